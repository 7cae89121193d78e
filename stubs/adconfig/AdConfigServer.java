/*
 * Stand-in for the ad-configuration server (an ad service that cannot be had here).
 * A small HTTP server that answers every GET with the AdItem list read from a data file,
 * AES/CBC/PKCS5-encrypted (the key is also the IV) and Base64-encoded, which is the form
 * app.network.intercept.DecryptResponseInterceptor reads. It keeps the requests it was sent.
 * Run: java -cp target/classes adconfig.AdConfigServer [port] [data file]
 * and point the app at it with -Dscaniverse.ad.baseUrl=http://127.0.0.1:<port>/
 */
package adconfig;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AdConfigServer {
    /** The key the app's interceptor decrypts with. */
    public static final String KEY = "YOUR_AES_KEY_16B";
    public static final String DEFAULT_DATA = "stubs/adconfig/ad-items.json";

    /** One received request: its path and query, and its headers. */
    public static final class Request {
        public final URI uri;
        public final Headers headers;

        Request(URI uri, Headers headers) {
            this.uri = uri;
            this.headers = headers;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    /** The HTTP status of the answers; anything but 200 sends no list. */
    public volatile int status = 200;
    private final HttpServer server;
    private final Path data;

    public AdConfigServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            requests.add(new Request(exchange.getRequestURI(), exchange.getRequestHeaders()));
            byte[] body = status == 200 ? encrypt(Files.readString(this.data)).getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to give the app (scaniverse.ad.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    static String encrypt(String json) throws IOException {
        try {
            byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        AdConfigServer s = new AdConfigServer(port, Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Ad-config stand-in serving " + s.data + " at " + s.baseUrl());
    }
}
