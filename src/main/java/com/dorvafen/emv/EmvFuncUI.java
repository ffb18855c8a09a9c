package com.dorvafen.emv;

/**
 * Output buffers such as pszAmtN_12, pResult, pszPin and pszPinBlock are allocated by the caller
 * and read back after the call. An implementation must write into the array it is given, because
 * assigning a new array to the parameter does not reach the caller. A single result, such as the
 * selection in SelectApp, comes back through pResult[0].
 */
public interface EmvFuncUI {
    /* ----------------- 应用程序实现的回调 ----------------- */
    /**
     * 输入交易金额时，EMV会回调此函数
     *
     * @param pszAmtN_12 输出的金额格式
     * @param cMode 金额输入模式
     */
    int InputAmount( byte[] pszAmtN_12,byte cMode);

    /**
     * 进行选择应用列表时，EMV会回调此函数
     *  @param psAIDData AID列表
     * @param nCount AID列表个数
     * @param pResult AID列表排序结果，pResult[0] 的最高位表示等待标识，15:2表示应用程序成功执行选择应用
     */
    int SelectApp(EmvStICCAID[] psAIDData, int nCount, int [] pResult);

    /**
     * 进行确认应用的时候，EMV会回调此函数
     *
     * @param pszCardNo 卡号
     * @param cFlag 交易模式
     */
    int ConfirmCert( byte[] pszCardNo,  byte cFlag);

    /**
     * 应用程序实现选择借账户的接口调用
     */
    int SelectAccount();

    /**
     * 应用程序实现展示卡号
     *
     * @param pszCardNo 当前读取到的卡号
     */
    int DispCard(byte[] pszCardNo);

    /**
     * 应用程序实现展示警告信息
     *
     * @param pszWarn 展示的警告信息
     */
    int DispWarn( byte[] pszWarn);

    /**
     * 根据模式，播放不同的语音
     */
    int IssVoiceRef();

    /**
     * 选择现金账户和贷记账户
     */
    int SelectEC();

    /**
     * SDK 在检测卡片时，会回调此函数，提醒应用程序设备端正在找卡，然后系统会阻塞SDK的道路等待卡片，
     *
     * @param nTime 找卡的最长等待时间
     */
    int RfGetCard(int nTime);

    /**
     * 卡片状态回调
     */
    int CardStatus();

    /**
     * 输入PIN时，会回调此函数
     *
     * @param pszPin 输出的PIN，没有PIN则为空字符串
     * @param pszCardNo 当前交易的卡号，有填充
     * @param cTryFlag 是否是问提示，为1的时候表示是第一次，0为否，需要问提示，展示给客户
     * @param pszIssuerRef 发卡行短信服务文本信息；可选，此参数在cTryFlag的最高位为 1 时有效
     */
    int InputPin(byte[] pszPin, byte[] pszCardNo, byte cTryFlag, byte[] pszIssuerRef);

    /**
     * 在联机PIN时，EMV会回调此函数
     *
     * @param pszPinBlock 输出的PIN缓存
     * @param pszPan 当前交易的PAN
     * @param pszAmt_n_12 当前交易的金额
     */
    int GetOnlinePin(byte[] pszPinBlock, byte[] pszPan,  byte[] pszAmt_n_12);

    /**
     * EMV在进行PBOC交易的时候，会回调此函数，当DF02的低8位为0时，此时的RF的状态无效，需要该函数回调提示
     *
     * @param pszAmtN_n_12 输出的金额
     */
    int GetAmount(byte[] pszAmtN_n_12);

    /* ----------------- 设备才实现的回调 ----------------- */
    /**
     * 当EMV交易成功或者失败时，会回调此函数，显示给用户，交易成功还是交易失败
     *
     * @param nType 0 成功，1 失败
     */
    int Beep(int nType);

    /**
     * 延时函数
     *
     * @param nMs 延时时间，单位：ms
     */
    int ShankaDel(int nMs);
}
