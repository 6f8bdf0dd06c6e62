// Stand-in for the app's backend data: everything the stub server answers from, held in memory and
// seeded from seed.json. Each collection is a list of JSON records in the field names the app reads;
// who liked, collected, followed or signed up for what is one list of relations, and counts and flags
// are worked out from it. Tokens and captchas live only here.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Store {
    final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();          // token -> u_id
    private final Map<String, String[]> captchas = new HashMap<>();      // phone -> {code, expiry millis}
    final Map<String, String> sms = new HashMap<>();                     // phone -> the last code sent to it
    final Map<String, byte[]> files = new HashMap<>();                  // path of an uploaded file -> its bytes
    private final Random random = new Random();
    private long nextId = 500000;

    private Store(JsonObject data) { this.data = data; }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json missing from the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    // ---- records ----

    JsonArray arr(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : all(name)) if (value.equals(s(o, key))) return o;
        return null;
    }

    JsonObject need(String name, String key, String value, String what) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new StubServer.Fail(-1, what + "不存在");
        return o;
    }

    JsonObject add(String name, JsonObject o) { arr(name).add(o); return o; }

    void remove(String name, JsonObject o) { arr(name).remove(o); }

    String newId() { return String.valueOf(++nextId); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static boolean contains(JsonObject o, String key, String text) {
        String v = s(o, key);
        return text == null || text.isEmpty() || (v != null && v.contains(text));
    }

    // ---- relations: {userId, verb (like, fav, follow, signup), type (news, comment, msg, user, topic, live, activity), id, time} ----

    boolean rel(String uid, String verb, String type, String id) {
        return uid != null && relation(uid, verb, type, id) != null;
    }

    private JsonObject relation(String uid, String verb, String type, String id) {
        for (JsonObject r : all("relations"))
            if (uid.equals(s(r, "userId")) && verb.equals(s(r, "verb")) && type.equals(s(r, "type")) && id.equals(s(r, "id"))) return r;
        return null;
    }

    void setRel(String uid, String verb, String type, String id, boolean on) {
        JsonObject r = relation(uid, verb, type, id);
        if (on && r == null) {
            r = new JsonObject();
            r.addProperty("userId", uid);
            r.addProperty("verb", verb);
            r.addProperty("type", type);
            r.addProperty("id", id);
            r.addProperty("time", now());
            add("relations", r);
        } else if (!on && r != null) {
            remove("relations", r);
        }
    }

    int count(String verb, String type, String id) {
        return where("relations", r -> verb.equals(s(r, "verb")) && type.equals(s(r, "type")) && id.equals(s(r, "id"))).size();
    }

    /** The ids a user has a relation to, newest first. */
    List<String> relIds(String uid, String verb, String type) {
        List<String> ids = new ArrayList<>();
        for (JsonObject r : all("relations"))
            if (uid.equals(s(r, "userId")) && verb.equals(s(r, "verb")) && type.equals(s(r, "type"))) ids.add(0, s(r, "id"));
        return ids;
    }

    // ---- users, tokens, captchas ----

    JsonObject user(String uid) { return find("users", "u_id", uid); }

    JsonObject userByToken(String token) { return token == null ? null : user(tokens.get(token)); }

    String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, s(user, "u_id"));
        return t;
    }

    void dropTokens(String uid) { tokens.values().removeIf(uid::equals); }

    /** A new six-digit code for the phone, valid five minutes; printed, standing in for the SMS gateway. */
    String issueCaptcha(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        sms.put(phone, code);
        System.out.println("SMS to " + phone + " (" + type + "): captcha " + code);
        return code;
    }

    /** Checks the code last sent to the phone; a matching code is used up. */
    void checkCaptcha(String phone, String code) {
        String[] c = captchas.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new StubServer.Fail(-1, "验证码已失效，请重新获取");
        if (!c[0].equals(code)) throw new StubServer.Fail(-1, "验证码错误");
        captchas.remove(phone);
    }

    /** The user with this phone, made on first use (signing in by SMS code registers the number). */
    JsonObject userByPhone(String phone, boolean create) {
        JsonObject u = find("users", "phone", phone);
        if (u == null && create) {
            u = new JsonObject();
            u.addProperty("u_id", newId());
            u.addProperty("phone", phone);
            u.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("avatar", "/img/avatar-" + phone + "-96x96.png");
            u.addProperty("createTime", now());
            add("users", u);
        }
        return u;
    }

    /** The profile the app keeps for a user (the password itself never leaves the server). */
    JsonObject userView(JsonObject u, String viewer) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("binds");
        String uid = s(u, "u_id");
        v.addProperty("nickname", s(u, "nickName"));
        v.addProperty("u_password", s(u, "password") == null ? 0 : 1);
        v.addProperty("fansNum", count("follow", "user", uid));
        v.addProperty("followNum", relIds(uid, "follow", "user").size());
        v.addProperty("hasFollow", rel(viewer, "follow", "user", uid));
        if (!u.has("authenticationType")) v.add("authenticationType", new JsonArray());
        for (String type : BIND_PREFIX.keySet()) v.addProperty("u_" + BIND_PREFIX.get(type) + "_openid", s(u.getAsJsonObject("binds"), type));
        v.addProperty("share_h5_url", "/h5/user?id=" + uid);
        return v;
    }

    /** Third-party account types (the app's "WX" and the others) and the prefix of their user fields (u_wx_openid ...). */
    static final Map<String, String> BIND_PREFIX = Map.of("WX", "wx", "QQ", "qq", "SinaWeibo", "wb");

    /** Author fields put on a record: userId, nickname, avatar, authenticationType. */
    void author(JsonObject v, String uid) {
        JsonObject u = user(uid);
        v.addProperty("userId", uid);
        v.addProperty("nickname", u == null ? "已注销用户" : s(u, "nickName"));
        v.addProperty("avatar", u == null ? null : s(u, "avatar"));
        v.add("authenticationType", u != null && u.has("authenticationType") ? u.get("authenticationType") : new JsonArray());
    }

    // ---- news (articles, videos, photos) ----

    /** A news record as the app's HomeNewsBean reads it, with the viewer's like/collect/follow flags and live counts. */
    JsonObject newsView(JsonObject n, String viewer) {
        JsonObject v = n.deepCopy();
        String id = s(n, "nmId");
        author(v, s(n, "userId"));
        v.addProperty("likeNum", count("like", "news", id));
        v.addProperty("commentNum", where("comments", c -> "NEWS".equals(s(c, "bizType")) && id.equals(s(c, "bizId"))).size());
        v.addProperty("like", rel(viewer, "like", "news", id));
        v.addProperty("collect", rel(viewer, "fav", "news", id));
        v.addProperty("attention", rel(viewer, "follow", "user", s(n, "userId")));
        return v;
    }

    // ---- web pages ----

    /** A page of the h5 site: a seeded page by path, or a news item, @ message or user at /h5/news?id=ID, /h5/message?id=ID,
     *  /h5/user?id=ID; the share pages of a user (home?target=ID), a topic (topic?id=ID, theme?id=ID), posts and circles. */
    String page(String path, String query) {
        if (path.equals("/community-sharepage/index.html")) return community();
        String[] spec = path.equals("/h5/news") ? new String[]{"news", "nmId", "nmTitle", "newsContent", "id"}
                : path.equals("/h5/message") ? new String[]{"atMessages", "id", "title", "context", "id"}
                : path.equals("/h5/user") ? new String[]{"users", "u_id", "nickName", "description", "id"}
                : path.equals("/dd-sharepage/home/index.html") ? new String[]{"users", "u_id", "nickName", "description", "target"}
                : path.matches("/dd-sharepage/(topic|theme)/index.html") ? new String[]{"topics", "id", "title", "introduction", "id"} : null;
        JsonObject p = spec == null ? data.getAsJsonObject("pages").getAsJsonObject(path)
                : find(spec[0], spec[1], query == null ? "" : query.replaceAll("(?:.*&)?" + spec[4] + "=([^&]*).*", "$1"));
        if (p == null) return null;
        String title = s(p, spec == null ? "title" : spec[2]), body = s(p, spec == null ? "body" : spec[3]);
        return html(title, "<h3>" + title + "</h3>" + (body == null ? "" : body));
    }

    private static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    /** The community share page: the route after '#' (article-share?topicId=ID, circle-share?circleId=ID) picks the
     *  published post or circle to show, as the browser alone sees it. */
    private String community() {
        StringBuilder b = new StringBuilder();
        for (JsonObject o : where("posts", x -> "1".equals(s(x, "publishStatus"))))
            b.append("<div id=\"topicId-").append(s(o, "postId")).append("\" hidden><h3>").append(s(o, "title")).append("</h3><p>")
                    .append(s(o, "content")).append("</p></div>");
        for (JsonObject o : all("circles"))
            b.append("<div id=\"circleId-").append(s(o, "id")).append("\" hidden><h3>").append(s(o, "name")).append("</h3><p>")
                    .append(s(o, "introduction")).append("</p></div>");
        return html("社区", b + "<script>var m = location.hash.match(/(topicId|circleId)=(\\w+)/),"
                + " e = m && document.getElementById(m[1] + '-' + m[2]);"
                + " if (e) { e.hidden = false; document.title = e.firstChild.textContent; }</script>");
    }
}
