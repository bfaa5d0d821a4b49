// Stand-in for JPush's JPushInterface (the push service's SDK, served by no registry), written
// from the app's calls: it only keeps what it is given; nothing is sent or received.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile boolean debugMode;
    private static volatile Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
