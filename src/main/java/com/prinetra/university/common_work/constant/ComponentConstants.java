/*
 * Collects public static final String constants, grouped loosely by shared prefixes such as
 * COMPONENT_USER or COMPONENT_VIP. Nearly every value repeats its constant's own name; the
 * exceptions are seven lowercase values and COMPONENT_JOB_MODULE, which copies COMPONENT_JOB. Each
 * value is a compile-time constant, so Java copies it into every class that reads it, and a
 * changed value only takes effect where those classes are recompiled. The same property lets these
 * constants serve as switch case labels. Any comparison against them is case-sensitive.
 */
package com.prinetra.university.common_work.constant;

public class ComponentConstants {

    /**
     * The value equals the name, as it does for the five COMPONENT_USER_ACTION_ entries below, so
     * a string met at run time can be traced back to its constant by searching for that text.
     */
    public static final String COMPONENT_USER = "COMPONENT_USER";
    public static final String COMPONENT_USER_ACTION_GOTO_PROFILE = "COMPONENT_USER_ACTION_GOTO_PROFILE";
    public static final String COMPONENT_USER_ACTION_GOTO_TOCOMPLETE = "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE";
    public static final String COMPONENT_USER_ACTION_GOTO_ADDGRADE = "COMPONENT_USER_ACTION_GOTO_ADDGRADE";
    /**
     * The value is the whole name, not just the KQ suffix, so comparing against the suffix alone
     * would not match.
     */
    public static final String COMPONENT_USER_ACTION_GOTO_KQ = "COMPONENT_USER_ACTION_GOTO_KQ";
    public static final String COMPONENT_USER_ACTION_GOTO_INFO = "COMPONENT_USER_ACTION_GOTO_INFO";

    /**
     * Only two VIP actions sit here; many more COMPONENT_VIP_ACTION_ entries are declared near the
     * end of the class, so a search for this group has to cover both places.
     */
    public static final String COMPONENT_VIP = "COMPONENT_VIP";
    public static final String COMPONENT_VIP_ACTION_OPEN = "COMPONENT_VIP_ACTION_OPEN";
    public static final String COMPONENT_VIP_ACTION_EXPERT = "COMPONENT_VIP_ACTION_EXPERT";

    public static final String COMPONENT_WORK = "COMPONENT_WORK";
    /**
     * The plain history entry and the four _KEY entries below differ only in their endings;
     * lookups compare the whole string, so each must be used exactly, and the MAJOR, NEWS and
     * SPRING variants never match one another.
     */
    public static final String COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY";
    public static final String COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY";
    public static final String COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY";
    public static final String COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_NEWS_HISTORY_KEY = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_NEWS_HISTORY_KEY";
    public static final String COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY";

    public static final String COMPONENT_MAJOR = "COMPONENT_MAJOR";
    public static final String COMPONENT_MAJOR_COLLECTION_DETAIL = "COMPONENT_MAJOR_COLLECTION_DETAIL";
    public static final String COMPONENT_MAJOR_CATEGORY_DETAIL = "COMPONENT_MAJOR_CATEGORY_DETAIL";
    /**
     * One of seven lowercase values in the class; since String.equals is case-sensitive, the
     * uppercase text of the constant's name would not equal this value.
     */
    public static final String COMPONENT_MAJOR_DETAIL_FROMZHUANYEXUANKEMU = "component_major_detail_fromzhuanyexuankemu";
    public static final String COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST = "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST";
    public static final String COMPONENT_MAJOR_ACTION_COLLECT = "COMPONENT_MAJOR_ACTION_COLLECT";

    /**
     * These two entries sit apart from COMPONENT_LIVE, which is declared much further down
     * together with KEY_LIVE_CLASSROOM_ID and KEY_LIVE_MONEY.
     */
    public static final String COMPONENT_ACTIVITY_LIVE_ACTION_LIVING = "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING";
    public static final String COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL = "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL";

