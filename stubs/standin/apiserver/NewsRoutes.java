/*
 * Stand-in for the app's HTTP API server: news. The lists by kind ("type") and area, the banner,
 * an article's detail (its body is the web page /web/news, with related articles). Reading an
 * article counts it; SearchRoutes searches the news.
 *
 * A news row of the data set: id, title, zhaiyao (summary), time (epoch seconds, as the lists read it), img, provid (kq, "0" for all
 * areas), type (the kind: 1 policy, 2 applying, 3 universities, 4 majors), origin, content.
 */
package standin.apiserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class NewsRoutes {
    private static final int RELATED = 3;

    private NewsRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // newsListUrl (type, kq, page, big_type): InfoWithLenBean of the kind's news in the area
        routes.on("/news/list", call -> {
            JsonObject bean = new JsonObject();
            bean.add("info", toArray(page(store, call.param("kq"), call.param("type"), call.page(), DataStore.PAGE_SIZE)));
            bean.addProperty("len", DataStore.PAGE_SIZE);
            return bean;
        });
        // homeNewsUrl (kq, page): the area's news of every kind
        routes.on("/home/news", call -> toArray(page(store, call.param("kq"), "", call.page(), DataStore.PAGE_SIZE)));
        // newsBannerUrl (type, kq): NewsBanner, the banners of the news tab
        routes.on("/news/banner", call -> {
            JsonObject bean = new JsonObject();
            bean.add("dt", toArray(HomeRoutes.banners(store, "news", call.param("kq"))));
            return bean;
        });
        // newsDetailUrl (id, type, kq): NewsDetail, the article with its page and related news
        routes.on("/news/detail", call -> {
            JsonObject item = store.require("news", "id", call.required("id"), "资讯");
            item.addProperty("count", String.valueOf(num(item, "count") + 1));
            JsonObject bean = new JsonObject();
            bean.add("news", listItem(item));
            bean.addProperty("zwurl", "/web/news?id=" + str(item, "id"));
            bean.addProperty("url", str(store.config().getAsJsonObject("share"), "url") + "?news=" + str(item, "id"));
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject other : news(store, str(item, "provid"), str(item, "type"))) {
                if (!str(other, "id").equals(str(item, "id")) && related.size() < RELATED) {
                    related.add(listItem(other));
                }
            }
            bean.add("data", toArray(related));
            return bean;
        });
        // the article's page that the detail's zwurl names
        routes.on("/web/news", call -> {
            JsonObject item = store.require("news", "id", call.required("id"), "资讯");
            String day = LocalDate.ofInstant(Instant.ofEpochSecond(Long.parseLong(str(item, "time"))), ZoneOffset.ofHours(8)).toString();
            return WebPage.of(str(item, "title"), day + " " + str(item, "origin"), str(item, "content"));
        });
    }

    /** Page page (size rows) of the news of area kq (and of all areas) and kind, as the lists show them. */
    static List<JsonObject> page(DataStore store, String kq, String type, int page, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : DataStore.page(news(store, kq, type), page, size)) {
            rows.add(listItem(item));
        }
        return rows;
    }

    /** News of the area (and of all areas) and kind (any when empty), newest first. */
    private static List<JsonObject> news(DataStore store, String kq, String type) {
        List<JsonObject> news = store.rows("news", n -> (kq.isEmpty() || str(n, "provid").equals("0")
                || str(n, "provid").equals(kq)) && (type.isEmpty() || str(n, "type").equals(type)));
        news.sort(Comparator.comparing((JsonObject n) -> str(n, "time")).reversed());
        return news;
    }

    /** An article as the lists show it (News and HomeNewsBean share these fields). */
    private static JsonObject listItem(JsonObject item) {
        JsonObject row = pick(item, "id", "title", "zhaiyao", "time", "img", "provid", "type", "origin", "count");
        row.addProperty("detail_url", "/web/news?id=" + str(item, "id"));
        return row;
    }
}
