/*
 * Checks PublisherInterstitial, which loads a picture for an entry in the static
 * PublisherInterstitial.ads list and shows it as its own activity. The listener records each load
 * result in events and counts closes in closed. An empty list fails at once, a picture the server
 * lacks fails later, and an ad with an empty link never becomes ready. After a load,
 * launchActivity starts the ad screen, and leaving it by back or by the close button must clear
 * readiness so that the next load succeeds again.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.photo.video.editor.namesejaneapnabhavishay.AppTestSupport;
import app.photo.video.editor.namesejaneapnabhavishay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules house ads rest on: which ads become ready, and what closing one clears. */
@RunWith(RobolectricTestRunner.class)
public class PublisherInterstitialTest {
    /**
     * A plain activity that has been set up acts as host, so the ad screen's intent can be read
     * from it through shadowOf.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    @Rule
    public final AppTestSupport.ServerRule promotion = new AppTestSupport.ServerRule();
    private PublisherInterstitial loader;
    private int closed;

    @Before
    public void setUp() throws Exception {
        loader = new PublisherInterstitial(host);
        loader.setInterstitialListener(new PublisherInterstitial.InterstitialListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailed(String error) {
                events.add(error);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                closed++;
            }
        });
    }

    /**
     * Adds an ad whose picture is asked for under the server's images path. A name with no file
     * behind it gets a 404 there.
     */
    private void offer(String link, String picture) {
        AdItem item = new AdItem();
        item.setAppLink(link);
        item.setInterstitialLink(promotion.server.baseUrl() + "images/" + picture);
        PublisherInterstitial.ads.add(item);
    }

    @Test
    public void noAdsOrNoPictureFailAndNoLinkNeverGetsReady() {
        loader.loadAd();
        // With the list empty, the failure comes at once, with no wait.
        assertEquals(List.of("No Ads Found"), events);

        offer("market://details?id=com.example.photoframes", "missing.png");
        loader.loadAd();
        AppTestSupport.waitFor("the failure", () -> events.size() == 2);
        assertEquals("Can't load ad try again", events.get(1));

        // ads is static, so the failed entry is cleared first, or it would still be on offer.
        PublisherInterstitial.ads.clear();
        offer("", "ad_photoframes.png");
        loader.loadAd();
        // No event is expected, so the test waits a fixed 1.5 seconds and then checks that none
        // arrived.
        long end = System.currentTimeMillis() + 1500;
        AppTestSupport.waitFor("the picture", () -> System.currentTimeMillis() > end);
        assertEquals(2, events.size());
        assertFalse(loader.isReady());
    }

    /**
     * Loads the next ad and waits until events holds the given count, with "loaded" last. It then
     * launches the ad and builds the ad activity from the intent the host received. The controller
     * is returned so that a caller can destroy the screen.
     */
    private ActivityController<PublisherInterstitial> showLoadedAd(int loaded) {
        loader.loadAd();
        AppTestSupport.waitFor("ad " + loaded, () -> events.size() == loaded);
        assertEquals("loaded", events.get(loaded - 1));
        assertTrue(loader.isReady());
        loader.launchActivity();
        Intent shown = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PublisherInterstitial.class, shown).setup();
    }

    @Test
    public void backAndCloseClearTheShownAdSoAnotherCanLoad() {
        offer("market://details?id=com.example.photoframes", "ad_photoframes.png");
        PublisherInterstitial shown = showLoadedAd(1).get();
        shown.onBackPressed();
        assertTrue(shown.isFinishing());
        assertFalse(loader.isReady());

        ActivityController<PublisherInterstitial> ad = showLoadedAd(2);
        ad.get().findViewById(R.id.ivAdsClose).performClick();
        assertTrue(ad.get().isFinishing());
        assertFalse(loader.isReady());
        // The first screen is finished but never destroyed, and closed reads 1 only after this
        // second screen is destroyed.
        ad.destroy();
        assertEquals(1, closed);
        // A third load must succeed, which shows that neither way of leaving kept the ad blocked.
        showLoadedAd(3);
    }
}
