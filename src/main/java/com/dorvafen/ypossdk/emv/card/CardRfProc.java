/*
 * Runs the contactless EMV transaction and the LED and beeper feedback around it.
 * card_rf_pre_process creates the EMV context and pre-processes against the AID with the highest
 * contactless limit. card_rf_emv_simple runs the native transaction and signals success or
 * failure, and card_rf_emv_proc turns its code into 0, -9 or -1 while filling CardParam. A timer
 * thread started by initLedTime reads the shared green-LED state about every 300 ms to make the
 * LED flash; only the synchronized LED methods write that state.
 */
package com.dorvafen.ypossdk.emv.card;

import android.util.Log;

import com.dorvafen.emv.EmvErrorCode;
import com.dorvafen.emv.EmvInterface;
import com.dorvafen.emv.EmvStEmvProc;
import com.dorvafen.emv.EmvStTermAid;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.ypossdk.emv.emvpub.EmvFunPages;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum.SDK_TRANS_TYPE;

import java.util.Timer;
import java.util.TimerTask;

public class CardRfProc {

	/**
	 * EMV context created by card_rf_pre_process; card_rf_transation passes it to the native call
	 * and reads nEmvRet from it, so pre-processing must run first.
	 */
	static EmvStEmvProc pIcEmvProc;
	
	public static final int LED_BLUE_RF = 0;
	public static final int LED_YELLOW_RF = 1;
	public static final int LED_GREEN_RF = 2;
	public static final int LED_RED_RF = 3;

	public static final int LED_OFF = 0;
	public static final int LED_ON = 1;
	public static final int LED_FLASH = 2;

	/**
	 * Set to 1 when an RF pre-process starts and cleared when it fails.
	 */
	private static int bPreProcess = 0;

	private static String LOG_TAG = "card.rf.proc";

	/**
	 * Raw codes that card_rf_emv_proc checks first, so it can set a specific message before
	 * reading any card data.
	 */
	public static final int RF_BLACAK_CARD_RET = -1511;
	public static final int RF_AMT_LIMIT_RET = -1900;
	public static final int RF_ERR_READAPP_ICCOP_READ = -1507;
	
	private static Timer m_timer;
	private static TimerTask m_task;
	/**
	 * Schedules a 50 ms task after a 50 ms delay; the counter calls green_led_ctrl on every sixth
	 * run, about every 300 ms, so a flashing green LED changes state at that rate.
	 */
	public static void initLedTime()
	{
		m_timer = new Timer();
		m_task = new TimerTask(){
			int greenLedTime=0;
			@Override
			public void run() {
				greenLedTime ++;
				if(greenLedTime > 5)
				{
					greenLedTime =0;
					green_led_ctrl();	
				}

			}			
		};				
		m_timer.schedule(m_task, 50,50);
	}
	public static void devBeep(int fz, int ms) {
		Handware.beep(fz, ms);
	}

	/**
	 * Three 150 ms beeps at 750 with 300 ms sleeps between them; the sleeps hold the calling
	 * thread.
	 */
	public static void failBeep() {
		devBeep(750, 150);
		Misc.Sleep(300);
		devBeep(750, 150);
		Misc.Sleep(300);
		devBeep(750, 150);
	}

	/**
	 * Setting the green state to -1 parks the timer, so a flash cannot turn the green LED back on
	 * after all LEDs go off.
	 */
	public static synchronized void endLed() {
		Handware.dev_led_all(false, false, false, false);
		ledGreenState= -1;
	}
	
    /**
     * Shows the failure LED pattern and, like endLed, parks the green state.
     */
    public static synchronized void failLed()
    {
    	Handware.dev_led_all(false, false, false, true);
    	ledGreenState= -1;
    }

	public static void succBeepAndLed() {
		dev_Led(LED_GREEN_RF, LED_ON);
		devBeep(1500, 500);
	}

	public static void failBeepAndLed() {
		failBeep();
		failLed();
	}

	/**
	 * For green the state is also recorded for the timer; any value other than LED_ON drives the
	 * LED off at once, so LED_FLASH starts dark and the timer lights it on its next run.
	 */
	public static synchronized void dev_Led(int index, int on) {
		if (index == LED_GREEN_RF)
			ledGreenState = on;
		if (on == LED_ON)
			Handware.dev_led_on(index);
		else
			Handware.dev_led_off(index);
	}

	/**
	 * Green LED state shared by callers and the timer thread: LED_OFF or LED_ON are applied once,
	 * LED_FLASH and 3 alternate, and -1 means idle.
	 */
	private static int ledGreenState = 0;

