// Stand-in for the Audience Network SDK's AdSize: the banner size the app asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_320_50 = new AdSize();

    private AdSize() {
    }
}
