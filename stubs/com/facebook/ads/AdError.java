// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

/** The plain name of c. */
public class AdError extends c {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int code, String message) {
        super(code, message);
    }
}
