// Stand-in for the promotion server behind AppConfig.serverUrl: a small working replacement,
// built on the JDK's own HTTP server and listening on loopback only. README.md describes its data.
package promotion;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the app's three kinds of call from a data folder:
 * GET /{prefix}/{list}/{appId} gives apps/{appId}/{list}.tsv as the JSON list, with the app's
 * links from apps/{appId}/app.properties; POST /GS/photo_art_studio with app_id and device_token
 * registers a token; a GET that names a file under files/ serves it (pictures, the privacy page).
 */
public class PromotionServer {
    public static final String TOKEN_PATH = "/GS/photo_art_studio";

    private final HttpServer server;
    private final File data;
    private final Map<String, Set<String>> tokens = new ConcurrentHashMap<>();

    public PromotionServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        File data = new File(args.length > 1 ? args[1] : "stubs/promotion/data");
        PromotionServer promotionServer = new PromotionServer(port, data);
        promotionServer.start();
        System.out.println("Promotion server on " + promotionServer.baseUrl() + " serving " + data);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address the app's AppConfig.serverUrl takes, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The device tokens registered so far for one app id. */
    public Set<String> tokens(String appId) {
        return tokens.getOrDefault(appId, Set.of());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.substring(1).split("/");
            File file = new File(data, "files" + path);
            if ("POST".equals(exchange.getRequestMethod()) && TOKEN_PATH.equals(path)) {
                register(exchange);
            } else if (file.isFile() && file.getCanonicalPath().startsWith(new File(data, "files").getCanonicalPath())) {
                String type = path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
                send(exchange, 200, type, Files.readAllBytes(file.toPath()));
            } else if (parts.length == 3) {
                list(exchange, parts[2], parts[1]);
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private void list(HttpExchange exchange, String appId, String name) throws IOException {
        File app = new File(data, "apps/" + appId);
        File table = new File(app, name + ".tsv");
        if (!new File(app, "app.properties").isFile()) {
            json(exchange, "{\"status\":false,\"message\":\"unknown app\"}");
            return;
        }
        if (!table.isFile()) {
            json(exchange, "{\"status\":false,\"message\":\"unknown list\"}");
            return;
        }
        Properties links = new Properties();
        try (InputStream in = new FileInputStream(new File(app, "app.properties"))) {
            links.load(in);
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        List<String> rows = Files.readAllLines(table.toPath(), StandardCharsets.UTF_8);
        String[] keys = rows.get(0).split("\t");
        StringBuilder body = new StringBuilder("{\"status\":true");
        for (String key : links.stringPropertyNames()) {
            body.append(",\"").append(key).append("\":").append(quote(absolute(base, links.getProperty(key))));
        }
        body.append(",\"data\":[");
        for (int r = 1; r < rows.size(); r++) {
            if (rows.get(r).isEmpty()) {
                continue;
            }
            String[] values = rows.get(r).split("\t", -1);
            body.append(body.charAt(body.length() - 1) == '[' ? "{" : ",{");
            for (int k = 0; k < keys.length; k++) {
                // Icons are fetched as they are sent; the other pictures are named under imageUrl.
                String value = keys[k].equals("icon_link") ? absolute(base + "images/", values[k]) : values[k];
                body.append(k == 0 ? "" : ",").append(quote(keys[k])).append(':').append(quote(value));
            }
            body.append('}');
        }
        json(exchange, body.append("]}").toString());
    }

    private void register(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String appId = form.get("app_id");
        String token = form.get("device_token");
        if (appId == null || token == null || token.isEmpty()
                || !new File(data, "apps/" + appId + "/app.properties").isFile()) {
            json(exchange, "{\"status\":false,\"message\":\"app_id and device_token of a known app are required\"}");
            return;
        }
        tokens.computeIfAbsent(appId, k -> ConcurrentHashMap.newKeySet()).add(token);
        json(exchange, "{\"status\":true,\"message\":\"registered\"}");
    }

    private static String absolute(String base, String link) {
        return link.contains(":") ? link : base + link;
    }

    private static String quote(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : value.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        return out.append('"').toString();
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
