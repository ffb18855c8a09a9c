/*
 * Reports whether setting a key index succeeded, in setResult.
 */
package com.dorvafen.ypossdk.pub.result;

public class SetKeyIndexResult extends CommResult {
    public boolean setResult;
}
