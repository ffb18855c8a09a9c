/*
 * Holds constants shared by the SDK: POS response codes, enums whose toByte gives a one-byte code,
 * and enums used only by ordinal or name. Most coded enums keep their code in an int field and
 * narrow it to a byte. UPDATESTATUS and UPDATERESCODE also decode incoming values, and several
 * enums provide Chinese display texts for the UI.
 */
package com.dorvafen.ypossdk.pub;

import dorvafen.hardware.MFGetKey;

public class CommEnum {

    /*  POS应答码常量 */
    public static final int RESULT_OK = 0x3030;
    public static final int RESULT_CMD_NOT_SUPPORT = 0x3031;//命令不支持
    public static final int RESULT_PARAMS = 0x3032;         //参数错误
    public static final int RESULT_DATALEN = 0x3033;        //数据长度错误
    public static final int RESULT_FRAME = 0x3034;          //帧格式错误
    public static final int RESULT_CHECKLRC = 0x3035;       //校验LRC错误
    public static final int RESULT_OTHER_ERRORS = 0x3036;   //其他错误
    public static final int RESULT_TIMEOUT = 0x3037;        //等待接收命令超时
    public static final int RESULT_STATUS = 0x3038;         //状态ERROR
    /**
     * Shares its value with RESULT_FRAME, so the two can't be told apart by value and cannot both
     * be case labels in one switch.
     */
    public static final int RESULT_PARSE_DATA= 0x3034;      //解析数据错误

    //开卡类型
    public enum OPENCARDTYPE {
        MAGCARD(1),
        IC(2),
        COMBINED(3);        //组合

        private int m_type;
        OPENCARDTYPE(int i) {
            m_type = i;
        }

        /**
         * Narrows the code to one byte: MAGCARD 1, IC 2, COMBINED 3.
         */
        public byte toByte() {
            return (byte) m_type;
        }
    }

    /**
     * The codes combine bit flags: 0x02 for track 2 and 0x04 for track 3 make COMBINED 0x06. Each
     * _N variant adds 0x10 to its plain code, as in 0x12 for TRACK2_N.
     */
    public enum READCARDTRACK //读卡轨道
    {
        TRACK2( 0x02 ),//只读二磁道
        TRACK3( 0x04 ),//只读三磁道
        COMBINED( 0x06 ),//同时读二磁道和三磁道
        TRACK2_N( 0x12 ),//只读二磁道
        TRACK3_N( 0x14 ),//只读三磁道
        COMBINED_N( 0x16 );//同时读二磁道和三磁道

        private int m_track;

        READCARDTRACK(int track) {
            m_track = track;
        }

        public byte toByte() {
            return (byte) m_track;
        }
    }

    public enum PANMASK {  //PAN号码打码
        /**
         * NOMASK sends 0 and MASK 1; the lone semicolon below ends the constant list after the
         * trailing comma.
         */
        NOMASK( 0 ),    //不打码
        MASK( 1 ),  //打码

        ;
        private int m_mask;

        PANMASK(int i) {
            m_mask = i;
        }

        public byte toByte() {
            return (byte) m_mask;
        }
    }

    /*	MAC算法标志:
        00-ECB↓
        01-X9.9=DES↓
        02-X9.19=3DES↓
        03-XOR*/
    public enum MACALG {
        /**
         * Codes 0 to 3 follow the order of the flag list above.
         */
        Upay(0),
        X99(1),
        X919(2),
        Xor(3);
        private int m_macAlg;

        MACALG(int i) {
            m_macAlg = i;
        }

        public byte toByte() {
            return (byte) m_macAlg;
        }
    }

    public enum KEKTYPE {
        /**
         * Codes 1, 2 and 3, the same as WORKKEYTYPE; the two enums are separate types, so one
         * cannot be passed where the other is expected.
         */
        SIGNALE(1),
        DOUBLE(2),
        DOUBLEMAG(3),
        ;
        private int m_kekType;

