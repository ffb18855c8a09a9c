/*
 * Holds the inputs for a key-based calculation over a byte array. They are the work-key type (Mac
 * unless changed), the data, the key slot index, and a decrypt flag that stays false, meaning
 * encrypt, until it is set.
 */
package com.dorvafen.ypossdk.pub.param;

import com.dorvafen.ypossdk.pub.CommEnum;

public class CalDataParam {
    CommEnum.WKType wktype = CommEnum.WKType.Mac;

    public CommEnum.WKType getWktype() {
        return wktype;
    }

    public void setWktype(CommEnum.WKType wktype) {
        this.wktype = wktype;
    }

    /**
     * 待计算数据
     * @return
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        // Stores the caller's array reference rather than a copy, so later changes to that array
        // show through here.
        this.data = data;
    }

    byte[] data;

    /**
     * Mac加密时使用的工作密钥序号，在加载工作密钥时由调用者保存
     * @return
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    int keyIndex;

    /**
     * 是否解密，默认加密，false = 不解密，true = 解密
     * @return
     */
    public boolean isDecrypt() {
        return isDecrypt;
    }

    public void setDecrypt(boolean decrypt) {
        isDecrypt = decrypt;
    }

    boolean isDecrypt;

}
