/*
 * Opens the launcher against a running API, waits until both lists show rows, and prints them. It
 * then taps the first series and prints the fixture screen that the tap opens. It asserts nothing,
 * so a run only shows what the screens hold.
 */
package com.renlenia.geosuperlive;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.renlenia.geosuperlive.View.MainActivity;
import com.renlenia.geosuperlive.View.SelectedItemListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app in Robolectric, its host here, against the API at -Dapi (http://127.0.0.1:8080 by
 * default) and prints what its screens show. Not in the default test run: mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		Screens.pointAppAt(System.getProperty("api", "http://127.0.0.1:8080"));
		MainActivity launcher = Screens.openLauncher();
		ListView matches = launcher.findViewById(R.id.match_list);
		RecyclerView series = launcher.findViewById(R.id.series_list);
		// After 10 s without rows the wait just ends, and the prints show what is there, possibly
		// nothing.
		Screens.waitFor(() -> matches.getChildCount() > 0 && series.getChildCount() > 0);
		print("Live matches", Screens.rows(matches));
		print("Series", Screens.rows(series));

		// This needs at least one series row, because getChildAt(0) is null on an empty list.
		SelectedItemListActivity fixtures = Screens.openFirstSeries(launcher);
		print(fixtures.getTitle() + " (after a tap on the first series)",
				Screens.rows(fixtures.findViewById(R.id.fixture_list)));
	}

	static void print(String heading, Iterable<String> rows) {
		System.out.println(heading + ":");
		for (String row : rows)
			System.out.println("  " + row.replace('\n', ' '));
	}
}
