/*
 * Wraps the native EMV kernel's tag store. Helpers read a tag's value as exact-length bytes or as
 * a hex string, and card-level getters build expiry, PAN, track 2, balance, an organisation code
 * and the online PIN from those tags. A single static EmvStEmvProc is shared across all calls:
 * card_emv_init resets it with a fresh serial and buffer, card_set_emv_trans_type then tunes it
 * per transaction type, and card_emv_free ends the contact or contactless session. The PBOC log
 * reader walks the card's log-format tag as tag/length pairs and writes each parsed record into
 * CardParam's shared log array.
 */
package com.dorvafen.ypossdk.emv.card;

import com.dorvafen.emv.EmvInterface;
import com.dorvafen.emv.EmvStEmvProc;
import com.dorvafen.emv.EmvTagDef;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum;

/**
 * @description EMV TLV数据处理相关函数
 */

public class CardEmvPub {

    private static String LOG_TAG = "card.emv.pub";

    /**
     * Shared by every method here and returned to callers by card_emv_init, so all transactions
     * reuse and mutate this one instance.
     */
    public static EmvStEmvProc stgEmvProc = new EmvStEmvProc();

    /**
     * Size of the kernel data buffer allocated on each card_emv_init call, also reported as its
     * length in nEmvDataLen.
     */
    private static int MAXLEN_EMVBUF = 8000;
    /**
     * Starts from Misc.Random(9999) and goes up by one on each card_emv_init call, so each EMV run
     * gets its own nEmvTransSerial.
     */
    private static int ic_trace_serail = Misc.Random(9999);

    /**
     * Callers pass these as bRf/brf. Methods here test only for TYPE_RF, so any other value takes
     * the contact path.
     */
    public static final int TYPE_IC = 0;
    public static final int TYPE_RF = 1;

    /**
     * Asks the kernel to pack a tag into a 256-byte scratch buffer. On a zero return it appends
     * the s[0] packed bytes to data at off[0] and advances off[0]; for example, off 10 with 5
     * packed bytes leaves off at 15. A nonzero return leaves data and off untouched and is passed
     * back to the caller.
     */
    public static int PackEmvDataByTag(byte[] data, int[] off, byte[] tag,
            int length) {
        int len = 0;
        byte[] buff = new byte[256];

        int[] s = new int[1];
        len = NativeClassEmv.PackEmvData(buff, tag, length, s);
        if (len == 0) {
            Misc.memcpy(data, off[0], buff, 0, s[0]);
            off[0] = off[0] + s[0];
        }
        return len;
    }

    /**
     * Returns two hex characters per value byte, so a 3-byte tag gives a 6-character string. An
     * absent tag or kernel error yields an empty string, which the getters below test through
     * length checks.
     */
    public static String GetEmvDataString(byte[] tag) {
        String str = "";
        byte[] bytes = GetEmvDataBytes(tag);
        if (bytes != null) {
            str = Misc.hex2asc(bytes, bytes.length * 2, 0);
        }
        return str;
    }

    /**
     * Copies the tag value to the start of buff and returns its length. When the tag is
     * unavailable it returns 0 without touching buff. buff must be able to hold the whole value.
     */
    public static int GetEmvDataBytes(byte tag[], byte buff[]) {
        int len = 0;
        byte[] tmp = GetEmvDataBytes(tag);
        if (tmp != null) {
            Misc.memcpy(buff, tmp, tmp.length);
            len = tmp.length;
        }
        return len;
    }

