/*
 * Ad listener whose five overridden callbacks are empty; screens subclass it and override only the
 * events they need, such as showing an ad once it loads.
 */
package com.evvovik.skyforcewar;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	private Context mContext;

	public ToastAdListener(Context context) {
		this.mContext = context;
	}

	public void onAdLoaded() {

	}

	public void onAdFailedToLoad(int errorCode) {

	}

	public void onAdOpened() {

	}

	public void onAdLeftApplication() {

	}

	public void onAdClosed() {

	}
}
