package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: init takes the ids and shows no ad.
 */
public class StartAppSDK {

	/**
	 * init here does nothing, unlike the StartApp SDK, which initializes its ad services.
	 */
	public static void init(Context context, String devId, String appId, boolean returnAds) {
	}
}