        KEKTYPE(int kektype) {
            m_kekType = kektype;
        }

        public byte toByte() {
            return (byte) m_kekType;
        }
    }

    public enum MAINKEYENCRYPT {
        /**
         * Codes 0 to 4 equal the ordinals, but toByte returns the explicit field, so reordering
         * the constants would not change the codes.
         */
        KEK(0),
        MAINKEY(1),
        PLAINTEXT(2),
        KEK_SN(3),
        KEK_FIXED(4);
        private int m_encrypt;

        MAINKEYENCRYPT(int encrypt) {
            m_encrypt = encrypt;
        }

        public byte toByte() {
            return (byte) m_encrypt;
        }
    }

    public enum MAINKEYTYPE {
        /**
         * SIGNALE is 1 and DOUBLE is 2, the same codes as the first two KEKTYPE and WORKKEYTYPE
         * constants.
         */
        SIGNALE(1),
        DOUBLE(2);
        private int m_mainKeyLen;

        MAINKEYTYPE(int mainkeyType) {
            m_mainKeyLen = mainkeyType;
        }

        public byte toByte() {
            return (byte) m_mainKeyLen;
        }
    }

    //密钥类型
    public enum WKType {
        /**
         * These constants carry no field; their codes come from toKeyTpye and their key bytes from
         * getKey.
         */
        Pin, Mac, Track;

        public int toKeyTpye() {
            // Gives 1, 2 or 3 for Pin, Mac and Track. kt starts at 1 only so it is assigned on
            // every path, since each constant has its own case.
            int kt = 1;
            switch (this) {
                case Pin:
                    kt = 1;
                    break;
                case Mac:
                    kt = 2;
                    break;
                case Track:
                    kt = 3;
                    break;
            }

            return kt;
        }

        /**
         * Calls the matching getter on mfgetkey, so a null mfgetkey throws NullPointerException.
         * The default branch is unreachable for the three constants but lets every path return.
         */
        public byte[] getKey(MFGetKey mfgetkey) {
            switch (this) {
                case Pin:
                    return mfgetkey.getPinKey();
                case Mac:
                    return mfgetkey.getMacKey();
                case Track:
                    return mfgetkey.getTrackKey();
                default:
                    return null;
            }
        }
    }

    public enum WORKKEYTYPE {
        SIGNALE(1),
        DOUBLE(2),
        DOUBLEMAG(3),
        ;
        private int m_workKeyType;

        WORKKEYTYPE(int workKeyType) {
            m_workKeyType = workKeyType;
        }

        public byte toByte() {
            return (byte) m_workKeyType;
        }
    }

    public enum ICPUBLICKEYACTION {
        /**
         * Uses the same codes 1 to 5 as ICAIDACTION, but is a separate type for public-key
         * operations.
         */
        CLEAR(1), ADD(2), DELETE(3), READLIST(4), READAPPOINT(5);
        private int m_action;

