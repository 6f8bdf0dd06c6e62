// Stand-in for the app's three-review backend (三审三校): channels to publish in, articles saved as
// drafts or for review, sending one to a first reviewer, the articles sent to the caller for review,
// publishing a reviewed one as news, the department tree of reviewers, reviewer search and the
// creators an article can be credited to.
// Records: departments {id, parentId (0 = root), d_name}, reviewers {u_id, u_name, u_cellphone, u_position,
// u_status, departments}, creators {id, userId, available, enable, remark, createBy, createTime, modifyBy,
// modifyTime}, threeCheckNews {id, userId, status (draft, review, first, published), reviewerId, nmTitle, ..., updateTime}.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.contains;
import static com.ralnenor.stubserver.Store.s;

final class ThreeCheckApi {
    private ThreeCheckApi() { }

    private static final String[] FIELDS = {"nmTitle", "nmContent", "nmAbstract", "nmCoverUrls", "nmResourceUrls", "nmType", "nmCoverType", "topicId", "vertical"};

    static void routes(Router r) {
        r.get("/api/threeCheck/category", ThreeCheckApi::categories);
        r.post("/api/threeCheck/save", q -> s(save(q, q.body, q.i(1, "type") == 2 ? "review" : "draft"), "id"));
        r.post("/api/threeCheck/publish", ThreeCheckApi::publish);
        r.post("/api/threeCheck/submitFirst", ThreeCheckApi::submitFirst);
        r.get("/api/threeCheck/audit/list", q -> q.store.where("threeCheckNews", a -> "first".equals(s(a, "status")) && s(q.user(), "u_id").equals(s(a, "reviewerId"))));
        r.get("/api/threeCheck/department/tree", q -> department(q, q.store.find("departments", "parentId", "0")));
        r.get("/api/threeCheck/user/search", q -> q.store.where("reviewers", u -> contains(u, "u_name", q.p("keyword")) || contains(u, "u_cellphone", q.p("keyword"))));
        r.get("/api/threeCheck/creator/list", ThreeCheckApi::creators);
    }

