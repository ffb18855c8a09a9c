package com.dorvafen.ypossdk.pub.result;

/**
 * params holds the JSON text as given; bsucc defaults to false.
 */
public class GetDeviceParamsResult extends CommResult {
    /**
     * 获取设备参数结果
     */
    public boolean bsucc;
    /**
     * 获取设置信息, json格式：{"symbol":"00/01","bt":"00/01","beep":"00/01"}
     * symbol--条码功能是否开启 00 不开启 01 开启 bt--是否支持蓝牙功能 00 不支持 01 支持
     * beep--控制蓝牙的连接成功失败的声音是否开启 00 不开启 01 开启
     */
    public String params;
}
