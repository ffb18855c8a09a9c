package com.dorvafen.emv;

/**
 * 设备自己理解Tag 的结构体定义
 *
 */
public class EmvStTlvData {
    public byte[] tag = new byte[8];
    /**
     * tagLen and dataLen are package-private, so only code in com.dorvafen.emv can set them.
     */
    int tagLen;
    public byte[] data = new byte[1024];
    int dataLen;
}
