/*
 * Bundles the card number, the clear PIN as digit text and the stored key index for a PIN block
 * calculation, as plain getters and setters.
 */
package com.dorvafen.ypossdk.pub.param;

public class CalPinParam {
    /**
     * 卡号
     */
    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    String pan;

    /**
     * 明文PIN
     */
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    String pin;

    /**
     * 密钥序号
     */
    public int getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(int keyIndex) {
        this.keyIndex = keyIndex;
    }

    int keyIndex;
}
