/*
 * Holds the two team names of one live match, read through getters.
 */
package com.renlenia.geosuperlive.Model;

/**
 * One live match from GET /csa, filled by Gson.
 */
public class MatchListModel {
	String t1;
	String t2;

	public String getT1() {
		return t1;
	}

	public String getT2() {
		return t2;
	}
}
