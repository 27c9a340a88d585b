/*
 * Taps the first series on a launcher fed from the schedule file and checks the fixture screen it
 * opens. A second test binds one row twice, as a RecyclerView does when it recycles a row, and
 * checks what the second bind leaves in it.
 */
package com.renlenia.geosuperlive.View;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlenia.geosuperlive.Adapter.ScedualDetailAdapter;
import com.renlenia.geosuperlive.LocalApi;
import com.renlenia.geosuperlive.Model.SeriesDetailModel;
import com.renlenia.geosuperlive.R;
import com.renlenia.geosuperlive.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SelectedItemListActivityTest {
	@Rule
	public LocalApi api = new LocalApi();

	@Test
	public void tapOnSeriesListsOnlyItsFixtures() throws Exception {
		api.serve("schedule");
		MainActivity launcher = Screens.openLauncher();
		RecyclerView series = launcher.findViewById(R.id.series_list);
		Screens.waitFor(() -> series.getChildCount() > 0);
		SelectedItemListActivity fixtures = Screens.openFirstSeries(launcher);

		// This proves the tap's intent targets this screen, not just that some activity started.
		assertEquals(SelectedItemListActivity.class.getName(), fixtures.getIntent().getComponent().getClassName());
		// The title comes from the "title" extra and matches the first series row.
		assertEquals("Asia Cup", fixtures.getTitle());
		// Only the two fixtures of the first series appear, with the March date before April. In
		// each row the description is split at its comma into two texts, and the date text
		// combines the day number, the month and year, and the time.
		assertEquals(Arrays.asList("India vs Pakistan | 1st T20 | Venue: \nDhaka | Time:  \n12,Mar 2016,14:00",
				"India vs Sri Lanka | Final | Venue: \nMirpur | Time:  \n2,Apr 2016,19:00"),
				Screens.rows(fixtures.findViewById(R.id.fixture_list)));
	}

	@Test
	public void recycledRowShowsNoDateForTitleWithoutComma() {
		// The first title has a comma and the second has none, so the second bind has to clear the
		// date text set by the first.
		ScedualDetailAdapter adapter = new ScedualDetailAdapter(
				Arrays.asList(new SeriesDetailModel("India vs Pakistan,1st T20", "7", "12", "Dhaka", "14:00", "Mar 2016"),
						new SeriesDetailModel("Final", "7", "2", "Mirpur", "19:00", "Apr 2016")),
				RuntimeEnvironment.getApplication());
		// A FrameLayout is enough as a parent for inflating; viewType 0 is passed because the
		// adapter is given one row type here.
		ScedualDetailAdapter.Holder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
		adapter.onBindViewHolder(row, 0);
		// Binding the same holder again reuses its views, as a recycled row would.
		adapter.onBindViewHolder(row, 1);

		assertEquals("Final", ((TextView) row.itemView.findViewById(R.id.teamTitle_txt)).getText().toString());
		assertEquals("", ((TextView) row.itemView.findViewById(R.id.teamDate_txt)).getText().toString());
	}
}
