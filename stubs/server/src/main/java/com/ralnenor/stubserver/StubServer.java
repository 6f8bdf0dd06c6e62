// Stand-in for the app's backend servers (account, news, comment, @ message, points, topics): a small
// HTTP server on 127.0.0.1 over in-memory data seeded from seed.json (see Store). Every answer is the
// app's envelope {code, resultCode, resultMessage, resultData}; paged lists are {returnData: [...]}.
package com.ralnenor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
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

public class StubServer {

    /** A handler returns the resultData of the answer (a JsonElement, a String, a number, a boolean or null). */
    interface Handler { Object handle(Req q) throws Exception; }

    /** An answer with a non-zero code: the app shows the message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** The code the app gets when a call needs a signed-in user and the token is missing or unknown. */
    static final int NEED_LOGIN = 488888888;

    /** Routes by method and path; a request path may carry any prefix before a route's path. */
    static class Router {
        private final Map<String, Handler> routes = new LinkedHashMap<>();
        void get(String path, Handler h) { routes.put("GET " + norm(path), h); }
        void post(String path, Handler h) { routes.put("POST " + norm(path), h); }
        void any(String path, Handler h) { routes.put("ANY " + norm(path), h); }

        Handler find(String method, String path) {
            Handler best = null;
            int bestLen = -1;
            for (Map.Entry<String, Handler> e : routes.entrySet()) {
                String key = e.getKey();
                int sp = key.indexOf(' ');
                String m = key.substring(0, sp), p = key.substring(sp + 1);
                if (!m.equals("ANY") && !m.equals(method)) continue;
                if ((path.equals(p) || path.endsWith(p)) && p.length() > bestLen) {
                    best = e.getValue();
                    bestLen = p.length();
                }
            }
            return best;
        }

        static String norm(String path) {
            String p = ("/" + path).replaceAll("/+", "/");
            return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        }
    }

    /** One request: its parameters from the query, a form body or a JSON body, and the caller's token. */
    static class Req {
        final Store store;
        final String method, path, token;
        final Map<String, List<String>> params = new HashMap<>();
        JsonObject body;
        byte[] raw;

        Req(Store store, String method, String path, String token) {
            this.store = store; this.method = method; this.path = path; this.token = token;
        }

        /** The first non-empty value among the given parameter names, or null. */
        String p(String... names) {
            for (String n : names) {
                List<String> v = params.get(n);
                if (v != null) for (String s : v) if (s != null && !s.isEmpty()) return s;
            }
            return null;
        }

        String need(String label, String... names) {
            String v = p(names);
            if (v == null || v.trim().isEmpty()) throw new Fail(-1, label + "不能为空");
            return v.trim();
        }

        int i(int def, String... names) {
            String v = p(names);
            try { return v == null ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        /** Every value of a parameter, repeated or comma separated. */
        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(name, List.of()))
                for (String s : v.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            return out;
        }

        JsonObject userOrNull() { return store.userByToken(token); }

        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail(NEED_LOGIN, "请先登录");
            return u;
        }

        String uid() { JsonObject u = userOrNull(); return u == null ? null : Store.s(u, "u_id"); }

