/*
 * Shows a menu of thirteen buttons, each opening the Benefits screen with its own "value" string
 * from "1" to "13". An interstitial ad is created in onCreate and loaded in every onResume. Most
 * button listeners call showInterstitialAd after starting Benefits, and that method shows the ad
 * only if loading has already finished. The interstitialAd field is the state the create, preload
 * and show methods share.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Name.Benefits;

public class MainName extends AppCompatActivity {

    /**
     * The value each button sends follows the order of binding in onCreate: benefits "1", mesh
     * "2", vrush "3", mithun "4", kark "5", lion "6", kanya "7", tual "8", vrushik "9", dhanu
     * "10", makar "11", kumbh "12", min "13".
     */
    Button benefitsButton, karkButton, meshButton, vrushButton, mithunButton;
    Button makarButton, kumbhButton, minButton, tualButton,vrushikButton,dhanuButton;
    Button kanyaButton, lionButton;


    /**
     * Stays null until createInterstitialAd runs in onCreate. The null checks in
     * preloadInterstitialAd and showInterstitialAd guard against calls made before then.
     */
    private InterstitialAd interstitialAd;

    /**
     * Only builds the ad object and attaches a listener; loading waits for preloadInterstitialAd
     * in onResume.
     */
    private void createInterstitialAd(Context context) {

        // The placement id comes from the inter_fb string resource. The context parameter is used
        // only to read it, while the activity itself is passed as the ad's context.
        interstitialAd = new InterstitialAd(this, context.getResources().getString(R.string.inter_fb));

        // Every callback is empty, so load errors, dismissals and clicks are ignored. Readiness is
        // checked at click time through isAdLoaded instead.
        interstitialAd.setAdListener(new InterstitialAdListener() {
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

    // Load an interstitial ad
    private void preloadInterstitialAd() {
        // Asks the Facebook SDK to fetch the ad. If loading is slow or fails, clicks in the
        // meantime navigate without an ad.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    // Show an interstitial ad
    public void showInterstitialAd() {
        // The ad is shown only when the field exists and isAdLoaded() returns true. Otherwise the
        // click just navigates, with no ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


    /**
     * Android calls onCreate before onResume, so the ad exists by the time onResume calls
     * preloadInterstitialAd.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_name);

        createInterstitialAd(this);

        benefitsButton = (Button) findViewById(R.id.benefits);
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

        // Benefit1 to Benefit9 are named classes; buttons ten to thirteen use inline anonymous
        // listeners that follow the same pattern.
        benefitsButton.setOnClickListener(new Benefit1ClickListener());
        meshButton.setOnClickListener(new Benefit2ClickListener());
        vrushButton.setOnClickListener(new Benefit3ClickListener());
        mithunButton.setOnClickListener(new Benefit4ClickListener());
        karkButton.setOnClickListener(new Benefit5ClickListener());
        lionButton.setOnClickListener(new Benefit6ClickListener());
        kanyaButton.setOnClickListener(new Benefit7ClickListener());
        tualButton.setOnClickListener(new Benefit8ClickListener());
        vrushikButton.setOnClickListener(new Benefit9ClickListener());

        // Sends "10", then tries to show the ad.
        dhanuButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent j = new Intent(MainName.this, Benefits.class);
                j.putExtra("value", "10");
                startActivity(j);
                showInterstitialAd();
            }
        });


        // This listener only starts Benefits with "11". It does not call showInterstitialAd, so
        // this button never shows an ad.
        makarButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent j = new Intent(MainName.this, Benefits.class);
                j.putExtra("value", "11");
                startActivity(j);
            }
        });
        // Sends "12", then tries to show the ad.
        kumbhButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent j = new Intent(MainName.this, Benefits.class);
                j.putExtra("value", "12");
                startActivity(j);
                showInterstitialAd();
            }
        });
        // Sends "13", the last value this menu sends.
        minButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Intent j = new Intent(MainName.this, Benefits.class);
                j.putExtra("value", "13");
                startActivity(j);
                showInterstitialAd();
            }
        });

    }

    /**
     * Like every named listener, it sends the Intent first and then calls showInterstitialAd.
     * Benefits opens whether or not an ad is ready.
     */
    class Benefit1ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "1");
            startActivity(j);
            showInterstitialAd();
        }
    }

    /**
     * Bound to meshButton; sends "2".
     */
    class Benefit2ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "2");
            startActivity(j);
            showInterstitialAd();
        }
    }

    class Benefit3ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "3");
            startActivity(j);
            showInterstitialAd();
        }
    }

    class Benefit4ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "4");
            startActivity(j);
            showInterstitialAd();
        }
    }

    class Benefit5ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "5");
            startActivity(j);
            showInterstitialAd();
        }
    }

    /**
     * Bound to lionButton; sends "6".
     */
    class Benefit6ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "6");
            startActivity(j);
            showInterstitialAd();
        }
    }

    class Benefit7ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "7");
            startActivity(j);
            showInterstitialAd();
        }
    }

    class Benefit8ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "8");
            startActivity(j);
            showInterstitialAd();
        }
    }

    /**
     * Bound to vrushikButton; sends "9", the last of the named listener classes.
     */
    class Benefit9ClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent j = new Intent(MainName.this, Benefits.class);
            j.putExtra("value", "9");
            startActivity(j);
            showInterstitialAd();
        }
    }

    /**
     * Runs on first start and again each time this screen comes back into view, for example after
     * Benefits closes. That way a new load is requested before the next button click.
     */
    @Override
    protected void onResume() {
        super.onResume();
        preloadInterstitialAd();
    }


}
