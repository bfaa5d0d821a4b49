// Stand-in for the hjq Toast library's ToastUtils (served by no registry), written from the app's
// calls: shows a plain android.widget.Toast with the application context.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    private static volatile Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows text as a short toast, on the main thread. Does nothing before init or for no text. */
    public static void show(final CharSequence text) {
        final Application app = application;
        if (app == null) {
            Log.w("ToastUtils", "show before init: " + text);
            return;
        }
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
