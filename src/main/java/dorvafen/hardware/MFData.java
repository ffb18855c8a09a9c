/*
 * Carries one byte array between processes as a Parcelable. writeToParcel writes the array with
 * its length, and CREATOR rebuilds the object through readFromParcel, so any change to the layout
 * must be made on both sides at once.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the terminal service hands back in it: a PIN block, a MAC, the encrypted IC track or
 * screen data.
 */
public class MFData implements Parcelable {

    private byte[] data;

    public static final Creator<MFData> CREATOR = new Creator<MFData>() {
        @Override
        public MFData createFromParcel(Parcel in) {
            MFData item = new MFData();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFData[] newArray(int size) {
            return new MFData[size];
        }
    };

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }

    public void readFromParcel(Parcel in) {
        // A null written by writeByteArray comes back as null here, not as an empty array.
        data = in.createByteArray();
    }
}
