/*
 * Wraps each VIP-module endpoint in a static method that builds an OkGo GET or POST request
 * against a URL constant from ApiUrls, attaches parameters and hands the response to the caller's
 * callback. No state is shared between the methods. Each call returns at once, and its result
 * arrives later through the callback, parsed into a BaseBean of the type named in the method
 * signature. Most requests also carry the app type from VipOpenHelper and the app version name.
 * The tag argument lets OkGo cancel every request carrying that same tag at once.
 */
package com.prinetra.university.component_vip.api;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.bean.CounselorBean;
import com.prinetra.university.component_vip.bean.CuccGetVerifyBean;
import com.prinetra.university.component_vip.bean.SimpleVipCaseBean;
import com.prinetra.university.component_vip.bean.SimpleVipCaseDetailBean;
import com.prinetra.university.component_vip.bean.SuperVipPriceBean;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.bean.VipChooseConditionBean;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.bean.VipPayCancelBean;
import com.prinetra.university.component_vip.bean.VipPayInfoBean;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.bean.VipSciFormReasonBean;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * Network requests of the VIP module.
 */
public class VipApi {

   /**
    * Posts the given zj_uid along with the app type and version, using the Context as the cancel
    * tag. Because the body type is Void, the callback only gets the BaseBean wrapper fields.
    */
   public static void postZjUid(Context context, String zjUid, Callback<BaseBean<Void>> callback) {
      OkGo.<BaseBean<Void>>post(ApiUrls.ZJ_UID_SUBMIT)
              .params("zj_uid", zjUid)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(context)
              .execute(callback);
   }

   /**
    * Sends categoryId under the key vip_list_category_id and parses the reply into
    * VipOpenSuccessHintV2Bean.
    */
   public static void getVipListByCategory(Object tag, String categoryId, Callback<BaseBean<VipOpenSuccessHintV2Bean>> callback) {
      OkGo.<BaseBean<VipOpenSuccessHintV2Bean>>get(ApiUrls.VIP_LIST_BY_CATEGORY)
              .tag(tag)
              .params("vip_list_category_id", categoryId)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Argument names differ from the server keys: good is sent as yhid and payType as vip_lx, while
    * vipType and hGrade keep their own names. The dev value is fixed at "1".
    */
   public static void postVipPayInfo(Object tag, String good, String vipType, String hGrade, String payType, Callback<BaseBean<VipPayInfoBean>> callback) {
      OkGo.<BaseBean<VipPayInfoBean>>post(ApiUrls.VIP_PAY_INFO)
              .tag(tag)
              .params("yhid", good)
              .params("vipType", vipType)
              .params("hGrade", hGrade)
              .params("vip_lx", payType)
              .params("dev", "1")
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * The int arguments go out as decimal text, so role 2 becomes "2". Unlike most calls in this
    * class, it sends no app or appver.
    */
   public static void getRoleDemand(Object tag, String uid, int role, int demand, Callback<BaseBean<Void>> callback) {
      OkGo.<BaseBean<Void>>get(ApiUrls.ROLE_DEMAND)
              .params("zj_uid", uid)
              .params("role", role)
              .params("demand", demand)
              .tag(tag)
              .execute(callback);
   }

   /**
    * Requests a verification code for the given type and month. The Activity is the cancel tag,
    * and month is sent as text, so 3 becomes "3".
    */
   public static void postCuccVerifyCode(Activity activity, String type, int month, SimpleCallback<BaseBean<CuccGetVerifyBean>> callBack) {
      OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY_CODE)
              .tag(activity)
              .params("type", type)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .params("month", month)
              .execute(callBack);
   }

   /**
    * Submits the entered code together with phone, type and month, and passes both order ids
    * through unchanged. The reply uses CuccGetVerifyBean, the same bean as the other two requests
    * in this group.
    */
   public static void postCuccVerifyResult(Activity activity, String type, String phone, int month, String code, String orderId, String cpOrderId, SimpleCallback<BaseBean<CuccGetVerifyBean>> callback) {
      OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY_RESULT)
              .tag(activity)
              .params("phone", phone)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .params("type", type)
              .params("month", month)
              .params("code", code)
              .params("orderId", orderId)
              .params("cpOrderId", cpOrderId)
              .execute(callback);
   }

