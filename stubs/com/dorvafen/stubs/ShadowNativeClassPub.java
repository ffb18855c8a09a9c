package com.dorvafen.stubs;

import com.dorvafen.emv.NativeClassPub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the terminal's EMV and security library libmfemv.so: the native of NativeClassPub.
 */
@Implements(NativeClassPub.class)
public class ShadowNativeClassPub {
    static String appPath;

    @Implementation
    protected static void set_app_path(byte[] strPath) {
        appPath = new String(strPath);
    }

    public static void reset() {
        appPath = null;
    }
}
