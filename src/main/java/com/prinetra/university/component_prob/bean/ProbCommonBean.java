/*
 * Getter-only holder for one nested payload. It carries a Univ college record, label strings such
 * as type, result and explain, an EquitAnalysisBean with its RankData rows, lists of
 * MajorScoreBean and CollegeScoreBean rows, and two plain string lists. No member is set inside
 * the class, so every value comes from reflective filling. Absent keys leave fields null, except
 * the pre-built ranking_data list. All numbers, scores and years included, are kept as strings.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

public class ProbCommonBean {

    /**
     * Nested analysis block whose scores and rankings arrive as strings. As its sample shows,
     * exchange_last_year_paiming can hold more than one number in a single string, so split and
     * parse it before any arithmetic.
     */
    public static class EquitAnalysisBean{

        /**
         * exchange_last_year_score : 528
         * exchange_last_year_paiming : 5856 ,→22877
         * min_college_score : 528
         * min_college_score_ranking : 5856
         * analysis : 在广东，河南学校对这个分数出现排名断层和跳跃，可能会有一定概率落榜
         */

        private String exchange_last_year_score;
        private String exchange_last_year_paiming;
        private String min_college_score;
        private String min_college_score_ranking;
        private String analysis;
        /**
         * Starts as an empty list, so getRanking_data returns an empty list rather than null
         * unless the filler replaces it with null.
         */
        private List<RankData> ranking_data = new ArrayList<>();

        public String getExchange_last_year_score() {
            return exchange_last_year_score;
        }

        public String getExchange_last_year_paiming() {
            return exchange_last_year_paiming;
        }

        public String getMin_college_score() {
            return min_college_score;
        }

        public String getMin_college_score_ranking() {
            return min_college_score_ranking;
        }

        public String getAnalysis() {
            return analysis;
        }

        public List<RankData> getRanking_data() {
            return ranking_data;
        }

    }

    /**
     * Row type for EquitAnalysisBean.ranking_data. It is a separate class from the same-named
     * RankData in ProbMajorGroupBean and ProbMajorSpecialBean, so rows cannot be passed between
     * them.
     */
    public static class RankData{
        private String personNum;
        private String score;

        public String getPersonNum() {
            return personNum;
        }

        public String getScore() {
            return score;
        }
    }

    /**
     * college_info : {"id":"601","name":"复旦大学","dual_class":"一流大学","type_name":"综合","province_name":"上海"}
     * type : 01
     * result : 高中低
     * explain : 学校及专业
     * major_score : [{"plan_major_code":"03100","major":"物理学            ","plan_jhrs":"0","ascore":"565","zdwc":"54","lscore":"564","hscore":"567","luqu":"9","major_lqgl":"低"}]
     * college_score : [{"id":"601","lscore":"564","ascore":"565","hscore":"567","zdwc":"54","pici3":"2","bz":"","year":"2016","select_grade":"4"},{"id":"601","lscore":"558","ascore":"563","hscore":"566","zdwc":"53","pici3":"2","bz":"","year":"2017","select_grade":"4"},{"id":"601","lscore":"547","ascore":"550","hscore":"553","zdwc":"48","pici3":"2","bz":"","year":"2018","select_grade":"4"}]
     * paiming_list : ["185092","162374","15968","8225/22148","5856/22877","3928/23805","3050/24683","2463/25270","1745/25988/26482","5976/21757","3731","3291","2841","2217","1716","1268","985","463","133","58","23","28320"]
     * college_score_year : 2016-2018
     * pici3_list : ["一批","二批A","二批B","二批C"]
     * lqgl_tips : 筛选八个批次：提前批，本一，本二，专科，高职高专，中专，职高和专科统招
     * major_score_year : 2017-2018
     * pici3 : 本一
     * lq_analysis : null
     * plan_year : 2018
     */

    private Univ college_info;
    private String type;
    private String result;
    private String explain;
    /**
     * Null when the payload omits it, so callers must check it before reaching its ranking_data.
     */
    private EquitAnalysisBean equit_analysis;
    private String lqgl_tips;
    private String major_score_year;
    private String pici3;
    /**
     * The sample shows JSON null here, so expect null as well as text.
     */
    private String lq_analysis;
    private String plan_year;
    /**
     * Unlike ranking_data, these four lists have no initializer, so each of their getters returns
     * null whenever the payload omits the key.
     */
    private List<MajorScoreBean> major_score;
    private List<CollegeScoreBean> college_score;
    /**
     * In the sample, entries are groups of one to three numbers joined by "/", such as
     * "5856/22877" or "1745/25988/26482". Split on "/" before parsing each part.
     */
    private List<String> paiming_list;
    /**
     * A year range such as "2016-2018" kept as text. In the sample it matches the college_score
     * rows, one each for 2016, 2017 and 2018.
     */
    private String college_score_year;
    private List<String> pici3_list;

    public Univ getCollege_info() {
        return college_info;
    }

    public String getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public String getExplain() {
        return explain;
    }

    public EquitAnalysisBean getEquit_analysis() {
        return equit_analysis;
    }

    public String getLqgl_tips() {
        return lqgl_tips;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public String getPici3() {
        return pici3;
    }

    public String getLq_analysis() {
        return lq_analysis;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public List<MajorScoreBean> getMajor_score() {
        return major_score;
    }

    public List<CollegeScoreBean> getCollege_score() {
        return college_score;
    }

    public List<String> getPaiming_list() {
        return paiming_list;
    }

    public String getCollege_score_year() {
        return college_score_year;
    }

    public List<String> getPici3_list() {
        return pici3_list;
    }

    /**
     * One row per major, with every score a string such as "565". The sample major value carries
     * trailing spaces, so trim it before display or comparison.
     */
    public static class MajorScoreBean {
        /**
         * plan_major_code : 03100
         * major : 物理学
         * plan_jhrs : 0
         * ascore : 565
         * zdwc : 54
         * lscore : 564
         * hscore : 567
         * luqu : 9
         * major_lqgl : 低
         */

        private String plan_major_code;
        private String major;
        private String plan_jhrs;
        private String ascore;
        private String zdwc;
        private String lscore;
        private String hscore;
        private String luqu;
        private String major_lqgl;

        public String getPlan_major_code() {
            return plan_major_code;
        }

        public String getMajor() {
            return major;
        }

        public String getPlan_jhrs() {
            return plan_jhrs;
        }

        public String getAscore() {
            return ascore;
        }

        public String getZdwc() {
            return zdwc;
        }

        public String getLscore() {
            return lscore;
        }

        public String getHscore() {
            return hscore;
        }

        public String getLuqu() {
            return luqu;
        }

        public String getMajor_lqgl() {
            return major_lqgl;
        }
    }

    /**
     * One row per year for a college. In the sample, three rows share id 601 and differ by year,
     * with lscore ≤ ascore ≤ hscore each time (564, 565, 567 for 2016).
     */
    public static class CollegeScoreBean {
        /**
         * id : 601
         * lscore : 564
         * ascore : 565
         * hscore : 567
         * zdwc : 54
         * pici3 : 2
         * bz :
         * year : 2016
         * select_grade : 4
         */

        private String id;
        private String lscore;
        private String ascore;
        private String hscore;
        private String zdwc;
        private String pici3;
        /**
         * Empty in every sample row, so "" must be handled apart from null.
         */
        private String bz;
        private String year;
        private String select_grade;

        public String getId() {
            return id;
        }

        public String getLscore() {
            return lscore;
        }

        public String getAscore() {
            return ascore;
        }

        public String getHscore() {
            return hscore;
        }

        public String getZdwc() {
            return zdwc;
        }

        public String getPici3() {
            return pici3;
        }

        public String getBz() {
            return bz;
        }

        public String getYear() {
            return year;
        }

        public String getSelect_grade() {
            return select_grade;
        }
    }
}
