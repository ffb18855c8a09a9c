/*
 * Holds the track string produced by a track calculation; unlike most results here it does not
 * extend CommResult.
 */
package com.dorvafen.ypossdk.pub.result;

/*************************************************************************
 * Function : 计算磁卡二磁道的返回结果
 ***************************************************************************/
public class CalTrackResult {

    public String getEncyptTrack() {
        return encyptTrack;
    }

    public void setEncyptTrack(String encyptTrack) {
        this.encyptTrack = encyptTrack;
    }

    String encyptTrack;
}
