/*
 * Drives the launcher activity through Robolectric's paused main looper. After setup it checks
 * that Back is ignored, then advances the clock in two steps around the two-second mark to show
 * the splash starts neither early nor late and the launcher finishes.
 */
package app.photo.video.editor.namesejaneapnabhavishay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.FirstSplashActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The launcher waits for the ad stand-in's "no fill", then opens the splash after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void noAdOpensSplashAfterTwoSecondsAndBackDoesNothing() {
        ActivityController<FirstSplashActivity> controller = Robolectric.buildActivity(FirstSplashActivity.class).setup();
        FirstSplashActivity activity = controller.get();
        // Running the queued tasks first lets the ad load report no fill before the delay is
        // measured.
        shadowOf(Looper.getMainLooper()).idle();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 1900 ms plus 200 ms passes 2000 ms, so the posted start has now run, where at 1900 ms
        // nothing had been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
