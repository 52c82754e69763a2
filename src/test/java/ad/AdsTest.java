/*
 * Robolectric tests of the ad placements the game drives through JSBridge and AdHelp.Instance:
 * banner, native, rewarded video and interstitial. The banner and interstitial stubs post their
 * loads to the main looper, so each test calls App.idle(0) to let pending work run. Tests then
 * check view sizes, the ad unit ids the stubs log, the "ZS" report log and the JavaScript
 * callbacks logged under "ConchJNI".
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerSizeAndUnitFollowTheParamAndClicksReportFirstOnceThenEach() throws Exception {
        LayaActivity game = App.game().get();
        FrameLayout bannerView = game.findViewById(R.id.banner_view);
        // The banner height is derived from this width: for param 1 it is width*100/320, so a 1080
        // px view gives 337 (integer division drops the .5); for param 0, width*50/320 gives 168.
        int width = bannerView.getWidth();
        JSBridge.showBanner(1);
        App.idle(0);
        assertEquals(width * 100 / 320, bannerView.getLayoutParams().height);
        assertEquals(1, App.logged("TPBanner", "loadAd: 00000000000000000000000000000001"));
        // The stub TPBanner is banner_view's first child, and the placeholder its posted load
        // added is the TPBanner's first child.
        View ad = ((ViewGroup) bannerView.getChildAt(0)).getChildAt(0);
        // Two clicks: the first-time event bnclck is logged once, the per-click event bnclks on
        // each click.
        ad.performClick();
        ad.performClick();
        assertEquals(1, App.logged("ZS", "Report: bnclck"));
        assertEquals(2, App.logged("ZS", "Report: bnclks"));

        JSBridge.showBanner(0);
        App.idle(0);
        assertEquals(width * 50 / 320, bannerView.getLayoutParams().height);
        assertEquals(1, App.logged("TPBanner", "loadAd: 00000000000000000000000000000002"));
        // The second banner replaces the first rather than stacking beside it.
        assertEquals(1, bannerView.getChildCount());
        JSBridge.hideBanner();
        App.idle(0);
        assertEquals(0, bannerView.getChildCount());
    }

    @Test
    public void nativeRendersTheCreativeSizedToNativeViewAndCloseReloads() throws Exception {
        LayaActivity game = App.game().get();
        ViewGroup nativeView = game.findViewById(R.id.native_view);
        JSBridge.showNative(20);
        App.idle(0);
        // The rendered creative is the last child of native_view.
        View ad = nativeView.getChildAt(nativeView.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        int width = nativeView.getLayoutParams().width;
        // The creative takes native_view's 300 px width and 240 px height, and the bottom margin
        // is the 20 passed in, at the default density.
        assertEquals(300, width);
        assertEquals(240, params.height);
        assertEquals(20, params.bottomMargin);
        TextView title = ad.findViewById(R.id.tp_native_title);
        assertEquals("Placeholder ad", title.getText().toString());
        assertEquals("Placeholder ad text", ((TextView) ad.findViewById(R.id.tp_native_text)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.tp_native_cta_btn)).getText().toString());
        // Both images come from the stub's drawables, since its URLs are null.
        assertNotNull(((ImageView) ad.findViewById(R.id.tp_mopub_native_main_image)).getDrawable());
        assertNotNull(((ImageView) ad.findViewById(R.id.tp_native_icon_image)).getDrawable());
        // A click on the native title is reported under the same bnclck and bnclks names as a
        // banner click.
        title.performClick();
        assertEquals(1, App.logged("ZS", "Report: bnclck"));
        assertEquals(1, App.logged("ZS", "Report: bnclks"));

        // Closing removes the creative and starts one more load of the same unit, making two loads
        // logged in all.
        ad.findViewById(R.id.close_btn).performClick();
        assertEquals(0, nativeView.getChildCount());
        assertEquals(2, App.logged("TPNative", "loadAd: 00000000000000000000000000000003"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void nativeShownBeforeTheFirstLoadAppearsWithItsMarginOnceLoaded() {
        App.install();
        // Built directly and only created, so when showNative runs the native ad's first load has
        // not completed and nothing is shown yet.
        LayaActivity game = Robolectric.buildActivity(LayaActivity.class).create().get();
        AdHelp.Instance.showNative(50);
        ViewGroup nativeView = game.findViewById(R.id.native_view);
        assertEquals(0, nativeView.getChildCount());
        App.idle(0);
        assertEquals(1, nativeView.getChildCount());
        // At xhdpi, 2 px per dp, the margin of 50 becomes 100 px, so the parameter is in dp.
        assertEquals(100, ((FrameLayout.LayoutParams) nativeView.getChildAt(0).getLayoutParams()).bottomMargin);
    }

    @Test
    public void nativeLoadFailedWithoutNetworkIsLoadedAgainByHideNative() {
        ConnectivityManager manager = (ConnectivityManager) App.install().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after create.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // With no active network during create, the first native load fails.
        network.setActiveNetworkInfo(null);
        LayaActivity game = Robolectric.buildActivity(LayaActivity.class).create().get();
        App.idle(0);
        network.setActiveNetworkInfo(connected);
        // With the network back, hideNative starts a second load; its result ends up as
        // native_view's one child.
        AdHelp.Instance.hideNative();
        App.idle(0);
        assertEquals(2, App.logged("TPNative", "loadAd: 00000000000000000000000000000003"));
        assertEquals(1, ((ViewGroup) game.findViewById(R.id.native_view)).getChildCount());
    }

    @Test
    public void rewardCallsTheGameBackAndReportsFirstClickAndShowOnce() throws Exception {
        App.game();
        // Idling after each show lets what it posted run before the next show.
        JSBridge.showRewardAd();
        App.idle(0);
        JSBridge.showRewardAd();
        App.idle(0);
        // Each show calls the game back with 1 and then 0. The first-time events rwclck and rwshow
        // are logged once, and the per-show rwclks and rwshws once per show.
        assertEquals(2, App.logged("ConchJNI", "RunJS: window.JSAndroid.VideoCallBack(1)"));
        assertEquals(2, App.logged("ConchJNI", "RunJS: window.JSAndroid.VideoCallBack(0)"));
        assertEquals(1, App.logged("ZS", "Report: rwclck"));
        assertEquals(2, App.logged("ZS", "Report: rwclks"));
        assertEquals(1, App.logged("ZS", "Report: rwshow"));
        assertEquals(2, App.logged("ZS", "Report: rwshws"));
    }

    @Test
    public void rewardNotReadyToastsAndCallsTheGameBackWithMinusOne() {
        App.install();
        Robolectric.buildActivity(LayaActivity.class).create();
        // No idle has run, so the rewarded ad never loaded: the app toasts, calls back -1 and
        // reports no click.
        AdHelp.Instance.showReward();
        assertEquals("Ad is loading, please try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.logged("ConchJNI", "RunJS: window.JSAndroid.VideoCallBack(-1)"));
        assertEquals(0, App.logged("ZS", "Report: rwclks"));
    }

    @Test
    public void interstitialShowsWhenLoadedAndAgainAfterItReloads() throws Exception {
        App.game();
        // Both calls come before the interstitial's posted load has run, yet the idle yields a
        // single showAd, so requests made while loading give one show.
        JSBridge.showInterstitialAd();
        JSBridge.showInterstitialAd();
        App.idle(0);
        assertEquals(1, App.logged("TPInterstitial", "showAd: 00000000000000000000000000000005 "));
        // Once the ad is ready again after the first show, this request shows it a second time.
        JSBridge.showInterstitialAd();
        App.idle(0);
        assertEquals(2, App.logged("TPInterstitial", "showAd: 00000000000000000000000000000005 "));
    }
}
