package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/********************* 计算Mac Start *****************************/
/********************************************************************/
public class CalMacResult extends CommResult {

    /**
     * 计算的mac结果
     */
    public byte[] macvalue = new byte[8];
}
