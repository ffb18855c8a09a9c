/*
 * Static facade over one shared MFManager: every method forwards to Manager, many of them timing
 * the call with Misc.GetTick and logging the elapsed ticks. It keeps a little static state of its
 * own: an LED cache that lets repeated on/off requests skip the device, and a flag recording
 * whether contactless card power is on. Card work runs power-on, then exchange calls, then
 * power-off, and the first PowerCard/ExchangeCard byte picks the reader (0 for the contact slot, 1
 * for contactless). The remaining methods pass caller buffers straight through for UART, key,
 * screen, serial, handwriting and TLV commands.
 */
package com.dorvafen.ypossdk.misc;

import android.util.Log;

import dorvafen.hardware.MFComm8583;
import dorvafen.hardware.MFData;
import dorvafen.hardware.MFHandwrite;
import dorvafen.hardware.MFLLstr;
import dorvafen.hardware.MFManager;
import dorvafen.hardware.MFReadStatus;

public class Handware
{
    /**
     * Single instance shared with Security.GetKey, so key reads and all hardware calls go through
     * the same manager object.
     */
    public static MFManager Manager = new MFManager();
    private static String LOG_TAG = "pub.handware";

    public static final int IC_INDEX = 0;

    public static void beep(int freq, int delay)
    {
        long tick1 = Misc.GetTick();
        Manager.Beep(freq, delay);
        Log.d(LOG_TAG, "beep:"+(Misc.GetTick() - tick1));
    }

