/*
 * Shows one of thirteen detail pages chosen by the string extra "value" that the starting intent
 * carries. onCreate reads that extra and, for a value from "1" to "13", loads a matching HTML file
 * from the app's assets into the web view. It also sets a matching title string and image on the
 * header views.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Name;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

/**
 * Holds the header image and title so onCreate can set them once it knows which page was asked
 * for.
 */
public class Benefits extends AppCompatActivity {
    ImageView imageView;
    TextView textView;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and finish then closes this screen.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // The key "value" is the only input this screen reads, and it must be a decimal string
        // such as "7".
        String name = getIntent().getExtras().getString("value");
        WebView webView = (WebView) findViewById(R.id.webView);
        // The checks are separate ifs rather than else-ifs, but the values are all different, so
        // at most one branch runs. With "7", only the seventh block matches and loads nkanya.html.
        // A value outside "1" to "13" matches none, so the web view stays blank and the header
        // keeps its layout defaults.
        if (name.equals("1")) {
            webView.loadUrl("file:///android_asset/nbenefits.html");
            this.textView.setText(R.string.benefits);
            this.imageView.setImageResource(R.drawable.benefits);
        }
        if (name.equals("2")) {
            webView.loadUrl("file:///android_asset/nmesh.html");
            this.textView.setText(R.string.mesh);
            this.imageView.setImageResource(R.drawable.aries_1);
        }
        if (name.equals("3")) {
            webView.loadUrl("file:///android_asset/nvrush.html");
            this.textView.setText(R.string.vrush);
            this.imageView.setImageResource(R.drawable.taurus_2);
        }
        if (name.equals("4")) {
            webView.loadUrl("file:///android_asset/nmithum.html");
            this.textView.setText(R.string.mithun);
            this.imageView.setImageResource(R.drawable.gemini_3);
        }
        if (name.equals("5")) {
            webView.loadUrl("file:///android_asset/nkark.html");
            this.textView.setText(R.string.kark);
            this.imageView.setImageResource(R.drawable.cancer_4);
        }
        if (name.equals("6")) {
            webView.loadUrl("file:///android_asset/nlion.html");
            this.textView.setText(R.string.lion);
            this.imageView.setImageResource(R.drawable.leo_5);
        }
        if (name.equals("7")) {
            webView.loadUrl("file:///android_asset/nkanya.html");
            this.textView.setText(R.string.kanya);
            this.imageView.setImageResource(R.drawable.virgo_6);
        }
        if (name.equals("8")) {
            webView.loadUrl("file:///android_asset/ntula.html");
            this.textView.setText(R.string.tula);
            this.imageView.setImageResource(R.drawable.libra_7);
        }
        if (name.equals("9")) {
            webView.loadUrl("file:///android_asset/nvrushik.html");
            this.textView.setText(R.string.vrushik);
            this.imageView.setImageResource(R.drawable.scorpio_8);
        }
        if (name.equals("10")) {
            webView.loadUrl("file:///android_asset/ndhanu.html");
            this.textView.setText(R.string.dhanu);
            this.imageView.setImageResource(R.drawable.sagittarius_9);
        }
        if (name.equals("11")) {
            webView.loadUrl("file:///android_asset/nmakar.html");
            this.textView.setText(R.string.makar);
            this.imageView.setImageResource(R.drawable.capricorn_10);
        }
        if (name.equals("12")) {
            webView.loadUrl("file:///android_asset/nkumbh.html");
            this.textView.setText(R.string.kumbh);
            this.imageView.setImageResource(R.drawable.aquarius_11);
        }
        if (name.equals("13")) {
            webView.loadUrl("file:///android_asset/nmin.html");
            this.textView.setText(R.string.min);
            this.imageView.setImageResource(R.drawable.pisces_12);
        }
    }
}
