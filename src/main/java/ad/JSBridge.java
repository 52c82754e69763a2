/*
 * Static entry points that the game script calls into Java. Most hand their work to the main
 * thread, through a Handler on the main looper or, for showBanner, through runOnUiThread, and then
 * forward it to AdHelp.Instance. Results go back to the game by running JavaScript through
 * ConchJNI. report passes only a new user's first occurrence of four known events on to Adjust.
 */
package ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import layaair.game.browser.ConchJNI;

public class JSBridge {
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Nothing in this class assigns it; showBanner, vibrateShort and initEngine need it to be
     * non-null.
     */
    public static LayaActivity mMainActivity = null;
    private static boolean firstLoad = true;
    private static boolean firstStart = true;
    private static boolean firstGame = true;
    private static boolean firstFail = true;
    /**
     * Starts as true; AdHelp.setNewUser overwrites it during Init from the marker file.
     */
    public static boolean isNew = true;


    public static boolean getISNewUser() {
        return isNew;
    }


    public static void showBanner(double param) {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.showBanner(param);
            }
        });
    }

    public static void hideBanner() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.hideBanner();
            }
        });
    }

    public static void showNative(double bottom) {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The dp value is truncated to an int, so 49.9 becomes 49.
                AdHelp.Instance.showNative((int) bottom);
            }
        });
    }

    public static void hideNative() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.hideNative();
            }
        });
    }

    public static void showRewardAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.showReward();
            }
        });
    }

    public static void showInterstitialAd() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.showInterstitial();
            }
        });
    }

    /**
     * Posts an empty task and does nothing else.
     */
    public static void hideSplash() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }


    /**
     * Vibrates for 200 ms on the main thread.
     */
    public static void vibrateShort() {
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                ((Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
            }
        });

    }


    public static void initEngine() {
        mMainActivity.initEngine();
    }


    public static void RewardCallBack(int result) {
        // Builds a JavaScript call string; for example, result 1 gives
        // window.JSAndroid.VideoCallBack(1).
        ConchJNI.RunJS("window.JSAndroid.VideoCallBack(" + result + ")");
    }


    /**
     * checkFirst runs on the caller's thread before the post, so each guard flag flips as soon as
     * the event arrives.
     */
    public static void report(String event) {
        if (!checkFirst(event)) {
            return;
        }
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                AdHelp.Instance.Report(event);
            }
        });
    }


    // 新用户每个事件只上报第一次
    public static Boolean checkFirst(String event) {
        // Returning users report nothing. Names outside the four cases also fall through to false,
        // so they never reach Adjust through this path.
        if (!getISNewUser()) return false;
        switch (event) {
            case "Gameloaded":
                if (firstLoad) {
                    firstLoad = false;
                    return true;
                }
                break;
            case "GameStart":
                if (firstStart) {
                    firstStart = false;
                    return true;
                }
                break;
            case "Level_1":
                if (firstGame) {
                    firstGame = false;
                    return true;
                }
                break;
            case "Level_fail":
                if (firstFail) {
                    firstFail = false;
                    return true;
                }
                break;
        }
        return false;
    }


}
