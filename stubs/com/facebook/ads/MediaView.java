// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where a native ad's picture or video shows; layouts hold it. */
public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here, while the SDK's MediaView shows the ad's media.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
