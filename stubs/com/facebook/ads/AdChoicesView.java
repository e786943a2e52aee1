// Stand-in for the Facebook Audience Network SDK: there is no ad network here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices mark of a native ad. */
public class AdChoicesView extends View {
    /**
     * nativeAd and expandable are ignored, so this view shows nothing, whereas the SDK's view
     * shows the ad's AdChoices mark.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
