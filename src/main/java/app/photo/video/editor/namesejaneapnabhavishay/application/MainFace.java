/*
 * Shows eleven buttons, and each opens Till with a string extra "value" from "1" to "11". Every
 * click also asks for a full-screen ad. onCreate builds the interstitial through loadAd and wires
 * the buttons, then onResume asks that object to fetch an ad, again on every return to this
 * screen. A click starts Till first and then calls showAd, which displays the ad only when a fetch
 * has finished. The interstitial field is the one piece of state that the lifecycle methods and
 * all the listeners share.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Face.Till;

public class MainFace extends AppCompatActivity {

    /**
     * One field per layout button: faceButton1 to faceButton11 hold the views with ids face1 to
     * face11, and they send "1" to "11" in that same order.
     */
    Button faceButton1;
    Button faceButton2;
    Button faceButton3;
    Button faceButton4;
    Button faceButton5;
    Button faceButton6;
    Button faceButton7;
    Button faceButton8;
    Button faceButton9;
    Button faceButton10;
    Button faceButton11;


    /**
     * Assigned in onCreate through loadAd and read by resumeAd and showAd; both readers check it
     * for null before use.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Builds the ad object and attaches a listener but issues no request, so nothing is fetched
     * until resumeAd calls loadAd() on it. The placement id comes from the string resource
     * inter_fb. The context argument is used only for that lookup, while this activity itself is
     * handed to the ad.
     */
    private void loadAd(Context context) {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, context.getResources().getString(R.string.inter_fb));

        // Every callback is empty, so a finished or failed load changes nothing here; showAd
        // learns whether an ad is ready only by asking isAdLoaded() at click time.
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {}


            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {}

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {}

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {}

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {}
        });

    }

    /**
     * Runs from onResume, which also follows onCreate on first start, so the first fetch begins
     * when the screen first appears. Later fetches start each time the user returns from Till.
     */
    private void resumeAd() {
        if (interstitialAd != null)
            interstitialAd.loadAd();
    }

    /**
     * show() is called only when the field is set and isAdLoaded() returns true. If either check
     * fails, the click has still navigated, because startActivity runs first.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no face
        // buttons.
        setContentView(R.layout.activity_main_face);

        // Runs before onResume so that the field is already set when resumeAd checks it.
        loadAd(this);

        // Each lookup expects the id to exist in activity_main_face; a missing id would leave the
        // field null, and its setOnClickListener call below would throw.
        faceButton1 = (Button) findViewById(R.id.face1);
        faceButton2 = (Button) findViewById(R.id.face2);
        faceButton3 = (Button) findViewById(R.id.face3);
        faceButton4 = (Button) findViewById(R.id.face4);
        faceButton5 = (Button) findViewById(R.id.face5);
        faceButton6 = (Button) findViewById(R.id.face6);
        faceButton7 = (Button) findViewById(R.id.face7);
        faceButton8 = (Button) findViewById(R.id.face8);
        faceButton9 = (Button) findViewById(R.id.face9);
        faceButton10 = (Button) findViewById(R.id.face10);
        faceButton11 = (Button) findViewById(R.id.face11);


        // Buttons 1 to 9 use the named inner classes and buttons 10 and 11 use anonymous
        // listeners, but all eleven do the same work with a different number; for example face7
        // sends "7" through Page7Listener.
        faceButton1.setOnClickListener(new Page1Listener());
        faceButton2.setOnClickListener(new Page2Listener());
        faceButton3.setOnClickListener(new Page3Listener());
        faceButton4.setOnClickListener(new Page4Listener());
        faceButton5.setOnClickListener(new Page5Listener());
        faceButton6.setOnClickListener(new Page6Listener());
        faceButton7.setOnClickListener(new Page7Listener());
        faceButton8.setOnClickListener(new Page8Listener());
        faceButton9.setOnClickListener(new Page9Listener());
        faceButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainFace.this, Till.class);
                // The number goes in as a String, "10" rather than the int 10, so it is stored as
                // a string extra.
                intent.putExtra("value","10");
                startActivity(intent);
                showAd();
            }
        });
        faceButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainFace.this, Till.class);
                intent.putExtra("value","11");
                startActivity(intent);
                showAd();
            }
        });

    }




    /**
     * Opens Till with "1" for face1; Page2Listener to Page9Listener below repeat this with "2" to
     * "9".
     */
    class Page1Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","1");
            startActivity(intent);
            showAd();
        }
    }

    class Page2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","2");
            startActivity(intent);
            showAd();
        }
    }

    class Page3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","3");
            startActivity(intent);
            showAd();
        }
    }

    class Page4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","4");
            startActivity(intent);
            showAd();
        }
    }

    class Page5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","5");
            startActivity(intent);
            showAd();
        }
    }

    class Page6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","6");
            startActivity(intent);
            showAd();
        }
    }

    class Page7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","7");
            startActivity(intent);
            showAd();
        }
    }

    class Page8Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","8");
            startActivity(intent);
            showAd();
        }
    }

    class Page9Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainFace.this, Till.class);
            intent.putExtra("value","9");
            startActivity(intent);
            showAd();
        }
    }

    @Override
    protected void onResume() {
        // resumeAd follows the superclass call on the first start and on every later resume, so
        // each visit to this screen asks for an ad again.
        super.onResume();
        resumeAd();
    }
}
