/*
 * Exposes one facade over a payment terminal's card reader, key store, EMV kernel, printer,
 * scanner and device data, reached through the shared hardware manager in Handware and the native
 * EMV classes. Create builds the instance and stores it in the static current field, and the
 * constructor loads the native library before any native call can run. Callback overloads pass
 * work to an ApiExecutorService, and the blocking overloads run on the calling thread. Card reads
 * go through CardProc in order, CardProcInit then CardProcStart then CardProcPackEmv, and end with
 * EmvDealOnlineRsp, which calls CardProcEnd. Card results are read back from static CardParam
 * fields, so every caller shares that state.
 */
package com.dorvafen.ypossdk.pub;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

import com.dorvafen.emv.EmvStCapk;
import com.dorvafen.emv.EmvStTermAid;
import com.dorvafen.emv.EmvTagDef;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.emv.NativeClassMfd;
import com.dorvafen.emv.NativeClassPub;
import com.dorvafen.ypossdk.emv.card.CardParam;
import com.dorvafen.ypossdk.emv.card.CardProc;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.ImgUtils;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.misc.Security;
import com.dorvafen.ypossdk.misc.mfdes;
import com.dorvafen.ypossdk.pub.listener.ApduCmdListener;
import com.dorvafen.ypossdk.pub.listener.PrintWriteListener;
import com.dorvafen.ypossdk.pub.listener.ReadScannerListener;
import com.dorvafen.ypossdk.pub.listener.StartCSwiperListener;
import com.dorvafen.ypossdk.pub.listener.TestListener;
import com.dorvafen.ypossdk.pub.manufacturers.Api_Hlb;
import com.dorvafen.ypossdk.pub.param.ApduParam;
import com.dorvafen.ypossdk.pub.param.BeepParam;
import com.dorvafen.ypossdk.pub.param.CalDataParam;
import com.dorvafen.ypossdk.pub.param.CalMacParam;
import com.dorvafen.ypossdk.pub.param.CalPinParam;
import com.dorvafen.ypossdk.pub.param.CalTrackParam;
import com.dorvafen.ypossdk.pub.param.EmvDealOnlineRspParam;
import com.dorvafen.ypossdk.pub.param.ICAidManageParam;
import com.dorvafen.ypossdk.pub.param.ICPublicKeyManageParam;
import com.dorvafen.ypossdk.pub.param.LoadKekParam;
import com.dorvafen.ypossdk.pub.param.LoadMainKeyParam;
import com.dorvafen.ypossdk.pub.param.LoadWorkKeyParam;
import com.dorvafen.ypossdk.pub.param.PrintBlockParam;
import com.dorvafen.ypossdk.pub.param.PrintWriteParam;
import com.dorvafen.ypossdk.pub.param.ReadScannerParam;
import com.dorvafen.ypossdk.pub.param.StartCSwiperParam;
import com.dorvafen.ypossdk.pub.result.ApduResult;
import com.dorvafen.ypossdk.pub.result.BeepResult;
import com.dorvafen.ypossdk.pub.result.CalDataResult;
import com.dorvafen.ypossdk.pub.result.CalMacResult;
import com.dorvafen.ypossdk.pub.result.CalPinResult;
import com.dorvafen.ypossdk.pub.result.CalTrackResult;
import com.dorvafen.ypossdk.pub.result.EmvDealOnlineRspResult;
import com.dorvafen.ypossdk.pub.result.GetCellLocationResult;
import com.dorvafen.ypossdk.pub.result.ICAidResult;
import com.dorvafen.ypossdk.pub.result.ICPublicKeyResult;
import com.dorvafen.ypossdk.pub.result.LoadKekResult;
import com.dorvafen.ypossdk.pub.result.LoadMainKeyResult;
import com.dorvafen.ypossdk.pub.result.LoadWorkKeyResult;
import com.dorvafen.ypossdk.pub.result.PrintBlockResult;
import com.dorvafen.ypossdk.pub.result.PrintWriteResult;
import com.dorvafen.ypossdk.pub.result.ReadScannerResult;
import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorvafen.hardware.MFGetKey;
import dorvafen.hardware.MFManager;
import dorvafen.hardware.MFReadStatus;

public class Api {
    /**
     * Holds the application context taken in the constructor, not the context passed by the
     * caller; the print and cell-location methods use it for file paths and system services.
     */
    Context context;

    public String GetVersion() {
        return "2017071301";
    }

    public MFManager GetMFManager() {
        // Every caller gets the same static Handware.Manager instance, so key slots and device
        // state set through it are shared by the whole process.
        return Handware.Manager;
    }

    static final String TAG = Api.class.getName();
    /**
     * Runs the listener-based overloads; the constructor creates it and passes it this instance.
     */
    private ApiExecutorService aes;

    /**
     * Holds whichever instance Create built last; each call to Create replaces it.
     */
    public static Api current = null;

    public static Api Create(Context cxt, int manufacturerID) {
        // An ID of 1 builds the Api_Hlb subclass, and every other value, including the 0 used by
        // the one-argument overload, builds the base class.
        switch (manufacturerID) {
            case 1:
                current = new Api_Hlb(cxt);
                break;
            default:
                current = new Api(cxt);
                break;
        }

        return current;
    }

    public static Api Create(Context cxt) {
        return Create(cxt, 0);
    }

    /**
     * Subclasses can override this to return a different object; the base class returns itself.
     */
    protected Object getlongTaskObj() {
        return this;
    }

    protected Api(Context cxt) {
        // The native library must be loaded first, because the security init on the next line and
        // every later native call need it.
        NativeClassPub.load_dll(cxt);

        NativeClassMfd.mfs_security_init();

        // The executor is built before context is assigned, so it must not read this.context while
        // it is being constructed.
        aes = new ApiExecutorService(this, cxt);

        context = cxt.getApplicationContext();

    }

