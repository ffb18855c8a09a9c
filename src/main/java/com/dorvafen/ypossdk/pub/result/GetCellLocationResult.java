/*
 * Adds two ints that locate the serving cell to CommResult. What each one means depends on the
 * network type.
 */
package com.dorvafen.ypossdk.pub.result;

public class GetCellLocationResult extends CommResult {
    /**
     * 基站号: GSM 为 CID, CDMA 为 BID
     */
    public int getCell() {
        return cell;
    }

    public void setCell(int cell) {
        this.cell = cell;
    }

    int cell;

    /**
     * 位置区: GSM 为 LAC, CDMA 为 NID
     */
    public int getLac() {
        return lac;
    }

    public void setLac(int lac) {
        this.lac = lac;
    }

    int lac;
}
