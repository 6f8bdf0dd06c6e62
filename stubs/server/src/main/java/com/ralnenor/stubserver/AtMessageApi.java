// Stand-in for the app's @ message backend (AtMessageApiService): series (a message board with its home
// page, classes and the accounts one can write to), messages to leaders with replies, likes and
// collects, the managers' lists and statistics, and the share settings.
// Records: atSeries {seriesId, title, managers, bannerList, quickLinkActive, quickLinkList, share},
// atClassify {id, seriesId, parentId, name}, atAccounts {id, seriesId, u_id, position, classifyIds},
// atMessages {id, seriesId, userId, accountId, classifyIds, title, context, replyStatus, online,
// protectRight, ...} (replyStatus 0 pending, 1 following up, 2 replied), atReplies {id, messageId, userId, content, createdTime}.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.b;
import static com.ralnenor.stubserver.Store.contains;
import static com.ralnenor.stubserver.Store.s;

final class AtMessageApi {
    private AtMessageApi() { }

    static void routes(Router r) {
        r.get("/msgapi/homePage/get", AtMessageApi::home);
        r.get("/msgapi/homePage/list", q -> list(List.of(home(q))));
        r.get("/msgapi/series/current", AtMessageApi::current);
        r.get("/msgapi/leaveMessage/latestReply", AtMessageApi::latestReply);
        r.get("/msgapi/ddaccount/getList", q -> StubServer.page(accounts(q, q.p("key")), q));
        r.get("/msgapi/leaveMessage/replyAccountList", q -> StubServer.page(accounts(q, q.p("keyword")), q));
        r.get("/msgapi/classify/optionList", q -> classes(q, c -> q.need("seriesId", "seriesId").equals(s(c, "seriesId")) && s(c, "parentId").isEmpty()));
        r.get("/msgapi/classify/getChildrenById", q -> classes(q, c -> q.need("id", "id").equals(s(c, "parentId"))));
        r.get("/msgapi/leaveMessage/list", AtMessageApi::list);
        r.get("/msgapi/leaveMessage/assignList", AtMessageApi::assignList);
        r.get("/msgapi/leaveMessage/protectRightList", AtMessageApi::protectRightList);
        r.get("/msgapi/leaveMessage/detail", q -> view(q, visible(q, q.store.need("atMessages", "id", q.p("id"), "留言"))));
        r.post("/msgapi/leaveMessage/submit2", AtMessageApi::submit);
        r.get("/msgapi/leaveMessage/online", q -> setOnline(q, true));
        r.get("/msgapi/leaveMessage/offline", q -> setOnline(q, false));
        r.get("/msgapi/leaveMessage/manageRole", q -> isManager(q, q.need("seriesId", "seriesId")));
        r.get("/msgapi/leaveMessage/statistics", AtMessageApi::statistics);
        r.get("/msgapi/leaveMessage/reply/list", q -> StubServer.page(replies(q, x -> q.need("留言id", "id", "messageId", "leaveMessageId").equals(s(x, "messageId"))), q));
        r.get("/msgapi/leaveMessage/myReply/list", AtMessageApi::myReplies);
        r.post("/msgapi/leaveMessage/reply/save", AtMessageApi::reply);
        r.get("/msgapi/leaveMessage/reply/remove", AtMessageApi::removeReply);
        r.get("/msgapi/likes/leave-message/action", q -> mark(q, "like"));
        r.get("/msgapi/favorites/leave-message/action", q -> mark(q, "fav"));
        r.get("/msgapi/likes/list", q -> marked(q, "like"));
        r.get("/msgapi/favorites/list", q -> marked(q, "fav"));
        r.get("/msgapi/shareConfig/allHomePage", q -> q.store.all("atSeries").stream().map(x -> share(x, "homePage")).collect(Collectors.toList()));
        r.get("/msgapi/shareConfig/homePage", q -> share(series(q), "homePage"));
        r.get("/msgapi/shareConfig/allMessage", q -> share(series(q), "allMessage"));
        r.get("/msgapi/shareConfig/userRecommend", q -> share(series(q), "userRecommend"));
    }

