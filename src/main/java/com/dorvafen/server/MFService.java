/*
 * Runs a Binder service, as an IMFService.Stub, that hands nearly every call to a static native
 * method. Card, magnetic stripe, key, PIN, MAC, random, scanner, printer-write and serial calls
 * first check an Android permission. The constructor runs the native initializer, makes sure a
 * properties file exists, and loads it; the system, app and data version getters read from those
 * loaded properties. Four LED fields keep the current LED pattern, so every _ctrl_hw call sends
 * the whole pattern again. Natives that return byte arrays are copied into buffers the caller
 * supplies, and their length is returned, or 0 when the native result is null.
 */
package com.dorvafen.server;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

import dorvafen.hardware.IMFService;
import dorvafen.hardware.MFComm8583;
import dorvafen.hardware.MFData;
import dorvafen.hardware.MFDataData;
import dorvafen.hardware.MFGetKey;
import dorvafen.hardware.MFHandwrite;
import dorvafen.hardware.MFLLstr;
import dorvafen.hardware.MFReadStatus;
import dorvafen.hardware.MFUpgradeResult;

public final class MFService extends IMFService.Stub {
  static {
    System.load("/system/lib/libmorefun_runtime.so");
  }

  private static final String TAG = "MFService";
  private static final String VERSION = "MFSDK-V1.10";

  /**
   * Each permission string is passed to validatePermission by the methods it guards. The checks
   * fall on the calling app's grants, not on this service's own.
   */
  private static final String PERMISSION_MSR = "com.dorvafen.permission.CLOUDPOS_MSR";
  private static final String PERMISSION_CONTACTLESS_CARD = "com.dorvafen.permission.CLOUDPOS_CONTACTLESS_CARD";
  private static final String PERMISSION_SMARTCARD = "com.dorvafen.permission.CLOUDPOS_SMARTCARD";
  private static final String PERMISSION_PRINTER = "com.dorvafen.permission.CLOUDPOS_PRINTER";
  private static final String PERMISSION_SERIAL = "com.dorvafen.permission.CLOUDPOS_SERIAL";
  private static final String PERMISSION_SCANNER = "com.dorvafen.permission.CLOUDPOS_SCANNER";
  private static final String PERMISSION_PIN_BLOCK = "com.dorvafen.permission.CLOUDPOS_PIN_GET_PIN_BLOCK";
  private static final String PERMISSION_PIN_MAC = "com.dorvafen.permission.CLOUDPOS_PIN_MAC";
  private static final String PERMISSION_PIN_ENCRYPT_DATA = "com.dorvafen.permission.CLOUDPOS_PIN_ENCRYPT_DATA";

  private static final String PERMISSION_MASTER_KEY = "com.dorvafen.permission.CLOUDPOS_PIN_UPDATE_MASTER_KEY";
  private static final String PERMISSION_USER_KEY = "com.dorvafen.permission.CLOUDPOS_PIN_UPDATE_USER_KEY";
  private static final String PERMISSION_RANDUM_NUMBER = "com.dorvafen.permission.CLOUDPOS_GET_RANDUM_NUMBER";

  /**
   * These public byte codes are for callers to use. Within this class only CARD_TYPE_IC and
   * CARD_TYPE_RFIC are compared against.
   */
  public static final byte RETURN_SUCC = 0;
  public static final byte RETURN_FAIL = 1;

  public static final byte UPGRADE_START = 1;
  public static final byte UPGRADE_DOING = 2;
  public static final byte UPGRADE_FINISH = 3;
  public static final byte UPGRADE_FLASH = 4;

  public static final byte COMM_CONNECTING = 0;
  public static final byte COMM_CONNECTED = 1;
  public static final byte COMM_SEND = 2;
  public static final byte COMM_RECV = 3;
  public static final byte COMM_CONNFAIL = 4;

  public static final byte RESP_SUCC = 1;
  public static final byte RESP_FAIL = 2;

  /**
   * power_card and exchange_card use these to choose which permission to require. Type 2 takes the
   * same path as CARD_TYPE_IC.
   */
  public static final byte CARD_TYPE_IC = 0;
  public static final byte CARD_TYPE_RFIC = 1;

  public static final byte POWER_CARD_ON = 0;
  public static final byte POWER_CARD_OFF = 1;

