/*
 * Binds SeriesDetailModel entries into a RecyclerView, one sch_row_detailitem_new card each,
 * showing title, date, venue and a combined time line. onCreateViewHolder inflates the row and
 * Holder caches its views, which onBindViewHolder then fills by position. The shared palette list
 * is shuffled on each bind and indexed by randomColorIndex, so card colours vary between binds.
 * The advert area shows at every sixth position (0, 6, 12 and so on).
 */
package com.renlenia.geosuperlive.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenia.geosuperlive.Model.SeriesDetailModel;
import com.renlenia.geosuperlive.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ScedualDetailAdapter extends RecyclerView.Adapter<ScedualDetailAdapter.Holder> {
	List<SeriesDetailModel> SeriesList;
	Context context;
	String[] MaterialColor;
	List<String> colorArrayList;

	public ScedualDetailAdapter(List<SeriesDetailModel> seriesList, Context context) {
		SeriesList = seriesList;
		this.context = context;
		MaterialColor = new String[] { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		// Arrays.asList is backed by MaterialColor, so each bind's shuffle reorders that array,
		// and the order is shared by all rows.
		colorArrayList = Arrays.asList(MaterialColor);
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false gives the row the parent's layout params
		// while leaving the attaching to RecyclerView.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sch_row_detailitem_new, parent, false);
		return new Holder(v);
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		Collections.shuffle(colorArrayList);
		holder.maincard.setBackgroundColor(Color.parseColor(colorArrayList.get(randomColorIndex())));
		// descreption is expected as "title,date". With no comma, titleDate[1] throws and is
		// caught, so the title is set and the date, cleared first, stays empty. A null
		// descreption throws outside the try.
		String[] titleDate = SeriesList.get(position).getDescreption().split(",");
		holder.date.setText("");
		try {
			holder.title.setText(titleDate[0]);
			holder.date.setText(titleDate[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.venue.setText("Venue: \n" + SeriesList.get(position).getVenue());

		// Null fields print as "null". Example: ddt "D", mnth_yr "M" and time "T" give "Time:
		// \nD,M,T".
		holder.time.setText("Time:  \n" + SeriesList.get(position).getDdt() + "," + SeriesList.get(position).getMnth_yr() + ","
				+ SeriesList.get(position).getTime());

		// Both branches set visibility because a recycled holder keeps its last state; position 12
		// gives 12 % 6 = 0 and shows the advert, while 13 hides it.
		if (position % 6 == 0)
			holder.advertise.setVisibility(View.VISIBLE);
		else
			holder.advertise.setVisibility(View.GONE);
	}

	// Returns a random index into the colour palette
	public int randomColorIndex() {
		String[] MaterialColor = { "#aaf44336", "#aaE91E63", "#aa9C27B0", "#aa673AB7", "#aa3F51B5", "#aa03A9F4",
				"#aa009688", "#aa4CAF50", "#aaFF9800" };
		// The bound comes from this local nine-entry copy, which matches the size of
		// colorArrayList.
		int maxsize = MaterialColor.length;
		Random r = new Random();
		int randomtemp = r.nextInt(maxsize);
		int randomColor = (new Random().nextInt(randomtemp + 1) + maxsize + randomtemp) % maxsize;
		Log.d("Random", "=>" + randomColor);
		return randomColor;
	}

	@Override
	public int getItemCount() {
		return SeriesList.size();
	}

	public class Holder extends RecyclerView.ViewHolder {
		TextView title, date;
		TextView venue, time;
		LinearLayout maincard, advertise;
		View rectview;

		public Holder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.teamTitle_txt);
			date = itemView.findViewById(R.id.teamDate_txt);
			venue = itemView.findViewById(R.id.venue_txt);
			time = itemView.findViewById(R.id.time_txt);
			maincard = itemView.findViewById(R.id.maincard);
			advertise = itemView.findViewById(R.id.linearLayoutAdmob);

		}
	}
}