    private static JsonObject series(Req q) { return q.store.need("atSeries", "seriesId", q.need("seriesId", "seriesId"), "栏目"); }

    private static boolean isManager(Req q, String seriesId) {
        String uid = q.uid();
        JsonObject series = q.store.find("atSeries", "seriesId", seriesId);
        return uid != null && series != null && series.getAsJsonArray("managers").toString().contains("\"" + uid + "\"");
    }

    private static void needManager(Req q, String seriesId) {
        q.user();
        if (!isManager(q, seriesId)) throw new Fail(-1, "没有管理权限");
    }

    /** AtSeriesModel: the series marked current, else the first. */
    private static Object current(Req q) {
        List<JsonObject> all = q.store.all("atSeries");
        JsonObject x = all.stream().filter(a -> b(a, "current")).findFirst().orElse(all.isEmpty() ? null : all.get(0));
        if (x == null) throw new Fail(-1, "栏目不存在");
        JsonObject o = new JsonObject();
        o.addProperty("seriesId", s(x, "seriesId"));
        o.addProperty("title", s(x, "title"));
        return o;
    }

    private static JsonObject list(List<?> items) {
        JsonObject o = new JsonObject();
        o.add("returnData", StubServer.toJson(items));
        return o;
    }

    /** The series' online messages that have a reply, the latest reply first (three). */
    private static Object latestReply(Req q) {
        String seriesId = q.need("seriesId", "seriesId");
        Map<String, String> last = new HashMap<>();
        for (JsonObject x : q.store.all("atReplies")) last.merge(s(x, "messageId"), s(x, "createdTime"), (a, c) -> a.compareTo(c) > 0 ? a : c);
        List<JsonObject> found = messages(q, m -> seriesId.equals(s(m, "seriesId")) && b(m, "online") && last.containsKey(s(m, "id")));
        found.sort(Comparator.comparing((JsonObject m) -> last.get(s(m, "id"))).reversed());
        return list(views(q, found.subList(0, Math.min(3, found.size()))));
    }

    /** AtHomeModel: the series with its banners, quick links, three hottest messages and first four accounts. */
    private static Object home(Req q) {
        JsonObject v = series(q).deepCopy();
        v.remove("managers");
        v.remove("share");
        List<JsonObject> hot = messages(q, m -> s(m, "seriesId").equals(s(v, "seriesId")) && b(m, "online"));
        hot.sort(Comparator.comparing((JsonObject m) -> q.store.count("like", "msg", s(m, "id"))).reversed());
        v.add("hotLeaveMessage", StubServer.toJson(hot.subList(0, Math.min(3, hot.size())).stream().map(m -> view(q, m)).collect(Collectors.toList())));
        List<JsonObject> acc = accounts(q, null);
        v.add("ddAccountList", StubServer.toJson(acc.subList(0, Math.min(4, acc.size()))));
        return v;
    }

