/*
 * Adds nothing to CommResult; the type alone marks a beep result.
 */
package com.dorvafen.ypossdk.pub.result;

public class BeepResult extends CommResult {

}
