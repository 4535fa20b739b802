package app.measurement;

import android.os.Bundle;

/** Default event parameters cached for one app. */
public final class ConditionalUserProperty {
    public final Bundle params;

    public ConditionalUserProperty(Bundle params) {
        this.params = params;
    }
}
