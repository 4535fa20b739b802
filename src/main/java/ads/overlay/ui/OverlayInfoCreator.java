/*
 * Rebuilds a zzc from a parcel with the same tagged-field loop as AdOverlayInfoCreator: ids 2 to 8
 * are strings, 9 is an Intent, 10 is a binder and 11 is a boolean. Fields missing from the stream
 * stay null or false, unknown ids are skipped, and newArray gives typed arrays.
 */
package ads.overlay.ui;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;

import safeparcel.SafeParcelReader;

public final class OverlayInfoCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int size = SafeParcelReader.validateObjectHeader(parcel);
    String url = null;
    String title = null;
    String message = null;
    String contentDescription = null;
    String mimeType = null;
    String data = null;
    String description = null;
    Intent intent = null;
    IBinder bridge = null;
    boolean shouldOpenMarket = false;
    // Reads until the position reaches the end offset from the header; if an id repeats, the last
    // value read is kept.
    while (parcel.dataPosition() < size) {
      int parameter = parcel.readInt();
      // Only the low 16 bits of the header choose the case.
      switch ((char) parameter) {
        case 2:
          {
            url = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 3:
          {
            title = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 4:
          {
            message = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 5:
          {
            contentDescription = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 6:
          {
            mimeType = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 7:
          {
            data = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 8:
          {
            description = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 9:
          {
            // The nested Intent is read through Intent.CREATOR, so it arrives as a full Intent
            // object.
            intent = SafeParcelReader.createParcelable(parcel, parameter,
                Intent.CREATOR);
            break;
          }
        case 10:
          {
            bridge = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 11:
          {
            shouldOpenMarket = SafeParcelReader.readBoolean(parcel, parameter);
            break;
          }
        default:
          {
            SafeParcelReader.skipUnknownField(parcel, parameter);
            break;
          }
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, size);
    // Constructor arguments follow ascending field id, 2 through 11.
    return new zzc(
        url,
        title,
        message,
        contentDescription,
        mimeType,
        data,
        description,
        intent,
        bridge,
        shouldOpenMarket);
  }

  /**
   * Returns a zzc array of the given length with all slots null.
   */
  @Override
  public Object[] newArray(int size) {
    return new zzc[size];
  }
}
