// Stand-in for the TradPlus ad SDK's native ad creative: a placeholder with texts and solid-colour
// images, no media view and no image URLs.
package com.tradplus.ads.base.adapter.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class TPNativeAdView {
    private final Drawable mainImage = new ColorDrawable(Color.rgb(70, 130, 180));
    private final Drawable iconImage = new ColorDrawable(Color.rgb(255, 140, 0));

    public View getMediaView() {
        return null;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    public String getMainImageUrl() {
        return null;
    }

    public Drawable getIconImage() {
        return iconImage;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getSubTitle() {
        return "Placeholder ad text";
    }

    public String getCallToAction() {
        return "Open";
    }
}
