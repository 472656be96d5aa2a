package com.prinetra.university.common_work.constant;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.prinetra.university.common_work.BuildConfig;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.dialog.DialogModifyDomain;

/**
 * The app's fixed values: the server's base address, the option lists of the filters and
 * choosers (rows of {id, name}), the image placeholders and the kinds that screens pass on.
 * Province ids are the exam-area (kq) codes.
 */
public class Constants {

    /** The domain when none is stored: a placeholder host. */
    private static final String DEFAULT_DOMAIN = "https://www.app-server.example:3380";

    /**
     * The server's base address: in a debug build the domain stored through DialogModifyDomain,
     * else DEFAULT_DOMAIN. Read once, so a changed domain takes effect on the next start.
     */
    public static final String BASE_URL = DialogModifyDomain.resolveCurrDomain(BuildConfig.DEBUG, DEFAULT_DOMAIN);
    /** The web pages (agreements, H5) are served from the same address. */
    public static final String WEB_BASE_URL = BASE_URL;
    /** The career test (CPES) pages; the server's detail_url paths go after it. */
    public static final String CPES_BASE_URL = BASE_URL + "/cpes";
    /** The robot page; the user's uid goes after it. */
    public static final String bj = BASE_URL + "/web/robot?uid=";

    public static final String SHARE_DEFAULT_TITLE = "大学";
    public static final String SHARE_DEFAULT_CONTENT = "查大学、看专业、填志愿";
    public static final String SHARE_DEFAULT_URL = BASE_URL + "/web/share";
    public static final String APK_NAME_PREFIX = "university";

    /** Sent as type and special by the score requests. */
    public static final String SCORE_TYPE = "1";
    public static final String SPECIAL_TYPE = "0";

    /** The user's point tasks ("1" done), set from the points summary. */
    public static String bindFlag;
    public static String infoFlag;
    /** Cleared on logout. */
    public static String pi;
    public static String qi;

    /** Where a screen was opened from. */
    public enum OriginType {
        ORIGIN_PRO("录取概率"), ORIGIN_MATCH("智能匹配"), ORIGIN_FORM("模拟填报"), ORIGIN_RESULT("志愿检测"),
        ORIGIN_RECOM("推荐"), ORIGIN_FAST_FILL_RES("智能填报结果"), ORIGIN_PRO_RES("录取概率结果"),
        ORIGIN_FIND("备考圈"), ORIGIN_UNIV("找大学"), ORIGIN_PREVIEW_VOLUNTEER("志愿预览"), ORIGIN_MY_VOLUNTEER("我的志愿");

        /** The page's name, recorded as the source when a screen is opened from it. */
        private final String label;

        OriginType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** The functions that depend on the batch being open. */
    public enum FunctionType {
        FUNCTION_PRO, FUNCTION_MATCH, FUNCTION_FORM_SELF, FUNCTION_FORM_AUTO
    }

    /** How the user logged in, as tracked. */
    public enum LOGINTYPE {
        PWD, CODE, THIRD
    }

    /** The platform of a third-party login; LOCAL for an account of the app. */
    public enum ThirdPlatform {
        LOCAL("本地"), QQ("QQ"), WECHAT("微信"), SINA_WEIBO("微博");

        private final String name;

