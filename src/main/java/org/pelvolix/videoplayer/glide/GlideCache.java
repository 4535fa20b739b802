/*
 * Configures Glide with a 100 MiB disk LRU cache. applyOptions uses the app-specific external
 * files directory GlideDisk, or a GlideDisk folder under the internal cache directory when
 * external storage is unavailable. It then logs the chosen path and installs the cache on the
 * builder. registerComponents adds nothing beyond the base class.
 */
package org.pelvolix.videoplayer.glide;

import android.content.Context;
import java.io.File;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 配置一个Glide的图片磁盘缓存
 */
@GlideModule
public class GlideCache extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // getExternalFilesDir returns null when external storage is not available, which the
        // fallback below handles.
        File dir = context.getExternalFilesDir("GlideDisk");
        if (dir == null) {
            // External storage unavailable; use the internal cache dir instead.
            dir = new File(context.getCacheDir(), "GlideDisk");
        }
        String path = dir.getAbsolutePath();

        android.util.Log.d("GlideCache", path);
        // 1024 * 1024 * 100 = 104,857,600 bytes; least recently used entries are evicted beyond
        // that size.
        builder.setDiskCache(new DiskLruCacheFactory(path, 1024 * 1024 * 100));  // 磁盘外部缓存 在sd卡目录
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

}
