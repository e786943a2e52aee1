/*
 * Holds process-wide static settings and the data last loaded from the promotion server, plus thin
 * helpers over the default SharedPreferences and a connectivity check. The splash and exit screens
 * read and replace the static lists and links. The cached replies go through save and getString so
 * they survive restarts. The statics outlive any single activity, so tests reset them by hand.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;

/**
 * Where the promotion server is, the lists and links it last gave, and the values the splash and
 * exit screens keep in the default SharedPreferences.
 */
public class AppConfig {

    // The promotion server, ending in its own separator; by default the stand-in from stubs/ on
    // this machine. Pictures of house ads are served under imageUrl.
    public static String serverUrl = "http://localhost:18080/";
    /**
     * Computed once from serverUrl when the class loads, so assigning serverUrl later leaves it
     * unchanged; both must be set together, as AppTestSupport.startServer does.
     */
    public static String imageUrl = serverUrl + "images/";
    public static String appId = "1";

    public static String splashAppsUrl = "app_link/link_aadharcard_to_mobile_splash";
    public static String exitAppsUrl = "app_link/link_aadharcard_to_mobile_exit";
    public static String adsUrl = "ads/publisher_ads";

    // Both links are replaced by the server's reply or the cached one. Until then the account
    // link opens nothing and the privacy page is not offered.
    public static String accountLink = "";
    public static String privacyLink;

    public static ArrayList<AppItem> splashApps = new ArrayList<>();
    public static ArrayList<AppItem> exitApps = new ArrayList<>();

    public static void save(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null when the key was never saved, while getBoolean below answers false, so an unset
     * flag reads as not set.
     */
    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means offline, and a network that is still connecting also counts
        // as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
