/*
 * Holds the server endpoint addresses as string constants and builds the addresses of
 * server-hosted web pages. Every constant and builder starts from ROOT, which is read from
 * Constants.BASE_URL once, when the class is initialised. The page builders go through webUrl,
 * which parses ROOT plus a path and appends key-value pairs as encoded query parameters. withParam
 * adds one parameter to an address that is already built, and formatUrl makes a relative path
 * absolute before a token is added. The class keeps no mutable state; only buildWebUrl with a
 * token reads something at call time, OkGo's common headers.
 */
package com.prinetra.university.common_work.constant;

import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.prinetra.university.common_work.bean.CareerVideoType;

import java.util.List;

/**
 * Every address the app calls or opens. Each endpoint is a path on the server's base address
 * (Constants.BASE_URL, the domain that DialogModifyDomain stores), named after its constant:
 * UNIV_LIST is ROOT + "/univ/list", a leading or trailing URL word left out. The methods build
 * the web pages' addresses, their values as query parameters.
 */
public class ApiUrls {
    /**
     * This is concatenated into every constant below while the class initialises, so each endpoint
     * string is fixed from then on, and a later change to Constants.BASE_URL does not reach them.
     * It is joined without a slash check: if ROOT ended in "/", AD would read ROOT + "//ad".
     */
    private static final String ROOT = Constants.BASE_URL;

