package common.api.internal;

import com.google.android.gms.common.Feature;

/**
 * {@link UnsupportedOperationException} thrown when a {@link Feature} is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    /**
     * Creates a MissingFeatureException that includes info about the missing feature in its message.
     *
     * @param feature
     *         The missing feature.
     */
    public MissingFeatureException(Feature feature) {
        // A null feature is allowed; the message then reads "Missing null".
        this.feature = feature;
    }

    @Override
    /**
     * Returns a message indicating which {@link Feature} is missing.
     */
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // The extra 8 is the length of "Missing ", so the builder starts at its final size.
        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }
}
