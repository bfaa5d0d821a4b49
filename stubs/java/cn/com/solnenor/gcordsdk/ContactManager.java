// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the device's contact look-up, which may ask the app for a caller's data.
package cn.com.solnenor.gcordsdk;

public class ContactManager {

    public interface Check3rdContactDataListener {
        String onQueryContactData(String phoneNumber);
    }

    private volatile Check3rdContactDataListener check3rdContactDataListener;

    public void setCheck3rdContactDataListener(Check3rdContactDataListener listener) {
        check3rdContactDataListener = listener;
    }

    public Check3rdContactDataListener getCheck3rdContactDataListener() {
        return check3rdContactDataListener;
    }

    /** Host: what the device would show for a number (asks the app's listener; null if none). */
    public String queryContactData(String phoneNumber) {
        Check3rdContactDataListener l = check3rdContactDataListener;
        return l == null ? null : l.onQueryContactData(phoneNumber);
    }

    void reset() {
        check3rdContactDataListener = null;
    }
}
