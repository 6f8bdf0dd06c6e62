// Stand-in for the app's topic, MCN and upload backend (SWApiService): hot topics and their news,
// followed topics, topic statistics, the topics a channel offers, MCN invitations, and the upload
// tickets the app asks for before it uploads a picture or a video.
// Records: topics {id, title, topicTitle, introduction, coverImage, newsIds, categories, readNum, ...},
// mcnInvites {id, userId, mcnName, status}, uploads {id, kind, title, url, time}.
package com.ralnenor.stubserver;

import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.contains;
import static com.ralnenor.stubserver.Store.s;

final class TopicApi {
    private TopicApi() { }

    static void routes(Router r) {
        r.get("/api/hottopic/search", q -> StubServer.slice(views(q, q.store.where("topics", t -> contains(t, "title", q.p("title")))), q));
        r.get("/api/hottopic/attentionList", q -> StubServer.page(views(q, followed(q)), q));
        r.get("/api/topicManage/getTopicById", q -> read(q, topic(q, "id")));
        r.get("/api/topicManage/getTopicStatisticsData", q -> stats(q, topic(q, "id")));
        r.get("/api/hottopic/statisticsData", q -> stats(q, topic(q, "id")));
        r.get("/api/topicManage/getTopicManuscriptList", q -> StubServer.page(news(q, topic(q, "topicId")), q));
        r.get("/api/hottopic/contentList", TopicApi::contentList);
        r.get("/api/news/getNewsTagFromCategory", TopicApi::categoryTopics);
        r.get("/api/notice/getNoticeAuth", q -> StubServer.page(q.store.where("mcnInvites", i -> s(q.user(), "u_id").equals(s(i, "userId"))), q));
        r.post("/api/mcn/dealInviteInfo", TopicApi::dealInvite);
        r.post("/api/aliyunnm/createUploadVideo", q -> upload(q, "video"));
        r.get("/api/aliyunnm/createUploadImage", q -> upload(q, "image"));
        r.post("/api/aliyunnm/submitTranscodeJobs", TopicApi::transcode);
    }

    private static JsonObject topic(Req q, String param) { return q.store.need("topics", "id", q.need(param, param), "专题"); }

    /** A topic as HotTopicModel reads it: followers, discussion (comments on its news) and the caller's follow flag. */
    static JsonObject view(Req q, JsonObject t) {
        JsonObject v = t.deepCopy();
        String id = s(t, "id");
        v.remove("newsIds");
        v.addProperty("followNum", q.store.count("follow", "topic", id));
        v.addProperty("attention", q.store.rel(q.uid(), "follow", "topic", id));
        v.addProperty("discussNum", String.valueOf(comments(q, t)));
        v.addProperty("readNum", String.valueOf(Store.n(t, "readNum")));
        return v;
    }

    private static List<JsonObject> views(Req q, List<JsonObject> topics) {
        return topics.stream().sorted(Comparator.comparing(t -> Store.n(t, "sort"))).map(t -> view(q, t)).collect(Collectors.toList());
    }

