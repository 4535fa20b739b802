/*
 * Combines several unrelated roles behind one shared INSTANCE: a value supplier, a factory for
 * sorted sets, a 6-bit text packer, and a launcher that opens an ad overlay. The packer's encode
 * reads characters from a DecodeReader, hands each full group of four to encodeChunk, and appends
 * the packed bytes to the reader's output. It then either writes the leftover tail or rewinds it
 * for mode 0, changing the reader's position, symbolInfo and nextMode along the way. The overlay
 * launcher either opens the overlay in-process or starts an explicit activity Intent, depending on
 * fields of the parcel.
 */
package overlay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.internal.ads.i11
import com.google.android.gms.internal.measurement.i0

import java.util.TreeSet

import app.ads.signal.ModuleRegistry as AdServices
import ads.overlay.ui.AdOverlayLauncher as OverlayLauncher
import adutil.ActivityStarter

import app.measurement.ConfigRegistry
import app.measurement.ValueSupplier

import gesture.GestureCallback

import factory.SetFactory

import textencoding.SymbolEncoder as Decoder
import textencoding.EncoderState as DecodeReader

class OverlayHelper : Decoder, ValueSupplier, SetFactory {

    override fun getValue(): Any? {
        ConfigRegistry.FLAGS
        return i0.OooOo0o.OooO00o().Oooo().toInt()
    }

