/*
 * Wraps one byte array so it can cross process boundaries as a Parcelable. CREATOR builds an empty
 * instance and fills it with readFromParcel, which reads back the single array that writeToParcel
 * wrote, so both sides must keep that one-field layout.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An 8583 message that the terminal service relays to the app.
 */
public class MFComm8583 implements Parcelable {

    private byte[] data;

    public static final Creator<MFComm8583> CREATOR = new Creator<MFComm8583>() {
        @Override
        public MFComm8583 createFromParcel(Parcel in) {
            MFComm8583 item = new MFComm8583();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFComm8583[] newArray(int size) {
            return new MFComm8583[size];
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
        // createByteArray gives null when null was written, so a null data survives the round
        // trip.
        data = in.createByteArray();
    }
}
