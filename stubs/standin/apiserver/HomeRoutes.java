/*
 * Stand-in for the app's HTTP API server: the home tab. HOME_PAGE builds HomePageBean for the
 * user's area and grade from the tables (banners, notices, news, classes, rankings, papers,
 * universities that fit the score); besides it the announcements, the user guides, the batches of
 * an area and the rankings.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class HomeRoutes {
    /** Notices, news and guessed universities the home page shows. */
    private static final int HOME_NOTICES = 3;
    private static final int HOME_NEWS = 5;
    private static final int HOME_UNIVS = 6;
    /** How far above the user's score a guessed university's line may be. */
    private static final int REACH = 20;

    private HomeRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // HOME_PAGE (kq, kf, pici, wl, the subjects, select_grade1/2)
        routes.on("/home/page", call -> homePage(store, call));
        // ANNOUNCEMENT_LIST (kq, page): the area's announcements ("0" the nationwide ones), newest first
        routes.on("/announcement/list", call -> {
            List<JsonObject> rows = announcements(store, call.param("kq"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : DataStore.page(rows, call.page(), DataStore.PAGE_SIZE)) {
                list.add(pick(row, "id", "content", "kq", "time"));
            }
            return toArray(list);
        });
        // ANNOUNCEMENT_DETAIL (id)
        routes.on("/announcement/detail", call -> store.require("announcements", "id", call.required("id"), "公告"));
        // GUIDE_LIST: the user guides
        routes.on("/guide/list", call -> {
            List<JsonObject> guides = new ArrayList<>();
            for (JsonObject guide : store.rows("guides")) {
                guides.add(DataStore.omit(guide, "content"));
            }
            return toArray(guides);
        });
        // a guide's page, which its url names
        routes.on("/web/guide", call -> {
            JsonObject guide = store.require("guides", "id", call.required("id"), "指南");
            return WebPage.of(str(guide, "name"), "", str(guide, "content"));
        });
        // COMMON_BATCH (kq, wl, the subjects): the area's batches of the latest year, with their lines, each
        // function open where the batch holds universities to answer it with; the open batches first, as the
        // home's chooser takes the first batch whose line the score reaches
        routes.on("/common/batch", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject batch : latestBatches(store, call.param("kq"), call.param("wl"))) {
                JsonObject row = pick(batch, "batch2", "score");
                String open = holdsUnivs(store, call.param("kq"), call.param("wl"), str(batch, "batch2")) ? "1" : "0";
                for (String function : new String[]{"lqgl", "znpp", "zntb", "zztb"}) {
                    row.addProperty("is_open_" + function, open);
                    row.addProperty(function + "_explain", "");
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> str(row, "is_open_znpp")).reversed());
            return toArray(rows);
        });
        // ADVICE_BATCH (kq, kf, wl, pici): the highest batch that holds universities and whose line the score reaches
        routes.on("/advice/batch", call -> {
            int score = call.intParam("kf", 0);
            String advice = "";
            for (JsonObject batch : latestBatches(store, call.param("kq"), call.param("wl"))) {
                if (score >= num(batch, "score") && holdsUnivs(store, call.param("kq"), call.param("wl"), str(batch, "batch2"))) {
                    advice = str(batch, "batch2");
                    break;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("adviceBatch", advice);
            return bean;
        });
        // UNIV_RANK_LIST: the rankings; UNIV_RANK_HOT_LIST (page): the same by views, a page
        routes.on("/univ/rank/list", call -> rankingHeads(store.rows("rankings")));
        routes.on("/univ/rank/hot/list", call -> {
            List<JsonObject> rankings = store.rows("rankings");
            rankings.sort(Comparator.comparingInt((JsonObject r) -> num(r, "views")).reversed());
            return rankingHeads(DataStore.page(rankings, call.page(), DataStore.PAGE_SIZE));
        });
        // UNIV_RANK_CUSTOM_LIST (custom_ranking_id, page): the universities of a ranking, in order
        routes.on("/univ/rank/custom/list", call -> {
            JsonObject ranking = store.require("rankings", "id", call.required("custom_ranking_id"), "排行榜");
            ranking.addProperty("views", num(ranking, "views") + 1);
            List<JsonObject> entries = new ArrayList<>();
            for (int i = 0; i < array(ranking, "entries").size(); i++) {
                JsonObject entry = array(ranking, "entries").get(i).getAsJsonObject();
                JsonObject univ = store.find("univs", "cid", str(entry, "cid"));
                if (univ != null) {
                    JsonObject row = pick(univ, "cid", "name", "img");
                    row.addProperty("score", str(entry, "score"));
                    entries.add(row);
                }
            }
            return toArray(DataStore.page(entries, call.page(), DataStore.PAGE_SIZE));
        });
        // DELETE_POST (id): a click on a banner or pop-up ad, counted
        routes.on("/delete/post", call -> {
            String id = call.required("id");
            JsonObject ad = store.find("banners", "id", id);
            if (ad == null) {
                ad = store.require("alerts", "id", id, "广告");
            }
            ad.addProperty("clicks", num(ad, "clicks") + 1);
            return null;
        });
        // AD_LIST (type): the banners of a place; AD: the splash ad
        routes.on("/ad/list", call -> toArray(banners(store, call.param("type"), "")));
        routes.on("/ad", call -> {
            List<JsonObject> splash = banners(store, "splash", "");
            return splash.isEmpty() ? null : splash.get(0);
        });
    }

    /** HomePageBean. */
    private static JsonObject homePage(DataStore store, ApiCall call) {
        String kq = call.param("kq");
        JsonObject province = store.find("provinces", "kq", kq);
        JsonObject page = new JsonObject();
        page.add("ad", toArray(banners(store, "home", kq)));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject row : DataStore.page(announcements(store, kq), 1, HOME_NOTICES)) {
            notices.add(pick(row, "id", "content", "time", "kq"));
        }
        page.add("notice", toArray(notices));
        page.add("news", toArray(NewsRoutes.page(store, kq, "", 1, HOME_NEWS)));
        page.add("zt", toArray(topics(store)));
        page.add("guess_you_like", toArray(guessUnivs(store, kq, call.param("wl"), call.intParam("kf", 0))));
        page.add("classroom", toArray(store.rows("classrooms")));
        page.add("custom_ranking_list", rankingHeads(store.rows("rankings")));
        page.add("exam_list", toArray(SourceRoutes.examCategories(store)));
        page.add("gk_dataBaseList", toArray(SourceRoutes.sources(store, kq)));
        page.add("video", store.config().get("home_video"));
        page.add("new_member_activity", pick(store.config().getAsJsonObject("new_member"), "state", "share_url",
                "introduce_url", "vip_experience_day"));
        page.addProperty("gk_type", province == null ? "0" : str(province, "gk_type"));
        page.addProperty("tb_type", province == null ? "0" : str(province, "tb_type"));
        page.addProperty("is_first_year_gk", province == null ? "0" : str(province, "is_first_year_gk"));
        page.addProperty("is_show_lqgl", "1");
        return page;
    }

    /** The community's posts as the home page's topics (HomePageBean.ZtBean), newest first. */
    private static List<JsonObject> topics(DataStore store) {
        List<JsonObject> posts = store.rows("posts");
        posts.sort(Comparator.comparing((JsonObject p) -> str(p, "insert_time")).reversed());
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject post : posts) {
            JsonObject topic = pick(post, "id", "uid", "title");
            topic.addProperty("subtitle", str(post, "topic_title"));
            topic.addProperty("time", str(post, "insert_time"));
            JsonObject author = store.find("users", "uid", str(post, "uid"));
            topic.addProperty("nickname", author == null ? "" : str(author, "nickname"));
            topic.addProperty("click_count", String.valueOf(post.has("emotes") ? post.getAsJsonObject("emotes").size() : 0));
            topics.add(topic);
        }
        return topics;
    }

    /** The banners of a place, for the area (and those for all areas, kq "0"), by their order. */
    static List<JsonObject> banners(DataStore store, String place, String kq) {
        List<JsonObject> banners = store.rows("banners", b -> str(b, "place").equals(place)
                && (str(b, "kq").equals("0") || kq.isEmpty() || str(b, "kq").equals(kq)));
        banners.sort(Comparator.comparingInt(b -> num(b, "sort")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : banners) {
            list.add(DataStore.omit(banner, "place", "kq", "sort", "clicks"));
        }
        return list;
    }

    private static List<JsonObject> announcements(DataStore store, String kq) {
        List<JsonObject> rows = store.rows("announcements",
                a -> kq.isEmpty() || str(a, "kq").equals(kq) || str(a, "kq").equals("0"));
        rows.sort(Comparator.comparingLong((JsonObject a) -> Long.parseLong(str(a, "time"))).reversed());
        return rows;
    }

    /** The area's batches of wl (all when the area has none of that wl) in the latest year, highest line first. */
    static List<JsonObject> latestBatches(DataStore store, String kq, String wl) {
        List<JsonObject> batches = store.rows("batches", b -> str(b, "kq").equals(kq)
                && (wl.isEmpty() || str(b, "wl").isEmpty() || str(b, "wl").equals(wl)));
        String latest = "";
        for (JsonObject batch : batches) {
            if (str(batch, "year").compareTo(latest) > 0) {
                latest = str(batch, "year");
            }
        }
        String year = latest;
        batches.removeIf(b -> !str(b, "year").equals(year));
        batches.sort(Comparator.comparingInt((JsonObject b) -> num(b, "score")).reversed());
        return batches;
    }

    /** Whether a university has a line in the area's batch for wl, as the form's pickers find them. */
    private static boolean holdsUnivs(DataStore store, String kq, String wl, String pici) {
        return !store.rows("univs", univ -> !Admission.lines(univ, kq, wl, pici).isEmpty()).isEmpty();
    }

    /**
     * Universities for the score: those whose latest line in the area is at most REACH above it,
     * the nearest first; without a score, those in the area's province first.
     */
    private static List<JsonObject> guessUnivs(DataStore store, String kq, String wl, int score) {
        List<JsonObject> univs = new ArrayList<>();
        JsonObject province = store.find("provinces", "kq", kq);
        for (JsonObject univ : store.rows("univs")) {
            JsonObject line = UnivRoutes.latestScore(univ, kq, wl);
            int min = line == null ? 0 : num(line, "min_score");
            if (score > 0 && (min == 0 || min > score + REACH)) {
                continue;
            }
            JsonObject row = UnivRoutes.listItem(univ);
            if (min > 0) {
                row.addProperty("min_score", String.valueOf(min));
                row.addProperty("year", str(line, "year"));
            }
            univs.add(row);
        }
        if (score > 0) {
            univs.sort(Comparator.comparingInt(u -> Math.abs(num(u, "min_score") - score)));
        } else if (province != null) {
            String name = str(province, "name");
            univs.sort(Comparator.comparingInt(u -> str(u, "location").equals(name) ? 0 : 1));
        }
        return DataStore.page(univs, 1, HOME_UNIVS);
    }

    /** HomePageBean.UnivRank of each ranking. */
    private static JsonArray rankingHeads(List<JsonObject> rankings) {
        JsonArray heads = new JsonArray();
        for (JsonObject ranking : rankings) {
            JsonObject head = pick(ranking, "id", "name", "img", "link_type", "redirect_type");
            head.addProperty("link_id", str(ranking, "id"));
            heads.add(head);
        }
        return heads;
    }
}
