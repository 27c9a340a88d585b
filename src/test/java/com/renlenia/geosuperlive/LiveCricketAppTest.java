/*
 * Checks that the application's API client reaches the local server and that the "csa" file is
 * mapped into match models with their team names.
 */
package com.renlenia.geosuperlive;

import static org.junit.Assert.assertEquals;

import com.renlenia.geosuperlive.Model.MatchListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class LiveCricketAppTest {
	@Rule
	public LocalApi api = new LocalApi();

	@Test
	public void startBuildsTheApiClientFromBaseUrl() throws Exception {
		// Without this context the server answers 404, and the call goes to failure.
		api.serve("csa");
		final List<MatchListModel> matches = new ArrayList<MatchListModel>();
		((LiveCricketApp) RuntimeEnvironment.getApplication()).getApi().getMatches(new Callback<List<MatchListModel>>() {
			public void success(List<MatchListModel> result, Response response) {
				matches.addAll(result);
			}

			public void failure(RetrofitError error) {
				// Rethrown so a failed call surfaces with its Retrofit error.
				throw error;
			}
		});
		// The callback is posted to the main looper later, so the test runs that looper until the
		// list fills or 10 s pass.
		Screens.waitFor(() -> !matches.isEmpty());

		// The served file has two matches: India against Pakistan, then a second match against
		// England.
		assertEquals(2, matches.size());
		assertEquals("India", matches.get(0).getT1());
		assertEquals("Pakistan", matches.get(0).getT2());
		assertEquals("England", matches.get(1).getT2());
	}
}
