// Stand-in for the app's news detail backend (NewsApiService detail calls, AdApiService.getDetailAdvert):
// the detail of an article or photo set with the viewer's flags, related news and reward info, its body by
// short-link code, its topics, collecting, dislikes, only-me, deleting, rewards, drafts and the detail advert.
// Records: rewards {id, userId, n_id, amount, time}, dislikes {userId, n_id, reason, time},
// drafts {draftId, userId, nmType, nmTitle, newsContent, n_create_time, ...}, ads with position "detail".
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.s;

final class DetailApi {
    private DetailApi() { }

    /** The code the detail page closes on: the item is offline or deleted. */
    static final int GONE = 41001;

    static void routes(Router r) {
        r.get("/api/news/detail", DetailApi::detail);
        r.get("/api/news/content", q -> {
            JsonObject n = q.store.find("news", "code", q.need("code", "code"));
            if (n == null) throw new Fail(GONE, "内容不存在");
            return s(n, "newsContent");
        });
        r.get("/api/news/getNewsInfo", q -> q.store.newsView(news(q), q.uid()));
        r.get("/api/news/topics", DetailApi::topics);
        r.post("/api/news/collect", q -> {
            String uid = s(q.user(), "u_id");
            q.store.setRel(uid, "fav", "news", s(news(q), "nmId"), q.i(1, "type") == 1);
            return null;
        });
        r.post("/api/news/dislike", DetailApi::dislike);
        r.post("/api/news/onlyMe", q -> { mine(q).addProperty("n_only_me_see", q.i(0, "n_only_me_see") == 1 ? 1 : 0); return null; });
        r.post("/api/news/delete", q -> { q.store.remove("news", mine(q)); return null; });
        r.post("/api/news/reward/switch", q -> { mine(q).addProperty("n_reward", q.i(0, "n_reward") == 1 ? "1" : "0"); return null; });
        r.post("/api/news/reward", DetailApi::reward);
        r.get("/api/draft/num", q -> String.valueOf(drafts(q).size()));
        r.get("/api/draft/list", q -> StubServer.page(drafts(q), q));
        r.get("/api/advert/detail", DetailApi::advert);
    }

    /** The news item named by n_id (its nmId or its manuscript id), or null. */
    static JsonObject find(Store st, String id) {
        JsonObject n = st.find("news", "nmId", id);
        return n != null ? n : st.find("news", "global_id", id);
    }

    private static JsonObject news(Req q) {
        JsonObject n = find(q.store, q.need("n_id", "n_id"));
        if (n == null) throw new Fail(GONE, "内容已删除");
        return n;
    }

    /** The item, which must be the signed-in user's own. */
    private static JsonObject mine(Req q) {
        String uid = s(q.user(), "u_id");
        JsonObject n = news(q);
        if (!uid.equals(s(n, "userId"))) throw new Fail(-1, "只能操作自己的稿件");
        return n;
    }

    /** HomeNewsBean of an article or photo set for the viewer; an author may preview an unpublished manuscript. */
    private static Object detail(Req q) {
        String id = q.need("n_id", "n_id"), viewer = q.uid();
        JsonObject n = find(q.store, id), v;
        if (n != null) {
            if (Store.n(n, "n_only_me_see") == 1 && !s(n, "userId").equals(viewer)) throw new Fail(GONE, "作者已设置仅自己可见");
            v = q.store.newsView(n, viewer);
            v.addProperty("global_id", UserApi.globalId(n));
        } else {
            n = q.store.find("manuscripts", "manuscriptId", id);
            if (n == null || Store.n(n, "nmReleaseStatus") == 13 || !s(n, "userId").equals(viewer))
                throw new Fail(GONE, n == null ? "内容已删除" : Store.n(n, "nmReleaseStatus") == 13 ? "内容已下线" : "内容尚未发布");
            v = UserApi.manuscriptView(q, n);
        }
        JsonObject author = q.store.user(s(n, "userId"));
        if (!v.has("n_source")) v.addProperty("n_source", s(n, "nmSource"));
        if (author != null && author.has("authentication")) v.addProperty("u_certification_info", s(author.getAsJsonObject("authentication"), "info"));
        v.addProperty("show_no_like", s(n, "userId").equals(viewer) ? 0 : 1);
        v.add("dis_like_category", q.store.arr("dislikeReasons"));
        v.addProperty("n_reward", "1".equals(s(n, "n_reward")) ? "1" : "0");
        JsonObject reward = new JsonObject();
        String nmId = String.valueOf(s(n, "nmId"));
        reward.addProperty("rewardNum", q.store.where("rewards", x -> nmId.equals(s(x, "n_id")))
                .stream().map(x -> s(x, "userId")).distinct().count());
        v.add("reward_info", reward);
        if (Store.b(n, "nmOriginal") && !v.has("show_copyright")) v.addProperty("show_copyright", "1");
        v.add("relation_news", related(q, n));
        return v;
    }

