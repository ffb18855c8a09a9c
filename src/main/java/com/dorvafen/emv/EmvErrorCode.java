/*
 * Negative int error codes for EMV and qPBOC processing, grouped by transaction stage. Each group
 * base subtracts an offset from EMV_ERR_BASE (-1000), and each member subtracts a small step from
 * its base, so a code's hundreds range shows its stage. The values are computed once at class
 * initialization, in declaration order, so each base must be declared above the members that use
 * it.
 */
package com.dorvafen.emv;

/**
 * EMV 错误定义
 *
 */
public class EmvErrorCode {
    /**
     * 由于EMV的错误比较多，因此此处仅仅作为参考，具体的EMV错误代码的含义大家看注释。
     */
    public static int EMV_ERR_BASE = -1000;
    /**
     * Equals -1001, the only code taken directly from the base rather than from a group.
     */
    public static int EMV_ERR_INITHASH = EMV_ERR_BASE - 1;

    /**
     * Group base -1100; its members run from -1101 to -1103.
     */
    public static int EMV_ERR_CAPK = EMV_ERR_BASE - 100;
    public static int EMV_ERR_CAPK_NOFOUND = EMV_ERR_CAPK - 1;     // CAPK 未找到
    public static int EMV_ERR_CAPK_VERIFY = EMV_ERR_CAPK - 2;      // CAPK 校验失败
    public static int EMV_ERR_CAPK_EXPIRE = EMV_ERR_CAPK - 3;      // CAPK 过期

    /**
     * Group base -1130; members -1131 to -1133.
     */
    public static int EMV_ERR_AID = EMV_ERR_BASE - 130;
    public static int EMV_ERR_AID_GETLIST = EMV_ERR_AID - 1;        // AID列表为空
    public static int EMV_ERR_AID_PARAERR = EMV_ERR_AID - 2;        // AID参数错
    public static int EMV_ERR_AID_MAXNUM = EMV_ERR_AID - 3;         // 最大AID数量

    /**
     * Group base -1160; the read failure below is -1161.
     */
    public static int EMV_ERR_ICS = EMV_ERR_BASE - 160;
    public static int EMV_ERR_ICS_READ = EMV_ERR_ICS - 1;          // 交易参数读出失败

    /**
     * Group base -1200; members -1201 to -1203.
     */
    public static int EMV_ERR_SELAPP = EMV_ERR_BASE - 200;
    public static int EMV_ERR_SELAPP_DIRSEL = EMV_ERR_SELAPP - 1;   // 选择目录失败
    public static int EMV_ERR_SELAPP_PSE = EMV_ERR_SELAPP - 2;      // PSE无效
    public static int EMV_ERR_SELAPP_APPLOCK = EMV_ERR_SELAPP - 3;  // 应用锁定

    /**
     * Derived from the selection base rather than EMV_ERR_BASE: -1200 - 250 gives -1450, with
     * members -1451 and -1452, which places it between the -1400 and -1500 groups.
     */
    public static int EMV_ERR_AIDLIST = EMV_ERR_SELAPP - 250;
    public static int EMV_ERR_AIDLIST_LOCK = EMV_ERR_AIDLIST - 1;   // AID list为空
    public static int EMV_ERR_AIDLIST_SELOP = EMV_ERR_AIDLIST - 2;  // 选择AID失败

    /**
     * Group base -1300; members -1301 to -1303.
     */
    public static int EMV_ERR_ICCOP = EMV_ERR_BASE - 300;
    public static int EMV_ERR_ICCOP_SELECTAID = EMV_ERR_ICCOP - 1; // 选择AID失败
    public static int EMV_ERR_ICCOP_POWERUP = EMV_ERR_ICCOP - 2; // 卡上电失败
    public static int EMV_ERR_ICCOP_POWERDOWN = EMV_ERR_ICCOP - 3; // 卡下电失败

    /**
     * Group base -1400; members -1401 to -1403.
     */
    public static int EMV_ERR_INITAPP = EMV_ERR_BASE - 400;
    public static int EMV_ERR_INITAPP_CHECKGPO = EMV_ERR_INITAPP - 1;   //GPO后卡片数据协验错
    public static int EMV_ERR_INITAPP_GETOP = EMV_ERR_INITAPP - 2;    //GPO后AIP，AFL,缺少（82H/94H）
    public static int EMV_ERR_INITAPP_PACKPDOL = EMV_ERR_INITAPP - 3;   // 打包PDOL函数失败


