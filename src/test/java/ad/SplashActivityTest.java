/*
 * Robolectric tests of the launcher splash. It shows the splash ad and moves to LayaActivity five
 * seconds after gaining focus, and not before. It swallows Back and Home while waiting, and starts
 * the game only once even when the ad is clicked.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.lr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashAdThenMovesToGameAfterFiveSecondsWithFocus() throws Exception {
        ActivityController<SplashActivity> splash = App.launch();
        ShadowActivity shadow = shadowOf(splash.get());
        // The splash ad is already in splash_view_new at launch.
        assertEquals(1, ((ViewGroup) splash.get().findViewById(R.id.splash_view_new)).getChildCount());
        splash.windowFocusChanged(true);
        App.idle(4000);
        // Four seconds after focus nothing has started; peek leaves the queue of started intents
        // unchanged.
        assertNull(shadow.peekNextStartedActivity());
        App.idle(1000);
        // The fifth second starts LayaActivity and the splash finishes.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(LayaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void withoutFocusTheTimeoutWaitsForItAndBackAndHomeAreSwallowed() throws Exception {
        ActivityController<SplashActivity> splash = App.launch();
        // Ten seconds without focus start nothing, as the timeout waits for focus.
        App.idle(10000);
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        // onKeyDown returns true for Back and Home, so both are consumed and the splash stays.
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.get().isFinishing());
        splash.windowFocusChanged(true);
        App.idle(5000);
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void adClickMovesOnOnlyOnce() throws Exception {
        ActivityController<SplashActivity> splash = App.launch();
        ViewGroup adView = splash.get().findViewById(R.id.splash_view_new);
        // Two ad clicks and then the timeout still give LayaActivity only once.
        adView.getChildAt(0).performClick();
        adView.getChildAt(0).performClick();
        splash.windowFocusChanged(true);
        App.idle(5000);
        ShadowActivity shadow = shadowOf(splash.get());
        assertEquals(LayaActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so null means no second start.
        assertNull(shadow.getNextStartedActivity());
    }
}
