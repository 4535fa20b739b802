/*
 * Groups several standalone static helpers in a companion object next to one class whose instance
 * methods implement several callback and encoder interfaces. The helpers cover event logging to a
 * local logger, Firebase Analytics and a crash logger; coroutine plumbing for intercepting and
 * resuming continuations; bit packing with Reed-Solomon check words over ZXing Aztec Galois
 * fields; system property parsing with range checks; byte escaping; and a Poly1305 message
 * authentication tag. logEvent reads the two nullable companion fields, which are assigned from
 * outside, and skips each sink while its field is null. poly1305Mac relies on readUnsignedIntLe
 * and writeLittleEndianInt, and getSystemIntProperty delegates to getSystemLongProperty.
 */
package androidx.lifecycle

import android.os.Bundle
import ads.core.AdLog
import app.measurement.ConfigRegistry
import app.measurement.ValueSupplier
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.zxing.common.BitArray as BitList
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder as CheckWordEncoder
import com.google.zxing.common.reedsolomon.GenericGF as GaloisField
import com.google.android.gms.internal.ads.i11
import com.google.android.gms.internal.ads.lf
import com.google.android.gms.internal.ads.qu1
import com.google.android.gms.internal.ads.yh
import com.google.android.gms.internal.ads.yr
import com.google.android.gms.internal.ads.zh
import com.google.android.gms.internal.measurement.i0
import com.google.android.gms.internal.measurement.oO0
import com.google.firebase.analytics.FirebaseAnalytics
import continuations.Interceptor
import continuations.Resumable
import coroutineimpl.BaseContinuation
import coroutineimpl.InterceptableContinuation
import coroutines.ContextSupport
import coroutines.WebPageInfo
import coroutinesinternal.DispatchedResumable
import coroutinesinternal.ThreadContextHelper
import crash.CrashLogger
import crashguard.CrashGuard
import logging.Logger
import functions.BinaryFunction
import intrinsics.CoroutineMarker
import java.util.AbstractMap
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import textencoding.EncoderState
import textencoding.SymbolEncoder
import app.model.DownloadInfo as MediaItem
import web.UrlCallback

open class o0Oo0oo_2() : qu1, yr, SymbolEncoder, ValueSupplier, UrlCallback {

    constructor(kind: Int) : this()

