/*
 * Rebuilds an AdOverlayInfoParcel from a parcel as a run of tagged fields: createFromParcel reads
 * a header that gives where the object ends, then reads fields until the parcel's data position
 * reaches that point. Each field's id picks the local it fills, using SafeParcelReader helpers for
 * strings, ints, booleans, binders and nested parcelables, and ids with no case are skipped. Every
 * local starts as null, false or 0, so a field missing from the stream reaches the constructor
 * with that default. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package ads.overlay.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcag;

import safeparcel.SafeParcelReader;

/** Reads an {@link AdOverlayInfoParcel} from a parcel. */
public final class AdOverlayInfoCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    // The returned value is compared with dataPosition in the loop, so it marks where this
    // object's data ends in the parcel.
    int size = SafeParcelReader.validateObjectHeader(parcel);
    zzc clientExtras = null;
    IBinder overlayListener = null;
    IBinder clickListener = null;
    IBinder touchListener = null;
    IBinder moveListener = null;
    String url = null;
    boolean easterEgg = false;
    String mimeType = null;
    IBinder osdLoaderProvider = null;
    int orientation = 0;
    int width = 0;
    String height = null;
    zzcag icon = null;
    String responseScript = null;
    zzj config = null;
    IBinder videoProvider = null;
    String htmlString = null;
    String mediaUrl = null;
    String previewUrl = null;
    IBinder onAttachStateListener = null;
    IBinder layoutListener = null;
    IBinder attachListener = null;
    // Fields may arrive in any order; if an id appears twice, the later read overwrites the
    // earlier value.
    while (parcel.dataPosition() < size) {
      int parameter = parcel.readInt();
      // The cast to char keeps only the low 16 bits of the header as the field id, e.g. a header
      // of 0x00080007 selects case 7 (url); the full header is still passed to each reader.
      switch ((char) parameter) {
        case 2:
          {
            clientExtras = SafeParcelReader.createParcelable(parcel, parameter,
                zzc.CREATOR);
            break;
          }
        case 3:
          {
            overlayListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 4:
          {
            clickListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 5:
          {
            touchListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 6:
          {
            moveListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 7:
          {
            url = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 8:
          {
            easterEgg = SafeParcelReader.readBoolean(parcel, parameter);
            break;
          }
        case 9:
          {
            mimeType = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 10:
          {
            osdLoaderProvider = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 11:
          {
            orientation = SafeParcelReader.readInt(parcel, parameter);
            break;
          }
        case 12:
          {
            width = SafeParcelReader.readInt(parcel, parameter);
            break;
          }
        case 13:
          {
            height = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 14:
          {
            icon = SafeParcelReader.createParcelable(parcel, parameter,
                zzcag.CREATOR);
            break;
          }
        // Id 15 has no case, so, like ids 20 to 23, it goes to the default branch and is skipped.
        case 16:
          {
            responseScript = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 17:
          {
            config = SafeParcelReader.createParcelable(parcel, parameter,
                zzj.CREATOR);
            break;
          }
        case 18:
          {
            videoProvider = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 19:
          {
            htmlString = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 24:
          {
            mediaUrl = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 25:
          {
            previewUrl = SafeParcelReader.createString(parcel, parameter);
            break;
          }
        case 26:
          {
            onAttachStateListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 27:
          {
            layoutListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        case 28:
          {
            attachListener = SafeParcelReader.readIBinder(parcel, parameter);
            break;
          }
        default:
          {
            // Ids without a case come here so the loop can move past them and keep reading later
            // fields.
            SafeParcelReader.skipUnknownField(parcel, parameter);
            break;
          }
      }
    }
    // Receives the same end offset once the loop has reached it, before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, size);
    // Arguments follow ascending field-id order: 2 to 14, then 16 to 19, then 24 to 28.
    return new AdOverlayInfoParcel(
        clientExtras,
        overlayListener,
        clickListener,
        touchListener,
        moveListener,
        url,
        easterEgg,
        mimeType,
        osdLoaderProvider,
        orientation,
        width,
        height,
        icon,
        responseScript,
        config,
        videoProvider,
        htmlString,
        mediaUrl,
        previewUrl,
        onAttachStateListener,
        layoutListener,
        attachListener);
  }

  /**
   * Allocates an AdOverlayInfoParcel array of the requested length with every slot null.
   */
  @Override
  public Object[] newArray(int size) {
    return new AdOverlayInfoParcel[size];
  }
}
