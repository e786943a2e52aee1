/*
 * Shows seven buttons, and each one opens the Monday activity with a number from 1 to 7 as a
 * String extra under the key "value". An interstitial ad object is created in onCreate, requested
 * in onResume, and shown after a click if it has loaded. Unlike MainBirth, onCreate does not
 * request the ad itself, so the first request comes from the onResume that follows. Each click
 * starts the activity first and then tries the ad.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Day.Monday;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainDay extends AppCompatActivity {

    /**
     * The button dayButtonN comes from R.id.dayN and sends the string N, so dayButton3 sends "3".
     */
    Button dayButton1, dayButton2, dayButton3, dayButton4, dayButton5, dayButton6, dayButton7;

    /**
     * Null until initInterstitialAd runs; the load and show helpers both skip their work while it
     * is null.
     */
    private InterstitialAd dayInterstitialAd;

    /**
     * Creates the ad object with the placement ID from R.string.inter_fb and a listener whose
     * callbacks take no action, so readiness is checked only through isAdLoaded().
     */
    private void initInterstitialAd(Context context) {
        dayInterstitialAd = new InterstitialAd(this,
                context.getResources().getString(R.string.inter_fb));

        dayInterstitialAd.setAdListener(new InterstitialAdListener() {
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
     * Requests an ad without waiting for a result; onResume is its only caller.
     */
    private void loadInterstitialAd() {
        if (dayInterstitialAd != null) {
            dayInterstitialAd.loadAd();
        }
    }

    /**
     * show() only runs when the object exists and isAdLoaded() returns true.
     */
    public void showInterstitialAd() {
        if (dayInterstitialAd != null && dayInterstitialAd.isAdLoaded()) {
            dayInterstitialAd.show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_day);

       // This only creates the ad object. The first loadAd() comes from onResume, which the system
       // calls after onCreate.
       initInterstitialAd(this);

        dayButton1 = (Button) findViewById(R.id.day1);
        dayButton2 = (Button) findViewById(R.id.day2);
        dayButton3 = (Button) findViewById(R.id.day3);
        dayButton4 = (Button) findViewById(R.id.day4);
        dayButton5 = (Button) findViewById(R.id.day5);
        dayButton6 = (Button) findViewById(R.id.day6);
        dayButton7 = (Button) findViewById(R.id.day7);


        // Each button gets its own listener class, and the class number, not the button order,
        // decides which value is sent.
        dayButton1.setOnClickListener(new DayValue1Listener());
        dayButton2.setOnClickListener(new DayValue2Listener());
        dayButton3.setOnClickListener(new DayValue3Listener());
        dayButton4.setOnClickListener(new DayValue4Listener());
        dayButton5.setOnClickListener(new DayValue5Listener());
        dayButton6.setOnClickListener(new DayValue6Listener());
        dayButton7.setOnClickListener(new DayValue7Listener());


    }

    /**
     * A named inner class, so it can call the activity's startActivity and showInterstitialAd
     * directly.
     */
    class DayValue7Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // All seven listeners open the same Monday activity and differ only in the "value"
            // string.
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "7");
            startActivity(i);
            // Called after startActivity, so navigation happens whether or not show() runs.
            showInterstitialAd();

        }
    }

    class DayValue6Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "6");
            startActivity(i);
            showInterstitialAd();

        }
    }

    class DayValue5Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "5");
            startActivity(i);
            showInterstitialAd();

        }
    }

    class DayValue4Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "4");
            startActivity(i);
            showInterstitialAd();

        }
    }

    class DayValue3Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "3");
            startActivity(i);
            showInterstitialAd();
        }

    }

    class DayValue2Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "2");
            startActivity(i);
            showInterstitialAd();

        }

    }

    /**
     * Listener for the first button. MainDay.this passes the activity as the intent's context,
     * because this here would be the listener.
     */
    class DayValue1Listener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent i = new Intent(MainDay.this, Monday.class);
            i.putExtra("value", "1");
            startActivity(i);
            showInterstitialAd();

        }

    }

    /**
     * Runs after onCreate and on every return to this screen, so loadAd() is called each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd();

    }
}