    public void SetRet(Object uiret) {
        // uiret must not be null, because it is turned into a string for the log before it is
        // forwarded.
        Log.v(TAG, "SetRet " + uiret.toString());
        aes.SetRet(uiret);
    }

    public void test(TestListener listener) {
        // Hands the listener to the executor, which runs it with its own threading rules.
        aes.run(listener);
    }

    void sleep(int t) {
        try {
            Thread.sleep(t);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int test() {

        return 0;
    }

    public void Destory() {
    }

    public void StartCSwiper(StartCSwiperParam param,
                             StartCSwiperListener listener) {
        // Async form of StartCSwiper; the executor receives both the parameters and the listener
        // that gets the result.
        aes.run(param, listener);
    }

    public static List<byte[]> GetTagList(CommEnum.SDK_TRANS_TYPE cTransType) {
        // Builds a new list on each call, so callers may change it; a transaction type not listed
        // below returns an empty list, and the packer then gets no tags.
        List<byte[]> tags = new ArrayList<byte[]>();
        switch (cTransType) {
            case SDK_FUNC_BALANCE:            //余额查询
            case SDK_FUNC_SALE:             // 消费
            case SDK_FUNC_PREAUTH:            // 预授权
            case SDK_FUNC_EC_PURCHASE:
            case SDK_FUNC_EC_LOAD_CASH:
            case SDK_FUNC_EC_NOT_BIND_IN:    //电子现金非绑定圈存
            case SDK_FUNC_EC_VOID_LOAD_CASH:
            case SDK_FUNC_BONUS_ALLIANCE:                // 积分联盟
            case SDK_FUNC_BONUS_IIS_SALE:                //银联积分
            case SDK_FUNC_INSTALMENT:            //分期
            case SDK_FUNC_EC_LOAD:
            case SDK_FUNC_QPBOC:
                // Sale-like and balance types share this 21-tag set; the TC list below holds the
                // same tags except 9F41.
                tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
                tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
                tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
                tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
                tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
                tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
                tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
                tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
                tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
                tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
                tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
                tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
                tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
                tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
                tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
                tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
                tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
                tags.add(EmvTagDef.EMV_TAG_9F41_TM_TRSEQCNTR);
                tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);
                tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
                tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
                break;
            case SDK_FUNC_REVERSAL: //冲正
                // A reversal packs only five tags: TVR, the IFD serial number, the issuer
                // application data, the ATC and the issuer script result from DF31.
                tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
                tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
                tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
                tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
                tags.add(EmvTagDef.EMV_TAG_DF31_IC_IISSCRIRES);
                break;
            case SDK_FUNC_TC:            //TC
                tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
                tags.add(EmvTagDef.EMV_TAG_9F27_IC_CID);
                tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
                tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
                tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
                tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
                tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
                tags.add(EmvTagDef.EMV_TAG_9C_TM_TRANSTYPE);
                tags.add(EmvTagDef.EMV_TAG_9F02_TM_AUTHAMNTN);
                tags.add(EmvTagDef.EMV_TAG_5F2A_TM_CURCODE);
                tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
                tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
                tags.add(EmvTagDef.EMV_TAG_9F03_TM_OTHERAMNTN);
                tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
                tags.add(EmvTagDef.EMV_TAG_9F34_TM_CVMRESULT);
                tags.add(EmvTagDef.EMV_TAG_9F35_TM_TERMTYPE);
                tags.add(EmvTagDef.EMV_TAG_84_IC_DFNAME);
                tags.add(EmvTagDef.EMV_TAG_9F09_TM_APPVERNO);
                tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
                tags.add(EmvTagDef.EMV_TAG_9F63_TM_BIN);
                break;
            case SDK_FUNC_EMV_SCRIPE: //脚本通知
                // A script notification packs eleven tags, mixing card values with terminal values
                // such as the country code and the date.
                tags.add(EmvTagDef.EMV_TAG_9F33_TM_CAP);
                tags.add(EmvTagDef.EMV_TAG_95_TM_TVR);
                tags.add(EmvTagDef.EMV_TAG_9F37_TM_UNPNUM);
                tags.add(EmvTagDef.EMV_TAG_9F1E_TM_IFDSN);
                tags.add(EmvTagDef.EMV_TAG_9F10_IC_ISSAPPDATA);
                tags.add(EmvTagDef.EMV_TAG_9F26_IC_AC);
                tags.add(EmvTagDef.EMV_TAG_9F36_IC_ATC);
                tags.add(EmvTagDef.EMV_TAG_82_IC_AIP);
                tags.add(EmvTagDef.EMV_TAG_DF31_IC_IISSCRIRES);
                tags.add(EmvTagDef.EMV_TAG_9F1A_TM_CNTRYCODE);
                tags.add(EmvTagDef.EMV_TAG_9A_TM_TRANSDATE);
                break;
            default:
                break;
        }
        return tags;
    }

    public EmvDealOnlineRspResult EmvDealOnlineRsp(EmvDealOnlineRspParam param) {
        EmvDealOnlineRspResult ret = new EmvDealOnlineRspResult();

        int bReversal[] = new int[4];
        // A null TLV blob is passed on as an empty array, so the card layer always gets a valid
        // array with length 0.
        byte[] tlvData = param.getTlvData() == null ? new byte[0] : param.getTlvData();
        // bReversal is an output array; the card layer sets its first element to 1 when the
        // transaction must be reversed.
        CardProc.CardOnlineRes(bReversal, param.isOnlineSucc(),
                param.isResCodeSucc(), tlvData,
                tlvData.length);

        // The script result is read after the online response has been applied and before
        // CardProcEnd ends the card process, which follows the card-processing call order.
        boolean bScriptResult = CardProc.CardScriptResult();

        CardProc.CardProcEnd();
        // Only element 0 is read; any value other than 1 means no reversal.
        ret.setbReversal(bReversal[0] == 1);
        ret.setbScriptResult(bScriptResult);

        return ret;
    }


    public String readCardsn(StartCSwiperParam param) {
        // Uses the same CardProc start sequence as StartCSwiper, but returns only the card serial
        // number.
        CardProc.CardProcInit(param.getTransType(), param.getAmount());

        int ret = CardProc.CardProcStart(param.isMagFlag(), param.isIcFlag(),
                param.isRfFlag(), param.getEvmgetvalue());
        // Only contact (IC) and contactless (RF) reads produce a serial number; a magnetic read or
        // a failure returns null.
        if(ret==CardProc.CARD_RET_IC||ret==CardProc.CARD_RET_RF){
            List<byte[]> tags = param.getTags();
            if (tags == null) {
                // When the caller gives no tags, the default set for the transaction type is used.
                tags = GetTagList(param.getTransType());
            }
            byte[] packData = new byte[1024];
            int PackLen = CardProc.CardProcPackEmv(tags, packData);
            Misc.getByteArray(packData, 0, PackLen);
            // The serial number comes from the static CardParam field filled by the card process,
            // not from the packed data.
            return CardParam.sCardSerialNo;
        }
        else {
            return null;
        }
    }

    public StartCSwiperResult StartCSwiper(StartCSwiperParam param) {
        StartCSwiperResult r = new StartCSwiperResult();
        // CardProcInit must come before CardProcStart, because the transaction type and amount set
        // here drive the read that follows.
        CardProc.CardProcInit(param.getTransType(), param.getAmount());

        int ret = CardProc.CardProcStart(param.isMagFlag(), param.isIcFlag(),
                param.isRfFlag(), param.getEvmgetvalue());
        // After CardProcStart returns, all card details are copied from static CardParam fields,
        // so a read started later replaces them.
        r.setProcRet(CardParam.retProc);
        r.setCardType(ret);
        r.setPan(CardParam.sPan);

        // When track encryption is requested, each track goes through CalTrack using the key index
        // of a new CalTrackParam, because no index is set on it here.
        if (param.isTrackenc()) {
            CalTrackParam p = new CalTrackParam();
            CalTrackResult result = null;
            p.setTrack(CardParam.sTrack1);
            result = CalTrack(p);
            r.setsTrack1(result.getEncyptTrack());

            p.setTrack(CardParam.sTrack2);
            result = CalTrack(p);
            r.setsTrack2(result.getEncyptTrack());

            p.setTrack(CardParam.sTrack3);
            result = CalTrack(p);
            r.setsTrack3(result.getEncyptTrack());
        } else {
            r.setsTrack1(CardParam.sTrack1);
            r.setsTrack2(CardParam.sTrack2);
            r.setsTrack3(CardParam.sTrack3);
        }

        r.setPansn(CardParam.sCardSerialNo);
        r.setExpData(CardParam.sExpData);

        r.setServiceCode(CardParam.ServiceCode);
        r.setBalance(CardParam.Balance);
        r.setCardLogData(CardParam.CardLogData, CardParam.CardLogCount);

        Log.d(TAG, "ret:" + String.valueOf(ret));

        // TLV data is packed only for IC and RF reads; magnetic reads leave the TLV field unset.
        if (r.getCardType() == CardProc.CARD_RET_IC || r.getCardType() == CardProc.CARD_RET_RF) {
            List<byte[]> tags = param.getTags();
            if (tags == null) {
                tags = GetTagList(param.getTransType());
            }
            byte[] packData = new byte[1024];
            // CardProcPackEmv fills the 1024-byte buffer and returns the used length, and only
            // that prefix is copied into the result.
            int PackLen = CardProc.CardProcPackEmv(tags, packData);
            byte[] tlvdata = Misc.getByteArray(packData, 0, PackLen);
            r.setTlvData(tlvdata);
        }

        return r;
    }

    public void Cancel() {
        // Stops the card process that a running StartCSwiper or readCardsn is waiting on.
        CardProc.CardProcStop();
    }

    public LoadKekResult LoadKek(LoadKekParam param) {
        LoadKekResult ret = new LoadKekResult();

        // The transport key always goes to slot 0 and always uses 16 bytes, so the key data must
        // hold at least 16 bytes.
        ret.loadResult = GetMFManager().SetTransKey(0, param.getKeyData(), 16);

        return ret;
    }

    /**
     * Decrypts a work key under the main key of the slot, checks it against the supplied check
     * value, and only on a match stores it as a PIN, MAC or track key in the same slot.
     */
    private boolean save_encrypted_key(int index, CommEnum.WKType kt, byte[] sMainKey,
                                       byte[] sMainKvc, byte[] outKvc) {

        byte[] szKey = new byte[33];

        MFGetKey getkey = new MFGetKey();
        // Fills getkey with the keys already held in slot index; its main key decrypts the
        // incoming work key.
        Handware.Manager.GetKey(getkey, index);

        byte[] plaint = mfdes.decrypt(sMainKey, sMainKey.length,
                getkey.getMainKey());

        // The check value is made by encrypting 16 zero bytes under the decrypted key; only the
        // first 4 bytes of outKvc are compared with the supplied check value.
        Misc.memset(szKey, 0, (byte) 0, 16);
        mfdes.encrypt(szKey, 16, plaint, outKvc);

        if (Misc.memcmp(sMainKvc, 0, outKvc, 0, 4) != 0) {
            // On a check-value mismatch nothing is stored, so the slot keeps its old key.
            return false;
        }
        switch (kt) {
            case Pin:
                return GetMFManager().SetPinKey(index, plaint, plaint.length);
            case Mac:
                return GetMFManager().SetMacKey(index, plaint, plaint.length);
            case Track:
                return GetMFManager().SetTrackKey(index, plaint, plaint.length);
            default:
                // A work-key type that matches none of the cases is logged and falls through to
                // return false.
                Log.w(TAG, "kt not find");
        }

        return false;
    }

    public LoadMainKeyResult LoadMainKey(LoadMainKeyParam param) {
        LoadMainKeyResult ret = new LoadMainKeyResult();
        LoadMainKeyParam.MAINKEYENCRYPT entype = param.getEncrypt();
        // With KEK mode, keyData must be 20 bytes: a 16-byte encrypted main key followed by a
        // 4-byte check value.
        if (entype == LoadMainKeyParam.MAINKEYENCRYPT.KEK) {
            byte[] sMainKey = Misc.getByteArray(param.getKeyData(), 0, 16);
            byte[] sMainKvc = Misc.getByteArray(param.getKeyData(), 16, 4);
            int index = param.getKeyIndex();

            byte[] szData = new byte[33];
            MFGetKey getkey = new MFGetKey();
            Handware.Manager.GetKey(getkey, index);
            // The main key is decrypted with the transport key of the same slot index, which
            // LoadKek loads into slot 0.
            byte[] plaint = mfdes.decrypt(sMainKey, sMainKey.length,
                    getkey.getTransKey());

            // Here the check value is 8 zero bytes encrypted under the decrypted key, returned in
            // checkvalue, and its first 4 bytes must match the supplied value.
            Misc.memset(szData, 0, (byte) 0, 8);
            ret.checkvalue = mfdes.encrypt(szData, 8, plaint);

            if(Misc.memcmp(sMainKvc, 0, ret.checkvalue, 0, 4)!=0){
                ret.loadResult = false;
            }
            else {
                GetMFManager().SetMainKey(index, plaint, plaint.length);
                ret.loadResult = true;
            }

        } else if (entype == LoadMainKeyParam.MAINKEYENCRYPT.PLAINTEXT) {
            // With plaintext mode, the first 16 bytes are stored as given, with no check value,
            // and loadResult is always true.
            byte[] sMainKey = Misc.getByteArray(param.getKeyData(), 0, 16);
            int index = param.getKeyIndex();
            GetMFManager().SetMainKey(index, sMainKey, sMainKey.length);
            ret.loadResult = true;
        }

        return ret;
    }

    public LoadWorkKeyResult LoadWorkKey(LoadWorkKeyParam param) {
        LoadWorkKeyResult ret = new LoadWorkKeyResult();

        // keyData uses the same 20-byte layout as for the main key: 16 encrypted key bytes, then 4
        // check-value bytes.
        byte[] sMainKey = Misc.getByteArray(param.getKeyData(), 0, 16);
        byte[] sMainKvc = Misc.getByteArray(param.getKeyData(), 16, 4);

        int index = param.getKeyIndex();
        byte[] szKvc = new byte[5];
        CommEnum.WKType wktype =param.getWktype();
        // loadResult is false if the check value does not match or the work-key type is not
        // handled.
        ret.loadResult = save_encrypted_key(index, wktype, sMainKey, sMainKvc, szKvc);


        return ret;
    }

    public CalPinResult CalPin(CalPinParam param) {
        CalPinResult ret = new CalPinResult();

        // PAN and PIN are turned into bytes with the platform default charset before they go to
        // the native PIN routine.
        byte[] pszPan = param.getPan().getBytes();
        byte[] pszPin = param.getPin().getBytes();

        // The native call writes the 8-byte PIN block into this array, using the key in slot
        // nIndex.
        ret.pinBlock = new byte[8];
        int nIndex = param.getKeyIndex();
        Security.mfs_get_online_pin(pszPin, pszPin.length, nIndex, pszPan,
                ret.pinBlock);

        return ret;
    }

    public CalMacResult CalMac(CalMacParam param) {
        CalMacResult nret = new CalMacResult();
        byte[] sMac = null;
        byte[] psData = param.getData();
        int nDataLen = param.getData().length;
        sMac = new byte[8];
        int gid = param.getKeyIndex();
        Misc.traceHex("mfmac", "data:", psData);

        // The checks are separate ifs, and only the matching algorithm writes sMac; if none
        // matches, an 8-byte zero MAC is returned.
        if (param.getMacAlg() == CommEnum.MACALG.Upay) {
            Security.mfs_set_mac_upay(gid, psData, nDataLen, sMac);
        }
        if (param.getMacAlg() == CommEnum.MACALG.X919) {
            Security.mfs_set_mac_x919(gid, psData, nDataLen, sMac);
        }
        if (param.getMacAlg() == CommEnum.MACALG.X99) {
            Security.mfs_set_mac_x99(gid, psData, nDataLen, sMac);
        }
        if (param.getMacAlg() == CommEnum.MACALG.Xor) {
            Security.mfs_set_mac_xor(gid, psData, nDataLen, sMac);
        }

        Misc.traceHex("mfmac", "mac:", sMac);
        nret.macvalue = sMac;
        return nret;
    }

    public CalTrackResult CalTrack(CalTrackParam param) {
        CalTrackResult ret = new CalTrackResult();
        // Encrypts one track string with the track key of the given slot; StartCSwiper calls it
        // once for each of the three tracks.
        String outs = Security.mfs_track_data_encypt(param.getKeyIndex(),
                param.getTrack());
        ret.setEncyptTrack(outs);
        return ret;
    }

    public CalDataResult CalData(CalDataParam param) {
        CalDataResult ret = new CalDataResult();

        MFGetKey mfgetkey = new MFGetKey();
        // Reads every key held in the slot, and the work-key type then picks which one to use.
        Handware.Manager.GetKey(mfgetkey, param.getKeyIndex());

        byte[] data = param.getData();

        // The whole input is processed in one call, so any length or padding rule of mfdes applies
        // to the caller's data as given.
        if (param.isDecrypt())
            ret.setData(mfdes.decrypt(data, data.length, param.getWktype()
                    .getKey(mfgetkey)));
        else
            ret.setData(mfdes.encrypt(data, data.length, param.getWktype()
                    .getKey(mfgetkey)));

        return ret;
    }


    public BeepResult Beep(BeepParam param) {

        // The beep runs with the given frequency and time; no result object is built.
        Handware.beep(param.getFreq(), param.getTime());
        return null;
    }

    /**
     * Copies len bytes only when len fits both buffers; for example, a 20-byte value copied into a
     * 16-byte field returns false, and the unpack methods then return -1.
     */
    private static boolean copyTlvValue(byte[] dest, byte[] src, int len) {
        if (len < 0 || len > dest.length || len > src.length)
            return false;
        Misc.memcpy(dest, src, len);
        return true;
    }

    /**
     * Parses one CA public key from a TLV blob into an EmvStCapk and adds it to the EMV kernel; a
     * missing required tag returns the native negative code, and a value too large for its field
     * returns -1.
     */
    int UnpackCapkFromPosCenter(byte[] sCapkData, int nCapkLen, int nNum)
    {
        int nRet = -1;
        int[] szEveryCapkLen = new int[1];

        EmvStCapk stCapk = new EmvStCapk();

        // One scratch buffer is reused for every tag and cleared after each read, so a short value
        // never carries bytes left from a longer earlier one.
        byte[] szBuf = new byte[249];
        Misc.memset(szBuf, 0, 249);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F06_TM_AID, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stCapk.szRID_b_9F06, szBuf, szEveryCapkLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F22_TM_CAPKINDEX, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        // Index, hash flag and algorithm flag are one-byte values, so only szBuf[0] is kept.
        stCapk.cCAPKIndex_b_9F22 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF05_TM_CAPKEXPIRE, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stCapk.szCAPKExpire_n_DF05, szBuf, szEveryCapkLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF06_TM_CAPKHASHFLAG, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        stCapk.cCAPKHashFlag_b_DF06 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF07_TM_CAPKALGORITHM, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        stCapk.cCAPKFlag_b_DF07 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF02_TM_CAPKMOD, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stCapk.szCAPKMod_b_DF02, szBuf, szEveryCapkLen[0]))
            return -1;
        // The modulus length is stored beside the modulus so the kernel knows how many bytes of
        // the field are in use.
        stCapk.cCAPKModLen = szEveryCapkLen[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF04_TM_CAPKEXPONENT, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        // A one-byte exponent is written at index 2 rather than copied from index 0, so it lands
        // in the third byte of the exponent field; longer exponents are copied from the start.
        if(szEveryCapkLen[0] == 1)
            stCapk.szCAPKExponent_b_DF04[2] = szBuf[0];
        else if(!copyTlvValue(stCapk.szCAPKExponent_b_DF04, szBuf, szEveryCapkLen[0]))
            return -1;
        stCapk.cCapkExpLen=szEveryCapkLen[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF03_TM_CAPKCHECKSUM, sCapkData, nCapkLen, szBuf, szEveryCapkLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stCapk.szCAPKCheckSum_b_DF03, szBuf, szEveryCapkLen[0]))
            return -1;
        // The checksum length is cast to a byte, unlike the modulus and exponent lengths, which
        // are stored as ints.
        stCapk.cCheckSumLen = (byte) szEveryCapkLen[0];
        Misc.memset(szBuf, 0, szBuf.length);
        nRet = NativeClassEmv.Emv_AddCAPK(stCapk, 49);

