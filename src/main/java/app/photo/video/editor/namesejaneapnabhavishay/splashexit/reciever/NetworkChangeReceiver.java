/*
 * Keeps the activity that created it and, on any broadcast it receives, calls that activity's
 * reload method; the intent's contents are never read.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.reciever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.ExitActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.SplashActivity;

/**
 * Registered by the splash and exit screens while they are resumed; on a connectivity change it
 * reloads the lists of the screen that registered it, from the server or from the cache.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private final Activity activity;

    public NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the two known screen types react: the splash reloads through loadData and the exit
        // screen through loadAds. Any other activity makes this a no-op.
        if (activity instanceof SplashActivity) {
            ((SplashActivity) activity).loadData();
        } else if (activity instanceof ExitActivity) {
            ((ExitActivity) activity).loadAds();
        }
    }
}
