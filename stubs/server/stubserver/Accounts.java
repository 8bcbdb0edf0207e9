/*
 * Part of the stand-in backend (see ApiServer): users and what belongs to them. Sign-up, OTP and
 * e-mail verification, sign-in by password, OTP or social id, sessions with random ids, profile,
 * parental PIN, device pairing code, language choices, contact requests, operators and
 * countries. OTPs and e-mail hashes are kept per user and read by tests through
 * ApiServer.otpFor / hashFor, since SMS and e-mail are not rebuilt.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ApiServer.ApiError;
import stubserver.ApiServer.Handler;
import stubserver.ApiServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Accounts {

    static final long OTP_LIFETIME_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One account and the state the server keeps for it. */
    static final class User {
        int id;
        String oid;
        /** The id the app keeps as Stats.userId: the mobile number, e-mail or social id it signed up with. */
        String msisdn;
        String email = "";
        String mobile = "";
        String name = "";
        String salt;
        String passwordHash;
        String gender = "";
        String dob = "";
        String country = "";
        String state = "";
        String profileImage = "";
        /** MOBILE, EMAIL or SOCIAL. */
        String kind = "MOBILE";
        String socialMethod = "";
        boolean verified;
        boolean newsletter;
        /** Signed in through users/login, whose callers use the msisdn itself as the session id. */
        boolean msisdnSession;
        String pin;
        String devicePin;
        String displayLanguage = "English";
        List<String> contentLanguages = new ArrayList<>(List.of("English"));
        List<String> interests = new ArrayList<>();
        String registered = Instant.now().toString();
        String lastLogin = "";
        /** Content ids, in the order added. */
        final LinkedHashSet<Integer> myList = new LinkedHashSet<>();
        /** Play position in seconds per content id; the last entry is the most recent. */
        final LinkedHashMap<Integer, Double> positions = new LinkedHashMap<>();
        int bonusCoins;
        int coinsCredited;
        int coinsDebited;
        final List<JsonObject> redeemed = new ArrayList<>();
    }

    private static final class Otp {
        final String code;
        final long expires;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final JsonObject data;
    private final int welcomeCoins;
    private final Map<String, User> byIdent = new HashMap<>();
    private final Map<String, User> byOid = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, User> hashes = new HashMap<>();
    private final Map<String, String> lastHash = new HashMap<>();
    private final List<JsonObject> contactRequests = new ArrayList<>();
    private int nextId = 1001;

    Accounts(JsonObject data) {
        this.data = data;
        this.welcomeCoins = data.has("welcome_coins") ? data.get("welcome_coins").getAsInt() : 0;
        if (data.has("users")) {
            for (JsonElement e : data.getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = create(Catalogue.s(o, "user_id"));
                u.name = Catalogue.s(o, "name");
                if (o.has("email")) u.email = Catalogue.s(o, "email");
                if (o.has("mobile")) u.mobile = Catalogue.s(o, "mobile");
                u.country = Catalogue.s(o, "country");
                if (o.has("password")) setPassword(u, Catalogue.s(o, "password"));
                u.verified = true;
                index(u);
            }
        }
    }

    void routes(Map<String, Handler> r) {
        r.put("POST /v2/users/getOTP", this::getOtp);
        r.put("POST /v2/users/verifyOTP", this::verifyOtp);
        r.put("POST /v2/users/signin", this::signinWithOtp);
        r.put("POST /v2/users/login", this::login);
        r.put("POST /v2/users/socialLogin", this::socialLogin);
        r.put("POST /v2/users/signup", this::signup);
        r.put("POST /v2/users/silentLogin", this::silentLogin);
        r.put("POST /v2/users/forgotPassword", this::forgotPassword);
        r.put("POST /v2/users/changePassword", this::changePassword);
        r.put("POST /v2/users/resendEmail", this::resendEmail);
        r.put("POST /v2/users/verifyEmail", this::verifyEmail);
        r.put("POST /v2/users/setPin", this::setPin);
        r.put("POST /v2/users/verifyPin", this::verifyPin);
        r.put("POST /v2/users/generatePin", this::generatePin);
        r.put("POST /v2/users/viewProfile", req -> userDetail(require(req), "Profile", null));
        r.put("POST /v2/users/updateProfile", this::updateProfile);
        r.put("GET /v2/users/avatars", this::avatars);
        r.put("GET /v2/users/languageSelection", this::languageSelection);
        r.put("POST /v2/users/updateLanguageSelection", this::updateLanguageSelection);
        r.put("POST /v2/users/contactUs", this::contactUs);
        r.put("POST /v2/accounts/getoperators", this::operators);
        r.put("POST /v2/accounts/getredirectionurl", this::redirectionUrl);
        r.put("GET /v2/accounts/getcountrystate", this::countries);
        r.put("GET /v2/getStateHrm", this::countries);
        r.put("GET /v2/kitaboo/sessiontoken", this::kitabooToken);
    }

    /* ---------------- identities and sessions ---------------- */

    /**
     * The form a user id is looked up by: an e-mail in lower case, a phone number as its last ten
     * digits (so "9876543210", "919876543210" and "+91 98765 43210" are one user), anything else
     * (a social id) in lower case.
     */
    static String ident(String id) {
        String s = id == null ? "" : id.trim().toLowerCase(Locale.ROOT);
        if (s.contains("@")) return s;
        String digits = s.replaceAll("[\\s+()\\-]", "");
        if (digits.matches("\\d{10,}")) return digits.substring(digits.length() - 10);
        return s;
    }

    static boolean isEmail(String id) {
        return id.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static boolean isPhone(String id) {
        return id.replaceAll("[\\s+()\\-]", "").matches("\\d{10,15}");
    }

    User find(String id) {
        return id == null || id.isBlank() ? null : byIdent.get(ident(id));
    }

    User byNumericId(int id) {
        return byOid.values().stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    private User create(String userId) {
        User u = new User();
        u.id = nextId++;
        u.oid = randomHex(12);
        u.msisdn = userId.trim();
        if (isEmail(u.msisdn)) {
            u.email = u.msisdn;
            u.kind = "EMAIL";
        } else if (isPhone(u.msisdn)) {
            u.mobile = u.msisdn;
        }
        u.bonusCoins = welcomeCoins;
        u.coinsCredited = welcomeCoins;
        byOid.put(u.oid, u);
        index(u);
        return u;
    }

    private void index(User u) {
        byIdent.values().removeIf(x -> x == u);
        for (String id : new String[] {u.msisdn, u.email, u.mobile}) {
            if (id != null && !id.isBlank()) byIdent.put(ident(id), u);
        }
    }

    private String newSession(User u) {
        String sid = randomHex(16);
        sessions.put(sid, u.oid);
        u.lastLogin = Instant.now().toString();
        return sid;
    }

    /**
     * The user of the request's session_id. A session belongs to one user: when the request names
     * a user (userKey, usually "user_id"), it must be the session's user. A user signed in through
     * users/login may also pass the msisdn itself, as the app's Login screen does.
     */
    User sessionUser(Req req, String userKey) {
        String sid = req.str("session_id");
        String uid = req.str(userKey);
        if (sid.isEmpty()) throw new ApiError(401, 1008, "Please sign in to continue");
        String oid = sessions.get(sid);
        User u = oid == null ? null : byOid.get(oid);
        if (u == null) {
            User claimed = find(uid);
            if (claimed != null && claimed.msisdnSession && sid.equalsIgnoreCase(claimed.msisdn)) u = claimed;
        }
        if (u == null) throw new ApiError(401, 1031, "Your session has expired, please sign in again");
        if (!uid.isEmpty() && find(uid) != u) throw new ApiError(401, 1031, "This session belongs to another user");
        return u;
    }

    /** The session's user; a session is required. */
    User require(Req req) {
        return sessionUser(req, "user_id");
    }

    /** The session's user, or null for a guest (no session_id); a session given must be valid. */
    User optional(Req req, String userKey) {
        return req.str("session_id").isEmpty() ? null : sessionUser(req, userKey);
    }

    /** The session's user, or null when there is none or it is not valid. */
    User quiet(Req req, String userKey) {
        try {
            return optional(req, userKey);
        } catch (ApiError e) {
            return null;
        }
    }

    /** The user's latest order that became a plan ("current"), ended or not (Shop sets this); no gateway here ever makes one. */
    java.util.function.Function<User, JsonObject> latestPlan = u -> null;

    /** Holds a plan whose end date is still ahead. */
    boolean subscribed(User u) {
        JsonObject plan = latestPlan.apply(u);
        return plan != null && java.time.Instant.parse(Catalogue.s(plan, "subscription_end_date")).isAfter(java.time.Instant.now());
    }

    /* ---------------- OTPs, hashes, passwords ---------------- */

    String otpFor(String userId) {
        Otp o = otps.get(ident(userId));
        return o == null ? null : o.code;
    }

    String hashFor(String userId) {
        return lastHash.get(ident(userId));
    }

    private String issueOtp(String userId) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(ident(userId), new Otp(code, System.currentTimeMillis() + OTP_LIFETIME_MS));
        return code;
    }

    private void checkOtp(String userId, String otp) {
        String key = ident(userId);
        Otp o = otps.get(key);
        if (o == null || o.expires < System.currentTimeMillis()) {
            otps.remove(key);
            throw new ApiError(401, 1030, "No valid OTP for " + userId + ": request a new one");
        }
        if (!o.code.equals(otp.trim())) throw new ApiError(401, 1029, "Incorrect OTP");
        otps.remove(key);
    }

    private String issueHash(User u) {
        String hash = randomHex(20);
        hashes.values().removeIf(x -> x == u);
        hashes.put(hash, u);
        lastHash.put(ident(u.msisdn), hash);
        if (!u.email.isEmpty()) lastHash.put(ident(u.email), hash);
        return hash;
    }

    private User takeHash(String hash) {
        User u = hashes.remove(hash);
        if (u == null) throw new ApiError(400, 1032, "This link is not valid or has already been used");
        return u;
    }

    private static void setPassword(User u, String password) {
        if (password.length() < 6) throw new ApiError(400, 1004, "The password must have at least 6 characters");
        u.salt = randomHex(8);
        u.passwordHash = sha256(u.salt + password);
    }

    private static boolean passwordMatches(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(sha256(u.salt + password));
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String checkId(String userId) {
        if (!isEmail(userId) && !isPhone(userId)) {
            throw new ApiError(400, 1003, "Enter a valid mobile number or e-mail address");
        }
        return userId;
    }

    /* ---------------- replies ---------------- */

    JsonObject userData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", u.id);
        o.addProperty("_id", u.oid);
        o.addProperty("msisdn", u.msisdn);
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        o.addProperty("gender", u.gender);
        o.addProperty("date_of_birth", u.dob);
        o.addProperty("country", u.country);
        o.addProperty("state", u.state);
        o.addProperty("display_languages", u.displayLanguage);
        o.add("content_languages", strings(u.contentLanguages));
        o.add("interests", strings(u.interests));
        o.addProperty("is_mobile_verified", u.verified && !u.mobile.isEmpty());
        o.addProperty("isPinVerified", false);
        o.addProperty("profilePin", u.pin == null ? "" : "set");
        o.addProperty("kidSection", true);
        o.addProperty("news_letter_subscription", u.newsletter);
        o.addProperty("profile_imagename", u.profileImage);
        o.addProperty("registration_date", u.registered);
        o.addProperty("last_login", u.lastLogin);
        o.addProperty("product", Catalogue.s(data, "product"));
        o.addProperty("productId", Catalogue.s(data, "product"));
        o.addProperty("user_subscription_type", u.kind);
        o.addProperty("samzo_disable", false);
        o.addProperty("device", "android");
        if (!u.socialMethod.isEmpty()) o.addProperty("signup_method", u.socialMethod);
        JsonObject order = latestPlan.apply(u); // absent for anyone who never held a plan; an ended one is sent for renewal
        if (order != null) {
            o.add("subscriptions", order.deepCopy());
            o.add("subscription_end_date", order.get("subscription_end_date"));
        }
        return o;
    }

    /** The app's UserDetail: {message, success, session_id?, ga_user_id, user_data}. */
    JsonObject userDetail(User u, String message, String sessionId) {
        JsonObject o = ApiServer.ok(message);
        o.addProperty("status", true);
        if (sessionId != null) o.addProperty("session_id", sessionId);
        o.addProperty("ga_user_id", "GK" + u.id);
        o.add("user_data", userData(u));
        return o;
    }

    static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /* ---------------- sign-up and sign-in ---------------- */

    private JsonObject getOtp(Req req) {
        String userId = checkId(req.need("user_id"));
        issueOtp(userId);
        JsonObject o = ApiServer.ok("");
        o.addProperty("message", "An OTP has been sent to " + userId);
        o.addProperty("sourceOfSMS", "stubserver");
        return o;
    }

    /** Checks the OTP; an unknown mobile number or e-mail becomes a new, verified account. */
    private User signInByOtp(Req req) {
        String userId = checkId(req.need("user_id"));
        checkOtp(userId, req.need("otp"));
        User u = find(userId);
        if (u == null) u = create(userId);
        u.verified = true;
        return u;
    }

    private JsonObject verifyOtp(Req req) {
        User u = signInByOtp(req);
        return userDetail(u, "Signed in", newSession(u));
    }

    /** EpicOnApiService's users/signin (and users/signup with an otp): {message, success, status}. */
    private JsonObject signinWithOtp(Req req) {
        User u = signInByOtp(req);
        JsonObject o = ApiServer.ok("Signed in");
        o.addProperty("status", true);
        o.addProperty("session_id", newSession(u));
        return o;
    }

    /**
     * Body {msisdn, product} as the app sends it: the msisdn is the account's mobile number or
     * e-mail. A password, when the body has one, is checked.
     */
    private JsonObject login(Req req) {
        String id = req.need("msisdn");
        User u = find(id);
        if (u == null) throw new ApiError(404, 1042, "No subscription found for " + id); // not 1026-1028: Login asks for the operator
        if (req.has("password") && !passwordMatches(u, req.str("password"))) {
            throw new ApiError(401, 1027, "Incorrect password");
        }
        if (!u.verified) throw new ApiError(403, 1026, "Please verify your account first");
        u.msisdnSession = true;
        return userDetail(u, "Signed in", newSession(u));
    }

    private JsonObject socialLogin(Req req) {
        String socialId = firstOf(req, "gp_id", "fb_id", "tw_id", "user_id");
        if (socialId.isEmpty()) throw new ApiError(400, 1001, "gp_id, fb_id, tw_id or user_id is required");
        User u = find(socialId);
        String email = req.str("email");
        if (u == null && isEmail(email)) u = find(email);
        if (u == null) {
            u = create(req.has("user_id") ? req.str("user_id") : socialId);
            u.kind = "SOCIAL";
            if (isEmail(email)) u.email = email;
            u.name = req.str("name");
            u.socialMethod = req.str("user_signup_method");
            index(u);
        }
        u.verified = true;
        return userDetail(u, "Signed in", newSession(u));
    }

    private static String firstOf(Req req, String... keys) {
        for (String k : keys) {
            if (req.has(k)) return req.str(k);
        }
        return "";
    }

    private JsonObject signup(Req req) {
        if (req.has("otp") && !req.has("password") && !req.has("name")) return signinWithOtp(req);
        if (req.flag("is_social_user ") || req.flag("is_social_user")) return socialLogin(req);
        String userId = checkId(req.need("user_id"));
        String name = req.need("name");
        String password = req.need("password");
        User u = find(userId);
        if (u != null && u.verified) throw new ApiError(409, 1025, "An account already exists for " + userId);
        if (u == null) u = create(userId);
        u.name = name;
        setPassword(u, password);
        if (isEmail(req.str("email"))) u.email = req.str("email");
        if (isPhone(req.str("mobile"))) u.mobile = req.str("mobile");
        u.gender = req.str("gender");
        u.dob = req.str("date_of_birth");
        u.newsletter = req.flag("news_letter_subscription");
        index(u);
        issueOtp(userId);
        String message;
        if (isEmail(userId)) {
            issueHash(u);
            message = "Account created. We have e-mailed a link and an OTP to " + userId;
        } else {
            message = "Account created. Enter the OTP sent to " + userId;
        }
        return userDetail(u, message, null);
    }

    /** Body {user_id, source}; a session_id, when given, must be the user's. */
    private JsonObject silentLogin(Req req) {
        String id = req.need("user_id");
        User u = find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        String sid = null;
        if (req.has("session_id")) {
            sessionUser(req, "user_id");
            sid = req.str("session_id");
        }
        return userDetail(u, "Welcome back", sid);
    }

    /* ---------------- passwords and verification ---------------- */

    private JsonObject forgotPassword(Req req) {
        String id = req.need("user_id");
        User u = find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        issueOtp(id);
        if (isEmail(id)) {
            issueHash(u);
            return userDetail(u, "A link to reset your password has been sent to " + id, null);
        }
        return userDetail(u, "An OTP to reset your password has been sent to " + id, null);
    }

    /** {new_password, user_id, otp} | {new_password, hash} | {user_id, session_id, old_password, new_password} */
    private JsonObject changePassword(Req req) {
        String password = req.need("new_password");
        User u;
        if (req.has("hash")) {
            u = takeHash(req.str("hash"));
        } else if (req.has("otp")) {
            String id = req.need("user_id");
            u = find(id);
            if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
            checkOtp(id, req.str("otp"));
        } else if (req.has("old_password")) {
            u = require(req);
            if (!passwordMatches(u, req.str("old_password"))) {
                throw new ApiError(401, 1027, "The current password is incorrect");
            }
        } else {
            throw new ApiError(400, 1001, "otp, hash or old_password is required");
        }
        setPassword(u, password);
        u.verified = true;
        JsonObject o = ApiServer.ok("Your password has been changed");
        o.addProperty("status", true);
        return o;
    }

    private JsonObject resendEmail(Req req) {
        String id = req.need("user_id");
        User u = find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        if (u.email.isEmpty()) throw new ApiError(400, 1005, "This account has no e-mail address");
        issueHash(u);
        issueOtp(u.email);
        return userDetail(u, "A verification e-mail has been sent to " + u.email, null);
    }

    private JsonObject verifyEmail(Req req) {
        User u = takeHash(req.need("hash"));
        u.verified = true;
        return userDetail(u, "Your e-mail address is verified", newSession(u));
    }

    /* ---------------- PINs ---------------- */

    private JsonObject setPin(Req req) {
        User u = require(req);
        String pin = req.need("pin");
        if (!pin.matches("\\d{4}")) throw new ApiError(400, 1006, "The PIN must have 4 digits");
        u.pin = pin;
        JsonObject o = userDetail(u, "Your PIN has been saved", null);
        o.getAsJsonObject("user_data").addProperty("isPinVerified", true);
        return o;
    }

    private JsonObject verifyPin(Req req) {
        User u = require(req);
        String pin = req.need("pin");
        if (u.pin == null) throw new ApiError(404, 1034, "No PIN has been set for this account");
        if (!u.pin.equals(pin)) throw new ApiError(401, 1033, "Incorrect PIN");
        JsonObject o = userDetail(u, "PIN verified", null);
        o.getAsJsonObject("user_data").addProperty("isPinVerified", true);
        return o;
    }

    /** A code to pair a TV with this account. */
    private JsonObject generatePin(Req req) {
        User u = require(req);
        u.devicePin = String.format("%06d", RANDOM.nextInt(1_000_000));
        JsonObject o = ApiServer.ok("Enter this code on your TV");
        o.addProperty("pin", u.devicePin);
        o.addProperty("expires_in", 600);
        return o;
    }

    /* ---------------- profile and preferences ---------------- */

    private JsonObject updateProfile(Req req) {
        User u = require(req);
        String email = req.str("email");
        String mobile = req.str("mobile");
        if (!email.isEmpty()) {
            if (!isEmail(email)) throw new ApiError(400, 1003, "Enter a valid e-mail address");
            User other = find(email);
            if (other != null && other != u) throw new ApiError(409, 1025, email + " belongs to another account");
        }
        if (!mobile.isEmpty()) {
            if (!isPhone(mobile)) throw new ApiError(400, 1003, "Enter a valid mobile number");
            User other = find(mobile);
            if (other != null && other != u) throw new ApiError(409, 1025, mobile + " belongs to another account");
        }
        if (req.has("name")) u.name = req.str("name");
        if (!email.isEmpty()) u.email = email;
        if (!mobile.isEmpty()) u.mobile = mobile;
        if (req.has("gender")) u.gender = req.str("gender");
        if (req.has("date_of_birth")) u.dob = req.str("date_of_birth");
        if (req.has("country")) u.country = req.str("country");
        if (req.has("state")) u.state = req.str("state");
        if (req.has("profile_image")) u.profileImage = req.str("profile_image");
        index(u);
        JsonObject o = userDetail(u, "Your profile has been updated", null);
        o.add("update_data", userData(u));
        return o;
    }

    private JsonObject avatars(Req req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("avatars")) {
            a.add(ApiServer.BASE + "images/" + e.getAsString() + "-medium.png");
        }
        JsonObject o = ApiServer.ok("Avatars");
        o.add("avatars", a);
        return o;
    }

    private JsonObject languageSelection(Req req) {
        JsonObject langs = data.getAsJsonObject("languages");
        JsonObject d = new JsonObject();
        for (String key : langs.keySet()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : langs.getAsJsonArray(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", Catalogue.s(e.getAsJsonObject(), "name"));
                item.addProperty("icon", ApiServer.BASE + "images/" + Catalogue.s(e.getAsJsonObject(), "icon") + "-small.png");
                a.add(item);
            }
            d.add(key, a);
        }
        JsonObject o = ApiServer.ok("Languages");
        o.add("data", d);
        return o;
    }

    private List<String> names(String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("languages").getAsJsonArray(key)) {
            out.add(Catalogue.s(e.getAsJsonObject(), "name"));
        }
        return out;
    }

    private static String known(List<String> names, String value, String what) {
        for (String n : names) {
            if (n.equalsIgnoreCase(value.trim())) return n;
        }
        throw new ApiError(400, 1007, "Unknown " + what + ": " + value);
    }

    /** Body {user_id, display_language, content_languages (text or list), interests (list)}. */
    private JsonObject updateLanguageSelection(Req req) {
        String id = req.need("user_id");
        User u = find(id);
        if (u == null) throw new ApiError(404, 1027, "No account found for " + id);
        String display = known(names("display_languages"), req.need("display_language"), "language");
        List<String> content = new ArrayList<>();
        for (String s : list(req.body.get("content_languages"))) {
            content.add(known(names("content_languages"), s, "language"));
        }
        List<String> interests = new ArrayList<>();
        for (String s : list(req.body.get("interests"))) {
            interests.add(known(names("interests"), s, "interest"));
        }
        u.displayLanguage = display;
        if (!content.isEmpty()) u.contentLanguages = content;
        u.interests = interests;
        return ApiServer.ok("Your preferences have been saved");
    }

    /** A JSON list of strings, or one text with commas, as a list. */
    static List<String> list(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !x.getAsString().isBlank()) out.add(x.getAsString().trim());
            }
        } else {
            for (String s : e.getAsString().replaceAll("[\\[\\]\"]", "").split(",")) {
                if (!s.isBlank()) out.add(s.trim());
            }
        }
        return out;
    }

    private JsonObject contactUs(Req req) {
        String subject = req.need("subject");
        String description = req.need("description");
        User u = optional(req, "user_id");
        String email = req.str("email");
        String mobile = req.str("mobile");
        if (u == null && email.isEmpty() && mobile.isEmpty()) {
            throw new ApiError(400, 1001, "email or mobile is required");
        }
        if (!email.isEmpty() && !isEmail(email)) throw new ApiError(400, 1003, "Enter a valid e-mail address");
        JsonObject d = new JsonObject();
        d.addProperty("_id", randomHex(12));
        d.addProperty("country", req.str("country"));
        d.addProperty("mobile", mobile.isEmpty() && u != null ? u.mobile : mobile);
        d.addProperty("email", email.isEmpty() && u != null ? u.email : email);
        d.addProperty("subject", subject);
        d.addProperty("description", description);
        d.addProperty("device", "android");
        d.addProperty("created_date", Instant.now().toString());
        d.addProperty("__v", 0);
        contactRequests.add(d);
        JsonObject o = ApiServer.ok("Thank you, we will get back to you soon (request " + contactRequests.size() + ")");
        o.add("data", d);
        return o;
    }

    /* ---------------- countries, operators, Kitaboo ---------------- */

    private JsonObject country(String name) {
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            if (Catalogue.s(c, "country").equalsIgnoreCase(name) || Catalogue.s(c, "code").equalsIgnoreCase(name)
                    || Catalogue.s(c, "countryisdcode").equals(name.replace("+", ""))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject operators(Req req) {
        String name = req.need("country");
        JsonObject c = country(name);
        if (c == null || c.getAsJsonArray("operators").isEmpty()) {
            throw new ApiError(404, 1040, "No operators serve " + name);
        }
        JsonObject o = ApiServer.ok("Operators");
        o.add("operators", c.getAsJsonArray("operators").deepCopy());
        return o;
    }

    /** The operator's subscribe page; operator billing is not rebuilt, so the page only says so. */
    private JsonObject redirectionUrl(Req req) {
        String msisdn = req.need("msisdn");
        String operator = req.need("operator");
        String name = req.need("country");
        JsonObject c = country(name);
        Set<String> ops = new HashSet<>();
        if (c != null) c.getAsJsonArray("operators").forEach(e -> ops.add(e.getAsString().toLowerCase(Locale.ROOT)));
        if (!ops.contains(operator.toLowerCase(Locale.ROOT))) {
            throw new ApiError(404, 1040, operator + " does not serve " + name);
        }
        JsonObject r = new JsonObject();
        r.addProperty("epid", "EP-" + operator.toUpperCase(Locale.ROOT));
        r.addProperty("sub", ApiServer.BASE + "operator/subscribe.html?operator=" + operator + "&msisdn=" + msisdn);
        r.addProperty("unsub", ApiServer.BASE + "v2/subscriptions/unsubscribe");
        JsonArray a = new JsonArray();
        a.add(r);
        JsonObject o = ApiServer.ok("Redirection");
        o.add("redirectionurl", a);
        return o;
    }

    private JsonObject countries(Req req) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("operators");
            a.add(c);
        }
        JsonObject o = ApiServer.ok("Countries");
        o.add("countries", a);
        return o;
    }

    /** Header usertoken: the user's _id (or numeric ID), as the app keeps it after sign-in. */
    private JsonObject kitabooToken(Req req) {
        String token = req.header("usertoken");
        User u = byOid.get(token);
        if (u == null && token.matches("\\d{1,9}")) u = byNumericId(Integer.parseInt(token));
        if (u == null) throw new ApiError(401, 1031, "Unknown user token");
        JsonObject o = ApiServer.ok("Reader session");
        o.addProperty("token", randomHex(16));
        return o;
    }
}
