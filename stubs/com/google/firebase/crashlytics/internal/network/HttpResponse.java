/* Stand-in for the Firebase Crashlytics HTTP response (settings network): status code and body. */
package com.google.firebase.crashlytics.internal.network;

public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int status, String body) {
        this.code = status;
        this.body = body;
    }
}
