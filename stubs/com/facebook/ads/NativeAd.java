// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** The plain name of l, with its plain-named listener. */
public class NativeAd extends l implements Ad {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(final AdListener listener) {
        a(new d() {
            public void a(a_2 ad, c error) {
                listener.onError(NativeAd.this, (AdError) error);
            }

            public void c(a_2 ad) {
                listener.c(NativeAd.this);
            }

            public void d(a_2 ad) {
                listener.d(NativeAd.this);
            }

            public void e(a_2 ad) {
                listener.e(NativeAd.this);
            }
        });
    }

    public static void downloadAndDisplayImage(String icon, ImageView view) {
        a(icon, view);
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        a(view, clickableViews);
    }
}
