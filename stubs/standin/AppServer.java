// Stands in for the maker's app server, run on this machine: it listens where the app's setting
// (AppServerConst.getBaseUrl()) points and answers the two services the app calls there, text
// translation (TranslateServer) and short speech recognition (SpeechServer). A try or test starts
// it with AppServer.start().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stark.common.basic.appserver.AppServerConst;

public final class AppServer {
    private static HttpServer server;

    private AppServer() {
    }

    /** Starts listening at the base URL's host and port; once running, later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI base = URI.create(AppServerConst.getBaseUrl());
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        // Translate: a form with q (the text), from and to (language codes).
        server.createContext(base.getPath() + "translate", exchange -> {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            try {
                reply(exchange, 200, TranslateServer.translate(form.get("q"), form.get("from"), form.get("to")));
            } catch (IllegalArgumentException e) {
                reply(exchange, 400, e.getMessage());
            }
        });
        // Speech recognition: the body is the recording.
        server.createContext(base.getPath() + "asr",
                exchange -> reply(exchange, 200, SpeechServer.recognize(exchange.getRequestBody().readAllBytes())));
        server.start();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
