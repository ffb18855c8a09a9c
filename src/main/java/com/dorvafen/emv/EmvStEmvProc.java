/*
 * Groups the data for one EMV transaction: type and mode, a data buffer with its length, serial
 * number and amount handling, plus PIN, signature and advice flags, return code, online result,
 * field 55 data and response.
 */
package com.dorvafen.emv;

/**
 * EMV结果结构体定义
 *
 */
public class EmvStEmvProc {
    public byte cTransType;        /* 交易类型 +          */
    public byte cTransMode;        /* 处理模式    +        */
    /**
     * Fixed 8000-byte buffer; nEmvDataLen gives how many bytes hold data.
     */
    public byte[] pszEmvData = new byte[8000];   /* 数据指针    +        */
    public int nEmvDataLen;     /* 交易包Data  +        */
    public int nEmvTransSerial; /* 交易序列 +           */
    public byte bForceOnline;     /* 强制联机处理+        */
    public int eInputAMT;           /* 金额处理方式+        */
    public byte[] szPin = new byte[16];             /* pin数据指针-         */
    public boolean bSignatrue;        /* 签名类型 -           */
    public boolean bAdvice;           /*通知类型   -           */
    public int nEmvRet;             /* 返回值   -           */
    public int nOnlineRes;          /*联机结果   -           */
    /**
     * Fixed 1024-byte buffer whose used length is kept in nField55Len.
     */
    public byte[] pszField55 = new byte[1024]; /* 55域       -           */
    public int nField55Len;     /* 联机结果数据长度 -           */
    public byte[] szResponse = new byte[32];        /* 回显       -           */

}
