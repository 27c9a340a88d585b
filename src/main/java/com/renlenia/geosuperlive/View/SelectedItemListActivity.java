/*
 * Builds the fixture screen of one series from the static list left by MainActivity's last
 * schedule parse, not from a fetch of its own. It keeps the fixtures whose series equals the
 * "filter" extra, in list order, and titles the screen with the "title" extra.
 */
package com.renlenia.geosuperlive.View;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renlenia.geosuperlive.Adapter.ScedualDetailAdapter;
import com.renlenia.geosuperlive.Model.ConstantKey;
import com.renlenia.geosuperlive.Model.SeriesDetailModel;
import com.renlenia.geosuperlive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixtures of one series: the "filter" extra is its SeriesId, the "title" extra its name.
 */
public class SelectedItemListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selected_item_list);
		setTitle(getIntent().getStringExtra("title"));

		String filter = getIntent().getStringExtra("filter");
		List<SeriesDetailModel> fixtures = new ArrayList<SeriesDetailModel>();
		// An empty list, or a filter matching nothing, gives an empty screen with no error.
		for (SeriesDetailModel fixture : ConstantKey.seriesDetailList) {
			// A missing "filter" extra is null, and equals(null) is false, so then no fixture
			// matches.
			if (fixture.getSeries().equals(filter))
				fixtures.add(fixture);
		}
		RecyclerView fixtureList = findViewById(R.id.fixture_list);
		fixtureList.setLayoutManager(new LinearLayoutManager(this));
		fixtureList.setAdapter(new ScedualDetailAdapter(fixtures, this));
	}
}
