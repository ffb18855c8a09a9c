/*
 * Declares the Java side of a native EMV library as static native methods with no Java logic, so
 * every call crosses JNI into separately loaded code. Most methods return an int status, while
 * data moves in both directions through caller-supplied arrays and Emv-prefixed objects. Emv_test
 * calls emv_init and then emv_ver after NativeClassPub.load_dll has run. If the library exporting
 * these symbols is not loaded, the first call throws UnsatisfiedLinkError.
 */
package com.dorvafen.emv;

public class NativeClassEmv {

    private static String LOG_TAG = "lib.emv";


    public static native int emv_ver();

    /**
     * JNI builds each native symbol from the package, class and method name, writing each
     * underscore in the method name as _1, so renaming any of these methods or moving the class
     * breaks the link at its first call.
     */
    public static native int emv_init(int lowlevcArd, byte[] file_path);


    public static native int Emv_SetICS(EmvStICS pst);



    public static native int Emv_SetTerminalParam(EmvStTermParam pstTermParam);


    public static native int Emv_GetTerminalParam(EmvStTermParam pstTermParam);


    public static native int Init_AID();

    public static native int EMV_AID();

    /**
     * Java passes ints by value, so the int[] parameters here and throughout give the native code
     * an array whose elements it can set, the usual way to return a count, length or offset
     * alongside the int result.
     */
    public static native int EMV_GetAid(byte[] pucAIDBuf, int pucAIDBufLen, EmvStTermAid pstAID, int[] iOffset);
 

    public static native int Emv_AddAID(EmvStTermAid pstAID, int priority); 

    /**
     * Overloaded with the no-argument form below, so the two need distinct native symbols; JNI
     * provides these through long names that carry the argument signature.
     */
    public static native void Emv_GetAIDNum( int[] AppNum);
    
    public static native int Emv_GetAIDNum();
    
    
    public static native int EMV_GetAidByIndex( EmvStTermAid pstAID, int iItem);


    public static native int Emv_DelAID(byte[] AID, int AppLen);

    public static native int Init_CAPK();

    public static native int EMV_CAPK(byte[] pCapkList, int[] pCapkNum);


    public static native int EMV_GetCAPK(byte[] rid, byte[] pucCapkData, EmvStCapk pstCapk, int[] len);

    public static native int Emv_AddCAPK(EmvStCapk CAPK, int priority);


    public static native void Emv_GetCAPKNum(int[] capkNum);

    public static native int Emv_GetCAPKNum();

    public static native int EMV_GetCAPKByIndex(EmvStCapk capk, int Item);

    public static native int Emv_DelCAPK(byte[] pucCAPKRID, int iCAPKIndex); 
  
	
    public  static native int EMV_SetFileName( EmvStEmvFile pstFile);

	
    public static native int EMV_SetFileNameDefault();
 

	
    public static native int Init_CardBL();

    public static native int EMV_FindCardBL(EmvStBlackCard pCardNo);

	
    public static native int Emv_AddCardBL(EmvStBlackCard Cardbl, int len);

	
    public static native int Emv_DelCardBL(EmvStBlackCard Cardbl);

	
    public static native int Init_CertBL();


    public static native int  EMV_FindCertBL(EmvStBlackCert Certbl);


    public static native int Emv_AddCertBL(EmvStBlackCert Certbl, int iSerialLen);

	
    public static native int Emv_DelCertBL(EmvStBlackCert Certbl);
    
    
    public static native int EMV_SetFunP(EmvFuncUI funcUI, EmvFuncComm funcComm);
    
	public static native int Emv_Qpboc_set(EmvStQpbocProc pstQPBOC);

	public static native int Init_TransLog();
	
	public static native int EMV_Rffail_Trans(EmvStEmvProc pstEmvProc, int result);
	
	public static native int EMV_Start(EmvStEmvProc pstEmvProc);
	
	public static native int EMV_Trans(EmvStEmvProc pstEmvProc);
		

	public static native int EMV_Final(EmvStEmvProc pstEmvProc);

	
	public static native int EMV_End() ;

	public static native int GetEmvData(byte[]  pucTag, byte[]  pucRetBuff, int[] piRetLen);
	
	public static native int PackEmvData(byte[] pucTLVBuff, byte[]  pucTag, int length, int[] piRetLen);


	public static native int  SetAuthAmt(byte[] authamount);

	public static native int Emv_GetErrCode();

    public static native void EMV_Version(byte[] pucVers);

	public static native int PBOC_ReadTransLog(byte cRecordNum, byte cLogItem, byte[] pszLog, int[] piLogLen);

	public static native int GetTVRIsSet(int iBit);
	
	public static native int GetTSIIsSet(int iBit);
	
	

	/**
	 * aidLen is a signed byte. Lengths above 127 wrap, so 200 is passed as (byte) 200 = -56.
	 */
	public static native int EMV_Rf_PreProcess(EmvStEmvProc pstEmvProc, byte[] aid, byte aidLen);

	
    public static native int EMV_Rf_Trans(EmvStEmvProc pstEmvProc);

    public static native int EMV_Rf_End();

    public static native int UpCard_Deal(byte[]data1, byte[] data2, byte[] data3, byte[] data4, byte[] newdata, int[]newdatelen);


    public static native int Ex_TLV_GetDataByTag(byte[] tag , byte[] data , int datalen , byte[] answer , int[] answerlen);

    public static native int Ex_TLV_GetDataByTagandTmplt(byte[] data , byte[] tag ,byte[]TempTag, int datalen , byte[] answer , int[] answerlen);

    public static native int Ex_TLV_Count(byte[] TlvData, int TlvLen,int[] TlvCount);

    /**
     * Java arrays cannot grow, so the caller fixes how many EmvStTlvData slots exist before the
     * call; Ex_TLV_Count reports a count through its TlvCount array.
     */
    public static native int  Ex_TLV_Unpack_Data(EmvStTlvData[] pTlvData, byte[] TlvData,int TlvLen, int[] TlvCount);

    public static native int Ex_TLV_Pack_Data(byte[]pRetTLV, byte[]paTagList, byte[]pData, int iTagListLen,int[] iDataLenRet);

    public static native int Ex_TLV_GetDataFromTlv(EmvStTlvData[] ptTlvData, int tagCnt, byte[] pucTag,byte[] pucRetBuff, int[] piRetLen, int[] tagIdx);
    
    public static native int Ex_TLV_Parse_Tag(byte[] pucData,byte[] pusTagBuf);
    
    public static native int  Ex_TLV_GetTagOff(byte[] pucData, byte[] pucTag,int iDataLen, int[] piOffSet, int[] piCmpLen);

    public static native  int  Ex_TLV_IsDuplicates(EmvStTlvData[] ptTlvData,
                                                       int tlvItemCnt, byte[] pucTag);
    public static native int QPSParamUpdate(byte[] noPinAmount, int supportQps, int qpsBinB, int qpsCdcvm,
                                            byte[] tradePrintAmount, int tradeNoPrint, byte[] binBList);

    public static native int QPSNeedPINSign(int cardMode, byte[] amount);



}
