/*
 * Checks token registration against the promotion server held by AppTestSupport.ServerRule. On a
 * connectivity broadcast the splash starts RegistrationIntentService. The test runs that service's
 * onHandleIntent itself, then waits until the server lists the package name under app id "1", the
 * "token" flag is stored and the service has stopped itself. Once the flag is set, another load
 * must start no service. The other tests send an app id the server refuses, a non-JSON reply and a
 * stopped server, and each of them must report false and store no flag.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.photo.video.editor.namesejaneapnabhavishay.AppTestSupport;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.SplashActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Token registration, as the splash starts it, against the promotion server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Rule
    public final AppTestSupport.ServerRule promotion = new AppTestSupport.ServerRule();

    /**
     * Broadcasts a connectivity change to the splash, waits once through AppTestSupport.waitFor,
     * and returns the next service the splash started, or null when it started none.
     */
    private static Intent loadSplash(SplashActivity splash) {
        splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.waitFor("the splash", () -> true);
        return shadowOf(splash).getNextStartedService();
    }

    @Test
    public void theSplashStartsRegistrationWhichStoresTheTokenFlagAndStops() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent start = loadSplash(splash);
        // The service is built from the splash's own intent and its work is run directly; the flag
        // and the stop come later, so both are awaited rather than asserted at once.
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class, start).create().get();
        service.onHandleIntent(start);
        AppTestSupport.waitFor("the token flag", () -> AppConfig.getBoolean(service, "token"));
        assertTrue(promotion.server.tokens("1").contains(service.getPackageName()));
        AppTestSupport.waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());

        // Now that the token flag is stored, a second load of the splash must start no
        // registration.
        assertNull(loadSplash(splash));
    }

    @Test
    public void aRefusedRegistrationStoresNothingAndStops() {
        // The server answers app id 9 with status false. The service must still stop itself and
        // must store no flag.
        AppConfig.appId = "9";
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
        service.onHandleIntent(new Intent());
        AppTestSupport.waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        assertFalse(AppConfig.getBoolean(service, "token"));
    }

    /** Collects what TokenRegistrar reports to the context it was given. */
    static class Results extends ContextWrapper implements TokenRegistrar.TokenCallback {
        final List<Boolean> results = new ArrayList<>();

        Results(Context base) {
            super(base);
        }

        @Override
        public void onTokenResult(boolean success) {
            results.add(success);
        }
    }

    @Test
    public void aBodyThatIsNotJsonOrAFailedRequestReportsFalse() {
        Results results = new Results(RuntimeEnvironment.getApplication());
        // The trailing "?" turns whatever the registrar appends into a query. The server then
        // matches only the path /privacy.html, serves that HTML page, and the reply is not JSON.
        AppConfig.serverUrl = promotion.server.baseUrl() + "privacy.html?";
        new TokenRegistrar().registerToken(results, "device");
        AppTestSupport.waitFor("the result", () -> results.results.size() == 1);
        // With the server stopped, the second request fails outright, and that must report false
        // as well.
        promotion.server.stop();
        new TokenRegistrar().registerToken(results, "device");
        AppTestSupport.waitFor("the result", () -> results.results.size() == 2);
        assertEquals(List.of(false, false), results.results);
        assertFalse(AppConfig.getBoolean(results, "token"));
    }
}
