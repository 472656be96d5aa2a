/*
 * Wraps the form endpoints as one-shot OkGo requests. Each function builds a GET or POST to a URL
 * from ApiUrls, tags it with the caller's Context, and adds the "kq" value read from UserInstance
 * at call time. The typed BaseBean result goes to the given SimpleCallback, so results arrive
 * asynchronously rather than as return values. No state is kept between calls. The save, submit
 * and update groups send the same fields built from a GradeRankBean and differ only in the target
 * URL, and each "Checked" variant adds one "is_checked" field to its plain twin.
 */
package com.prinetra.university.component_form.api

import android.content.Context
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.bean.CommonInfoListBean
import com.prinetra.university.common_work.bean.GradeRankBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.callback.SimpleCallback
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.bean.CommenKqFormDetail
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.bean.FormStruct
import com.lzy.okgo.OkGo

/**
 * @desc  高考学生表单操作
 */
object FormApi {
    /**
     * 查询高考学生表单详细信息
     */
    fun getKqFormDetail(context: Context, formId: String, callback: SimpleCallback<BaseBean<CommenKqFormDetail>>) {
        // Tagging with the Context lets the screen cancel its pending requests as a group through
        // OkGo's tag-based cancellation. getKqFormInfo and getKqFormSummary send the same "id" and
        // "kq" pair and expect the same response type, but each calls its own URL.
        OkGo.get<BaseBean<CommenKqFormDetail>>(ApiUrls.URL_KQ_FORM_DETAIL)
            .tag(context)
            .params("id", formId)
            .params("kq", UserInstance.getInstance().getKQ())
            .execute(callback)
    }

    /**
     * 查询高考学生所有高考志愿表单信息
     */
    fun queryKqForm(context: Context,kf:String,wl:String,state:String,zyid:String,pici:String,wuli:String,hx:String,sw:String,ls:String,zz:String,js:String,select_grade1:String,select_grade2:String,callback: SimpleCallback<BaseBean<CommenKqFormDetail>>) {
        // Every filter here is a non-null String, and there is no "dl" field. getFormStruct takes
        // nullable subject values and does send "dl", so changes to the shared filter set must be
        // made in both places. The response is parsed as a single CommenKqFormDetail, not as a
        // list.
        OkGo.get<BaseBean<CommenKqFormDetail>>(ApiUrls.URL_QUERY_KQ_FORM)
            .tag(context)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("kf",kf)
            .params("wl",wl)
            .params("state",state)
            .params("zyid",zyid)
            .params("pici",pici)
            .params("wuli",wuli)
            .params("hx",hx)
            .params("sw",sw)
            .params("ls",ls)
            .params("zz",zz)
            .params("js",js)
            .params("select_grade1",select_grade1)
            .params("select_grade2",select_grade2)
            .execute(callback)
    }

    /**
     * 查询高考报告列表
     */
    fun getReportList(context: Context, page:Int,callback: SimpleCallback<BaseBean<MutableList<ReportBean>>>) {
        // The response is a bare list. getReportPage hits a different URL and wraps the items in
        // CommonInfoListBean instead. "page" is passed as an Int, and OkGo turns it into a request
        // parameter.
        OkGo.get<BaseBean<MutableList<ReportBean>>>(ApiUrls.URL_REPORT_LIST)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("page",page)
            .tag(context)
            .execute(callback)
    }
    /**
     * 保存风险表单
     */
    fun saveRiskForm(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        riskNum:String,
        detail_list:String,
        risk_type:String,
        callback: SimpleCallback<BaseBean<FormID>>
    ) {
        // "state" is derived from stateFlag: true sends "2" and false sends "1". "kf" and "wl"
        // come from the GradeRankBean's grade and wl. The two map-valued params calls then merge
        // in whatever entries GradeRankBean.createMark and createSelect build from the same bean.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_SAVE_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",riskNum)
            .params("detail_list",detail_list)
            .params("risk_type",risk_type)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }
    /**
     * 保存风险表单
     */
    fun saveRiskFormChecked(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        riskNum:String,
        detail_list:String,
        risk_type:String,
        is_checked:String,
        callback: SimpleCallback<BaseBean<FormID>>
    ) {
        // This matches saveRiskForm field for field and URL for URL, plus "is_checked". Any field
        // added to or removed from one save variant has to be mirrored in the other, or the two
        // requests will drift apart.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_SAVE_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",riskNum)
            .params("detail_list",detail_list)
            .params("risk_type",risk_type)
            .params("is_checked",is_checked)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }
    /**
     * 查询表单状态
     */
    fun getKqState(context: Context, callback: SimpleCallback<BaseBean<String>>) {
        // Only "kq" is sent. The result is a plain String inside BaseBean, which the caller has to
        // interpret itself.
        OkGo.get<BaseBean<String>>(ApiUrls.URL_KQ_STATE)
            .params("kq", UserInstance.getInstance().getKQ())
            .tag(context)
            .execute(callback)
    }

