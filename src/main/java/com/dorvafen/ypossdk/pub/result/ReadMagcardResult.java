package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.pub.CommEnum;

/********************************************************************/
/******************** 读磁卡 Start ***************************/
/********************************************************************/
public class ReadMagcardResult extends CommResult {

    /**
     * 返回的结果信息
     */
    public boolean readResult;

    /**
     * 二磁道长度
     */
    public int track2Len;

    /**
     * 二磁道数据 track2被转换为BCD，同时去掉了结束符；取track2Len长度的数据将track2转换为ASCII时
     * 要将ASCII码最后编码减0x30。
     */
    public String sTrack2;

    /**
     * 服务代码
     */
    public byte[] serviceCode = new byte[16];

    /**
     * 卡号
     */
    public String sPan;

    /**
     * 有效期
     */
    public String sExpData;

    /**
     * 三磁道长度
     */
    public int track3Len;

    /**
     * 三磁道数据
     */
    public String sTrack3;


    /**
     * 脱机随机数
     */
    public byte[] randomdata;

    /**
     * 返回磁卡卡号是否加掩
     **/
    public CommEnum.PANMASK panMask;

}