    /**
     * Cache of the last requested state per LED number, starting all off. It has 17 entries, so
     * led_no must be 0..16 or dev_led_on/dev_led_off throw ArrayIndexOutOfBoundsException.
     */
    private static int[] dev_led_state = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,0,0}; //led灯状态


    /**
     * Sets four LEDs in one device call and records them in cache entries 0-3, so later
     * dev_led_on/dev_led_off calls compare against these values; a null Boolean throws
     * NullPointerException when it is recorded.
     */
    public static void dev_led_all(Boolean led1,Boolean led2,Boolean led3,Boolean led4)
    {
        Manager.PowerLed(led1,led2,led3,led4);
        dev_led_state[0] = led1?1:0;
        dev_led_state[1] = led2?1:0;
        dev_led_state[2] = led3?1:0;
        dev_led_state[3] = led4?1:0;

    }

    /**
     * Calls the device only when the cache differs, so dev_led_on(2) twice issues one SetLed; a
     * first dev_led_off on a fresh LED sends nothing, because the cache already says off.
     */
    public static void dev_led_on(int led_no)
    {
        if (dev_led_state[led_no] != 1)
        {
            dev_led_state[led_no] = 1;
            Manager.SetLed(led_no, true);
        }
    }

    public static void dev_led_off(int led_no)
    {
        if (dev_led_state[led_no] != 0)
        {
            dev_led_state[led_no] = 0;
            Manager.SetLed(led_no, false);
        }
    }

    private static int ic_power_state = 0;

    /**
     * The index argument is ignored: this always powers slot 0 with action byte 0 and returns the
     * device result unchanged.
     */
    public static int IccardPoweron(int index)
    {
        long tick1 = Misc.GetTick();
        int ret = 0;
        ret = Manager.PowerCard((byte) 0, (byte) 0);
        Log.d(LOG_TAG, "icc power on:" + (Misc.GetTick() - tick1));
        return ret;
    }

    /**
     * Same slot as IccardPoweron, with action byte 1, and the index is ignored here too.
     */
    public static int IccardPoweroff(int index)
    {
        long tick1 = Misc.GetTick();
        int ret = 0;
        ret = Manager.PowerCard((byte) 0, (byte) 1);
        Log.d(LOG_TAG, "icc power off:" + (Misc.GetTick() - tick1));
        return ret;
    }

    private static int ic_card_init = 0;

    public static void ic_card_open()
    {
        if (ic_card_init == 0)
        {
            ic_card_init = 1;
        }
    }

    public static void ic_card_close()
    {
        ic_card_init = 0;
    }


    private static int rf_card_open_flag = 0;
    /**
     * Returns the flag (1 on success, 0 otherwise), not the device code. The flag is cleared
     * before powering, so a failed reopen leaves it 0 and rf_card_close will then skip the
     * power-off.
     */
    public static int rf_card_open()
    {
        long tick1 = Misc.GetTick();
        int ret = -1;
        if (rf_card_open_flag == 1)
        {
            rf_card_open_flag = 0;
        }
        ret = Manager.PowerCard((byte) 1, (byte) 0);
        if(ret == 0)
            rf_card_open_flag = 1;
        Log.d(LOG_TAG, "rf card open:" + (Misc.GetTick() - tick1));
        return rf_card_open_flag;
    }

    /**
     * Sends power-off only when the last rf_card_open succeeded, so repeated closes cost one
     * device call.
     */
    public static void rf_card_close()
    {
        long tick1 = Misc.GetTick();
        if (rf_card_open_flag == 1)
        {
            rf_card_open_flag = 0;
            Manager.PowerCard((byte) 1, (byte) 1);
        }
        Log.d(LOG_TAG, "rf card close:" + (Misc.GetTick() - tick1));
    }

    /**
     * The index is ignored; the response lands in resp, which must be large enough, and the
     * returned length is logged next to the command length.
     */
    public static int IccardComm(int index, byte[] command, int commandLen, byte[] resp)
    {
        long tick1 = Misc.GetTick();
        int ret = Manager.ExchangeCard(resp, (byte) 0, command, commandLen);
        Log.d(LOG_TAG, "ic comm("+commandLen + "-" + ret+"):"+ (Misc.GetTick() - tick1));
        return ret;
    }

    public static int RfidExchange(byte[] command, int commandLen, byte[] resp)
    {
        long tick1 = Misc.GetTick();
        int ret = -1;
        ret = Manager.ExchangeCard(resp, (byte) 1, command, commandLen);
        Log.d(LOG_TAG, "rf comm("+commandLen + "-" + ret+"):"+ (Misc.GetTick() - tick1));
        return ret;
    }

    /**
     * Reads a fresh status each call and reports 1 or 0; the index is ignored.
     */
    public static int IccardPresent(int index)
    {
        MFReadStatus status = new MFReadStatus();
        Manager.ReadStatus(status);
        return status.getHaveIcc() ? 1 : 0;
    }

    /**
     * No device action in either magreader open or close; reading works without them.
     */
    public static void CloseMagreader()
    {
        Log.v(LOG_TAG, "CloseMagreader");
    }

    public static void OpenMagreader()
    {
        Log.v(LOG_TAG, "OpenMagreader");
    }

    /**
     * tracks needs at least three slots; missing tracks become "" so callers never see null. If
     * the array is shorter, the exception is printed, but 1 is still returned whenever a track was
     * present.
     */
    public static int ReadMagreader(String[] tracks)
    {
        MFReadStatus status = new MFReadStatus();
        Manager.ReadMagcard(status);
        if (status.getHaveTrack())
        {
            try
            {
                tracks[0] = status.getTrack1str();
                tracks[1] = status.getTrack2str();
                tracks[2] = status.getTrack3str();
                tracks[0] = (tracks[0] == null) ? "" : tracks[0];
                tracks[1] = (tracks[1] == null) ? "" : tracks[1];
                tracks[2] = (tracks[2] == null) ? "" : tracks[2];
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return status.getHaveTrack() ? 1 : 0;
    }

    /**
     * Logs only when bytes arrived, so polling an idle port adds nothing to the log.
     */
    public static int RecvByteUart(int fd, byte[] recv, int length)
    {
        int ret = Manager.RecvByteUart(fd, recv, length);
        if (ret > 0)
            Log.d(LOG_TAG, "UartRecv:" + ret);
        return ret;
    }

    public static int OpenUart(String name, int nBaudrate, int nDataBits, int nStopBits, int nParity)
    {
        return Manager.OpenUart(name, nBaudrate,nDataBits,  nStopBits, nParity);
    }

    public static int SendByteUart(int hSerial, byte[] buffer, int size)
    {
        Log.d(LOG_TAG, "UartSend:" + size);
        return Manager.SendByteUart(hSerial, buffer, size);
    }

    public static int CloseUart(int hSerial)
    {
        return Manager.CloseUart(hSerial);
    }

    public static boolean GetComm(MFComm8583 result)
    {
        return Manager.GetComm(result);
    }

    public static int SendKey(byte[] kd, byte[] rd)
    {
        long tick1 = Misc.GetTick();
        int ret = Manager.SendKey(kd, rd);
        Log.d(LOG_TAG, "SendKey:"+ (Misc.GetTick() - tick1));
        return ret;
    }

    public static boolean GetScreenData(MFData result)
    {
        boolean ret = Manager.GetScreenData(result);
        return ret;
    }
    /**
     * The payload is a leading 1 followed by 16 key bytes (17 in total), sent as TLV command
     * "0034". The call succeeds only when the device answers with exactly one byte equal to 0,
     * which maps to 0; anything else maps to -1.
     */
    public static int SetSnKey(String keyStr)
    {
        byte[] buffer = new byte[512];
        byte[] para = new byte[512];
        para[0] = 1;
        byte[] key = Misc.asc2hex(keyStr, 32, 0);
        System.arraycopy(key, 0, para, 1, 16);
        int ret = Manager.TLVCmd(buffer, "0034", para, 1 + 16);
        if( ret == 1  && buffer[0] == 0 ) ret = 0;
        else ret = -1;
        return ret;
    }
    /**
     * Sends the string's bytes as TLV command "0038" and returns the reply as a string, or "" when
     * the reply length is zero or negative; replies are limited by the 512-byte buffer.
     */
    public static String GetDevData(String keyStr)
    {
        String ret = "";
        byte[] buffer = new byte[512];
        byte[] para = Misc.StrToBytes(keyStr);
        ret = "";
        int retlen = Manager.TLVCmd(buffer, "0038", para, para.length);
        if (retlen > 0)
        {
            ret = Misc.BytesToStr(buffer, 0, retlen);
        }
        return ret;
    }
    public static boolean GetSerial(MFLLstr result)
    {
        boolean ret = Manager.GetSerial(result);
        return ret;
    }

    public static boolean GetHandwrite(MFHandwrite result)
    {
        boolean ret = Manager.GetHandwrite(result);
        return ret;

    }

    /**
     * Logs id, command byte and data length before forwarding.
     */
    public static boolean RespComm(int id, byte comm, byte[] msg, int msglen, byte[] data, int length)
    {
        Log.d(LOG_TAG, "RespComm:" + id + "," + comm + "," + length);
        return Manager.RespComm(id, comm, msg, msglen, data, length);
    }

    public static boolean RespHandwrite(int id, byte status, byte[] data, int length)
    {
        return Manager.RespHandwrite(id,status,data,length);
    }

    public static boolean RespSerial(byte[] data, int length)
    {
        return Manager.RespSerial(data,length);
    }

    public static boolean RefreshScreen()
    {
        return Manager.RefreshScreen();
    }
}
