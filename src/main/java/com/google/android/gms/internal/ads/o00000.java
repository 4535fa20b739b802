/*
 * Bundles several callback roles in one class, chosen by the OooOo0O kind set at construction.
 * Each callback switches on the kind and casts OooOo0o to the type that kind expects. Kind 0
 * instead owns a 10-byte t21 and uses it in OooO0O0 to peek and decode consecutive ID3 tags at the
 * head of an input. The remaining methods forward to a service client, a Bundle or a
 * VideoController source. sneakyThrow lets them rethrow any throwable without declaring it.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import app.ads.client.VideoController;
import ads.core.AdLog;

import com.google.android.gms.ads.internal.util.zzaz;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class o00000 implements xh1, yr, wp, f30, e80, wt0 {
    /** Selects which callback behaviour this instance provides. */
    public final int OooOo0O;
    /**
     * The target for the chosen kind; each cast assumes the matching type, e.g. a d40 for kind 1
     * and a jn for kind 5.
     */
    public final Object OooOo0o;

    public o00000(int kind, Object target) {
        this.OooOo0O = kind;
        this.OooOo0o = target;
    }

    public o00000(jn listener) {
        // Kind 5 sends both success and failure results to the jn client.
        this.OooOo0O = 5;
        this.OooOo0o = listener;
    }

    /**
     * Holds a 10-byte buffer for reading ID3 tag headers.
     */
    public o00000() {
        this.OooOo0O = 0;
        this.OooOo0o = new t21(10);
    }

    @Override
    public void OooO0o0(Object obj) {
        switch (OooOo0O) {
            case 2:
                // Sets xh's OooO0oO to 1 only when the hh reports true; otherwise nothing changes.
                if (((hh) obj).OooO0o()) {
                    ((xh) OooOo0o).OooO0oO = 1;
                    return;
                }
                return;
            case 7:
                // Kind 7 passes the f51's two fields to the q51; every other kind ignores this
                // call.
                f51 mandatorySegment = (f51) OooOo0o;
                ((q51) obj).OooOo((m51) mandatorySegment.OooOo0O, mandatorySegment.OooOo0o);
                return;
            default:
                return;
        }
    }

    /**
     * Peeks the ID3 tags at the start of the input, decodes the first one and
     * returns its metadata, or null if there is none or it is invalid.
     */
    public zzbz OooO0O0(OooOo_2 input, o0000O0_2 frameFilter) throws IOException {
        Object buffer = this.OooOo0o;
        int headerSize = 0;
        zzbz listMetadata = null;
        // Each pass peeks one 10-byte tag header. Running out of input or a wrong marker ends the
        // scan of consecutive tags.
        while (true) {
            try {
                input.OooOooO(((t21) buffer).OooO00o, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            t21 headerReader = (t21) buffer;
            // Rewinds so the freshly peeked header is read from its start.
            headerReader.OooO0o0(0);
            int id3TagVersion = headerReader.OooOOO();
            if (id3TagVersion != 4801587) {
                break;
            }
            // Skips the version and flag bytes to reach the body size. The whole tag is that size
            // plus the 10 header bytes: a body of 1000 gives 1010.
            headerReader.OooO0o(3);
            int safeIntSize = headerReader.OooOO0o();
            int prependHeaderSize = safeIntSize + 10;
            readTag:
            {
                // A tag is decoded only while no metadata exists yet. After one yields metadata,
                // later tags are skipped; a tag that fails to decode leaves the next tag eligible.
                if (listMetadata == null) {
                    byte[] data = new byte[prependHeaderSize];
                    // The full tag is assembled in one array: the header already peeked, then the
                    // body peeked in at offset 10.
                    System.arraycopy(headerReader.OooO00o, 0, data, 0, 10);

                    input.OooOooO(data, 10, safeIntSize, false);

                    o00OO_2 id3Header = null;
                    ArrayList frames = new ArrayList();

                    t21 id3Data = new t21(data, prependHeaderSize);

                    // OooO0OO minus OooO0O0 is the unread byte count; data shorter than a header
                    // is rejected.
                    if (id3Data.OooO0OO - id3Data.OooO0O0 < 10) {
                        ux0.OooO0o0("Id3Decoder", "Data too short to be an ID3 tag");
                        id3Header = null;
                    } else {
                        int magic = id3Data.OooOOO();
                        if (magic != 4801587) {
                            ux0.OooO0o0("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x".concat(String.valueOf(String.format("%06X", Integer.valueOf(magic)))));
                            id3Header = null;
                        } else {
                            parseHeader:
                            {
                                // Reads the major version, skips the revision byte, then reads the
                                // flags and the tag size.
                                int majorVersion = id3Data.OooOOO0();
                                id3Data.OooO0o(1);
                                int flags = id3Data.OooOOO0();
                                int tagSize = id3Data.OooOO0o();
                                if (majorVersion == 2) {
                                    // In version 2, flag 64 marks a compression scheme that has no
                                    // definition, so the tag is dropped.
                                    if ((flags & 64) != 0) {
                                        ux0.OooO0o0("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                        id3Header = null;
                                        break parseHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 64) != 0) {
                                        // In version 3 the extended header size excludes its own
                                        // 4-byte length field, so both are removed: a size of 6
                                        // shortens tagSize by 10.
                                        int extendedHeaderSize = id3Data.OooO0oo();
                                        id3Data.OooO0o(extendedHeaderSize);
                                        tagSize -= extendedHeaderSize + 4;
                                    }
                                } else if (majorVersion == 4) {
                                    if ((flags & 64) != 0) {
                                        // In version 4 the size already counts its own 4 bytes,
                                        // which were just read. Only the rest is skipped, and the
                                        // full size is subtracted.
                                        int extendedHeaderSize = id3Data.OooOO0o();
                                        id3Data.OooO0o(extendedHeaderSize - 4);
                                        tagSize -= extendedHeaderSize;
                                    }
                                    // Flag 16 marks a 10-byte footer, which is not frame data.
                                    if ((flags & 16) != 0) {
                                        tagSize -= 10;
                                    }
                                } else {
                                    o000000O_2.OooO00o("Skipped ID3 tag with unsupported majorVersion=", majorVersion, "Id3Decoder");
                                    id3Header = null;
                                    break parseHeader;
                                }

                                boolean unsynchronized = false;
                                // Tag-wide unsynchronisation is applied only before version 4.
                                if (majorVersion < 4 && (flags & 128) != 0) {
                                    unsynchronized = true;
                                }

                                id3Header = new o00OO_2(majorVersion, tagSize, unsynchronized);
                            }
                        }
                    }

                    if (id3Header != null) {
                        int position = id3Data.OooO0O0;
                        // Version 2 frame headers are 6 bytes; later versions use 10.
                        int frameHeaderSize = id3Header.OooO00o == 2 ? 6 : 10;
                        int frameSize = id3Header.OooO0OO;
                        // For an unsynchronised tag, the frame area is rewritten and its returned
                        // length replaces tagSize before the limit is set.
                        if (id3Header.OooO0O0) {
                            frameSize = o00OOO00_2.OooO0Oo(frameSize, id3Data);
                        }
                        // Limiting the reader to the frame area keeps the frame loop from reading
                        // past the tag's frame data.
                        id3Data.OooO0Oo(position + frameSize);
                        boolean unsignedIntFrameSizeHack = false;
                        // If normal validation fails, only a version 4 tag gets a second check
                        // with the true flag; if that passes, frames are decoded in that mode.
                        if (!o00OOO00_2.OooOO0(id3Data, id3Header.OooO00o, frameHeaderSize, false)) {
                            if (id3Header.OooO00o != 4 || !o00OOO00_2.OooOO0(id3Data, 4, frameHeaderSize, true)) {
                                o000000O_2.OooO00o("Failed to validate ID3 tag with majorVersion=", id3Header.OooO00o, "Id3Decoder");
                                listMetadata = null;
                                break readTag;
                            }
                            unsignedIntFrameSizeHack = true;
                        }
                        // Frames are decoded while a whole frame header still fits; a null frame
                        // is dropped.
                        while (id3Data.OooO0OO - id3Data.OooO0O0 >= frameHeaderSize) {
                            zzaes id3Frame = o00OOO00_2.OooO0o0(id3Header.OooO00o, id3Data, unsignedIntFrameSizeHack, frameHeaderSize, frameFilter);
                            if (id3Frame != null) {
                                frames.add(id3Frame);
                            }
                        }
                        listMetadata = new zzbz(frames);
                    } else {
                        listMetadata = null;
                    }
                } else {
                    // Skips this tag's body so the next header can be peeked.
                    input.OooO0oo(safeIntSize, false);
                }
            }
            // Counts every tag's full size, decoded or not, for the final skip.
            headerSize += prependHeaderSize;
        }
        // Resets OooO0o, then skips the summed size of all tags seen: two tags of 1010 and 30
        // bytes give 1040.
        input.OooO0o = 0;
        input.OooO0oo(headerSize, false);
        return listMetadata;
    }

    @Override
    public void OooO0oo(Throwable th) {
        // Kind 1 reports false to the d40's OooO0o on failure. Every other kind treats the target
        // as jn, sends it the throwable converted through zzaz.OoooO, and logs a RemoteException.
        switch (OooOo0O) {
            case 1:
                ((d40) OooOo0o).OooO0o.OooO0O0(false);
                return;
            default:
                try {
                    ((jn) OooOo0o).o0ooOO0(zzaz.OoooO(th));
                } catch (RemoteException e) {
                    AdLog.logVerboseError("Service can't call client", e);
                }
                break;
        }
    }

    @Override
    public void OooO0OO(hw arg) {
        try {
            // Hands the stored Bundle to hw; any throwable, checked or not, is rethrown unchanged.
            arg.o00OOoo((Bundle) this.OooOo0o);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public VideoController OooO00o() {
        try {
            no0 source = (no0) OooOo0o;
            try {
                // Fetches the VideoController from the tk held in no0's OooO0O0. A RemoteException
                // is wrapped in n31, which then passes through the outer rethrow unchanged.
                return ((tk) source.OooO0O0).OooO0Oo();
            } catch (RemoteException e) {
                throw new n31(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void OooO0o(Object obj) {
        // Kind 1 reports true on success, mirroring the false sent on failure. Other kinds pass
        // the result to jn as a ParcelFileDescriptor.
        switch (OooOo0O) {
            case 1:
                ((d40) OooOo0o).OooO0o.OooO0O0(true);
                break;
            default:
                try {
                    ((jn) OooOo0o).o00O0O((ParcelFileDescriptor) obj);
                } catch (RemoteException e) {
                    AdLog.logVerboseError("Service can't call client", e);
                }
        }
    }

    /** Rethrows the given throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so this cast checks nothing and lets a checked exception
        // escape. Callers write throw sneakyThrow(...) only because Java needs a throw statement
        // there, since this method never returns.
        throw (T) thrown;
    }
}
