/*
 * Runs the exit screen, which shows a grid of other apps, a privacy link, and yes/no buttons.
 * onCreate starts loading an interstitial, builds the ConfigLoader, wires up the views and then
 * calls loadAds. When the network is up, loadAds fetches a native ad and asks ConfigLoader for the
 * app list, which comes back through onConfigLoaded. When offline, it parses the JSON stored under
 * "exit_json" instead. Yes shows the interstitial, whose close opens the thank-you dialog, or
 * opens the dialog directly. The dialog's exit button sets RESULT_OK and finishes. A network
 * receiver is registered in onResume and unregistered in onPause.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.adapter.AppGridAdapter;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.loader.ConfigLoader;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.reciever.NetworkChangeReceiver;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends AppCompatActivity implements ConfigLoader.ConfigCallback {
    private Dialog exitDialog;
    GridView appGrid;
    private TextView yesButton, noButton, privacyText;
    private LinearLayout bottomLayout;
    /**
     * Backs the grid adapter, and item clicks index into it, so grid positions and list positions
     * stay the same.
     */
    ArrayList<AppItem> appList;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    /**
     * Loads the remote app list and parses cached JSON. It must exist before loadAds runs.
     */
    ConfigLoader apiClient;
    /**
     * A new receiver is built on every resume, so this always holds the one that onPause has to
     * unregister.
     */
    BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // The field is assigned before loadInterstitialAd, which reads it. initViews must run
        // before loadAds, because showApps uses appList and appGrid.
        interstitialAd = createInterstitial();
        loadInterstitialAd();
        apiClient = new ConfigLoader();
        initViews();
        loadAds();
    }

    /**
     * The parameter hides the field of the same name. Items are copied into the field list, so the
     * grid holds its own list and clearing it does not empty the caller's list, such as
     * AppConfig.exitApps.
     */
    private void showApps(ArrayList<AppItem> appList) {
        this.appList.clear();
        for (int i = 0; i < appList.size(); i++) {
            this.appList.add(appList.get(i));
            Log.d("size", "setRecyclerView: " + this.appList.size());

        }
        final AppGridAdapter adapter = new AppGridAdapter(this, this.appList);
        // Setting the adapter is posted to the UI thread, but the visibility change below runs on
        // the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appGrid.setAdapter(adapter);
            }
        });
        appGrid.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        appList = new ArrayList<>();
        appGrid = (GridView) findViewById(R.id.gvAppList);
        bottomLayout = (LinearLayout) findViewById(R.id.llBottom);
        noButton = (TextView) findViewById(R.id.btnNo);
        yesButton = (TextView) findViewById(R.id.btnYes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYesClicked();
            }
        });
        privacyText = (TextView) findViewById(R.id.txtPrivacyPolicy);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web screen opens only when the network is reachable and a privacy link has
                // been set, for example by loadCachedApps. Otherwise the same toast is shown in
                // both cases.
                if (AppConfig.isNetworkAvailable(ExitActivity.this) && AppConfig.privacyLink != null) {
                    Intent intent = new Intent(ExitActivity.this, WebActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ExitActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }

            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(appList.get(position).getAppLink())));
                } catch (ActivityNotFoundException anfe) {

                    Toast.makeText(ExitActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Parses the stored config, for example {"status":true,"privacy_link":"...","data":[...]}. If
     * "status" is false, nothing happens. A missing "status" or "data" throws JSONException, which
     * is only printed.
     */
    private void loadCachedApps() {
        String jsonString = AppConfig.getString(this, "exit_json");
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jsonString);
                if (jsonObject.getBoolean("status")) {
                    // optString returns an empty string for a missing key, so the isEmpty check is
                    // what filters, and an empty link leaves the earlier value in place.
                    if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                        AppConfig.accountLink = jsonObject.optString("ac_link");
                    if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                        AppConfig.privacyLink = jsonObject.optString("privacy_link");
                    JSONArray posterJsonArray = jsonObject.getJSONArray("data");
                    // An empty "data" array leaves the grid as it is.
                    if (posterJsonArray.length() != 0) {
                        ArrayList<AppItem> appItemList = apiClient.parseApps(posterJsonArray);
                        showApps(appItemList);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    private void loadAppLink() {
        // The result comes back through onConfigLoaded, because this activity is passed as the
        // callback.
        apiClient.loadConfig(this, "app_link/link_aadharcard_to_mobile_exit", true);
    }


    private void showExitDialog() {
        // Each call builds a new dialog and replaces the field, so the exit button below always
        // dismisses the latest one.
        exitDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        exitDialog.setContentView(R.layout.dailog_thank_you);
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consume every key event except the release of the back key
                return !(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
            }
        });
        Typeface tf = Typeface.createFromAsset(getAssets(), "Sansation-Bold.ttf");
        LinearLayout nativeLayout = (LinearLayout) exitDialog.findViewById(R.id.native_ad_container);
        TextView exit_msg = (TextView) exitDialog.findViewById(R.id.exit_msg);
        TextView txt1 = (TextView) exitDialog.findViewById(R.id.txt1);
        exit_msg.setTypeface(tf);
        txt1.setTypeface(tf);
        // The message is built from the app name resource at display time.
        exit_msg.setText("For using " + getString(R.string.app_name));
        TextView txtExitApp = (TextView) exitDialog.findViewById(R.id.exit_dialog);

        txtExitApp.setTypeface(tf);
        txtExitApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK tells the calling activity that the user chose to exit.
                exitDialog.dismiss();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        TextView txtSendFeedback = (TextView) exitDialog.findViewById(R.id.send_feedback);
        txtSendFeedback.setTypeface(tf);
        txtSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The feedback button opens this app's own store page.
                openPlayStore();
            }
        });
        // The native ad is shown only when one was requested and nativeAd.isAdLoaded() returns
        // true. Otherwise the ad container keeps its layout contents.
        if (nativeAd != null && nativeAd.isAdLoaded())
            showNativeAd(nativeLayout);
        exitDialog.show();
    }

    /**
     * The listener's onAdClosed opens the exit dialog, so the dialog follows the interstitial. A
     * load failure is only logged, and onYesClicked later falls back to opening the dialog
     * directly.
     */
    private InterstitialAd createInterstitial() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                showExitDialog();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("error", " " + i);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
        return interstitialAd;
    }

    /**
     * A single request is made, when the activity is created.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void onYesClicked() {
        // The interstitial is used only when interstitialAd.isLoaded() returns true. Otherwise the
        // exit dialog opens at once.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            showExitDialog();
        }
    }

    /**
     * Called only from showExitDialog, once nativeAd has loaded. The ad layout is inflated without
     * attaching, then added after the container is cleared, so the container holds only this ad.
     */
    public void showNativeAd(LinearLayout adContainer) {
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.ad_unit, adContainer, false);
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer.addView(adView);

        ImageView nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Download and display the ad icon.
        NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

        nativeAdMedia.setNativeAd(nativeAd);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView);

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole container is registered with the ad, and only the title and call-to-action are
        // made clickable.
        nativeAd.registerViewForInteraction(adContainer, clickableViews);
    }


    @Override
    public void onConfigLoaded(ArrayList<AppItem> appItemList, boolean status) {
        // A null or empty result stores a fresh empty list in AppConfig.exitApps. The grid is then
        // cleared rather than left showing earlier items.
        if (appItemList != null && appItemList.size() > 0) {
            AppConfig.exitApps = appItemList;
        } else {
            AppConfig.exitApps = new ArrayList<>();
            appItemList = AppConfig.exitApps;
        }
        showApps(appItemList);
    }

    /**
     * When online, any apps already held in AppConfig.exitApps are shown at once, and the grid is
     * refilled when onConfigLoaded delivers the new list.
     */
    public void loadAds() {
        if (AppConfig.isNetworkAvailable(ExitActivity.this)) {
            loadNativeAd();
            if (AppConfig.exitApps.size() > 0) {
                showApps(AppConfig.exitApps);
            }
            loadAppLink();
        } else {
            loadCachedApps();

        }
    }

    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void loadNativeAd() {
        // A new NativeAd replaces any earlier one on each call. Its loaded state is checked later,
        // in showExitDialog.
        nativeAd = new NativeAd(ExitActivity.this, getString(R.string.native_fb));

        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged. showExitDialog then finds the ad not loaded and leaves
                // the ad container as it is.
                Log.i("jj", "onError:n " + adError.getErrorCode() + " " + adError.getErrorMessage());
            }
        });

        nativeAd.loadAd();
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen. It only slides the bottom bar
        // into view when the bar is GONE, and does nothing when the bar is already visible.
        if (bottomLayout.getVisibility() == View.GONE) {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_slide));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each registration is undone before the next
        // resume makes a new one.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(ExitActivity.this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
