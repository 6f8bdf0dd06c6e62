// Stand-in for the app's community backend (CommunityApiService) and the map place search it posts
// with: circles (all, or the caller's created or joined), posts (listed by circle or word, published by the signed-in user), comments and
// replies on posts (kept with the other comments, bizType POST_BAR), the profiles users register, the community notices a user gets
// (someone commented on or replied to them), likes a user received, and places near a point.
// Records: circles {id, name, icon, introduction, creatorId, members}, communityUsers {userId, userInfo, userAvatar, userAccount}, posts {postId, circleId, userId, title,
// content, location, publishStatus ("1" published), createTime}, communityMessages {id, userId, title,
// content, created, read, deleted}, communityHotWords [word], places {title, address, lat, lng}.
package com.ralnenor.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.contains;
import static com.ralnenor.stubserver.Store.s;

final class CommunityApi {
    private CommunityApi() { }

    private static final Pattern NEARBY = Pattern.compile("nearby\\(([-\\d.]+),([-\\d.]+),(\\d+)\\)");

    static void routes(Router r) {
        r.get("/community/search/hot", q -> q.store.data.get("communityHotWords"));
        r.get("/community/circle/list", q -> StubServer.page(q.store.where("circles", c -> mineOf(q, c)).stream().map(CommunityApi::circle).collect(Collectors.toList()), q));
        r.get("/community/post/list", q -> posts(q, p -> "1".equals(s(p, "publishStatus"))
                && (q.p("sortId") == null || q.p("sortId").equals(s(p, "circleId")))
                && (contains(p, "title", q.p("keyword")) || contains(p, "content", q.p("keyword")))));
        r.get("/community/post/mine", q -> posts(q, p -> s(q.user(), "u_id").equals(s(p, "userId"))));
        r.post("/community/post/publish", CommunityApi::publish);
        r.get("/community/message/list", CommunityApi::messages);
        r.get("/community/message/unreadCount", q -> mine(q).stream().filter(m -> Store.n(m, "read") == 0).count());
        r.post("/community/comment/add", q -> comment(q, null));
        r.post("/community/comment/reply", q -> comment(q, q.need("评论id", "commentId")));
        r.post("/community/user/register", CommunityApi::register);
        r.get("/community/user/likes", CommunityApi::likes);
        r.get("/community/user/jacket", CommunityApi::jacket);
        r.get("/ws/place/v1/search", CommunityApi::places);
    }

    /** CommunityListChildModel: a circle with its member count. */
    /** Scope "0": the circles the caller created, "1": those they joined; no scope: all. */
    private static boolean mineOf(Req q, JsonObject c) {
        String scope = q.p("scope");
        if (scope == null) return true;
        String uid = s(q.user(), "u_id");
        return "0".equals(scope) ? uid.equals(s(c, "creatorId")) : c.getAsJsonArray("members").contains(new JsonPrimitive(uid));
    }

    private static JsonObject circle(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("members");
        v.addProperty("memberNum", c.getAsJsonArray("members").size());
        return v;
    }

    /** A page of CommunityPostModel, newest first, with the author and the comment count. */
    private static Object posts(Req q, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> list = q.store.where("posts", p).stream().sorted(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed())
                .map(x -> view(q.store, x)).collect(Collectors.toList());
        return StubServer.page(list, q);
    }

    static JsonObject view(Store st, JsonObject p) {
        JsonObject v = p.deepCopy();
        String id = s(p, "postId");
        st.author(v, s(p, "userId"));
        v.addProperty("commentNum", st.where("comments", c -> "POST_BAR".equals(s(c, "bizType")) && id.equals(s(c, "bizId"))).size());
        return v;
    }

    /** A post by the signed-in user; its first line (up to 30 characters) is its title. */
    private static Object publish(Req q) {
        JsonObject u = q.user();
        String content = q.need("帖子内容", "content");
        JsonObject p = new JsonObject();
        p.addProperty("postId", q.store.newId());
        p.addProperty("circleId", q.p("circleId", "sortId"));
        p.addProperty("userId", s(u, "u_id"));
        String first = content.split("\n")[0];
        p.addProperty("title", first.substring(0, Math.min(30, first.length())));
        p.addProperty("content", content);
        p.addProperty("location", q.p("location"));
        p.addProperty("publishStatus", "1");
        p.addProperty("createTime", Store.now());
        q.store.add("posts", p);
        return view(q.store, p);
    }

    private static List<JsonObject> mine(Req q) {
        String uid = s(q.user(), "u_id");
        List<JsonObject> list = q.store.where("communityMessages", m -> uid.equals(s(m, "userId")) && Store.n(m, "deleted") == 0);
        list.sort(Comparator.comparing((JsonObject m) -> s(m, "created")).reversed());
        return list;
    }

    /** A page of the caller's notices as they stood; listing them reads them (a one-item page is the message centre's peek at the newest and reads nothing). */
    private static Object messages(Req q) {
        List<JsonObject> page = StubServer.slice(mine(q), q);
        JsonObject o = new JsonObject();
        o.add("returnData", StubServer.toJson(page.stream().map(JsonObject::deepCopy).collect(Collectors.toList())));
        if (q.i(10, "size") > 1) page.forEach(m -> m.addProperty("read", 1));
        return o;
    }

