/*
 * Runs ExitActivity against a fresh PromotionServer per test through ServerRule, waiting on the
 * main looper until the grid adapter reaches an exact count. It covers the served list and its
 * item clicks, the offline fallback to the cached exit JSON, and a refused reply clearing the grid
 * before a connectivity broadcast reloads it. It also covers the thank-you dialog, the hidden
 * bottom bar shown by Back, and when the privacy page may open.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.AppTestSupport;
import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The exit screen against the promotion server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Rule
    public final AppTestSupport.ServerRule promotion = new AppTestSupport.ServerRule();

    private static ExitActivity start() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    /**
     * Waits for an exact count, so a grid that keeps stale items or gains extra ones fails by
     * timing out.
     */
    private static GridView waitForGrid(ExitActivity exit, int count) {
        GridView grid = exit.findViewById(R.id.gvAppList);
        AppTestSupport.waitFor(count + " apps", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == count);
        return grid;
    }

    @Test
    public void theServedListFillsTheGridAndAnItemOpensItsLink() {
        ExitActivity exit = start();
        GridView grid = waitForGrid(exit, 2);
        assertEquals(2, AppConfig.exitApps.size());
        // Clicks position 1, the second served app, with no view and id 1; the started intent must
        // carry that app's store link.
        grid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=com.example.photoframes", shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void offlineTheGridComesFromTheCachedExitJson() {
        // The cached reply has the same shape the server sends: a status flag, an ac_link and a
        // data list of apps. The account link is read from ac_link.
        AppConfig.save(RuntimeEnvironment.getApplication(), "exit_json", "{\"status\":true,\"ac_link\":\"market://dev\",\"data\":"
                + "[{\"application_name\":\"Cached\",\"application_link\":\"market://details?id=cached\",\"icon_link\":\"x.png\"}]}");
        AppTestSupport.goOffline();
        waitForGrid(start(), 1);
        assertEquals("market://dev", AppConfig.accountLink);
    }

    @Test
    public void aRefusedListClearsTheGridAndAConnectivityBroadcastReloadsIt() {
        // This sets up a leftover item and an appId the server refuses, so a count of 0 shows the
        // refusal empties the list rather than keeping what was there.
        AppConfig.exitApps.add(new AppItem());
        AppConfig.appId = "9";
        ExitActivity exit = start();
        waitForGrid(exit, 0);
        // Restoring appId 1 and sending the connectivity broadcast makes the registered receiver
        // call loadAds, which now gets the two served apps.
        AppConfig.appId = "1";
        exit.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForGrid(exit, 2);
    }

    @Test
    public void yesOpensTheThankYouDialogWhoseExitAnswersOkAndFeedbackOpensTheStore() {
        ExitActivity exit = start();
        exit.findViewById(R.id.btnYes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("For using " + exit.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.exit_msg)).getText().toString());
        dialog.findViewById(R.id.send_feedback).performClick();
        assertEquals("market://details?id=" + exit.getPackageName(), shadowOf(exit).getNextStartedActivity().getDataString());
        // After feedback has opened the store page for this package, the dialog's exit view
        // dismisses it, answers RESULT_OK to the splash and finishes the screen.
        dialog.findViewById(R.id.exit_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backShowsTheHiddenBottomBarAndNoCloses() {
        ExitActivity exit = start();
        View bottom = exit.findViewById(R.id.llBottom);
        assertEquals(View.GONE, bottom.getVisibility());
        // Back reveals the bottom bar that starts GONE instead of closing the screen; only its No
        // button finishes it.
        exit.onBackPressed();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void privacyPolicyOpensTheWebPageOnlyOnlineWithALink() {
        ExitActivity exit = start();
        waitForGrid(exit, 2);
        View privacy = exit.findViewById(R.id.txtPrivacyPolicy);
        privacy.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

        // There are three cases: a link while online opens WebActivity, no link shows the
        // no-connection toast, and a link while offline shows it again. Two toasts and no further
        // activity show that both were refused.
        AppConfig.privacyLink = null;
        privacy.performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        AppConfig.privacyLink = promotion.server.baseUrl() + "privacy.html";
        AppTestSupport.goOffline();
        privacy.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }
}
