// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

/** An ad, as the SDK's callbacks name it. */
public interface Ad {
}
