package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFHandwrite implements Parcelable {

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
