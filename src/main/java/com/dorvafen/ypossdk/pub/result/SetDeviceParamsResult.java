/*
 * Reports whether setting device parameters succeeded, in bsucc.
 */
package com.dorvafen.ypossdk.pub.result;

public class SetDeviceParamsResult extends CommResult {
    /**
     * 设置设备参数
     */
    public boolean bsucc;
}
