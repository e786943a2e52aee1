/*
 * Runs the launcher screen. In onCreate it sets up a publisher interstitial, a native ad and a
 * full-screen interstitial from the com.facebook.ads SDK, and wires the Start, Rate and Creation
 * buttons. It may also request storage access and, on some manufacturers, show a one-time dialog
 * that opens a vendor auto-start settings screen. With a network, loadData fetches promoted app
 * lists and ad items through ConfigLoader and AdLoader; their callbacks store the results in
 * static fields of AppConfig and PublisherInterstitial. Offline, it rebuilds them from JSON cached
 * under splash_json and ads_json. onResume registers a NetworkChangeReceiver that onPause
 * unregisters, and request codes link Start and Back to interstitials loaded on return.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.MainActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.adapter.AppListAdapter;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.loader.ConfigLoader;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.gcm.RegistrationIntentService;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.AdItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.AdLoader;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.PublisherInterstitial;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.reciever.NetworkChangeReceiver;

import com.facebook.ads.MediaView;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own three buttons and as the callback target for both
 * loaders, so fetched lists come back through onConfigLoaded and onAdsLoaded.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener, ConfigLoader.ConfigCallback, AdLoader.AdsCallback {
    /**
     * Created in initPublisherInterstitial during onCreate, before any button or back press can
     * reach showPublisherInterstitial.
     */
    private PublisherInterstitial publisherInterstitial;
    /**
     * Stays null until loadFbInterstitial runs in onCreate; loadFbInterstitialAd and
     * showFbInterstitial both check for null before using it.
     */
    private InterstitialAd fbInterstitialAd;
    private NativeAd nativeAd;
    /**
     * Replaced by a newly inflated layout each time a native ad loads, and swapped into
     * nativeAdContainer.
     */
    private LinearLayout nativeAdView;
    private ConfigLoader dataLoader;
    private AdLoader publisherAdsLoader;
    /**
     * A new instance is made on each onResume, and onPause must pass that same instance to
     * unregisterReceiver.
     */
    private NetworkChangeReceiver networkReceiver;
    private AppListAdapter appListAdapter;
    private ImageView startButton;
    private ImageView rateButton;
    private ImageView creationButton;
    private RecyclerView appListView;
    private LinearLayout nativeAdContainer;
    private TextView descriptionText;
    /**
     * Both zoom animations are created only when the auto-start dialog is shown, and stay null
     * otherwise.
     */
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;

    /**
     * Only builds the ad object and its listener, using the placement id from the inter_fb string
     * resource. No load is requested here; the first request comes from onResume through
     * loadFbInterstitialAd, which runs after onCreate.
     */
    private void loadFbInterstitial(Context appcontext) {
        this.fbInterstitialAd = new InterstitialAd(this, appcontext.getResources().getString(R.string.inter_fb));
        this.fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(com.facebook.ads.Ad adCallback) {
            }

            public void onError(com.facebook.ads.Ad adCallback, com.facebook.ads.AdError adError) {
            }

            // onInterstitialDismissed asks for a fresh ad through loadFbInterstitialAd, so another
            // one is pending for the next showFbInterstitial.
            public void onInterstitialDismissed(com.facebook.ads.Ad adCallback) {
                SplashActivity.this.loadFbInterstitialAd();
            }

            public void onAdLoaded(com.facebook.ads.Ad adCallback) {
            }

            public void onAdClicked(com.facebook.ads.Ad adCallback) {
            }

            public void onLoggingImpression(com.facebook.ads.Ad adCallback) {
            }
        });
    }

    /**
     * Builds a new adapter on every call, so a later network result replaces a list first drawn
     * from the cache or from AppConfig.splashApps. An empty list still makes the grid visible.
     */
    private void showAppList(ArrayList<AppItem> list) {
        appListView.setVisibility(View.VISIBLE);
        appListAdapter = new AppListAdapter(this, list);
        appListView.setAdapter(appListAdapter);
    }

    /**
     * Full-screen translucent dialog that cannot be cancelled, so the OK text is its only way out.
     * The description text zooms in and then zooms out once, because the zoom-out end handler
     * starts nothing further.
     */
    private void showAutoStartDialog(final SplashActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_permission);
        dialog.setCancelable(false);
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
        zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);

        // Kept in a field so the zoom-in listener can start the second animation on the same view.
        descriptionText = (TextView) dialog.findViewById(R.id.textView);
        descriptionText.startAnimation(zoomInAnimation);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                descriptionText.startAnimation(zoomOutAnimation);
            }
        });
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

            }
        });

        ((TextView) dialog.findViewById(R.id.txtDescription2)).setText(String
                .format(getString(R.string.description2), getString(R.string.app_name)));
        // Tries to open a vendor auto-start screen. The finally block then dismisses the dialog
        // and saves isPermission as true, whether or not a screen actually opened, so onCreate
        // will not show this dialog again.
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    try {
                        // The first three branches test Build.BRAND and the last two test
                        // Build.MANUFACTURER. The first match wins, and a device that matches none
                        // closes the dialog without launching anything.
                        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            activity.startActivity(intent);
                        } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
                            Intent letvIntent = new Intent();
                            letvIntent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            activity.startActivity(letvIntent);
                        } else if (Build.BRAND.equalsIgnoreCase("Honor")) {
                            Intent honorIntent = new Intent();
                            honorIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                            activity.startActivity(honorIntent);
                        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
                            // Three known component names are tried in turn. An exception from
                            // startActivity moves on to the next candidate, and a failure of the
                            // last one is swallowed.
                            try {
                                Intent colorOsIntent = new Intent();
                                colorOsIntent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                                activity.startActivity(colorOsIntent);
                            } catch (Exception e2) {
                                try {
                                    Intent oppoSafeIntent = new Intent();
                                    oppoSafeIntent.setClassName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                                    activity.startActivity(oppoSafeIntent);
                                } catch (Exception e3) {
                                    try {
                                        Intent startupAppIntent = new Intent();
                                        startupAppIntent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                                        activity.startActivity(startupAppIntent);
                                    } catch (Exception e4) {
                                        // no known auto start screen on this device
                                    }
                                }
                            }
                        } else if (Build.MANUFACTURER.contains("vivo")) {
                            // The same three-step fallback as above, but started with this
                            // activity's own startActivity. That is the same object as the
                            // activity parameter, because onCreate passes this. If all three fail,
                            // only the second failure's trace is printed.
                            try {
                                Intent whiteListIntent = new Intent();
                                whiteListIntent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                                startActivity(whiteListIntent);
                            } catch (Exception exception) {
                                try {
                                    Intent bgStartIntent = new Intent();
                                    bgStartIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                                    startActivity(bgStartIntent);
                                } catch (Exception ex) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                                        startActivity(intent);
                                    } catch (Exception exception2) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (ActivityNotFoundException e) {
                        // An exception from one of the first three branches, for example when the
                        // named activity is absent, ends up here and is only logged.
                        Log.e(" ", "Failed to launch AutoStart Screen ", e);
                    } catch (Exception e) {
                        Log.e(" ", "Failed to launch AutoStart Screen ", e);
                    }
                } finally {
                    dialog.dismiss();
                    AppConfig.save(SplashActivity.this, "isPermission", true);
                }
            }
        });
        dialog.show();
    }

    /**
     * The Start and Creation buttons fade in alternately without end. Each 500 ms AlphaAnimation,
     * delayed by 50 ms, starts the other one on the other button when it ends, so one full cycle
     * takes about 1.1 s.
     */
    private void initViews() {
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        appListView = (RecyclerView) findViewById(R.id.rvApplist);
        startButton = (ImageView) findViewById(R.id.iv_start);
        startButton.setOnClickListener(this);
        rateButton = (ImageView) findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(this);
        creationButton = (ImageView) findViewById(R.id.iv_creation);
        creationButton.setOnClickListener(this);
        final Animation fadeAnimation1 = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation1.setDuration(500);
        fadeAnimation1.setStartOffset(50);
        fadeAnimation1.setRepeatMode(Animation.REVERSE);
        final Animation fadeAnimation2 = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation2.setDuration(500);
        fadeAnimation2.setStartOffset(50);
        fadeAnimation2.setRepeatMode(Animation.REVERSE);
        fadeAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                creationButton.startAnimation(fadeAnimation2);
            }
        });
        fadeAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startButton.startAnimation(fadeAnimation1);
            }
        });
        // Starts the loop; nothing stops it while the views exist.
        startButton.startAnimation(fadeAnimation1);
    }

    private void setupRecyclerView() {
        appListView.setHasFixedSize(true);
        // A three-column vertical grid. setHasFixedSize above tells RecyclerView that adapter
        // changes do not alter its own size.
        GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        appListView.setLayoutManager(manager);
    }

    /**
     * false marks this as the splash list, which onConfigLoaded both stores and displays.
     */
    private void loadSplashList() {
        dataLoader.loadConfig(this, AppConfig.splashAppsUrl, false);
    }

    private void startRegistrationService() {
        // Starts the service only while the stored token flag is false; this class reads that flag
        // but never sets it.
        if (!AppConfig.getBoolean(this, "token")) {
            startService(new Intent(this, RegistrationIntentService.class));
        }
    }

    /**
     * true marks this as the exit list, which onConfigLoaded only stores in AppConfig.exitApps and
     * does not display.
     */
    private void loadExitAppList() {
        dataLoader.loadConfig(this, AppConfig.exitAppsUrl, true);
    }

    /**
     * Offline path for the splash list. It expects an object with a boolean status, optional
     * ac_link and privacy_link strings, and a data array. A missing status or data key throws
     * JSONException, which is printed and leaves the grid as it was; links read before the throw
     * stay applied.
     */
    private void loadSplashJson() {
        String splash_json = AppConfig.getString(this, "splash_json");
        if (!TextUtils.isEmpty(splash_json)) {
            try {
                JSONObject jsonObject = new JSONObject(splash_json);
                if (jsonObject.getBoolean("status")) {
                    // optString gives an empty string for a missing key, so a missing or empty
                    // ac_link keeps the current AppConfig.accountLink.
                    if (!(jsonObject.optString("ac_link") == null || TextUtils.isEmpty(jsonObject.optString("ac_link")))) {
                        AppConfig.accountLink = jsonObject.optString("ac_link");
                    }
                    if (!(jsonObject.optString("privacy_link") == null || TextUtils.isEmpty(jsonObject.optString("privacy_link")))) {
                        AppConfig.privacyLink = jsonObject.optString("privacy_link");
                    }
                    JSONArray array = jsonObject.getJSONArray("data");
                    // An empty data array shows nothing, unlike the online path, which shows an
                    // empty grid.
                    if (array.length() != 0) {
                        ArrayList<AppItem> appItems = dataLoader.parseApps(array);
                        showAppList(appItems);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadPublisherAds() {
        publisherAdsLoader.loadAds(this, AppConfig.adsUrl);
    }

    /**
     * Offline path for ads, with the same status and data layout as splash_json. A null result
     * from parseAds is replaced by an empty list, and an empty data array leaves
     * PublisherInterstitial.ads untouched.
     */
    private void loadAdsJson() {
        String ads_json = AppConfig.getString(this, "ads_json");
        if (!TextUtils.isEmpty(ads_json)) {
            try {
                JSONObject adsJsonObject = new JSONObject(ads_json);
                if (adsJsonObject.getBoolean("status")) {
                    JSONArray adsArray = adsJsonObject.getJSONArray("data");
                    if (adsArray.length() != 0) {
                        ArrayList<AdItem> items = publisherAdsLoader.parseAds(adsArray);
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        PublisherInterstitial.ads = items;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests a new ad only when none is already loaded, so repeated calls from onResume and from
     * the dismiss callback do not stack up requests.
     */
    private void loadFbInterstitialAd() {
        if (this.fbInterstitialAd != null && !this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.loadAd();
        }
    }

    /**
     * Loading is started from showPublisherInterstitial. onAdLoaded calls launchActivity as soon
     * as loading finishes, so the ad follows completion of the request rather than the user
     * action. Failures are only logged.
     */
    private void initPublisherInterstitial() {
        publisherInterstitial = new PublisherInterstitial(this);
        publisherInterstitial.setInterstitialListener(new PublisherInterstitial.InterstitialListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("adload finish", " ");
                publisherInterstitial.launchActivity();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                Log.e("error", " " + error);
            }
        });
    }

    private void showPublisherInterstitial() {
        // Despite its name, this method only starts a load when no ad is ready. If one is already
        // ready, it does nothing.
        if (publisherInterstitial != null && !publisherInterstitial.isReady()) {
            Log.e("adload start", " ");
            publisherInterstitial.loadAd();
        }
    }

    /**
     * Opens any URI with ACTION_VIEW. If no installed app can handle it, a long toast is shown
     * instead of letting ActivityNotFoundException escape.
     */
    public void openMarketUrl(final String app_url) {
        Uri uri = Uri.parse(app_url);
        Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(GooglePlayIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adItems) {
        // A null or empty result becomes a fresh empty list, so PublisherInterstitial.ads is
        // non-null after this callback.
        if (adItems == null || adItems.size() <= 0) {
            PublisherInterstitial.ads = new ArrayList<>();
        } else {
            PublisherInterstitial.ads = adItems;
        }
    }

    @Override
    public void onConfigLoaded(ArrayList<AppItem> appItemList, boolean isExitList) {
        if (isExitList) {
            if (appItemList == null || appItemList.size() <= 0) {
                AppConfig.exitApps = new ArrayList<>();
            } else {
                AppConfig.exitApps = appItemList;
            }
        } else if (appItemList == null || appItemList.size() <= 0) {
            AppConfig.splashApps = new ArrayList<>();
            showAppList(AppConfig.splashApps);
        } else {
            AppConfig.splashApps = appItemList;
            showAppList(appItemList);
        }
    }

    /**
     * Online, it starts registration and requests ads, then shows any splash list AppConfig
     * already holds and refetches it on every call. The exit list is fetched only while
     * AppConfig.exitApps is empty. Offline, both the splash list and the ads come from cached JSON
     * instead.
     */
    public void loadData() {
        if (AppConfig.isNetworkAvailable(this)) {
            startRegistrationService();
            loadPublisherAds();
            if (AppConfig.splashApps.size() > 0) {
                showAppList(AppConfig.splashApps);
            }
            loadSplashList();
            if (AppConfig.exitApps.size() <= 0) {
                loadExitAppList();
                return;
            }
            return;
        }
        loadSplashJson();
        loadAdsJson();
    }

    public void showFbInterstitial() {
        // This is the opposite of the check in loadFbInterstitialAd: show() runs only when
        // isAdLoaded() is true.
        if (this.fbInterstitialAd != null && this.fbInterstitialAd.isAdLoaded()) {
            this.fbInterstitialAd.show();
        }
    }

    public void loadFbNativeAd() {
        // The placement id comes from the native_fb string resource. A load error is only logged
        // and leaves the container as it was.
        this.nativeAd = new NativeAd(this, getString(R.string.native_fb));
        this.nativeAd.setAdListener(new AdListener() {
            public void onAdLoaded(com.facebook.ads.Ad adCallback) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);
                // Inflated with attachToRoot false, so the addView below attaches it exactly once,
                // after removeAllViews has cleared any earlier ad.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                if (nativeAdContainer != null) {
                    nativeAdContainer.removeAllViews();
                }
                nativeAdContainer.addView(nativeAdView);
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);
                nativeAdMedia.setNativeAd(nativeAd);
                ((LinearLayout) nativeAdView.findViewById(R.id.ad_choices_container)).addView(new com.facebook.ads.AdChoicesView(SplashActivity.this, nativeAd, true));
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and the call-to-action button are registered as clickable; the
                // icon, media and body are not.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            public void onError(com.facebook.ads.Ad adCallback, com.facebook.ads.AdError adError) {
                Log.i("jj", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
            }

            public void onAdClicked(com.facebook.ads.Ad adCallback) {
            }

            public void onLoggingImpression(com.facebook.ads.Ad adCallback) {
            }
        });
        this.nativeAd.loadAd();
    }

    /**
     * Request code 1020 comes from the Start button and loads a publisher interstitial. Request
     * code 1023 comes from ExitActivity and closes this screen.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            showPublisherInterstitial();
        } else if (requestCode == 1023 && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Back never finishes this screen directly. It opens ExitActivity for a result and, at the
     * same time, starts loading a publisher interstitial, whose onAdLoaded calls launchActivity.
     */
    public void onBackPressed() {
        startActivityForResult(new Intent(this, ExitActivity.class), 1023);
        showPublisherInterstitial();
    }

    /**
     * Creation opens AppConfig.accountLink, which loadSplashJson may have replaced from the cache.
     * Rate opens this package's store page through a market: URI. Start opens MainActivity for a
     * result and shows the interstitial only if one is already loaded.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_creation:
                Uri uri = Uri.parse(AppConfig.accountLink);
                Intent GooglePlayIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(GooglePlayIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_rate:
                openMarketUrl("market://details?id=" + getPackageName());
                return;
            case R.id.iv_start:
                startActivityForResult(new Intent(this, MainActivity.class), 1020);
                showFbInterstitial();
                return;
            default:
                return;
        }
    }

    /**
     * requestWindowFeature and the fullscreen flags must come before setContentView, and
     * setContentView must come before initViews looks up the buttons. Both loaders exist before
     * onResume, so anything that runs after create can use them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        initPublisherInterstitial();
        loadFbNativeAd();
        loadFbInterstitial(this);
        dataLoader = new ConfigLoader();
        publisherAdsLoader = new AdLoader();
        initViews();
        setupRecyclerView();
        // Asks for storage read access only when it is not granted and the system reports that no
        // rationale is needed. This check runs on every launch, before the isPermission check
        // below.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        // Once the dialog's OK has saved isPermission, the method returns here. Until then, the
        // dialog appears on every launch on the manufacturers listed below.
        if (AppConfig.getBoolean(this, "isPermission")) {
            return;
        }
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi") || Build.MANUFACTURER.equalsIgnoreCase("Letv") || Build.MANUFACTURER.equalsIgnoreCase("oppo") || Build.MANUFACTURER.equalsIgnoreCase("vivo") || Build.MANUFACTURER.equalsIgnoreCase("huawei") || Build.MANUFACTURER.equalsIgnoreCase("Honor")) {
            showAutoStartDialog(this);
        }
    }

    public void onLowMemory() {
        super.onLowMemory();
        Log.e("Low_Memory", "SplashActivity low memory taylor");
    }

    protected void onPause() {
        super.onPause();
        // Balances the registerReceiver in onResume, so exactly one receiver is registered while
        // the activity is in the foreground.
        unregisterReceiver(this.networkReceiver);
    }

    protected void onResume() {
        super.onResume();
        // Called on every resume, so a new interstitial is requested whenever the isAdLoaded()
        // check is false.
        loadFbInterstitialAd();
        // A new receiver is made each time, since onPause has already unregistered the previous
        // one.
        this.networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