    public static final String COMPONENT_LIVEHOMEACTIVITY = "COMPONENT_LIVEHOMEACTIVITY";
    /**
     * FRAGMENT comes before LIVE here, so a prefix search for COMPONENT_LIVE does not find this
     * entry.
     */
    public static final String COMPONENT_FRAGMENT_LIVE_ACTION_PLAY = "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY";
    public static final String COMPONENT_LIVE_ACTION_GOTO_PAY = "COMPONENT_LIVE_ACTION_GOTO_PAY";

    public static final String COMPONENT_BBS = "COMPONENT_BBS";
    public static final String COMPONENT_BBS_ACTION_MINE = "COMPONENT_BBS_ACTION_MINE";
    public static final String COMPONENT_BBS_ACTION_TRAIL = "COMPONENT_BBS_ACTION_TRAIL";
    public static final String COMPONENT_BBS_ACTION_KF = "COMPONENT_BBS_ACTION_KF";
    /**
     * KEY_MODULE_NAME and KEY_FRAGMENT sit inside the BBS group but have no COMPONENT_ prefix;
     * their values still equal their names.
     */
    public static final String KEY_MODULE_NAME = "KEY_MODULE_NAME";
    public static final String KEY_FRAGMENT = "KEY_FRAGMENT";

    public static final String COMPONENT_LOGIN = "COMPONENT_LOGIN";
    public static final String COMPONENT_LOGIN_ACTION_ACCOUNT = "COMPONENT_LOGIN_ACTION_ACCOUNT";
    public static final String COMPONENT_LOGIN_ACTION_PHONE = "COMPONENT_LOGIN_ACTION_PHONE";
    /**
     * The three login actions differ only in their last word, so a check with startsWith on
     * COMPONENT_LOGIN_ACTION_ would match all of them.
     */
    public static final String COMPONENT_LOGIN_ACTION_SET_PWD = "COMPONENT_LOGIN_ACTION_SET_PWD";

    public static final String COMPONENT_HP = "COMPONENT_HP";
    public static final String COMPONENT_HP_ACTION_GUIDE = "COMPONENT_HP_ACTION_GUIDE";
    /**
     * COMPONENT_UNIV_ACTION_DETAIL_GZGZ further down ends with the same suffix, but it is a
     * different full string and never equals this one.
     */
    public static final String COMPONENT_HP_ACTION_GZGZ = "COMPONENT_HP_ACTION_GZGZ";

    /**
     * Seventeen entries share the COMPONENT_FIND_ prefix, and unlike most other groups none of
     * them uses an _ACTION_ part.
     */
    public static final String COMPONENT_FIND = "COMPONENT_FIND";
    public static final String COMPONENT_FIND_INFORM = "COMPONENT_FIND_INFORM";
    public static final String COMPONENT_FIND_SUBJECT_HOME = "COMPONENT_FIND_SUBJECT_HOME";
    public static final String COMPONENT_FIND_SUBJECT_TAB = "COMPONENT_FIND_SUBJECT_TAB";
    public static final String COMPONENT_FIND_SUBJECT_DETAIL = "COMPONENT_FIND_SUBJECT_DETAIL";
    public static final String COMPONENT_FIND_UPDATE_DETAIL = "COMPONENT_FIND_UPDATE_DETAIL";
    public static final String COMPONENT_FIND_UPDATE_LIST = "COMPONENT_FIND_UPDATE_LIST";
    public static final String COMPONENT_FIND_DYNAMIC_DETAIL = "COMPONENT_FIND_DYNAMIC_DETAIL";
    public static final String COMPONENT_FIND_MINE_COLLECT_UPDATE = "COMPONENT_FIND_MINE_COLLECT_UPDATE";
    public static final String COMPONENT_FIND_MINE_COLLECT_SUBJECT = "COMPONENT_FIND_MINE_COLLECT_SUBJECT";
    public static final String COMPONENT_FIND_MINE_COLLECT_TOPIC = "COMPONENT_FIND_MINE_COLLECT_TOPIC";
    public static final String COMPONENT_FIND_PERSON_CENTER = "COMPONENT_FIND_PERSON_CENTER";
    /**
     * This value begins with the whole text of COMPONENT_FIND_PERSON_CENTER, so a startsWith check
     * for that entry would also match this one.
     */
    public static final String COMPONENT_FIND_PERSON_CENTER_EDIT_INFO = "COMPONENT_FIND_PERSON_CENTER_EDIT_INFO";
    public static final String COMPONENT_FIND_TOPIC_DETAIL = "COMPONENT_FIND_TOPIC_DETAIL";
    public static final String COMPONENT_FIND_PUBLISH_DYNAMIC = "COMPONENT_FIND_PUBLISH_DYNAMIC";
    public static final String COMPONENT_FIND_USER_HP = "COMPONENT_FIND_USER_HP";
    public static final String COMPONENT_FIND_REPORT = "COMPONENT_FIND_REPORT";
    /**
     * The value is the full name as written; it is not shortened to the FF suffix.
     */
    public static final String COMPONENT_FIND_FF = "COMPONENT_FIND_FF";

