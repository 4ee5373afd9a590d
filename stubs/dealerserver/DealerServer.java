package dealerserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the dealer platform's HTTP server (api/network/NetWorkService), which can't be had,
 * for runs and tests. Data lives in memory, seeded from stubs/dealerserver/seed.json. Replies are
 * {"code":200,"msg":"...","body":...}; token paths need the header access_token of a login.
 * Paths are registered by the *Routes classes, one per group of services.
 */
public class DealerServer {

    public static final String DEFAULT_SEED = "stubs/dealerserver/seed.json";
    static final int SUCCESS = 200, TOKEN_INVALID = 401, ERROR = 500;

    /** One path: returns the reply body (never null), or throws Fail. */
    interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A refused request: its code and msg are sent back. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(ERROR, msg);
        }
    }

    /** A reply written as it is, without the code/msg/body wrapper (a byte[] goes out as a file). */
    static class Raw {
        final Object json;

        Raw(Object json) {
            this.json = json;
        }
    }

    /** An uploaded multipart file. */
    static class Part {
        String name, filename;
        byte[] bytes;
    }

    /** One request: form, query and multipart text fields, uploaded files, and the caller. */
    static class Req {
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        JsonObject user;

        String get(String name) {
            return fields.get(name);
        }

        String need(String name) {
            String value = fields.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return value.trim();
        }

        int intOf(String name, int def) {
            String value = fields.get(name);
            try {
                return value == null || value.isEmpty() ? def : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数格式错误 " + name);
            }
        }
    }

    final Gson gson = new Gson();
    final JsonObject db;
    final SecureRandom random = new SecureRandom();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final Map<String, Route> tokenRoutes = new HashMap<>();
    /** Tokens in force → user id; every token ever issued → user id (for refresh). */
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> issued = new HashMap<>();
    /** Last SMS code per telephone. */
    final Map<String, String> codes = new HashMap<>();
    private HttpServer http;

    DealerServer(JsonObject db) {
        this.db = db;
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        StaffRoutes.register(this);
        GeneralRoutes.register(this);
        LoanRoutes.register(this);
        LoanFlowRoutes.register(this);
        CreditRoutes.register(this);
        FactoryRoutes.register(this);
        SalaryRoutes.register(this);
        InsuranceRoutes.register(this);
        ShopRoutes.register(this);
        InsuranceBuyRoutes.register(this);
    }

    public static DealerServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static DealerServer start(int port, String seedPath) throws IOException {
        JsonObject db;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        DealerServer server = new DealerServer(db);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        DealerServer server = start(port, args.length > 1 ? args[1] : DEFAULT_SEED);
        System.out.println("dealer server at " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- for tests ----

    /** The last SMS code sent to a telephone, or null. */
    public synchronized String lastCode(String telephone) {
        return codes.get(telephone);
    }

    /** Ends every token in force: the next token call gets 401 and must refresh. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** A copy of a stored collection of the data (e.g. "users", "devices", "shareLogs", "errorUploads", "staff"). */
    public synchronized JsonArray list(String name) {
        return arr(name).deepCopy();
    }

    /** A copy of the user with this telephone, or null. */
    public synchronized JsonObject user(String telephone) {
        JsonObject user = find(arr("users"), "telephone", telephone);
        return user == null ? null : user.deepCopy();
    }

    // ---- registration and serving ----

    /** A path anyone may call. */
    void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    /** A path that needs a valid access_token. */
    void token(String path, Route route) {
        tokenRoutes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Route route = openRoutes.get(path);
            boolean needToken = route == null;
            if (needToken) {
                route = tokenRoutes.get(path);
            }
            if (route == null) {
                write(ex, 404, reply(404, "no such path: " + path, null));
                return;
            }
            Req req = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            parseBody(ex, req);
            Object out;
            synchronized (this) {
                if (needToken) {
                    Integer userId = tokens.get(ex.getRequestHeaders().getFirst("access_token"));
                    req.user = userId == null ? null : find(arr("users"), "id", String.valueOf(userId));
                }
                if (needToken && req.user == null) {
                    out = reply(TOKEN_INVALID, "登录已失效，请重新登录", null);
                } else {
                    out = answer(route, req);
                }
            }
            write(ex, 200, out);
        } catch (RuntimeException e) {
            write(ex, 500, reply(ERROR, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private Object answer(Route route, Req req) {
        try {
            Object body = route.handle(req);
            if (body instanceof Raw) {
                return ((Raw) body).json;
            }
            return reply(SUCCESS, "成功", body == null ? new JsonObject() : body);
        } catch (Fail f) {
            return reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return reply(ERROR, "系统错误: " + e, null);
        }
    }

    private JsonObject reply(int code, String msg, Object body) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (body != null) {
            out.add("body", gson.toJsonTree(body));
        }
        return out;
    }

    private void write(HttpExchange ex, int status, Object json) throws IOException {
        byte[] bytes = json instanceof byte[] ? (byte[]) json
                : gson.toJson(json instanceof JsonElement ? (JsonElement) json : gson.toJsonTree(json)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", json instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String raw, Req req) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            req.fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseBody(HttpExchange ex, Req req) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req);
        } else if (lower.startsWith("multipart/")) {
            String boundary = param(type, "boundary");
            if (boundary == null) {
                throw new Fail("multipart without boundary");
            }
            parseMultipart(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), req);
        }
    }

    /** Splits a multipart body at its boundary; parts with a filename are files, others text fields. */
    private static void parseMultipart(byte[] body, byte[] boundary, Req req) {
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                break;
            }
            int next = indexOf(body, boundary, headEnd + 4);
            if (next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String disposition = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    disposition = line;
                }
            }
            String name = disposition == null ? null : param(disposition, "name");
            String filename = disposition == null ? null : param(disposition, "filename");
            if (filename != null) {
                Part part = new Part();
                part.name = name;
                part.filename = filename;
                part.bytes = content;
                req.files.add(part);
            } else if (name != null) {
                req.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** The value of key=value or key="value" in a header, or null. */
    private static String param(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.regionMatches(true, 0, key + "=", 0, key.length() + 1)) {
                String value = p.substring(key.length() + 1);
                return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                        ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- data helpers for the routes ----

    /** The named collection of the data, created empty when the seed has none. */
    JsonArray arr(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first object of a collection whose key equals value (compared as text), or null. */
    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /** One page (1-based) of items as {"total":n,"data":[...]}. */
    static JsonObject page(List<JsonObject> items, int page, int rows) {
        JsonArray data = new JsonArray();
        int from = Math.max(0, (page - 1) * rows);
        for (int i = from; i < items.size() && i < from + rows; i++) {
            data.add(items.get(i));
        }
        return listBody(data, items.size());
    }

    static JsonObject listBody(JsonArray data, int total) {
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        out.add("data", data);
        return out;
    }

    /** {"data": value} */
    static JsonObject data(JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("data", value);
        return out;
    }

    JsonObject dealer(String dealerCode) {
        JsonObject dealer = find(arr("dealers"), "dealerCode", dealerCode);
        if (dealer == null) {
            throw new Fail("经销商不存在");
        }
        return dealer;
    }

    /** The user's membership row of a dealer ({dealerCode, businesses}); Fail when the user is not in it. */
    static JsonObject membership(JsonObject user, String dealerCode) {
        JsonObject row = find(user.getAsJsonArray("dealerVoList"), "dealerCode", dealerCode);
        if (row == null) {
            throw new Fail("无权访问该经销商");
        }
        return row;
    }

    String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        issued.put(token, userId);
        return token;
    }

    String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }
}
