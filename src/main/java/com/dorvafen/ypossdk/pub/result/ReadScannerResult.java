/*
 * Holds a scan return code and a private copy of the scanned bytes, which getResultCode turns into
 * a string.
 */
package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/********************获取条形码 Start ***************************/
/********************************************************************/
public class ReadScannerResult {
    /**
     * 错误码返回值:
     * 1:成功
     * 其他:失败
     */
    int ret;

    /**
     * 获取结果
     */
    byte[] result;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public byte[] getResult() {
        return result;
    }

    /**
     * 获得字符串
     *
     * @return
     */
    public String getResultCode() {
        // Decodes with the platform default charset; it throws NullPointerException if setResult
        // was never called.
        return new String(result);
    }

    /**
     * Copies len bytes from offset so the caller's buffer can be reused.
     */
    public void setResult(byte[] result, int offset, int len) {
        this.result = new byte[len];
        System.arraycopy(result, offset, this.result, 0, len);
    }
}
