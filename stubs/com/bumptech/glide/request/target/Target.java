/* Stand-in for Glide's Target; the loader passes null. */
package com.bumptech.glide.request.target;

public interface Target {
}
