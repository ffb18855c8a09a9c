/*
 * Static C-style helpers shared by the SDK: hex and text conversion, bounded copy and fill,
 * unsigned comparison, padding, and amount, date and time formatting, plus timing, randomness,
 * beeping, hex logging and file mode changes. The string forms of hex2asc and asc2hex allocate
 * their output and pass it to the array forms, which do the nibble work. The amount helpers chain
 * AmountToLong, fillstr and memcpy.
 */
package com.dorvafen.ypossdk.misc;

import android.util.Log;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Byte, hex, text and amount helpers that the card, key and EMV code share. Hex text is upper
 * case, and a length given to hex2asc or asc2hex counts hex characters; the flag arguments keep
 * the callers' form and change nothing.
 */
public class Misc {
    private static final String HEX = "0123456789ABCDEF";
    private static final int BEEP_FREQ = 1500;
    /**
     * One shared generator serves every Random call.
     */
    private static final Random random = new Random();

    public static String hex2asc(byte[] src, int len, int flag) {
        return hex2asc(src, 0, len, flag);
    }

    public static String hex2asc(byte[] src, int off, int len, int flag) {
        byte[] dst = new byte[len];
        hex2asc(src, off, len, flag, dst, 0);
        return BytesToStr(dst);
    }

    public static void hex2asc(byte[] src, int len, int flag, byte[] dst, int dstOff) {
        hex2asc(src, 0, len, flag, dst, dstOff);
    }

    public static void hex2asc(byte[] src, int off, int len, int flag, byte[] dst, int dstOff) {
        for (int i = 0; i < len; i++) {
            // Character i takes the high nibble of byte i/2 when i is even and the low nibble when
            // i is odd. Byte 0x3A with len 2 gives "3A"; an odd len stops after a high nibble.
            int b = src[off + i / 2] & 0xff;
            dst[dstOff + i] = (byte) HEX.charAt(i % 2 == 0 ? b >> 4 : b & 0x0f);
        }
    }

    public static byte[] asc2hex(String src, int len, int flag) {
        byte[] dst = new byte[(len + 1) / 2];
        asc2hex(StrToBytes(src), 0, len, dst, 0, flag);
        return dst;
    }

    public static void asc2hex(byte[] src, int len, byte[] dst, int dstOff) {
        asc2hex(src, 0, len, dst, dstOff, 0);
    }

    /**
     * An odd length is packed to the left: the last byte gets 0 in its low nibble.
     */
    public static void asc2hex(byte[] src, int srcOff, int len, byte[] dst, int dstOff, int flag) {
        for (int i = 0; i < len; i++) {
            // Character.digit gives -1 for a non-hex character, and the 0x0f mask turns that into
            // nibble F.
            int nibble = Character.digit(src[srcOff + i], 16) & 0x0f;
            int index = dstOff + i / 2;
            // An even position overwrites the byte with the high nibble and a low nibble of 0, so
            // earlier dst contents are lost. An odd position keeps that high nibble and adds the
            // low one: "3A" gives 0x3A.
            dst[index] = (byte) (i % 2 == 0 ? nibble << 4 : (dst[index] & 0xf0) | nibble);
        }
    }

    public static byte[] StrToBytes(String str) {
        // ISO-8859-1 maps chars 0 to 255 one to one onto bytes, so byte values survive the round
        // trip through BytesToStr.
        return str.getBytes(StandardCharsets.ISO_8859_1);
    }

    public static String BytesToStr(byte[] bytes) {
        return BytesToStr(bytes, 0, bytes.length);
    }

