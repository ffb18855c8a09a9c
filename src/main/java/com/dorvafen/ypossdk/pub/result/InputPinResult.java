/*
 * Returns the PIN block, the reported key type and the entered PIN length.
 */
package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.pub.CommEnum;

/****************************
 * 密码输入结果信息
 */
public class InputPinResult extends CommResult {
    public byte[] pinBlock;
    public CommEnum.POSKEYTYPE keyType;
    public int pwdLen;
}
