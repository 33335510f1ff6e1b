/*
 * Sends each request through serve, which maps /img/ paths to Png, /files/ paths to the in-memory
 * uploads map, /h5/ paths to classpath resources under /stub/server, and every other path to api.
 * api finds a Route by exact path and builds a Req from the query string plus a multipart,
 * JSON-object or form body. It then runs the handler while holding the StubServer monitor, so no
 * two handlers, and no handler and public helper such as lastCode or setBalance, run at the same
 * time. A handler's return value becomes a status 1 envelope, where an Ok supplies its own
 * message, and a thrown Fail becomes a status 0 envelope carrying its tip and code, still sent
 * with HTTP 200. Encrypted routes need the rsaKey header to match a ciphertext that setRsaKey
 * returned earlier, after spaces are turned back into plus signs, and their envelope text is sent
 * AES-encrypted under that key. Accounts, Content and Services add their own routes from the
 * constructor, so every route exists before start is called.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a small HTTP server on the JDK's built-in HttpServer, bound to
 * 127.0.0.1. It answers the calls the app makes (paths as in UrlUtils, relative to root_url) with
 * the envelope JSONUtil reads: {"status":1|0,"message":..,"data":..,"tip":..,"responseCode":..}.
 * State (users, codes, tokens, orders, files) lives in memory only.
 *
 * Command line: {@code java stub.server.StubServer <port>} (0 = any free port; the bound port is
 * printed). In-process: {@code new StubServer().start(port)}, {@link #stop()}, {@link #lastCode}.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A handler's answer; its data goes into the envelope. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Ends a call with the envelope's failure. */
    static final class Fail extends Exception {
        final String tip;
        final int responseCode;

        Fail(String message) {
            this(message, "", 400);
        }

        Fail(String message, String tip, int responseCode) {
            super(message);
            this.tip = tip;
            this.responseCode = responseCode;
        }
    }

    /** A success with its own message. */
    static final class Ok {
        final Object data;
        final String message;

        Ok(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    /** An uploaded file part. */
    static final class Part {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query, form, multipart fields or a JSON object), headers and files. */
    final class Req {
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final String base;
        final String token;
        final String rsaKey;
        /** The "deviceId" header every app request carries. */
        String deviceId = "";

        Req(String path, String base, String token, String rsaKey) {
            this.path = path;
            this.base = base;
            this.token = token;
            this.rsaKey = rsaKey;
        }

        String opt(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name) throws Fail {
            String v = opt(name);
            if (v.isEmpty() || "null".equals(v)) {
                throw new Fail("参数" + name + "不能为空");
            }
            return v;
        }

        /** The logged-in user named by the "token" header; 401 when there is none. */
        Accounts.User user() throws Fail {
            Accounts.User u = accounts.userByToken(token);
            if (u == null) {
                throw new Fail("登录已失效，请重新登录", "", 401);
            }
            return u;
        }

        Accounts.User userOrNull() {
            return accounts.userByToken(token);
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean encrypted;

        Route(Handler handler, boolean encrypted) {
            this.handler = handler;
            this.encrypted = encrypted;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    /** AES keys handed out by /app-server/rsa/setRsaKey, by the RSA ciphertext the app sends back as "rsaKey". */
    private final Map<String, String> aesKeys = new HashMap<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final List<Map<String, String>> records = new ArrayList<>();

    final Accounts accounts = new Accounts();
    final Content content = new Content();
    final Services services = new Services(this);

    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        route("/app-server/rsa/setRsaKey", this::setRsaKey);
        route("/app-server/file/upload", this::upload);
        route("/app-server/upload/uploadFile", this::upload);
        // click and report calls, with the fields their callers always fill
        record("/app-server/homePageInfo/menuClick", "id", "position");
        record("/app-server/news/scan", "id");
        record("/report/zk/menuClick/saveRecord", "type", "menuId");
        record("/report/common/recommend/menuClick", "type", "menuId");
        record("/report/track/menuClick", "type", "event");
        record("/report/track/loginRegister", "phoneNum", "type", "event");
        record("/app-custom/zk/promotion/save-register-login", "phone", "channelCode");
        record("/app-custom/zk/promotion/save-verify", "phone", "channelCode");
        accounts.register(this);
        content.register(this);
        services.register(this);
    }

    void route(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    /** A doPostkey call: the reply is AES-encrypted with the key named by the "rsaKey" header. */
    void routeEncrypted(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int bound = new StubServer().start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + bound);
    }

    /** Starts listening on 127.0.0.1 at the port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last SMS code sent to the phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (this) {
            return accounts.lastCode(phone);
        }
    }

    /**
     * Binds a bank card to the user with this phone (the app's card binding screens are not in
     * the code); the user's member account is opened if it is not yet. False when no such user.
     */
    public boolean addBankCard(String phone, String bankName, String cardNo) {
        synchronized (this) {
            return services.addBankCard(phone, bankName, cardNo);
        }
    }

    /**
     * Sets the electronic account balance of the user with this phone (nothing is ever paid in
     * here); the member account is opened if it is not yet. False when no such user.
     */
    public boolean setBalance(String phone, String balance) {
        synchronized (this) {
            return services.setBalance(phone, balance);
        }
    }

    /** Parameters of the click/report calls recorded for a path, oldest first. */
    public List<Map<String, String>> recorded(String path) {
        synchronized (this) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> r : records) {
                if (path.equals(r.get("path"))) {
                    Map<String, String> copy = new LinkedHashMap<>(r);
                    copy.remove("path");
                    out.add(copy);
                }
            }
            return out;
        }
    }

    // ---- calls answered here ----

    private Object setRsaKey(Req req) throws Fail {
        PublicKey key;
        try {
            key = Crypto.publicKey(req.need("rsaPublicKey"));
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail("rsaPublicKey不是有效的RSA公钥");
        }
        String aesKey = Crypto.newAesKey();
        String cipher;
        try {
            cipher = Crypto.rsaEncrypt(key, aesKey.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new Fail("rsaPublicKey不是有效的RSA公钥");
        }
        aesKeys.put(cipher, aesKey);
        return cipher;
    }

    private Object upload(Req req) throws Fail {
        if (req.files.isEmpty()) {
            throw new Fail("请选择要上传的文件");
        }
        Part part = req.files.get(0);
        String name = part.fileName == null ? "" : part.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot).toLowerCase(Locale.ROOT) : "";
        String stored = UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(stored, part);
        return req.base + "/files/" + stored;
    }

    private void record(String path, String... required) {
        route(path, req -> {
            for (String name : required) {
                req.need(name);
            }
            return record(req);
        });
    }

    private Object record(Req req) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("path", req.path);
        r.putAll(req.params);
        records.add(r);
        return null;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                byte[] png = Png.forName(path.substring(5));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (path.startsWith("/files/")) {
                Part part;
                synchronized (this) {
                    part = uploads.get(path.substring(7));
                }
                if (part == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, part.contentType == null ? "application/octet-stream" : part.contentType, part.bytes);
                }
            } else if (path.startsWith("/h5/")) {
                page(ex, path);
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, GSON.toJson(failure(new Fail("服务器错误: " + e, "", 500))));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            sendJson(ex, 404, GSON.toJson(failure(new Fail("接口不存在: " + path, "", 404))));
            return;
        }
        Req req = parse(ex, path);
        String aesKey = null;
        JsonObject env;
        synchronized (this) {
            if (route.encrypted) {
                aesKey = req.rsaKey == null ? null : aesKeys.get(req.rsaKey.trim().replace(' ', '+'));
                if (aesKey == null) {
                    sendJson(ex, 200, GSON.toJson(failure(new Fail("rsaKey无效，请重新获取密钥"))));
                    return;
                }
            }
            try {
                env = success(route.handler.handle(req));
            } catch (Fail f) {
                env = failure(f);
            }
        }
        String text = GSON.toJson(env);
        if (aesKey != null) {
            send(ex, 200, "text/plain;charset=UTF-8", Crypto.aesEncrypt(aesKey, text).getBytes(StandardCharsets.UTF_8));
        } else {
            sendJson(ex, 200, text);
        }
    }

    private JsonObject success(Object result) {
        String message = "操作成功";
        Object data = result;
        if (result instanceof Ok) {
            message = ((Ok) result).message;
            data = ((Ok) result).data;
        }
        JsonObject env = new JsonObject();
        env.addProperty("status", 1);
        env.addProperty("message", message);
        env.add("data", toJson(data));
        env.addProperty("tip", "");
        env.addProperty("responseCode", 200);
        return env;
    }

    private static JsonObject failure(Fail f) {
        JsonObject env = new JsonObject();
        env.addProperty("status", 0);
        env.addProperty("message", f.getMessage());
        env.add("data", JsonNull.INSTANCE);
        env.addProperty("tip", f.tip);
        env.addProperty("responseCode", f.responseCode);
        return env;
    }

    static JsonElement toJson(Object data) {
        if (data == null) {
            return JsonNull.INSTANCE;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        if (data instanceof String) {
            return new JsonPrimitive((String) data);
        }
        return GSON.toJsonTree(data);
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String resource = path.endsWith("/") ? path + "index.html" : path;
        if (resource.contains("..")) {
            send(ex, 404, "text/plain;charset=UTF-8", new byte[0]);
            return;
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/stub/server" + resource)) {
            if (in == null) {
                send(ex, 404, "text/html;charset=UTF-8", "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = resource.endsWith(".html") ? "text/html;charset=UTF-8"
                    : resource.endsWith(".js") ? "application/javascript;charset=UTF-8"
                    : resource.endsWith(".css") ? "text/css;charset=UTF-8" : "application/octet-stream";
            send(ex, 200, type, in.readAllBytes());
        }
    }

    private Req parse(HttpExchange ex, String path) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        Req req = new Req(path, "http://" + host, ex.getRequestHeaders().getFirst("token"),
                ex.getRequestHeaders().getFirst("rsaKey"));
        String deviceId = ex.getRequestHeaders().getFirst("deviceId");
        req.deviceId = deviceId == null ? "" : deviceId.trim();
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(ex.getRequestHeaders().getFirst("Content-Type")), req);
        } else if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    req.params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        if (boundary.isEmpty()) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            if (fileName != null) {
                req.files.add(new Part(name, fileName, partType, content));
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, int code, String json) throws IOException {
        send(ex, code, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
