/*
 * Computes and keeps hashes for a rolling-hash signature. initialHash hashes the first window of
 * tokens in Horner form, and modPow computes base powers modulo the same number. joinTokens
 * rebuilds a window's text, and offerHash keeps the smallest distinct hashes together with their
 * text.
 */
package hashing;

import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.z4;

import java.util.PriorityQueue;

/**
 * Rolling-hash helpers for ads.signature.RollingHashSignature: polynomial hashes of token windows modulo
 * 1073807359 with base 16785407, and the bounded queue of the smallest hashes.
 */
public final class HashUtil {
    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    /** base^exponent modulo 1073807359. */
    public static long modPow(int exponent, long base) {
        // Uses repeated multiplication, one step per unit of exponent; an exponent of zero or
        // below gives 1.
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }

    /** Hash of the first count tokens. */
    public static long initialHash(String[] tokens, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            // hash stays below the modulus (under 2^31) and BASE is under 2^25, so hash * BASE
            // fits in a long before the modulo. For two tokens the result is term0 * BASE + term1,
            // modulo 1073807359.
            hash = (hash * BASE % MODULUS + (z4.OooO00o(tokens[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    /** The count tokens from start, joined by single spaces. */
    public static String joinTokens(String[] tokens, int start, int count) {
        StringBuilder sb = new StringBuilder();
        // The loop stops at the array's end, so a window that runs past it comes back shorter
        // instead of failing.
        for (int i = start; i < start + count && i < tokens.length; i++) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(tokens[i]);
        }
        return sb.toString();
    }

    /**
     * Keeps the capacity smallest hashes in the queue (its head is the largest kept); a hash already
     * kept is not added twice.
     */
    @SuppressWarnings("unchecked")
    public static void offerHash(int capacity, long hash, String shingle, int length, PriorityQueue queue) {
        c5 entry = new c5(hash, shingle);
        // The duplicate check scans the whole queue, so its cost grows with the queue's size.
        for (Object kept : queue) {
            if (((c5) kept).OooO00o == hash) {
                return;
            }
        }
        if (queue.size() < capacity) {
            queue.add(entry);
        } else if (((c5) queue.peek()).OooO00o > hash) {
            queue.poll();
            queue.add(entry);
        }
    }
}
