package startup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the start-up data server, which can't be had here: serves the files of stubs/data
 * (on the test class path) on 127.0.0.1 at a free port. "{base}" in a served JSON file becomes the
 * server's own address, so the data's links point back at it. start() also sets startup.data.url,
 * the setting that native-lib's stand-in (stubs/c) gives SplashActivity as its data address.
 */
public final class DataServer {
    private static String base;

    /** Starts the server once and gives its address. */
    public static synchronized String start() throws IOException {
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                try (InputStream in = DataServer.class.getResourceAsStream(path); OutputStream out = exchange.getResponseBody()) {
                    if (in == null) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    byte[] body = in.readAllBytes();
                    if (path.endsWith(".json")) {
                        body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                    }
                    exchange.sendResponseHeaders(200, body.length);
                    out.write(body);
                }
            });
            server.start();
        }
        System.setProperty("startup.data.url", base + "/startup.json");
        return base;
    }
}
