/*
 * Defers building a context-bound object until get() is called. Each constructor fixes the kind:
 * the FragmentHost form yields a ProviderResult, and the tag form yields a ContextCallback.
 */
package app.fragment;

import android.content.Context;

import app.callbacks.ContextCallback;
import app.factory.ProviderResult;
import provider.ContextProvider;
import app.results.ResultProvider;

public final class ProviderFactory implements ContextProvider {
    // Selects which object get() builds: 0 from a FragmentHost, 1 from a tag.
    public final int kind;
    public final Context context;
    /**
     * Holds a FragmentHost when kind is 0, or a String tag when kind is 1.
     */
    public final Object value;

    public ProviderFactory(Context context, String tag) {
        kind = 1;
        this.context = context;
        value = tag;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Context context = this.context;
        Object value = this.value;

        switch (kind) {
            case 0: {
                // Pairs the host's tag with whatever ResultProvider the host's providers return
                // for that class.
                FragmentHost host = (FragmentHost) value;
                return new ProviderResult(context, host.getTag(), (ResultProvider) host.providers.find(ResultProvider.class));
            }
            // The constructors only set 0 or 1, so this branch handles the tag case.
            default: {
                String tag = (String) value;
                return new ContextCallback(context, tag);
            }
        }
    }

    /**
     * This constructor takes the host before the context, which is the reverse of the tag
     * constructor.
     */
    public ProviderFactory(FragmentHost value, Context context) {
        kind = 0;
        this.value = value;
        this.context = context;
    }
}
