package com.dorvafen.stubs;

import com.dorvafen.emv.EmvErrorCode;
import com.dorvafen.emv.EmvFuncComm;
import com.dorvafen.emv.EmvFuncUI;
import com.dorvafen.emv.EmvStCapk;
import com.dorvafen.emv.EmvStEmvProc;
import com.dorvafen.emv.EmvStICS;
import com.dorvafen.emv.EmvStQpbocProc;
import com.dorvafen.emv.EmvStTermAid;
import com.dorvafen.emv.EmvStTermParam;
import com.dorvafen.emv.NativeClassEmv;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the terminal's EMV and security library libmfemv.so: the natives of NativeClassEmv
 * that the SDK calls. It keeps the AID and CA key lists and the kernel's tag store, and runs a
 * plain EMV kernel that reaches the card only through the EmvFuncComm, and the amount only
 * through the EmvFuncUI, handed to EMV_SetFunP.
 */
@Implements(NativeClassEmv.class)
public class ShadowNativeClassEmv {
    static final int VERSION = 101;

    static final List<EmvStTermAid> aids = new ArrayList<>();
    /** The CA public keys that the SDK added. */
    public static final List<EmvStCapk> capks = new ArrayList<>();
    static final Map<String, byte[]> store = new HashMap<>();
    static EmvStTermParam termParam = new EmvStTermParam();
    static EmvFuncUI ui;
    static EmvFuncComm comm;
    static EmvStTermAid aid;
    static EmvStTermAid rfAid;
    static int errCode;
    static long qpsNoPinAmount;
    static int qpsSupport;

    @Implementation
    protected static int emv_ver() {
        return VERSION;
    }

    @Implementation
    protected static int emv_init(int lowlevcArd, byte[] file_path) {
        return 0;
    }

    @Implementation
    protected static int Emv_SetICS(EmvStICS pst) {
        return 0;
    }

    @Implementation
    protected static int Emv_SetTerminalParam(EmvStTermParam pstTermParam) {
        termParam = pstTermParam;
        return 0;
    }

    @Implementation
    protected static int Emv_Qpboc_set(EmvStQpbocProc pstQPBOC) {
        return 0;
    }

    @Implementation
    protected static int EMV_SetFileNameDefault() {
        return 0;
    }

    @Implementation
    protected static int EMV_SetFunP(EmvFuncUI funcUI, EmvFuncComm funcComm) {
        ui = funcUI;
        comm = funcComm;
        return 0;
    }

    @Implementation
    protected static int Init_AID() {
        aids.clear();
        return 0;
    }

    /** 1 when the AID is in the list, as for every add. */
    @Implementation
    protected static int Emv_AddAID(EmvStTermAid pstAID, int priority) {
        EmvStTermAid old = findAid(pstAID.szAID_b_9F06, pstAID.cAIDLen);
        aids.remove(old);
        aids.add(copy(pstAID, new EmvStTermAid()));
        return 1;
    }

    @Implementation
    protected static void Emv_GetAIDNum(int[] AppNum) {
        AppNum[0] = aids.size();
    }

    /** iItem counts from 1. */
    @Implementation
    protected static int EMV_GetAidByIndex(EmvStTermAid pstAID, int iItem) {
        if (iItem < 1 || iItem > aids.size()) {
            return -1;
        }
        copy(aids.get(iItem - 1), pstAID);
        return 0;
    }

    @Implementation
    protected static int Init_CAPK() {
        capks.clear();
        return 0;
    }

    @Implementation
    protected static int Emv_AddCAPK(EmvStCapk capk, int priority) {
        for (EmvStCapk old : capks) {
            if (Arrays.equals(old.szRID_b_9F06, capk.szRID_b_9F06) && old.cCAPKIndex_b_9F22 == capk.cCAPKIndex_b_9F22) {
                capks.remove(old);
                break;
            }
        }
        capks.add(copy(capk, new EmvStCapk()));
        return 1;
    }

    @Implementation
    protected static int GetEmvData(byte[] tag, byte[] buff, int[] len) {
        byte[] value = store.get(Tlv.hex(tag));
        if (value == null) {
            return -1;
        }
        System.arraycopy(value, 0, buff, 0, value.length);
        len[0] = value.length;
        return 0;
    }

