// Stand-in for the TradPlus ad SDK's rewarded video: no network; a load posts a blank placeholder ad
// to the main looper, and a show plays it through at once (impression, reward, close).
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPReward {
    private static final String TAG = "TPReward";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TPAdInfo adInfo = new TPAdInfo();
    private final String adUnitId;
    private final boolean autoLoad;
    private RewardAdListener listener;
    private boolean ready = false;

    public TPReward(Context context, String adUnitId, boolean autoLoad) {
        this.adUnitId = adUnitId;
        this.autoLoad = autoLoad;
        adInfo.adSourceName = "placeholder";
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd: " + adUnitId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(adInfo);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void entryAdScenario(String sceneId) {
        Log.i(TAG, "entryAdScenario: " + sceneId);
    }

    /**
     * The TradPlus SDK plays a video and reports impression, reward and close as the user watches;
     * here all three fire at once, inside this call.
     */
    public void showAd(Activity activity, String sceneId) {
        Log.i(TAG, "showAd: " + adUnitId + " " + sceneId);
        ready = false;
        listener.onAdImpression(adInfo);
        listener.onAdReward(adInfo);
        listener.onAdClosed(adInfo);
        if (autoLoad) {
            loadAd();
        }
    }
}
