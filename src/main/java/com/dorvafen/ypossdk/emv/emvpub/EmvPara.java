package com.dorvafen.ypossdk.emv.emvpub;

import android.content.Context;

import com.dorvafen.emv.EmvInterface;
import com.dorvafen.emv.EmvStICS;
import com.dorvafen.emv.EmvStQpbocProc;
import com.dorvafen.emv.EmvStTermParam;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.ypossdk.misc.Misc;

public class EmvPara {
    private static final boolean ics_yes = true;
    private static final boolean ics_no = false;
    private static final int EMV_TEST = 0;

    /**
     * Builds the terminal's EMV capability flags and hands them to the native kernel. Returns the
     * kernel's result.
     */
    public static int ExportICS() {
        int nRet = -1;
        EmvStICS stTermIcs = new EmvStICS();

        stTermIcs.bPSE = ics_yes;    //PSE支持标志			Y#N this is a concat item
        stTermIcs.bCardHConfirm = ics_no;    //持卡人证实标志			Y#N this is a concat item
        stTermIcs.bPriorDisp = ics_yes;    //金额优先显示标志		Y#N this is a concat item
        stTermIcs.bPaticalMatch = ics_yes;   //是否进行部分匹配		Y
        stTermIcs.bMultiLangu = ics_no;    //多语言标志			Y
        stTermIcs.bPubChar = ics_yes;    //公共属性标志			Y
        stTermIcs.bConfigureKenal = ics_no;    //是否需手动键入发卡行公钥		Y
        stTermIcs.cAmtStandard = 0x30;    //金额显示标准			Y
        stTermIcs.nCAPKMAXLen = EmvInterface.MAXLEN_MODULUS;    //CA公钥的最大长度		Y
        stTermIcs.bCheckTCRecycle = ics_yes;    //数据元TC循环检查		Y
        stTermIcs.bDDOL = ics_yes;    //DDOL处理是否必须		Y N
        stTermIcs.bOperAct = ics_no;    //是否执行普通应用交易	Y
        stTermIcs.bCheckSum = ics_yes;    //校验和校验			Y
        stTermIcs.bByPassPin = ics_yes;     //PIN旁路			Y N
        stTermIcs.bGetPinTime = ics_yes;    //是否限制读取PIN的次数	Y
        stTermIcs.bCVMFail = ics_yes;    //CVM失败标志			Y N
        stTermIcs.bAMTBeforeCVM = ics_yes;    //交易金额输入是否在CVM之前	Y N
        stTermIcs.bFloorLimit = ics_yes;    //是否必须进行终端限制检查	Y
        stTermIcs.bRanSel = ics_yes;    //是否必须进行随机选择	Y
        stTermIcs.bVelocityCheck = ics_yes;    //控制检查		Y
        stTermIcs.bTransLog = ics_yes;    //交易记录		Y
        stTermIcs.bExceptionFile = ics_yes;    //异常文件需要检查		Y
        stTermIcs.bBaseAIP = ics_no;    //连接AIP		Y N
        stTermIcs.bTA = ics_yes;    //保证交易		Y N
        stTermIcs.bTAEmpty = ics_no;    //保证交易有限		Y
        stTermIcs.bDACBefoer1stGAC = ics_no;    //1st产生应用密文前进行DAC	Y N
        stTermIcs.bDACAfter1stGAC = ics_yes;    //1st产生应用密文后进行DAC	Y N
        stTermIcs.bNoDACtoAAC = ics_no;    //如果没有DAC，限制拒绝	Y N
        stTermIcs.bDetectCDAFailBeforeTAA = ics_yes;    //检测到CDA失败在TAA判断之前	Y
        stTermIcs.bCDA1stGACforARQC = ics_yes;    //ARQC 第一次GAC强制执行CDA	Y N
        stTermIcs.bCDA2ndGACforTC = ics_no;    //TC 第二次GAC强制执行CDA	Y N
        stTermIcs.bForceOnline = ics_no;    //强制连接			Y N
        stTermIcs.bForceAccept = ics_no;    //强制接受			Y
        stTermIcs.bAdvices = ics_yes;    //是否支持通知		Y N
        stTermIcs.bIISVoiceRef = ics_yes;    //是否支持发卡行声音授权	Y N
        stTermIcs.bBatchData = ics_yes;    //批量数据捕获支持标志	Y
        stTermIcs.bOnlineData = ics_yes;    //在线数据捕获支持标志	Y
        stTermIcs.bDefaultTDOL = ics_yes;    //TDOL处理时采用缺省DOL	Y
        // Exactly two bytes are copied, with no terminator.
        Misc.memcpy(stTermIcs.szFallBackEntryModo, "04".getBytes(), 2); //Fallback输入模式标志	Y#N
        stTermIcs.bPinPad = ics_no;    //是否支持 PIN keypad   Y
        stTermIcs.bAMTPinSameKeypad = ics_yes;    //金额和 pin 是否同一个键盘输入
        stTermIcs.bCombinedReader = ics_no;    //是否是合二为一的读卡器     Y
        stTermIcs.bSelAccount = ics_no;    //扣帐方式可以选择 Y
        stTermIcs.bISSScriptGreater128 = ics_no;    //脚本可能大于 128 字节
        // Kept at 128, in line with bISSScriptGreater128 being off.
        stTermIcs.nIssScriptMaxLen = 128;   //脚本可能的最大值
        stTermIcs.bReadDetail = ics_yes;     //读详细记录
        stTermIcs.bInteralDataMana = ics_yes;     //内部数据管理
        stTermIcs.cTestType = 1;

        nRet = NativeClassEmv.Emv_SetICS(stTermIcs);
        return (nRet);
    }


