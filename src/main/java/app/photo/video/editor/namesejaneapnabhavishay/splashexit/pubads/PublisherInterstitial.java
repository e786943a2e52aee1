/*
 * Loads and shows a full-screen house ad image picked from the static ads list. A caller builds an
 * instance with a Context, sets an InterstitialListener and calls loadAd. It then waits for
 * onAdLoaded or checks isReady, and calls launchActivity. Readiness needs both the ad's link and
 * its bitmap, which is fetched with Glide. The launched screen displays the shared bitmap and
 * opens the link on a banner tap. On close it clears the shared state and calls onAdClosed on the
 * most recently built caller.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import app.photo.video.editor.namesejaneapnabhavishay.R;

/**
 * Shows one house ad, chosen at random from the shared ads list, on its own full-screen screen.
 * The object the caller configures and the one launched by launchActivity are different instances.
 * The ad link, bitmap and flags are therefore static so the launched screen can see them, and
 * the launched screen reaches the caller's listener through instance.
 */
public class PublisherInterstitial extends AppCompatActivity {

    private boolean closeDelayed;

    /**
     * loadAd shuffles this shared list in place, so its order changes on every load that reaches
     * that step.
     */
    public static ArrayList<AdItem> ads=new ArrayList<>();

    /**
     * Overwritten by each Context constructor, so only the most recently built caller receives
     * onAdClosed.
     */
    private static WeakReference<PublisherInterstitial> instance;

    private static Bitmap adBitmap;
    private static String adLink ="";
    private static boolean adShowing, adReady;

    private boolean pendingLoad=false;
    private ImageView bannerView, closeView;
    private PublisherInterstitial.InterstitialListener listener;
    /**
     * Set only by the Context constructor, so it is null in the launched screen, which the system
     * builds through the no-argument constructor.
     */
    private Context context;
    private static CountDownTimer timer;

    public PublisherInterstitial(){

    }

    /**
     * Clears all static ad state, so building a new caller also drops any ad that was loaded or
     * marked as showing.
     */
    public PublisherInterstitial(Context context) {
        this.context = context;
        instance = new WeakReference<>(PublisherInterstitial.this);
        clearState();
    }

    /**
     * The bitmap and the link can be ready in either order. If Glide has not delivered yet, this
     * notifyReady does nothing and the one in onResourceReady fires later. If Glide delivered
     * during loadBitmap, adLink was still empty at that moment, so this call fires.
     */
    private void loadAdItem(AdItem adItem){
        try {
            loadBitmap(adItem.getInterstitialLink());
            adLink =adItem.getAppLink();
            notifyReady();
        }catch (Exception e){
            showError(e.getMessage()+"");
        }

    }

    private void loadBitmap(String imgUrl){
        // With a null context nothing is loaded, and the listener hears neither success nor
        // failure.
        if (context != null) {
            Glide.with(context)
                    .load(imgUrl)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                            adBitmap = resource;
                            notifyReady();
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            showError("Can't load ad try again");
                        }
                    });
        }
    }

    /**
     * Clears state first, so a failed load leaves isReady false and allows another loadAd.
     */
    private void showError(String error){
        clearState();
        if(listener!=null){
            listener.onAdFailed(error);
        }
    }

    /**
     * Static entry point used by the close button and by the default onAdClosed.
     */
    static void resetState() {
        clearState();
    }

    /**
     * Fires onAdLoaded at most once until clearState resets adReady. It needs a non-empty adLink
     * and a loaded bitmap.
     */
    private void notifyReady(){
        if (!adReady) {
            if (!adLink.equalsIgnoreCase("") && adBitmap != null) {
                adReady = true;
                if(listener!=null){
                    listener.onAdLoaded();
                }
            }else {
                adReady=false;
            }
        }
    }

    /**
     * Resets the four statics shared with the launched screen, and clearing adShowing is what lets
     * loadAd run again.
     */
    private static void clearState() {
        adLink = "";
        adBitmap = null;
        adShowing = false;
        adReady = false;
    }

    /**
     * Needs a non-null context, and returns true only when an active network reports itself
     * connected.
     */
    public Boolean isNetworkAvailable(Context c) {
        ConnectivityManager connectivityManager = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void setInterstitialListener(final PublisherInterstitial.InterstitialListener listener) {
        this.listener=listener;
    }

    /**
     * Starts a new screen instance whether or not isReady is true, and that screen shows whatever
     * adBitmap holds, so a null bitmap leaves the image empty. Marking adShowing makes loadAd
     * refuse until state is cleared.
     */
    public void launchActivity() {
        if(context!=null){
            Intent mIntent = new Intent(context, PublisherInterstitial.class);
            context.startActivity(mIntent);
            adShowing = true;
        }
    }

    /**
     * A missing network, a missing listener or an ad already showing is only logged and never
     * reaches the listener. An empty or null list, a null first entry or an exception goes through
     * showError to onAdFailed. For example, with three ads the list is shuffled and the new first
     * entry is loaded.
     */
    public void loadAd() {
        String error="";
        if(isNetworkAvailable(context)){
            if(listener!=null){
                if(!adShowing) {

                    if(ads!=null&&ads.size()>0)
                    {
                        Collections.shuffle(ads);

                        try{
                            if (ads.get(0)!=null){
                                loadAdItem(ads.get(0));

                            }else {
                                showError("No Ads Found");
                            }
                        }catch (Exception e){
                            showError(e.getMessage()+"");
                        }
                    }else if(ads !=null&&ads.size()>0){

                    }else {
                        showError("No Ads Found");
                    }

                } else {
                    adReady = false;
                    error = "Can't load while showing ad.";
                }
            }else {
                adReady = false;
                error = "First you have to set PubAdListener.";
            }
        } else {
            adReady = false;
            error = "Check your internet connection.";
        }
        if(!error.equalsIgnoreCase("")){
            Log.v("PubAdInterstitial", error);
        }
    }


    public boolean isReady() {
        return adReady;
    }

    @Override
    public void onBackPressed() {
        // Clears adShowing on back press so a later loadAd is not refused.
        clearState();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.publisher_interstitial1);

        bannerView = (ImageView) findViewById(R.id.ivAdsBanner);
        closeView = (ImageView) findViewById(R.id.ivAdsClose);

        bannerView.setImageBitmap(adBitmap);

        timer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {}

            public void onFinish() {
                if(closeDelayed){
                    closeDelayed=false;
                }
            }
        };

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing leads to onDestroy, which clears state again and notifies the caller.
                resetState();
                finish();
            }
        });

        findViewById(R.id.ivAdsBanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the static adLink. If nothing can handle it, a toast is shown.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adLink)));
                }
                catch (ActivityNotFoundException anfe) {
                    Toast.makeText(PublisherInterstitial.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Runs on the launched screen and reaches the caller's listener through the weak reference.
     * Nothing is called if the caller was collected or has no listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearState();
        PublisherInterstitial caller = instance != null ? instance.get() : null;
        if(caller!=null&&caller.listener!=null){
            caller.listener.onAdClosed();
        }
    }

    /**
     * A class with empty defaults so that callers override only the events they need, and keeping
     * super.onAdClosed resets the shared state.
     */
    public static class InterstitialListener {

        public void onAdLoaded() {

        }

        public void onAdFailed(String error) {

        }

        public void onAdClosed() {
            PublisherInterstitial.resetState();
        }
    }
}
