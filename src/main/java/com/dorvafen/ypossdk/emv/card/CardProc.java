/*
 * Drives one card read for a payment transaction. CardProcInit prepares the LEDs, CardParam and
 * EMV parameters. CardProcStart then opens the readers, polls until a magnetic, contact or
 * contactless card appears, and hands the card to the matching processing method. Each processing
 * method copies card data such as PAN, track 2 and expiry into static CardParam fields and reduces
 * its flow's codes to a PROC_RET value stored in CardParam.retProc. CardProcStop ends the polling
 * from another thread, and CardProcEnd releases both EMV contexts and turns the LEDs off; all
 * state is static and shared across calls.
 */
package com.dorvafen.ypossdk.emv.card;

import android.util.Log;

import com.dorvafen.ypossdk.emv.emvpub.EmvFunPages;
import com.dorvafen.ypossdk.emv.emvpub.EmvPara;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum.SDK_TRANS_TYPE;
import com.dorvafen.ypossdk.pub.IEmvGetValue;

import java.util.List;

public class CardProc {	
	/**
	 * Outcome codes of card processing; CardProcStart stores one in CardParam.retProc rather than
	 * returning it.
	 */
	public static final int PROC_RET_NULL = -1;	
	public static final int PROC_RET_ONLINE = 1;	
	public static final int PROC_RET_FAIL = 2;	
	public static final int PROC_RET_SUCC = 3;	
	public static final int PROC_RET_ERR = 4;	
	public static final int PROC_RET_REFUSE = 5;
	public static final int PROC_RET_TERMINATE = 6;
	public static final int PROC_RET_FORCE_IC = 7;
	
	/**
	 * Kinds of card found by the polling loop, which CardProcStart returns to the caller.
	 */
	public static final int CARD_RET_NULL = -1;	
	public static final int CARD_RET_INPUT = 1;	
	public static final int CARD_RET_MAG = 2;	
	public static final int CARD_RET_IC = 3;	
	public static final int CARD_RET_RF = 4;	
				
	/**
	 * Loop flag for CardProcRead; volatile so that CardProcStop, called from another thread, ends
	 * the wait within one 50 ms pass.
	 */
	private static volatile Boolean Reading =true;
	/**
	 * Track buffers filled by the mag-stripe reader and read back by ProcMag, indexes 0 to 2
	 * holding tracks 1 to 3.
	 */
	private static String[] Tracks = new String[3];
	/**
	 * Makes sure the LED timer is created once, since each initLedTime call starts a new Timer.
	 */
	private static boolean m_init = false;
	
	private static String LOG_TAG = "card.proc";

	/**
	 * Must run before CardProcStart: it resets the LEDs, the CardParam state for the given
	 * transaction type and amount, and the EMV ICS parameters.
	 */
	public static void CardProcInit(SDK_TRANS_TYPE transType, String amt)
	{
		/*
		 * initLedTime
		 */
		if(!m_init)
		{
			m_init = true;
			CardRfProc.initLedTime();
		}	
		Handware.dev_led_all(false, false, false, false);
		
		/* init params */
		CardParam.init(transType, amt);
		
		/*
		 * load EMV ICS parameters
		 */
		EmvPara.InitEmvIcsPara("","");
	}
	
	/**
	 * Makes the polling loop return CARD_RET_NULL after its current pass; a call made before
	 * CardProcRead starts has no effect, because that method sets Reading back to true.
	 */
	public static void CardProcStop()
	{
		Reading = false;
	}

