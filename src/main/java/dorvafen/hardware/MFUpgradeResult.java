package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFUpgradeResult implements Parcelable {

    public static final Creator<MFUpgradeResult> CREATOR = new Creator<MFUpgradeResult>() {
        @Override
        public MFUpgradeResult createFromParcel(Parcel in) {
            MFUpgradeResult item = new MFUpgradeResult();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFUpgradeResult[] newArray(int size) {
            return new MFUpgradeResult[size];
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
