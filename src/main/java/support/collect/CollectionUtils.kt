/*
 * Gathers a permission client and static helpers behind one shared INSTANCE. Permission requests
 * start through PermissionFragment with this object as the client, and granted or denied results
 * are forwarded, with the all flag and the callback, to methods on c. The array helpers copy a
 * collection by iterating it, treating size only as a first guess and trimming or growing when the
 * iterator yields a different count. filter and reduce walk an OooOO0_2 by index, skip indices
 * where OooOo0o is false, and pass each element, its index and the array to a callback. The rest
 * are small functions on geometry, integer ranges and HTTP method names.
 */
package support.collect

import android.app.Activity

import com.google.android.gms.internal.ads.c
import com.google.android.gms.internal.measurement.OooOO0_2
import com.google.android.gms.internal.measurement.OooOOO0_2
import com.google.android.gms.internal.measurement.OooOOOO_2
import com.google.android.gms.internal.measurement.OooOOO_2
import com.google.android.gms.internal.measurement.i0
import com.google.android.gms.internal.measurement.o000oOoO_2
import com.google.android.gms.internal.measurement.o0O0o0
import com.google.android.gms.internal.measurement.o0OoOo0_2
import com.google.android.gms.internal.measurement.o0o0000
import com.google.android.gms.internal.measurement.oO00OO0O
import com.google.android.gms.internal.measurement.oO00OOO
import com.google.android.gms.internal.measurement.oO00OOOo
import com.hjq.permissions.PermissionFragment

import free.download.videoplayer.videodownloader.fragment.video.VideoItemFragment

import java.io.Serializable
import java.util.Arrays

import permission.BaseClient
import permission.PermissionCallback

import app.measurement.ConfigRegistry
import app.measurement.ValueSupplier

open class CollectionUtils : ValueSupplier, BaseClient {

    override fun getValue(): Any? {
        ConfigRegistry.FLAGS
        return i0.OooOo0o.OooO00o().OooO0Oo()
    }

    /**
     * Does nothing when a request finishes; only the granted and denied hooks act.
     */
    override fun finishRequest() {}

    override fun handleGranted(
        activity: Activity,
        permissions: ArrayList<String>,
        results: ArrayList<String>,
        all: Boolean,
        callback: PermissionCallback
    ) {
        c.OooO0OO(results, all, callback)
    }

    override fun handleDenied(
        activity: Activity,
        permissions: ArrayList<String>,
        results: ArrayList<String>,
        all: Boolean,
        callback: PermissionCallback
    ) {
        c.OooO00o(results, all, callback)
    }

    fun launchRequest(activity: Activity, permissions: List<String>, callback: PermissionCallback) {
        // Both casts throw ClassCastException when the list is not an ArrayList or the callback is
        // not a VideoItemFragment.PermissionResultCallback.
        val list = permissions as ArrayList<String>
        val resultCallback: PermissionCallback = callback as VideoItemFragment.PermissionResultCallback
        // A fresh copy of the list is passed, so the fragment does not hold the caller's list
        // object.
        PermissionFragment.OooO00o(activity, ArrayList(list), this, resultCallback)
    }

    companion object {

        @JvmField
        val INSTANCE = CollectionUtils()

        /**
         * Shared zero-length result for empty collections; callers receive this same instance
         * every time.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        // Copies the collection into an array, growing it if more elements turn up than its size promised.
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            var array = EMPTY_ARRAY
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // Size is only a first guess; the loop below trusts the iterator for the real
                    // count.
                    array = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        array[i] = iterator.next()
                        if (next >= array.size) {
                            if (!iterator.hasNext()) {
                                return array
                            }
                            // When the array is full but more elements remain, capacity grows by
                            // about half: 3 becomes (3*3+1)>>>1 = 5. If that arithmetic overflows,
                            // the size jumps to 2147483645, and an array already that large throws
                            // OutOfMemoryError.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            array = array.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // If there are fewer elements than slots, the array is trimmed to the
                            // count actually read; for example, size 3 with only 2 elements gives
                            // a 2-element array.
                            array = array.copyOf(next)
                            return array
                        }
                        i = next
                    }
                }
            }
            return array
        }

        /**
         * Returns the greatest distance from point (x1, y1) to the corners (0,0), (x2,0), (x2,y2)
         * and (0,y2). Example: point (1,1) in a 4 by 3 box gives 1.414, 3.162, 3.606 and 2.236, so
         * 3.606.
         */
        @JvmStatic
        fun maxCornerDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val left = (0.0f - x1).toDouble()
            val top = (0.0f - y1).toDouble()
            var max = Math.hypot(left, top).toFloat() // top-left
            val right = (x2 - x1).toDouble()
            val topRight = Math.hypot(right, top).toFloat()
            val bottom = (y2 - y1).toDouble()
            val bottomRight = Math.hypot(right, bottom).toFloat()
            val bottomLeft = Math.hypot(left, bottom).toFloat()
            // Top-left wins only when it is strictly greater than all three others; on a tie the
            // remaining corners are compared, which yields the same distance.
            if (!(max > topRight) || !(max > bottomRight) || !(max > bottomLeft)) {
                max = if (topRight > bottomRight && topRight > bottomLeft) {
                    topRight
                } else if (bottomRight > bottomLeft) {
                    bottomRight
                } else {
                    bottomLeft
                }
            }
            return max
        }

