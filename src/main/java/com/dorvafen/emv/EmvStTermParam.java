/*
 * Holds terminal-wide EMV parameters: acquirer and merchant identity, terminal capabilities,
 * country and currency codes with exponents, terminal ID and type, IFD serial number, default
 * TDOL, electronic-cash indicator, transaction properties, and switches for RF status check and
 * SM. Each field name carries the EMV tag and data format (n, b, an, ans) of its value.
 */
package com.dorvafen.emv;

/**
 * EMV 终端参数定义
 *
 */
public class EmvStTermParam {
    public byte[] szAcqID_n_9F01 = new byte[8];            /* Acquirer Identifier           */
    public byte[] szAddTermCap_b_9F40 = new byte[8];       /* 附加终端能力              */
    public byte[] szMerCateCode_n_9F15 = new byte[8];      /* 商家类别代码                */
    public byte[] szMerID_ans_9F16 = new byte[16];         /* 商家标识                    */
    public byte[] szMerNameLoc_ans = new byte[64];       /* 商家名字                    */
    public byte cEntryMode_n_9F39;        /* POS输入方式               */
    public byte[] szTermCap_b_9F33 = new byte[8];          /* 终端性能                   */
    public byte[] szTermCountryCode_b_9F1A = new byte[8];  /* 终端所处国家代码               */
    public byte[] szTermId_an_9F1C = new byte[8];          /* 终端标识                    */
    public byte cTypeTerm_n_9F35;         /* 终端类型                   */
    public byte[] szCurCode_n_5F2A = new byte[8];          /* 交易货币代码                */
    public byte cCurExp_n_5F36;           /* 交易货币指数              */
    public byte[] szRefCurrCode_n_9F3C = new byte[8];    /* TerminalReferenceCurrencyCode(ISO-4217) */
    public byte cRefCurrExp_n_9F3D;       /* TerminalReferenceCurrencyExponent */
    public byte[] szIFD_an_9F1E = new byte[8];           /* InterfaceDevice(IFD)SerialNumber */
    public byte[] szTDOL_b = new byte[EmvInterface.MAXLEN_DOL];      /* 缺省TDOL                    */
    /**
     * Signed byte like the DDOL length in EmvStTermAid, so a TDOL longer than 127 bytes must be
     * masked with 0xFF when read back.
     */
    public byte cTDOLLen;                /* TDOL长度                    */
    public byte cEcIndicator_9F7A;       /* EC-terminalSupportIndicator */
    /**
     * 9F66 is the tag that QPBOC_ERR_INITAPP_PDOLNO9F66 reports as missing from GPO data.
     */
    public byte[] szTransProp_9F66 = new byte[8];          /*  Transaction Propties           */
    /**
     * Takes 1 for supported and 0 for not, the same encoding as cSm below.
     */
    public byte cRfStatusCheck;          /* 1-支持   0-不支持 */
    public byte cSm;                     /* 1 支持SM*/
}
