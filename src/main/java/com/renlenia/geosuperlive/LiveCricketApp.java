/*
 * Once per process at start-up, builds a Retrofit REST client on Const.BASE_URL with full request
 * and response logging, and initialises the StartApp ad SDK from string resources.
 */
package com.renlenia.geosuperlive;

import android.app.Application;

import com.renlenia.geosuperlive.Model.Const;
import com.renlenia.geosuperlive.RectroFitapi.IApiMethods;
import com.startapp.android.publish.StartAppSDK;

import retrofit.RestAdapter;

public class LiveCricketApp extends Application {

	private IApiMethods api;

	@Override
	public void onCreate() {
		super.onCreate();
		RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.FULL)
				.setEndpoint(Const.BASE_URL).build();
		// Screens get this single instance through getApi() rather than building their own.
		api = restAdapter.create(IApiMethods.class);
		StartAppSDK.init(this, getResources().getString(R.string.startapp_DevId),
				getResources().getString(R.string.startapp_appId), true);

	}

	/**
	 * api is set in onCreate, which Android runs before creating any activity, service or
	 * receiver, so callers there get a built client.
	 */
	public IApiMethods getApi() {
		return api;
	}

}
