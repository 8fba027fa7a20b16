/*
 * Stand-in for the ad service's listener: AdView calls onAdLoaded once its (empty) ad is loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