   /**
    * Posts only the phone number plus the common app fields, and parses the reply into
    * CuccGetVerifyBean.
    */
   public static void postCuccPhoneVerify(Activity activity, String phone, SimpleCallback<BaseBean<CuccGetVerifyBean>> callback) {
      OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_PHONE_VERIFY)
              .tag(activity)
              .params("phone", phone)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * The uid argument is sent under the key phone, gradeNum as grade_remain_num and time as
    * wjetime. The response body is read as a Long.
    */
   public static void postGradeRemainNum(Object tag, String uid, String gradeNum, String time, Callback<BaseBean<Long>> callback) {
      OkGo.<BaseBean<Long>>post(ApiUrls.GRADE_REMAIN_NUM)
              .tag(tag)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .params("phone", uid)
              .params("grade_remain_num", gradeNum)
              .params("wjetime", time)
              .execute(callback);
   }

   /**
    * A GET with only the common app fields, whose result is parsed into VipPayCancelBean.
    */
   public static void getVipPayCancel(Object tag, Callback<BaseBean<VipPayCancelBean>> callback) {
      OkGo.<BaseBean<VipPayCancelBean>>get(ApiUrls.VIP_PAY_CANCEL)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * The is_ht value is fixed at "0", so callers cannot pick any other value through this method.
    */
   public static void getHtExperts(Context context, Callback<BaseBean<ExpertBean>> callback) {
      OkGo.<BaseBean<ExpertBean>>get(ApiUrls.HT_EXPERTS)
              .params("is_ht", "0")
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(context)
              .execute(callback);
   }

   /**
    * Both level and is_ht are fixed at "0", and this request carries no app or appver.
    */
   public static void getExpertsByLevel(Context context, Callback<BaseBean<ExpertBean>> callback) {
      OkGo.<BaseBean<ExpertBean>>get(ApiUrls.EXPERTS_BY_LEVEL)
              .params("level", "0")
              .params("is_ht", "0")
              .tag(context)
              .execute(callback);
   }

   /**
    * A GET with no parameters at all, whose body is parsed as a list of strings.
    */
   public static void getStringList(Object tag, SimpleCallback<BaseBean<List<String>>> callback) {
      OkGo.<BaseBean<List<String>>>get(ApiUrls.STRING_LIST)
              .tag(tag)
              .execute(callback);
   }

   /**
    * No parameters are sent here; the Context serves only as the cancel tag.
    */
   public static void getSciFormReasons(Context context, Callback<BaseBean<List<VipSciFormReasonBean>>> callback) {
      OkGo.<BaseBean<List<VipSciFormReasonBean>>>get(ApiUrls.SCI_FORM_REASONS)
              .tag(context)
              .execute(callback);
   }

   /**
    * No parameters are sent, and the body becomes a list of the common_work Expert type.
    */
   public static void getExperts(Object tag, SimpleCallback<BaseBean<List<Expert>>> callback) {
      OkGo.<BaseBean<List<Expert>>>get(ApiUrls.EXPERTS)
              .tag(tag)
              .execute(callback);
   }

   /**
    * Sends only the common app fields and parses the reply into a list of CounselorBean.
    */
   public static void getCounselors(Object tag, Callback<BaseBean<List<CounselorBean>>> callback) {
      OkGo.<BaseBean<List<CounselorBean>>>get(ApiUrls.COUNSELORS)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * Sends categoryId under category_id, the same key used by getVipQuestions and
    * getVipOpenAllInfo.
    */
   public static void getVipServiceNote(Object tag, String categoryId, Callback<BaseBean<VipServiceNoteBean>> callback) {
      OkGo.<BaseBean<VipServiceNoteBean>>get(ApiUrls.VIP_SERVICE_NOTE)
              .tag(tag)
              .params("category_id", categoryId)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Uses the same dev "1" and vip_lx key as postVipPayInfo. Here, though, vipType fills vip_lx,
    * and vip is sent under its own name.
    */
   public static void postSuperVipPrice(Object tag, String vip, String hGrade, String vipType, Callback<BaseBean<SuperVipPriceBean>> callback) {
      OkGo.<BaseBean<SuperVipPriceBean>>post(ApiUrls.SUPER_VIP_PRICE)
              .tag(tag)
              .params("vip", vip)
              .params("hGrade", hGrade)
              .params("vip_lx", vipType)
              .params("dev", "1")
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Sends only the common app fields, and the reply is parsed into the common_work AdBean.
    */
   public static void getAd(Object tag, Callback<BaseBean<AdBean>> callback) {
      OkGo.<BaseBean<AdBean>>get(ApiUrls.AD)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * Posts vcode and reads the reply body as a plain String.
    */
   public static void postVcodeResult(Object tag, String vcode, Callback<BaseBean<String>> callback) {
      OkGo.<BaseBean<String>>post(ApiUrls.VCODE_RESULT)
              .tag(tag)
              .params("vcode", vcode)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * The dev value is fixed at "1", as in the pay requests, and the reply becomes a list of
    * VipChooseConditionBean.
    */
   public static void getChooseConditions(Object tag, Callback<BaseBean<List<VipChooseConditionBean>>> callback) {
      OkGo.<BaseBean<List<VipChooseConditionBean>>>get(ApiUrls.CHOOSE_CONDITIONS)
              .params("dev", "1")
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * Takes a category id under category_id and returns a list of VipQuestionBean.
    */
   public static void getVipQuestions(Object tag, String categoryId, Callback<BaseBean<List<VipQuestionBean>>> callback) {
      OkGo.<BaseBean<List<VipQuestionBean>>>get(ApiUrls.VIP_QUESTIONS)
              .tag(tag)
              .params("category_id", categoryId)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Uses the same category_id key as getVipQuestions, but parses the reply into one
    * VipOpenAllInfoBean.
    */
   public static void getVipOpenAllInfo(Object tag, String categoryId, Callback<BaseBean<VipOpenAllInfoBean>> callback) {
      OkGo.<BaseBean<VipOpenAllInfoBean>>get(ApiUrls.VIP_OPEN_ALL_INFO)
              .tag(tag)
              .params("category_id", categoryId)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Needs no argument beyond the common app fields, and returns one SimpleVipCaseBean.
    */
   public static void getSimpleVipCases(Object tag, Callback<BaseBean<SimpleVipCaseBean>> callback) {
      OkGo.<BaseBean<SimpleVipCaseBean>>get(ApiUrls.SIMPLE_VIP_CASES)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * Sends the case id under the key id and parses the reply into SimpleVipCaseDetailBean.
    */
   public static void getSimpleVipCaseDetail(Object tag, String id, Callback<BaseBean<SimpleVipCaseDetailBean>> callback) {
      OkGo.<BaseBean<SimpleVipCaseDetailBean>>get(ApiUrls.SIMPLE_VIP_CASE_DETAIL)
              .tag(tag)
              .params("id", id)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Has the same shape as postVcodeResult, but posts to CODE_RESULT with the key code instead of
    * vcode.
    */
   public static void postCodeResult(Object tag, String code, Callback<BaseBean<String>> callback) {
      OkGo.<BaseBean<String>>post(ApiUrls.CODE_RESULT)
              .tag(tag)
              .params("code", code)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Sends only the common app fields and reads the reply body as a single String.
    */
   public static void getVipStringInfo(Object tag, Callback<BaseBean<String>> callback) {
      OkGo.<BaseBean<String>>get(ApiUrls.VIP_STRING_INFO)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .tag(tag)
              .execute(callback);
   }

   /**
    * Sends no parameters, like getStringList, but calls VIP_TEXT_LIST.
    */
   public static void getVipTextList(Object tag, SimpleCallback<BaseBean<List<String>>> callback) {
      OkGo.<BaseBean<List<String>>>get(ApiUrls.VIP_TEXT_LIST)
              .tag(tag)
              .execute(callback);
   }

   /**
    * The code argument is sent under vcode, and phone under its own name. The reply is parsed into
    * VCodeCheckResult.
    */
   public static void postVCodeCheck(Object tag, String code, String phone, Callback<BaseBean<VCodeCheckResult>> callback) {
      OkGo.<BaseBean<VCodeCheckResult>>post(ApiUrls.VCODE_CHECK)
              .tag(tag)
              .params("vcode", code)
              .params("phone", phone)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

   /**
    * Sends the same vcode and phone keys as postVCodeCheck, but to VCODE_SEND, and reads the body
    * as a String.
    */
   public static void postVCodeSend(Object tag, String code, String phone, Callback<BaseBean<String>> callback) {
      OkGo.<BaseBean<String>>post(ApiUrls.VCODE_SEND)
              .tag(tag)
              .params("vcode", code)
              .params("phone", phone)
              .params("app", VipOpenHelper.getMjType())
              .params("appver", AppUtils.getAppVersionName())
              .execute(callback);
   }

}
