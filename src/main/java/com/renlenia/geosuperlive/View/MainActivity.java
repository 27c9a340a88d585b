/*
 * Shows the launcher screen, and on creation starts both API calls at once; each callback fills
 * only its own list, so either can fail alone. The schedule body is decoded to text and stored in
 * ConstantKey.StringResponse. readSchedule then turns it into the series rows and also replaces
 * the static ConstantKey.seriesDetailList. SelectedItemListActivity later filters that list, so a
 * series screen only has fixtures once a schedule parse here has finished.
 */
package com.renlenia.geosuperlive.View;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ListView;

import com.renlenia.geosuperlive.Adapter.MatchListAdapter;
import com.renlenia.geosuperlive.Adapter.SchedularAdapter;
import com.renlenia.geosuperlive.LiveCricketApp;
import com.renlenia.geosuperlive.Model.ConstantKey;
import com.renlenia.geosuperlive.Model.MatchListModel;
import com.renlenia.geosuperlive.Model.SeriesDetailModel;
import com.renlenia.geosuperlive.Model.SeriesModel;
import com.renlenia.geosuperlive.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Launcher screen: the live matches in a ListView and the series of the schedule in a
 * RecyclerView. A failed call is logged and leaves its list empty.
 */
public class MainActivity extends Activity {
	static final String TAG = "MainActivity";
	ListView matchList;
	RecyclerView seriesList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		matchList = findViewById(R.id.match_list);
		seriesList = findViewById(R.id.series_list);
		// A RecyclerView with no layout manager lays out no rows, so this must be set before the
		// adapter arrives.
		seriesList.setLayoutManager(new LinearLayoutManager(this));

		LiveCricketApp app = (LiveCricketApp) getApplication();
		// Both calls are sent before either answers, and their callbacks may run in either order.
		app.getApi().getMatches(new Callback<List<MatchListModel>>() {

			@Override
			public void success(List<MatchListModel> matches, Response response) {
				matchList.setAdapter(new MatchListAdapter(MainActivity.this, matches));
			}

			@Override
			public void failure(RetrofitError error) {
				Log.e(TAG, "matches failed", error);
			}
		});
		app.getApi().getSchedule(new Callback<Response>() {

			@Override
			public void success(Response result, Response response) {
				// The text is stored before parsing, so it stays set even when readSchedule
				// throws; the cast holds only when the body arrives as a TypedByteArray.
				ConstantKey.StringResponse = new String(((TypedByteArray) result.getBody()).getBytes(),
						StandardCharsets.UTF_8);
				try {
					// On a JSONException the series list gets no adapter and stays empty.
					seriesList.setAdapter(new SchedularAdapter(readSchedule(ConstantKey.StringResponse), MainActivity.this));
				} catch (JSONException e) {
					Log.e(TAG, "schedule unreadable", e);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				Log.e(TAG, "schedule failed", error);
			}
		});
	}

	// Returns the series and fills ConstantKey.seriesDetailList with every match, each with its
	// month's mnth_yr.
	static List<SeriesModel> readSchedule(String text) throws JSONException {
		// A missing key or a wrong type anywhere throws JSONException from getJSONArray or
		// getString, so one bad entry drops the whole parse. Series keep their array order.
		JSONObject schedule = new JSONObject(text);
		List<SeriesModel> series = new ArrayList<SeriesModel>();
		JSONArray seriesArray = schedule.getJSONArray(ConstantKey.SeriesTotalAttr);
		for (int i = 0; i < seriesArray.length(); i++) {
			JSONObject item = seriesArray.getJSONObject(i);
			series.add(new SeriesModel(item.getString(ConstantKey.Series), item.getString(ConstantKey.SeriesInfo)));
		}
		List<SeriesDetailModel> details = new ArrayList<SeriesDetailModel>();
		JSONArray months = schedule.getJSONArray(ConstantKey.MatchTotalAttr);
		// Fixtures are flattened month by month and then match by match, and each is tagged with
		// its month's mnth_yr. For example, a March month with two matches and an April month with
		// one give three fixtures in that order, the first two tagged with March.
		for (int i = 0; i < months.length(); i++) {
			JSONObject month = months.getJSONObject(i);
			JSONArray matches = month.getJSONArray(ConstantKey.Match);
			for (int j = 0; j < matches.length(); j++) {
				JSONObject match = matches.getJSONObject(j);
				details.add(new SeriesDetailModel(match.getString(ConstantKey.MatchDesc),
						match.getString(ConstantKey.Matchsrs), match.getString(ConstantKey.MatchDate),
						match.getString(ConstantKey.MatchVanue), match.getString(ConstantKey.MatchTime),
						month.getString(ConstantKey.MatchMonthYear)));
			}
		}
		// This is assigned only after both loops succeed, so a failed parse leaves the previous
		// list in place. The list is replaced as a whole, never appended to.
		ConstantKey.seriesDetailList = details;
		return series;
	}
}
