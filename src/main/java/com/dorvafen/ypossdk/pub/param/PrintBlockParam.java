/*
 * Holds one block of print data and a width. setBlockdata stores a new copy of len bytes taken
 * from index in the given array.
 */
package com.dorvafen.ypossdk.pub.param;

public class PrintBlockParam {

    public byte[] getBlockdata() {
        return blockdata;
    }

    public void setBlockdata(byte[] blockdata, int index, int len) {
        this.blockdata = new byte[len];
        System.arraycopy(blockdata, index, this.blockdata, 0, len);
    }

    byte[] blockdata;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    int width;

}
