/*
 * Adds the bytes a calculation produced to the status that CommResult carries.
 */
package com.dorvafen.ypossdk.pub.result;

public class CalDataResult extends CommResult {
    /**
     * 计算结果
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    byte[] data;
}