  /**
   * Cached on/off state of the four LEDs, always 0 or 1 when set through power_led or set_led. The
   * fields are public, so a direct write here reaches the hardware only on the next poweroff,
   * beep, power_led or set_led call, because those send all four values.
   */
  public int m_LED_1 = 0;
  public int m_LED_2 = 0;
  public int m_LED_3 = 0;
  public int m_LED_4 = 0;

  /**
   * mContext must be assigned before anything else, because validatePermission reads it. It is
   * static, so the last constructed instance's context serves every instance.
   */
  public MFService(Context context) {
    mContext = context;
    Log.i(TAG, "MFService started");

    // Initialises the native layer before the version file is touched. Its boolean result is
    // ignored, so construction goes on even if it reports failure.
    _init();

    // Seeds a missing file with a single system entry set to VERSION, so that getSystemVer returns
    // the SDK version from then on. An exception here is only logged, and the load below then
    // fails in the same way.
    File f = new File(FILEPATH_VER_INI);
    if (!f.exists()) {
      try {
        f.createNewFile();
        FileOutputStream fo = new FileOutputStream(f);
        String data = "system=" + VERSION;
        fo.write(data.getBytes());
        fo.close();
      } catch (Exception ex) {
        Log.e(TAG, "Properties ex: " + ex.getMessage());
      }
    }

      // Runs whether the file existed or was just created. properties is assigned before the
      // stream is opened, so a failed open or load leaves an empty Properties rather than null,
      // and every getIniKey call then returns null.
      try {
        properties = new Properties();
        InputStream inStream = new FileInputStream(f);
        properties.load(inStream);
        inStream.close();
      } catch (Exception ex) {
        Log.e(TAG, "Properties ex: " + ex.getMessage());
      }
  }

  private int m_nSocket = -1;
  /**
   * Key/value pairs loaded once in the constructor and never reloaded, so edits to the file after
   * startup are not seen.
   */
  private Properties properties = null;
  private static Context mContext;
  /**
   * Static and non-final, read only by the constructor.
   */
  private static String FILEPATH_VER_INI = "/vendor/data/ver.ini";

  @Override
  public String getVersion() {
    return VERSION;
  }

  /**
   * Returns null when the key is absent, otherwise the stored value's string form. For a file
   * holding system=X, getIniKey("system") gives "X" and getIniKey("app") gives null.
   */
  public String getIniKey(String key) {
    if (! properties.containsKey(key))
      return null;
    else
      return properties.get(key).toString();
  }

  @Override
  public String getUbootVer() {
    return _get_uboot_version();
  }

  @Override
  public String getKernelVer() {
    return _get_kernel_version();
  }

  @Override
  public String getHardwareVer() {
    return _get_hardware_version();
  }

  @Override
  public String getSystemVer() {
    // Falls back to the build's incremental version only when the file has no system key. A file
    // created by the constructor always has one.
    String ret = getIniKey("system");
    if (ret == null) {
      return Build.VERSION.INCREMENTAL;
    }
    return ret;
  }

  @Override
  public String getAppVer() {
    // No fallback here: null when the file has no app key, and the same holds for getDataVer with
    // the data key.
    return getIniKey("app");
  }

  @Override
  public String getDataVer() {
    return getIniKey("data");
  }

  /**
   * checkCallingOrSelfPermission checks the Binder caller when called inside a transaction, and
   * this process otherwise. The SecurityException is thrown before any native call, so a refused
   * caller never reaches the hardware.
   */
  private void validatePermission(String permission) {
    if (mContext.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException(String
          .format("Requires %s permission", permission));
    }
  }

  @Override
  public boolean poweroff() {
    Log.i(TAG, "poweroff");
    // close is 1 here, with frequency and duration 0. The cached LED values go along unchanged, so
    // the LEDs are not altered by this call. Returns true whatever _ctrl_hw reports.
    _ctrl_hw((byte) m_LED_1, (byte) m_LED_2, (byte) m_LED_3, (byte) m_LED_4, 0, 0, (byte) 1);
    return true;
  }

  @Override
  public boolean beep(int hz, int duration) {
    Log.i(TAG, "beep");
    // Sends the requested tone with close 0, passing the cached LED pattern so a beep leaves the
    // LEDs as they were. The native result is dropped and true is always returned.
    _ctrl_hw((byte) m_LED_1, (byte) m_LED_2, (byte) m_LED_3, (byte) m_LED_4, hz, duration, (byte) 0);
    return true;
  }

