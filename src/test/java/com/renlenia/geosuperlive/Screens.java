/*
 * Drives the app's screens in Robolectric. pointAppAt must run before an activity opens, because
 * MainActivity takes its client in onCreate. waitFor runs the main looper so that Retrofit
 * callbacks land. rows and addTexts then read the lists back as text for assertions or printing.
 */
package com.renlenia.geosuperlive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenia.geosuperlive.Model.Const;
import com.renlenia.geosuperlive.View.MainActivity;
import com.renlenia.geosuperlive.View.SelectedItemListActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: opens the app's screens in Robolectric and reads them as they show.
 */
public class Screens {

	// BASE_URL is read only in LiveCricketApp.onCreate, so the client is built again.
	public static void pointAppAt(String url) {
		Const.BASE_URL = url;
		RuntimeEnvironment.getApplication().onCreate();
	}

	public static MainActivity openLauncher() {
		// setup runs create, start and resume, so onCreate's API calls are already sent when this
		// returns.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	// Runs the main looper, where Retrofit posts its callbacks, until done holds or 10 s pass.
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 20 ms make the 10 s limit. done is checked before each round, and on
		// timeout the method returns quietly, so the caller's assertions report the failure.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			// Runs the tasks queued on the main looper, including callbacks that arrived during
			// the sleep.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	// Taps the first series card and opens the screen that the tap started, with its intent.
	public static SelectedItemListActivity openFirstSeries(MainActivity launcher) {
		RecyclerView series = launcher.findViewById(R.id.series_list);
		// The first child must be laid out already, so call this only after waitFor has seen rows.
		series.getChildAt(0).findViewById(R.id.maincard).performClick();
		Intent started = shadowOf(launcher).getNextStartedActivity();
		// Robolectric records a started activity but does not launch it, so it is built here from
		// the recorded intent.
		return Robolectric.buildActivity(SelectedItemListActivity.class, started).setup().get();
	}

	// Each row of a list as it shows: the texts of its TextViews, joined by " | ".
	public static List<String> rows(ViewGroup list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			List<String> texts = new ArrayList<String>();
			addTexts(list.getChildAt(i), texts);
			rows.add(String.join(" | ", texts));
		}
		return rows;
	}

	static void addTexts(View view, List<String> texts) {
		// Depth-first in child order, for example a row with TextViews "India" then "Pakistan"
		// gives "India | Pakistan".
		if (view instanceof TextView)
			texts.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			addTexts(((ViewGroup) view).getChildAt(i), texts);
	}
}
