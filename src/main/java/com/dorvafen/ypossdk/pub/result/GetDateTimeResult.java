/*
 * Returns the device date-time as a string in the public datetime field.
 */
package com.dorvafen.ypossdk.pub.result;

public class GetDateTimeResult extends CommResult {
    /**
     * 获取日期时间
     */
    public String datetime;
}
