package com.dorvafen.stubs;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dorvafen.server.MFService;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayDeque;
import java.util.List;

import dorvafen.hardware.IMFService;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the terminal itself, the host's part: its system server registers MFService as
 * "MFFramework", its installer grants the permissions the app requests, and its build carries
 * dev.sdk.version. The other calls act as the person at the terminal.
 */
public class Terminal {
    /** The serial number this terminal was built with. */
    public static final String SN = "N5000000123";

    /** Switches the terminal on, as new: its drivers and EMV library keep nothing from before. */
    public static void start(Context context) throws PackageManager.NameNotFoundException {
        ShadowMFService.reset();
        ShadowNativeClassEmv.reset();
        ShadowNativeClassPub.reset();
        String[] requested = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf((Application) context.getApplicationContext()).grantPermissions(requested);
        ShadowMFService.sn = SN;
        MFService service = new MFService(context);
        ShadowSystemProperties.override("dev.sdk.version", service.getVersion());
        ShadowServiceManager.addBinderService("MFFramework", IMFService.class, service);
    }

    public static void insertCard(Card card) {
        ShadowMFService.icc = card;
    }

    public static void removeCard() {
        ShadowMFService.icc = null;
        ShadowMFService.iccPowered = false;
    }

    /** Holds a card in the RF field; null takes it away. */
    public static void holdCard(Card card) {
        ShadowMFService.rf = card;
        ShadowMFService.rfPowered = false;
    }

    public static void swipe(String track1, String track2, String track3) {
        ShadowMFService.tracks = new String[]{track1, track2, track3};
    }

    public static void scan(String code) {
        ShadowMFService.codes.add(code);
    }

    /** The beeps heard so far, each {frequency, milliseconds}. */
    public static List<int[]> beeps() {
        return ShadowMFService.beeps;
    }

    /** The four LEDs, 1 where lit. */
    public static int[] leds() {
        return ShadowMFService.leds;
    }

    /** True once the terminal has powered off. */
    public static boolean isOff() {
        return ShadowMFService.poweredOff;
    }

    /** The device at the other end sends a message on channel "comm", "serial", "handwrite" or "screen". */
    public static void send(String channel, byte[] message) {
        ShadowMFService.messages.computeIfAbsent(channel, c -> new ArrayDeque<>()).add(message);
    }

    /**
     * What the app answered with RespComm, RespSerial and RespHandwrite, in order: the channel,
     * then its fields, bytes in hex.
     */
    public static List<String> answers() {
        return ShadowMFService.responses;
    }

    /** What the printer has printed so far. */
    public static String paper() {
        return ShadowMFService.paper.toString();
    }
}
