// Stand-in for the app's message centre backend: the signed-in user's messages, worked out from the
// data (1 comments and replies others wrote on their news and comments, 2 likes and collects of them,
// 3 system notices, 4 new followers), unread counts since the user last opened each kind, the users
// they follow, and following topics.
// Records: notices {id, userId ("" = everyone), title, content, image, jumpType, jumpValue, createTime},
// messageReads {userId, type, time} (when the user last read a kind of message).
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.ralnenor.stubserver.Store.s;

final class MessageApi {
    private MessageApi() { }

    static void routes(Router r) {
        r.get("/api/message/noReadNums", MessageApi::unread);
        r.get("/api/message/list", MessageApi::list);
        r.get("/api/user/followList", MessageApi::followList);
        r.post("/api/hottopic/attention", MessageApi::followTopic);
    }

    /** MessageItemModel: the sender and the content of one message. */
    private static JsonObject item(Store st, String id, String sender, String time, JsonObject content) {
        JsonObject v = new JsonObject();
        JsonObject u = st.user(sender);
        v.addProperty("id", id);
        v.addProperty("createTime", time);
        v.addProperty("createTimeStr", time.substring(0, 16));
        v.addProperty("senderUserId", sender);
        v.addProperty("senderNickName", u == null ? "系统通知" : s(u, "nickName"));
        v.addProperty("senderAvatar", s(u, "avatar"));
        v.add("senderAuthenticationType", u != null && u.has("authenticationType") ? u.get("authenticationType") : new JsonArray());
        v.add("messageContent", content);
        return v;
    }

    /** The content fields of a message about a news item. */
    private static JsonObject about(JsonObject news, String type, String title) {
        JsonObject c = new JsonObject();
        c.addProperty("messageType", type);
        c.addProperty("title", title);
        c.addProperty("bizId", s(news, "nmId"));
        c.addProperty("bizType", s(news, "nmType"));
        c.addProperty("bizTitle", s(news, "nmTitle"));
        List<String> covers = new ArrayList<>();
        if (news != null && news.has("nmCoverUrls")) news.getAsJsonArray("nmCoverUrls").forEach(e -> covers.add(e.getAsString()));
        c.addProperty("bizCoverImage", String.join(",", covers));
        return c;
    }

    /** The user's messages of one kind, newest first. */
    static List<JsonObject> messages(Store st, String uid, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 1) {
            for (JsonObject c : st.where("comments", x -> "NEWS".equals(s(x, "bizType")) && !uid.equals(s(x, "userId")))) {
                JsonObject news = st.find("news", "nmId", s(c, "bizId"));
                String root = s(c, "rootId");
                boolean reply = !root.isEmpty() && uid.equals(s(c, "toUserId"));
                if (news == null || !(reply || root.isEmpty() && uid.equals(s(news, "userId")))) continue;
                JsonObject m = about(news, "1", reply ? "回复了你的评论" : "评论了你的作品");
                m.addProperty("commentContent", s(c, "content"));
                m.addProperty("commentOrReplyId", s(c, "id"));
                m.addProperty("superiorCommentId", root);
                m.addProperty("isReply", reply);
                m.addProperty("isLike", st.rel(uid, "like", "comment", s(c, "id")));
                if (s(c, "imgUrl") != null) {
                    JsonObject annex = new JsonObject();
                    annex.addProperty("contentImgUrl", s(c, "imgUrl"));
                    annex.addProperty("contentImgWidth", Store.n(c, "imgWidth"));
                    annex.addProperty("contentImgHeight", Store.n(c, "imgHeight"));
                    m.add("contentAnnex", annex);
                }
                if (reply) {
                    // the comment of mine it answers: my latest one in the thread before it
                    st.where("comments", x -> uid.equals(s(x, "userId")) && (root.equals(s(x, "id")) || root.equals(s(x, "rootId")))
                            && s(x, "createTime").compareTo(s(c, "createTime")) <= 0).stream()
                            .max(Comparator.comparing(x -> s(x, "createTime"))).ifPresent(mine -> {
                                m.addProperty("replyCommentId", s(mine, "id"));
                                m.addProperty("replyCommentContent", s(mine, "content"));
                            });
                }
                out.add(item(st, "c" + s(c, "id"), s(c, "userId"), s(c, "createTime"), m));
            }
        } else if (type == 2) {
            for (JsonObject r : st.where("relations", x -> ("like".equals(s(x, "verb")) || "fav".equals(s(x, "verb"))) && !uid.equals(s(x, "userId")))) {
                boolean like = "like".equals(s(r, "verb"));
                JsonObject m;
                if ("news".equals(s(r, "type"))) {
                    JsonObject news = st.find("news", "nmId", s(r, "id"));
                    if (news == null || !uid.equals(s(news, "userId"))) continue;
                    m = about(news, "2", like ? "赞了你的作品" : "收藏了你的作品");
                } else if ("comment".equals(s(r, "type")) && like) {
                    JsonObject c = st.find("comments", "id", s(r, "id"));
                    if (c == null || !"NEWS".equals(s(c, "bizType")) || !uid.equals(s(c, "userId"))) continue;
                    m = about(st.find("news", "nmId", s(c, "bizId")), "2", "赞了你的评论");
                    m.addProperty("commentContent", s(c, "content"));
                    m.addProperty("commentOrReplyId", s(c, "id"));
                } else continue;
                m.addProperty("typeName", like ? "赞" : "收藏");
                out.add(item(st, s(r, "verb") + "-" + s(r, "userId") + "-" + s(r, "type") + "-" + s(r, "id"), s(r, "userId"), s(r, "time"), m));
            }
        } else if (type == 3) {
            for (JsonObject n : st.where("notices", x -> s(x, "userId").isEmpty() || uid.equals(s(x, "userId")))) {
                JsonObject m = new JsonObject();
                m.addProperty("messageType", "3");
                m.addProperty("typeName", "系统通知");
                for (String k : new String[]{"title", "content", "image", "jumpType", "jumpValue"}) m.addProperty(k, s(n, k));
                out.add(item(st, s(n, "id"), null, s(n, "createTime"), m));
            }
        } else if (type == 4) {
            for (JsonObject r : st.where("relations", x -> "follow".equals(s(x, "verb")) && "user".equals(s(x, "type")) && uid.equals(s(x, "id")))) {
                JsonObject m = new JsonObject();
                m.addProperty("messageType", "4");
                m.addProperty("title", "关注了你");
                m.addProperty("hasFollow", st.rel(uid, "follow", "user", s(r, "userId")));
                out.add(item(st, "follow-" + s(r, "userId"), s(r, "userId"), s(r, "time"), m));
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
        return out;
    }

    private static JsonObject readMark(Store st, String uid, int type) {
        for (JsonObject x : st.all("messageReads")) if (uid.equals(s(x, "userId")) && type == Store.n(x, "type")) return x;
        JsonObject x = new JsonObject();
        x.addProperty("userId", uid);
        x.addProperty("type", type);
        x.addProperty("time", "");
        return st.add("messageReads", x);
    }

    private static List<JsonObject> unreadOf(Store st, String uid, int type) {
        String since = s(readMark(st, uid, type), "time");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages(st, uid, type)) if (s(m, "createTime").compareTo(since) > 0) out.add(m);
        return out;
    }

