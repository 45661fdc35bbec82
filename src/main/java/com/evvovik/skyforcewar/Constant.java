/*
 * Shared key strings: a preferences file name and a stored-time key.
 */
package com.evvovik.skyforcewar;

public class Constant {

	public static final String SHARED_PREFS = "ApplockPreferences";
	public static final String RATE_TIME ="rate_time";
}
