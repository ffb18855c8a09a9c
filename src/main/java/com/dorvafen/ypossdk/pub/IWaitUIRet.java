/*
 * Contract for a serializable holder that resets, waits for and stores one UI result.
 */
package com.dorvafen.ypossdk.pub;

import java.io.Serializable;

public interface IWaitUIRet extends Serializable{
    public void InitResult();
    public Object WaitForResult();
    public void SetResult(Object ob);
}
