/*
 * Stand-in for the app's HTTP API server: a province's score table. Each province of the data set
 * carries "segments" by wl ("1" arts, "2" science, "0" the new exam): rows [score, how many scored
 * that or more], highest score first. A rank is read between two rows.
 */
package standin.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProvinceScores {
    private ProvinceScores() {
    }

    /** The segments of wl, else the province's first ones; null without any. */
    private static JsonArray segments(JsonObject province, String wl) {
        if (province == null || !province.has("segments")) {
            return null;
        }
        JsonObject byWl = province.getAsJsonObject("segments");
        if (byWl.has(wl)) {
            return byWl.getAsJsonArray(wl);
        }
        for (String key : byWl.keySet()) {
            return byWl.getAsJsonArray(key);
        }
        return null;
    }

    /** The rank of score among the province's examinees of wl; 0 when it has no table. */
    static int rank(JsonObject province, String wl, int score) {
        JsonArray rows = segments(province, wl);
        if (rows == null || rows.size() == 0 || score <= 0) {
            return 0;
        }
        int previousScore = -1;
        int previousCount = 0;
        for (JsonElement element : rows) {
            JsonArray row = element.getAsJsonArray();
            int rowScore = row.get(0).getAsInt();
            int rowCount = row.get(1).getAsInt();
            if (score >= rowScore) {
                if (previousScore < 0) {
                    // above the table: the top row's count shrinks toward rank 1
                    return Math.max(1, rowCount - (score - rowScore) * rowCount / Math.max(1, 750 - rowScore));
                }
                double share = (double) (score - rowScore) / (previousScore - rowScore);
                return (int) Math.round(rowCount - share * (rowCount - previousCount));
            }
            previousScore = rowScore;
            previousCount = rowCount;
        }
        return previousCount;
    }

    /** How many took the exam in wl: the count of the table's last row. */
    static int examinees(JsonObject province, String wl) {
        JsonArray rows = segments(province, wl);
        return rows == null || rows.size() == 0 ? 1 : rows.get(rows.size() - 1).getAsJsonArray().get(1).getAsInt();
    }
}
