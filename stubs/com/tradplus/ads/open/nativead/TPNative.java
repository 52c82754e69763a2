// Stand-in for the TradPlus ad SDK's native ad: it fetches nothing; a load posts a placeholder creative to
// the main looper (or a failure when the device has no network), and a show hands it to the app's
// render.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.Map;

public class TPNative {
    private static final String TAG = "TPNative";
    private final Context context;
    private final String adUnitId;
    private final TPAdInfo adInfo = new TPAdInfo();
    private NativeAdListener listener;
    private TPNativeAdView ad;

    public TPNative(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        adInfo.adSourceName = "placeholder";
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setCustomParams(Map<String, Object> params) {
        Log.i(TAG, "setCustomParams: " + params);
    }

    public void entryAdScenario(String sceneId) {
        Log.i(TAG, "entryAdScenario: " + sceneId);
    }

    /**
     * Unlike the TradPlus SDK, which requests a creative from its ad network, this load only
     * checks connectivity and then reports either a failure or the same empty placeholder ad on
     * the next main-looper turn.
     */
    public void loadAd() {
        Log.i(TAG, "loadAd: " + adUnitId);
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!online) {
                    listener.onAdLoadFailed(new TPAdError(-1, "no network"));
                    return;
                }
                ad = new TPNativeAdView();
                listener.onAdLoaded(adInfo, new TPBaseAd());
            }
        });
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        Log.i(TAG, "showAd: " + adUnitId + " " + sceneId);
        if (ad == null) {
            listener.onAdShowFailed(new TPAdError(-1, "no ad loaded"), adInfo);
            return;
        }
        render.renderAdView(ad);
        for (View view : render.clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(adInfo);
                }
            });
        }
        listener.onAdImpression(adInfo);
    }
}
