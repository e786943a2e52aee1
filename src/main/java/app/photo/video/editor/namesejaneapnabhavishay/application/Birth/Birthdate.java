/*
 * Shows one of 31 numbered entries, picked by the "value" string extra that the launching Intent
 * carries. onCreate binds the image, text and web views, then compares that string against "1"
 * through "31". The matching branch loads a bundled HTML page from the app's assets into the
 * WebView, sets the string resource with the same number, and sets the shared birth image. Nothing
 * is kept between launches: each start reads the extra again.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application.Birth;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;

public class Birthdate extends AppCompatActivity {

    /**
     * Bound in onCreate to R.id.imageView. Every branch sets the same R.drawable.birth, so the
     * picture does not change with the chosen number.
     */
    ImageView birthImage;
    /**
     * Bound to R.id.textView. It receives the string resource whose suffix matches the number, so
     * value "7" shows R.string._7.
     */
    TextView birthText;


    /**
     * Runs the default back handling first, then calls finish() so this screen closes when back is
     * pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_birthdate);

        birthImage = (ImageView) findViewById(R.id.imageView);
        birthText = (TextView) findViewById(R.id.textView);

        // The caller must put "value" as a String such as "5", because getString returns null for
        // an int extra. Matching uses exact string equality, so "05" or " 5" match no branch.
        Bundle extras = getIntent().getExtras();
        String value = extras.getString("value");

        // Found before the comparisons because every branch loads its page into this same WebView.
        WebView webView = (WebView) findViewById(R.id.webView);
        // The checks are separate ifs rather than else-ifs, so every comparison runs. The 31
        // strings are distinct, so at most one branch matches. If none matches, no page is loaded
        // and the text and image keep their layout defaults.
        if(value.equals("1")){
            // The asset file name repeats the number, so value "1" loads birth1.html from the
            // app's assets folder.
            webView.loadUrl("file:///android_asset/birth1.html");
            birthText.setText(R.string._1);
            birthImage.setImageResource(R.drawable.birth);
        }
        if(value.equals("2")){
            // For value "2": birth2.html, R.string._2, and the same image as every other branch.
            webView.loadUrl("file:///android_asset/birth2.html");
            birthText.setText(R.string._2);
            birthImage.setImageResource(R.drawable.birth);

        }if(value.equals("3")){
            webView.loadUrl("file:///android_asset/birth3.html");
            birthText.setText(R.string._3);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("4")){
            webView.loadUrl("file:///android_asset/birth4.html");
            birthText.setText(R.string._4);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("5")){
            webView.loadUrl("file:///android_asset/birth5.html");
            birthText.setText(R.string._5);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("6")){
            webView.loadUrl("file:///android_asset/birth6.html");
            birthText.setText(R.string._6);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("7")){
            webView.loadUrl("file:///android_asset/birth7.html");
            birthText.setText(R.string._7);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("8")){
            webView.loadUrl("file:///android_asset/birth8.html");
            birthText.setText(R.string._8);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("9")){
            webView.loadUrl("file:///android_asset/birth9.html");
            birthText.setText(R.string._9);
            birthImage.setImageResource(R.drawable.birth);


        }
        // Equality is exact, not a prefix test, so "10" reaches only this branch and never the one
        // for "1".
        if(value.equals("10")){
            webView.loadUrl("file:///android_asset/birth10.html");
            birthText.setText(R.string._10);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("11")){
            webView.loadUrl("file:///android_asset/birth11.html");
            birthText.setText(R.string._11);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("12")){
            webView.loadUrl("file:///android_asset/birth12.html");
            birthText.setText(R.string._12);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("13")){
            webView.loadUrl("file:///android_asset/birth13.html");
            birthText.setText(R.string._13);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("14")){
            webView.loadUrl("file:///android_asset/birth14.html");
            birthText.setText(R.string._14);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("15")){
            webView.loadUrl("file:///android_asset/birth15.html");
            birthText.setText(R.string._15);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("16")){
            webView.loadUrl("file:///android_asset/birth16.html");
            birthText.setText(R.string._16);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("17")){
            webView.loadUrl("file:///android_asset/birth17.html");
            birthText.setText(R.string._17);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("18")){
            webView.loadUrl("file:///android_asset/birth18.html");
            birthText.setText(R.string._18);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("19")){
            webView.loadUrl("file:///android_asset/birth19.html");
            birthText.setText(R.string._19);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("20")){
            // A new number needs all three parts: a birthN.html asset, an R.string._N resource,
            // and a branch here.
            webView.loadUrl("file:///android_asset/birth20.html");
            birthText.setText(R.string._20);
            birthImage.setImageResource(R.drawable.birth);


        }if(value.equals("21")){
            // This branch follows the previous closing brace on the same line, but it is still an
            // independent if, like the others.
            webView.loadUrl("file:///android_asset/birth21.html");
            birthText.setText(R.string._21);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("22")){
            webView.loadUrl("file:///android_asset/birth22.html");
            birthText.setText(R.string._22);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("23")){
            webView.loadUrl("file:///android_asset/birth23.html");
            birthText.setText(R.string._23);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("24")){
            webView.loadUrl("file:///android_asset/birth24.html");
            birthText.setText(R.string._24);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("25")){
            webView.loadUrl("file:///android_asset/birth25.html");
            birthText.setText(R.string._25);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("26")){
            webView.loadUrl("file:///android_asset/birth26.html");
            birthText.setText(R.string._26);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("27")){
            webView.loadUrl("file:///android_asset/birth27.html");
            birthText.setText(R.string._27);
            birthImage.setImageResource(R.drawable.birth);


        }if(value.equals("28")){
            webView.loadUrl("file:///android_asset/birth28.html");
            birthText.setText(R.string._28);
            birthImage.setImageResource(R.drawable.birth);


        }
        if(value.equals("29")){
            webView.loadUrl("file:///android_asset/birth29.html");
            birthText.setText(R.string._29);
            birthImage.setImageResource(R.drawable.birth);


        }
        // For value "30": birth30.html and R.string._30.
        if(value.equals("30")){
            webView.loadUrl("file:///android_asset/birth30.html");
            birthText.setText(R.string._30);
            birthImage.setImageResource(R.drawable.birth);


        }if(value.equals("31")){
            // "31" is the highest number handled. Any value outside "1".."31" leaves the screen
            // without content.
            webView.loadUrl("file:///android_asset/birth31.html");
            birthText.setText(R.string._31);
            birthImage.setImageResource(R.drawable.birth);


        }

    }


}
