/*
 * Drives MFManager, the lower service object apps get from Api.GetMFManager, through each area it
 * exposes: versions, LEDs and power, card readers, key store and pin pad, serial number, scanner,
 * printer, UART, clock, relay channels and permission checks. A manager is fetched into a shared
 * field before every test. Most calls report success as a boolean or zero. Many fill holders or
 * buffers the caller passes in and return a length, so tests pass objects such as MFData or byte
 * arrays and read them back afterwards. Effects on the simulated device are checked through
 * Terminal.
 */
package com.dorvafen.ypossdk;

import android.app.Application;

import com.dorvafen.stubs.Card;
import com.dorvafen.stubs.Terminal;
import com.dorvafen.stubs.Tlv;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;

import dorvafen.hardware.MFComm8583;
import dorvafen.hardware.MFData;
import dorvafen.hardware.MFGetKey;
import dorvafen.hardware.MFHandwrite;
import dorvafen.hardware.MFLLstr;
import dorvafen.hardware.MFManager;
import dorvafen.hardware.MFReadStatus;
import dorvafen.hardware.MFUpgradeResult;

import static com.dorvafen.stubs.ShadowNativeClassMfd.des;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The terminal service as apps reach it, through Api.GetMFManager(). */
public class MFServiceTest extends TerminalTest {
    MFManager manager;

    @Before
    public void getManager() {
        // Runs before each test, so every test uses the manager of that test's api.
        manager = api.GetMFManager();
    }

    @Test
    public void versions() {
        assertEquals("MFSDK-V1.10", manager.GetVersion());
        // The SDK and system versions are the same string as GetVersion.
        assertEquals(manager.GetVersion(), manager.GetSDKVersion());
        assertEquals(manager.GetVersion(), manager.GetSystemVer());
        assertNotNull(manager.GetKernelVer());
        assertNotNull(manager.GetUbootVer());
        assertNotNull(manager.GetHardwareVer());
    }

    @Test
    public void deviceControl() {
        // The four LED flags appear as 1 and 0 in the simulated state.
        assertTrue(manager.PowerLed(true, false, true, false));
        assertArrayEquals(new int[]{1, 0, 1, 0}, Terminal.leds());
        // SetLed changes only the LED at index 1.
        assertTrue(manager.SetLed(1, true));
        assertArrayEquals(new int[]{1, 1, 1, 0}, Terminal.leds());
        // CtrlHw rewrites all four LEDs, so only the one flagged in its fourth argument stays on.
        assertEquals(0, manager.CtrlHw((byte) 0, (byte) 0, (byte) 0, (byte) 1, 0, 0, (byte) 0));
        assertArrayEquals(new int[]{0, 0, 0, 1}, Terminal.leds());
        assertTrue(manager.Beep(1500, 200));
        assertArrayEquals(new int[]{1500, 200}, Terminal.beeps().get(0));
        assertEquals(0, manager.UpdateZip());
        assertTrue(manager.RefreshScreen());
        assertTrue(manager.SetLogOn((byte) 1));
        assertTrue(manager.ResetSwitch());
        assertEquals(0, manager.GetSwitch());
        assertTrue(manager.Reboot());
        // PowerOff leaves the simulated terminal off.
        assertTrue(manager.PowerOff());
        assertTrue(Terminal.isOff());
    }

    @Test
    public void cardReader() {
        Terminal.insertCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        MFReadStatus status = new MFReadStatus();
        manager.ReadStatus(status);
        assertTrue(status.getHaveIcc());
        // Slot 0 is the contact reader; 0 means it powered up.
        assertEquals(0, manager.PowerCard((byte) 0, (byte) 0));
        byte[] rsp = new byte[256];
        byte[] select = Tlv.bytes("00A4040008" + AID + "00");
        // Returns the response length; the last two bytes are the status word, 9000 for success.
        int len = manager.ExchangeCard(rsp, (byte) 0, select, select.length);
        assertEquals("9000", Tlv.hex(rsp, len - 2, 2));

        Terminal.swipe("", TRACK2, "");
        assertTrue(manager.ReadMagcard(status));
        assertEquals(TRACK2, status.getTrack2str());

        manager.SetTrackKey(0, trackKey(), 16);
        assertTrue(manager.IcTrackEncrypt(TRACK2));
        MFData track = new MFData();
        assertTrue(manager.GetIcTrack(track));
        // The track's ASCII bytes are zero-padded to 40, a multiple of the eight-byte DES block,
        // and encrypted under the track key set in slot 0.
        assertArrayEquals(des(Cipher.ENCRYPT_MODE, trackKey(), Arrays.copyOf(TRACK2.getBytes(), 40)), track.getData());
    }

    MFGetKey keys(int index) {
        MFGetKey key = new MFGetKey();
        manager.GetKey(key, index);
        return key;
    }

