/*
 * Shows one of twelve bundled HTML pages together with a title string and a numbered image, all
 * chosen by the string extra "value" of the starting intent. onCreate inflates the layout, finds
 * the three views, then compares the extra with "1" through "12". For value n it loads loveN.html
 * and sets the n-th title and the drawable whose name ends in _n. Every branch sets all three
 * views, so changing an entry means keeping its page, string and image in step. Back navigation
 * closes the screen.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Love;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class Mesh extends AppCompatActivity {
    ImageView imageView;
    TextView textView;

    /**
     * Runs the default back handling, then finish() so the screen is closed rather than kept on
     * the back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesh);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // Precondition: the starting intent carries a non-null String extra "value", since equals
        // is called on it directly.
        String val = getIntent().getExtras().getString("value");
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // Exact string comparison: "1" matches only the value "1", not "10" through "12", and
        // because the values are distinct at most one branch runs.
        if (val.equals("1")) {
            myWebView.loadUrl("file:///android_asset/love1.html");
            this.textView.setText(R.string.mesh);
            this.imageView.setImageResource(R.drawable.aries_1);
        }
        if (val.equals("2")) {
            myWebView.loadUrl("file:///android_asset/love2.html");
            this.textView.setText(R.string.vrush);
            this.imageView.setImageResource(R.drawable.taurus_2);
        }
        if (val.equals("3")) {
            myWebView.loadUrl("file:///android_asset/love3.html");
            this.textView.setText(R.string.mithun);
            this.imageView.setImageResource(R.drawable.gemini_3);
        }
        if (val.equals("4")) {
            myWebView.loadUrl("file:///android_asset/love4.html");
            this.textView.setText(R.string.kark);
            this.imageView.setImageResource(R.drawable.cancer_4);
        }
        if (val.equals("5")) {
            myWebView.loadUrl("file:///android_asset/love5.html");
            this.textView.setText(R.string.lion);
            this.imageView.setImageResource(R.drawable.leo_5);
        }
        if (val.equals("6")) {
            myWebView.loadUrl("file:///android_asset/love6.html");
            this.textView.setText(R.string.kanya);
            this.imageView.setImageResource(R.drawable.virgo_6);
        }
        if (val.equals("7")) {
            myWebView.loadUrl("file:///android_asset/love7.html");
            this.textView.setText(R.string.tula);
            this.imageView.setImageResource(R.drawable.libra_7);
        }
        if (val.equals("8")) {
            myWebView.loadUrl("file:///android_asset/love8.html");
            this.textView.setText(R.string.vrushik);
            this.imageView.setImageResource(R.drawable.scorpio_8);
        }
        if (val.equals("9")) {
            myWebView.loadUrl("file:///android_asset/love9.html");
            this.textView.setText(R.string.dhanu);
            this.imageView.setImageResource(R.drawable.sagittarius_9);
        }
        // Example of the pattern: "10" loads love10.html, sets R.string.makar and shows
        // capricorn_10, whose drawable suffix matches the value.
        if (val.equals("10")) {
            myWebView.loadUrl("file:///android_asset/love10.html");
            this.textView.setText(R.string.makar);
            this.imageView.setImageResource(R.drawable.capricorn_10);
        }
        if (val.equals("11")) {
            myWebView.loadUrl("file:///android_asset/love11.html");
            this.textView.setText(R.string.kumbh);
            this.imageView.setImageResource(R.drawable.aquarius_11);
        }
        // Final entry; any value outside "1".."12" loads no page and leaves the text and image as
        // the layout defines them.
        if (val.equals("12")) {
            myWebView.loadUrl("file:///android_asset/love12.html");
            this.textView.setText(R.string.min);
            this.imageView.setImageResource(R.drawable.pisces_12);
        }
    }
}
