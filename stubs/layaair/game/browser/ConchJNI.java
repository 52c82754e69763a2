// Stand-in for the LayaAir engine's native bridge: logs the script it is handed and runs nothing.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    /**
     * LayaAir runs the script; this only logs it.
     */
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS: " + script);
    }
}
