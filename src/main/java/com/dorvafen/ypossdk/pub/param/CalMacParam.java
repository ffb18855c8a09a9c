/*
 * Bundles the input of a MAC calculation: the bytes to process, the index of the stored key and
 * the algorithm from CommEnum.MACALG.
 */
package com.dorvafen.ypossdk.pub.param;

import com.dorvafen.ypossdk.pub.CommEnum;

public class CalMacParam {
    /**
     * 待计算数据
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    byte[] data;

    /**
     * 密钥序号
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    int keyIndex;

    /**
     * MAC算法
     */
    public CommEnum.MACALG getMacAlg() {
        return macAlg;
    }

    public void setMacAlg(CommEnum.MACALG macAlg) {
        this.macAlg = macAlg;
    }

    /**
     * Stays null until set; no default algorithm is chosen here.
     */
    CommEnum.MACALG macAlg;
}
