// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Native ad: c() loads, d() tells whether one is loaded; e() is the icon's address, g() the
 * title, h() the body, i() the call to action and j() the social context.
 */
public class l implements a_2 {
    private d listener;

    public l(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(l.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean d() {
        return false;
    }

    public String e() {
        return null;
    }

    public String g() {
        return null;
    }

    public String h() {
        return null;
    }

    public String i() {
        return null;
    }

    public String j() {
        return null;
    }

    public static void a(String icon, ImageView view) {
    }

    public void a(View view, List<View> clickableViews) {
    }
}
