/*
 * Returns two code strings, mcode and tcode, as public fields that stay null until filled.
 */
package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/******************** 获取设备商户终端号 Start***********************/
/********************************************************************/
public class GetMTCodeResult extends CommResult {

    public String mcode;

    public String tcode;

}
