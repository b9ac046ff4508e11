/*
 * Stand-in for the remote services that can't be had here (the config service, the update
 * service): a small HTTP server on this machine that answers GET /a/b with the file a/b.json (or
 * a/b) under its root folder (stubs/server in the tests), and 404 otherwise. Query strings are
 * ignored.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class JsonFileServer {
    private final HttpServer server;

    private JsonFileServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving root on localhost; port 0 takes a free one. */
    public static JsonFileServer start(int port, final File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                File file = new File(root, path + ".json");
                if (!file.isFile()) {
                    file = new File(root, path);
                }
                boolean found = !path.contains("..") && file.isFile();
                byte[] body = found ? Files.readAllBytes(file.toPath()) : "{}".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        return new JsonFileServer(server);
    }

    /** The address to point a setting at, ending in "/". */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
