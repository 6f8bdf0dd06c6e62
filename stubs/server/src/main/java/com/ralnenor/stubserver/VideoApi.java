// Stand-in for the app's video and live backend: video lists (a channel, an author, hot, vertical only, or
// starting from a given video; videos of one seriesId form a collection played in order), views counted per
// news item, and lives (list, upcoming ones, detail, status, subscribing, liking, the image-and-text posts).
// Records: news (nmType 2 videos, vertical, seriesId), lives {nmId, liveId, nmTitle, liveStatus (1 not started,
// 2 live, 3 ended, 4 playback), liveType, imageText, userId, nmReleaseTime (start), nmResourceUrls (stream),
// available, appShow, ...}, liveImageTexts {id, liveId, content, images, createTime}.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.ContentApi.obj;
import static com.ralnenor.stubserver.Store.n;
import static com.ralnenor.stubserver.Store.s;

final class VideoApi {
    private VideoApi() { }

    static void routes(Router r) {
        r.get("/api/video/list", VideoApi::videoList);
        r.get("/api/video/collection", q -> video(q, q.store.need("news", "nmId", q.need("n_id", "n_id"), "视频")));
        r.post("/api/news/click", VideoApi::click);
        r.get("/api/live/list", q -> StubServer.page(lives(q, l -> true), q));
        r.get("/api/live/subscribeList", q -> lives(q, l -> n(l, "liveStatus") == 1));
        r.get("/api/live/detail", q -> live(q, liveOf(q)));
        r.get("/api/live/status", q -> live(q, liveOf(q)));
        r.post("/api/live/subscribe", q -> mark(q, "order", q.i(1, "type") == 1));
        r.post("/api/live/like", q -> mark(q, "like", true));
        r.get("/api/live/imageTextList", q -> StubServer.page(q.store.where("liveImageTexts", t -> s(liveOf(q), "nmId").equals(s(t, "liveId"))).stream()
                .sorted(Comparator.comparing((JsonObject t) -> s(t, "createTime")).reversed()).map(t -> { JsonObject v = t.deepCopy(); v.remove("liveId"); return v; })
                .collect(Collectors.toList()), q));
    }

    /** Videos, newest first (hot=1: most watched first), of a channel, an author (u_id with is_mine=1), vertical ones only; n_id first. */
    private static Object videoList(Req q) {
        String start = q.p("n_id"), author = q.i(0, "is_mine") == 1 ? q.p("u_id") : null, ch = q.p("channel");
        boolean vertical = q.i(0, "vertical") == 1 || "-6".equals(ch);
        List<JsonObject> list = ContentApi.feed(q, x -> n(x, "nmType") == 2 && (author == null || author.equals(s(x, "userId")))
                && (!vertical || Store.b(x, "vertical")) && (ch == null || ch.startsWith("-") || ch.equals(s(x, "n_category"))));
        if (q.i(0, "hot") == 1) ContentApi.byViews(list);
        JsonObject first = start == null ? null : q.store.find("news", "nmId", start);
        if (first != null) {
            list.removeIf(x -> start.equals(s(x, "nmId")));
            list.add(0, first);
        }
        return StubServer.page(list.stream().map(x -> video(q, x)).collect(Collectors.toList()), q);
    }

    /** A video as HomeNewsBean reads it, with the next video of its collection (0 = none). */
    private static JsonObject video(Req q, JsonObject x) {
        JsonObject v = ContentApi.view(q, x);
        String series = s(x, "seriesId");
        int next = 0;
        if (series != null) {
            List<JsonObject> in = ContentApi.feed(q, y -> series.equals(s(y, "seriesId")));
            int at = in.indexOf(x);
            if (at > 0) next = n(in.get(at - 1), "nmId");
        }
        v.add("video_pack_info", obj("next_nid", next, "nvpl_series_id", series));
        return v;
    }

    /** Counts a view of a news item. */
    private static Object click(Req q) {
        JsonObject x = q.store.find("news", "nmId", q.need("n_id", "n_id"));
        if (x != null) x.addProperty("watch_num", n(x, "watch_num") + 1);
        return null;
    }

    private static List<JsonObject> lives(Req q, java.util.function.Predicate<JsonObject> p) {
        return q.store.where("lives", l -> !l.has("appShow") || Store.b(l, "appShow")).stream().filter(p)
                .sorted(Comparator.comparing((JsonObject l) -> s(l, "nmReleaseTime")).reversed()).map(l -> live(q, l)).collect(Collectors.toList());
    }

    private static JsonObject liveOf(Req q) {
        String id = q.need("直播id", "n_id");
        JsonObject l = q.store.find("lives", "nmId", id);
        if (l == null || l.has("available") && !Store.b(l, "available")) throw new Fail(41001, "直播不存在或已下线");
        return l;
    }

    /** LiveDetailModel: the live with its author, the caller's like / follow / subscription and its stream and start time. */
    private static JsonObject live(Req q, JsonObject l) {
        JsonObject v = l.deepCopy();
        String id = s(l, "nmId"), uid = q.uid();
        q.store.author(v, s(l, "userId"));
        v.addProperty("attention", q.store.rel(uid, "follow", "user", s(l, "userId")));
        v.addProperty("like", q.store.rel(uid, "like", "live", id));
        v.addProperty("likeNum", q.store.count("like", "live", id));
        v.addProperty("liveOrder", q.store.rel(uid, "order", "live", id));
        v.addProperty("onlineId", id);
        JsonArray res = l.getAsJsonArray("nmResourceUrls");
        String url = res == null || res.size() == 0 ? null : res.get(0).getAsString();
        v.add("liveUrls", obj("def", url, "flv", url, "hd", url));
        v.add("shareLogo", l.get("nmCoverUrls"));
        try {
            v.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(l, "nmReleaseTime")).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        if (!v.has("official")) v.addProperty("official", "");
        return v;
    }

    /** The signed-in user subscribes to (verb order) or likes a live, or takes it back. */
    private static Object mark(Req q, String verb, boolean on) {
        q.store.setRel(s(q.user(), "u_id"), verb, "live", s(liveOf(q), "nmId"), on);
        return null;
    }
}
