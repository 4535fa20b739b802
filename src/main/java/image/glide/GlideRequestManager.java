/*
 * Lets the request manager hand out GlideRequestBuilder and GlideRequestOptions objects in place
 * of the plain Glide types. as() is the one point that constructs builders, and most other methods
 * call the parent and cast what it returns. Those casts only succeed because the parent's load and
 * asX methods obtain their builders from as(). setRequestOptions wraps plain options in
 * GlideRequestOptions, so the defaults the manager stores also use the subclass.
 */
package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Suppresses the unchecked cast warnings and lint on the narrowed return types.
 */
@SuppressWarnings({"CheckResult", "NullableProblems", "unchecked"})
public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // Glide passes the lifecycle and tree node, which the parent uses to pause, resume and
        // clear this manager's requests together with the owning component.
        super(glide, lifecycle, treeNode, context);
    }


    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The parent's asBitmap, asDrawable, asGif, asFile, downloadOnly and load methods all
        // build through this method, so each of them gets a GlideRequestBuilder.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }


    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }


    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }


    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }


    @Nullable
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        // Goes through asDrawable() like the other load overloads, so the result is never null
        // despite the annotation.
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }


    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }


    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        // Accepts any model; a type with no registered loader fails only when the request runs.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(
            RequestListener<Object> listener) {
        // The listener is attached to every request this manager starts afterwards.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The raw cast works because asBitmap builds through as(); the parent also applies its
        // bitmap decode options to that builder.
        return (GlideRequestBuilder) super.asBitmap();
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        // GIF requests decode to animated GifDrawable results.
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }


    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // Loads the model into the disk cache and gives back the file, without decoding an image.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> downloadOnly() {
        // The download-only builder still needs a model from load() before it can start.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }


    @Override
    @NonNull
    public GlideRequestManager setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Holds this manager's monitor while the defaults change; Java monitors are reentrant, so
        // the parent can lock it again without blocking.
        synchronized (this) {
            return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
        }
    }

    @Override
    @NonNull
    public GlideRequestManager applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Merges the given options into the existing defaults instead of replacing them.
        synchronized (this) {
            return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
        }
    }


    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already the subclass are passed on as they are.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies every field set on the plain options onto a fresh GlideRequestOptions,
            // so settings carry over and only the type changes.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
