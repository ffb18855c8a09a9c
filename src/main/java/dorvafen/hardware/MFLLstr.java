package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFLLstr implements Parcelable {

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
