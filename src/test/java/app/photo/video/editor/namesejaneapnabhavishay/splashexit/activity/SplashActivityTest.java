/*
 * Runs SplashActivity against a fresh PromotionServer per test and checks what the screen does
 * with the served or cached data. showGrid fires a connectivity broadcast so the registered
 * receiver loads the lists, waits on the main looper for an exact card count and lays the grid out
 * so its children exist. Other tests cover the Rate and Creation buttons, the house ad shown after
 * the menu answers OK, the auto-start dialog for one manufacturer, the storage permission request,
 * and the exit screen opened by Back.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.AppTestSupport;
import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.MainActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.gcm.RegistrationIntentService;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.PublisherInterstitial;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The splash screen's promoted apps, buttons, auto-start dialog and house ads, against the
 * promotion server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final AppTestSupport.ServerRule promotion = new AppTestSupport.ServerRule();

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static RecyclerView showGrid(SplashActivity splash, int count) {
        // The broadcast is what starts the load here: the receiver registered on resume calls
        // loadData.
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView grid = splash.findViewById(R.id.rvApplist);
        AppTestSupport.waitFor("the grid", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        // Exact 1080 by 1920 specs let the RecyclerView bind and place its cards, so getChildAt
        // finds views at the positions the tests read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    @Test
    public void onlineTheServedAppsFillTheGridAndACardOpensItsLink() {
        SplashActivity splash = start();
        RecyclerView grid = showGrid(splash, 3);
        // Child 1 is the second of the three served apps.
        assertEquals("Birthday Cards", ((TextView) grid.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
        // The same online load also fetches the exit list, two apps, and the house ads, two
        // entries, and caches the splash reply under splash_json.
        AppTestSupport.waitFor("the exit list and the house ads",
                () -> AppConfig.exitApps.size() == 2 && PublisherInterstitial.ads.size() == 2);
        assertNotNull(AppConfig.getString(splash, "splash_json"));
        // Online, the splash starts RegistrationIntentService; the offline test checks that no
        // service starts.
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());

        grid.getChildAt(1).findViewById(R.id.card_view).performClick();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals("market://details?id=com.example.birthdaycards", open.getDataString());

        // With checkActivities on, Robolectric refuses intents that no installed activity
        // resolves, so the store link fails and the screen falls back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(0).findViewById(R.id.card_view).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returningOkFromTheMenuShowsAServedHouseAd() {
        SplashActivity splash = start();
        showGrid(splash, 3);
        AppTestSupport.waitFor("the house ads", () -> PublisherInterstitial.ads.size() == 2);
        splash.findViewById(R.id.iv_start).performClick();
        ShadowActivity.IntentForResult menu = shadowOf(splash).getNextStartedActivityForResult();
        // Start opens MainActivity for a result with request code 1020; receiving RESULT_OK for it
        // is what starts loading a house ad.
        assertEquals(1020, menu.requestCode);
        assertEquals(MainActivity.class.getName(), menu.intent.getComponent().getClassName());

        // Clearing the queue makes the next started activity the ad screen and not the menu again.
        shadowOf(splash).clearNextStartedActivities();
        shadowOf(splash).receiveResult(menu.intent, Activity.RESULT_OK, null);
        Intent[] shown = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since
        // getNextStartedActivity removes it from the queue.
        AppTestSupport.waitFor("the ad screen", () -> (shown[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(PublisherInterstitial.class.getName(), shown[0].getComponent().getClassName());

        // The ad screen gets the intent the splash sent. Its banner holds a loaded image, a tap
        // opens the advertised app's store page and the close view finishes the screen.
        PublisherInterstitial ad = Robolectric.buildActivity(PublisherInterstitial.class, shown[0]).setup().get();
        assertNotNull(((ImageView) ad.findViewById(R.id.ivAdsBanner)).getDrawable());
        ad.findViewById(R.id.ivAdsBanner).performClick();
        assertTrue(shadowOf(ad).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example."));
        ad.findViewById(R.id.ivAdsClose).performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void offlineTheGridLinksAndHouseAdsComeFromTheCache() {
        String app = "{\"application_name\":\"Cached\",\"application_link\":\"market://details?id=cached\",\"icon_link\":\"x.png\"";
        // These are the offline caches: splash_json gives the card, the account link and the
        // privacy link, and ads_json adds interstitial, native and banner image names and a
        // description to the same app fields.
        AppConfig.save(RuntimeEnvironment.getApplication(), "splash_json",
                "{\"status\":true,\"ac_link\":\"market://dev?id=cached\",\"privacy_link\":\"http://cached/p\",\"data\":[" + app + "}]}");
        AppConfig.save(RuntimeEnvironment.getApplication(), "ads_json", "{\"status\":true,\"data\":[" + app
                + ",\"interstitial\":\"i.png\",\"native\":\"n.png\",\"banner\":\"b.png\",\"desc\":\"d\"}]}");
        AppTestSupport.goOffline();
        SplashActivity splash = start();
        RecyclerView grid = showGrid(splash, 1);
        assertEquals("Cached", ((TextView) grid.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("http://cached/p", AppConfig.privacyLink);
        // Cached image names are prefixed with AppConfig.imageUrl, so i.png becomes imageUrl
        // followed by i.png.
        assertEquals(AppConfig.imageUrl + "i.png", PublisherInterstitial.ads.get(0).getInterstitialLink());
        assertNull(shadowOf(splash).getNextStartedService());

        splash.findViewById(R.id.iv_creation).performClick();
        // Creation opens the cached ac_link, which is the account link set from the reply.
        assertEquals("market://dev?id=cached", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateAndCreationOpenTheStoreAndTheServedAccountLinkOrToast() {
        SplashActivity splash = start();
        showGrid(splash, 3);
        splash.findViewById(R.id.iv_rate).performClick();
        assertEquals("market://details?id=" + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
        splash.findViewById(R.id.iv_creation).performClick();
        // Rate opens this package's store page; Creation opens the account link from the server's
        // reply.
        assertEquals("market://search?q=pub:Sample Studio", shadowOf(splash).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        splash.findViewById(R.id.iv_creation).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        splash.findViewById(R.id.iv_rate).performClick();
        // Once no activity resolves, both buttons fall back to the toast, so two toasts have been
        // shown.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void autoStartDialogShowsOnNamedMakersUntilAnswered() {
        // The manufacturer and brand set here are ones the splash shows its auto-start dialog for.
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setBrand("xiaomi");
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.txtDescription2)).getText().toString();
        assertTrue(text.contains(splash.getString(R.string.app_name)));
        // OK closes the dialog, opens a screen in the maker's settings package and saves
        // isPermission as true.
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("com.miui.securitycenter", shadowOf(splash).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(AppConfig.getBoolean(splash, "isPermission"));

        // After the reset a second splash shows no dialog, because the saved isPermission flag is
        // read on start.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void otherMakersGetNoDialogAndStorageIsAskedForOnlyWhenNotGranted() {
        ShadowBuild.setManufacturer("samsung");
        SplashActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        // Without a grant the splash asks for READ_EXTERNAL_STORAGE with request code 1; once
        // granted, a new splash asks for nothing.
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void backOpensTheExitScreenWhoseOkFinishesTheSplashAndOtherResultsDoNothing() {
        SplashActivity splash = start();
        splash.findViewById(R.id.iv_start).performClick();
        Intent menu = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).clearNextStartedActivities();
        // A cancelled menu result must not begin an ad load, which the empty log under the adload
        // start tag shows.
        shadowOf(splash).receiveResult(menu, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowLog.getLogsForTag("adload start").isEmpty());

        splash.onBackPressed();
        ShadowActivity.IntentForResult exit = shadowOf(splash).getNextStartedActivityForResult();
        // Back starts ExitActivity for a result with request code 1023. A cancelled answer leaves
        // the splash open, and only RESULT_OK finishes it.
        assertEquals(1023, exit.requestCode);
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        shadowOf(splash).receiveResult(exit.intent, Activity.RESULT_CANCELED, null);
        assertFalse(splash.isFinishing());
        shadowOf(splash).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(splash.isFinishing());
    }
}
