/*
 * Shows 31 buttons, one for each day number from 1 to 31. Each button opens Birthdate with its
 * number as a String extra under the key "value". One com.facebook.ads interstitial object is kept
 * in a field: initInterstitialAd creates it in onCreate, loadInterstitialAd requests an ad in
 * onCreate and again in every onResume, and showInterstitialAd displays it after a click. Every
 * click handler runs the same steps in the same order: build the intent, start the activity, then
 * try the ad. Buttons 1 to 9 use named inner listener classes and 10 to 31 use anonymous ones,
 * with the same behaviour.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Birth.Birthdate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Its only state is the button references and the ad object; all the work happens while onCreate
 * wires the buttons and when their click handlers run.
 */
public class MainBirth extends AppCompatActivity {
    /**
     * Each field holds the button for one day number and is filled from the layout by findViewById
     * in onCreate. The field number matches the string the button sends, so birthDay15Button sends
     * "15". These references are read only while the listeners are attached.
     */
    Button birthDay1Button, birthDay2Button, birthDay3Button, birthDay4Button, birthDay5Button, birthDay6Button, birthDay7Button, birthDay8Button, birthDay9Button, birthDay10Button,birthDay11Button,birthDay12Button,birthDay13Button,birthDay14Button, birthDay15Button, birthDay16Button, birthDay17Button, birthDay18Button, birthDay19Button, birthDay20Button, birthDay21Button, birthDay22Button,birthDay23Button,birthDay24Button,birthDay25Button,birthDay26Button,birthDay27Button,birthDay28Button,birthDay29Button,birthDay30Button,birthDay31Button;

    /**
     * Shared by the init, load and show helpers. It stays null until initInterstitialAd runs, and
     * both the load and show helpers check for null, so a call made before init does nothing.
     */
    private InterstitialAd birthInterstitialAd;

