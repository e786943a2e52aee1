/*
 * Shows twenty-six buttons with ids running from a to z, and each opens LetterPage with the string
 * extra "value" set to the button's place in that order. So a gives "1", m gives "13" and z gives
 * "26". onCreate creates the interstitial through loadAd and wires the buttons, and onResume then
 * starts the fetch, which repeats each time the screen comes back into view. Every click starts
 * LetterPage before calling showAd, which displays the ad once one has loaded. The interstitial
 * field is the state shared by the lifecycle methods and all twenty-six listeners.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Like.LetterPage;

public class MainLike extends AppCompatActivity {

    /**
     * likeButtonN holds the view whose id is the Nth letter and sends N as a string; for example
     * likeButton5 is id e and sends "5".
     */
    Button likeButton1;
    Button likeButton2;
    Button likeButton3;
    Button likeButton4;
    Button likeButton5;
    Button likeButton6;
    Button likeButton7;
    Button likeButton8;
    Button likeButton9;
    Button likeButton10;
    Button likeButton11;
    Button likeButton12;
    Button likeButton13;
    Button likeButton14;
    Button likeButton15;
    Button likeButton16;
    Button likeButton17;
    Button likeButton18;
    Button likeButton19;
    Button likeButton20;
    Button likeButton21;
    Button likeButton22;
    Button likeButton23;
    Button likeButton24;
    Button likeButton25;
    Button likeButton26;

    /**
     * Set in onCreate through loadAd; resumeAd and showAd both check it for null before use.
     */
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Only constructs the ad with the placement id from the string resource inter_fb and attaches
     * a listener. No request is sent here, because the fetch is started by resumeAd.
     */
    private void loadAd(Context context) {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, context.getResources().getString(R.string.inter_fb));

        // Every callback body is empty, so load results and errors are not recorded. showAd relies
        // on isAdLoaded() alone to decide.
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
     * Runs on every onResume, so loadAd() is called again each time the user comes back from
     * LetterPage. The null check only matters if loadAd has not run.
     */
    private void resumeAd() {
        if (interstitialAd != null)
            interstitialAd.loadAd();
    }

    /**
     * show() is called only when the field is set and isAdLoaded() returns true. If either check
     * fails, the click has still opened LetterPage, because startActivity runs first.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, which search this layout for the ids a to z.
        setContentView(R.layout.activity_main_like);

        // Creating the ad here, before onResume, lets the first resumeAd call find a non-null
        // field and start the fetch.
        loadAd(this);

        // Ids are single letters in alphabet order, and the field number is the letter's position:
        // a is 1, j is 10, z is 26.
        likeButton1 = (Button) findViewById(R.id.a);
        likeButton2 = (Button) findViewById(R.id.b);
        likeButton3 = (Button) findViewById(R.id.c);
        likeButton4 = (Button) findViewById(R.id.d);
        likeButton5 = (Button) findViewById(R.id.e);
        likeButton6 = (Button) findViewById(R.id.f);
        likeButton7 = (Button) findViewById(R.id.g);
        likeButton8 = (Button) findViewById(R.id.h);
        likeButton9 = (Button) findViewById(R.id.i);
        likeButton10 = (Button) findViewById(R.id.j);
        likeButton11 = (Button) findViewById(R.id.k);
        likeButton12 = (Button) findViewById(R.id.l);
        likeButton13 = (Button) findViewById(R.id.m);
        likeButton14 = (Button) findViewById(R.id.n);
        likeButton15 = (Button) findViewById(R.id.o);
        likeButton16 = (Button) findViewById(R.id.p);
        likeButton17 = (Button) findViewById(R.id.q);
        likeButton18 = (Button) findViewById(R.id.r);
        likeButton19 = (Button) findViewById(R.id.s);
        likeButton20 = (Button) findViewById(R.id.t);
        likeButton21 = (Button) findViewById(R.id.u);
        likeButton22 = (Button) findViewById(R.id.v);
        likeButton23 = (Button) findViewById(R.id.w);
        likeButton24 = (Button) findViewById(R.id.x);
        likeButton25 = (Button) findViewById(R.id.y);
        // Each lookup expects its id in activity_main_like; if one were missing, the field would
        // stay null and its setOnClickListener call would throw.
        likeButton26 = (Button) findViewById(R.id.z);


        // Buttons 1 to 9 get the named classes Page1Listener to Page9Listener, and buttons 10 to
        // 26 get anonymous listeners below. Each one differs only in the number it sends.
        likeButton1.setOnClickListener(new Page1Listener());
        likeButton2.setOnClickListener(new Page2Listener());
        likeButton3.setOnClickListener(new Page3Listener());
        likeButton4.setOnClickListener(new Page4Listener());
        likeButton5.setOnClickListener(new Page5Listener());
        likeButton6.setOnClickListener(new Page6Listener());
        likeButton7.setOnClickListener(new Page7Listener());
        likeButton8.setOnClickListener(new Page8Listener());
        likeButton9.setOnClickListener(new Page9Listener());
        // Button j, tenth in a-to-z order, sends "10". From here on each listener is anonymous,
        // but it keeps the same order as the named ones: start LetterPage, then showAd.
        likeButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                // The extra is a String, "10" and not the int 10, so it is stored as a string
                // extra under the key "value".
                intent.putExtra("value","10");
                startActivity(intent);
                showAd();
            }
        });
        likeButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","11");
                startActivity(intent);
                showAd();
            }
        });
        // Button l, twelfth letter, sends "12".
        likeButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","12");
                startActivity(intent);
                showAd();
            }
        });
        // Button m, thirteenth letter, sends "13".
        likeButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","13");
                startActivity(intent);
                showAd();
            }
        });
        likeButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","14");
                startActivity(intent);
                showAd();
            }
        });
        // Button o, fifteenth letter, sends "15".
        likeButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","15");
                startActivity(intent);
                showAd();
            }
        });likeButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener belongs to likeButton16, id p, which is registered on the same
                // source line that closes the listener for likeButton15. It sends "16".
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","16");
                startActivity(intent);
                showAd();
            }
        });likeButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener belongs to likeButton17, id q, which is also registered on the
                // line that closes the previous listener. It sends "17".
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","17");
                startActivity(intent);
                showAd();
            }
        });
        likeButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","18");
                startActivity(intent);
                showAd();
            }
        });
        // Button s, nineteenth letter, sends "19".
        likeButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","19");
                startActivity(intent);
                showAd();
            }
        });
        likeButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","20");
                startActivity(intent);
                showAd();
            }
        });
        // Button u, twenty-first letter, sends "21".
        likeButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","21");
                startActivity(intent);
                showAd();
            }
        });
        likeButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","22");
                startActivity(intent);
                showAd();
            }
        });
        // Button w, twenty-third letter, sends "23".
        likeButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","23");
                startActivity(intent);
                showAd();
            }
        });
        likeButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","24");
                startActivity(intent);
                showAd();
            }
        });
        // Button y, twenty-fifth letter, sends "25".
        likeButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","25");
                startActivity(intent);
                showAd();
            }
        });
        // Button z is the last and sends "26", the highest value this screen produces.
        likeButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainLike.this, LetterPage.class);
                intent.putExtra("value","26");
                startActivity(intent);
                showAd();
            }
        });

    }


    /**
     * Handles button a and sends "1". Page2Listener to Page9Listener below do the same for b to i
     * with "2" to "9".
     */
    class Page1Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","1");
            startActivity(intent);
            // Because showAd runs after startActivity, LetterPage is requested whether or not an
            // ad has loaded.
            showAd();
        }
    }

    class Page2Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","2");
            startActivity(intent);
            showAd();
        }
    }

    class Page3Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","3");
            startActivity(intent);
            showAd();
        }
    }

    class Page4Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","4");
            startActivity(intent);
            showAd();
        }
    }

    class Page5Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","5");
            startActivity(intent);
            showAd();
        }
    }

    class Page6Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","6");
            startActivity(intent);
            showAd();
        }
    }

    class Page7Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","7");
            startActivity(intent);
            showAd();
        }
    }

    class Page8Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","8");
            startActivity(intent);
            showAd();
        }
    }

    /**
     * Handles button i, the ninth letter, and sends "9", the last value covered by a named class.
     */
    class Page9Listener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent(MainLike.this, LetterPage.class);
            intent.putExtra("value","9");
            startActivity(intent);
            showAd();
        }
    }


    @Override
    protected void onResume() {
        // resumeAd follows the superclass call here, so the fetch is issued on first start and
        // again after each return from LetterPage.
        super.onResume();
        resumeAd();
    }
}
