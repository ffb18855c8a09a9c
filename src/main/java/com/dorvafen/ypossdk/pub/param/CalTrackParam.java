/*
 * Carries a card's track-two string and the key index used to compute over it; the index stays
 * zero when not set.
 */
package com.dorvafen.ypossdk.pub.param;

public class CalTrackParam {
    /**
     * 磁卡二磁道数据
     * @return
     */
    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    String track;

    /**
     * 计算二磁道时的工作密钥或者主密钥deviceinfo序号
     * @return
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    /**
     * 密钥序号
     */
    int keyIndex = 0;
}