    public static final String COMPONENT_INFO = "COMPONENT_INFO";
    public static final String COMPONENT_INFO_ACTION_DETAIL = "COMPONENT_INFO_ACTION_DETAIL";
    /**
     * COMPONENT_INFO_TAB_NEW has no _ACTION_ part, although the two entries around it do.
     */
    public static final String COMPONENT_INFO_TAB_NEW = "COMPONENT_INFO_TAB_NEW";
    public static final String COMPONENT_INFO_ACTION_LIST = "COMPONENT_INFO_ACTION_LIST";


    /**
     * The group head is uppercase while its three entries are lowercase, so code that compares
     * values from this group must keep their case exactly.
     */
    public static final String COMPONENT_TEST = "COMPONENT_TEST";
    public static final String COMPONENT_TEST_HPTESTRESULT = "component_test_hptestresult";
    public static final String COMPONENT_TEST_HPTESTSVIPINTRO = "component_test_hptestsvipintro";
    public static final String COMPONENT_TEST_HPTESTINTRO = "component_test_hptestintro";

    public static final String COMPONENT_CONSULT = "COMPONENT_CONSULT";
    public static final String COMPONENT_CONSULT_ACTION_GOING = "COMPONENT_CONSULT_ACTION_GOING";
    /**
     * FRAGMENT comes before CONSULT here, so a prefix search for COMPONENT_CONSULT misses this
     * entry.
     */
    public static final String COMPONENT_FRAGMENT_CONSULT_ACTION_HOME = "COMPONENT_FRAGMENT_CONSULT_ACTION_HOME";


    /**
     * These entries come before their head COMPONENT_PROB; order does not matter for compile-time
     * constants. More PROB entries follow much later, including the search ones and
     * COMPONENT_PROB_MAIN_CHOOSE_UNIV.
     */
    public static final String COMPONENT_PROB_ACTION_SPRING = "COMPONENT_PROB_ACTION_SPRING";
    public static final String COMPONENT_PROB_ACTION_TRAIL = "COMPONENT_PROB_ACTION_TRAIL";
    public static final String COMPONENT_PROB = "COMPONENT_PROB";

    /**
     * Related UNIV values live elsewhere as well: COMPONENT_UNIV_PK_LIST, COMPONENT_UNIV_RANK with
     * its two actions, and COMPONENT_SEARCH_RESULT_UNIV_1.
     */
    public static final String COMPONENT_UNIV = "COMPONENT_UNIV";
    public static final String COMPONENT_UNIV_ACTION_IMG = "COMPONENT_UNIV_ACTION_IMG";
    public static final String COMPONENT_UNIV_ACTION_DETAIL_GZGZ = "COMPONENT_UNIV_ACTION_DETAIL_GZGZ";
    public static final String COMPONENT_UNIV_ACTION_LIST = "COMPONENT_UNIV_ACTION_LIST";
    public static final String COMPONENT_UNIV_ACTION_SEARCH = "COMPONENT_UNIV_ACTION_SEARCH";
    public static final String COMPONENT_UNIV_ACTION_DETAIL = "COMPONENT_UNIV_ACTION_DETAIL";
    public static final String COMPONENT_UNIV_ACTION_SCORE_PLAN = "COMPONENT_UNIV_ACTION_SCORE_PLAN";
    public static final String COMPONENT_UNIV_ACTION_UNIV_COLLECT = "COMPONENT_UNIV_ACTION_UNIV_COLLECT";
    /**
     * NEW_SEARCH and SEARCH are separate values; one does not stand in for the other.
     */
    public static final String COMPONENT_UNIV_ACTION_NEW_SEARCH = "COMPONENT_UNIV_ACTION_NEW_SEARCH";
    /**
     * LIST_FRAGMENT starts with the whole text of COMPONENT_UNIV_ACTION_LIST, so only exact
     * equality keeps the two apart.
     */
    public static final String COMPONENT_UNIV_ACTION_LIST_FRAGMENT = "COMPONENT_UNIV_ACTION_LIST_FRAGMENT";

