package q9;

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

public class a_2 {
    public final String a;
    public final Map<String, String> b_4;
    public final Map<String, String> c;

    /**
     * Sends one GET and returns the status with the body. The stream and connection are released
     * in finally, even when reading throws.
     */
    public b_2 b() throws IOException {
        HttpsURLConnection connection = null;
        InputStream stream = null;
        String body = null;
        try {
            String url = a(this.a, this.b_4);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Ten-second connect and read limits stop a stalled server from blocking the caller
            // indefinitely.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.c.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // HttpsURLConnection throws IOException here for status 400 and above, so those
            // responses surface as exceptions rather than as a b_2.
            stream = connection.getInputStream();
            if (stream != null) {
                // Decoded as UTF-8 whatever charset the server declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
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
            return new b_2(responseCode, body);
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final String a(String base, Map<String, String> params) {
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
            // An existing query is joined with "&" unless base already ends in one. Otherwise "?"
            // starts the query.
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

    public a_2(String url, Map<String, String> params) {
        this.a = url;
        this.b_4 = params;
        // Headers start empty; entries added to c before b() are each sent as request properties.
        this.c = new HashMap<>();
    }
}
