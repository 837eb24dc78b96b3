/* Stand-in for Glide's DiskCacheStrategy; the loader caches nothing. */
package com.bumptech.glide.load.engine;

public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
