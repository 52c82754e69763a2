// Stand-in for the TradPlus ad SDK's image loader: there is no network, so the view is left as it is.
package com.tradplus.ads.base.common;

import android.util.Log;
import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader instance = new TPImageLoader();

    public static TPImageLoader getInstance() {
        return instance;
    }

    public void loadImage(ImageView view, String url) {
        Log.i("TPImageLoader", "loadImage: " + url);
    }
}
