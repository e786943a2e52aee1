// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

/** The plain name of a_2. */
public interface Ad extends a_2 {
}
