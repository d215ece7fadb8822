// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (old API): the native ad type and the
// listener an AdLoader would hand a loaded one to. None is ever loaded.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
