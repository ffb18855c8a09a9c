/*
 * Pairs an IC card public-key management action with the key bytes it applies to.
 */
package com.dorvafen.ypossdk.pub.param;

import com.dorvafen.ypossdk.pub.CommEnum;

public class ICPublicKeyManageParam {
    CommEnum.ICPUBLICKEYACTION action;

    /**
     * 获取IC卡公钥管理动作
     */
    public CommEnum.ICPUBLICKEYACTION getAction() {
        return action;
    }

    public void setAction(CommEnum.ICPUBLICKEYACTION action) {
        this.action = action;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Keeps a new copy of len bytes starting at offset. The range offset to offset+len must lie
     * inside the first argument, or System.arraycopy throws.
     */
    public void setPublicKey(byte[] aid, int offset, int len) {
        this.publicKey = new byte[len];
        System.arraycopy(aid, offset, this.publicKey, 0, len);
    }

    byte[] publicKey;
}
