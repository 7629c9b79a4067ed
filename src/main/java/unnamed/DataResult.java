package unnamed;

import android.os.Parcel;

/** A dialog result that carries the answer given; BaseResult.isPositive reads its state. */
public final class DataResult extends ParcelableResult {
    /** The answer: positive (confirmed) or negative. */
    public enum State {
        POSITIVE,
        NEGATIVE;

        public boolean isPositive() {
            return this == POSITIVE;
        }
    }

    /** What the dialog gives back. */
    public static final class Data {
        public final State state;

        public Data(State state) {
            this.state = state;
        }
    }

    public final Data data;

    public DataResult(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(data.state.name());
    }
}
