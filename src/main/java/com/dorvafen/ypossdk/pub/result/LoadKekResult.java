/*
 * Reports whether a KEK load succeeded through the loadResult flag.
 */
package com.dorvafen.ypossdk.pub.result;

public class LoadKekResult extends CommResult {
    public boolean loadResult;
}
