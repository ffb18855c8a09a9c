/*
 * Holds the names of the files for terminal parameters, ICS settings, CAPKs, AIDs, the card and
 * certificate blacklists and the transaction log, each in a fixed 256-byte buffer sized by
 * MAXLEN_FILENAME.
 */
package com.dorvafen.emv;

/**
 * EMV文件存取
 *
 */
public class EmvStEmvFile {
    /**
     * Each buffer is allocated when the object is constructed, so none starts as null.
     */
    public byte[] szFile_Terminal = new byte[EmvInterface.MAXLEN_FILENAME];            /* 终端文件名                   */
    public byte[] szFile_Ics = new byte[EmvInterface.MAXLEN_FILENAME];                 /* ICS值文件名                 */
    public byte[] szFile_CAPK = new byte[EmvInterface.MAXLEN_FILENAME];                /* CAPK文件名                  */
    public byte[] szFile_AID = new byte[EmvInterface.MAXLEN_FILENAME];                 /* AID文件名                   */
    public byte[] szFile_Card_BlackList = new byte[EmvInterface.MAXLEN_FILENAME];      /* 卡号黑名单文件名             */
    public byte[] szFile_Cert_BlackList = new byte[EmvInterface.MAXLEN_FILENAME];      /* 证书序号黑名单文件名           */
    public byte[] szFile_Log = new byte[EmvInterface.MAXLEN_FILENAME];                 /* 交易文件名                  */
}
