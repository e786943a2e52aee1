/*
 * Checks the main menu's seven buttons, then takes one entry in each topic menu and clicks its
 * button. It rebuilds the detail activity from the intent that click sent and compares its title,
 * picture and loaded page with the expected string, drawable and asset. A last test starts one
 * detail screen directly with a value it does not accept.
 */
package app.photo.video.editor.namesejaneapnabhavishay.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.R;
import app.photo.video.editor.namesejaneapnabhavishay.application.Name.Benefits;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main menu, the seven topic menus and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void mainMenuOpensTheSevenTopicMenusAndAnswersOk() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are parallel: button i must open menus[i], so their order must stay in
        // step.
        int[] buttons = {R.id.btnName, R.id.btnLove, R.id.btnLike, R.id.btnFace, R.id.btnEye, R.id.btnDay, R.id.btnBirth};
        Class<?>[] menus = {MainName.class, MainLove.class, MainLike.class, MainFace.class, MainEye.class, MainDay.class, MainBirth.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(menus[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
    }

    /** Clicks a menu button and starts the detail screen with the intent that the click sent. */
    private static Activity openEntry(Class<? extends Activity> menu, int button) throws Exception {
        Activity menuActivity = Robolectric.buildActivity(menu).setup().get();
        menuActivity.findViewById(button).performClick();
        Intent sent = shadowOf(menuActivity).getNextStartedActivity();
        // The detail class is taken from the sent intent, so the test does not hard-code which
        // screen each menu opens, and the extras reach it unchanged.
        Class<? extends Activity> detail = Class.forName(sent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(detail, sent).setup().get();
    }

    /** The entry's title and picture show, and its page is an asset headed by that title. */
    private static void assertEntry(Activity detail, int title, int picture) throws Exception {
        String name = detail.getString(title);
        assertEquals(name, ((TextView) detail.findViewById(R.id.textView)).getText().toString());
        // A picture of 0 skips the image check, for entries whose screen has no expected drawable.
        if (picture != 0) {
            assertEquals(picture, shadowOf(((ImageView) detail.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        }
        String url = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        // Stripping the asset URL prefix leaves the path inside the app's assets; the page must
        // contain an h1 holding exactly the entry's title.
        try (InputStream page = detail.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + name + "</h1>"));
        }
    }

    @Test
    public void nameButtonOpensItsBenefitsPage() throws Exception {
        // Each call pairs a menu and a button id with the string the title must show and the
        // drawable the picture must come from, 0 where none is checked.
        assertEntry(openEntry(MainName.class, R.id.tual), R.string.tula, R.drawable.libra_7);
    }

    @Test
    public void loveSignOpensItsMeshPage() throws Exception {
        assertEntry(openEntry(MainLove.class, R.id.min), R.string.min, R.drawable.pisces_12);
    }

    @Test
    public void letterOpensItsLetterPage() throws Exception {
        assertEntry(openEntry(MainLike.class, R.id.z), R.string.z, 0);
    }

    @Test
    public void faceOpensItsTillPage() throws Exception {
        assertEntry(openEntry(MainFace.class, R.id.face10), R.string.face10, 0);
    }

    @Test
    public void eyeOpensItsEyePage() throws Exception {
        assertEntry(openEntry(MainEye.class, R.id.eye5), R.string.eye5, 0);
    }

    @Test
    public void dayOpensItsMondayPage() throws Exception {
        assertEntry(openEntry(MainDay.class, R.id.day7), R.string.ravi, R.drawable.day);
    }

    @Test
    public void birthDateOpensItsBirthdatePage() throws Exception {
        assertEntry(openEntry(MainBirth.class, R.id.three1), R.string._31, R.drawable.birth);
    }

    @Test
    public void aValueOutsideTheRangeLoadsNoPage() {
        // The value extra 14 is outside what Benefits maps, so it loads no URL and leaves the
        // title empty rather than failing.
        Intent intent = new Intent().putExtra("value", "14");
        Benefits detail = Robolectric.buildActivity(Benefits.class, intent).setup().get();
        assertNull(shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("", ((TextView) detail.findViewById(R.id.textView)).getText().toString());
    }
}
