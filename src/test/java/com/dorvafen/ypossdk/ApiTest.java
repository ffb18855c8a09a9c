/*
 * Robolectric tests of the SDK's entry points: the EMV test screen, what Api.Create and the shared
 * fixture give back, and how EmvUI starts the app's activities and waits for their answers through
 * ApiExecutorService. The answer helper drives each blocking UI call. It runs the call on a worker
 * thread, idles the main looper until an activity start appears, hands the answer to SetRet, and
 * then checks the value the call returns.
 */
package com.dorvafen.ypossdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorvafen.emv.Emv_test;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.emv.R;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.ApiExecutorService;
import com.dorvafen.ypossdk.pub.EmvUI;
import com.dorvafen.ypossdk.pub.YposUIActivity;
import com.dorvafen.ypossdk.pub.manufacturers.Api_Hlb;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApiTest extends TerminalTest {

    @Test
    public void emvTestScreenShowsTheLibraryVersionOnTap() {
        Activity activity = Robolectric.buildActivity(Emv_test.class).setup().get();
        TextView text = activity.findViewById(R.id.textView1);
        // The text is empty before the tap, so the click, not activity creation, sets the version.
        assertEquals("", text.getText().toString());
        activity.findViewById(R.id.button1).performClick();
        assertEquals("ver:" + NativeClassEmv.emv_ver(), text.getText().toString());
    }

    @Test
    public void createGivesTheSdkOfTheManufacturer() throws Exception {
        assertEquals("2017071301", api.GetVersion());
        assertSame(Handware.Manager, api.GetMFManager());
        assertEquals("MFSDK-V1.10", api.GetMFManager().GetVersion());
        assertTrue(Api.Create(context, 1) instanceof Api_Hlb);

        AtomicReference<Integer> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // The callback must run on the main looper's thread, which the last assert checks.
        api.test(ret -> {
            result.set(ret);
            thread.set(Thread.currentThread());
        });
        // A return code of 0 is expected, delivered through the callback, not returned.
        assertEquals(0, (int) await(result));
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }

    /** Runs the call on another thread, answers from the activity it starts, and returns its intent. */
    static <T> Intent answer(Activity base, ApiExecutorService aes, Callable<T> call, Object answer, T expected) throws Exception {
        // A second thread is needed because the call blocks until SetRet answers, while this
        // thread must keep idling the main looper.
        ExecutorService app = Executors.newSingleThreadExecutor();
        Future<T> result = app.submit(call);
        Intent started = null;
        // Robolectric runs posted work only when the looper is idled, so the loop keeps idling
        // until the call's activity start shows up.
        while (started == null) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(base).getNextStartedActivity();
        }
        // The answer goes in only after the start is seen; result.get then blocks until the call
        // returns, and its value is compared.
        aes.SetRet(answer);
        assertEquals(expected, result.get());
        // Shuts down the one-use executor so its thread does not outlive the test.
        app.shutdown();
        return started;
    }

    @Test
    public void emvUiStartsTheAppsActivitiesAndReturnsTheirAnswer() throws Exception {
        Activity base = Robolectric.buildActivity(Activity.class).setup().get();
        YposUIActivity ui = new YposUIActivity(base);
        // Every UI kind is sent to the plain Activity class, so the test reads only the intents
        // that EmvUI builds.
        ui.setShow(Activity.class);
        ui.setGetAmount(Activity.class);
        ui.setShowAndWait(Activity.class);
        ui.setGetPin(Activity.class);
        ui.setSelectSingle(Activity.class);
        ApiExecutorService aes = new ApiExecutorService(api, context);
        EmvUI emvUI = new EmvUI(aes, ui);

        emvUI.ShowMsg("Insert card");
        // ShowMsg returns without waiting for an answer; one idle lets its activity start through.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Insert card", shadowOf(base).getNextStartedActivity().getStringExtra(YposUIActivity.Message));

        Intent pin = answer(base, aes, () -> emvUI.GetPin("PIN", "10.00", 4, 6), "123456", "123456");
        assertEquals("PIN", pin.getStringExtra(YposUIActivity.Title));
        assertEquals("10.00", pin.getStringExtra(YposUIActivity.ExInfo));
        assertEquals(4, pin.getIntExtra(YposUIActivity.MinLen, 0));
        assertEquals(6, pin.getIntExtra(YposUIActivity.MaxLen, 0));

        // The timeout reaches the activity unchanged as the OpTimeOver extra.
        Intent wait = answer(base, aes, () -> emvUI.ShowAndWait("Sign?", "No", "Yes", 30), 1, 1);
        assertEquals("Sign?", wait.getStringExtra(YposUIActivity.Message));
        assertEquals("No", wait.getStringExtra(YposUIActivity.ButtonLeft));
        assertEquals("Yes", wait.getStringExtra(YposUIActivity.ButtonRight));
        assertEquals(30, wait.getIntExtra(YposUIActivity.OpTimeOver, 0));

        Intent select = answer(base, aes, () -> emvUI.SelectSingle("App", new String[]{"DEBIT", "CREDIT"}), 1, 1);
        assertArrayEquals(new String[]{"DEBIT", "CREDIT"}, select.getStringArrayExtra(YposUIActivity.SelectItems));

        // GetAmount returns a long, so the int answer 1000 must come back as 1000L for
        // assertEquals to match.
        answer(base, aes, emvUI::GetAmount, 1000, 1000L);

        emvUI.closeAll();
        // An intent with CLEAR_TOP and SINGLE_TOP makes Android close the activities above its
        // target, which is how closeAll clears the screens started earlier.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, shadowOf(base).getNextStartedActivity().getFlags());
    }
}
