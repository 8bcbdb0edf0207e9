/*
 * Part of the stand-in backend (see ApiServer): plans, coupons, orders and rewards. Payment
 * gateways and billing (Google Play, PayU, CCAvenue, Amazon Pay, gift cards, SuperCoins/Twid)
 * are not rebuilt, so they answer as an unpaid gateway would: an order can be created, but no
 * payment is ever confirmed and no order becomes a subscription. Reward coins are real: a
 * wallet per user, credited by play and debited by redeeming offers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Accounts.User;
import stubserver.ApiServer.ApiError;
import stubserver.ApiServer.Handler;
import stubserver.ApiServer.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Shop {

    /** Statuses by which a client claims a payment went through; none can be confirmed here. */
    private static final Set<String> PAID = Set.of("complete", "completed", "success", "successful", "paid", "captured", "active");
    private static final String NO_GATEWAY = "no payment gateway is connected to this server";

    private final JsonObject data;
    private final Accounts accounts;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, String> orderOwner = new LinkedHashMap<>();
    private int nextOrder = 1;

    Shop(JsonObject data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
        accounts.latestPlan = this::latestPlan;
    }

    /** The user's latest order whose status is "current", whether or not its end date has passed, or null. */
    private JsonObject latestPlan(User u) {
        JsonObject plan = null;
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            if (u.oid.equals(orderOwner.get(e.getKey())) && "current".equals(Catalogue.s(e.getValue(), "order_status"))) plan = e.getValue();
        }
        return plan;
    }

    void routes(Map<String, Handler> r) {
        r.put("GET /v2/subscriptions/getplans", this::plans);
        r.put("POST /v2/subscriptions/applycoupon", this::applyCoupon);
        r.put("POST /v2/subscriptions/discountedplans", this::applyCoupon);
        r.put("POST /v2/subscriptions/createorder", this::createOrder);
        r.put("POST /v2/subscriptions/createupdateorder", this::createUpdateOrder);
        r.put("POST /v2/subscriptions/updateorder", this::updateOrder);
        r.put("POST /v2/subscriptions/purchases", this::purchases);
        r.put("POST /v2/subscriptions/unsubscribe", this::unsubscribe);
        r.put("GET /v2/subscriptions/unsubscribe", this::unsubscribe);
        r.put("POST /v2/subscriptions/amazonbalance", this::amazonBalance);
        r.put("POST /v2/subscriptions/amazonorder", this::amazonOrder);
        r.put("POST /v2/giftcard/getbinverfy", this::giftCardVerify);
        r.put("POST /v2/giftcard/balance", this::giftCardBalance);
        r.put("POST /v2/giftcard/redeem", this::giftCardRedeem);
        r.put("POST /twid/paymentMethods", this::twidMethods);
        r.put("POST /v2/rewards/wallet", this::wallet);
        r.put("POST /v2/rewards/samzocredit", this::samzoCredit);
        r.put("GET /v2/rewards/offers", this::offers);
        r.put("POST /v2/rewards/redeem", this::redeem);
        r.put("POST /v2/rewards/summary", this::summary);
        r.put("POST /samzo/launch_app", this::samzoLaunch);
        r.put("POST /samzo/other/samzo_token", this::samzoToken);
    }

    /* ---------------- plans and coupons ---------------- */

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private JsonObject plan(String id) {
        for (JsonElement e : data.getAsJsonArray("plans")) {
            if (Catalogue.s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(404, 1040, "No plan " + id);
    }

    private static double price(JsonObject plan) {
        return plan.get("discounted_price").getAsDouble();
    }

    private JsonObject planJson(JsonObject plan, JsonObject coupon) {
        JsonObject p = plan.deepCopy();
        if (coupon != null) {
            // whole units, as the app sends an order's value
            p.addProperty("discounted_price", Math.floor(price(plan) * (100 - coupon.get("percent_off").getAsInt()) / 100.0));
            p.addProperty("coupon_code", Catalogue.s(coupon, "code"));
        }
        p.add("benifits", new JsonArray());
        return p;
    }

    private static boolean expired(String date) {
        return !date.isEmpty() && LocalDate.parse(date.substring(0, 10)).isBefore(LocalDate.now()); // a day, or the app's yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
    }

    /** The coupon, checked to exist, to be current and, with a plan, to apply to that plan. */
    private JsonObject coupon(String code, String planId) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!Catalogue.s(c, "code").equalsIgnoreCase(code.trim())) continue;
            if (expired(Catalogue.s(c, "expires"))) throw new ApiError(400, 1063, "The coupon " + code + " has expired");
            if (planId != null && !Catalogue.strs(c, "plans").contains(planId)) {
                throw new ApiError(400, 1063, "The coupon " + code + " does not apply to this plan");
            }
            return c;
        }
        throw new ApiError(400, 1063, "Invalid coupon code " + code);
    }

    private JsonObject plansReply(String message, JsonObject coupon) {
        JsonArray plans = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (coupon == null || Catalogue.strs(coupon, "plans").contains(Catalogue.s(p, "id"))) plans.add(planJson(p, coupon));
        }
        JsonObject o = ApiServer.ok(message);
        o.add("Plans", plans);
        o.addProperty("promotion_text", Catalogue.s(data, "promotion_text"));
        // subscription_data stays absent: nobody is subscribed.
        return o;
    }

    private JsonObject plans(Req req) {
        return plansReply("Plans", null);
    }

    /** Body {user_id, session_id, coupon_code}: the plans the coupon applies to, at its price. */
    private JsonObject applyCoupon(Req req) {
        accounts.require(req);
        JsonObject c = coupon(req.need("coupon_code"), null);
        JsonObject o = plansReply("Coupon " + Catalogue.s(c, "code") + " applied: " + c.get("percent_off").getAsInt() + "% off", c);
        o.addProperty("coupon_code", Catalogue.s(c, "code"));
        return o;
    }

    /* ---------------- orders ---------------- */

    private JsonObject newOrder(User u, JsonObject plan, double value, String gateway, String couponCode) {
        String id = "GK" + String.format("%06d", nextOrder++);
        JsonObject o = new JsonObject();
        o.addProperty("_id", Accounts.randomHex(12));
        o.addProperty("order_id", id);
        o.addProperty("user_id", u.msisdn);
        o.addProperty("plan_id", Catalogue.s(plan, "id"));
        o.addProperty("plan_name", Catalogue.s(plan, "name"));
        o.addProperty("plan_amount", String.valueOf(round(value)));
        o.addProperty("order_value", String.valueOf(round(value)));
        o.addProperty("currency", Catalogue.s(plan, "currency"));
        o.addProperty("validity", String.valueOf(Catalogue.i(plan, "validity_days")));
        o.addProperty("order_status", "pending");
        o.addProperty("payment_mode", gateway);
        o.addProperty("coupon_used", couponCode);
        o.addProperty("created_date", Instant.now().toString());
        o.addProperty("subscription_start_date", "");
        o.addProperty("subscription_end_date", "");
        o.addProperty("device", "android");
        o.addProperty("renewal_count", "0");
        o.addProperty("__v", 0);
        orders.put(id, o);
        orderOwner.put(id, u.oid);
        return o;
    }

    private static JsonObject orderReply(String message, JsonObject order) {
        JsonObject o = ApiServer.ok(message);
        o.add("order_data", order.deepCopy());
        return o;
    }

    /** Body {user_id, session_id, plan_id, order_value, payment_gateway}: the value must be a price of the plan. */
    private JsonObject createOrder(Req req) {
        User u = accounts.require(req);
        JsonObject plan = plan(req.need("plan_id"));
        String gateway = req.need("payment_gateway");
        double value = req.number("order_value");
        String couponUsed = null;
        if (Math.abs(value - price(plan)) < 0.005) {
            couponUsed = "";
        } else {
            for (JsonElement e : data.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!expired(Catalogue.s(c, "expires")) && Catalogue.strs(c, "plans").contains(Catalogue.s(plan, "id"))
                        && Math.abs(value - planJson(plan, c).get("discounted_price").getAsDouble()) < 0.005) {
                    couponUsed = Catalogue.s(c, "code");
                }
            }
        }
        if (couponUsed == null) {
            throw new ApiError(400, 1064, "order_value " + value + " is not a price of plan " + Catalogue.s(plan, "id"));
        }
        return orderReply("Order created", newOrder(u, plan, value, gateway, couponUsed));
    }

    /** Body {user_id, session_id, plan_id, payment_gateway, coupon_applied?}: the price is computed. */
    private JsonObject createUpdateOrder(Req req) {
        User u = accounts.require(req);
        JsonObject plan = plan(req.need("plan_id"));
        String gateway = req.need("payment_gateway");
        JsonObject c = req.has("coupon_applied") ? coupon(req.str("coupon_applied"), Catalogue.s(plan, "id")) : null;
        double value = planJson(plan, c).get("discounted_price").getAsDouble();
        return orderReply("Order created", newOrder(u, plan, value, gateway, c == null ? "" : Catalogue.s(c, "code")));
    }

    private JsonObject ownOrder(Req req, User u) {
        String id = req.need("order_id");
        JsonObject order = orders.get(id);
        if (order == null || !u.oid.equals(orderOwner.get(id))) throw new ApiError(404, 1040, "No order " + id);
        return order;
    }

    /**
     * Body {user_id, session_id, order_id, order_status, android_receipt | transaction_id, ...}.
     * A failed or cancelled order is recorded; a claim of payment is refused, since no gateway
     * can confirm it.
     */
    private JsonObject updateOrder(Req req) {
        User u = accounts.require(req);
        JsonObject order = ownOrder(req, u);
        String status = req.need("order_status").toLowerCase(Locale.ROOT);
        if (PAID.contains(status)) {
            order.addProperty("order_status", "payment_unverified");
            throw new ApiError(402, 1070, "Payment for order " + Catalogue.s(order, "order_id")
                    + " could not be verified: " + NO_GATEWAY);
        }
        order.addProperty("order_status", status);
        JsonObject o = orderReply("Order " + Catalogue.s(order, "order_id") + " is " + status, order);
        o.addProperty("success", false);
        // The app reads subscription_data before success; it is empty because nothing was bought.
        o.add("subscription_data", new JsonObject());
        return o;
    }

    /** Body {user_id}: the user's orders with their status. */
    private JsonObject purchases(Req req) {
        String id = req.need("user_id");
        User u = accounts.find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        JsonArray list = new JsonArray();
        orders.forEach((oid, order) -> {
            if (!u.oid.equals(orderOwner.get(oid))) return;
            JsonObject p = new JsonObject();
            for (String k : new String[] {"user_id", "order_id", "plan_id", "plan_name", "plan_amount",
                    "subscription_start_date", "subscription_end_date", "device", "currency"}) {
                p.add(k, order.get(k));
            }
            p.addProperty("plan_status", Catalogue.s(order, "order_status"));
            p.addProperty("validity_days", Integer.parseInt(Catalogue.s(order, "validity")));
            list.add(p);
        });
        JsonObject o = ApiServer.ok(list.isEmpty() ? "No purchases yet" : list.size() + " orders");
        o.add("content", list);
        // renew is offered once a plan has ended or been cancelled and none is in force
        o.addProperty("renew_show", !accounts.subscribed(u) && orders.entrySet().stream().anyMatch(e ->
                u.oid.equals(orderOwner.get(e.getKey())) && !Catalogue.s(e.getValue(), "subscription_end_date").isEmpty()));
        return o;
    }

    private JsonObject unsubscribe(Req req) {
        String id = req.has("msisdn") ? req.str("msisdn") : req.need("user_id");
        User u = accounts.find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            if (u.oid.equals(orderOwner.get(e.getKey())) && "current".equals(Catalogue.s(e.getValue(), "order_status"))) {
                e.getValue().addProperty("order_status", "cancelled");
                return ApiServer.ok("Subscription " + e.getKey() + " cancelled");
            }
        }
        throw new ApiError(404, 1041, "There is no active subscription to cancel for " + id);
    }

    /* ---------------- gateways that are not connected ---------------- */

    private JsonObject amazonBalance(Req req) {
        accounts.require(req);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errorcode", 1074);
        o.addProperty("message", "Amazon Pay is not linked: " + NO_GATEWAY);
        return o;
    }

    private JsonObject amazonOrder(Req req) {
        ownOrder(req, accounts.require(req));
        JsonObject o = amazonBalance(req);
        o.addProperty("errorcode", "1074");
        return o;
    }

    private static String card(Req req) {
        String card = req.need("card_number").replaceAll("[\\s-]", "");
        if (!card.matches("\\d{12,19}")) throw new ApiError(400, 1003, "Enter a valid card number");
        return card;
    }

    private static JsonObject giftCardsOff() {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", "Gift cards can't be checked: the gift card service is not connected to this server");
        return o;
    }

    private JsonObject giftCardVerify(Req req) {
        card(req);
        plan(req.need("plan_id"));
        return giftCardsOff();
    }

    private JsonObject giftCardBalance(Req req) {
        accounts.require(req);
        card(req);
        req.need("card_pin");
        return giftCardsOff();
    }

    private JsonObject giftCardRedeem(Req req) {
        accounts.require(req);
        card(req);
        req.need("card_pin");
        plan(req.need("plan_id"));
        return giftCardsOff();
    }

    /** Headers brand-key and access-token as getmenu gave them; body {customer_hash}. */
    private JsonObject twidMethods(Req req) {
        JsonObject settings = data.getAsJsonObject("menu_settings");
        if (!req.header("brand-key").equals(Catalogue.s(settings, "supercoin_brand_key"))
                || !req.header("access-token").equals(Catalogue.s(settings, "supercoin_access_token"))) {
            throw new ApiError(401, 1031, "Unknown brand-key or access-token");
        }
        req.need("customer_hash");
        JsonObject d = new JsonObject();
        d.add("methods", new JsonArray());
        d.addProperty("section_title", "Pay with SuperCoins");
        d.addProperty("section_link_text", "No SuperCoins balance: " + NO_GATEWAY);
        JsonObject o = ApiServer.ok("Payment methods");
        o.add("data", d);
        return o;
    }

    /* ---------------- rewards ---------------- */

    private static int balance(User u) {
        return u.coinsCredited - u.coinsDebited;
    }

    private JsonObject wallet(Req req) {
        User u = accounts.require(req);
        JsonObject d = new JsonObject();
        d.addProperty("BonusCoins", u.bonusCoins);
        d.addProperty("SamzoCoins", balance(u));
        d.addProperty("__v", 0);
        d.addProperty("_id", u.oid);
        d.addProperty("created_on", u.registered);
        d.addProperty("credited", u.coinsCredited);
        d.addProperty("debited", u.coinsDebited);
        d.addProperty("user_id", u.msisdn);
        JsonObject o = ApiServer.ok("Wallet");
        o.addProperty("code", 200);
        o.add("data", d);
        return o;
    }

    /** Body {user_id, session_id, property, property_value}: coins earned (at most 1000 at once). */
    private JsonObject samzoCredit(Req req) {
        User u = accounts.require(req);
        req.need("property");
        double v = req.number("property_value");
        if (v < 0 || v > 1000 || v != Math.floor(v)) {
            throw new ApiError(400, 1002, "property_value must be a whole number of coins from 0 to 1000");
        }
        u.coinsCredited += (int) v;
        JsonObject o = ApiServer.ok((int) v + " coins added");
        o.addProperty("balance", balance(u));
        return o;
    }

    private JsonObject offerJson(JsonObject offer) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"couponCode", "epicoins", "offerTitle", "offerDescription", "offerExpiryDate"}) {
            o.add(k, offer.get(k));
        }
        o.addProperty("vendorImage", ApiServer.BASE + "images/" + Catalogue.s(offer, "vendor") + "-small.png");
        return o;
    }

    private JsonObject offers(Req req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("reward_offers")) {
            if (!expired(Catalogue.s(e.getAsJsonObject(), "offerExpiryDate"))) a.add(offerJson(e.getAsJsonObject()));
        }
        JsonObject o = ApiServer.ok("Offers");
        o.add("offersData", a);
        return o;
    }

    /** Body {user_id, session_id, offer_code}: the offer's coins are taken from the wallet. */
    private JsonObject redeem(Req req) {
        User u = accounts.require(req);
        String code = req.need("offer_code");
        JsonObject offer = null;
        for (JsonElement e : data.getAsJsonArray("reward_offers")) {
            if (Catalogue.s(e.getAsJsonObject(), "couponCode").equalsIgnoreCase(code)) offer = e.getAsJsonObject();
        }
        if (offer == null) throw new ApiError(404, 1040, "No offer " + code);
        if (expired(Catalogue.s(offer, "offerExpiryDate"))) throw new ApiError(400, 1081, "The offer " + code + " has expired");
        int cost = Catalogue.i(offer, "epicoins");
        if (balance(u) < cost) {
            throw new ApiError(400, 1080, "Not enough coins: you have " + balance(u) + ", this offer needs " + cost);
        }
        u.coinsDebited += cost;
        JsonObject r = offerJson(offer);
        r.remove("offerTitle");
        r.remove("offerDescription");
        r.addProperty("reedemOn", Instant.now().toString());
        u.redeemed.add(r);
        JsonObject o = ApiServer.ok("Redeemed " + Catalogue.s(offer, "couponCode"));
        o.addProperty("couponCode", Catalogue.s(offer, "couponCode"));
        o.addProperty("balance", balance(u));
        return o;
    }

    /** Body {user_id}: the offers the user redeemed. */
    private JsonObject summary(Req req) {
        String id = req.need("user_id");
        User u = accounts.find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        JsonArray a = new JsonArray();
        for (int k = u.redeemed.size() - 1; k >= 0; k--) a.add(u.redeemed.get(k).deepCopy());
        JsonObject o = ApiServer.ok(a.size() + " offers redeemed");
        o.add("offers", a);
        return o;
    }

    /* ---------------- Samzo games ---------------- */

    private JsonObject samzoLaunch(Req req) {
        String id = req.need("user_id");
        User u = accounts.find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        JsonObject o = ApiServer.ok("Player ready");
        o.addProperty("samzoID", "SZ" + u.id);
        o.addProperty("samzoPlayerID", "PL" + u.id);
        return o;
    }

    /** Body {ContestID, PlayerID, GameID, PlayerName, MasterContestID}: PlayerID as launch_app gave it. */
    private JsonObject samzoToken(Req req) {
        String player = req.need("PlayerID");
        req.need("GameID");
        String digits = player.replaceAll("^(SZ|PL)", "");
        User u = digits.matches("\\d+") ? accounts.byNumericId(Integer.parseInt(digits)) : null;
        if (u == null) throw new ApiError(404, 1040, "Unknown player " + player);
        JsonObject o = ApiServer.ok("Game session");
        o.addProperty("samzoToken", Accounts.randomHex(16));
        return o;
    }
}
