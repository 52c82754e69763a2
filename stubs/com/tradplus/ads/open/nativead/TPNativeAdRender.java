// Stand-in for the TradPlus ad SDK's native ad render: the app lays the creative out, and the views
// it hands in as clickable report clicks once the ad is shown.
package com.tradplus.ads.open.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class TPNativeAdRender {
    final List<View> clickViews = new ArrayList<View>();

    public abstract ViewGroup createAdLayoutView();

    public abstract ViewGroup renderAdView(TPNativeAdView tpNativeAdView);

    public void setImageView(ImageView view, boolean clickable) {
        setView(view, clickable);
    }

    public void setIconView(ImageView view, boolean clickable) {
        setView(view, clickable);
    }

    public void setTitleView(TextView view, boolean clickable) {
        setView(view, clickable);
    }

    public void setSubTitleView(TextView view, boolean clickable) {
        setView(view, clickable);
    }

    public void setCallToActionView(TextView view, boolean clickable) {
        setView(view, clickable);
    }

    public void setAdChoicesContainer(FrameLayout view, boolean clickable) {
        setView(view, clickable);
    }

    private void setView(View view, boolean clickable) {
        if (view != null && clickable) {
            clickViews.add(view);
        }
    }
}