    /** Writes tag, length and value into out. */
    @Implementation
    protected static int PackEmvData(byte[] out, byte[] tag, int length, int[] outLen) {
        byte[] value = store.get(Tlv.hex(tag));
        if (value == null) {
            return -1;
        }
        byte[] tlv = Tlv.encode(tag, value);
        System.arraycopy(tlv, 0, out, 0, tlv.length);
        outLen[0] = tlv.length;
        return 0;
    }

    @Implementation
    protected static int Emv_GetErrCode() {
        return errCode;
    }

    @Implementation
    protected static int Ex_TLV_GetDataByTag(byte[] tag, byte[] data, int datalen, byte[] answer, int[] answerlen) {
        Map<String, byte[]> found = new HashMap<>();
        Tlv.parse(data, 0, datalen, found);
        byte[] value = found.get(Tlv.hex(tag));
        if (value == null) {
            return -1;
        }
        System.arraycopy(value, 0, answer, 0, Math.min(answer.length, value.length));
        answerlen[0] = value.length;
        return 0;
    }

    @Implementation
    protected static int QPSParamUpdate(byte[] noPinAmount, int supportQps, int qpsBinB, int qpsCdcvm,
                                        byte[] tradePrintAmount, int tradeNoPrint, byte[] binBList) {
        qpsNoPinAmount = Long.parseLong(new String(noPinAmount));
        qpsSupport = supportQps;
        return 0;
    }

    /** 1 when a PIN or signature is needed. */
    @Implementation
    protected static int QPSNeedPINSign(int cardMode, byte[] amount) {
        return qpsSupport == 0 || Long.parseLong(new String(amount)) > qpsNoPinAmount ? 1 : 0;
    }

    @Implementation
    protected static int EMV_Start(EmvStEmvProc proc) {
        begin();
        if (comm.PowerUp() != 0) {
            return -1;
        }
        int ret = readApp(proc, aids);
        if (ret == -4) {
            errCode = EmvErrorCode.EMV_ERR_AIDLIST;
        }
        return ret;
    }

    @Implementation
    protected static int EMV_Trans(EmvStEmvProc proc) {
        long amount = Long.parseLong(Tlv.hex(store.get("9F02")));
        long floorLimit = Long.parseLong(Tlv.hex(aid.szFloorLimit_b_9F1B, 0, 4), 16);
        boolean online = proc.bForceOnline == 0x31 || amount >= floorLimit;
        return generateAc(proc, online ? 0x80 : 0x40, store.get("8C"));
    }

    /** Issuer scripts of template 71 run before the second GENERATE AC, those of 72 after it. */
    @Implementation
    protected static int EMV_Final(EmvStEmvProc proc) {
        runScripts(proc, 0x71);
        store.put("8A", Arrays.copyOf(proc.szResponse, 2));
        boolean approved = proc.nOnlineRes == 0 && proc.szResponse[0] == '0' && proc.szResponse[1] == '0';
        byte[] dol = store.containsKey("8D") ? store.get("8D") : store.get("8C");
        int ret = generateAc(proc, approved ? 0x40 : 0x00, dol);
        runScripts(proc, 0x72);
        return ret;
    }

    @Implementation
    protected static int EMV_End() {
        return end();
    }

    @Implementation
    protected static int EMV_Rf_PreProcess(EmvStEmvProc proc, byte[] aid, byte aidLen) {
        errCode = 0;
        rfAid = findAid(aid, aidLen);
        if (rfAid == null) {
            errCode = EmvErrorCode.EMV_ERR_AIDLIST;
            return -1;
        }
        if (amount() > Long.parseLong(Tlv.hex(rfAid.sRF_TxnLimit_DF20, 0, 6))) {
            errCode = EmvErrorCode.QPBOC_ERR_PRE_AMTLIMIT;
            rfAid = null;
            return -1;
        }
        return 0;
    }

    @Implementation
    protected static int EMV_Rf_Trans(EmvStEmvProc proc) {
        begin();
        if (comm.PowerUp() != 0) {
            return -1;
        }
        int ret = readApp(proc, rfAid == null ? Collections.<EmvStTermAid>emptyList() : Collections.singletonList(rfAid));
        if (ret == -4) {
            errCode = EmvErrorCode.EMV_ERR_ICCOP_SELECTAID;
            return -1;
        }
        return ret != 0 ? ret : EMV_Trans(proc);
    }

