/*
 * Stand-in for the app's HTTP API server: study material and past papers. The data files of an
 * area, the paper categories and papers, their details, the user's gold beans and the top-up
 * packages (bought through the billing stand-in, so never paid here), and a file's address: a free
 * file, one downloaded before, or one the user's beans pay for.
 *
 * Rows of the data set: sources (the SourceDetailBean fields and kq) and exams (a category:
 * exam_id, exam_name, is_hot, and its papers with their answers).
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.apiserver.DataStore.array;
import static standin.apiserver.DataStore.num;
import static standin.apiserver.DataStore.pick;
import static standin.apiserver.DataStore.str;
import static standin.apiserver.DataStore.toArray;

final class SourceRoutes {
    private static final String[] PAPER_FIELDS = {"paper_id", "paper_name", "file_ext", "file_ext_type",
            "preview_img", "answer_id", "gold_bean_num", "vip_gold_bean_num", "is_vip_free", "download_num"};

    private SourceRoutes() {
    }

    static void register(Routes routes, DataStore store) {
        // SOURCE_EXAM_LIST (category_id): the paper categories with how many papers each has
        routes.on("/source/exam/list", call -> toArray(examCategories(store)));
        // SOURCE_SUBJECT_LIST: the papers of the hot categories
        routes.on("/source/subject/list", call -> {
            List<JsonObject> papers = new ArrayList<>();
            for (JsonObject exam : store.rows("exams", e -> str(e, "is_hot").equals("1"))) {
                for (int i = 0; i < array(exam, "papers").size(); i++) {
                    JsonObject paper = array(exam, "papers").get(i).getAsJsonObject();
                    JsonObject row = pick(paper, "paper_id", "paper_name", "answer_id");
                    row.addProperty("file_fid", str(paper, "paper_id"));
                    row.addProperty("answer_file_fid", str(paper, "answer_id"));
                    papers.add(row);
                }
            }
            return toArray(papers);
        });
        // SOURCE_DETAIL (id): SourceDetailBean, with whether the user has it already
        routes.on("/source/detail", call -> {
            JsonObject source = store.require("sources", "id", call.required("id"), "资料");
            JsonObject bean = source.deepCopy();
            bean.addProperty("is_downloaded", downloaded(store, call.userOrNull(), "1", str(source, "id")) ? "1" : "0");
            return bean;
        });
        // SOURCE_EXAM_DETAIL (paper_id), SOURCE_EXAM_ANSWER_DETAIL (answer_id): a paper, its answers
        routes.on("/source/exam/detail", call -> {
            JsonObject paper = paper(store, "paper_id", call.required("paper_id"));
            JsonObject bean = pick(paper, PAPER_FIELDS);
            bean.addProperty("answer_file_fid", str(paper, "answer_id"));
            bean.addProperty("is_downloaded", downloaded(store, call.userOrNull(), "2", str(paper, "paper_id")) ? "1" : "0");
            return bean;
        });
        routes.on("/source/exam/answer/detail", call -> {
            JsonObject paper = paper(store, "answer_id", call.required("answer_id"));
            JsonObject bean = pick(paper, PAPER_FIELDS);
            bean.addProperty("file_name", str(paper, "paper_name") + "答案");
            bean.addProperty("paper_file_fid", str(paper, "paper_id"));
            bean.addProperty("is_downloaded", downloaded(store, call.userOrNull(), "3", str(paper, "answer_id")) ? "1" : "0");
            return bean;
        });
        // SOURCE_USER_GOLD: the user's gold beans
        routes.on("/source/user/gold", call -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("m_gold_bean_num", String.valueOf(num(call.user(), "gold")));
            return bean;
        });
        // SOURCE_GOLD_PRICE: the top-up packages
        routes.on("/source/gold/price", call -> store.config().get("gold_prices"));
        // SOURCE_FILE (library_id, library_type 1 file, 2 paper, 3 answer): the file's address
        routes.on("/source/file", call -> {
            JsonObject user = call.user();
            String type = call.required("library_type");
            String id = call.required("library_id");
            JsonObject item = item(store, type, id);
            if (!downloaded(store, user, type, id)) {
                int price = num(item, "gold_bean_num");
                if (num(user, "gold") < price) {
                    throw new ApiError("400", "金豆不足，请先充值");
                }
                user.addProperty("gold", num(user, "gold") - price);
                JsonObject row = new JsonObject();
                row.addProperty("uid", str(user, "uid"));
                row.addProperty("type", type);
                row.addProperty("item_id", id);
                store.insert("downloads", row);
                item.addProperty("download_num", num(item, "download_num") + 1);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("file_url", "/web/source/file?type=" + type + "&id=" + id);
            return bean;
        });
        // the file itself, as a page of what it holds
        routes.on("/web/source/file", call -> {
            String type = call.required("type");
            String id = call.required("id");
            JsonObject item = item(store, type, id);
            String name = type.equals("1") ? str(item, "file_name") : str(item, "paper_name");
            return WebPage.of(name, str(item, "file_ext"), str(item, type.equals("1") ? "data_introduction" : "content"));
        });
    }

    /** SourceExamBean of every category: its papers counted. */
    static List<JsonObject> examCategories(DataStore store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject exam : store.rows("exams")) {
            JsonObject row = pick(exam, "exam_id", "exam_name", "is_hot");
            row.addProperty("paper_num", String.valueOf(array(exam, "papers").size()));
            rows.add(row);
        }
        return rows;
    }

    /** SourceBean of the data files for area kq (and all areas). */
    static List<JsonObject> sources(DataStore store, String kq) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject source : store.rows("sources", s -> str(s, "kq").equals("0") || str(s, "kq").equals(kq))) {
            JsonObject row = pick(source, "id", "file_name", "file_ext", "file_size", "file_ext_type");
            row.addProperty("file_fid", str(source, "id"));
            rows.add(row);
        }
        return rows;
    }

    /** The library item of type (1 a data file, 2 a paper, 3 a paper's answers) and id. */
    private static JsonObject item(DataStore store, String type, String id) throws ApiError {
        return type.equals("1") ? store.require("sources", "id", id, "资料")
                : paper(store, type.equals("2") ? "paper_id" : "answer_id", id);
    }

    private static JsonObject paper(DataStore store, String field, String value) throws ApiError {
        for (JsonObject exam : store.rows("exams")) {
            JsonArray papers = array(exam, "papers");
            for (int i = 0; i < papers.size(); i++) {
                if (str(papers.get(i).getAsJsonObject(), field).equals(value)) {
                    return papers.get(i).getAsJsonObject();
                }
            }
        }
        throw ApiError.notFound("试卷");
    }

    private static boolean downloaded(DataStore store, JsonObject user, String type, String id) {
        if (user == null) {
            return false;
        }
        String uid = str(user, "uid");
        return !store.rows("downloads", d -> str(d, "uid").equals(uid) && str(d, "type").equals(type)
                && str(d, "item_id").equals(id)).isEmpty();
    }
}
