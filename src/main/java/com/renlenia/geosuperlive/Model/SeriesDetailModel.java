/*
 * Mutable holder for one scheduled match, keeping description, series, day, venue, time and
 * month-year strings, which are set by the constructor and changeable through setters.
 * ScedualDetailAdapter splits the description on commas, using the first two parts as title and
 * date. It joins ddt, mnth_yr and time into its time line.
 */
package com.renlenia.geosuperlive.Model;

public class SeriesDetailModel {

	public String getDescreption() {
		return descreption;
	}

	public void setDescreption(String descreption) {
		this.descreption = descreption;
	}

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getDdt() {
		return ddt;
	}

	public void setDdt(String ddt) {
		this.ddt = ddt;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getMnth_yr() {
		return mnth_yr;
	}

	public void setMnth_yr(String mnth_yr) {
		this.mnth_yr = mnth_yr;
	}

	String descreption;
	String series;
	String ddt;
	String venue;
	String time;
	String mnth_yr;

	/**
	 * Arguments are stored as given, with no null or format checks; a null descreption fails later
	 * when ScedualDetailAdapter binds it.
	 */
	public SeriesDetailModel(String descreption, String series, String ddt, String venue, String time, String mnth_yr) {
		this.descreption = descreption;
		this.series = series;
		this.ddt = ddt;
		this.venue = venue;
		this.time = time;
		this.mnth_yr = mnth_yr;

	}
}