    /**
     * Each constant is a whole string built on its own from ROOT, and none is built from another.
     * Changing UNIV_LIST does not change UNIV_LIST_ALT, even though the latter also spells out
     * "/univ/list".
     */
    public static final String AD = ROOT + "/ad";
    public static final String ADD_FORM_ITEM = ROOT + "/add/form/item";
    public static final String ADVICE_BATCH = ROOT + "/advice/batch";
    /**
     * AD's path "/ad" is a prefix of AD_LIST's "/ad/list", so a startsWith test against AD would
     * also match AD_LIST and every other path under "/ad/".
     */
    public static final String AD_LIST = ROOT + "/ad/list";
    public static final String ALERT = ROOT + "/alert";
    public static final String ALERT_SHOW = ROOT + "/alert/show";
    public static final String ALL_CONFIG = ROOT + "/all/config";
    public static final String ALL_MAJORS = ROOT + "/all/majors";
    public static final String ANNOUNCEMENT_DETAIL = ROOT + "/announcement/detail";
    public static final String ANNOUNCEMENT_LIST = ROOT + "/announcement/list";
    public static final String APP_INFO = ROOT + "/app/info";
    /**
     * The trailing URL word of these three names is not part of the path: ART_BATCH_LIST_URL is
     * ROOT + "/art/batch/list".
     */
    public static final String ART_BATCH_LIST_URL = ROOT + "/art/batch/list";
    public static final String ART_COLLEGE_SCORE_URL = ROOT + "/art/college/score";
    public static final String ART_NAVIGATION_URL = ROOT + "/art/navigation";
    /**
     * BASE is the path "/base" on the server and not the server's base address, which is ROOT.
     */
    public static final String BASE = ROOT + "/base";
    public static final String BATCH_NUM = ROOT + "/batch/num";
    public static final String BBS_DETAIL = ROOT + "/bbs/detail";
    public static final String BBS_LIST = ROOT + "/bbs/list";
    public static final String BBS_SUBMIT = ROOT + "/bbs/submit";
    public static final String BBS_TIP = ROOT + "/bbs/tip";
    public static final String BIND_LOGIN = ROOT + "/bind/login";
    /**
     * An _ALT suffix becomes its own last segment: BIND_LOGIN is "/bind/login" and BIND_LOGIN_ALT
     * is "/bind/login/alt".
     */
    public static final String BIND_LOGIN_ALT = ROOT + "/bind/login/alt";
    public static final String BIND_PHONE = ROOT + "/bind/phone";
    public static final String BZ_INFO = ROOT + "/bz/info";
    public static final String BZ_INFO_SIMPLE = ROOT + "/bz/info/simple";
    public static final String CANCEL_CONCERN_TEACHER = ROOT + "/cancel/concern/teacher";
    public static final String CAPTCHA = ROOT + "/captcha";
    public static final String CAREER_ARTICLE = ROOT + "/career/article";
    public static final String CAREER_DAILY_SIGN = ROOT + "/career/daily/sign";
    public static final String CAREER_FILE = ROOT + "/career/file";
    public static final String CAREER_HOME = ROOT + "/career/home";
    /**
     * The V2 suffix is a segment of its own, "/career/home/v2", beneath CAREER_HOME's
     * "/career/home".
     */
    public static final String CAREER_HOME_V2 = ROOT + "/career/home/v2";
    public static final String CAREER_INTENT_COUNT = ROOT + "/career/intent/count";
    public static final String CAREER_MAJORS = ROOT + "/career/majors";
    public static final String CAREER_MAJOR_PAGE = ROOT + "/career/major/page";
    public static final String CAREER_MY_SUBJECT = ROOT + "/career/my/subject";
    public static final String CAREER_SUBJECTS = ROOT + "/career/subjects";
    public static final String CAREER_SUBJECTS_BY_COLLEGE = ROOT + "/career/subjects/by/college";
    public static final String CAREER_SUBJECTS_BY_MAJOR = ROOT + "/career/subjects/by/major";
    public static final String CAREER_TASK_DETAIL = ROOT + "/career/task/detail";
    public static final String CAREER_TASK_LIST = ROOT + "/career/task/list";
    public static final String CAREER_TASK_SUBTASK = ROOT + "/career/task/subtask";
    /**
     * CAREER_TESTS uses "tests" while CAREER_TEST_RECORDS uses "test", so the two paths do not
     * share a "/career/tests" prefix.
     */
    public static final String CAREER_TESTS = ROOT + "/career/tests";
    public static final String CAREER_TEST_RECORDS = ROOT + "/career/test/records";
    public static final String CAREER_VIDEO = ROOT + "/career/video";
    public static final String CATEGORY_DETAIL = ROOT + "/category/detail";
    public static final String CHANGE_MAJOR = ROOT + "/change/major";
    public static final String CHANGE_MAJOR_INFO = ROOT + "/change/major/info";
    public static final String CHANGE_MAJOR_LZ = ROOT + "/change/major/lz";
    public static final String CHANGE_PASSWORD = ROOT + "/change/password";
    public static final String CHANGE_UNIV = ROOT + "/change/univ";
    public static final String CHANGE_UNIV_LZ = ROOT + "/change/univ/lz";
    public static final String CHECK_FORM_NAME = ROOT + "/check/form/name";
    public static final String CHECK_PHONE = ROOT + "/check/phone";
    public static final String CHECK_PHONE_EXISTS = ROOT + "/check/phone/exists";
    public static final String CHECK_PHONE_NEW = ROOT + "/check/phone/new";
    public static final String CHILD_ADD = ROOT + "/child/add";
    public static final String CHILD_AREA_LIST = ROOT + "/child/area/list";
    public static final String CHILD_GRADE_CLASS_LIST = ROOT + "/child/grade/class/list";
    public static final String CHILD_LIST = ROOT + "/child/list";
    public static final String CHILD_RELATION_LIST = ROOT + "/child/relation/list";
    public static final String CHILD_RELATION_UPDATE = ROOT + "/child/relation/update";
    public static final String CHILD_SCHOOL_LIST = ROOT + "/child/school/list";
    public static final String CHILD_STATUS = ROOT + "/child/status";
    public static final String CHILD_UNBIND = ROOT + "/child/unbind";
    public static final String CHOOSE_CONDITIONS = ROOT + "/choose/conditions";
    public static final String CHOOSE_RESULT = ROOT + "/choose/result";
    /**
     * All thirteen CID_ constants sit under "/cid/". The longest, CID_QUERY_ALT_KQ_YEAR, is ROOT +
     * "/cid/query/alt/kq/year", five segments deep.
     */
    public static final String CID_INFO = ROOT + "/cid/info";
    public static final String CID_KQ = ROOT + "/cid/kq";
    public static final String CID_LIST = ROOT + "/cid/list";
    public static final String CID_LIST_POST = ROOT + "/cid/list/post";
    public static final String CID_POST = ROOT + "/cid/post";
    public static final String CID_QUERY = ROOT + "/cid/query";
    /**
     * A numeric suffix becomes a segment: CID_QUERY_2 is "/cid/query/2" and CID_QUERY_ALT_2 is
     * "/cid/query/alt/2".
     */
    public static final String CID_QUERY_2 = ROOT + "/cid/query/2";
    public static final String CID_QUERY_ALT = ROOT + "/cid/query/alt";
    public static final String CID_QUERY_ALT_2 = ROOT + "/cid/query/alt/2";
    public static final String CID_QUERY_ALT_KQ_YEAR = ROOT + "/cid/query/alt/kq/year";
    public static final String CID_QUERY_KQ_YEAR = ROOT + "/cid/query/kq/year";
    public static final String CID_YEAR = ROOT + "/cid/year";
    public static final String CID_YEAR_POST = ROOT + "/cid/year/post";
    public static final String CITY_REGION = ROOT + "/city/region";
    public static final String CLASSROOM_DETAIL = ROOT + "/classroom/detail";
    public static final String CLASSROOM_LESSONS = ROOT + "/classroom/lessons";
    public static final String CODE_IMAGE = ROOT + "/code/image";
    public static final String CODE_IMAGE_ALT = ROOT + "/code/image/alt";
    public static final String CODE_INFO = ROOT + "/code/info";
    public static final String CODE_RESULT = ROOT + "/code/result";
    public static final String COLLECT_LIST = ROOT + "/collect/list";
    public static final String COLLEGE_GOLD_MSG = ROOT + "/college/gold/msg";
    public static final String COLLEGE_MAJOR_STAT = ROOT + "/college/major/stat";
    public static final String COLLEGE_TIAOJI = ROOT + "/college/tiaoji";
    /**
     * COMMENT_ONE_LIST is "/comment/one/list", and ONE_COMMENT_LIST further down is
     * "/one/comment/list"; the words are the same but the paths differ.
     */
    public static final String COMMENT_ONE_LIST = ROOT + "/comment/one/list";
    public static final String COMMENT_ONE_URL = ROOT + "/comment/one";
    public static final String COMMENT_REPLY = ROOT + "/comment/reply";
    public static final String COMMENT_REPLY_LIST = ROOT + "/comment/reply/list";
    public static final String COMMENT_TWO_LIST = ROOT + "/comment/two/list";
    /**
     * COMMENT_TWO_URL drops its URL word and is "/comment/two", which is a prefix of
     * COMMENT_TWO_LIST's "/comment/two/list".
     */
    public static final String COMMENT_TWO_URL = ROOT + "/comment/two";
    public static final String COMMON_BATCH = ROOT + "/common/batch";
    public static final String COMMON_ENROLLS = ROOT + "/common/enrolls";
    public static final String COMMON_JSON = ROOT + "/common/json";
    public static final String COMMON_LIST_UNIV = ROOT + "/common/list/univ";
    public static final String COMMON_PICI_LIST = ROOT + "/common/pici/list";
    public static final String COMMON_RECRUITS = ROOT + "/common/recruits";
    public static final String COMMON_RECRUITS_PICI = ROOT + "/common/recruits/pici";
    public static final String CONCERN_TEACHER = ROOT + "/concern/teacher";
    public static final String CONFIG = ROOT + "/config";
    /**
     * The ten CONSULT_CHAT_ constants share "/consult/chat/". This first one keeps its URL word as
     * the last segment, "/consult/chat/audio/url", so a path cannot be read off a name by dropping
     * a trailing URL.
     */
    public static final String CONSULT_CHAT_AUDIO_URL = ROOT + "/consult/chat/audio/url";
    public static final String CONSULT_CHAT_CODE = ROOT + "/consult/chat/code";
    public static final String CONSULT_CHAT_END = ROOT + "/consult/chat/end";
    public static final String CONSULT_CHAT_LIST = ROOT + "/consult/chat/list";
    public static final String CONSULT_CHAT_RATE = ROOT + "/consult/chat/rate";
    public static final String CONSULT_CHAT_READ = ROOT + "/consult/chat/read";
    public static final String CONSULT_CHAT_RECORDS = ROOT + "/consult/chat/records";
    public static final String CONSULT_CHAT_SEND = ROOT + "/consult/chat/send";
    public static final String CONSULT_CHAT_UPLOAD_AUDIO = ROOT + "/consult/chat/upload/audio";
    public static final String CONSULT_CHAT_UPLOAD_IMAGE = ROOT + "/consult/chat/upload/image";
    public static final String CONTROL_BATCH = ROOT + "/control/batch";
    public static final String CONTROL_LIST = ROOT + "/control/list";
    public static final String CONTROL_NAMES = ROOT + "/control/names";
    public static final String CONTROL_SHARE = ROOT + "/control/share";
    public static final String CONTROL_YEAR = ROOT + "/control/year";
    public static final String COUNSELORS = ROOT + "/counselors";
    public static final String COUPON_COUNT = ROOT + "/coupon/count";
    public static final String CREATE_FORM = ROOT + "/create/form";
    /**
     * The three CUCC_ constants share "/cucc/", and SMS_CODE_CUCC below puts "cucc" last instead.
     */
    public static final String CUCC_PHONE_VERIFY = ROOT + "/cucc/phone/verify";
    public static final String CUCC_VERIFY_CODE = ROOT + "/cucc/verify/code";
    public static final String CUCC_VERIFY_RESULT = ROOT + "/cucc/verify/result";
    /**
     * The DELETE_ constants are separate "/delete/..." paths; none takes an id in the path, so any
     * id has to travel as a request parameter.
     */
    public static final String DELETE_BY_ID = ROOT + "/delete/by/id";
    public static final String DELETE_CAREER_ITEM = ROOT + "/delete/career/item";
    public static final String DELETE_DYNAMIC = ROOT + "/delete/dynamic";
    public static final String DELETE_FORM_ITEM = ROOT + "/delete/form/item";
    public static final String DELETE_INTENT_SUBJECT = ROOT + "/delete/intent/subject";
    public static final String DELETE_POST = ROOT + "/delete/post";
    public static final String DEV_FLAG = ROOT + "/dev/flag";
    public static final String DISCOUNT = ROOT + "/discount";
    public static final String DYNAMIC_COMMENT = ROOT + "/dynamic/comment";
    public static final String DYNAMIC_MARK = ROOT + "/dynamic/mark";
    /**
     * EMPLOYMENT_REPORT, "/employment/report", is a different address from the one
     * getEmploymentReportUrl builds on EMPLOYMENT_URL.
     */
    public static final String EMPLOYMENT_REPORT = ROOT + "/employment/report";
    /**
     * getEmploymentReportUrl adds an id query parameter to this address, so changing it changes
     * every employment report page.
     */
    public static final String EMPLOYMENT_URL = ROOT + "/employment";
    public static final String ENJOY_COLLEGE = ROOT + "/enjoy/college";
    public static final String ENJOY_COLLEGE_ALL = ROOT + "/enjoy/college/all";
    public static final String ENJOY_MAJOR = ROOT + "/enjoy/major";
    public static final String ENJOY_MAJOR_ALL = ROOT + "/enjoy/major/all";
    public static final String ENJOY_PROVINCE = ROOT + "/enjoy/province";
    public static final String ENJOY_TYPE = ROOT + "/enjoy/type";
    public static final String ENROLL_TYPE = ROOT + "/enroll/type";
    public static final String ENROLL_TYPE_IDS = ROOT + "/enroll/type/ids";
    public static final String ENROLL_TYPE_MAJOR_SCORE = ROOT + "/enroll/type/major/score";
    /**
     * Most EXAM_ names end in URL and drop it from the path, for example EXAM_COLLECT_URL is
     * "/exam/collect". EXAM_OLD_LIST, EXAM_PERSONAL and EXAM_PROPERTY have no URL word.
     */
    public static final String EXAM_CANCEL_COLLECT_URL = ROOT + "/exam/cancel/collect";
    public static final String EXAM_COLLECT_URL = ROOT + "/exam/collect";
    public static final String EXAM_ERROR_LIST_URL = ROOT + "/exam/error/list";
    public static final String EXAM_LIKE_URL = ROOT + "/exam/like";
    public static final String EXAM_OLD_LIST = ROOT + "/exam/old/list";
    public static final String EXAM_PERSONAL = ROOT + "/exam/personal";
    public static final String EXAM_PRACTICE_LIST_URL = ROOT + "/exam/practice/list";
    public static final String EXAM_PRACTICE_MARK_URL = ROOT + "/exam/practice/mark";
    public static final String EXAM_PRACTICE_RECORD_URL = ROOT + "/exam/practice/record";
    public static final String EXAM_PRACTICE_URL = ROOT + "/exam/practice";
    public static final String EXAM_PROPERTY = ROOT + "/exam/property";
    public static final String EXAM_QUERY_URL = ROOT + "/exam/query";
    public static final String EXAM_RECOMMEND_LIST_URL = ROOT + "/exam/recommend/list";
    public static final String EXAM_VIDEO_LIST_URL = ROOT + "/exam/video/list";
    public static final String EXPERTS = ROOT + "/experts";
    public static final String EXPERTS_BY_LEVEL = ROOT + "/experts/by/level";
    public static final String EXPERT_DETAIL = ROOT + "/expert/detail";
    public static final String EXPERT_LIST = ROOT + "/expert/list";
    public static final String EXPLAIN = ROOT + "/explain";
    /**
     * Fa is the one-segment path "/fa"; Ga, Ha, Ia, Ja, La, Ma, Na and Oa follow the same form
     * with their own names in lower case.
     */
    public static final String Fa = ROOT + "/fa";
    public static final String FEEDBACK = ROOT + "/feedback";
    public static final String FEEDBACK_SUBMIT = ROOT + "/feedback/submit";
    public static final String FEN = ROOT + "/fen";
    /**
     * FIND_CLOCK_IN_DYNAMIC_DETAIL turns each underscore into a slash, so CLOCK_IN becomes two
     * segments: ROOT + "/find/clock/in/dynamic/detail".
     */
    public static final String FIND_CLOCK_IN_DYNAMIC_DETAIL = ROOT + "/find/clock/in/dynamic/detail";
    public static final String FIND_CLOCK_IN_LIST = ROOT + "/find/clock/in/list";
    public static final String FIND_CLOCK_IN_PAGE = ROOT + "/find/clock/in/page";
    public static final String FIND_COMMENT = ROOT + "/find/comment";
    public static final String FIND_COMMENT_LIST = ROOT + "/find/comment/list";
    public static final String FIND_DAILY_TASK = ROOT + "/find/daily/task";
    public static final String FIND_DYNAMICS_ID = ROOT + "/find/dynamics/id";
    public static final String FIND_DYNAMIC_BY_TYPE = ROOT + "/find/dynamic/by/type";
    public static final String FIND_DYNAMIC_DETAIL = ROOT + "/find/dynamic/detail";
    public static final String FIND_DYNAMIC_LIST = ROOT + "/find/dynamic/list";
    public static final String FIND_DYNAMIC_POST = ROOT + "/find/dynamic/post";
    public static final String FIND_EMOTE = ROOT + "/find/emote";
    public static final String FIND_FOLLOW = ROOT + "/find/follow";
    public static final String FIND_ID_NAME_LIST = ROOT + "/find/id/name/list";
    public static final String FIND_INFORM = ROOT + "/find/inform";
    public static final String FIND_INFORM_REASONS = ROOT + "/find/inform/reasons";
    public static final String FIND_IS_JOIN_CLOCK_IN = ROOT + "/find/is/join/clock/in";
    public static final String FIND_MEMBER_INFO = ROOT + "/find/member/info";
    public static final String FIND_PERMISSION = ROOT + "/find/permission";
    public static final String FIND_PERSON_INFO_STAT = ROOT + "/find/person/info/stat";
    public static final String FIND_POST_ID = ROOT + "/find/post/id";
    public static final String FIND_PRO_CITY = ROOT + "/find/pro/city";
    public static final String FIND_REPLY_LIST = ROOT + "/find/reply/list";
    public static final String FIND_SCHOOL = ROOT + "/find/school";
    public static final String FIND_SHARE = ROOT + "/find/share";
    public static final String FIND_STEP_DATA = ROOT + "/find/step/data";
    public static final String FIND_TASK = ROOT + "/find/task";
    public static final String FIND_TOPIC_DETAIL = ROOT + "/find/topic/detail";
    public static final String FIND_TOPIC_DETAIL_LIST = ROOT + "/find/topic/detail/list";
    public static final String FIND_TOPIC_ID = ROOT + "/find/topic/id";
    public static final String FIND_TOPIC_LIST = ROOT + "/find/topic/list";
    /**
     * FOCUS_MESSAGES_NEW and FOCUS_MESSAGES_OLD differ only in their last segment, and
     * FOCUS_MSG_LIST uses "msg" rather than "messages".
     */
    public static final String FOCUS_MESSAGES_NEW = ROOT + "/focus/messages/new";
    public static final String FOCUS_MESSAGES_OLD = ROOT + "/focus/messages/old";
    public static final String FOCUS_MSG_LIST = ROOT + "/focus/msg/list";
    public static final String FORM_ADJUST = ROOT + "/form/adjust";
    public static final String FORM_CITY_LIST = ROOT + "/form/city/list";
    /**
     * FORM_FILE_DOWNLOAD_URL drops the URL word: "/form/file/download".
     */
    public static final String FORM_FILE_DOWNLOAD_URL = ROOT + "/form/file/download";
    public static final String FORM_IDS = ROOT + "/form/ids";
    public static final String FORM_ID_TYPE = ROOT + "/form/id/type";
    public static final String FORM_INFO = ROOT + "/form/info";
    public static final String FORM_INFO_BY_GRADE = ROOT + "/form/info/by/grade";
    public static final String FORM_ITEM_ISTJ = ROOT + "/form/item/istj";
    public static final String FORM_ITEM_STATUS = ROOT + "/form/item/status";
    public static final String FORM_SORT = ROOT + "/form/sort";
    public static final String Ga = ROOT + "/ga";
    public static final String GRADE_AND_YEAR_LIST = ROOT + "/grade/and/year/list";
    public static final String GRADE_INFO = ROOT + "/grade/info";
    public static final String GRADE_LIST = ROOT + "/grade/list";
    public static final String GRADE_RANK = ROOT + "/grade/rank";
    public static final String GRADE_RANK_OPEN = ROOT + "/grade/rank/open";
    public static final String GRADE_REMAIN_NUM = ROOT + "/grade/remain/num";
    public static final String GUIDE_LIST = ROOT + "/guide/list";
    public static final String Ha = ROOT + "/ha";
    public static final String HEAD_UPLOAD = ROOT + "/head/upload";
    /**
     * Camel-case names split at each capital: homeNewsUrl is "/home/news", without the Url word.
     */
    public static final String homeNewsUrl = ROOT + "/home/news";
    public static final String HOME_INFO = ROOT + "/home/info";
    public static final String HOME_PAGE = ROOT + "/home/page";
    public static final String HOT_PROVINCE = ROOT + "/hot/province";
    public static final String HT_EXPERTS = ROOT + "/ht/experts";
    public static final String Ia = ROOT + "/ia";
    public static final String ID_NAME_PROV = ROOT + "/id/name/prov";
    public static final String INFO = ROOT + "/info";
    public static final String INFO_ID = ROOT + "/info/id";
    public static final String INTENT_SUBJECT = ROOT + "/intent/subject";
    public static final String INTERACT_MHSS = ROOT + "/interact/mhss";
    public static final String INTERACT_TIPS = ROOT + "/interact/tips";
    public static final String ISTJ_STATUS = ROOT + "/istj/status";
    public static final String Ja = ROOT + "/ja";
    /**
     * JSON_STR is "/json/str" and JSON_STR_ALT is "/json/str/alt".
     */
    public static final String JSON_STR = ROOT + "/json/str";
    public static final String JSON_STR_ALT = ROOT + "/json/str/alt";
    public static final String JOB_COLLECT = ROOT + "/job/collect";
    public static final String JOB_DETAIL = ROOT + "/job/detail";
    public static final String JOB_LIST = ROOT + "/job/list";
    public static final String JOB_SEARCH = ROOT + "/job/search";
    public static final String KF = ROOT + "/kf";
    public static final String KQ_ARR = ROOT + "/kq/arr";
    public static final String KQ_STRING_LIST = ROOT + "/kq/string/list";
    public static final String KQ_VOID = ROOT + "/kq/void";
    public static final String KQ_YEAR_LIST = ROOT + "/kq/year/list";
    public static final String La = ROOT + "/la";
    /**
     * The thirty LIVE_ constants, from LIVE_BANNERS to LIVE_USER_SHARE_INFO, all sit under
     * "/live/". LIVE_SHARE's "/live/share" is a prefix of LIVE_SHARE_INFO's "/live/share/info".
     */
    public static final String LIVE_BANNERS = ROOT + "/live/banners";
    public static final String LIVE_CHAT_MESSAGES = ROOT + "/live/chat/messages";
    public static final String LIVE_CHAT_RECORDS = ROOT + "/live/chat/records";
    public static final String LIVE_CLASSROOM_ACCESS_KEY = ROOT + "/live/classroom/access/key";
    public static final String LIVE_CLASSROOM_ENTRY_KEY = ROOT + "/live/classroom/entry/key";
    public static final String LIVE_CLASSROOM_LESSONS = ROOT + "/live/classroom/lessons";
    public static final String LIVE_CLASSROOM_TEACHER_INFO = ROOT + "/live/classroom/teacher/info";
    public static final String LIVE_COLUMNS = ROOT + "/live/columns";
    public static final String LIVE_COLUMN_COURSES = ROOT + "/live/column/courses";
    public static final String LIVE_COURSES = ROOT + "/live/courses";
    public static final String LIVE_COURSE_WATCHED = ROOT + "/live/course/watched";
    public static final String LIVE_LEAVE_CLASSROOM = ROOT + "/live/leave/classroom";
    public static final String LIVE_LESSON_IM = ROOT + "/live/lesson/im";
    public static final String LIVE_MY_ATTENTION = ROOT + "/live/my/attention";
    public static final String LIVE_QUIT_CHAT_GROUP = ROOT + "/live/quit/chat/group";
    public static final String LIVE_RECOMMEND_LESSONS = ROOT + "/live/recommend/lessons";
    public static final String LIVE_REMOVE_COURSE_MARK = ROOT + "/live/remove/course/mark";
    public static final String LIVE_REMOVE_COURSE_RECORD = ROOT + "/live/remove/course/record";
    public static final String LIVE_SEND_PRIVATE_MESSAGE = ROOT + "/live/send/private/message";
    public static final String LIVE_SET_COURSE_TYPE = ROOT + "/live/set/course/type";
    public static final String LIVE_SHARE = ROOT + "/live/share";
    public static final String LIVE_SHARE_INFO = ROOT + "/live/share/info";
    public static final String LIVE_TARGET_COURSE_COUNTS = ROOT + "/live/target/course/counts";
    public static final String LIVE_TEACHER_ATTENTION = ROOT + "/live/teacher/attention";
    public static final String LIVE_TEACHER_DETAIL = ROOT + "/live/teacher/detail";
    public static final String LIVE_TEACHER_FOLLOW_STATE = ROOT + "/live/teacher/follow/state";
    public static final String LIVE_TICKET = ROOT + "/live/ticket";
    public static final String LIVE_UPDATE_TARGET_COURSE_TYPE = ROOT + "/live/update/target/course/type";
    public static final String LIVE_UPLOAD_CHAT_FILE = ROOT + "/live/upload/chat/file";
    public static final String LIVE_USER_SHARE_INFO = ROOT + "/live/user/share/info";
    /**
     * The login addresses vary in form: LOGIN_BY_PWD is "/login/by/pwd", while BIND_LOGIN,
     * QUICK_LOGIN and LOGOUT sit under other first segments.
     */
    public static final String LOGIN_BY_PWD = ROOT + "/login/by/pwd";
    public static final String LOGIN_HJY_GX = ROOT + "/login/hjy/gx";
    public static final String LOGIN_HJY_SD = ROOT + "/login/hjy/sd";
    public static final String LOGIN_THIRD = ROOT + "/login/third";
    public static final String LOGOUT = ROOT + "/logout";
    public static final String Ma = ROOT + "/ma";
    /**
     * MAJORS_ names begin with "/majors/" and MAJOR_ names with "/major/". MAJORS_BY_COLLEGE and
     * MAJOR_LIST therefore share no path prefix.
     */
    public static final String MAJORS_BY_CID = ROOT + "/majors/by/cid";
    public static final String MAJORS_BY_COLLEGE = ROOT + "/majors/by/college";
    public static final String MAJORS_BY_GROUP_WITH_MARK = ROOT + "/majors/by/group/with/mark";
    public static final String MAJORS_BY_SUBJECTS = ROOT + "/majors/by/subjects";
    public static final String MAJORS_BY_TYPE_ID = ROOT + "/majors/by/type/id";
    public static final String MAJOR_CODE_STATUS = ROOT + "/major/code/status";
    public static final String MAJOR_DETAILS = ROOT + "/major/details";
    public static final String MAJOR_EXTRA = ROOT + "/major/extra";
    public static final String MAJOR_EXTRA_SIMPLE = ROOT + "/major/extra/simple";
    public static final String MAJOR_GROUP_KQ_MAJOR_LIST = ROOT + "/major/group/kq/major/list";
    public static final String MAJOR_INTRO = ROOT + "/major/intro";
    public static final String MAJOR_INTRO_SIMPLE = ROOT + "/major/intro/simple";
    public static final String MAJOR_LIST = ROOT + "/major/list";
    public static final String MAJOR_LIST_ALT = ROOT + "/major/list/alt";
    public static final String MAJOR_LIST_BY_CID_PAGE = ROOT + "/major/list/by/cid/page";
    public static final String MAJOR_LIST_BY_GROUP = ROOT + "/major/list/by/group";
    public static final String MAJOR_LIST_BY_SUBJECTS = ROOT + "/major/list/by/subjects";
    /**
     * MAJOR_LIST_BY_ZY is "/major/list/by/zy", a sibling of the other "/major/list/by/" paths.
     */
    public static final String MAJOR_LIST_BY_ZY = ROOT + "/major/list/by/zy";
    public static final String MAJOR_LIST_INFO = ROOT + "/major/list/info";
    public static final String MAJOR_NAME_PAGE = ROOT + "/major/name/page";
    public static final String MAJOR_RECOMMEND = ROOT + "/major/recommend";
    public static final String MAJOR_SCORES = ROOT + "/major/scores";
    public static final String MAJOR_SCORE_LIST = ROOT + "/major/score/list";
    public static final String MAJOR_SCORE_LIST_POST = ROOT + "/major/score/list/post";
    public static final String MAJOR_SCORE_SH = ROOT + "/major/score/sh";
    public static final String MAJOR_SCORE_XGK = ROOT + "/major/score/xgk";
    public static final String MAJOR_TYPES = ROOT + "/major/types";
    public static final String MAP = ROOT + "/map";
    public static final String MARK_LIST_OF_MAJOR = ROOT + "/mark/list/of/major";
    public static final String MARK_LIST_OF_PLAN = ROOT + "/mark/list/of/plan";
    public static final String MATCH_MAJOR_GROUP = ROOT + "/match/major/group";
    public static final String MATCH_NORMAL = ROOT + "/match/normal";
    public static final String MATCH_REMIND = ROOT + "/match/remind";
    public static final String MATCH_SPECIAL = ROOT + "/match/special";
    public static final String MEMBER_ALERT = ROOT + "/member/alert";
    public static final String MEMBER_COUPONS = ROOT + "/member/coupons";
    public static final String MEMBER_NEW = ROOT + "/member/new";
    public static final String MG_SCHOOL_SEARCH = ROOT + "/mg/school/search";
    public static final String MSG_COUNT = ROOT + "/msg/count";
    public static final String MSG_FIND = ROOT + "/msg/find";
    public static final String MSG_FIND_LIST = ROOT + "/msg/find/list";
    public static final String MSG_FIND_TYPES = ROOT + "/msg/find/types";
    /**
     * The digit in these four names is the last segment: MSG_LIST_TYPE_3 is "/msg/list/type/3".
     */
    public static final String MSG_LIST_TYPE_1 = ROOT + "/msg/list/type/1";
    public static final String MSG_LIST_TYPE_2 = ROOT + "/msg/list/type/2";
    public static final String MSG_LIST_TYPE_3 = ROOT + "/msg/list/type/3";
    public static final String MSG_LIST_TYPE_4 = ROOT + "/msg/list/type/4";
    public static final String MSG_TEXT = ROOT + "/msg/text";
    public static final String MSG_TYPE_POST = ROOT + "/msg/type/post";
    public static final String MSG_TYPE_SEND = ROOT + "/msg/type/send";
    public static final String MY_COURSES = ROOT + "/my/courses";
    public static final String MY_SUBJECT = ROOT + "/my/subject";
    public static final String Na = ROOT + "/na";
    /**
     * NATURE_SUBMIT_ANSWERS_URL ("/nature/submit/answers") and NATURE_SUBMIT_ANSWER_URL
     * ("/nature/submit/answer") differ by one letter, so the two are easy to swap.
     */
    public static final String NATURE_RESULT_DETAIL_URL = ROOT + "/nature/result/detail";
    public static final String NATURE_RESULT_URL = ROOT + "/nature/result";
    public static final String NATURE_SUBMIT_ANSWERS_URL = ROOT + "/nature/submit/answers";
    public static final String NATURE_SUBMIT_ANSWER_URL = ROOT + "/nature/submit/answer";
    public static final String NATURE_SUBMIT_ID_URL = ROOT + "/nature/submit/id";
    /**
     * Like homeNewsUrl, these three camel-case names drop Url: newsDetailUrl is "/news/detail".
     */
    public static final String newsBannerUrl = ROOT + "/news/banner";
    public static final String newsDetailUrl = ROOT + "/news/detail";
    public static final String newsListUrl = ROOT + "/news/list";
    public static final String NICKNAME = ROOT + "/nickname";
    public static final String NO_ARG_POST = ROOT + "/no/arg/post";
    public static final String Oa = ROOT + "/oa";
    public static final String OLD_EXAM_BROWSE_URL = ROOT + "/old/exam/browse";
    public static final String OLD_EXAM_FILE_URL = ROOT + "/old/exam/file";
    public static final String OLD_EXAM_LIST_BY_USER_URL = ROOT + "/old/exam/list/by/user";
    public static final String OLD_EXAM_LIST_URL = ROOT + "/old/exam/list";
    public static final String ONE_COMMENT_LIST = ROOT + "/one/comment/list";
    public static final String OPERATE_MIN_CATEGORY = ROOT + "/operate/min/category";
    public static final String ORDER_LIST = ROOT + "/order/list";
    public static final String PASS_DATA = ROOT + "/pass/data";
    public static final String PC_COMMON = ROOT + "/pc/common";
    public static final String PHONE_PASSWORD = ROOT + "/phone/password";
    public static final String PICI_LIST = ROOT + "/pici/list";
    public static final String PICI_STRING = ROOT + "/pici/string";
    /**
     * POST_CODE_A and POST_CODE_B end in the one-letter segments "/a" and "/b".
     */
    public static final String POST_CODE_A = ROOT + "/post/code/a";
    public static final String POST_CODE_B = ROOT + "/post/code/b";
    public static final String POST_DYNAMIC_WITH_PARAMS = ROOT + "/post/dynamic/with/params";
    public static final String POST_ID_TYPE = ROOT + "/post/id/type";
    /**
     * The _ALT variants of POST_ID_TYPE, POST_ID_UID_TYPE and POST_UIDS each add "/alt" to their
     * base path.
     */
    public static final String POST_ID_TYPE_ALT = ROOT + "/post/id/type/alt";
    public static final String POST_ID_UID_TYPE = ROOT + "/post/id/uid/type";
    public static final String POST_ID_UID_TYPE_ALT = ROOT + "/post/id/uid/type/alt";
    public static final String POST_KQ = ROOT + "/post/kq";
    public static final String POST_UIDS = ROOT + "/post/uids";
    public static final String POST_UIDS_ALT = ROOT + "/post/uids/alt";
    public static final String POST_WITH_PARAMS = ROOT + "/post/with/params";
    public static final String PRACTICE_URL = ROOT + "/practice";
    public static final String PRICE_LIST = ROOT + "/price/list";
    /**
     * PROB_UNIV_URL is "/prob/univ" and PROB_UNIVS is "/prob/univs": the plural decides the
     * address.
     */
    public static final String PROB_CHART = ROOT + "/prob/chart";
    public static final String PROB_COMMON_SELECT = ROOT + "/prob/common/select";
    public static final String PROB_COUNT = ROOT + "/prob/count";
    public static final String PROB_COUNT_BY_TYPE = ROOT + "/prob/count/by/type";
    public static final String PROB_GD_PLAN = ROOT + "/prob/gd/plan";
    public static final String PROB_GD_RANK = ROOT + "/prob/gd/rank";
    public static final String PROB_MAJOR = ROOT + "/prob/major";
    public static final String PROB_MAJOR_GROUP = ROOT + "/prob/major/group";
    public static final String PROB_MAJOR_SPECIAL = ROOT + "/prob/major/special";
    public static final String PROB_PREFETCH = ROOT + "/prob/prefetch";
    public static final String PROB_SPRING_DETAIL = ROOT + "/prob/spring/detail";
    public static final String PROB_UNIVS = ROOT + "/prob/univs";
    public static final String PROB_UNIVS_BY_CIDS = ROOT + "/prob/univs/by/cids";
    public static final String PROB_UNIV_URL = ROOT + "/prob/univ";
    public static final String PROFILE = ROOT + "/profile";
    /**
     * PROFILE_2 is "/profile/2", nested under PROFILE's "/profile".
     */
    public static final String PROFILE_2 = ROOT + "/profile/2";
    public static final String PROVINCES = ROOT + "/provinces";
    public static final String PROVINCE_LIST = ROOT + "/province/list";
    public static final String QQ = ROOT + "/qq";
    public static final String QQ_INFO = ROOT + "/qq/info";
    public static final String QUICK_LOGIN = ROOT + "/quick/login";
    /**
     * The twenty RAISE_ constants all share "/raise/". Most drop a trailing URL word; RAISE_PLAY
     * and RAISE_SUBJECTS have none. RAISE_RECOMMEND_VIDEO_URL is a prefix of
     * RAISE_RECOMMEND_VIDEO_LIST_URL.
     */
    public static final String RAISE_BANNER_URL = ROOT + "/raise/banner";
    public static final String RAISE_BOOK_LIST_URL = ROOT + "/raise/book/list";
    public static final String RAISE_DEGREE_LIST_URL = ROOT + "/raise/degree/list";
    public static final String RAISE_EXAM_URL = ROOT + "/raise/exam";
    public static final String RAISE_EXERCISE_SET_URL = ROOT + "/raise/exercise/set";
    public static final String RAISE_GRADE_LIST_URL = ROOT + "/raise/grade/list";
    public static final String RAISE_KNOWLEDGE_URL = ROOT + "/raise/knowledge";
    public static final String RAISE_MENU_LIST_URL = ROOT + "/raise/menu/list";
    public static final String RAISE_PLAY = ROOT + "/raise/play";
    public static final String RAISE_PRACTICE_INFO_URL = ROOT + "/raise/practice/info";
    public static final String RAISE_PRACTICE_LIST_URL = ROOT + "/raise/practice/list";
    public static final String RAISE_RECOMMEND_VIDEO_LIST_URL = ROOT + "/raise/recommend/video/list";
    public static final String RAISE_RECOMMEND_VIDEO_URL = ROOT + "/raise/recommend/video";
    public static final String RAISE_SUBJECTS = ROOT + "/raise/subjects";
    public static final String RAISE_SUBJECT_LIST_URL = ROOT + "/raise/subject/list";
    public static final String RAISE_TOPIC_TYPE_URL = ROOT + "/raise/topic/type";
    public static final String RAISE_USER_EXERCISE_INFO_URL = ROOT + "/raise/user/exercise/info";
    public static final String RAISE_VIDEO_LIST_URL = ROOT + "/raise/video/list";
    public static final String RAISE_WRONG_LIST_URL = ROOT + "/raise/wrong/list";
    public static final String RAISE_WRONG_SAVE_URL = ROOT + "/raise/wrong/save";
    public static final String RANK_LIST = ROOT + "/rank/list";
    public static final String RAW_STRING = ROOT + "/raw/string";
    public static final String REASON_LIST = ROOT + "/reason/list";
    /**
     * The RECOMMEND_REPORT variants each extend "/recommend/report" with more segments, for
     * example "/recommend/report/by/kf".
     */
    public static final String RECOMMEND_REPORT = ROOT + "/recommend/report";
    public static final String RECOMMEND_REPORT_BY_KF = ROOT + "/recommend/report/by/kf";
    public static final String RECOMMEND_REPORT_BY_MARK = ROOT + "/recommend/report/by/mark";
    public static final String RECOMMEND_REPORT_WITH_MARK = ROOT + "/recommend/report/with/mark";
    public static final String RECOMMEND_USER_LIST = ROOT + "/recommend/user/list";
    public static final String RECRUIT_LIST = ROOT + "/recruit/list";
    public static final String RECRUIT_LIST_GZGZ = ROOT + "/recruit/list/gzgz";
    public static final String REGISTER = ROOT + "/register";
    public static final String REMARK = ROOT + "/remark";
    public static final String REMOVE_COLLEGE = ROOT + "/remove/college";
    public static final String REMOVE_COLLEGE_INTENT = ROOT + "/remove/college/intent";
    public static final String REPORT = ROOT + "/report";
    public static final String REPORT_ALT = ROOT + "/report/alt";
    public static final String REPORT_CONTENT = ROOT + "/report/content";
    public static final String REQUEST_BY_TYPE = ROOT + "/request/by/type";
    public static final String RESET_PWD = ROOT + "/reset/pwd";
    /**
     * All nine RISK_ constants share "/risk/". RISK_UNIVS is a prefix of RISK_UNIVS_BY_SENIOR and
     * RISK_UNIVS_BY_TYPE.
     */
    public static final String RISK_CHECK_REPORT = ROOT + "/risk/check/report";
    public static final String RISK_DETAIL = ROOT + "/risk/detail";
    public static final String RISK_REPORT = ROOT + "/risk/report";
    public static final String RISK_REPORT_WITH_GRADE = ROOT + "/risk/report/with/grade";
    public static final String RISK_SELECT = ROOT + "/risk/select";
    public static final String RISK_UNIVS = ROOT + "/risk/univs";
    public static final String RISK_UNIVS_BY_SENIOR = ROOT + "/risk/univs/by/senior";
    public static final String RISK_UNIVS_BY_TYPE = ROOT + "/risk/univs/by/type";
    public static final String RISK_WITH_MARK = ROOT + "/risk/with/mark";
    public static final String ROLE_DEMAND = ROOT + "/role/demand";
    public static final String SAVE_DETAIL_LIST = ROOT + "/save/detail/list";
    /**
     * Each SAVE_ENJOY_ path mirrors an ENJOY_ path under "/save": ENJOY_COLLEGE_ALL is
     * "/enjoy/college/all" and SAVE_ENJOY_COLLEGE_ALL is "/save/enjoy/college/all".
     */
    public static final String SAVE_ENJOY_COLLEGE = ROOT + "/save/enjoy/college";
    public static final String SAVE_ENJOY_COLLEGE_ALL = ROOT + "/save/enjoy/college/all";
    public static final String SAVE_ENJOY_MAJOR = ROOT + "/save/enjoy/major";
    public static final String SAVE_ENJOY_MAJOR_ALL = ROOT + "/save/enjoy/major/all";
    public static final String SAVE_ENJOY_PROVINCE = ROOT + "/save/enjoy/province";
    public static final String SAVE_FORM_FULL_DETAIL = ROOT + "/save/form/full/detail";
    public static final String SAVE_INTENT_SUBJECTS = ROOT + "/save/intent/subjects";
    public static final String SAVE_ZYB = ROOT + "/save/zyb";
    public static final String SCHOOL_SCORES = ROOT + "/school/scores";
    public static final String SCI_FORM_REASONS = ROOT + "/sci/form/reasons";
    public static final String SCORE_BATCH_LIST = ROOT + "/score/batch/list";
    public static final String SCORE_GK_TYPE = ROOT + "/score/gk/type";
    public static final String SCORE_INFO = ROOT + "/score/info";
    public static final String SCORE_LIST = ROOT + "/score/list";
    public static final String SCORE_RECORD = ROOT + "/score/record";
    public static final String SCORE_RECORD_BY_TYPE = ROOT + "/score/record/by/type";
    public static final String SCORE_SPRING_LIST = ROOT + "/score/spring/list";
    public static final String SEARCH_KW = ROOT + "/search/kw";
    public static final String SEARCH_KW_ALT = ROOT + "/search/kw/alt";
    public static final String SEARCH_MAJORS = ROOT + "/search/majors";
    public static final String SEARCH_MAJOR_NAMES = ROOT + "/search/major/names";
    public static final String SEARCH_ONE_TYPE = ROOT + "/search/one/type";
    public static final String SEARCH_UNIVERSITIES = ROOT + "/search/universities";
    public static final String SEARCH_UNIVERSITIES_WITH_FILTER = ROOT + "/search/universities/with/filter";
    public static final String SEND_JG_ID_URL = ROOT + "/send/jg/id";
    public static final String SENIOR_LIST = ROOT + "/senior/list";
    public static final String SHARE_COMPLETE = ROOT + "/share/complete";
    public static final String SHARE_DATA = ROOT + "/share/data";
    public static final String SHARE_STAT = ROOT + "/share/stat";
    public static final String SIMPLE_VIP_CASES = ROOT + "/simple/vip/cases";
    public static final String SIMPLE_VIP_CASE_DETAIL = ROOT + "/simple/vip/case/detail";
    /**
     * All ten SMS_ constants share "/sms/". SMS_URL_PRIMARY and SMS_URL_SECONDARY keep "url" as a
     * middle segment: "/sms/url/primary".
     */
    public static final String SMS_CODE = ROOT + "/sms/code";
    public static final String SMS_CODE_CUCC = ROOT + "/sms/code/cucc";
    public static final String SMS_CODE_TOKEN = ROOT + "/sms/code/token";
    public static final String SMS_TYPE_BIND = ROOT + "/sms/type/bind";
    public static final String SMS_TYPE_CHANGE = ROOT + "/sms/type/change";
    public static final String SMS_TYPE_FIND = ROOT + "/sms/type/find";
    public static final String SMS_TYPE_REGISTER = ROOT + "/sms/type/register";
    public static final String SMS_TYPE_VERIFY = ROOT + "/sms/type/verify";
    public static final String SMS_URL_PRIMARY = ROOT + "/sms/url/primary";
    public static final String SMS_URL_SECONDARY = ROOT + "/sms/url/secondary";
    public static final String SOURCE_DETAIL = ROOT + "/source/detail";
    public static final String SOURCE_EXAM_ANSWER_DETAIL = ROOT + "/source/exam/answer/detail";
    public static final String SOURCE_EXAM_DETAIL = ROOT + "/source/exam/detail";
    public static final String SOURCE_EXAM_LIST = ROOT + "/source/exam/list";
    public static final String SOURCE_FILE = ROOT + "/source/file";
    public static final String SOURCE_GOLD_PRICE = ROOT + "/source/gold/price";
    public static final String SOURCE_SUBJECT_LIST = ROOT + "/source/subject/list";
    public static final String SOURCE_USER_GOLD = ROOT + "/source/user/gold";
    public static final String SPECIAL_MAJOR_SCORE = ROOT + "/special/major/score";
    public static final String SPECIAL_MAJOR_SCORE_MARK = ROOT + "/special/major/score/mark";
    /**
     * The fourteen SPRING_ constants, from SPRING_BY_KQ to SPRING_UNIV_SEARCH, share "/spring/".
     */
    public static final String SPRING_BY_KQ = ROOT + "/spring/by/kq";
    public static final String SPRING_GRADE = ROOT + "/spring/grade";
    public static final String SPRING_GRADE_LIST = ROOT + "/spring/grade/list";
    public static final String SPRING_GRADE_SUBMIT = ROOT + "/spring/grade/submit";
    public static final String SPRING_HOME = ROOT + "/spring/home";
    public static final String SPRING_MAJOR_SEARCH = ROOT + "/spring/major/search";
    public static final String SPRING_OLD_DATA = ROOT + "/spring/old/data";
    public static final String SPRING_RECRUIT_GROUP = ROOT + "/spring/recruit/group";
    public static final String SPRING_RESULT = ROOT + "/spring/result";
    public static final String SPRING_TYPE_LIST = ROOT + "/spring/type/list";
    public static final String SPRING_TYPE_SEARCH = ROOT + "/spring/type/search";
    public static final String SPRING_UNIV_FILTER = ROOT + "/spring/univ/filter";
    public static final String SPRING_UNIV_HOT = ROOT + "/spring/univ/hot";
    public static final String SPRING_UNIV_SEARCH = ROOT + "/spring/univ/search";
    public static final String SSO_TOKEN = ROOT + "/sso/token";
    public static final String STRING_LIST = ROOT + "/string/list";
    public static final String STRUCT_INFO = ROOT + "/struct/info";
    public static final String STRUCT_INFO_BY_YEAR = ROOT + "/struct/info/by/year";
    public static final String STUDY_RECORD_URL = ROOT + "/study/record";
    public static final String SUBJECT_COMMENT_REPLY_LIST = ROOT + "/subject/comment/reply/list";
    public static final String SUBJECT_DETAIL = ROOT + "/subject/detail";
    public static final String SUBJECT_FORM_INFO = ROOT + "/subject/form/info";
    public static final String SUBJECT_LIST = ROOT + "/subject/list";
    public static final String SUBJECT_RECOMMEND_LIST = ROOT + "/subject/recommend/list";
    public static final String SUBJECT_REVIEWS = ROOT + "/subject/reviews";
    public static final String SUBMIT_FORM_DETAIL = ROOT + "/submit/form/detail";
    public static final String SUBMIT_INTENT_SUBJECTS = ROOT + "/submit/intent/subjects";
    public static final String SUBMIT_KQ = ROOT + "/submit/kq";
    public static final String SUBMIT_MAJOR_INFO = ROOT + "/submit/major/info";
    public static final String SUBMIT_REASON = ROOT + "/submit/reason";
    public static final String SUCCESS_ID = ROOT + "/success/id";
    public static final String SUCCESS_ID_ALT = ROOT + "/success/id/alt";
    public static final String SUPER_SETTING = ROOT + "/super/setting";
    /**
     * The eleven SUPER_SYS_ constants share "/super/sys/"; SUPER_SETTING and SUPER_VIP_PRICE sit
     * directly under "/super/".
     */
    public static final String SUPER_SYS_BASE_INFO = ROOT + "/super/sys/base/info";
    public static final String SUPER_SYS_GRADE_INFO = ROOT + "/super/sys/grade/info";
    public static final String SUPER_SYS_PLAN_INFO = ROOT + "/super/sys/plan/info";
    public static final String SUPER_SYS_POST_FOLDER_ID = ROOT + "/super/sys/post/folder/id";
    public static final String SUPER_SYS_POST_RECORD_ID = ROOT + "/super/sys/post/record/id";
    public static final String SUPER_SYS_SAVE_BASE_INFO = ROOT + "/super/sys/save/base/info";
    public static final String SUPER_SYS_SAVE_GRADE_INFO = ROOT + "/super/sys/save/grade/info";
    public static final String SUPER_SYS_SAVE_IMAGE_JSON = ROOT + "/super/sys/save/image/json";
    public static final String SUPER_SYS_SAVE_PLAN_INFO = ROOT + "/super/sys/save/plan/info";
    public static final String SUPER_SYS_UPLOAD_INFO = ROOT + "/super/sys/upload/info";
    public static final String SUPER_SYS_VOLUNTEER_LIST = ROOT + "/super/sys/volunteer/list";
    public static final String SUPER_VIP_PRICE = ROOT + "/super/vip/price";
    public static final String TARGET_UNIV = ROOT + "/target/univ";
    public static final String TB_STYLES = ROOT + "/tb/styles";
    public static final String TIP = ROOT + "/tip";
    public static final String TOPIC_2 = ROOT + "/topic/2";
    public static final String TOPIC_COMMENT = ROOT + "/topic/comment";
    public static final String TOPIC_DETAIL = ROOT + "/topic/detail";
    public static final String TOPIC_HOT_LIST = ROOT + "/topic/hot/list";
    public static final String TOPIC_RECOMMEND_LIST = ROOT + "/topic/recommend/list";
    public static final String TWO_COMMENT_LIST = ROOT + "/two/comment/list";
    public static final String TYPE_LIST = ROOT + "/type/list";
    /**
     * Four first segments appear among the university addresses: "/universities/", "/university/",
     * "/univs/" and "/univ/". A new path has to match the exact one the server uses.
     */
    public static final String UNIVERSITIES_BY_MAJOR = ROOT + "/universities/by/major";
    public static final String UNIVERSITIES_BY_MAJOR_CODE = ROOT + "/universities/by/major/code";
    public static final String UNIVERSITY_LIST = ROOT + "/university/list";
    public static final String UNIVS_BY_NAV = ROOT + "/univs/by/nav";
    public static final String UNIV_BY_KQ = ROOT + "/univ/by/kq";
    public static final String UNIV_CHECKED = ROOT + "/univ/checked";
    public static final String UNIV_CHECKED_BY_ID = ROOT + "/univ/checked/by/id";
    public static final String UNIV_DETAIL = ROOT + "/univ/detail";
    public static final String UNIV_DETAIL_ALT = ROOT + "/univ/detail/alt";
    public static final String UNIV_ENROLL_SCORE_SPRING = ROOT + "/univ/enroll/score/spring";
    public static final String UNIV_FAMOUS_PEOPLE = ROOT + "/univ/famous/people";
    public static final String UNIV_FAVORITE = ROOT + "/univ/favorite";
    public static final String UNIV_GOLD_MSG = ROOT + "/univ/gold/msg";
    public static final String UNIV_HOT = ROOT + "/univ/hot";
    public static final String UNIV_IMG_LIST = ROOT + "/univ/img/list";
    public static final String UNIV_IMG_LIST_PLAIN = ROOT + "/univ/img/list/plain";
    public static final String UNIV_INFO_BY_KF_WL = ROOT + "/univ/info/by/kf/wl";
    public static final String UNIV_INFO_BY_MARK = ROOT + "/univ/info/by/mark";
    public static final String UNIV_INFO_PAGE = ROOT + "/univ/info/page";
    public static final String UNIV_INFO_PAGE_BY_SELECT = ROOT + "/univ/info/page/by/select";
    /**
     * UNIV_LIST is a prefix of every "/univ/list/..." constant that follows, down to
     * UNIV_LIST_WITH_MARK.
     */
    public static final String UNIV_LIST = ROOT + "/univ/list";
    public static final String UNIV_LIST_ALT = ROOT + "/univ/list/alt";
    public static final String UNIV_LIST_BY_AREA = ROOT + "/univ/list/by/area";
    public static final String UNIV_LIST_BY_CID = ROOT + "/univ/list/by/cid";
    public static final String UNIV_LIST_BY_GL_TYPE = ROOT + "/univ/list/by/gl/type";
    public static final String UNIV_LIST_BY_GRADE = ROOT + "/univ/list/by/grade";
    public static final String UNIV_LIST_BY_KEYWORD = ROOT + "/univ/list/by/keyword";
    public static final String UNIV_LIST_BY_KQ = ROOT + "/univ/list/by/kq";
    public static final String UNIV_LIST_BY_PICI = ROOT + "/univ/list/by/pici";
    public static final String UNIV_LIST_BY_REGION = ROOT + "/univ/list/by/region";
    public static final String UNIV_LIST_BY_SUBJECT = ROOT + "/univ/list/by/subject";
    public static final String UNIV_LIST_BY_TYPE_ID = ROOT + "/univ/list/by/type/id";
    public static final String UNIV_LIST_FILTERED = ROOT + "/univ/list/filtered";
    public static final String UNIV_LIST_NEW = ROOT + "/univ/list/new";
    public static final String UNIV_LIST_PAGED = ROOT + "/univ/list/paged";
    public static final String UNIV_LIST_SECONDARY = ROOT + "/univ/list/secondary";
    public static final String UNIV_LIST_WITH_MARK = ROOT + "/univ/list/with/mark";
    public static final String UNIV_NAV = ROOT + "/univ/nav";
    public static final String UNIV_PAGE = ROOT + "/univ/page";
    public static final String UNIV_PAGE_BY_MARK = ROOT + "/univ/page/by/mark";
    public static final String UNIV_PAGE_WITH_SUBJECTS = ROOT + "/univ/page/with/subjects";
    public static final String UNIV_PK_DETAILS = ROOT + "/univ/pk/details";
    public static final String UNIV_PK_LIST = ROOT + "/univ/pk/list";
    public static final String UNIV_PK_NUM = ROOT + "/univ/pk/num";
    public static final String UNIV_RANK_CUSTOM_LIST = ROOT + "/univ/rank/custom/list";
    public static final String UNIV_RANK_HOT_LIST = ROOT + "/univ/rank/hot/list";
    public static final String UNIV_RANK_LIST = ROOT + "/univ/rank/list";
    public static final String UNIV_SCHOLARSHIPS = ROOT + "/univ/scholarships";
    /**
     * UNIV_SCORES ("/univ/scores") and UNIV_SCORE_LIST ("/univ/score/list") use different words,
     * so they do not share a "/univ/scores" prefix.
     */
    public static final String UNIV_SCORES = ROOT + "/univ/scores";
    public static final String UNIV_SCORES_NEW = ROOT + "/univ/scores/new";
    public static final String UNIV_SCORES_POST = ROOT + "/univ/scores/post";
    public static final String UNIV_SCORE_LIST = ROOT + "/univ/score/list";
    public static final String UNIV_SCORE_LIST_BY_MODE = ROOT + "/univ/score/list/by/mode";
    public static final String UNIV_SCORE_PAGE = ROOT + "/univ/score/page";
    public static final String UNIV_SEARCH = ROOT + "/univ/search";
    public static final String UNIV_SEARCH_ALT = ROOT + "/univ/search/alt";
    public static final String UNIV_SEARCH_BY_KEY = ROOT + "/univ/search/by/key";
    public static final String UNIV_SEARCH_BY_KEYWORD = ROOT + "/univ/search/by/keyword";
    public static final String UNIV_SPECIAL_LIST = ROOT + "/univ/special/list";
    public static final String UNIV_SPECIAL_LIST_ALT = ROOT + "/univ/special/list/alt";
    public static final String UNIV_STATUS = ROOT + "/univ/status";
    public static final String UNIV_SUBJECT_TYPES = ROOT + "/univ/subject/types";
    public static final String UNIV_YEARS = ROOT + "/univ/years";
    /**
     * The UPDATE_ constants sit under "/update/". UPDATE_RECOMMEND_LIST is a prefix of
     * UPDATE_RECOMMEND_LIST_BY_USER.
     */
    public static final String UPDATE_CAREER_TYPE = ROOT + "/update/career/type";
    public static final String UPDATE_COLLEGE_NAME = ROOT + "/update/college/name";
    public static final String UPDATE_DETAIL = ROOT + "/update/detail";
    public static final String UPDATE_FOLLOW_LIST = ROOT + "/update/follow/list";
    public static final String UPDATE_FORM_SORTS = ROOT + "/update/form/sorts";
    public static final String UPDATE_FORM_TYPE = ROOT + "/update/form/type";
    public static final String UPDATE_GOAL_ORDER = ROOT + "/update/goal/order";
    public static final String UPDATE_PROFILE = ROOT + "/update/profile";
    public static final String UPDATE_RECOMMEND_LIST = ROOT + "/update/recommend/list";
    public static final String UPDATE_RECOMMEND_LIST_BY_USER = ROOT + "/update/recommend/list/by/user";
    public static final String UPDATE_SQUARE = ROOT + "/update/square";
    public static final String UPDATE_USER_LIST = ROOT + "/update/user/list";
    public static final String UPDATE_WL = ROOT + "/update/wl";
    public static final String UPLOAD_TOKEN = ROOT + "/upload/token";
    /**
     * A leading URL word is dropped too: URL_FORM_STRUCT is "/form/struct", so it sits beside the
     * FORM_ paths and not under a "/url/" segment.
     */
    public static final String URL_FORM_STRUCT = ROOT + "/form/struct";
    /**
     * URL_KQ_FORM_DETAIL, URL_KQ_FORM_INFO and URL_KQ_FORM_SUMMARY share "/kq/form/", which is
     * also the root of no other constant.
     */
    public static final String URL_KQ_FORM_DETAIL = ROOT + "/kq/form/detail";
    public static final String URL_KQ_FORM_INFO = ROOT + "/kq/form/info";
    public static final String URL_KQ_FORM_SUMMARY = ROOT + "/kq/form/summary";
    public static final String URL_KQ_STATE = ROOT + "/kq/state";
    public static final String URL_QUERY_KQ_FORM = ROOT + "/query/kq/form";
    public static final String URL_REPORT_LIST = ROOT + "/report/list";
    public static final String URL_REPORT_PAGE = ROOT + "/report/page";
    public static final String URL_SAVE_RANK_FORM = ROOT + "/save/rank/form";
    public static final String URL_SAVE_RISK_FORM = ROOT + "/save/risk/form";
    public static final String URL_SET_PWD = ROOT + "/set/pwd";
    public static final String URL_SUBMIT_RISK_FORM = ROOT + "/submit/risk/form";
    public static final String URL_UPDATE_RISK_FORM = ROOT + "/update/risk/form";
    /**
     * The USER_ constants share "/user/". USER_SCORE_RANGE is a prefix of USER_SCORE_RANGE_BY_KQ.
     */
    public static final String USER_COURSE_LIST = ROOT + "/user/course/list";
    public static final String USER_GRADE_INFO = ROOT + "/user/grade/info";
    public static final String USER_GRADE_SUBMIT = ROOT + "/user/grade/submit";
    public static final String USER_GRADE_YEAR = ROOT + "/user/grade/year";
    public static final String USER_JSON = ROOT + "/user/json";
    public static final String USER_OLD_EXAM_LIST_URL = ROOT + "/user/old/exam/list";
    public static final String USER_PRACTICE_HISTORY_URL = ROOT + "/user/practice/history";
    public static final String USER_PRACTICE_LIST_URL = ROOT + "/user/practice/list";
    public static final String USER_PROFILE = ROOT + "/user/profile";
    public static final String USER_RANKING_SUBMIT = ROOT + "/user/ranking/submit";
    public static final String USER_SCORE_RANGE = ROOT + "/user/score/range";
    public static final String USER_SCORE_RANGE_BY_KQ = ROOT + "/user/score/range/by/kq";
    public static final String USER_SUBJECT_SUBMIT = ROOT + "/user/subject/submit";
    public static final String USER_VIDEO_DETAIL_LIST_URL = ROOT + "/user/video/detail/list";
    public static final String USER_VIDEO_LIST_URL = ROOT + "/user/video/list";
    /**
     * The three VCODE_ paths share "/vcode/", while VERIFY_CODE and VERIFY_CODE_TOKEN sit under
     * "/verify/".
     */
    public static final String VCODE_CHECK = ROOT + "/vcode/check";
    public static final String VCODE_RESULT = ROOT + "/vcode/result";
    public static final String VCODE_SEND = ROOT + "/vcode/send";
    public static final String VERIFY_CODE = ROOT + "/verify/code";
    public static final String VERIFY_CODE_TOKEN = ROOT + "/verify/code/token";
    public static final String VERIFY_OLD_PHONE = ROOT + "/verify/old/phone";
    public static final String VERIFY_PHONE = ROOT + "/verify/phone";
    /**
     * Every VIDEO_ name here ends in URL, which the path drops: VIDEO_COMMENT_REPLY_URL is
     * "/video/comment/reply".
     */
    public static final String VIDEO_COMMENT_REPLY_URL = ROOT + "/video/comment/reply";
    public static final String VIDEO_COMMENT_TWO_URL = ROOT + "/video/comment/two";
    public static final String VIDEO_COMMENT_URL = ROOT + "/video/comment";
    public static final String VIDEO_COUNT_URL = ROOT + "/video/count";
    public static final String VIDEO_DELETE_URL = ROOT + "/video/delete";
    public static final String VIDEO_DETAIL_LIST_URL = ROOT + "/video/detail/list";
    public static final String VIDEO_PLAY_URL = ROOT + "/video/play";
    public static final String VIDEO_PROGRESS_URL = ROOT + "/video/progress";
    public static final String VIDEO_STATUS_URL = ROOT + "/video/status";
    public static final String VIDEO_TOKEN_URL = ROOT + "/video/token";
    public static final String VIDEO_WATCH_RECORD_URL = ROOT + "/video/watch/record";
    public static final String VIP_ACTIVITY_LIST = ROOT + "/vip/activity/list";
    public static final String VIP_CATEGORY = ROOT + "/vip/category";
    public static final String VIP_CONDITION = ROOT + "/vip/condition";
    public static final String VIP_CONDITION_BY_CATEGORY = ROOT + "/vip/condition/by/category";
    /**
     * VIP_CONDITION_URL keeps its URL word, "/vip/condition/url", unlike VIDEO_PLAY_URL's
     * "/video/play". It is also a sibling of VIP_CONDITION_BY_CATEGORY under "/vip/condition/".
     */
    public static final String VIP_CONDITION_URL = ROOT + "/vip/condition/url";
    public static final String VIP_LIST_BY_CATEGORY = ROOT + "/vip/list/by/category";
    public static final String VIP_NUM_STAT = ROOT + "/vip/num/stat";
    public static final String VIP_OPEN_ALL_INFO = ROOT + "/vip/open/all/info";
    public static final String VIP_ORDER = ROOT + "/vip/order";
    public static final String VIP_ORDER_ALT = ROOT + "/vip/order/alt";
    public static final String VIP_PAY_CANCEL = ROOT + "/vip/pay/cancel";
    public static final String VIP_PAY_INFO = ROOT + "/vip/pay/info";
    public static final String VIP_PAY_ORDER = ROOT + "/vip/pay/order";
    public static final String VIP_QUERY_ORDER = ROOT + "/vip/query/order";
    public static final String VIP_QUESTIONS = ROOT + "/vip/questions";
    public static final String VIP_SERVICE_NOTE = ROOT + "/vip/service/note";
    public static final String VIP_STRING_INFO = ROOT + "/vip/string/info";
    public static final String VIP_SUPER_SETTING = ROOT + "/vip/super/setting";
    public static final String VIP_TEXT_LIST = ROOT + "/vip/text/list";
    public static final String VOLUNTARY_DETAIL = ROOT + "/voluntary/detail";
    public static final String WARN_TIP = ROOT + "/warn/tip";
    /**
     * YEAR ("/year") is a prefix of YEAR_BY_KQ and YEAR_PICI.
     */
    public static final String YEAR = ROOT + "/year";
    public static final String YEAR_BY_KQ = ROOT + "/year/by/kq";
    public static final String YEAR_PICI = ROOT + "/year/pici";
    public static final String YQSQ_INFO = ROOT + "/yqsq/info";
    public static final String ZJ_ENROLL = ROOT + "/zj/enroll";
    public static final String ZJ_UID_SUBMIT = ROOT + "/zj/uid/submit";
    /**
     * ZYID_STATUS is "/zyid/status".
     */
    public static final String ZYID_STATUS = ROOT + "/zyid/status";

