// Stand-in for the app's points backend (PointApiService): points earned for actions by the rules in
// the seed (pointRules {eventCode, title, score, dailyLimit}), the record of points (pointRecords
// {userId, eventCode, relationCode, title, score, type "00" earned, createTime}), daily sign-in in
// seven-day cycles (a sign-in is a record with eventCode SIGN_IN) and the sign-in reminder.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.s;

final class PointApi {
    private PointApi() { }

    private static final String SIGN_IN = "SIGN_IN";

    static void routes(Router r) {
        r.get("/api/points/myDetail", PointApi::myDetail);
        r.get("/api/points/history", q -> StubServer.page(records(q, s(q.user(), "u_id")), q));
        r.get("/api/remind/on/sign_in", q -> remind(q, true));
        r.get("/api/remind/off/sign_in", q -> remind(q, false));
        r.get("/api/signIn/current/cycle", PointApi::cycle);
        r.get("/api/signIn/submit", PointApi::signIn);
        r.get("/api/signIn/monthly/info", PointApi::monthly);
        r.post("/api/collect/user/event", PointApi::collect);
    }

    /** The user's records, newest first. */
    private static List<JsonObject> records(Req q, String uid) {
        return q.store.where("pointRecords", p -> uid.equals(s(p, "userId")))
                .stream().sorted(Comparator.comparing((JsonObject p) -> s(p, "createTime")).reversed()).collect(Collectors.toList());
    }

    private static Set<LocalDate> signDays(Req q, String uid) {
        return records(q, uid).stream().filter(p -> SIGN_IN.equals(s(p, "eventCode")))
                .map(p -> LocalDate.parse(s(p, "createTime").substring(0, 10))).collect(Collectors.toCollection(TreeSet::new));
    }

    /** Days signed in a row, ending today or, when today is not signed yet, yesterday. */
    private static int streak(Set<LocalDate> days) {
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) { n++; d = d.minusDays(1); }
        return n;
    }

    private static JsonObject record(Req q, String uid, String event, String relation, String title, int score, LocalDate day) {
        JsonObject p = new JsonObject();
        p.addProperty("id", q.store.newId());
        p.addProperty("userId", uid);
        p.addProperty("eventCode", event);
        p.addProperty("relationCode", relation);
        p.addProperty("title", title);
        p.addProperty("score", score);
        p.addProperty("type", "00");
        p.addProperty("createTime", day.equals(LocalDate.now()) ? Store.now() : day + " 23:59:59");
        return q.store.add("pointRecords", p);
    }

    /** CollectionPointModel: {title, score}. */
    private static JsonObject earned(JsonObject record) {
        JsonObject o = new JsonObject();
        o.addProperty("title", s(record, "title"));
        o.addProperty("score", Store.n(record, "score"));
        return o;
    }

    private static Object myDetail(Req q) {
        JsonObject u = q.user();
        List<JsonObject> all = records(q, s(u, "u_id"));
        JsonObject o = new JsonObject();
        o.addProperty("totalPoints", all.stream().mapToInt(p -> "00".equals(s(p, "type")) ? Store.n(p, "score") : -Store.n(p, "score")).sum());
        o.addProperty("todayPoints", all.stream().filter(p -> "00".equals(s(p, "type")) && s(p, "createTime").startsWith(Store.today())).mapToInt(p -> Store.n(p, "score")).sum());
        o.addProperty("continuousDays", streak(signDays(q, s(u, "u_id"))));
        o.addProperty("signedToday", signDays(q, s(u, "u_id")).contains(LocalDate.now()));
        o.addProperty("remind", Store.b(u, "signRemind"));
        return o;
    }

    private static Object remind(Req q, boolean on) {
        q.user().addProperty("signRemind", on);
        return on;
    }

    /** The score of the n-th day (0-based) of a seven-day cycle. */
    private static int dayScore(Req q, int n) {
        return q.store.data.getAsJsonArray("signInScores").get(n % 7).getAsInt();
    }

    /** SevenDaysSignInModel: the current cycle's seven days with their scores and which are signed. */
    private static Object cycle(Req q) {
        JsonObject u = q.user();
        Set<LocalDate> days = signDays(q, s(u, "u_id"));
        int streak = streak(days);
        boolean signedToday = days.contains(LocalDate.now());
        int done = signedToday ? (streak - 1) % 7 + 1 : streak % 7;   // days of the current cycle signed so far
        LocalDate start = LocalDate.now().minusDays(signedToday ? done - 1 : done);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("day", i + 1);
            day.addProperty("date", d.toString());
            day.addProperty("score", dayScore(q, i));
            day.addProperty("signed", days.contains(d));
            day.addProperty("today", d.equals(LocalDate.now()));
            list.add(day);
        }
        JsonObject o = new JsonObject();
        o.addProperty("continuousDays", streak);
        o.addProperty("signedToday", signedToday);
        o.addProperty("remind", Store.b(u, "signRemind"));
        o.add("days", list);
        return o;
    }

    /** Signs today in, or with complement=true makes up yesterday; the score follows the day's place in the cycle. */
    private static Object signIn(Req q) {
        String uid = s(q.user(), "u_id");
        Set<LocalDate> days = signDays(q, uid);
        LocalDate day = "true".equals(q.p("complement")) ? LocalDate.now().minusDays(1) : LocalDate.now();
        if (days.contains(day)) throw new Fail(-1, day.equals(LocalDate.now()) ? "今天已经签到过了" : "昨天已经签到过了");
        int before = 0;
        for (LocalDate d = day.minusDays(1); days.contains(d); d = d.minusDays(1)) before++;
        return earned(record(q, uid, SIGN_IN, day.toString(), "签到", dayScore(q, before), day));
    }

    /** MonthlySignIn: the days of a month signed in, and how many. */
    private static Object monthly(Req q) {
        String uid = s(q.user(), "u_id");
        int year = q.i(LocalDate.now().getYear(), "year"), month = q.i(LocalDate.now().getMonthValue(), "month");
        JsonArray signed = new JsonArray();
        for (LocalDate d : signDays(q, uid)) if (d.getYear() == year && d.getMonthValue() == month) signed.add(d.getDayOfMonth());
        JsonObject o = new JsonObject();
        o.addProperty("year", year);
        o.addProperty("month", month);
        o.add("signDays", signed);
        o.addProperty("signCount", signed.size());
        return o;
    }

    /** An action by the user (eventCode, bizCode, relationCode): points by its rule, once per item a day, up to the rule's daily limit. */
    private static Object collect(Req q) {
        String uid = s(q.user(), "u_id");
        String event = String.valueOf(q.p("eventCode")), relation = String.valueOf(q.p("relationCode"));
        JsonObject rule = q.store.find("pointRules", "eventCode", event);
        JsonArray out = new JsonArray();
        if (rule == null) return out;
        List<JsonObject> today = records(q, uid).stream()
                .filter(p -> event.equals(s(p, "eventCode")) && s(p, "createTime").startsWith(Store.today())).collect(Collectors.toList());
        if (today.size() >= Store.n(rule, "dailyLimit") || today.stream().anyMatch(p -> relation.equals(s(p, "relationCode")))) return out;
        out.add(earned(record(q, uid, event, relation, s(rule, "title"), Store.n(rule, "score"), LocalDate.now())));
        return out;
    }
}
