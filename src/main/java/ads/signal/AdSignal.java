/*
 * Copies the request's value into signal; a non-String value throws ClassCastException.
 */
package ads.signal;

import app.ads.signal.AdRequestParams;

public final class AdSignal {
    public final String signal;

    public AdSignal(final AdRequestParams originalRequest) {
        this.signal = (String) originalRequest.value;
    }
}
