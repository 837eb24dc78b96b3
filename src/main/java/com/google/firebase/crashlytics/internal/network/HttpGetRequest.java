/*
 * Sends an HTTPS GET request and returns the status code along with the body read as UTF-8 text.
 * execute first builds the URL with createUrl from the base and the query parameters. It then
 * opens the connection with 10 second read and connect timeouts and adds every stored header. In
 * finally, it closes the stream and disconnects whether or not reading succeeded.
 */
package com.google.firebase.crashlytics.internal.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream stream = null;
        String body = null;
        try {
            String url = createUrl(this.url, this.queryParams);
            String message = "GET Request URL: " + url;
            // The URL is logged only when verbose logging (level 2, Log.VERBOSE) is enabled for
            // the FirebaseCrashlytics tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL; an http URL yields a different connection type and the
            // cast throws ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // HttpsURLConnection throws IOException here for status 400 and above, so those
            // responses surface as exceptions rather than as an HttpResponse.
            stream = connection.getInputStream();
            if (stream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // Reads in 8192-char chunks until read returns -1 at end of stream, appending only
                // the number of chars actually read each time.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
            // body stays null when no stream was returned.
            return new HttpResponse(responseCode, body);
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins params as key=value pairs separated by "&", writes a null value as an empty string,
     * and does no URL-encoding. The first entry is taken before the loop, so an empty map makes
     * it.next() throw NoSuchElementException.
     */
    public final String createUrl(String base, Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        StringBuilder first = new StringBuilder();
        first.append(next.getKey());
        first.append("=");
        first.append(next.getValue() == null ? "" : next.getValue());
        query.append(first.toString());
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            StringBuilder pair = new StringBuilder("&");
            pair.append(entry.getKey());
            pair.append("=");
            pair.append(entry.getValue() == null ? "" : entry.getValue());
            query.append(pair.toString());
        }
        String queryString = query.toString();
        if (!queryString.isEmpty()) {
            // Example: base "x?a=1" with {b=2} gives "x?a=1&b=2"; base "x?a=1&" gives "x?a=1&b=2"
            // with no doubled "&"; base "x" gives "x?b=2".
            if (base.contains("?")) {
                if (!base.endsWith("&")) {
                    queryString = "&" + queryString;
                }
                return base + queryString;
            }
            return base + "?" + queryString;
        }
        return base;
    }

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.queryParams = params;
        // Headers start empty; entries added to headers before execute() are each sent as request properties.
        this.headers = new HashMap<>();
    }
}
