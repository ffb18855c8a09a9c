/*
 * Holds the current card transaction's state in static fields shared across the SDK. init resets
 * them for a new transaction and passes the amount to EmvFunPages. CardLogData is a fixed 100-slot
 * array filled by the PBOC log reader, and CardLogCount is the next free slot.
 */
package com.dorvafen.ypossdk.emv.card;

import com.dorvafen.ypossdk.emv.emvpub.EmvFunPages;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum;

public class CardParam {
    public static CommEnum.SDK_TRANS_TYPE eTransType;
    public static String sAmt;
    public static String sPan;
    public static String vChName;
    public static String sExpData;
    public static String sCardSerialNo;
    public static String sTrack1;
    public static String sTrack2;
    public static String sTrack3;
    public static String ErrMsg;
    public static int ErrCode;
    public static String ServiceCode;
    public static String Org;
    public static boolean inputPin;
    public static int CardLogCount; // 读PBOC log的计数
    public static CardLogData[] CardLogData = new CardLogData[100];
    public static String Balance; // 余额

    public static int retProc; // 非IC模块处理外返回数
    public static void init(CommEnum.SDK_TRANS_TYPE transType, String amt)
    {
        sAmt = amt;
        EmvFunPages.SetAmount(Misc.AmountToLong(amt));

        eTransType = transType;
        sPan = "";
        vChName = "";
        sExpData = "";
        sCardSerialNo = "";
        sTrack1 = "";
        sTrack2 = "";
        sTrack3 = "";
        ErrMsg ="";
        ErrCode = 0;
        Org = "";
        inputPin = false;
        ServiceCode = "";
        CardLogCount = 0;
        Balance = "";
        CardLogCount = 0;
        retProc = CardProc.PROC_RET_NULL;

        // Slots are created once and then reused, so a new transaction overwrites earlier records
        // in place rather than clearing them. Only entries below CardLogCount belong to the
        // current read.
        for (int i = 0; i < CardParam.CardLogData.length; i++) {
            if (CardLogData[i] == null) {
                CardLogData[i] = new CardLogData();
            }
        }
    }
}
