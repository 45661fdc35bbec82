package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener: no ad service can be reached here, so nothing ever calls
 * back. ToastAdListener extends it.
 */
public abstract class AdListener {
}
