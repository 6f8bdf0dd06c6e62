// Stand-in for the app's user pages backend (ApiService, NewsApiService and AccountApiService user calls):
// personal page profiles, fans, the share link, a user's published items, the signed-in user's
// manuscripts by review status, profile edits, the original-content right and the DD account binding.
// Records: manuscripts {manuscriptId, userId, nmType, nmTitle, newsContent, ..., nmReleaseStatus (5 in review,
// 7 rejected, 13 offline), auditResult}; a published manuscript is the user's item in news (status 6,
// manuscriptId = its global_id or nmId).
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.s;

final class UserApi {
    private UserApi() { }

    static void routes(Router r) {
        r.get("/api/user/profile", UserApi::profile);
        r.get("/api/user/fansList", UserApi::fans);
        r.get("/api/share/config", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_share_link", "/h5/user?id=");
            return o;
        });
        r.get("/api/user/newsList", UserApi::newsList);
        r.get("/api/manuscript/mine", UserApi::mine);
        r.get("/api/manuscript/detail", UserApi::manuscriptDetail);
        r.get("/api/manuscript/previewKey", UserApi::previewKey);
        r.post("/api/manuscript/delete", UserApi::deleteManuscript);
        r.post("/api/user/edit", UserApi::edit);
        r.get("/api/user/originalRight", q -> certified(q.p("userId") == null ? q.user() : q.store.need("users", "u_id", q.p("userId"), "用户")));
        r.post("/user/user/bindDDUser", UserApi::bindDD);
    }

    /** UserProfileModel: the user (the signed-in one without target_id; others without their phone) and their counts. */
    private static Object profile(Req q) {
        String target = q.p("target_id");
        JsonObject u = target == null ? q.user() : q.store.need("users", "u_id", target, "用户");
        String uid = s(u, "u_id");
        JsonObject info = q.store.userView(u, q.uid());
        if (!uid.equals(q.uid())) info.remove("phone");
        int liked = 0;
        for (JsonObject n : q.store.where("news", n -> uid.equals(s(n, "userId")))) liked += q.store.count("like", "news", s(n, "nmId"));
        for (JsonObject c : q.store.where("comments", c -> uid.equals(s(c, "userId")))) liked += q.store.count("like", "comment", s(c, "id"));
        info.addProperty("likeNum", liked);
        JsonObject o = new JsonObject();
        o.add("userInfo", info);
        o.add("followNum", info.get("followNum"));
        o.add("fansNum", info.get("fansNum"));
        o.addProperty("beLikedNum", liked);
        return o;
    }

    /** PersonFollowModel rows of the users following the signed-in user, newest first. */
    private static Object fans(Req q) {
        String uid = s(q.user(), "u_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.store.where("relations", x -> "follow".equals(s(x, "verb")) && "user".equals(s(x, "type")) && uid.equals(s(x, "id")))) {
            JsonObject u = q.store.user(s(r, "userId"));
            if (u == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", s(u, "u_id"));
            v.addProperty("nickname", s(u, "nickName"));
            v.addProperty("avatar", s(u, "avatar"));
            v.addProperty("followTime", s(r, "time"));
            v.addProperty("fansNum", String.valueOf(q.store.count("follow", "user", s(u, "u_id"))));
            v.addProperty("hasFollow", q.store.rel(uid, "follow", "user", s(u, "u_id")));
            v.add("authenticationType", u.has("authenticationType") ? u.get("authenticationType") : new JsonArray());
            out.add(0, v);
        }
        return StubServer.page(out, q);
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject n) -> String.valueOf(s(n, "createTime"))).reversed());
        return list;
    }

    /** A user's published items (n_type 1: videos only); items the author keeps to themselves only for the author. */
    private static Object newsList(Req q) {
        String uid = q.need("u_id", "u_id"), viewer = q.uid();
        boolean video = q.i(0, "n_type") == 1;
        List<JsonObject> list = newest(q.store.where("news", n -> uid.equals(s(n, "userId")) && (!video || Store.n(n, "nmType") == 2)
                && (Store.n(n, "n_only_me_see") == 0 || uid.equals(viewer))));
        return StubServer.page(list.stream().map(n -> q.store.newsView(n, viewer)).collect(Collectors.toList()), q);
    }

    /** The signed-in user's manuscripts of one review status (6 published: their news items). */
    private static Object mine(Req q) {
        String uid = s(q.user(), "u_id");
        int status = q.i(6, "status");
        List<JsonObject> out = new ArrayList<>();
        if (status == 6) {
            for (JsonObject n : q.store.where("news", n -> uid.equals(s(n, "userId")))) {
                JsonObject v = q.store.newsView(n, uid);
                v.addProperty("manuscriptId", globalId(n));
                v.addProperty("global_id", globalId(n));
                v.addProperty("nmReleaseStatus", 6);
                out.add(v);
            }
        } else {
            for (JsonObject m : q.store.where("manuscripts", m -> uid.equals(s(m, "userId")) && Store.n(m, "nmReleaseStatus") == status))
                out.add(manuscriptView(q, m));
        }
        return StubServer.page(newest(out), q);
    }

    static String globalId(JsonObject news) {
        return s(news, "global_id") != null ? s(news, "global_id") : s(news, "nmId");
    }

    /** An unpublished manuscript in HomeNewsBean names (its id serves as nmId and global_id). */
    static JsonObject manuscriptView(Req q, JsonObject m) {
        JsonObject n = m.deepCopy();
        n.addProperty("nmId", s(m, "manuscriptId"));
        n.addProperty("global_id", s(m, "manuscriptId"));
        return q.store.newsView(n, q.uid());
    }

    /** The signed-in user's manuscript by id: an unpublished one, else their published news item. */
    private static JsonObject own(Req q, String id) {
        String uid = s(q.user(), "u_id");
        JsonObject m = q.store.find("manuscripts", "manuscriptId", id);
        if (m == null) m = q.store.find("news", "global_id", id);
        if (m == null) m = q.store.find("news", "nmId", id);
        if (m == null || !uid.equals(s(m, "userId"))) throw new Fail(-1, "稿件不存在");
        return m;
    }

    /** ArticleBean for editing the manuscript again. */
    private static Object manuscriptDetail(Req q) {
        String id = q.need("manuscriptId", "manuscriptId");
        JsonObject m = own(q, id);
        JsonObject a = new JsonObject();
        a.addProperty("nmId", s(m, "nmId"));
        a.addProperty("manuscriptId", id);
        String[][] names = {{"title", "nmTitle"}, {"content", "newsContent"}, {"nmAbstract", "nmAbstract"}, {"location", "location"},
                {"location_name", "location"}, {"categaryContent", "n_category_name"}, {"categaryValue", "n_category"},
                {"nmResourceUrls", "nmResourceUrls"}, {"nmCoverUrls", "nmCoverUrls"}, {"vertical", "vertical"},
                {"original", "nmOriginal"}, {"videoId", "n_video_id"}, {"nmType", "nmType"}, {"circleId", "circleId"}, {"circleName", "circleName"}};
        for (String[] n : names) if (m.has(n[1])) a.add(n[0], m.get(n[1]));
        a.addProperty("nmReleaseStatus", m.has("nmReleaseStatus") ? Store.n(m, "nmReleaseStatus") : 6);
        a.add("talkLists", DetailApi.topicsOf(q, m));
        return a;
    }

    /** A key that lets the author preview an unpublished manuscript. */
    private static Object previewKey(Req q) {
        JsonObject m = own(q, q.need("manuscriptId", "manuscriptId"));
        if (!m.has("previewKey")) m.addProperty("previewKey", UUID.randomUUID().toString().replace("-", ""));
        return s(m, "previewKey");
    }

    private static Object deleteManuscript(Req q) {
        String id = q.p("manuscriptId", "global_id");
        if (id == null) throw new Fail(-1, "稿件id不能为空");
        JsonObject m = own(q, id);
        q.store.remove(m.has("manuscriptId") ? "manuscripts" : "news", m);
        return null;
    }

    private static final List<String> EDITABLE = List.of("nickName", "avatar", "description", "u_sex", "u_birthday", "bgImage",
            "u_province", "u_city", "u_area", "email");

    /** EditUserInfoVo: every field sent replaces the user's; a nickname must be non-empty and not another user's. */
    private static Object edit(Req q) {
        JsonObject u = q.user();
        if (q.body == null) throw new Fail(-1, "没有要修改的资料");
        for (Map.Entry<String, JsonElement> e : q.body.entrySet()) {
            if (e.getValue().isJsonNull() || !EDITABLE.contains(e.getKey())) continue;
            if (e.getKey().equals("nickName")) {
                String name = e.getValue().getAsString().trim();
                if (name.isEmpty()) throw new Fail(-1, "昵称不能为空");
                JsonObject other = q.store.find("users", "nickName", name);
                if (other != null && other != u) throw new Fail(-1, "该昵称已被使用");
            }
            u.add(e.getKey(), e.getValue());
        }
        return null;
    }

    /** The original-content right: certified users (professional or agency). */
    private static boolean certified(JsonObject u) {
        String types = String.valueOf(u.get("authenticationType"));
        return types.contains("professional_certification") || types.contains("agency_certification");
    }

    /** Binds the user's DD account with the bindStr their sign-in answered. */
    private static Object bindDD(Req q) {
        JsonObject u = q.user();
        if (!q.need("bindStr", "bindStr").equals(s(u, "ddBindStr"))) throw new Fail(-1, "绑定信息已失效，请重新登录");
        u.remove("ddBindStr");
        u.addProperty("ddBound", true);
        return null;
    }
}
