/*
 * Part of the stand-in backend (see ApiServer): the catalogue from catalogue.json and the calls
 * that read it. Contents are written short in the data file and turned here into the app's
 * ContentData shape. Pages and rows are filled from the data and from what users did while the
 * server runs (trending from play counts, continue watching, recommendations, my list); search
 * matches the request's text or genre.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.Accounts.User;
import stubserver.ApiServer.ApiError;
import stubserver.ApiServer.Handler;
import stubserver.ApiServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Catalogue {

    /** Keys of the app's Contents object (search, my list, coming soon), by asset type. */
    static final String[] TYPES = {"WATCH", "LISTEN", "READ", "PLAY", "WIN"};
    private static final int GRID_PAGE = 20;

    private final JsonObject data;
    private final Accounts accounts;
    private final int rowLimit;
    private final Map<Integer, JsonObject> contents = new LinkedHashMap<>();
    private final Map<String, JsonObject> byUrl = new HashMap<>();
    private final Map<Integer, JsonObject> catalogs = new HashMap<>();
    private final Map<String, JsonObject> genres = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> trays = new HashMap<>();
    private final Map<Integer, Integer> playCounts = new HashMap<>();
    private final Map<String, Integer> userActions = new HashMap<>();

    Catalogue(JsonObject data, Accounts accounts) {
        this.data = data;
        this.accounts = accounts;
        this.rowLimit = data.has("row_limit") ? data.get("row_limit").getAsInt() : 5;
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            contents.put(i(c, "ID"), c);
            byUrl.put(url(c), c);
        }
        for (JsonElement e : data.getAsJsonArray("catalogs")) catalogs.put(i(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("genres")) genres.put(s(e.getAsJsonObject(), "slug"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("trays")) trays.put(i(e.getAsJsonObject(), "ID"), e.getAsJsonObject());
    }

    void routes(Map<String, Handler> r) {
        r.put("GET /v2/menus/getmenu", this::menu);
        r.put("POST /v2/contents/midpage", this::seeAll);
        r.put("POST /v2/contents/recommendation", this::recommendation);
        r.put("GET /v2/contents/episodes", this::episodes);
        r.put("GET /v2/contents/related", this::related);
        r.put("POST /v2/contents/isharaContent", this::ishara);
        r.put("POST /v2/contents/playurl", this::playUrl);
        r.put("POST /v2/contents/downloadurls", this::downloadUrls);
        r.put("POST /v2/contents/mylist", this::myList);
        r.put("POST /v2/contents/setplaystatus", this::setPlayStatus);
        r.put("POST /v2/contents/setplaytracking", this::setPlayTracking);
        r.put("POST /v2/contents/trendingsearchNew", this::trendingSearch);
        r.put("POST /v2/contents/trendingsearch", this::trendingSearch);
        r.put("POST /v2/contents/search", this::search);
        r.put("POST /v2/contents/searchNew", this::searchNew);
        r.put("POST /v2/contents/smartsearch", this::smartSearch);
        r.put("GET /v2/contents/comingsoon", this::comingSoon);
        r.put("GET /v2/contents/livetv", this::liveTv);
        r.put("POST /recosense/useraction", this::userAction);
    }

    /* ---------------- data helpers ---------------- */

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static List<Integer> ints(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    /** The content's address, relative to /v2/: "watch/the-river-bend". */
    static String url(JsonObject c) {
        return s(c, "asset_type") + "/" + s(c, "slug");
    }

    private JsonObject content(int id) {
        JsonObject c = contents.get(id);
        if (c == null) throw new ApiError(404, 1022, "No content with ID " + id);
        return c;
    }

    private JsonObject content(Req req, String key) {
        String v = req.need(key);
        try {
            return content((int) Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw new ApiError(404, 1022, "No content with ID " + v);
        }
    }

    private boolean isPlayable(JsonObject c) {
        return !b(c, "hidden") && !b(c, "coming_soon");
    }

    /** Contents shown in rows and search: released, not hidden, not episodes. */
    private List<JsonObject> browse(Predicate<JsonObject> p) {
        return contents.values().stream().filter(c -> isPlayable(c) && i(c, "parent") == 0).filter(p)
                .collect(Collectors.toList());
    }

    private List<JsonObject> episodesOf(JsonObject show) {
        return ints(show, "episodes").stream().map(this::content).collect(Collectors.toList());
    }

    private static boolean isSeries(JsonObject c) {
        return c.has("episodes");
    }

    private List<JsonObject> trending(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JsonObject c) -> -playCounts.getOrDefault(i(c, "ID"), 0)));
        return out;
    }

    private static List<JsonObject> kidsOnly(List<JsonObject> list, boolean kids) {
        return kids ? list.stream().filter(c -> b(c, "kids")).collect(Collectors.toList()) : list;
    }

    private static String image(JsonObject c, String kind, String size) {
        return ApiServer.BASE + "images/" + (c.has("image") ? s(c, "image") : s(c, "slug")) + "-" + kind + "-" + size + ".png";
    }

    private static JsonObject images(JsonObject c, String kind, boolean smaller) {
        JsonObject o = new JsonObject();
        for (String size : new String[] {"small", "medium", "large", "original"}) o.addProperty(size, image(c, kind, size));
        if (smaller) o.addProperty("smaller", image(c, kind, "smaller"));
        return o;
    }

    private static String media(JsonObject c, String ext) {
        return ApiServer.BASE + "media/" + s(c, "slug") + ext;
    }

    private static int age(String limit) {
        String digits = limit.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The app's ContentData; with detail, a series carries its episodes. */
    JsonObject render(JsonObject c, User u, boolean detail) {
        int id = i(c, "ID");
        String asset = s(c, "asset_type");
        String type = s(c, "content_type");
        boolean premium = b(c, "premium");
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("title", s(c, "title"));
        o.addProperty("slug", s(c, "slug"));
        String description = s(c, "description");
        o.addProperty("description", description);
        int dot = description.indexOf(". ");
        o.addProperty("short_description", dot > 0 ? description.substring(0, dot + 1) : description);
        o.addProperty("asset_type", asset);
        o.addProperty("page_asset_type", asset);
        o.addProperty("content_type", type);
        JsonObject cat = catalogs.get(i(c, "catalog"));
        o.addProperty("catalog_id", i(c, "catalog"));
        o.addProperty("catalog_name", cat == null ? "" : s(cat, "name"));
        o.addProperty("catalog_slug", cat == null ? "" : s(cat, "slug"));
        int parent = i(c, "parent");
        o.addProperty("parent", parent);
        o.addProperty("master_parent_id", parent);
        o.addProperty("parent_name", parent == 0 ? "" : s(content(parent), "title"));
        o.addProperty("child_count", isSeries(c) ? String.valueOf(ints(c, "episodes").size()) : "");
        o.addProperty("language", "ENGLISH");
        JsonArray langs = new JsonArray();
        langs.add("English");
        o.add("app_languages", langs);
        o.addProperty("status", true);
        o.addProperty("new", b(c, "new"));
        o.addProperty("coming_soon", b(c, "coming_soon"));
        o.addProperty("publish_future_date", s(c, "publish_future_date"));
        o.addProperty("free_premium", premium);
        o.addProperty("login_required", premium || b(c, "login_required"));
        o.addProperty("age_limit", s(c, "age_limit"));
        o.addProperty("age_restriction", age(s(c, "age_limit")));
        o.addProperty("ageres_description", age(s(c, "age_limit")) == 0 ? "Suitable for all ages"
                : "Suitable for ages " + age(s(c, "age_limit")) + " and above");
        o.addProperty("duration", i(c, "duration"));
        o.addProperty("user_duration", u == null ? 0.0 : u.positions.getOrDefault(id, 0.0));
        o.addProperty("release_date", s(c, "year"));
        o.addProperty("created_on", "2024-01-01T00:00:00Z");
        o.addProperty("modified_on", "2024-01-01T00:00:00Z");
        o.addProperty("keywords", s(c, "keywords"));
        JsonObject cast = new JsonObject();
        cast.addProperty("Cast", s(c, "cast"));
        cast.addProperty("Director", s(c, "director"));
        o.add("castncrew", cast);
        JsonArray ga = new JsonArray();
        for (String g : strs(c, "genres")) {
            JsonObject genre = genres.get(g);
            if (genre == null) continue;
            JsonObject x = new JsonObject();
            x.addProperty("ID", i(genre, "ID"));
            x.addProperty("name", s(genre, "name"));
            x.addProperty("slug", g);
            x.addProperty("type", "genre");
            x.addProperty("asset_type", asset);
            x.addProperty("display_type", "genre");
            x.addProperty("description", s(genre, "name"));
            x.addProperty("list_order", i(genre, "ID"));
            x.addProperty("new_tag", 0);
            ga.add(x);
        }
        o.add("genres_assign", ga);
        o.add("cover_image", images(c, "cover", false));
        o.add("banner_image", images(c, "banner", true));
        o.add("vertical_cover_image", images(c, "vcover", false));
        o.add("vertical_banner_image", images(c, "vbanner", false));
        o.add("tv_app_image", images(c, "tv", true));
        o.addProperty("thumbnail", image(c, "cover", "small"));
        o.addProperty("url", url(c));
        o.addProperty("media_id", "gk-media-" + id);
        o.addProperty("ishara_content", b(c, "ishara_content"));
        o.addProperty("isPortrait", false);
        o.add("opening_credits", new JsonArray());
        o.add("end_credits", new JsonArray());
        o.add("other_languages", new JsonArray());
        boolean episode = type.equals("EPISODE");
        if (asset.equals("watch")) {
            if (b(c, "live")) {
                o.addProperty("video_url", media(c, ".m3u8"));
            } else if (!b(c, "distro") && !isSeries(c)) {
                // The full video of a premium title comes only through playurl.
                o.addProperty("video_url", premium ? "" : media(c, ".mp4"));
                o.addProperty("promo_url", media(c, "-trailer.mp4"));
            }
        } else if (asset.equals("listen") && (episode || !isSeries(c))) {
            // The app's audio player streams file_url_original and checks the subscription itself.
            o.addProperty("video_url", media(c, ".m3u8"));
            o.addProperty("file_url_original", media(c, ".m3u8"));
            o.addProperty("file_url", media(c, ".mp3"));
        } else if (asset.equals("read")) {
            o.addProperty("file_url", media(c, ".pdf"));
        } else if (asset.equals("play") || asset.equals("win")) {
            o.addProperty("game_url", ApiServer.BASE + "games/" + s(c, "slug") + ".html");
            o.addProperty("GameID", s(c, "game_id"));
            o.addProperty("ContestID", s(c, "contest_id"));
            o.addProperty("MasterContestID", s(c, "master_contest_id"));
            o.addProperty("GameRoutePath", asset);
        }
        if (b(c, "coming_soon")) o.addProperty("promo_url", media(c, "-trailer.mp4"));
        if (detail && isSeries(c)) o.add("episodes", list(episodesOf(c), u));
        return o;
    }

    JsonArray list(List<JsonObject> items, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject c : items) a.add(render(c, u, false));
        return a;
    }

    /** {WATCH:[], LISTEN:[], READ:[], PLAY:[], WIN:[]}, as the app's Contents reads it. */
    private JsonObject byType(List<JsonObject> items, User u) {
        JsonObject o = new JsonObject();
        for (String t : TYPES) {
            o.add(t, list(items.stream().filter(c -> s(c, "asset_type").equalsIgnoreCase(t)).collect(Collectors.toList()), u));
        }
        return o;
    }

    /* ---------------- rows and pages ---------------- */

    private List<JsonObject> trayContents(JsonObject tray, User u, boolean kids) {
        String asset = s(tray, "asset_type");
        Predicate<JsonObject> ofAsset = c -> asset.isEmpty() || s(c, "asset_type").equals(asset);
        List<JsonObject> items;
        switch (s(tray, "source")) {
            case "catalog":
                items = browse(c -> i(c, "catalog") == i(tray, "catalog"));
                break;
            case "genre":
                items = browse(c -> strs(c, "genres").contains(s(tray, "genre")) && ofAsset.test(c) && !b(c, "live") && !b(c, "distro"));
                break;
            case "trending":
                items = trending(browse(c -> ofAsset.test(c) && !b(c, "live") && !b(c, "distro")));
                break;
            case "episodes":
                items = episodesOf(content(i(tray, "show")));
                break;
            case "continue":
                items = new ArrayList<>();
                if (u != null) {
                    u.positions.forEach((id, pos) -> {
                        JsonObject c = contents.get(id);
                        if (c != null && pos > 0 && isPlayable(c)) items.add(c);
                    });
                    Collections.reverse(items);
                }
                break;
            default:
                items = ints(tray, "contents").stream().map(this::content).collect(Collectors.toList());
        }
        return kidsOnly(items, kids);
    }

    private JsonObject trayJson(JsonObject tray, List<JsonObject> items, User u, boolean full) {
        boolean banner = s(tray, "display_type").equalsIgnoreCase("BANNER");
        JsonObject o = new JsonObject();
        o.addProperty("display_title", s(tray, "display_title"));
        o.addProperty("display_type", s(tray, "display_type"));
        o.addProperty("slug", s(tray, "display_title").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        o.addProperty("list_catalog", i(tray, "ID"));
        o.addProperty("show_more", !banner && !full && items.size() > rowLimit);
        o.addProperty("is_vertical", b(tray, "vertical"));
        boolean episodic = s(tray, "source").equals("episodes");
        o.addProperty("is_episodic", episodic);
        o.addProperty("is_episodic_content_id", episodic ? i(tray, "show") : 0);
        o.addProperty("spotlight_type", false);
        if (s(tray, "source").equals("genre") && genres.containsKey(s(tray, "genre"))) {
            o.addProperty("list_genre", i(genres.get(s(tray, "genre")), "ID"));
        }
        o.add("contents", list(banner || full ? items : items.subList(0, Math.min(rowLimit, items.size())), u));
        return o;
    }

    /** A home or type page: {success, pageData:{lists, slug, nextCall, ...}}, pages of tray_limit rows. */
    private JsonObject page(Req req, String slug, JsonObject page, boolean kids) {
        User u = accounts.quiet(req, "user_id");
        boolean k = kids || b(page, "kids");
        List<JsonObject> lists = new ArrayList<>();
        for (int id : ints(page, "trays")) {
            JsonObject tray = trays.get(id);
            if (tray == null) continue;
            List<JsonObject> items = trayContents(tray, u, k);
            if (!items.isEmpty()) lists.add(trayJson(tray, items, u, false));
        }
        int pageNo = Math.max(1, req.integer("pagenumber", req.integer("page", 1)));
        int limit = Math.max(1, req.integer("tray_limit", req.integer("traylimit", 8)));
        int from = Math.min(lists.size(), (pageNo - 1) * limit);
        int to = Math.min(lists.size(), from + limit);
        JsonArray shown = new JsonArray();
        lists.subList(from, to).forEach(shown::add);
        JsonObject pd = new JsonObject();
        pd.add("lists", shown);
        pd.addProperty("slug", slug);
        pd.addProperty("display_title", s(page, "display_title"));
        pd.addProperty("asset_type", s(page, "asset_type"));
        pd.addProperty("nextCall", to < lists.size());
        pd.addProperty("list_language", req.str("listLanguage"));
        pd.addProperty("list_view", req.has("listView") ? req.str("listView") : "all");
        pd.addProperty("show_more", false);
        JsonObject o = ApiServer.ok(s(page, "display_title"));
        o.add("pageData", pd);
        return o;
    }

    /** A class or board page: {message, success, pageData:{contents:[[...]]}}. */
    private JsonObject midPage(Req req, String slug, JsonObject mid) {
        User u = accounts.quiet(req, "user_id");
        List<JsonObject> items = ints(mid, "contents").stream().map(this::content).filter(this::isPlayable)
                .collect(Collectors.toList());
        int pageNo = Math.max(1, req.integer("page", req.integer("pagenumber", 1)));
        int from = Math.min(items.size(), (pageNo - 1) * GRID_PAGE);
        int to = Math.min(items.size(), from + GRID_PAGE);
        JsonArray outer = new JsonArray();
        outer.add(list(items.subList(from, to), u));
        JsonObject pd = new JsonObject();
        pd.add("contents", outer);
        pd.addProperty("display_title", s(mid, "display_title"));
        pd.addProperty("slug", slug);
        pd.addProperty("nextCall", to < items.size());
        JsonObject o = ApiServer.ok(s(mid, "display_title"));
        o.add("pageData", pd);
        return o;
    }

    /** GET /v2/{path}: a page, a mid page or a content's detail. */
    JsonObject pageOrContent(Req req, String path) {
        JsonObject pages = data.getAsJsonObject("pages");
        JsonObject mids = data.getAsJsonObject("midpages");
        if (pages.has(path)) return page(req, path, pages.getAsJsonObject(path), req.flag("kids_content"));
        if (mids.has(path)) return midPage(req, path, mids.getAsJsonObject(path));
        JsonObject c = byUrl.get(path);
        if (c == null) {
            String last = path.substring(path.lastIndexOf('/') + 1);
            c = contents.values().stream().filter(x -> s(x, "slug").equals(last)).findFirst().orElse(null);
        }
        if (c == null) throw new ApiError(404, 1022, "Nothing found at " + path);
        return detail(req, c);
    }

    /** POST /v2/{slug}: a type page (watch, listen, play, kid-play ...) with the body as its parameters. */
    JsonObject typePage(Req req, String slug) {
        JsonObject pages = data.getAsJsonObject("pages");
        if (!pages.has(slug)) throw new ApiError(404, 1022, "No page " + slug);
        return page(req, slug, pages.getAsJsonObject(slug), req.flag("kids_content"));
    }

    /** {content, episodes}: a series lists its episodes, an episode its series' episodes. */
    private JsonObject detail(Req req, JsonObject c) {
        User u = accounts.quiet(req, "user_id");
        JsonObject o = ApiServer.ok(s(c, "title"));
        o.add("content", render(c, u, true));
        int parent = i(c, "parent");
        List<JsonObject> eps = isSeries(c) ? episodesOf(c) : parent != 0 ? episodesOf(content(parent)) : List.of();
        o.add("episodes", list(eps, u));
        return o;
    }

    private JsonObject menu(Req req) {
        JsonArray menu = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("menu")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.addProperty("ID", i(m, "ID"));
            x.addProperty("name", s(m, "name"));
            x.addProperty("display_type", s(m, "display_type"));
            x.addProperty("slug", s(m, "slug"));
            x.addProperty("menu_icon", ApiServer.BASE + "images/" + s(m, "icon") + "-small.png");
            menu.add(x);
        }
        JsonObject o = ApiServer.ok("Menu");
        o.addProperty("language", req.has("language") ? req.str("language").toUpperCase(Locale.ROOT) : "EN");
        o.add("menu", menu);
        JsonObject settings = data.getAsJsonObject("menu_settings");
        for (String k : settings.keySet()) o.add(k, settings.get(k).deepCopy());
        o.addProperty("twid_api_url", ApiServer.BASE + "twid/");
        return o;
    }

    /** The "see all" of a row: body {catalogId (the row's list_catalog), page, traylimit, multi_genre_list?}. */
    private JsonObject seeAll(Req req) {
        int id = req.integer("catalogId", 0);
        JsonObject tray = trays.get(id);
        if (tray == null) throw new ApiError(404, 1040, "No row with catalogId " + req.need("catalogId"));
        User u = accounts.quiet(req, "user_id");
        List<JsonObject> items = trayContents(tray, u, req.flag("kids_content"));
        List<String> wanted = Accounts.list(req.body.get("multi_genre_list"));
        if (!wanted.isEmpty()) {
            items = items.stream().filter(c -> strs(c, "genres").stream().anyMatch(g -> wanted.stream()
                    .anyMatch(w -> w.equalsIgnoreCase(g) || w.equalsIgnoreCase(s(genres.getOrDefault(g, new JsonObject()), "name")))))
                    .collect(Collectors.toList());
        }
        int pageNo = Math.max(1, req.integer("page", 1));
        int limit = Math.max(1, req.integer("traylimit", GRID_PAGE));
        int from = Math.min(items.size(), (pageNo - 1) * limit);
        int to = Math.min(items.size(), from + limit);
        JsonObject o = trayJson(tray, items.subList(from, to), u, true);
        o.addProperty("show_more", to < items.size());
        o.addProperty("success", true);
        o.addProperty("message", s(tray, "display_title"));
        o.addProperty("total_count", items.size());
        o.addProperty("no_of_pages", (items.size() + limit - 1) / limit);
        return o;
    }

    /**
     * Body {user_id, asset_type}: titles of that type the user has not played, those sharing the
     * most genres with what the user played first, then by play count. Answers both as a row
     * (contents, display_title ...) and as a page (pageData.lists), the two shapes the app reads.
     */
    private JsonObject recommendation(Req req) {
        User u = accounts.find(req.str("user_id"));
        String asset = req.str("asset_type").toLowerCase(Locale.ROOT);
        Map<String, Integer> affinity = new HashMap<>();
        if (u != null) {
            for (int id : u.positions.keySet()) {
                JsonObject c = contents.get(id);
                if (c != null) strs(c, "genres").forEach(g -> affinity.merge(g, 1, Integer::sum));
            }
        }
        List<JsonObject> items = trending(browse(c -> (asset.isEmpty() || s(c, "asset_type").equals(asset))
                && !b(c, "live") && !b(c, "distro") && (u == null || !u.positions.containsKey(i(c, "ID")))));
        items.sort(Comparator.comparingInt((JsonObject c) -> -strs(c, "genres").stream().mapToInt(g -> affinity.getOrDefault(g, 0)).sum()));
        JsonObject tray = new JsonObject();
        tray.addProperty("ID", 0);
        tray.addProperty("display_title", "Recommended for you");
        tray.addProperty("display_type", asset.isEmpty() ? "WATCH" : asset.toUpperCase(Locale.ROOT));
        JsonObject row = trayJson(tray, items, u, false);
        row.remove("list_catalog");
        JsonObject o = row.deepCopy();
        o.addProperty("success", true);
        o.addProperty("message", "Recommended for you");
        JsonObject pd = new JsonObject();
        JsonArray lists = new JsonArray();
        if (!items.isEmpty()) lists.add(row);
        pd.add("lists", lists);
        pd.addProperty("nextCall", false);
        o.add("pageData", pd);
        return o;
    }

    private JsonObject episodes(Req req) {
        JsonObject c = content(req, "id");
        if (!isSeries(c)) throw new ApiError(404, 1022, s(c, "title") + " has no episodes");
        JsonObject o = ApiServer.ok(s(c, "title"));
        o.add("episodes", list(episodesOf(c), accounts.quiet(req, "user_id")));
        return o;
    }

    /**
     * Titles sharing a genre with the given one, most shared genres first. The podcast screen
     * reads contents as {LISTEN:[...], ...}, the video screen as a plain list, so a listen
     * title's related contents come grouped by type and others' as a list.
     */
    private JsonObject related(Req req) {
        JsonObject c = content(req, "id");
        List<String> g = strs(c, "genres");
        int id = i(c, "ID");
        List<JsonObject> items = kidsOnly(browse(x -> i(x, "ID") != id && i(x, "ID") != i(c, "parent") && !b(x, "live") && !b(x, "distro")
                && strs(x, "genres").stream().anyMatch(g::contains)), req.flag("kids_content"));
        items.sort(Comparator.comparingInt((JsonObject x) -> -(int) strs(x, "genres").stream().filter(g::contains).count()));
        JsonObject o = ApiServer.ok("Related to " + s(c, "title"));
        if (s(c, "asset_type").equals("listen")) o.add("contents", byType(items, null));
        else o.add("contents", list(items, null));
        return o;
    }

    /** Body {ID, ishara_content:true}: the sign-language version of a title, as a page of one row. */
    private JsonObject ishara(Req req) {
        JsonObject c = content(req, "ID");
        JsonObject v = b(c, "ishara_content") ? c : c.has("ishara_version") ? content(i(c, "ishara_version")) : null;
        if (v == null) throw new ApiError(404, 1022, "No sign-language version of " + s(c, "title"));
        JsonObject row = new JsonObject();
        row.addProperty("display_title", "Sign language");
        row.addProperty("display_type", "WATCH");
        row.addProperty("show_more", false);
        JsonArray items = new JsonArray();
        items.add(render(v, null, false));
        row.add("contents", items);
        JsonArray lists = new JsonArray();
        lists.add(row);
        JsonObject pd = new JsonObject();
        pd.add("lists", lists);
        pd.addProperty("nextCall", false);
        JsonObject o = ApiServer.ok(s(v, "title"));
        o.add("pageData", pd);
        return o;
    }

    /* ---------------- playing ---------------- */

    /** Sign-in for titles that need it, a subscription for premium ones; trailers are open to all. */
    private void entitle(JsonObject c, User u, String verb) {
        boolean premium = b(c, "premium") || (i(c, "parent") != 0 && b(content(i(c, "parent")), "premium"));
        if ((premium || b(c, "login_required")) && u == null) {
            throw new ApiError(401, 1008, "Please sign in to " + verb + " " + s(c, "title"));
        }
        if (premium && !accounts.subscribed(u)) {
            throw new ApiError(403, 1024, "Subscribe to " + verb + " " + s(c, "title"));
        }
    }

    /** Body {msisdn, session_id, content_id, product, type}: msisdn "xxxx" and no session is a guest. */
    private JsonObject playUrl(Req req) {
        JsonObject c = content(req, "content_id");
        User u = accounts.optional(req, "msisdn");
        if (b(c, "coming_soon")) throw new ApiError(403, 1023, s(c, "title") + " is not released yet");
        if (isSeries(c)) throw new ApiError(400, 1022, s(c, "title") + " is a series: play one of its episodes");
        if (s(c, "asset_type").equals("play") || s(c, "asset_type").equals("win") || s(c, "asset_type").equals("read")) {
            throw new ApiError(400, 1022, s(c, "title") + " is not a video or audio title");
        }
        String type = req.str("type").toLowerCase(Locale.ROOT);
        boolean trailer = type.contains("trailer") || type.contains("promo");
        JsonObject url = new JsonObject();
        url.addProperty("promo_url", b(c, "live") || b(c, "distro") ? "" : media(c, "-trailer.mp4"));
        if (trailer) {
            url.addProperty("video_url", media(c, "-trailer.mp4"));
        } else {
            entitle(c, u, "play");
            boolean stream = b(c, "live") || b(c, "distro") || s(c, "asset_type").equals("listen");
            url.addProperty("video_url", media(c, stream ? ".m3u8" : ".mp4"));
        }
        JsonObject o = ApiServer.ok(s(c, "title"));
        o.add("url", url);
        JsonArray subs = new JsonArray();
        if (!b(c, "live") && s(c, "asset_type").equals("watch")) {
            JsonObject sub = new JsonObject();
            sub.addProperty("file", media(c, ".en.vtt"));
            sub.addProperty("lang", "en");
            subs.add(sub);
        }
        o.add("subtitles", subs);
        o.addProperty("media_id", "gk-media-" + i(c, "ID"));
        o.addProperty("content_id", i(c, "ID"));
        o.add("opening_credits", new JsonArray());
        o.add("end_credits", new JsonArray());
        return o;
    }

    private JsonObject downloadUrls(Req req) {
        User u = accounts.require(req);
        JsonObject c = content(req, "content_id");
        String asset = s(c, "asset_type");
        if (!isPlayable(c) || isSeries(c) || b(c, "live") || b(c, "distro") || !(asset.equals("watch") || asset.equals("listen"))) {
            throw new ApiError(400, 1050, s(c, "title") + " can't be downloaded");
        }
        entitle(c, u, "download");
        JsonObject o = ApiServer.ok(s(c, "title"));
        JsonObject mp4 = new JsonObject();
        if (asset.equals("listen")) {
            o.addProperty("mp3_files", media(c, ".mp3"));
        } else {
            o.addProperty("mp3_files", "");
            mp4.addProperty("high", media(c, "-high.mp4"));
            mp4.addProperty("medium", media(c, "-medium.mp4"));
            mp4.addProperty("data_saver", media(c, "-low.mp4"));
        }
        o.add("mp4_files", mp4);
        return o;
    }

    /** Body {user_id, session_id, displayLanguage, content_id?, action: view | add | delete}. */
    private JsonObject myList(Req req) {
        User u = accounts.require(req);
        String action = req.need("action").toLowerCase(Locale.ROOT);
        if (action.equals("view")) {
            List<JsonObject> items = new ArrayList<>();
            u.myList.forEach(id -> items.add(content(id)));
            Collections.reverse(items);
            JsonObject o = ApiServer.ok(items.isEmpty() ? "Your list is empty" : "My List");
            o.add("contents", byType(items, u));
            return o;
        }
        JsonObject c = content(req, "content_id");
        int id = i(c, "ID");
        switch (action) {
            case "add":
                if (!u.myList.add(id)) return ApiServer.ok(s(c, "title") + " is already in My List");
                return ApiServer.ok(s(c, "title") + " added to My List");
            case "delete":
            case "remove":
                if (!u.myList.remove(id)) throw new ApiError(404, 1040, s(c, "title") + " is not in My List");
                return ApiServer.ok(s(c, "title") + " removed from My List");
            default:
                throw new ApiError(400, 1009, "Unknown action " + action + ": use view, add or delete");
        }
    }

    private static double position(Req req) {
        double d = req.number("duration");
        if (d < 0 || Double.isNaN(d)) throw new ApiError(400, 1002, "duration must not be negative");
        return d;
    }

    private static void remember(User u, int id, double pos) {
        u.positions.remove(id);
        u.positions.put(id, pos);
    }

    /** Body {user_id, session_id, content_id, duration}: where the user stopped. */
    private JsonObject setPlayStatus(Req req) {
        User u = accounts.require(req);
        JsonObject c = content(req, "content_id");
        double pos = position(req);
        remember(u, i(c, "ID"), pos);
        JsonObject o = ApiServer.ok("Saved");
        o.addProperty("user_duration", pos);
        return o;
    }

    /** Body {user_id, session_id, content_id, duration, title, type}: counts a play (guests too). */
    private JsonObject setPlayTracking(Req req) {
        User u = accounts.optional(req, "user_id");
        JsonObject c = content(req, "content_id");
        double pos = position(req);
        int id = i(c, "ID");
        playCounts.merge(id, 1, Integer::sum);
        if (i(c, "parent") != 0) playCounts.merge(i(c, "parent"), 1, Integer::sum);
        if (u != null) remember(u, id, pos);
        JsonObject o = ApiServer.ok("Tracked");
        o.addProperty("play_count", playCounts.get(id));
        return o;
    }

    /* ---------------- search ---------------- */

    private String haystack(JsonObject c) {
        StringBuilder sb = new StringBuilder();
        for (String k : new String[] {"title", "description", "keywords", "cast", "director", "content_type"}) {
            sb.append(s(c, k)).append(' ');
        }
        for (String g : strs(c, "genres")) sb.append(g).append(' ').append(s(genres.getOrDefault(g, new JsonObject()), "name")).append(' ');
        if (i(c, "parent") != 0) sb.append(s(content(i(c, "parent")), "title"));
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** Released titles and episodes holding every word of the text, title matches first. */
    private List<JsonObject> match(String text, Predicate<JsonObject> also) {
        String t = text.toLowerCase(Locale.ROOT).trim();
        String[] words = t.split("\\s+");
        List<JsonObject> out = contents.values().stream().filter(this::isPlayable).filter(also)
                .filter(c -> {
                    String h = haystack(c);
                    for (String w : words) if (!h.contains(w)) return false;
                    return true;
                }).collect(Collectors.toList());
        out.sort(Comparator.comparingInt((JsonObject c) -> s(c, "title").toLowerCase(Locale.ROOT).contains(t) ? 0 : 1)
                .thenComparingInt(c -> i(c, "parent") == 0 ? 0 : 1));
        return out;
    }

    private static ApiError noResults(String what) {
        return new ApiError(404, 1015, "No results found for \"" + what + "\"");
    }

    /** Body {searchTerm, kids_content, displayLanguage}: {contents:{WATCH, LISTEN, READ, PLAY, WIN}}. */
    private JsonObject search(Req req) {
        String term = req.need("searchTerm");
        boolean kids = req.flag("kids_content");
        List<JsonObject> found = match(term, c -> !kids || b(c, "kids"));
        if (found.isEmpty()) throw noResults(term);
        JsonObject o = ApiServer.ok(found.size() + " results");
        o.add("contents", byType(found, null));
        return o;
    }

    /** Body {genre?, searchTerm?, displayLanguage}: {contents:{lists:[one row per type]}}. */
    private JsonObject searchNew(Req req) {
        String genre = req.str("genre");
        String term = req.str("searchTerm");
        if (genre.isEmpty() && term.isEmpty()) throw new ApiError(400, 1001, "searchTerm or genre is required");
        String slug = null;
        if (!genre.isEmpty()) {
            for (Map.Entry<String, JsonObject> g : genres.entrySet()) {
                if (g.getKey().equalsIgnoreCase(genre) || s(g.getValue(), "name").equalsIgnoreCase(genre)) slug = g.getKey();
            }
            if (slug == null) throw noResults(genre);
        }
        String genreSlug = slug;
        Predicate<JsonObject> inGenre = c -> genreSlug == null || strs(c, "genres").contains(genreSlug);
        List<JsonObject> found = term.isEmpty()
                ? browse(inGenre.and(c -> !b(c, "live")))
                : match(term, inGenre);
        if (found.isEmpty()) throw noResults(term.isEmpty() ? genre : term);
        JsonArray lists = new JsonArray();
        for (String t : TYPES) {
            List<JsonObject> ofType = found.stream().filter(c -> s(c, "asset_type").equalsIgnoreCase(t)).collect(Collectors.toList());
            if (ofType.isEmpty()) continue;
            JsonObject row = searchGroup(t.charAt(0) + t.substring(1).toLowerCase(Locale.ROOT), t, t.toLowerCase(Locale.ROOT), ofType);
            lists.add(row);
        }
        JsonObject contentsObj = new JsonObject();
        contentsObj.addProperty("name", term.isEmpty() ? genre : term);
        contentsObj.addProperty("display_type", "search");
        contentsObj.add("lists", lists);
        JsonObject o = ApiServer.ok(found.size() + " results");
        o.add("contents", contentsObj);
        return o;
    }

    /** Body {searchTerm, displayLanguage}: up to ten suggestions, {contents:{watchContent:[...]}}. */
    private JsonObject smartSearch(Req req) {
        String term = req.need("searchTerm");
        List<JsonObject> found = match(term, c -> true);
        if (found.isEmpty()) throw noResults(term);
        JsonObject wc = new JsonObject();
        wc.add("watchContent", list(found.subList(0, Math.min(10, found.size())), null));
        JsonObject o = ApiServer.ok(found.size() + " results");
        o.add("contents", wc);
        return o;
    }

    /** One entry of the search filters: {_id, display_title, display_type, slug, catalogId, ..., contents}. */
    private JsonObject searchGroup(String title, String type, String slug, List<JsonObject> items) {
        JsonObject g = new JsonObject();
        g.addProperty("_id", type.toLowerCase(Locale.ROOT) + "-" + slug);
        g.addProperty("display_title", title);
        g.addProperty("display_type", type);
        g.addProperty("slug", slug);
        g.addProperty("catalogId", 0);
        g.addProperty("catalogName", title);
        g.addProperty("thumbnail", ApiServer.BASE + "images/" + slug + "-cover-small.png");
        g.addProperty("icon", ApiServer.BASE + "images/" + slug + "-icon-small.png");
        g.add("contents", list(items.subList(0, Math.min(8, items.size())), null));
        return g;
    }

    private static JsonObject searchList(String name, String title, String type, JsonArray entries) {
        JsonObject l = new JsonObject();
        l.addProperty("name", name);
        l.addProperty("display_title", title);
        l.addProperty("display_type", type);
        l.add("contents", entries);
        return l;
    }

    /**
     * The search start page: lists[0] trending titles, lists[1] the genres (each with its
     * titles), lists[2] one entry per content type (each with its trending titles), all ordered
     * by play counts.
     */
    private JsonObject trendingSearch(Req req) {
        List<JsonObject> all = trending(browse(c -> !b(c, "live") && !b(c, "distro")));
        JsonArray trendingEntries = new JsonArray();
        trendingEntries.add(searchGroup("Trending now", "trending", "trending", all));
        JsonArray genreEntries = new JsonArray();
        for (Map.Entry<String, JsonObject> g : genres.entrySet()) {
            List<JsonObject> items = all.stream().filter(c -> strs(c, "genres").contains(g.getKey())).collect(Collectors.toList());
            JsonObject entry = searchGroup(s(g.getValue(), "name"), "genre", g.getKey(), items);
            entry.addProperty("catalogId", i(g.getValue(), "ID"));
            genreEntries.add(entry);
        }
        JsonArray typeEntries = new JsonArray();
        for (String t : new String[] {"WATCH", "LISTEN", "READ", "PLAY"}) {
            List<JsonObject> items = all.stream().filter(c -> s(c, "asset_type").equalsIgnoreCase(t)).collect(Collectors.toList());
            typeEntries.add(searchGroup(t.charAt(0) + t.substring(1).toLowerCase(Locale.ROOT), t, t.toLowerCase(Locale.ROOT), items));
        }
        JsonArray lists = new JsonArray();
        lists.add(searchList("trending", "Trending", "trending", trendingEntries));
        lists.add(searchList("genre", "Genres", "genre", genreEntries));
        lists.add(searchList("type", "Browse", "header", typeEntries));
        JsonObject c = new JsonObject();
        c.addProperty("name", "trending");
        c.addProperty("display_type", "trending");
        c.add("lists", lists);
        JsonObject o = ApiServer.ok("Trending");
        o.addProperty("device", "android");
        o.add("contents", c);
        return o;
    }

    /* ---------------- upcoming, live, partner channel, user actions ---------------- */

    private JsonObject comingSoon(Req req) {
        List<JsonObject> items = contents.values().stream().filter(c -> b(c, "coming_soon") && !b(c, "hidden"))
                .sorted(Comparator.comparing(c -> s(c, "publish_future_date"))).collect(Collectors.toList());
        JsonObject o = ApiServer.ok(items.size() + " coming soon");
        o.addProperty("device", "android");
        o.add("contents", byType(items, null));
        return o;
    }

    private JsonObject liveTv(Req req) {
        JsonObject o = ApiServer.ok("Live TV");
        o.add("content", list(browse(c -> b(c, "live")), null));
        return o;
    }

    /** GET /index/pages/distrotv/page/{id}: a partner channel's stream and texts. */
    JsonObject distroPage(Req req, String idText) {
        int id;
        try {
            id = Integer.parseInt(idText.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(404, 1022, "No channel " + idText);
        }
        JsonObject c = contents.get(id);
        if (c == null || !b(c, "distro")) throw new ApiError(404, 1022, "No channel " + idText);
        JsonObject ep = new JsonObject();
        ep.addProperty("url", media(c, ".m3u8"));
        ep.addProperty("duration", i(c, "duration"));
        ep.addProperty("dai", "");
        JsonObject pd = new JsonObject();
        pd.addProperty("ID", id);
        pd.addProperty("_id", "distro-" + id);
        pd.addProperty("__v", 0);
        pd.addProperty("asset_type", "watch");
        pd.add("episodes_content", ep);
        pd.addProperty("episodes_id", id);
        pd.addProperty("episodes_title", s(c, "title"));
        pd.addProperty("episodes_name", s(c, "title"));
        pd.addProperty("episodes_description", s(c, "description"));
        pd.addProperty("episodes_img_thumbh", image(c, "cover", "medium"));
        pd.addProperty("episodes_img_thumbv", image(c, "vcover", "medium"));
        pd.addProperty("episodes_rating", s(c, "age_limit"));
        pd.addProperty("root_id", id);
        pd.addProperty("root_title", s(c, "title"));
        pd.addProperty("root_name", s(c, "title"));
        pd.addProperty("root_description", s(c, "description"));
        pd.addProperty("root_genre", String.join(",", strs(c, "genres")));
        pd.addProperty("root_language", "English");
        pd.addProperty("root_type", "channel");
        pd.addProperty("root_img_logo", image(c, "tv", "small"));
        pd.addProperty("root_img_poster", image(c, "banner", "large"));
        pd.addProperty("root_img_thumbh", image(c, "cover", "medium"));
        pd.addProperty("root_img_thumbv", image(c, "vcover", "medium"));
        pd.addProperty("seasons_id", 0);
        pd.addProperty("seasons_title", "");
        JsonObject o = ApiServer.ok(s(c, "title"));
        o.add("pageData", pd);
        return o;
    }

    /** Recosense user actions: counted per action type. */
    private JsonObject userAction(Req req) {
        String action = req.need("action_type");
        int n = userActions.merge(action, 1, Integer::sum);
        JsonObject o = ApiServer.ok("Recorded");
        o.addProperty("count", n);
        return o;
    }
}
