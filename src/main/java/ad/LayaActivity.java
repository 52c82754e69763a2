/*
 * Hosts the game engine in a full-screen activity and forwards lifecycle events to it. On
 * creation, the activity exits at once if it is not the root of its task. Otherwise it sets up the
 * window and layout, registers itself in JSBridge, initializes AdHelp, and builds the engine
 * plugin, whose view goes into the game container. The isLoad flag is set only at the end of
 * initEngine, and it gates whether pause, resume and destroy reach the plugin and Adjust. A
 * network check against the engine config and a dialog leading to the wireless settings are also
 * provided.
 */
package ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.lr.R;

import demo.RuntimeProxy;
import demo.SplashDialog;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

public class LayaActivity extends Activity {

    // 约定版本更新标识常量
    public static final int AR_CHECK_UPDATE = 0x0001;

    public static SplashDialog mSplashDialog;

    private ViewGroup gameContainer;
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    boolean isLoad = false;

    private ViewGroup banner_container;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When this activity is not the first in its task, it finishes without any setup, so
        // isLoad stays false and the lifecycle methods below skip the plugin.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The static reference is set before initEngine creates the engine, so it is already in
        // place while the engine starts.
        JSBridge.mMainActivity = this;

        setContentView(R.layout.activity_main);

        // The container must be looked up before initEngine, which adds the engine view to it.
        gameContainer = findViewById(R.id.game_container);


        AdHelp.Instance.Init(this);

        initEngine();

    }

    public void initEngine() {
        Log.i("zs", "initEngine: \u521d\u59cb\u5316......");

        // The runtime proxy and both options are handed to the plugin before game_plugin_init is
        // called.
        mProxy = new RuntimeProxy(this);

        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js"); // 启用单机版

        mPlugin.game_plugin_init(3);

        // The view is fetched only after init and cast to View. isLoad is set after the view is
        // attached, so an exception earlier in this method leaves lifecycle forwarding off.
        View view = (View) mPlugin.game_plugin_get_view();
        gameContainer.addView(view);
        isLoad = true;
    }

    /**
     * 检查移动数据接入点是否打开
     *
     * @return true打开 false 未打开
     */
    public boolean isOpenNetwork(Context context) {
        /* 是否需要检测网络 */
        if (!config.GetInstance().m_bCheckNetwork)
            return true;

        // When the check is enabled, the result is true only if active network info exists and is
        // both available and connected. Otherwise it is false.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() != null
                && connManager.getActiveNetworkInfo().isAvailable()
                && connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }

        return false;
    }

    /**
     * The context is cast to Activity in both buttons, so it must be one. nType becomes the
     * request code for the settings screen.
     */
    public void settingNetwork(final Context context, final int nType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u4e0e\u5f00\u53d1\u5546\u8054\u7cfb").setMessage("\u662f\u5426\u5bf9\u7f51\u7edc\u8fdb\u884c\u8bbe\u7f6e?");
        builder.setPositiveButton("\u662f", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                Intent intent;
                try {
                    // Build.VERSION.SDK is a string parsed to an int. API levels above
                    // GINGERBREAD_MR1 (10) use the wireless settings action, and older ones name
                    // the settings component explicitly.
                    if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1)
                        intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }

                    ((Activity) context).startActivityForResult(intent, nType);
                } catch (Exception e) {
                    // A failure to start the settings screen is only printed, and the dialog has
                    // already closed.
                    e.printStackTrace();
                }
            }
        });
        // Declining closes the dialog and finishes the activity that was passed as context.
        builder.setNegativeButton("\u5426", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });

        AlertDialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it, so the user has to pick one of the
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Results from the settings screen arrive here under request code nType and are not acted on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onPause() {
        super.onPause();
        // The guard keeps pause and resume from reaching a plugin that was never created, for
        // example after the early finish in onCreate.
        if (isLoad) {
            mPlugin.game_plugin_onPause();
            Adjust.onPause();
        }
    }

    protected void onResume() {
        super.onResume();
        if (isLoad) {
            mPlugin.game_plugin_onResume();
            Adjust.onResume();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (isLoad) {
            // The plugin is told to tear down after the activity's own onDestroy has run.
            mPlugin.game_plugin_onDestory();
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
