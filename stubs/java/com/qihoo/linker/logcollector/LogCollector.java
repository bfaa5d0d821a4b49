// Stand-in for the qihoo LogCollector (a log-upload service, served by no registry), written from
// the app's calls: it only keeps what it is given; nothing is uploaded.
package com.qihoo.linker.logcollector;

import android.content.Context;

import com.qihoo.linker.logcollector.upload.HttpParameters;

public class LogCollector {

    private static volatile boolean debugMode;
    private static volatile Context context;
    private static volatile String uploadUrl;
    private static volatile HttpParameters parameters;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context ctx, String url, HttpParameters params) {
        context = ctx;
        uploadUrl = url;
        parameters = params;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static Context getContext() {
        return context;
    }

    public static String getUploadUrl() {
        return uploadUrl;
    }

    public static HttpParameters getParameters() {
        return parameters;
    }
}
