/*
 * Holds the application context of the given context, and throws through the precondition checks
 * if either the argument or its application context is null.
 */
package app.measurement;

import android.content.Context;

import app.internal.Preconditions;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context2) {
        Preconditions.checkNotNull(context2);
        Context applicationContext = context2.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
