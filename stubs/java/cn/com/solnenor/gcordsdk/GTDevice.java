// Stand-in for the Gcord desk-phone device SDK (served by no registry), written from the app's
// calls: device-wide switches. It only keeps whether the navigation bar was hidden.
package cn.com.solnenor.gcordsdk;

public class GTDevice {

    private static volatile boolean navigationBarHidden;

    public static void hideNavigationBar() {
        navigationBarHidden = true;
    }

    public static boolean isNavigationBarHidden() {
        return navigationBarHidden;
    }

    static void reset() {
        navigationBarHidden = false;
    }
}
