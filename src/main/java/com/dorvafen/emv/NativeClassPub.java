/*
 * Loads the native "mfemv" library, then passes the app's files directory path to it as bytes
 * through set_app_path.
 */
package com.dorvafen.emv;

import android.content.Context;
import android.util.Log;

/**
 * 工具通用类
 */
public class NativeClassPub {
    private static String LOG_TAG = "lib.pub";

    public native static void set_app_path(byte[] strPath);

    // 加载动态库
    public static void load_dll(Context context) {
        Log.i(LOG_TAG, "before load library");
        System.loadLibrary("mfemv");
        // This must come after loadLibrary, because the native method has no binding until the
        // library is loaded.
        set_app_path(context.getFilesDir().getAbsolutePath().getBytes());
        Log.i(LOG_TAG, "after load library");
    }
}
