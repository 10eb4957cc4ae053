// Stand-in for the Google Mobile Ads SDK: no network and no real ads; each answer is posted to the main looper.
package com.google.android.gms.ads;

/**
 * The SDK class has more callbacks than this one.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
