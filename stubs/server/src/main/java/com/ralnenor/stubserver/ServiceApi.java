// Stand-in for the app's service hall, hot-news board, file upload and AI comment backend: the one-step
// service hall (groups of services, a service of type 21 opens its own sub list), the hot news of the
// @ home, uploads (multipart part "file", kept in memory and served back at the returned URL) and an
// AI comment writer, a plain stand-in that writes from the item's own text and records what was asked.
// Records: services {uuid, parentId ("" for a group), name, iconUrl, type, linkUrl, appId, descript,
// shareTitle, shareSummary, mark, sort}, uploads {id, kind, title, url, userId, time}, aiAsks {userId, id, time}.
package com.ralnenor.stubserver;

import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.s;

final class ServiceApi {
    private ServiceApi() { }

    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void routes(Router r) {
        r.get("/api/oneStepService/list", q -> services(q, ""));
        r.get("/api/oneStepService/subList", q -> services(q, q.need("id", "id")));
        r.get("/api/leaderBoard/homeNews", ServiceApi::hotNews);
        r.post("/api/file/upload", ServiceApi::upload);
        r.get("/api/ai/comment", ServiceApi::aiComment);
    }

    /** OneStepServiceHallModel: the services under a parent in their order, each with its own children. */
    static List<JsonObject> services(Req q, String parentId) {
        return q.store.where("services", x -> parentId.equals(s(x, "parentId"))).stream()
                .sorted(Comparator.comparing(x -> Store.n(x, "sort"))).map(x -> {
                    JsonObject v = x.deepCopy();
                    v.remove("parentId");
                    v.add("children", StubServer.toJson(services(q, s(x, "uuid"))));
                    return v;
                }).collect(Collectors.toList());
    }

    /** HotReportModel: the five most read news, with no jumpUrl (they open natively). */
    private static Object hotNews(Req q) {
        List<JsonObject> hot = q.store.all("news").stream()
                .sorted(Comparator.comparing((JsonObject n) -> Store.n(n, "watch_num")).reversed()).limit(5).map(n -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("id", s(n, "nmId"));
                    v.addProperty("title", s(n, "nmTitle"));
                    v.addProperty("nmType", Store.n(n, "nmType"));
                    v.addProperty("jumpUrl", (String) null);
                    return v;
                }).collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.add("returnData", StubServer.toJson(hot));
        return o;
    }

    /** Keeps the multipart part "file" and answers the URL it is served at (/img/... for pictures, else /media/...). */
    private static Object upload(Req q) {
        String uid = s(q.user(), "u_id");
        String body = new String(q.raw == null ? new byte[0] : q.raw, StandardCharsets.ISO_8859_1);
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) throw new Fail(-1, "没有上传文件");
        for (String part : ("\r\n" + body).split(Pattern.quote("\r\n" + body.substring(0, eol)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            Matcher m = FILENAME.matcher(part.substring(0, head));
            String name = m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "file";
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "bin";
            boolean image = ext.matches("png|jpe?g|gif|webp|bmp");
            String id = q.store.newId();
            String url = (image ? "/img/upload-" : "/media/upload-") + id + "." + ext;
            q.store.files.put(url, part.substring(head + 4).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject u = new JsonObject();
            u.addProperty("id", id);
            u.addProperty("kind", image ? "image" : "file");
            u.addProperty("title", name);
            u.addProperty("url", url);
            u.addProperty("userId", uid);
            u.addProperty("time", Store.now());
            q.store.add("uploads", u);
            return url;
        }
        throw new Fail(-1, "没有上传文件");
    }

    /** A comment on a news item, live or @ message, written from its title and summary. */
    private static Object aiComment(Req q) {
        String id = q.need("n_id", "n_id");
        JsonObject n = q.store.find("news", "nmId", id);
        if (n == null) n = q.store.find("lives", "nmId", id);
        String title = n != null ? s(n, "nmTitle") : s(q.store.need("atMessages", "id", id, "内容"), "title");
        String about = n != null ? s(n, "nmAbstract") : s(q.store.find("atMessages", "id", id), "context");
        JsonObject ask = new JsonObject();
        ask.addProperty("userId", q.uid());
        ask.addProperty("id", id);
        ask.addProperty("time", Store.now());
        q.store.add("aiAsks", ask);
        return "关于「" + title + "」" + (about == null || about.isEmpty() ? "" : "，" + about.replaceAll("[。！？]+$", ""))
                + "。这件事值得关注，期待后续进展。";
    }
}
