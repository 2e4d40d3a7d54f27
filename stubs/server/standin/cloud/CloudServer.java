/*
 * Stand-in for the cloud platform the app talks to (its HTTP API, see the IService interface).
 * A small HTTP/1.1 server on 127.0.0.1 with an in-memory store (Store). Each part of the API is a
 * class that registers its routes (see Apis); a route answers one IService path. Paths are
 * matched as suffixes, so the base-URL prefixes the models add ("ppr/", "sms/api/" ...) don't
 * matter; unknown query or body keys are ignored, as the models send stale keys.
 * A request asking "Upgrade: websocket" on the same port goes to the socket registered for its
 * path (WebSocket, e.g. the STOMP endpoint of StompBroker).
 */
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CloudServer {

    /** One request as a route sees it. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public JsonObject body = new JsonObject();
        public String rawBody = "";
        public final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A parameter from the query, else from the JSON body; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A route answers a request with an object that is sent as JSON (a String is sent as is). */
    public interface Route {
        Object answer(Request request);
    }

    /** A route for a logged-in caller (LoginApi.caller): it gets the request and the caller. */
    public interface UserRoute {
        Object answer(Request request, JsonObject caller);
    }

    /** Serves one opened websocket until it closes. */
    public interface SocketRoute {
        void serve(WebSocket socket, Request request) throws IOException;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, SocketRoute> sockets = new LinkedHashMap<>();
    private ServerSocket server;

    public CloudServer() {
        Apis.registerAll(this);
    }

    public void route(String path, Route route) {
        routes.put(path.startsWith("/") ? path.substring(1) : path, route);
    }

    /** A route that answers 401 while no one is logged in. */
    public void route(String path, UserRoute route) {
        route(path, r -> {
            JsonObject caller = LoginApi.caller(store, r);
            return caller == null ? fail(401, "Please log in") : route.answer(r, caller);
        });
    }

    public void socket(String path, SocketRoute route) {
        sockets.put(path.startsWith("/") ? path.substring(1) : path, route);
    }

    /** Starts on 127.0.0.1 with a free port; returns the base URL ("http://127.0.0.1:PORT/"). */
    public String start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        daemon("cloud-stand-in", () -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    daemon("cloud-stand-in-conn", () -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getLocalPort() + "/";
    }

    public void stop() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private static <T> T find(Map<String, T> table, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        T best = null;
        int bestLength = -1;
        for (Map.Entry<String, T> e : table.entrySet()) {
            String key = e.getKey();
            if ((p.equals(key) || p.endsWith("/" + key)) && key.length() > bestLength) {
                best = e.getValue();
                bestLength = key.length();
            }
        }
        return best;
    }

    /** One connection: one request (answered with Connection: close, so no client keeps it), or one websocket. */
    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String line = readLine(in);
            if (line != null && !line.isEmpty()) {
                String[] first = line.split(" ");
                String target = first.length > 1 ? first[1] : "/";
                int q = target.indexOf('?');
                Request request = new Request(first[0], q < 0 ? target : target.substring(0, q));
                if (q >= 0) decodePairs(target.substring(q + 1), (k, v) -> request.query.put(k, v));
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int colon = h.indexOf(':');
                    if (colon > 0) request.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
                }
                if ("websocket".equalsIgnoreCase(request.headers.get("upgrade"))) {
                    SocketRoute route = find(sockets, request.path);
                    if (route == null) {
                        respond(out, 404, GSON.toJson(fail(404, "no socket at " + request.path)));
                        return;
                    }
                    route.serve(WebSocket.accept(request.headers.get("sec-websocket-key"), in, out), request);
                    return;
                }
                request.rawBody = readBody(in, request.headers);
                parseBody(request);
                respond(out, request);
                return;
            }
        } catch (IOException ignored) {
            // the peer went away
        }
    }

    private void respond(OutputStream out, Request request) throws IOException {
        Route route = find(routes, request.path);
        int status = 200;
        Object answer;
        if (route == null) {
            status = 404;
            answer = fail(404, "no such path: " + request.path);
        } else {
            try {
                answer = route.answer(request);
            } catch (RuntimeException e) {
                status = 500;
                answer = fail(500, String.valueOf(e));
            }
        }
        respond(out, status, answer instanceof String ? (String) answer : GSON.toJson(answer));
    }

    private static void respond(OutputStream out, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static void parseBody(Request request) {
        String type = request.headers.getOrDefault("content-type", "");
        if (type.contains("json") && !request.rawBody.isEmpty()) {
            JsonElement e = JsonParser.parseString(request.rawBody);
            if (e.isJsonObject()) request.body = e.getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            decodePairs(request.rawBody, (k, v) -> request.body.addProperty(k, v));
        }
    }

    private static void decodePairs(String text, java.util.function.BiConsumer<String, String> to) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            to.accept(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A line up to CRLF (ISO-8859-1), or null at the end of the stream. */
    static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return sb.length() == 0 ? null : sb.toString();
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }

    private static String readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                buffer.write(in.readNBytes(size));
            }
            readLine(in);
        } else {
            buffer.write(in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0"))));
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** The app's envelope {code, message, errorMessage, data}; code 0 is success. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = fail(0, "success");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("errorMessage", message);
        m.put("data", null);
        return m;
    }

    /** The second envelope {err, dat, desc, errorMessage}; err 0 is success. */
    public static Map<String, Object> dat(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("err", 0);
        m.put("desc", "success");
        m.put("errorMessage", "success");
        m.put("dat", data);
        return m;
    }

    /** A row's field as text; "" when the row or the field is missing or null. */
    public static String text(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A row's field as a number; 0 when it is missing, null or not a number. */
    public static BigDecimal num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        try {
            return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
        } catch (NumberFormatException ex) {
            return BigDecimal.ZERO;
        }
    }

    /** Page number page (from 1) of size rows. */
    public static <T> List<T> slice(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** Page number page (from 1) of size rows as {total, items}. */
    public static Map<String, Object> page(List<?> rows, int page, int size) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("items", slice(rows, page, size));
        return m;
    }
}