        ICPUBLICKEYACTION(int action) {
            m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    public enum ICAIDACTION {
        CLEAR(1), ADD(2), DELETE(3), READLIST(4), READAPPOINT(5);
        private int m_action;

        ICAIDACTION(int action) {
            m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    public enum ECASHPERMIT {
        FORBIT(0), PERMIT(1);
        private int m_permit;

        ECASHPERMIT(int ecpermit) {
            m_permit = ecpermit;
        }

        public byte toByte() {
            return (byte) m_permit;
        }
    }

    public enum EMVEXECTYPE {
        /**
         * FULL sends 6 and PART sends 1. The codes are not ordinals, so use toByte() rather than
         * ordinal().
         */
        FULL(6), PART(1);
        private int m_type;

        EMVEXECTYPE(int type) {
            m_type = type;
        }

        public byte toByte() {
            return (byte) m_type;
        }
    }

    public enum FORCEONLINE {
        NO(0), YES(1);
        private int m_force;

        FORCEONLINE(int type) {
            m_force = type;
        }

        public byte toByte() {
            return (byte) m_force;
        }
    }

    public enum CONNECTMODE {
        /**
         * Has no code field; only the constants' ordinal or name is available.
         */
        BLUETOOTH,AUDIO
    }

    public enum POWERACTION {
        /**
         * POWEROFF sends 1 and SUSPEND sends 2.
         */
        POWEROFF(1), SUSPEND(2);
        private int m_action;

        POWERACTION(int action) {
            m_action = action;
        }

        public byte toByte() {
            return (byte) m_action;
        }
    }

    public enum POSKEYTYPE {
        /**
         * OK sends 0 and CANCEL sends 6.
         */
        OK(0), CANCEL(6);
        private int m_key;

        POSKEYTYPE(int key) {
            m_key = key;
        }

        public byte toByte() {
            return (byte) m_key;
        }
    }

    public enum KEYINDEX {
        /**
         * Each code equals the ordinal, 0 to 9, so INDEX7.toByte() is 7.
         */
        INDEX0(0x00), INDEX1(0x01), INDEX2(0x02), INDEX3(0x03), INDEX4(0x04),
        INDEX5(0x05), INDEX6(0x06), INDEX7(0x07), INDEX8(0x08), INDEX9(0x09);
        private int m_key;

        KEYINDEX(int key) {
            m_key = key;
        }

        public byte toByte() {
            return (byte) m_key;
        }
    }

    public enum UPDATEERRORCODE {
        /**
         * Has no code field, so only the ordinal or name identifies a constant.
         */
        CANCEL, FILENOTFOUND, OTHERERROR;
    }

    public enum UPDATESTATUS {
        BEGIN, UPDATEING, END;

        public static UPDATESTATUS frombyte(byte code) {
            // Maps 1 to BEGIN, 2 to UPDATEING and 3 to END by indexing values() with code - 1. A
            // code of 0, above 3 or a negative byte throws ArrayIndexOutOfBoundsException.
            return values()[code - 1];
        }

        public byte toByte() {
            // The inverse of frombyte, ordinal + 1, so reordering or inserting constants changes
            // the codes on both sides.
            return (byte) (ordinal() + 1);
        }

        public String toDisplayName() {
            switch (this) {
                case END:
                    return "已完成";
                case UPDATEING:
                    return "升级中";
                case BEGIN:
                    return "准备升级";
                default:
                    // Unreachable with the three constants; it exists so every path returns.
                    return "";
            }
        }
    }

    public enum UPDATERESCODE {
        SUCC, ERRPOR_PARAM, ERROR_CMD, ERROR_STATUS;

        public static UPDATERESCODE fromString(String code) {
            // Compares exact two-character strings. Any other text maps to ERROR_STATUS, and a
            // null code throws NullPointerException.
            if (code.equals("00"))
                return SUCC;
            else if (code.equals("01"))
                return ERRPOR_PARAM;
            else if (code.equals("02"))
                return ERROR_CMD;
            else
                return ERROR_STATUS;
        }

        public String toDisplayName() {
            switch (this) {
                case SUCC:
                    return "成功";
                case ERRPOR_PARAM:
                    return "参数错误";
                case ERROR_CMD:
                    return "命令失败";
                case ERROR_STATUS:
                    return "非法命令序列";
                default:
                    return "";
            }
        }
    }

    public enum SWIPECARDTYPE{USERCACEL, MAGCARD, ICCARD, RFID, FORCEIC, TIMEOVER, CHECKERR;

        public String toDisplayName() {
            // Every constant declared here has a text, so name() is reached only by a constant
            // added without one.
            if (this == USERCACEL)
                return "用户取消";
            else if (this == MAGCARD)
                return "磁条卡";
            else if (this == ICCARD)
                return "IC卡";
            else if (this == RFID)
                return "RIID卡";
            else if (this == FORCEIC)
                return "强制使用IC卡";
            else if (this == TIMEOVER)
                return "超时";
            else if (this == CHECKERR)
                return "校验错误";
            return name();
        }
    }

    public enum POSSTATUS {
        /**
         * DEFAULT is 0xFF, which toByte narrows to -1, so compare against toByte() rather than
         * against the int 0xFF.
         */
        WORKKEYLOAD(0x00), MAINKEYLOAD(0x01), KEKLOAD(0x02), DEFAULT(0xFF);
        private int m_status;

        POSSTATUS(int status) {
            m_status = status;
        }

        public byte toByte() {
            return (byte) m_status;
        }
    }

    public enum EMVDEALONLINERSP {
        SUCC(0x01), GAC2_AAC(0x02), GOTOONLINE(0x03), REJECT(0x04),
        /**
         * GOTOSTRIPE (0xFE) and FAIL (0xFF) become the negative bytes -2 and -1 through toByte.
         */
        GOTOSTRIPE(0xFE), FAIL(0XFF);
        private int m_result;

        EMVDEALONLINERSP(int result) {
            m_result = result;
        }

        public byte toByte() {
            return (byte) m_result;
        }
    }

    public enum COMMRET {
        NOERROR, CMDNOTSUPPORT, PARAMSERR, DATALENERR, PARSEDATAERR, LRCDATAERR, OTHERERR, TIMEOUT, STATUS, CONNFAIL, CONNDISCONNECT, CANCEL;

        public String toDisplayName() {
            // Only five constants have texts. The others, NOERROR among them, return their own
            // name; for example, PARAMSERR gives "PARAMSERR".
            if (this == CANCEL)
                return "已取消";
            else if (this == CMDNOTSUPPORT)
                return "命令不支持";
            else if (this == CONNDISCONNECT)
                return "设备未连接";
            else if (this == CONNFAIL)
                return "连接失败";
            else if (this == TIMEOUT)
                return "接收超时";
            return name();
        }
    }

    public enum STARTEMVRESULT {
        /**
         * Has no code field; callers use the constants' ordinal or name.
         */
        SUCC, ACCEPT, REJECT, ONLINE, FAIL, FALLBACK
    }

    /* 交易类型 */
    public enum SDK_TRANS_TYPE
    {
        SDK_FUNC_BALANCE,            //余额查询
        SDK_FUNC_SALE,               //消费
        SDK_FUNC_PREAUTH,            //预授权
        SDK_FUNC_AUTHSALE,           //授权消费
        SDK_FUNC_AUTHSALEOFF,        //授权完成
        SDK_FUNC_AUTHSETTLE,         //授权结算
        SDK_FUNC_ADDTO_PREAUTH,      //追加预授权
        SDK_FUNC_REFUND,             //退货
        SDK_FUNC_VOID_SALE,          //撤销消费
        SDK_FUNC_VOID_AUTHSALE,      //撤销授权消费
        SDK_FUNC_VOID_AUTHSETTLE,    //撤销预授权结算
        SDK_FUNC_VOID_PREAUTH,       //撤销预授权
        SDK_FUNC_VOID_REFUND,        //撤销退货
        SDK_FUNC_OFFLINE,            //脱机消费
        SDK_FUNC_ADJUST,             //结算调整
        SDK_FUNC_EP_LOAD,            //电子钱包圈存
        SDK_FUNC_EP_PURCHASE,        //电子钱包消费
        SDK_FUNC_CASH_EP_LOAD,       //现金圈存
        SDK_FUNC_NOT_BIND_EP_LOAD,   //非指定账户圈存
        SDK_FUNC_INSTALMENT,         //分期付款
        SDK_FUNC_VOID_INSTALMENT,    //撤销分期付款
        SDK_FUNC_REFUND_INSTALMENT,  //分期退货
        SDK_FUNC_BONUS_IIS_SALE,     //银联积分消费接口
        SDK_FUNC_VOID_BONUS_IIS_SALE,//银联积分消费撤销接口
        SDK_FUNC_BONUS_ALLIANCE,     //发起联盟积分交易
        SDK_FUNC_VOID_BONUS_ALLIANCE,//取消联盟积分交易
        SDK_FUNC_ALLIANCE_BALANCE,   //联盟积分查余
        SDK_FUNC_ALLIANCE_REFUND,    //联盟积分退货
        SDK_FUNC_INTEGRALSIGNIN,     //积分签到
        SDK_FUNC_QPBOC,              //闪付
        SDK_FUNC_EC_PURCHASE,        //电子现金消费
        SDK_FUNC_EC_LOAD,            //电子现金圈存
        SDK_FUNC_EC_LOAD_CASH,       //电子现金现金圈存
        SDK_FUNC_EC_NOT_BIND_OUT,    //电子现金消费指定账户圈存,非指定账户圈提
        SDK_FUNC_EC_NOT_BIND_IN,     //电子现金消费非指定账户圈存
        SDK_FUNC_EC_VOID_LOAD_CASH,  //电子现金现金圈存撤销
        SDK_FUNC_EC_REFUND,          //电子现金消费指定非账户圈存退货
        SDK_FUNC_EC_BALANCE,         //电子现金余额查询
        SDK_FUNC_APPOINTMENT_SALE,   //预约消费
        SDK_FUNC_VOID_APPOINTMENT_SALE,   //预约消费撤销
        SDK_FUNC_PHONE_SALE,         //手机消费
        SDK_FUNC_VOID_PHONE_SALE,    //手机消费撤销
        SDK_FUNC_REFUND_PHONE_SALE,  //手机消费退货
        SDK_FUNC_PHONE_PREAUTH,      //手机预授权
        SDK_FUNC_VOID_PHONE_PREAUTH, //手机预授权撤销
        SDK_FUNC_PHONE_AUTHSALE,     //手机授权消费
        SDK_FUNC_PHONE_AUTHSALEOFF,  //手机授权完成
        SDK_FUNC_VOID_PHONE_AUTHSALE,//手机授权消费撤销
        SDK_FUNC_PHONE_BALANCE,      //手机余额查询
        SDK_FUNC_ORDER_SALE,      //微信扫码消费
        SDK_FUNC_VOID_ORDER_SALE,      //微信/支付宝 有序交易消费撤销
        SDK_FUNC_ORDER_REFUND,      //微信/支付宝 有序交易退货
        SDK_FUNC_ORDER_PREAUTH,      //微信/支付宝 有序交易预授权
        SDK_FUNC_VOID_ORDER_PREAUTH,      //微信/支付宝 有序交易预授权撤销
        SDK_FUNC_ORDER_AUTHSALE,      //微信/支付宝 有序交易授权完成
        SDK_FUNC_VOID_ORDER_AUTHSALE,      //微信/支付宝 有序交易授权完成撤销
        SDK_FUNC_ORDER_AUTHSALEOFF,      //微信/支付宝 有序交易授权完成请求
        SDK_FUNC_ORDER_IDENTIFY,      //微信/支付宝 有序交易鉴证
        SDK_FUNC_MAG_LOAD_CASH,      //磁条卡现金圈存
        SDK_FUNC_MAG_LOAD_ACCOUNT,      //磁条卡圈存转指定账户
        SDK_FUNC_MAG_LOAD_ACCOUNT_IN,      //磁条卡圈提转指定账户
        SDK_FUNC_EMV_SCRIPE,      //IC卡脚本结果通知
        SDK_FUNC_EMV_REFUND,      //IC卡退货
        SDK_FUNC_PBOC_LOG,      //PBOC日水单
        SDK_FUNC_LOAD_LOG,      //载入日志
        SDK_FUNC_REVERSAL,      //冲正
        SDK_FUNC_TC,            //脚本结果通知
        SDK_FUNC_SETTLE,            //结算
        /**
         * Must stay last: its ordinal, 68, equals the number of transaction types declared before
         * it.
         */
        SDK_COUNTTRANSTYPECOUNT,            //交易类型数
    }
}