        void put(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern SIZE = Pattern.compile("(\\d{2,4})x(\\d{2,4})");

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private final Map<String, byte[]> images = new HashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.load();
        AccountApi.routes(router);
        CommentApi.routes(router);
        AtMessageApi.routes(router);
        TopicApi.routes(router);
        PointApi.routes(router);
        UserApi.routes(router);
        DetailApi.routes(router);
        ActivityApi.routes(router);
        ServiceApi.routes(router);
        ThreeCheckApi.routes(router);
        MessageApi.routes(router);
        CommunityApi.routes(router);
        ContentApi.routes(router);
        VideoApi.routes(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The last code the SMS stand-in sent to the phone (null: none), as the phone's owner reads it. */
    public synchronized String lastSms(String phone) { return store.sms.get(phone); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        // The port: the argument, else the port of the app's own setting ralnenor.server (host:port), else 8089.
        String server = System.getProperty("ralnenor.server", "127.0.0.1:8089");
        StubServer s = start(Integer.parseInt(args.length > 0 ? args[0] : server.substring(server.lastIndexOf(':') + 1)));
        System.out.println("stub server on 127.0.0.1:" + s.port());
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = Router.norm(ex.getRequestURI().getRawPath());
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (store.files.containsKey(path)) {
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, store.files.get(path));
                return;
            }
            if (path.contains("/img/")) {
                send(ex, 200, "image/png", image(path.substring(path.lastIndexOf("/img/") + 5)));
                return;
            }
            if (path.contains("/h5/") || path.contains("-sharepage/")) {
                String html = store.page(path.contains("/h5/") ? path.substring(path.lastIndexOf("/h5/")) : path, ex.getRequestURI().getRawQuery());
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "<html><body>404</body></html>" : absolute(html, base)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req(store, ex.getRequestMethod(), path, token(ex));
            parse(q, ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            q.raw = ex.getRequestBody().readAllBytes();
            String text = new String(q.raw, StandardCharsets.UTF_8);
            if (type.contains("json") || text.trim().startsWith("{")) {
                if (!text.isBlank()) {
                    q.body = JsonParser.parseString(text).getAsJsonObject();
                    q.body.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) q.put(e.getKey(), e.getValue().getAsString()); });
                }
            } else if (!type.contains("multipart")) {
                parse(q, text);
            }
            Handler h = router.find(q.method, path);
            JsonObject answer;
            if (h == null) {
                System.out.println("stub server: no route for " + q.method + " " + path);
                answer = envelope(404, "没有这个接口: " + path, null);
            } else {
                try {
                    answer = envelope(0, "ok", h.handle(q));
                } catch (Fail f) {
                    System.out.println("stub server: " + q.method + " " + path + " -> " + f.code + " " + f.getMessage());
                    answer = envelope(f.code, f.getMessage(), null);
                }
            }
            send(ex, h == null ? 404 : 200, "application/json; charset=utf-8",
                    absolute(GSON.toJson(answer), base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The user token: header "token" or "Authorization" (with or without "Bearer "), else a token parameter. */
    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) {
            String query = ex.getRequestURI().getRawQuery();
            Matcher m = Pattern.compile("(?:^|&)token=([^&]*)").matcher(query == null ? "" : query);
            if (m.find()) t = URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
        }
        return t == null ? null : t.replaceFirst("^Bearer\\s+", "").trim();
    }

    private static void parse(Req q, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", message);
        o.add("resultData", toJson(data));
        return o;
    }

    static JsonElement toJson(Object data) {
        if (data == null) return null;
        if (data instanceof JsonElement) return (JsonElement) data;
        if (data instanceof Boolean) return new JsonPrimitive((Boolean) data);
        if (data instanceof Number) return new JsonPrimitive((Number) data);
        if (data instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) data) a.add(toJson(o));
            return a;
        }
        return new JsonPrimitive(String.valueOf(data));
    }

    /** Paths the data names on this server ("/img/...", "/h5/...", "/media/...") become full URLs. */
    private static String absolute(String text, String base) {
        return text.replaceAll("\"/(img|h5|media)/", "\"" + Matcher.quoteReplacement(base) + "/$1/");
    }

    /** The page of a list that the page/size (or pageNum/pageSize) parameters ask for; page 1 first, 10 per page. */
    static <T> List<T> slice(List<T> all, Req q) {
        int page = Math.max(1, q.i(1, "page", "pageNum", "current"));
        int size = Math.max(1, q.i(10, "size", "pageSize", "limit"));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** An AppListResult: {returnData: [the requested page]}. */
    static JsonObject page(List<? extends JsonElement> all, Req q) {
        JsonObject o = new JsonObject();
        o.add("returnData", toJson(slice(all, q)));
        return o;
    }

    /** A solid-colour PNG; the colour comes from the name, the size from "WxH" in the name (default 320x180). */
    private byte[] image(String name) throws IOException {
        byte[] png = images.get(name);
        if (png != null) return png;
        Matcher m = SIZE.matcher(name);
        boolean sized = m.find();
        int w = sized ? Integer.parseInt(m.group(1)) : 320, h = sized ? Integer.parseInt(m.group(2)) : 180;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, png = out.toByteArray());
        return png;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
