// Stand-in for the Google Mobile Ads SDK's banner AdView: an empty view that never shows an ad.
// The app gives it no listener, so its "no fill" answer reaches nobody and loadAd does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
