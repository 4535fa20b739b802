/*
 * Forwards every Glide module hook to one GlideCache instance, excludes no other modules, and
 * supplies a factory so each request manager Glide creates is a GlideRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import image.glide.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

import org.pelvolix.videoplayer.glide.GlideCache;

/**
 * The class Glide's annotation processor makes for the app's @GlideModule (GlideCache), which Glide
 * loads by this name: it hands the module's options and components on, and makes Glide.with return
 * the app's GlideRequestManager, which ImageLoader casts to.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object; applyOptions, registerComponents and isManifestParsingEnabled
     * all go to this same instance.
     */
    private final GlideCache appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideCache();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no library module is turned off.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference must match the factory's parameters; every RequestManager
        // built through it is a GlideRequestManager, so code that casts Glide's request managers
        // to that type relies on this line.
        return GlideRequestManager::new;
    }
}
