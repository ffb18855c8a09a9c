/*
 * Supplies the callback objects that the native EMV kernel calls during a transaction. SetEmvFunc
 * registers them for a contact card and SetEmvRfFunc for contactless. Most UI callbacks return 0
 * without acting, while amount, beep, application choice, EC selection and online-PIN marking do
 * real work. The amount must be stored with SetAmount before the kernel asks for it. Both
 * communication objects share tickTotal, which PowerUp resets and PowerDown logs to report total
 * card I/O time.
 */
package com.dorvafen.ypossdk.emv.emvpub;

import android.util.Log;

import com.dorvafen.emv.EmvFuncComm;
import com.dorvafen.emv.EmvFuncUI;
import com.dorvafen.emv.EmvStICCAID;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.ypossdk.emv.card.CardParam;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum;

public class EmvFunPages {
    private static String LOG_TAG = "emv.fun.pages";
    private static int m_bPowerUp = 0;
    /**
     * Written by SetAmount and read by GetAmount.
     */
    private static long m_nAmt = 0L;
    private static int m_nUartHandle;

    void InitEMVFunP() {

    }

    private static EmvFuncUI emvfuncUI = new EmvFuncUI() {
        public int InputAmount(byte[] pszOut, byte bAllowInput) {

            return 0;
        }

        public int SelectApp(EmvStICCAID arrICCAID[], int nAIDNum, int[] nChoice) {

            // Always reports choice 1 to the kernel, without showing the AID list.
            nChoice[0] = 1;
            return 0;
        }

        public int ConfirmCert(byte[] pszCertNO, byte cCertType) {

            return 0;
        }

        public int SelectAccount() {

            return 0;
        }

        public int DispCard(byte[] pszCardNo) {

            return 0;
        }

        public int DispWarn(byte[] warninginfo) {

            return 0;
        }

        public int IssVoiceRef() {

            return 0;
        }

        public int SelectEC() {
            // Accepts EC only when the current transaction type is EC purchase; every other type
            // returns -1.
            if (CardParam.eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_EC_PURCHASE) {
                return 0;
            }
            return -1;
        }

        public int RfGetCard(int nTimeOut) {

            return 0;
        }

        public int CardStatus() {

            return 0;
        }

        public int InputPin(byte[] pszPin, byte[] pszCardNo,
                            byte cTryFlag, byte[] pszIssuerRef) {

            return 0;
        }

        public int GetOnlinePin(byte[] pszPinBlock, byte[] pszPan,
                                byte[] pszAmt_n_12) {
            // Only sets the shared inputPin flag; pszPinBlock is left untouched.
            CardParam.inputPin = true;
            return 0;
        }

        @Override
        public int GetAmount(byte[] amount) {
            // Converts the stored amount into the kernel's 12-character buffer.
            Misc.Ex_Str_LongToChar12(amount, m_nAmt);
            return 0;
        }

        @Override
        public int Beep(int nMillisecond) {
            Misc.beep(nMillisecond);
            return 0;
        }

        @Override
        public int ShankaDel(int nMs) {
            return 0;
        }
    };

    public static EmvFuncComm IcEmvFuncComm = new EmvFuncComm() {
        final int card_index = 0;
        public int PowerUp() {
            tickTotal = 0;

            Handware.ic_card_open();
            int ret = Handware.IccardPoweron(card_index);

            // Turns every non-negative hardware result into 0 and any negative one into -1, the
            // two values the kernel receives.
            if (ret >= 0)
                ret = 0;
            else
                ret = -1;

            Log.v(LOG_TAG, "power on ret =" + ret);
            return ret;
        }

        public int PowerDown() {

            Handware.ic_card_open();
            int ret = Handware.IccardPoweroff(card_index);

            Log.v(LOG_TAG, "ICC Total Time:" + tickTotal);

            return ret;
        }

        public int CommRW(byte[] command, int commandLen, byte[] resp, int[] respLen) {
            long tick1 = Misc.GetTick();
            Handware.ic_card_open();
            // The response length comes back in respLen[0]; a length of 0 or below is treated as
            // failure.
            respLen[0] = Handware.IccardComm(card_index, command, commandLen, resp);
            long tick2 = Misc.GetTick();

            tickTotal += tick2-tick1;
            Log.v(LOG_TAG, "ICC TIME:" + String.valueOf(tick2-tick1));

            return (respLen[0] > 0) ? 0 : -1;

        }
    };
    /**
     * Shared by both interfaces. Only the one most recently powered up should be timed, because
     * PowerUp zeroes it.
     */
    private static long tickTotal = 0;
    static EmvFuncComm RfEmvFuncComm = new EmvFuncComm() {
        public int PowerUp() {
            tickTotal = 0;
            return 0;
        }

        public int PowerDown() {

            Log.v(LOG_TAG, "RF Total Time:" + tickTotal);
            return 0;
        }

        public int CommRW(byte[] command, int commandLen, byte[] resp, int[] respLen) {
            long tick1 = Misc.GetTick();
            // The exchange needs no open or power step here, unlike the contact path.
            respLen[0] = Handware.RfidExchange(command, commandLen, resp);
            long tick2 = Misc.GetTick();

            tickTotal += tick2-tick1;
            // The logged byte count is the command length plus the response length.
            Log.v(LOG_TAG, "RF TIME:" + String.valueOf(tick2-tick1) + "," + (commandLen + respLen[0]));
            return (respLen[0] > 0) ? 0 : -1;
        }
    };

    public static int SetEmvFunc() {
        // The kernel keeps whichever comm object was registered last, so this call and
        // SetEmvRfFunc replace each other.
        NativeClassEmv.EMV_SetFunP(emvfuncUI, IcEmvFuncComm);
        return 0;
    }

    public static int SetEmvRfFunc() {
        NativeClassEmv.EMV_SetFunP(emvfuncUI, RfEmvFuncComm);
        return 0;
    }

    public static void SetAmount(long amt) {
        m_nAmt = amt;
    }

    public static int GetIsPowerUp() {
        // Always reports 1, whatever m_bPowerUp holds.
        return 1;
    }

    public static void DispReadCardTip() {
    }

}
