// Stand-in for the app's news backend: the start (splash ad, app version, theme, push client id, event log),
// the home channels and their feeds (published news newest first; the first page of a feed carries the cards
// set for its channel, its top news, kept out of the list below them, and its feed ads), the follow and topic
// feeds, area channels and weather, hot lists and search; following users and sending manuscripts for review.
// With a location (personalised recommendation) the 推荐 feed puts the news of the nearest city channel first, and
// my channels (unless a city was just chosen, isCitySelectBack=1) hold the nearest city channel as their city.
// Records: channelGroups (city channels with lat, lng), news (top: shown in the top card), ads {id, position (splash | feed), title, imageUrl,
// jump_type, jumpLink, duration, startTime, endTime, channel, index, coverType}, feedCards {channel, nmType, nmTitle,
// index} (their content comes from banners, kingKong, topics, news and posts), searchHotWords, themeConfig, weather,
// hotGroups {id, newsIds}, manuscripts (UserApi's); kept as they come: myChannels {userId, channelIds}, pushClients, logs.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.contains;
import static com.ralnenor.stubserver.Store.n;
import static com.ralnenor.stubserver.Store.s;
import static com.ralnenor.stubserver.StubServer.toJson;

final class ContentApi {
    private ContentApi() { }

    static void routes(Router r) {
        r.get("/api/advert/current", ContentApi::advert);
        r.get("/api/advert/click", ContentApi::adClick);
        r.get("/api/advert/feedClick", ContentApi::adClick);
        r.get("/api/app/version", ContentApi::version);
        r.get("/api/app/themeConfig", q -> q.store.data.get("themeConfig"));
        r.post("/api/push/bindClientId", ContentApi::bindClient);
        r.post("/log/app/report", ContentApi::log);
        r.get("/api/channel/list", ContentApi::channels);
        r.post("/api/channel/save", ContentApi::saveChannels);
        r.get("/api/channel/areas", q -> group(q, "city").stream().map(c -> obj("id", s(c, "uuid"), "name", s(c, "name"))).collect(Collectors.toList()));
        r.get("/api/weather/now", ContentApi::weather);
        r.get("/api/news/homeList", ContentApi::homeList);
        r.get("/api/news/followList", ContentApi::followList);
        r.get("/api/topic/feedList", q -> StubServer.page(q.store.where("topics", t -> contains(t, "title", q.p("wd"))).stream()
                .sorted(Comparator.comparing(t -> n(t, "sort"))).map(t -> TopicApi.view(q, t)).collect(Collectors.toList()), q));
        r.get("/api/search/hotWords", q -> {
            List<JsonObject> out = new ArrayList<>();
            q.store.arr("searchHotWords").forEach(w -> out.add(obj("hotword", w.getAsString())));
            return out;
        });
        r.post("/api/news/categoryGroupClassify", ContentApi::hotGroup);
        r.get("/api/hot/news", ContentApi::hotNews);
        r.get("/api/hot/video", q -> StubServer.slice(views(q, byViews(feed(q, n -> n(n, "nmType") == 2))), q));
        r.get("/api/hot/topic", q -> StubServer.slice(q.store.where("topics", t -> !t.has("available") || Store.b(t, "available")).stream()
                .sorted(Comparator.comparing((JsonObject t) -> n(t, "readNum")).reversed()).map(t -> TopicApi.view(q, t)).collect(Collectors.toList()), q));
        r.post("/api/user/follow", ContentApi::follow);
        r.post("/api/manuscript/publish", ContentApi::publish);
        r.get("/api/search/news", ContentApi::searchNews);
        r.get("/api/search/user", ContentApi::searchUser);
        r.get("/api/search/service", q -> q.store.where("services", x -> !String.valueOf(s(x, "parentId")).isEmpty() && contains(x, "name", q.p("wd"))).stream()
                .map(x -> { JsonObject v = x.deepCopy(); v.remove("parentId"); v.add("children", new JsonArray()); return v; }).collect(Collectors.toList()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }

    // ---- start ----

    /** AdvertModel: the latest running ad of the position (type 1 splash), or null when none runs. */
    private static Object advert(Req q) {
        String position = q.i(1, "type") == 1 ? "splash" : "home", now = Store.now();
        return q.store.where("ads", a -> position.equals(s(a, "position")) && running(a, now)).stream().reduce((a, b) -> b)
                .map(a -> obj("id", n(a, "id"), "title", s(a, "title"), "img", s(a, "imageUrl"), "time_length", n(a, "duration"),
                        "end_time", s(a, "endTime"), "jump_type", n(a, "jump_type"), "jumpLink", s(a, "jumpLink")))
                .orElse(null);
    }

    private static boolean running(JsonObject ad, String now) {
        return s(ad, "startTime").compareTo(now) <= 0 && now.compareTo(s(ad, "endTime")) < 0;
    }

    private static Object adClick(Req q) {
        JsonObject ad = q.store.need("ads", "id", q.need("广告id", "id"), "广告");
        ad.addProperty("clickNum", n(ad, "clickNum") + 1);
        return null;
    }

    /** AppVersionModel from the app record; no download url means no update. */
    private static Object version(Req q) {
        JsonObject a = q.store.data.getAsJsonObject("app");
        return obj("version_code", s(a, "versionName"), "version_code_num", n(a, "versionCode"), "file_url", s(a, "downloadUrl"),
                "file_md5", s(a, "downloadMd5"), "content", s(a, "updateContent"), "is_force", Store.b(a, "forceUpdate"));
    }

    private static Object bindClient(Req q) {
        String id = q.need("clientId", "clientId");
        JsonObject c = q.store.find("pushClients", "clientId", id);
        if (c == null) c = q.store.add("pushClients", obj("clientId", id));
        c.addProperty("userId", q.uid());
        c.addProperty("time", Store.now());
        return null;
    }

    /** Keeps every reported event with its fields, the reporting user and the time. */
    private static Object log(Req q) {
        JsonObject e = new JsonObject();
        q.params.forEach((k, v) -> e.addProperty(k, String.join(",", v)));
        e.addProperty("userId", q.uid());
        e.addProperty("time", Store.now());
        q.store.add("logs", e);
        return null;
    }

    // ---- channels ----

    private static List<JsonObject> group(Req q, String type) {
        for (JsonObject g : q.store.all("channelGroups"))
            if (type.equals(s(g, "type"))) {
                List<JsonObject> out = new ArrayList<>();
                g.getAsJsonArray("child").forEach(c -> out.add(c.getAsJsonObject()));
                return out;
            }
        return new ArrayList<>();
    }

    /**
     * ChannelInfoModel groups: "my" (the seeded fixed channels, then the signed-in user's saved ones, else the seeded
     * list) and each category with the channels not in "my". A channel's type is the category it returns to.
     */
    private static Object channels(Req q) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        List<JsonObject> groups = q.store.all("channelGroups");
        for (JsonObject g : groups)
            if (!"my".equals(s(g, "type")))
                for (JsonObject c : group(q, s(g, "type"))) {
                    JsonObject v = c.deepCopy();
                    v.addProperty("type", s(g, "type"));
                    byId.putIfAbsent(s(c, "uuid"), v);
                }
        JsonObject saved = q.uid() == null ? null : q.store.find("myChannels", "userId", q.uid());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : group(q, "my"))
            if (saved == null || Store.b(c, "fixedPosition")) mine.add(byId.containsKey(s(c, "uuid")) ? byId.get(s(c, "uuid")) : typed(c));
        if (saved != null)
            for (String id : s(saved, "channelIds").split(",")) if (byId.containsKey(id)) mine.add(byId.get(id));
        String near = "1".equals(q.p("isCitySelectBack")) ? null : nearestCity(q);
        if (near != null) mine.replaceAll(c -> "2".equals(s(c, "category_type")) ? byId.get(near) : c);
        List<String> mineIds = mine.stream().map(c -> s(c, "uuid")).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : groups) {
            boolean my = "my".equals(s(g, "type"));
            out.add(obj("typeName", s(g, "typeName"), "type", s(g, "type"), "child", my ? mine
                    : byId.values().stream().filter(c -> s(g, "type").equals(s(c, "type")) && !mineIds.contains(s(c, "uuid"))).collect(Collectors.toList())));
        }
        return out;
    }

    private static JsonObject typed(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("type", "my");
        return v;
    }

    /** Keeps the signed-in user's editable channels in their order. */
    private static Object saveChannels(Req q) {
        String uid = s(q.user(), "u_id");
        JsonObject saved = q.store.find("myChannels", "userId", uid);
        if (saved == null) saved = q.store.add("myChannels", obj("userId", uid));
        saved.addProperty("channelIds", String.join(",", q.all("channelIds")));
        return null;
    }

    /** WeatherModel of a city channel; now is null for a city without weather. */
    private static Object weather(Req q) {
        JsonObject w = q.store.find("weather", "city", q.need("城市", "city"));
        if (w == null) return obj("now", null);
        JsonObject now = w.deepCopy();
        now.remove("city");
        return obj("now", now);
    }

    // ---- feeds ----

    /** Published news (and the viewer's own "only me" items) matching p, newest first. */
    static List<JsonObject> feed(Req q, Predicate<JsonObject> p) {
        String uid = q.uid();
        return q.store.where("news", x -> n(x, "n_del") == 0 && (!x.has("nmReleaseStatus") || n(x, "nmReleaseStatus") == 6)
                        && (n(x, "n_only_me_see") == 0 || Objects.equals(uid, s(x, "userId"))) && p.test(x)).stream()
                .sorted(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "nmReleaseTime"))).reversed()).collect(Collectors.toList());
    }

    static List<JsonObject> byViews(List<JsonObject> news) {
        news.sort(Comparator.comparing((JsonObject x) -> n(x, "watch_num")).reversed());
        return news;
    }

    /** News as HomeNewsBean reads them (Store.newsView) with the keys the lists also read. */
    static JsonObject view(Req q, JsonObject x) {
        JsonObject v = q.store.newsView(x, q.uid());
        v.addProperty("global_id", s(x, "nmId"));
        v.addProperty("n_del", 0);
        return v;
    }

    static List<JsonObject> views(Req q, List<JsonObject> news) {
        return news.stream().map(x -> view(q, x)).collect(Collectors.toList());
    }

    /** A channel's feed page ("-2" 推荐: all news); page 1 also carries the channel's cards, top news and feed ads. */
    private static Object homeList(Req q) {
        String ch = q.need("频道", "channelId");
        boolean all = "-2".equals(ch);
        List<JsonObject> news = feed(q, x -> !Store.b(x, "top") && (all || ch.equals(s(x, "n_category"))));
        String near = all ? nearestCity(q) : null;
        if (near != null) news.sort(Comparator.comparing((JsonObject x) -> !near.equals(s(x, "n_category"))));
        List<JsonObject> page = StubServer.slice(views(q, news), q);
        if (q.i(1, "pageNum", "page") == 1) {
            List<SimpleEntry<Integer, JsonObject>> extra = new ArrayList<>();
            for (JsonObject c : q.store.where("feedCards", c -> ch.equals(s(c, "channel")))) {
                JsonObject card = card(q, c, ch);
                if (card != null) extra.add(new SimpleEntry<>(n(c, "index"), card));
            }
            String now = Store.now();
            for (JsonObject a : q.store.where("ads", a -> "feed".equals(s(a, "position")) && running(a, now) && (all || ch.equals(s(a, "channel")))))
                extra.add(new SimpleEntry<>(n(a, "index"), obj("nmId", s(a, "id"), "nmType", 5, "nmCoverType", n(a, "coverType"),
                        "nmTitle", s(a, "title"), "nmCoverUrls", List.of(s(a, "imageUrl")), "advertiseVO",
                        obj("id", n(a, "id"), "title", s(a, "title"), "jumpType", s(a, "jump_type"), "jumpAddress", s(a, "jumpLink")))));
            extra.sort(Comparator.comparing(SimpleEntry::getKey));
            int newsCount = page.size();
            for (int i = extra.size() - 1; i >= 0; i--) page.add(Math.min(extra.get(i).getKey(), newsCount), extra.get(i).getValue());
            List<JsonObject> top = views(q, feed(q, x -> Store.b(x, "top") && (all || ch.equals(s(x, "n_category")))));
            if (!top.isEmpty()) page.add(0, obj("top_list", top));
        }
        return obj("returnData", page);
    }

    /** The city channel nearest the request's latitude and longitude; null without a location (none or 0, 0). */
    private static String nearestCity(Req q) {
        double lat = Double.parseDouble(Objects.requireNonNullElse(q.p("latitude"), "0"));
        double lng = Double.parseDouble(Objects.requireNonNullElse(q.p("longitude"), "0"));
        if (lat == 0 && lng == 0) return null;
        return group(q, "city").stream().filter(c -> c.has("lat")).min(Comparator.comparing((JsonObject c) ->
                Math.hypot(c.get("lat").getAsDouble() - lat, c.get("lng").getAsDouble() - lng))).map(c -> s(c, "uuid")).orElse(null);
    }

    /** A feed card with its content from the data; null when it has nothing to show. */
    private static JsonObject card(Req q, JsonObject c, String ch) {
        JsonObject v = c.deepCopy();
        v.remove("channel");
        v.remove("index");
        List<JsonObject> topics = q.store.where("topics", t -> !t.has("available") || Store.b(t, "available"));
        List<?> items;
        switch (n(c, "nmType")) {
            case 17:
                v.add("banner_list", toJson(items = q.store.where("banners", b -> ch.equals(s(b, "channel")))));
                break;
            case 11:
                v.add("kingKongList", toJson(items = q.store.all("kingKong")));
                break;
            case 15:
                v.add("quickNewsData", toJson(items = feed(q, x -> true).stream().limit(5)
                        .map(x -> obj("title", s(x, "nmTitle"), "linkUrl", s(x, "shareUrl"))).collect(Collectors.toList())));
                break;
            case 14:
                v.add("hotTopicList", toJson(items = topics.stream().sorted(Comparator.comparing(t -> n(t, "sort")))
                        .map(t -> obj("nmId", s(t, "id"), "nmTitle", s(t, "title"))).collect(Collectors.toList())));
                break;
            case 12:
                v.add("cardVideoList", toJson(items = views(q, feed(q, x -> n(x, "nmType") == 2))));
                break;
            case 16:
                List<JsonObject> hot = byViews(feed(q, x -> true)).stream().limit(5).collect(Collectors.toList());
                v.add("cardUserList", toJson(items = hot.stream().map(x -> obj("name", s(x, "nmTitle"), "num", n(x, "watch_num") + "阅读")).collect(Collectors.toList())));
                if (!hot.isEmpty()) v.addProperty("shareUrl", s(hot.get(0), "shareUrl"));
                break;
            case 13:
                v.add("conversationTopicList", toJson(items = topics.stream().sorted(Comparator.comparing((JsonObject t) -> n(t, "readNum")).reversed())
                        .map(t -> obj("id", s(t, "id"), "title", s(t, "title"))).collect(Collectors.toList())));
                break;
            case 18: // 活动广场: the seeded title and abstract
                return v;
            case 6: // a community post: the newest published one, its postId as nmId (startDetail opens the post detail)
                JsonObject post = q.store.where("posts", p -> "1".equals(s(p, "publishStatus"))).stream()
                        .max(Comparator.comparing((JsonObject p) -> s(p, "createTime"))).orElse(null);
                if (post == null) return null;
                CommunityApi.view(q.store, post).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
                v.addProperty("nmId", s(post, "postId"));
                v.addProperty("nmTitle", s(post, "title"));
                v.addProperty("nmCoverType", 5); // no pictures: FollowPostProvider hides the grid
                return v;
            default:
                return null;
        }
        return items.isEmpty() ? null : v;
    }

    /** FollowNewsModel: the users the signed-in user follows and a page of their news (empty for a guest). */
    private static Object followList(Req q) {
        List<String> ids = q.uid() == null ? List.of() : q.store.relIds(q.uid(), "follow", "user");
        List<JsonObject> users = new ArrayList<>();
        for (String id : ids) {
            JsonObject v = new JsonObject();
            q.store.author(v, id);
            users.add(obj("a_to_u_id", id, "nickname", s(v, "nickname"), "avatar", s(v, "avatar"), "authenticationType", v.get("authenticationType")));
        }
        return obj("attention_u_index", !ids.isEmpty(), "attentionList", users,
                "attentionNewsList", StubServer.slice(views(q, feed(q, x -> ids.contains(s(x, "userId")))), q));
    }

    /** The signed-in user follows (type 1) or unfollows (type 2) a user. */
    private static Object follow(Req q) {
        String uid = s(q.user(), "u_id"), to = s(q.store.need("users", "u_id", q.need("用户id", "u_id"), "用户"), "u_id");
        if (uid.equals(to)) throw new StubServer.Fail(-1, "不能关注自己");
        q.store.setRel(uid, "follow", "user", to, q.i(1, "type") == 1);
        return null;
    }

    /** ArticleBean from the publish screens: a manuscript of the signed-in user in review (5); its manuscriptId resubmits it. */
    private static Object publish(Req q) {
        String uid = s(q.user(), "u_id");
        JsonObject a = q.body == null ? new JsonObject() : q.body;
        JsonObject m = q.store.find("manuscripts", "manuscriptId", s(a, "manuscriptId"));
        if (m == null || !uid.equals(s(m, "userId"))) m = q.store.add("manuscripts", obj("manuscriptId", q.store.newId(), "userId", uid));
        String[][] names = {{"title", "nmTitle"}, {"content", "newsContent"}, {"nmAbstract", "nmAbstract"}, {"location", "location"},
                {"categaryContent", "n_category_name"}, {"categaryValue", "n_category"}, {"nmResourceUrls", "nmResourceUrls"},
                {"nmCoverUrls", "nmCoverUrls"}, {"vertical", "vertical"}, {"original", "nmOriginal"}, {"videoId", "n_video_id"},
                {"nmType", "nmType"}, {"circleId", "circleId"}, {"circleName", "circleName"}};
        for (String[] n : names) if (a.has(n[0]) && !a.get(n[0]).isJsonNull()) m.add(n[1], a.get(n[0]));
        JsonArray covers = m.getAsJsonArray("nmCoverUrls"), topics = new JsonArray();
        m.addProperty("nmCoverType", covers == null || covers.size() == 0 ? 3 : covers.size() >= 3 ? 4 : 1);
        if (a.has("talkLists") && a.get("talkLists").isJsonArray())
            a.getAsJsonArray("talkLists").forEach(t -> topics.add(s(t.getAsJsonObject(), "id")));
        m.add("topicIds", topics);
        m.addProperty("nmReleaseStatus", 5);
        m.remove("auditResult");
        m.addProperty("createTime", Store.now());
        return null;
    }

    // ---- hot lists ----

    /** HotReportModel list of a hot-news group, a page at a time (JSON body pageNum, pageSize, groupId). */
    private static Object hotGroup(Req q) {
        JsonObject g = q.store.need("hotGroups", "id", q.need("groupId", "groupId"), "热点分组");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : g.getAsJsonArray("newsIds")) {
            JsonObject x = q.store.find("news", "nmId", id.getAsString());
            if (x != null) out.add(obj("id", s(x, "nmId"), "title", s(x, "nmTitle"), "nmType", n(x, "nmType"), "jumpUrl", null));
        }
        return StubServer.slice(out, q);
    }

    /** HomeHotNewsModel: the most read news, ranked. */
    private static Object hotNews(Req q) {
        List<JsonObject> hot = byViews(feed(q, x -> n(x, "nmType") != 2));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < Math.min(hot.size(), q.i(10, "size")); i++) {
            JsonObject x = hot.get(i);
            JsonArray cover = x.getAsJsonArray("nmCoverUrls");
            out.add(obj("jump_params", obj("app_id", "", "app_jump_path", "", "n_type", n(x, "nmType"), "url", s(x, "shareUrl")),
                    "jump_target", s(x, "nmId"), "jump_type", 1, "sort", i + 1, "tag", cover == null ? new JsonArray() : cover,
                    "title", s(x, "nmTitle"), "img", cover == null || cover.size() == 0 ? null : cover.get(0).getAsString()));
        }
        return out;
    }

    // ---- search ----

    /** News (type 2: videos only) whose title or text holds wd, newest first, with the matches marked in highlight. */
    private static Object searchNews(Req q) {
        String wd = String.valueOf(q.p("wd") == null ? "" : q.p("wd"));
        boolean videos = q.i(0, "type") == 2;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : feed(q, x -> (!videos || n(x, "nmType") == 2) && (contains(x, "nmTitle", wd) || text(x).contains(wd)))) {
            JsonObject v = view(q, x);
            String mark = wd.isEmpty() ? "" : "<em>" + Matcher.quoteReplacement(wd) + "</em>", quoted = wd.isEmpty() ? "(?!)" : Pattern.quote(wd);
            v.add("highlight", obj("n_title", s(x, "nmTitle").replaceAll(quoted, mark), "n_content", text(x).replaceAll(quoted, mark)));
            v.addProperty("n_author", s(v, "nickname"));
            v.addProperty("main_type", n(x, "nmType"));
            v.addProperty("from", 0);
            out.add(v);
        }
        return StubServer.page(out, q);
    }

    private static String text(JsonObject x) {
        String c = s(x, "newsContent");
        return c == null ? "" : c.replaceAll("<[^>]*>", "");
    }

    /** PersonFollowModel of the users whose nickname holds wd. */
    private static Object searchUser(Req q) {
        String wd = q.p("wd");
        List<JsonObject> out = q.store.where("users", u -> contains(u, "nickName", wd) && !Store.b(u, "banned")).stream().map(u -> {
            JsonObject v = q.store.userView(u, q.uid());
            return obj("id", s(u, "u_id"), "nickname", s(u, "nickName"), "avatar", s(u, "avatar"), "fansNum", s(v, "fansNum"),
                    "hasFollow", Store.b(v, "hasFollow"), "authenticationType", v.get("authenticationType"));
        }).collect(Collectors.toList());
        return StubServer.page(out, q);
    }
}
