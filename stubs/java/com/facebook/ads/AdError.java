// Stand-in for the Audience Network SDK's AdError: the error handed to onError; here always "no fill".
package com.facebook.ads;

public class AdError {
    final int errorCode;
    final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
