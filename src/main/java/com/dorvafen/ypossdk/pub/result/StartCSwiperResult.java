/*
 * Collects what a card read returns on top of CommResult: card identity and track data, details
 * such as expiry and balance, the card's transaction log, raw TLV data, and the random values and
 * MAC that come with an encrypted read. Each field is a plain getter and setter pair, except the
 * log, which is copied when it is set.
 */
package com.dorvafen.ypossdk.pub.result;

import com.dorvafen.ypossdk.emv.card.CardLogData;

import java.util.Arrays;

/********************************************************************/
/******************** 刷卡读卡返回结果 Start ***********************/
/********************************************************************/
public class StartCSwiperResult extends CommResult {
    /**
     * 处理结果, CardProc.PROC_RET_*
     */
    int ProcRet;
    /**
     * 卡类型: -1 无卡, 2 磁条卡, 3 接触式IC卡, 4 非接触式IC卡
     */
    int CardType;
    String Pan;
    String sTrack1;
    /**
     * After an encrypted read this holds hex ciphertext. Track2Len still counts the clear track's
     * characters, as the manufacturer 1 test checks.
     */
    String sTrack2;
    String sTrack3;
    int Track1Len;
    int Track2Len;
    int Track3Len;
    String Pansn;
    String ExpData;
    String ServiceCode;
    String Balance;
    /**
     * Starts as an empty array, not null, so callers can loop over it before any log is set.
     */
    CardLogData[] CardLogData = new CardLogData[0];
    byte[] TlvData;
    /**
     * The manufacturer 1 test derives the track and PIN key from Randomtrack and the MAC key from
     * Randommac.
     */
    String Randomtrack;
    String Randommac;
    /**
     * Hex text; the manufacturer 1 test expects the first 8 hex characters of the encrypted block.
     */
    String Mac;

    public int getProcRet() {
        return ProcRet;
    }

    public void setProcRet(int procRet) {
        ProcRet = procRet;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public String getPan() {
        return Pan;
    }

    public void setPan(String pan) {
        Pan = pan;
    }

    public String getsTrack1() {
        return sTrack1;
    }

    public void setsTrack1(String sTrack1) {
        this.sTrack1 = sTrack1;
    }

    public String getsTrack2() {
        return sTrack2;
    }

    public void setsTrack2(String sTrack2) {
        this.sTrack2 = sTrack2;
    }

    public String getsTrack3() {
        return sTrack3;
    }

    public void setsTrack3(String sTrack3) {
        this.sTrack3 = sTrack3;
    }

    public int getTrack1Len() {
        return Track1Len;
    }

    public void setTrack1Len(int track1Len) {
        Track1Len = track1Len;
    }

    public int getTrack2Len() {
        return Track2Len;
    }

    public void setTrack2Len(int track2Len) {
        Track2Len = track2Len;
    }

    public int getTrack3Len() {
        return Track3Len;
    }

    public void setTrack3Len(int track3Len) {
        Track3Len = track3Len;
    }

    public String getPansn() {
        return Pansn;
    }

    public void setPansn(String pansn) {
        Pansn = pansn;
    }

    public String getExpData() {
        return ExpData;
    }

    public void setExpData(String expData) {
        ExpData = expData;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public void setServiceCode(String serviceCode) {
        ServiceCode = serviceCode;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public CardLogData[] getCardLogData() {
        return CardLogData;
    }

    /**
     * Keeps the first count records of the reader's log slots.
     */
    public void setCardLogData(CardLogData[] cardLogData, int count) {
        // copyOf pads with nulls when count is larger than the array, throws when count is
        // negative, and gives an empty array for 0.
        CardLogData = Arrays.copyOf(cardLogData, count);
    }

    public byte[] getTlvData() {
        return TlvData;
    }

    public void setTlvData(byte[] tlvData) {
        TlvData = tlvData;
    }

    public String getRandomtrack() {
        return Randomtrack;
    }

    public void setRandomtrack(String randomtrack) {
        Randomtrack = randomtrack;
    }

    public String getRandommac() {
        return Randommac;
    }

    public void setRandommac(String randommac) {
        Randommac = randommac;
    }

    public String getMac() {
        return Mac;
    }

    public void setMac(String mac) {
        Mac = mac;
    }
}
