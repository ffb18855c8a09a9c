/*
 * Normalises work-key bytes before they are loaded. An input of 12 or 20 bytes is stored as a
 * 20-byte block: a 16-byte double-length key followed by 4 trailing bytes. The one-argument setter
 * forwards to the ranged one. Any other length only logs and leaves the stored key unchanged.
 */
package com.dorvafen.ypossdk.pub.param;

import android.util.Log;

import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum;

public class LoadWorkKeyParam {
    private static final String TAG = "LoadWorkKeyParam";
    /********************************************************************/
    /******************** 写工作密钥参数 Start ***********************/
    /********************************************************************/

    CommEnum.WKType wktype;

    public CommEnum.WKType getWktype() {
        return wktype;
    }

    public void setWktype(CommEnum.WKType wktype) {
        this.wktype = wktype;
    }

    int keyIndex;

    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] keyData) {
        // Reads keyData.length before forwarding, so a null array throws NullPointerException.
        setKeyData(keyData, 0, keyData.length);
    }

    public void setKeyData(byte[] keyData, int offset, int len) {
        // Twelve bytes are taken as an 8-byte single-length key plus 4 trailing bytes; for example
        // K(8)+C(4) becomes K K C, 20 bytes in all.
        if (len == 12) {
            this.keyData = new byte[20];

            System.arraycopy(keyData, offset, this.keyData, 0, 8);

            /*expand single-length key to double length*/
            System.arraycopy(keyData, offset, this.keyData, 8, 8);

            System.arraycopy(keyData, offset + 8, this.keyData, 16, 4);
        } else if (len == 20) {
            this.keyData = new byte[len];

            byte[] keyempty = new byte[8];

            // When Misc.memcmp returns 0 comparing bytes 8 to 15 with keyempty, only the first 8
            // bytes are treated as key. Those 8 bytes are doubled and bytes 16 to 19 are kept;
            // otherwise all 20 bytes are copied as given.
            if (Misc.memcmp(keyData, offset + 8, keyempty, 0, 8) == 0) {//IPEK+KSN
                System.arraycopy(keyData, offset, this.keyData, 0, 8);

                /*expand single-length key to double length*/
                System.arraycopy(keyData, offset, this.keyData, 8, 8);

                System.arraycopy(keyData, offset + 16, this.keyData, 16, 4);
            } else {
                System.arraycopy(keyData, offset, this.keyData, 0, len);
            }
        } else {
            // Any other length only logs; keyData keeps its previous value, which is null if it
            // was never set.
            Log.v(TAG, "setKeyData len error len=" + len);
        }
    }

    byte[] keyData;

    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

}
