/*
 * Returns terminal information: serial number, two version strings, initialisation status, a
 * one-byte btype and vendor-defined text. All of these are public fields left null or zero until
 * filled.
 */
package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.pub.CommEnum;

public class ReadPosInfoResult extends CommResult {

    /********************************************************************/
    /****************** 返回参数Start ****************************/
    /********************************************************************/
    /**
     * 序列号
     */
    public String sn;


    /**
     * POS版本
     */
    public String posVer;

    /**
     * 数据版本
     */
    public String dataVer;


    /**
     * POS机当前的初始化状态
     */
    public CommEnum.POSSTATUS initStatus;

    public byte btype;

    /**
     * 厂家自定义信息
     */
    public String customInfo;
}
