// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error handed to a failed load; here
// always "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
