/*
 * Holds the terminal-side parameters for one supported AID: the AID, label and preferred name with
 * length bytes, priority and selection indicator, application version, the three terminal action
 * codes, floor limit and random-selection values, online PIN capability, default DDOL, and
 * electronic-cash and contactless limits. The tag in each member name gives the EMV tag that field
 * carries.
 */
package com.dorvafen.emv;

/**
 * EMV AID相关参数
 *
 */
public class EmvStTermAid {
    public byte[] szAID_b_9F06 = new byte[16];            /* ApplicationIdentifier (AID)    */
    /**
     * Byte-sized length; the AID buffer above holds 16 bytes, the same as MAXLEN_AID.
     */
    public byte cAIDLen;                            /* AID长度           */
    public byte[] szLable_50 = new byte[16];              /* 标签                */
    public byte cLableLen;                          /* 标签长度          */
    public byte[] szPreName_9F12 = new byte[16];          /* 首选名字            */
    public byte cPreNameLen;                        /* 首选名字长度       */
    /**
     * Stored as a short here, while EmvStICCAID keeps priority as an int.
     */
    public short cPriority_87;                       /* 应用优先标识        */
    public byte cASI_b_DF01;                        /* 应用选择标识        */
    public byte[] szAppVer_b_9F09 = new byte[2];         /* 应用版本号          */
    public byte[] szTACDefault_b_DF11 = new byte[8];      /* 终端默认行为        */
    public byte[] szTACRefuse_b_DF13 = new byte[8];       /* 终端拒绝行为        */
    public byte[] szTACOnline_b_DF12 = new byte[8];       /* 终端联机行为        */
    public byte[] szFloorLimit_b_9F1B = new byte[8];      /* 底限额      */
    public byte[] szRanhold_b_DF15 = new byte[8];         /* 目标百分比的随机值  */
    public byte cRanMaxPer_b_DF16;                  /* 最大百分比     */
    public byte cRanTarPer_b_DF17;                  /* 目标百分比     */
    public byte cOnlinePinCap_b_DF18;               /* 联机输入PIN能力标识 */
    public byte[] szDDOL_b_DF14 = new byte[EmvInterface.MAXLEN_DOL];          /* 缺省DDOL                   */
    /**
     * Holds the DDOL length as a signed byte, so lengths from 128 to 255 read back negative unless
     * masked with 0xFF.
     */
    public byte cDDOLLen;                           /* DDOL长度                   */
    public byte[] sEcLimit_9F7B = new byte[8];            /* 现金圈存限额 */
    public byte[] sRf_OfflineLimit_DF19 = new byte[8];    /* RFOffline Limit */
    public byte[] sRF_TxnLimit_DF20 = new byte[8];        /* RF-Tran Limit */
    public byte[] sRf_CVMLimit_DF21 = new byte[8];        /* RF-CVM Limit */
    public byte[] cResv = new byte[64];
}
