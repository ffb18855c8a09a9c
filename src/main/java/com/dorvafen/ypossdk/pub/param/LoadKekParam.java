/*
 * Carries the key-encryption key bytes to load; nothing here checks their length.
 */
package com.dorvafen.ypossdk.pub.param;

public class LoadKekParam {
    /**
     * KEK, 16 字节
     */
    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] keyData) {
        this.keyData = keyData;
    }

    byte[] keyData;
}
