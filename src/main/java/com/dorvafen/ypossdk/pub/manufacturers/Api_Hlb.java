/*
 * Implements the card-reader API for one device model. StartCSwiper runs a card read through
 * CardProc and turns the CardParam values into a StartCSwiperResult with encrypted tracks, packed
 * EMV tags for chip cards, and a MAC. Every key comes from createworkkey, which derives a 16-byte
 * key from the hardware main key, the device SN, a per-swipe random string and the parameter's
 * lsh. The last param and result are kept in static fields, so CalPin and the track and MAC steps
 * work only after StartCSwiper has stored them.
 */
package com.dorvafen.ypossdk.pub.manufacturers;

import android.content.Context;
import android.util.Log;

import com.dorvafen.ypossdk.emv.card.CardParam;
import com.dorvafen.ypossdk.emv.card.CardProc;
import com.dorvafen.ypossdk.misc.Handware;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.misc.mfdes;
import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.param.CalPinParam;
import com.dorvafen.ypossdk.pub.param.StartCSwiperParam;
import com.dorvafen.ypossdk.pub.result.CalPinResult;
import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

import java.security.SecureRandom;
import java.util.List;

import dorvafen.hardware.MFGetKey;

public class Api_Hlb extends Api {
	private static final String	TAG	= "Api_Hlb";
	public 		Api_Hlb(Context cxt) {
		super(cxt);
	}

	@Override
	public StartCSwiperResult StartCSwiper(
			StartCSwiperParam	param			// 配置读卡器超时信息
			){
		CardProc.CardProcInit(param.getTransType(), param.getAmount());

		int ret		= CardProc.CardProcStart(param.isMagFlag(), param.isIcFlag(), param.isRfFlag(), param.getEvmgetvalue());

		return SetStartCSwiperResult(param, ret);
	}

	@Override
	public String GetSn(){
		// createworkkey takes the 16 characters after the first 4 of a 20-character SN, so any
		// other length is replaced by the fixed default.
		String ksn		= Handware.Manager.GetSn();

		// 长度不为20时使用默认KSN
		if(ksn.length() != 20)
			ksn = "FD010080014400000082";

		return ksn;
	}

	@Override
	public CalPinResult CalPin(CalPinParam param) {
		// Requires a prior StartCSwiper, because the key comes from the stored sparam lsh and sret
		// track random. These are the same inputs CalTrack uses, so the PIN shares the tracks'
		// key. With a 6-digit PIN the block is 6 + 6 + 20 = 32 hex characters.
		CalPinResult ret		= new CalPinResult();
		// 生成pinblock
		String pinblock		= "FFFFFF" + param.getPin() + GetSn();
		// 转换成二进制数据
		byte[] bpinblock	= Misc.asc2hex(pinblock, pinblock.length(), 0);
		// 计算pinblock
		byte[] bpinblockdst	= mfdes.encrypt(bpinblock, bpinblock.length, createworkkey(sparam.getLsh(), sret.getRandomtrack()));

		ret.pinBlock		= bpinblockdst;

		return ret;
	}

	static 	StartCSwiperResult		sret;
	static 	StartCSwiperParam		sparam;
	private StartCSwiperResult SetStartCSwiperResult(
			StartCSwiperParam	param,
			int ret){
		Log.d(TAG, "ret:" + String.valueOf(ret));

		StartCSwiperResult r		= new StartCSwiperResult();
		// sret and sparam must be assigned before CalTrack and calmac below, which read them. They
		// stay set for a later CalPin and are overwritten by the next swipe.
		sret = r;
		sparam = param;

		r.setProcRet(CardParam.retProc);

		// 卡类型
		r.setCardType(ret);
		r.setPan(CardParam.sPan);
		r.setRandomtrack(getRandomString(8));
		r.setRandommac(getRandomString(8));

		r.setsTrack1("");
		r.setTrack1Len(0);

		// 2磁道加密
		if(CardParam.sTrack2 == null || CardParam.sTrack2.length() <= 0){
			r.setsTrack2("");
		}
		else{
			r.setsTrack2(CalTrack(CardParam.sTrack2, 48));
			r.setTrack2Len(CardParam.sTrack2.length());
		}

		// 3磁道加密
		if(CardParam.sTrack3 == null || CardParam.sTrack3.length() <= 0){
			r.setsTrack3("");
		}
		else{
			// 需要设置为填充为16的倍数
			r.setsTrack3(CalTrack(CardParam.sTrack3, (CardParam.sTrack3.length()/16+1)*16));
			r.setTrack3Len(CardParam.sTrack3.length());
		}

		r.setPansn(CardParam.sCardSerialNo);
		r.setExpData(CardParam.sExpData);
		r.setServiceCode(CardParam.ServiceCode);
		r.setBalance(CardParam.Balance);	// ic卡余额
		r.setCardLogData(CardParam.CardLogData, CardParam.CardLogCount);

		// 如果是ic卡（3-接触式，4-非接触式）
		if(r.getCardType() == CardProc.CARD_RET_IC || r.getCardType() == CardProc.CARD_RET_RF){
			List<byte[]> tags	= param.getTags();
			if(tags == null){
				tags	= Api.GetTagList(param.getTransType());
			}
			byte[] packData	= new byte[1024];
			int		PackLen	= CardProc.CardProcPackEmv(tags, packData);
			byte[] tlvdata	= Misc.getByteArray(packData, 0, PackLen);

			r.setTlvData(tlvdata);
		}
		r.setMac(calmac(param, r));

		return r;
	}

