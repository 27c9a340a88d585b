/*
 * Lists SeriesModel entries in a RecyclerView as row_item_new cards showing the series name.
 * Tapping a card opens SelectedItemListActivity with the series id as "filter" and its name as
 * "title". Holder caches the card's views. onBindViewHolder sets the text, a background colour
 * from the palette shuffled on each bind, the click listener, and the advert visibility, which is
 * shown at every seventh position (0, 7, 14 and so on).
 */
package com.renlenia.geosuperlive.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenia.geosuperlive.Model.SeriesModel;
import com.renlenia.geosuperlive.R;
import com.renlenia.geosuperlive.View.SelectedItemListActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SchedularAdapter extends RecyclerView.Adapter<SchedularAdapter.Holder> {
	List<SeriesModel> SeriesList;
	Context context;
	String[] MaterialColor;
	List<String> colorArrayList;

	public SchedularAdapter(List<SeriesModel> list, Context context) {
		SeriesList = list;
		this.context = context;
		MaterialColor = new String[] { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		// Backed by MaterialColor, so the shuffle on each bind reorders the shared array for all
		// rows.
		colorArrayList = Arrays.asList(MaterialColor);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_new, parent, false);
		return new Holder(v);
	}

	@Override
	public void onBindViewHolder(Holder holder, final int position) {
		
		holder.seriesnametxt.setText(SeriesList.get(position).SeriesName);
		Collections.shuffle(colorArrayList);

		holder.maincard.setBackgroundColor(Color.parseColor(colorArrayList.get(randomColorIndex())));
		// A fresh listener replaces any left on a recycled holder; it keeps the bound position and
		// reads SeriesList at that index when tapped.
		holder.maincard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SelectedItemListActivity.class);
				// NEW_TASK lets startActivity launch from a context that is not an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("filter", SeriesList.get(position).SeriesId).putExtra("title",
						SeriesList.get(position).SeriesName);

				context.startActivity(intent);

			}
		});

		// Recycled holders keep their last visibility, so both branches are set; position 14 gives
		// 14 % 7 = 0 and is shown, while 15 is hidden.
		if (position % 7 == 0)
			holder.advertise.setVisibility(View.VISIBLE);
		else
			holder.advertise.setVisibility(View.GONE);
	}

	@Override
	public int getItemCount() {
		return SeriesList.size();
	}

	public class Holder extends RecyclerView.ViewHolder {
		TextView seriesnametxt, drawabletxt;
		LinearLayout maincard, advertise;

		public Holder(View itemView) {
			super(itemView);
			seriesnametxt = itemView.findViewById(R.id.row_series_txt);
			maincard = itemView.findViewById(R.id.maincard);
			advertise = itemView.findViewById(R.id.linearLayoutAdmob);

		}
	}

	// Returns a random index into the colour palette
	public int randomColorIndex() {
		String[] MaterialColor = { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		int maxsize = MaterialColor.length;
		Random r = new Random();
		int randomtemp = r.nextInt(maxsize);
		// Example: randomtemp = 0 forces nextInt(1) = 0, giving (0 + 9 + 0) % 9 = 0.
		int randomColor = (new Random().nextInt(randomtemp + 1) + maxsize + randomtemp) % maxsize;
		Log.d("Random", "=>" + randomColor);
		return randomColor;
	}

}
