/*
 * Shows a full-screen first splash while an interstitial loads, then moves on to SplashActivity.
 * Navigation happens only from the ad listener. Two seconds after a load, it starts
 * SplashActivity, shows the ad and finishes. Two seconds after a failure, it starts SplashActivity
 * and finishes without an ad.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import app.photo.video.editor.namesejaneapnabhavishay.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FirstSplashActivity extends AppCompatActivity {
    private InterstitialAd interstitialAd;

    /**
     * The empty override means back does nothing, so the user cannot leave before the listener
     * moves on.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_first_splash);
        // The listener has to be attached before requestAd starts the load, so that both outcomes
        // reach it.
        loadInterstitial(this);
        requestAd();
    }

    private void loadInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Waits 2000 ms so the splash stays visible before moving on without an ad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mainIntent = new Intent(FirstSplashActivity.this, SplashActivity.class);
                        FirstSplashActivity.this.startActivity(mainIntent);
                        FirstSplashActivity.this.finish();
                    }
                }, 2000);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The next screen is started first, then the loaded interstitial is shown,
                        // and only then is this activity finished.
                        Intent mainIntent = new Intent(FirstSplashActivity.this, SplashActivity.class);
                        FirstSplashActivity.this.startActivity(mainIntent);
                        FirstSplashActivity.this.showInterstitial();
                        FirstSplashActivity.this.finish();
                    }
                }, 2000);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    private void requestAd() {
        if (interstitialAd != null)
            interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Guarded by isLoaded, so a call without a loaded ad does nothing.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