    /** CommentUpEntity / ReplyUpEntity: a comment on a post, or a reply in a comment's thread; its receiver gets a notice. */
    private static Object comment(Req q, String commentId) {
        JsonObject u = q.user();
        JsonObject post = q.store.need("posts", "postId", q.need("帖子id", "itemId"), "帖子");
        JsonObject to = post;
        String root = "";
        if (commentId != null) {
            JsonObject top = q.store.need("comments", "id", commentId, "评论");
            root = s(top, "rootId").isEmpty() ? s(top, "id") : s(top, "rootId");
            to = q.p("replyId") == null ? top : q.store.need("comments", "id", q.p("replyId"), "回复");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", q.store.newId());
        c.addProperty("bizType", "POST_BAR");
        c.addProperty("bizId", s(post, "postId"));
        c.addProperty("rootId", root);
        c.addProperty("toUserId", root.isEmpty() ? "" : s(to, "userId"));
        c.addProperty("userId", s(u, "u_id"));
        c.addProperty("content", q.need("评论内容", "content"));
        c.addProperty("location", q.p("location"));
        c.addProperty("top", false);
        c.addProperty("createTime", Store.now());
        q.store.add("comments", c);
        if (!s(u, "u_id").equals(s(to, "userId"))) {
            JsonObject m = new JsonObject();
            m.addProperty("id", q.store.newId());
            m.addProperty("userId", s(to, "userId"));
            m.addProperty("title", s(u, "nickName") + (root.isEmpty() ? "评论了你的帖子" : "回复了你的评论"));
            m.addProperty("content", s(c, "content"));
            m.addProperty("created", s(c, "createTime"));
            m.addProperty("read", 0);
            m.addProperty("deleted", 0);
            q.store.add("communityMessages", m);
        }
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "content", "location", "createTime"}) v.addProperty(k, s(c, k));
        q.store.author(v, s(u, "u_id"));
        return v;
    }

    /** The likes a user received on their news, comments and posts. */
    private static Object likes(Req q) {
        String uid = q.need("userId", "userId");
        return q.store.where("relations", r -> {
            if (!"like".equals(s(r, "verb"))) return false;
            String type = s(r, "type");
            JsonObject x = type.equals("news") ? q.store.find("news", "nmId", s(r, "id"))
                    : type.equals("comment") ? q.store.find("comments", "id", s(r, "id"))
                    : type.equals("post") ? q.store.find("posts", "postId", s(r, "id")) : null;
            return x != null && uid.equals(s(x, "userId"));
        }).size();
    }

    /** UserInfoRegisterModel: the signed-in user's community profile, kept (replaced) under their id. */
    private static Object register(Req q) {
        String uid = s(q.user(), "u_id");
        if (q.body == null || !q.body.has("userInfo")) throw new Fail(-1, "资料不能为空");
        JsonObject v = q.body.deepCopy();
        v.addProperty("userId", uid);
        q.store.where("communityUsers", c -> uid.equals(s(c, "userId"))).forEach(c -> q.store.remove("communityUsers", c));
        q.store.add("communityUsers", v);
        return null;
    }

    /** JacketUserModel: the user with that uuid (or user id). */
    private static Object jacket(Req q) {
        String uuid = q.need("uuid", "uuid");
        JsonObject u = q.store.find("users", "uuid", uuid);
        if (u == null) u = q.store.need("users", "u_id", uuid, "用户");
        JsonObject v = new JsonObject();
        v.addProperty("uuid", uuid);
        v.addProperty("nickname", s(u, "nickName"));
        v.addProperty("avatar", s(u, "avatar"));
        return v;
    }

    /** LocationPoiModel: the places within the radius of boundary=nearby(lat,lng,radius), nearest first. */
    private static Object places(Req q) {
        Matcher m = NEARBY.matcher(String.valueOf(q.p("boundary")));
        if (!m.find()) throw new Fail(-1, "boundary 格式应为 nearby(lat,lng,radius)");
        double lat = Double.parseDouble(m.group(1)), lng = Double.parseDouble(m.group(2)), radius = Double.parseDouble(m.group(3));
        List<JsonObject> near = q.store.all("places").stream().map(p -> {
            double dy = (p.get("lat").getAsDouble() - lat) * 110540;
            double dx = (p.get("lng").getAsDouble() - lng) * 111320 * Math.cos(Math.toRadians(lat));
            JsonObject v = new JsonObject();
            v.addProperty("title", s(p, "title"));
            v.addProperty("address", s(p, "address"));
            v.addProperty("distance", Math.round(Math.hypot(dx, dy)));
            return v;
        }).filter(v -> Store.n(v, "distance") <= radius).sorted(Comparator.comparing(v -> Store.n(v, "distance"))).collect(Collectors.toList());
        if (q.p("page_index") != null) q.put("page", q.p("page_index"));
        if (q.p("page_size") != null) q.put("size", q.p("page_size"));
        return StubServer.page(near, q);
    }
}
