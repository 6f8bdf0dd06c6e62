// Stand-in for the app's comment backend (CommentApiService and the comment calls of
// AtMessageApiService): comments and replies on news, videos, photos, @ messages and posts, live chat,
// comment likes, pinning, deleting and reports, and likes of news.
// A comment record: {id, bizType (NEWS, MSGBOARD, POST_BAR, LIVE), bizId, rootId ("" for a top-level
// comment), toUserId, userId, content, imgUrl, imgWidth, imgHeight, top, createTime}.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.b;
import static com.ralnenor.stubserver.Store.s;

final class CommentApi {
    private CommentApi() { }

    static void routes(Router r) {
        r.post("/api/ddComment/list", q -> views(q, list(q, "NEWS")));
        r.post("/api/ddComment/add", q -> addNews(q, "NEWS"));
        r.post("/api/comment/comment", q -> addNews(q, "NEWS"));
        r.post("/api/live/comment", q -> addNews(q, "LIVE"));
        r.post("/api/live/commentList", q -> liveChat(q, false));
        r.post("/api/live/advanceList", q -> liveChat(q, true));
        r.get("/api/comment/getList", q -> StubServer.page(views(q, all(q, bizType(q))), q));
        r.post("/api/comment/add", CommentApi::add);
        r.any("/api/comment/remove", CommentApi::remove);
        r.get("/api/ddComment/del", CommentApi::remove);
        r.get("/api/ddComment/top", CommentApi::top);
        r.get("/api/comment/top", CommentApi::top);
        r.get("/msgapi/comment/top", CommentApi::top);
        r.post("/api/comment/operateTop", CommentApi::top);
        r.post("/api/ddComment/like", CommentApi::like);
        r.get("/api/comment/like", CommentApi::like);
        r.get("/msgapi/comment/like", CommentApi::like);
        r.post("/api/fav/favour", CommentApi::favour);
        r.post("/api/report/report", CommentApi::report);
    }

    private static String bizType(Req q) {
        String t = q.p("bizType");
        return t == null ? "NEWS" : t;
    }

    /** The comments asked for: top-level ones of a biz (type 1, pinned first, newest first) or the replies of one (type 2, oldest first). */
    private static List<JsonObject> all(Req q, String bizType) {
        String bizId = q.need("bizId", "bizId", "n_id");
        String root = q.i(1, "type") == 2 ? q.need("commentId", "commentId", "c_id") : "";
        Comparator<JsonObject> order = root.isEmpty()
                ? Comparator.<JsonObject, Boolean>comparing(c -> !b(c, "top")).thenComparing(c -> s(c, "createTime"), Comparator.reverseOrder())
                : Comparator.comparing(c -> s(c, "createTime"));
        return q.store.where("comments", c -> bizType.equals(s(c, "bizType")) && bizId.equals(s(c, "bizId")) && root.equals(s(c, "rootId")))
                .stream().sorted(order).collect(Collectors.toList());
    }

    private static List<JsonObject> list(Req q, String bizType) { return StubServer.slice(all(q, bizType), q); }

    private static List<JsonObject> views(Req q, List<JsonObject> comments) {
        return comments.stream().map(c -> view(q.store, c, q.uid())).collect(Collectors.toList());
    }

