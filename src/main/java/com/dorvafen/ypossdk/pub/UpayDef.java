/*
 * Holds the SDK's shared constants: field lengths for card data and host message fields,
 * card-entry mode codes, bit flags for which readers may be used, return codes handed back to
 * callers, and forced-IC modes. Nothing here has state or behaviour. Other code sizes buffers or
 * compares against these values, so changing one changes every layout or comparison that uses it.
 * Several groups reuse the same numbers, so a value's meaning depends on which group the caller is
 * comparing against.
 */
package com.dorvafen.ypossdk.pub;

public class UpayDef {

	// 切换到磁条卡刷卡
	public static final int	GOTOSTRIPE 		= (-4);				
	// 切换到接触式IC卡插卡
	public static final int	GOTOCONTACT 		= (-8);		
	// 切换到非接触式IC卡刷卡
	public static final int	GOTOONLINE 		= (-9);		
	
	/**
	 * 卡机用到的常量定义
	 */
	public static final	int			MAX_LEN_CARD_NUM			= 19;	///< 卡号长度
	public static final	int			LEN_CARD_EXP_DATE			= 4	;	///< 卡有效日期长度
	public static final	int			PIN_PSW_MAX_LEN				= 8;	///< PIN密码长度
	public static final	int			OPER_PSW_LEN				= 6;	///< POS机刷卡操作密码
	
	// 刷银校刷卡定义
	public static final	int     	GOODS_NO_STR_LEN       		= 30;	///<商品编号长度
	public static final	int     	AMOUNT_STR_MAX_LEN     		= 12;	///<金额字符串长度
	public static final	int			EVENT_NO_STR_LEN       		= 30;	///<交易流水单号长度  
	public static final	int			TRANS_CERT_NO_LEN			= 6		;
	
	// 卡机交易相关定义
	public static final	int			CARD_NUM_MAX_LEN			= MAX_LEN_CARD_NUM	;	///< 卡号长度
	
	// 和中心交易数据域相关数据长度定义
	public static final	int			SERVICE_ENTRY_MODE_LEN		= 3	;	///< 服务点输入方式码长度
	public static final	int			CARD_SEQ_NUM_LEN			= 3	;	///< 卡片序列号PSN长度
	public static final	int			SERCICE_COND_MODE_LEN		= 2	;	///< 服务点条件码长度
	public static final	int			SERVICE_PINCAPCODE_LEN		= 2	;	///< 服务点PIN获取码
	public static final	int			AUTH_MECH_CODE_LEN			= 11;	///< 授权标识应答码
	public static final	int			AUTH_CODE_LEN				= 6	;	///< 授权码
	public static final	int			MSG_TYPE_CODE_LEN			= 2;
	public static final	int			CARD_CORP_CODE_LEN			= 3	;	    ///< 持卡人地址城市码
	public static final	int			CERTIFICATE_TYPE_LEN		= 2	;	///< 证件类型
	public static final	int			CERTIFICATE_NUM_LEN			= 20;	///< 证件号码
	public static final	int			ACQ_INSTITUE_LEN			= 11;	///< 代理机构标识码
	public static final	int			ISS_CODE_LEN				= 11;	///< 发卡机构标识码
	public static final	int			POS_CENTER_CODE_LEN			= 12;	///< 注册码长度
	public static final	int			POS_TRANS_TYPE_LEN			= 4	;	///< 交易类型长度
	public static final	int			POS_TRANS_BATCH_NO_LEN		= 6	;	///< 交易批次号长度
	public static final	int			POS_TRANS_DATE_LEN			= 4	;	///< 交易日期长度
	public static final	int			POS_TRANS_TIME_LEN			= 6	;	///< 交易时间长度
	public static final	int			POS_REFER_NO_LEN			= 12;	///< 参考号长度
	public static final	int			POS_PONITS_LEN				= 10;	///< 积分长度
	public static final	int			MSG_RSP_CODE_LEN			= 2	;	///< 应答码长度
	public static final	int			POS_TERMINAL_CODE_LEN		= 8	;	///< POS终端号长度
	public static final	int			POS_MERCHANT_CODE_LEN		= 15;	///< POS商户号长度
	public static final	int			POS_CURRENCY_CODE_LEN		= 3	;	///< 币种长度
	public static final	int			POS_TRANS_PROCODE_LEN		= 6	;
	public static final	int			POS_SETTLE_TOTAL_LEN		= 30;	///< 批结算总数据长度
	public static final	int			POS_INTO_ACCOUNT_NUM_LEN	= 28;	///< 转入账号
	public static final	int			POS_PHONE_NUM_LEN			= 11;	///< 手机号码
	public static final	int			POS_ORDER_NUM_LEN			= 6	;	///< 原交易流水
	public static final int			POS_CVN2_NUM_LEN			= 3	;	///< 卡背面三位字符 cvn2
	public static final int			POS_CERT_NUM_LAST_LEN		= 6	;	///< 证件号码后6位字符
	// 和MANAGER交互的相关定义
	public static final int 		POS_ENCRYPT_KEY_LEN			= 100;
	public static final int        	POS_TRACE_1_DATA_LEN		= 100;
	public static final int        	POS_TRACE_2_DATA_LEN		= 37;
	public static final int        	POS_TRACE_3_DATA_LEN		= 104;

