package com.prinetra.university.common_work.util;

import android.content.Context;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.web.WebLauncher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.userinfo.UserInstance;

import org.jetbrains.annotations.Nullable;

public class CommonUtils {
    public static void shareContent(String title, String content, SharePopTargetUi target) {
    }

    private static boolean enabled;


    public synchronized static void refreshUserState(Context context) {
    }

    public static void saveLoginInfo(LoginBean login, boolean isThird, String second) {
    }

    public static void stopChatServer(boolean needStop) {
    }

    public static void recordEvent(String id, String label) {
    }

    public static void recordIntValue(String id, int num) {
    }

    public static void recordName(String id) {
    }

    public static void recordPage(String pu, String pre) {
    }

    public static void recordPrice(double price, String id, String unit, String desc) {
    }

    public static void recordPair(String key, String content) {
    }

    public static void trackClick(String source, String to) {
    }

    public static void trackScreen(String from, String to) {
    }


    public static void trackView(String from, String to) {
    }

    public static void setNotificationEnabled(boolean enable) {
    }

    public static void recordResult(boolean success, String key, String value) {
    }

    public static void recordCount(int count) {
    }

    public static void recordBoolean(String key, boolean value) {
    }

    public static void putBoolean(String key, boolean value) {
    }

    public static void putString(String key, String value) {
    }

    public static void putDouble(String key, double value) {
    }

    public static void flushEvents() {
    }

    public static void clearCache(){
    }

    public static void resetState(){
    }

    public static void recordAmount(double amount, String type, String descripiton,String orderId, String orderTime){
    }
    public static void recordPurchase(String id, String name, String price, String number, String descripiton){
    }
    public static void clearUser(){
    }

    public static void removeKey(final String key){
    }

    public static void logMessage(String message) {
    }

    public static void releaseResources() {
    }

