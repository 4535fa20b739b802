/*
 * Gives Glide's request builder a subclass whose chained setters keep returning this subclass.
 * Each method forwards to the matching RequestBuilder method and casts the result back. A chain
 * such as load(...).centerCrop().placeholder(...) can therefore go on using the overloads declared
 * here without losing the type. GlideRequestManager creates these builders through its as()
 * method. Builder state lives in the parent classes, and a load only starts when the parent's
 * into() or submit() is called.
 */
package image.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * The unchecked warning comes from the cast every method makes on the parent's result. The cast
 * only succeeds if the parent returns this object or a clone of it, which keeps this runtime
 * class.
 */
@SuppressWarnings({"unchecked", "CheckResult"})
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    // GlideRequestManager.as() uses this constructor, so each builder it makes is tied to that
    // manager and the requested result class.
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    // Always passes File.class as the result class whatever TranscodeType is, and copies the other
    // builder's model and settings, so it is only used for the File builder that
    // getDownloadOnlyRequest makes.
    public GlideRequestBuilder(@NonNull RequestBuilder<?> other) {
        super((Class<TranscodeType>) File.class, other);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // Copies this builder into a File builder, then applies the parent's download-only options
        // so the source data is fetched into the disk cache without decoding an image.
        return new GlideRequestBuilder<File>(this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    // Merges the fields that were set on o into this builder's options, overwriting the same
    // fields set earlier. Fields o never set are left as they were.
    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> o) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(o);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // The builder given here is started only if the main load fails; null leaves the request
        // with no error load.
        return (GlideRequestBuilder<TranscodeType>) super.error(builder);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        // For Bitmap models the parent also turns disk caching off, since the pixels are already
        // in memory.
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(float thumbSizeMultiplier) {
        // Loads the same model at this fraction of the target size and shows it until the full
        // image is ready. For example, 0.25 with a 400x400 target decodes a 100x100 thumbnail;
        // values outside 0 to 1 are rejected by the parent.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbSizeMultiplier);
    }

    @SafeVarargs
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... thumbnails) {
        // The builders are chained in order into one thumbnail request; a null or empty array
        // clears the thumbnail.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnail) {
        // Runs the given request in parallel with the main one and shows its result until the main
        // result arrives; null removes it.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnail);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added so far with this one; a null argument leaves none.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation used when the result is shown; it should match the result type, such
        // as a drawable crossfade for Drawable requests.
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }


    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        // The string is only stored as the model; the model loaders registered with Glide decide
        // whether it is read as a URL, a file path or a content URI.
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        // As with bitmaps, the parent skips the disk cache for Drawable models.
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        // The parent also adds a signature based on the app's version, so a changed resource in a
        // new build is not served from an old cache entry.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // Accepts any model type; a type with no registered loader only fails when the load runs,
        // not at compile time.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Adds to the listeners already set, unlike listener(), and a null argument is ignored.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns an independent copy, so changing it does not affect this builder; the cast holds
        // because Object.clone keeps the runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Deprecated
    @Nullable
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        // Kept for callers that still hold a java.net.URL.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        // For byte arrays the parent turns off disk caching and memory caching unless they were
        // set explicitly, because the bytes have no stable key.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the class the data is decoded into before it is converted to TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Scales the image so it fills the target on both sides, then crops the overflow from the
        // centre. A bitmap from 800x600 into 200x200 scales to 267x200 and loses 33 pixels each
        // side.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        // Shrinks only when larger than the target and keeps the aspect ratio; smaller images are
        // never scaled up.
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        // Center-crops to a square and masks it to a circle; pixels outside the circle become
        // transparent.
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        // Scales, up or down, until the whole image fits inside the target with its aspect ratio
        // kept.
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        // Hardware bitmaps cannot be read pixel by pixel or drawn on a software canvas, so this
        // keeps results in normal memory.
        return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is scaled while decoding, before any transformation runs.
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Format used when transformed bitmaps are written to the disk cache.
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        // Compression quality from 0 to 100, used only by lossy formats such as JPEG.
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        // Only a preference: a decoder may still produce a different pixel configuration.
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0, to = Long.MAX_VALUE) long frameTimeMicros) {
        // Time in microseconds of the video frame to decode; 2000000 selects the frame at two
        // seconds.
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0, to = Integer.MAX_VALUE)
                                                              int timeout) {
        // Timeout in milliseconds for the network fetch of remote models.
        return (GlideRequestBuilder<TranscodeType>) super.timeout(timeout);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Unlike centerCrop, the optional variants skip resource types they cannot handle instead
        // of failing the load.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        // The optional form of centerInside.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        // The optional form of circleCrop.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        // The optional form of fitCenter.
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        // Applies the transformation where the resource can be turned into a Bitmap and silently
        // skips other types.
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Applies only to resources of resourceClass; other types pass through unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>
                                                                transformation) {
        // Replaces any transformation set before and makes it required, so a resource type it
        // cannot handle fails the load.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }


    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // The transformations run in array order, each on the previous output, so crop-then-circle
        // can differ from circle-then-crop.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Works the same as the varargs transform.
        return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                            @NonNull Transformation<Y> transformation) {
        // Registers the transformation for one resource class, replacing any earlier one for that
        // class.
        return (GlideRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        // Removes all transformations and blocks the default one that into(ImageView) would add
        // from the view's scale type.
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        // Shows the result at once, with no transition.
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Decodes at this fraction of the target size; 0.5 with a 300x200 target gives 150x100.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Runs source fetches on a pool with no thread limit instead of the bounded source pool.
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // Decodes animated frames on the animation executor.
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true the load fails instead of fetching data that is in neither cache.
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the decode size and ignores the view's size; 200x100 decodes for 200x100 whatever
        // the layout measures.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int size) {
        // Same as override(size, size).
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // When true this request neither reads from nor writes to the memory cache; the disk cache
        // still applies.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        // Decides whether the source data, the decoded result, both or neither are stored on disk.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Sets the order in which queued loads are started; it does not change what is loaded.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load runs, and also on failure or a null model when no error or fallback
        // image is set.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
        // Resource form of placeholder; the id is resolved with the request's context and theme.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(id);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve attributes inside the placeholder, error and fallback resources.
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        // Shown when the load fails; error(builder) starts a second load instead.
        return (GlideRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int errorResourceId) {
        // Resource form of error.
        return (GlideRequestBuilder<TranscodeType>) super.error(errorResourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable fallbackDrawable) {
        // Shown when the model is null, so a missing source can look different from a failed load.
        return (GlideRequestBuilder<TranscodeType>) super.fallback(fallbackDrawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int fallbackResourceId) {
        // Resource form of fallback.
        return (GlideRequestBuilder<TranscodeType>) super.fallback(fallbackResourceId);
    }


    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        // Added to the cache keys, so a new signature for the same model misses entries cached
        // under the old one.
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }


    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
        // Stores a decoder or encoder option; options that contribute to the cache key make
        // different values cache separately.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, y);
    }
}