    /**
     * Builds the ad object for this activity, reading the placement ID from the string resource
     * R.string.inter_fb through the given context, then attaches a listener. It overwrites
     * whatever object the field already held, so a second call would replace the earlier ad.
     */
    private void initInterstitialAd(Context context) {
        birthInterstitialAd = new InterstitialAd(this,
                context.getResources().getString(R.string.inter_fb));

        // None of these callbacks act, so load success or failure is not recorded here;
        // showInterstitialAd learns the state only by asking isAdLoaded() when a button is
        // clicked.
        birthInterstitialAd.setAdListener(new InterstitialAdListener() {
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
     * Starts a load request only when initInterstitialAd has already set the field. Nothing is
     * returned; whether an ad is ready is checked later, inside showInterstitialAd.
     */
    private void loadInterstitialAd() {
        if (birthInterstitialAd != null) {
            birthInterstitialAd.loadAd();
        }
    }

    /**
     * show() only runs when the object exists and isAdLoaded() returns true; otherwise nothing
     * happens.
     */
    public void showInterstitialAd() {
        if (birthInterstitialAd != null && birthInterstitialAd.isAdLoaded()) {
            birthInterstitialAd.show();
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they look the
        // buttons up in it.
        setContentView(R.layout.activity_main_birth);

        // Must run before loadInterstitialAd, whose null check would otherwise skip the request.
        initInterstitialAd(this);
        // onResume runs right after onCreate and loads again, so loadAd() is called twice on first
        // launch.
        loadInterstitialAd();

        // The layout IDs follow no single naming scheme. Days 1 to 10 use words (one to ten), 11
        // to 19 use one1 to one9, 20 is twenty, 21 to 29 are two1 to two9, 30 is thirty and 31 is
        // three1. For example, R.id.one5 is the button for day 15. Renaming an ID in the layout
        // means changing the matching line here.
        birthDay1Button = (Button) findViewById(R.id.one);
        birthDay2Button = (Button) findViewById(R.id.two);
        birthDay3Button = (Button) findViewById(R.id.three);
        birthDay4Button = (Button) findViewById(R.id.four);
        birthDay5Button = (Button) findViewById(R.id.five);
        birthDay6Button = (Button) findViewById(R.id.six);
        birthDay7Button = (Button) findViewById(R.id.seven);
        birthDay8Button = (Button) findViewById(R.id.eight);
        birthDay9Button = (Button) findViewById(R.id.nine);
        birthDay10Button = (Button) findViewById(R.id.ten);
        birthDay11Button = (Button) findViewById(R.id.one1);
        birthDay12Button = (Button) findViewById(R.id.one2);
        birthDay13Button = (Button) findViewById(R.id.one3);
        birthDay14Button = (Button) findViewById(R.id.one4);
        birthDay15Button = (Button) findViewById(R.id.one5);
        birthDay16Button = (Button) findViewById(R.id.one6);
        birthDay17Button = (Button) findViewById(R.id.one7);
        birthDay18Button = (Button) findViewById(R.id.one8);
        birthDay19Button = (Button) findViewById(R.id.one9);
        birthDay20Button = (Button) findViewById(R.id.twenty);
        birthDay21Button = (Button) findViewById(R.id.two1);
        birthDay22Button = (Button) findViewById(R.id.two2);
        birthDay23Button = (Button) findViewById(R.id.two3);
        birthDay24Button = (Button) findViewById(R.id.two4);
        birthDay25Button = (Button) findViewById(R.id.two5);
        birthDay26Button = (Button) findViewById(R.id.two6);
        birthDay27Button = (Button) findViewById(R.id.two7);
        birthDay28Button = (Button) findViewById(R.id.two8);
        birthDay29Button = (Button) findViewById(R.id.two9);
        birthDay30Button = (Button) findViewById(R.id.thirty);
        birthDay31Button = (Button) findViewById(R.id.three1);

        // Days 1 to 9 get instances of the named inner classes at the end of this class, and each
        // class sends its own number. Wiring a button to the wrong class sends the wrong day.
        birthDay1Button.setOnClickListener(new BirthValue1Listener());
        birthDay2Button.setOnClickListener(new BirthValue2Listener());
        birthDay3Button.setOnClickListener(new BirthValue3Listener());
        birthDay4Button.setOnClickListener(new BirthValue4Listener());
        birthDay5Button.setOnClickListener(new BirthValue5Listener());
        birthDay6Button.setOnClickListener(new BirthValue6Listener());
        birthDay7Button.setOnClickListener(new BirthValue7Listener());
        birthDay8Button.setOnClickListener(new BirthValue8Listener());
        birthDay9Button.setOnClickListener(new BirthValue9Listener());

        // From day 10 onward the handlers are anonymous classes that perform the same three steps
        // as the named ones.
        birthDay10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainBirth.this is needed because inside the anonymous class, this refers to the
                // listener rather than the activity.
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                // The day is sent as a String, not an int, under the key "value". The receiver
                // must read it as a string extra with the same key; reading it as an int extra
                // would return the default instead.
                i.putExtra("value", "10");
                // The activity is started before the ad call, so navigation happens whether or not
                // show() runs.
                startActivity(i);
                showInterstitialAd();
            }
        });

        // Days 11 to 31 repeat the day 10 handler, changing only the button and the string value.
        birthDay11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "11");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "12");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "13");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay14Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "14");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "15");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay16Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "16");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay17Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "17");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay18Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "18");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay19Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "19");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "20");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay21Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "21");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay22Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "22");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay23Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "23");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay24Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "24");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay25Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "25");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay26Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "26");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay27Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "27");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay28Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "28");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay29Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "29");
                startActivity(i);
                showInterstitialAd();
            }
        });

        birthDay30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "30");
                startActivity(i);
                showInterstitialAd();
            }
        });

        // Day 31 ends the range: no button sends a number above 31 or below 1.
        birthDay31Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainBirth.this, Birthdate.class);
                i.putExtra("value", "31");
                startActivity(i);
                showInterstitialAd();
            }
        });
    }


    /**
     * Named listener for day 9. It holds no state of its own and reaches startActivity and
     * showInterstitialAd through the enclosing MainBirth instance, which a non-static inner class
     * allows.
     */
    class BirthValue9Listener implements View.OnClickListener {


        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "9");
            startActivity(i);
            showInterstitialAd();

        }

    }
    class BirthValue8Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "8");
            startActivity(i);
            showInterstitialAd();
        }

    }
    class BirthValue7Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "7");
            startActivity(i);
            showInterstitialAd();

        }

    }
    class BirthValue6Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "6");
            startActivity(i);
            showInterstitialAd();

        }

    }
    class BirthValue5Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "5");
            startActivity(i);
            showInterstitialAd();

        }

    }

    class BirthValue4Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "4");
            startActivity(i);
            showInterstitialAd();

        }

    }
    class BirthValue3Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "3");
            startActivity(i);
            showInterstitialAd();

        }
    }
    class BirthValue2Listener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "2");
            startActivity(i);
            showInterstitialAd();

        }

    }

    /**
     * Listener for day 1, the lowest value sent. The named classes run from 9 down to 1 in source
     * order, but each is matched to its button only by the setOnClickListener calls in onCreate.
     */
    class BirthValue1Listener implements View.OnClickListener {


        @Override
        public void onClick(View view) {
            Intent i = new Intent(MainBirth.this, Birthdate.class);
            i.putExtra("value", "1");
            startActivity(i);
            showInterstitialAd();

        }

    }

    /**
     * Runs after onCreate and again each time the screen comes back to the front, for example
     * after the user returns from Birthdate, so another load is requested before the next click
     * can show an ad.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd();

    }

}