    public static final String COMPONENT_INTEGRAL = "COMPONENT_INTEGRAL";
    public static final String COMPONENT_INTEGRAL_ACTION_POINT = "COMPONENT_INTEGRAL_ACTION_POINT";
    public static final String COMPONENT_INTEGRAL_ACTION_STORE = "COMPONENT_INTEGRAL_ACTION_STORE";
    public static final String COMPONENT_INTEGRAL_ACTION_COUPON = "COMPONENT_INTEGRAL_ACTION_COUPON";
    /**
     * The value repeats the name letter for letter, so every lookup has to use this exact
     * spelling.
     */
    public static final String COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS = "COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS";

    public static final String COMPONENT_RAISE = "COMPONENT_RAISE";
    public static final String COMPONENT_RAISE_PRACTICE = "COMPONENT_RAISE_PRACTICE";
    public static final String COMPONENT_RAISE_VIDEO = "COMPONENT_RAISE_VIDEO";
    /**
     * These three raise entries have no _ACTION_ part, like the FIND group.
     */
    public static final String COMPONENT_RAISE_REPORT = "COMPONENT_RAISE_REPORT";

    /**
     * COMPONENT_FRAGMENT_CUSTOM_URL, KEY_CUSTOM_URL and the later COMPONENT_CUSTOM_URL are three
     * distinct strings; mixing them up gives no match.
     */
    public static final String COMPONENT_FRAGMENT_CUSTOM_URL = "COMPONENT_FRAGMENT_CUSTOM_URL";
    public static final String KEY_CUSTOM_URL = "KEY_CUSTOM_URL";

    public static final String COMPONENT_SEARCH = "COMPONENT_SEARCH";
    public static final String COMPONENT_SEARCH_ACTION_MULTI_TYPE = "COMPONENT_SEARCH_ACTION_MULTI_TYPE";
    public static final String COMPONENT_SEARCH_HISTORY_NONE = "COMPONENT_SEARCH_HISTORY_NONE";
    /**
     * The trailing "_1" is part of the value, and no other SEARCH_RESULT_UNIV entry exists.
     */
    public static final String COMPONENT_SEARCH_RESULT_UNIV_1 = "COMPONENT_SEARCH_RESULT_UNIV_1";

    /**
     * These PROB search entries continue the group declared earlier, and
     * COMPONENT_PROB_ACTION_SEARCH_RESULT_SPRING has a FORM twin,
     * COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING, with its own value.
     */
    public static final String COMPONENT_PROB_ACTION_FRAGMENT_SEARCH = "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH";
    public static final String COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY = "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY";
    public static final String COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HOT = "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HOT";
    public static final String COMPONENT_PROB_ACTION_SEARCH_RESULT_SPRING = "COMPONENT_PROB_ACTION_SEARCH_RESULT_SPRING";
    public static final String COMPONENT_PROB_ACTION_MAJOR_DETAIL = "COMPONENT_PROB_ACTION_MAJOR_DETAIL";
    public static final String COMPONENT_CUSTOM_URL = "COMPONENT_CUSTOM_URL";

    /**
     * These career entries come before their head COMPONENT_CAREER, which is declared with the
     * spring group a few lines down.
     */
    public static final String COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV = "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV";
    public static final String COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT = "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT";

