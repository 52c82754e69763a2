/*
 * Connects the game to the TradPlus ad SDK and the Adjust attribution SDK through one shared
 * instance. Init must run first: it fills the event-token map, starts Adjust and then TradPlus,
 * creates and preloads the native, interstitial and rewarded ads, and records whether this install
 * is new. Ad listeners report click and show events through Report, which maps a game event name
 * to an Adjust token. Reward results go back to the game through JSBridge.RewardCallBack. The
 * native ad is driven by state shared between showNative, hideNative and its load listener:
 * nativeLoaded, nativeIsLoading and nativeBottom.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAttributionChangedListener;
import com.lr.R;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPImageLoader;
import com.tradplus.ads.mobileads.util.SegmentUtils;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;
import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

public class AdHelp {
    /**
     * Single shared instance; every JSBridge entry point goes through it, so all ad state lives on
     * this object.
     */
    public static AdHelp Instance = new AdHelp();
    /**
     * Maps the game's event names to Adjust event tokens read from string resources. initEventMap
     * fills it during Init and Report reads it; it is static, so it is shared by every instance.
     */
    public static Map<String, String> gameEvent = new HashMap<String, String>();
    /**
     * Assigned by Init; every other method reads resources, views and files through it, so none
     * may run before Init.
     */
    private Activity activity;
   private TPNative tpNative;
    private TPInterstitial mTpInterstitial;
    private TPReward mTpReward;
    private String TAG = "ZS";
    /**
     * Once-only guards: Reward_click, Reward_show and BanNav_click each fire at most once per
     * process, while their plural variants fire on every occurrence.
     */
    boolean firstReward = false;
    boolean firstRewardComplete = false;
    /**
     * Shared by the banner and native click listeners, so BanNav_click is sent by whichever ad is
     * clicked first, and never again for the other.
     */
    boolean clicked = false;
    /**
     * Set when a native load starts and cleared when it loads or fails. hideNative checks it so it
     * does not start a second load while one is running.
     */
    boolean nativeIsLoading = false;
    /**
     * Becomes true on the first successful native load and is never reset here. Until then
     * showNative only saves the margin; after it, onAdLoaded stops calling showNative.
     */
    boolean nativeLoaded = false;
    /**
     * Bottom margin in dp. It is saved by showNative when no native ad has loaded yet, and
     * used when the first load finishes.
     */
    int nativeBottom = 0;

    /**
     * Order matters: the event map is filled before anything can call Report. initAdJust runs
     * before TradPlusSdk.initSdk, so a stored Adjust id reaches SegmentUtils first. initNativeAd
     * creates tpNative, which loadNative needs.
     */
    public void Init(Activity activity_) {
        Log.i(TAG, " Init: adhelp");
        activity = activity_;
        initEventMap();
        initAdJust();
        TradPlusSdk.initSdk(activity, activity.getString(R.string.app_id));
        TradPlusSdk.setIsCNLanguageLog(true);//设置语言
        initNativeAd();
        loadNative();
        loadInterstitial();
        loadReward();
        // The marker file "flag" decides JSBridge.isNew, which gates JSBridge.report.
        setNewUser("flag");

    }


    /**
     * Keys must match the names the game passes to JSBridge.report and the names used by the
     * listeners in this class; any other name gives a null token in Report.
     */
    private void initEventMap() {
        gameEvent.put("Gameloaded", activity.getString(R.string.game_load));
        gameEvent.put("GameStart", activity.getString(R.string.game_start));
        gameEvent.put("Level_1", activity.getString(R.string.level_1));
        gameEvent.put("Level_fail", activity.getString(R.string.level_fail));
        gameEvent.put("Reward_click", activity.getString(R.string.reward_click));
        gameEvent.put("Reward_show", activity.getString(R.string.reward_show));
        gameEvent.put("Reward_clicks", activity.getString(R.string.reward_clicks));
        gameEvent.put("Reward_shows", activity.getString(R.string.reward_shows));
        gameEvent.put("BanNav_click", activity.getString(R.string.ban_nav_click));
        gameEvent.put("BanNav_clicks", activity.getString(R.string.ban_nav_clicks));
    }


    /**
     * Uses the Adjust id saved by an earlier run. The attribution listener of the current run is
     * what writes it, so the first launch finds nothing and only later launches pass a user_id to
     * SegmentUtils.
     */
    public void initAdJust() {
        //读取本地保存的上次获取的adid值
        Log.i(TAG, "initAdJust: 获取本地保存的 adjust adid");
        String Adid = loadDataFromFile("adidInfo");
        //如果成功获取到adid（第一次上传他为空），则调用Tradplus的SegmentUtils传递参数
        if (Adid != null && !Adid.isEmpty()) {
            Log.i(TAG, "initAdJust：获取成功 adjust上传...");
            //封装程map，传递给Tradplus
            HashMap<String, String> adjust = new HashMap<>();
            adjust.put("user_id", Adid);
            SegmentUtils.initCustomMap(adjust);
        }
        AdjustConfig config = new AdjustConfig(activity, activity.getString(R.string.adjust_app_token), AdjustConfig.ENVIRONMENT_PRODUCTION);
        // May fire after startup, whenever attribution changes; it stores the adid under
        // "adidInfo" for the next launch to read.
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                saveDataToFile(attribution.adid, "adidInfo");
            }
        });
        Adjust.onCreate(config);
    }


    /**
     * Writes the text twice. The first copy goes as raw bytes to Adjust.txt in the files
     * directory, whatever file_name is. The second goes through a writer to the private file named
     * file_name, which is the one loadDataFromFile reads. Each write replaces the file's previous
     * contents, and errors are only printed.
     */
    public void saveDataToFile(String infos, String file_name) {
        Log.i(TAG, "saveDataToFile: " + infos);
        File filesDir = activity.getFilesDir(); //获取应用程序存储路径,私有信息
        File file = new File(filesDir, "Adjust.txt");

        try {
            FileOutputStream fos = new FileOutputStream(file); //获取文件输出流
            fos.write(infos.getBytes());  //往文件中写入字节数组
            fos.flush(); //刷新

            fos.close(); //关闭文件输出流
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        BufferedWriter bufferedWriter = null;
        try {
            // MODE_PRIVATE truncates any existing file, so only the latest value is kept.
            FileOutputStream output = activity.openFileOutput(file_name, Context.MODE_PRIVATE);
            //包装流，装饰设计模式，叠加功能
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(output));

            bufferedWriter.write(infos);

            // The return still runs the finally block, and closing the writer there is what
            // flushes the buffered text to the file.
            return;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads the private file line by line and joins the lines with no separator, so a multi-line
     * file comes back as one string. A missing file raises FileNotFoundException, which is an
     * IOException, so the method returns whatever was read so far, which is an empty string when
     * the open fails.
     */
    public String loadDataFromFile(String file_name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // 同样，使用包装流装饰设计模式，将原来是字节流变成字符流
            FileInputStream input = activity.openFileInput(file_name);
            bufferedReader = new BufferedReader(new InputStreamReader(input));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        String result = sb.toString();
        Log.i(TAG, "loadDataFromFile: " + result);
        return result;
    }


    /**
     * A marker file in the files directory marks a returning user. The first run creates it and
     * sets JSBridge.isNew true; later runs find it and set false. On an exception isNew keeps its
     * previous value.
     */
    public void setNewUser(String file_name) {
        try {
            File f = new File(activity.getFilesDir(), file_name);
            Log.i(TAG, "setNewUser: 1" + f.exists());
            if (!f.exists()) {
                f.createNewFile();
                JSBridge.isNew = true;
            } else {
                JSBridge.isNew = false;
            }
            Log.i(TAG, "setNewUser: 2 " + JSBridge.isNew);
        } catch (Exception e) {
            Log.i(TAG, "setNewUser: error   " + e.toString());
        }
    }


    /**
     * Creates a new TPBanner on every call and replaces whatever banner_view holds. A param of 0
     * uses the 320x50 slot with height width*50/320; any other value uses the other slot with
     * height width*100/320. Example: a width of 1080 px gives 168 for 0 (1080*50/320 = 168.75,
     * truncated) and 337 otherwise.
     */
    public void showBanner(double param) {
        final FrameLayout banner_view = activity.findViewById(R.id.banner_view);
        TPBanner banner = new TPBanner(activity);
        banner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdLoaded: Banner" + " /// " + tpAdInfo);
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClicked: Bannner");
                if (!clicked) {
                    Report("BanNav_click");
                    clicked = true;
                }
                Report("BanNav_clicks");
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClosed: Bannner");
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                Log.i(TAG, "onAdLoadFailed: Banner 加载失败，code :" + tpAdError.getErrorCode() + ", msg : " + tpAdError.getErrorMsg());
            }
        });
        // getWidth is 0 before the view is laid out, and then the height is 0 too.
        int width = banner_view.getWidth();
        int bannerHeight = width * 100 / 320;
        if (param == 0) {
            bannerHeight = width * 50 / 320;
        }
        banner_view.getLayoutParams().width = width;
        banner_view.getLayoutParams().height = bannerHeight;
        // Clearing before adding keeps exactly one banner in the container.
        banner_view.removeAllViews();//（保证有且仅有一个banner请求和展示）
        banner_view.addView(banner);
        Log.i(TAG, "showBanner: " + param);
        if (param == 0) {
            banner.loadAd(activity.getString(R.string.ad_id_banner_320_50));
        } else {
            banner.loadAd(activity.getString(R.string.ad_id_banner));
        }
    }


    /**
     * Only detaches the views; the detached TPBanner is not destroyed here.
     */
    public void hideBanner() {
        Log.i(TAG, "hideBanner");
        final ViewGroup banner_view = activity.findViewById(R.id.banner_view);
        banner_view.removeAllViews();
    }


    /**
     * Creates the one TPNative that loadNative and showNative reuse. Its listener performs the
     * deferred first show and clears nativeIsLoading.
     */
    private void initNativeAd() {
        tpNative = new TPNative(activity, activity.getString(R.string.ad_id_native));

        // 设置广告监听
        tpNative.setAdListener(new NativeAdListener() {
            // 广告关闭的回调
            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClosed: Native " + tpAdInfo.adSourceName + "广告关闭");
            }

            // 广告加载成功回调，首次加载成功时展示广告
            @Override
            public void onAdLoaded(final TPAdInfo tpAdInfo, final TPBaseAd tpBaseAd) {
                Log.i(TAG, "onAdLoaded: Native" + tpAdInfo.adSourceName + "加载成功");
                nativeIsLoading = false;
                // Runs on the first load only. It shows the ad with the margin saved by an earlier
                // showNative, or 0 if there was none. Later loads just hold the ad until the next
                // showNative.
                if (!nativeLoaded) {
                    nativeLoaded = true;
                    showNative(nativeBottom);
                }
            }


            // 加载失败回调，给出错误码和错误信息
            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                Log.i(TAG, "onAdLoadFailed: Native 加载失败 , code : " + tpAdError.getErrorCode() + ", msg :" + tpAdError.getErrorMsg());
                // Clearing the flag on failure lets the next hideNative start a new load.
                nativeIsLoading = false;
            }


            // 主动调用showAd广告展示失败的话，回调该接口。
            @Override
            public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdShowFailed: Native " + tpAdInfo.adSourceName + "展示失败 " + tpAdError.getErrorCode() + "  " + tpAdError.getErrorMsg());
            }


            // 广告被点击后回调
            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClicked: Native " + tpAdInfo.adSourceName + "被点击");
                if (!clicked) {
                    Report("BanNav_click");
                    clicked = true;
                }
                Report("BanNav_clicks");
            }


            // 广告被展示后回调
            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdImpression: Native " + tpAdInfo.adSourceName + "展示");
            }
        });

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("need_down_load_img", "true");//同步下载广告图
        tpNative.setCustomParams(jsonMap);
        tpNative.entryAdScenario("");

    }

    /**
     * Marks a load as running so that hideNative does not request another one before a callback
     * clears the flag.
     */
    public void loadNative() {
        tpNative.loadAd();
        nativeIsLoading = true;
    }

    /**
     * Always hides the banner first, even when the native ad is not ready. The dp value is
     * converted to px with rounding: 50 dp at density 2.75 gives (int)(137.5 + 0.5) = 138. If no
     * ad has loaded yet, the dp value is saved and the method returns; onAdLoaded calls this again
     * with it.
     */
    public void showNative(int bottom) {
        hideBanner();
        float density = activity.getResources().getDisplayMetrics().density;
        final int finalBottom = (int) (bottom * density + 0.5f);
        if (!nativeLoaded) {//尚未加载完成，先记录 bottom，加载成功后再展示
            // Saved in dp, not px, because the later call converts it again.
            nativeBottom = bottom;
            return;
        }
        Log.i(TAG, "showNative: " + finalBottom);
        //渲染更新广告布局
        final ViewGroup nativeView = activity.findViewById(R.id.native_view);
        final LayoutInflater inflater = LayoutInflater.from(nativeView.getContext());
        // Inflated with no parent; createAdLayoutView attaches it to native_view with the computed
        // layout params.
        final ViewGroup adContainer = (ViewGroup) inflater.inflate(R.layout.native_ad_item, null);
        //展示广告
        tpNative.showAd(adContainer, new TPNativeAdRender() {
            @Override
            public ViewGroup createAdLayoutView() {
                //inflate(layout_file_id, parent_view_group)
                ViewGroup adLayout = (ViewGroup) inflater.inflate(R.layout.tp_native_ad_list_item, null);
                // Uses native_view's layout-param width, not its measured width, and sets height
                // to 0.8 of it: a width of 1000 gives a height of 800.
                int width = nativeView.getLayoutParams().width;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) (width * 0.8));
                params.bottomMargin = finalBottom;
                //在外部父视图添加layout
                adContainer.addView(adLayout);
                //添加到指定布局layout
                nativeView.addView(adContainer, params);
                return adLayout;
            }

            @Override
            public ViewGroup renderAdView(TPNativeAdView nativeAdView) {
                //创建广告布局
                ViewGroup adLayout = createAdLayoutView();
                //主图视图渲染
                ImageView mainImageView = adLayout.findViewById(R.id.tp_mopub_native_main_image);

                //使用通用 ImageView 方法渲染 主图、Icon
                if (null != mainImageView) {
                    //广告类型为视频类型
                    if (null != nativeAdView.getMediaView()) {
                        //获取原mainImageView布局属性
                        ViewGroup.LayoutParams originalLayoutParams = mainImageView.getLayoutParams();
                        //获取mainImageView的父布局
                        ViewParent viewGroup = mainImageView.getParent();
                        // For a video ad the media view takes the image view's place in the same
                        // parent, with the same layout params.
                        if (null != viewGroup) {
                            //移除已有的ImageView，再添加MediaView视频视图对象
                            ((ViewGroup) viewGroup).removeView(mainImageView);
                            ((ViewGroup) viewGroup).addView(nativeAdView.getMediaView(), originalLayoutParams);
                        }
                    } else {
                        //需要展示，有图片素材加载图片
                        if (null != nativeAdView.getMainImage()) {
                            // A ready drawable is preferred; otherwise TPImageLoader loads the URL
                            // into the view. If neither is present the layout's default is left.
                            mainImageView.setImageDrawable(nativeAdView.getMainImage());
                        } else if (null != nativeAdView.getMainImageUrl()) {
                            //加载图片
                            TPImageLoader.getInstance().loadImage(mainImageView, nativeAdView.getMainImageUrl());
                        }
                    }
                }

                ImageView iconImageView = adLayout.findViewById(R.id.tp_native_icon_image);
                if (null != iconImageView) {
                    if (null != nativeAdView.getIconImage()) {
                        iconImageView.setImageDrawable(nativeAdView.getIconImage());
                    } else if (null != nativeAdView.getIconImageUrl()) {
                        //需要展示，有图片素材加载图片
                        TPImageLoader.getInstance().loadImage(iconImageView, nativeAdView.getIconImageUrl());
                    }
                }

                //渲染 标题、字段内容
                TextView titleTextView = adLayout.findViewById(R.id.tp_native_title);
                // A missing view or missing ad field leaves the layout's default text.
                if (null != titleTextView && null != nativeAdView.getTitle()) {
                    titleTextView.setText(nativeAdView.getTitle());
                }

                TextView subTitleTextView = adLayout.findViewById(R.id.tp_native_text);
                if (null != subTitleTextView && null != nativeAdView.getSubTitle()) {
                    subTitleTextView.setText(nativeAdView.getSubTitle());
                }

                //渲染 CallToAction
                Button callToActionButton = adLayout.findViewById(R.id.tp_native_cta_btn);
                if (null != callToActionButton && null != nativeAdView.getCallToAction()) {
                    callToActionButton.setText(nativeAdView.getCallToAction());
                }

                //自定义关闭按钮
                ImageView close_btn = adLayout.findViewById(R.id.close_btn);
                // The custom close button calls hideNative, which clears the view and also
                // preloads the next ad.
                if (close_btn != null) {
                    close_btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            hideNative();
                        }
                    });
                }

                //渲染 Adchoices 容器
                FrameLayout adChoicesContainer = adLayout.findViewById(R.id.tp_ad_choices_container);
                //添加子视图
                setImageView(mainImageView, true);//添加广告主图至可点击区域
                setIconView(iconImageView, true);
                setTitleView(titleTextView, true);
                setSubTitleView(subTitleTextView, true);
                setCallToActionView(callToActionButton, true);
                setAdChoicesContainer(adChoicesContainer, false);//添加自定义 adchoice icon 父布局FrameLayout。

                return adLayout;
            }
        }, "");
    }


    /**
     * Clears native_view and then starts the next load unless one is already running. nativeLoaded
     * stays true, so the next showNative shows immediately.
     */
    public void hideNative() {
        Log.i(TAG, "hideNative");
        ViewGroup native_view = activity.findViewById(R.id.native_view);
        native_view.removeAllViews();
        // This avoids a second loadAd while one is in flight. nativeIsLoading is cleared in
        // onAdLoaded and onAdLoadFailed.
        if (!nativeIsLoading) {
            loadNative();
        }

    }


    /**
     * Creates the rewarded ad once, but sets a new listener on every call. Results sent to the
     * game: 1 on reward, 0 on close, -1 on video error. A fully watched ad therefore sends 1 and
     * then 0.
     */
    private void loadReward() {
        if (mTpReward == null) {
            mTpReward = new TPReward(activity, activity.getString(R.string.ad_id_reward), true);
        }
        mTpReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdClosed: 关闭激励视频...");
                JSBridge.RewardCallBack(0);
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                Log.i("加载激励失败", "onRewardAdFailedToLoad: ");
                JSBridge.RewardCallBack(-1);
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdReward: 激励视频播放完成...");
                if (!firstRewardComplete) {
                    Report("Reward_show");
                    firstRewardComplete = true;
                }
                Report("Reward_shows");
                JSBridge.RewardCallBack(1);
            }

            @Override
            public void onAdPlayAgainReward(TPAdInfo tpAdInfo) {

            }
        });
        mTpReward.loadAd();
    }


    /**
     * Shows the ad only when it is ready. Otherwise it shows a toast and sends -1, so the game
     * still gets an answer. Reward_click goes out once per process and Reward_clicks on every
     * show.
     */
    public void showReward() {
        Log.i(TAG, "showReward: isReady= " + mTpReward.isReady());
        if (mTpReward.isReady()) {
            if (!firstReward) {
                Report("Reward_click");
                firstReward = true;
            }
            Report("Reward_clicks");
            mTpReward.entryAdScenario("");
            mTpReward.showAd(activity, "");
        } else {
            Toast.makeText(activity.getBaseContext(), "Ad is loading, please try again later",
                    Toast.LENGTH_SHORT).show();
            JSBridge.RewardCallBack(-1);
        }

    }


    /**
     * Same create-once pattern as loadReward, but no result is passed back to the game.
     */
    private void loadInterstitial() {
        if (mTpInterstitial == null) {
            mTpInterstitial = new TPInterstitial(activity, activity.getString(R.string.ad_id_interstitial), true);
        }
        mTpInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onAdLoaded: Interstitial");

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {

            }


            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }
        });

        mTpInterstitial.loadAd();
    }

    /**
     * When the ad is not ready this does nothing and tells the game nothing.
     */
    public void showInterstitial() {
        Log.i(TAG, "showInterstitial:  isReady=" + mTpInterstitial.isReady());
        if (mTpInterstitial.isReady()) {
            mTpInterstitial.entryAdScenario("");
            mTpInterstitial.showAd(activity, "");
        }
    }


    /**
     * Sends the Adjust event whose token is mapped to ID; a name missing from gameEvent yields a
     * null token.
     */
    public void Report(String ID) {
        String token = gameEvent.get(ID);
        AdjustEvent adjustEvent = new AdjustEvent(token);
        Adjust.trackEvent(adjustEvent);
        Log.i(TAG, "Report: " + token);
    }

}
