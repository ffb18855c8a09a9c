/*
 * Adds no fields to CommResult; the type alone marks the outcome of a power-off call.
 */
package com.dorvafen.ypossdk.pub.result;

public class PoweroffResult extends CommResult {

    /*********************************************/
    /********************* POS下电 Start ************************/
    /********************************************/


}
