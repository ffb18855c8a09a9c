/*
 * Describes one application found on the card and is passed as an array to the SelectApp callback:
 * AID, label and preferred name sit in 32-byte buffers, each with a length field, plus priority
 * and index.
 */
package com.dorvafen.emv;

/**
 * emv AID列表
 *
 */
public class EmvStICCAID {
    public byte[] szAID_4F = new byte[32];               /* AID [5 , 16]  */
    public int nAIDLen;         /* AID长度         */
    public byte[] szLable_50 = new byte[32];             /* 应用标签             */
    public int nLableLen;       /* Lable长度       */
    public byte[] szPreName_9F12 = new byte[32];         /* 首选名称             */
    public int nPreNameLen;     /* 首选名称长度     */
    public int cPriority_87;         /* 应用优先级           */
    public int nIndex;          /* 应用索引             */
    public byte szResv[] = new byte[32];            /* 保留  			*/
}
