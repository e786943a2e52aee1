/*
 * Displays one of eleven HTML pages from the app's assets plus a title, chosen by the string extra
 * "value" in the starting intent. onCreate inflates the layout, finds the views, then tests the
 * extra against "1" through "11". For the match it loads faceN.html and sets R.string.faceN with
 * the same N. Back navigation closes the screen.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Face;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class Till extends AppCompatActivity {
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
        setContentView(R.layout.activity_till);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // Precondition: the starting intent carries a non-null String extra "value", as equals is
        // called on it directly.
        String val = getIntent().getExtras().getString("value");
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // Comparisons are exact string equality, so "1" does not match "10" or "11"; with distinct
        // values at most one of the independent ifs fires, and an unlisted value loads no page.
        if (val.equals("1")) {
            myWebView.loadUrl("file:///android_asset/face1.html");
            this.textView.setText(R.string.face1);
        }
        if (val.equals("2")) {
            myWebView.loadUrl("file:///android_asset/face2.html");
            this.textView.setText(R.string.face2);
        }
        if (val.equals("3")) {
            myWebView.loadUrl("file:///android_asset/face3.html");
            this.textView.setText(R.string.face3);
        }
        if (val.equals("4")) {
            myWebView.loadUrl("file:///android_asset/face4.html");
            this.textView.setText(R.string.face4);
        }
        if (val.equals("5")) {
            myWebView.loadUrl("file:///android_asset/face5.html");
            this.textView.setText(R.string.face5);
        }
        if (val.equals("6")) {
            myWebView.loadUrl("file:///android_asset/face6.html");
            this.textView.setText(R.string.face6);
        }
        if (val.equals("7")) {
            myWebView.loadUrl("file:///android_asset/face7.html");
            this.textView.setText(R.string.face7);
        }
        if (val.equals("8")) {
            myWebView.loadUrl("file:///android_asset/face8.html");
            this.textView.setText(R.string.face8);
        }
        if (val.equals("9")) {
            myWebView.loadUrl("file:///android_asset/face9.html");
            this.textView.setText(R.string.face9);
        }
        // Two-digit values work the same way: "10" loads face10.html and sets R.string.face10.
        if (val.equals("10")) {
            myWebView.loadUrl("file:///android_asset/face10.html");
            this.textView.setText(R.string.face10);
        }
        if (val.equals("11")) {
            myWebView.loadUrl("file:///android_asset/face11.html");
            this.textView.setText(R.string.face11);
        }
    }
}
