package dorvafen.hardware;

import android.app.Application;

import com.dorvafen.stubs.Card;
import com.dorvafen.stubs.Terminal;
import com.dorvafen.stubs.Tlv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The terminal service as apps reach it through MFManager. */
@RunWith(RobolectricTestRunner.class)
public class MFServiceTest {
    static final String MAIN_KEY = "0123456789ABCDEFFEDCBA9876543210";
    static final String KEK = "11111111111111112222222222222222";

    Application context;
    MFManager manager;

    @Before
    public void startTerminal() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Terminal.start(context);
        manager = new MFManager();
    }

    @Test
    public void versions() {
        assertEquals("MFSDK-V1.10", manager.GetVersion());
        assertEquals(manager.GetVersion(), manager.GetSDKVersion());
        assertEquals("MFSDK-V1.10", manager.GetSystemVer());
        assertNull(manager.GetAppVer());
        assertNull(manager.GetDataVer());
        assertEquals(System.getProperty("os.version"), manager.GetKernelVer());
        assertTrue(manager.GetUbootVer().length() > 0);
        assertTrue(manager.GetHardwareVer().length() > 0);
    }

    @Test
    public void deviceControl() {
        assertTrue(manager.PowerLed(true, false, true, false));
        assertArrayEquals(new int[]{1, 0, 1, 0}, Terminal.leds());
        assertTrue(manager.SetLed(1, true));
        assertArrayEquals(new int[]{1, 1, 1, 0}, Terminal.leds());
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
        assertFalse(Terminal.isOff());
        assertTrue(manager.PowerOff());
        assertTrue(Terminal.isOff());
    }

    @Test
    public void cardReader() {
        MFReadStatus status = new MFReadStatus();
        manager.ReadStatus(status);
        assertFalse(status.getHaveIcc());
        assertEquals(-1, manager.PowerCard((byte) 0, (byte) 0));

        Terminal.insertCard(Card.debit("A000000333010101", "6222021234567890123=30121011234567890", "ZHANG SAN"));
        manager.ReadStatus(status);
        assertTrue(status.getHaveIcc());
        assertEquals(0, manager.PowerCard((byte) 0, (byte) 0));
        byte[] rsp = new byte[256];
        byte[] select = Tlv.bytes("00A4040008A00000033301010100");
        int len = manager.ExchangeCard(rsp, (byte) 0, select, select.length);
        assertEquals("6F", Tlv.hex(rsp, 0, 1));
        assertEquals("9000", Tlv.hex(rsp, len - 2, 2));

        Terminal.swipe("B6222^ZHANG/SAN^", "6222021234567890123=3012101", "");
        assertTrue(manager.ReadMagcard(status));
        assertEquals("6222021234567890123=3012101", status.getTrack2str());
        assertFalse(manager.ReadMagcard(new MFReadStatus()));

        assertFalse(manager.GetIcTrack(new MFData()));
        assertTrue(manager.IcTrackEncrypt("12345678"));
        assertTrue(manager.GetIcTrack(new MFData()));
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
        assertTrue(manager.SetPinKey(1, key, 8));
        assertTrue(manager.SetMacKey(1, key, 16));
        assertTrue(manager.SetTrackKey(1, key, 16));
        assertTrue(manager.SetTransKey(1, key, 16));
        MFGetKey stored = keys(1);
        assertEquals(MAIN_KEY, Tlv.hex(stored.getMainKey()));
        assertEquals(MAIN_KEY.substring(0, 16), Tlv.hex(stored.getPinKey()));
        assertNull(keys(2).getMainKey());
        assertTrue(manager.ResetKey());
        assertNull(keys(1).getMainKey());

        manager.SetTransKey(3, Tlv.bytes(KEK), 16);
        assertTrue(manager.SetKeyIndex((byte) 3, "", ""));
        byte[] underKek = Tlv.bytes("CB4AB541CD5AD4FC256A882726936A5A");
        assertEquals(-1, manager.SendKey(Tlv.bytes("08D7B4FC"), underKek));
        assertEquals(0, manager.SendKey(Tlv.bytes("08D7B4FB"), underKek));
        assertEquals(MAIN_KEY, Tlv.hex(keys(3).getMainKey()));

        assertTrue(manager.SetPubKey(Tlv.bytes("30820122"), 4));
        byte[] pub = new byte[16];
        assertEquals(4, manager.GetPubKey(pub));
        assertEquals("30820122", Tlv.hex(pub, 0, 4));
    }

    @Test
    public void pinPadCrypto() {
        assertFalse(manager.ModifyPCIpwd((byte) 0, "", "1234", "", "4321"));
        assertTrue(manager.ModifyPCIpwd((byte) 0, "", "1234", "", "1234"));
        assertFalse(manager.SaveMainKey(MAIN_KEY, "16", "08D7B4FB", "0000"));
        assertFalse(manager.SaveMainKey(MAIN_KEY, "16", "08D7B4FC", "1234"));
        assertTrue(manager.SaveMainKey(MAIN_KEY, "16", "08D7B4FB", "1234"));
        assertTrue(manager.SaveWorkKey("31A7364CAC91CA39C0489F69BEC54FA2", "FB097599", "20C3CA6028419ED2CAAF7D5204BCF5F8", "86A5F081",
                "CC04F85691FB6E661C878A4CA7AD05D6", "E9944307"));
        assertEquals("00112233445566778899AABBCCDDEEFF", Tlv.hex(keys(0).getPinKey()));
        assertFalse(manager.SaveWorkKey("31A7364CAC91CA39C0489F69BEC54FA2", "FB097598", "20C3CA6028419ED2CAAF7D5204BCF5F8", "86A5F081",
                "CC04F85691FB6E661C878A4CA7AD05D6", "E9944307"));

        assertTrue(manager.PinEncrypt(new MFData(), "6222021234567890123", "123456"));
        assertFalse(manager.PinEncrypt(new MFData(), "6222021234567890123", "12"));
        assertTrue(manager.MacEncrypt(new MFData(), "0200"));
        assertTrue(manager.GetRandom(new MFLLstr(), 8));
        assertFalse(manager.GetRandom(new MFLLstr(), 0));
    }

    @Test
    public void serialNumberAndCommands() {
        assertTrue(manager.SetSn("00000302Q3NL12345678"));
        assertEquals("00000302Q3NL12345678", manager.GetSn());
        byte[] answer = new byte[64];
        byte[] factor = "123456".getBytes();
        int len = manager.TLVCmd(answer, "0038", factor, factor.length);
        assertTrue(new String(answer, 0, len).startsWith("00000302Q3NL12345678,"));
        assertEquals(0, manager.TLVCmd(answer, "9999", factor, factor.length));
    }

    @Test
    public void scanner() {
        Terminal.scan("6901234567892");
        byte[] code = new byte[64];
        assertEquals(0, manager.ReadScanner(code));
        assertTrue(manager.OpenScanner());
        assertEquals(13, manager.ReadScanner(code));
        assertEquals("6901234567892", new String(code, 0, 13));
        assertTrue(manager.CloseScanner());
    }

    @Test
    public void printer() {
        assertTrue(manager.PrintInit());
        assertEquals(0, manager.PrintPaper());
        String items = manager.Print_cn_font_size(24) + manager.Print_en_font_size(16) + manager.Print_cn_font_zoom(2, 3)
                + manager.Print_en_font_zoom(1, 2) + manager.Print_line_space(4) + manager.Print_col_space(1)
                + manager.Print_row_space(2) + manager.Print_align(1) + manager.Print_heat_factor(5)
                + manager.Print_img("/data/logo.bmp") + manager.Print_block_width(384) + manager.Print_block("/data/sign.dat");
        assertEquals(0, manager.PrintWrite(items + "RECEIPT\n"));
        assertEquals("[cn_font_size 24][en_font_size 16][cn_font_zoom 2x3][en_font_zoom 1x2][line_space 4][col_space 1]"
                + "[row_space 2][align 1][heat_factor 5][img /data/logo.bmp][block_width 384][block /data/sign.dat]RECEIPT\n", Terminal.paper());
    }

    @Test
    public void serialPortLoopback() {
        int fd = manager.OpenUart("ttyS1", 115200, 8, 1, 0);
        assertTrue(fd >= 0);
        assertEquals(0, manager.SetUartBaudrate(fd, 9600));
        assertEquals(0, manager.SetUartParam(fd, 8, 1, 0));
        assertEquals(-1, manager.SetUartParam(fd, 5, 1, 0));
        assertEquals(5, manager.SendUart(fd, "hello"));
        assertEquals("hello", manager.RecvUart(fd));
        assertEquals(3, manager.SendByteUart(fd, new byte[]{1, 2, 3}, 3));
        assertEquals(0, manager.GetUartOutputCount(fd));
        assertEquals(3, manager.GetUartInputCount(fd));
        byte[] in = new byte[2];
        assertEquals(2, manager.RecvByteUart(fd, in, 2));
        assertArrayEquals(new byte[]{1, 2}, in);
        assertEquals(1, manager.ClearUartInputCount(fd));
        assertEquals(0, manager.CloseUart(fd));
        assertEquals(-1, manager.CloseUart(fd));
    }

    @Test
    public void clock() {
        assertTrue(manager.SetTime("20261215103000"));
        assertTrue(manager.GetTime().startsWith("2026121510"));
        assertFalse(manager.SetTime("tomorrow"));
    }

    @Test
    public void relaysAndFiles() throws Exception {
        assertFalse(manager.GetComm(new MFComm8583()));
        assertFalse(manager.GetSerial(new MFLLstr()));
        assertFalse(manager.GetHandwrite(new MFHandwrite()));
        assertFalse(manager.GetScreenData(new MFData()));
        assertTrue(manager.RespComm(1, (byte) 2, new byte[0], 0, new byte[]{8}, 1));
        assertTrue(manager.RespSerial(new byte[]{1}, 1));
        assertTrue(manager.RespHandwrite(1, (byte) 'A', new byte[0], 0));

        byte[] rsp = new byte[8];
        assertEquals(3, manager.TestComm(rsp, new byte[]{7, 8, 9}, 3));
        assertEquals("070809", Tlv.hex(rsp, 0, 3));

        MFUpgradeResult upgrade = new MFUpgradeResult();
        assertTrue(manager.Upgrade(upgrade, (byte) 1, 0, new byte[0], 0));
        assertTrue(manager.Upgrade(upgrade, (byte) 2, 0, new byte[]{1, 2}, 2));
        assertFalse(manager.Upgrade(upgrade, (byte) 2, 0, new byte[]{3}, 1));
        assertTrue(manager.Upgrade(upgrade, (byte) 3, 2, new byte[0], 0));

        File file = new File(context.getFilesDir(), "app.apk");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertFalse(manager.CheckSign(file.getPath()));
        assertTrue(manager.FileSign(file.getPath(), "key"));
        assertTrue(manager.CheckSign(file.getPath()));
        Files.write(file.toPath(), new byte[]{1, 2, 4});
        assertFalse(manager.CheckSign(file.getPath()));
    }

    @Test
    public void callWithoutItsPermissionIsRefused() {
        shadowOf(context).denyPermissions("com.dorvafen.permission.CLOUDPOS_PRINTER");
        try {
            manager.PrintWrite("RECEIPT");
            fail();
        } catch (SecurityException expected) {
            assertEquals("", Terminal.paper());
        }
    }
}
