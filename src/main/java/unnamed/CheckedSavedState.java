/*
 * Saved view state that adds a checked flag to the superclass state. The flag is written as one
 * byte after the superclass data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
  public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(1);

  public boolean checked;

  public CheckedSavedState(Parcel source) {
    super(source);
    // Any nonzero byte reads as true. This read must come after super so the byte order matches
    // writeToParcel.
    checked = source.readByte() != 0;
  }

  public CheckedSavedState(Parcelable superState) {
    super(superState);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByte((byte) (checked ? 1 : 0));
  }
}
