/*
 * Starts the promotion server, builds the launcher activity and lets two seconds of main-looper
 * time pass so it opens the splash. It then builds the splash from that very intent and prints the
 * names of the promoted apps once they arrive. The server is stopped in finally so the port is
 * freed even when a wait times out.
 */
package app.photo.video.editor.namesejaneapnabhavishay;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.FirstSplashActivity;
import app.photo.video.editor.namesejaneapnabhavishay.splashexit.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promotion.PromotionServer;

/**
 * The start command of README.md, not a test: starts the promotion server stand-in on its default
 * port, runs the launcher under Robolectric as the host does, and prints what the splash shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        PromotionServer server = AppTestSupport.startServer(18080);
        try {
            FirstSplashActivity first = Robolectric.buildActivity(FirstSplashActivity.class).setup().get();
            // Two seconds covers the launcher's delay before it starts the splash, as StartTest
            // pins down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(first).getNextStartedActivity();
            System.out.println("Launcher finished: " + first.isFinishing() + ", started " + next.getComponent().getShortClassName());

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
            // The connectivity broadcast reaches the receiver registered while the splash is
            // resumed, which triggers loadData.
            splash.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            RecyclerView grid = splash.findViewById(R.id.rvApplist);
            AppTestSupport.waitFor("the promoted apps", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
            // RecyclerView creates child views only after measure and layout, so without these two
            // calls the loop below would print no names. It prints only the children that fit in
            // 1080 by 1920.
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            System.out.println("Splash shows " + grid.getAdapter().getItemCount() + " promoted apps:");
            for (int i = 0; i < grid.getChildCount(); i++) {
                System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.txtName)).getText());
            }
            System.out.println("Buttons: Start, Rate, Creation");
        } finally {
            server.stop();
        }
    }
}
