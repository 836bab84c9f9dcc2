/*
 * Supplies Glide with a size-limited LRU disk cache whose directory is chosen only when Glide asks
 * for it. If FileUtils reports an SD card, images go to FileUtils.getImageDir(). Otherwise the
 * named folder under the app's internal cache directory is used, or null when that directory is
 * unavailable.
 */
package com.bravatro.mall.utils.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public class ExternalCacheDiskFactory extends DiskLruCacheFactory {

  public ExternalCacheDiskFactory(Context context) {
    // The image directory path is passed as the cache name, so in the no-SD-card case that path
    // becomes the child folder name under the internal cache directory.
    this(context, FileUtils.getImageDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
  }
  public ExternalCacheDiskFactory(Context context, int diskCacheSize) {
    this(context, "image_manager_disk_cache", diskCacheSize);
  }

  public ExternalCacheDiskFactory(Context context, String diskCacheName, int diskCacheSize) {
    super(() -> {
      File cacheLocation;
      if (FileUtils.isSDcardAvailable()) {
        // 实际存放图片的位置
        cacheLocation = new File(FileUtils.getImageDir());
      } else {
        // Without an SD card, images go to a named folder in the app's internal cache directory instead.
        File internalCacheDir = context.getCacheDir();
        cacheLocation = internalCacheDir == null ? null : new File(internalCacheDir, diskCacheName);
      }
      return cacheLocation == null ? null : cacheLocation;
    }, diskCacheSize);
  }
}