    companion object {

        // Java sets these two (SplashActivity).
        @JvmField
        var crashLogger: CrashLogger? = null

        // Stays null until assigned from outside; logEvent checks it on each call, so events
        // logged before assignment reach only Logger and the crash logger.
        @JvmField
        var analytics: FirebaseAnalytics? = null

        // Shared instance built with the no-argument constructor, exposed to Java as a static
        // field.
        @JvmField
        val INSTANCE = o0Oo0oo_2()

        // Every entry is 4, 6, 8, 10 or 12, the word sizes that repackBits maps to a Galois field,
        // and the values never decrease along the array.
        @JvmField
        val WORD_SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

        // Sends one event name to three sinks in turn: Logger, Firebase Analytics with the current
        // epoch time in milliseconds as click_time, and the crash logger's impl. Each of the last
        // two sits in its own try block that swallows any Throwable, so a failure there never
        // stops the later sink or reaches the caller.
        @JvmStatic
        fun logEvent(event: String) {
            Logger.log(event)
            try {
                analytics?.let { firebase ->
                    val params = Bundle().apply {
                        putLong("click_time", System.currentTimeMillis())
                    }
                    firebase.logEvent(event, params)
                }
            } catch (e: Throwable) {
            }

            try {
                crashLogger?.let { crashHandler ->
                    val impl = crashHandler.impl
                    // The crash logger is skipped while CrashGuard reports its impl as crashing,
                    // and a throw from its logEvent is passed to CrashGuard.handleThrowable rather
                    // than dropped.
                    if (!CrashGuard.isCrashing(impl)) {
                        try {
                            impl.logEvent(null, event)
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(impl, e)
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }

        // Returns true once the swap succeeds and false only when a read finds a value that is not
        // the same reference as expected; comparison is by identity, as compareAndSet uses.
        @JvmStatic
        fun compareAndSetUntilChanged(
            field: AtomicReferenceFieldUpdater<Any, Any?>,
            obj: Any,
            expected: Any?,
            newValue: Any?
        ): Boolean {
            while (true) {
                if (field.compareAndSet(obj, expected, newValue)) {
                    return true
                }
                // A failed swap is retried as long as the expected value is still in place
                if (field.get(obj) === expected) {
                    continue
                }
                // The field is read again here, so a value that changed after the previous read
                // and then changed back to expected leads to another attempt instead of false.
                if (field.get(obj) !== expected) {
                    return false
                }
            }
        }

        /**
         * Returns the intercepted form of [continuation], creating it through the [Interceptor]
         * of its context on first use and caching it. Continuations that cannot be intercepted
         * are returned as they are.
         */
        @JvmStatic
        fun interceptContinuation(continuation: Resumable): Resumable {
            val impl = continuation as? InterceptableContinuation ?: return continuation
            val cached = impl.intercepted
            if (cached != null) {
                return cached
            }
            // The !! throws NullPointerException when storedContext is null; with no Interceptor
            // in the context the continuation becomes its own intercepted form.
            val interceptor = impl.storedContext!!.get(Interceptor.Key.INSTANCE)
            val result = interceptor?.interceptContinuation(impl) ?: impl
            // Caching the result means the interceptor is asked once per continuation; later calls
            // return the cached object.
            impl.intercepted = result
            return result
        }

        @JvmStatic
        fun getCoroutineSuspended(): CoroutineMarker {
            return CoroutineMarker.COROUTINE_SUSPENDED
        }

        // Casts block to BaseContinuation, so any other BinaryFunction throws ClassCastException,
        // and returns what its create builds around continuation.
        @JvmStatic
        fun invokeWithCompletion(type: Any?, continuation: Resumable, block: BinaryFunction): Resumable {
            return (block as BaseContinuation).create(continuation)
        }

        // Takes the stored state once and resumes continuation with a failure Result when the
        // state holds an exception, otherwise with the successful value. With
        // useUndispatchedResume the continuation must be a DispatchedResumable, and its inner
        // continuation is resumed directly on the current thread after switching the thread
        // context to that continuation's context.
        @JvmStatic
        fun dispatchResume(pendingState: WebPageInfo, continuation: Resumable, useUndispatchedResume: Boolean) {
            val state = pendingState.takeState()
            val exception = pendingState.getExceptionalResult(state)
            val result = if (exception != null) Result.failure<Any?>(exception) else pendingState.getSuccessfulResult(state)
            if (useUndispatchedResume) {
                val cont = continuation as DispatchedResumable
                val delegateCont = cont.continuation
                val context = delegateCont.context
                val oldValue = ThreadContextHelper.updateThreadContext(context, cont.threadState)
                // The undispatched completion is looked up only when the update actually changed
                // thread elements; for NO_THREAD_ELEMENTS the restore below is done
                // unconditionally.
                val undispatchedCompletion = if (oldValue !== ThreadContextHelper.NO_THREAD_ELEMENTS) ContextSupport.undispatchedCompletion(delegateCont, context) else null
                try {
                    cont.continuation.resumeWith(result)
                } finally {
                    // The finally block restores the previous thread context even when resumeWith
                    // throws; when an undispatched completion exists, restoring happens only if
                    // clearThreadContext returns true.
                    if (undispatchedCompletion != null) {
                        if (undispatchedCompletion.clearThreadContext()) {
                            ThreadContextHelper.restoreThreadContext(context, oldValue)
                        }
                    } else {
                        ThreadContextHelper.restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        // Draws square rings at every second radius from 0 below size around (center, center),
        // then six single points near the corners of the ring of radius size. Example: size 5
        // gives rings at radii 0, 2 and 4, with sides of 1, 5 and 9 cells.
        @JvmStatic
        fun plotSymmetricPoints(matrix: BitGrid, center: Int, size: Int) {
            for (loopIdx in 0 until size step 2) {
                for (k in center - loopIdx until center + loopIdx + 1) {
                    matrix.set(k, center - loopIdx)
                    matrix.set(k, center + loopIdx)
                    matrix.set(center - loopIdx, k)
                    matrix.set(center + loopIdx, k)
                }
            }
            // With x as column and y as row, three points are set at the top-left corner, two at
            // the top-right and one just above the bottom-right, and none at the bottom-left.
            matrix.set(center - size, center - size)
            matrix.set(center - size + 1, center - size)
            matrix.set(center - size, center - size + 1)
            matrix.set(center + size, center - size)
            matrix.set(center + size, center - size + 1)
            matrix.set(center + size, center + size - 1)
        }

        // Multiplies by a fixed constant, rotates left by 15 bits and multiplies by a second
        // constant; Int multiplication wraps modulo 2^32, so no input raises an overflow error.
        @JvmStatic
        fun murmurMix(input: Int): Int {
            var k1 = input
            k1 = (k1 * -0x3361d2af).rotateLeft(15)
            k1 *= 0x1b873593L.toInt()
            return k1
        }

        /**
         * Splits [bits] into words of [symbolSize] bits, adds the check words computed over them
         * and returns all words in a bit list of [length] bits, padded with zeros at the start.
         */
        @JvmStatic
        fun repackBits(bits: BitList, length: Int, symbolSize: Int): BitList {
            // Holds the count of whole data words in bits, which is subtracted from numWords to
            // give the number of check words; trailing bits short of a full word are not read.
            val paddingBits = bits.size / symbolSize
            // Only sizes 4, 6, 8, 10 and 12 have a field; any other size throws
            // IllegalArgumentException before any work is done.
            val field = when (symbolSize) {
                4 -> GaloisField.AZTEC_PARAM
                6 -> GaloisField.AZTEC_DATA_6
                8 -> GaloisField.AZTEC_DATA_8
                10 -> GaloisField.AZTEC_DATA_10
                12 -> GaloisField.AZTEC_DATA_12
                else -> throw IllegalArgumentException("Unsupported word size $symbolSize")
            }

            val map = with(CheckWordEncoder(field)) {

                // Example: 24 input bits, length 42 and symbolSize 8 give 5 words, 3 data and 2
                // check words written by encode into the last two slots, plus 42 % 8 = 2 zero bits
                // placed before them.
                val numWords = length / symbolSize
                val words = IntArray(numWords)

                val total = bits.size / symbolSize
                for (i in 0 until total) {
                    var value = 0
                    for (j in 0 until symbolSize) {
                        // Bits are read most significant first, so the first bit of each group
                        // becomes the top bit of its word.
                        if (bits.get(i * symbolSize + j)) {
                            value = value or (1 shl (symbolSize - j - 1))
                        }
                    }
                    words[i] = value
                }
                // The data words fill the front of words, so length must leave room after them for
                // the check words computed here.
                encode(words, numWords - paddingBits)
                words
            }
            return BitList().apply {
                appendBits(0, length % symbolSize)
                for (i in map) {
                    appendBits(i, symbolSize)
                }
            }
        }

        /**
         * Interleaves the characters of [s] and [interlacedBits], starting with [s].
         * [s] must be as long as [interlacedBits] or one character longer.
         */
        @JvmStatic
        fun interleaveStrings(s: String, interlacedBits: String): String {
            // Example: "abc" and "12" give "a1b2c", "ab" and "12" give "a1b2"; any other length
            // difference throws.
            val diff = s.length - interlacedBits.length
            if (diff < 0 || diff > 1) {
                throw IllegalArgumentException("Invalid input received")
            }

            val builder = StringBuilder(s.length + interlacedBits.length)
            for (i in s.indices) {
                builder.append(s[i])
                if (interlacedBits.length > i) {
                    builder.append(interlacedBits[i])
                }
            }

            return builder.toString()
        }

        /**
         * Splits [bits] into words of [bitSize] bits. A word whose upper bits are all ones or all
         * zeros gets a complementing last bit and takes one input bit less.
         */
        @JvmStatic
        fun packGroups(bitSize: Int, bits: BitList): BitList {
            val packed = BitList()

            val total = bits.size
            // Bits read past the end count as ones, so the last word is padded with ones. twoSize
            // masks every bit but the lowest; with bitSize 6 it is 62, binary 111110.
            val twoSize = (1 shl bitSize) - 2
            var i = 0
            while (i < total) {
                var group = 0
                for (j in 0 until bitSize) {
                    val bitPos = i + j
                    if (bitPos >= total || bits.get(bitPos)) {
                        group = group or ((1 shl (bitSize - 1 - j)))
                    }
                }

                // Example with bitSize 6: 11111 followed by any bit is written as 111110 and 00000
                // followed by any bit as 000001, each consuming five bits, while 101100 matches
                // neither and is copied whole, consuming six. Consuming bitSize - 1 makes the next
                // word start with the bit that was replaced.
                when (group and twoSize) {
                    twoSize -> {
                        packed.appendBits((group and twoSize), bitSize)
                        i += bitSize - 1
                    }

                    0 -> {
                        packed.appendBits((group or 0x01), bitSize)
                        i += bitSize - 1
                    }

                    else -> {
                        packed.appendBits(group, bitSize)
                        i += bitSize
                    }
                }

            }
            return packed
        }

        // A missing property or a SecurityException on read gives default; a value that is not a
        // Long or lies outside min..max throws IllegalStateException, so a bad setting stops the
        // caller instead of falling back.
        @JvmStatic
        fun getSystemLongProperty(name: String, default: Long, min: Long, max: Long): Long {
            val value = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
            return if (value == null) {
                default
            } else {
                val result = value.toLongOrNull()
                    ?: throw IllegalStateException(
                        "System property '$name' has unrecognized value '$value'"
                    )
                if (result !in min..max) {
                    error("System property '$name' should be in range $min..$max, but is '$result'")
                }
                result
            }
        }

        // Both bounds are Ints, so any result that passes the range check fits in Int and toInt
        // loses nothing.
        @JvmStatic
        fun getSystemIntProperty(name: String, value: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
            getSystemLongProperty(name, value.toLong(), min = min.toLong(), max = max.toLong()).toInt()

        // Codes 2 through 8 have names; any other code, including 0, 1 and negatives, maps to
        // WRONG_EXP_SETUP.
        @JvmStatic
        fun getLaunchErrorName(launchError: Int): String {
            return when (launchError) {
                2 -> "CONTEXT_NOT_AN_ACTIVITY"
                3 -> "CONTEXT_NULL"
                4 -> "CCT_NOT_SUPPORTED"
                5 -> "CCT_READY_TO_OPEN"
                6 -> "ACTIVITY_NOT_FOUND"
                7 -> "EMPTY_URL"
                8 -> "UNKNOWN"
                else -> "WRONG_EXP_SETUP"
            }
        }

        // Two nulls or the same reference are equal; otherwise a non-null x decides by String
        // equality, so a y of another type is never equal.
        @JvmStatic
        fun equalNullable(x: String?, y: Any?): Boolean {
            return x === y || (x != null && x == y)
        }

        // Builds a C-style escaped form of the byte sequence: quotes, backslash and common control
        // characters get letter escapes, printable ASCII is copied, and every other byte becomes a
        // backslash with three octal digits.
        @JvmStatic
        fun escapeBytes(input: oO0): String {

            val builder = StringBuilder(input.OooO())
            for (i in 0 until input.OooO()) {
                when (val byte = input.OooO0o(i).toInt()) {
                    '\\'.code -> builder.append("\\\\")
                    '\''.code -> builder.append("\\\'")
                    '\"'.code -> builder.append("\\\"")
                    '\n'.code -> builder.append("\\n")
                    '\t'.code -> builder.append("\\t")
                    '\r'.code -> builder.append("\\r")
                    in 32..126 -> builder.append(byte.toChar())
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    11 -> builder.append("\\v")
                    else -> {
                        // Octal escape of the byte
                        builder.append('\\')
                        // Each digit is a 2- or 3-bit field plus 48, the code of '0'. The masks
                        // keep digits in range even for a negative value, such as -56 from a
                        // signed byte, which yields \310, the octal form of 200.
                        builder.append(((byte shr 6 and 3) + 48).toChar())
                        builder.append(((byte shr 3 and 7) + 48).toChar())
                        builder.append(((byte and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        // Reads an unsigned little-endian 32-bit integer as Long
        @JvmStatic
        fun readUnsignedIntLe(array: ByteArray, offset: Int): Long {
            // Ensure that the integer is treated as unsigned by converting each byte.
            val b0 = (array[offset].toInt() and 0xFF)
            // Reads array[offset] through array[offset + 3], so offset + 3 must be inside the
            // array. Example: bytes 01 02 03 04 give 0x04030201; masking with 0xFF turns a byte of
            // -1 into 255, keeping the result within 0 to 2^32 - 1.
            val b1 = (array[offset + 1].toInt() and 0xFF)
            val b2 = (array[offset + 2].toInt() and 0xFF)
            val b3 = (array[offset + 3].toInt() and 0xFF)
            // Shift the bytes and convert to Long
            return (b3.toLong() shl 24) or (b1.toLong() shl 8) or b0.toLong() or (b2.toLong() shl 16)
        }

        // Computes a 16-byte Poly1305 tag: the first 16 key bytes give the clamped multiplier r
        // and bytes 16 to 31 give the value s added at the end, so key must hold at least 32
        // bytes. The accumulator is kept in five 26-bit limbs held in Longs, and arithmetic is
        // modulo 2^130 - 5.
        @JvmStatic
        fun poly1305Mac(key: ByteArray, input: ByteArray): ByteArray {
            // Clamped r from the first half of the key
            val r0 = (readUnsignedIntLe(key, 0) shr 0) and 0x3ffffff
            // Windows at offsets 0, 3, 6, 9 and 12 shifted by 0, 2, 4, 6 and 8 bits start at bits
            // 0, 26, 52, 78 and 104, so each limb takes the next 26 bits of r; the masks also
            // clear the clamped bits.
            val r1 = (readUnsignedIntLe(key, 3) shr 2) and 0x3ffff03
            val r2 = (readUnsignedIntLe(key, 6) shr 4) and 0x3ffc0ff
            val r3 = (readUnsignedIntLe(key, 9) shr 6) and 0x3f03fff
            val r4 = (readUnsignedIntLe(key, 12) shr 8) and 0x00fffff

            // Block buffer and accumulator limbs
            val m = ByteArray(17) { 0 }
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            // Splitting input into blocks and processing
            for (i in 0 until input.size step 16) {
                val bytesToCopy = minOf(16, input.size - i)
                input.copyInto(m, 0, i, i + bytesToCopy)
                // A 1 byte follows the copied bytes: for a full block it lands in m[16] and
                // becomes bit 128, for a short last block it sits inside the 16 bytes and the rest
                // is zeroed so bytes of the previous block do not leak in. Empty input runs no
                // block, leaving h at zero and the tag equal to s.
                m[bytesToCopy] = 1
                if (bytesToCopy != 16) {
                    Arrays.fill(m, bytesToCopy + 1, 17, 0.toByte())
                }

                // Because 2^130 is congruent to 5 modulo 2^130 - 5, partial products reaching limb
                // five or beyond wrap back multiplied by 5; these values carry that factor.
                val s4 = r4 * 5
                val s3 = r3 * 5
                val s2 = r2 * 5
                val s1 = r1 * 5

                val m0 = h0 + ((readUnsignedIntLe(m, 0) shr 0) and 0x3ffffff)
                val m1 = h1 + ((readUnsignedIntLe(m, 3) shr 2) and 0x3ffffff)
                val m2 = h2 + ((readUnsignedIntLe(m, 6) shr 4) and 0x3ffffff)
                val m3 = h3 + ((readUnsignedIntLe(m, 9) shr 6) and 0x3ffffff)
                // m[16] shifted by 24 inside the limb that starts at bit 104 supplies bit 128, the
                // appended 1 of a full block.
                val m4 = h4 + (((readUnsignedIntLe(m, 12) shr 8) and 0x3ffffff) or (m[16].toInt() shl 24).toLong())

                // Multiply by r and carry
                val d0 = s1 * m4 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
                val d1 = s2 * m4 + (m3 * s3 + (m2 * s4 + (m0 * r1 + m1 * r0))) + (d0 shr 26)
                val d2 = s3 * m4 + (m3 * s4 + (m0 * r2 + m1 * r1 + m2 * r0)) + (d1 shr 26)
                val d3 = m4 * s4 + (m0 * r3 + m1 * r2 + m2 * r1 + m3 * r0) + (d2 shr 26)
                val d4 = m0 * r4 + m1 * r3 + m2 * r2 + m3 * r1 + m4 * r0 + (d3 shr 26)
                // The carry out of limb four is worth 2^130, so it re-enters limb zero times 5,
                // and limb one then takes the carry out of limb zero, which may leave h1 slightly
                // over 26 bits until the next pass.
                val carry = (d4 shr 26) * 5 + (d0 and 0x3ffffff)
                h1 = (d1 and 0x3ffffff) + (carry shr 26)
                h2 = d2 and 0x3ffffff
                h3 = d3 and 0x3ffffff
                h4 = d4 and 0x3ffffff
                h0 = carry and 0x3ffffff
            }

            // Poly1305 final reduction and tag computation
            val t2 = h2 + (h1 shr 26)
            val b2 = t2 and 0x3ffffff
            val t3 = h3 + (t2 shr 26)
            val b3 = t3 and 0x3ffffff
            val t4 = h4 + (t3 shr 26)
            val b4 = t4 and 0x3ffffff
            val t0 = (t4 shr 26) * 5 + h0
            val b0 = t0 and 0x3ffffff
            val b1 = (h1 and 0x3ffffff) + (t0 shr 26)

            // g = h + 5 - 2^130
            val g0 = b0 + 5
            val g1 = b1 + (g0 shr 26)
            val g2 = (g1 shr 26) + b2
            val g3 = b3 + (g2 shr 26)
            // -67108864 is -2^26, which subtracts 2^130 in the top limb because that limb starts
            // at bit 104.
            val g4 = b4 + (g3 shr 26) + -67108864L

            // All ones when g is negative, selecting h; otherwise g is selected
            val mask = g4 shr 63
            val inverse = mask.inv()

            val h1f = (b1 and mask) or (g1 and 0x3ffffff and inverse)
            val h2f = (b2 and mask) or (g2 and 0x3ffffff and inverse)
            val h3f = (b3 and mask) or (g3 and 0x3ffffff and inverse)
            val h0f = (b0 and mask) or (g0 and 0x3ffffff and inverse)
            val h4f = (b4 and mask) or (g4 and inverse)

            // The limbs are regrouped into 32-bit words at bits 0, 32, 64 and 96 and the matching
            // words of s are added; each excess above 32 bits is carried into the next word below,
            // and the top carry is dropped, giving the sum modulo 2^128.
            val k0 = readUnsignedIntLe(key, 16) + ((h0f or (h1f shl 26)) and 0xffffffff)
            val k1 = readUnsignedIntLe(key, 20) + (((h1f shr 6) or (h2f shl 20)) and 0xffffffff)
            val k2 = readUnsignedIntLe(key, 24) + (((h2f shr 12) or (h3f shl 14)) and 0xffffffff)
            val k3 = readUnsignedIntLe(key, 28) + (((h3f shr 18) or (h4f shl 8)) and 0xffffffff)

            val mac = ByteArray(16)
            writeLittleEndianInt(0, k0 and 0xffffffff, mac)
            val c1 = k1 + (k0 shr 32)
            writeLittleEndianInt(4, c1 and 0xffffffff, mac)
            val c2 = k2 + (c1 shr 32)
            writeLittleEndianInt(8, c2 and 0xffffffff, mac)
            writeLittleEndianInt(12, (k3 + (c2 shr 32)) and 0xffffffff, mac)

            return mac
        }

        // Writes the low 32 bits of value as a little-endian integer into the byte array
        @JvmStatic
        fun writeLittleEndianInt(offset: Int, value: Long, array: ByteArray) {
            // Example: 0x04030201 writes 01 02 03 04 from offset onward; offset through offset + 3
            // must be inside array, and bits above the low 32 are ignored.
            var v = value
            for (i in 0 until 4) {
                array[offset + i] = (v and 0xFF).toByte()
                v = v shr 8
            }
        }
    }

    override fun getValue(): Any? {
        val entries = ConfigRegistry.FLAGS
        return i0.OooOo0o.OooO00o().OooOo00()
    }

    /**
     * Encodes from state.position: a run of at least two digits becomes one codeword for the first
     * pair, and otherwise the mode from i11.OooOOo0 decides between writing the current character
     * and writing a mode codeword that sets state.nextMode.
     */
    override fun encode(state: EncoderState) {
        var i = state.position
        val s = state.message
        val length = s.length
        var digitCount = 0
        // Counts consecutive digits starting at position, stopping at the first non-digit or the
        // end of the message; only whether the count reaches two matters below.
        if (i < length) {
            var c = s[i]
            while (c in '0'..'9' && i < length) {
                digitCount++
                if (++i < length) {
                    c = s[i]
                }
            }
        }
        // Two consecutive digits are packed into one codeword
        if (digitCount >= 2) {
            val first = s[state.position]
            val second = s[state.position + 1]
            if (first !in '0'..'9' || second !in '0'..'9') {
                throw IllegalArgumentException("not digits: $first$second")
            }
            // The pair is stored as its two-digit value plus 130, so "47" is written as 177, and
            // position moves past both digits.
            state.writeCodeword(((second - '0') + (first - '0') * 10 + 130).toChar())
            state.position += 2
            return
        }
        var current = state.currentChar().code
        val mode = i11.OooOOo0(s, state.position, 0)
        when (mode) {
            0 -> {
                if (i11.OooOOOO(current.toChar())) {
                    state.writeCodeword('\u00eb')
                    current -= 128
                    state.writeCodeword((current + 1).toChar())
                    state.position++
                    return
                }
                state.writeCodeword((current + 1).toChar())
                state.position++
            }
            // Modes 1 to 5 write only a mode codeword and set nextMode without advancing position,
            // so the current character is still unread; any other mode throws
            // IllegalStateException.
            1 -> {
                state.writeCodeword('\u00e6')
                state.nextMode = 1
            }
            2 -> {
                state.writeCodeword('\u00ef')
                state.nextMode = 2
            }
            3 -> {
                state.writeCodeword('\u00ee')
                state.nextMode = 3
            }
            4 -> {
                state.writeCodeword('\u00f0')
                state.nextMode = 4
            }
            5 -> {
                state.writeCodeword('\u00e7')
                state.nextMode = 5
            }
            else -> throw IllegalStateException("Illegal mode: $mode")
        }
    }

    override fun onUrlRequested(url: MediaItem) {
    }

    /**
     * Casts session to zh, so a session of another type throws ClassCastException, and passes each
     * key and handler in its OooOo0o entry set to OooooO0 on its OooOo0O member, logging each one
     * first. Clearing the set afterwards leaves a later call on the same session with no entries
     * to pass.
     */
    override fun OooO0o0(session: Any?) {
        val adSession = session as yh
        AdLog.logVerbose("Ending javascript session.")

        val webAdSession = adSession as zh
        @Suppress("UNCHECKED_CAST")
        val eventHandlers = webAdSession.OooOo0o as HashSet<AbstractMap.SimpleEntry<*, *>>
        for (eventHandler in eventHandlers) {
            AdLog.logVerbose("Unregistering eventhandler: " + (eventHandler.value as lf).toString())
            val key = eventHandler.key as String
            val value = eventHandler.value as lf
            webAdSession.OooOo0O.OooooO0(key, value)
        }
        eventHandlers.clear()
    }

    override fun onUrlResult(url: MediaItem, items: List<*>) {
    }
}
