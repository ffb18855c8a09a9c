/*
 * Wraps a system binder service registered as "MFFramework" in plain Java calls for device
 * hardware: LEDs, beeper, power, card readers, keys and crypto, scanner, printer, clock and serial
 * ports. Every public wrapper first calls getMFService. On the first call, getMFService blocks
 * until the service is registered; on later calls it probes the cached binder with testFun(1) and
 * reconnects if that throws RemoteException. The wrapper then passes its arguments on unchanged
 * and returns the service's answer. If the call throws RemoteException, it logs the error and
 * returns a fixed fallback of false, null, -1, 0 or -99, depending on the method. The only state
 * is the cached binder in mService, which the constructor sets and a reconnect replaces.
 */
package dorvafen.hardware;

import android.os.RemoteException;
import android.os.ServiceManager;
import android.os.SystemProperties;
import android.util.Log;

/**
 * MFManager.java
 * used for hardware access like led.
 */
public class MFManager {

    /**
     * Tag for every log line this class writes, including the per-method RemoteException messages.
     */
    private static final String TAG = "MFManager";

    /**
     * Cached binder proxy. It is null only until the first successful lookup, which the
     * constructor performs, and getMFService replaces it whenever the probe call fails.
     */
    private IMFService mService = null;

    /**
     * Blocks the constructing thread until the service is found, because getMFService loops with
     * one-second sleeps while mService is null. A failed version check does not stop construction:
     * the object is returned usable either way, and the outcome shows only in the log.
     */
    public MFManager() {
        this.mService = getMFService();
        if (null != mService) {
            Log.i(TAG, "The MFManager object is ready.");
            try {
                // One string comes from a local system property and the other over the binder, and
                // they are compared with equals, so they must match character for character.
                String sdkv = GetSDKVersion();
                String libv = mService.getVersion();

                Log.d(TAG, "sdk/ver: " + sdkv + ", " + libv);

                // Throwing here only routes a mismatch into the catch below. If GetSDKVersion
                // returned null, the equals call throws a NullPointerException that lands in the
                // same catch. In every case, a RemoteException from getVersion included, the
                // result is one error line and construction finishes normally.
                if (sdkv.equals(libv) == false) {
                    throw new Exception("MF-SDK version inconsistency was detected.");
                }
            } catch (Exception e) {
                Log.e(TAG, "MF-SDK version get fail.");
            }
        }
    }

