/*
 * Exercises the device side of Api against simulated hardware: the buzzer, the EMV AID and CA key
 * lists, serial numbers and the SN key, raw APDUs, the code scanner, printing, cell location and
 * QPS rules. Each test sets up one simulated peripheral through Terminal or the EMV shadow, calls
 * the Api method, then reads the effect back from the same place. The AID and key lists are
 * checked through NativeClassEmv and ShadowNativeClassEmv rather than through Api. Blocking and
 * callback forms are both covered, the callback ones by waiting on an AtomicReference. Printing
 * writes files into the app's files directory, which the test reads back byte for byte.
 */
package com.dorvafen.ypossdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.dorvafen.emv.EmvStCapk;
import com.dorvafen.emv.EmvStTermAid;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.stubs.Card;
import com.dorvafen.stubs.ShadowNativeClassEmv;
import com.dorvafen.stubs.Terminal;
import com.dorvafen.stubs.Tlv;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.param.ApduParam;
import com.dorvafen.ypossdk.pub.param.BeepParam;
import com.dorvafen.ypossdk.pub.param.ICAidManageParam;
import com.dorvafen.ypossdk.pub.param.ICPublicKeyManageParam;
import com.dorvafen.ypossdk.pub.param.PrintBlockParam;
import com.dorvafen.ypossdk.pub.param.PrintWriteParam;
import com.dorvafen.ypossdk.pub.param.ReadScannerParam;
import com.dorvafen.ypossdk.pub.result.ApduResult;
import com.dorvafen.ypossdk.pub.result.GetCellLocationResult;
import com.dorvafen.ypossdk.pub.result.PrintWriteResult;
import com.dorvafen.ypossdk.pub.result.ReadScannerResult;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeviceTest extends TerminalTest {

    @Test
    public void beepSoundsWithItsFrequencyAndLength() {
        BeepParam param = new BeepParam();
        param.setFreq(2000);
        param.setTime(150);
        api.Beep(param);
        // Each beep is logged as its frequency and length, in that order.
        assertArrayEquals(new int[]{2000, 150}, Terminal.beeps().get(0));
    }

    /**
     * Emv_GetAIDNum reports through a one-element out array.
     */
    static int aidCount() {
        int[] count = new int[1];
        NativeClassEmv.Emv_GetAIDNum(count);
        return count[0];
    }

    @Test
    public void aidListIsClearedAndFilledFromTlv() {
        addAid(AID, "000000100000");
        addAid("A000000333010102", "000000002000");
        assertEquals(2, aidCount());
        EmvStTermAid aid = new EmvStTermAid();
        // Index 2 returns the second AID added, so indices here count from 1.
        NativeClassEmv.EMV_GetAidByIndex(aid, 2);
        assertEquals("A000000333010102", Tlv.hex(aid.szAID_b_9F06, 0, aid.cAIDLen));
        // 9F1B is four binary bytes, here 0x2710, which is 10000.
        assertEquals("00002710", Tlv.hex(aid.szFloorLimit_b_9F1B, 0, 4));
        // DF20 holds the second addAid argument unchanged, as six BCD bytes.
        assertEquals("000000002000", Tlv.hex(aid.sRF_TxnLimit_DF20, 0, 6));

        ICAidManageParam param = new ICAidManageParam();
        param.setAction(CommEnum.ICAIDACTION.ADD);
        // The same TLV with its DF01 element removed; ADD refuses it with a negative result.
        param.setAid(Tlv.bytes(aidTlv("A000000333010103").replace(Tlv.of("DF01", "00"), "")));
        assertTrue(api.ICAidManage(param).actionret < 0);

        param.setAction(CommEnum.ICAIDACTION.CLEAR);
        api.ICAidManage(param);
        assertEquals(0, aidCount());
    }

    @Test
    public void caPublicKeyIsAddedFromTlv() {
        // Hex TLV of a CA key with RID 9F06, index 9F22, modulus DF02 and exponent DF04 among its
        // fields.
        String capk = Tlv.of("9F06", "A000000333") + Tlv.of("9F22", "80") + Tlv.of("DF05", "20301231")
                + Tlv.of("DF06", "01") + Tlv.of("DF07", "01") + Tlv.of("DF02", "C0B6C4D1A7E3F1B2")
                + Tlv.of("DF04", "03") + Tlv.of("DF03", "A1B2C3D4E5F60718293A4B5C6D7E8F9012345678");
        ICPublicKeyManageParam param = new ICPublicKeyManageParam();
        param.setAction(CommEnum.ICPUBLICKEYACTION.ADD);
        param.setPublicKey(Tlv.bytes(capk));
        api.ICPublicKeyManage(param);
        EmvStCapk added = ShadowNativeClassEmv.capks.get(0);
        assertEquals("A000000333", Tlv.hex(added.szRID_b_9F06));
        assertEquals((byte) 0x80, added.cCAPKIndex_b_9F22);
        // Only cCAPKModLen bytes are compared, eight here, since the modulus array is larger.
        assertEquals("C0B6C4D1A7E3F1B2", Tlv.hex(added.szCAPKMod_b_DF02, 0, added.cCAPKModLen));
        // The one-byte exponent 03 is stored right-aligned in three bytes.
        assertEquals("000003", Tlv.hex(added.szCAPKExponent_b_DF04));
        // Without DF04 the key is rejected with a negative result.
        param.setPublicKey(Tlv.bytes(capk.replace(Tlv.of("DF04", "03"), "")));
        assertTrue(api.ICPublicKeyManage(param).actionret < 0);

        param.setAction(CommEnum.ICPUBLICKEYACTION.CLEAR);
        api.ICPublicKeyManage(param);
        assertTrue(ShadowNativeClassEmv.capks.isEmpty());
    }

    @Test
    public void serialNumbersAndSnKey() {
        assertEquals(Terminal.SN, api.GetSn());
        assertEquals(Terminal.SN, api.GetCUPDeviceSn());
        // Static call: 16 characters, and a different input gives a different factor.
        String factor = Api.GetVendorFactor("123456");
        assertEquals(16, factor.length());
        assertFalse(factor.equals(Api.GetVendorFactor("654321")));
        assertFalse(api.IsExistSnkey());
        // Until an SN key is set, the encrypted SN is an empty string.
        assertEquals("", api.GetEncryptCUPDeviceSn("123456"));

        // SetSnKey takes 32 hex digits (16 bytes) and returns 0 on success.
        assertEquals(0, Handware.SetSnKey("00112233445566778899AABBCCDDEEFF"));
        assertTrue(api.IsExistSnkey());
        // Once the key is set, the encrypted SN is 32 characters long.
        assertEquals(32, api.GetEncryptCUPDeviceSn("123456").length());
    }

    /**
     * SELECT by name (00 A4 04 00), with the eight-byte AID as data.
     */
    ApduParam select() {
        ApduParam param = new ApduParam();
        param.setCommand(Tlv.bytes("00A40400"));
        param.setLc((byte) 8);
        param.setData(Tlv.bytes(AID));
        param.setTimeout(1000);
        return param;
    }

    @Test
    public void apduReachesTheInsertedOrHeldCard() throws Exception {
        // With no card in either reader the call returns 0.
        assertEquals(0, api.SendApduCmd(select()).getRet());

        Terminal.insertCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        ApduResult contact = api.SendApduCmd(select());
        assertEquals(1, contact.getRet());
        // A successful SELECT returns an FCI, which begins with tag 6F.
        assertEquals("6F", Tlv.hex(contact.getData(), 0, 1));

        // Removed first, so only the contactless card can answer the callback form.
        Terminal.removeCard();
        Terminal.holdCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        AtomicReference<ApduResult> result = new AtomicReference<>();
        api.SendApduCmd(select(), result::set);
        assertEquals(1, await(result).getRet());
    }

    @Test
    public void scannerReadsACodeOrTimesOut() throws Exception {
        ReadScannerParam param = new ReadScannerParam();
        param.setTimeout(300);
        // Nothing scanned within 300 ms gives ret 0.
        assertEquals(0, api.ReadScanner(param).getRet());

        Terminal.scan("6901234567892");
        assertEquals("6901234567892", api.ReadScanner(param).getResultCode());

        Terminal.scan("ABC-123");
        AtomicReference<ReadScannerResult> result = new AtomicReference<>();
        api.ReadScanner(param, result::set);
        assertEquals("ABC-123", await(result).getResultCode());

        // A long timeout with nothing to scan: StopScanner must end the read, and the elapsed-time
        // check shows it did not run to the timeout.
        param.setTimeout(60000);
        result.set(null);
        long start = System.currentTimeMillis();
        api.ReadScanner(param, result::set);
        assertEquals(0, stop(api::StopScanner, result).getRet());
        assertTrue(System.currentTimeMillis() - start < 10000);
    }

    @Test
    public void printerPrintsTextBlocksAndImages() throws Exception {
        PrintWriteParam text = new PrintWriteParam();
        text.setPrintdata("TOTAL 10.00\n");
        // Text goes straight to paper; blocking and callback calls append in call order.
        assertEquals(0, api.PrintWrite(text).getRet());
        AtomicReference<PrintWriteResult> result = new AtomicReference<>();
        text.setPrintdata("THANK YOU\n");
        api.PrintWrite(text, result::set);
        assertEquals(0, await(result).getRet());
        assertEquals("TOTAL 10.00\nTHANK YOU\n", Terminal.paper());

        PrintBlockParam block = new PrintBlockParam();
        // Four bytes at 16 dots (two bytes) a row make two rows.
        block.setBlockdata(Tlv.bytes("FF00FF00"), 0, 4);
        block.setWidth(16);
        // Returns print-item tags that point to temp.img, which holds the raw block bytes.
        String item = api.PrintBlock(block).getPrintItem();
        File blockFile = new File(context.getFilesDir(), "temp.img");
        assertEquals("[block_width 16][block " + blockFile.getAbsolutePath() + "]", item);
        assertEquals("FF00FF00", Tlv.hex(Files.readAllBytes(blockFile.toPath())));

        // The stream is copied to img.bmp, and an img tag points to it.
        String image = api.PrintFileImage(context, new ByteArrayInputStream(Tlv.bytes("424D0102")));
        File imageFile = new File(context.getFilesDir(), "img.bmp");
        assertEquals("[img " + imageFile.getAbsolutePath() + "]", image);
        assertEquals("424D0102", Tlv.hex(Files.readAllBytes(imageFile.toPath())));

        // at half size each printed dot is the pixel at twice its place: (0, 0) and (18, 2) print, (19, 3) does not
        Bitmap signature = Bitmap.createBitmap(20, 4, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.WHITE);
        signature.setPixel(0, 0, Color.BLACK);
        signature.setPixel(18, 2, Color.BLACK);
        signature.setPixel(19, 3, Color.BLACK);
        File signFile = new File(context.getFilesDir(), "sign.dat");
        // 20×4 pixels are halved to 10×2 dots; rows are stored 16 dots wide, two bytes each.
        assertEquals("[block_width 16][block " + signFile.getAbsolutePath() + "]", api.PrintSignatureImage(context, signature, 10, 2));
        // Row 0 has dot 0 set (0x8000); row 1 samples pixel row 2, where x 18 becomes dot 9, bit
        // 0x8000 >> 9 = 0x0040.
        assertEquals("8000" + "0040", Tlv.hex(Files.readAllBytes(signFile.toPath())));
    }

    @Test
    public void cellLocationOfGsmAndCdma() {
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        GsmCellLocation gsm = new GsmCellLocation();
        gsm.setLacAndCid(4321, 98765);
        shadowOf(tel).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(tel).setCellLocation(gsm);
        GetCellLocationResult r = api.GetCellLocation();
        assertEquals(98765, r.getCell());
        assertEquals(4321, r.getLac());

        CdmaCellLocation cdma = new CdmaCellLocation();
        // The arguments are base-station ID, latitude, longitude, system ID and network ID.
        cdma.setCellLocationData(123, 0, 0, 456, 789);
        shadowOf(tel).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        shadowOf(tel).setCellLocation(cdma);
        r = api.GetCellLocation();
        // For CDMA the cell is the base-station ID, and the LAC is the network ID 789, not the
        // system ID 456.
        assertEquals(123, r.getCell());
        assertEquals(789, r.getLac());

        // no cell in reach: nothing to report
        shadowOf(tel).setCellLocation(null);
        r = api.GetCellLocation();
        assertEquals(0, r.getCell());
        assertEquals(0, r.getLac());
    }

    @Test
    public void qpsNeedsPinOverTheNoPinAmount() {
        api.QPSParamUpdate("30000", 1, 1, 0, "30000", 0, new String[]{"622202"});
        // With 30000 as the first value set above, 100 needs no PIN (0) and 50000 needs one (1).
        assertEquals(0, api.QPSNeedPINSign(0, "100"));
        assertEquals(1, api.QPSNeedPINSign(0, "50000"));
    }
}
