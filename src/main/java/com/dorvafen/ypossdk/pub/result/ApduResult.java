/*
 * Splits a raw APDU response into its data and the two trailing status bytes. ret is set to 1 only
 * when the status is 90 00. Data is never null after setData, which swaps null for an empty array.
 */
package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.misc.Misc;

/************************************************************************
 * Function :发送APDU命令返回结构体
 ***********************************************************************/

public class ApduResult {
    /**
     * 错误码返回值:
     * 1:成功
     * 其他:失败
     */
    private int ret = 0;
    /**
     * 数据
     */
    private byte[] data = new byte[0];

    /**
     * 命令字SW1
     */
    private byte SW1 = 0;

    /**
     * 命令字SW2
     */
    private byte SW2 = 0;

    /**
     * 将apdu返回结果分成sw和data
     */
    public void setResp(byte[] resp, int len) {

        // A null response leaves every field as it was, so ret keeps its earlier value, 0 by
        // default.
        if (resp == null) {
            return;
        }

        // len must be at least 2 and within resp or indexing throws. For example, len 4 with 61 62
        // 90 00 gives SW1 90, SW2 00, ret 1 and data 61 62.
        setSW1(resp[len - 2]);
        setSW2(resp[len - 1]);
        ret = 0;
        // SW1 is a signed byte, so 0x90 must be cast to byte before comparing; 0x00 needs no cast.
        if (SW1 == (byte) 0x90 && SW2 == 0x00) {
            ret = 1;
        }
        setData(Misc.subBytes(resp, 0, len - 2));
    }

    public void setRet(int r) {
        ret = r;
    }

    public int getRet() {
        return ret;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        if (data == null) {
            this.data = new byte[0];
        } else {
            this.data = data;
        }
    }

    public byte getSW1() {
        return SW1;
    }

    public void setSW1(byte _sw1) {
        SW1 = _sw1;
    }

    public byte getSW2() {
        return SW2;
    }

    public void setSW2(byte _sw2) {
        SW2 = _sw2;
    }
}