    /**
     * ROOT + path, then the key-value pairs as query parameters (encoded; a null value is sent
     * empty).
     */
    static String webUrl(String path, String... keysAndValues) {
        // The path is appended to ROOT as it stands, so it must begin with "/". Every caller in
        // this class passes one that does.
        Uri.Builder builder = Uri.parse(ROOT + path).buildUpon();
        // The pairs are read two at a time, and i + 1 < length drops an unpaired last key. For
        // example, webUrl("/web/x", "a", "1", "b") gives ROOT + "/web/x?a=1", and "b" is lost.
        // With no pairs the result is just ROOT + path.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // A null value becomes "", so the key is still sent as "key=". Uri.Builder
            // percent-encodes both key and value.
            String value = keysAndValues[i + 1];
            builder.appendQueryParameter(keysAndValues[i], value == null ? "" : value);
        }
        // The parameters keep the order of the arguments, so "exam_id" comes before "sso_token" in
        // getExamUrl.
        return builder.build().toString();
    }

    /**
     * url with one more query parameter.
     */
    private static String withParam(String url, String key, String value) {
        // appendQueryParameter adds and does not replace, so a key that is already in url appears
        // twice. A null value becomes an empty one, as in webUrl.
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value == null ? "" : value).build().toString();
    }

    /**
     * A full address: one that starts with http stays as it is, a path gets the server's base
     * address. null and "" stay as they are.
     */
    public static String formatUrl(String url) {
        // Any string that starts with "http", "https" included, is returned unchanged, and so are
        // null and "".
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        // "a/b" and "/a/b" both become ROOT + "/a/b"; the added slash keeps ROOT and the path from
        // running together.
        return ROOT + (url.startsWith("/") ? url : "/" + url);
    }

    /**
     * A page of the web app on the server: ROOT + path.
     */
    public static String buildWebUrl(String path) {
        // Unlike webUrl, this accepts a path with or without a leading slash, or a full http
        // address, because it goes through formatUrl.
        return formatUrl(path);
    }

    /**
     * ROOT + path, with the login token (the "token" header that a login sets on every request)
     * when withLoginToken is set.
     */
    public static String buildWebUrl(String path, boolean withLoginToken) {
        // Without the flag the result is formatUrl(path), the same as the one-argument overload.
        String url = buildWebUrl(path);
        if (!withLoginToken) {
            return url;
        }
        // The token is read from OkGo's common headers each time this runs, so the address carries
        // whatever token is set at call time.
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        // If there are no common headers, or no "token" entry, login_token is sent empty: a null
        // from headersMap.get becomes "" in withParam.
        return appendToken(url, headers == null ? "" : headers.headersMap.get("token"));
    }

    /**
     * url with the user's login token.
     */
    public static String appendToken(String url, String loginToken) {
        // formatUrl runs first, so a relative url gets ROOT in front; an absolute one keeps its
        // own host and gains login_token at the end of its query.
        return withParam(formatUrl(url), "login_token", loginToken);
    }

    /**
     * url with a single-sign-on token.
     */
    public static String buildSsoUrl(String url, String ssoToken) {
        // Built like appendToken but with the key sso_token: formatUrl, then one appended
        // parameter.
        return withParam(formatUrl(url), "sso_token", ssoToken);
    }

    /**
     * The clock-in home page, signed on with ssoToken.
     */
    public static String ssoUrl(String ssoToken) {
        // The single parameter sso_token carries ssoToken; null is sent as an empty value.
        return webUrl("/web/clockin", "sso_token", ssoToken);
    }

    public static String getClockinUrl(String clockinId, String ssoToken) {
        // clockin_id comes before sso_token in the query, following the argument order.
        return webUrl("/web/clockin/detail", "clockin_id", clockinId, "sso_token", ssoToken);
    }

    /**
     * The study-material download page; "" when the user is not logged in.
     */
    public static String getSourceDownloadUrl(String ssoToken) {
        // The page address is returned in every case; a null or empty ssoToken only leaves
        // sso_token empty.
        return webUrl("/web/source/download", "sso_token", ssoToken);
    }

    public static String getExamDownloadUrl(String ssoToken) {
        // The same form as getSourceDownloadUrl, on the path "/web/exam/download".
        return webUrl("/web/exam/download", "sso_token", ssoToken);
    }

    public static String getExamUrl(String examId, String ssoToken) {
        // The two values are sent as exam_id and then sso_token.
        return webUrl("/web/exam", "exam_id", examId, "sso_token", ssoToken);
    }

    /**
     * The report of a finished practice.
     */
    public static String getUrl(String examId, String ssoToken) {
        // The path is "/web/raise/practice/report", with exam_id and sso_token added in that
        // order.
        return webUrl("/web/raise/practice/report", "exam_id", examId, "sso_token", ssoToken);
    }

    public static String wrongReportUrl(String ssoToken) {
        // Only sso_token is added, to "/web/raise/wrong/report".
        return webUrl("/web/raise/wrong/report", "sso_token", ssoToken);
    }

    public static String wrongExerciseUrl(String subjectId, String exerciseId, String exerciseDegree, int errorRate, String grade) {
        // errorRate is the only number here and goes out through String.valueOf, so 35 is sent as
        // error_rate=35. The five values are sent in argument order.
        return webUrl("/web/raise/wrong/exercise", "subject_id", subjectId, "exercise_id", exerciseId,
                "exercise_degree", exerciseDegree, "error_rate", String.valueOf(errorRate), "grade", grade);
    }

    /**
     * A done exercise of a practice.
     */
    public static String buildExerciseUrl(String examId, String exerciseId) {
        // This two-argument overload opens "/web/raise/exercise". The long overload below opens
        // "/web/raise/practice", a different page.
        return webUrl("/web/raise/exercise", "exam_id", examId, "exercise_id", exerciseId);
    }

    /**
     * A practice to do: zeroNumber when the user's exercise number is set to 0, continued when an
     * exam already started goes on.
     */
    public static String buildExerciseUrl(boolean zeroNumber, boolean continued, String examId, String gradeId,
                                          String subjectId, String subjectName, String bookId, String bookName,
                                          String exerciseType, String menuIds, String menuLevel, String menuNames,
                                          String knowledgeIds, String knowledgeNames, String exerciseDegree) {
        // The two flags become "1" or "0", so zeroNumber true with continued false gives
        // zero_number=1&continue=0 ahead of the thirteen string parameters.
        return webUrl("/web/raise/practice", "zero_number", zeroNumber ? "1" : "0", "continue", continued ? "1" : "0",
                "exam_id", examId, "grade_id", gradeId, "subject_id", subjectId, "subject_name", subjectName,
                "book_id", bookId, "book_name", bookName, "exercise_type", exerciseType, "menu_ids", menuIds,
                "menu_level", menuLevel, "menu_names", menuNames, "knowledge_ids", knowledgeIds,
                "knowledge_names", knowledgeNames, "exercise_degree", exerciseDegree);
    }

    /**
     * The player page of a score-raising video.
     */
    public static String buildVideoUrl(String videoId, String videoImg, String videoSource, String videoSourceId,
                                       String videoTime, String videoTitle, String videoType, String videoUrl,
                                       String videoDescribe, String playSum, String likeSum, String knowledgeIds,
                                       String knowledgeNames, String gradeId, String subjectId) {
        // The fifteen values go out in argument order, each under its snake_case key. A null
        // value, such as an unset playSum, is sent empty.
        return webUrl("/web/raise/video", "video_id", videoId, "video_img", videoImg, "video_source", videoSource,
                "video_source_id", videoSourceId, "video_time", videoTime, "video_title", videoTitle,
                "video_type", videoType, "video_url", videoUrl, "video_describe", videoDescribe,
                "play_sum", playSum, "like_sum", likeSum, "knowledge_ids", knowledgeIds,
                "knowledge_names", knowledgeNames, "grade_id", gradeId, "subject_id", subjectId);
    }

    /**
     * The same page, resuming at playDuration; isEnd "1" when it was watched to the end.
     */
    public static String buildVideoUrl(String videoId, String videoImg, String videoSource, String videoSourceId,
                                       String videoTime, String videoTitle, String videoType, String videoUrl,
                                       String videoDescribe, String playSum, String likeSum, String knowledgeIds,
                                       String knowledgeNames, String gradeId, String subjectId, String playDuration,
                                       String isEnd) {
        // This overload builds the fifteen-value address first, so both overloads share one
        // parameter list.
        String url = buildVideoUrl(videoId, videoImg, videoSource, videoSourceId, videoTime, videoTitle, videoType,
                videoUrl, videoDescribe, playSum, likeSum, knowledgeIds, knowledgeNames, gradeId, subjectId);
        // play_duration is added before is_end, so the two land at the end of the query in that
        // order. Null values are sent empty.
        return withParam(withParam(url, "play_duration", playDuration), "is_end", isEnd);
    }

    /**
     * A career-planning video class.
     */
    public static String buildVideoUrl(String loginToken, String classroomGuid, CareerVideoType type) {
        // type must not be null, because getHttpID is called on it; whatever that call returns is
        // sent as the type value.
        return webUrl("/web/career/video", "login_token", loginToken, "classroom_guid", classroomGuid,
                "type", type.getHttpID());
    }

    /**
     * A career-planning video class at the address the server gave.
     */
    public static String buildVideoDetailUrl(String detailUrl, String loginToken, String classroomGuid, CareerVideoType type) {
        // appendToken applies formatUrl, so a relative detailUrl from the server is rooted at
        // ROOT. The query then reads login_token, then classroom_guid.
        String url = withParam(appendToken(detailUrl, loginToken), "classroom_guid", classroomGuid);
        // type must not be null; its getHttpID value is added last.
        return withParam(url, "type", type.getHttpID());
    }

    /**
     * A career test; keyword and taskId when it is opened from a search or a task.
     */
    public static String buildDetailUrl(String loginToken, String id, String keyword, String taskId) {
        // keyword and taskId may be null when the test is not opened from a search or a task; they
        // are still sent, as empty values.
        return webUrl("/web/career/test", "login_token", loginToken, "id", id, "keyword", keyword, "task_id", taskId);
    }

    public static String buildCpesReportUrl(String professionId, String batch, String uid, String loginToken, String kq) {
        // Five parameters are sent to "/web/cpes/report" in argument order, ending with kq.
        return webUrl("/web/cpes/report", "profession_id", professionId, "batch", batch, "uid", uid,
                "login_token", loginToken, "kq", kq);
    }

    /**
     * The employment report of a university: an address under EMPLOYMENT_URL, which the browser
     * recognises.
     */
    public static String getEmploymentReportUrl(String id) {
        // EMPLOYMENT_URL is already absolute, so no formatUrl is needed. For example, id "12"
        // gives ROOT + "/employment?id=12".
        return withParam(EMPLOYMENT_URL, "id", id);
    }

    /**
     * The volunteer-form page, signed on with ssoToken ("" for a guest).
     */
    public static String getFormUrl(String ssoToken) {
        // sso_token is the only parameter; an empty token is sent as sso_token= with no value.
        return webUrl("/web/form", "sso_token", ssoToken);
    }

    public static String getNoticeUrl(String loginToken, String uid) {
        // login_token comes before uid in the query.
        return webUrl("/web/notice", "login_token", loginToken, "uid", uid);
    }

    /**
     * The grade analysis of the given children.
     */
    public static String getGradeAnalyseUrl(List<String> childIds) {
        // The ids are joined with commas into one child_ids value, so ["3", "7"] is sent as the
        // single string "3,7", which is then encoded like any other value.
        return webUrl("/web/child/grade/analyse", "child_ids", TextUtils.join(",", childIds));
    }

    /**
     * The report of a child, for the parent signed on with loginToken.
     */
    public static String getReportUrl(String loginToken) {
        // Only login_token is added, to "/web/child/report".
        return webUrl("/web/child/report", "login_token", loginToken);
    }

    public static String getQaUrl() {
        // With no pairs, webUrl returns ROOT + "/web/vip/qa" after a parse and rebuild through
        // Uri.
        return webUrl("/web/vip/qa");
    }

    public static String getHpAdUrl() {
        // Built the same way as getQaUrl, for "/web/hp/ad".
        return webUrl("/web/hp/ad");
    }

    public static String getPhoneInfoUrl() {
        // Plain concatenation with no Uri step and no query, unlike the webUrl-based methods
        // above.
        return ROOT + "/phone/info";
    }
}
