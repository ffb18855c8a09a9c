/*
 * Computes MACs, encrypts track data and builds PIN blocks with keys read fresh from the device on
 * every call through GetKey(gid). All cipher steps go through mfdes.encrypt/decrypt on 8-byte
 * blocks, writing into caller buffers. The MAC methods leave their result in mac and return 0.
 */
package com.dorvafen.ypossdk.misc;

import android.util.Log;

import dorvafen.hardware.MFGetKey;

public class Security {
    final static String TAG = "Security";


    public static int mfs_set_mac_upay(int gid, byte[] data, int len, byte[] mac) {
        byte[] xordata = new byte[8];
        byte[] xorstr = new byte[17];

        byte[] key = GetKey(gid).getMacKey();

        Log.d("mfmac", "---------------------------------------------------");

        for (int i = 0; i < 8; i++) {
            xordata[i] = 0;
        }
        for (int i = 0; i < len; i++) {
            xordata[i % 8] = (byte) (xordata[i % 8] ^ data[i]);
        }

        Misc.hex2asc(xordata, 0, 16, 0, xorstr, 0);
        mfdes.encrypt(xorstr, 8, key, mac);

        for (int i = 0; i < 8; i++) {
            xorstr[i] = (byte) (xorstr[i + 8] ^ mac[i]);
        }
        mfdes.encrypt(xorstr, 8, key, xordata);
        Misc.hex2asc(xordata, 0, 8, 0, mac, 0);
        return 0;
    }

    /**
     * Chained blocks: each 8-byte chunk is XORed into the running value, which is then encrypted
     * and fed back. A short last chunk XORs only its real bytes, so len 10 runs two rounds and the
     * second uses only bytes 8 and 9; with len 0, mac stays untouched.
     */
    public static int mfs_set_mac_x99(int gid, byte[] data, int len, byte[] mac) {
        byte[] xordata = new byte[8];

        byte[] key = GetKey(gid).getMacKey();

        for (int j = 0; j < len; j += 8) {
            for (int i = 0; i < 8; i++) {
                if (i + j < len)
                    xordata[i] = (byte) (xordata[i] ^ data[i + j]);
            }
            mfdes.encrypt(xordata, 8, key, mac);
            System.arraycopy(mac, 0, xordata, 0, 8);
        }
        return 0;
    }

    public static int mfs_set_mac_x919(int gid, byte[] data, int len, byte[] mac) {
        byte[] xordata = new byte[8];

        byte[] key = GetKey(gid).getMacKey();

        // lkey holds key bytes 0-7 twice and rkey holds bytes 8-15 twice, so the MAC key must be
        // at least 16 bytes.
        byte[] lkey = new byte[16];
        byte[] rkey = new byte[16];

        for (int i = 0; i < 8; i++) {
            lkey[i] = key[i];
            lkey[i + 8] = key[i];
            rkey[i] = key[i + 8];
            rkey[i + 8] = key[i + 8];
        }

        for (int j = 0; j < len; j += 8) {
            for (int i = 0; i < 8; i++) {
                if (i + j < len)
                    xordata[i] = (byte) (xordata[i] ^ data[i + j]);
            }

            mfdes.encrypt(xordata, 8, lkey, mac);
            System.arraycopy(mac, 0, xordata, 0, 8);
        }
        // After the chain under lkey, the last block is decrypted with rkey and encrypted with
        // lkey again.
        mfdes.decrypt(mac, 8, rkey, xordata);
        mfdes.encrypt(xordata, 8, lkey, mac);
        return 0;
    }

    /**
     * Byte i is XORed into slot i % 8, then the 8 folded bytes are encrypted once.
     */
    public static int mfs_set_mac_xor(int gid, byte[] data, int len, byte[] mac) {
        byte[] xordata = new byte[8];

        byte[] key = GetKey(gid).getMacKey();

        for (int i = 0; i < len; i++) {
            xordata[i % 8] = (byte) (xordata[i % 8] ^ data[i]);
        }

        Misc.traceHex("mfmac", "xordata:", xordata, 8);

        mfdes.encrypt(xordata, 8, key, mac);
        Misc.traceHex("mfmac", "mac:", mac, 8);
        return 0;
    }

