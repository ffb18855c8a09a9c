/*
 * Runs a contact IC card transaction through the native EMV kernel, using one shared EmvStEmvProc,
 * pIcEmvProc. card_contact_ic_read_data comes first: it installs callbacks, builds the parameters
 * and starts the kernel, turning failures into messages in CardParam.ErrMsg.
 * card_contact_ic_transation then runs the stage before going online. card_contact_ic_online_res
 * passes the host result back through EMV_Final and reports whether a reversal is needed. Results
 * are negative codes: -1 refused, -4 read error, -7 abort or kernel error, -9 online required.
 */
package com.dorvafen.ypossdk.emv.card;

import com.dorvafen.emv.EmvErrorCode;
import com.dorvafen.emv.EmvInterface;
import com.dorvafen.emv.EmvStEmvProc;
import com.dorvafen.emv.EmvTagDef;
import com.dorvafen.emv.NativeClassEmv;
import com.dorvafen.ypossdk.emv.emvpub.EmvFunPages;
import com.dorvafen.ypossdk.misc.Misc;
import com.dorvafen.ypossdk.pub.CommEnum;

/**
 * 接触式IC卡流程
 * 接触式IC卡读卡, 完全交由EMV内核处理
 */
public class CardContactIc {
    private static String LOG_TAG = "card.contact.ic";

    /**
     * Starts as CardEmvPub.stgEmvProc but is replaced by card_emv_init on each read, so later
     * calls act on that object.
     */
    public static EmvStEmvProc pIcEmvProc = CardEmvPub.stgEmvProc;  // 当前交易用的参数指针

    public static int card_contact_ic_read_data() {
        int nRet = 0;  // 函数执行结果

        EmvFunPages.SetEmvFunc();  // 设置EMV回调函数
        pIcEmvProc = CardEmvPub.card_emv_init();  // EMV参数填充
        CardEmvPub.card_set_emv_trans_type(CardParam.eTransType, CardEmvPub.TYPE_IC);  // 设置交易类型

        // The load-account check runs before the switch, so an electronic-cash-only card returns
        // -1 instead of falling into the default case's -7.
        nRet = NativeClassEmv.EMV_Start(pIcEmvProc);  //开始EMV交易

        // 圈存转出卡不能是纯电子现金卡
        if (CardParam.eTransType == CommEnum.SDK_TRANS_TYPE.SDK_FUNC_MAG_LOAD_ACCOUNT && nRet == EmvInterface.IC_ECONLY_FAIL) {
            CardParam.ErrMsg = "纯电子现金卡,不支持作为转出卡";
            return -1;
        }

        switch (nRet) {
            case 0:
                break;
            // The kernel error code only decides whether the message names a missing AID; both
            // paths return -4.
            case -4:
                if (NativeClassEmv.Emv_GetErrCode() == EmvErrorCode.EMV_ERR_AIDLIST) {
                    CardParam.ErrMsg = "无此AID";
                    return -4;
                }
                CardParam.ErrMsg = "读卡错误";
                return -4;
            default:
                // 错误处理
                int errcode = NativeClassEmv.Emv_GetErrCode();
                // Any other nonzero start result returns -7; the error code only picks the
                // message.
                if (errcode == EmvErrorCode.EMV_ERR_EC_NO9F74) {
                    CardParam.ErrMsg = "余额不足,交易拒绝";
                } else if (errcode == EmvErrorCode.EMV_ERR_EC_BLACKLIST) {
                    CardParam.ErrMsg = "该卡被列入黑名单";
                } else if (errcode == EmvErrorCode.EMV_ERR_SELAPP_PSE) {
                    CardParam.ErrMsg = "卡片被锁定";
                } else if (errcode == EmvErrorCode.EMV_ERR_SELAPP_APPLOCK) {
                    CardParam.ErrMsg = "应用被锁定";
                } else {
                    CardParam.ErrMsg = "交易中止";
                }
                return -7;
        }
        return 0;
    }

    // 获取联机前离线结果
    public static int card_contact_ic_get_emv_offauth() {
        // Returns the raw EMV_Trans result without looking at nEmvRet.
        int nRet = NativeClassEmv.EMV_Trans(pIcEmvProc);  // 联机前完成离线交易
        return nRet;
    }

    // 联机前获取关键要素 卡尾号 持卡人名字
    public static int card_contact_ic_emv_simple() {
        int nRet = 0;

        //取卡尾号
        CardParam.sCardSerialNo = CardEmvPub.card_emv_get_card_serial_no();

        //取姓名
        CardParam.vChName = CardEmvPub.card_emv_get_chname();
        // Always returns 0; the serial number and name are only stored in CardParam.
        return nRet;
    }

    public static int card_contact_ic_transation() {
        int nRet = NativeClassEmv.EMV_Trans(pIcEmvProc);  // 联机前完成离线交易
        CardParam.ErrCode = NativeClassEmv.Emv_GetErrCode();

        if (0 != nRet)
            return -7;

        // nEmvRet is checked only when EMV_Trans returned 0; a request to go online gives -9, and
        // any unlisted result gives -7.
        if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_REFUSE) {
            return -1;
        }
        if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_ACCEPT) {
            return 0;
        }
        if (pIcEmvProc.nEmvRet == EmvInterface.EMV_RES_REQ_ONLINE) {
            return -9;
        }
        return -7;
    }

    // 收到54域处理是否执行脚本，联机结果传给内核: 0成功，-1失败，55域数据
    // bReversal[0]是否需要冲正
    public static int card_contact_ic_online_res(int[] bReversal, boolean commRet, boolean resRet, byte[] field55, int fieldLen) {
        // 是否需要冲正
        bReversal[0] = 0;
        // Communication success and host approval are passed separately; resRet true sends "00",
        // and false sends "01".
        pIcEmvProc.nOnlineRes = commRet ? EmvInterface.EMV_ONLINE_SUCC : EmvInterface.EMV_ONLINE_FAIL;  // 0成功，-1失败
        pIcEmvProc.szResponse = resRet ? "00".getBytes() : "01".getBytes();  // 00成功，其他失败
        pIcEmvProc.pszField55 = field55;  // 55域数据
        pIcEmvProc.nField55Len = fieldLen;  // 55域长度
        int nRet = NativeClassEmv.EMV_Final(pIcEmvProc);

        // A reversal is flagged only when the host approved but the kernel failed; for example,
        // resRet true with EMV_Final nonzero sets bReversal[0]=1 and returns -7.
        if (nRet != 0) {  // 内部执行失败，内核错误
            if (resRet) {
                bReversal[0] = 1;  // 需要冲正
            }
            return -7;
        }

        // Host approval alone isn't enough: the kernel decision must also be accept, otherwise the
        // result is -1.
        if (pIcEmvProc.nEmvRet != EmvInterface.EMV_RES_ACCEPT) {  // 内核交易数据并不通过应答码
            if (resRet) {
                bReversal[0] = 1;
            }
            return -1;
        }

        return 0;
    }

    public static boolean card_contact_ic_get_script_result() {
        byte[] sTSI = CardEmvPub.GetEmvDataBytes(EmvTagDef.EMV_TAG_9B_TM_TSI);

        if (sTSI != null) {
            int flag = Misc.byteToInt(sTSI[0]);
            // Returns true only when bit 0x04 of the first TSI byte is set; a null TSI gives
            // false.
            if ((flag & 0x04) == 0x04) {
                return true;
            }
        }

        return false;
    }

}
