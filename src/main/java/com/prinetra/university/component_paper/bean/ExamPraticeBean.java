package com.prinetra.university.component_paper.bean;

import android.content.Context;
import android.net.Uri;

import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;

/**
 * One practice paper. All fields are Strings and are filled only by deserialization.
 */
public class ExamPraticeBean implements Serializable {

    private String pid;
    private String name;
    private String nandu;
    private String nums;
    private String total;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getNandu() {
        return nandu;
    }

    public String getNums() {
        return nums;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Builds the practice page URL from ApiUrls.PRACTICE_URL. pid goes into the query exactly as
     * passed and name URL-encoded. A null pid or name appears as the text "null". Example: xkId 2, xdId 3, science track, collected, not free, from practice
     * gives "...&xk_id=2&v_id=3&...&is_lz=3&isCollect=1&is_trial=0&frombook=1".
     */
    public static String practiceUrl(Context context, String pid, String name, int xkId, int xdId, boolean isCollected,
                                     boolean isFromPractice, boolean isFree) {
        StringBuilder url = new StringBuilder();
        // xdId is sent under the key v_id. is_lz is 3 for science, 2 for arts, otherwise 0.
        // Science is tested first, so it wins if both are true.
        url.append(ApiUrls.PRACTICE_URL)
                .append("?pid=").append(pid)
                .append("&title=").append(Uri.encode(name))
                .append("&xk_id=").append(xkId)
                .append("&v_id=").append(xdId)
                .append("&uid=").append(UserUtils.getUid())
                .append("&is_lz=").append(CommonUtils.isScienceTrackLegacy(context) ? 3 : CommonUtils.isArtsTrackLegacy(context) ? 2 : 0)
                .append("&isCollect=").append(isCollected ? "1" : "0")
                .append("&is_trial=").append(isFree ? "1" : "0")
                .append("&frombook=").append(isFromPractice ? "1" : "0");
        return url.toString();
    }
}
