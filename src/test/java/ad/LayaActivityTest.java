/*
 * Robolectric tests of the game screen, LayaActivity. They cover starting the engine and passing
 * lifecycle calls to it, refusing a launch that is not task root, the network check, the network
 * settings dialog and vibration. The engine's work is read from its "GameEngine" log, and the
 * @After step restores the shared network-check flag.
 */
package ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lr.R;

import layaair.game.config.config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class LayaActivityTest {

    @After
    public void checkNetworkAgain() {
        // config.GetInstance() state outlives a test, and the network test turns the check off;
        // without this reset, later tests would run with it off.
        config.GetInstance().m_bCheckNetwork = true;
    }

    @Test
    public void gameScreenStartsTheEngineAndPassesItsLifecycle() throws Exception {
        ActivityController<LayaActivity> game = App.game();
        // The engine is initialised once, with the arguments logged here.
        assertEquals(1, App.logged("GameEngine", "init: 3 {localize=true, gameUrl=http://stand.alone.version/index.js}"));
        ViewGroup container = game.get().findViewById(R.id.game_container);
        assertEquals(1, container.getChildCount());
        assertTrue((game.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertSame(game.get(), JSBridge.mMainActivity);
        // setup() already resumed once, so pause, resume, pause gives two onPause and two
        // onResume, and destroy gives one onDestory, the name the engine logs.
        game.pause().resume().pause().stop().destroy();
        assertEquals(2, App.logged("GameEngine", "onPause"));
        assertEquals(2, App.logged("GameEngine", "onResume"));
        assertEquals(1, App.logged("GameEngine", "onDestory"));
    }

    @Test
    public void aLaunchThatIsNotTaskRootFinishesWithoutAnEngine() {
        App.install();
        ActivityController<LayaActivity> game = Robolectric.buildActivity(LayaActivity.class);
        // Marked not task root before setup, so the activity finishes during create: no engine
        // lifecycle is logged and the rewarded unit is never loaded.
        shadowOf(game.get()).setIsTaskRoot(false);
        game.setup().pause().destroy();
        assertTrue(game.get().isFinishing());
        assertEquals(0, App.logged("GameEngine", "onPause"));
        assertEquals(0, App.logged("TPReward", "loadAd: 00000000000000000000000000000004"));
    }

    @Test
    public void initEngineFromTheGameAddsAnotherEngineView() throws Exception {
        LayaActivity game = App.game().get();
        // A second initEngine adds a second view instead of replacing the first, so the container
        // counts 2.
        JSBridge.initEngine();
        assertEquals(2, ((ViewGroup) game.findViewById(R.id.game_container)).getChildCount());
    }

    @Test
    public void isOpenNetworkFollowsTheConfigAndTheActiveNetwork() throws Exception {
        LayaActivity game = App.game().get();
        // True with a network, false once the active network is gone, and true again with
        // m_bCheckNetwork off, whatever the network.
        assertTrue(game.isOpenNetwork(game));
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(game.isOpenNetwork(game));
        config.GetInstance().m_bCheckNetwork = false;
        assertTrue(game.isOpenNetwork(game));
    }

    @Test
    public void settingNetworkYesOpensWirelessSettingsForAResult() throws Exception {
        LayaActivity game = App.game().get();
        game.settingNetwork(game, LayaActivity.AR_CHECK_UPDATE);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Touching outside can't dismiss the dialog, so one of its buttons must be pressed.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Yes starts the wireless settings screen for a result with the request code passed in,
        // and the game screen stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle(0);
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, started.intent.getAction());
        assertEquals(LayaActivity.AR_CHECK_UPDATE, started.requestCode);
        assertFalse(game.isFinishing());
    }

    @Test
    public void settingNetworkNoClosesTheDialogAndFinishes() throws Exception {
        LayaActivity game = App.game().get();
        game.settingNetwork(game, LayaActivity.AR_CHECK_UPDATE);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // No dismisses the dialog and finishes the game screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void vibrations() throws Exception {
        LayaActivity game = App.game().get();
        ShadowVibrator vibrator = shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE));
        JSBridge.vibrateShort();
        // vibrateShort goes through the main looper, so the idle is needed before the 200 ms
        // shows.
        App.idle(0);
        assertEquals(200, vibrator.getMilliseconds());
        Vibrate.Vibrate(game, 300);
        assertEquals(300, vibrator.getMilliseconds());
        long[] pattern = {0, 100, 50, 100};
        // The boolean picks the repeat index: true gives 1, looping the pattern from its second
        // entry; false gives -1, playing it once.
        Vibrate.Vibrate(game, pattern, true);
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        Vibrate.Vibrate(game, pattern, false);
        assertEquals(-1, vibrator.getRepeat());
    }
}
