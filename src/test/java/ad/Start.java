/*
 * A single Robolectric test that reuses App.game() and prints the result. It asserts nothing, so
 * it passes whenever start-up completes without throwing.
 */
package ad;

import android.view.ViewGroup;

import com.lr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README): runs the app from its launcher intent through the splash to the
 * game screen and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        // Set before App.game() so every log written during start-up is echoed to standard output.
        ShadowLog.stream = System.out;
        LayaActivity game = App.game().get();
        ViewGroup container = game.findViewById(R.id.game_container);
        System.out.println("Game screen: " + game + ", game_container holds " + container.getChildAt(0));
    }
}
