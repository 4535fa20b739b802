package app.ads.signal;

/** Stand-in for the ads SDK's holder of a signal request's value. */
public final class AdRequestParams {
    public final Object value;

    public AdRequestParams(Object value) {
        this.value = value;
    }
}