    /**
     * The kernel writes into a 256-byte scratch buffer. A zero return is trimmed to len[0] bytes;
     * any other return gives null.
     */
    public static byte[] GetEmvDataBytes(byte tag[]) {
        int[] len = new int[1];
        byte[] buff = new byte[256];
        int ret = NativeClassEmv.GetEmvData(tag, buff, len);
        if (ret == 0) {
            try {
                byte[] bytes = new byte[len[0]];
                Misc.memcpy(bytes, 0, buff, 0, len[0]);
                return bytes;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Must run before card_set_emv_trans_type, which overwrites only some fields. Values set here,
     * such as eInputAMT = AMT_AFTERSEL, survive for transaction types whose case leaves them
     * alone. Each call allocates a new data buffer and takes the next serial.
     */
    public static EmvStEmvProc card_emv_init() {
        stgEmvProc.cTransType = EmvInterface.EMV_SIMPLE_PROC;
        stgEmvProc.pszEmvData = new byte[MAXLEN_EMVBUF];
        stgEmvProc.nEmvDataLen = MAXLEN_EMVBUF;
        stgEmvProc.nEmvTransSerial = ic_trace_serail++;
        stgEmvProc.bForceOnline = EmvInterface.NO;
        stgEmvProc.eInputAMT = EmvInterface.AMT_AFTERSEL;
        return stgEmvProc;
    }

    /**
     * Closes the kernel session that matches the interface. The contactless path also closes the
     * RF reader after ending the kernel run.
     */
    public static void card_emv_free(int bRf) {
        if (bRf == TYPE_RF) {
            NativeClassEmv.EMV_Rf_End();
            Handware.rf_card_close();
        } else {
            NativeClassEmv.EMV_End();
        }
    }

    /**
     * cTransMode is always cleared, and the other fields depend on the case. Fields a case does
     * not assign keep their earlier values; for example, SDK_FUNC_BALANCE keeps the eInputAMT that
     * card_emv_init set.
     */
    public static void card_set_emv_trans_type(CommEnum.SDK_TRANS_TYPE eTransType, int brf) {
        stgEmvProc.cTransMode = 0;
        switch (eTransType) {
            case SDK_FUNC_SALE:
                stgEmvProc.bForceOnline = EmvInterface.YES;
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;
                stgEmvProc.cTransType = EmvInterface.EMV_GOODS_SERVICES;
                break;
            case SDK_FUNC_EC_PURCHASE:
            case SDK_FUNC_QPBOC:
                stgEmvProc.bForceOnline = EmvInterface.NO;
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;
                stgEmvProc.cTransType = EmvInterface.EC_TRANS;
                break;
            case SDK_FUNC_INSTALMENT:// 分期
            case SDK_FUNC_BONUS_ALLIANCE:
            case SDK_FUNC_BONUS_IIS_SALE:
                stgEmvProc.bForceOnline = EmvInterface.YES;
                stgEmvProc.cTransType = EmvInterface.EMV_GOODS_SERVICES;
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;
                break;
            case SDK_FUNC_PREAUTH:// 预授权
                stgEmvProc.cTransType = EmvInterface.EMV_PREAUTH;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;
                break;
            case SDK_FUNC_BALANCE:// 余额查询
            case SDK_FUNC_ALLIANCE_BALANCE:// 联名卡余额查询
                stgEmvProc.cTransType = EmvInterface.EMV_INQUIRY;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                break;
            case SDK_FUNC_EC_LOAD:// 电子现金指定账户圈存
                stgEmvProc.cTransType = EmvInterface.EC_BINDLOAD;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                break;
            case SDK_FUNC_EC_LOAD_CASH:// PBOC现金圈存
                stgEmvProc.cTransType = EmvInterface.EC_CASHLOAD;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                break;

            case SDK_FUNC_EC_NOT_BIND_OUT:
                // 非指定 出
                stgEmvProc.cTransType = EmvInterface.EC_NOBINDLOAD;
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;

                break;
            case SDK_FUNC_EC_NOT_BIND_IN:
                // 非指定入 充值
                stgEmvProc.cTransType = EmvInterface.EC_NOBINDLOAD;
                stgEmvProc.eInputAMT = EmvInterface.AMT_AFTERSEL;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                break;
            case SDK_FUNC_EC_VOID_LOAD_CASH:
                stgEmvProc.eInputAMT = EmvInterface.AMT_NO;
                stgEmvProc.cTransType = EmvInterface.EC_CASHLOAD_VOID;
                stgEmvProc.bForceOnline = EmvInterface.YES;
                break;

            // The log-reading types select the kernel's read-log modes.
            // card_contact_ic_get_pboc_detail later parses those records, choosing its format
            // offset by whether the type is SDK_FUNC_LOAD_LOG.
            case SDK_FUNC_PBOC_LOG:
                stgEmvProc.cTransType = EmvInterface.PBOC_READLOG;
                break;
            case SDK_FUNC_LOAD_LOG:
                stgEmvProc.cTransType = EmvInterface.UPLOAD_READLOG;
                break;
            case SDK_FUNC_EC_BALANCE:
                stgEmvProc.cTransType = EmvInterface.EC_INQUIRE;
                break;
            default:
                stgEmvProc.cTransType = EmvInterface.EMV_SIMPLE_PROC;
                break;
        }

        // Voids, refunds and auth-sale types fall to default in the switch and are then set to a
        // simple card read, RF or contact depending on brf. bForceOnline and eInputAMT keep their
        // earlier values.
        if (eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_VOID_SALE || eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_REFUND
                || eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_VOID_AUTHSALE || eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_VOID_PREAUTH
                || eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_AUTHSALE || eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_AUTHSALEOFF) {
            stgEmvProc.cTransType = brf == TYPE_RF ? EmvInterface.PBOC_RF_SIMPLE : EmvInterface.EMV_SIMPLE_PROC;
        }

    }

    /**
     * Keeps the first four hex digits of the expiry tag, so "251231" becomes "2512". When the tag
     * gives fewer than four digits, including when it is absent, the date is parsed from the track
     * 2 tag instead.
     */
    public static String card_emv_get_expiry() {
        String pszExpDate = GetEmvDataString(EmvTagDef.EMV_TAG_5F24_IC_APPEXPIREDATE);
        if (pszExpDate.length() > 4) {
            pszExpDate = Misc.StrSubString(pszExpDate, 0, 4);
        }
        if (pszExpDate.length() < 4) {
            String track2 = GetEmvDataString(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);
            pszExpDate = CardTrack.card_track_get_expdate_by_track(track2);
        }
        return pszExpDate;
    }

    /**
     * The result is the hex form of the name bytes, not decoded text.
     */
    public static String card_emv_get_chname() {
        String name = GetEmvDataString(EmvTagDef.EMV_TAG_5F20_IC_HOLDERNAME);
        return name;
    }

    /**
     * Uses the PAN tag cut at its first 'f' or 'F' pad digit, so "1234567890123F" gives
     * "1234567890123". Without the tag, the given track 2 is placed as the second of three track
     * strings for CardTrack to parse. Returns an empty string when both sources are empty.
     */
    public static String card_emv_get_pan(String sTrack2) {
        String pan = GetEmvDataString(EmvTagDef.EMV_TAG_5A_IC_PAN);
        if (pan.length() > 0) {
            int size = pan.length();
            String tmp;
            int i = 0;
            for (i = 0; i < size; i++) {
                tmp = Misc.StrSubString(pan, i, i + 1);
                if (tmp.equals("f") || tmp.equals("F")) {
                    break;
                }
            }
            if (i < size) {
                pan = Misc.StrSubString(pan, 0, i);
            }
            return pan;
        } else if (sTrack2.length() > 0) {
            String[] track_info = new String[3];
            track_info[0] = "";
            track_info[1] = sTrack2;
            track_info[2] = "";
            pan = CardTrack.card_track_get_pan(track_info);
        }
        return pan;

    }

    /**
     * Truncates the hex track 2 value at its first 'f' or 'F', which drops the trailing pad
     * nibbles. An absent tag returns an empty string.
     */
    public static String card_emv_get_track2() {
        String sTrack2 = "";
        sTrack2 = GetEmvDataString(EmvTagDef.EMV_TAG_57_IC_TRACK2EQUDATA);

        if (sTrack2.length() > 0) {
            int size = sTrack2.length();
            String tmp;
            int i = 0;
            for (i = 0; i < size; i++) {
                tmp = Misc.StrSubString(sTrack2, i, i + 1);
                if (tmp.equals("f") || tmp.equals("F")) {
                    break;
                }
            }
            if (i < size) {
                sTrack2 = Misc.StrSubString(sTrack2, 0, i);
            }
            return sTrack2;
        }
        return sTrack2;
    }

    /**
     * Returns the amount tag as hex digits, or an empty string when the kernel has none.
     */
    public static String card_contact_ic_get_amt() {
        String amt = "";
        amt = GetEmvDataString(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
        return amt;
    }

    /**
     * Puts a "0" in front of the hex serial, so "01" becomes "001". An absent tag still returns
     * "0".
     */
    public static String card_emv_get_card_serial_no() {
        String psCardSerialNo = GetEmvDataString(EmvTagDef.EMV_TAG_5F34_IC_PANSN);
        psCardSerialNo = "0" + psCardSerialNo;
        return psCardSerialNo;
    }

    /**
     * Reads the kernel's online PIN block into stgEmvProc.szPin and returns def unchanged if fewer
     * than 8 bytes come back. Eight zero bytes give "2" and leave psPin alone. Otherwise the 8
     * bytes are copied to psPin and "1" is returned.
     */
    public static String card_emv_get_online_pin(byte[] psPin, String def) {
        String cFlag = def;

        byte tmp[] = new byte[8];
        int len = GetEmvDataBytes(EmvTagDef.EMV_TAG_BD_TM_ONLINEPIN, stgEmvProc.szPin);

        if (len < 8) {
            return cFlag;
        }

        // tmp is never written, so this tests whether the first 8 PIN bytes are all zero.
        if (Misc.memcmp(stgEmvProc.szPin, 0, tmp, 0, 8) == 0) {
            cFlag = "2";
        } else {
            Misc.memcpy(psPin, 0, stgEmvProc.szPin, 0, 8);
            cFlag = "1";
        }
        return cFlag;
    }

    /**
     * Matches the first five bytes of the terminal AID tag against fixed prefixes in order, and
     * three of the prefixes map to "CUP". An absent tag returns "" while an unmatched one returns
     * three spaces, so callers can tell the two cases apart.
     */
    public static String card_emv_get_org_sheet() {
        String pOrg = "";
        byte[] flag1 = new byte[]{(byte) 0xA0, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x03};
        byte[] flag2 = new byte[]{(byte) 0xA0, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x04};
        byte[] flag3 = new byte[]{(byte) 0xA0, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x65};
        byte[] flag4 = new byte[]{(byte) 0xA0, (byte) 0x00, (byte) 0x00,
                (byte) 0x00, (byte) 0x25};
        byte[] flag5 = new byte[]{(byte) 0xD1, (byte) 0x56, (byte) 0x00,
                (byte) 0x00, (byte) 0x01};

        byte[] flag6 = new byte[]{(byte) 0xA0, (byte) 0x00, (byte) 0x00,
                (byte) 0x03, (byte) 0x33};
        byte[] flag7 = new byte[]{(byte) 0xB0, (byte) 0x00, (byte) 0x00,
                (byte) 0x03, (byte) 0x33};
        byte[] bytes = GetEmvDataBytes(EmvTagDef.EMV_TAG_9F06_TM_AID);

        if (bytes == null) {
            pOrg = "";
        } else if (Misc.memcmp(bytes, flag1, 5) == 0) {
            pOrg = "VIS";
        } else if (Misc.memcmp(bytes, flag2, 5) == 0) {
            pOrg = "MAE";
        } else if (Misc.memcmp(bytes, flag3, 5) == 0) {
            pOrg = "JCB";
        } else if (Misc.memcmp(bytes, flag4, 5) == 0) {
            pOrg = "AEX";
        } else if (Misc.memcmp(bytes, flag5, 5) == 0) {
            pOrg = "CUP";
        } else if (Misc.memcmp(bytes, flag6, 5) == 0) {
            pOrg = "CUP";
        } else if (Misc.memcmp(bytes, flag7, 5) == 0) {
            pOrg = "CUP";
        } else {
            pOrg = "   ";
        }

        return pOrg;

    }

    /**
     * Clears pnBalance[0]. For contactless it tries the RF balance tag first and falls back to the
     * EC balance tag when that tag is missing or not exactly 6 bytes; contact reads only the EC
     * tag. Returns 0 with the value from Misc.Ex_BcdtoUint64, or -1 with the balance left at 0.
     */
    public static int card_get_ec_balance(long[] pnBalance, int bRf) {
        pnBalance[0] = 0;
        if (bRf == TYPE_RF) {
            byte bytes[] = GetEmvDataBytes(EmvTagDef.EMV_TAG_9F5D_IC_RF_BALANCE);
            if (bytes != null && bytes.length == 6) {
                pnBalance[0] = Misc.Ex_BcdtoUint64(bytes, 6);
                return 0;
            }
        }
        byte bytes[] = GetEmvDataBytes(EmvTagDef.EMV_TAG_9F79_IC_EC_BALANCE);
        if (bytes != null && bytes.length == 6) {
            pnBalance[0] = Misc.Ex_BcdtoUint64(bytes, 6);
            return 0;
        }
        return -1;
    }

    /**
     * Gives the same result as card_get_ec_balance, with the argument order swapped.
     */
    public static int card_emv_balance_proc(int bRf, long[] pnBalance) {
        int nRet = card_get_ec_balance(pnBalance, bRf);
        return nRet;
    }

    /**
     * True when size bytes starting at nOff lie inside pszData. For example, nOff 10 and size 3 in
     * a 101-byte array end at 13 and pass; a negative offset or size fails.
     */
    private static boolean card_log_field_fits(byte[] pszData, int nOff, int size) {
        return nOff >= 0 && size >= 0 && nOff + size <= pszData.length;
    }

    /**
     * Walks pszFmt from index while i < nLen, so nLen is an end position, not a count. Each entry
     * is a tag followed by a length byte, and tags starting 9F, 5F or DF use one more byte, which
     * the extra i++ consumes. nOff tracks the matching field in pszData; for example, the format
     * 9A 03 9F 21 03 reads the date from data bytes 0-2 and the time from bytes 3-5. Results go
     * into the CardParam slot at CardLogCount, which the caller must keep in range.
     */
    private static int card_contact_ic_pboc_format_log(byte[] pszFmt, int index,
            int nLen, byte[] pszData) {
        int nOff = 0;
        CardLogData cardLogData = CardParam.CardLogData[CardParam.CardLogCount];
        for (int i = index; i < nLen; i = i + 2) {
            // -11 means the format ends before a tag's length byte.
            if (i + 1 >= pszFmt.length) {
                return -11;
            }
            byte type = pszFmt[i];
            int size = pszFmt[i + 1];
            if (type == (byte) 0x9A) {
                // Each known field has a fixed size and its own negative return code, so a failure
                // shows which field did not match.
                if (size != 3 || !card_log_field_fits(pszData, nOff, size)) {
                    return -1;
                }
                String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                String date = Misc.Ex_ConvertDate(str);
                cardLogData.TransDate = date;// 日期
            } else if (type == (byte) 0x9C) {
                if (size != 1 || !card_log_field_fits(pszData, nOff, size)) {
                    return -2;
                }
                String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                // The single type byte is compared with the kernel's transaction-type codes.
                // Unknown codes are stored as their two hex digits.
                int mode = Misc.byteToInt(pszData[nOff]);

                if (mode == EmvInterface.EMV_GOODS_SERVICES) {
                    cardLogData.TransType = "消费";
                } else if (mode == EmvInterface.EMV_PREAUTH) {
                    cardLogData.TransType = "预授权";
                } else if (mode == EmvInterface.EC_BINDLOAD) {
                    cardLogData.TransType = "电子现金指定账户圈存";
                } else if (mode == EmvInterface.EC_NOBINDLOAD) {
                    cardLogData.TransType = "电子现金非指定账户圈存";
                } else if (mode == EmvInterface.EC_CASHLOAD) {
                    cardLogData.TransType = "电子现金现金圈存";
                } else {
                    cardLogData.TransType = str;
                }

            } else if (type == (byte) 0x9F) {
                i++;
                if (i + 1 >= pszFmt.length) {
                    return -11;
                }
                type = pszFmt[i];
                size = pszFmt[i + 1];
                if (type == (byte) 0x21) {
                    if (size != 3 || !card_log_field_fits(pszData, nOff, size)) {
                        return -3;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    String time = Misc.Ex_ConvertTime(str);
                    cardLogData.TransTime = time;// 时间
                } else if (type == (byte) 0x02) {
                    if (size != 6 || !card_log_field_fits(pszData, nOff, size)) {
                        return -4;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    // The 12 hex digits go through Misc.StrToInt and are divided by 100, so a
                    // parsed value of 1234 is stored as "12.34".
                    cardLogData.TransAmt = (Misc.StrToInt(str) / (double) 100) + "";// 交易金额
                } else if (type == (byte) 0x03) {
                    if (size != 6 || !card_log_field_fits(pszData, nOff, size)) {
                        return -5;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    cardLogData.OtherAmt = (Misc.StrToInt(str) / (double) 100) + "";// 其他金额
                } else if (type == (byte) 0x1A) {
                    if (size != 2 || !card_log_field_fits(pszData, nOff, size)) {
                        return -6;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    cardLogData.OrgCode = str;
                } else if (type == (byte) 0x4E) {
                    // The merchant name can be any length up to 20 bytes and is kept as text
                    // through Misc.BytesToStr, not as hex.
                    if (size > 20 || !card_log_field_fits(pszData, nOff, size)) {
                        return -7;
                    }
                    String str = Misc.BytesToStr(pszData, nOff, size);
                    cardLogData.MerChantName = str;// 商户名称
                } else if (type == (byte) 0x36) {
                    if (size != 2 || !card_log_field_fits(pszData, nOff, size)) {
                        return -8;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    cardLogData.TransCount = str;// 落地交易次数
                }
            } else if (type == (byte) 0x5F) {
                i++;
                if (i + 1 >= pszFmt.length) {
                    return -11;
                }
                type = pszFmt[i];
                size = pszFmt[i + 1];
                if (type == (byte) 0x2A) {
                    if (size != 2 || !card_log_field_fits(pszData, nOff, size)) {
                        return -9;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    cardLogData.TransCurrCode = str;// 交易货币代码
                }
            } else if (type == (byte) 0xDF) {
                i++;
                if (i + 1 >= pszFmt.length) {
                    return -11;
                }
                type = pszFmt[i];
                size = pszFmt[i + 1];
                if (type == (byte) 0x4F) {
                    // A zero length is read as 14 bytes. The resulting 28 hex digits then split as
                    // 2, 2, 12 and 12 into P1, P2, front and back data.
                    if (size == 0) {
                        size = 14;
                    }
                    if (size != 14 || !card_log_field_fits(pszData, nOff, size)) {
                        return -10;
                    }
                    String str = Misc.hex2asc(pszData, nOff, size * 2, 0);
                    cardLogData.P1Data = Misc.StrSubString(str, 0, 2);
                    cardLogData.P2Data = Misc.StrSubString(str, 2, 4);
                    cardLogData.FrontData = Misc.StrSubString(str, 4, 16);
                    cardLogData.BackData = Misc.StrSubString(str, 16, 28);
                }
            }

            // This also runs for unrecognised tags, so later fields stay aligned with the format.
            nOff += size;
        }
        return 0;
    }

    /**
     * Reads the log entry tag, whose byte 0 goes to the kernel's record reader and byte 1 is the
     * record count, then the log-format tag. Either tag missing, or an entry under 2 bytes,
     * returns -1; a zero count returns 0 at once. Records are read 1-based into the next CardParam
     * slot.
     */
    public static int card_contact_ic_get_pboc_detail(CommEnum.SDK_TRANS_TYPE type) {

        int nRet = -1;

        byte[] szLogBuffer = new byte[41];
        byte[] szLogDetail = new byte[101];// 我们自己定义的，用于存储过度数据
        int nLogSum = 0;
        int[] nLogDetailLen = new int[1];
        int i = 0;
        byte[] szLogFormat = new byte[1024];// 我们自己定义的，用于存储log数据属性信息

        nLogDetailLen[0] = 0;

        // 读取pboc 日志
        szLogBuffer = GetEmvDataBytes(EmvTagDef.EMV_TAG_9F4D_IC_PBOCLOG);
        if (szLogBuffer == null || szLogBuffer.length < 2) {
            return -1;
        }

        szLogFormat = GetEmvDataBytes(EmvTagDef.EMV_TAG_9F4F_IC_PBOCLOGFORMAT);
        if (szLogFormat == null) {
            return -1;
        }

        nLogSum = szLogFormat.length;
        if (szLogBuffer[1] == 0) {
            return 0;
        }
        // The loop stops early when CardParam's array is full or the kernel returns -1. Other
        // nonzero returns, and empty records, are skipped without using a slot.
        for (i = 0; i < szLogBuffer[1]; i++) {
            if (CardParam.CardLogCount < 0
                    || CardParam.CardLogCount >= CardParam.CardLogData.length) {
                break;
            }
            nRet = NativeClassEmv.PBOC_ReadTransLog(szLogBuffer[0],
                    (byte) (i + 1), szLogDetail, nLogDetailLen);

            if (nRet == -1)
                break;

            if (nRet == 0 && nLogDetailLen[0] > 0) {
                // Load logs are parsed from format offset 0. Other logs start at offset 3 and stop
                // 3 bytes before the end of the format.
                if (CommEnum.SDK_TRANS_TYPE.SDK_FUNC_LOAD_LOG == type) {
                    nRet = card_contact_ic_pboc_format_log(szLogFormat, 0,
                            nLogSum, szLogDetail);
                } else {
                    nRet = card_contact_ic_pboc_format_log(szLogFormat, 3,
                            nLogSum - 3, szLogDetail);
                }

                // A parse failure returns -1 at once, but records already stored stay counted in
                // CardLogCount.
                if (nRet != 0)
                    return -1;

                CardParam.CardLogCount++;

            }

        }
        return 0;
    }
}
