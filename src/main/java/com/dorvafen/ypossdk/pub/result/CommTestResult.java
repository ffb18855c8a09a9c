package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/******************** 通道测试 start **************************/
/********************************************************************/
public class CommTestResult extends CommResult {
    /**
     * 返回数据
     */
    public byte[] testdata;
}
