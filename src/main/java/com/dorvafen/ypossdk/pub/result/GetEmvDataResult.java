/*
 * Carries TLV-encoded EMV data. The setter keeps the caller's array reference rather than a copy,
 * so the caller must not reuse that buffer.
 */
package com.dorvafen.ypossdk.pub.result;

/********************************************************************/
/************************* 取数据 start***************************/
/********************************************************************/
public class GetEmvDataResult extends CommResult {

    byte[] tlvData;

    /**
     * 获取tlv格式数据
     * @return
     */
    public byte[] getTlvData() {
        return tlvData;
    }

    public void setTlvData(byte[] tlvData) {
        this.tlvData = tlvData;
    }
}
