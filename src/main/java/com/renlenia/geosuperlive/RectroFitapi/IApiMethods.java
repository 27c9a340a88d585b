/*
 * Declares two asynchronous GET calls whose results come back through Retrofit callbacks, one
 * mapped to match models and one kept as the raw response.
 */
package com.renlenia.geosuperlive.RectroFitapi;

import com.renlenia.geosuperlive.Model.MatchListModel;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;

/**
 * The cricket API, built by LiveCricketApp from Const.BASE_URL.
 */
public interface IApiMethods {
	/**
	 * The JSON array body becomes one MatchListModel per element, in array order.
	 */
	@GET("/csa")
	void getMatches(Callback<List<MatchListModel>> callback);

	/**
	 * The raw schedule text, read with the ConstantKey names.
	 */
	@GET("/schedule")
	void getSchedule(Callback<Response> callback);
}
