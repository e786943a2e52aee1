// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

/** Native ad listener: a() on error, c() loaded, d() clicked, e() impression. */
public interface d {
    void a(a_2 ad, c error);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
