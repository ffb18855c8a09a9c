/*
 * Checks the key chain and the crypto built on it: a KEK in clear, a main key under the KEK, work
 * keys under the main key, then PIN blocks, MACs, and track and data encryption with those work
 * keys. Each encrypted key arrives with a four-byte check value appended and loads only when that
 * value matches. storedKey reads a stored slot back through GetMFManager. Every test but the first
 * calls loadKeys first, so those tests depend on each load succeeding.
 */
package com.dorvafen.ypossdk;

import com.dorvafen.stubs.Tlv;
import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.param.CalDataParam;
import com.dorvafen.ypossdk.pub.param.CalMacParam;
import com.dorvafen.ypossdk.pub.param.CalPinParam;
import com.dorvafen.ypossdk.pub.param.CalTrackParam;
import com.dorvafen.ypossdk.pub.param.LoadKekParam;
import com.dorvafen.ypossdk.pub.param.LoadMainKeyParam;
import com.dorvafen.ypossdk.pub.result.LoadMainKeyResult;

import org.junit.Test;

import javax.crypto.Cipher;

import dorvafen.hardware.MFGetKey;

import static com.dorvafen.stubs.ShadowNativeClassMfd.des;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Expected values were computed with openssl from the keys in TerminalTest. */
public class KeyTest extends TerminalTest {

    /**
     * With type null it returns the main key at index; otherwise the WKType picks its work key
     * from the same slot.
     */
    byte[] storedKey(CommEnum.WKType type, int index) {
        MFGetKey key = new MFGetKey();
        api.GetMFManager().GetKey(key, index);
        return type == null ? key.getMainKey() : type.getKey(key);
    }

    @Test
    public void keysLoadOnlyWithTheirCheckValue() {
        LoadKekParam kek = new LoadKekParam();
        kek.setKeyData(Tlv.bytes(KEK));
        assertTrue(api.LoadKek(kek).loadResult);

        LoadMainKeyParam mainKey = new LoadMainKeyParam();
        // 16 encrypted key bytes followed by a check value one off from the real 08D7B4FB.
        mainKey.setKeyData(Tlv.bytes(MAIN_KEY_UNDER_KEK.substring(0, 32) + "08D7B4FC"));
        assertFalse(api.LoadMainKey(mainKey).loadResult);
        mainKey.setKeyData(Tlv.bytes(MAIN_KEY_UNDER_KEK));
        LoadMainKeyResult loaded = api.LoadMainKey(mainKey);
        assertTrue(loaded.loadResult);
        // The result carries the check value that was verified.
        assertEquals("08D7B4FB", Tlv.hex(loaded.checkvalue, 0, 4));
        // The slot holds the decrypted, clear main key.
        assertEquals(MAIN_KEY, Tlv.hex(storedKey(null, 0)));
        // Later loads use the index set on the same param, so it is set back to 0 for the work key
        // load.
        mainKey.setKeyIndex(2);
        assertTrue(api.LoadMainKey(mainKey).loadResult);
        assertEquals(MAIN_KEY, Tlv.hex(storedKey(null, 2)));
        mainKey.setKeyIndex(0);

        // A zero check value is refused for the PIN key.
        assertFalse(loadWorkKey(CommEnum.WKType.Pin, PIN_KEY.substring(0, 32) + "00000000"));
        assertTrue(loadWorkKey(CommEnum.WKType.Pin, PIN_KEY));
        // Work keys are decrypted under the main key before they are stored.
        assertEquals("00112233445566778899AABBCCDDEEFF", Tlv.hex(storedKey(CommEnum.WKType.Pin, 0)));

        // Plaintext mode stores the given bytes as they are, here the KEK itself, replacing the
        // main key at index 0.
        mainKey.setEncrypt(LoadMainKeyParam.MAINKEYENCRYPT.PLAINTEXT);
        mainKey.setKeyData(Tlv.bytes(KEK));
        assertTrue(api.LoadMainKey(mainKey).loadResult);
        assertEquals(KEK, Tlv.hex(storedKey(null, 0)));
    }

    @Test
    public void pinBlockIsIsoFormat0UnderThePinKey() {
        loadKeys();
        CalPinParam param = new CalPinParam();
        param.setPan(PAN);
        param.setPin("123456");
        assertEquals(PIN_BLOCK, Tlv.hex(api.CalPin(param).pinBlock));
    }

    @Test
    public void macOfEachAlgorithm() {
        loadKeys();
        CalMacParam param = new CalMacParam();
        param.setData("0200 6222021234567890123 000000001000".getBytes());
        // Upay returns the MAC as the ASCII bytes of eight hex digits rather than as raw bytes.
        String[][] expected = {{"X99", "ECFF8E5D5D671108"}, {"X919", "3178633D27EE377D"},
                {"Xor", "4EAFA69569450FD0"}, {"Upay", Tlv.hex("9B6DC149".getBytes())}};
        for (String[] alg : expected) {
            param.setMacAlg(CommEnum.MACALG.valueOf(alg[0]));
            // The algorithm name serves as the failure message.
            assertEquals(alg[0], alg[1], Tlv.hex(api.CalMac(param).macvalue));
        }
    }

    @Test
    public void trackIsEncryptedUnderTheTrackKey() {
        loadKeys();
        CalTrackParam param = new CalTrackParam();
        param.setTrack(TRACK2);
        assertEquals("6222021234567890123D4C02E27C50DFC0320", api.CalTrack(param).getEncyptTrack());

        // 16 digits or fewer: the block is FF-filled in front of all bytes but the last
        param.setTrack("1234567890123=45");
        // "1234567890123=45" is eight bytes with '=' as D; the first seven, with FF in front, form
        // one DES block under the track key.
        byte[] block = des(Cipher.ENCRYPT_MODE, trackKey(), Tlv.bytes("FF" + "1234567890123D"));
        // The last seven ciphertext bytes replace them and the final byte 45 stays clear, so the
        // track keeps its length.
        assertEquals(Tlv.hex(block, 1, 7) + "45", api.CalTrack(param).getEncyptTrack());
    }

    @Test
    public void dataIsEncryptedAndDecryptedWithTheChosenWorkKey() {
        loadKeys();
        CalDataParam param = new CalDataParam();
        param.setWktype(CommEnum.WKType.Pin);
        param.setData(Tlv.bytes("0123456789ABCDEF"));
        assertEquals("4CD648347C7C41F1", Tlv.hex(api.CalData(param).getData()));
        // Same param and PIN key in decrypt mode must give back the original input.
        param.setDecrypt(true);
        param.setData(Tlv.bytes("4CD648347C7C41F1"));
        assertEquals("0123456789ABCDEF", Tlv.hex(api.CalData(param).getData()));
    }
}
