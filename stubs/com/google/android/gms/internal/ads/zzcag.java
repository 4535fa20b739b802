package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's version-info parcel (zzcag): the buyer and SDK versions and two
 * flags.
 */
public final class zzcag {
    public final int buyerVersion;
    public final int sdkVersion;
    public final boolean isClient;
    public final boolean isLiteSdk;

    public zzcag(int buyerVersion, int sdkVersion, boolean isClient, boolean isLiteSdk) {
        this.buyerVersion = buyerVersion;
        this.sdkVersion = sdkVersion;
        this.isClient = isClient;
        this.isLiteSdk = isLiteSdk;
    }

    /** Reads it from the SafeParcel layout that writeTo writes (fields 2 to 5). */
    public static final android.os.Parcelable.Creator<zzcag> CREATOR = new android.os.Parcelable.Creator<zzcag>() {
        @Override
        public zzcag createFromParcel(android.os.Parcel parcel) {
            int end = safeparcel.SafeParcelReader.validateObjectHeader(parcel);
            int buyer = 0;
            int sdk = 0;
            boolean client = false;
            boolean lite = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        buyer = safeparcel.SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        sdk = safeparcel.SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        client = safeparcel.SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        lite = safeparcel.SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzcag(buyer, sdk, client, lite);
        }

        @Override
        public zzcag[] newArray(int size) {
            return new zzcag[size];
        }
    };

    /** Writes it in the SafeParcel layout that CREATOR reads. */
    public static void writeTo(zzcag info, android.os.Parcel dest) {
        int start = safeparcel.SafeParcelWriter.beginObject(dest);
        safeparcel.SafeParcelWriter.writeInt(dest, 2, info.buyerVersion);
        safeparcel.SafeParcelWriter.writeInt(dest, 3, info.sdkVersion);
        safeparcel.SafeParcelWriter.writeBoolean(dest, 4, info.isClient);
        safeparcel.SafeParcelWriter.writeBoolean(dest, 5, info.isLiteSdk);
        safeparcel.SafeParcelWriter.finishObject(dest, start);
    }
}
