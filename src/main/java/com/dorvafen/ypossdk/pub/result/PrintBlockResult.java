/*
 * Holds one print item string; this class does not extend CommResult.
 */
package com.dorvafen.ypossdk.pub.result;

public class PrintBlockResult {

    public String getPrintItem() {
        return PrintItem;
    }

    public void setPrintItem(String printItem) {
        PrintItem = printItem;
    }

    String PrintItem;

}