    /**
     * 获取metaData中String
     *
     * @param context Context
     * @param key     String
     * @return String
     */
    public static String getMetaDataString(Context context, String key) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (null != bundle) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when the lookup fails or there is no metaData. A missing key inside existing
        // metaData returns null from Bundle.getString, so callers can get either value.
        return "";
    }


    /**
     * Never returns null. A missing bundle or missing source_entry both give "".
     */
    public static String getSourceEntry(@Nullable Bundle bundle) {
        String defVal = "";
        if (bundle == null) {
            return defVal;
        }

        String str = bundle.getString("source_entry");
        if (str == null) {
            return defVal;
        }

        return str;
    }
    public static String getSelectedSubject(){
        // Only the non-COMMON subject type reads the stored subject, which falls back to 未选科.
        // COMMON always gives "".
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            return SPUtils.getInstance().getString("subject", "未选科");
        } else {
            return "";
        }
    }

    public static String getSubjectCategory(){
        // This is the reverse of getSelectedSubject. Non-COMMON always gives 不分文理, and only COMMON
        // looks up the WL value.
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            return "不分文理";
        } else {
            return getThValue(UserInstance.getInstance().getWL());
        }
    }

    // ------------------------------------------------------------------ codes of the exam area (kq)
    // The app's own area codes, as its area chooser (ChooseMainActivity) lists them. The year is
    // the first gaokao of the new rules there.

    private static final String[][] KQ_TABLE = {
            {"1", "北京", "2020"}, {"2", "天津", "2020"}, {"3", "上海", "2017"}, {"4", "重庆", "2021"},
            {"5", "河北", "2021"}, {"7", "山东", "2020"}, {"11", "江苏", "2021"}, {"12", "浙江", "2017"},
            {"13", "湖北", "2021"}, {"14", "湖南", "2021"}, {"15", "广东", "2021"}, {"25", "辽宁", "2021"},
            {"29", "海南", "2020"}, {"30", "福建", "2021"}};

    /** The area's name, "" for a code the table does not hold. */
    public static String getZhValue(String kq) {
        for (String[] row : KQ_TABLE) {
            if (row[0].equals(kq)) {
                return row[1];
            }
        }
        // the areas of the old rules and 0, the whole country: their names from the area list
        for (String[] row : Constants.zh) {
            if (row[0].equals(kq)) {
                return row[1];
            }
        }
        return "";
    }

    public static String getZhValueAlt(String kq) {
        return getZhValue(kq);
    }

    public static String getKqName(String kq) {
        return getZhValue(kq);
    }

    public static String getRegionLabel(String kq) {
        return getZhValue(kq);
    }

    public static String toKqName(String kq) {
        return getZhValue(kq);
    }

    /** The user's area name. */
    public static String getCurrentRegion() {
        return getZhValue(UserInstance.getInstance().getKQ());
    }

    /** The code of an area name, "" when the name is unknown. */
    public static String getZhCode(String name) {
        for (String[] row : KQ_TABLE) {
            if (row[1].equals(name)) {
                return row[0];
            }
        }
        return "";
    }

    public static String toKqCode(String name) {
        return getZhCode(name);
    }

    /** Whether the code names an area of the table. */
    public static boolean isAnyKqCode(String kq) {
        return !TextUtils.isEmpty(getZhValue(kq));
    }

    /** Areas of the new rules have no arts/science (wl) split, nor has a user without an area. */
    public static boolean isKqWithoutWl(String kq) {
        return !getZhCode(getZhValue(kq)).isEmpty() || TextUtils.isEmpty(kq);
    }

    public static boolean isKq15Code(String kq) {
        return "15".equals(kq);
    }

    private static boolean isKq(String code) {
        return code.equals(UserInstance.getInstance().getKQ());
    }

    public static boolean isKq3() {
        return isKq("3");
    }

    public static boolean isKq7() {
        return isKq("7");
    }

    public static boolean isKq11() {
        return isKq("11");
    }

    public static boolean isKq12() {
        return isKq("12");
    }

    public static boolean isKq3Legacy(Context context) {
        return isKq3();
    }

    public static boolean isKq7Legacy(Context context) {
        return isKq7();
    }

    public static boolean isKq12Legacy(Context context) {
        return isKq12();
    }

    // ------------------------------------------------------------------ rules of a gaokao year

    /**
     * The first year of the new rules in the user's area: from the table, else 2024 when the
     * user's area already chooses subjects, else never.
     */
    private static int reformYear() {
        String kq = UserInstance.getInstance().getKQ();
        for (String[] row : KQ_TABLE) {
            if (row[0].equals(kq)) {
                return Integer.parseInt(row[2]);
            }
        }
        return UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? 2024 : Integer.MAX_VALUE;
    }

    /** The new (subject choosing) rules apply to that year in the user's area. */
    public static boolean isGaokaoRuleAny(int year) {
        return year >= reformYear() && UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON;
    }

    /** New rules with "major (class) + college" choices that year. */
    public static boolean isAnyRuleYear(int year) {
        return isGaokaoRuleAny(year) && UserInstance.getInstance().getMajorType() == KqType.MajorType.SPECIAL;
    }

    /** New rules of the 3+1+2 form that year. */
    public static boolean isGaokaoRule2021(int year) {
        return isGaokaoRuleAny(year) && UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4;
    }

    /** New rules that year in an area whose reform began in 2021 or 2024. */
    public static boolean isRule2021Or2024(int year) {
        int reform = reformYear();
        return (reform == 2021 || reform == 2024) && isGaokaoRuleAny(year);
    }

    /** New rules that year in an area whose reform began in 2020 or before. */
    public static boolean isLegacyRule2020(int year) {
        return reformYear() <= 2020 && isGaokaoRuleAny(year);
    }

    public static boolean isMajorGroup312() {
        return UserInstance.getInstance().IsMajorGroup3_1_2();
    }

    public static boolean isMajorGroup33() {
        return UserInstance.getInstance().IsMajorGroup3_3();
    }

    public static boolean isSubjectMode312() {
        return UserInstance.getInstance().getSubjectType() == KqType.SubjectType._1Of2_2Of4;
    }

    public static boolean isSubjectMode33() {
        KqType.SubjectType type = UserInstance.getInstance().getSubjectType();
        return type == KqType.SubjectType._3Of6 || type == KqType.SubjectType._3Of7;
    }

    /** Admission is listed by numbers (major + college form), not by lowest scores. */
    public static boolean isEmployNumMode() {
        return UserInstance.getInstance().getMajorType() == KqType.MajorType.SPECIAL;
    }

    // ------------------------------------------------------------------ arts / science (wl)

    /** The arts code, "1". */
    public static boolean isEnabledFlag(String wl) {
        return "1".equals(wl);
    }

    /** The science code, "2". */
    public static boolean isArtsTrackCode(String wl) {
        return "2".equals(wl);
    }

    /** "文科" for "1", "理科" for "2", "不分文理" otherwise. */
    public static String getThValue(String wl) {
        if (isEnabledFlag(wl)) {
            return "文科";
        }
        return isArtsTrackCode(wl) ? "理科" : "不分文理";
    }

    /** A flag as the code "1" (set) or "0". */
    public static String boolToCode(boolean flag) {
        return flag ? "1" : "0";
    }

    public static String getWlName(String wl) {
        return getThValue(wl);
    }

    public static boolean isScienceTrack() {
        return isArtsTrackCode(UserInstance.getInstance().getWL());
    }

    public static boolean isScienceTrackLegacy(Context context) {
        return isScienceTrack();
    }

    public static boolean isArtsTrackLegacy(Context context) {
        return isEnabledFlag(UserInstance.getInstance().getWL());
    }

    /** Physics chosen: wuli "1", or neither wuli nor ls given. */
    public static boolean hasPhysics(GradeRankBean grade) {
        if (grade == null) {
            return true;
        }
        if (TextUtils.isEmpty(grade.getWuli()) && TextUtils.isEmpty(grade.getLs())) {
            return true;
        }
        return "1".equals(grade.getWuli());
    }

    // ------------------------------------------------------------------ subjects

    private static final String[][] SUBJECTS = {
            {"wuli", "物理"}, {"ls", "历史"}, {"hx", "化学"}, {"sw", "生物"}, {"dl", "地理"}, {"zz", "政治"}, {"js", "技术"}};

    public static List<IdAndName> getAllSubjects() {
        List<IdAndName> list = new ArrayList<>();
        for (String[] s : SUBJECTS) {
            list.add(new IdAndName(s[0], s[1]));
        }
        return list;
    }

    public static IdAndName getSubjectById(String id) {
        for (String[] s : SUBJECTS) {
            if (s[0].equals(id)) {
                return new IdAndName(s[0], s[1]);
            }
        }
        return new IdAndName(id, "");
    }

    public static List<IdAndName> getSubjectsByIds(String... ids) {
        List<IdAndName> list = new ArrayList<>();
        for (String id : ids) {
            list.add(getSubjectById(id));
        }
        return list;
    }

    /** The ids of the subjects whose flag is "1", in the order wuli, ls, hx, sw, dl, zz, js. */
    public static List<String> getSubjectIds(String wuli, String ls, String hx, String sw, String dl, String zz, String js) {
        String[] flags = {wuli, ls, hx, sw, dl, zz, js};
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < flags.length; i++) {
            if ("1".equals(flags[i])) {
                ids.add(SUBJECTS[i][0]);
            }
        }
        return ids;
    }

    public static List<IdAndName> getSubjectsByCodes(List<String> ids) {
        List<IdAndName> list = new ArrayList<>();
        for (String id : ids) {
            list.add(getSubjectById(id));
        }
        return list;
    }

    /** The names joined with "/". */
    public static String joinNames(List<IdAndName> subjects) {
        StringBuilder builder = new StringBuilder();
        for (IdAndName subject : subjects) {
            if (builder.length() > 0) {
                builder.append("/");
            }
            builder.append(subject.getName());
        }
        return builder.toString();
    }

    public static String getSubjectText(List<IdAndName> subjects) {
        return joinNames(subjects);
    }

    /** The names of the grade's chosen subjects. */
    public static List<String> getSubjectIdAndNames(GradeRankBean grade) {
        List<String> names = new ArrayList<>();
        if (grade == null) {
            return names;
        }
        for (IdAndName subject : getSubjectsByCodes(getSubjectIds(grade.getWuli(), grade.getLs(), grade.getHx(),
                grade.getSw(), grade.getDl(), grade.getZz(), grade.getJs()))) {
            names.add(subject.getName());
        }
        return names;
    }

    /** The report's chosen subjects joined with "/", one character each when shortNames is set. */
    public static String joinSubjects(GradeRankBean report, boolean shortNames) {
        StringBuilder builder = new StringBuilder();
        for (IdAndName subject : getSubjectsByCodes(getSubjectIds(report.getWuli(), report.getLs(), report.getHx(),
                report.getSw(), report.getDl(), report.getZz(), report.getJs()))) {
            if (builder.length() > 0) {
                builder.append("/");
            }
            builder.append(shortNames ? subject.getName().substring(0, 1) : subject.getName());
        }
        return builder.toString();
    }

    /** A subject combination with "1" for each chosen subject and "0" for the others. */
    public static CareerSubjectBean buildCareerSubjectBean(List<IdAndName> subjects) {
        CareerSubjectBean bean = new CareerSubjectBean();
        bean.setWl(subjects.contains(new IdAndName("wuli", "")) ? "1" : "0");
        bean.setLs(subjects.contains(new IdAndName("ls", "")) ? "1" : "0");
        bean.setHx(subjects.contains(new IdAndName("hx", "")) ? "1" : "0");
        bean.setSw(subjects.contains(new IdAndName("sw", "")) ? "1" : "0");
        bean.setDl(subjects.contains(new IdAndName("dl", "")) ? "1" : "0");
        bean.setZz(subjects.contains(new IdAndName("zz", "")) ? "1" : "0");
        bean.setJs(subjects.contains(new IdAndName("js", "")) ? "1" : "0");
        return bean;
    }

    public static CareerSubjectBean getCareerSubjectBean(List<IdAndName> subjects) {
        return buildCareerSubjectBean(subjects);
    }

    // ------------------------------------------------------------------ colleges

    /** The level: "本科" for 1, "专科" for 2, "" otherwise. */
    public static String getBgValue(String level) {
        switch (CommonUtils2.parseIntSafe(level)) {
            case 1:
                return "本科";
            case 2:
                return "专科";
            default:
                return "";
        }
    }

    public static String getLevelName(String level) {
        return getBgValue(level);
    }

    public static String getLevelLabel(String level) {
        return getBgValue(level);
    }

    /** The nature: "公办" for 1, "民办" for 2, "中外合作" for 3, "" otherwise. */
    public static String getNhValue(String schoolType) {
        switch (CommonUtils2.parseIntSafe(schoolType)) {
            case 1:
                return "公办";
            case 2:
                return "民办";
            case 3:
                return "中外合作";
            default:
                return "";
        }
    }

    /** The college type of the type id 1..12, as the type filter (Constants.UNIV_TYPE_OPTIONS) names it, "" otherwise. */
    public static String getSchoolTypeLabel(String typeId) {
        int i = CommonUtils2.parseIntSafe(typeId);
        return i >= 1 && i <= Constants.UNIV_TYPE_OPTIONS.length ? Constants.UNIV_TYPE_OPTIONS[i - 1][1] : "";
    }

    public static String getTypeName(String typeId) {
        return getSchoolTypeLabel(typeId);
    }

    /** The college type, with "类" added when withSuffix is set. */
    public static String getSchoolTypeValue(String typeId, boolean withSuffix) {
        String label = getSchoolTypeLabel(typeId);
        return withSuffix && !label.isEmpty() ? label + "类" : label;
    }

    /** "985/211/双一流/type/level", leaving out what does not hold. */
    public static String buildSchoolTags(boolean is985, boolean is211, boolean isDoubleA, String typeId, String level) {
        List<String> tags = new ArrayList<>();
        if (is985) {
            tags.add("985");
        }
        if (is211) {
            tags.add("211");
        }
        if (isDoubleA) {
            tags.add("双一流");
        }
        tags.add(getSchoolTypeLabel(typeId));
        tags.add(getBgValue(level));
        StringBuilder builder = new StringBuilder();
        for (String tag : tags) {
            if (!tag.isEmpty()) {
                builder.append(builder.length() > 0 ? "/" : "").append(tag);
            }
        }
        return builder.toString();
    }

    /** The icon of a probability class (gl_type "1".."4"; any other value: the no-probability icon). */
    public static int getLabelIconRes(String glType) {
        return ProbClassify.getClassify(glType).getIcon3();
    }

    /** The class whose word ("冲", "稳", "保", "危") the keyword holds, NONE for none. */
    private static ProbClassify classifyOf(String keyword) {
        if (keyword != null) {
            for (ProbClassify classify : ProbClassify.values()) {
                if (classify != ProbClassify.NONE && keyword.contains(classify.getDesc())) {
                    return classify;
                }
            }
        }
        return ProbClassify.NONE;
    }

    /** The class icon of a keyword; null when it names no class. */
    public static Drawable getProbabilityIcon(Context context, String keyword) {
        int res = classifyOf(keyword).getIcon();
        return res == 0 ? null : context.getResources().getDrawable(res);
    }

    /** The text colour of the class a keyword names. */
    public static int getColorRes(String keyword) {
        return classifyOf(keyword).getTextColor();
    }

    /** The user's grade (school year) "1".."3" as 高一..高三, else "". */
    public static String getIgValue(String grade) {
        switch (CommonUtils2.parseIntSafe(grade)) {
            case 1:
                return "高一";
            case 2:
                return "高二";
            case 3:
                return "高三";
            default:
                return "";
        }
    }

    // ------------------------------------------------------------------ text

    /** "--" for an empty value. */
    public static String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "--" : value;
    }

    public static String emptyToDash2(String value) {
        return emptyToDash(value);
    }

    public static String formatValue(String value) {
        return emptyToDash(value);
    }

    public static String formatText(String value) {
        return emptyToDash(value);
    }

    public static String formatYear(String value) {
        return emptyToDash(value);
    }

    public static String formatLqrs(String value) {
        return emptyToDash(value);
    }

    public static String formatNumber(String value) {
        return emptyToDash(value);
    }

    /** A price without trailing zeros: 50.0 gives "50", 49.9 gives "49.9". */
    public static String formatNumber(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /** value + unit, or "--" without a value. */
    public static String formatValueWithUnit(String value, String unit) {
        return TextUtils.isEmpty(value) ? "--" : value + unit;
    }

    /** first + second, an empty first counting as "--". */
    public static String concatStrings(String first, String second) {
        return emptyToDash(first) + second;
    }

    public static String appendLabel(String first, String second) {
        return concatStrings(first, second);
    }

    /** "score/rank", each part "--" when missing or 0. */
    public static String formatScoreAndRank(String score, String rank) {
        return CommonUtils2.nonZeroOrDefault(score, "--") + "/" + CommonUtils2.nonZeroOrDefault(rank, "--");
    }

    /** Score and rank of the arts line when it has a score, else of the science line. */
    public static String formatScoreRank(String wScore, String lScore, String wRank, String lRank) {
        boolean arts = !TextUtils.isEmpty(wScore) && !"0".equals(wScore);
        return arts ? formatScoreAndRank(wScore, wRank) : formatScoreAndRank(lScore, lRank);
    }

    public static String formatScoreRange(String wScore, String lScore, String wRank, String lRank) {
        return formatScoreRank(wScore, lScore, wRank, lRank);
    }

    public static String formatRankInfo(String wScore, String lScore, String wRank, String lRank) {
        return formatScoreRank(wScore, lScore, wRank, lRank);
    }

    /** A count as text, "1.2万" from 10000 on. */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    public static String formatCountStr(String count) {
        return formatCount(CommonUtils2.parseLongSafe(count));
    }

    /** Whether the text holds a character that is neither letter, digit, punctuation nor space (e.g. an emoji). */
    public static boolean containsNonPrintable(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            int type = Character.getType(cp);
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE
                    || type == Character.UNASSIGNED || (Character.isISOControl(cp) && cp != '\n')) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** Whether the text holds a character other than letters, digits and CJK. */
    public static boolean containsSpecialChars(String text) {
        return text != null && !text.matches("[\\p{L}\\p{N}\\s]*");
    }

    // ------------------------------------------------------------------ dates (times in seconds)

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(String pattern, long seconds) {
        return format(seconds * 1000L, pattern);
    }

    public static String formatDate(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd");
    }

    public static String formatDateTime(long seconds) {
        return format(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }

    public static String formatChineseDate(long seconds) {
        return format(seconds * 1000L, "yyyy年MM月dd日");
    }

    /** 刚刚, x分钟前, x小时前, x天前 (under 30 days), then yyyy-MM-dd. */
    public static String formatAgo(long seconds) {
        long diff = (System.currentTimeMillis() + getServerTimeOffset()) / 1000L - seconds;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 3600) {
            return diff / 60 + "分钟前";
        }
        if (diff < 86400) {
            return diff / 3600 + "小时前";
        }
        if (diff < 30 * 86400L) {
            return diff / 86400 + "天前";
        }
        return formatDate(seconds);
    }

    /** 今天 HH:mm, 昨天 HH:mm, else MM-dd HH:mm. */
    public static String formatDayRelative(long seconds) {
        long millis = seconds * 1000L;
        int days = CommonUtils2.compareDays(System.currentTimeMillis(), millis);
        if (days == 0) {
            return "今天 " + format(millis, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        return format(millis, "MM-dd HH:mm");
    }

    private static long serverTimeOffset;

    /** Keeps how far the server's clock (a response's Date header) is from this one. */
    public static void setServerDate(Date date) {
        serverTimeOffset = date.getTime() - System.currentTimeMillis();
    }

    public static long getServerTimeOffset() {
        return serverTimeOffset;
    }

    public static Date getServerDate() {
        return new Date(System.currentTimeMillis() + serverTimeOffset);
    }

    /** Whether a right banned until a time in seconds (as text; "0" no ban) is in force: the ban is over by the server's clock. */
    public static boolean isNotExpired(String seconds) {
        return CommonUtils2.parseLongSafe(seconds) * 1000L <= getServerDate().getTime();
    }

    // ------------------------------------------------------------------ screen, windows, views

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Dims (below 1) or restores (1) the activity's window, e.g. under a pop-up. */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        if (alpha < 1f) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(params);
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        setWindowAlpha(activity, alpha);
    }

    public static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static boolean isContextAlive(Context context) {
        return isActivityAlive(context);
    }

    /** Whether the screen point lies inside the view. */
    public static boolean isPointInView(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return rawX >= location[0] && rawX <= location[0] + view.getWidth()
                && rawY >= location[1] && rawY <= location[1] + view.getHeight();
    }

    /** Disables the view for the given time, so a second tap in between does nothing. */
    public static void disableClickFor(final View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), millis);
    }

    public static void lockView(View view, long millis) {
        disableClickFor(view, millis);
    }

    public static void disableClickBriefly(View view) {
        disableClickFor(view, 1000L);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showKeyboard(EditText editText) {
        CommonUtils2.showKeyboardWhenFocused(editText);
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** The typeface that the app's text is drawn in (the system's default). */
    public static Typeface getEmptyTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public static Typeface getViewSetting(Context context) {
        return getEmptyTypeface(context);
    }

    public static Typeface getViewStyle(Context context) {
        return getEmptyTypeface(context);
    }

    /** Sets the typeface on every TextView under the group, keeping each one's bold/italic style. */
    public static void applyTypefaceRecursive(ViewGroup group, Typeface typeface) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                applyTypefaceRecursive((ViewGroup) child, typeface);
            } else if (child instanceof TextView) {
                TextView textView = (TextView) child;
                Typeface old = textView.getTypeface();
                textView.setTypeface(typeface, old == null ? Typeface.NORMAL : old.getStyle());
            }
        }
    }

    public static void applyViewSetting(ViewGroup group, Typeface typeface) {
        applyTypefaceRecursive(group, typeface);
    }

    public static void styleViewGroup(ViewGroup group, Typeface typeface) {
        applyTypefaceRecursive(group, typeface);
    }

    // ------------------------------------------------------------------ faces in text

    /** "[name]" of each face to its number, from the face table Constants.NAMED_FACES (name, number). */
    public static Map<String, String> buildFaceMap() {
        Map<String, String> map = new HashMap<>();
        for (String[] face : Constants.NAMED_FACES) {
            map.put(face[0], face[1]);
        }
        return map;
    }

    /** The text with each known "[name]" face drawn as its image ("face" + number), at the view's text size. */
    public static SpannableString replaceEmojiSpans(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text == null) {
            return spannable;
        }
        Map<String, String> faces = buildFaceMap();
        Matcher matcher = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]").matcher(text);
        int size = (int) textView.getTextSize();
        while (matcher.find()) {
            String number = faces.get(matcher.group());
            if (number == null) {
                continue;
            }
            int res = context.getResources().getIdentifier("face" + number, "drawable", context.getPackageName());
            Drawable drawable = res == 0 ? null : context.getResources().getDrawable(res);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    // ------------------------------------------------------------------ copies and parameters

    /**
     * A copy that shares nothing with the original: Serializable objects through serialisation,
     * others through Gson. Strings, numbers and other immutable values come back as they are.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T source) {
        if (source == null || source instanceof String || source instanceof Number || source instanceof Boolean
                || source instanceof Character || source instanceof Enum) {
            return source;
        }
        if (source instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(source);
                out.close();
                return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            } catch (IOException | ClassNotFoundException e) {
                // a member that cannot be serialised: copy through Gson below
            }
        }
        Gson gson = new Gson();
        return (T) gson.fromJson(gson.toJson(source), source.getClass());
    }

    /** The bean's fields that hold a value, by field name, as request parameters. */
    public static HttpParams toHttpParams(Object bean) {
        HttpParams params = new HttpParams();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(bean);
                    if (value != null && !params.urlParamsMap.containsKey(field.getName())) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException ignored) {
                    // not readable: left out
                }
            }
        }
        return params;
    }

    // ------------------------------------------------------------------ customer service and other apps

    /** The customer service page (the KF address of the server), for a logged-in user. */
    public static void openKf(final Fragment fragment) {
        UserInstance.getInstance().getKfByWork(fragment, new UserInstance.MsgCaller<KfBean>() {
            @Override
            public void data(KfBean kfBean) {
                openKfPage(fragment.getContext(), kfBean);
            }

            @Override
            public void error(String msg, Object obj) {
            }
        });
    }

    /** Asks first, then opens the customer service page. */
    public static void openKfWithPrompt(final FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("联系客服")
                .setMessage("是否联系在线客服？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        UserInstance.getInstance().getKfByWork(activity, new UserInstance.MsgCaller<KfBean>() {
                            @Override
                            public void data(KfBean kfBean) {
                                openKfPage(activity, kfBean);
                            }

                            @Override
                            public void error(String msg, Object obj) {
                            }
                        }))
                .show();
    }

    private static void openKfPage(Context context, KfBean kfBean) {
        if (context == null || kfBean == null) {
            return;
        }
        String url = TextUtils.isEmpty(kfBean.getOnline_service_url()) ? kfBean.getUrl() : kfBean.getOnline_service_url();
        if (!TextUtils.isEmpty(url)) {
            WebLauncher.openUrl(context, url);
        }
    }

    /** A chat with the QQ number in the QQ app, when QQ is installed. */
    public static void openQqChat(Context context, String qq) {
        if (!CommonUtils2.checkQQInstalled(context)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The app market's search for the name; a toast when no market is installed. */
    public static void openMarketSearch(Context context, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(name)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    // ------------------------------------------------------------------ flavour

    /** The community parts (find, messages, comments) are left out of the flavour (only CUCC). */
    public static boolean isFeatureOff() {
        return MjMsg.isCuccMj();
    }

    public static boolean isSupported() {
        return isFeatureOff();
    }

    /** Paid services can be opened in this flavour. */
    public static boolean isEnabledOn(Context context) {
        return !MjMsg.isCuccMj();
    }
}
