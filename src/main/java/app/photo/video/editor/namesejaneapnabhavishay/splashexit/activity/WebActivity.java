/*
 * Shows the page at AppConfig.privacyLink in a WebView with JavaScript enabled, and a back image
 * finishes the activity. Load errors appear as short toasts, and the WebViewClient sends links to
 * the WebView or to the system according to their scheme.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

public class WebActivity extends AppCompatActivity {
    WebView webView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Each reported load error shows its description as a short toast, while the
                // WebView stays on its current content.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load inside the WebView. Any other scheme is handed to the
                // system as an ACTION_VIEW intent, and the WebView does not load it. A link that no
                // app can open is ignored.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    WebActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        Log.e("privacy", " " + AppConfig.privacyLink);
        // The URL read here may have been overwritten by SplashActivity from cached config before
        // this activity opens.
        webView.loadUrl(AppConfig.privacyLink);
    }
}
