// Stand-in for the TradPlus ad SDK's banner: no network; a load posts a plain placeholder into the
// banner, and a click on it is reported.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPBanner extends FrameLayout {
    private final TPAdInfo adInfo = new TPAdInfo();
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
        adInfo.adSourceName = "placeholder";
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load here succeeds and onAdLoadFailed is never called, unlike the SDK, which loads
     * over the network and can fail.
     */
    public void loadAd(String adUnitId) {
        Log.i("TPBanner", "loadAd: " + adUnitId);
        post(new Runnable() {
            @Override
            public void run() {
                View ad = new View(getContext());
                ad.setBackgroundColor(Color.rgb(60, 160, 90));
                ad.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(adInfo);
                    }
                });
                addView(ad);
                listener.onAdLoaded(adInfo);
            }
        });
    }
}