  @Override
  public boolean power_led(boolean l1, boolean l2, boolean l3, boolean l4) {
    Log.i(TAG, "power_led");
    // Replaces all four cached states at once, then sends them together.
    m_LED_1 = l1 ? 1 : 0;
    m_LED_2 = l2 ? 1 : 0;
    m_LED_3 = l3 ? 1 : 0;
    m_LED_4 = l4 ? 1 : 0;
    _ctrl_hw((byte) m_LED_1, (byte) m_LED_2, (byte) m_LED_3, (byte) m_LED_4, 0, 0, (byte) 0);
    return true;
  }

  @Override
  public boolean set_led(int n, boolean mode) {
    Log.i(TAG, "set_led");
    // n is zero-based: set_led(2, true) sets m_LED_3 to 1. Any n outside 0 to 3 changes nothing
    // but still resends the current pattern.
    switch (n) {
      case 0:
        m_LED_1 = mode ? 1 : 0;
        break;
      case 1:
        m_LED_2 = mode ? 1 : 0;
        break;
      case 2:
        m_LED_3 = mode ? 1 : 0;
        break;
      case 3:
        m_LED_4 = mode ? 1 : 0;
        break;
    }
    _ctrl_hw((byte) m_LED_1, (byte) m_LED_2, (byte) m_LED_3, (byte) m_LED_4, 0, 0, (byte) 0);
    return true;
  }

  @Override
  public int update_zip() {
    Log.i(TAG, "update_zip");
    return _update_zip();
  }

  @Override
  public boolean readStatus(MFReadStatus status) {
    return _read_status(status);
  }

  @Override
  public boolean readMagcard(MFReadStatus status) {
    validatePermission(PERMISSION_MSR);
    return _read_magcard(status);
  }

