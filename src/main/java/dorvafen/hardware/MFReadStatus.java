/*
 * A Parcelable snapshot of the card reader: two presence flags and three track strings.
 * writeToParcel and readFromParcel must keep the same order, two ints then three strings, because
 * the parcel stores the values with no names, and CREATOR rebuilds an instance by reading them
 * back in that order.
 */
package dorvafen.hardware;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the card reader reports: whether a contact card sits in the slot, and the tracks of a
 * swiped card.
 */
public class MFReadStatus implements Parcelable {

    private boolean haveIcc;
    private boolean haveTrack;
    private String track1str;
    private String track2str;
    private String track3str;

    public static final Creator<MFReadStatus> CREATOR = new Creator<MFReadStatus>() {
        @Override
        public MFReadStatus createFromParcel(Parcel in) {
            MFReadStatus status = new MFReadStatus();
            status.readFromParcel(in);
            return status;
        }

        @Override
        public MFReadStatus[] newArray(int size) {
            return new MFReadStatus[size];
        }
    };

    public boolean getHaveIcc() {
        return haveIcc;
    }

    public void setHaveIcc(boolean haveIcc) {
        this.haveIcc = haveIcc;
    }

    public boolean getHaveTrack() {
        return haveTrack;
    }

    public void setHaveTrack(boolean haveTrack) {
        this.haveTrack = haveTrack;
    }

    public String getTrack1str() {
        return track1str;
    }

    public void setTrack1str(String track1str) {
        this.track1str = track1str;
    }

    public String getTrack2str() {
        return track2str;
    }

    public void setTrack2str(String track2str) {
        this.track2str = track2str;
    }

    public String getTrack3str() {
        return track3str;
    }

    public void setTrack3str(String track3str) {
        this.track3str = track3str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go over as ints, 1 for true and 0 for false, and any non-zero int reads back as
        // true.
        dest.writeInt(haveIcc ? 1 : 0);
        dest.writeInt(haveTrack ? 1 : 0);
        // writeString accepts null and readString gives null back, so a missing track stays null
        // instead of becoming empty.
        dest.writeString(track1str);
        dest.writeString(track2str);
        dest.writeString(track3str);
    }

    public void readFromParcel(Parcel in) {
        // Must mirror writeToParcel exactly; reading a string before the two ints would shift
        // every later value.
        haveIcc = in.readInt() != 0;
        haveTrack = in.readInt() != 0;
        track1str = in.readString();
        track2str = in.readString();
        track3str = in.readString();
    }
}
