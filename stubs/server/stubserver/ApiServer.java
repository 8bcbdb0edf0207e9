/*
 * STAND-IN for the app's backend: the API behind api.media.example,
 * api.backend.example, contentapi.example and the other *.example hosts the app names, plus the
 * Samzo, gift card, Twid and Recosense addresses the app computes from its settings. That backend
 * can't be had here, so this small server answers the same paths over the data file
 * stubs/server/catalogue.json. Replies are computed from the request and from the state the
 * server keeps while it runs (users, OTPs, sessions, my list, play positions, orders, coins).
 * Payment gateways, billing, SMS and e-mail are not rebuilt: an order can be created but never
 * paid, and OTPs are read through otpFor(). Built on the JDK's com.sun.net.httpserver and Gson.
 *
 * Start it alone: java -cp <test-classes>:<gson.jar> stubserver.ApiServer 8080
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    /** Written in data and replies where the server's own base URL belongs; replaced on output. */
    static final String BASE = "{BASE}";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: reads the request, returns the reply body or throws ApiError. */
    interface Handler {
        JsonObject handle(Req req);
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    final Accounts accounts;
    final Catalogue catalogue;
    final Shop shop;

    private ApiServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.accounts = new Accounts(data);
        this.catalogue = new Catalogue(data, accounts);
        this.shop = new Shop(data, accounts);
        accounts.routes(routes);
        catalogue.routes(routes);
        shop.routes(routes);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            JsonObject data = loadData();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, data);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The OTP last issued to a user (mobile or e-mail id, in any of its forms), or null. */
    public synchronized String otpFor(String userId) {
        return accounts.otpFor(userId);
    }

    /** The e-mail link hash last issued to a user (verify or reset), or null. */
    public synchronized String hashFor(String userId) {
        return accounts.hashFor(userId);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = start(port);
        System.out.println("stubserver listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    static JsonObject loadData() throws IOException {
        Path path = Paths.get(System.getProperty("stubserver.data", "stubs/server/catalogue.json"));
        if (!Files.isRegularFile(path)) {
            throw new IOException("catalogue not found: " + path.toAbsolutePath()
                    + " (run from the repository root or set -Dstubserver.data)");
        }
        return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
    }

    /* ---------------- HTTP ---------------- */

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null || host.isEmpty() ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/images/") || path.startsWith("/media/") || path.startsWith("/games/")
                    || path.startsWith("/operator/")) {
                StaticFiles.serve(ex, method, path);
                return;
            }
            int status = 200;
            JsonObject reply;
            try {
                Req req = new Req(method, path, query(ex.getRequestURI().getRawQuery()), body(ex), ex, base);
                reply = dispatch(req);
            } catch (ApiError e) {
                status = e.status;
                reply = e.body();
            } catch (RuntimeException e) {
                status = 500;
                reply = new ApiError(500, 500, "Server error: " + e).body();
                e.printStackTrace();
            }
            byte[] out = GSON.toJson(reply).replace(BASE, base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, method.equals("HEAD") ? -1 : out.length);
            if (!method.equals("HEAD")) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(Req req) {
        String verb = req.method.equals("HEAD") ? "GET" : req.method;
        Handler h = routes.get(verb + " " + req.path);
        if (h == null && routes.keySet().stream().anyMatch(k -> k.endsWith(" " + req.path))) {
            throw new ApiError(405, 405, "Method " + req.method + " not allowed on " + req.path);
        }
        synchronized (this) {
            if (h != null) return h.handle(req);
            if (req.path.startsWith("/index/pages/distrotv/page/")) {
                return catalogue.distroPage(req, req.path.substring("/index/pages/distrotv/page/".length()));
            }
            if (req.path.startsWith("/v2/") && req.path.length() > 4) {
                // Pages and contents are addressed by their slug or url under /v2/.
                String rest = decode(req.path.substring(4));
                if (verb.equals("POST")) return catalogue.typePage(req, rest);
                if (verb.equals("GET")) return catalogue.pageOrContent(req, rest);
            }
        }
        throw new ApiError(404, 404, "No such endpoint: " + req.method + " " + req.path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.put(k, v);
        }
        return q;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            bytes = buf.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, 1000, "The request body must be a JSON object");
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /* ---------------- request and error ---------------- */

    /** A request: JSON body fields and query parameters are read alike. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final HttpExchange ex;
        /** This server's base URL as the client reached it, ending in "/". */
        final String base;

        Req(String method, String path, Map<String, String> query, JsonObject body, HttpExchange ex, String base) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.ex = ex;
            this.base = base;
        }

        /** The field as text ("" when absent or null); numbers and booleans as written. */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
            }
            String q = query.get(key);
            return q == null ? "" : q.trim();
        }

        /** The field, which must be present and not empty. */
        String need(String key) {
            String v = str(key);
            if (v.isEmpty()) throw new ApiError(400, 1001, key + " is required");
            return v;
        }

        boolean has(String key) {
            return !str(key).isEmpty();
        }

        boolean flag(String key) {
            return str(key).equalsIgnoreCase("true");
        }

        int integer(String key, int fallback) {
            String v = str(key);
            if (v.isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, 1002, key + " must be a number");
            }
        }

        double number(String key) {
            String v = need(key);
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, 1002, key + " must be a number");
            }
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    /** An error reply: {message, errorcode, success:false} with a non-2xx status. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("message", getMessage());
            o.addProperty("errorcode", code);
            o.addProperty("success", false);
            // EpicOnAPI reads the message of an error body from "error".
            o.addProperty("error", getMessage());
            return o;
        }
    }

    /** {success:true, message} */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }
}