    public static final String COMPONENT_ITEM_BANK = "COMPONENT_ITEM_BANK";
    public static final String COMPONENT_FRAGMENT_ITEM_BANK_HOME = "COMPONENT_FRAGMENT_ITEM_BANK_HOME";
    /**
     * The COMPONENT_SOURCE_ACTION_ entries sit in the item-bank block, while COMPONENT_SOURCE
     * itself is declared much later, beside COMPONENT_JOB.
     */
    public static final String COMPONENT_SOURCE_ACTION_DETAIL = "COMPONENT_SOURCE_ACTION_DETAIL";
    public static final String COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST = "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST";
    public static final String COMPONENT_SOURCE_ACTION_EXAM_DETAIL = "COMPONENT_SOURCE_ACTION_EXAM_DETAIL";
    public static final String COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA = "COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA";
    public static final String COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT = "COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT";
    public static final String COMPONENT_SOURCE_ACTION_LIST_FRAGMENT = "COMPONENT_SOURCE_ACTION_LIST_FRAGMENT";

    public static final String COMPONENT_SPRING = "COMPONENT_SPRING";
    /**
     * Three of the four spring actions share the FRAGMENT_SEARCH infix and differ only in their
     * last word.
     */
    public static final String COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE";
    public static final String COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT";
    public static final String COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT";
    public static final String COMPONENT_SPRING_ACTION_HOME = "COMPONENT_SPRING_ACTION_HOME";
    /**
     * Lowercase value; COMPONENT_CHOOSE_ACTION_UNIV_COLLECT below is uppercase, while the
     * ACTION_CHOOSE_ pair is lowercase, so the group mixes both cases.
     */
    public static final String COMPONENT_CHOOSE = "component_choose";
    public static final String COMPONENT_CAREER = "COMPONENT_CAREER";

    /**
     * COMPONENT_CAREER_TASK_NUM has no _ACTION_ part, unlike the four career actions after it.
     */
    public static final String COMPONENT_CAREER_TASK_NUM = "COMPONENT_CAREER_TASK_NUM";
    public static final String COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT = "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT";
    public static final String COMPONENT_CAREER_ACTION_ALL_TEST = "COMPONENT_CAREER_ACTION_ALL_TEST";
    public static final String COMPONENT_CAREER_ACTION_RECOME_TEST = "COMPONENT_CAREER_ACTION_RECOME_TEST";
    public static final String COMPONENT_CAREER_ACTION_MAJOR_TEST = "COMPONENT_CAREER_ACTION_MAJOR_TEST";

    public static final String COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL = "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL";
    /**
     * The value matches the name exactly as spelled, so lookups must reuse this constant.
     */
    public static final String COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL = "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL";

    public static final String COMPONENT_CHOOSE_ACTION_UNIV_COLLECT = "COMPONENT_CHOOSE_ACTION_UNIV_COLLECT";

    /**
     * Lowercase and without the COMPONENT_ prefix, so a prefix search for COMPONENT_CHOOSE misses
     * both of these values.
     */
    public static final String ACTION_CHOOSE_MAIN = "action_choose_main";
    public static final String ACTION_CHOOSE_UNIV_DETAIL = "action_choose_univ_detail";

    public static final String COMPONENT_LIVE = "COMPONENT_LIVE";
    /**
     * These KEY_LIVE_ values are separate from KEY_DATA and KEY_CALL_ID at the end of the class.
     */
    public static final String KEY_LIVE_CLASSROOM_ID = "KEY_LIVE_CLASSROOM_ID";
    public static final String KEY_LIVE_MONEY = "KEY_LIVE_MONEY";

    public static final String COMPONENT_PROB_MAIN_CHOOSE_UNIV = "COMPONENT_PROB_MAIN_CHOOSE_UNIV";

