/*
 * Checks the manufacturer 1 SDK end to end after keys are loaded. A swipe must return track 2
 * encrypted under a work key derived from the main key, the KSN, the lsh value and a random. It
 * must also return a MAC over the ciphertext and order data, and CalPin must give a block under
 * the track key. diversify and workKey rebuild those keys with plain DES so each SDK output can be
 * compared with an independent result.
 */
package com.dorvafen.ypossdk;

import com.dorvafen.stubs.Tlv;
import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.param.CalPinParam;
import com.dorvafen.ypossdk.pub.param.StartCSwiperParam;
import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

import org.junit.Test;

import javax.crypto.Cipher;

import static com.dorvafen.stubs.ShadowNativeClassMfd.des;
import static org.junit.Assert.assertEquals;

/** Manufacturer 1: work keys derived from the main key, the KSN, the serial number and a random. */
public class ApiHlbTest extends TerminalTest {
    static final String KSN = "FD010080014400000082";

    /** The 8 bytes of hex under key, then their complement under key. */
    static byte[] diversify(byte[] key, String hex) {
        byte[] data = Tlv.bytes(hex);
        byte[] inverse = new byte[8];
        for (int i = 0; i < 8; i++) {
            // The second half of the new key is the bitwise complement of the same 8 bytes,
            // encrypted under the same key.
            inverse[i] = (byte) ~data[i];
        }
        return Tlv.bytes(Tlv.hex(des(Cipher.ENCRYPT_MODE, key, data)) + Tlv.hex(des(Cipher.ENCRYPT_MODE, key, inverse)));
    }

    static byte[] workKey(String lsh, String random) {
        // Dropping the first 4 of the KSN's 20 hex characters leaves 16, the 8 bytes that are
        // diversified.
        String psam = KSN.substring(4);
        byte[] key1 = diversify(Tlv.bytes(MAIN_KEY), psam.substring(0, 8) + "FFFFFFFF");
        // Three levels of diversify: first over the first half of psam padded with FF, then over
        // all of psam, then over the random, FF and lsh.
        return diversify(diversify(key1, psam), random + "FF" + lsh);
    }

    @Test
    public void readEncryptsTrack2UnderADerivedKeyAndMacsTheResult() throws Exception {
        api = Api.Create(context, 1);
        loadKeys();
        assertEquals(KSN, api.GetSn());

        StartCSwiperParam param = new StartCSwiperParam();
        param.setAmount("1000");
        param.setLsh("000123");
        param.setOrderid("20261215");
        StartCSwiperResult r = swiping("", TRACK2, "", () -> api.StartCSwiper(param));

        // '=' is not a hex digit, so it becomes D, and the F characters pad the track before it is
        // packed and encrypted.
        String track = TRACK2.replace('=', 'D') + "FFFFFFFFFFF";
        String encrypted = Tlv.hex(des(Cipher.ENCRYPT_MODE, workKey("000123", r.getRandomtrack()), Tlv.bytes(track)));
        assertEquals(encrypted, r.getsTrack2());
        assertEquals(TRACK2.length(), r.getTrack2Len());

        // MAC input: ciphertext, track random, order id and the amount as 16 digits, zero-padded
        // to whole 8-byte blocks.
        String macData = encrypted + r.getRandomtrack() + "20261215" + "0000000000001000";
        while (macData.length() % 16 != 0) {
            macData += "0";
        }
        // Folds every block into one by XOR, which is then encrypted under the MAC key; only its
        // first 8 hex characters are compared.
        byte[] xor = new byte[8];
        byte[] bytes = Tlv.bytes(macData);
        for (int i = 0; i < bytes.length; i++) {
            xor[i % 8] ^= bytes[i];
        }
        assertEquals(Tlv.hex(des(Cipher.ENCRYPT_MODE, workKey("000123", r.getRandommac()), xor)).substring(0, 8), r.getMac());

        CalPinParam pin = new CalPinParam();
        pin.setPin("123456");
        // The block is six F characters, the PIN and then the KSN, 16 bytes encrypted under the
        // track random's key.
        String block = Tlv.hex(des(Cipher.ENCRYPT_MODE, workKey("000123", r.getRandomtrack()), Tlv.bytes("FFFFFF123456" + KSN)));
        assertEquals(block, Tlv.hex(api.CalPin(pin).pinBlock));
        // an Api_Hlb created after the read computes it under the same key
        assertEquals(block, Tlv.hex(Api.Create(context, 1).CalPin(pin).pinBlock));
    }
}
