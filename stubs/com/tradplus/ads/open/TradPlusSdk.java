// Stand-in for the TradPlus ad SDK's entry point: logs what it is handed.
package com.tradplus.ads.open;

import android.content.Context;
import android.util.Log;

public class TradPlusSdk {
    public static void initSdk(Context context, String appId) {
        Log.i("TradPlusSdk", "initSdk: " + appId);
    }

    public static void setIsCNLanguageLog(boolean isCN) {
        Log.i("TradPlusSdk", "setIsCNLanguageLog: " + isCN);
    }
}
