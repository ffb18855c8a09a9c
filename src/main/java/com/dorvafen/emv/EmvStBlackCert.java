package com.dorvafen.emv;

/**
 * EMV 证书黑名单
 *
 */
public class EmvStBlackCert {
    /**
     * Each instance allocates its own arrays: 5 bytes for szRID and 3 for szSerialNum.
     */
    public byte[] szRID = new byte[5];      /* RID    */
    public byte cIndex;         /* 黑名单数索引 */
    public byte[] szSerialNum = new byte[3]; /* 证书序列号 */
    public byte cResv;
}
