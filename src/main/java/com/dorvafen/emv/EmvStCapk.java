/*
 * Holds one CA public key: RID and index identify it, the modulus and exponent buffers hold the
 * key with their own length fields, and expiry, algorithm flags and checksum follow.
 */
package com.dorvafen.emv;

/**
 * emv CAPK定义
 *
 */
public class EmvStCapk {
    public byte[] szRID_b_9F06 = new byte[5];            /* Application Identifier    */
    public byte cCAPKIndex_b_9F22;        /* CA公钥索引        */
    public byte[] szCAPKExpire_n_DF05 = new byte[4];      /* CA公钥有效日期      */
    public byte cCAPKHashFlag_b_DF06;     /* 哈希算法标志     */
    public byte cCAPKFlag_b_DF07;         /* 签名算法标志     */
    public byte[] szCAPKMod_b_DF02 = new byte[EmvInterface.MAXLEN_MODULUS];         /* CA公钥模      */
    /**
     * The modulus buffer is fixed at MAXLEN_MODULUS (248) bytes; this int gives how many of them
     * the key uses.
     */
    public int cCAPKModLen;            /* CA公钥模长       */
    public byte[] szCAPKExponent_b_DF04 = new byte[3];    /* CA公钥指数       */
    public int cCapkExpLen;            /* CA公钥指数长     */
    public byte[] szCAPKCheckSum_b_DF03 = new byte[20];   /* CA公钥校验和        */
    public byte cCheckSumLen;          /* 校验和长度        */
}
