package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFComm8583 implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public void readFromParcel(Parcel in) {
    }
}
