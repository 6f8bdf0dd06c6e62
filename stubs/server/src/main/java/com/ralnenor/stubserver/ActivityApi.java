// Stand-in for the app's activities square backend (ActivityApiService): classifies, activities by
// status, scope, classify and keyword, the caller's sign-ups and the payment of a sign-up order.
// Records: activityClassify {id, name}, activities {id, classifyId, name, type, coverImage, activityLink,
// startTime, endTime, price, priceStr, isCharge, share}, activityOrders {orderNo, userId, activityId,
// orderStatus ("0" unpaid, "1" paying, "2" paid), createTime}; payment {appId, partnerId} of the pay service.
package com.ralnenor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralnenor.stubserver.StubServer.Fail;
import com.ralnenor.stubserver.StubServer.Req;
import com.ralnenor.stubserver.StubServer.Router;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.ralnenor.stubserver.Store.s;

final class ActivityApi {
    private ActivityApi() { }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void routes(Router r) {
        r.get("/api/activity/classify", q -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : q.store.all("activityClassify")) {
                JsonObject i = new JsonObject();
                i.addProperty("key", s(c, "id"));
                i.addProperty("value", s(c, "name"));
                items.add(i);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return o;
        });
        r.get("/api/activity/list", ActivityApi::list);
        r.get("/api/activity/mySignUp", ActivityApi::mySignUp);
        r.post("/api/activity/order/pay", ActivityApi::pay);
    }

    /** "11" not started, "12" running, "13" ended. */
    private static String status(JsonObject a) {
        String now = Store.now();
        return now.compareTo(s(a, "startTime")) < 0 ? "11" : now.compareTo(s(a, "endTime")) > 0 ? "13" : "12";
    }

    private static List<JsonObject> orders(Req q, String uid) {
        return q.store.where("activityOrders", o -> uid.equals(s(o, "userId")));
    }

    /** Activities by status ("0" any), scope ("my": those the caller signed up for), classify and keyword; newest start first. */
    private static Object list(Req q) {
        String status = String.valueOf(q.p("status")), classify = q.p("classify"), keyword = q.p("keyword");
        List<String> mine = "my".equals(q.p("scope"))
                ? orders(q, s(q.user(), "u_id")).stream().map(o -> s(o, "activityId")).collect(Collectors.toList()) : null;
        List<JsonObject> found = q.store.where("activities", a -> (status.equals("0") || status.equals("null") || List.of(status.split(",")).contains(status(a)))
                && (mine == null || mine.contains(s(a, "id"))) && (classify == null || classify.equals(s(a, "classifyId")))
                && Store.contains(a, "name", keyword));
        found.sort(Comparator.comparing((JsonObject a) -> s(a, "startTime")).reversed());
        return StubServer.page(found.stream().map(a -> view(q, a)).collect(Collectors.toList()), q);
    }

    /** ActivitySquareModel: the activity with its sign-up count and the seconds left until it starts or ends. */
    private static JsonObject view(Req q, JsonObject a) {
        JsonObject v = a.deepCopy();
        String status = status(a);
        String until = status.equals("11") ? s(a, "startTime") : status.equals("12") ? s(a, "endTime") : null;
        v.addProperty("countdown", until == null ? 0 : Duration.between(LocalDateTime.now(), LocalDateTime.parse(until, TIME)).getSeconds());
        v.addProperty("participationUserNum", String.valueOf(q.store.where("activityOrders", o -> s(a, "id").equals(s(o, "activityId"))).size()));
        return v;
    }

    private static Object mySignUp(Req q) {
        List<JsonObject> out = orders(q, s(q.user(), "u_id")).stream()
                .sorted(Comparator.comparing((JsonObject o) -> s(o, "createTime")).reversed()).map(o -> {
                    JsonObject a = q.store.need("activities", "id", s(o, "activityId"), "活动");
                    JsonObject v = new JsonObject();
                    v.addProperty("orderNo", s(o, "orderNo"));
                    v.addProperty("name", s(a, "name"));
                    v.addProperty("coverImage", s(a, "coverImage"));
                    v.addProperty("startTime", s(a, "startTime"));
                    v.addProperty("priceStr", s(a, "priceStr"));
                    v.addProperty("activityStatus", status(a));
                    v.addProperty("orderStatus", s(o, "orderStatus"));
                    return v;
                }).collect(Collectors.toList());
        return StubServer.page(out, q);
    }

    /**
     * ActivityOrderModel of an order of the caller: a free one is paid at once (amount "0"); a charged one
     * waits for the pay service ("1" paying) with the app-pay request the app hands to it.
     */
    private static Object pay(Req q) throws Exception {
        String uid = s(q.user(), "u_id");
        JsonObject order = orders(q, uid).stream().filter(o -> q.need("orderNo", "orderNo").equals(s(o, "orderNo"))).findFirst()
                .orElseThrow(() -> new Fail(-1, "订单不存在"));
        JsonObject a = q.store.need("activities", "id", s(order, "activityId"), "活动");
        if ("2".equals(s(order, "orderStatus"))) throw new Fail(-1, "订单已支付");
        if (status(a).equals("13")) throw new Fail(-1, "活动已结束");
        boolean charged = Store.b(a, "isCharge") && Double.parseDouble(s(a, "price")) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("amount", charged ? s(a, "price") : "0");
        JsonObject payData = new JsonObject();
        if (charged) {
            JsonObject pay = q.store.data.getAsJsonObject("payment"), req = new JsonObject();
            req.addProperty("appId", s(pay, "appId"));
            req.addProperty("partnerId", s(pay, "partnerId"));
            req.addProperty("prepayId", "wx" + s(order, "orderNo") + q.store.newId());
            req.addProperty("packageStr", "Sign=WXPay");
            req.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // A digest of the request's fields standing in for the pay service's signature.
            String fields = req.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().getAsString()).collect(Collectors.joining("&"));
            req.addProperty("sign", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(fields.getBytes(StandardCharsets.UTF_8))));
            payData.add("wxAppPayReq", req);
        }
        o.add("payData", payData);
        order.addProperty("orderStatus", charged ? "1" : "2");
        return o;
    }
}