  @Override
  public int ctrlhw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close) {
    // Passes the raw values through without touching the cached LED fields, so a later beep,
    // poweroff or LED call sends the cached pattern again instead of these values.
    return _ctrl_hw(led1, led2, led3, led4, hz, msec, close);
  }

  @Override
  public int power_card(byte type, byte mode) {
    // Types 0 and 2 need the smartcard permission and type 1 the contactless one. Any other type
    // returns -10 at once, with no permission check and no native call.
    if (type == CARD_TYPE_IC || type == 2) {
      validatePermission(PERMISSION_SMARTCARD);
    } else if (type == CARD_TYPE_RFIC) {
      validatePermission(PERMISSION_CONTACTLESS_CARD);
    } else {
      // unsupported card type
      return -10;
    }

    return _power_card(type, mode);
  }

  @Override
  public int exchange_card(byte[] rsp, byte type, byte[] data, int datalen) {
    // Same type-to-permission rule as power_card, including the -10 result for other types.
    if (type == CARD_TYPE_IC || type == 2) {
      validatePermission(PERMISSION_SMARTCARD);
    } else if (type == CARD_TYPE_RFIC) {
      validatePermission(PERMISSION_CONTACTLESS_CARD);
    } else {
      // unsupported card type
      return -10;
    }

    // The native call returns a fresh response array, or null when there is none. rsp must be at
    // least as long as that array, or System.arraycopy throws ArrayIndexOutOfBoundsException. A
    // 5-byte response fills rsp[0..4] and returns 5, and a null result returns 0 with rsp
    // untouched.
    byte[] rdata = _exchange_card(type, data, datalen);
    Log.i(TAG, "exchange_card return " + rdata);
    if (rdata == null) {
      return 0;
    } else {
      int len = rdata.length;
      System.arraycopy(rdata, 0, rsp, 0, len);
      return len;
    }
  }

  @Override
  public boolean upgrade(MFUpgradeResult status, byte types, int offset, byte[] data, int datalen) {
    return _upgrade(status, types, offset, data, datalen);
  }

  @Override
  public int test_comm(byte[] rsp, byte[] req, int reqlen) {
    // Same copy rule as exchange_card: the result length is returned and rsp must hold the whole
    // result. No permission is checked.
    byte[] rdata = _test_comm(req, reqlen);
    if (rdata == null) {
      return 0;
    } else {
      int len = rdata.length;
      System.arraycopy(rdata, 0, rsp, 0, len);
      return len;
    }
  }

  @Override
  public boolean get_param(MFDataData param) {
    return _get_param(param);
  }

  @Override
  public int send_key(byte[] data, byte[] pubkey) {
    return _send_key(data, pubkey);
  }

  @Override
  public boolean get_screen_data(MFData data) {
    return _get_screen_data(data);
  }

  @Override
  public boolean get_comm(MFComm8583 comm) {
    return _get_comm(comm);
  }

  @Override
  public boolean resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len) {
    return _resp_comm(status, msgtype, msg, msglen, msg8583, msg8583len);
  }

  @Override
  public boolean resp_serial(byte[] data, int datalen) {
    return _resp_serial(data, datalen);
  }

  @Override
  public boolean get_serial(MFLLstr serial) {
    return _get_serial(serial);
  }

  @Override
  public boolean resp_handwrite(int status, byte keychar, byte[] data, int datalen) {
    return _resp_handwrite(status, keychar, data, datalen);
  }

  @Override
  public boolean get_handwrite(MFHandwrite handwrite) {
    return _get_handwrite(handwrite);
  }

  @Override
  public boolean set_time(String timestr) {
    return _set_time(timestr);
  }

  @Override
  public String get_time() {
    return _get_time();
  }

  @Override
  public boolean refresh_screen() {
    return _refresh_screen();
  }

  @Override
  public boolean set_logon(byte status) {
    return _set_logon(status);
  }

  @Override
  public boolean reboot() {
    return _reboot();
  }

  @Override
  public boolean set_trans_key(int keyidx, byte[] key, int cnt) {
    // Transaction, PIN, track and MAC key setters all need PERMISSION_USER_KEY, while set_main_key
    // needs PERMISSION_MASTER_KEY.
    validatePermission(PERMISSION_USER_KEY);
    return _set_trans_key(keyidx, key, cnt);
  }

  @Override
  public boolean set_main_key(int keyidx, byte[] key, int cnt) {
    validatePermission(PERMISSION_MASTER_KEY);
    return _set_main_key(keyidx, key, cnt);
  }

  @Override
  public boolean set_pin_key(int keyidx, byte[] key, int cnt) {
    validatePermission(PERMISSION_USER_KEY);
    return _set_pin_key(keyidx, key, cnt);
  }

  @Override
  public boolean set_track_key(int keyidx, byte[] key, int cnt) {
    validatePermission(PERMISSION_USER_KEY);
    return _set_track_key(keyidx, key, cnt);
  }

  @Override
  public boolean set_mac_key(int keyidx, byte[] key, int cnt) {
    validatePermission(PERMISSION_USER_KEY);
    return _set_mac_key(keyidx, key, cnt);
  }

  @Override
  public boolean get_key(MFGetKey key, int keyidx) {
    return _get_key(key, keyidx);
  }

  @Override
  public String get_sn() {
    return _get_sn();
  }

  @Override
  public boolean set_sn(String sn) {
    return _set_sn(sn);
  }

  @Override
  public int get_pubkey(byte[] data) {
    validatePermission(PERMISSION_USER_KEY);
    // Needs the user-key permission even though it only reads. The result is copied into data the
    // same way as exchange_card, so data must be large enough, and 0 means the native call gave no
    // key.
    byte[] rdata = _get_pubkey();
    if (rdata == null) {
      return 0;
    } else {
      int len = rdata.length;
      System.arraycopy(rdata, 0, data, 0, len);
      return len;
    }
  }

  @Override
  public boolean set_pubkey(byte[] data, int datalen) {
    validatePermission(PERMISSION_USER_KEY);
    return _set_pubkey(data, datalen);
  }

  @Override
  public int get_switch() {
    return _get_switch();
  }

  @Override
  public boolean reset_switch() {
    return _reset_switch();
  }

  @Override
  public boolean open_scanner() {
    validatePermission(PERMISSION_SCANNER);
    // open_scanner and close_scanner share one native switch, 1 to open and 0 to close, each
    // behind the scanner permission.
    return _ctrl_scanner((byte) 1);
  }

  @Override
  public boolean close_scanner() {
    validatePermission(PERMISSION_SCANNER);
    return _ctrl_scanner((byte) 0);
  }

  @Override
  public int read_scanner(byte[] recv) {
    validatePermission(PERMISSION_SCANNER);
    return _read_scanner(recv);
  }

  @Override
  public boolean modify_pcipwd(byte pcinum, String oldpwd_new, String newpwd_new, String oldpwd_check, String newpwd_check) {
    // Password changes and main-key saving are gated by the master-key permission, unlike work-key
    // saving below, which needs only the user-key one.
    validatePermission(PERMISSION_MASTER_KEY);
    return _modify_pcipwd(pcinum, oldpwd_new, newpwd_new, oldpwd_check, newpwd_check);
  }

  @Override
  public boolean save_mainkey(String pwd_new, String pwd_check, String lrc_new, String lrc_check) {
    validatePermission(PERMISSION_MASTER_KEY);
    return _save_mainkey(pwd_new, pwd_check, lrc_new, lrc_check);
  }

  @Override
  public boolean save_workkey(String keystr, String lrc, String trackstr, String lrc1, String maccstr, String lrc2) {
    validatePermission(PERMISSION_USER_KEY);
    return _save_workkey(keystr, lrc, trackstr, lrc1, maccstr, lrc2);
  }

  @Override
  public boolean pin_encrypt(MFData data, String blockstr, String accstr) {
    validatePermission(PERMISSION_PIN_BLOCK);
    return _pin_encrypt(data, blockstr, accstr);
  }

  @Override
  public boolean mac_encrypt(MFData info, String dstr) {
    validatePermission(PERMISSION_PIN_MAC);
    return _mac_encrypt(info, dstr);
  }

  @Override
  public boolean get_random(MFLLstr rand, int datalen) {
    validatePermission(PERMISSION_RANDUM_NUMBER);
    return _get_random(rand, datalen);
  }

  @Override
  public boolean reset_key() {
    // Both permissions are required. The first failing check throws, so the native reset runs only
    // when the caller holds both.
    validatePermission(PERMISSION_MASTER_KEY);
    validatePermission(PERMISSION_USER_KEY);
    return _reset_key();
  }

  @Override
  public boolean set_keyindex(byte keyindex, String pindukpt, String maindukpt) {
    validatePermission(PERMISSION_USER_KEY);
    return _set_keyindex(keyindex, pindukpt, maindukpt);
  }

  @Override
  public boolean ictrack_encrypt(String dstr) {
    validatePermission(PERMISSION_PIN_ENCRYPT_DATA);
    return _ictrack_encrypt(dstr);
  }

  @Override
  public boolean get_ictrack(MFData rdata) {
    // Reading IC track data is gated by the smartcard permission, while ictrack_encrypt above
    // needs the encrypt-data one.
    validatePermission(PERMISSION_SMARTCARD);
    return _get_ictrack(rdata);
  }

  @Override
  public boolean check_sign(String filepath) {
    return _check_sign(filepath);
  }

  @Override
  public boolean file_sign(String filepath, String keystr) {
    return _file_sign(filepath, keystr);
  }

  @Override
  public int tlv_cmd(byte[] rdata, String strcmd, byte[] dedata, int delen) {
    return _tlv_cmd(rdata, strcmd, dedata, delen);
  }

  @Override
  public boolean osl_print_init() {
    return _osl_print_init();
  }

  @Override
  public int osl_print_paper() {
    return _osl_print_paper();
  }

  @Override
  public int osl_print_write(String content) {
    // Among the osl_print methods only the write call checks PERMISSION_PRINTER. Init, paper and
    // the font, spacing, alignment, image, heat and block methods go straight to native code and
    // return its result.
    validatePermission(PERMISSION_PRINTER);
    return _osl_print_write(content);
  }

  @Override
  public String osl_cn_font_size(int width) {
    return _osl_cn_font_size(width);
  }

  @Override
  public String osl_en_font_size(int width) {
    return _osl_en_font_size(width);
  }

  @Override
  public String osl_cn_font_zoom(int width, int hight) {
    return _osl_cn_font_zoom(width, hight);
  }

  @Override
  public String osl_en_font_zoom(int width, int hight) {
    return _osl_en_font_zoom(width, hight);
  }

  @Override
  public String osl_print_line_space(int height) {
    return _osl_print_line_space(height);
  }

  @Override
  public String osl_print_col_space(int height) {
    return _osl_print_col_space(height);
  }

  @Override
  public String osl_print_row_space(int height) {
    return _osl_print_row_space(height);
  }

  @Override
  public String osl_print_align(int algin) {
    return _osl_print_align(algin);
  }

  @Override
  public String osl_print_img(String image) {
    return _osl_print_img(image);
  }

  @Override
  public String osl_print_heat_factor(int factor) {
    return _osl_print_heat_factor(factor);
  }

  @Override
  public String osl_print_block(String block) {
    return _osl_print_block(block);
  }

  @Override
  public String osl_print_block_width(int width) {
    return _osl_print_block_width(width);
  }

  @Override
  public int openUart(String dev, int baudrate, int cnt, int stopb, int  parity)
  {
    validatePermission(PERMISSION_SERIAL);
    // The result is logged and returned unchanged. Every UART method checks PERMISSION_SERIAL
    // before its native call, and the others take an int hSerial.
    int rt = _open_uart(dev, baudrate, cnt, stopb, parity);
    Log.i(TAG, "openUart return " + rt);

    return rt;
  }
  @Override
  public int closeUart(int hSerial)
  {
    validatePermission(PERMISSION_SERIAL);
    // Logs the native return code, as openUart does, then hands it back unchanged.
    int rt = _close_uart(hSerial);
    Log.i(TAG, "closeUart return " + rt);

    return rt;
  }
  @Override
  public String recvUart(int hSerial)
  {
    validatePermission(PERMISSION_SERIAL);
    return _recv_uart(hSerial);
  }

  @Override
  public int sendUart(int hSerial, String sendstr)
  {
    validatePermission(PERMISSION_SERIAL);
    return _send_uart(hSerial, sendstr);
  }

  /**
   * The array and its stated size are passed straight through, so any check of array_size against
   * array.length is left to the native side.
   */
  @Override
  public int recvbyteUart(int hSerial, byte[] array, int array_size){
    validatePermission(PERMISSION_SERIAL);
    return _recvbyte_uart(hSerial, array, array_size);
  }

  @Override
  public int sendbyteUart(int hSerial, byte[] array, int array_size){
    validatePermission(PERMISSION_SERIAL);
    return _sendbyte_uart(hSerial, array, array_size);
  }

  @Override
  public int setUartBaudrate(int hSerial, int baudrate){
    validatePermission(PERMISSION_SERIAL);
    return _set_uart_baudrate(hSerial, baudrate);
  }

  @Override
  public int setUartParam(int hSerial, int byteSize , int stopBit, int  parity){
    validatePermission(PERMISSION_SERIAL);
    return _set_uart_param(hSerial, byteSize, stopBit, parity);
  }

  @Override
  public int getUartInputCount(int hSerial){
    validatePermission(PERMISSION_SERIAL);
    return _get_uart_input(hSerial);
  }

  @Override
  public int getUartOutputCount(int hSerial){
    validatePermission(PERMISSION_SERIAL);
    return _get_uart_output(hSerial);
  }

  @Override
  public int clearUartInputCount(int hSerial){
    validatePermission(PERMISSION_SERIAL);
    return _clear_uart_input(hSerial);
  }

  /**
   * Returns true without calling _test_fun, so no native code runs here.
   */
  @Override
  public boolean testFun(int state){
    return true;
  }

  /**
   * All natives are static, so the native layer keeps no per-instance state reachable from Java.
   * Several have no wrapper in this class and so cannot be reached over Binder through this
   * service.
   */
  private static native boolean _init();
  private static native boolean _test_fun(int state);
  private static native String _get_uboot_version();
  private static native String _get_kernel_version();
  private static native String _get_hardware_version();
  private static native int _update_zip();
  private static native boolean _read_status(MFReadStatus status);
  private static native boolean _read_magcard(MFReadStatus status);
  private static native int _ctrl_hw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close);
  private static native int _power_card(byte type, byte mode);
  private static native byte[] _exchange_card(byte type, byte[] data, int datalen);
  private static native boolean _upgrade(MFUpgradeResult status, byte types, int offset, byte[] data, int datalen);
  private static native byte[] _get_log();
  private static native byte[] _test_comm(byte[] data, int datalen);
  private static native boolean _get_param(MFDataData param);
  private static native int _send_key(byte[] data, byte[] pubkey);
  private static native boolean _get_screen_data(MFData data);
  private static native boolean _get_comm(MFComm8583 comm);
  private static native boolean _resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len);
  private static native boolean _resp_serial(byte[] data, int datalen);
  private static native boolean _get_serial(MFLLstr serial);
  private static native boolean _resp_handwrite(int status, byte keychar, byte[] data, int datalen);
  private static native boolean _get_handwrite(MFHandwrite handwrite);
  private static native boolean _resp_print(int status, byte keychar);
  private static native boolean _get_print(MFData data);
  private static native boolean _resp_signfile(byte status);
  private static native boolean _get_signfile(MFDataData data);
  private static native boolean _set_time(String timestr);
  private static native String  _get_time();
  private static native boolean _refresh_screen();
  private static native boolean _set_logon(byte status);
  private static native boolean _reboot();
  private static native boolean _set_trans_key(int keyidx, byte[] key, int cnt);
  private static native boolean _set_main_key(int keyidx, byte[] key, int cnt);
  private static native boolean _set_pin_key(int keyidx, byte[] key, int cnt);
  private static native boolean _set_track_key(int keyidx, byte[] key, int cnt);
  private static native boolean _set_mac_key(int keyidx, byte[] key, int cnt);
  private static native boolean _get_key(MFGetKey key, int keyidx);
  private static native String _get_sn();
  private static native boolean _set_sn(String sn);
  private static native byte[] _get_pubkey();
  private static native boolean _set_pubkey(byte[] data, int datalen);
  private static native int _get_switch();
  private static native boolean _reset_switch();
  private static native boolean _ctrl_scanner(byte open);
  private static native int _read_scanner(byte[] recv);
  private static native boolean _modify_pcipwd(byte pcinum, String oldpwd_new, String newpwd_new, String oldpwd_check, String newpwd_check);
  private static native boolean _save_mainkey(String pwd_new, String pwd_check, String lrc_new, String lrc_check);
  private static native boolean _save_workkey(String keystr, String lrc, String trackstr, String lrc1, String maccstr, String lrc2);
  private static native boolean _pin_encrypt(MFData data, String blockstr, String accstr);
  private static native boolean _mac_encrypt(MFData data, String dstr);
  private static native boolean _get_random(MFLLstr rand, int datalen);
  private static native boolean _reset_key();
  private static native boolean _set_keyindex(byte keyindex, String pindukpt, String maindukpt);
  private static native boolean _ictrack_encrypt(String dstr);
  private static native boolean _get_ictrack(MFData rdata);
  private static native boolean _check_sign(String filepath);
  private static native boolean _file_sign(String filepath, String keystr);
  private static native int _tlv_cmd(byte[] rdata, String strcmd, byte[] dedata, int delen);
  private static native boolean _osl_print_init();
  private static native int _osl_print_paper();
  private static native int _osl_print_write(String content);
  private static native String _osl_cn_font_size(int width);
  private static native String _osl_en_font_size(int width);
  private static native String _osl_cn_font_zoom(int width, int hight);
  private static native String _osl_en_font_zoom(int width, int hight);
  private static native String _osl_print_line_space(int height);
  private static native String _osl_print_col_space(int height);
  private static native String _osl_print_row_space(int height);
  private static native String _osl_print_align(int algin);
  private static native String _osl_print_img(String image);
  private static native String _osl_print_heat_factor(int factor);
  private static native String _osl_print_block(String block);
  private static native String _osl_print_block_width(int width);

  private static native int _open_uart(String dev, int baudrate, int cnt, int stopb, int  parity);
  private static native int _close_uart(int hSerial);
  private static native String _recv_uart(int hSerial);
  private static native int _send_uart(int hSerial, String sendstr);
  private static native int _recvbyte_uart(int hSerial, byte[] array, int array_size);
  private static native int _sendbyte_uart(int hSerial, byte[] array, int array_size);
  private static native int _set_uart_baudrate(int hSerial, int baudrate);
  private static native int _set_uart_param(int hSerial, int byteSize , int stopBit, int  parity);
  private static native int _get_uart_input(int hSerial);
  private static native int _get_uart_output(int hSerial);
  private static native int _clear_uart_input(int hSerial);


}