    @Implementation
    protected static int EMV_Rf_End() {
        return end();
    }

    /** READ RECORD cLogItem of the log file cRecordNum (the SFI). */
    @Implementation
    protected static int PBOC_ReadTransLog(byte cRecordNum, byte cLogItem, byte[] pszLog, int[] piLogLen) {
        byte[] resp = exchange(command(0x00, 0xB2, cLogItem & 0xFF, (cRecordNum << 3) | 4, null));
        if (!ok(resp)) {
            return -1;
        }
        System.arraycopy(resp, 0, pszLog, 0, resp.length - 2);
        piLogLen[0] = resp.length - 2;
        return 0;
    }

    /**
     * Sends the 86 commands of the issuer scripts in field 55 with the given template tag, once
     * the host was reached.
     */
    private static void runScripts(EmvStEmvProc proc, int template) {
        if (proc.nOnlineRes != 0) {
            return;
        }
        for (byte[][] script : Tlv.items(proc.pszField55, 0, proc.nField55Len)) {
            if (script[0][0] != (byte) template) {
                continue;
            }
            for (byte[][] item : Tlv.items(script[1], 0, script[1].length)) {
                if (item[0][0] == (byte) 0x86) {
                    exchange(item[1]);
                    store.get("9B")[0] |= 0x04;
                }
            }
        }
    }

    private static void begin() {
        store.clear();
        errCode = 0;
        aid = null;
    }

    private static int end() {
        if (comm != null) {
            comm.PowerDown();
        }
        store.clear();
        return 0;
    }

    /**
     * SELECT each candidate until one answers 9000, then GET PROCESSING OPTIONS, READ RECORD of
     * every record the AFL names, and GET DATA of 9F79 and 9F4F. The log format is kept as DF4F00
     * followed by the card's 9F4F. -4 when no AID was selected, -1 when the card stops answering.
     */
    private static int readApp(EmvStEmvProc proc, List<EmvStTermAid> candidates) {
        for (EmvStTermAid candidate : candidates) {
            byte[] resp = exchange(command(0x00, 0xA4, 0x04, 0x00, Arrays.copyOf(candidate.szAID_b_9F06, candidate.cAIDLen)));
            if (resp == null) {
                return -1;
            }
            if (ok(resp)) {
                aid = candidate;
                keep(resp);
                break;
            }
        }
        if (aid == null) {
            return -4;
        }
        putTerminalTags(proc);

        byte[] resp = exchange(command(0x80, 0xA8, 0x00, 0x00, Tlv.encode(new byte[]{(byte) 0x83}, dol(store.get("9F38")))));
        if (!ok(resp)) {
            return -1;
        }
        keep(resp);
        if (store.containsKey("80")) {
            byte[] format1 = store.get("80");
            store.put("82", Arrays.copyOf(format1, 2));
            store.put("94", Arrays.copyOfRange(format1, 2, format1.length));
        }
        byte[] afl = store.containsKey("94") ? store.get("94") : new byte[0];
        for (int i = 0; i + 3 < afl.length; i += 4) {
            for (int rec = afl[i + 1] & 0xFF; rec <= (afl[i + 2] & 0xFF); rec++) {
                resp = exchange(command(0x00, 0xB2, rec, (afl[i] & 0xF8) | 4, null));
                if (!ok(resp)) {
                    return -1;
                }
                keep(resp);
            }
        }
        for (String tag : new String[]{"9F79", "9F4F"}) {
            resp = exchange(command(0x80, 0xCA, Integer.parseInt(tag.substring(0, 2), 16), Integer.parseInt(tag.substring(2), 16), null));
            if (ok(resp)) {
                keep(resp);
            }
        }
        if (store.containsKey("9F4F")) {
            byte[] format = store.get("9F4F");
            byte[] kept = Arrays.copyOf(Tlv.bytes("DF4F00"), 3 + format.length);
            System.arraycopy(format, 0, kept, 3, format.length);
            store.put("9F4F", kept);
        }
        return 0;
    }

