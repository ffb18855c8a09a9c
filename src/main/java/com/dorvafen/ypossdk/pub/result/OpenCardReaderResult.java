/*
 * Reports which kind of card was presented when the reader opened, as a SWIPECARDTYPE value that
 * is null until set.
 */
package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.pub.CommEnum;

public class OpenCardReaderResult extends CommResult {

    /*********************************************/
    /********************* 打开刷卡器 Start ************************/
    /********************************************/


    /**
     * 获得刷卡类型，磁条卡，IC卡，非接卡
     **/
    public CommEnum.SWIPECARDTYPE cardType;

}
