/*
 * Builds a text signature: computeDigest lowercases and line-splits the input strings, hashes
 * six-token shingles of each line with a rolling hash, queues the results under a y4 comparator
 * and writes Base64 bytes obtained from each queued entry. The constructors reuse source and
 * windowSize for different roles, and computeDigest casts source to x4, while OooO0o0 reads it as
 * g32 and passes windowSize to its uy argument.
 */
package ads.signature;

import android.util.Base64OutputStream;

import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.g32;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.p50;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.internal.ads.x4;
import com.google.android.gms.internal.ads.y4;
import com.google.android.gms.internal.ads.z4;

import encoding.ByteStreamHolder;
import hashing.HashUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class RollingHashSignature implements wt0 {
    public Object source;
    public int windowSize;

    /**
     * Lowercasing with Locale.US keeps the result independent of the device locale.
     */
    public final String computeDigest(ArrayList list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) list.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        // Java's split drops trailing empty strings, so only input that joins to nothing but
        // newlines, such as two empty entries giving a string of two newlines, has no lines here;
        // an empty list still yields one empty line.
        if (split.length == 0) {
            return "";
        }
        ByteStreamHolder byteStream = new ByteStreamHolder(2);
        PriorityQueue hashes = new PriorityQueue(windowSize, new y4());
        for (int i2 = 0; i2 < split.length; i2++) {
            String[] tokens = z4.OooO0O0(split[i2], false);
            if (tokens.length != 0) {
                int i3 = windowSize;
                int length = tokens.length;
                // Lines with fewer than six tokens give a single hash over all of them; a 4-token
                // line, for example, gives one 4-token entry.
                if (length < 6) {
                    HashUtil.offerHash(i3, HashUtil.initialHash(tokens, length), HashUtil.joinTokens(tokens, 0, length),
                            length, hashes);
                } else {
                    // Longer lines hash tokens 0 to 5 first and then slide by one token, so an
                    // n-token line gives n − 5 shingles; 8 tokens give windows starting at 0, 1
                    // and 2.
                    long hash = HashUtil.initialHash(tokens, 6);
                    HashUtil.offerHash(i3, hash, HashUtil.joinTokens(tokens, 0, 6), 6, hashes);
                    for (int i4 = 1; i4 < tokens.length - (6 - 1); i4++) {
                        int removed = z4.OooO00o(tokens[i4 - 1]);
                        int added = z4.OooO00o(tokens[i4 + 5]);
                        String shingle = HashUtil.joinTokens(tokens, i4, 6);
                        // Adding the modulus before subtracting the leading token's term keeps the
                        // difference non-negative ahead of the final reduction.
                        long power = HashUtil.modPow(5, 16785407L);
                        // Roll the window: drop the leading token, shift, then add the new trailing token.
                        long shifted = (hash + 1073807359L
                                - (removed + 2147483647L) % 1073807359L * power % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        HashUtil.offerHash(i3, hash, shingle, tokens.length, hashes);
                    }
                }
            }
        }
        // A PriorityQueue iterator does not follow comparator order, so the bytes are written in
        // the queue's internal order.
        Iterator it = hashes.iterator();
        while (it.hasNext()) {
            try {
                byte[] hashBytes = ((x4) this.source).OooO0O0(((c5) it.next()).OooO0O0);
                ((Base64OutputStream) byteStream.stream).write(hashBytes);
            } catch (IOException e) {
                kr.OooO0o0("Error while writing hash to byteStream", e);
                break;
            }
        }
        return byteStream.toString();
    }

    @Override
    public final void OooO0o0(Object obj) {
        g32 g32Var = (g32) this.source;
        int i = this.windowSize;
        uy uyVar = (uy) obj;
        int i2 = h22.o000oOoO;
        p50 p50Var = g32Var.OooO00o;
        uyVar.OooOo(i);
    }

    public RollingHashSignature(g32 g32Var, int i) {
        this.source = g32Var;
        this.windowSize = i;
    }

    /**
     * A mode of 1 stores an a5 with windowSize i, and 3 stores a byte array of length i with
     * windowSize 0. Any other value stores a long array of length i and leaves windowSize at 0.
     */
    public RollingHashSignature(int i, int i2) {
        switch (i2) {
            case 1:
                this.source = new a5();
                this.windowSize = i;
                return;
            case 3:
                this.source = new byte[i];
                this.windowSize = 0;
                return;
            default:
                this.source = new long[i];
                return;
        }
    }
}
