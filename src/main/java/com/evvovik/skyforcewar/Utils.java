/*
 * Reads and writes long values in the app's private preferences, one key at a time.
 */
package com.evvovik.skyforcewar;

import android.content.Context;

/**
 * Long values kept in the SharedPreferences named Constant.SHARED_PREFS.
 */
public class Utils {

	public static long getLongFromUserDefaults(Context context, String key) {
		// A key never stored reads as 0.
		return context.getSharedPreferences(Constant.SHARED_PREFS, Context.MODE_PRIVATE).getLong(key, 0);
	}

	public static void saveLongToUserDefaults(Context context, String key, long value) {
		// commit writes the value before returning, unlike apply.
		context.getSharedPreferences(Constant.SHARED_PREFS, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}
}
