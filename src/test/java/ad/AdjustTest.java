/*
 * Robolectric tests of what the app reports: which events reach Adjust, the new-user flag, the
 * saved adid handed to TradPlus segments, and AdHelp's data files. Events go in through
 * JSBridge.report or AdHelp.Instance.Report after App.game() has started the app fresh. Results
 * are read back from Adjust's package queue file, the files directory and the log.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdjustTest {

    /** Adjust's own record of what it tracked, once it holds the token; Adjust writes it from its threads. */
    private static String adjustQueueWith(Context context, String token) throws Exception {
        File queue = new File(context.getFilesDir(), "AdjustIoPackageQueue");
        // Polls up to 200 times at 50 ms, about 10 s in all, because the file appears and grows on
        // Adjust's threads. ISO-8859-1 maps every byte to one char, so any content can be
        // searched.
        for (int i = 0; i < 200; i++) {
            if (queue.exists()) {
                String text = new String(Files.readAllBytes(queue.toPath()), StandardCharsets.ISO_8859_1);
                if (text.contains(token)) {
                    return text;
                }
            }
            Thread.sleep(50);
        }
        // fail throws, so the return below is only there for the compiler.
        fail("Adjust never queued " + token);
        return null;
    }

    private static int count(String text, String token) {
        // A limit of -1 keeps trailing empty pieces, so pieces minus one is the number of matches:
        // "xgmstrtygmstrt" splits into "x", "y" and "", giving 2.
        return text.split(token, -1).length - 1;
    }

    @Test
    public void newUserReportsEachOfTheFourFirstEventsOnceToAdjust() throws Exception {
        LayaActivity game = App.game().get();
        JSBridge.report("Gameloaded");
        JSBridge.report("Gameloaded");
        JSBridge.report("Reward_click");
        JSBridge.report("GameStart");
        // Runs what the reports posted to the main looper before waiting on Adjust.
        App.idle(0);
        // Waits for gmstrt, the last event reported, then expects gmload as often as it despite
        // the duplicate Gameloaded, and no rwclck.
        String queue = adjustQueueWith(game, "gmstrt");
        assertTrue(count(queue, "gmstrt") > 0);
        assertEquals(count(queue, "gmstrt"), count(queue, "gmload"));
        assertFalse(queue.contains("rwclck"));
    }

    @Test
    public void firstStartIsANewUserAndALaterOneReportsNothing() throws Exception {
        LayaActivity game = App.game().get();
        assertTrue(JSBridge.getISNewUser());
        assertTrue(new File(game.getFilesDir(), "flag").exists());
        assertTrue(ShadowLog.getLogsForTag("SegmentUtils").isEmpty());

        // App.install keeps the files directory within a test, so the flag from the first start
        // makes this second start a returning user.
        App.game();
        assertFalse(JSBridge.getISNewUser());
        JSBridge.report("Level_1");
        App.idle(0);
        AdHelp.Instance.Report("BanNav_click");
        // Waits for bnclck, reported after Level_1, and expects no level1 in the queue.
        assertFalse(adjustQueueWith(game, "bnclck").contains("level1"));
    }

    @Test
    public void savedAdidGoesToTradPlusSegments() throws Exception {
        // Written before the start so the game reads it at once; the second install from
        // App.game() leaves it in place.
        Files.write(new File(App.install().getFilesDir(), "adidInfo").toPath(), "a1b2c3".getBytes());
        App.game();
        assertEquals(1, App.logged("SegmentUtils", "initCustomMap: {user_id=a1b2c3}"));
    }

    @Test
    public void dataFilesAreWrittenTwiceAndReadWithLinesJoined() throws Exception {
        LayaActivity game = App.game().get();
        // The text is expected verbatim in Adjust.txt, while loading "x" joins its lines with
        // nothing between them; a missing file gives "".
        AdHelp.Instance.saveDataToFile("a\nb", "x");
        assertEquals("a\nb", new String(Files.readAllBytes(new File(game.getFilesDir(), "Adjust.txt").toPath())));
        assertEquals("ab", AdHelp.Instance.loadDataFromFile("x"));
        assertEquals("", AdHelp.Instance.loadDataFromFile("missing"));
    }
}
