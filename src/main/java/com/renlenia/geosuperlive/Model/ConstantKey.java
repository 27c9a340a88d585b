/*
 * Collects short string keys such as "ddt" and "vnu", plus two mutable static fields holding a
 * SeriesDetailModel list and a response string for the whole process.
 */
package com.renlenia.geosuperlive.Model;

import java.util.List;

public class ConstantKey {
	public static String CountryTotalAttr = "country";
	public static String SeriesTotalAttr = "series";
	/**
	 * SeriesInfo and CountryInfo share the value "info", just as Series and Matchsrs share "srs".
	 */
	public static String SeriesInfo = "info";
	public static String CountryInfo = "info";
	public static String MatchTotalAttr = "mth";
	public static String Match = "mch";
	public static String Country = "ctry";
	public static String Series = "srs";

	// match Detail Model
	public static String MatchDesc = "desc";
	public static String Matchsrs = "srs";
	public static String MatchDate = "ddt";
	public static String MatchVanue = "vnu";
	public static String MatchTime = "tm";
	public static String MatchMonthYear = "mnth_yr";
	
	public static List<SeriesDetailModel> seriesDetailList;
	public static String StringResponse;
}
