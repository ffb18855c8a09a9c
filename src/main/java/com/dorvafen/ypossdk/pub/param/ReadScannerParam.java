/*
 * Holds the scan wait timeout, which starts at 10000 milliseconds when not set.
 */
package com.dorvafen.ypossdk.pub.param;

public class ReadScannerParam {

    /**
     * 获取扫描等待超时时间(毫秒)
     */
    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    long timeout = 10000;
}
