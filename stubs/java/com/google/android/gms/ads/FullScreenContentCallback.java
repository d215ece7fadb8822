// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: callbacks of a full-screen ad,
// all empty by default. Nothing is ever shown, so none is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