	/**
	 * BCD packs two characters per byte, so the 37-character track 2 text rounds up to 19 bytes:
	 * (37 + 1) / 2 = 19.
	 */
	public static final int        	POS_TRACE_2_DATA_BCD_LEN	= 19	;
	/**
	 * Derived rather than written out: 104 / 2 = 52 bytes. This stays exact only while
	 * POS_TRACE_3_DATA_LEN is even; an odd value would lose a character to integer division.
	 */
	public static final int        	POS_TRACE_3_DATA_BCD_LEN	= POS_TRACE_3_DATA_LEN / 2  ;
	public static final	int			POS_TRANS_BILLS_LEN 		= 3;   	///< 交易笔数
	public static final	int			POS_YEAR_LEN            	= 4;				  
	public static final	int			POS_CARDHOLDTYPE_LEN    	= 20;   ///< 持卡人类型长度
	public static final	int			POS_ISS_EXT_LEN         	= 20;   ///< 发卡方扩展域长度
	public static final	int			POS_CUP_EXT_LEN         	= 20;   ///< 银联扩展域长度
	public static final	int			POS_ACQ_EXT_LEN         	= 20;   ///< 收单方扩展域长度

	public static final	int			POS_MONEY_TYPE_LEN      	= 3;    ///< 金额类型长度
	public static final	int			POS_WIN_POINT_LEN       	= 12;   ///< 历史最高积分长度
	public static final	int			POS_FIRST_HANDPAY_LEN   	= 12;   ///< 第一次手续费长度
	public static final	int			POS_ONCE_HANDPAY_LEN    	= 12;   ///< 单次手续费长度

	public static final	int			POS_DATA_634_LEN        	= 60;   ///< 优惠代码及免密固定码
	public static final	int			POS_IC_AID_MAX_LEN      	= 32;   ///< 支持ic卡的最大aid列表长度
	public static final	int			POS_IC_TC_MAX_LEN       	= 16;   ///< TC密文长度

	public static final	int			POS_DATA_44_LEN         	= 50;   ///< 位图44域长度
	
