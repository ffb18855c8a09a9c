/*
 * Pairs an IC card AID management action with the AID bytes it applies to.
 */
package com.dorvafen.ypossdk.pub.param;

import com.dorvafen.ypossdk.pub.CommEnum;

public class ICAidManageParam {
    CommEnum.ICAIDACTION action;

    /**
     * 获取IC卡AID管理动作
     */
    public CommEnum.ICAIDACTION getAction() {
        return action;
    }

    public void setAction(CommEnum.ICAIDACTION action) {
        this.action = action;
    }

    public byte[] getAid() {
        return aid;
    }

    public void setAid(byte[] aid) {
        this.aid = aid;
    }

    /**
     * Copies len bytes from offset into a new array, so the caller's buffer can be reused. The
     * range offset to offset+len must lie inside aid or arraycopy throws.
     */
    public void setAid(byte[] aid, int offset, int len) {
        this.aid = new byte[len];
        System.arraycopy(aid, offset, this.aid, 0, len);
    }

    byte[] aid;
}
