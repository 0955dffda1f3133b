package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads nullable Parcelables written as a presence flag followed by the object.
 */
public final class ParcelReader {
  /**
   * Returns null when the flag is 0; the creator is then never called.
   */
  public static Object readTypedObject(final Parcel parcel, final Parcelable.Creator<?> creator) {
    // 0 means null; any other value means the object follows.
    if (parcel.readInt() != 0) {
      return creator.createFromParcel(parcel);
    }
    return null;
  }
}
