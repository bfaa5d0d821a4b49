// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the Home key, either handled by the system or handed to the app's listeners.
package cn.com.solnenor.gcordsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeKeyManager {

    public enum HOME_KEY_ACTION_TYPE {
        /** Home goes to the launcher. */
        SYSTEM_KEY_EVENT,
        /** Home is handed to the listeners; they may call performHomeEvent(). */
        CUSTOM_KEY_EVENT
    }

    public interface HomeKeyListener {
        void onHomeClicked();

        void onResumedByHomeKey();
    }

    private final List<HomeKeyListener> listeners = new CopyOnWriteArrayList<>();
    private volatile HOME_KEY_ACTION_TYPE actionType = HOME_KEY_ACTION_TYPE.SYSTEM_KEY_EVENT;
    private volatile int homeEventCount;

    public void setHomeKeyActionType(HOME_KEY_ACTION_TYPE type) {
        actionType = type;
    }

    public HOME_KEY_ACTION_TYPE getHomeKeyActionType() {
        return actionType;
    }

    public void addHomeKeyEventListener(HomeKeyListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeHomeKeyEventListener(HomeKeyListener listener) {
        listeners.remove(listener);
    }

    /** Does what the Home key does by default (go to the launcher); counted here. */
    public void performHomeEvent() {
        homeEventCount++;
    }

    /** How many times the device went Home. */
    public int getHomeEventCount() {
        return homeEventCount;
    }

    /** Host: the Home key is pressed. */
    public void simulateHomeClick() {
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                if (actionType == HOME_KEY_ACTION_TYPE.CUSTOM_KEY_EVENT) {
                    for (HomeKeyListener l : listeners) {
                        l.onHomeClicked();
                    }
                } else {
                    performHomeEvent();
                }
            }
        });
    }

    /** Host: the app comes back to the front through the Home key. */
    public void simulateResumedByHomeKey() {
        GcordSDK.onMain(new Runnable() {
            @Override
            public void run() {
                for (HomeKeyListener l : listeners) {
                    l.onResumedByHomeKey();
                }
            }
        });
    }

    void reset() {
        listeners.clear();
        actionType = HOME_KEY_ACTION_TYPE.SYSTEM_KEY_EVENT;
        homeEventCount = 0;
    }
}
