/*
 * Packages a component name, an action name and a set of arguments for the app's components. Each
 * nested subclass passes a fixed component and action string to the base constructor and then
 * fills the shared Bundle under the keys its receiver reads. A caller builds one subclass, may
 * chain its setters (each writes more keys into the same Bundle and returns the instance), and
 * then reads getComponent, getAction, getExtras and getParams. Static build*Extras helpers return
 * standalone Bundles; a caller can copy one into an instance with putAll or pass it as a nested
 * argument bundle, as SearchBuilder accepts.
 */
package com.prinetra.university.common_work.util.component;

import android.os.Bundle;
import android.text.TextUtils;

import com.prinetra.university.common_work.bean.CommonPlayType;
import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.CareerPlanningType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.constant.SearchTypeAndContentMap;
import com.prinetra.university.common_work.constant.UnivScorePlanType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Base holder for the request. Component and action are fixed once built, while extras and params
 * start empty and are filled afterwards by subclass constructors, setters or callers.
 */
public class ComponentParameter {
    private final String component;
    private final String action;
    /**
     * Each instance has its own Bundle, and getExtras returns this same object every time. Puts
     * from constructors, setters and callers therefore accumulate here, and a later put under an
     * existing key replaces the earlier value.
     */
    private Bundle extras = new Bundle();
    /**
     * Holds values that are kept out of the Bundle. In this file only VipOpenParameter writes to
     * it, storing the vip type under CATEGORYID.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Either name may be null. The entry-style subclasses pass a null action, and ReportForm,
     * PiciReportForm and ReportFormOnly pass null for both names.
     */
    public ComponentParameter(String component, String action) {
        this.component = component;
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns the live Bundle, not a copy. This is how subclass constructors and chained setters
     * add their keys after the base constructor has run.
     */
    public Bundle getExtras() {
        return extras;
    }


    public String getComponent() {
        return component;
    }

    /**
     * Also returns the live map, so entries put through it stay on this instance.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Carries a single authorUid string for the edit-info action of COMPONENT_FIND.
     */
    public static class PersonCenterEditInfo extends ComponentParameter {

        public PersonCenterEditInfo(String authorUid) {
            super("COMPONENT_FIND", "COMPONENT_FIND_PERSON_CENTER_EDIT_INFO");
            getExtras().putString("authorUid", authorUid);
        }
    }

    public static class PersonCenter extends ComponentParameter {

        /**
         * The one-argument form always marks the request as clock-in. The flag is stored as the
         * string "true", not a boolean, so a reader has to fetch it with getString.
         */
        public PersonCenter(String authorUid) {
            super("COMPONENT_FIND", "COMPONENT_FIND_PERSON_CENTER");
            getExtras().putString("authorUid", authorUid);
            getExtras().putString("isClockIn", "true");
        }

        public PersonCenter(String authorUid, boolean isClockIn) {
            super("COMPONENT_FIND", "COMPONENT_FIND_PERSON_CENTER");
            getExtras().putString("authorUid", authorUid);
            // When isClockIn is false the key is left out rather than written as "false". For
            // example, PersonCenter("u1", false) yields extras holding only authorUid, so absence
            // of the key is the only false signal.
            if (isClockIn)
                getExtras().putString("isClockIn", "true");
        }
    }

    public static class PublishDynamic extends ComponentParameter {
        public PublishDynamic() {
            super("COMPONENT_FIND", "COMPONENT_FIND_PUBLISH_DYNAMIC");
            // The marker is stored as a string, like isClockIn above, and this constructor has no
            // overload that omits it.
            getExtras().putString("isFromH5", "true");
        }
    }

    public static class FindReport extends ComponentParameter {
        /**
         * The six arguments map one to one onto FIND_REPORT_* keys in the order given. A null
         * argument is stored as a null value under its key rather than skipped.
         */
        public FindReport(String typeId, String type, String uid, String nickname, String content, String contentId) {
            super("COMPONENT_FIND", "COMPONENT_FIND_REPORT");
            getExtras().putString("FIND_REPORT_TYPE_ID", typeId);
            getExtras().putString("FIND_REPORT_TYPE", type);
            getExtras().putString("FIND_REPORT_UID", uid);
            getExtras().putString("FIND_REPORT_NICKNAME", nickname);
            getExtras().putString("FIND_REPORT_CONTENT", content);
            getExtras().putString("FIND_REPORT_CONTENT_ID", contentId);
        }
    }

    public static class DynamicDetail extends ComponentParameter {

        public DynamicDetail(String dynamicId) {
            super("COMPONENT_FIND", "COMPONENT_FIND_DYNAMIC_DETAIL");
            getExtras().putString("dynamic_id", dynamicId);
            // The one-argument form always tags the detail with type "clock_in", mirroring the
            // PersonCenter pattern.
            getExtras().putString("type", "clock_in");
        }

        public DynamicDetail(String dynamicId, boolean isClockIn) {
            super("COMPONENT_FIND", "COMPONENT_FIND_DYNAMIC_DETAIL");
            getExtras().putString("dynamic_id", dynamicId);
            // With false, no "type" key is written at all, so a reader sees the key missing
            // instead of holding another value.
            if (isClockIn)
                getExtras().putString("type", "clock_in");
        }
    }

    public static class ProbSpring extends ComponentParameter {
        public ProbSpring() {
            super("COMPONENT_PROB", "COMPONENT_PROB_ACTION_SPRING");
        }

        /**
         * Builds a fresh Univ with only cid and name set and stores it under "univ". It returns
         * this for chaining; calling it again replaces the earlier Univ.
         */
        public ProbSpring setUniv(String cid, String name) {
            Univ univ = new Univ();
            univ.setCid(cid);
            univ.setName(name);
            getExtras().putSerializable("univ", univ);
            return this;
        }
    }

    public static class BuyCollegeData extends ComponentParameter {
        public BuyCollegeData(int num) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA");
            // Copies the helper's single "num" entry into extras, so the constructor and the
            // static helper always use the same key.
            getExtras().putAll(buildNumExtras(num));
        }

        /**
         * Lets a caller get the num argument as a Bundle without building a ComponentParameter.
         */
        public static Bundle buildNumExtras(int num) {

            Bundle bundle = new Bundle();
            bundle.putInt("num", num);

            return bundle;
        }
    }


