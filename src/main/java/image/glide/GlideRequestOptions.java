/*
 * Narrows every setter of Glide's RequestOptions to return GlideRequestOptions, so chained option
 * calls keep this type. Every method calls the parent method and casts its result. The settings
 * themselves live in the parent; here they only keep the narrower type. GlideRequestManager stores
 * its default options in this type.
 */
package image.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts hold because the parent returns this object or a clone of it, and a clone keeps the
 * runtime class.
 */
@SuppressWarnings({"unchecked", "CheckResult"})
public final class GlideRequestOptions extends RequestOptions {

    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies the fields that o has set over this object's fields and keeps this object's other
        // settings.
        return (GlideRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, a change to locked options goes to a fresh copy instead of raising an
        // error.
        return (GlideRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Gives an unlocked copy that can be changed without affecting this one.
        return (GlideRequestOptions) super.clone();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        // Sets the class the data is decoded into before it is transcoded.
        return (GlideRequestOptions) super.decode(resourceClass);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps readable by software, unlike hardware bitmaps.
        return (GlideRequestOptions) super.disallowHardwareConfig();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Controls which stages, if any, are written to the disk cache.
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is scaled while decoding.
        return (GlideRequestOptions) super.downsample(strategy);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestOptions) super.encodeFormat(format);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Compression quality from 0 to 100, used for lossy formats only.
        return (GlideRequestOptions) super.encodeQuality(quality);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@Nullable Drawable errorDrawable) {
        // Shown when the load fails.
        return (GlideRequestOptions) super.error(errorDrawable);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@Nullable Drawable drawable) {
        // Shown when the model is null rather than when the load fails.
        return (GlideRequestOptions) super.fallback(drawable);
    }


    @NonNull
    @CheckResult
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        // A preferred pixel format that decoders may ignore.
        return (GlideRequestOptions) super.format(format);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions frame(@IntRange(from = 0, to = Long.MAX_VALUE) long frameTimeMicros) {
        // Frame time in microseconds; 500000 selects the frame at half a second.
        return (GlideRequestOptions) super.frame(frameTimeMicros);
    }


    @NonNull
    @Override
    public GlideRequestOptions lock() {
        // Freezes the options. After this, a change fails unless autoClone is set, in which case
        // it goes to a copy.
        return (GlideRequestOptions) super.lock();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, data in neither cache makes the load fail instead of being fetched.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        // The optional variants skip resource types they cannot transform, while centerCrop and
        // the other required forms fail on them.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }


    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Applied only where a Bitmap can be produced; other types pass through.
        return (GlideRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions optionalTransform(@NonNull Class<Y> resourceClass,
                                                     @NonNull Transformation<Y> transformation) {
        return (GlideRequestOptions) super.optionalTransform(resourceClass, transformation);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int width, int height) {
        // A fixed decode size that ignores the target's measured size.
        return (GlideRequestOptions) super.override(width, height);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions override(int size) {
        // Equal to override(size, size), for example override(64) decodes for 64x64.
        return (GlideRequestOptions) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // Resource id form of placeholder, resolved through the request's theme.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions priority(@NonNull Priority priority) {
        // Orders queued loads only; the result is the same.
        return (GlideRequestOptions) super.priority(priority);
    }


    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Options that contribute to the cache key make each value cache on its own.
        return (GlideRequestOptions) super.set(option, value);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions signature(@NonNull Key signature) {
        // Becomes part of the cache key, so changing it misses earlier cache entries.
        return (GlideRequestOptions) super.signature(signature);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Fraction of the target size, from 0 to 1; 0.25 with 400x400 gives 100x100.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        // Skips only the memory cache; disk caching is unaffected.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when resource drawables are resolved.
        return (GlideRequestOptions) super.theme(theme);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions timeout(@IntRange(from = 0, to = Integer.MAX_VALUE) int timeout) {
        // Milliseconds allowed for a network fetch.
        return (GlideRequestOptions) super.timeout(timeout);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        // Replaces earlier transformations and makes the transformation required.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // Applied in array order, each on the previous result.
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Same behaviour as the varargs transform.
        return (GlideRequestOptions) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestOptions transform(@NonNull Class<Y> resourceClass,
                                             @NonNull Transformation<Y> transformation) {
        // Registers the transformation for resourceClass only.
        return (GlideRequestOptions) super.transform(resourceClass, transformation);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean useAnimationPool) {
        // Decodes animation frames on the animation executor.
        return (GlideRequestOptions) super.useAnimationPool(useAnimationPool);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Uses a source pool without a thread limit.
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Resource id form of error.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions fallback(@DrawableRes int resourceId) {
        // Resource id form of fallback, used for null models.
        return (GlideRequestOptions) super.fallback(resourceId);
    }
}