    /** A comment as the app's AtCommentModel reads it; a top-level one carries its reply count and first two replies. */
    static JsonObject view(Store st, JsonObject c, String viewer) {
        JsonObject v = new JsonObject();
        String id = s(c, "id"), root = s(c, "rootId");
        v.addProperty("id", id);
        v.addProperty("commentId", root.isEmpty() ? null : root);
        st.author(v, s(c, "userId"));
        v.addProperty("content", s(c, "content"));
        v.addProperty("createTime", s(c, "createTime"));
        v.addProperty("likeNum", st.count("like", "comment", id));
        v.addProperty("like", st.rel(viewer, "like", "comment", id));
        v.addProperty("top", b(c, "top"));
        v.addProperty("display", true);
        String to = s(c, "toUserId");
        v.addProperty("commentReplyUserId", to == null || to.isEmpty() ? 0 : Long.parseLong(to));
        v.addProperty("replyNickname", to == null || to.isEmpty() ? null : s(st.user(to), "nickName"));
        if (s(c, "imgUrl") != null) {
            JsonObject annex = new JsonObject();
            annex.addProperty("contentImgUrl", s(c, "imgUrl"));
            annex.addProperty("contentImgWidth", Store.n(c, "imgWidth"));
            annex.addProperty("contentImgHeight", Store.n(c, "imgHeight"));
            v.add("contentAnnex", annex);
        }
        if (root.isEmpty()) {
            List<JsonObject> replies = st.where("comments", r -> id.equals(s(r, "rootId")));
            replies.sort(Comparator.comparing(r -> s(r, "createTime")));
            v.addProperty("replyNum", replies.size());
            JsonArray children = new JsonArray();
            for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) children.add(view(st, r, viewer));
            v.add("children", children);
        }
        return v;
    }

    /** Checks the target exists and takes comments, and returns its owner's id. */
    private static String target(Store st, String bizType, String bizId) {
        switch (bizType) {
            case "NEWS": {
                JsonObject n = st.need("news", "nmId", bizId, "稿件");
                if (!b(n, "nmAllowCmt")) throw new Fail(-1, "该稿件不允许评论");
                return s(n, "userId");
            }
            case "MSGBOARD": {
                JsonObject m = st.need("atMessages", "id", bizId, "留言");
                if (m.has("canComment") && !b(m, "canComment")) throw new Fail(-1, "该留言不允许评论");
                return s(m, "userId");
            }
            case "LIVE":
                return s(st.need("lives", "nmId", bizId, "直播"), "userId");
            default:
                return null;
        }
    }

    private static JsonObject store(Req q, String bizType, String bizId, String replyTo, String toUser) {
        JsonObject u = q.user();
        target(q.store, bizType, bizId);
        JsonObject c = new JsonObject();
        c.addProperty("id", q.store.newId());
        c.addProperty("bizType", bizType);
        c.addProperty("bizId", bizId);
        String root = "";
        if (replyTo != null && !replyTo.isEmpty()) {
            JsonObject parent = q.store.need("comments", "id", replyTo, "评论");
            root = s(parent, "rootId").isEmpty() ? s(parent, "id") : s(parent, "rootId");
            if (toUser == null || !toUser.matches("\\d+")) toUser = s(parent, "userId");
        }
        c.addProperty("rootId", root);
        c.addProperty("toUserId", root.isEmpty() ? "" : toUser);
        c.addProperty("userId", s(u, "u_id"));
        c.addProperty("content", q.need("评论内容", "content"));
        c.addProperty("top", false);
        c.addProperty("createTime", Store.now());
        return c;
    }

    /** AddNewsCommentVO: n_id, c_id (the comment answered, absent for a new comment), to_u_id, content, content_img_url. */
    private static Object addNews(Req q, String bizType) {
        JsonObject c = store(q, bizType, q.need("n_id", "n_id", "nmId"), q.p("c_id"), q.p("to_u_id"));
        if (q.p("content_img_url") != null) {
            c.addProperty("imgUrl", q.p("content_img_url"));
            c.addProperty("imgWidth", q.i(0, "content_img_width"));
            c.addProperty("imgHeight", q.i(0, "content_img_height"));
        }
        q.store.add("comments", c);
        return view(q.store, c, q.uid());
    }

    /** AddCommentVO: bizId, bizType, type (1 comment, 2 reply), commentId (the top comment), commentReplyId, commentReplyUserId, content, contentAnnex. */
    private static Object add(Req q) {
        String replyTo = q.i(1, "type") == 2 ? q.p("commentReplyId", "commentId") : null;
        JsonObject c = store(q, bizType(q), q.need("bizId", "bizId"), replyTo, q.p("commentReplyUserId"));
        JsonObject annex = q.body == null || !q.body.has("contentAnnex") || !q.body.get("contentAnnex").isJsonObject() ? null : q.body.getAsJsonObject("contentAnnex");
        if (annex != null && s(annex, "contentImgUrl") != null) {
            c.addProperty("imgUrl", s(annex, "contentImgUrl"));
            c.addProperty("imgWidth", Store.n(annex, "contentImgWidth"));
            c.addProperty("imgHeight", Store.n(annex, "contentImgHeight"));
        }
        q.store.add("comments", c);
        return view(q.store, c, q.uid());
    }

    /** Live chat: the live list in time order (the latest 20, or the 20 before lastId); the playback list newest first
     *  (the latest 20, or the 20 older than lastId, the last row shown, which the app appends below it). */
    private static Object liveChat(Req q, boolean newestFirst) {
        String liveId = q.need("直播id", "live_n_id", "n_id", "nmId", "liveId", "bizId", "id");
        List<JsonObject> chat = q.store.where("comments", c -> "LIVE".equals(s(c, "bizType")) && liveId.equals(s(c, "bizId")));
        chat.sort(Comparator.comparing(c -> s(c, "createTime")));
        if (newestFirst) {
            Collections.reverse(chat);
            int from = 0;
            for (int i = 0; i < chat.size(); i++) if (s(chat.get(i), "id").equals(q.p("lastId", "last_id"))) from = i + 1;
            return views(q, chat.subList(from, Math.min(chat.size(), from + 20)));
        }
        int end = chat.size();
        for (int i = 0; i < chat.size(); i++) if (s(chat.get(i), "id").equals(q.p("lastId", "last_id"))) end = i;
        return views(q, chat.subList(Math.max(0, end - 20), end));
    }

    /** Deletes the caller's own comment with its replies; answers DeleteCommentModel {replyNum: comments left on the target}. */
    private static Object remove(Req q) {
        JsonObject u = q.user();
        JsonObject c = q.store.need("comments", "id", q.need("id", "id", "c_id"), "评论");
        if (!s(u, "u_id").equals(s(c, "userId"))) throw new Fail(-1, "只能删除自己的评论");
        q.store.remove("comments", c);
        for (JsonObject r : q.store.where("comments", r -> s(c, "id").equals(s(r, "rootId")))) q.store.remove("comments", r);
        JsonObject o = new JsonObject();
        o.addProperty("replyNum", q.store.where("comments", x -> s(c, "bizId").equals(s(x, "bizId")) && s(c, "bizType").equals(s(x, "bizType"))).size());
        return o;
    }

    /** Pins or unpins a top-level comment; only the author of the commented item may. */
    private static Object top(Req q) {
        JsonObject u = q.user();
        JsonObject c = q.store.need("comments", "id", q.need("id", "id", "c_id"), "评论");
        if (!s(c, "rootId").isEmpty()) throw new Fail(-1, "只能置顶一级评论");
        if (!s(u, "u_id").equals(target(q.store, s(c, "bizType"), s(c, "bizId")))) throw new Fail(-1, "只有作者可以置顶评论");
        String flag = String.valueOf(q.p("action", "is_top"));
        boolean on = flag.equals("add") || flag.equals("true") || flag.equals("1");
        if (on) for (JsonObject other : q.store.where("comments", x -> s(c, "bizId").equals(s(x, "bizId")))) other.addProperty("top", false);
        c.addProperty("top", on);
        return null;
    }

    /** Whether a like request adds: "add"/"0" like (0 = not liked yet), "remove"/"1" unlike, nothing toggles. */
    private static boolean adds(Req q, String uid, String type, String id) {
        String a = q.p("action", "is_like", "like_status");
        if (a == null) return !q.store.rel(uid, "like", type, id);
        return a.equals("add") || a.equals("0") || a.equals("like");
    }

    private static Object like(Req q) {
        String uid = s(q.user(), "u_id");
        String id = q.need("id", "c_id", "id", "commentId");
        q.store.need("comments", "id", id, "评论");
        q.store.setRel(uid, "like", "comment", id, adds(q, uid, "comment", id));
        return null;
    }

    /** Likes of news (type 1, n_id) or of comments (type 2, c_id); action 1 takes the like back. */
    private static Object favour(Req q) {
        if (q.i(1, "type") == 2) return like(q);
        String uid = s(q.user(), "u_id");
        String id = q.need("n_id", "n_id", "nmId");
        q.store.need("news", "nmId", id, "稿件");
        q.store.setRel(uid, "like", "news", id, adds(q, uid, "news", id));
        return null;
    }

    private static Object report(Req q) {
        JsonObject r = new JsonObject();
        r.addProperty("id", q.store.newId());
        r.addProperty("userId", s(q.user(), "u_id"));
        q.params.forEach((k, v) -> r.addProperty(k, String.join(",", v)));
        r.addProperty("time", Store.now());
        q.store.add("reports", r);
        return null;
    }
}