    @Test
    public void keyStore() {
        byte[] key = Tlv.bytes(MAIN_KEY);
        assertTrue(manager.SetMainKey(1, key, 16));
        // Length 8 stores only the first eight bytes, as the PIN key check below shows.
        assertTrue(manager.SetPinKey(1, key, 8));
        assertTrue(manager.SetMacKey(1, key, 16));
        assertTrue(manager.SetTrackKey(1, key, 16));
        assertEquals(MAIN_KEY, Tlv.hex(keys(1).getMainKey()));
        assertEquals(MAIN_KEY.substring(0, 16), Tlv.hex(keys(1).getPinKey()));
        assertTrue(manager.ResetKey());
        // After ResetKey the slot has no main key at all.
        assertNull(keys(1).getMainKey());

        assertTrue(manager.SetTransKey(3, Tlv.bytes(KEK), 16));
        // Selects slot 3, where the transport key was just stored, for SendKey.
        assertTrue(manager.SetKeyIndex((byte) 3, "", ""));
        // Check value first, then the 16 encrypted bytes; the key is decrypted under the KEK and
        // stored in clear in slot 3.
        assertEquals(0, manager.SendKey(Tlv.bytes(MAIN_KEY_UNDER_KEK.substring(32)), Tlv.bytes(MAIN_KEY_UNDER_KEK.substring(0, 32))));
        assertEquals(MAIN_KEY, Tlv.hex(keys(3).getMainKey()));

        assertTrue(manager.SetPubKey(Tlv.bytes("30820122"), 4));
        byte[] pub = new byte[16];
        // Returns the stored length, 4, not the buffer size.
        assertEquals(4, manager.GetPubKey(pub));
        assertEquals("30820122", Tlv.hex(pub, 0, 4));
    }

    @Test
    public void pinPadCrypto() {
        // Sets the pin-pad password to 1234, which SaveMainKey below must supply.
        assertTrue(manager.ModifyPCIpwd((byte) 0, "", "1234", "", "1234"));
        // The clear key travels with its length 16 and check value as strings.
        assertTrue(manager.SaveMainKey(MAIN_KEY, "16", "08D7B4FB", "1234"));
        // Each work key is given as its 16 encrypted bytes and its check value, in PIN, track, MAC
        // order.
        assertTrue(manager.SaveWorkKey(PIN_KEY.substring(0, 32), PIN_KEY.substring(32), TRACK_KEY.substring(0, 32), TRACK_KEY.substring(32),
                MAC_KEY.substring(0, 32), MAC_KEY.substring(32)));
        assertEquals("00112233445566778899AABBCCDDEEFF", Tlv.hex(keys(0).getPinKey()));

        MFData block = new MFData();
        // Gives the same ISO format 0 block as CalPin.
        assertTrue(manager.PinEncrypt(block, PAN, "123456"));
        assertEquals(PIN_BLOCK, Tlv.hex(block.getData()));
        // X9.19, as CalMac computes it (KeyTest)
        MFData mac = new MFData();
        assertTrue(manager.MacEncrypt(mac, "0200 6222021234567890123 000000001000"));
        assertEquals("3178633D27EE377D", Tlv.hex(mac.getData()));
        MFLLstr random = new MFLLstr();
        assertTrue(manager.GetRandom(random, 8));
        // For random bytes, only the length can be checked.
        assertEquals(8, random.getData().length);
    }

    @Test
    public void serialNumberAndCommands() {
        assertTrue(manager.SetSn("00000302Q3NL12345678"));
        assertEquals("00000302Q3NL12345678", manager.GetSn());
        byte[] answer = new byte[64];
        byte[] factor = "123456".getBytes();
        // Returns the answer's length; the answer begins with the SN and a comma.
        int len = manager.TLVCmd(answer, "0038", factor, factor.length);
        assertTrue(new String(answer, 0, len).startsWith("00000302Q3NL12345678,"));
    }

    @Test
    public void scanner() {
        Terminal.scan("6901234567892");
        byte[] code = new byte[64];
        assertTrue(manager.OpenScanner());
        // Returns the code length, 13.
        assertEquals(13, manager.ReadScanner(code));
        assertEquals("6901234567892", new String(code, 0, 13));
        assertTrue(manager.CloseScanner());
    }

    @Test
    public void printer() {
        assertTrue(manager.PrintInit());
        assertEquals(0, manager.PrintPaper());
        // Each Print_* call returns a bracketed tag; written ahead of the text, the tags reach the
        // paper in order.
        String items = manager.Print_cn_font_size(24) + manager.Print_en_font_size(16) + manager.Print_cn_font_zoom(2, 3)
                + manager.Print_en_font_zoom(1, 2) + manager.Print_line_space(4) + manager.Print_col_space(1)
                + manager.Print_row_space(2) + manager.Print_align(1) + manager.Print_heat_factor(5)
                + manager.Print_img("/data/logo.bmp") + manager.Print_block_width(384) + manager.Print_block("/data/sign.dat");
        assertEquals(0, manager.PrintWrite(items + "RECEIPT\n"));
        assertEquals("[cn_font_size 24][en_font_size 16][cn_font_zoom 2x3][en_font_zoom 1x2][line_space 4][col_space 1]"
                + "[row_space 2][align 1][heat_factor 5][img /data/logo.bmp][block_width 384][block /data/sign.dat]RECEIPT\n", Terminal.paper());
    }

