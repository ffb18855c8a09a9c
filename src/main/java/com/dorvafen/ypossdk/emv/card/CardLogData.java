package com.dorvafen.ypossdk.emv.card;

/**
 * Holds one parsed PBOC transaction-log record as strings. CardEmvPub fills its fields from the
 * card's log format, splitting the DF4F field into P1, P2, front and back data.
 */
public class CardLogData {
    public String TransDate; // 日期
    public String TransType;// 交易类型
    public String TransTime; // 时间
    public String TransAmt; // 交易金额
    public String OtherAmt; // 其他金额
    public String OrgCode;
    public String MerChantName;// 商户名称
    public String TransCount;// 落地交易次数
    public String TransCurrCode;// 交易地区货币代码

    public String P1Data;
    public String P2Data;
    public String FrontData;
    public String BackData;
}