    /**
     * Each of these heads stands alone here with no action entries beside it.
     */
    public static final String COMPONENT_EXPERT = "COMPONENT_EXPERT";
    public static final String COMPONENT_GRANT = "COMPONENT_GRANT";
    public static final String COMPONENT_SCORETABLE = "COMPONENT_SCORETABLE";
    public static final String COMPONENT_UNIV_PK_LIST = "COMPONENT_UNIV_PK_LIST";
    public static final String COMPONENT_UNIV_RANK = "COMPONENT_UNIV_RANK";
    /**
     * The rank list is split into a FRAGMENT and an ACTIVITY value that differ only in their final
     * word.
     */
    public static final String COMPONENT_UNIV_RANK_ACTION_LIST_FRAGMENT = "COMPONENT_UNIV_RANK_ACTION_LIST_FRAGMENT";
    public static final String COMPONENT_UNIV_RANK_ACTION_LIST_ACTIVITY = "COMPONENT_UNIV_RANK_ACTION_LIST_ACTIVITY";
    public static final String COMPONENT_SUPERSYS = "COMPONENT_SUPERSYS";
    /**
     * Written without spaces around the equals sign, but it is the same kind of constant as the
     * rest.
     */
    public static final String COMPONENT_SUPERSYS_MY_FILES="COMPONENT_SUPERSYS_MY_FILES";
    public static final String COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT="COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT";
    public static final String COMPONENT_CHILD = "COMPONENT_CHILD";
    /**
     * The four child actions share the COMPONENT_CHILD_ACTION_ prefix and differ only in their
     * last words.
     */
    public static final String COMPONENT_CHILD_ACTION_MYCHILDREN = "COMPONENT_CHILD_ACTION_MYCHILDREN";
    public static final String COMPONENT_CHILD_ACTION_SELECT_CLASS = "COMPONENT_CHILD_ACTION_SELECT_CLASS";
    public static final String COMPONENT_CHILD_ACTION_SELECT_SCHOOL = "COMPONENT_CHILD_ACTION_SELECT_SCHOOL";
    public static final String COMPONENT_CHILD_ACTION_SELECT_RELATION = "COMPONENT_CHILD_ACTION_SELECT_RELATION";
    public static final String COMPONENT_SOURCE = "COMPONENT_SOURCE";
    /**
     * Because COMPONENT_JOB_MODULE holds the same text, a switch that lists both as case labels
     * does not compile, and map entries stored under either one share a single key.
     */
    public static final String COMPONENT_JOB = "COMPONENT_JOB";
    // A second constant carrying the same value as COMPONENT_JOB
    public static final String COMPONENT_JOB_MODULE = "COMPONENT_JOB";
    /**
     * The value equals the name and is distinct from COMPONENT_JOB, so collect lookups are not
     * affected by the duplicate above.
     */
    public static final String COMPONENT_JOB_ACTION_COLLECT = "COMPONENT_JOB_ACTION_COLLECT";
    public static final String COMPONENT_SENIOR = "COMPONENT_SENIOR";

    /**
     * The three paper actions come before their head; the order has no effect on the values.
     */
    public static final String COMPONENT_PAPER_ACTION_TRAIL = "COMPONENT_PAPER_ACTION_TRAIL";
    public static final String COMPONENT_PAPER_ACTION_MAIN = "COMPONENT_PAPER_ACTION_MAIN";
    public static final String COMPONENT_PAPER_ACTION_OLD_DETAIL = "COMPONENT_PAPER_ACTION_OLD_DETAIL";
    public static final String COMPONENT_PAPER = "COMPONENT_PAPER";

    public static final String COMPONENT_MATCH = "COMPONENT_MATCH";
    public static final String COMPONENT_MATCH_ACTION_MAIN = "COMPONENT_MATCH_ACTION_MAIN";
    /**
     * The MAIN and DETAIL match actions are distinct full strings under the COMPONENT_MATCH head.
     */
    public static final String COMPONENT_MATCH_ACTION_DETAIL = "COMPONENT_MATCH_ACTION_DETAIL";

    public static final String COMPONENT_SETTING = "COMPONENT_SETTING";
    /**
     * The setting group has only one action.
     */
    public static final String COMPONENT_SETTING_ACTION_FEEDBACK = "COMPONENT_SETTING_ACTION_FEEDBACK";

    /**
     * This head and COMPONENT_MINE have at most one entry beside them.
     */
    public static final String COMPONENT_INVITE = "COMPONENT_INVITE";

    public static final String COMPONENT_MINE = "COMPONENT_MINE";
    public static final String COMPONENT_MINE_ACTION_MAIN = "COMPONENT_MINE_ACTION_MAIN";


    public static final String COMPONENT_ART = "COMPONENT_ART";
    /**
     * COMPONENT_ART_HOME_PAGE has no _ACTION_ part.
     */
    public static final String COMPONENT_ART_HOME_PAGE = "COMPONENT_ART_HOME_PAGE";

