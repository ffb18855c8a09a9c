package com.dorvafen.stubs;

import com.dorvafen.server.MFService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.crypto.Cipher;

import dorvafen.hardware.MFComm8583;
import dorvafen.hardware.MFData;
import dorvafen.hardware.MFDataData;
import dorvafen.hardware.MFGetKey;
import dorvafen.hardware.MFHandwrite;
import dorvafen.hardware.MFLLstr;
import dorvafen.hardware.MFReadStatus;
import dorvafen.hardware.MFUpgradeResult;

/**
 * Stand-in for the terminal's driver library /system/lib/libmorefun_runtime.so: every native
 * that MFService calls. It keeps the terminal's state (LEDs, beeps, card slot, RF field,
 * magnetic reader, scanner, paper, keys, serial number, clock, serial ports as loopbacks) and
 * answers from it. Terminal acts on that state as the person at the terminal does.
 */
@Implements(MFService.class)
public class ShadowMFService {
    /** MFManager's "%04d-%02d-%02d %02d:%02d:%02d". */
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    static int[] leds = new int[4];
    static final List<int[]> beeps = new ArrayList<>();
    static boolean poweredOff;
    static ByteArrayOutputStream upgrade = new ByteArrayOutputStream();

    static Card icc;
    static Card rf;
    static boolean iccPowered;
    static boolean rfPowered;
    static String[] tracks;
    static boolean scannerOpen;
    static final ArrayDeque<String> codes = new ArrayDeque<>();
    static final StringBuilder paper = new StringBuilder();

    static final Map<Integer, MFGetKey> keys = new HashMap<>();
    static int keyIndex;
    static String password;
    static byte[] pubkey;
    /** The terminal keeps one transport key, whatever index it is set or read under. */
    static byte[] transKey;
    static String icTrack;
    static String sn;
    static byte[] snKey;
    static long clockOffset;

    static final Map<Integer, ArrayDeque<Byte>> ports = new HashMap<>();
    static int nextPort;
    /** Messages that the device at the other end sent, per channel: comm, serial, handwrite, screen. */
    static final Map<String, ArrayDeque<byte[]>> messages = new HashMap<>();
    static final List<String> responses = new ArrayList<>();
    static final Map<String, String> signatures = new HashMap<>();

    /** Loads no library; ver.ini goes to the JVM's temp folder, where MFService creates it. */
    @Implementation
    protected static void __staticInitializer__() {
        File ini = new File(System.getProperty("java.io.tmpdir"), "mfservice-" + System.nanoTime() + "-ver.ini");
        ini.deleteOnExit();
        ReflectionHelpers.setStaticField(MFService.class, "FILEPATH_VER_INI", ini.getPath());
    }

    @Implementation
    protected static boolean _init() {
        return true;
    }

    @Implementation
    protected static String _get_uboot_version() {
        return "U-Boot 2014.04";
    }

    @Implementation
    protected static String _get_kernel_version() {
        // Gives the JVM host's os.version, whereas the driver on a terminal reports the terminal's
        // own kernel.
        return System.getProperty("os.version");
    }

    @Implementation
    protected static String _get_hardware_version() {
        return "H1.0";
    }

    @Implementation
    protected static int _update_zip() {
        return 0;
    }

    @Implementation
    protected static boolean _read_status(MFReadStatus status) {
        status.setHaveIcc(icc != null);
        return true;
    }

    /** A swipe is read once. */
    @Implementation
    protected static boolean _read_magcard(MFReadStatus status) {
        status.setHaveTrack(tracks != null);
        if (tracks != null) {
            status.setTrack1str(tracks[0]);
            status.setTrack2str(tracks[1]);
            status.setTrack3str(tracks[2]);
            tracks = null;
        }
        return status.getHaveTrack();
    }