    /**
     * 获取高考志愿表单
     */
    fun getFormStruct(
        context: Context,
        kf: String,
        wl: String,
        pici:String,
        zyid:String,
        state:String,
        wuli: String?,
        hx: String?,
        sw: String?,
        ls: String?,
        zz: String?,
        js: String?,
        dl: String?,
        select_grade1:String,
        select_grade2:String,
        callback: SimpleCallback<BaseBean<FormStruct>>
    ) {
        // The subject parameters are nullable here, unlike in queryKqForm, and they are passed
        // straight to params without a null check. Callers should know what OkGo does with a null
        // value before relying on it.
        OkGo.get<BaseBean<FormStruct>>(ApiUrls.URL_FORM_STRUCT)
            .tag(context)
            .params("kf", kf)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("wl", wl)
            .params("pici",pici)
            .params("state",state)
            .params("zyid",zyid)
            .params("wuli",wuli)
            .params("hx",hx)
            .params("sw",sw)
            .params("dl",dl)
            .params("ls",ls)
            .params("zz",zz)
            .params("js",js)
            .params("select_grade1",select_grade1)
            .params("select_grade2",select_grade2)
            .execute(callback)
    }
    /**
     * 获取高考学生表单简要信息
     */
    fun getKqFormInfo(context: Context, formId: String, callback: SimpleCallback<BaseBean<CommenKqFormDetail>>) {
        // The parameters and response type are the same as getKqFormDetail, and only the URL
        // differs, so the two are interchangeable at the call site apart from which server view
        // they hit.
        OkGo.get<BaseBean<CommenKqFormDetail>>(ApiUrls.URL_KQ_FORM_INFO)
            .tag(context)
            .params("id", formId)
            .params("kq", UserInstance.getInstance().getKQ())
            .execute(callback)
    }

    /**
     * 提交风险表单
     */
    fun submitRiskForm(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        risk_num:String,
        risk_type:String,
        detail_list:String,
        callback: SimpleCallback<BaseBean<FormID>>
    ) {
        // In this signature risk_type comes before detail_list, the reverse of saveRiskForm. Both
        // are Strings, so a caller that copies a positional call from the save path will silently
        // swap them. Named arguments avoid this.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_SUBMIT_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",risk_num)
            .params("risk_type",risk_type)
            .params("detail_list",detail_list)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }
    /**
     * 提交风险表单
     */
    fun submitRiskFormChecked(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        risk_num:String,
        risk_type:String,
        detail_list:String,
        is_checked: String,
        callback: SimpleCallback<BaseBean<FormID>>
    ) {
        // This is the submit request plus "is_checked". The field list and "state" mapping ("2"
        // when stateFlag is true, "1" otherwise) must stay identical to submitRiskForm.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_SUBMIT_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",risk_num)
            .params("risk_type",risk_type)
            .params("detail_list",detail_list)
            .params("is_checked",is_checked)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }

    /**
     * 获取高考学生表单摘要信息
     */
    fun getKqFormSummary(context: Context, formId: String, callback: SimpleCallback<BaseBean<CommenKqFormDetail>>) {
        // It sends the same id and kq pair as the detail and info lookups, but to the summary URL,
        // and parses the result into the same CommenKqFormDetail type.
        OkGo.get<BaseBean<CommenKqFormDetail>>(ApiUrls.URL_KQ_FORM_SUMMARY)
            .tag(context)
            .params("id", formId)
            .params("kq", UserInstance.getInstance().getKQ())
            .execute(callback)
    }
    /**
     * 保存风险表单
     */
    fun updateRiskForm(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        risk_num:String,
        risk_type:String,
        detail_list:String,
        callback: SimpleCallback<BaseBean<FormID>>){
        // The parameter order follows submitRiskForm (risk_type before detail_list), not
        // saveRiskForm. The request body is the same field set as the save and submit calls, aimed
        // at URL_UPDATE_RISK_FORM.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_UPDATE_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",risk_num)
            .params("risk_type",risk_type)
            .params("detail_list",detail_list)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }
    /**
     * 保存风险表单
     */
    fun updateRiskFormChecked(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        stateFlag: Boolean,
        pici:String,
        risk_num:String,
        risk_type:String,
        detail_list:String,
        is_checked: String,
        callback: SimpleCallback<BaseBean<FormID>>){
        // This is the update request plus "is_checked". It shares the update URL with
        // updateRiskForm, so the two differ only by that one field.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_UPDATE_RISK_FORM)
            .tag(context)
            .params("id", id)
            .params("kf", gradeRankBean.grade)
            .params("wl", gradeRankBean.wl)
            .params("name", name)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("state",if (stateFlag) "2" else "1")
            .params("pici",pici)
            .params("risk_num",risk_num)
            .params("risk_type",risk_type)
            .params("detail_list",detail_list)
            .params("is_checked",is_checked)
            .params(GradeRankBean.createMark(gradeRankBean))
            .params(GradeRankBean.createSelect(gradeRankBean))
            .execute(callback)
    }
    /**
     * 分页查询高考报告列表
     */
    fun getReportPage(context: Context, page:Int,callback: SimpleCallback<BaseBean<CommonInfoListBean<ReportBean>>>) {
        // This is the paged counterpart of getReportList. It sends the same "kq" and "page"
        // fields, but the response is wrapped in CommonInfoListBean rather than arriving as a bare
        // list.
        OkGo.get<BaseBean<CommonInfoListBean<ReportBean>>>(ApiUrls.URL_REPORT_PAGE)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("page",page)
            .tag(context)
            .execute(callback)
    }
    /**
     * 保存排名表单
     */
    fun saveRankForm(
        context: Context,
        id: String,
        gradeRankBean: GradeRankBean,
        name: String,
        detail_list: String,
        callback: SimpleCallback<BaseBean<FormID>>
    ) {
        // It sends a narrower set of fields than the risk-form calls. There is no "wl", no
        // "state", and no createMark or createSelect merge. Instead the rank comes from
        // gradeRankBean.pm under "pm", alongside "kf" from gradeRankBean.grade.
        OkGo.post<BaseBean<FormID>>(ApiUrls.URL_SAVE_RANK_FORM)
            .tag(context)
            .params("id", id)
            .params("kq", UserInstance.getInstance().getKQ())
            .params("kf", gradeRankBean.grade)
            .params("name", name)
            .params("detail_list",detail_list)
            .params("pm",gradeRankBean.pm)
            .execute(callback)
    }
}