    public static final String COMPONENT_CONTROL = "COMPONENT_CONTROL";
    /**
     * COMPONENT_CONTROL above stands alone; the FORM group has twelve actions, the most of any
     * group declared in a single block.
     */
    public static final String COMPONENT_FORM = "COMPONENT_FORM";
    public static final String COMPONENT_FORM_ACTION_GOTO_LIST = "COMPONENT_FORM_ACTION_GOTO_LIST";
    public static final String COMPONENT_FORM_ACTION_GOTO_UNIV_LIST_SH = "COMPONENT_FORM_ACTION_GOTO_UNIV_LIST_SH";
    public static final String COMPONENT_FORM_ACTION_FROM_HP = "COMPONENT_FORM_ACTION_FROM_HP";
    public static final String COMPONENT_FORM_ACTION_SPRING = "COMPONENT_FORM_ACTION_SPRING";
    public static final String COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING = "COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING";
    /**
     * The "_2" makes this value distinct from COMPONENT_FORM_ACTION_SEARCH_RESULT_SPRING on the
     * line above.
     */
    public static final String COMPONENT_FORM_ACTION_SEARCH_RESULT_2_SPRING = "COMPONENT_FORM_ACTION_SEARCH_RESULT_2_SPRING";
    public static final String COMPONENT_FORM_ACTION_SELF = "COMPONENT_FORM_ACTION_SELF";
    public static final String COMPONENT_FORM_ACTION_GOTO_EDIT = "COMPONENT_FORM_ACTION_GOTO_EDIT";
    public static final String COMPONENT_FORM_ACTION_FRAGMENT_SEARCH = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH";
    public static final String COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF";
    /**
     * BYSPECIAL and BYGROUP both extend the text of FRAGMENT_SEARCH_SELF, so a startsWith check on
     * that value would match all three.
     */
    public static final String COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL";
    public static final String COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP";

    /**
     * These dialog actions continue the VIP group from near the top of the class; SUPER_FRAGMENT
     * starts with the whole SUPER value.
     */
    public static final String COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER";
    public static final String COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT";
    public static final String COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE";
    public static final String COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI = "COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI";

    /**
     * The OPEN_SUCCESS_ entries share one prefix and differ only in their suffix, so each suffix
     * selects a distinct value.
     */
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE";
    /**
     * The "_18" is part of the value as written.
     */
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_18 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18";

    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SPRING = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SPRING";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_REPORT = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_REPORT";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER_FORM_DOWNLOAD = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER_FORM_DOWNLOAD";
    /**
     * V3, V4 and V5 are separate values, each beginning with the text of
     * COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER.
     */
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V3 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V3";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V5 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V5";
    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI";

    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD="COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD";

    public static final String COMPONENT_VIP_ACTION_OPEN_SUCCESS_RISK = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RISK";

    public static final String COMPONENT_VIP_ACTION_OPEN_SIMPLE_PAY_DIALOG = "COMPONENT_VIP_ACTION_OPEN_SIMPLE_PAY_DIALOG";

    /**
     * OPEN_PAY_ACTIVATION_CODE below begins with this whole value, so only exact equality
     * separates them.
     */
    public static final String COMPONENT_VIP_ACTION_OPEN_PAY = "COMPONENT_VIP_ACTION_OPEN_PAY";

    public static final String COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE = "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE";

    public static final String COMPONENT_VIP_ACTION_SUPER_DETAIL = "COMPONENT_VIP_ACTION_SUPER_DETAIL";

    /**
     * The ONE_TO_ONE entry below begins with this whole value, so a startsWith check on this one
     * would match both.
     */
    public static final String COMPONENT_VIP_ACTION_ISOPENED_VIP = "COMPONENT_VIP_ACTION_ISOPENED_VIP";

    public static final String COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP = "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP";

    /**
     * KEY_CALL_ID and KEY_DATA carry no COMPONENT_ prefix, and their values equal their names.
     */
    public static final String KEY_CALL_ID = "KEY_CALL_ID";

    public static final String KEY_DATA = "KEY_DATA";

}
