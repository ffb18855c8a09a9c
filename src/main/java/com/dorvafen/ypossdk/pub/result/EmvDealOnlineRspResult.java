/*
 * Reports two outcomes after host data is applied: whether the tag 71 and 72 scripts succeeded,
 * and whether a reversal is needed. Both are public fields that also have accessors.
 */
package com.dorvafen.ypossdk.pub.result;

public class EmvDealOnlineRspResult extends CommResult {

    /*******************tag71、72调用是否成功****************/
    public boolean bScriptResult;

    public boolean isbScriptResult() {
        return bScriptResult;
    }

    public void setbScriptResult(boolean bScriptResult) {
        this.bScriptResult = bScriptResult;
    }

    /*******************是否需要冲正****************/
    public boolean bReversal;

    public boolean isbReversal() {
        return bReversal;
    }

    public void setbReversal(boolean bReversal) {
        this.bReversal = bReversal;
    }
}
