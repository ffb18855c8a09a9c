/*
 * Carries the host's reply back into the EMV flow: whether online authorisation succeeded, whether
 * a response code was obtained, and optional TLV data. Both flags default to false and the TLV
 * array defaults to null.
 */
package com.dorvafen.ypossdk.pub.param;

/**
 * 请求联机返回的参数
 */
public class EmvDealOnlineRspParam {

    /**
     * 是否授权成功
     * @return
     */
    public boolean isOnlineSucc() {
        return onlineSucc;
    }

    public void setOnlineSucc(boolean onlineSucc) {
        this.onlineSucc = onlineSucc;
    }

    boolean onlineSucc;

    /**
     * 请求联机返回的tlv数据,如果没有则传null
     * @return
     */
    public byte[] getTlvData() {
        return tlvData;
    }

    public void setTlvData(byte[] tlvData) {
        this.tlvData = tlvData;
    }

    byte[] tlvData;

    /**
     * 是否成功获取授权码，一般授权码等于00算成功
     * @return
     */
    public boolean isResCodeSucc() {
        return resCodeSucc;
    }

    public void setResCodeSucc(boolean resCodeSucc) {
        this.resCodeSucc = resCodeSucc;
    }

    boolean resCodeSucc;



}