        /**
         * min is tested first, so when min > max a value below min returns min and any other value
         * above max returns max; for example, clamp(5, 10, 3) gives 10 and clamp(12, 10, 3) gives
         * 3.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean {
            // The comparison is exact and case-sensitive, so "get" or "Get" count as having a
            // body.
            return method != "GET" && method != "HEAD"
        }

        // Fills the given array when it is large enough, else a new one of its component type.
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            // An empty collection marks the end by nulling slot 0 of a non-empty array, the same
            // convention as Java's Collection.toArray(T[]).
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var exactArray: Array<Any?> =
                        if (size <= array.size) {
                            array
                        } else {
                            // Reflection keeps the runtime element type of the caller's array, so
                            // a String array yields a String array and storing an element of
                            // another type throws ArrayStoreException.
                            java.lang.reflect.Array.newInstance(
                                array.javaClass.componentType,
                                size
                            ) as Array<Any?>
                        }

                    while (true) {
                        val next = i + 1
                        exactArray[i] = iterator.next()
                        if (next >= exactArray.size) {
                            if (!iterator.hasNext()) {
                                return exactArray
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            exactArray = exactArray.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array had room to spare, the slot right after the
                            // last element is set to null to mark the end; a newly made array is
                            // trimmed instead.
                            if (exactArray === array) {
                                array[next] = null
                                return array
                            }
                            return exactArray.copyOf(next)
                        }
                        i = next
                    }
                }
                // Reached when size was non-zero but the iterator yielded nothing; this is handled
                // like an empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        // Stops at the first result equal to returnValue; keeps results matching removeReturnValue when given.
        @JvmStatic
        fun filter(
            array: OooOO0_2,
            resolver: o0O0o0,
            invoker: o000oOoO_2,
            returnValue: Boolean?,
            removeReturnValue: Boolean?
        ): OooOO0_2 {
            // Holds the callback results, not the original elements, stored under the same keys as
            // their source indices.
            val result = OooOO0_2()
            val iterator = array.OooOOo0()
            while (iterator.hasNext()) {
                val elementKey = iterator.next() as Int
                if (array.OooOo0o(elementKey)) {
                    // The callback receives the element, its index as a number and the whole
                    // array, in that order.
                    val arguments = Arrays.asList<o0OoOo0_2>(
                        array.OooOOOO(elementKey),
                        OooOOO_2(elementKey.toDouble()),
                        array
                    )
                    val shouldKeep = invoker.OooO00o(resolver, arguments)
                    // A result equal to returnValue stops the walk and returns what was collected
                    // so far, without storing that result.
                    if (shouldKeep.OooO0oo().equals(returnValue)) {
                        return result
                    }
                    // When removeReturnValue is given, only results equal to it are kept; when it
                    // is null, every result before the stop is kept.
                    if (removeReturnValue != null && !shouldKeep.OooO0oo().equals(removeReturnValue)) {
                        continue
                    }
                    result.OooOo0O(elementKey, shouldKeep)
                }
            }
            return result
        }

        // Wraps a value unless it is already wrapped; serializable values get the serializable wrapper.
        @JvmStatic
        fun wrapValue(value: oO00OO0O): oO00OO0O {
            // Values already of either wrapper type are returned as the same instance, so wrapping
            // twice has no extra effect.
            if (value !is oO00OOOo && value !is oO00OOO) {
                return if (value is Serializable) oO00OOO(value) else oO00OOOo(value)
            }
            return value
        }

        @JvmStatic
        fun reduce(
            array: OooOO0_2,
            resolver: o0O0o0,
            arguments: ArrayList<o0OoOo0_2>,
            reverse: Boolean
        ): o0OoOo0_2? {
            // Validate expected args
            o0o0000.OooO(1, "reduce", arguments)
            o0o0000.OooOO0(2, "reduce", arguments)

            // arguments[0] must resolve to an OooOOOO_2 callable; arguments[1], when present, is
            // the initial value.
            val callback = resolver.OooO0O0(arguments[0])
            if (callback !is OooOOOO_2) {
                throw IllegalArgumentException("Callback should be a method")
            }

            var accumulator: o0OoOo0_2?
            if (arguments.size == 2) {
                // A resolved initial value of type OooOOO0_2 is refused; a null one leaves
                // accumulator null, so it is seeded from the array below as if no initial value
                // were given.
                accumulator = resolver.OooO0O0(arguments[1])
                if (accumulator is OooOOO0_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // Without an initial value an empty array is an error, since there is nothing to
                // seed from.
                if (array.OooOO0o() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }

            val size = array.OooOO0o()
            // reverse = true walks indices upward from 0, and false walks downward from size - 1;
            // step and endIndex follow that choice.
            var i = if (reverse) 0 else size - 1
            val endIndex = if (reverse) size - 1 else 0
            val step = if (reverse) 1 else -1

            // Without an initial value the first element seeds the accumulator.
            if (accumulator == null) {
                accumulator = array.OooOOOO(i)
                i += step
            }

            // (endIndex - i) * step stays non-negative until i passes endIndex: for size 3 walking
            // down, i = 2, 1, 0 give 2, 1, 0 and i = -1 gives -1, which ends the loop. An empty
            // array with an initial value runs no steps and returns that value.
            while ((endIndex - i) * step >= 0) {
                // Indices where OooOo0o is false are skipped, but i still advances past them.
                if (array.OooOo0o(i)) {
                    // The callback receives the accumulator, the element, its index as a number
                    // and the array, and its result becomes the new accumulator.
                    accumulator = callback.OooO00o(
                        resolver,
                        Arrays.asList<o0OoOo0_2>(accumulator, array.OooOOOO(i), OooOOO_2(i.toDouble()), array)
                    )
                    // A callback result of type OooOOO0_2 aborts the whole reduction.
                    if (accumulator is OooOOO0_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                i += step
            }

            return accumulator
        }
    }
}
