/*
 * Holds the terminal's EMV capability and behaviour switches: application selection options, CAPK
 * limits, risk management checks, PIN and CVM handling, timing of offline data authentication,
 * online and advice support, and reader hardware options. Most members are boolean flags; the few
 * byte and int members are settings whose codes are given in their comments.
 */
package com.dorvafen.emv;

/**
 * EMV交易参数定义
 *
 */
public class EmvStICS {
    /**
     * The flags from here down to bPubChar govern application selection and how candidates are
     * shown.
     */
    public boolean bPSE;                 /* 是否支持PSE              */
    public boolean bCardHConfirm;        /* 持卡人是否确认            */
    public boolean bPriorDisp;           /* 冲突的应用优先显示          */
    public boolean bPaticalMatch;        /* 部分匹配($A_CARD_PARTIAL)      */
    public boolean bMultiLangu;          /* 是否支持多语言            */
    public boolean bPubChar;             /* 显示公共字符             */
    public boolean bConfigureKenal;      /* 是否Kenal种类            */
    public byte cAmtStandard;           /* $A_AMT_STANDARD         */
    public int nCAPKMAXLen;              /* CAPK最大长度           */
    /**
     * Byte mode code rather than a flag; only 0 and 1 are described.
     */
    public byte cCAPKExpoMode;          /* 0:无1,3   1:仅3       */
    public boolean bCheckTCRecycle;      /* 检查TE最大值         */
    public boolean bDDOL;                /* DDOL不含9F37          */
    public boolean bOperAct;             /* 是否激活操作           */
    public boolean bCheckSum;            /* 检查校验和            */
    public boolean bByPassPin;           /* Bypass PIN          */
    public boolean bGetPinTime;          /* 是否支持持卡人重复密码次数 */
    public boolean bCVMFail;             /* CVM失败是否终止交易      */
    public boolean bAMTBeforeCVM;        /* 认证前是否输入交易金额     */
    /**
     * The three flags from here through bVelocityCheck switch terminal risk management checks on
     * or off.
     */
    public boolean bFloorLimit;          /* 是否终端支持底限额检查*/
    public boolean bRanSel;              /* 是否支持随机交易选择*/
    public boolean bVelocityCheck;       /* 是否需要终端频度检测          */
    public boolean bTransLog;            /* 是否支持记录交易日志         */
    public boolean bExceptionFile;       /* 是否记录黑名单文件         */
    public boolean bBaseAIP;             /* 是否基于AIP决定CDA         */
    /**
     * Together with bTAEmpty, this decides when terminal action analysis runs from TVR and IAC.
     */
    public boolean bTA;                  /* 是否根据TVR和IAC进行TA       */
    public boolean bTAEmpty;             /* 是否TAC和IAC为空才TA         */
    /**
     * The flags from here down to bCDA2ndGACforTC set when DDA or CDA runs relative to the first
     * and second GENERATE AC.
     */
    public boolean bDACBefoer1stGAC;     /* 第一次GAC前DDA或CDA      */
    public boolean bDACAfter1stGAC;      /* 第一次GAC后CDA为TC或ARQC  */
    public boolean bNoDACtoAAC;          /* GAC返回AAC是否进行DDA或CDA*/
    public boolean bDetectCDAFailBeforeTAA;  /* TA之前是否检查CDA失败     */
    public boolean bCDA1stGACforARQC;    /* 第一次GAC后返回ARQC是否进行CDA */
    public boolean bCDA2ndGACforTC;      /* 第二次GAC后返回TC是否进行CDA    */
    public boolean bForceOnline;         /* 是否支持强制联机           */
    public boolean bForceAccept;         /* 是否支持强制接受           */
    public boolean bAdvices;             /* 是否支持Advices           */
    public boolean bIISVoiceRef;         /* 是否支持发卡行发声请求        */
    public boolean bBatchData;           /* 是否支持打印批量数据         */
    public boolean bOnlineData;          /* 是否支持联机卡片数据         */
    public boolean bDefaultTDOL;         /* 是否默认TDOL             */
    /**
     * Two raw bytes, not a boolean like the members around it.
     */
    public byte[] szFallBackEntryModo = new byte[2];          /* 缺省等待抽卡*/
    public boolean bPinPad;              /* 是否支持分体键盘           */
    public boolean bAMTPinSameKeypad;    /* 输入密码和金额使用同一个键盘*/
    public boolean bCombinedReader;      /* IC卡检测到后挂起30秒控制   */
    public boolean bSelAccount;               /* 支持多账户               */
    public boolean bISSScriptGreater128;      /* 发卡行二次认证大于128个字节 */
    /**
     * Length in bytes that applies when bISSScriptGreater128 is set.
     */
    public int nIssScriptMaxLen;     /* 发卡行二次认证大于128个字节支持长度 */
    public boolean bReadDetail;               /* &I_INPUT_READ_DETAIL        */
    public boolean bInteralDataMana;          /* &A_EMV_INPUT_INTER_DATAMANA */
    /**
     * Only the codes 0, 1 and 2 are listed.
     */
    public byte cTestType;               /* 0:标准，1：ADVT，2：ADVT_APP  */
    public byte cPackType;               /* 终端包格式：0：金额前输入06          */
}
