// Stand-in for the TradPlus ad SDK's rewarded video listener: the callbacks the app overrides.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface RewardAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdClosed(TPAdInfo tpAdInfo);

    void onAdFailed(TPAdError tpAdError);

    void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdReward(TPAdInfo tpAdInfo);

    void onAdPlayAgainReward(TPAdInfo tpAdInfo);
}
