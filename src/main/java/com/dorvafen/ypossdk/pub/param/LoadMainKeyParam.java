/*
 * Holds the inputs for writing a main key: key type, target index, key bytes, and a storage mode
 * chosen from MAINKEYENCRYPT. The storage mode defaults to KEK.
 */
package com.dorvafen.ypossdk.pub.param;

import com.dorvafen.ypossdk.pub.CommEnum;

public class LoadMainKeyParam {


    CommEnum.KEKTYPE mainkeytype;
    int keyIndex;

    /********************************************************************/
    /******************** 写外部主密钥参数 Start ***********************/
    /********************************************************************/

    public enum MAINKEYENCRYPT {
        KEK, /* 密钥加密存储 */
        MAINKEY,        /* 主密钥加密存储 */
        PLAINTEXT,        /* 明文存储（强烈建议不采用，安全性差） */
        KEK_SN,//密钥SN
        KEK_FIXED//主机发送的密钥SN
    }

    ;

    public MAINKEYENCRYPT getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(MAINKEYENCRYPT encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * KEK is the default, so callers that never call setEncrypt get key-encrypted storage.
     */
    MAINKEYENCRYPT encrypt = MAINKEYENCRYPT.KEK;   /* 密钥加密存储 */

    public CommEnum.KEKTYPE getMainkeytype() {
        return mainkeytype;
    }

    public void setMainkeytype(CommEnum.KEKTYPE mainkeytype) {
        this.mainkeytype = mainkeytype;
    }

    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] keyData) {
        this.keyData = keyData;
    }

    /**
     * Keeps a new copy of len bytes from offset, whereas the one-argument setter stores the
     * caller's array itself.
     */
    public void setKeyData(byte[] keyData, int offset, int len) {
        this.keyData = new byte[len];
        System.arraycopy(keyData, offset, this.keyData, 0, len);
    }

    byte[] keyData;


}