    /** CategoryModel: the news channels (those with a real id), each once. */
    private static Object categories(Req q) {
        Map<String, String> channels = new LinkedHashMap<>();
        for (JsonObject g : q.store.all("channelGroups"))
            for (JsonElement c : g.getAsJsonArray("child")) {
                String id = s(c.getAsJsonObject(), "uuid");
                if (!id.startsWith("-")) channels.putIfAbsent(id, s(c.getAsJsonObject(), "name"));
            }
        return channels.entrySet().stream().map(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("name", e.getValue());
            return o;
        }).collect(Collectors.toList());
    }

    /** Stores a ThreeCheckNewsModel: a new article, or the caller's own one with that id. */
    private static JsonObject save(Req q, JsonObject news, String status) {
        String uid = s(q.user(), "u_id");
        if (news == null) throw new Fail(-1, "稿件不能为空");
        JsonObject a = q.store.find("threeCheckNews", "id", s(news, "id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", q.store.newId());
            a.addProperty("userId", uid);
            q.store.add("threeCheckNews", a);
        } else if (!uid.equals(s(a, "userId")) && !"published".equals(status)) {
            throw new Fail(-1, "只能修改自己的稿件");
        }
        for (String k : FIELDS) if (news.has(k)) a.add(k, news.get(k));
        a.addProperty("status", status);
        a.addProperty("updateTime", Store.now());
        return a;
    }

    /** Sends the caller's article to a first reviewer. */
    private static Object submitFirst(Req q) {
        JsonObject a = q.store.need("threeCheckNews", "id", q.need("id", "id"), "稿件");
        if (!s(q.user(), "u_id").equals(s(a, "userId"))) throw new Fail(-1, "只能送审自己的稿件");
        JsonObject reviewer = q.store.need("reviewers", "u_id", q.need("审核人", "userId"), "审核人");
        a.addProperty("status", "first");
        a.addProperty("reviewerId", s(reviewer, "u_id"));
        return null;
    }

    /** ThreeCheckPublishVo: the reviewed article becomes news in its channel, credited to the author, and joins its topics. */
    private static Object publish(Req q) {
        JsonObject body = q.body == null ? new JsonObject() : q.body;
        JsonObject a = save(q, body.has("newsVerify") ? body.getAsJsonObject("newsVerify") : null, "published");
        String authorId = s(body, "authorId") != null ? s(body, "authorId") : s(q.user(), "u_id");
        JsonObject n = new JsonObject();
        String id = q.store.newId();
        n.addProperty("nmId", id);
        n.addProperty("nmType", a.has("nmType") && !a.get("nmType").isJsonNull() ? Store.n(a, "nmType") : 1);
        n.addProperty("nmCoverType", a.has("nmCoverType") && !a.get("nmCoverType").isJsonNull() ? Store.n(a, "nmCoverType") : 1);
        n.addProperty("n_category", s(body, "channelId"));
        n.addProperty("n_category_name", s(body, "channelName"));
        n.addProperty("nmTitle", s(a, "nmTitle"));
        n.addProperty("nmAbstract", s(a, "nmAbstract"));
        n.addProperty("newsContent", s(a, "nmContent"));
        n.add("nmCoverUrls", a.has("nmCoverUrls") ? a.get("nmCoverUrls") : new JsonArray());
        n.add("nmResourceUrls", a.has("nmResourceUrls") ? a.get("nmResourceUrls") : new JsonArray());
        n.addProperty("userId", authorId);
        n.addProperty("nmSource", s(body, "authorName"));
        n.addProperty("nmReleaseTime", Store.now());
        n.addProperty("createTime", Store.now());
        n.addProperty("nmAllowCmt", true);
        n.addProperty("nmOriginal", body.has("nmOriginal") && body.get("nmOriginal").getAsBoolean());
        n.addProperty("shareUrl", "/h5/news?id=" + id);
        n.addProperty("watch_num", 0);
        q.store.add("news", n);
        a.addProperty("newsId", id);
        for (String t : String.valueOf(s(a, "topicId")).split(",")) {
            JsonObject topic = q.store.find("topics", "id", t.trim());
            if (topic != null) topic.getAsJsonArray("newsIds").add(id);
        }
        return null;
    }

    /** ThreeCheckSelectDepartmentModel: a department with its sub-departments and its reviewers. */
    private static JsonObject department(Req q, JsonObject d) {
        if (d == null) throw new Fail(-1, "部门不存在");
        JsonObject v = new JsonObject();
        String id = s(d, "id");
        v.addProperty("d_name", s(d, "d_name"));
        v.add("children", StubServer.toJson(q.store.where("departments", c -> id.equals(s(c, "parentId"))).stream()
                .map(c -> department(q, c)).collect(Collectors.toList())));
        v.add("users", StubServer.toJson(q.store.where("reviewers", u -> u.getAsJsonArray("departments").contains(d.get("id")))));
        return v;
    }

    /** ThreeCheckCreatorModel: creators with their user's name, avatar and phone; keyword filters name or phone. */
    private static Object creators(Req q) {
        String key = q.p("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.store.all("creators")) {
            JsonObject u = q.store.user(s(c, "userId"));
            JsonObject v = c.deepCopy();
            v.addProperty("nickname", s(u, "nickName"));
            v.addProperty("avatar", s(u, "avatar"));
            v.addProperty("mobile", s(u, "phone"));
            v.addProperty("createByName", s(q.store.user(s(c, "createBy")), "nickName"));
            v.addProperty("modifyByName", s(q.store.user(s(c, "modifyBy")), "nickName"));
            if (contains(v, "nickname", key) || contains(v, "mobile", key)) out.add(v);
        }
        return out;
    }
}
