/*
 * Pulls card data out of magnetic-stripe track strings, where index 0 holds track 1, index 1 track
 * 2 and index 2 track 3. Every track-2 and track-3 lookup is keyed on the first '=', 'd' or 'D'
 * byte, which ends the PAN. The expiry date and service code are read at fixed offsets after that
 * byte. Validation checks length, allowed characters and PAN length, and the cardholder name comes
 * from the '^'-delimited field of track 1.
 */
package com.dorvafen.ypossdk.emv.card;

import com.dorvafen.ypossdk.misc.Misc;

public class CardTrack {

    /**
     * Takes the slice from i+1 to i+5 after the first '=', 'd' or 'D'. For
     * "6212345678901234=2512201..." the result is "2512". Returns "" when no separator exists.
     */
    public static String card_track_get_expdate_by_track(String track_info) {
        byte[] track_2 = track_info.getBytes();
        String expdate = "";
        for(int i = 0;i<track_2.length;i++){
            if (track_2[i] == 0x3d || track_2[i] == 0x64 || track_2[i] == 0x44) {//d
                expdate = Misc.StrSubString(track_info, i + 1, i + 1 + 4);
                break;
            }
        }
        return  expdate;
    }

	/**
	 * Delegates with track 2, which is index 1 of the array.
	 */
	public static String card_track_get_expdate_by_track(String[] track_info) {
        return  card_track_get_expdate_by_track(track_info[1]);
	}

	public static String card_track_get_service_code24(String[] track_info) {
		byte[] track_2 = track_info[1].getBytes();
		String ServiceCode24 = "";
        for(int i = 0;i<track_2.length;i++){
            if (track_2[i] == 0x3d || track_2[i] == 0x64 || track_2[i] == 0x44 ) {//d
                // Skips the separator and the four expiry characters, so the three-character
                // service code spans i+5 to i+8.
                ServiceCode24 = Misc.StrSubString(track_info[1], i + 5, i + 5 + 3);
                break;
            }
        }
        return  ServiceCode24;
	}

    public static String card_track_get_pan(String[] track_info) {
        byte[] track_2 = track_info[1].getBytes();
        byte[] track_3 = track_info[2].getBytes();
        int i = 0;
        String Pan = "";
        if (track_2.length > 0) {
            // The separator is looked for only in the first 37 bytes; a track-2 string with none
            // there yields "".
            int nTrack2Limit = Math.min(37, track_2.length);
            for (i = 0; i < nTrack2Limit; i++) {
                if (track_2[i] == 0x3d || track_2[i] == 0x64 || track_2[i] == 0x44 ) {//d
                     break;
                }
            }
            if (i == nTrack2Limit) {
                return "";
            }
            // Caps the PAN at 19 characters. A separator at index 19 gives the slice 0 to 19, and
            // one at index 25 is also cut to 19.
            if (i > 19) {
                Pan = Misc.StrSubString(track_info[1], 0, 19);
            } else {
                Pan = Misc.StrSubString(track_info[1], 0, i);
            }
        } else if (track_3.length > 0) {

            int nTrack3Limit = Math.min(104, track_3.length);
            for (i = 0; i < nTrack3Limit; i++) {
                if (track_3[i] == 0x3d || track_3[i] == 0x64 || track_3[i] == 0x44 ) {//d
                    break;
                }
            }
            if (i == nTrack3Limit) {
                return "";
            }
            // Track 3 data starts two characters in, so the PAN is taken from index 2 and ends at
            // the separator or at index 21.
            if (i > 21) {
                Pan = Misc.StrSubString(track_info[2], 2, 21);
            } else {
                Pan = Misc.StrSubString(track_info[2], 2, i);
            }
        }
        return Pan;
    }

	/**
	 * Returns 0 if the tracks pass, otherwise -1. A non-empty track 2 must be 24 to 37 characters
	 * long, and track 3 at most 104.
	 */
	public static int card_track_valid_track(String[]track_info) {
		int nCardLenth = 0;
		byte[] track_2 = track_info[1].getBytes();
		byte[] track_3 = track_info[2].getBytes();

		// Rejects a track 2 longer than 37 or between 1 and 23 characters; an empty track 2 passes
		// this check.
		if (track_2.length > 37 || (track_2.length > 0 && track_2.length < 24)) {
			return -1;
		}
		if (track_3.length > 104) {
			return -1;
		}
		if (track_2.length > 0) {
			for (int i = 0; i < track_2.length; i++) {
                byte ch = track_2[i];
                if ((ch < 0x30 || ch > 0x39) && ( ch != 0x3d && ch != 0x64 && ch != 0x44) ) {//d
                    return -1;
                }
				// There is no break here, so nCardLenth ends up as the index of the last
				// separator. With no separator it stays 0 and the 13 to 19 check fails.
				if(ch == 0x3d || ch == 0x64 || ch == 0x44 ) {
                    nCardLenth = i;
                }
			}
			if (nCardLenth < 13 || nCardLenth > 19) {
				return -1;
			}
		}else  if (track_3.length > 0) {
			// Counting starts after the two leading characters, so nCardLenth is the PAN length
			// measured from index 2.
			for (int i = 2; i < track_3.length; i++) {
                byte ch = track_3[i];
				if(ch == 0x3d || ch == 0x64 || ch == 0x44 ) {
                    nCardLenth = i - 2 ;
					break;
				}
			}
			if (nCardLenth < 13 || nCardLenth > 19) {
				return -1;
			}
		}
        return 0;
    }

    public static String card_track_get_chname(String[] track_info) {
        int i = 0, j;
        final int nMaxNameLen = 26;
        String ChName = "";
        byte[] track_0 = track_info[0].getBytes();
        for (i = 0; i < track_0.length; i++) {
            if (track_0[i] == 0x5e) {
                i++;
                break;
            }
        }
        // Ends at the second '^'. If track 1 has no '^', i equals the length, nLen is 0 and "" is
        // returned.
        for (j = i; j < track_0.length; j++) {
            if (track_0[j] == 0x5e) {
                break;
            }
        }
        int nLen = j - i;
        // Accepts names of 2 to 26 characters only; longer or single-character fields return "".
        if (nLen > nMaxNameLen || nLen <= 1) {
            return ChName;
        }
        ChName = Misc.StrSubString(track_info[0], i, i + nLen);
        return ChName;
    }

	public static int card_track_icc(String[] track_info) {
		int i = 0;
        byte[] track_2 = track_info[1].getBytes();
		int nTrack2Limit = Math.min(38, track_2.length);
		for (i = 0; i < nTrack2Limit; i++) {
			// Only '=' counts as the separator here, not 'd' or 'D'.
			if (track_2[i] == '=') {
				break;
			}
		}
		if (i == nTrack2Limit) {
			return -1;
		}
		// Guarantees the byte at i+5, the first service-code digit, exists before it is read.
		if (i + 5 >= track_2.length) {
			return -1;
		}
		// Returns 0 only when that first service-code digit is '2' or '6'.
		if ((0x32 != track_2[i + 5]) && (0x36 != track_2[i + 5])) {
			return -1;
		}

		return 0;
	}
}