    // Reads characters in groups of four 6-bit values; 0x1F closes the last group.
    override fun encode(ctx: DecodeReader) {
        // Pending 6-bit values; it holds at most three between flushes, because it is emptied as
        // soon as it reaches four.
        val buffer = StringBuilder()
        val text = ctx.message
        val output = ctx.output
        // Stays true only while the tail may be handed back to mode 0; the tail checks below clear
        // it when the packed bytes must be written here.
        var restInAscii = true
        while (true) {
            if (!ctx.hasMoreChars()) {
                break
            }
            var c = ctx.currentChar().code
            // Characters 32..63 already fit in six bits and are stored unchanged.
            if (c >= 32 && c <= 63) {
                buffer.append(c.toChar())
            } else {
                if (c < 64 || c > 94) {
                    i11.OooOOO0(c.toChar())
                    throw NullPointerException()
                }
                // Characters 64..94 are shifted down by 64, so 'A' (65) becomes 1 and '^' (94)
                // becomes 30; anything outside 32..94 is rejected above before position moves.
                c -= 64
                buffer.append(c.toChar())
            }
            // Position advances only after a character is accepted, so a rejected character leaves
            // the reader where it was.
            ctx.position++
            if (buffer.length < 4) {
                continue
            }
            // A full group of four values becomes three bytes; for example, values 1, 2, 3, 4
            // yield byte values 4, 32 and 196.
            output.append(encodeChunk(buffer))
            buffer.delete(0, 4)
            // After each full group the helper is asked about the next four characters from the
            // new position; any answer other than 4 sets nextMode to 0 and ends the loop with an
            // empty buffer.
            if (i11.OooOOo0(text, ctx.position, 4) != 4) {
                ctx.nextMode = 0
                break
            }
        }
        // The 0x1F terminator counts as part of the tail, so length is at least 1 from here on and
        // count below is the number of real characters still pending (0 to 3).
        buffer.append('\u001f')
        try {
            val length = buffer.length
            if (length == 0) {
                return
            }
            if (length == 1) {
                // Only the terminator is pending: if the rest of the message fits the free
                // capacity (the symbol is grown once if needed) and at most two codewords remain
                // free, the terminator is dropped. Example: capacity 10 with 8 codewords used and
                // 1 character left gives available 2, so nothing is written.
                ctx.updateSymbolInfo(ctx.codewordCount())
                var available = ctx.symbolInfo.dataCapacity - ctx.codewordCount()
                val remaining = text.length - ctx.skipAtEnd - ctx.position
                if (remaining > available) {
                    ctx.updateSymbolInfo(ctx.codewordCount() + 1)
                    available = ctx.symbolInfo.dataCapacity - ctx.codewordCount()
                }
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            if (length > 4) {
                throw IllegalStateException("Count must not exceed 4")
            }
            val count = length - 1
            val encoded = encodeChunk(buffer)
            // Packed bytes must be written here when input remains or when three characters are
            // pending.
            if (ctx.hasMoreChars() || count > 2) {
                restInAscii = false
            }
            // For one or two pending characters, room for them is reserved first; if at least
            // three codewords are still free afterwards, room for the packed bytes is reserved too
            // and they are written.
            if (count <= 2) {
                ctx.updateSymbolInfo(ctx.codewordCount() + count)
                if (ctx.symbolInfo.dataCapacity - ctx.codewordCount() >= 3) {
                    ctx.updateSymbolInfo(ctx.codewordCount() + encoded.length)
                    restInAscii = false
                }
            }
            // Otherwise the symbol choice is cleared and position moves back by count, so those
            // characters are read again in mode 0 instead of being packed.
            if (restInAscii) {
                ctx.symbolInfo = null
                ctx.position -= count
            } else {
                output.append(encoded)
            }
        } finally {
            // Runs on every exit, including the early returns and thrown exceptions, so the reader
            // always leaves this method in mode 0.
            ctx.nextMode = 0
        }
    }

    /**
     * Each call returns a new, empty TreeSet ordered by natural order, so elements added to it
     * must be mutually Comparable.
     */
    override fun create(): Any {
        return TreeSet<Any>()
    }

    fun handleGesture(x: Float, y: Float, callback: GestureCallback) {
        throw NullPointerException()
    }

    companion object {

        /**
         * The class declares no instance fields, so every caller shares this one stateless object.
         */
        @JvmField
        val INSTANCE = OverlayHelper()

        /**
         * This array and userPropertyShortNames both hold 15 entries; by position,
         * ga_session_number and session_number both line up with _sno, and ga_session_id and
         * session_id both line up with _sid.
         */
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        /**
         * Serves both as the Intent extra key and as the key inside the Bundle that carries the
         * parcel.
         */
        private const val overlayKey = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo"

        // Packs up to four 6-bit values into up to three bytes.
        @JvmStatic
        fun encodeChunk(builder: StringBuilder): String {
            val count = builder.length
            if (count == 0) {
                throw IllegalStateException("StringBuilder must not be empty")
            }
            // Values sit at bit offsets 18, 12, 6 and 0, with missing ones taken as zero; the
            // 24-bit sum is cut into three bytes and min(count, 3) of them are kept. For example,
            // a single value 1 gives packed 262144 and one byte of value 4.
            val packed = (builder[0].code shl 18) +
                ((if (count >= 2) builder[1] else '\u0000').code shl 12) +
                ((if (count >= 3) builder[2] else '\u0000').code shl 6) +
                (if (count >= 4) builder[3] else '\u0000').code
            val first = ((packed shr 16) and 0xff).toChar()
            val second = ((packed shr 8) and 0xff).toChar()
            val third = (packed and 0xff).toChar()
            val result = StringBuilder(3)
            result.append(first)
            if (count >= 2) {
                result.append(second)
            }
            if (count >= 3) {
                result.append(third)
            }
            return result.toString()
        }

        @JvmStatic
        fun launchSubscriptionOverlay(context: Context, parcel: AdOverlayInfoParcel, intentAd: Boolean) {
            // Only parcels whose Oooo000 is 4 and whose OooOo is null are opened in-process; this
            // path reports a click, calls OoooOoo on Oooo, and returns without building an Intent.
            if (parcel.Oooo000 == 4 && parcel.OooOo == null) {
                parcel.OooOo0o?.recordClick()
                parcel.Oooo?.OoooOoo()

                val activity: Activity? = parcel.OooOoO0_2.OooO0o()
                val overlayInfo = parcel.OooOo0O
                // The activity from OooOoO0_2 is used only when overlayInfo exists, its OooOooo
                // flag is set and an activity is available; otherwise the passed context is used.
                val activityContext: Context =
                    if (overlayInfo != null && overlayInfo.OooOooo && activity != null) activity else context
                AdServices.INSTANCE.adapterFactory
                val listener = if (overlayInfo != null) overlayInfo.OooOooO else null
                OverlayLauncher.launch(activityContext, overlayInfo, parcel.OooOooO, listener)
                return
            }

            // Every other parcel goes into an explicit Intent for AdActivity, wrapped in a
            // one-entry Bundle.
            val intent = Intent().apply {
                setClassName(context, "com.google.android.gms.ads.AdActivity")
                putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.Oooo00o.isClient)
                putExtra("shouldCallOnOverlayOpened", intentAd)
                putExtra(overlayKey, Bundle(1).also { bundle ->
                    bundle.putParcelable(overlayKey, parcel)
                })

                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context, such as an application context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            AdServices.INSTANCE.deviceInfo
            ActivityStarter.startActivity(context, intent)
        }

        // Maps 0..6 to 1..7; anything else to 0.
        @JvmStatic
        fun toOneBased(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 0
            }
        }
    }
}