	/**
	 * Example: after dev_Led(LED_GREEN_RF, LED_FLASH) the runs go on (state 3), off (state 2), on,
	 * off, and so on until endLed or failLed sets -1.
	 */
	public static synchronized void green_led_ctrl() {
		if (ledGreenState == LED_OFF) {
			Handware.dev_led_off(LED_GREEN_RF);
			ledGreenState = -1;
		} else if (ledGreenState == LED_ON) {
			Handware.dev_led_on(LED_GREEN_RF);
			ledGreenState = -1;
		} else if (ledGreenState == LED_FLASH) {
			Handware.dev_led_on(LED_GREEN_RF);
			ledGreenState = 3;
		} else if (ledGreenState == 3) {
			Handware.dev_led_off(LED_GREEN_RF);
			ledGreenState = LED_FLASH;
		}

	}

	public static int card_rf_emv_simple() {
		int nRet = 0;
		
		nRet = card_rf_transation(CardParam.eTransType);
		
		return nRet;
	}

	/**
	 * Example: -6 gets its own message and becomes -1, -7 becomes -1 with the general message, and
	 * 0 and -9 pass through unchanged.
	 */
	public static int card_rf_emv_proc(int nRet) {
		if(nRet == RF_BLACAK_CARD_RET)
		{
			CardParam.ErrMsg = "该卡被列入黑名单";
			return -1;
		}
		else if(RF_AMT_LIMIT_RET == nRet)
		{
			CardParam.ErrMsg  = "请尝试其他界面";
			return -1;
		}
		
		/*-----------获取交易信息----------*/
		CardParam.sTrack2 = CardEmvPub.card_emv_get_track2();
		CardParam.sExpData = CardEmvPub.card_emv_get_expiry();
		CardParam.sPan = CardEmvPub.card_emv_get_pan(CardParam.sTrack2);
		CardParam.Org = CardEmvPub.card_emv_get_org_sheet();
		CardParam.sAmt = CardEmvPub.card_contact_ic_get_amt();
		CardParam.sCardSerialNo = CardEmvPub.card_emv_get_card_serial_no();
		CardParam.vChName = CardEmvPub.card_emv_get_chname();
		
		if (nRet == -1) {
			CardParam.ErrMsg  = "交易拒绝";
			nRet = -1; /* card read fail */
		} 
		else if (nRet == 0) { /* card read success */
			nRet = 0;
		} 
		else if (nRet == -9) {
			nRet = -9; /* card readinfo success, need online */
		} 
		else 
		{ /* card read fail */
			if (nRet == -6) 
			{
				CardParam.ErrMsg  = "余额不足";
			} 
			else 
			{
				CardParam.ErrMsg  = "交易中止";
			}

			nRet = -1;
		}

		return nRet;
	}

