package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/******************* 获取随机数 Start ****************************/
/********************************************************************/
public class GetRandomResult extends CommResult {

    /**
     * 随机数
     */
    public byte[] randomNum = new byte[8];
}
