/*
 * Checks the rules ConfigLoader and AdLoader apply to server replies for the splash and exit
 * screens. Parsing is all or nothing: if any entry lacks a field, both parsers return null for the
 * whole array. Network loads report to a Results object that is both context and callback, and
 * each test waits until both callbacks have arrived. A status-false reply is still cached but
 * gives null, while a failed request gives null and leaves the earlier cache alone.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import app.photo.video.editor.namesejaneapnabhavishay.AppTestSupport;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.model.AppItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.config.AppConfig;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.AdItem;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules ConfigLoader and AdLoader give the splash and exit screens. */
@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Rule
    public final AppTestSupport.ServerRule promotion = new AppTestSupport.ServerRule();
    /**
     * JUnit makes a new test instance for each test, so every test starts with empty result lists.
     */
    private final Results results = new Results(RuntimeEnvironment.getApplication());

    /** Collects what the loaders report to the context they were given. */
    static class Results extends ContextWrapper implements ConfigLoader.ConfigCallback, AdLoader.AdsCallback {
        /**
         * lists takes every delivered list from both loaders, nulls included, while exits takes
         * only ConfigLoader's isExit flags, so its size counts config replies.
         */
        final List<Object> lists = new ArrayList<>();
        final List<Boolean> exits = new ArrayList<>();

        Results(Context base) {
            super(base);
        }

        @Override
        public void onConfigLoaded(ArrayList<AppItem> apps, boolean isExit) {
            lists.add(apps);
            exits.add(isExit);
        }

        @Override
        public void onAdsLoaded(ArrayList<AdItem> ads) {
            lists.add(ads);
        }
    }

    @Test
    public void oneMalformedEntryMakesTheWholeListNull() throws Exception {
        // The second entry lacks icon_link.
        JSONArray apps = new JSONArray("[{\"application_name\":\"a\",\"application_link\":\"b\",\"icon_link\":\"c\"},"
                + "{\"application_name\":\"a\",\"application_link\":\"b\"}]");
        assertNull(new ConfigLoader().parseApps(apps));
        assertNull(new AdLoader().parseAds(apps));
        // The first object's text wrapped in brackets forms a one-entry array, which parses to one
        // app, so the null results above come from the second entry alone.
        assertEquals(1, new ConfigLoader().parseApps(new JSONArray(apps.get(0).toString().replace("{", "[{") + "]")).size());
    }

    @Test
    public void aStatusFalseReplyIsCachedAndGivesNull() {
        // The test relies on the server answering status false for this id, for the exit list and
        // for the ads.
        AppConfig.appId = "9";
        new ConfigLoader().loadConfig(results, AppConfig.exitAppsUrl, true);
        new AdLoader().loadAds(results, AppConfig.adsUrl);
        AppTestSupport.waitFor("both replies", () -> results.lists.size() == 2);
        assertEquals(2, results.lists.stream().filter(list -> list == null).count());
        // A single config reply arrives, and its isExit matches the true passed to loadConfig.
        assertEquals(List.of(true), results.exits);
        assertTrue(AppConfig.getString(results, "exit_json").contains("\"status\":false"));
        assertTrue(AppConfig.getString(results, "ads_json").contains("\"status\":false"));
    }

    @Test
    public void aServerErrorGivesNullAndKeepsTheCache() {
        // A value is cached first, so the test can see that a failed load leaves it untouched.
        AppConfig.save(results, "splash_json", "cached");
        promotion.server.stop();
        new ConfigLoader().loadConfig(results, AppConfig.splashAppsUrl, false);
        new AdLoader().loadAds(results, AppConfig.adsUrl);
        AppTestSupport.waitFor("both failures", () -> results.lists.size() == 2);
        assertEquals(2, results.lists.stream().filter(list -> list == null).count());
        assertEquals(List.of(false), results.exits);
        assertEquals("cached", AppConfig.getString(results, "splash_json"));
    }
}
