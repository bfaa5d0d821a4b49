// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: the device's phone part. The app never names this type (it only calls
// GcordSDK.getCellPhoneManager().isInCall()); the name is ours.
package cn.com.solnenor.gcordsdk;

public class CellPhoneManager {

    /** True while the device has a call (ringing, dialling or talking). */
    public boolean isInCall() {
        return UnifiedPhoneController.getInstance().getCurrentPhoneCall() != null;
    }
}
