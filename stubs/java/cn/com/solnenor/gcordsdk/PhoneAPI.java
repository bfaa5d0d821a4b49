// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: line settings and the flash (hook-flash) key.
package cn.com.solnenor.gcordsdk;

public class PhoneAPI {

    public interface FlashListener {
        void onFlashComplete();
    }

    private volatile boolean useGlobalRingTone;
    private volatile int flashCount;

    public void setUseGlobalRingTone(boolean use) {
        useGlobalRingTone = use;
    }

    public boolean isUseGlobalRingTone() {
        return useGlobalRingTone;
    }

    /** Sends a flash on the line; the listener hears it is done from the main looper. */
    public void flash(final FlashListener listener) {
        flashCount++;
        if (listener != null) {
            GcordSDK.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFlashComplete();
                }
            });
        }
    }

    /** How many flashes were sent. */
    public int getFlashCount() {
        return flashCount;
    }

    void reset() {
        useGlobalRingTone = false;
        flashCount = 0;
    }
}
