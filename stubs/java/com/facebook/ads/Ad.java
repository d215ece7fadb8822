// Stand-in for the Audience Network SDK's Ad: the common type of every ad object passed to listeners.
package com.facebook.ads;

public interface Ad {
}
