package com.dorvafen.stubs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvafen.emv.Emv_test;
import com.dorvafen.emv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the terminal's launcher: starts the terminal, opens Emv_test, prints what the
 * screen shows, taps button1 and prints the screen again. Run it with
 * mvn -q test -Dtest=EmvTestLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class EmvTestLauncher {

    @Test
    public void start() throws Exception {
        Terminal.start(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Emv_test.class).setup().get();
        System.out.println("screen: " + text(activity.getWindow().getDecorView()));
        activity.findViewById(R.id.button1).performClick();
        System.out.println("after tapping button1: " + text(activity.getWindow().getDecorView()));
    }

    /** The texts of the views, in screen order. */
    static String text(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
