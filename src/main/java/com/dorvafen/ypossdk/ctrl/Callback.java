/*
 * Holds callback interfaces; safe-keyboard loading reports either bitmaps or an error code.
 */
package com.dorvafen.ypossdk.ctrl;

import android.graphics.Bitmap;

public class Callback {
    public interface OnLoadSafeKeyboardCallback {
        void onSuccess(Bitmap[] bitmaps);
        void onError(int errorCode);
    }
}