    @Test
    public void serialPort() {
        // Returns a descriptor; a negative value means failure.
        int fd = manager.OpenUart("ttyS1", 115200, 8, 1, 0);
        assertTrue(fd >= 0);
        assertEquals(0, manager.SetUartBaudrate(fd, 9600));
        assertEquals(0, manager.SetUartParam(fd, 8, 1, 0));
        manager.SendUart(fd, "收款成功 ¥12.50");
        // The simulated port echoes what is sent, so RecvUart returns the same text.
        assertEquals("收款成功 ¥12.50", manager.RecvUart(fd));
        assertEquals(3, manager.SendByteUart(fd, new byte[]{1, 2, 3}, 3));
        assertEquals(0, manager.GetUartOutputCount(fd));
        // Three bytes have come back in, and none are waiting to go out.
        assertEquals(3, manager.GetUartInputCount(fd));
        byte[] in = new byte[2];
        assertEquals(2, manager.RecvByteUart(fd, in, 2));
        assertArrayEquals(new byte[]{1, 2}, in);
        // Three bytes in and two read leave one, which is cleared and counted.
        assertEquals(1, manager.ClearUartInputCount(fd));
        assertEquals(0, manager.CloseUart(fd));
    }

    @Test
    public void clock() {
        assertTrue(manager.SetTime("2029-11-05 08:07:06"));
        // Compared only to the minute, so a second ticking over cannot break the check.
        assertTrue(manager.GetTime().startsWith("2029-11-05 08:07"));
    }

    @Test
    public void relaysAndFiles() throws Exception {
        // Each channel gets one queued byte, which the matching Get call returns.
        Terminal.send("comm", new byte[]{1});
        Terminal.send("serial", new byte[]{2});
        Terminal.send("handwrite", new byte[]{3});
        Terminal.send("screen", new byte[]{4});
        MFComm8583 comm = new MFComm8583();
        MFLLstr serial = new MFLLstr();
        MFHandwrite handwrite = new MFHandwrite();
        MFData screen = new MFData();
        assertTrue(manager.GetComm(comm) && manager.GetSerial(serial) && manager.GetHandwrite(handwrite) && manager.GetScreenData(screen));
        assertArrayEquals(new byte[][]{{1}, {2}, {3}, {4}}, new byte[][]{comm.getData(), serial.getData(), handwrite.getData(), screen.getData()});
        assertTrue(manager.RespComm(1, (byte) 2, new byte[]{5}, 1, new byte[]{8}, 1));
        assertTrue(manager.RespSerial(new byte[]{6}, 1));
        assertTrue(manager.RespHandwrite(1, (byte) 'A', new byte[]{7}, 1));
        // Answers are logged as the channel name, then the numeric arguments, then the data in
        // hex; 'A' shows as 65.
        assertEquals(Arrays.asList("comm 1 2 05 08", "serial 06", "handwrite 1 65 07"), Terminal.answers());

        byte[] rsp = new byte[8];
        // TestComm echoes the bytes back and returns their count.
        assertEquals(3, manager.TestComm(rsp, new byte[]{7, 8, 9}, 3));
        assertEquals("070809", Tlv.hex(rsp, 0, 3));

        MFUpgradeResult upgrade = new MFUpgradeResult();
        // Steps 1, 2 and 3 run in order; the third passes 2, the byte count sent in step 2.
        assertTrue(manager.Upgrade(upgrade, (byte) 1, 0, new byte[0], 0));
        assertTrue(manager.Upgrade(upgrade, (byte) 2, 0, new byte[]{1, 2}, 2));
        assertTrue(manager.Upgrade(upgrade, (byte) 3, 2, new byte[0], 0));

        File file = new File(context.getFilesDir(), "app.apk");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Signs the file, then verifies the same file.
        assertTrue(manager.FileSign(file.getPath(), "key"));
        assertTrue(manager.CheckSign(file.getPath()));
    }

    @Test
    public void callWithoutItsPermissionIsRefused() {
        Terminal.insertCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        // Denies three permissions; the contact smart-card permission is still granted.
        shadowOf((Application) context).denyPermissions("com.dorvafen.permission.CLOUDPOS_PRINTER",
                "com.dorvafen.permission.CLOUDPOS_CONTACTLESS_CARD", "com.dorvafen.permission.CLOUDPOS_PIN_GET_PIN_BLOCK");
        assertThrows(SecurityException.class, () -> manager.PrintWrite("RECEIPT"));
        // Nothing was printed before the refusal.
        assertEquals("", Terminal.paper());
        // Slot 0 (contact) still works; slot 1 needs the denied contactless permission.
        assertEquals(0, manager.PowerCard((byte) 0, (byte) 0));
        assertThrows(SecurityException.class, () -> manager.PowerCard((byte) 1, (byte) 0));
        assertThrows(SecurityException.class, () -> manager.PinEncrypt(new MFData(), PAN, "123456"));

        // Now the contact reader's permission is denied too.
        shadowOf((Application) context).denyPermissions("com.dorvafen.permission.CLOUDPOS_SMARTCARD");
        assertThrows(SecurityException.class, () -> manager.PowerCard((byte) 0, (byte) 0));
    }
}
