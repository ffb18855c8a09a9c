/*
 * Carries a date-time string for the device; the string is stored with no format check.
 */
package com.dorvafen.ypossdk.pub.param;

public class SetDatetimeParam {
    /**
     * 设置日期时间，格式：yyMMddhhmmss
     */
    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    String datetime;
}
