/*
 * Holds permission names as string constants in a nested class, so code can name each permission
 * through a field rather than repeating its literal.
 */
package com.rentelor.secretary;

public final class Manifest {

    public static final class permission {

        public static final java.lang.String INSTALL_PACKAGES="android.permission.INSTALL_PACKAGES";

        public static final java.lang.String READ_LOGS="android.permission.READ_LOGS";

        /**
         * The only permission here under the app's own package name; the rest are platform
         * permissions.
         */
        public static final java.lang.String JPUSH_MESSAGE="com.rentelor.secretary.permission.JPUSH_MESSAGE";

        public static final java.lang.String MODIFY_PHONE_STATE="android.permission.MODIFY_PHONE_STATE";
    }
}
