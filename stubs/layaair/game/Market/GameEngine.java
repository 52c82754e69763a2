// Stand-in for the LayaAir engine: keeps its options and shows a plain solid view in place of the
// game's surface; it runs no game.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context context;
    private final Map<String, String> options = new HashMap<String, String>();
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        Log.i(TAG, "set_runtime_proxy: " + proxy);
    }

    public void game_plugin_set_option(String key, String value) {
        Log.i(TAG, "set_option: " + key + "=" + value);
        options.put(key, value);
    }

    /**
     * Unlike LayaAir, whose init starts the game runtime and its render surface, this only builds
     * a plain coloured view and logs the stored options.
     */
    public void game_plugin_init(int threadMode) {
        Log.i(TAG, "init: " + threadMode + " " + options);
        view = new View(context);
        view.setBackgroundColor(Color.rgb(30, 60, 90));
    }

    public Object game_plugin_get_view() {
        return view;
    }

    public void game_plugin_onPause() {
        Log.i(TAG, "onPause");
    }

    public void game_plugin_onResume() {
        Log.i(TAG, "onResume");
    }

    public void game_plugin_onDestory() {
        Log.i(TAG, "onDestory");
    }
}
