/*
 * Holds static helpers that load a bitmap, a URL, a resource or a single video frame into an
 * ImageView, each with fixed placeholder and error images. Each call builds new options and starts
 * the load at once. The casts to GlideRequestManager succeed only if Glide was set up to create
 * that manager type, and throw ClassCastException otherwise.
 */
package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

import org.pelvolix.videoplayer.R;

public final class ImageLoader {
    public static final int placeholderResId = R.drawable.img_default;
    /**
     * The error image is the same drawable as the placeholder, so a failed load looks the same as
     * one still running.
     */
    public static final int errorResId = placeholderResId;

    public static void loadBitmap(Context ctx, ImageView view, Bitmap bitmap) {
        // dontAnimate makes the bitmap appear with no transition.
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).dontAnimate().error(errorResId);
        ((GlideRequestManager) Glide.with(ctx)).load(bitmap).apply(options)
                .into(view);
    }

    public static void loadUrl(Context ctx, ImageView view, String url) {
        // DATA keeps the downloaded source bytes on disk, so a later load at another size decodes
        // again without a second download.
        RequestOptions options = new RequestOptions().placeholder(placeholderResId)
                .diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().error(errorResId);
        ((GlideRequestManager) Glide.with(ctx)).load(url).apply(options).into(view);
    }

    public static void loadResource(Context ctx, ImageView view, Integer resId) {
        // RESOURCE keeps the decoded, center-cropped result on disk instead of the source.
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(errorResId).centerCrop();
        ((GlideRequestManager) Glide.with(ctx)).load(resId).apply(options).into(view);
    }


    //path可以是视频路径
    public static void loadVideoFrame(Context ctx, String path, ImageView target, long timeMorSecond) {
        // For example, 1500000 selects the frame at 1.5 seconds.
        RequestOptions options = RequestOptions.frameOf(timeMorSecond);//微秒
        // OPTION_CLOSEST takes the frame nearest the time even if it is not a key frame.
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // set() and transform() change these options in place and their return values are ignored,
        // which works only while the options are neither locked nor auto-cloning.
        options.transform(new BitmapTransformation() {//不做变换，原样返回帧
            @Override
            public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The cache key gets the package name plus this string; if encoding throws,
                    // the key simply lacks it.
                    messageDigest.update((ctx.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // error() here sets only the failure image; no placeholder is shown while the frame
        // decodes.
        Glide.with(ctx).load(path).apply(options).error(placeholderResId).into(target);
    }
}
