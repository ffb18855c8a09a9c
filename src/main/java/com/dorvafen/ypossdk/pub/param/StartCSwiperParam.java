/*
 * Gathers the options for starting a card read: transaction type (sale by default), amount,
 * accepted card kinds, track encryption, EMV tags to fetch, a callback, and serial and order
 * numbers. The constructor turns on magnetic, IC and contactless cards and turns off track
 * encryption. Unless the callback is replaced, it only logs messages under this class's tag and
 * ignores closeAll.
 */
package com.dorvafen.ypossdk.pub.param;

import android.util.Log;

import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.IEmvGetValue;

import java.util.List;

public class StartCSwiperParam {
    static final String TAG = "StartCSwiperParam";

    /**
     * Callers only need to clear the card kinds they want to refuse, since all three start
     * enabled.
     */
    public StartCSwiperParam() {
        MagFlag = true;
        IcFlag = true;
        RfFlag = true;
        trackenc = false;
    }

    public CommEnum.SDK_TRANS_TYPE getTransType() {
        return transType;
    }

    public void setTransType(CommEnum.SDK_TRANS_TYPE transType) {
        this.transType = transType;
    }

    CommEnum.SDK_TRANS_TYPE transType = CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE;

    /**
     * 交易金额，单位（元）
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * The amount is kept as a string in yuan, per the getter's note, with no parsing or range
     * check here.
     */
    String amount;

    /**
     * 是否支持磁条卡 true : 支持 false : 不支持
     */
    public boolean isMagFlag() {
        return MagFlag;
    }

    public void setMagFlag(boolean magFlag) {
        MagFlag = magFlag;
    }

    /**
     * 是否支持IC卡 true : 支持 false : 不支持
     */
    public boolean isIcFlag() {
        return IcFlag;
    }

    public void setIcFlag(boolean icFlag) {
        IcFlag = icFlag;
    }

    /**
     * 是否支持RF卡 true : 支持 false : 不支持
     */
    public boolean isRfFlag() {
        return RfFlag;
    }

    public void setRfFlag(boolean rfFlag) {
        RfFlag = rfFlag;
    }

    boolean MagFlag;

    boolean IcFlag;

    boolean RfFlag;

    /**
     * 获取磁道数据是否加密,false 不加密,true 加密
     */
    public boolean isTrackenc() {
        return trackenc;
    }

    public void setTrackenc(boolean trackenc) {
        this.trackenc = trackenc;
    }

    boolean trackenc;

    /**********************************************/
    /*****emv流程中取数据时需要的一些TAG参数****/
    /**********************************************/

    public List<byte[]> getTags() {
        return tags;
    }

    public void setTags(List<byte[]> tags) {
        this.tags = tags;
    }

    /**
     * Null by default, meaning no tag list; code reading it must handle null rather than an empty
     * list.
     */
    List<byte[]> tags = null;


    public IEmvGetValue getEvmgetvalue() {
        return evmgetvalue;
    }

    public void setEvmgetvalue(IEmvGetValue evmgetvalue) {
        this.evmgetvalue = evmgetvalue;
    }

    /**
     * The default callback keeps this field non-null unless a caller sets null. Its closeAll does
     * nothing and its ShowMsg writes msg to the verbose log.
     */
    IEmvGetValue evmgetvalue = new IEmvGetValue() {

        @Override
        public void closeAll() {

        }

        @Override
        public void ShowMsg(String msg) {
            Log.v(TAG, msg);
        }
    };


    /**
     * 交易流水
     */
    public String getLsh() {
        return lsh;
    }

    public void setLsh(String lsh) {
        this.lsh = lsh;
    }

    /**
     * Public as well as behind accessors, so it can be read or written either way.
     */
    public String lsh;

    /**
     *订单编号
     */
    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Public like lsh, so the getter and direct field access see the same value.
     */
    public String orderid;

}