    /**
     * emv终端参数
     *
     * @param mid 商户号
     * @param tid 终端号
     * @return
     */
    public static int InitEmvTermPara(String mid, String tid) {
        int ret = -1;
        EmvStTermParam stTermPara = new EmvStTermParam();

        byte[] AcqID = "123456".getBytes();
        Misc.memcpy(stTermPara.szAcqID_n_9F01, AcqID, AcqID.length);
        byte[] tmp = {(byte) 0x70, (byte) 0x00, (byte) 0xF0, (byte) 0xA0, (byte) 0x01};
        Misc.memcpy(stTermPara.szAddTermCap_b_9F40, tmp, tmp.length);
        tmp = "01".getBytes();
        Misc.memcpy(stTermPara.szMerCateCode_n_9F15, tmp, tmp.length);
        Misc.memcpy(stTermPara.szMerID_ans_9F16, mid.getBytes(), mid.getBytes().length);

        stTermPara.cEntryMode_n_9F39 = 0x22;

        byte[] TermCap = {(byte) 0x60, (byte) 0x40, (byte) 0xC8};
        Misc.memcpy(stTermPara.szTermCap_b_9F33, TermCap, TermCap.length);
        // The same two bytes are used for the country (9F1A), the transaction currency (5F2A) and
        // the reference currency (9F3C). Changing one without the others makes them disagree.
        byte[] TermCountryCode = {(byte) 0x01, (byte) 0x56};
        Misc.memcpy(stTermPara.szTermCountryCode_b_9F1A, TermCountryCode, TermCountryCode.length);

        Misc.memcpy(stTermPara.szTermId_an_9F1C, tid.getBytes(), tid.getBytes().length);
        stTermPara.cTypeTerm_n_9F35 = 0x22;

        byte[] CurCode = {0x01, 0x56};
        Misc.memcpy(stTermPara.szCurCode_n_5F2A, CurCode, CurCode.length);

        // Currency exponent 2 means amounts carry two decimal places. For example, 1234 means
        // 12.34.
        stTermPara.cCurExp_n_5F36 = 0x02;
        byte[] RefCurrCode = {0x01, 0x56};
        Misc.memcpy(stTermPara.szRefCurrCode_n_9F3C, RefCurrCode, RefCurrCode.length);
        stTermPara.cRefCurrExp_n_9F3D = 0x02;

        // Four bytes are copied into 9F1E, with no padding.
        byte[] IFDVersion = "mf66".getBytes();
        Misc.memcpy(stTermPara.szIFD_an_9F1E, IFDVersion, IFDVersion.length);

        // 9F66 applies to contactless transactions. It is set here together with the other
        // terminal parameters.
        byte[] Term66 = {0x36, 0x00, 0x00, (byte) 0x80};
        Misc.memcpy(stTermPara.szTransProp_9F66, Term66, Term66.length);

        ret = NativeClassEmv.Emv_SetTerminalParam(stTermPara);


        return ret;
    }




    public static void initData(Context ctx, int capk_dat, int capk_idx, int tmaid_dat, int tmaid_idx) {

    }

    private static void setQpboc() {
        EmvStQpbocProc emvStQpbocProc = new EmvStQpbocProc();

        // bSet below must stay 1, otherwise none of these values take effect, as its own comment
        // states.
        emvStQpbocProc.bQpboc_path = 0; //0 表示走快速qpboc, 1 表示走标准qpboc

        emvStQpbocProc.nQfail_time = 10; //如果有一笔走快速qpboc失败了, 重发qpboc请求次数
        emvStQpbocProc.nQfail_totaltime = 60; //如果有一笔走快速qboc失败了, 重发qpboc请求总时间(秒)

        emvStQpbocProc.bQpass = 0;
        emvStQpbocProc.lQpass_Amount = 30000;

        emvStQpbocProc.bQbina = 1;
        emvStQpbocProc.bQbinb = 0;

        emvStQpbocProc.bQsign = 0;
        emvStQpbocProc.lQsign_Amount = 30000;

        //终端类型
        //ectype = 0终端不支持ecash
        //ectype = 1终端可以为电子现金账户充值
        //ectype = 2终端不能为电子现金账户充值
        emvStQpbocProc.bEctype = 0;

        emvStQpbocProc.bCdcvm = 0;
        emvStQpbocProc.bQuick = 0;
        emvStQpbocProc.bTest = 0;

        emvStQpbocProc.bSet = 1;//控制emvStQpbocProc此结构体配置生效

        NativeClassEmv.Emv_Qpboc_set(emvStQpbocProc);
    }


    /**
     * Order: qPBOC settings, default file names, then ICS flags, then terminal parameters. Returns
     * the result of ExportICS when it failed, else that of InitEmvTermPara.
     */
    public static int InitEmvIcsPara(String mid, String tid) {
        int ret = 0;
        setQpboc();

        NativeClassEmv.EMV_SetFileNameDefault();
        ret = ExportICS();
        int retTerm = InitEmvTermPara(mid, tid);
        return ret != 0 ? ret : retTerm;
    }
}
