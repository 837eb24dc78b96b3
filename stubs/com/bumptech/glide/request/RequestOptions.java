/* Stand-in for Glide's RequestOptions: holds the placeholder drawable. */
package com.bumptech.glide.request;

public class RequestOptions {
    public final int placeholder;

    private RequestOptions(int placeholder) {
        this.placeholder = placeholder;
    }

    public static RequestOptions placeholderOf(int resourceId) {
        return new RequestOptions(resourceId);
    }
}
