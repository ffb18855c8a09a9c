/*
 * Adds no fields to CommResult; only the type distinguishes it.
 */
package com.dorvafen.ypossdk.pub.result;

public class SetMTCodeResult extends CommResult {

}