    /** MessageNumModel: the messages of each kind that came after the user last read that kind; authNum the MCN invitations not yet answered. */
    private static Object unread(Req q) {
        String uid = s(q.user(), "u_id");
        List<JsonObject> likes = unreadOf(q.store, uid, 2);
        JsonObject o = new JsonObject();
        o.addProperty("commentNum", unreadOf(q.store, uid, 1).size());
        o.addProperty("likeNum", likes.stream().filter(m -> "赞".equals(s(m.getAsJsonObject("messageContent"), "typeName"))).count());
        o.addProperty("collectNum", likes.stream().filter(m -> "收藏".equals(s(m.getAsJsonObject("messageContent"), "typeName"))).count());
        o.addProperty("systemNum", unreadOf(q.store, uid, 3).size());
        o.addProperty("followNum", unreadOf(q.store, uid, 4).size());
        o.addProperty("authNum", q.store.where("mcnInvites", i -> uid.equals(s(i, "userId")) && Store.n(i, "status") == 0).size());
        return o;
    }

    /** One page of a kind of message; reading it marks that kind read. */
    private static Object list(Req q) {
        String uid = s(q.user(), "u_id");
        int type = q.i(0, "messageType");
        if (type < 1 || type > 4) throw new Fail(-1, "messageType 只能是 1 到 4");
        Object page = StubServer.page(messages(q.store, uid, type), q);
        readMark(q.store, uid, type).addProperty("time", Store.now());
        return page;
    }

    /** PersonFollowModel: the users the caller follows, the latest followed first. */
    private static Object followList(Req q) {
        String uid = s(q.user(), "u_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.store.where("relations", x -> uid.equals(s(x, "userId")) && "follow".equals(s(x, "verb")) && "user".equals(s(x, "type")))) {
            JsonObject u = q.store.user(s(r, "id"));
            if (u == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", s(u, "u_id"));
            v.addProperty("nickname", s(u, "nickName"));
            v.addProperty("avatar", s(u, "avatar"));
            v.addProperty("followTime", s(r, "time"));
            v.addProperty("fansNum", String.valueOf(q.store.count("follow", "user", s(u, "u_id"))));
            v.addProperty("hasFollow", true);
            v.add("authenticationType", u.has("authenticationType") ? u.get("authenticationType") : new JsonArray());
            out.add(0, v);
        }
        return StubServer.page(out, q);
    }

    /** Follows (type 1) or unfollows (type 2) a topic. */
    private static Object followTopic(Req q) {
        String uid = s(q.user(), "u_id");
        String id = s(q.store.need("topics", "id", q.need("id", "id"), "话题"), "id");
        q.store.setRel(uid, "follow", "topic", id, q.i(1, "type") == 1);
        return null;
    }
}
