/*
 * Stand-in for the app's servers (api.example, bigdata.example, the OCR, OSS and media hosts), which can't be
 * had: one small in-memory HTTP server on this machine, reached through the JVM's proxy setting. Each
 * area of the app registers the endpoints it calls (AuthApi, TableApi ...).
 */
package backend;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint's work: answers a request or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** Refuses a request with an HTTP status and the error body the app reads. */
    public static final class ApiError extends Exception {
        final int status;

        public ApiError(int status, String description) {
            super(description);
            this.status = status;
        }
    }

    /** An answer that is not JSON: the bytes as they are, with its content type and headers. */
    public static final class Raw {
        final byte[] body;
        final String contentType;
        final Map<String, String> headers = new HashMap<>();

        public Raw(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }

        public Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;
        public final BackendServer server;

        Request(BackendServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(), values.get(0)));
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            body = readAll(exchange.getRequestBody());
        }

        public String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonObject json() throws ApiError {
            try {
                JsonElement element = new JsonParser().parse(bodyText());
                if (element.isJsonObject()) {
                    return element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "请求内容有误");
        }

        /** The form fields of an application/x-www-form-urlencoded body. */
        public Map<String, List<String>> form() {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(bodyText(), form);
            return form;
        }

        /** The login token the app sends as its Authorization cookie, or null. */
        public String token() {
            String cookie = headers.get("cookie");
            if (cookie == null) {
                return null;
            }
            Matcher matcher = Pattern.compile("Authorization=bearer%20([^;]+)").matcher(cookie);
            return matcher.find() ? matcher.group(1) : null;
        }
    }

    private static final class Route {
        final String host;
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String host, String method, String path, Handler handler) {
            this.host = host;
            this.method = method;
            this.handler = handler;
            Matcher matcher = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (matcher.find()) {
                names.add(matcher.group(1));
                matcher.appendReplacement(regex, "([^/]+)");
            }
            matcher.appendTail(regex);
            pattern = Pattern.compile(regex.toString().replaceAll("/$", "") + "/?");
        }
    }

    private final HttpServer http;
    private TlsTunnel tunnel;
    private final List<Route> routes = new ArrayList<>();
    /** What the areas keep between requests, by name. */
    public final Map<String, Object> data = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        // Each area's own endpoints first: the first route that matches answers.
        AccountApi.register(this);
        AuthApi.register(this);
        CreditApi.register(this);
        DisApi.register(this);
        TableApi.register(this);
    }

    /** Starts the server on the port the JVM's http.proxyPort names, and the TLS tunnel on its https.proxyPort. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(System.getProperty("http.proxyPort", "18080")));
        server.http.start();
        if (System.getProperty("https.proxyPort") != null) {
            server.tunnel = new TlsTunnel(Integer.parseInt(System.getProperty("https.proxyPort")), server.http.getAddress().getPort());
        }
        return server;
    }

    public void stop() {
        if (tunnel != null) {
            tunnel.stop();
        }
        http.stop(0);
    }

    public void route(String host, String method, String path, Handler handler) {
        routes.add(new Route(host, method, path, handler));
    }

    public static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        try {
            Request request = new Request(this, exchange);
            result = dispatch(request);
        } catch (ApiError e) {
            status = e.status;
            Map<String, String> error = new LinkedHashMap<>();
            error.put("error", String.valueOf(e.status));
            error.put("errorDescription", e.getMessage());
            result = error;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = null;
        }
        byte[] bytes;
        if (result instanceof Raw) {
            bytes = ((Raw) result).body;
            exchange.getResponseHeaders().set("Content-Type", ((Raw) result).contentType);
            ((Raw) result).headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        } else {
            bytes = (result instanceof String ? (String) result : GSON.toJson(result)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Object dispatch(Request request) throws ApiError {
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(request.path);
            if ((route.host.equals("*") || route.host.equals(request.host)) && route.method.equals(request.method)
                    && matcher.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), matcher.group(i + 1));
                }
                log(request.method + " " + request.host + request.path);
                return route.handler.handle(request);
            }
        }
        log("no endpoint for " + request.method + " " + request.host + request.path);
        throw new ApiError(404, "请求地址不存在");
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
