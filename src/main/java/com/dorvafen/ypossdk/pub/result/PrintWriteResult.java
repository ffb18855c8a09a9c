/*
 * Holds an int return code for a print write.
 */
package com.dorvafen.ypossdk.pub.result;

public class PrintWriteResult {
    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    int ret;
}
