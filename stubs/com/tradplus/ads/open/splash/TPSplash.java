// Stand-in for the TradPlus ad SDK's splash ad: no network; a load posts a blank placeholder ad to
// the main looper, a show puts a plain placeholder in the container, and a click on it is reported.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public class TPSplash {
    private static final String TAG = "TPSplash";
    private final Context context;
    private final String adUnitId;
    private final TPAdInfo adInfo = new TPAdInfo();
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        adInfo.adSourceName = "placeholder";
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * The container is ignored and nothing is fetched, unlike the TradPlus SDK; this load always
     * succeeds on the next main-looper turn.
     */
    public void loadAd(ViewGroup container) {
        Log.i(TAG, "loadAd: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(adInfo, new TPBaseAd());
            }
        });
    }

    public void showAd(ViewGroup container) {
        Log.i(TAG, "showAd: " + adUnitId);
        View ad = new View(context);
        ad.setBackgroundColor(Color.rgb(200, 60, 60));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked(adInfo);
            }
        });
        container.addView(ad);
        listener.onAdImpression(adInfo);
    }
}
