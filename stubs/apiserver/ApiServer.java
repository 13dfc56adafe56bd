/*
 * Stand-in for the app's API server, which is not here: a JDK HttpServer on this machine that
 * serves a data folder. GET /a/b?goods_id=X answers with <data>/a/b/X.json, GET /a/b with
 * <data>/a/b.json, anything else with 404.
 */
package apiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ApiServer {

    public static HttpServer start(final File data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String id = query == null ? "" : query.startsWith("goods_id=") ? "/" + query.substring(9) : null;
            File file = new File(data, exchange.getRequestURI().getPath() + id + ".json");
            byte[] body = id != null && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
