/*
 * Opens the launcher against the local server with only some files served, then checks each list,
 * what the schedule parse leaves in ConstantKey, and that a failing call leaves the other list
 * working.
 */
package com.renlenia.geosuperlive.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.renlenia.geosuperlive.LocalApi;
import com.renlenia.geosuperlive.Model.ConstantKey;
import com.renlenia.geosuperlive.Model.SeriesDetailModel;
import com.renlenia.geosuperlive.R;
import com.renlenia.geosuperlive.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule
	public LocalApi api = new LocalApi();

	@Test
	public void listsLiveMatches() throws Exception {
		// Only "csa" is served here, so the schedule call fails and only the match list is
		// checked.
		api.serve("csa");
		ListView matches = Screens.openLauncher().findViewById(R.id.match_list);
		Screens.waitFor(() -> matches.getChildCount() > 0);

		// Each row joins its two team texts, in the order of the served array.
		assertEquals(Arrays.asList("India | Pakistan", "Australia | England"), Screens.rows(matches));
	}

	@Test
	public void listsSeriesAndKeepsTheirFixtures() throws Exception {
		api.serve("schedule");
		RecyclerView series = Screens.openLauncher().findViewById(R.id.series_list);
		Screens.waitFor(() -> series.getChildCount() > 0);

		assertEquals(Arrays.asList("Asia Cup", "Ashes"), Screens.rows(series));
		// The stored text must equal the served file exactly after UTF-8 decoding.
		assertEquals(Files.readString(Path.of("stubs/api/schedule")), ConstantKey.StringResponse);
		List<String> seriesAndMonths = new ArrayList<String>();
		for (SeriesDetailModel fixture : ConstantKey.seriesDetailList)
			seriesAndMonths.add(fixture.getSeries() + " " + fixture.getMnth_yr());
		// Each fixture's series id is paired with its month's mnth_yr: two March fixtures from
		// series 7 and 9, then an April fixture from 7.
		assertEquals(Arrays.asList("7 Mar 2016", "9 Mar 2016", "7 Apr 2016"), seriesAndMonths);
		SeriesDetailModel last = ConstantKey.seriesDetailList.get(2);
		// The description keeps its comma as one string; splitting it is left to the row display.
		assertEquals("India vs Sri Lanka,Final", last.getDescreption());
		assertEquals("2", last.getDdt());
		assertEquals("Mirpur", last.getVenue());
		assertEquals("19:00", last.getTime());
	}

	@Test
	public void failedCallLeavesOnlyItsListEmpty() throws Exception {
		// "csa" is not served, so the match call gets 404 and its failure callback logs.
		api.serve("schedule");
		MainActivity launcher = Screens.openLauncher();
		RecyclerView series = launcher.findViewById(R.id.series_list);
		// Both the series rows and the log entry are awaited, because the two callbacks may finish
		// in either order.
		Screens.waitFor(() -> series.getChildCount() > 0 && !ShadowLog.getLogsForTag(MainActivity.TAG).isEmpty());

		// A successful schedule parse logs nothing, so the first entry for the tag comes from the
		// failed match call.
		assertEquals("matches failed", ShadowLog.getLogsForTag(MainActivity.TAG).get(0).msg);
		assertEquals(0, ((ListView) launcher.findViewById(R.id.match_list)).getChildCount());
		assertFalse(Screens.rows(series).isEmpty());
	}
}
