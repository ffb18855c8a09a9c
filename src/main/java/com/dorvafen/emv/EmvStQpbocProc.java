/*
 * Holds qPBOC contactless state: a path byte, failure count and time ints, two long amounts and
 * single-byte flags.
 */
package com.dorvafen.emv;

public class EmvStQpbocProc {
    public byte bQpboc_path;
    public int nQfail_time;
    public int nQfail_totaltime;
    public byte bQpass;
    public long lQpass_Amount;
    public byte bQbina;
    public byte bQbinb;
    public byte bQsign;
    public long lQsign_Amount;
    public byte bEctype;
    public byte bCdcvm;
    public byte bQuick;
    public int nQfailcount;
    public byte bTest;
    public byte bSet;
}
