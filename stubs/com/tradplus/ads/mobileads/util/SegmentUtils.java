// Stand-in for the TradPlus ad SDK's user segments: logs what it is handed.
package com.tradplus.ads.mobileads.util;

import android.util.Log;

import java.util.Map;

public class SegmentUtils {
    public static void initCustomMap(Map<String, String> customMap) {
        Log.i("SegmentUtils", "initCustomMap: " + customMap);
    }
}