        return nRet;
    }

    /**
     * Parses one terminal application (AID) from a TLV blob into an EmvStTermAid and adds it to
     * the kernel; required tags stop the parse when missing, and optional ones are skipped.
     */
    int UnpackAIDFromPosCenter(byte[] sAIDData, int nAIDLen, int nNum)
    {
        int nRet = -1;
        int[] szEveryAIDLen = new int[1];

        EmvStTermAid stAID = new EmvStTermAid();
        // The scratch buffer holds 17 bytes, far fewer than the CAPK parser's 249, since AID
        // values are short fields.
        byte[] szBuf = new byte[17];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F06_TM_AID, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szAID_b_9F06, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);
        // The AID length is kept as a byte, so the kernel uses only that many bytes of the AID
        // field.
        stAID.cAIDLen = (byte) szEveryAIDLen[0];

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF01_TM_ASI, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        stAID.cASI_b_DF01 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        // The application version read from tag 9F08 is stored in the szAppVer_b_9F09 field.
        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F08_IC_APPVERNO, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szAppVer_b_9F09, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF11_TM_DEFAULTTAC, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szTACDefault_b_DF11, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF13_TM_REFUSETAC, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szTACRefuse_b_DF13, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF12_TM_ONLINETAC, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        // The online TAC (DF12) is optional: a failed lookup is ignored, and only a value too long
        // for its field fails the parse.
        if(nRet >= 0 && !copyTlvValue(stAID.szTACOnline_b_DF12, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F1B_TM_FLOORLMT, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szFloorLimit_b_9F1B, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF15_TM_RANHOLD, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        if(!copyTlvValue(stAID.szRanhold_b_DF15, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF16_TM_RANMAXPER, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        stAID.cRanMaxPer_b_DF16 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF17_TM_RANTARPER, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        stAID.cRanTarPer_b_DF17 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF18_TM_ONLINEPINCAP, sAIDData, nAIDLen, szBuf, szEveryAIDLen);
        if(nRet < 0)
            return nRet;

        stAID.cOnlinePinCap_b_DF18 = szBuf[0];
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF14_TM_DDOL, sAIDData, nAIDLen, szBuf, szEveryAIDLen);

        // DDOL (DF14) is optional; its length is set only when the tag is found, otherwise the
        // field keeps its default.
        if(nRet >= 0) {
            if(!copyTlvValue(stAID.szDDOL_b_DF14, szBuf, szEveryAIDLen[0]))
                return -1;
            stAID.cDDOLLen = (byte) szEveryAIDLen[0];
        }
        Misc.memset(szBuf, 0, szBuf.length);

        // The contactless limits 9F7B, DF19 and DF20 are copied only when the lookup returns
        // exactly 0, while DF21 below is copied for any result of 0 or more.
        if(0 == NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_9F7B_TM_EC_TTL, sAIDData, nAIDLen, szBuf, szEveryAIDLen)
                && !copyTlvValue(stAID.sEcLimit_9F7B, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        if(0 == NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF19_TM_RF_LIMIT, sAIDData, nAIDLen, szBuf, szEveryAIDLen)
                && !copyTlvValue(stAID.sRf_OfflineLimit_DF19, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        if(0 == NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF20_TM_RF_OFFLINELIMIT, sAIDData, nAIDLen, szBuf, szEveryAIDLen)
                && !copyTlvValue(stAID.sRF_TxnLimit_DF20, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        if(NativeClassEmv.Ex_TLV_GetDataByTag(EmvTagDef.EMV_TAG_DF21_TM_CVMLIMIT, sAIDData, nAIDLen, szBuf, szEveryAIDLen) >= 0
                && !copyTlvValue(stAID.sRf_CVMLimit_DF21, szBuf, szEveryAIDLen[0]))
            return -1;
        Misc.memset(szBuf, 0, szBuf.length);

        nRet = NativeClassEmv.Emv_AddAID(stAID, 49);
        return nRet;
    }

    public ICAidResult ICAidManage(ICAidManageParam param) {
        ICAidResult ret = new ICAidResult();

        // CLEAR removes all AIDs from the kernel and leaves actionret at its default; ADD parses
        // one AID; any other action does nothing.
        if (param.getAction().equals(CommEnum.ICAIDACTION.CLEAR)) {
            NativeClassEmv.Init_AID();
        } else if (param.getAction().equals(CommEnum.ICAIDACTION.ADD)) {
            // The whole AID byte array is passed as the TLV blob, so the caller must send all
            // needed tags in that one array.
            ret.actionret=UnpackAIDFromPosCenter(param.getAid(), param.getAid().length, 0);
        }
        return ret;
    }

    public ICPublicKeyResult ICPublicKeyManage(ICPublicKeyManageParam param) {
        ICPublicKeyResult ret = new ICPublicKeyResult();

        // Same pattern as ICAidManage: CLEAR resets the CA key store, and ADD parses one key whose
        // result goes into actionret.
        if (param.getAction().equals(CommEnum.ICPUBLICKEYACTION.CLEAR)) {
            NativeClassEmv.Init_CAPK();
        } else if (param.getAction().equals(CommEnum.ICPUBLICKEYACTION.ADD)) {
            ret.actionret=UnpackCapkFromPosCenter(param.getPublicKey(), param.getPublicKey().length, 0);
        }
        return ret;
    }

    public String GetSn() {
        return Handware.Manager.GetSn();
    }

    public void SendApduCmd(ApduParam param, ApduCmdListener listener) {
        // Async form of SendApduCmd; the executor passes the result to the listener.
        aes.run(param, listener);
    }

    public ApduResult SendApduCmd(ApduParam param) {
        ApduResult ret = new ApduResult();
        byte[] resp = new byte[256];
        // Polls for a card until the timeout runs out, checking the contact slot first and the
        // contactless field second, and sleeping 100 ms between polls.
        long tick = System.currentTimeMillis();
        while ((System.currentTimeMillis() - tick) < param.getTimeout()) {
            MFReadStatus status = new MFReadStatus();
            Handware.Manager.ReadStatus(status);
            if (status.getHaveIcc()) {
                // The contact card is powered on for this one exchange and powered off right
                // after, so each call is a separate session.
                Handware.IccardPoweron(Handware.IC_INDEX);

                byte[] send;
                // When Lc is set, the APDU is command, Lc, data, Le; for example a 4-byte command,
                // Lc 2 and 2 data bytes give 4+1+2+1 = 8 bytes. Without Lc it is command plus Le,
                // 5 bytes.
                if (param.getLc() > 0) {
                    // Le is masked to its low byte, so an Le of 256 is sent as 0x00.
                    send = Misc.mergeBytes(param.getCommand(), new byte[]{param.getLc()}, param.getData(), new byte[]{(byte) (param.getLe() & 0xff)});
                } else {
                    send =Misc.mergeBytes(param.getCommand(), new byte[]{(byte) (param.getLe() & 0xff)});
                }

                Log.d("pisces", "send length=" + send.length + ", " + Misc.hex2asc(send, 0, send.length * 2, 1));
                // The response goes into the 256-byte resp buffer, and the returned length says
                // how much of it is valid.
                int len = Handware.IccardComm(Handware.IC_INDEX, send, send.length, resp);
                Log.d("pisces", "resp length=" + len + ", " + Misc.hex2asc(resp, 0, len * 2, 1));

                Handware.IccardPoweroff(Handware.IC_INDEX);

                ret.setResp(resp, len);

                return ret;
            }
            // The contactless field is tried only when no contact card is present, and a result of
            // 1 means a card answered.
            if (Handware.rf_card_open() == 1) {

                byte[] send;
                if (param.getLc() > 0) {
                    send = Misc.mergeBytes(param.getCommand(), new byte[]{param.getLc()}, param.getData(), new byte[]{(byte) (param.getLe() & 0xff)});
                } else {
                    send =Misc.mergeBytes(param.getCommand(), new byte[]{(byte) (param.getLe() & 0xff)});
                }

                Log.d("pisces", "send length=" + send.length + ", " + Misc.hex2asc(send, 0, send.length * 2, 1));
                int len = Handware.RfidExchange(send, send.length, resp);
                Log.d("pisces", "resp length=" + len + ", " + Misc.hex2asc(resp, 0, len * 2, 1));

                // The contactless card is closed after the single exchange, like the power-off on
                // the contact path.
                Handware.rf_card_close();

                ret.setResp(resp, len);
                return ret;
            }
            Misc.Sleep(100);
        }
        // When the timeout passes with no card, an empty ApduResult is returned.
        return ret;
    }

    /**
     * Volatile because StopScanner clears it from another thread while ReadScanner's loop reads
     * it.
     */
    private volatile boolean scanerrun = false;

    public void ReadScanner(ReadScannerParam param,
                            ReadScannerListener listener) {
        aes.run(param, listener);
    }

    public void StopScanner() {
        // Makes a running ReadScanner leave its loop at its next check, within about 100 ms.
        scanerrun = false;
    }

    public ReadScannerResult ReadScanner(ReadScannerParam param) {
        ReadScannerResult ret = new ReadScannerResult();

        byte[] result = new byte[256];

        int r = 0;
        long tick = System.currentTimeMillis();
        // The flag is set before the scanner opens, so a StopScanner call made before this point
        // has no effect on this read.
        scanerrun = true;
        Handware.Manager.OpenScanner();
        while (scanerrun
                && (System.currentTimeMillis() - tick) < param.getTimeout()) {
            // A positive return is the number of scanned bytes in result; zero or a negative value
            // means keep polling.
            r = Handware.Manager.ReadScanner(result);

            if (r > 0) {
                break;
            }
            Misc.Sleep(100);
        }

        // The scanner is closed on every exit path of the loop: data, timeout or stop.
        Handware.Manager.CloseScanner();

        ret.setRet(r);
        // Payload bytes are copied only when data arrived, but the raw code r is always set, so
        // callers can tell a timeout from an error.
        if (r > 0) {
            ret.setResult(result, 0, r);
        }

        return ret;
    }

    public PrintWriteResult PrintWrite(PrintWriteParam param) {
        PrintWriteResult prws = new PrintWriteResult();

        // Sends the print data to the printer and returns the manager's status code unchanged.
        int ret = Handware.Manager.PrintWrite(param.getPrintdata());
        prws.setRet(ret);

        return prws;
    }

    public void PrintWrite(PrintWriteParam param, PrintWriteListener listener) {
        aes.run(param, listener);
    }

    public PrintBlockResult PrintBlock(PrintBlockParam param) {
        PrintBlockResult ret = new PrintBlockResult();
        // The block data is written to a fixed file, temp.img, in the app files directory, and
        // each call overwrites it.
        String fname = "temp.img";
        String printTxtPath = context.getFilesDir().getAbsolutePath();

        String filename = printTxtPath + "/" + fname;

        try {
            FileOutputStream fsout = context.openFileOutput(fname,
                    Context.MODE_WORLD_READABLE);
            fsout.write(param.getBlockdata(), 0, param.getBlockdata().length);
            fsout.flush();
            fsout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String s = null;

        // The result is the width string followed by the block string, both from the manager,
        // joined into one print item.
        s = Handware.Manager.Print_block_width(param.getWidth())
                + Handware.Manager.Print_block(filename);
        ret.setPrintItem(s);

        return ret;
    }

    public String PrintFileImage(Context context, InputStream  inputStream)
    {
        // The stream is copied to img.bmp in the app files directory, overwriting any earlier
        // copy.
        String filename = context.getFilesDir().getAbsolutePath()+ "/" + "img.bmp";
        FileOutputStream fileos=null;

        try{
            File file=new File(filename);
            if(!file.exists()){
                file.createNewFile();
            }

            fileos=new FileOutputStream(filename);
            int ch=-1;
            byte[] buffer=new byte[4096];

            // Copies in 4096-byte chunks until read returns -1; the input stream is not closed
            // here and stays with the caller.
            while ((ch=inputStream.read(buffer))!=-1){
                fileos.write(buffer,0,ch);
            }

            fileos.flush();
            fileos.close();
            fileos=null;

            // The file is made readable and writable for all users before the path is handed to
            // the printer manager.
            Misc.chmod("666", filename);

            String result = Handware.Manager.Print_img(filename);
            return result;

        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns null on any exception during the copy or the print call.
        return null;
    }

    public String PrintSignatureImage(Context context, Bitmap bitmap, int nWidth, int nHeight)
    {
        String filename = context.getFilesDir().getAbsolutePath() + "/" + "sign.dat";
        String result = null;
        ImgUtils imgUtils = new ImgUtils();
        int width = 0;

        // saveBlockfile writes the bitmap to sign.dat and returns the width it used, and that
        // width, not nWidth, goes into the width string.
        width = imgUtils.saveBlockfile(filename, bitmap, nWidth, nHeight);

        result = Handware.Manager.Print_block_width(width) + Handware.Manager.Print_block(filename);

        return result;
    }

    public GetCellLocationResult GetCellLocation() {
        GetCellLocationResult ret = new GetCellLocationResult();
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        CellLocation cel = tel.getCellLocation();
        String id = tel.getSimSerialNumber();
        // A null cell location is treated as PHONE_TYPE_NONE, so the casts below never run on
        // null.
        switch (cel == null ? TelephonyManager.PHONE_TYPE_NONE : tel.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM:// 手机网络类型：2G/3G,LAC和CellID的取值方法

                GsmCellLocation gsmCellLocation = (GsmCellLocation) cel;
                // On GSM the cell ID and LAC are stored directly.
                int cid = gsmCellLocation.getCid();
                int lac = gsmCellLocation.getLac();

                ret.setCell(cid);
                ret.setLac(lac);
                break;
            case TelephonyManager.PHONE_TYPE_CDMA:// 手机网络类型：3G/CDMA,LAC和CellID的取值方法
                CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cel;
                // 获得网络ID
                int nid = cdmaCellLocation.getNetworkId();
                //获得系统ID
                int sid = cdmaCellLocation.getSystemId();
                // 获得基站设备ID
                int bid = cdmaCellLocation.getBaseStationId();

                // On CDMA the base station ID is stored as the cell and the network ID as the LAC.
                ret.setCell(bid);
                ret.setLac(nid);
                break;
            default:
                // Other phone types leave the result empty and only log the type.
                Log.v(TAG, "tel.getPhoneType() = " + tel.getPhoneType());
                break;
        }
        return ret;
    }

    /**
     * 获取银联设备SN号
     */
    public String GetCUPDeviceSn() {
        // Device data comes back as comma-separated fields; the serial number is the first field,
        // so "A,B,C" yields "A".
        String sn = "";
        String str = Handware.GetDevData("123456");
        Log.v("TAG", "str:" + str);
        String[] item = str.split(",");
        if (item != null && item.length > 0)
            sn = item[0];
        return sn;
    }

    public static String GetVendorFactor(String EncryptFactor){
        String VendorFactor="";
        // The vendor factor is the second field, and at least two fields are needed; otherwise an
        // empty string is returned.
        String str = Handware.GetDevData(EncryptFactor);
        Log.v("TAG", "str:" + str);
        String[] item = str.split(",");
        if (item != null && item.length > 1)
            VendorFactor = item[1];
        return VendorFactor;
    }
    /**
     * 获取银联设备密文的SN号
     */
    public String GetEncryptCUPDeviceSn(String EncryptFactor) {
        String esn = "";
        // The encrypted serial number is returned only when the device data has exactly three
        // fields, and it is the third one.
        String str = Handware.GetDevData(EncryptFactor);
        Log.v("TAG", "str:" + str);
        String[] item = str.split(",");
        if (item != null && item.length == 3)
            esn = item[2];
        return esn;
    }

    /**
     * 获取设备是否存在秘钥的信息
     */
    public Boolean IsExistSnkey() {
        Boolean ret = false;
        String str = Handware.GetDevData("123456");
        Log.v("TAG", "str:" + str);
        String[] item = str.split(",");
        // The key counts as present only when the device data has exactly three fields, the same
        // test GetEncryptCUPDeviceSn uses.
        if (item != null && item.length == 3)
            ret = true;
        return ret;
    }

    /**
     * 更新QPS参数
     *
     * @param sQPSNoPinAmount      QPS非接免密限额
     * @param bisSupportQPS        是否支持qps(1或0)
     * @param bisQPSBINB           是否支持QPS_BIN_B(1或0)
     * @param bisQPSCDCVM          持卡人证实免密标志(1或0)
     * @param sTradePrintAmount    交易签单限制金额
     * @param bisTradeNoPrint      是否需要打印交易日志
     * @param QPSBINB              QPS非接规范B版多卡种列表
     */
    public int QPSParamUpdate(String sQPSNoPinAmount, int bisSupportQPS, int bisQPSBINB, int bisQPSCDCVM,
                              String sTradePrintAmount, int bisTradeNoPrint, String[] QPSBINB) {
        int ret = 0;

        // Both amounts are brought to 12 characters with "0" by Misc.fillstr before being turned
        // into bytes for the native call.
        String fQPSNoPinAmount = Misc.fillstr(sQPSNoPinAmount, "0", 12, 0);
        String fTradePrintAmount = Misc.fillstr(sTradePrintAmount, "0", 12, 0);
        byte[] bQPSNoPinAmount = Misc.StrToBytes(fQPSNoPinAmount);
        byte[] bTradePrintAmount = Misc.StrToBytes(fTradePrintAmount);
        byte[] bQPSBINB = null;
        int size = 0;

        // The EMV kernel's default file name is set before the parameters are updated.
        NativeClassEmv.EMV_SetFileNameDefault();

        // A null BIN list sends a null array and size 0, so the loop below does nothing.
        if (QPSBINB != null) {
            size = QPSBINB.length;
            bQPSBINB = new byte[size * 16];
            // Each BIN gets a fixed 16-byte slot, zero-filled first; for 3 BINs the array holds 48
            // bytes, and BIN i starts at offset i*16.
            Arrays.fill(bQPSBINB, (byte) 0x00);
        }

        // each BIN occupies a fixed 16-byte slot
        for (int i = 0; i < size; i++) {
            byte[] val = Misc.StrToBytes(QPSBINB[i]);
            // A BIN whose converted bytes are 16 or more is skipped, and its slot stays all zeros.
            if (val.length < 16) {
                System.arraycopy(val, 0, bQPSBINB, i * 16, val.length);
            }
        }

        ret = NativeClassEmv.QPSParamUpdate(bQPSNoPinAmount, bisSupportQPS, bisQPSBINB,
                bisQPSCDCVM, bTradePrintAmount, bisTradeNoPrint, bQPSBINB);
        return ret;
    }

    /**
     * QPS 读取卡片信息时是否需要输入密码
     *
     * @param cardMode 卡模式
     * @param amt      交易金额
     */
    public int QPSNeedPINSign(int cardMode, String amt) {
        // The amount is padded to 12 characters like the QPS limits, and the kernel's default file
        // name is set before the native check runs.
        String famt = Misc.fillstr(amt, "0", 12, 0);
        byte[] bamt = Misc.StrToBytes(famt);
        NativeClassEmv.EMV_SetFileNameDefault();
        // The native return code is passed back unchanged; its meaning is defined by the native
        // QPS routine.
        int ret = NativeClassEmv.QPSNeedPINSign(cardMode, bamt);
        return ret;
    }
}
