/*
 * Carries handwriting bytes between processes as a Parcelable. The parcel holds only the one array
 * with its length; CREATOR builds an empty instance and readFromParcel fills it, mirroring
 * writeToParcel.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Handwriting data that the terminal service relays to the app.
 */
public class MFHandwrite implements Parcelable {

    private byte[] data;

    public static final Creator<MFHandwrite> CREATOR = new Creator<MFHandwrite>() {
        @Override
        public MFHandwrite createFromParcel(Parcel in) {
            MFHandwrite item = new MFHandwrite();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFHandwrite[] newArray(int size) {
            return new MFHandwrite[size];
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
        // A null written by writeByteArray reads back as null, so a missing payload is kept apart
        // from an empty one.
        data = in.createByteArray();
    }
}
