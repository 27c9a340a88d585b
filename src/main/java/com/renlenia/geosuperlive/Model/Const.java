/*
 * Holds the endpoint root that LiveCricketApp reads once to build its REST client.
 */
package com.renlenia.geosuperlive.Model;

public class Const {
	public static String BASE_URL = "http://cricscore-api.appspot.com";
}
