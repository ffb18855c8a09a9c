/*
 * Adds the PIN block bytes to CommResult as a public field.
 */
package com.dorvafen.ypossdk.pub.result;

public class CalPinResult extends CommResult {
    /**
     * 计算的PIN block
     */
    public byte[] pinBlock;
}
