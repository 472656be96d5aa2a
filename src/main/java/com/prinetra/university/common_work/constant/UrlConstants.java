package com.prinetra.university.common_work.constant;

/**
 * Addresses of the career web pages that are not in ApiUrls.
 */
public class UrlConstants {

    /**
     * The major report of a finished career test paper.
     */
    public static String majorReportUrl(String loginToken, String reportId, String paperId, String paperName) {
        return ApiUrls.webUrl("/web/career/major/report", "login_token", loginToken, "report_id", reportId,
                "paper_id", paperId, "paper_name", paperName);
    }
}
