// Stand-in for the Audience Network SDK's banner AdView: an empty view that never shows an ad.
// The app gives it no listener, so its "no fill" answer reaches nobody and loadAd does nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
