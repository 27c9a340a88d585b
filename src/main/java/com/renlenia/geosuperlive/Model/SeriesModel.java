/*
 * Pairs a series id with its name; SchedularAdapter shows the name and passes both on tap.
 */
package com.renlenia.geosuperlive.Model;

public class SeriesModel {
	public String SeriesId;
	public String SeriesName;

	public SeriesModel(String SeriesId, String SeriesName) {
		this.SeriesId = SeriesId;
		this.SeriesName = SeriesName;

	}
}