	/**
	 * Result codes: 0 accepted, -9 online needed, -1 refused, -6 refused with a nonzero native
	 * return, -10 AID selection failed, -7 other failures, or the native blacklist and
	 * amount-limit codes; balance and log types return the native code as is.
	 */
	private static int card_rf_transation(SDK_TRANS_TYPE eTransType) {
		int nRet = 0;

		Log.v(LOG_TAG, "Rf_Transation start!\n");

		/* open yellow led */
		dev_Led(LED_YELLOW_RF, LED_ON);

		nRet = NativeClassEmv.EMV_Rf_Trans(pIcEmvProc);
		
		if (SDK_TRANS_TYPE.SDK_FUNC_EC_BALANCE == eTransType) {
			if (nRet < 0) {
				failBeepAndLed();
			} else {
				succBeepAndLed();
			}
			return nRet;
		}
		
		if(SDK_TRANS_TYPE.SDK_FUNC_PBOC_LOG == eTransType || SDK_TRANS_TYPE.SDK_FUNC_LOAD_LOG == eTransType)
		{
			if (nRet < 0) {
				failBeepAndLed();
			}
			
			return nRet;
		}

		Log.v(LOG_TAG, "EMV_Rf_Trans nRet " + nRet);
		
		// The blacklist check runs even when the native transaction returned 0.
		if (NativeClassEmv.Emv_GetErrCode() == EmvErrorCode.EMV_ERR_EC_BLACKLIST) 
		{
			/* beep */
			failBeepAndLed();

			return EmvErrorCode.EMV_ERR_EC_BLACKLIST;
		}

		/*
		 * AID selection failed
		 */
		if (nRet < 0 && NativeClassEmv.Emv_GetErrCode() == EmvErrorCode.EMV_ERR_ICCOP_SELECTAID) 
		{
			/* beep */
			failBeepAndLed();

			return -10;
		} 
		
		if (0 != nRet) 
		{
			/* beep */
			failBeepAndLed();

			/* fail return */
			if (EmvInterface.EMV_RES_REFUSE == pIcEmvProc.nEmvRet) 
			{
				return -6;
			} 
			else 
			{
				if (1 == EmvFunPages.GetIsPowerUp()) 
				{
					Log.v(LOG_TAG, "HAS powerup");
				}

				if (EmvErrorCode.EMV_ERR_READAPP_ICCOP_READ == NativeClassEmv.Emv_GetErrCode()) 
				{
					
				}
				
				if (EmvErrorCode.QPBOC_ERR_PRE_AMTLIMIT == NativeClassEmv.Emv_GetErrCode()) 
				{
					return EmvErrorCode.QPBOC_ERR_PRE_AMTLIMIT;
				}

				if (EmvErrorCode.EMV_ERR_ICCOP_SELECTAID == NativeClassEmv.Emv_GetErrCode()) 
				{
					return -10;
				}

				if (EmvErrorCode.EMV_ERR_EC_BLACKLIST == NativeClassEmv.Emv_GetErrCode()) 
				{
					return EmvErrorCode.EMV_ERR_EC_BLACKLIST;
				}

				return -7;
			}
		} 
		else 
		{
			if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_REFUSE) {
				failBeepAndLed();

				return -1;
			} else if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_ACCEPT) {
				succBeepAndLed();

				return 0;
			} else if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_REQ_ONLINE) {
				succBeepAndLed();

				return -9;
			}
		}

		failBeepAndLed();

		return -7;

	}

	/**
	 * Chooses among the 1-based AIDs the one with the largest contactless limit, keeping the
	 * earlier one on a tie, and pre-processes with it. Example: limit bytes 00 00 00 01 00 00
	 * become the text 000000010000 and parse to 10000.
	 */
	public static int rf_pre_process() {
		int tmp[] = new int[1];
		int nNum = 0;
		int nRet = 0;
		EmvStTermAid stAid = new EmvStTermAid();
		int nIndex = 0;
		int i = 0;
		long lAmount = 0;

		long lAmt = 0;

		bPreProcess = 1;

		// pre-process with the AID that has the largest contactless transaction limit
		NativeClassEmv.Emv_GetAIDNum(tmp);
		nNum = tmp[0];

		for (i = 1; i <= nNum; i++) {
			byte sAmount[] = new byte[12];
			byte sAmt[] = new byte[12];
			NativeClassEmv.EMV_GetAidByIndex(stAid, i);

			Misc.memcpy(sAmount, stAid.sRF_TxnLimit_DF20, 6);

			Misc.hex2asc(sAmount, 0, 12, 0, sAmt, 0);
			
			String s = Misc.BytesToStr(sAmt);

			// On the first AID lAmount is still 0, so the comparison below keeps index 1 chosen.
			if (i == 1) {
				lAmt = Long.valueOf(s);
				nIndex = 1;
			} else {
				lAmount = Long.valueOf(s);
			}

			if (lAmount > lAmt) {
				lAmt = lAmount;
				nIndex = i;
			}
		}

		NativeClassEmv.EMV_GetAidByIndex(stAid, nIndex);

		nRet = NativeClassEmv.EMV_Rf_PreProcess(pIcEmvProc, stAid.szAID_b_9F06,
				stAid.cAIDLen);
		
		if (nRet != 0) {
			bPreProcess = 0;
		}

		return nRet;
	}

	/**
	 * Creates the EMV context, sets the RF transaction type and pre-processes; a failure is fatal
	 * (fail beep, LED and message, return -1) only for QPBOC, EC purchase and sale, while other
	 * types carry on and return 0.
	 */
	public static int card_rf_pre_process() {
		int nRet = 0;

		long tick1 = Misc.GetTick();
		
		/* init emv */
		pIcEmvProc = CardEmvPub.card_emv_init();
		
		long tick2 = Misc.GetTick();
		
		/* set emv trans type */
		CardEmvPub.card_set_emv_trans_type(CardParam.eTransType, CardEmvPub.TYPE_RF);
				
		long tick3 = Misc.GetTick();
		
		long tick4 = Misc.GetTick();
		/* rf process check */
		nRet = CardRfProc.rf_pre_process();
		
		long tick5 = Misc.GetTick();
		/* result process */
		if (nRet != 0) 
		{
			if(		CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_QPBOC 
					||CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_EC_PURCHASE 
					||CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_SALE)
			{
				/* beep */
				failBeep();

				/* led show fail */
				failLed();

				bPreProcess = 0;
				
				CardParam.ErrMsg = "预处理失败";
				
				nRet = -1;
				
				return nRet;
			}
		}
		
		long tick6 = Misc.GetTick();
		/* dev led blue */
		dev_Led(LED_BLUE_RF, LED_ON);
		
		long tick7 = Misc.GetTick();

		// Each log line is the time between two checkpoints; the first one is the total.
		Log.d(LOG_TAG, "tick1:"+String.valueOf(tick7-tick1));
		Log.d(LOG_TAG, "tick2:"+String.valueOf(tick2-tick1));
		Log.d(LOG_TAG, "tick3:"+String.valueOf(tick3-tick2));
		Log.d(LOG_TAG, "tick4:"+String.valueOf(tick4-tick3));
		Log.d(LOG_TAG, "tick5:"+String.valueOf(tick5-tick4));
		Log.d(LOG_TAG, "tick6:"+String.valueOf(tick6-tick5));
		Log.d(LOG_TAG, "tick7:"+String.valueOf(tick7-tick6));
		return 0;
	}
}
