/*
 * A plain Dialog on the given context; the constructor only hands that context to Dialog.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

/**
 * The engine's own splash dialog. The app's splash is SplashActivity, so nothing shows this one.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context);
    }
}
