package com.dorvafen.emv;

public interface EmvInterface {
    /* 布尔型 */
    int NO = 48;//否
    int YES = 49;//是

    /**
     * These are 1 and 0, whereas NO and YES above are the character codes of '0' and '1'. The two
     * encodings are not interchangeable.
     */
    int mf_true = 1;
    int mf_false = 0;

    /* 长度 */
    int MAXLEN_AID = 16;
    int MAXLEN_DOL = 256;
    int MAXLEN_MODULUS = 248;
    int MAXLEN_FILENAME = 256;

    /* Emv setTermParam ASI */
    byte ENB_BCTC = 1;
    byte ENB_PBOC2 = 2;
    byte ENB_VISA = 4;
    byte ENB_MASTER = 8;
    byte ENB_JCB = 16;
    byte ENB_AMEX = 32;
    byte ENB_QPBOCMSD = 64;
    /**
     * 0x80 does not fit a signed byte, so the cast stores -128. Each ENB_ value is a single bit,
     * so flags are combined with | and tested with &, never by signed comparison.
     */
    byte ENB_PBOCLESS = (byte) 0x80;

    /* 交易类型 */
    byte EMV_GOODS_SERVICES = 0x00;//商品服务
    byte EMV_CASH = 0x01;//现金
    byte EMV_CASHBACK = 0x09;//取现
    byte EMV_INQUIRY = 0x31;//余额查询
    byte EMV_TRANFER = 0x40;//转账
    byte EMV_ADMIN = 0x66;//管理
    byte EMV_CASHDEPOSIT = 0x21;//存款
    byte EMV_PAYMENT = 0x50;//支付 For Master
    /**
     * This shares 0x00 with EMV_GOODS_SERVICES and EC_TRANS, just as PBOC_EC_BALANCE shares 0x31
     * with EMV_INQUIRY. Neither pair can both be case labels in one switch.
     */
    byte EMV_SALE = 0x00;  // For Master

    byte PBOC_READLOG = 0x0A;//指定读日志交易
    byte UPLOAD_READLOG = 0x0B;//指定电子现金的读日志交易
    byte EMV_SIMPLE_PROC = (byte) 0x99;//独立应用直接处理
    byte EMV_PREAUTH = 0x3;//预授权

    byte PBOC_EC_BALANCE = 0x31;//电子现金余额查询
    byte PBOC_RF_SIMPLE = 0x20;//非接临柜交易

    //公用交易类型
    byte EC_TRANS = 0x00;//电子现金消费
    byte EC_INQUIRE = 0x67;//电子现金余额查询
    byte EC_BINDLOAD = 0x60;//电子现金已授权的圈存
    byte EC_NOBINDLOAD = 0x62;//电子现金非授权圈存
    byte EC_CASHLOAD = 0x63;//电子现金现金圈存
    byte EC_AMOUNT = 0x64;//电子现金金额修改
    byte EC_UPLOAD = 0x65;//电子现金数据上送
    //POS专用交易类型
    byte EC_CASHLOAD_VOID = 0x17;//POS专用交易ID （交易流程和0x60 相同，打印凭单无电子现金圈存冲销的字样）

    /* 读卡器类型 */
    byte MODE_RF_TYPE_UNKNOW = 0x00;//未知类型
    byte MODE_RF_TYPE_PBOC = 0x01;//PBOC 标准流程
    byte MODE_RF_TYPE_QPBOC = 0x02;//QPBOC 快速流程
    byte MODE_RF_TYPE_MSD = 0x04;//MagStripe Mode 流程
    byte MODE_TYPE_EC = 0x10;//电子现金加载流程
    byte MODE_TYPE_RF = 0x20;//挂起

    /* EMV返回码 */
    int EMV_RES_UNKNOW = -3;	//交易不完整
    int EMV_RES_AAR = -2;		//ADVICE
    int EMV_RES_REFUSE = -1;	//交易拒绝
    int EMV_RES_ACCEPT = 0;		//交易成功
    int EMV_RES_REQ_ONLINE = 1;	//请求联机
    int EMV_RES_2GACAAC = 2;	//交易拒绝

    /* 联机返回码 */
    int EMV_ONLINE_SUCC = 0;	//联机成功
    int EMV_ONLINE_FAIL = -1;	//联机失败

    byte OFFLINE_PIN_NOMAL = 3;    //脱机密码未尝试或非最后一次输入脱机密码
    byte OFFLINE_PIN_AGAIN = 2;    //脱机密码最后一次尝试或非首次输入脱机密码
    byte OFFLINE_PIN_LAST = 1;    //脱机PIN输入三次都错误时的状态值
    byte ONLINE_PIN = 0;     //联机PIN

    int AMT_NO = 0;//不
    int AMT_BEFORESEL = 1;//支持AID选择前支持输入金额
    int AMT_AFTERSEL = 2;//支持AID选择后输入金额

    int FALSE = 0x00;//假
    int TRUE = 0x01;//真
    int SUCC = 0x00;//成功
    int FAIL = -1;
    int QUIT = -2;
    int TIMEOUT = -3;
    int GOTO = -4;
    int UNKNOW = -5;
    int UNSUPPORT = -6;
    int TERMINATE = -7;
    int GOTOCONTACT = -8;
    int GOTOOTHER = -9;
    int GOTOUPCARD = -10;
    int IC_ECONLY_FAIL = -100;
}
