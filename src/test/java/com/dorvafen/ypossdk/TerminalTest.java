package com.dorvafen.ypossdk;

import android.content.Context;
import android.os.Looper;

import com.dorvafen.stubs.ShadowNativeClassMfd;
import com.dorvafen.stubs.Terminal;
import com.dorvafen.stubs.Tlv;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.param.ICAidManageParam;
import com.dorvafen.ypossdk.pub.param.LoadKekParam;
import com.dorvafen.ypossdk.pub.param.LoadMainKeyParam;
import com.dorvafen.ypossdk.pub.param.LoadWorkKeyParam;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the terminal stand-in and the SDK before each test; keys and AIDs as a key host and the
 * acquirer hand them out (values computed with openssl).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TerminalTest {
    static final String AID = "A000000333010101";
    static final String TRACK2 = "6222021234567890123=30121011234567890";
    static final String PAN = "6222021234567890123";
    static final String KEK = "11111111111111112222222222222222";
    static final String MAIN_KEY = "0123456789ABCDEFFEDCBA9876543210";
    /** The main key under the KEK, then its check value. */
    static final String MAIN_KEY_UNDER_KEK = "CB4AB541CD5AD4FC256A882726936A5A" + "08D7B4FB";
    /** The work keys under the main key, each with its check value. */
    static final String PIN_KEY = "31A7364CAC91CA39C0489F69BEC54FA2" + "FB097599";
    static final String MAC_KEY = "CC04F85691FB6E661C878A4CA7AD05D6" + "E9944307";
    static final String TRACK_KEY = "20C3CA6028419ED2CAAF7D5204BCF5F8" + "86A5F081";
    /** ISO 9564 format 0 of PIN 123456 and PAN under the PIN key. */
    static final String PIN_BLOCK = "44DD64AFD8F86534";

    Context context;
    Api api;

    @Before
    public void startTerminal() throws Exception {
        // Each test gets the application context, and Terminal.start is given it before
        // Api.Create. SdkExample keeps the same order.
        context = RuntimeEnvironment.getApplication();
        Terminal.start(context);
        api = Api.Create(context);
    }

    /**
     * The result of each load is ignored. A test that needs to know whether a work key loaded
     * calls loadWorkKey itself, which returns the SDK's loadResult.
     */
    void loadKeys() {
        LoadKekParam kek = new LoadKekParam();
        kek.setKeyData(Tlv.bytes(KEK));
        api.LoadKek(kek);
        LoadMainKeyParam mainKey = new LoadMainKeyParam();
        mainKey.setKeyData(Tlv.bytes(MAIN_KEY_UNDER_KEK));
        api.LoadMainKey(mainKey);
        loadWorkKey(CommEnum.WKType.Pin, PIN_KEY);
        loadWorkKey(CommEnum.WKType.Mac, MAC_KEY);
        loadWorkKey(CommEnum.WKType.Track, TRACK_KEY);
    }

    /** The track key in plain, decrypted under the main key. */
    static byte[] trackKey() {
        // Only the first 32 hex digits (16 bytes) of TRACK_KEY are the encrypted key. The last 8
        // are its check value and are cut off before decrypting.
        return ShadowNativeClassMfd.des(Cipher.DECRYPT_MODE, Tlv.bytes(MAIN_KEY), Tlv.bytes(TRACK_KEY.substring(0, 32)));
    }

    boolean loadWorkKey(CommEnum.WKType type, String keyData) {
        LoadWorkKeyParam param = new LoadWorkKeyParam();
        param.setWktype(type);
        param.setKeyData(Tlv.bytes(keyData));
        return api.LoadWorkKey(param).loadResult;
    }

    /** Adds AID with the given contactless limit (DF20, 12 digits); the floor limit is 100.00. */
    int addAid(String aid, String rfLimit) {
        ICAidManageParam param = new ICAidManageParam();
        param.setAction(CommEnum.ICAIDACTION.ADD);
        // The AID parameters and the DF20 limit go into one TLV string, which is turned into bytes
        // once. The SDK's actionret is returned without a check.
        param.setAid(Tlv.bytes(aidTlv(aid) + Tlv.of("DF20", rfLimit)));
        return api.ICAidManage(param).actionret;
    }

    /**
     * Builds the fixed AID parameters as concatenated TLV hex. addAid appends DF20 to them, so the
     * contactless limit is the one item a test varies.
     */
    static String aidTlv(String aid) {
        return Tlv.of("9F06", aid) + Tlv.of("DF01", "00") + Tlv.of("9F08", "0020") + Tlv.of("DF11", "D84000A800")
                + Tlv.of("DF13", "0010000000") + Tlv.of("9F1B", "00002710") + Tlv.of("DF15", "00000000")
                + Tlv.of("DF16", "99") + Tlv.of("DF17", "99") + Tlv.of("DF18", "01");
    }

    /**
     * The reader drops a swipe that waits from before the read began, so the person swipes again
     * and again while the read polls.
     */
    static <T> T swiping(String track1, String track2, String track3, Callable<T> read) throws Exception {
        // The swiping thread runs until the read returns or throws. Each pass swipes and then
        // waits 100 ms.
        AtomicBoolean reading = new AtomicBoolean(true);
        Thread person = new Thread(() -> {
            while (reading.get()) {
                Terminal.swipe(track1, track2, track3);
                Misc.Sleep(100);
            }
        });
        person.start();
        try {
            return read.call();
        } finally {
            // The flag is cleared and the thread joined even when the read throws, so no swipe
            // from this read carries over into the next test.
            reading.set(false);
            person.join();
        }
    }

    /** Repeats stop until a listener has handed in its result: a stop before the work starts is lost. */
    static <T> T stop(Runnable stop, AtomicReference<T> result) throws InterruptedException {
        // Makes up to 200 rounds of stop, idle() and a 50 ms sleep, so about 10 s plus the time
        // the stops take. A null return means no listener answered in that time.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            stop.run();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return result.get();
    }

    /** Runs the main looper until a listener has handed in its result. */
    static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Makes at most 1000 rounds of idle() and a 10 ms sleep, about 10 s in all, and returns
        // null if the listener never set the reference. The sleep gives other threads time to post
        // to the looper between rounds.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
