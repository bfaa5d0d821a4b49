// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: told when the SDK has started.
package cn.com.solnenor.gcordsdk;

public interface GcordSDKInitCallback {

    void onInitFinished();
}
