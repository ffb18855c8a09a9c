/*
 * Carries one byte array between processes as a Parcelable. writeToParcel stores it with its
 * length, and CREATOR rebuilds the object through readFromParcel, so the two must agree on the
 * single-array layout.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the terminal service hands back in it: random bytes, or a message from the serial relay.
 */
public class MFLLstr implements Parcelable {

    private byte[] data;

    public static final Creator<MFLLstr> CREATOR = new Creator<MFLLstr>() {
        @Override
        public MFLLstr createFromParcel(Parcel in) {
            MFLLstr item = new MFLLstr();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFLLstr[] newArray(int size) {
            return new MFLLstr[size];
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
        // A null written by writeByteArray reads back as null, not as an empty array.
        data = in.createByteArray();
    }
}
