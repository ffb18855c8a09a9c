/*
 * Reports a work-key load outcome in one public flag, which is false until set.
 */
package com.dorvafen.ypossdk.pub.result;

public class LoadWorkKeyResult extends CommResult {

    /********************************************************************/
    /******************** 写工作密钥返回参数 Start ***********************/
    /********************************************************************/

    public boolean loadResult;

}
