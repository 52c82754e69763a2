/*
 * Shared start-up helpers for the Robolectric tests and the start command. install() resets what
 * carries over between starts in one process, and launch() builds the manifest's launcher
 * activity. game() takes that splash through its timeout into LayaActivity. idle() drives the main
 * looper and logged() counts exact log lines, which is how tests see what the stubs and the app
 * did.
 */
package ad;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustTestOptions;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app as a phone would, for the start command and the tests: a fresh process-wide
 * state, INTERNET granted at install, the launcher intent.
 */
public class App {
    public static Application install() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Adjust gets test options with this context and teardown set before any activity starts,
        // so Adjust state from an earlier start in the process is not carried in.
        AdjustTestOptions options = new AdjustTestOptions();
        options.context = app;
        options.teardown = true;
        Adjust.setTestOptions(options);
        // A new AdHelp replaces the static one so ad state from an earlier start does not leak in;
        // files already in the files directory are left alone.
        AdHelp.Instance = new AdHelp();
        return app;
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<SplashActivity> launch() throws Exception {
        // The launcher activity comes from the manifest's launch intent for com.lr, and setup()
        // takes it through create, start and resume.
        Intent intent = install().getPackageManager().getLaunchIntentForPackage("com.lr");
        return (ActivityController<SplashActivity>) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    /** Runs the splash to its timeout and starts the screen it moves on to. */
    public static ActivityController<LayaActivity> game() throws Exception {
        ActivityController<SplashActivity> splash = launch();
        // Focus comes first because the splash timeout only runs with focus. 5000 ms of idling
        // then covers it, and LayaActivity is built from the very intent the splash started.
        splash.windowFocusChanged(true);
        idle(5000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        return Robolectric.buildActivity(LayaActivity.class, next).setup();
    }

    public static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task due by then;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static long logged(String tag, String message) {
        // Counts entries under the tag whose message equals the text exactly, over everything
        // logged so far in the test.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }
}
