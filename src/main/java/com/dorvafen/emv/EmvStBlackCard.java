/*
 * Holds one blacklisted card number with its length and index.
 */
package com.dorvafen.emv;

/**
 * EMV 卡黑名单
 *
 */
public class EmvStBlackCard {
    public byte cLen;
    public byte[] szCardNo = new byte[10];        /* 卡号 */
    public byte cIndex;     /* 黑名单数索引 */
    public byte cResv;
}
