/*
 * Looks up string resources by name at runtime. The constructor stores the Context's Resources and
 * the package that owns a known string resource, and each lookup searches that package.
 */
package app.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

/**
 * 從某個資源中取得對應名稱的字串資源。
 */
public final class ResourceStringLookup {
    /**
     * Both fields are typed Object and cast on each use. The no-arg constructor leaves them null,
     * so lookups need the Context constructor.
     */
    public Object resources;
    public Object resourcePackageName;

    public ResourceStringLookup(@NonNull Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        resourcePackageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Nullable
    public final String getStringByName(@NonNull String name) {
        String packageName = (String) resourcePackageName;
        @SuppressLint("PrivateResource") int resId = ((Resources) resources).getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 for an unknown name, so the method returns null instead of
        // throwing.
        if (resId == 0) {
            return null;
        }
        return ((Resources) resources).getString(resId);
    }

    public ResourceStringLookup() {}
}
