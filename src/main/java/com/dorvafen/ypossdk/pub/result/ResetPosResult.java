package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/********************* 重启POS机 Start ******************************/
/********************************************************************/
public class ResetPosResult extends CommResult {

    /**
     * 恢复状态，true出厂设置恢复成功，false 恢复失败
     */
    public boolean resetStatus;


}
