/*
 * Maps the numeric string extra "value" from the starting intent to one of twenty-six bundled HTML
 * pages and a title string, shown in the layout's web view and text view. onCreate inflates
 * activity_a, finds the views, reads the extra and runs twenty-six independent equality checks,
 * "1" through "26". Each check pairs a number with the single-letter asset file and string
 * resource at the same position in order. The mapping is positional: value n selects the n-th file
 * in a.html through z.html. Back navigation finishes the screen.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Like;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class LetterPage extends AppCompatActivity {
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
        setContentView(R.layout.activity_a);
        this.imageView = (ImageView) findViewById(R.id.imageView);
        this.textView = (TextView) findViewById(R.id.textView);
        // Precondition: the starting intent carries a non-null String under "value", holding a
        // number as text rather than a letter, because equals is called on it directly.
        String val = getIntent().getExtras().getString("value");
        WebView myWebView = (WebView) findViewById(R.id.webView);
        // Checks use exact String.equals, so "1" never matches "10" through "19"; the values are
        // distinct, so at most one branch takes effect, and a value outside "1".."26" loads no
        // page.
        if (val.equals("1")) {
            myWebView.loadUrl("file:///android_asset/a.html");
            this.textView.setText(R.string.a);
        }
        if (val.equals("2")) {
            myWebView.loadUrl("file:///android_asset/b.html");
            this.textView.setText(R.string.b);
        }
        if (val.equals("3")) {
            myWebView.loadUrl("file:///android_asset/c.html");
            this.textView.setText(R.string.c);
        }
        if (val.equals("4")) {
            myWebView.loadUrl("file:///android_asset/d.html");
            this.textView.setText(R.string.d);
        }
        if (val.equals("5")) {
            myWebView.loadUrl("file:///android_asset/e.html");
            this.textView.setText(R.string.e);
        }
        if (val.equals("6")) {
            myWebView.loadUrl("file:///android_asset/f.html");
            this.textView.setText(R.string.f);
        }
        if (val.equals("7")) {
            myWebView.loadUrl("file:///android_asset/g.html");
            this.textView.setText(R.string.g);
        }
        if (val.equals("8")) {
            myWebView.loadUrl("file:///android_asset/h.html");
            this.textView.setText(R.string.h);
        }
        if (val.equals("9")) {
            myWebView.loadUrl("file:///android_asset/i.html");
            this.textView.setText(R.string.i);
        }
        // Worked example: value "10" is the tenth entry, loading j.html and setting R.string.j.
        if (val.equals("10")) {
            myWebView.loadUrl("file:///android_asset/j.html");
            this.textView.setText(R.string.j);
        }
        if (val.equals("11")) {
            myWebView.loadUrl("file:///android_asset/k.html");
            this.textView.setText(R.string.k);
        }
        if (val.equals("12")) {
            myWebView.loadUrl("file:///android_asset/l.html");
            this.textView.setText(R.string.l);
        }
        if (val.equals("13")) {
            myWebView.loadUrl("file:///android_asset/m.html");
            this.textView.setText(R.string.m);
        }
        if (val.equals("14")) {
            myWebView.loadUrl("file:///android_asset/n.html");
            this.textView.setText(R.string.n);
        }
        if (val.equals("15")) {
            myWebView.loadUrl("file:///android_asset/o.html");
            this.textView.setText(R.string.o);
        }
        if (val.equals("16")) {
            myWebView.loadUrl("file:///android_asset/p.html");
            this.textView.setText(R.string.p);
        }
        if (val.equals("17")) {
            myWebView.loadUrl("file:///android_asset/q.html");
            this.textView.setText(R.string.q);
        }
        if (val.equals("18")) {
            myWebView.loadUrl("file:///android_asset/r.html");
            this.textView.setText(R.string.r);
        }
        if (val.equals("19")) {
            myWebView.loadUrl("file:///android_asset/s.html");
            this.textView.setText(R.string.s);
        }
        // The offset stays constant to the end: value n pairs with the n-th file, so "20" gives
        // t.html and "26" gives z.html.
        if (val.equals("20")) {
            myWebView.loadUrl("file:///android_asset/t.html");
            this.textView.setText(R.string.t);
        }
        if (val.equals("21")) {
            myWebView.loadUrl("file:///android_asset/u.html");
            this.textView.setText(R.string.u);
        }
        if (val.equals("22")) {
            myWebView.loadUrl("file:///android_asset/v.html");
            this.textView.setText(R.string.v);
        }
        if (val.equals("23")) {
            myWebView.loadUrl("file:///android_asset/w.html");
            this.textView.setText(R.string.w);
        }
        if (val.equals("24")) {
            myWebView.loadUrl("file:///android_asset/x.html");
            this.textView.setText(R.string.x);
        }
        if (val.equals("25")) {
            myWebView.loadUrl("file:///android_asset/y.html");
            this.textView.setText(R.string.y);
        }
        // Last entry; a larger number such as "27" matches nothing and the text view keeps its
        // layout text.
        if (val.equals("26")) {
            myWebView.loadUrl("file:///android_asset/z.html");
            this.textView.setText(R.string.z);
        }
    }
}