        ThirdPlatform(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The platform of a stored platform name ("QQ", "Wechat", "SinaWeibo"); LOCAL for none.
     */
    public static ThirdPlatform getThirdPlatform(String platformName) {
        if ("QQ".equals(platformName)) {
            return ThirdPlatform.QQ;
        } else if ("Wechat".equals(platformName)) {
            return ThirdPlatform.WECHAT;
        } else if ("SinaWeibo".equals(platformName)) {
            return ThirdPlatform.SINA_WEIBO;
        }
        return ThirdPlatform.LOCAL;
    }

    /** The WeChat app id; none is registered for this build. */
    public static String getWxAppId() {
        return "YOUR_WX_APP_ID";
    }

    // Image placeholders and loader options
    public static final int gi = R.drawable.ic_bkdx_default;
    public static final int DEFAULT_IMAGE = gi;
    public static final int DEFAULT_UNIV_LOGO = gi;
    public static final int UNIV_LOGO_PLACEHOLDER = gi;
    public static final int PLACEHOLDER_UNIV_LOGO = gi;
    public static final int IMAGE_PLACEHOLDER = gi;
    public static final int DEFAULT_IMG_PLACE = gi;
    public static final int DEFAULT_IMG_PLACE_2 = gi;
    public static final DisplayImageOptions IMAGE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(gi).showImageForEmptyUri(gi).showImageOnFail(gi)
            .cacheInMemory(true).cacheOnDisk(true).build();
    public static final DisplayImageOptions IMAGE_LOAD_OPTIONS = IMAGE_OPTIONS;
    public static final DisplayImageOptions IMAGE_DISPLAY_OPTIONS = IMAGE_OPTIONS;
    public static final DisplayImageOptions DEFAULT_IMAGE_OPTIONS = IMAGE_OPTIONS;
    public static final DisplayImageOptions UNIV_IMG_OPTIONS = IMAGE_OPTIONS;

    // Exam areas: row i of zh is kq code i, row 0 the whole country
    public static final String[][] zh = {
            {"0", "全国"}, {"1", "北京"}, {"2", "天津"}, {"3", "上海"}, {"4", "重庆"}, {"5", "河北"}, {"6", "山西"},
            {"7", "山东"}, {"8", "河南"}, {"9", "安徽"}, {"10", "江西"}, {"11", "江苏"}, {"12", "浙江"}, {"13", "湖北"},
            {"14", "湖南"}, {"15", "广东"}, {"16", "广西"}, {"17", "四川"}, {"18", "贵州"}, {"19", "云南"}, {"20", "陕西"},
            {"21", "甘肃"}, {"22", "青海"}, {"23", "宁夏"}, {"24", "新疆"}, {"25", "辽宁"}, {"26", "吉林"}, {"27", "黑龙江"},
            {"28", "内蒙古"}, {"29", "海南"}, {"30", "福建"}, {"31", "西藏"}};
    public static final String[][] KQ_NAMES = zh;
    public static final String[][] KQ_LIST = zh;
    /** The provinces, in kq code order. */
    public static final String[][] xh = rows(zh, 1);
    /** The provinces by pinyin, each name after its initial letter (shown without it). */
    public static final String[][] PROVINCES = {
            {"9", "A安徽"}, {"1", "B北京"}, {"4", "C重庆"}, {"30", "F福建"}, {"21", "G甘肃"}, {"15", "G广东"},
            {"16", "G广西"}, {"18", "G贵州"}, {"29", "H海南"}, {"5", "H河北"}, {"8", "H河南"}, {"27", "H黑龙江"},
            {"13", "H湖北"}, {"14", "H湖南"}, {"26", "J吉林"}, {"11", "J江苏"}, {"10", "J江西"}, {"25", "L辽宁"},
            {"28", "N内蒙古"}, {"23", "N宁夏"}, {"22", "Q青海"}, {"7", "S山东"}, {"6", "S山西"}, {"20", "S陕西"},
            {"3", "S上海"}, {"17", "S四川"}, {"2", "T天津"}, {"31", "X西藏"}, {"24", "X新疆"}, {"19", "Y云南"},
            {"12", "Z浙江"}};
    public static final String[][] SFS_SORT = PROVINCES;
    /** {flag true, flag false} of the exam-area scope. */
    public static final String[] KQ_QY_TYPES = {"1", "0"};

    // University filters: tags, levels, natures, locations, types
    public static final String[][] UNIV_TAG_OPTIONS = {{"1", "985"}, {"2", "211"}, {"3", "双一流"}, {"4", "强基计划"}};
    public static final String[][] UNIV_LEVEL_OPTIONS = {{"1", "本科"}, {"2", "专科"}};
    public static final String[][] UNIV_NATURE_OPTIONS = {{"1", "公办"}, {"2", "民办"}, {"3", "中外合作办学"}, {"4", "内地与港澳台地区合作办学"}};
    public static final String[][] UNIV_LOCATION_OPTIONS = xh;
    public static final String[][] UNIV_TYPE_OPTIONS = {{"1", "综合"}, {"2", "理工"}, {"3", "师范"}, {"4", "农林"},
            {"5", "医药"}, {"6", "财经"}, {"7", "政法"}, {"8", "语言"}, {"9", "艺术"}, {"10", "体育"}, {"11", "民族"}, {"12", "军事"}};
    public static final String[][] UNIV_TAGS = UNIV_TAG_OPTIONS;
    public static final String[][] UNIV_TAG = UNIV_TAG_OPTIONS;
    public static final String[][] UNIV_TAG_LIST = UNIV_TAG_OPTIONS;
    public static final String[][] UNIV_TAG_ITEMS = UNIV_TAG_OPTIONS;
    public static final String[][] KEY_UNIV_TAG = UNIV_TAG_OPTIONS;
    public static final String[][] univTagNames = UNIV_TAG_OPTIONS;
    public static final String[][] SCREEN_SCHOOL_TAGS = UNIV_TAG_OPTIONS;
    public static final String[][] FILTER_SCHOOL_TAGS = UNIV_TAG_OPTIONS;
    public static final String[][] COLLEGE_MARKS = UNIV_TAG_OPTIONS;
    public static final String[][] Mh = COLLEGE_MARKS;
    public static final String[][] UNIV_LEVEL_LIST = UNIV_LEVEL_OPTIONS;
    public static final String[][] UNIV_NATURE = UNIV_NATURE_OPTIONS;
    public static final String[][] UNIV_NATURES = UNIV_NATURE_OPTIONS;
    public static final String[][] UNIV_NATURE_LIST = UNIV_NATURE_OPTIONS;
    public static final String[][] KEY_UNIV_NATURE = UNIV_NATURE_OPTIONS;
    public static final String[][] SCREEN_SCHOOL_NATURES = UNIV_NATURE_OPTIONS;
    public static final String[][] FILTER_SCHOOL_ATTRS = UNIV_NATURE_OPTIONS;
    public static final String[][] Ph = UNIV_NATURE_OPTIONS;
    public static final String[][] UNIV_LOCATION = xh;
    public static final String[][] UNIV_AREA_ITEMS = xh;
    public static final String[][] UNIV_AREA_LIST = xh;
    public static final String[][] KEY_UNIV_LOCATION = xh;
    public static final String[][] PROVINCE_LIST = xh;
    public static final String[][] provinceNames = xh;
    public static final String[][] locationList = xh;
    public static final String[][] SCREEN_SCHOOL_LOCATIONS = xh;
    public static final String[][] FILTER_PROVINCES = xh;
    public static final String[][] SFS_ALL = xh;
    public static final String[][] Qg = xh;
    public static final String[][] UNIV_TYPES = UNIV_TYPE_OPTIONS;
    public static final String[][] UNIV_TYPE = UNIV_TYPE_OPTIONS;
    public static final String[][] UNIV_TYPE_LIST = UNIV_TYPE_OPTIONS;
    public static final String[][] UNIV_TYPE_ITEMS = UNIV_TYPE_OPTIONS;
    public static final String[][] KEY_UNIV_TYPE = UNIV_TYPE_OPTIONS;
    public static final String[][] univTypeNames = UNIV_TYPE_OPTIONS;
    public static final String[][] SCREEN_SCHOOL_TYPES = UNIV_TYPE_OPTIONS;
    public static final String[][] FILTER_SCHOOL_TYPES = UNIV_TYPE_OPTIONS;
    public static final String[][] schoolTypeMulti = UNIV_TYPE_OPTIONS;
    public static final String[][] Yh = UNIV_TYPE_OPTIONS;
    /** The same filters under the new codes: tags A.., levels B.., natures C.. ("A00" ... is 不限). */
    public static final String[][] SCHLX_NEW = {{"A01", "985"}, {"A02", "211"}, {"A03", "双一流"}, {"A04", "强基计划"}};
    public static final String[][] BZS_NEW = {{"B01", "本科"}, {"B02", "专科"}};
    public static final String[][] BXXZARR = {{"C01", "公办"}, {"C02", "民办"}, {"C03", "中外合作办学"}, {"C04", "内地与港澳台地区合作办学"}};

    // The "不限" / "全国" row that each filter offers
    public static final String[][] univTagValues = {{"", "不限"}};
    public static final String[][] UNIV_TAG_PARAM = univTagValues;
    public static final String[][] UNIV_TAG_KEY = univTagValues;
    public static final String[][] provinceValues = {{"0", "全国"}};
    public static final String[][] UNIV_AREA_PARAM = provinceValues;
    public static final String[][] UNIV_LOCATION_KEY = provinceValues;
    public static final String[][] sfs_local = provinceValues;
    public static final String[][] univTypeValues = {{"0", "不限"}};
    public static final String[][] UNIV_TYPE_PARAM = univTypeValues;
    public static final String[][] UNIV_TYPE_KEY = univTypeValues;

    // Drop-down lists, their "不限" / "全国" row first
    public static final String[][] PROVINCE_OPTIONS = join(provinceValues, xh);
    public static final String[][] provinceList = PROVINCE_OPTIONS;
    public static final String[][] SCH_LX_OPTIONS = join(univTypeValues, UNIV_TYPE_OPTIONS);
    public static final String[][] schoolTypeList = SCH_LX_OPTIONS;
    public static final String[][] SCH_TYPE_OPTIONS = join(univTagValues, UNIV_TAG_OPTIONS);
    public static final String[][] BATCH_OPTIONS = join(univTagValues,
            new String[][]{{"1", "本科提前批"}, {"2", "本科批"}, {"3", "专科提前批"}, {"4", "专科批"}});
    public static final String[][] OPTIONS_WITH_UNLIMITED = SCH_LX_OPTIONS;
    public static final String[][] MORE_OPTIONS_WITH_UNLIMITED = PROVINCE_OPTIONS;

    // Scores and batches
    /** The undergraduate and the specialist batch. */
    public static final String[] PICI_ARRAY = {"本科批", "专科批"};
    /** Score spans around the user's score: 10, 20, 30 points. */
    public static final String[][] SCREEN_SCORE_RANGES = {{"1", "上下10分"}, {"2", "上下20分"}, {"3", "上下30分"}};
    /** Recommendation spans: 40 to 70 points. */
    public static final String[][] FILTER_RECOMMEND_RANGES = {{"4", "上下40分"}, {"5", "上下50分"}, {"6", "上下60分"}, {"7", "上下70分"}};
    /** The tabs of a match: reach, match, safety, risk. */
    public static final String[][] La = {{"1", "冲"}, {"2", "稳"}, {"3", "保"}, {"4", "危"}};
    /** The risk a volunteer form is checked for. */
    public static final String[][] RISK_TYPE_NAMES = {{"1", "冲刺型"}, {"2", "稳妥型"}, {"3", "保守型"}};
    /** The form styles. */
    public static final String[][] Lb = {{"1", "冲稳保"}, {"2", "稳保"}, {"3", "保底"}};
    /** What a senior form puts first: major, university, region. */
    public static final String[][] SENIOR_OPTIONS = {{"1", "专业优先"}, {"2", "院校优先"}, {"3", "地区优先"}};
    public static final String[][] SENIOR_SELECT_TYPES = SENIOR_OPTIONS;

    // Subjects
    /** Science and arts, by the wl code. */
    public static final String[][] Sh = {{"2", "理科"}, {"1", "文科"}};
    public static final String[][] DEFAULT_SUBJECTS = Sh;
    /** The seven elective subjects; the last, technology, only in the 3-of-7 areas. */
    public static final String[][] subjects = {{"wuli", "物理"}, {"hx", "化学"}, {"sw", "生物"}, {"ls", "历史"},
            {"dl", "地理"}, {"zz", "政治"}, {"js", "技术"}};

    // The expert-service forms
    public static final String[][] GENDER_OPTIONS = {{"1", "男"}, {"2", "女"}};
    public static final String[][] COLOR_BLINDNESS_OPTIONS = {{"0", "否"}, {"1", "是"}};
    public static final String[][] COLOR_WEAKNESS_OPTIONS = COLOR_BLINDNESS_OPTIONS;
    public static final String[] NATION_OPTIONS = {"汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族",
            "蒙古族", "藏族", "布依族", "侗族", "瑶族", "朝鲜族", "白族", "哈尼族", "哈萨克族", "黎族", "傣族", "畲族", "傈僳族",
            "仡佬族", "东乡族", "高山族", "拉祜族", "水族", "佤族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族", "柯尔克孜族",
            "达斡尔族", "景颇族", "毛南族", "撒拉族", "布朗族", "塔吉克族", "阿昌族", "普米族", "鄂温克族", "怒族", "京族",
            "基诺族", "德昂族", "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "塔塔尔族",
            "赫哲族", "珞巴族"};
    /** The radio buttons of the plan form, in order; the value sent is the text. */
    public static final String[] COLLEGE_REGION_OPTIONS = {"不限", "省内", "省外", "周边省份"};
    public static final String[] COLLEGE_REGIONS = COLLEGE_REGION_OPTIONS;
    public static final String[] COLLEGE_NATURE_OPTIONS = {"不限", "公办", "民办", "中外合作"};
    public static final String[] COLLEGE_NATURES = COLLEGE_NATURE_OPTIONS;

    // Emoji of the comment boxes: the faces (two chars each) and {name, face}
    public static final String[] FACES = {"\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04",
            "\uD83D\uDE05", "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0E", "\uD83D\uDE0D",
            "\uD83D\uDE18", "\uD83D\uDE17", "\uD83D\uDE19", "\uD83D\uDE1A", "\uD83D\uDE42", "\uD83E\uDD17", "\uD83E\uDD14",
            "\uD83D\uDE10", "\uD83D\uDE11", "\uD83D\uDE36", "\uD83D\uDE44", "\uD83D\uDE0F"};
    public static final String[][] NAMED_FACES = {{"[大笑]", FACES[0]}, {"[嘻嘻]", FACES[1]}, {"[笑哭]", FACES[2]}, {"[开心]", FACES[3]},
            {"[哈哈]", FACES[4]}, {"[汗]", FACES[5]}, {"[眯眼笑]", FACES[6]}, {"[眨眼]", FACES[7]}, {"[微笑]", FACES[8]}, {"[馋]", FACES[9]},
            {"[酷]", FACES[10]}, {"[喜欢]", FACES[11]}, {"[飞吻]", FACES[12]}, {"[亲亲]", FACES[13]}, {"[亲吻]", FACES[14]},
            {"[么么哒]", FACES[15]}, {"[浅笑]", FACES[16]}, {"[抱抱]", FACES[17]}, {"[思考]", FACES[18]}, {"[无语]", FACES[19]},
            {"[面无表情]", FACES[20]}, {"[闭嘴]", FACES[21]}, {"[白眼]", FACES[22]}, {"[得意]", FACES[23]}};

    /** table without its first `from` rows. */
    private static String[][] rows(String[][] table, int from) {
        String[][] result = new String[table.length - from][];
        System.arraycopy(table, from, result, 0, result.length);
        return result;
    }

    /** first's rows, then rest's. */
    private static String[][] join(String[][] first, String[][] rest) {
        String[][] result = new String[first.length + rest.length][];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(rest, 0, result, first.length, rest.length);
        return result;
    }
}
