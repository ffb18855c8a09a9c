/*
 * A Parcelable with no fields: writeToParcel writes nothing and readFromParcel reads nothing, so
 * each instance carries only its type across the binder, and CREATOR always gives a fresh empty
 * object.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

public class MFDataData implements Parcelable {

    public static final Creator<MFDataData> CREATOR = new Creator<MFDataData>() {
        @Override
        public MFDataData createFromParcel(Parcel in) {
            MFDataData item = new MFDataData();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public MFDataData[] newArray(int size) {
            return new MFDataData[size];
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
