// Stand-in for the Google Mobile Ads SDK's AdError: an error and its message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
