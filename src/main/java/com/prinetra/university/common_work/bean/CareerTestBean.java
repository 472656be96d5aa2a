/*
 * Serializable record of one assessment, either a test or a task item, with its cycle settings,
 * counts, finish state and links. Display text is derived on demand: the numeric assess_type
 * becomes a category name, advise_cycle_type becomes a unit character, and type is checked against
 * the ids in CareerTestType. canHandle gates assess type 8 on the current user's subject type from
 * UserInstance and may show a toast as it runs. Several @SerializedName annotations let the same
 * fields be filled from responses that use different key names.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;

import java.io.Serializable;

public class CareerTestBean implements Serializable {

    private String advise_cycle; // 建议执行周期
    private String advise_cycle_num;
    private String advise_cycle_type; // 周期单位 1-天 2-周 3-月
    private String assess_type;
    private String batch;
    private String browse_num; // 浏览次数
    private String detail_url;
    /**
     * Gson fills id from either "id" or "relation_id", so this bean can be read from responses
     * that use either key.
     */
    @SerializedName(value = "id", alternate = {"relation_id"})
    private String id;
    private String img;
    private String is_finish;
    private String is_in_advise_cycle; // 是否在建议周期内 1-在
    /**
     * Either key fills this field, covering responses that report a test time and ones that report
     * an assess time.
     */
    @SerializedName(value = "last_test_time", alternate = {"last_assess_time"})
    private String last_test_time;
    /**
     * Either key fills name, so the same getter works for items sent with "name" and with "title".
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    private String pre_test_person_num;
    private String relation_guid;
    private String task_id;
    private String test_person_num;
    private String type;
    private String vip_type;

    /**
     * Kept apart from task_id and set only through setmTaskId.
     */
    private String mTaskId;

    public String getAdvise_cycle() {
        return advise_cycle;
    }

    public String getAdvise_cycle_num() {
        return advise_cycle_num;
    }

    public String getAdvise_cycle_type() {
        return advise_cycle_type;
    }

    public String getAssess_type() {
        return assess_type;
    }

    /**
     * Parses assess_type and maps the codes 2 to 9 to fixed Chinese category names. Any other
     * value, including 1, 0 and whatever parseIntSafe returns for text it cannot read, falls
     * through to the general psychological-test name.
     */
    public String getAssess_type_name() {
        int type = CommonUtils2.parseIntSafe(assess_type);
        if (type == 2)
            return "安全预警";

        if (type == 3)
            return "生涯能力";

        if (type == 4)
            return "学习风格";

        if (type == 5)
            return "学习能力";

        if (type == 6)
            return "综合能力";


        if (type == 7)
            return "专业测评";

        if (type == 8)
            return "选科测评";

        if (type == 9)
            return "职业测评";

        return "其他心理测评";
    }

    public String getBatch() {
        return batch;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    /**
     * Compares the exact strings "1", "2" and "3", so "01" or " 1" find no unit. Any other value,
     * including null, gives an empty string rather than null.
     */
    public String getCycleTypeName() {
        if (TextUtils.equals(advise_cycle_type, "1")) {
            return "天";
        } else if (TextUtils.equals(advise_cycle_type, "2")) {
            return "周";
        } else if (TextUtils.equals(advise_cycle_type, "3")) {
            return "月";
        }

        return "";
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public String getIs_in_advise_cycle() {
        return is_in_advise_cycle;
    }

    public String getLast_test_time() {
        return last_test_time;
    }

    public String getName() {
        return name;
    }

    public String getPre_test_person_num() {
        return pre_test_person_num;
    }

    public String getRelation_guid() {
        return relation_guid;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTest_person_num() {
        return test_person_num;
    }

    public String getType() {
        return type;
    }

    /**
     * Parses assess_type and hands it to the static overload, so calling this can also show the
     * toast when the type is 8.
     */
    public boolean canHandle() {
        return canHandle(CommonUtils2.parseIntSafe(getAssess_type()));
    }

    /**
     * Only assessType 8 is gated. It passes only when the user's subject type is _1Of2_2Of4;
     * otherwise ToastUtils.showShort is called before returning false. Every call has that side effect, even when
     * used only as a check.
     */
    public static boolean canHandle(int assessType) {
        if (assessType == 8) {
            if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType._1Of2_2Of4) {
                ToastUtils.showShort("程序员正在努力开发中");
                return false;
            }
        }

        return true;
    }


    /**
     * Parses type and each id from CareerTestType in the order CAREER, MENTAL, CPES and returns
     * the title of the first one that matches. For example, a type of "1" gives the MENTAL title.
     * With no match the result is an empty string.
     */
    public String getTypeShow() {
        if (CommonUtils2.parseIntSafe(type) == CommonUtils2.parseIntSafe(CareerTestType.CAREER.getHttpID())) {
            return CareerTestType.CAREER.getTitle();
        } else if (CommonUtils2.parseIntSafe(type) == CommonUtils2.parseIntSafe(CareerTestType.MENTAL.getHttpID())) {
            return CareerTestType.MENTAL.getTitle();
        } else if (CommonUtils2.parseIntSafe(type) == CommonUtils2.parseIntSafe(CareerTestType.CPES.getHttpID())) {
            return CareerTestType.CPES.getTitle();
        }
        return "";
    }

    public String getVip_type() {
        return vip_type;
    }

    public String getmTaskId() {
        return mTaskId;
    }

    /**
     * Uses the same parsed comparison as the CPES branch of getTypeShow, so both always agree on
     * which records count as CPES.
     */
    public boolean isCEPS() {
        return CommonUtils2.parseIntSafe(type) == CommonUtils2.parseIntSafe(CareerTestType.CPES.getHttpID());
    }

    /**
     * True only for the exact string "2"; any other finish state, including null, counts as not
     * completed.
     */
    public boolean isChildTaskCompleted() {
        return TextUtils.equals("2", is_finish);
    }

    public boolean isInCircleDate() {
        return TextUtils.equals("1", is_in_advise_cycle);
    }

    public void setAdvise_cycle(String advise_cycle) {
        this.advise_cycle = advise_cycle;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_in_advise_cycle(String is_in_advise_cycle) {
        this.is_in_advise_cycle = is_in_advise_cycle;
    }

    public void setLast_test_time(String last_test_time) {
        this.last_test_time = last_test_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelation_guid(String relation_guid) {
        this.relation_guid = relation_guid;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmTaskId(String mTaskId) {
        this.mTaskId = mTaskId;
    }
}
