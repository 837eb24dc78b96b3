/*
 * Runs Crashlytics' HttpGetRequest against a local HTTPS server that echoes the request method,
 * the query string and one header, then checks that the status and body come back unchanged. The
 * JVM-wide default TLS socket factory is switched to one that trusts the server's certificate and
 * is restored afterwards.
 */
package com.google.firebase.crashlytics.internal.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** HttpGetRequest.execute() against an HTTPS server on 127.0.0.1 whose self-signed certificate (localhost.p12) the test trusts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HttpGetRequestTest {

    @Test
    public void getSendsParametersAndHeaderAndReturnsStatusAndBody() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("localhost.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store serves as the server's key and the client's trust, so the self-signed
        // certificate is accepted without any CA.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Port 0 takes any free port; the URL below reads the bound port back.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/settings", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + exchange.getRequestHeaders().getFirst("X-Token")).getBytes(StandardCharsets.UTF_8);
            // Using 203 rather than 200 shows that the status is passed through, not assumed.
            exchange.sendResponseHeaders(203, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The default factory is shared by the whole JVM, so the finally block restores it for the
        // tests that follow.
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            // LinkedHashMap keeps insertion order, so the query is expected as build=7&os=, with
            // the null value for os expected as an empty value.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("build", "7");
            params.put("os", null);
            HttpGetRequest request = new HttpGetRequest("https://127.0.0.1:" + server.getAddress().getPort() + "/settings", params);
            request.headers.put("X-Token", "abc");

            HttpResponse response = request.execute();

            assertEquals(203, response.code);
            assertEquals("GET build=7&os= abc", response.body);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            server.stop(0);
        }
    }
}
