/*
 * Static helpers that vibrate the device through an activity's vibrator service, either for a
 * fixed number of milliseconds or following an off/on pattern.
 */
package ad;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import android.util.Log;

public class Vibrate {
    /**
     * @param context      控制震动的上下文
     * @param milliseconds 震动持续时间，单位毫秒
     */
    public static void Vibrate(Activity context, long milliseconds) {
        Log.i("ADADAD", "Vibrate: \u624b\u673a\u9707\u52a8");
        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * @param context 控制震动的上下文
     * @param pattern 自定义震动模式 。数组中数字的含义依次是【静止时长，震动时长，静止时长，震动时长。。。】时长的单位是毫秒
     * @param isRepeat 是否反复震动，如果是true，反复震动，如果是false，只震动一次
     */
    public static void Vibrate(Activity context, long[] pattern, boolean isRepeat) {

        Vibrator vib = (Vibrator) context.getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 loops from pattern[1], and -1 plays once. For example, {0, 200, 100}
        // first vibrates 200 ms, then cycles 200 on and 100 off.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }

}