    public static class ExamDetail extends ComponentParameter {

        public ExamDetail(String id, boolean isAnswer) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_EXAM_DETAIL");
            getExtras().putAll(buildExamExtras(id, isAnswer));
        }

        /**
         * Puts id under "id" and the flag under "answer" as a boolean. ExamDetail copies both
         * entries in with putAll.
         */
        public static Bundle buildExamExtras(String id, boolean isAnswer) {

            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("answer", isAnswer);

            return bundle;
        }
    }

    public static class SourceDetail extends ComponentParameter {

        public SourceDetail(String id) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_DETAIL");
            getExtras().putAll(buildIdExtras(id));
        }

        /**
         * Single-key Bundle with the id under "id", shared by the SourceDetail constructor through
         * putAll.
         */
        public static Bundle buildIdExtras(String id) {

            Bundle bundle = new Bundle();
            bundle.putString("id", id);

            return bundle;
        }
    }

    public static class DownloadList extends ComponentParameter {

        public DownloadList(SourceType type, String id, String name, String fileExt, boolean isFromSource) {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST");
            getExtras().putAll(buildDownloadExtras(type, id, name, fileExt, isFromSource));
        }

        /**
         * Always writes "type" and "FROM_SOURSE"; writes "DATA" only when an id is given. The flag
         * key is spelled FROM_SOURSE, and readers must use that exact spelling.
         */
        public static Bundle buildDownloadExtras(SourceType type, String id, String name, String fileExt, boolean isFromSource) {

            Bundle bundle = new Bundle();

            bundle.putSerializable("type", type);

            // TextUtils.isEmpty treats null and "" alike. For example, ("", "a", "pdf") writes no
            // DATA and also drops the name and extension, while id "42" stores a SourceBean
            // carrying id 42, name "a" and type "pdf" under DATA.
            if (!TextUtils.isEmpty(id)) {
                SourceBean sourceBean = new SourceBean();
                sourceBean.setId(id);
                sourceBean.setFile_name(name);
                sourceBean.setFile_ext_type(fileExt);

                bundle.putSerializable("DATA", sourceBean);
            }

            bundle.putBoolean("FROM_SOURSE", isFromSource);
            return bundle;
        }
    }

    public static class ExamListFragment extends ComponentParameter {
        public ExamListFragment() {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT");
        }
    }

    public static class SourceListFragment extends ComponentParameter {
        public SourceListFragment() {
            super("COMPONENT_SOURCE", "COMPONENT_SOURCE_ACTION_LIST_FRAGMENT");
        }

        /**
         * The SourceListFragment constructor adds no extras, so the list can only travel through
         * the DATA Bundle this helper returns.
         */
        public static Bundle buildListExtras(ArrayList<SourceBean> data) {

            Bundle bundle = new Bundle();

            // ArrayList is Serializable, so the whole list is stored as one value under DATA.
            bundle.putSerializable("DATA", data);

            return bundle;
        }
    }

    public static class UnivRankListActivity extends ComponentParameter {
        public UnivRankListActivity() {
            super("COMPONENT_UNIV_RANK", "COMPONENT_UNIV_RANK_ACTION_LIST_ACTIVITY");
        }

        /**
         * Writes the rank list under DATA, exactly as the helper in UnivRankListFragment does.
         * Each call returns a new Bundle.
         */
        public static Bundle buildUnivRankExtras(ArrayList<HomePageBean.UnivRank> data) {

            Bundle bundle = new Bundle();

            bundle.putSerializable("DATA", data);

            return bundle;
        }
    }

    public static class UnivRankListFragment extends ComponentParameter {
        public UnivRankListFragment() {
            super("COMPONENT_UNIV_RANK", "COMPONENT_UNIV_RANK_ACTION_LIST_FRAGMENT");
        }

        public static Bundle buildUnivRankExtras(ArrayList<HomePageBean.UnivRank> data) {

            Bundle bundle = new Bundle();

            bundle.putSerializable("DATA", data);

            return bundle;
        }
    }

    public static class SelectClass extends ComponentParameter {
        public SelectClass(String type) {
            super("COMPONENT_CHILD", "COMPONENT_CHILD_ACTION_SELECT_CLASS");
            // The string goes under the generic "DATA" key, not under "type".
            getExtras().putString("DATA", type);
        }
    }

    public static class StudentInfoCollect extends ComponentParameter {
        public StudentInfoCollect() {
            super("COMPONENT_SUPERSYS", "COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT");
        }
    }

    public static class MyFiles extends ComponentParameter {
        public MyFiles() {
            super("COMPONENT_SUPERSYS", "COMPONENT_SUPERSYS_MY_FILES");
        }
    }

    public static class ScoreTable extends ComponentParameter {
        public ScoreTable(String source_enter) {
            // No action is set. The source_enter argument is stored under "source_entry", and the
            // entry-style classes below follow the same pattern.
            super("COMPONENT_SCORETABLE", null);
            getExtras().putString("source_entry", source_enter);
        }

        /**
         * IS_SPRING is the same key that ScorePlan, UnivDetail, UnivNewSearch, AddGradeGoto,
         * MajorCollectionDetail and UnivImg write. Returning this allows new
         * ScoreTable(s).setSpring(true) in one expression.
         */
        public ScoreTable setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }
    }


    public static class SuperDetail extends ComponentParameter {
        public SuperDetail(String zj_uid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_SUPER_DETAIL");
            getExtras().putString("zj_uid", zj_uid);
        }
    }

    public static class MineMain extends ComponentParameter {
        public MineMain(MineCollectType type) {
            super("COMPONENT_MINE", "COMPONENT_MINE_ACTION_MAIN");
            getExtras().putSerializable("type", type);
        }
    }

    public static class RaiseReport extends ComponentParameter {

        /**
         * The tag argument is stored under "knowledgeId" and examId under "EXAM_ID", so the key
         * names do not follow the parameter names.
         */
        public RaiseReport(String subjectId, String examId, String tag, boolean type) {
            super("COMPONENT_RAISE", "COMPONENT_RAISE_REPORT");
            getExtras().putString("subjectId", subjectId);
            getExtras().putString("EXAM_ID", examId);
            getExtras().putString("knowledgeId", tag);
            getExtras().putBoolean("type", type);
        }
    }


    public static class OldPaperDetail extends ComponentParameter {
        public OldPaperDetail(ExamOldBean bean) {
            super("COMPONENT_PAPER", "COMPONENT_PAPER_ACTION_OLD_DETAIL");
            // ExamOldBean is stored as a whole serializable object under "examOldBean".
            getExtras().putSerializable("examOldBean", bean);
        }
    }


    public static class PaperEntry extends ComponentParameter {
        public PaperEntry(String source_enter) {
            // Like ControlEntry, ChooseEntry, JobEntry, MajorEntry and BbsEntry, this leaves the
            // action null and carries only source_entry.
            super("COMPONENT_PAPER", null);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ControlEntry extends ComponentParameter {
        public ControlEntry(String source_enter) {
            super("COMPONENT_CONTROL", null);
            getExtras().putString("source_entry", source_enter);
        }
    }


    public static class HpTestIntro extends ComponentParameter {
        public HpTestIntro(String source_enter) {
            // These two test actions use lowercase strings, unlike most actions here. Keep them
            // exact when matching.
            super("COMPONENT_TEST", "component_test_hptestintro");
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class HpTestSvipIntro extends ComponentParameter {
        public HpTestSvipIntro(String source_enter) {
            super("COMPONENT_TEST", "component_test_hptestsvipintro");
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ChooseEntry extends ComponentParameter {
        public ChooseEntry(String source_enter) {
            // The component name is lowercase "component_choose", the same string ChooseUnivDetail
            // uses, and it differs from the uppercase COMPONENT_* names.
            super("component_choose", null);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class LiveHome extends ComponentParameter {
        public LiveHome(String source_enter, String sectionName) {
            super("COMPONENT_LIVE", "COMPONENT_LIVEHOMEACTIVITY");
            getExtras().putString("source_entry", source_enter);
            // sectionName is stored under KEY_MODULE_NAME, not under a key derived from its
            // parameter name.
            getExtras().putString("KEY_MODULE_NAME", sectionName);
        }
    }

    public static class LiveDetail extends ComponentParameter {
        public LiveDetail(String id) {
            super("COMPONENT_LIVE", "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL");
            getExtras().putString("id", id);
        }
    }

    public static class LiveLiving extends ComponentParameter {
        public LiveLiving(LessonBean bean) {
            super("COMPONENT_LIVE", "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING");
            // The whole LessonBean is carried under "BEAN".
            getExtras().putSerializable("BEAN", bean);
        }
    }

    public static class JobEntry extends ComponentParameter {
        public JobEntry(String sourceEnter) {
            super("COMPONENT_JOB", null);
            getExtras().putString("source_entry", sourceEnter);
        }
    }

    public static class JobDetail extends ComponentParameter {

        public JobDetail(String name, String id) {
            // The action string is identical to the component string.
            super("COMPONENT_JOB", "COMPONENT_JOB");
            getExtras().putString("name", name);
            getExtras().putString("id", id);
        }
    }

    public static class MajorCategoryDetailFromPlan extends ComponentParameter {

        public MajorCategoryDetailFromPlan(String from, MajorCategory majorCategory) {
            // This class and MajorCategoryDetail share the component, action and keys, and differ
            // only in the from_zhuanyexuankemu flag (true here, false there). The "bz" string is
            // stored with putSerializable.
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_CATEGORY_DETAIL");
            getExtras().putSerializable("bz", from);
            getExtras().putSerializable("major_category", majorCategory);
            getExtras().putBoolean("from_zhuanyexuankemu", true);
        }
    }

    public static class MajorCategoryDetail extends ComponentParameter {

        public MajorCategoryDetail(String from, MajorCategory majorCategory) {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_CATEGORY_DETAIL");
            getExtras().putSerializable("bz", from);
            getExtras().putSerializable("major_category", majorCategory);
            getExtras().putBoolean("from_zhuanyexuankemu", false);
        }
    }

    public static class MajorDetailFromPlan extends ComponentParameter {

        public MajorDetailFromPlan(MajorCategory majorCategory) {
            super("COMPONENT_CAREER", "component_major_detail_fromzhuanyexuankemu");
            // majorCategory must be non-null, because getName and getCode are called on it right
            // away. The flag below is stored as a serializable Boolean, not with putBoolean.
            getExtras().putString("name", majorCategory.getName());
            getExtras().putString("major_code", majorCategory.getCode());
            getExtras().putSerializable("from_zhuanyexuankemu", true);
        }
    }

    public static class MajorCollectionDetail extends ComponentParameter {

        public MajorCollectionDetail(String name, String code) {
            // Delegates with type 0, so the two-argument form always writes type 0 together with a
            // MajorCategory built from name and code.
            this(name, code, 0);
        }

        public MajorCollectionDetail setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }

        public MajorCollectionDetail(String name, String code, int type) {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_COLLECTION_DETAIL");

            // A new MajorCategory is built from name and code only, unlike the overload below,
            // which stores the caller's object as it is.
            MajorCategory majorCategory = new MajorCategory(name, code);
            getExtras().putSerializable("major", majorCategory);
            getExtras().putInt("type", type);
        }

        /**
         * This overload writes no "type" key, so only the name/code constructors guarantee one.
         */
        public MajorCollectionDetail(MajorCategory majorCategory) {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_COLLECTION_DETAIL");
            getExtras().putSerializable("major", majorCategory);
        }
    }

    public static class MajorListFragment extends ComponentParameter {
        public MajorListFragment() {
            super("COMPONENT_MAJOR", "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST");
        }

        /**
         * Single-key Bundle holding IS_SPRING. InfoList has a helper with the same body.
         */
        public static Bundle buildSpringExtras(boolean isSpring) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_SPRING", isSpring);

            return bundle;


        }
    }

    public static class MajorEntry extends ComponentParameter {
        public MajorEntry(String source_enter) {
            super("COMPONENT_MAJOR", null);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ProfessionalAssessment extends ComponentParameter {
        public ProfessionalAssessment() {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT");
        }
    }

    public static class CareerTaskNum extends ComponentParameter {
        public CareerTaskNum() {
            super("COMPONENT_CAREER", "COMPONENT_CAREER_TASK_NUM");
        }
    }

    /**
     * Collects up to four target triples (associate, result, recome and hot), each made of
     * component name, action name and optionally an argument Bundle, plus display and behaviour
     * flags. All of these share the one extras Bundle.
     */
    public static class SearchBuilder extends ComponentParameter {

        public SearchBuilder(SearchType type) {
            // Chain of defaults: one argument leads to two, and two leads to the full constructor.
            this(type, null);
        }

        public SearchBuilder(SearchType type, CareerPlanningType subType) {
            // Every string and Bundle is null and both jump flags are false, so every key in the
            // full constructor is still written, with null or false values.
            this(type, subType, null, null, null, null, null, null, false, false, null, null, null);
        }

        /**
         * The associate triple uses unsuffixed keys and the recome triple uses the suffix 3. The
         * result triple (suffix 2) has no argument Bundle of its own.
         */
        public SearchBuilder(SearchType type, CareerPlanningType subType, String tip, String componentNameAssociate, String actionNameAssociate, Bundle extraAssociate, String componentNameResult, String actionNameResult, boolean jumpWithAssociate, boolean isJumpRecome, String componentNameRecome, String actionNameRecome, Bundle extraRecome) {
            super("COMPONENT_SEARCH", null);
            getExtras().putSerializable("type", type);
            getExtras().putSerializable("subtype", subType);
            getExtras().putString("TIP", tip);

            getExtras().putString("COMPONENTNAME", componentNameAssociate);
            getExtras().putString("ACTIONNAME", actionNameAssociate);
            // A nested Bundle is stored by reference under this key. Keys built with the static
            // helpers below can be passed here.
            getExtras().putBundle("KEY_FRAGMENT_ARGUMENT", extraAssociate);

            getExtras().putString("COMPONENTNAME2", componentNameResult);
            getExtras().putString("ACTIONNAME2", actionNameResult);
            getExtras().putBoolean("JUMP_ASSOCIATE", jumpWithAssociate);
            getExtras().putBoolean("JUMP_RECOME", isJumpRecome);

            getExtras().putString("COMPONENTNAME3", componentNameRecome);
            getExtras().putString("ACTIONNAME3", actionNameRecome);
            getExtras().putBundle("KEY_FRAGMENT_ARGUMENT_3", extraRecome);
        }

        public SearchBuilder setCancelText(String cancelStr) {
            getExtras().putString("CANCEL_STR", cancelStr);
            return this;
        }

        /**
         * The fourth triple, using the _HOT suffix. It is set only through this setter, never by a
         * constructor.
         */
        public SearchBuilder setHotComponent(String componentName, String actionName, Bundle extras) {
            getExtras().putString("COMPONENTNAME_HOT", componentName);
            getExtras().putString("ACTIONNAME_HOT", actionName);
            getExtras().putBundle("KEY_FRAGMENT_ARGUMENT_HOT", extras);
            return this;
        }

        public SearchBuilder setKeyword(String keyword) {
            getExtras().putString("keyword", keyword);
            return this;
        }

        public SearchBuilder setResourceBg(int resBg) {
            getExtras().putInt("RESOU_BG", resBg);
            return this;
        }

        /**
         * The parameter is named isLimited, but its value goes under
         * SEARCH_SHOWRESULT_WITHASSOCIATE, so the key name is what readers rely on.
         */
        public SearchBuilder setShowResultWithAssociate(boolean isLimited) {
            getExtras().putBoolean("SEARCH_SHOWRESULT_WITHASSOCIATE", isLimited);
            return this;
        }

        public SearchBuilder setShowHistory(boolean showHistory) {
            getExtras().putBoolean("SEARCH_HISTORY_TOSHOW", showHistory);
            return this;
        }

        public SearchBuilder setTitle(String title) {
            getExtras().putString("title", title);
            return this;
        }

        /**
         * Each static helper returns a new Bundle with one key. Nothing is applied to a
         * SearchBuilder until the caller passes the Bundle in, for example as extraAssociate.
         */
        public static Bundle buildTitleExtras(String title) {

            Bundle bundle = new Bundle();

            bundle.putString("title", title);

            return bundle;
        }

        /**
         * MARK_FOR_HISTORY and MARK_ID_FOR_HISTORY below are separate keys. Setting one does not
         * imply the other.
         */
        public static Bundle buildMarkHistoryExtras(boolean markForHistory) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("MARK_FOR_HISTORY", markForHistory);

            return bundle;
        }

        public static Bundle buildMarkIdHistoryExtras(boolean markIdForHistory) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("MARK_ID_FOR_HISTORY", markIdForHistory);

            return bundle;
        }

        public static Bundle buildMajorExtras(boolean isMajor) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_MAJOR", isMajor);

            return bundle;
        }

        public static Bundle buildEnrollPlanExtras(boolean isEnrollPlan) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_ENROLL_PLAN", isEnrollPlan);

            return bundle;
        }

        public static Bundle buildDelHistoryExtras(boolean delHistoryWithTip) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("DEL_HISTORY_WITH_TIP", delHistoryWithTip);

            return bundle;
        }
    }

    public static class MultiTypeSearch extends ComponentParameter {
        public MultiTypeSearch() {
            super("COMPONENT_SEARCH", "COMPONENT_SEARCH_ACTION_MULTI_TYPE");
        }

        /**
         * History keys follow their own pattern (COMPONENTNAME_HISTORY, ACTION_HISTORY,
         * ARGUMENT_HISTORY), unlike SearchBuilder's numbered and _HOT keys.
         */
        public MultiTypeSearch setHistoryComponent(String componentName, String actionName, Bundle extras) {
            getExtras().putString("COMPONENTNAME_HISTORY", componentName);
            getExtras().putString("ACTION_HISTORY", actionName);
            getExtras().putBundle("ARGUMENT_HISTORY", extras);
            return this;
        }

        public MultiTypeSearch setSearchTypeContentMap(ArrayList<SearchTypeAndContentMap> list) {
            // Stored with putParcelableArrayList, so SearchTypeAndContentMap must be Parcelable
            // for this to compile.
            getExtras().putParcelableArrayList("SEARCH_TYPE_CONTENT_MAP_LIST", list);
            return this;
        }

        /**
         * Single-key Bundle holding the SearchType under "type".
         */
        public static Bundle buildTypeExtras(SearchType type) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", type);
            return bundle;
        }


    }


    public static class UserProfile2 extends ComponentParameter {
        public UserProfile2() {
            super("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_PROFILE");
        }

        /**
         * Choosing this overload switches the action to GOTO_INFO and adds "mode". The no-argument
         * form uses GOTO_PROFILE and writes no extras.
         */
        public UserProfile2(int mode) {
            super("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_INFO");
            getExtras().putInt("mode", mode);
        }
    }

    public static class FeedbackSetting extends ComponentParameter {
        public FeedbackSetting(String type, boolean isFormSetting) {
            super("COMPONENT_SETTING", "COMPONENT_SETTING_ACTION_FEEDBACK");
            getExtras().putString("type", type);
            getExtras().putBoolean("IS_FORM_SETTING", isFormSetting);
        }
    }

    public static class PhoneLogin extends ComponentParameter {

        public PhoneLogin(int code) {
            super("COMPONENT_LOGIN", "COMPONENT_LOGIN_ACTION_PHONE");
            // The int argument is stored under "type", not "code".
            getExtras().putInt("type", code);
        }
    }

    public static class ExpertVip extends ComponentParameter {
        public ExpertVip() {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_EXPERT");
        }
    }

    public static class OpenSuccessSuperV3 extends ComponentParameter {
        public OpenSuccessSuperV3() {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V3");
            // Always false. This class takes no arguments to change it.
            getExtras().putBoolean("type", false);
        }
    }

    public static class VipValidity extends ComponentParameter {

        /**
         * The caller supplies the action, so one class serves several VIP actions.
         */
        public VipValidity(String action) {
            super("COMPONENT_VIP", action);
        }

        public VipValidity(String action, String validityPeriod) {
            super("COMPONENT_VIP", action);
            // Only this overload writes VALIDITY_PERIOD. The setters below can add num and DATE to
            // either form.
            getExtras().putString("VALIDITY_PERIOD", validityPeriod);
        }

        public VipValidity setNum(int num) {
            getExtras().putInt("num", num);
            return this;
        }

        public VipValidity setDate(Date date) {
            // java.util.Date is Serializable, so it is stored as an object under "DATE".
            getExtras().putSerializable("DATE", date);
            return this;
        }
    }

    public static class IsOpenedVip extends ComponentParameter {

        public IsOpenedVip() {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_ISOPENED_VIP");
        }
    }

    public static class ShengxueDialog extends ComponentParameter {
        public ShengxueDialog(String zj_uid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE");
            // The parameter is named zj_uid but is stored under "yhid" in all three dialog
            // classes, whereas SuperDetail stores it under "zj_uid".
            getExtras().putString("yhid", zj_uid);
        }
    }

    public static class DuokuiDialog extends ComponentParameter {
        public DuokuiDialog(String zj_uid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI");
            getExtras().putString("yhid", zj_uid);
        }
    }

    public static class SuperDialog extends ComponentParameter {
        public SuperDialog(String zj_uid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER");
            getExtras().putString("yhid", zj_uid);
        }

        /**
         * This overload writes the Expert under DATA and no "yhid". A SuperDialog therefore
         * carries one or the other, never both.
         */
        public SuperDialog(Expert bean) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER");
            getExtras().putSerializable("DATA", bean);
        }
    }


    public static class VipOpenParameter extends ComponentParameter {

        public VipOpenParameter(String vipType, SubCategory subCategory, String source_enter) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN");
            // vipType goes into the params map, not the Bundle, so it must be read from getParams.
            // subCategory may be null and is then stored as a null value.
            getParams().put("CATEGORYID", vipType);
            getExtras().putSerializable("SUBCATEGORY", subCategory);
            getExtras().putString("source_entry", source_enter);
        }

        /**
         * Enum with one constant whose code is "3". The trailing comma before the semicolon is
         * legal Java.
         */
        public enum SubCategory {
            COOPERATION("3", "中外合作"),;

            SubCategory(String code, String label) {
                this.code = code;
                this.label = label;
            }

            private final String code;
            private final String label;

            public String getLabel() {
                return label;
            }

            public String getCode() {
                return code;
            }
        }
    }

    public static class PayActivationCode extends ComponentParameter {

        public PayActivationCode() {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE");
        }
    }


    public static class VipPay extends ComponentParameter {
        /**
         * All four constructors store the bean under VIP_MSG. They differ in which extra keys they
         * add.
         */
        public VipPay(VipChooseCondition3Bean vipMsg, String zj_uid) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            getExtras().putSerializable("VIP_MSG", vipMsg);
            getExtras().putString("ZJ_UID", zj_uid);
        }

        public VipPay(VipChooseCondition3Bean vipMsg, String zj_uid, String modelId) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            getExtras().putSerializable("VIP_MSG", vipMsg);
            getExtras().putString("ZJ_UID", zj_uid);
            getExtras().putString("modelId", modelId);

        }

        public VipPay(VipChooseCondition3Bean vipMsg, String zj_uid, String professionID, String name) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            getExtras().putSerializable("VIP_MSG", vipMsg);
            getExtras().putString("ZJ_UID", zj_uid);
            getExtras().putString("professionID", professionID);
            getExtras().putString("name", name);
            // Only this overload sets molei_pay, and it always sets it to true.
            getExtras().putBoolean("molei_pay", true);
        }

        public VipPay(VipChooseCondition3Bean vipMsg, String zj_uid, boolean isReportPay) {
            super("COMPONENT_VIP", "COMPONENT_VIP_ACTION_OPEN_PAY");
            getExtras().putSerializable("VIP_MSG", vipMsg);
            // In this overload the second argument is stored under "reportID", not "ZJ_UID". The
            // same position therefore carries a different key depending on the overload chosen.
            getExtras().putString("reportID", zj_uid);
            getExtras().putBoolean("report_pay", isReportPay);
        }
    }


    public static class FollowFf extends ComponentParameter {
        /**
         * isFollow is a boxed Boolean that is unboxed for putBoolean. Passing null throws
         * NullPointerException, and Inform's isComment behaves the same way.
         */
        public FollowFf(String uid, String nickname, Boolean isFollow) {
            super("COMPONENT_FIND", "COMPONENT_FIND_FF");
            getExtras().putString("uid", uid);
            getExtras().putString("nickname", nickname);
            getExtras().putBoolean("is_follow", isFollow);
        }
    }

    public static class Inform extends ComponentParameter {
        public Inform(String uid, String nickname, Boolean isComment) {
            super("COMPONENT_FIND", "COMPONENT_FIND_INFORM");
            getExtras().putString("uid", uid);
            getExtras().putString("nickname", nickname);
            getExtras().putBoolean("is_comment", isComment);
        }
    }

    public static class SubjectHome extends ComponentParameter {
        public SubjectHome(String source_enter) {
            super("COMPONENT_FIND", "COMPONENT_FIND_SUBJECT_HOME");
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class UpdateList extends ComponentParameter {
        public UpdateList(String uid) {
            super("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_LIST");
            getExtras().putString("uid", uid);
        }
    }

    public static class UserHp extends ComponentParameter {

        public UserHp(String uid) {
            super("COMPONENT_FIND", "COMPONENT_FIND_USER_HP");
            getExtras().putString("uid", uid);
        }
    }

    public static class TopicDetail extends ComponentParameter {

        public TopicDetail(String id) {
            super("COMPONENT_FIND", "COMPONENT_FIND_TOPIC_DETAIL");
            getExtras().putString("id", id);
        }
    }


    public static class CouponDetail extends ComponentParameter {

        public CouponDetail(String id) {
            // The action string is spelled COUPON_DETAULS, and it must stay spelled that way to
            // match.
            super("COMPONENT_INTEGRAL", "COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS");
            getExtras().putString("id", id);
        }
    }

    public static class SubjectDetail extends ComponentParameter {

        public SubjectDetail(String id) {
            super("COMPONENT_FIND", "COMPONENT_FIND_SUBJECT_DETAIL");
            getExtras().putString("id", id);
        }
    }

    public static class UpdateDetail extends ComponentParameter {

        public UpdateDetail(String id) {
            super("COMPONENT_FIND", "COMPONENT_FIND_UPDATE_DETAIL");
            getExtras().putString("id", id);
        }
    }

    public static class InfoList extends ComponentParameter {

        public InfoList() {
            super("COMPONENT_INFO", "COMPONENT_INFO_ACTION_LIST");
        }

        /**
         * Same single IS_SPRING key as MajorListFragment's helper, but it belongs to the
         * COMPONENT_INFO action.
         */
        public static Bundle buildSpringExtras(boolean isSpring) {

            Bundle bundle = new Bundle();

            bundle.putBoolean("IS_SPRING", isSpring);

            return bundle;
        }
    }

    public static class InfoTabNew extends ComponentParameter {

        public InfoTabNew() {
            super("COMPONENT_INFO", "COMPONENT_INFO_TAB_NEW");
        }
    }

    public static class InfoDetail extends ComponentParameter {

        public InfoDetail(String id, String source_enter) {
            // The two-argument form defaults hot_mode to true. For example, InfoDetail("7",
            // "home") writes id "7", fr "home" and hot_mode true.
            this(id, source_enter, true);
        }

        public InfoDetail(String id, String source_enter, boolean isHotMode) {
            super("COMPONENT_INFO", "COMPONENT_INFO_ACTION_DETAIL");
            getExtras().putString("id", id);
            // The entry source is stored under "fr" here, not "source_entry" as in most other
            // classes.
            getExtras().putString("fr", source_enter);
            getExtras().putBoolean("hot_mode", isHotMode);
        }
    }

    public static class BbsKf extends ComponentParameter {

        public BbsKf(String source_enter) {
            super("COMPONENT_BBS", "COMPONENT_BBS_ACTION_KF");
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class BbsMine extends ComponentParameter {

        public BbsMine(boolean isView, String source_enter) {
            super("COMPONENT_BBS", "COMPONENT_BBS_ACTION_MINE");
            // Carries the is_view flag together with the usual source_entry.
            getExtras().putBoolean("is_view", isView);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class BbsEntry extends ComponentParameter {
        public BbsEntry(String source_enter) {
            super("COMPONENT_BBS", null);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ReportForm extends ComponentParameter {
        public ReportForm(ReportBean reportBean, boolean ifCanEdit) {
            // Both names are null, so the request carries only the ReportBean under "form" and the
            // CAN_EDIT flag.
            super(null, null);
            getExtras().putSerializable("form", reportBean);
            getExtras().putBoolean("CAN_EDIT", ifCanEdit);
        }
    }

    public static class PiciReportForm extends ComponentParameter {

        public PiciReportForm(ArrayList<ControlBean> pici_list, String pici_mode, ReportBean reportBean) {
            super(null, null);
            // The ArrayList is stored as a single serializable value under PICI_LIST, alongside
            // the same "form" key the other report classes use.
            getExtras().putSerializable("PICI_LIST", pici_list);
            getExtras().putString("pici", pici_mode);
            getExtras().putSerializable("form", reportBean);
        }
    }

    public static class ReportFormOnly extends ComponentParameter {
        public ReportFormOnly(ReportBean reportBean) {
            super(null, null);
            getExtras().putSerializable("form", reportBean);
        }
    }


    public static class FormFromHp extends ComponentParameter {

        public FormFromHp(String state, String pici) {
            // The arguments are stored in the reverse of parameter order, but the keys are what
            // matter: "pici" and "state".
            super("COMPONENT_FORM", "COMPONENT_FORM_ACTION_FROM_HP");
            getExtras().putString("pici", pici);
            getExtras().putString("state", state);
        }
    }

    public static class UnivImg extends ComponentParameter {

        public UnivImg(String cid, boolean isSpring) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_IMG");
            getExtras().putString("cid", cid);
            getExtras().putBoolean("IS_SPRING", isSpring);
        }
    }

    public static class ScorePlan extends ComponentParameter {

        /**
         * The five arguments map onto cid, college_name, ORIGIN_TYPE, pici and type. Both enums
         * are stored as serializables, and nulls are kept as null values.
         */
        public ScorePlan(String cid, String collegeName, Constants.OriginType origin, String pici, UnivScorePlanType type) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_SCORE_PLAN");
            getExtras().putString("cid", cid);
            getExtras().putString("college_name", collegeName);
            getExtras().putSerializable("ORIGIN_TYPE", origin);
            getExtras().putString("pici", pici);
            getExtras().putSerializable("type", type);
        }


        public ScorePlan setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }
    }


    public static class UnivDetail extends ComponentParameter {

        public UnivDetail(String cid) {
            // Delegates with nulls, so only cid is written. For example, new
            // UnivDetail("100").setHidePk(true) yields the keys cid and HIDE_PK.
            this(null, null, cid, null);
        }

        public UnivDetail setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }

        public UnivDetail setHidePk(boolean isHidePk) {
            getExtras().putBoolean("HIDE_PK", isHidePk);
            return this;
        }

        public UnivDetail(String source_enter, String pici, String cid, Constants.OriginType originType) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_DETAIL");

            // source_entry and pici are written only when non-empty, and ORIGIN_TYPE only when
            // non-null, so a missing key means "not given". cid is always written, even when it is
            // null.
            if (!TextUtils.isEmpty(source_enter))
                getExtras().putString("source_entry", source_enter);

            getExtras().putString("cid", cid);

            if (!TextUtils.isEmpty(pici))
                getExtras().putString("pici", pici);

            if (originType != null)
                getExtras().putSerializable("ORIGIN_TYPE", originType);
        }
    }

    public static class ChooseUnivDetail extends ComponentParameter {
        public ChooseUnivDetail(Univ univ, String kq, String year) {
            // This uses the lowercase component shared with ChooseEntry, and stores the Univ, kq
            // and year strings as given.
            super("component_choose", "action_choose_univ_detail");
            getExtras().putSerializable("univ", univ);
            getExtras().putString("kq", kq);
            getExtras().putString("year", year);
        }
    }

    public static class UnivNewSearch extends ComponentParameter {

        public UnivNewSearch(boolean isUniv, boolean isMajor, String source_enter) {
            // The three-flag form defaults isReturn to false. IS_UNIV, IS_MAJOR and IS_RETURN are
            // always written.
            this(isUniv, isMajor, false, source_enter);
        }

        public UnivNewSearch setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }

        public UnivNewSearch(boolean isUniv, boolean isMajor, boolean isReturn, String source_enter) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_NEW_SEARCH");
            getExtras().putBoolean("IS_UNIV", isUniv);
            getExtras().putBoolean("IS_MAJOR", isMajor);
            getExtras().putBoolean("IS_RETURN", isReturn);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class UnivList extends ComponentParameter {

        public UnivList(boolean isGzgz, String source_enter) {
            super("COMPONENT_UNIV", "COMPONENT_UNIV_ACTION_LIST");

            // Both keys are always written, with no null check on source_enter.
            getExtras().putBoolean("is_gzgz", isGzgz);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class AddGradeGoto extends ComponentParameter {

        public AddGradeGoto(String source_enter) {
            super("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_ADDGRADE");

            getExtras().putString("source_entry", source_enter);
        }

        public AddGradeGoto setSpring(boolean isSpring) {
            getExtras().putBoolean("IS_SPRING", isSpring);
            return this;
        }
    }

    public static class ChooseUnivMajorA extends ComponentParameter {
        public ChooseUnivMajorA(KqType.MajorType majorType, Univ univ, String pici, String source_enter) {
            // ChooseUnivMajorA, B and C write the same action and keys, and MajorDetailProb
            // differs only in its action. In all four, pici is stored under "batch".
            super("COMPONENT_PROB", "COMPONENT_PROB_MAIN_CHOOSE_UNIV");
            getExtras().putSerializable("MAJOR_TYPE", majorType);
            getExtras().putSerializable("univ", univ);
            getExtras().putString("batch", pici);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ChooseUnivMajorB extends ComponentParameter {
        public ChooseUnivMajorB(KqType.MajorType majorType, Univ univ, String pici, String source_enter) {
            super("COMPONENT_PROB", "COMPONENT_PROB_MAIN_CHOOSE_UNIV");
            getExtras().putSerializable("MAJOR_TYPE", majorType);
            getExtras().putSerializable("univ", univ);
            getExtras().putString("batch", pici);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ChooseUnivMajorC extends ComponentParameter {
        public ChooseUnivMajorC(KqType.MajorType majorType, Univ univ, String pici, String source_enter) {
            super("COMPONENT_PROB", "COMPONENT_PROB_MAIN_CHOOSE_UNIV");
            getExtras().putSerializable("MAJOR_TYPE", majorType);
            getExtras().putSerializable("univ", univ);
            getExtras().putString("batch", pici);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class MajorDetailProb extends ComponentParameter {
        public MajorDetailProb(KqType.MajorType majorType, Univ univ, String pici, String source_enter) {
            super("COMPONENT_PROB", "COMPONENT_PROB_ACTION_MAJOR_DETAIL");
            getExtras().putSerializable("MAJOR_TYPE", majorType);
            getExtras().putSerializable("univ", univ);
            getExtras().putString("batch", pici);
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class ProbEntry extends ComponentParameter {
        public ProbEntry() {
            // No action and no extras, so the request is identified by the component name alone.
            super("COMPONENT_PROB", null);
        }
    }

    public static class ArtHome extends ComponentParameter {
        public ArtHome(String source_enter) {
            super("COMPONENT_ART", "COMPONENT_ART_HOME_PAGE");
            getExtras().putString("source_entry", source_enter);
        }
    }

    public static class MatchDetail extends ComponentParameter {
        public MatchDetail(String batch, boolean fromIsOpen, String sourceEnter) {
            super("COMPONENT_MATCH", "COMPONENT_MATCH_ACTION_DETAIL");
            // batch is stored as given, FROM_IS_OPEN as a boolean, and sourceEnter under
            // source_entry.
            getExtras().putString("batch", batch);
            getExtras().putBoolean("FROM_IS_OPEN", fromIsOpen);
            getExtras().putString("source_entry", sourceEnter);
        }
    }

    public static class MatchMain extends ComponentParameter {
        public MatchMain(String source_enter) {
            super("COMPONENT_MATCH", "COMPONENT_MATCH_ACTION_MAIN");
            getExtras().putString("source_entry", source_enter);
        }
    }


    public static class LivePlay extends ComponentParameter {

        /**
         * The eight arguments map one to one onto extras keys. The play type is stored as a
         * serializable, and the start position as a long in milliseconds under
         * seekToByMillisSecond.
         */
        public LivePlay(String vp_id, CommonPlayType type, boolean hideControl, boolean fillForPortrait, boolean ignoreNoWifi, long seekToByMillisSecond, String title, String detail) {
            super("COMPONENT_LIVE", "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY");
            getExtras().putString("vp_id", vp_id);
            getExtras().putSerializable("play_type", type);
            getExtras().putBoolean("hideControl", hideControl);
            getExtras().putBoolean("fillForPortrait", fillForPortrait);
            getExtras().putBoolean("ignoreNoWifi", ignoreNoWifi);
            // Stored with putLong, so readers must use getLong. Reading it as an int would not
            // return this value.
            getExtras().putLong("seekToByMillisSecond", seekToByMillisSecond);
            getExtras().putString("title", title);
            getExtras().putString("detail", detail);
        }
    }


    public static class UnivPkList extends ComponentParameter {
        public UnivPkList(String cid) {
            // Carries only the university cid for the comparison list action.
            super("COMPONENT_UNIV", "COMPONENT_UNIV_PK_LIST");
            getExtras().putString("cid", cid);
        }
    }

}
