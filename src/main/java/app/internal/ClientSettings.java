/*
 * Holds the settings for a client connection: account, scopes, package and feature names. The
 * constructor makes read-only views of the scopes and computes allScopes as their union with any
 * scopes from the API options. The view and options fields are fixed by the constructor, while
 * clientSessionId stays mutable.
 */
package app.internal;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import settings.Level;

/**
 * 客戶端連接所需的設定。
 */
public final class ClientSettings {
    @Nullable
    public final Account account;

    public final Set scopes;

    public final View view;
    public final String packageName;
    public final String featureName;
    public final Level options;
    public final Set allScopes;

    /**
     * Not set by the constructor, so it starts as null.
     */
    public Integer clientSessionId;

    public ClientSettings(@Nullable Account account, @Nullable ArraySet scopes,
                          @Nullable String packageName, @Nullable String featureName) {
        Level options = Level.DEFAULT;
        // The options map is always empty here, so the loop below never runs and allScopes holds
        // only the given scopes.
        Map apiOptions = Collections.emptyMap();
        this.view = null;
        this.account = account;
        // Null scopes become an empty set. Otherwise this is an unmodifiable view that still
        // reflects later changes to the ArraySet.
        this.scopes = scopes == null ? (Set) Collections.emptySet() : Collections.unmodifiableSet(scopes);
        this.packageName = packageName;
        this.featureName = featureName;
        this.options = options;
        // Copying into a HashSet freezes allScopes at construction time.
        Set set = new HashSet(this.scopes);
        Iterator iterator = apiOptions.values().iterator();

        while (iterator.hasNext()) {
            ApiOptions apiOption = (ApiOptions) iterator.next();
            apiOption.getClass();
            set.addAll(null);
        }

        this.allScopes = Collections.unmodifiableSet(set);
    }

    /**
     * A mutable holder whose fields mirror the constructor's arguments.
     */
    public static final class Options {
        public Account account;
        public ArraySet scopes;
        public String callingPackage;
        public String clientPackage;
    }
}
