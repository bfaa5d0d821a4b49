/*
 * Puts one uncaught-exception handler in front of the default handler that existed at the first
 * init. A crash goes first to the current listener, then to that saved handler.
 */
package cn.cyrelio.tool.utils;

/**
 * 崩溃处理：未捕获异常先交给监听者记录，再交给原来的处理者
 */
public class CrashUtils {

    /**
     * Read at crash time, so a later init changes which listener is told without installing
     * another handler.
     */
    private static OnCrashListener sOnCrashListener;
    private static Thread.UncaughtExceptionHandler sDefaultHandler;
    private static boolean sInstalled = false;

    /**
     * Installs the handler once; a later call only replaces the listener, so repeated inits do
     * not chain handlers.
     */
    public static synchronized void init(OnCrashListener onCrashListener) {
        sOnCrashListener = onCrashListener;
        if (sInstalled) {
            return;
        }
        sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                OnCrashListener listener = sOnCrashListener;
                if (listener != null) {
                    try {
                        listener.onCrash(e);
                    } catch (Throwable ignore) {
                        // 记录失败不能影响原来的崩溃处理
                    }
                }
                // When no default handler existed at install time, the listener is the only thing
                // that runs.
                if (sDefaultHandler != null) {
                    sDefaultHandler.uncaughtException(t, e);
                }
            }
        });
        sInstalled = true;
    }

    public interface OnCrashListener {
        void onCrash(Throwable e);
    }
}