	///刷卡方式
	public static final String	USE_NULL_TYPE 		= "00";	///< 刷卡方式：默认（备用，兼容以前类型，强制为手刷）
	public static final String	USE_INPUT_TYPE 		= "01";	///< 刷卡方式：手刷
	public static final String	USE_MAG_TYPE 		= "02";	///< 刷卡方式：磁条卡
	/**
	 * USE_BARCODE_TYPE and USE_04 share the value "00" with USE_NULL_TYPE, so code that compares
	 * an entry-mode string cannot tell these three apart.
	 */
	public static final String	USE_BARCODE_TYPE 	= "00";  ///< 刷卡方式:二维码
	public static final String	USE_04 				= "00";
	public static final String	USE_IC_TRUST_TYPE 	= "05";	///< 刷卡方式：IC卡(真IC卡)
	public static final String	USE_RF_TYPE 		= "07";	///< 刷卡方式：非接IC卡
	public static final String	USE_IC_NO_TRUST_TYPE= "95";	///< 刷卡方式：IC卡（假IC卡）
	public static final String	USE_CUPMOBILE_TYPE 	= "96";	///< 刷卡方式：银联在线支付
	public static final String	USE_ORDER_TYPE 		= "92";	///< 刷卡方式：订单号查询	
	
	///  预刷卡类型
	public static final int INPUT_NO  = 0x00;
	/**
	 * Each INPUT_ value is a distinct bit, so several allowed entry methods can be combined with
	 * OR and tested with AND. For example, INPUT_STRIPE | INPUT_INSERTIC | INPUT_RFIC is 0x0B, and
	 * INPUT_NO (0) means none.
	 */
	public static final int INPUT_STRIPE  = 0x01;
	public static final int INPUT_INSERTIC = 0x02;
	public static final int INPUT_KEYIN    = 0x04;
	public static final int INPUT_RFIC 	   = 0x08;
	public static final int INPUT_FALLBACK_STRIPE = 0x10;
	public static final int INPUT_FALLBACK_KEYIN  = 0x20;
	

	/**
	 * Api_Hlb sizes its EMV TLV buffer at 1024 independently of this limit, so the two values are
	 * not linked.
	 */
	public static final int    FIELD_55_MAX_SIZE = 512;
	
	/**
	 * The PIN flags are one-character strings, not ints: "1" means a PIN is entered and "2" that
	 * none is.
	 */
	public static final String PIN_NOT_INPUT 	= "2";	///< 不输入密码
	public static final String PIN_INPUT 		= "1";			///< 输入密码

	/**
	 * 声明外部调用返回码
	 * 
	 */
	public static final int UPAY_RET_CANCEL         = (-9);		///< 退出
	/**
	 * These negative return codes overlap the GOTO values above: -8 is both UPAY_RET_TIME_OVER and
	 * GOTOCONTACT, and -9 is both UPAY_RET_CANCEL and GOTOONLINE. A caller must know which set a
	 * result comes from.
	 */
	public static final int UPAY_RET_TIME_OVER      = (-8);		///< 操作超时
	public static final int	UPAY_RET_TERMINATE		= (-7);		///< 中断交易流程
	/**
	 * Zero is plain success and 1 to 6 name the card source that was read, so a positive result
	 * carries the card type, while -7 to -9 end the flow.
	 */
	public static final int UPAY_RET_OK 			= (0);		///< 刷卡成功         
	public static final int UPAY_RET_KEYIN 			= (1);		///< 手刷卡
	public static final int UPAY_RET_MAGTEK 		= (2);		///< 磁条卡
	public static final int UPAY_RET_ICC    		= (3);		///< 接触式IC卡
	public static final int UPAY_RET_RFID   		= (4);		///< 非接触式IC卡
	public static final int UPAY_RET_FALLBACK_MAGTEK = (5);		///< 降级磁条卡
	public static final int UPAY_RET_FALLBACK_KEYIN  = (6);		///< 降级手刷卡
	


	///< Force Interact mode
	public static final int FORCE_NULL 		= (0);		///< Normal
	public static final int FORCE_IC 		= (1);		///< 前端必须测试IC卡，否则拒绝
	public static final int FORCE_IC_FALLBACK = (2);	///< 前端必须测试IC卡，否则允许降级

	
	///< Operation 
	public static final int OP_TIME_OVER  = (60)	;							///< 操作超时时间
	/**
	 * Both timeouts are 60 and defined separately, so changing one does not change the other.
	 */
	public static final int OK_TIME_OVER  = (60)	;							///< 操作超时时间
}
