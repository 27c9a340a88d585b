/*
 * Supplies MatchListModel rows to an AdapterView, each showing the two team names from getT1 and
 * getT2 over a background taken from a nine-colour translucent palette. getView inflates
 * match_list_row only when no recycled view is passed. It stores a ViewHolder of the looked-up
 * views as the view's tag and reads that tag back on reuse. The colour is picked anew on every
 * getView, so a row can change colour each time it is redrawn.
 */
package com.renlenia.geosuperlive.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenia.geosuperlive.Model.MatchListModel;
import com.renlenia.geosuperlive.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MatchListAdapter extends BaseAdapter {
	Context context;
	/**
	 * Held as passed, not copied; getCount, getItem and getView all read this same list.
	 */
	List<MatchListModel> matchlist;
	int tempcolorRepeat = 0;

	public MatchListAdapter(Context ctx, List<MatchListModel> list) {
		context = ctx;
		matchlist = list;
	}

	@Override
	public int getCount() {
		return matchlist.size();
	}

	@Override
	public MatchListModel getItem(int position) {
		return matchlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it moves with the row if the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View v = convertView;
		ViewHolder viewHolder;
		String[] MaterialColor = { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		int tempcolor = 0;

		// Arrays.asList wraps the array without copying, so the shuffle reorders the local
		// MaterialColor array in place.
		List<String> colorArrayList = Arrays.asList(MaterialColor);
		Collections.shuffle(colorArrayList);

		tempcolorRepeat = randomColorIndex();
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the layout_ attributes on the row root in XML are
			// not applied.
			v = inflater.inflate(R.layout.match_list_row, null);

			viewHolder = new ViewHolder(v);

			v.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) v.getTag();
		}

		if (tempcolor == randomColorIndex()) {
			tempcolorRepeat = randomColorIndex();
		}
		// The index from randomColorIndex is always 0..8, so get() stays in range of the nine-entry
		// palette.
		viewHolder.linear_bg.setBackgroundColor(Color.parseColor(colorArrayList.get(randomColorIndex())));

		viewHolder.Team1.setText(matchlist.get(position).getT1());
		viewHolder.Team2.setText(matchlist.get(position).getT2());
		tempcolor = tempcolorRepeat;

		return v;
	}

	class ViewHolder {
		public ViewHolder(View base) {
			Team1 = base.findViewById(R.id.txt_team1);
			Team2 = base.findViewById(R.id.txt_team2);
			linear_bg=base.findViewById(R.id.linear_bg);

		}

		public TextView Team1, Team2;
		LinearLayout linear_bg;
	}

	// Returns a random index into the colour palette
	public int randomColorIndex() {
		String[] MaterialColor = { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		// maxsize is 9, the length of this local palette copy.
		int maxsize = MaterialColor.length;
		Random r = new Random();
		int randomtemp = r.nextInt(maxsize);
		// Every term is non-negative and the sum is taken mod 9, so the result is 0..8.
		// The bound randomtemp + 1 is never 0. Example: randomtemp=5, draw=3 gives (3+9+5)%9 = 8.
		int randomColor = (new Random().nextInt(randomtemp + 1) + maxsize + randomtemp) % maxsize;
		Log.d("Random", "=>" + randomColor);
		return randomColor;
	}
}
