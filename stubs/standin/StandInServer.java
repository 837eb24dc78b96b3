/* Stand-in of the ad-settings, speed-test and IP-information services, which cannot be had here: a small HTTP
 * server on this machine (127.0.0.1) serving the ad-settings JSON kept beside this file (/ads), N bytes for the
 * speed test (/speed?bytes=N) and the caller's own address as IP information (/ipinfo: its reverse-looked-up host
 * name and this machine's time zone; the place fields, which need a location database, stay empty). */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.TimeZone;

public class StandInServer {
    private static HttpServer server;

    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ads", ex -> send(ex, "application/json", Files.readAllBytes(Paths.get("stubs/standin/ads.json"))));
        server.createContext("/speed", ex -> {
            String q = ex.getRequestURI().getQuery();
            long n = q != null && q.startsWith("bytes=") ? Long.parseLong(q.substring(6)) : 0;
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, n == 0 ? -1 : n);
            try (OutputStream out = ex.getResponseBody()) {
                byte[] buf = new byte[8192];
                for (long left = n; left > 0; left -= buf.length) {
                    out.write(buf, 0, (int) Math.min(buf.length, left));
                }
            }
        });
        server.createContext("/ipinfo", ex -> {
            InetAddress caller = ex.getRemoteAddress().getAddress();
            String json = "{\"ip\":\"" + caller.getHostAddress() + "\",\"hostname\":\"" + caller.getCanonicalHostName()
                    + "\",\"city\":\"\",\"region\":\"\",\"country\":\"\",\"loc\":\"\",\"org\":\"\",\"postal\":\"\","
                    + "\"timezone\":\"" + TimeZone.getDefault().getID() + "\"}";
            send(ex, "application/json", json.getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }
}
