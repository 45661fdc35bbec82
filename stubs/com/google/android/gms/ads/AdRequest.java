package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's request: it carries nothing, because the stand-in interstitial never
 * sends it anywhere.
 */
public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