    /** Up to three other items of the same channel, newest first (then of any channel). */
    private static JsonArray related(Req q, JsonObject n) {
        String id = String.valueOf(s(n, "nmId")), cat = String.valueOf(s(n, "n_category"));
        List<JsonObject> others = q.store.where("news", x -> !id.equals(s(x, "nmId")) && Store.n(x, "n_only_me_see") == 0
                && Store.n(x, "nmType") >= 1 && Store.n(x, "nmType") <= 3);
        others.sort(Comparator.comparing((JsonObject x) -> !cat.equals(s(x, "n_category")))
                .thenComparing(x -> String.valueOf(s(x, "createTime")), Comparator.reverseOrder()));
        JsonArray out = new JsonArray();
        for (JsonObject x : others.subList(0, Math.min(3, others.size()))) {
            JsonObject full = q.store.newsView(x, q.uid()), v = new JsonObject();
            for (String k : new String[]{"nmId", "nmType", "nmTitle", "nmCoverUrls", "nickname", "createTime", "commentNum"}) v.add(k, full.get(k));
            out.add(v);
        }
        return out;
    }

    /** HotTopicModel rows of the topics of the item or manuscript with this manuscript id. */
    private static Object topics(Req q) {
        String id = q.need("manuscriptId", "manuscriptId");
        JsonObject n = find(q.store, id);
        return topicsOf(q, n != null ? n : q.store.find("manuscripts", "manuscriptId", id));
    }

    /** The topics holding a news item (their newsIds) or chosen for a manuscript (its topicIds). */
    static JsonArray topicsOf(Req q, JsonObject item) {
        JsonArray out = new JsonArray();
        if (item == null) return out;
        String newsId = "\"" + s(item, "nmId") + "\"", chosen = String.valueOf(item.get("topicIds"));
        for (JsonObject t : q.store.all("topics"))
            if (String.valueOf(t.get("newsIds")).contains(newsId) || chosen.contains("\"" + s(t, "id") + "\"")) out.add(TopicApi.view(q, t));
        return out;
    }

    private static Object dislike(Req q) {
        JsonObject d = new JsonObject();
        d.addProperty("userId", s(q.user(), "u_id"));
        d.addProperty("n_id", s(news(q), "nmId"));
        d.addProperty("reason", q.p("reason"));
        d.addProperty("time", Store.now());
        q.store.add("dislikes", d);
        return null;
    }

    /** A reward to the author of an item whose reward is on. */
    private static Object reward(Req q) {
        String uid = s(q.user(), "u_id");
        JsonObject n = news(q);
        if (!"1".equals(s(n, "n_reward"))) throw new Fail(-1, "该稿件未开启赞赏");
        if (uid.equals(s(n, "userId"))) throw new Fail(-1, "不能赞赏自己的稿件");
        int amount = q.i(0, "amount");
        if (amount <= 0) throw new Fail(-1, "请选择赞赏金额");
        JsonObject r = new JsonObject();
        r.addProperty("id", q.store.newId());
        r.addProperty("userId", uid);
        r.addProperty("n_id", s(n, "nmId"));
        r.addProperty("amount", amount);
        r.addProperty("time", Store.now());
        q.store.add("rewards", r);
        return null;
    }

    /** The signed-in user's drafts, newest first. */
    private static List<JsonObject> drafts(Req q) {
        String uid = s(q.user(), "u_id");
        return q.store.where("drafts", d -> uid.equals(s(d, "userId"))).stream()
                .sorted(Comparator.comparing((JsonObject d) -> String.valueOf(s(d, "n_create_time"))).reversed()).collect(Collectors.toList());
    }

    /** AdvertModel of the detail advert running now, or null when there is none or the item allows no ads. */
    private static Object advert(Req q) {
        JsonObject n = news(q);
        if (!Store.b(n, "nmAllowAdv")) return null;
        String now = Store.now();
        for (JsonObject a : q.store.all("ads")) {
            if (!"detail".equals(s(a, "position")) || now.compareTo(s(a, "startTime")) < 0 || now.compareTo(s(a, "endTime")) > 0) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", Integer.parseInt(s(a, "id")));
            v.addProperty("title", s(a, "title"));
            v.addProperty("img", s(a, "imageUrl"));
            v.addProperty("jump_type", Store.n(a, "jump_type"));
            v.addProperty("jumpLink", s(a, "jumpLink"));
            return v;
        }
        return null;
    }
}