    /**
     * Group base -1500; members run to -1509, and the two IC codes below continue the same group
     * at -1510 and -1511.
     */
    public static int EMV_ERR_READAPP = EMV_ERR_BASE - 500;
    public static int EMV_ERR_READAPP_CDOL1 = EMV_ERR_READAPP - 1;          // CDOL1无效
    public static int EMV_ERR_READAPP_CDOL2 = EMV_ERR_READAPP - 2;          // CDOL2无效
    public static int EMV_ERR_READAPP_EXPIREDATE = EMV_ERR_READAPP - 3;       // 应用失效
    public static int EMV_ERR_READAPP_APPEFFECTDATE = EMV_ERR_READAPP - 4;    // 应用未生效
    public static int EMV_ERR_READAPP_START = EMV_ERR_READAPP - 5;           // onchip失败
    public static int EMV_ERR_READAPP_PARAM = EMV_ERR_READAPP - 6;           // 无效transfer参数
    public static int EMV_ERR_READAPP_ICCOP_READ = EMV_ERR_READAPP - 7;     // 读卡信息失败
    public static int EMV_ERR_READAPP_SFI = EMV_ERR_READAPP - 8;            // 读SFI失败
    public static int EMV_ERR_READAPP_PAN = EMV_ERR_READAPP - 9;            // 无法获得 cardno
    //IC增加
    public static int EMV_ERR_EC_NO9F74 = EMV_ERR_READAPP - 10;
    public static int EMV_ERR_EC_BLACKLIST = EMV_ERR_READAPP - 11;

    /**
     * Group base -1600; the signing failure below is -1601.
     */
    public static int EMV_ERR_OFFAUTH = EMV_ERR_BASE - 600;
    public static int EMV_ERR_OFFAUTH_SIGNDYNAPPDT = EMV_ERR_OFFAUTH - 1;    // 签名动态应用数据失败


    /**
     * Group base -1700; the CVM format error is -1701.
     */
    public static int EMV_ERR_CHVERIFY = EMV_ERR_BASE - 700;
    public static int EMV_ERR_CHVERIFY_CVMFOMAT = EMV_ERR_CHVERIFY - 1;      // CVM 格式无效

    /**
     * Group base -1800; members -1801 to -1803.
     */
    public static int EMV_ERR_TAA = EMV_ERR_BASE - 800;
    public static int EMV_ERR_TAA_CID = EMV_ERR_TAA - 1;            // CID 无效
    public static int EMV_ERR_TAA_NOCID = EMV_ERR_TAA - 2;           // CID 无
    public static int EMV_ERR_TAA_NOATC = EMV_ERR_TAA - 3;           // ATC 无

    /**
     * Group base -1900; the amount-limit code below equals this base itself rather than a step
     * below it, so -1900 stands for both.
     */
    public static int QPBOC_ERR_PRE = EMV_ERR_BASE - 900;
    public static int QPBOC_ERR_PRE_AMTLIMIT = QPBOC_ERR_PRE;
    public static int QPBOC_ERR_INITAPP_PACKPDOL = QPBOC_ERR_PRE - 1;     // 打包PDOL函数失败
    public static int QPBOC_ERR_INITAPP_PDOLNO9F66 = QPBOC_ERR_PRE - 2;   // GPO数据中无9F66
    public static int QPBOC_ERR_INITAPP_GPO6984 = QPBOC_ERR_PRE - 3;      // 6984返回值
    public static int QPBOC_ERR_INITAPP_GPOMISSING82 = QPBOC_ERR_PRE - 4; // GPO数据中tag82缺失

    /**
     * Group base -1950; as in the group above, the PPSE code reuses the base value, and the other
     * members step down to -1953.
     */
    public static int QPBOC_ERR_APPSEL = EMV_ERR_BASE - 950;
    public static int QPBOC_ERR_APPSEL_PPSE = QPBOC_ERR_APPSEL;
    public static int QPBOC_ERR_APPSEL_MISSBFOC = QPBOC_ERR_APPSEL - 1;   //取BFOC失败
    public static int QPBOC_ERR_APPSEL_UNPACKBFOC = QPBOC_ERR_APPSEL - 2; //解BFOC失败
    public static int QPBOC_ERR_APPSEL_UNPACK61 = QPBOC_ERR_APPSEL - 3;   //解应用模板失败

    /**
     * -1960, a single code outside the two qPBOC groups above.
     */
    public static int QPBOC_ERR_SM = EMV_ERR_BASE - 960;                        //快速卡中止

    /**
     * -1961, one step below the abort code above.
     */
    public static int QPBOC_ERR_TURN_PBOC = EMV_ERR_BASE - 961;
}
