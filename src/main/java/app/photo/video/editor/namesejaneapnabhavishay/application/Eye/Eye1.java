/*
 * Shows one of five bundled HTML pages with a matching title string, chosen by the "value" string
 * extra of the starting intent. onCreate binds the views from the layout, reads the extra and
 * loads eye1.html through eye5.html for "1" to "5"; back navigation closes the screen.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Eye;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class Eye1 extends AppCompatActivity {
    ImageView imageView;
    TextView textView;

    /**
     * Runs the default back handling, then finish() so this screen is closed rather than kept on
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
        setContentView(R.layout.activity_eye1);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // The starting intent must supply a non-null String extra "value"; equals is called on it
        // without a check.
        String val = getIntent().getExtras().getString("value");
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // Only exact matches count: "1" loads eye1.html from the assets folder and sets
        // R.string.eye1, and any other text loads nothing.
        if (val.equals("1")) {
            myWebView.loadUrl("file:///android_asset/eye1.html");
            this.textView.setText(R.string.eye1);
        }
        if (val.equals("2")) {
            myWebView.loadUrl("file:///android_asset/eye2.html");
            this.textView.setText(R.string.eye2);
        }
        if (val.equals("3")) {
            myWebView.loadUrl("file:///android_asset/eye3.html");
            this.textView.setText(R.string.eye3);
        }
        if (val.equals("4")) {
            myWebView.loadUrl("file:///android_asset/eye4.html");
            this.textView.setText(R.string.eye4);
        }
        if (val.equals("5")) {
            myWebView.loadUrl("file:///android_asset/eye5.html");
            this.textView.setText(R.string.eye5);
        }
    }
}
