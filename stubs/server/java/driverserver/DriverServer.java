/*
 * The app's server stand-in: a small working replacement for the app's backend (which cannot be
 * had), built on the JDK HttpServer and Gson. It serves the paths the app calls (http/OkGoUtils),
 * with the protocol the app speaks: signed URLs (scene, timestamp, sign), bearer tokens, the
 * {code, success, msg, data} envelope, 3DES-encoded data when the app's mServerbodyFlag asks for
 * it, and uploaded files served back by URL. Every reply is computed from its Store.
 */
package driverserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DriverServer {

    /** A path handler: returns the value of `data` (null for none) or throws ApiException. */
    public interface Route {
        Object handle(Req req) throws ApiException;
    }

    private static final class RouteEntry {
        final boolean needUser;
        final Route route;

        RouteEntry(boolean needUser, Route route) {
            this.needUser = needUser;
            this.route = route;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int requestedPort;
    private HttpServer httpServer;
    private final Store store;
    private final Map<String, RouteEntry> routes = new HashMap<>();
    private final Map<String, Integer> callCounts = new ConcurrentHashMap<>();
    private final Path fileDir;
    private final boolean encrypt;
    private final Des3 des3;
    private final WebRoutes web;

    public DriverServer(int port) {
        this.requestedPort = port;
        int flag = Integer.getInteger("driver.server.flag", 1);
        this.encrypt = flag == 1 || flag == 2 || flag == 5;
        this.des3 = new Des3(System.getProperty("driver.des3.key", "brilevikdriver3deskey024"),
                System.getProperty("driver.des3.iv", "20190601"));
        try {
            this.fileDir = Files.createTempDirectory("driverserver-files");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        this.store = new Store();
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        SupplyRoutes.register(this);
        UserRoutes.register(this);
        AccountRoutes.register(this);
        this.web = WebRoutes.register(this);
        SupplyDetailRoutes.register(this);
        MineRoutes.register(this);
        SubscribeRoutes.register(this);
        CarWashRoutes.register(this);
        TradeRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        DriverServer server = new DriverServer(port).start();
        System.out.println("Driver server stand-in at " + server.getBaseUrl()
                + " (encrypt data: " + server.isEncrypt() + ")");
    }

    public synchronized DriverServer start() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "driverserver");
            t.setDaemon(true);
            return t;
        });
        httpServer.setExecutor(executor);
        httpServer.createContext("/", this::serve);
        httpServer.start();
        return this;
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public Store getStore() {
        return store;
    }

    /** Reloads the seed, drops tokens, codes, uploads' records and call counts (for tests). */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        callCounts.clear();
    }

    public int getCallCount(String path) {
        Integer n = callCounts.get(stripSlash(path));
        return n == null ? 0 : n;
    }

    public String getLastCode(String phone) {
        synchronized (store) {
            return store.lastCode(phone);
        }
    }

    public void expireToken(String token) {
        synchronized (store) {
            store.expireToken(token);
        }
    }

    /** Registers a path (no leading "/"); "METHOD path" registers it for one method only. */
    public void route(String path, boolean needUser, Route route) {
        routes.put(path, new RouteEntry(needUser, route));
    }

    /** Keeps an uploaded file and returns the URL it is served back under. */
    public String saveUpload(Req.UploadedFile file) {
        String name = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime())
                + extensionOf(file.fileName);
        try {
            Files.write(fileDir.resolve(name), file.content);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return getBaseUrl() + "files/" + name;
    }

    /** Turns a seed path such as "static/banner_1.png" into a full URL on this server. */
    public String url(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.isEmpty() || pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        return getBaseUrl() + stripSlash(pathOrUrl);
    }

    // ------------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = stripSlash(ex.getRequestURI().getRawPath());
            callCounts.merge(path, 1, Integer::sum);
            if (path.startsWith("files/") || path.startsWith("static/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("h5/")) {
                web.serveH5(ex, path);
                return;
            }
            RouteEntry entry = routes.get(ex.getRequestMethod() + " " + path);
            if (entry == null) {
                entry = routes.get(path);
            }
            if (entry == null) {
                send(ex, 404, error(404, "接口不存在：" + path));
                return;
            }
            Req req = Req.parse(this, ex, path);
            if (!Sign.check(req)) {
                send(ex, 200, error(1001, "签名错误"));
                return;
            }
            Object data;
            synchronized (store) {
                req.user = store.userForToken(req.token());
                if (entry.needUser && req.user == null) {
                    send(ex, 401, error(4100, "登录已过期，请重新登录"));
                    return;
                }
                try {
                    data = entry.route.handle(req);
                } catch (ApiException e) {
                    send(ex, 200, error(e.code, e.getMessage()));
                    return;
                }
            }
            send(ex, 200, ok(data));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, error(500, "服务器错误"));
        } finally {
            ex.close();
        }
    }

    private JsonObject ok(Object data) {
        String msg = "ok";
        if (data instanceof Reply) {
            msg = ((Reply) data).msg;
            data = ((Reply) data).data;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("success", true);
        o.addProperty("msg", msg);
        if (data != null) {
            JsonElement value = GSON.toJsonTree(data);
            if (encrypt) {
                o.addProperty("data", des3.encode(GSON.toJson(value)));
            } else {
                o.add("data", value);
            }
        }
        return o;
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("msg", msg);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        drain(ex.getRequestBody());
        byte[] bytes = null;
        String name = path.substring(path.indexOf('/') + 1);
        if (!name.contains("/") && !name.contains("..") && !name.isEmpty()) {
            if (path.startsWith("files/")) {
                Path p = fileDir.resolve(name);
                if (Files.isRegularFile(p)) {
                    bytes = Files.readAllBytes(p);
                }
            } else {
                bytes = StaticImages.png(name);
            }
        }
        if (bytes == null) {
            send(ex, 404, error(404, "文件不存在"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", contentType(name));
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buf = new byte[4096];
        while (in.read(buf) != -1) {
            // discard
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static String extensionOf(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 ? fileName.substring(dot) : "";
        return ext.matches("\\.[A-Za-z0-9]{1,5}") ? ext : "";
    }

    static String stripSlash(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}