    private static List<JsonObject> followed(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : q.store.relIds(s(q.user(), "u_id"), "follow", "topic")) {
            JsonObject t = q.store.find("topics", "id", id);
            if (t != null) out.add(t);
        }
        return out;
    }

    /** Opening a topic counts a read. */
    private static Object read(Req q, JsonObject t) {
        t.addProperty("readNum", Store.n(t, "readNum") + 1);
        return view(q, t);
    }

    /** The topic's news, newest first, as the app's news models read them. */
    private static List<JsonObject> news(Req q, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        t.getAsJsonArray("newsIds").forEach(id -> {
            JsonObject n = q.store.find("news", "nmId", id.getAsString());
            if (n != null) out.add(q.store.newsView(n, q.uid()));
        });
        out.sort(Comparator.comparing((JsonObject n) -> s(n, "nmReleaseTime")).reversed());
        return out;
    }

    private static int comments(Req q, JsonObject t) {
        String ids = t.getAsJsonArray("newsIds").toString();
        return q.store.where("comments", c -> "NEWS".equals(s(c, "bizType")) && ids.contains("\"" + s(c, "bizId") + "\"")).size();
    }

    /** HotTopicNum / HotTopicCntInfo: reads, followers, news, comments and likes over the topic's news. */
    private static Object stats(Req q, JsonObject t) {
        JsonObject o = new JsonObject();
        List<JsonObject> news = news(q, t);
        o.addProperty("readNum", Store.n(t, "readNum"));
        o.addProperty("followNum", q.store.count("follow", "topic", s(t, "id")));
        o.addProperty("newsNum", news.size());
        o.addProperty("discussNum", comments(q, t));
        o.addProperty("likeNum", news.stream().mapToInt(n -> Store.n(n, "likeNum")).sum());
        return o;
    }

    /** The topic with one page of its news in contentList. */
    private static Object contentList(Req q) {
        JsonObject t = topic(q, "id");
        JsonObject v = view(q, t);
        v.add("contentList", StubServer.toJson(StubServer.slice(news(q, t), q)));
        return v;
    }

    /** ChannelCategoryModel: the topics a channel offers for a news item, and those the item is already in. */
    private static Object categoryTopics(Req q) {
        String category = q.p("category"), newsId = q.p("n_id");
        JsonObject o = new JsonObject();
        o.addProperty("category", category);
        o.addProperty("option_type", q.p("option_type"));
        o.add("topics", StubServer.toJson(views(q, q.store.where("topics", t -> category == null || t.getAsJsonArray("categories").toString().contains("\"" + category + "\"")))));
        o.add("selected", StubServer.toJson(views(q, q.store.where("topics", t -> newsId != null && t.getAsJsonArray("newsIds").toString().contains("\"" + newsId + "\"")))));
        return o;
    }

    /** Accepts (status 1) or refuses (status 2) an MCN's invitation sent to the caller. */
    private static Object dealInvite(Req q) {
        JsonObject i = q.store.need("mcnInvites", "id", q.p("invite_info_id"), "邀请");
        if (!s(q.user(), "u_id").equals(s(i, "userId"))) throw new Fail(-1, "不是发给你的邀请");
        if (Store.n(i, "status") != 0) throw new Fail(-1, "邀请已处理");
        int status = q.i(0, "status");
        if (status != 1 && status != 2) throw new Fail(-1, "status 只能是 1 或 2");
        i.addProperty("status", status);
        return null;
    }

    /** An upload ticket: where the file goes and the id it gets; the file's URL is served by this server. */
    private static Object upload(Req q, String kind) {
        q.user();
        String id = q.store.newId();
        String url = kind.equals("image") ? "/img/upload-" + id + ".png" : "/media/upload-" + id + ".mp4";
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("kind", kind);
        u.addProperty("title", q.p("title", "fileName"));
        u.addProperty("url", url);
        u.addProperty("time", Store.now());
        q.store.add("uploads", u);
        JsonObject o = new JsonObject();
        o.addProperty(kind.equals("image") ? "imageId" : "videoId", id);
        o.addProperty(kind.equals("image") ? "imageURL" : "videoURL", url);
        o.addProperty("uploadAddress", url);
        o.addProperty("uploadAuth", Integer.toHexString((id + q.uid()).hashCode()));
        o.addProperty("requestId", id);
        return o;
    }

    private static Object transcode(Req q) {
        JsonObject u = q.store.need("uploads", "id", q.need("videoId", "videoId"), "视频");
        JsonObject o = new JsonObject();
        o.addProperty("videoId", s(u, "id"));
        o.addProperty("jobId", q.store.newId());
        o.addProperty("status", "Transcoding");
        o.addProperty("playUrl", s(u, "url"));
        return o;
    }
}
