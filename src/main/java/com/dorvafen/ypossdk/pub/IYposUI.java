/*
 * UI callbacks, all void, so their results must come back through a separate channel.
 */
package com.dorvafen.ypossdk.pub;

public interface IYposUI {

    /**
     * Codes 0, -1 and -2 for ok, back and timeout results.
     */
    int RET_OK = 0;
    int RET_BACK = -1;
    int RET_TIMEOUT = -2;

    void Show(String showMsg);

    /**UI-显示
     */
    void ShowAndWait(String msg,String left,String right,int okTimeOver);

    /**
     * Ui-取密码
     */
    void GetPin(String title, String exInfo, int minLen, int maxLen);

    /**
     * Ui-选择应用
     */
    void SelectSingle(String szTitle, String []szArr);


    /**
     * Ui-取金额
     */
    void GetAmount();

    void closeAll();
}
