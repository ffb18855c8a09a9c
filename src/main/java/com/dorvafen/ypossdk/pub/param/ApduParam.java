/*
 * Holds one card APDU exchange: the header bytes, the data and its length, the expected response
 * length and the card wait time, each as a plain getter and setter.
 */
package com.dorvafen.ypossdk.pub.param;

public class ApduParam {
    /**
     * 命令头 CLA INS P1 P2
     */
    public byte[] getCommand() {
        return command;
    }

    public void setCommand(byte[] command) {
        this.command = command;
    }

    byte[] command;

    /**
     * 数据长度, 0 表示没有数据
     */
    public byte getLc() {
        return lc;
    }

    public void setLc(byte lc) {
        this.lc = lc;
    }

    /**
     * A signed byte, so data lengths 128 to 255 read back negative unless masked with 0xff.
     */
    byte lc;

    /**
     * 命令数据
     */
    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    byte[] data;

    /**
     * 期望返回长度
     */
    public int getLe() {
        return le;
    }

    public void setLe(int le) {
        this.le = le;
    }

    int le;

    /**
     * 等待卡片超时时间(毫秒)
     */
    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    long timeout;
}
