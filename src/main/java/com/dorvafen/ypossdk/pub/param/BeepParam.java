/*
 * Carries the frequency and the duration in milliseconds for one beep request.
 */
package com.dorvafen.ypossdk.pub.param;

public class BeepParam {
    /**
     * 频率
     */
    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    int freq;

    /**
     * 时长(毫秒)
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    int time;
}
