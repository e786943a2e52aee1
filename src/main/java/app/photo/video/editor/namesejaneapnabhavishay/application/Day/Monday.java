/*
 * Shows one of seven HTML pages bundled in the app's assets, chosen by the string extra "value"
 * that the starting intent supplies. onCreate inflates the layout, finds the text, image and web
 * views, then compares the extra with "1" through "7" and fills all three views for the match.
 * Every value uses the same drawable, so only the page and the title text differ. Back navigation
 * closes the screen.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Day;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class Monday extends AppCompatActivity {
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
        setContentView(R.layout.activity_monday);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // Precondition: the starting intent carries extras with a non-null String under "value",
        // since equals is called on it directly.
        String val = getIntent().getExtras().getString("value");
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // The checks are separate ifs, but the values are distinct, so at most one branch runs; a
        // value outside "1".."7" loads no page and leaves the views as the layout defines them.
        if (val.equals("1")) {
            myWebView.loadUrl("file:///android_asset/day1.html");
            this.textView.setText(R.string.som);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("2")) {
            myWebView.loadUrl("file:///android_asset/day2.html");
            this.textView.setText(R.string.mangal);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("3")) {
            myWebView.loadUrl("file:///android_asset/day3.html");
            this.textView.setText(R.string.budh);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("4")) {
            myWebView.loadUrl("file:///android_asset/day4.html");
            this.textView.setText(R.string.guru);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("5")) {
            myWebView.loadUrl("file:///android_asset/day5.html");
            this.textView.setText(R.string.shukra);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("6")) {
            myWebView.loadUrl("file:///android_asset/day6.html");
            this.textView.setText(R.string.shani);
            this.imageView.setImageResource(R.drawable.day);
        }
        if (val.equals("7")) {
            myWebView.loadUrl("file:///android_asset/day7.html");
            this.textView.setText(R.string.ravi);
            this.imageView.setImageResource(R.drawable.day);
        }
    }
}