    /** The accounts of a series one can write to (FamousPeopleModel), filtered by class and by a word in the name or position. */
    private static List<JsonObject> accounts(Req q, String key) {
        String seriesId = q.need("seriesId", "seriesId");
        List<String> classes = q.all("classifyIds");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : q.store.all("atAccounts")) {
            if (!seriesId.equals(s(a, "seriesId"))) continue;
            if (!classes.isEmpty() && classes.stream().noneMatch(c -> a.getAsJsonArray("classifyIds").toString().contains("\"" + c + "\""))) continue;
            JsonObject u = q.store.user(s(a, "u_id"));
            JsonObject v = a.deepCopy();
            v.addProperty("nickname", s(u, "nickName"));
            v.addProperty("avatar", s(u, "avatar"));
            v.addProperty("description", s(u, "description"));
            v.addProperty("hasFollow", q.store.rel(q.uid(), "follow", "user", s(a, "u_id")));
            v.addProperty("messageNum", q.store.where("atMessages", m -> s(a, "id").equals(s(m, "accountId"))).size());
            if (key == null || contains(v, "nickname", key) || contains(v, "position", key)) out.add(v);
        }
        return out;
    }

    private static Object classes(Req q, Predicate<JsonObject> p) {
        return q.store.where("atClassify", p).stream().map(c -> {
            JsonObject v = c.deepCopy();
            v.addProperty("hasChild", !q.store.where("atClassify", x -> s(c, "id").equals(s(x, "parentId"))).isEmpty());
            v.addProperty("isSelect", false);
            return v;
        }).collect(Collectors.toList());
    }

    /** Messages that match, newest first; offline ones only for their writer and the series' managers. */
    private static List<JsonObject> messages(Req q, Predicate<JsonObject> p) {
        String uid = q.uid();
        List<JsonObject> out = q.store.where("atMessages", m -> p.test(m)
                && (b(m, "online") || s(m, "userId").equals(uid) || isManager(q, s(m, "seriesId"))));
        out.sort(Comparator.comparing((JsonObject m) -> s(m, "createdTime")).reversed());
        return out;
    }

    private static JsonObject visible(Req q, JsonObject m) {
        if (messages(q, x -> x == m).isEmpty()) throw new Fail(41001, "该留言已下线");
        return m;
    }

    /** The filters the lists share: series, classes (classifyIds or classifyId), a word (key or keyword), replyStatus, date. */
    private static Predicate<JsonObject> filters(Req q) {
        String seriesId = q.p("seriesId"), key = q.p("key", "keyword"), status = q.p("replyStatus"), date = q.p("leaveMsgDate");
        List<String> classes = q.all("classifyIds");
        classes.addAll(q.all("classifyId"));
        return m -> (seriesId == null || seriesId.equals(s(m, "seriesId")))
                && (key == null || contains(m, "title", key) || contains(m, "context", key))
                && (status == null || status.equals(s(m, "replyStatus")))
                && (date == null || s(m, "createdTime").startsWith(date))
                && (classes.isEmpty() || classes.stream().anyMatch(c -> String.valueOf(m.get("classifyIds")).contains("\"" + c + "\"")));
    }

    /** param "list" all, "reply" those answered, "my" the caller's own; sort 1 puts the most liked first. */
    private static Object list(Req q) {
        String param = String.valueOf(q.p("param"));
        String uid = param.equals("my") ? s(q.user(), "u_id") : null;
        List<JsonObject> list = messages(q, filters(q).and(m -> (!param.equals("reply") || Store.n(m, "replyStatus") == 2)
                && (uid == null ? b(m, "online") : uid.equals(s(m, "userId")))));
        if (q.i(0, "sort") == 1) list.sort(Comparator.comparing((JsonObject m) -> q.store.count("like", "msg", s(m, "id"))).reversed());
        return StubServer.page(views(q, list), q);
    }

    /** The managers' list: every message of the series, online or not. */
    private static Object assignList(Req q) {
        needManager(q, q.need("seriesId", "seriesId"));
        return StubServer.page(views(q, messages(q, filters(q))), q);
    }

    private static Object protectRightList(Req q) {
        List<JsonObject> list = messages(q, filters(q).and(m -> b(m, "protectRight") && b(m, "online")));
        if (q.i(0, "sort") == 1) list.sort(Comparator.comparing((JsonObject m) -> q.store.count("like", "msg", s(m, "id"))).reversed());
        return StubServer.page(views(q, list), q);
    }

    private static List<JsonObject> views(Req q, List<JsonObject> list) {
        return list.stream().map(m -> view(q, m)).collect(Collectors.toList());
    }

    /** A message as AtMessageDetailModel reads it, with the writer, counts, the caller's flags and the class names. */
    private static JsonObject view(Req q, JsonObject m) {
        JsonObject v = m.deepCopy();
        String id = s(m, "id"), uid = q.uid();
        q.store.author(v, s(m, "userId"));
        v.addProperty("messageTime", s(m, "createdTime"));
        v.addProperty("date", s(m, "createdTime").substring(0, 10));
        v.addProperty("likeCount", q.store.count("like", "msg", id));
        v.addProperty("favoriteCount", q.store.count("fav", "msg", id));
        v.addProperty("commentCount", q.store.where("comments", c -> "MSGBOARD".equals(s(c, "bizType")) && id.equals(s(c, "bizId"))).size());
        v.addProperty("hasLike", q.store.rel(uid, "like", "msg", id));
        v.addProperty("hasFavorite", q.store.rel(uid, "fav", "msg", id));
        JsonArray tags = new JsonArray();
        for (JsonElement c : m.has("classifyIds") ? m.getAsJsonArray("classifyIds") : new JsonArray()) {
            JsonObject cl = q.store.find("atClassify", "id", c.getAsString());
            if (cl == null) continue;
            JsonObject t = new JsonObject();
            t.addProperty("id", s(cl, "id"));
            t.addProperty("name", s(cl, "name"));
            tags.add(t);
        }
        v.add("classifyTags", tags);
        v.addProperty("classifyName", tags.size() == 0 ? null : s(tags.get(tags.size() - 1).getAsJsonObject(), "name"));
        JsonObject account = q.store.find("atAccounts", "id", s(m, "accountId"));
        v.addProperty("accountName", account == null ? null : s(q.store.user(s(account, "u_id")), "nickName"));
        JsonObject share = new JsonObject();
        share.addProperty("title", s(m, "title"));
        share.addProperty("des", s(m, "context"));
        share.addProperty("url", "/h5/message?id=" + id);
        v.add("share", share);
        return v;
    }

    /** Submits a message; "data" is its JSON: seriesId, title, context (or content), classifyIds, accountId, protectRight, complaint fields, contentAnnexList. */
    private static Object submit(Req q) {
        JsonObject u = q.user();
        JsonObject d = JsonParser.parseString(q.need("data", "data")).getAsJsonObject();
        JsonObject series = q.store.need("atSeries", "seriesId", s(d, "seriesId"), "栏目");
        String text = s(d, "context") != null ? s(d, "context") : s(d, "content");
        if (text == null || text.trim().isEmpty()) throw new Fail(-1, "留言内容不能为空");
        JsonObject m = new JsonObject();
        m.addProperty("id", q.store.newId());
        m.addProperty("seriesId", s(series, "seriesId"));
        m.addProperty("userId", s(u, "u_id"));
        m.addProperty("accountId", s(d, "accountId") != null ? s(d, "accountId") : s(d, "ddAccountId"));
        JsonArray classes = new JsonArray();
        if (d.has("classifyIds") && d.get("classifyIds").isJsonArray()) for (JsonElement c : d.getAsJsonArray("classifyIds")) classes.add(c.getAsString());
        else if (s(d, "classifyId") != null) classes.add(s(d, "classifyId"));
        m.add("classifyIds", classes);
        String title = s(d, "title");
        m.addProperty("title", title == null || title.isEmpty() ? text.substring(0, Math.min(20, text.length())) : title);
        m.addProperty("context", text);
        for (String k : new String[]{"complaintObject", "complaintObjectAddress", "declaration"}) m.addProperty(k, s(d, k));
        m.addProperty("protectRight", b(d, "protectRight"));
        if (d.has("contentAnnexList")) m.add("contentAnnexList", d.get("contentAnnexList"));
        m.addProperty("replyStatus", 0);
        m.addProperty("online", true);
        m.addProperty("canComment", true);
        m.addProperty("createdTime", Store.now());
        q.store.add("atMessages", m);
        return null;
    }

    private static Object setOnline(Req q, boolean online) {
        JsonObject m = q.store.need("atMessages", "id", q.p("id"), "留言");
        needManager(q, s(m, "seriesId"));
        m.addProperty("online", online);
        return null;
    }

    private static Object statistics(Req q) {
        String seriesId = q.need("seriesId", "seriesId");
        needManager(q, seriesId);
        List<JsonObject> all = q.store.where("atMessages", m -> seriesId.equals(s(m, "seriesId")));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("replied", all.stream().filter(m -> Store.n(m, "replyStatus") == 2).count());
        o.addProperty("unreplied", all.stream().filter(m -> Store.n(m, "replyStatus") != 2).count());
        o.addProperty("today", all.stream().filter(m -> s(m, "createdTime").startsWith(Store.today())).count());
        o.addProperty("offline", all.stream().filter(m -> !b(m, "online")).count());
        return o;
    }

    /** Replies (AtMessageReplyModel), oldest first, with the replying account and the message's title. */
    private static List<JsonObject> replies(Req q, Predicate<JsonObject> p) {
        return q.store.where("atReplies", p).stream().sorted(Comparator.comparing(x -> s(x, "createdTime"))).map(x -> {
            JsonObject v = x.deepCopy();
            q.store.author(v, s(x, "userId"));
            JsonObject m = q.store.find("atMessages", "id", s(x, "messageId"));
            v.addProperty("replyUserId", s(x, "userId"));
            v.addProperty("seriesId", s(m, "seriesId"));
            v.addProperty("title", s(m, "title"));
            v.addProperty("messageContent", s(m, "context"));
            v.addProperty("leaveMessageId", Long.parseLong(s(x, "messageId")));
            v.add("classifyName", view(q, m).get("classifyName"));
            return v;
        }).collect(Collectors.toList());
    }

    /** The replies to the messages the given user wrote, newest first. */
    private static Object myReplies(Req q) {
        String uid = q.p("replyUserId") != null ? q.p("replyUserId") : s(q.user(), "u_id");
        List<JsonObject> list = replies(q, x -> uid.equals(s(q.store.find("atMessages", "id", s(x, "messageId")), "userId")));
        java.util.Collections.reverse(list);
        return StubServer.page(list, q);
    }

    /** AtManageReply: a manager or the account written to answers a message (messageId or id, content). */
    private static Object reply(Req q) {
        JsonObject u = q.user();
        JsonObject m = q.store.need("atMessages", "id", q.need("留言id", "messageId", "leaveMessageId", "id"), "留言");
        JsonObject account = q.store.find("atAccounts", "id", s(m, "accountId"));
        if (!isManager(q, s(m, "seriesId")) && !s(u, "u_id").equals(s(account, "u_id"))) throw new Fail(-1, "没有回复权限");
        JsonObject x = new JsonObject();
        x.addProperty("id", q.store.newId());
        x.addProperty("messageId", s(m, "id"));
        x.addProperty("userId", q.p("replyUserId") != null ? q.p("replyUserId") : s(u, "u_id"));
        x.addProperty("content", q.need("回复内容", "content", "replyContent"));
        x.addProperty("createdTime", Store.now());
        q.store.add("atReplies", x);
        m.addProperty("replyStatus", 2);
        return null;
    }

    private static Object removeReply(Req q) {
        JsonObject x = q.store.need("atReplies", "id", q.p("id"), "回复");
        JsonObject m = q.store.find("atMessages", "id", s(x, "messageId"));
        needManager(q, s(m, "seriesId"));
        q.store.remove("atReplies", x);
        if (q.store.find("atReplies", "messageId", s(m, "id")) == null) m.addProperty("replyStatus", 0);
        return null;
    }

    /** Like or collect a message; action "remove", "cancel", "0" or "false" takes it back. */
    private static Object mark(Req q, String verb) {
        String uid = s(q.user(), "u_id");
        String id = s(visible(q, q.store.need("atMessages", "id", q.p("id"), "留言")), "id");
        String a = String.valueOf(q.p("action"));
        q.store.setRel(uid, verb, "msg", id, !(a.equals("remove") || a.equals("cancel") || a.equals("0") || a.equals("false")));
        return null;
    }

    private static Object marked(Req q, String verb) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : q.store.relIds(s(q.user(), "u_id"), verb, "msg")) {
            JsonObject m = q.store.find("atMessages", "id", id);
            if (m != null) list.add(view(q, m));
        }
        return StubServer.page(list, q);
    }

    /** AllSeriesShareModel: {seriesId, shareInfo {title, des, icon, url}} of one share place of a series. */
    private static JsonObject share(JsonObject series, String place) {
        JsonObject o = new JsonObject();
        o.addProperty("seriesId", s(series, "seriesId"));
        o.add("shareInfo", series.getAsJsonObject("share").get(place));
        return o;
    }
}