	/**
	 * Polls the enabled readers every 50 ms, in the order RF, contact, magnetic, until one reports
	 * a card or the loop is stopped; it has no timeout of its own.
	 */
	private static int CardProcRead(Boolean MagFlag, Boolean IcFlag, Boolean RfFlag)
	{
		int ret;
		long count=0;
		int readRet = CARD_RET_NULL;
		Reading = true;
		
		/* power off contact ic */
		Handware.IccardPoweroff(Handware.IC_INDEX);
		
		/* blue led on */		
		CardRfProc.dev_Led(CardRfProc.LED_BLUE_RF, CardRfProc.LED_ON);
		
		/* read card */
		while(Reading)
		{
			if(RfFlag)
			{
				/* open rf card */
				ret = Handware.rf_card_open();
				
				if(ret == 1)
				{
					readRet = CARD_RET_RF;
					break;
				}
			}
			
			if(IcFlag)
			{
				/* detect contact ic */
				ret = Handware.IccardPresent(Handware.IC_INDEX);
				// count > 0 skips the first pass, so a chip card or stripe already present at the
				// first poll is taken on the next pass, 50 ms later; RF cards are taken at once.
				if(ret == 1 && count >0)
				{
					readRet = CARD_RET_IC;
					break;
				}
			}
			
			if(MagFlag)
			{
				/* detect mag-stripe */
				ret = Handware.ReadMagreader(Tracks);
				
				if(ret == 1 && count >0)
				{
					readRet = CARD_RET_MAG;
					break;
				}
			}
						
			count++;
			Misc.Sleep(50);
		}
				
		// The blue LED stays on after an RF detection so the contactless flow keeps showing it;
		// any other outcome turns it off.
		if(readRet != CARD_RET_RF)
			CardRfProc.dev_Led(CardRfProc.LED_BLUE_RF, CardRfProc.LED_OFF);
		
		return readRet;
	}
	
	/**
	 * Checks and stores the stripe data, then asks for the chip (FORCE_IC when card_track_icc
	 * returns 0) or goes online; invalid tracks return FAIL before anything is written to
	 * CardParam.
	 */
	private static int ProcMag()
	{
		int forceIc = 0;
		
		int ret;
		
		if(0!=CardTrack.card_track_valid_track(Tracks))
		{
			return PROC_RET_FAIL;			
		}
		
		/* store track data */
		CardParam.sTrack1 = Tracks[0];
		CardParam.sTrack2 = Tracks[1];
		CardParam.sTrack3 = Tracks[2];
		CardParam.ServiceCode = CardTrack.card_track_get_service_code24(Tracks);
		
		forceIc = CardTrack.card_track_icc(Tracks);
		
		if( 0 == forceIc)
		{
			ret = PROC_RET_FORCE_IC;
		}
		else
		{
			ret = PROC_RET_ONLINE;
		}
			
		// PAN, name and expiry are stored in both the forced-chip and the online case.
		CardParam.sPan      = CardTrack.card_track_get_pan(Tracks);	
		CardParam.vChName   = CardTrack.card_track_get_chname(Tracks);
		CardParam.sExpData = CardTrack.card_track_get_expdate_by_track(Tracks);

		return ret;
	}
	
