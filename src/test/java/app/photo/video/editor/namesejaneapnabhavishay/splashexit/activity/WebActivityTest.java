/*
 * Drives WebActivity under Robolectric through one scenario. It sets the privacy link, starts the
 * activity and checks that the WebView loaded that link. It then asks the view's WebViewClient
 * about three links: an https page stays in the view, a mailto link is handed on as an ACTION_VIEW
 * intent, and a scheme no activity handles is still claimed. Last, a click on the back image must
 * finish the activity.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy page. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsThePrivacyLinkKeepsWebLinksInsideAndHandsOtherSchemesOn() {
        // Set before setup(), since the URL the view loaded is checked straight after it.
        AppConfig.privacyLink = "http://localhost/privacy.html";
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.privacyLink, shadowOf(view).getLastLoadedUrl());

        WebViewClient client = shadowOf(view).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, "https://localhost/terms.html"));
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.com"));
        Intent handedOn = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals("mailto:privacy@example.com", handedOn.getDataString());
        // With checkActivities(true), Robolectric throws when no activity matches a started
        // intent, so the next call shows that the client copes with that failure and still returns
        // true.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "unopenable:page"));

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}
