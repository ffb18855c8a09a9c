/*
 * Reports a public-key action outcome as an int in actionret.
 */
package com.dorvafen.ypossdk.pub.result;

public class ICPublicKeyResult extends CommResult {

    /**
     * 错误码返回值:
     * 1:成功
     * 其他:失败
     */
    public int actionret;
}