    public static String BytesToStr(byte[] bytes, int off, int len) {
        return new String(bytes, off, len, StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads the leading decimal digits, as atoi does: "000123" gives 123, "A0" gives 0.
     */
    public static int StrToInt(String str) {
        int value = 0;
        // No sign or space is skipped, so "-5" and " 5" both give 0.
        for (int i = 0; i < str.length() && Character.isDigit(str.charAt(i)); i++) {
            value = value * 10 + (str.charAt(i) - '0');
        }
        return value;
    }

    public static String StrSubString(String str, int begin, int end) {
        int len = str.length();
        // Both bounds are clipped to the length, so "1234" from 2 to 6 gives "34". A begin past
        // end still throws.
        return str.substring(Math.min(begin, len), Math.min(end, len));
    }

    public static void memcpy(byte[] dst, byte[] src, int len) {
        memcpy(dst, 0, src, 0, len);
    }

    /**
     * Like the C functions that its callers were written for, memcpy and memset do not throw: a
     * length past either array is cut to what fits, and a negative one copies nothing.
     */
    public static void memcpy(byte[] dst, int dstOff, byte[] src, int srcOff, int len) {
        len = Math.min(len, Math.min(dst.length - dstOff, src.length - srcOff));
        if (len > 0) {
            System.arraycopy(src, srcOff, dst, dstOff, len);
        }
    }

    public static void memset(byte[] buf, int value, int len) {
        memset(buf, 0, value, len);
    }

    public static void memset(byte[] buf, int off, int value, int len) {
        for (int i = off; i < off + len && i < buf.length; i++) {
            buf[i] = (byte) value;
        }
    }

    public static int memcmp(byte[] a, byte[] b, int len) {
        return memcmp(a, 0, b, 0, len);
    }

    public static int memcmp(byte[] a, int aOff, byte[] b, int bOff, int len) {
        for (int i = 0; i < len; i++) {
            // Bytes compare unsigned, so 0x80 sorts above 0x7F. The result is the first difference
            // itself, not only its sign.
            int d = (a[aOff + i] & 0xff) - (b[bOff + i] & 0xff);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public static byte[] getByteArray(byte[] src, int off, int len) {
        byte[] dst = new byte[len];
        // Unlike memcpy, a range past src throws here.
        System.arraycopy(src, off, dst, 0, len);
        return dst;
    }

    public static byte[] subBytes(byte[] src, int off, int len) {
        return getByteArray(src, off, len);
    }

    public static byte[] mergeBytes(byte[]... arrays) {
        int len = 0;
        // The first pass sizes the result; the second copies each array in argument order.
        for (byte[] a : arrays) {
            len += a.length;
        }
        byte[] dst = new byte[len];
        int off = 0;
        for (byte[] a : arrays) {
            System.arraycopy(a, 0, dst, off, a.length);
            off += a.length;
        }
        return dst;
    }

    public static int byteToInt(byte b) {
        return b & 0xff;
    }

    /**
     * Pads str with fill up to len characters: on the left for flag 0, on the right for flag 1.
     */
    public static String fillstr(String str, String fill, int len, int flag) {
        StringBuilder sb = new StringBuilder(str);
        // A string already at len or longer comes back unchanged. A fill of several characters can
        // overshoot len.
        while (sb.length() < len) {
            if (flag == 0) {
                sb.insert(0, fill);
            } else {
                sb.append(fill);
            }
        }
        return sb.toString();
    }

    /**
     * The amount is a string in yuan, given back in fen: "25.99" gives 2599; null or empty gives 0.
     */
    public static long AmountToLong(String amt) {
        if (amt == null || amt.length() == 0) {
            return 0;
        }
        // movePointRight does not round, and longValue drops anything past two decimals: "1.239"
        // gives 123. Text that is not a number throws NumberFormatException.
        return new BigDecimal(amt).movePointRight(2).longValue();
    }

    public static void Ex_Str_LongToChar12(byte[] out, long amt) {
        // Writes the amount as 12 ASCII digits, left-padded with zeros: 2599 gives "000000002599".
        // memcpy copies only what fits in out.
        memcpy(out, StrToBytes(fillstr(String.valueOf(amt), "0", 12, 0)), 12);
    }

    public static long Ex_BcdtoUint64(byte[] bcd, int len) {
        // Each BCD byte gives two digits, so len 6 reads 12 digits. A nibble above 9 makes
        // parseLong throw.
        return Long.parseLong(hex2asc(bcd, len * 2, 0));
    }

    // "YYMMDD" gives "20YY-MM-DD"
    public static String Ex_ConvertDate(String date) {
        return "20" + StrSubString(date, 0, 2) + "-" + StrSubString(date, 2, 4) + "-" + StrSubString(date, 4, 6);
    }

    // "HHMMSS" gives "HH:MM:SS"
    public static String Ex_ConvertTime(String time) {
        return StrSubString(time, 0, 2) + ":" + StrSubString(time, 2, 4) + ":" + StrSubString(time, 4, 6);
    }

    public static long GetTick() {
        return System.currentTimeMillis();
    }

    public static void Sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the sleep just ends early.
            Thread.currentThread().interrupt();
        }
    }

    public static int Random(int max) {
        // Gives 0 to max-1; max must be positive.
        return random.nextInt(max);
    }

    public static void beep(int ms) {
        // The frequency is always BEEP_FREQ; only the duration varies.
        Handware.beep(BEEP_FREQ, ms);
    }

    public static void traceHex(String tag, String msg, byte[] bytes) {
        traceHex(tag, msg, bytes, bytes.length);
    }

    public static void traceHex(String tag, String msg, byte[] bytes, int len) {
        // Here len counts bytes, so it is doubled into hex characters for hex2asc.
        Log.d(tag, msg + hex2asc(bytes, len * 2, 0));
    }

    public static void chmod(String mode, String path) {
        try {
            // waitFor blocks until chmod exits. Its exit code is ignored and exceptions are only
            // printed.
            Runtime.getRuntime().exec(new String[]{"chmod", mode, path}).waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
