/*
 * Reports whether a main key was written, and carries the check value bytes returned with it.
 */
package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/******************** 写主密钥返回参数 Start ***********************/
/********************************************************************/
public class LoadMainKeyResult extends CommResult {
    public boolean loadResult;

    /**
     * 校验值
     */
    public byte[] checkvalue;
}
