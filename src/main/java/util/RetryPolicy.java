/*
 * Clamped linear interpolation in one static call that keeps no state.
 */
package util;

/**
 * Value helper that app.indicator.StrokeAnimation calls to fade its stroke.
 */
public final class RetryPolicy {
    /** Linear step from start to end at fraction t, kept at or below max. */
    public static float interpolate(float start, float end, float t, float max) {
        // Only max bounds the result and t is not clamped, so start 0, end 10, t 0.5, max 4 gives
        // min(5, 4) = 4.
        return Math.min(start + (end - start) * t, max);
    }
}
