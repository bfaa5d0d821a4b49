// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the handset's cradle switch.
package cn.com.solnenor.gcordsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandleManager {

    public interface HandleEventListener {
        void onHandlePickedUp();

        void onHandlePutDown();
    }

    private final List<HandleEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean pickedUp;

    public void addHandleEventListener(HandleEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeHandleEventListener(HandleEventListener listener) {
        listeners.remove(listener);
    }

    public boolean isHandlePickedUp() {
        return pickedUp;
    }

    /** Host: the handset is lifted; a call's audio moves to it. */
    public void simulatePickUp() {
        pickedUp = true;
        UnifiedPhoneController.getInstance().switchToHandle();
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (HandleEventListener l : listeners) {
                    l.onHandlePickedUp();
                }
            }
        });
    }

    /** Host: the handset is put back on the cradle. */
    public void simulatePutDown() {
        pickedUp = false;
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (HandleEventListener l : listeners) {
                    l.onHandlePutDown();
                }
            }
        });
    }

    void reset() {
        listeners.clear();
        pickedUp = false;
    }
}
