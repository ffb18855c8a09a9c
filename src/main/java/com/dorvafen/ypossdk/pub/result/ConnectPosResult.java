package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/*********************** 连接POS机 Start ****************************/
/********************************************************************/

public class ConnectPosResult {



    /****连接结果 :true 成功 false 失败***/
    public boolean bConnected;
    /**
     * 错误信息
     */
    public String errmsg;


    /**
     * 音频传输的BPS
     */
    public int audioBpsBase;
}