    private static void putTerminalTags(EmvStEmvProc proc) {
        Date now = new Date();
        byte[] random = new byte[4];
        new SecureRandom().nextBytes(random);
        store.put("9F02", Tlv.bytes(String.format("%012d", amount())));
        store.put("9A", Tlv.bytes(new SimpleDateFormat("yyMMdd").format(now)));
        store.put("9F21", Tlv.bytes(new SimpleDateFormat("HHmmss").format(now)));
        store.put("9C", new byte[]{proc.cTransType});
        store.put("9F37", random);
        store.put("95", new byte[5]);
        store.put("9B", new byte[2]);
        store.put("5F2A", Arrays.copyOf(termParam.szCurCode_n_5F2A, 2));
        store.put("9F1A", Arrays.copyOf(termParam.szTermCountryCode_b_9F1A, 2));
        store.put("9F33", Arrays.copyOf(termParam.szTermCap_b_9F33, 3));
        store.put("9F35", new byte[]{termParam.cTypeTerm_n_9F35});
        store.put("9F1E", termParam.szIFD_an_9F1E.clone());
        store.put("9F09", aid.szAppVer_b_9F09.clone());
        store.put("9F06", Arrays.copyOf(aid.szAID_b_9F06, aid.cAIDLen));
    }

    /** GENERATE AC asking the cryptogram type p1; nEmvRet 1 for ARQC, 0 for TC, -1 for AAC. */
    private static int generateAc(EmvStEmvProc proc, int p1, byte[] dol) {
        byte[] resp = exchange(command(0x80, 0xAE, p1, 0x00, dol(dol)));
        if (!ok(resp)) {
            return -1;
        }
        keep(resp);
        int cid = store.get("9F27")[0] & 0xC0;
        proc.nEmvRet = cid == 0x80 ? 1 : cid == 0x40 ? 0 : -1;
        return 0;
    }

    /** The values that a data object list asks for, from the tag store, zero-filled. */
    private static byte[] dol(byte[] dol) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; dol != null && i < dol.length; ) {
            int tagLen = Tlv.tagLength(dol, i);
            byte[] value = store.get(Tlv.hex(dol, i, tagLen));
            int len = dol[i + tagLen] & 0xFF;
            byte[] field = value == null ? new byte[len] : Arrays.copyOf(value, len);
            out.write(field, 0, len);
            i += tagLen + 1;
        }
        return out.toByteArray();
    }

    private static long amount() {
        byte[] amount = new byte[12];
        ui.GetAmount(amount);
        return Long.parseLong(new String(amount));
    }

    private static byte[] command(int cla, int ins, int p1, int p2, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        if (data != null) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        out.write(0);
        return out.toByteArray();
    }

    /** The card's answer with its status word, or null when it does not answer. */
    private static byte[] exchange(byte[] command) {
        byte[] recv = new byte[512];
        int[] recvLen = new int[1];
        if (comm.CommRW(command, command.length, recv, recvLen) != 0 || recvLen[0] < 2) {
            return null;
        }
        return Arrays.copyOf(recv, recvLen[0]);
    }

    private static boolean ok(byte[] resp) {
        return resp != null && resp[resp.length - 2] == (byte) 0x90 && resp[resp.length - 1] == 0;
    }

    private static void keep(byte[] resp) {
        Tlv.parse(resp, 0, resp.length - 2, store);
    }

    private static EmvStTermAid findAid(byte[] id, int len) {
        for (EmvStTermAid termAid : aids) {
            if (termAid.cAIDLen == len && Arrays.equals(Arrays.copyOf(termAid.szAID_b_9F06, len), Arrays.copyOf(id, len))) {
                return termAid;
            }
        }
        return null;
    }

    private static <T> T copy(T from, T to) {
        try {
            for (Field field : from.getClass().getFields()) {
                Object value = field.get(from);
                field.set(to, value instanceof byte[] ? ((byte[]) value).clone() : value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return to;
    }

    public static void reset() {
        aids.clear();
        capks.clear();
        store.clear();
        termParam = new EmvStTermParam();
        ui = null;
        comm = null;
        aid = null;
        rfAid = null;
        errCode = 0;
        qpsNoPinAmount = 0;
        qpsSupport = 0;
    }
}