	/**
	 * Reads the chip record, then runs a flow chosen by transaction type; each flow leaves a code
	 * in retProc that the mapping at the end turns into a PROC_RET value.
	 */
	private static int ProcIc()
	{
		int ret;
		
		int retProc = CardContactIc.card_contact_ic_read_data();
		if(retProc != 0)
		{
			ret = PROC_RET_ERR;
		}
		else
		{
			/* get expiry, track 2 and pan */
			CardParam.sExpData = CardEmvPub.card_emv_get_expiry();			
			CardParam.sTrack2 = CardEmvPub.card_emv_get_track2();	
			CardParam.sPan = CardEmvPub.card_emv_get_pan(CardParam.sTrack2);	
									
			if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_EC_NOT_BIND_OUT
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_MAG_LOAD_ACCOUNT)
			{
				retProc = CardContactIc.card_contact_ic_get_emv_offauth();
			}
			else if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_REFUND_INSTALMENT 
					||CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_SALE 
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_AUTHSALE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_AUTHSALEOFF
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_EC_REFUND
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_ALLIANCE_REFUND
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_INTEGRALSIGNIN
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_BONUS_IIS_SALE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_BONUS_ALLIANCE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_ORDER_SALE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_REFUND
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_SALE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_AUTHSALE
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_VOID_PREAUTH)
			{
				// Refunds, voids and similar types run only the simplified flow and are then
				// forced to -9, so they always end as PROC_RET_ONLINE.
				CardContactIc.card_contact_ic_emv_simple();

				retProc = -9;
			}
			else if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_EC_BALANCE)
			{
				/* not really emv proc */
				long lecBalance[] = new long[1];
				retProc = CardEmvPub.card_emv_balance_proc(CardEmvPub.TYPE_IC, lecBalance);
				
				if(retProc == 0)
				{
					retProc = 0;
					// The balance arrives in minor units: 12345 becomes "123.45" and 1000 becomes
					// "10.0".
					CardParam.Balance =  String.valueOf(lecBalance[0] / 100.0);
				}
				else
				{
					retProc = -1;
				}
			}
			else if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_PBOC_LOG
					|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_LOAD_LOG)
			{
				retProc = CardEmvPub.card_contact_ic_get_pboc_detail(CardParam.eTransType);				
			}
			else
			{
				retProc = CardContactIc.card_contact_ic_transation();
				CardParam.sCardSerialNo = CardEmvPub.card_emv_get_card_serial_no();								
				CardParam.vChName = CardEmvPub.card_emv_get_chname();					
				CardParam.sAmt = CardEmvPub.card_contact_ic_get_amt();
			}
			
			/* result */
			if(retProc == -1)
			{
				ret = PROC_RET_REFUSE;
			}
			else if(retProc == 0)
			{
				ret = PROC_RET_SUCC;
			}
			else if(retProc == -9)
			{
				ret = PROC_RET_ONLINE;
			}
			else if(retProc == -7)
			{
				ret = PROC_RET_ONLINE;
			}
			else
			{
				ret = PROC_RET_FAIL;
			}		
		}	

		return ret;
	}
	
	/**
	 * Runs the contactless flow: switch the EMV callbacks to RF, pre-process, run the transaction,
	 * then map the resulting code to a PROC_RET value.
	 */
	private static int ProcRf()
	{		
		int ret = 0;	
		int retProc = 0;
		
		long tick1 = Misc.GetTick();
		EmvFunPages.SetEmvRfFunc();
		
		/* rf preprocess */
		retProc = CardRfProc.card_rf_pre_process();
		Log.v(LOG_TAG, "rf_pre_process ret:"+ retProc + " time:" + String.valueOf(Misc.GetTick()-tick1));
		// card_rf_pre_process returns only -1 or 0, so this branch is taken when pre-processing
		// fails for sale, QPBOC or EC purchase; the RF EMV context is released before returning
		// ERR.
		if(retProc < 0)
		{
			/* free rf resource */
			CardEmvPub.card_emv_free(CardEmvPub.TYPE_RF);
			
			ret = PROC_RET_ERR;
			return ret;
		}			
		
		retProc = CardRfProc.card_rf_emv_simple();
		
		if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_EC_BALANCE)
		{
			// A successful balance read maps to -9 and so reports ONLINE with the green LED
			// flashing, not SUCC; a failed read maps to -1 and ERR.
			if(retProc == 0)
			{
				/* not really emv proc */
				long lecBalance[] = new long[1];
				retProc = CardEmvPub.card_emv_balance_proc(CardEmvPub.TYPE_RF, lecBalance);
				
				if(retProc == 0)
				{
					retProc = -9;
					CardParam.Balance =  String.valueOf(lecBalance[0] / 100.0);
				}
				else
				{
					retProc = -1;
				}
			}
		}
		else if(CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_PBOC_LOG
				|| CardParam.eTransType == SDK_TRANS_TYPE.SDK_FUNC_LOAD_LOG)
		{
			// For log reads the beep comes here, after the detail read, because card_rf_transation
			// only signals failure for these types.
			if(retProc == 0)
			{	
				retProc = CardEmvPub.card_contact_ic_get_pboc_detail(CardParam.eTransType);
				Handware.rf_card_close();
				
				if(retProc != 0)
					CardRfProc.failBeepAndLed();
				else
					CardRfProc.succBeepAndLed();
			}
		}
		else
		{
			// Turns the raw transaction code into 0, -9 or -1 and copies the card data into
			// CardParam.
			retProc = CardRfProc.card_rf_emv_proc(retProc);			
		}
				
		if(retProc == 0)
		{
			ret = PROC_RET_SUCC;
		}
		else if(retProc == -9)
		{
			// The timer in CardRfProc does the blinking.
			CardRfProc.dev_Led(CardRfProc.LED_GREEN_RF, CardRfProc.LED_FLASH);

			ret = PROC_RET_ONLINE;
		}
		else
		{
			ret = PROC_RET_ERR;
		}		

		Handware.rf_card_close();
		
		return ret;
	}
	
	/**
	 * Appends the EMV data for each tag to PackData; nPackSize is a one-element holder that
	 * PackEmvDataByTag advances, so the return is the total length written, and 0 for an empty
	 * list.
	 */
	public static int CardProcPackEmv(List<byte[]> tags, byte[] PackData)
	{		
		int[] nPackSize = new int[1];
		nPackSize[0] = 0;
		
		for(int i = 0;i< tags.size();i++)
		{
			CardEmvPub.PackEmvDataByTag(PackData, nPackSize, tags.get(i), 49);
		}
		
		return nPackSize[0];
	}
	
	/**
	 * Returns the kind of card found, not the processing result; callers read the outcome from
	 * CardParam.retProc, and CardProcInit must have run first so CardParam holds the transaction
	 * type.
	 */
	public static int CardProcStart(Boolean MagFlag, Boolean IcFlag, Boolean RfFlag,IEmvGetValue igetvalue)
	{
		long tick1 = Misc.GetTick();

		/* open contact ic */
		Handware.ic_card_open();
		
		/* card proc */
		int retCard = CardProcRead(MagFlag, IcFlag, RfFlag);
		// Resetting the tick here makes the logged time cover only the processing, not the wait
		// for a card.
		tick1 = Misc.GetTick();
		if(retCard == CARD_RET_NULL)
		{
			CardParam.retProc = PROC_RET_NULL;
		}
		else if(retCard == CARD_RET_MAG)
		{
			CardParam.retProc = ProcMag();
		}
		else if(retCard == CARD_RET_IC)
		{
			// The prompt is shown before the chip flow starts; the RF branch shows its own prompt.
			igetvalue.ShowMsg("正在读卡,请勿拔卡");
			CardParam.retProc = ProcIc();
		}
		else if(retCard == CARD_RET_RF)
		{
			igetvalue.ShowMsg("正在读卡,请勿拿卡");
			CardParam.retProc = ProcRf();
		}
		else
		{
			CardParam.retProc = PROC_RET_NULL;
		}
		
		Log.v(LOG_TAG, "card proc ret:"+ retCard + " time:" + String.valueOf(Misc.GetTick()-tick1));

		return retCard;		
		
	}
	
	public static int CardProcEnd()
	{		
		// Frees both EMV contexts; the RF one is the one ProcRf frees on RF failure. endLed then
		// stops the green flash.
		CardEmvPub.card_emv_free(CardEmvPub.TYPE_IC);
		CardEmvPub.card_emv_free(CardEmvPub.TYPE_RF);
		CardRfProc.endLed();
		return 0;
	}
	
	public static int CardOnlineRes(int bReversal[], boolean commRet, boolean resRet, byte[] field55, int fieldLen)
	{
		return CardContactIc.card_contact_ic_online_res(bReversal, commRet, resRet, field55, fieldLen);
	}
	
	public static boolean CardScriptResult()
	{
		return CardContactIc.card_contact_ic_get_script_result();
	}
	
}
