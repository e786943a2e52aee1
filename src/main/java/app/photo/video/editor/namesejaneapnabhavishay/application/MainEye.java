/*
 * Shows five buttons, and each one opens Eye1 with a number from 1 to 5 as a String extra under
 * the key "value". The interstitial ad field is created in onCreate and requested in every
 * onResume; it is shown after a click only if it reports that it has loaded. onCreate does not
 * request the ad itself. Every click handler starts Eye1 before trying the ad, so navigation does
 * not wait for it.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Eye.Eye1;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainEye extends AppCompatActivity {

    /**
     * eyeButtonN is found by R.id.eyeN and wired to EyeValueNListener, which sends "N"; for
     * example, eyeButton4 sends "4".
     */
    Button eyeButton1, eyeButton2, eyeButton3, eyeButton4, eyeButton5;

    /**
     * Null until onCreate calls initInterstitialAd; the load and show helpers both check for null
     * first.
     */
    private InterstitialAd eyeInterstitialAd;

    /**
     * The placement ID comes from R.string.inter_fb. None of the listener callbacks act, so
     * whether an ad is ready is known only through isAdLoaded().
     */
    private void initInterstitialAd(Context context) {
        eyeInterstitialAd = new InterstitialAd(this,
                context.getResources().getString(R.string.inter_fb));

        eyeInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Only onResume calls this, so each return to the screen requests another ad.
     */
    private void loadInterstitialAd() {
        if (eyeInterstitialAd != null) {
            eyeInterstitialAd.loadAd();
        }
    }

    /**
     * show() only runs when the object exists and isAdLoaded() returns true.
     */
    public void showInterstitialAd() {
        if (eyeInterstitialAd != null && eyeInterstitialAd.isAdLoaded()) {
            eyeInterstitialAd.show();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_eye);

        // Must come before the first onResume, so that loadInterstitialAd finds a non-null object.
        initInterstitialAd(this);

        eyeButton1 = (Button) findViewById(R.id.eye1);
        eyeButton2 = (Button) findViewById(R.id.eye2);
        eyeButton3 = (Button) findViewById(R.id.eye3);
        eyeButton4 = (Button) findViewById(R.id.eye4);
        eyeButton5 = (Button) findViewById(R.id.eye5);

        // Each button is wired to the listener class with the same number, and that class decides
        // the value sent.
        eyeButton1.setOnClickListener(new EyeValue1Listener());
        eyeButton2.setOnClickListener(new EyeValue2Listener());
        eyeButton3.setOnClickListener(new EyeValue3Listener());
        eyeButton4.setOnClickListener(new EyeValue4Listener());
        eyeButton5.setOnClickListener(new EyeValue5Listener());

    }

    class EyeValue5Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each listener targets Eye1 and changes only the value string.
            Intent i = new Intent(MainEye.this, Eye1.class);
            i.putExtra("value", "5");
            startActivity(i);
            showInterstitialAd();

        }
    }

    class EyeValue4Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainEye.this, Eye1.class);
            i.putExtra("value", "4");
            startActivity(i);
            showInterstitialAd();

        }
    }

    class EyeValue3Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Intent i = new Intent(MainEye.this, Eye1.class);
            i.putExtra("value", "3");
            startActivity(i);
            showInterstitialAd();
        }

    }

    class EyeValue2Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainEye.this, Eye1.class);
            i.putExtra("value", "2");
            startActivity(i);
            showInterstitialAd();

        }

    }

    class EyeValue1Listener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent i = new Intent(MainEye.this, Eye1.class);
            i.putExtra("value", "1");
            startActivity(i);
            showInterstitialAd();

        }

    }
    /**
     * The system calls this after onCreate and on every later return to the screen; it is where
     * all of this screen's ad loads come from.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd();

    }
}