	private String calmac(StartCSwiperParam param,StartCSwiperResult r){
		byte[] mackey		= createworkkey(sparam.getLsh(), sret.getRandommac());

		String macdata 		= r.getsTrack2() + r.getsTrack3() + r.getRandomtrack() + param.getOrderid() + Misc.fillstr(param.getAmount(), "0", 16, 0);
		Log.w(TAG, "macdata: " + macdata);

 		// The length is rounded up to a multiple of 16 and then filled with "0"; for example, 40
 		// becomes 48, while an exact multiple stays as it is.
 		int len				= macdata.length() % 16 == 0 ?macdata.length(): (macdata.length()/16+1)*16;
		macdata				= Misc.fillstr(macdata, "0", len, 1);
		byte[] 	bmacdata	= Misc.asc2hex(macdata, len, 0);

		// 获取异或之后的数据
		len					= bmacdata.length;
		byte[]	xordata		= new byte[8];
		// Folds the bytes into 8 by XOR: byte i goes into slot i % 8, so a 24-byte input XORs
		// bytes 0, 8 and 16 into slot 0.
		for(int i = 0; i < len; i++){
			xordata[i%8] ^= bmacdata[i];
		}
		Misc.traceHex(TAG, "xordata: ", xordata);

		byte[] bmacdatadst	= mfdes.encrypt(xordata, 8, mackey);
		Misc.traceHex(TAG, "bmacdatadst: ", bmacdatadst);
		String macdatadst	= Misc.hex2asc(bmacdatadst, bmacdatadst.length * 2, 0);
		// Only the first 8 hex characters of the encrypted block are kept, which is its first 4
		// bytes.
		macdatadst			= macdatadst.substring(0, 8);

		return macdatadst;
	}
	private String getRandomString(int length){
		String base = "ABCDEF0123456789";
		SecureRandom random = new SecureRandom();
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < length; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	// 用密钥分别加密数据及其取反值，拼成16字节密钥
	private static byte[] createkey1(byte[] key, String data){
		byte[] data1		= Misc.asc2hex(data, 16, 0);
		Misc.traceHex(TAG, "left src:\t\t", data1);
		byte[] left1		= mfdes.encrypt(data1, 8, key);
		
		for(int i = 0; i < data1.length; i++){
			data1[i] = (byte) ~data1[i];
		}
		Misc.traceHex(TAG, "right src:\t\t", data1);
		byte[] right1		= mfdes.encrypt(data1, 8, key);

		byte[] key1			= new byte[16];
		System.arraycopy(left1, 0, key1, 0, 8);
		System.arraycopy(right1, 0, key1, 8, 8);

		return key1;
	}
	private static byte[] createworkkey(String lsh, String random){
		MFGetKey getkey = new MFGetKey();
		Handware.Manager.GetKey(getkey, 0);
		byte[] mainkey	= getkey.getMainKey();

		String ksn = Api.current.GetSn();
		// Derivation runs in three stages, each output keying the next. The main key is used with
		// the first 8 post-prefix SN characters plus "FFFFFFFF", then that result with all 16,
		// then that result with random + "FF" + lsh, of which createkey1 is asked to convert 16
		// characters.
		String psam			= ksn.substring(4); 
		byte[] key1			= createkey1(mainkey, psam.substring(0, 8) + "FFFFFFFF");
		byte[] key2			= createkey1(key1, psam);

		String d			= random + "FF" + lsh;
		byte[] workkey		= createkey1(key2, d);

		return workkey;
	}
	// 加密磁道
	byte[] trackkey = null;
	private String CalTrack(String sTrack,int dstlen){
		// '=' is replaced by 'D' so the track text is all hex digits before asc2hex converts it.
		sTrack			= sTrack.replace("=", "D");
		trackkey		= createworkkey(sparam.getLsh(), sret.getRandomtrack());

		String data		= Misc.fillstr(sTrack, "F", dstlen, 1);
		byte[] bdatasrc	= Misc.asc2hex(data, dstlen, 0);

		byte[] bdatadst	= mfdes.encrypt(bdatasrc, bdatasrc.length, trackkey);
		Misc.traceHex(TAG, "bdatadst:\t\t", bdatadst);

		String ret		= Misc.hex2asc(bdatadst, bdatadst.length * 2, 0);

		return ret;
	}
}
