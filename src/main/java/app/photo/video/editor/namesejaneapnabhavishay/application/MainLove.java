/*
 * Shows twelve buttons that each open Mesh with the string extra "value" set to a number from "1"
 * to "12". A full-screen ad is offered on every click. onCreate builds the interstitial through
 * loadAd and wires the buttons, then onResume asks it to fetch, and it does so again each time the
 * screen returns. A click starts Mesh first and then calls showAd, which displays the ad if one
 * has loaded. The number each button sends comes from the order of its setOnClickListener call,
 * not from the order of the fields.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Love.Mesh;

public class MainLove extends AppCompatActivity {

    /**
     * Declaration order here differs from the numbers sent. For example, dhanuButton is declared
     * second but sends "9", and vrushButton, declared third, sends "2".
     */
    Button meshButton;
    Button dhanuButton;
    Button vrushButton;
    Button mithunButton;
    Button karkButton;
    Button lionButton;
    Button kanyaButton;
    Button tualButton;
    Button vrushikButton;
    Button kumbhButton;
    Button makarButton;
    Button minButton;

    /**
     * Set in onCreate by loadAd and read by resumeAd and showAd, and each reader checks it for
     * null first.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Creates the ad with the placement id from the string resource inter_fb and attaches a
     * listener. The fetch itself waits for resumeAd.
     */
    private void loadAd(Context context) {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, context.getResources().getString(R.string.inter_fb));

        // All callbacks are empty, so no load result is stored. Readiness is checked only through
        // isAdLoaded() when a button is clicked.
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
     * Runs from onResume, which also follows onCreate, so the first fetch starts when the screen
     * first shows and a new one starts on each return from Mesh.
     */
    private void resumeAd() {
        if (interstitialAd != null)
            interstitialAd.loadAd();
    }

    /**
     * show() is called only when the field is set and isAdLoaded() returns true. Otherwise the
     * click has still opened Mesh, because startActivity runs first.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the findViewById calls, which look up mesh, vrush and the other ids
        // in this layout.
        setContentView(R.layout.activity_main_love);

        // Runs before onResume so that resumeAd finds the field set.
        loadAd(this);

        // Each id must exist in activity_main_love; a missing one would leave its field null and
        // make its setOnClickListener call throw.
        meshButton = (Button) findViewById(R.id.mesh);
        vrushButton = (Button) findViewById(R.id.vrush);
        mithunButton = (Button) findViewById(R.id.mithun);
        karkButton = (Button) findViewById(R.id.kark);
        lionButton = (Button) findViewById(R.id.lion);
        kanyaButton = (Button) findViewById(R.id.kanya);
        tualButton = (Button) findViewById(R.id.tual);
        vrushikButton = (Button) findViewById(R.id.vrushik);
        dhanuButton = (Button) findViewById(R.id.dhanu);
        makarButton = (Button) findViewById(R.id.makar);
        kumbhButton = (Button) findViewById(R.id.kumbh);
        minButton = (Button) findViewById(R.id.min);

        // The value each button sends follows this call order: mesh 1, vrush 2, mithun 3, kark 4,
        // lion 5, kanya 6, tual 7, vrushik 8, dhanu 9. makar, kumbh and min get 10, 11 and 12
        // below.
        meshButton.setOnClickListener(new Page1Listener());
        vrushButton.setOnClickListener(new Page2Listener());
        mithunButton.setOnClickListener(new Page3Listener());
        karkButton.setOnClickListener(new Page4Listener());
        lionButton.setOnClickListener(new Page5Listener());
        kanyaButton.setOnClickListener(new Page6Listener());
        tualButton.setOnClickListener(new Page7Listener());
        vrushikButton.setOnClickListener(new Page8Listener());
        // dhanuButton receives Page9Listener and sends "9", even though its field is declared
        // second and looked up ninth.
        dhanuButton.setOnClickListener(new Page9Listener());
        makarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLove.this, Mesh.class);
                // The number is stored as a String, "10" rather than the int 10.
                intent.putExtra("value","10");
                startActivity(intent);
                showAd();
            }
        });
        kumbhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLove.this, Mesh.class);
                intent.putExtra("value","11");
                startActivity(intent);
                showAd();
            }
        });
        // minButton sends "12", the highest value on this screen.
        minButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLove.this, Mesh.class);
                intent.putExtra("value","12");
                startActivity(intent);
                showAd();
            }
        });

    }




    /**
     * Handles meshButton and sends "1". Page2Listener to Page9Listener repeat this with "2" to "9"
     * for the buttons listed in onCreate.
     */
    class Page1Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","1");
            startActivity(intent);
            // showAd runs after startActivity, so Mesh is requested whether or not an ad is ready.
            showAd();
        }
    }

    class Page2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","2");
            startActivity(intent);
            showAd();
        }
    }

    class Page3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","3");
            startActivity(intent);
            showAd();
        }
    }

    class Page4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","4");
            startActivity(intent);
            showAd();
        }
    }

    class Page5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","5");
            startActivity(intent);
            showAd();
        }
    }

    class Page6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","6");
            startActivity(intent);
            showAd();
        }
    }

    class Page7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","7");
            startActivity(intent);
            showAd();
        }
    }

    class Page8Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","8");
            startActivity(intent);
            showAd();
        }
    }

    class Page9Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLove.this, Mesh.class);
            intent.putExtra("value","9");
            startActivity(intent);
            showAd();
        }
    }

    @Override
    protected void onResume() {
        // resumeAd follows the superclass call on the first start and on every later resume, so
        // each visit requests an ad again.
        super.onResume();
        resumeAd();
    }
}
