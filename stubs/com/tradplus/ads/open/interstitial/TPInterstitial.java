// Stand-in for the TradPlus ad SDK's interstitial: no network; a load posts a blank placeholder ad
// to the main looper, and a show plays it through at once (impression, close).
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial {
    private static final String TAG = "TPInterstitial";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TPAdInfo adInfo = new TPAdInfo();
    private final String adUnitId;
    private final boolean autoLoad;
    private InterstitialAdListener listener;
    private boolean ready = false;

    /**
     * The context is ignored here, while the SDK's interstitial uses it to load and show ads.
     */
    public TPInterstitial(Context context, String adUnitId, boolean autoLoad) {
        this.adUnitId = adUnitId;
        this.autoLoad = autoLoad;
        adInfo.adSourceName = "placeholder";
    }

    public void setAdListener(InterstitialAdListener listener) {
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

    public void showAd(Activity activity, String sceneId) {
        Log.i(TAG, "showAd: " + adUnitId + " " + sceneId);
        ready = false;
        listener.onAdImpression(adInfo);
        listener.onAdClosed(adInfo);
        if (autoLoad) {
            loadAd();
        }
    }
}
