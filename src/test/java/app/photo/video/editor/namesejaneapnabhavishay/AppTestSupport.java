/*
 * Gathers the helpers the Robolectric tests share: starting PromotionServer on its sample data and
 * pointing AppConfig at it, a JUnit rule that wraps each test with a reset and a server, cutting
 * the emulated network, and a polling wait. The app's lists and links live in static fields, so
 * every test must go through the rule or resetAppState before starting activities.
 */
package app.photo.video.editor.namesejaneapnabhavishay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.PublisherInterstitial;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import promotion.PromotionServer;

/** What the tests share: the promotion server stand-in, the app's static state and the network. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the stand-in with its sample data on the port (0: a free one) and points AppConfig at it. */
    public static PromotionServer startServer(int port) throws IOException {
        // The data directory is resolved against the working directory, so the tests must run
        // where stubs/promotion/data is reachable by that relative path.
        PromotionServer server = new PromotionServer(port, new File("stubs/promotion/data"));
        server.start();
        AppConfig.serverUrl = server.baseUrl();
        AppConfig.imageUrl = server.baseUrl() + "images/";
        return server;
    }

    /** For each test: the app's static state afresh, and the stand-in on a free port. */
    public static class ServerRule extends ExternalResource {
        public PromotionServer server;

        @Override
        protected void before() throws IOException {
            // State is cleared before the server starts, so no list or link left over from an
            // earlier test can hide a failed load.
            resetAppState();
            server = startServer(0);
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** Clears what the app keeps in static fields, which outlive one test. */
    public static void resetAppState() {
        AppConfig.appId = "1";
        AppConfig.splashApps = new ArrayList<>();
        AppConfig.exitApps = new ArrayList<>();
        AppConfig.accountLink = "";
        AppConfig.privacyLink = null;
        PublisherInterstitial.ads = new ArrayList<>();
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, AppConfig.isNetworkAvailable answers false, so the screens take
        // their cached JSON path.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, as the server answers on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 15 seconds and polls about every 20 ms, running queued main-thread work
        // on each pass so replies posted from the server threads get delivered.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