    @Implementation
    protected static int _ctrl_hw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close) {
        leds = new int[]{led1, led2, led3, led4};
        if (hz > 0 && msec > 0) {
            beeps.add(new int[]{hz, msec});
        }
        poweredOff |= close == 1;
        return 0;
    }

    /** type 0 is the contact slot, 1 the RF field; mode 0 powers on, 1 off. */
    @Implementation
    protected static int _power_card(byte type, byte mode) {
        Card card = type == 0 ? icc : rf;
        if (card == null) {
            return -1;
        }
        boolean on = mode == 0;
        if (on) {
            card.reset();
        }
        if (type == 0) {
            iccPowered = on;
        } else {
            rfPowered = on;
        }
        return 0;
    }

    @Implementation
    protected static byte[] _exchange_card(byte type, byte[] data, int datalen) {
        Card card = type == 0 ? icc : rf;
        boolean powered = type == 0 ? iccPowered : rfPowered;
        if (card == null || !powered) {
            return null;
        }
        return card.exchange(Arrays.copyOf(data, datalen));
    }

    /** types 1 starts an image, 2 writes datalen bytes at offset, 3 and 4 finish it. */
    @Implementation
    protected static boolean _upgrade(MFUpgradeResult status, byte types, int offset, byte[] data, int datalen) {
        if (types == MFService.UPGRADE_START) {
            upgrade = new ByteArrayOutputStream();
        } else if (types == MFService.UPGRADE_DOING) {
            if (offset != upgrade.size()) {
                return false;
            }
            upgrade.write(data, 0, datalen);
        }
        return true;
    }

    /** The communication test echoes what it is sent. */
    @Implementation
    protected static byte[] _test_comm(byte[] data, int datalen) {
        return Arrays.copyOf(data, datalen);
    }

    @Implementation
    protected static boolean _get_param(MFDataData param) {
        return true;
    }

    /** Loads the main key sent encrypted under the transport key, when its check value matches. */
    @Implementation
    protected static int _send_key(byte[] checkValue, byte[] encKey) {
        if (transKey == null) {
            return -1;
        }
        byte[] mainKey = ShadowNativeClassMfd.des(Cipher.DECRYPT_MODE, transKey, encKey);
        if (!Tlv.hex(checkValue(mainKey)).startsWith(Tlv.hex(checkValue))) {
            return -1;
        }
        key(keyIndex).setMainKey(mainKey);
        return 0;
    }

    @Implementation
    protected static boolean _get_screen_data(MFData data) {
        return relay("screen", data::setData);
    }

    @Implementation
    protected static boolean _get_comm(MFComm8583 comm) {
        return relay("comm", comm::setData);
    }

    @Implementation
    protected static boolean _resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len) {
        return responses.add("comm " + status + " " + msgtype + " " + Tlv.hex(msg, 0, msglen) + " " + Tlv.hex(msg8583, 0, msg8583len));
    }

    @Implementation
    protected static boolean _resp_serial(byte[] data, int datalen) {
        return responses.add("serial " + Tlv.hex(data, 0, datalen));
    }

    @Implementation
    protected static boolean _get_serial(MFLLstr serial) {
        return relay("serial", serial::setData);
    }

    @Implementation
    protected static boolean _resp_handwrite(int status, byte keychar, byte[] data, int datalen) {
        return responses.add("handwrite " + status + " " + keychar + " " + Tlv.hex(data, 0, datalen));
    }

    @Implementation
    protected static boolean _get_handwrite(MFHandwrite handwrite) {
        return relay("handwrite", handwrite::setData);
    }

    @Implementation
    protected static boolean _set_time(String timestr) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        format.setLenient(false);
        try {
            clockOffset = format.parse(timestr).getTime() - System.currentTimeMillis();
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    @Implementation
    protected static String _get_time() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date(System.currentTimeMillis() + clockOffset));
    }

    @Implementation
    protected static boolean _refresh_screen() {
        return true;
    }

    @Implementation
    protected static boolean _set_logon(byte status) {
        return true;
    }

    @Implementation
    protected static boolean _reboot() {
        return true;
    }

    @Implementation
    protected static boolean _set_trans_key(int keyidx, byte[] key, int cnt) {
        transKey = Arrays.copyOf(key, cnt);
        return true;
    }

    @Implementation
    protected static boolean _set_main_key(int keyidx, byte[] key, int cnt) {
        key(keyidx).setMainKey(Arrays.copyOf(key, cnt));
        return true;
    }

    @Implementation
    protected static boolean _set_pin_key(int keyidx, byte[] key, int cnt) {
        key(keyidx).setPinKey(Arrays.copyOf(key, cnt));
        return true;
    }

    @Implementation
    protected static boolean _set_track_key(int keyidx, byte[] key, int cnt) {
        key(keyidx).setTrackKey(Arrays.copyOf(key, cnt));
        return true;
    }

    @Implementation
    protected static boolean _set_mac_key(int keyidx, byte[] key, int cnt) {
        key(keyidx).setMacKey(Arrays.copyOf(key, cnt));
        return true;
    }

    /** Fills key with the keys stored under index keyidx. */
    @Implementation
    protected static boolean _get_key(MFGetKey key, int keyidx) {
        MFGetKey stored = key(keyidx);
        key.setMainKey(stored.getMainKey());
        key.setPinKey(stored.getPinKey());
        key.setMacKey(stored.getMacKey());
        key.setTrackKey(stored.getTrackKey());
        key.setTransKey(transKey);
        return true;
    }

    @Implementation
    protected static String _get_sn() {
        return sn;
    }

    @Implementation
    protected static boolean _set_sn(String newSn) {
        sn = newSn;
        return true;
    }

    @Implementation
    protected static byte[] _get_pubkey() {
        return pubkey;
    }

    @Implementation
    protected static boolean _set_pubkey(byte[] data, int datalen) {
        pubkey = Arrays.copyOf(data, datalen);
        return true;
    }

    @Implementation
    protected static int _get_switch() {
        return 0;
    }

    @Implementation
    protected static boolean _reset_switch() {
        return true;
    }

    @Implementation
    protected static boolean _ctrl_scanner(byte open) {
        scannerOpen = open == 1;
        return true;
    }

    /** A scanned code is read once, while the scanner is open. */
    @Implementation
    protected static int _read_scanner(byte[] recv) {
        if (!scannerOpen || codes.isEmpty()) {
            return 0;
        }
        byte[] code = codes.poll().getBytes();
        System.arraycopy(code, 0, recv, 0, code.length);
        return code.length;
    }

    /** Called as (type, old password, new password, old password again, new password again). */
    @Implementation
    protected static boolean _modify_pcipwd(byte pcinum, String oldPwd, String newPwd, String oldCheck, String newCheck) {
        if (!oldPwd.equals(oldCheck) || !newPwd.equals(newCheck) || (password != null && !password.equals(oldPwd))) {
            return false;
        }
        password = newPwd;
        return true;
    }

    /** Called as (main key hex, key length in bytes, check value hex, password). */
    @Implementation
    protected static boolean _save_mainkey(String keyHex, String len, String check, String pwd) {
        byte[] mainKey = Arrays.copyOf(Tlv.bytes(keyHex), Integer.parseInt(len));
        if ((password != null && !password.equals(pwd)) || !Tlv.hex(checkValue(mainKey)).startsWith(check)) {
            return false;
        }
        key(keyIndex).setMainKey(mainKey);
        return true;
    }

    /** Called as (PIN key, check, track key, check, MAC key, check), each encrypted under the main key. */
    @Implementation
    protected static boolean _save_workkey(String pinKey, String pinCheck, String trackKey, String trackCheck, String macKey, String macCheck) {
        byte[] mainKey = key(keyIndex).getMainKey();
        if (mainKey == null) {
            return false;
        }
        byte[][] plain = new byte[3][];
        String[][] given = {{pinKey, pinCheck}, {trackKey, trackCheck}, {macKey, macCheck}};
        for (int i = 0; i < 3; i++) {
            plain[i] = ShadowNativeClassMfd.des(Cipher.DECRYPT_MODE, mainKey, Tlv.bytes(given[i][0]));
            if (!Tlv.hex(checkValue(plain[i])).startsWith(given[i][1])) {
                return false;
            }
        }
        key(keyIndex).setPinKey(plain[0]);
        key(keyIndex).setTrackKey(plain[1]);
        key(keyIndex).setMacKey(plain[2]);
        return true;
    }

    /**
     * Called as (result, card number, PIN): the ISO 9564 format 0 PIN block, the PIN field XOR the
     * 12 rightmost digits of the card number before its check digit, under the PIN key.
     */
    @Implementation
    protected static boolean _pin_encrypt(MFData data, String cardNo, String pin) {
        byte[] pinKey = key(keyIndex).getPinKey();
        if (pinKey == null) {
            return false;
        }
        byte[] block = Tlv.bytes(String.format("0%X", pin.length()) + pin + "FFFFFFFFFFFFFF".substring(pin.length()));
        byte[] panField = Tlv.bytes("0000" + cardNo.substring(cardNo.length() - 13, cardNo.length() - 1));
        for (int i = 0; i < 8; i++) {
            block[i] ^= panField[i];
        }
        data.setData(ShadowNativeClassMfd.des(Cipher.ENCRYPT_MODE, pinKey, block));
        return true;
    }

    /**
     * The ANSI X9.19 MAC of the string's bytes, zero-padded: DES CBC under the key's left half,
     * 3DES on the last block.
     */
    @Implementation
    protected static boolean _mac_encrypt(MFData data, String dstr) {
        byte[] macKey = key(keyIndex).getMacKey();
        if (macKey == null) {
            return false;
        }
        byte[] bytes = dstr.getBytes();
        bytes = Arrays.copyOf(bytes, (bytes.length + 7) / 8 * 8);
        byte[] mac = new byte[8];
        for (int off = 0; off < bytes.length; off += 8) {
            for (int i = 0; i < 8; i++) {
                mac[i] ^= bytes[off + i];
            }
            mac = ShadowNativeClassMfd.des(Cipher.ENCRYPT_MODE, off + 8 < bytes.length ? Arrays.copyOf(macKey, 8) : macKey, mac);
        }
        data.setData(mac);
        return true;
    }

    @Implementation
    protected static boolean _get_random(MFLLstr rand, int datalen) {
        if (datalen <= 0) {
            return false;
        }
        byte[] random = new byte[datalen];
        new SecureRandom().nextBytes(random);
        rand.setData(random);
        return true;
    }

    @Implementation
    protected static boolean _reset_key() {
        keys.clear();
        transKey = null;
        return true;
    }

    @Implementation
    protected static boolean _set_keyindex(byte keyindex, String pindukpt, String maindukpt) {
        keyIndex = keyindex;
        return true;
    }

    @Implementation
    protected static boolean _ictrack_encrypt(String dstr) {
        icTrack = dstr;
        return true;
    }

    /** The track given to _ictrack_encrypt, 3DES ECB (zero-padded) under the track key. */
    @Implementation
    protected static boolean _get_ictrack(MFData rdata) {
        byte[] trackKey = key(keyIndex).getTrackKey();
        if (icTrack == null || trackKey == null) {
            return false;
        }
        byte[] track = icTrack.getBytes();
        rdata.setData(ShadowNativeClassMfd.des(Cipher.ENCRYPT_MODE, trackKey, Arrays.copyOf(track, (track.length + 7) / 8 * 8)));
        return true;
    }

    /** True while the file still matches the signature that file_sign made. */
    @Implementation
    protected static boolean _check_sign(String filepath) {
        String signature = signatures.get(filepath);
        return signature != null && signature.equals(sign(filepath, signature.substring(0, signature.indexOf(':'))));
    }

    @Implementation
    protected static boolean _file_sign(String filepath, String keystr) {
        String signature = sign(filepath, keystr);
        if (signature == null) {
            return false;
        }
        signatures.put(filepath, signature);
        return true;
    }

    /**
     * "0034" stores the SN key (data: 01 and 16 key bytes) and answers 00; "0038" answers
     * "SN,factor" from the SN and the given factor, with ",encrypted SN" once an SN key is stored.
     */
    @Implementation
    protected static int _tlv_cmd(byte[] rdata, String strcmd, byte[] dedata, int delen) {
        if (strcmd.equals("0034")) {
            boolean ok = delen == 17 && dedata[0] == 1;
            if (ok) {
                snKey = Arrays.copyOfRange(dedata, 1, 17);
            }
            rdata[0] = (byte) (ok ? 0 : 1);
            return 1;
        }
        if (strcmd.equals("0038")) {
            String factor = new String(dedata, 0, delen);
            String answer = sn + "," + Tlv.hex(digest((sn + factor).getBytes()), 0, 8);
            if (snKey != null) {
                byte[] plain = Arrays.copyOf(sn.getBytes(), (sn.length() + 7) / 8 * 8);
                answer += "," + Tlv.hex(ShadowNativeClassMfd.des(Cipher.ENCRYPT_MODE, snKey, plain));
            }
            byte[] bytes = answer.getBytes();
            System.arraycopy(bytes, 0, rdata, 0, bytes.length);
            return bytes.length;
        }
        return 0;
    }

    @Implementation
    protected static boolean _osl_print_init() {
        return true;
    }

    /** 0 while the printer has paper. */
    @Implementation
    protected static int _osl_print_paper() {
        return 0;
    }

    @Implementation
    protected static int _osl_print_write(String content) {
        paper.append(content);
        return 0;
    }

    @Implementation
    protected static String _osl_cn_font_size(int width) {
        return "[cn_font_size " + width + "]";
    }

    @Implementation
    protected static String _osl_en_font_size(int width) {
        return "[en_font_size " + width + "]";
    }

    @Implementation
    protected static String _osl_cn_font_zoom(int width, int hight) {
        return "[cn_font_zoom " + width + "x" + hight + "]";
    }

    @Implementation
    protected static String _osl_en_font_zoom(int width, int hight) {
        return "[en_font_zoom " + width + "x" + hight + "]";
    }

    @Implementation
    protected static String _osl_print_line_space(int height) {
        return "[line_space " + height + "]";
    }

    @Implementation
    protected static String _osl_print_col_space(int height) {
        return "[col_space " + height + "]";
    }

    @Implementation
    protected static String _osl_print_row_space(int height) {
        return "[row_space " + height + "]";
    }

    @Implementation
    protected static String _osl_print_align(int algin) {
        return "[align " + algin + "]";
    }

    @Implementation
    protected static String _osl_print_img(String image) {
        return "[img " + image + "]";
    }

    @Implementation
    protected static String _osl_print_heat_factor(int factor) {
        return "[heat_factor " + factor + "]";
    }

    @Implementation
    protected static String _osl_print_block(String block) {
        return "[block " + block + "]";
    }

    @Implementation
    protected static String _osl_print_block_width(int width) {
        return "[block_width " + width + "]";
    }

    @Implementation
    protected static int _open_uart(String dev, int baudrate, int cnt, int stopb, int parity) {
        if (baudrate <= 0) {
            return -1;
        }
        ports.put(nextPort, new ArrayDeque<Byte>());
        return nextPort++;
    }

    @Implementation
    protected static int _close_uart(int hSerial) {
        return ports.remove(hSerial) == null ? -1 : 0;
    }

    /** Reads UTF-8 text up to the next 0 byte; what was sent comes back (loopback). */
    @Implementation
    protected static String _recv_uart(int hSerial) {
        ArrayDeque<Byte> port = ports.get(hSerial);
        if (port == null) {
            return null;
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        while (!port.isEmpty() && port.peek() != 0) {
            text.write(port.poll());
        }
        port.poll();
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    @Implementation
    protected static int _send_uart(int hSerial, String sendstr) {
        byte[] bytes = (sendstr + '\0').getBytes(StandardCharsets.UTF_8);
        return _sendbyte_uart(hSerial, bytes, bytes.length) < 0 ? -1 : sendstr.length();
    }

    @Implementation
    protected static int _recvbyte_uart(int hSerial, byte[] array, int array_size) {
        ArrayDeque<Byte> port = ports.get(hSerial);
        if (port == null) {
            return -1;
        }
        int n = 0;
        while (n < array_size && !port.isEmpty()) {
            array[n++] = port.poll();
        }
        return n;
    }

    @Implementation
    protected static int _sendbyte_uart(int hSerial, byte[] array, int array_size) {
        ArrayDeque<Byte> port = ports.get(hSerial);
        if (port == null) {
            return -1;
        }
        for (int i = 0; i < array_size; i++) {
            port.add(array[i]);
        }
        return array_size;
    }

    @Implementation
    protected static int _set_uart_baudrate(int hSerial, int baudrate) {
        return ports.containsKey(hSerial) && baudrate > 0 ? 0 : -1;
    }

    @Implementation
    protected static int _set_uart_param(int hSerial, int byteSize, int stopBit, int parity) {
        return ports.containsKey(hSerial) && (byteSize == 7 || byteSize == 8) ? 0 : -1;
    }

    @Implementation
    protected static int _get_uart_input(int hSerial) {
        return ports.containsKey(hSerial) ? ports.get(hSerial).size() : -1;
    }

    /** A loopback hands every byte on at once, so nothing waits to go out. */
    @Implementation
    protected static int _get_uart_output(int hSerial) {
        return ports.containsKey(hSerial) ? 0 : -1;
    }

    @Implementation
    protected static int _clear_uart_input(int hSerial) {
        ArrayDeque<Byte> port = ports.get(hSerial);
        if (port == null) {
            return -1;
        }
        int n = port.size();
        port.clear();
        return n;
    }

    static MFGetKey key(int index) {
        MFGetKey key = keys.get(index);
        if (key == null) {
            key = new MFGetKey();
            keys.put(index, key);
        }
        return key;
    }

    /** Hands the next message that the device at the other end sent on channel to the parcel. */
    static boolean relay(String channel, Consumer<byte[]> parcel) {
        ArrayDeque<byte[]> waiting = messages.get(channel);
        if (waiting == null || waiting.isEmpty()) {
            return false;
        }
        parcel.accept(waiting.poll());
        return true;
    }

    /** The first 4 bytes of 8 zero bytes encrypted under the key. */
    static byte[] checkValue(byte[] key) {
        return Arrays.copyOf(ShadowNativeClassMfd.des(Cipher.ENCRYPT_MODE, key, new byte[8]), 4);
    }

    static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** "key:hash" of the key and the file's content, or null when the file cannot be read. */
    static String sign(String filepath, String keystr) {
        try {
            byte[] content = Files.readAllBytes(new File(filepath).toPath());
            byte[] keyed = Arrays.copyOf(keystr.getBytes(), keystr.length() + content.length);
            System.arraycopy(content, 0, keyed, keystr.length(), content.length);
            return keystr + ":" + Tlv.hex(digest(keyed));
        } catch (IOException e) {
            return null;
        }
    }

    public static void reset() {
        leds = new int[4];
        beeps.clear();
        poweredOff = false;
        upgrade = new ByteArrayOutputStream();
        icc = null;
        rf = null;
        iccPowered = false;
        rfPowered = false;
        tracks = null;
        scannerOpen = false;
        codes.clear();
        paper.setLength(0);
        keys.clear();
        keyIndex = 0;
        password = null;
        pubkey = null;
        transKey = null;
        icTrack = null;
        sn = null;
        snKey = null;
        clockOffset = 0;
        ports.clear();
        nextPort = 0;
        messages.clear();
        responses.clear();
        signatures.clear();
    }
}