    /**
     * Returns a live proxy and never null: the first loop runs until a lookup succeeds, and the
     * second runs until a reconnect succeeds. Every call after the first also pays for the probe,
     * so each wrapper below normally makes two remote calls.
     */
    private IMFService getMFService() {
        IMFService service;

        // first connection: wait until the service is published
        while (mService == null) {
            // asInterface turns the raw IBinder from ServiceManager into the typed proxy. The
            // lookup gives null while nothing is registered under that name, which keeps the loop
            // going.
            service = IMFService.Stub.asInterface(ServiceManager.getService("MFFramework"));
            if (service != null) {
                mService = service;
                // Returning here skips the probe below, so the very first call makes no testFun
                // round trip.
                return service;
            } else {
                try {
                    // One-second pause between lookups. A service that registers 3.5 seconds after
                    // the first attempt is found on the fifth lookup, after four sleeps (lookups
                    // at 0, 1, 2 and 3 seconds fail; the one at 4 succeeds).
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag rather than discarding it. The loop keeps going,
                    // so an interrupt does not end the wait.
                    Thread.currentThread().interrupt();
                }
            }
        }

        // probe the cached binder and reconnect if it died
        try {
            // Liveness probe whose boolean result is ignored. Any RemoteException, including the
            // one raised for a dead service process, sends control into the reconnect loop below.
            mService.testFun(1);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.getMFService:", e);
            // Uses the same lookup and one-second pause as the first-connection loop, but exits
            // with break so the method falls through to return the new proxy.
            for (; ; ) {
                service = IMFService.Stub.asInterface(ServiceManager.getService("MFFramework"));
                if (service != null) {
                    mService = service;
                    break;
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        return mService;
    }

    /**
     * Calls the same service method that getMFService uses as its probe, so when the cached binder
     * is already set, a successful call here sends testFun to the service twice.
     */
    public boolean TestFun(int a) {
        boolean ret = false;

        try {
            ret = getMFService().testFun(a);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.TestFun:", e);
        }
        return ret;
    }

    /**
     * Reads the property locally without touching the service, so unlike the other getters it
     * never waits for the binder. It returns null only if reading throws; in that case the stack
     * trace is printed, not logged under TAG.
     */
    public String GetSDKVersion() {
        String sdkv = null;
        try {
            sdkv = SystemProperties.get("dev.sdk.version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdkv;
    }

    /**
     * The version getters from here to GetDataVer share one shape: they return the service's
     * string, or null after logging when the call throws RemoteException.
     */
    public String GetVersion() {
        try {
            return getMFService().getVersion();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.getVersion:", e);
        }
        return null;
    }

    public String GetUbootVer() {
        try {
            return getMFService().getUbootVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.getUbootVer:", e);
        }
        return null;
    }

    public String GetKernelVer() {
        try {
            return getMFService().getKernelVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetKernelVer:", e);
        }
        return null;
    }

    public String GetHardwareVer() {
        try {
            return getMFService().getHardwareVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetHardwareVer:", e);
        }
        return null;
    }

    public String GetAppVer() {
        try {
            return getMFService().getAppVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.getAppVer:", e);
        }
        return null;
    }

    public String GetSystemVer() {
        try {
            return getMFService().getSystemVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetSystemVer:", e);
        }
        return null;
    }

    public String GetDataVer() {
        try {
            return getMFService().getDataVer();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetDataVer:", e);
        }
        return null;
    }

    /**
     * false is returned both when the service reports false and when the call throws
     * RemoteException; only the log tells the two apart. The same holds for every boolean wrapper
     * below.
     */
    public boolean PowerOff() {
        boolean ret = false;

        try {
            ret = getMFService().poweroff();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PowerOff:", e);
        }
        return ret;
    }

    /**
     * msec and volume are passed on as given; no range is checked on this side.
     */
    public boolean Beep(int msec, int volume) {
        boolean ret = false;

        try {
            ret = getMFService().beep(msec, volume);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Beep:", e);
        }
        return ret;
    }

    /**
     * Sets all four LEDs in one call, one flag each, whereas SetLed below changes one LED chosen
     * by led_num.
     */
    public boolean PowerLed(boolean led0, boolean led1, boolean led2, boolean led3) {
        boolean ret = false;

        try {
            ret = getMFService().power_led(led0, led1, led2, led3);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PowerLed:", e);
        }
        return ret;
    }

    public boolean SetLed(int led_num, boolean flag) {
        boolean ret = false;
        try {
            ret = getMFService().set_led(led_num, flag);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.setLed:", e);
        }
        return ret;
    }

    /**
     * ret starts at -1 so that the value returned after a RemoteException is -1; any other result
     * is the service's own.
     */
    public int UpdateZip() {
        int ret = -1;

        try {
            ret = getMFService().update_zip();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.UpdateZip:", e);
        }
        return ret;
    }

    /**
     * The MFReadStatus argument goes to the service as is. ReadMagcard below takes the same type,
     * so one kind of object serves both reads.
     */
    public boolean ReadStatus(MFReadStatus status) {
        boolean ret = false;

        try {
            ret = getMFService().readStatus(status);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ReadStatus:", e);
        }
        return ret;
    }

    public boolean ReadMagcard(MFReadStatus status) {
        boolean ret = false;

        try {
            ret = getMFService().readMagcard(status);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ReadMagcard:", e);
        }
        return ret;
    }

    /**
     * Sends in one remote call the values PowerLed and Beep take separately, with each LED as a
     * byte instead of a boolean, plus led_on.
     */
    public int CtrlHw(byte led0, byte led1, byte led2, byte led3, int msec, int volume, byte led_on) {
        try {
            return getMFService().ctrlhw(led0, led1, led2, led3, msec, volume, led_on);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.CtrlHw:", e);
        }
        return -1;
    }

    // ---------//IC---------------------------------------------------------------------------------//

    /*
     * char ICtype, char ICvcc   3.3V-> ICvcc=1; 5V-> ICvcc=0  return < 0 nok
     */
    public int PowerCard(byte ICtype, byte ICvcc) {
        // The -1 fallback lies in the below-zero failure range given above, so a caller that tests
        // for a negative result also treats a failed binder call as a card failure.
        try {
            return getMFService().power_card(ICtype, ICvcc);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PowerCard:", e);
        }

        return -1;
    }

    /*
     * unsigned char ICtype, unsigned char *psend, unsigned char *precv, unsigned char *trecvLen
     * return < 0 nok
     */
    public int ExchangeCard(byte[] recv_data, byte ic_type, byte[] send_data, int send_len) {
        // Argument order differs from the C signature quoted above: the receive buffer comes first
        // and the card type second. send_len is passed on as given and is not taken from
        // send_data.length.
        try {
            return getMFService().exchange_card(recv_data, ic_type, send_data, send_len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ExchangeCard:", e);
        }

        return -1;
    }

    public boolean Upgrade(MFUpgradeResult result, byte cmd, int content_len, byte[] content, int retry) {
        boolean ret = false;

        try {
            // No retry loop runs here; retry is passed to the service like the other arguments,
            // with content_len unchecked against content.length.
            ret = getMFService().upgrade(result, cmd, content_len, content, retry);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Upgrade:", e);
        }
        return ret;
    }

    public int TestComm(byte[] recv_data, byte[] send_data, int send_len) {
        try {
            // Same buffer order as ExchangeCard: receive buffer first, then the send buffer and
            // its length.
            return getMFService().test_comm(recv_data, send_data, send_len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.TestComm:", e);
        }
        return -1;
    }

    public int SendKey(byte[] check_value, byte[] enc_data) {
        try {
            return getMFService().send_key(check_value, enc_data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SendKey:", e);
        }
        return -1;
    }

    public boolean GetScreenData(MFData data) {
        boolean ret = false;

        try {
            ret = getMFService().get_screen_data(data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetScreenData:", e);
        }
        return ret;
    }

    // --------------------------通讯-----------------------------------------------------------//

    public boolean GetComm(MFComm8583 comm) {
        boolean ret = false;

        try {
            // No state links GetComm with RespComm on this side, so any id that RespComm needs has
            // to be kept by the caller.
            ret = getMFService().get_comm(comm);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetComm:", e);
        }
        return ret;
    }

    public boolean RespComm(int id, byte com_status, byte[] time, int timelen, byte[] data, int data_len) {
        boolean ret = false;

        try {
            ret = getMFService().resp_comm(id, com_status, time, timelen, data, data_len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RespComm:", e);
        }
        return ret;
    }

    // ------------------------串口回数据--------------------------------------------------------//
    public boolean RespSerial(byte[] tmp_data, int data_len) {
        boolean ret = false;

        try {
            // tmp_data and data_len are passed on as given, with no check that data_len fits
            // tmp_data.
            ret = getMFService().resp_serial(tmp_data, data_len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RespSerial:", e);
        }
        return ret;
    }

    public boolean GetSerial(MFLLstr data) {
        boolean ret = false;

        try {
            ret = getMFService().get_serial(data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetSerial:", e);
        }
        return ret;
    }

    // ----------------手写------------------------------------------------------------------//
    public boolean RespHandwrite(int flag, byte resp_code, byte[] code, int codelen) {
        boolean ret = false;

        try {
            // flag, resp_code and code go to the service together with codelen, which is not
            // compared with code.length here.
            ret = getMFService().resp_handwrite(flag, resp_code, code, codelen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RespHandwrite:", e);
        }
        return ret;
    }

    public boolean GetHandwrite(MFHandwrite data) {
        boolean ret = false;

        try {
            ret = getMFService().get_handwrite(data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetHandwrite:", e);
        }
        return ret;
    }

    // -------------------------get time set time

    /*
     * fmt "%04d-%02d-%02d %02d:%02d:%02d"//年 月 日 时 分 秒
     */
    public boolean SetTime(String fmt) {
        try {
            // The string is passed on without a format check. The format above yields 19
            // characters: 4 for the year, 2 for each of the other five fields, and 5 separators.
            return getMFService().set_time(fmt);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetTime:", e);
        }
        return false;
    }

    /*
     * fmt "%04d-%02d-%02d %02d:%02d:%02d"//年 月 日 时 分 秒
     */
    public String GetTime() {
        try {
            // Returns null after a RemoteException, so check for null before parsing the fields
            // laid out above.
            return getMFService().get_time();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetTime:", e);
        }
        return null;
    }

    public boolean RefreshScreen() {
        try {
            return getMFService().refresh_screen();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RefreshScreen:", e);
        }
        return false;
    }

    public boolean SetLogOn(byte cRet) {
        try {
            // The single byte cRet is passed on unchanged; false means either a service refusal or
            // a RemoteException.
            return getMFService().set_logon(cRet);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetLogOn:", e);
        }
        return false;
    }

    public boolean Reboot() {
        try {
            // Uses the same false-on-RemoteException fallback as PowerOff.
            return getMFService().reboot();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Reboot:", e);
        }
        return false;
    }

    // --------外部秘钥 -----------------------//
    public boolean SetTransKey(int keyID, byte[] extrafactor, int extrafactorLen) {
        try {
            // The five Set*Key wrappers share one signature, a keyID plus extrafactor and its
            // length, and differ only in which service method they call. extrafactorLen is not
            // checked against the array's length.
            return getMFService().set_trans_key(keyID, extrafactor, extrafactorLen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetTransKey:", e);
        }
        return false;

    }

    public boolean SetMainKey(int keyID, byte[] extrafactor, int extrafactorLen) {
        try {
            return getMFService().set_main_key(keyID, extrafactor, extrafactorLen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetMainKey:", e);
        }
        return false;
    }

    public boolean SetPinKey(int keyID, byte[] extrafactor, int extrafactorLen) {
        try {
            return getMFService().set_pin_key(keyID, extrafactor, extrafactorLen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetPinKey:", e);
        }
        return false;
    }

    public boolean SetTrackKey(int keyID, byte[] extrafactor, int extrafactorLen) {
        try {
            return getMFService().set_track_key(keyID, extrafactor, extrafactorLen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetTrackKey:", e);
        }
        return false;
    }

    public boolean SetMacKey(int keyID, byte[] extrafactor, int extrafactorLen) {
        try {
            return getMFService().set_mac_key(keyID, extrafactor, extrafactorLen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetMacKey:", e);
        }
        return false;
    }

    public boolean GetKey(MFGetKey key, int keyID) {
        try {
            // Takes the key object first and keyID second, the reverse of the setters above.
            return getMFService().get_key(key, keyID);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetKey:", e);
        }
        return false;
    }

    // ---------设置SN-----------
    public String GetSn() {
        try {
            // Returns null only after a RemoteException; any other value comes from the service.
            return getMFService().get_sn();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetSn:", e);
        }
        return null;
    }

    public boolean SetSn(String sn) {
        try {
            // sn is passed on without any length or character check.
            return getMFService().set_sn(sn);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetSn:", e);
        }
        return false;
    }

    public int GetPubKey(byte[] pubkey) {
        try {
            // No length goes with pubkey, so the caller chooses the buffer size. -1 after a
            // RemoteException.
            return getMFService().get_pubkey(pubkey);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetPubKey:", e);
        }
        return -1;
    }

    public boolean SetPubKey(byte[] pubkey, int pubkeylen) {
        try {
            // Unlike GetPubKey, this call passes an explicit length next to the array.
            return getMFService().set_pubkey(pubkey, pubkeylen);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetPubKey:", e);
        }
        return false;
    }

    // ---- ----------read / reset switch () / 开关
    public int GetSwitch() {
        try {
            // Returns the service's int, or -1 after a RemoteException; ResetSwitch below signals
            // failure with false instead.
            return getMFService().get_switch();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetSwitch:", e);
        }
        return -1;
    }

    public boolean ResetSwitch() {
        try {
            return getMFService().reset_switch();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ResetSwitch:", e);
        }
        return false;
    }

    // ---------扫码----------------------
    public boolean OpenScanner() {
        try {
            // No open or closed flag is kept here; OpenScanner, ReadScanner and CloseScanner each
            // go straight to the service.
            return getMFService().open_scanner();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.OpenScanner:", e);
        }
        return false;
    }

    public boolean CloseScanner() {
        try {
            return getMFService().close_scanner();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.CloseScanner:", e);
        }
        return false;
    }

    public int ReadScanner(byte[] data) {
        try {
            // data is the caller's buffer and no length travels with it. -1 after a
            // RemoteException.
            return getMFService().read_scanner(data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ReadScanner:", e);
        }
        return -1;
    }

    // -------密码学接口 ---------------//
    // ModifyPCIpwd()	修改PCI密码
    public boolean ModifyPCIpwd(byte cType, String sOldKeyPwd, String sNewKeyPwd, String sOldPwd, String sPwd) {
        try {
            // All four password arguments cross the binder as Strings. Only the exception is
            // logged, never the arguments.
            return getMFService().modify_pcipwd(cType, sOldKeyPwd, sNewKeyPwd, sOldPwd, sPwd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ModifyPCIpwd:", e);
        }
        return false;
    }

    // SaveMainKey()	保存主密钥
    public boolean SaveMainKey(String sMainkey, String sLen, String sKeyCheck, String sPwd) {
        try {
            // sLen is a String, not an int, and is passed on as such along with the key, its check
            // value and the password.
            return getMFService().save_mainkey(sMainkey, sLen, sKeyCheck, sPwd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SaveMainKey:", e);
        }
        return false;
    }

    // SaveWorkKey()	保存工作密钥
    public boolean SaveWorkKey(String sPinKey, String sPinCheck, String sTransKey, String sTransCheck, String sMacKey, String sMacCheck) {
        try {
            // Takes the PIN, transfer and MAC keys, each followed by its check value, in that
            // order. All six are Strings, so swapping a key with its check value still compiles.
            return getMFService().save_workkey(sPinKey, sPinCheck, sTransKey, sTransCheck, sMacKey, sMacCheck);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SaveWorkKey:", e);
        }
        return false;
    }

    // PinEncrypt()	PIN加密
    /*
     * sCardNo : 卡号 sPin : 转换前的 PIN 密码
     */
    public boolean PinEncrypt(MFData data, String sCardNo, String sPin) {
        try {
            // Check the boolean before reading data, since false covers both a service refusal and
            // a RemoteException.
            return getMFService().pin_encrypt(data, sCardNo, sPin);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PinEncrypt:", e);
        }
        return false;
    }

    // MacEncrypt()	计算 MAC
    /*
     * sMacData : 需要加密计算的数据串(转换前的源数据)
     */
    public boolean MacEncrypt(MFData data, String sMacData) {
        try {
            // sMacData is passed as a single String; this side does no padding or splitting.
            return getMFService().mac_encrypt(data, sMacData);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.MacEncrypt:", e);
        }
        return false;
    }

    // GetRandom()	 获取随机组件
    public boolean GetRandom(MFLLstr sRand, int len) {
        try {
            // len and sRand are passed on together; nothing here ties len to the object's
            // contents.
            return getMFService().get_random(sRand, len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetRandom:", e);
        }
        return false;
    }

    // ResetKey()	清除密钥
    public boolean ResetKey() {
        try {
            // Takes no arguments; the service alone decides what is cleared.
            return getMFService().reset_key();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ResetKey:", e);
        }
        return false;
    }

    // SetKeyIndex() 设置主密钥密钥索引
    public boolean SetKeyIndex(byte cIndex, String sKeyIndex, String sMainKeyPwd) {
        try {
            // cIndex, sKeyIndex and sMainKeyPwd are passed on unchanged.
            return getMFService().set_keyindex(cIndex, sKeyIndex, sMainKeyPwd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetKeyIndex:", e);
        }
        return false;
    }

    // IcTrackEncrypt()	IC卡轨迹加密
    public boolean IcTrackEncrypt(String sIcRand) {
        try {
            // No link to GetIcTrack is kept on this side, so any order between the two calls is
            // left to the caller and the service.
            return getMFService().ictrack_encrypt(sIcRand);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.IcTrackEncrypt:", e);
        }
        return false;
    }

    // GetIcTrack()	获取IC卡轨迹
    public boolean GetIcTrack(MFData data) {
        try {
            return getMFService().get_ictrack(data);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetIcTrack:", e);
        }
        return false;
    }

    // CheckSign()	签名校验
    public boolean CheckSign(String Path) {
        try {
            // Path is only a string passed to the service; this class does no file access.
            return getMFService().check_sign(Path);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.CheckSign:", e);
        }
        return false;
    }

    // FileSign()	签名校验文件
    public boolean FileSign(String Path, String Sign) {
        try {
            // Path and Sign travel together as Strings, with nothing read or checked here.
            return getMFService().file_sign(Path, Sign);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.FileSign:", e);
        }
        return false;
    }

    // ---------------------------------------------------------//
    public int TLVCmd(byte[] recv_data, String tlv_data, byte[] send_data, int send_len) {
        try {
            // Returns 0 after a RemoteException, not the -1 the other int wrappers use.
            return getMFService().tlv_cmd(recv_data, tlv_data, send_data, send_len);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.TLVCmd:", e);
        }
        return 0;
    }
    // ---------------------------------------------------------//

    // --------打印机--------------------------------------------------------------//
    public boolean PrintInit() {
        try {
            // false after a RemoteException; PrintPaper and PrintWrite below report failure with
            // -1 instead.
            return getMFService().osl_print_init();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PrintInit:", e);
        }
        return false;
    }

    public int PrintPaper() {
        try {
            // Returns the service's int unchanged, or -1 after a RemoteException.
            return getMFService().osl_print_paper();
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PrintPaper:", e);
        }
        return -1;
    }

    // 0为正确, 否则错误值
    public int PrintWrite(String str) {
        try {
            // The -1 fallback is nonzero, so under the rule above a failed binder call reads as a
            // print error.
            return getMFService().osl_print_write(str);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.PrintWrite:", e);
        }
        return -1;
    }

    public String Print_cn_font_size(int type) {
        // The formatting wrappers from here through Print_block_width return the service's String,
        // or null after a RemoteException. Their int settings go through without range checks.
        try {
            return getMFService().osl_cn_font_size(type);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_cn_font_size:", e);
        }
        return null;
    }

    public String Print_en_font_size(int type) {
        try {
            return getMFService().osl_en_font_size(type);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_en_font_size:", e);
        }
        return null;
    }

    public String Print_cn_font_zoom(int w, int h) {
        try {
            return getMFService().osl_cn_font_zoom(w, h);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_cn_font_zoom:", e);
        }
        return null;

    }

    public String Print_en_font_zoom(int w, int h) {
        try {
            return getMFService().osl_en_font_zoom(w, h);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_en_font_zoom:", e);
        }
        return null;
    }

    public String Print_line_space(int line) {
        try {
            return getMFService().osl_print_line_space(line);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_line_space:", e);
        }
        return null;

    }

    public String Print_col_space(int col) {
        try {
            return getMFService().osl_print_col_space(col);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_col_space:", e);
        }
        return null;
    }

    public String Print_row_space(int row) {
        try {
            return getMFService().osl_print_row_space(row);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_row_space:", e);
        }
        return null;
    }

    public String Print_align(int type) {
        try {
            return getMFService().osl_print_align(type);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_align:", e);
        }
        return null;
    }

    public String Print_img(String imgname) {
        // Only the name string crosses the binder; no image data is read here.
        try {
            return getMFService().osl_print_img(imgname);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_img:", e);
        }
        return null;
    }

    public String Print_heat_factor(int type) {
        try {
            return getMFService().osl_print_heat_factor(type);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_heat_factor:", e);
        }
        return null;

    }

    public String Print_block(String text) {
        try {
            // text is passed in one call whatever its length; this side does no splitting.
            return getMFService().osl_print_block(text);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_block:", e);
        }
        return null;

    }

    public String Print_block_width(int width) {
        try {
            // width is passed on as given, like the other int settings.
            return getMFService().osl_print_block_width(width);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.Print_block_width:", e);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------//

	/*----

	函数名: OpenUart
	功能描述: 打开串口，可以是物理串口，如串口1(其设备文件为/dev/ttyS0)，或者串口2（其设备文件为/dev/ttyS1）。返回的句柄可用于其它串口操作，如读取、设置参数等
	参数定义	参数	说明
				IN	name	串口名称，如"ttyS0"，"ttyS1"，"ttyS2"，"ttyS3"，"ttyS4"等
				IN	nBaudrate	串口波特率，9600, 19200, 38400, 57600, 115200等
				IN	nDataBits	串口数据位长度，7, 8
				IN	nStopBits	串口停止位长度，1, 2
				IN	nParity	串口校验位，0表示无校验，1表示奇校验，2表示偶校验	

							
			返回值	返回>=0，表示成功，返回的是成功打开的串口句柄（如0，1，2等），负数则表示错误
						-99	服务发生异常

	-----*/

    public int OpenUart(String name, int nBaudrate, int nDataBits, int nStopBits, int nParity) {
        try {
            // getMFService waits until the service is reachable, so -99 appears only when this
            // call itself throws RemoteException, never while the service is still starting.
            return getMFService().openUart(name, nBaudrate, nDataBits, nStopBits, nParity);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.OpenUart:", e);
        }
        return -99;
    }

	/*----

	函数名: CloseUart
	功能描述: 关闭打开的串口，必须是已经打开的串口。
	参数定义	参数	说明
				IN	fd	打开的串口句柄
			返回值	
				0	成功
				-99	服务发生异常

	-----*/

    public int CloseUart(int fd) {
        try {
            // The handle is passed on as given; nothing here tracks which handles are open.
            return getMFService().closeUart(fd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.CloseUart:", e);
        }
        return -99;
    }

	/*----

	函数名: RecvUart
	功能描述：读取一个以0结尾的字符串，或者超时
	参数定义	参数	说明
				IN	fd	打开的串口句柄
			返回值	
				读取到的字符串
				null	服务发生异常

	-----*/

    public String RecvUart(int fd) {
        try {
            // null means only a RemoteException on this side; whatever comes back on a timeout is
            // the service's own value.
            return getMFService().recvUart(fd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RecvUart:", e);
        }
        return null;
    }

	/*----

	函数名: SendUart
	功能描述：向串口发送一个以0结尾的字符串
	参数定义	参数	说明
				IN	fd	打开的串口句柄
				IN	str	待发送的字符串
			返回值	
				返回>=0	发送的字符串长度
				-99	服务发生异常

	-----*/

    public int SendUart(int fd, String str) {
        try {
            // str goes to the service as is; the terminating zero described above is added, if at
            // all, on the service side.
            return getMFService().sendUart(fd, str);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SendUart:", e);
        }
        return -99;
    }

	/*----

	函数名: RecvByteUart
	功能描述：从串口读取二进制数据
	参数定义	参数	说明
				IN	fd	打开的串口句柄
				OUT	data	读取到的二进制数据缓冲区
				IN	cnt	data的长度
			返回值	
				返回>=0	读取到的二进制数据长度
				-99	服务发生异常

	-----*/

    public int RecvByteUart(int fd, byte[] data, int cnt) {
        try {
            // cnt is passed on unchanged and is not compared with data.length here.
            return getMFService().recvbyteUart(fd, data, cnt);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.RecvByteUart:", e);
        }
        return -99;
    }

	/*----

	函数名: SendByteUart
	功能描述：向串口发送一串二进制数据
	参数定义	参数	说明
				IN	fd	打开的串口句柄
				IN	data	二进制数据缓冲区
				IN	cnt	data的长度
			返回值	
				返回>=0	发送的数据长度
				-99	服务发生异常

	-----*/

    public int SendByteUart(int fd, byte[] data, int cnt) {
        try {
            // As with RecvByteUart, cnt and data.length are not checked against each other on this
            // side.
            return getMFService().sendbyteUart(fd, data, cnt);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SendByteUart:", e);
        }
        return -99;
    }


	/*----

	函数名: SetUartBaudrate
	功能描述：设置串口的波特率
	参数定义	参数	说明
				IN	fd	打开的串口句柄
				IN	baudrate	串口波特率，9600, 19200, 38400, 57600, 115200等
			返回值	
				0	成功
				-99	服务发生异常

	-----*/

    public int SetUartBaudrate(int fd, int baudrate) {
        try {
            // baudrate is passed on unchecked; the values listed above are not enforced here.
            return getMFService().setUartBaudrate(fd, baudrate);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetUartBaudrate:", e);
        }
        return -99;
    }


	/*----

	函数名: SetUartParam
	功能描述：设置串口的数据长度，停止位，校验
	参数定义	参数	说明
				IN	fd	打开的串口句柄
				IN	nDataBits	串口数据位长度，7, 8
				IN	nStopBits	串口停止位长度，1, 2
				IN	nParity	串口校验位，0表示无校验，1表示奇校验，2表示偶校验	
			返回值	
				0	成功
				-99	服务发生异常

	-----*/

    public int SetUartParam(int fd, int nDataBits, int nStopBits, int nParity) {
        try {
            // Takes the same data-bit, stop-bit and parity values as OpenUart, but for a handle
            // that is already open.
            return getMFService().setUartParam(fd, nDataBits, nStopBits, nParity);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.SetUartParam:", e);
        }
        return -99;
    }

	/*----

	函数名: GetUartInputCount
	功能描述：获取串口输入缓冲区的字节数目
	参数定义	参数	说明
				IN	fd	打开的串口句柄
			返回值	
				>=0	输入缓冲区中的字节数目
				-99	服务发生异常

	-----*/

    public int GetUartInputCount(int fd) {
        try {
            // -99 cannot be mistaken for a byte count, since valid counts are zero or more.
            return getMFService().getUartInputCount(fd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetUartInputCount:", e);
        }
        return -99;
    }

	/*----

	函数名: GetUartOutputCount
	功能描述：获取串口输出缓冲区的字节数目
	参数定义	参数	说明
				IN	fd	打开的串口句柄
			返回值	
				>=0	输出缓冲区中的字节数目
				-99	服务发生异常

	-----*/

    public int GetUartOutputCount(int fd) {
        try {
            // As with the input count, a negative result can only mean failure.
            return getMFService().getUartOutputCount(fd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.GetUartOutputCount:", e);
        }
        return -99;
    }

	/*----

	函数名: ClearUartInputCount
	功能描述：清除串口输入缓冲区的字节数据(即扔弃)
	参数定义	参数	说明
				IN	fd	打开的串口句柄
			返回值	
				>=0	清除的字节数目
				-99	服务发生异常

	-----*/

    public int ClearUartInputCount(int fd) {
        try {
            // A result of 0 means nothing was pending, which differs from -99 for a failed call.
            return getMFService().clearUartInputCount(fd);
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException in MFManager.ClearUartInputCount:", e);
        }
        return -99;
    }

}