    /**
     * Replaces '=' with 'D' before packing; the output string has the same length as the modified
     * track.
     */
    public static String mfs_track_data_encypt(int gid, String track) {
        String ret = "";

        track = track.replace("=", "D");

        byte[] trackData = Misc.StrToBytes(track);
        byte[] encyptData = new byte[trackData.length];

        mfs_track_data_encypt(gid, trackData, trackData.length, encyptData);

        ret = Misc.BytesToStr(encyptData);

        return ret;
    }

    public static int mfs_track_data_encypt(int gid, byte[] trackData, int size, byte[] encyptData) {
        int nBin;
        int ret = 0;

        byte[] sdb = new byte[8];
        byte[] tdb = new byte[8];

        byte[] traceBin = new byte[100];

        byte[] key = GetKey(gid).getTrackKey();

        // Packed byte count; for example, 37 characters give 19 bytes, and traceBin limits size to
        // 200.
        nBin = (size + 1) / 2;

        Misc.asc2hex(trackData, size, traceBin, 0);

        Misc.memset(tdb, 0, 0, tdb.length);
        // With nBin 19, this takes the eight bytes 10-17, just before the last packed byte.
        // Shorter data is left-padded with 9-nBin bytes of 0xFF and then gets its first nBin-1
        // bytes; for example, nBin 5 gives four 0xFF bytes followed by bytes 0-3.
        if (nBin >= 9) {
            Misc.memcpy(tdb, 0, traceBin, nBin - 1 - 8, 8);
        } else {
            Misc.memset(tdb, 0, 0xFF, 9 - nBin);
            Misc.memcpy(tdb, 9 - nBin, traceBin, 0, nBin - 1);
        }

        mfdes.encrypt(tdb, 8, key, sdb);
        Log.v(TAG, "mfs_get_des ret =" + ret);
        if (ret == 0) {
            Misc.traceHex(TAG, "sdb", sdb, sdb.length);

            // The encrypted bytes go back to the same positions, the rest of the track stays as it
            // was, and the whole track is unpacked to size characters.
            if (nBin >= 9) {
                Misc.memcpy(traceBin, nBin - 1 - 8, sdb, 0, 8);
            } else {
                Misc.memcpy(traceBin, 0, sdb, 9 - nBin, nBin - 1);
            }
            Misc.hex2asc(traceBin, size, 0, encyptData, 0);
            ret = size;
        } else {
            ret = 0;
        }

        return ret;
    }

    /**
     * Creates a new MFGetKey per call, so every operation re-reads its keys from the device.
     */
    static MFGetKey GetKey(int index) {
        MFGetKey mfgetkey = new MFGetKey();
        Handware.Manager.GetKey(mfgetkey, index);
        return mfgetkey;
    }


    /**
     * The PAN part is "0000" plus the 12 PAN digits before the last one, so a non-empty pan needs
     * at least 13 bytes. The PIN part starts with pin_len and then the PIN padded with 'F';
     * pin_len must not exceed 16. An empty pan skips the XOR.
     */
    public static int mfs_get_online_pin(byte[] pin, int pin_len, int gid, byte[] pan, byte[] outpinblock) {
        byte[] sTmpStr = new byte[16];
        byte[] sPanBlock = new byte[9];
        byte[] sPinBlock = new byte[9];

        if (pan.length > 0) {
            Misc.memcpy(sTmpStr, "0000".getBytes(), 4);
            Misc.memcpy(sTmpStr, 4, pan, pan.length - 12 - 1, 12);
            Misc.asc2hex(sTmpStr, 16, sPanBlock, 0);
        }

        sPinBlock[0] = (byte) pin_len;
        Misc.memset(sTmpStr, (byte) 'F', 16);
        Misc.memcpy(sTmpStr, pin, pin_len);
        Misc.asc2hex(sTmpStr, 0, 12, sPinBlock, 1, 0);
        sPinBlock[7] = (byte) 0xff;

        if (pan.length > 0) {
            for (int i = 0; i < 8; i++)
                sPinBlock[i] ^= sPanBlock[i];
        }
        //pinkey
        mfdes.encrypt(sPinBlock, 8, GetKey(gid).getPinKey(), outpinblock);

        return 0;
    }

}
