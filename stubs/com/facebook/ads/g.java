// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad: a() loads, b() tells whether one is loaded, c() shows it. */
public class g implements a_2 {
    private i listener;

    public g(Context context, String placementId) {
    }

    public void a(i listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(g.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
