package com.dorvafen.emv;

/**
 * CommRW returns the received length through pnMsgRecvLen[0], because Java has no int
 * out-parameters.
 */
public interface EmvFuncComm {
    /**
     * 模块上电
     */
    int PowerUp();

    /**
     * 模块：RF下电
     */
    int PowerDown();

    /**
     * 2进制MSG与模块进行数据交互，并且不解析数据MSG
     *
     * @param pszMsgSend 发送到模块数据含LC,如LC失败，由应用打包LC
     * @param nMsgSendLen 发送长度
     * @param pszMsgRecv 应用申请空间，由模块内部填充数据
     * @param pnMsgRecvLen 接收到长度，由模块内部填充
     */
    int CommRW(byte[] pszMsgSend,  int nMsgSendLen, byte[] pszMsgRecv, int[] pnMsgRecvLen);

}
