/*
 * Shows a TradPlus splash ad and then hands off to LayaActivity once. onCreate starts loading the
 * ad and arms a five-second timeout. Ad click, ad close and the timeout all call jump(), which
 * lets only the first caller start the game screen. Load and show failures are only logged, so in
 * those cases the timeout is the way forward. Back and Home key presses are swallowed, and
 * onDestroy drops any pending timeout message.
 */
package ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.lr.R;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

public class SplashActivity extends Activity {
    private final static String TAG = "ZS"; // LOG的标识
    // 开屏广告加载超时时长
    private static final int AD_TIMEOUT = 5 * 1000;
    /**
     * The same message code is used to post the timeout and to remove it in onDestroy.
     */
    private static final int MSG_AD_TIMEOUT = 1001;
    private boolean hasJumped = false;

    TPSplash tpSplash;

    /**
     * On timeout this jumps only while the window has focus. If focus is missing at that moment,
     * the timeout is sent again until the splash has moved on.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.i(TAG, "handleMessage: ............................ " + hasWindowFocus());
            if (hasWindowFocus()) {
                jump();
            } else if (!hasJumped) {
                // Without focus, another five-second wait is queued, and this repeats each time
                // until the window has focus or jump has already happened.
                startTimeoutTimer();
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    }); // 处理超时逻辑

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        loadSplashAd();

        // The timeout counts from here, not from when the ad finishes loading, so a slow load
        // still gives way after five seconds.
        startTimeoutTimer();

    }

    private void startTimeoutTimer() {
        // Each call queues one more delayed message. The retry path only adds a new one after the
        // previous one has fired.
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }


    /**
     * hasJumped is a once-only guard. Several callbacks can fire, but only the first one starts
     * LayaActivity and finishes this screen.
     */
    private void jump() {
        Log.i(TAG, "jump hasJumped: " + hasJumped);
        if (!hasJumped) {
            hasJumped = true;

            Log.i(TAG, "jump into application");
            Intent i = new Intent(this, LayaActivity.class);
            startActivity(i);
            // Finishing removes the splash from the back stack, so leaving the game does not
            // return here.
            finish();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming these keys keeps the user from leaving the splash before jump runs.
        if (KeyEvent.KEYCODE_BACK == keyCode || KeyEvent.KEYCODE_HOME == keyCode) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadSplashAd() {

        // The ad unit id comes from a string resource.
        tpSplash = new TPSplash(this, getString(R.string.ad_id_splash));

        SplashAdListener splashAdListener = new SplashAdListener() {

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClicked: Splash");
                jump();
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.d(TAG, "onAdImpression: Splash");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClosed: Splash");
                jump();
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                Log.i(TAG, "onAdLoaded: Splash");
                // The loaded ad is shown in splash_view_new. Impression alone does not move on;
                // only click, close or the timeout do.
                tpSplash.showAd(findViewById(R.id.splash_view_new));
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                // Nothing here calls jump, so after a load failure the pending timeout is what
                // opens the game.
                Log.i(TAG, "onAdLoadFailed: Splash\u9519\u8bef\u7801\uff1a" + tpAdError.getErrorCode() + " \u4fe1\u606f\uff1a" + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                Log.i(TAG, "onAdShowFailed: Splash\u9519\u8bef\u7801\uff1a" + tpAdError.getErrorCode() + " \u4fe1\u606f\uff1a" + tpAdError.getErrorMsg());
            }
        };

        tpSplash.setAdListener(splashAdListener);
        tpSplash.loadAd(null);
    }


    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued timeout stops it from calling jump after this activity is gone.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
    }
}
