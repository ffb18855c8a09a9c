/*
 * Carries five key byte arrays between processes as a Parcelable. A parcel holds the arrays back
 * to back with no names, so writeToParcel and readFromParcel must keep the same order: main, PIN,
 * MAC, track, transport. Reordering one side alone would hand each key to the wrong field. Any
 * array may be null and comes back null.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The keys that the terminal keeps under one index: main, PIN, MAC, track and transport key.
 */
public class MFGetKey implements Parcelable {

    private byte[] mainKey;
    private byte[] pinKey;
    private byte[] macKey;
    private byte[] trackKey;
    private byte[] transKey;

    public static final Creator<MFGetKey> CREATOR = new Creator<MFGetKey>() {
        @Override
        public MFGetKey createFromParcel(Parcel in) {
            MFGetKey key = new MFGetKey();
            key.readFromParcel(in);
            return key;
        }

        @Override
        public MFGetKey[] newArray(int size) {
            return new MFGetKey[size];
        }
    };

    public byte[] getMainKey() {
        return mainKey;
    }

    public void setMainKey(byte[] mainKey) {
        this.mainKey = mainKey;
    }

    public byte[] getPinKey() {
        return pinKey;
    }

    public void setPinKey(byte[] pinKey) {
        this.pinKey = pinKey;
    }

    public byte[] getMacKey() {
        return macKey;
    }

    public void setMacKey(byte[] macKey) {
        this.macKey = macKey;
    }

    public byte[] getTrackKey() {
        return trackKey;
    }

    public void setTrackKey(byte[] trackKey) {
        this.trackKey = trackKey;
    }

    public byte[] getTransKey() {
        return transKey;
    }

    public void setTransKey(byte[] transKey) {
        this.transKey = transKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout that readFromParcel mirrors field for field.
        dest.writeByteArray(mainKey);
        dest.writeByteArray(pinKey);
        dest.writeByteArray(macKey);
        dest.writeByteArray(trackKey);
        dest.writeByteArray(transKey);
    }

    public void readFromParcel(Parcel in) {
        // Reads in the order writeToParcel wrote. Each array carries its own length, so keys of
        // different sizes need no extra framing, and a null key reads back as null.
        mainKey = in.createByteArray();
        pinKey = in.createByteArray();
        macKey = in.createByteArray();
        trackKey = in.createByteArray();
        transKey = in.createByteArray();
    }
}
