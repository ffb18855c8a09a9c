package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFData implements Parcelable {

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
