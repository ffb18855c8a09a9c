/*
 * Holds the raw bytes of four EMV tags, each field named after its tag number.
 */
package com.dorvafen.ypossdk.pub.result;

public class GetEmvICDataResult extends CommResult {

    /**
     * tag5F34，主账号序列号
     */
    public byte[] PANSN_5F34;

    /**
    tag57
     */
    public byte[] TRACK2EQUDATA_57;

    /***TAG 5A****/
    public byte[] PAN_5A;

    /***TAG 5F24****/
    public byte[] APPEXPIREDATE_5F24;
}
