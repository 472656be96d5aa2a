/*
 * Wraps the app's server calls in static methods built on OkGo. Most methods attach a tag or
 * Context to an OkGo request so the caller can cancel it by tag, add form parameters, and pass the
 * caller's callback to execute, which returns at once and reports later. Many methods read shared
 * state from the UserInstance singleton, such as getKQ, getWL, the selected grade and the profile,
 * and a few write results back into UserInstance and SPUtils after a reply. The VIP price path
 * runs loadVipPriceList through three UserInstance lookups into buildVipPrice, which computes the
 * amounts for one price option. The captcha image loaders and getSessionId read the PHPSESSID
 * cookie from OkGo's cookie store, and a few methods return RxJava Observables through RxRequest
 * instead of taking a callback.
 */
package com.prinetra.university.common_work.action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.bean.DiscountBean;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.AlertShowBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.BbsTipBean;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.bean.CareerMySubjectBean;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CheckCodeBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.ClockInListBean;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.ControlListBean;
import com.prinetra.university.common_work.bean.EmploymentReportBean;
import com.prinetra.university.common_work.bean.ExamOldListBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.FindCommentListBean;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;
import com.prinetra.university.common_work.bean.FindDailyTaskBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindDynamicDetailBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindIsJoinClockInBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.FindPermissionBean;
import com.prinetra.university.common_work.bean.FindPersonInfoStatBean;
import com.prinetra.university.common_work.bean.FindProCityBean;
import com.prinetra.university.common_work.bean.FindReplyListBean;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.bean.FindTopic2Bean;
import com.prinetra.university.common_work.bean.FindTopicDetailBean;
import com.prinetra.university.common_work.bean.FormChangeMajorHttpBean;
import com.prinetra.university.common_work.bean.FormChangeUnivHttpBean;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.GetInfoBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.GradeRankWithNumBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.MemberAlertBean;
import com.prinetra.university.common_work.bean.MemberCouponBean2;
import com.prinetra.university.common_work.bean.MemberNewBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.bean.MsgFindBean;
import com.prinetra.university.common_work.bean.MsgFindTypeBean;
import com.prinetra.university.common_work.bean.OrderInfoBean;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.QqBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.common_work.bean.SearchOneTypeBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.ShareDataBean;
import com.prinetra.university.common_work.bean.SpringGradeBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivHotBean;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.UploadAndTokenBean;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.callback.NoServerErrorCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.AfterConvertCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.RxRequest;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipGradeUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.util.AppStartup;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Cookie;

/**
 * Holds no fields of its own. Its state lives in UserInstance, SPUtils, OkGo's cookie store and
 * OkGo's common headers, so two calls with the same arguments can send different parameters if
 * that state changes between them.
 */
public class ApiRequests {
    /**
     * Has a single abstract method, so joinStrings callers can pass a lambda or a method
     * reference; joinStringsAlt passes the identity lambda i -> i.
     */
    public interface Mapper<INPUT, OUTPUT> {
        /**
         * 获取操作结果
         *
         * @param input 传递的参数
         * @return 返回操作结果
         */
        OUTPUT apply(INPUT input);
    }

    /**
     * Maps each element, appends it followed by gap, then strips the final gap. With ["a", "",
     * "b"] and gap ",", removeEmpty true gives "a,b" and removeEmpty false gives "a,,b". An empty
     * list, or one whose values are all dropped, gives an empty string. A null from mapper counts
     * as empty when removeEmpty is true; otherwise StringBuilder.append writes it as the text
     * null.
     */
    public static <T> String joinStrings(Collection<T> list, Mapper<T, String> mapper, String gap, boolean removeEmpty) {
        StringBuilder stringBuilder=new StringBuilder();
        String value;
        for(T info:list){
            value=mapper.apply(info);
            if(removeEmpty&& TextUtils.isEmpty(value)){
                continue;
            }
            stringBuilder.append(value).append(gap);
        }
        // This length check is needed: on an empty builder with gap "," delete would get start -1
        // and throw StringIndexOutOfBoundsException. A non-empty builder always ends with gap, so
        // removing gap.length() characters takes off exactly the last separator.
        if(stringBuilder.length()>0){
            stringBuilder.delete(stringBuilder.length()-gap.length(),stringBuilder.length());
        }
        return stringBuilder.toString();
    }

    /**
     * Calls joinStrings with each string used as it is.
     */
    public static String joinStringsAlt(Collection<String> list, String gap, boolean removeEmpty) {
       return joinStrings(list,i->i,gap,removeEmpty);
    }

    /**
     * Keeps empty entries, so ["a", ""] with "|" builds "a||" and returns "a|" after the trailing
     * gap is stripped.
     */
    public static String joinWithDelimiter(Collection<String> list, String gap) {
        return joinStringsAlt(list,gap,false);
    }

    /**
     * Joins with commas and keeps empty entries: ["1", "2"] becomes "1,2".
     */
    public static String joinWithComma(Collection<String> list) {
        return joinWithDelimiter(list, ",");
    }

    /**
     * Fetches the current user's profile, fills in a masked nickname when the server sent none,
     * stores the profile in UserInstance, then forwards the reply to callbackParent.
     * callbackParent may be null; the request still runs and updates UserInstance, with every
     * dialog flag set to false.
     */
    public static void loadUserProfile(Context context, SimpleCallback<BaseBean<UserProfile>> callbackParent) {
        // The wrapper copies the parent's progress-dialog, cartoon-dialog and cancel flags so the
        // dialog behaves as the caller asked. Only the wrapper is handed to OkGo; the parent is
        // called from the overrides below.
        SimpleCallback<BaseBean<UserProfile>> data = new SimpleCallback<BaseBean<UserProfile>>(context, callbackParent != null ? callbackParent.isShowProgressDialog() : false, callbackParent != null ? callbackParent.isCartoonDialog() : false, callbackParent != null ? callbackParent.isCanCancelDialog() : false) {
            @Override
            public void onSimpleError(Response<BaseBean<UserProfile>> response) {
                super.onSimpleError(response);
                // The parent sees the error after SimpleCallback's own handling has run in super.
                if (callbackParent != null)
                    callbackParent.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<UserProfile>> response) {
                super.onSimpleSuccess(response);
                UserProfile profile = response.body().getExtraData();
                String name=profile.getNickname();

                if(TextUtils.isEmpty(name)){//no nickname, use the masked phone number
                    String phoneNum=UserInstance.getInstance().getLoginBean().getPhone();
                        // The length check keeps both substring calls in range. For 12345678901
                        // the nickname becomes 123****8901. A longer number keeps its first three
                        // and its eighth to eleventh digits. A shorter or missing number leaves
                        // the nickname unchanged.
                        if(!TextUtils.isEmpty(phoneNum)&&phoneNum.length()>=11) {
                            String nickname=phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);
                            profile.setNickname(nickname);
                        }
                }

                // The profile is stored before callbackParent.onSimpleSuccess runs, so the parent
                // can read UserInstance and see the new profile, including any filled-in nickname.
                UserInstance.getInstance().setProfile(profile);
                if (callbackParent != null)
                    callbackParent.onSimpleSuccess(response);
            }
        };
        // kq is read from UserInstance when the call is made, and context is the OkGo tag.
        OkGo.<BaseBean<UserProfile>>get(ApiUrls.USER_PROFILE).tag(context).params("kq", UserInstance.getInstance().getKQ()).execute(data);
    }


    /**
     * Loads the VIP price list for category_id and reduces it to one label. The label holds the
     * amount saved when the selected option is discounted, and is an empty string otherwise.
     * callback may be null, and it is not called if loadVipPriceList stops at any of its stages.
     */
    public static void loadVipPriceSummary(Context context, String category_id, OnItemClickListener<String> callback) {
        UserInstance.getInstance().removePriceListByWork();
        UserInstance.getInstance().removeVipActivityListByWork();
        loadVipPriceList(context, category_id, null, vipPrices -> {
            String result = "";
            // only the first selected price is considered
            for (SelectBean<VipWelPriceBean> vipPrice : vipPrices) {
                if (vipPrice.isSelected()) {
                    if (vipPrice.getBean().isZheKou()) {
                        // The saving is the integer difference of the two price strings as str2Int
                        // reads them. An original price of "298" and a pay price of "268" give 30,
                        // which fills the %s placeholder.
                        int money = DataUtils.str2Int(vipPrice.getBean().getOriginalPrice()) - DataUtils.str2Int(vipPrice.getBean().getPayPrice());
                        result = String.format("立减%s元", money);
                    }
                    // The loop stops at the first selected option even when it has no discount, so
                    // a later discounted option cannot change the label.
                    break;
                }
            }
            if (callback != null) {
                callback.onClick(result);
            }
            // The lambda implements Function1 with a Void result, so it has to return null.
            return null;
        });
    }

    /**
     * Gives logout(Activity, CallBackAction) an activity when the caller passes null.
     */
    private static Activity getTopActivity() {
        return AppManager.getInstance().getTopActivity();
    }

    /**
     * Turns one price option into a VipWelPriceBean that holds the shown original price, the
     * amount to pay and a list of label/amount pairs, one per deduction. list holds the current
     * activities and may be null or empty, in which case no activity applies. timeRangeChanger is
     * optional; when given, it receives the matched activity's btime and etime.
     */
    public static VipWelPriceBean buildVipPrice(
            VipChooseCondition3Bean vipChooseCondition3Bean,
            List<AdForActivityBean> list,
            @Nullable Function2<String, String, Void> timeRangeChanger
    ) {
        String vipName = vipChooseCondition3Bean.getYear_name();
        float sourcePrice = CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getMoney());
        float discount = sourcePrice;
        List<String> tag = new ArrayList<String>();
        Pair<String, String> priceBefore;
        List<Pair<String, String>> priceInside = new ArrayList<>();

        // These defaults stand when no activity price matches: zhekou stays 0, activityName stays
        // empty and tag stays an empty list.
        AdForActivityBean.VipPrice vipPriceByWork = null;
        String activityName = "";
        float zhekou = 0;

        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(list)) {//会员列表-优惠活动

            // findDiscount picks the activity for this option's category_id. A null result skips
            // every activity step below.
            AdForActivityBean adForActivityBean = AdForActivityBean.findDiscount(list, vipChooseCondition3Bean.getCategory_id());
            if (adForActivityBean != null) {


                //获取该活动对应年限的优惠价格
                for (AdForActivityBean.VipPrice vipPrice : adForActivityBean.getVip_price_list()) {
                    // An activity price applies only when both category_id and hGrade match the
                    // option, and the first such entry wins.
                    if (TextUtils.equals(vipPrice.getCategory_id(), vipChooseCondition3Bean.getCategory_id()) && TextUtils.equals(vipPrice.gethGrade(), vipChooseCondition3Bean.gethGrade())) {
                        vipPriceByWork = vipPrice;
                        break;
                    }
                }
                if (vipPriceByWork != null) {

                    // discount can only rise here. With money "268", an original_money of "298"
                    // sets discount to 298, while "198" leaves it at 268.
                    if (CommonUtils2.parseFloatSafe(vipPriceByWork.getOriginal_money()) > discount) {
                        discount = CommonUtils2.parseFloatSafe(vipPriceByWork.getOriginal_money());
                    }

                    // zhekou is the gap between the shown original price and the option's own
                    // money, for example 298 - 268 = 30. When original_money is not higher, the
                    // gap is 0 and no activity line is added below.
                    zhekou = discount - CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getMoney());
                    tag = adForActivityBean.getActivity_tag();
                    activityName = adForActivityBean.getActivity_name();
                    if (timeRangeChanger != null) {
                        // Called once for each option that matches an activity. loadVipPriceList
                        // builds every option, so this callback can fire several times during one
                        // load.
                        timeRangeChanger.invoke(adForActivityBean.getBtime(), adForActivityBean.getEtime());
                    }
                }
            }
        }

        // String.valueOf on a float keeps the decimal point, so the pair reads like (name,
        // "298.0"), unlike the whole-number text priceText produces.
        priceBefore = new Pair<>(vipChooseCondition3Bean.getName(), String.valueOf(discount));
        // A reduction line is added only when reduce_money parses and is nonzero. A value of "0",
        // or one that parseFloatOrNull rejects, adds nothing.
        if (CommonUtils2.parseFloatOrNull(vipChooseCondition3Bean.getReduce_money()) != null && CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getReduce_money()) != 0) {
            String jianText;
            // The first label is chosen only when MjMsg.isBkdx() holds, the category is "4" and
            // UserUtils.isVipRecently("2") is true. Every other case gets the second label.
            if (MjMsg.isBkdx() && TextUtils.equals(vipChooseCondition3Bean.getCategory_id(), "4") && UserUtils.isVipRecently("2")) {
                jianText = "升级减免";
            } else {
                jianText = "减免";
            }
            Pair<String, String> priceJian = new Pair<>(jianText, String.valueOf(vipChooseCondition3Bean.getReduce_money()));

            priceInside.add(priceJian);
        }
        if (zhekou != 0) {
            // The cast truncates, so a zhekou of 30.5 is shown as "30", while the pay price below
            // subtracts the full 30.5.
            Pair<String, String> priceZhekou = new Pair<>("活动优惠", String.valueOf((int) zhekou));
            priceInside.add(priceZhekou);
        }
        if (CommonUtils2.parseFloatOrNull(vipChooseCondition3Bean.getYhmoney()) != null && CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getYhmoney()) != 0) {
            // The server's yhtitle becomes the label, and the yhmoney text is used unchanged.
            Pair<String, String> priceYhmoney = new Pair<>(vipChooseCondition3Bean.getYhtitle(), vipChooseCondition3Bean.getYhmoney());
            priceInside.add(priceYhmoney);
        }
        // With money 268, an activity original of 298, reduce_money 30 and yhmoney 10, the result
        // is 298 - 30 - 30 - 10 = 228. Because zhekou equals discount minus money whenever it is
        // nonzero, the pay price always comes to money - reduce_money - yhmoney, up to float
        // rounding. An activity only changes the shown original price and adds a line for the gap.
        float payPriceFloat = discount - CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getReduce_money()) - zhekou - CommonUtils2.parseFloatSafe(vipChooseCondition3Bean.getYhmoney());
        // The pay and original prices are passed as whole numbers when they are whole (268, not
        // "268.0"), as the price views and VipWelPriceBean read them.
        return new VipWelPriceBean(vipName, priceText(payPriceFloat), priceText(discount), tag, activityName, vipChooseCondition3Bean, priceBefore, priceInside);
    }

    /**
     * Whole values lose their decimal part and others keep String.valueOf's form: 228.0f gives
     * "228" and 99.5f gives "99.5".
     */
    private static String priceText(float price) {
        return price == (int) price ? String.valueOf((int) price) : String.valueOf(price);
    }

    /**
     * Builds the selectable VIP price list in three asynchronous steps: UserInstance's price list
     * for category_id, then the profile, then the activity list unless category_id is "12".
     * callback gets the result. Nothing is delivered when a step reports an error or the profile
     * is null. timeRangeChanger is passed to buildVipPrice for each option.
     */
    public static void loadVipPriceList(Context context, String category_id, @Nullable Function2<String, String, Void> timeRangeChanger, @Nullable Function1<ArrayList<SelectBean<VipWelPriceBean>>, Void> callback) {
        // context must resolve to a FragmentActivity, or the cast throws ClassCastException.
        // activity is also used later for its support fragment manager.
        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context);
        // The third argument is "3" only when MjMsg.isBkdx() is true, and null otherwise.
        UserInstance.getInstance().getPriceListByWork(activity, category_id, MjMsg.isBkdx() ? "3" : null, new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {

            @Override
            public void data(List<VipChooseCondition3Bean> data) {
                // The profile lookup is nested in the price callback, so data is in scope when
                // buildPrices runs.
                UserInstance.getInstance().getProfileByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context), new UserInstance.MsgCaller<UserProfile>() {
                    @Override
                    public void data(UserProfile profile) {
                        if (profile != null) {
                            String profileCategoryId = profile.getVip_list_category_id();
                            LogUtils.d(String.format("data , vip类型getVip_list_category_id: %s", profileCategoryId));
                            // isSenior decides below whether callback gets every option or only
                            // the selected ones.
                            boolean isSenior = UserUtils.isShengXueVipOrV18NotTiYan(profileCategoryId, profile.getSource_from_model_type());
                            // Category "12" builds prices with a null activity list, so its
                            // options never get activity deductions or time-range callbacks.
                            if (TextUtils.equals(category_id, "12")) {
                                buildPrices(isSenior, null);
                            } else {
                                UserInstance.getInstance().getVipActivityListByWork(activity.getSupportFragmentManager(), activity, new UserInstance.MsgCaller<List<AdForActivityBean>>() {
                                    @Override
                                    public void data(List<AdForActivityBean> list1) {
                                        buildPrices(isSenior, list1);
                                    }

                                    @Override
                                    public void error(String message, Object data) {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error(String message, Object data) {

                    }

                    // Wraps each price option in a SelectBean, in the order the server sent them.
                    // list1 may be null, which buildVipPrice treats as no activity.
                    private void buildPrices(boolean isSenior, List<AdForActivityBean> list1) {
                        ArrayList<SelectBean<VipWelPriceBean>> vipPrices = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            VipChooseCondition3Bean item = data.get(i);
                            VipWelPriceBean bean = buildVipPrice(item, list1, timeRangeChanger);
                            // By default, only the first option starts selected.
                            SelectBean<VipWelPriceBean> selectBean = new SelectBean<>(i == 0, bean);
                            vipPrices.add(selectBean);
                        }
                        if (!MjMsg.isBkdx()) {
                            for (SelectBean<VipWelPriceBean> selectBean : vipPrices) {
                                // Outside isBkdx, selection is recomputed and the first-option
                                // default is overwritten. An option is selected only when its
                                // hGrade equals VipGradeUtils' grade, so none, one or several
                                // options may end up selected.
                                selectBean.setSelected(TextUtils.equals(VipGradeUtils.INSTANCE.getVipGrade(), selectBean.getBean().getPriceBean().gethGrade()));
                            }
                        }
                        // For senior users only the selected options are passed on, and that list
                        // is empty when no hGrade matched.
                        if (isSenior) {
                            ArrayList<SelectBean<VipWelPriceBean>> vipPriceSelected = new ArrayList<>();
                            for (SelectBean<VipWelPriceBean> vipPrice : vipPrices) {
                                if (vipPrice.isSelected()) {
                                    vipPriceSelected.add(vipPrice);
                                }
                            }
                            if (callback != null) {
                                callback.invoke(vipPriceSelected);
                            }
                        } else {
                            if (callback != null) {
                                callback.invoke(vipPrices);
                            }
                        }
                    }
                });
            }

            // This handler and the two inner error handlers are empty, so a failed lookup ends the
            // chain without calling callback.
            @Override
            public void error(String message, Object data) {

            }
        });
    }

    /**
     * Fetches the activity list and builds a single price for vipChooseCondition3Bean, with no
     * time-range callback. Only the success path reaches callback. getVipActivityList reads the
     * profile from UserInstance, so the profile must be loaded first.
     */
    public static void loadAdThenPrice(Context context, VipChooseCondition3Bean vipChooseCondition3Bean, OnItemClickListener<VipWelPriceBean> callback) {
        getVipActivityList(context, new SimpleCallback<BaseBean<List<AdForActivityBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<AdForActivityBean>>> response) {
                super.onSimpleSuccess(response);
                List<AdForActivityBean> list = response.body().getExtraData();
                VipWelPriceBean price = buildVipPrice(vipChooseCondition3Bean, list, null);
                if (callback != null) {
                    callback.onClick(price);
                }
            }
        });
    }

    /**
     * Loads the captcha image from ApiUrls.CODE_IMAGE into imageView, sending the PHPSESSID cookie
     * from OkGo's store as a header. With no such cookie, nothing is requested and imageView stays
     * as it was.
     */
    public static void loadCookieImage(Context context, ImageView imageView) {
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        for (int i = 0; i < cookies.size(); i++) {
            if ("PHPSESSID".equals(cookies.get(i).name())) {
                // Both caches are skipped, so each call fetches a new image instead of showing a
                // cached one for the same URL.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                // The Cookie header value is the cookie's toString form.
                GlideUrl glideUrl = new GlideUrl(ApiUrls.CODE_IMAGE, new LazyHeaders.Builder()
                        .addHeader("Cookie", cookies.get(i).toString())
                        .build());


                Glide.with(context)
                        .load(glideUrl)
                        .apply(options)
                        .into(new SimpleTarget<Drawable>(CommonUtils.dpToPx(context, 70.0F), CommonUtils.dpToPx(context, 20.0F)) {
                            @Override
                            public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {

                                // imageView.post queues the drawable change on the view's message
                                // queue.
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setImageDrawable(resource);
                                    }
                                });
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure a toast is shown and imageView keeps its old content.
                                DialogUtils.showToastRes(context, R.string.user_code_failed);
                            }
                        });
                // Only the first PHPSESSID cookie is used.
                break;
            }
        }
    }


    /**
     * Does the same cookie lookup as loadCookieImage, but loads ApiUrls.CODE_IMAGE_ALT at its
     * original size and hands the drawable to callback instead of a view. callback hears only of
     * success; a failure shows a toast instead.
     */
    public static void loadImageCallback(Context context, DrawableCallback callback) {
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        for (int i = 0; i < cookies.size(); i++) {
            if ("PHPSESSID".equals(cookies.get(i).name())) {
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                GlideUrl glideUrl = new GlideUrl(ApiUrls.CODE_IMAGE_ALT, new LazyHeaders.Builder()
                        .addHeader("Cookie", cookies.get(i).toString())
                        .build());

                Glide.with(context)
                        .load(glideUrl)
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                callback.onDrawable(resource);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                DialogUtils.showToastRes(context, R.string.user_code_failed);
                            }
                        });
                break;
            }
        }
    }

    /**
     * Returns the PHPSESSID cookie's value from OkGo's cookie store, or an empty string when the
     * store has no such cookie.
     */
    public static String getSessionId() {
        List<Cookie> cookies = OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        String sessionId = "";
        for (int i = 0; i < cookies.size(); i++) {
            if ("PHPSESSID".equals(cookies.get(i).name())) {
                sessionId = cookies.get(i).value();
                break;
            }
        }
        return sessionId;
    }

    /**
     * Prefers the token entry in OkGo's common headers. UserUtils.getLoginToken is read only when
     * the headers object or its map is null. If the map exists but has no token entry, the result
     * is empty and the stored login token is not tried. A null token becomes an empty string, so
     * callers never get null.
     */
    public static String getToken() {
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        LinkedHashMap<String, String> headersMap;
        String token;
        // headersMap is assigned inside the condition, so the map is read once and null-checked
        // before use.
        if (headers != null && (headersMap = headers.headersMap) != null) {
            token = headersMap.get("token");
        } else {
            token = UserUtils.getLoginToken();
        }
        return TextUtils.isEmpty(token) ? "" : token;
    }

    /**
     * Does the same lookup as getToken(), but when the common headers are missing it also records
     * a tracking event tagged with from before reading the stored login token.
     */
    public static String getToken(String from) {
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        LinkedHashMap<String, String> headersMap;
        String token;
        if (headers != null && (headersMap = headers.headersMap) != null) {
            token = headersMap.get("token");
        } else {
            // no common headers: report the caller and fall back to the stored login token
            new EventTracker().track("此处做个埋点看下是不是token 过期::" + from);
            token = UserUtils.getLoginToken();
        }
        return TextUtils.isEmpty(token) ? "" : token;
    }

    /**
     * Receives the captcha drawable that loadImageCallback loads.
     */
    public interface DrawableCallback {
        void onDrawable(Drawable drawable);
    }

    /**
     * GET with no parameters of its own. tag lets the caller cancel the request through OkGo's
     * cancelTag.
     */
    public static void getPermission(Object tag, Callback<BaseBean<FindPermissionBean>> action) {
        OkGo.<BaseBean<FindPermissionBean>>get(ApiUrls.FIND_PERMISSION).tag(tag).execute(action);
    }

    /**
     * kw and page are sent as given; page is a String here, while several other list calls take an
     * int.
     */
    public static void searchSchools(Object tag, String kw, String page, Callback<BaseBean<List<FindSchoolBean>>> action) {
        OkGo.<BaseBean<List<FindSchoolBean>>>get(ApiUrls.FIND_SCHOOL).params("kw", kw).params("page", page).tag(tag).execute(action);
    }

    /**
     * author_uid selects whose statistics are returned.
     */
    public static void getPersonInfoStat(Object tag, String authorUid, Callback<BaseBean<FindPersonInfoStatBean>> callback) {
        OkGo.<BaseBean<FindPersonInfoStatBean>>get(ApiUrls.FIND_PERSON_INFO_STAT).params("author_uid", authorUid).tag(tag).execute(callback);
    }

    /**
     * POST carrying only app, from VipOpenHelper.getMjType, and appver, the installed version
     * name.
     */
    public static void getQqInfo(Context context, Callback<BaseBean<QqBean>> action) {
        OkGo.<BaseBean<QqBean>>post(ApiUrls.QQ_INFO)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context).execute(action);
    }

    /**
     * is_page is sent as 1 or 0. kq, app and appver are added from the current state.
     */
    public static void getCareerArticle(Object tag, String type, int page, String big_type, boolean is_page, Callback<BaseBean<CommonInfoListBean<CareerArticleBean>>> callback) {
        OkGo.<BaseBean<CommonInfoListBean<CareerArticleBean>>>get(ApiUrls.CAREER_ARTICLE)
                .tag(tag)
                .params("type", type)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .params("big_type", big_type)
                .params("is_page", is_page ? 1 : 0)
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

    /**
     * The URL is taken from ApiUrls.getPhoneInfoUrl() at call time, and the reply is typed as
     * RaiseBaseBean rather than BaseBean.
     */
    public static void getPhoneInfo(Object tag, String phoneNo, Callback<RaiseBaseBean<List<String>>> callback) {
        OkGo.<RaiseBaseBean<List<String>>>get(ApiUrls.getPhoneInfoUrl())
                .params("phoneNo", phoneNo)
                .tag(tag).execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply is a list of OrderInfoBean.
     */
    public static void getOrderList(Object tag, Callback<BaseBean<List<OrderInfoBean>>> callback) {
        OkGo.<BaseBean<List<OrderInfoBean>>>get(ApiUrls.ORDER_LIST).tag(tag).execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply is a list of IdAndName.
     */
    public static void getIdAndNameList(Object tag, Callback<BaseBean<List<IdAndName>>> callback) {
        OkGo.<BaseBean<List<IdAndName>>>get(ApiUrls.FIND_ID_NAME_LIST).tag(tag).execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply is a list of FindProCityBean.
     */
    public static void getProCityList(Object tag, Callback<BaseBean<List<FindProCityBean>>> action) {
        OkGo.<BaseBean<List<FindProCityBean>>>get(ApiUrls.FIND_PRO_CITY).tag(tag).execute(action);
    }

    /**
     * Loads the profile for uid and passes extraData to action on success. An error goes only
     * through NoServerErrorCallback's handling and action is not called. action may be null.
     */
    public static void getProfile2(Context context, String uid, CallBackAction action) {
        OkGo.<BaseBean<ProfileBean>>get(ApiUrls.PROFILE_2)
                .params("uid", uid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context).execute(new NoServerErrorCallback<BaseBean<ProfileBean>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<ProfileBean>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProfileBean>> response) {
                super.onSimpleSuccess(response);
                if (action != null) {
                    action.action(response.body().getExtraData());
                }
            }
        });
    }

    /**
     * POST with only the current kq.
     */
    public static void getCareerMySubject(Object tag, Callback<BaseBean<CareerMySubjectBean>> callback) {
        OkGo.<BaseBean<CareerMySubjectBean>>post(ApiUrls.CAREER_MY_SUBJECT)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .execute(callback);
    }

    /**
     * GET with type only.
     */
    public static void getCareerDailySign(Object tag, String type, Callback<BaseBean<CareerDailySignBean>> callback) {
        OkGo.<BaseBean<CareerDailySignBean>>get(ApiUrls.CAREER_DAILY_SIGN)
                .tag(tag)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Sends cid together with app and appver.
     */
    public static void getEmploymentReport(Object tag, String cid, Callback<BaseBean<List<EmploymentReportBean>>> callback) {
        OkGo.<BaseBean<List<EmploymentReportBean>>>get(ApiUrls.EMPLOYMENT_REPORT)
                .tag(tag)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * POST with the current kq, like getCareerMySubject, but the reply is a list.
     */
    public static void getCareerSubjects(Object tag, Callback<BaseBean<List<CareerSubjectBean>>> callback) {
        OkGo.<BaseBean<List<CareerSubjectBean>>>post(ApiUrls.CAREER_SUBJECTS)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .execute(callback);
    }

    /**
     * Makes no request. simpleCallback.onSimpleSuccess runs at once on the calling thread with a
     * null response, and tag is not used, so the callback's override must cope with a null
     * response.
     */
    public static void notifyEmpty(Object tag, SimpleCallback<BaseBean<String>> simpleCallback) {
        simpleCallback.onSimpleSuccess(null);
    }

    /**
     * Takes an AfterConvertCallback instead of a plain Callback; only the context tag is set.
     */
    public static void getVipSuperSetting(Context context, AfterConvertCallback<BaseBean<VipSuperSettingBean>> callback) {
        OkGo.<BaseBean<VipSuperSettingBean>>get(ApiUrls.VIP_SUPER_SETTING)
                .tag(context).execute(callback);
    }

    /**
     * uid comes from the login bean, so getLoginBean must return non-null. is_tj is sent as 1 or
     * 0.
     */
    public static void getCareerVideo(Object tag, String careerplanType, boolean isTj, int page, String keyword, Callback<BaseBean<List<CareerVideoBean>>> callback) {
        OkGo.<BaseBean<List<CareerVideoBean>>>get(ApiUrls.CAREER_VIDEO)
                .tag(tag)
                .params("uid", UserInstance.getInstance().getLoginBean().getUid())
                .params("careerplan_type", careerplanType)
                .params("is_tj", isTj ? 1 : 0)
                .params("page", page)
                .params("keyword", keyword)
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("app", VipOpenHelper.getMjType())
                .execute(callback);
    }

    /**
     * Sends grade where getScoreInfo sends score. Apart from that field and the URL, the two
     * requests carry the same fields.
     */
    public static void getGradeInfo(Object tag, String kq, String wl, String grade, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.GRADE_INFO)
                .tag(tag)
                .params("kq", kq)
                .params("wl", wl)
                .params("grade", grade)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Counterpart of getGradeInfo that sends score.
     */
    public static void getScoreInfo(Object tag, String kq, String wl, String score, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.SCORE_INFO)
                .tag(tag)
                .params("kq", kq)
                .params("wl", wl)
                .params("score", score)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with app and appver only.
     */
    public static void getBbsTip(Object tag, Callback<BaseBean<BbsTipBean>> callback) {
        OkGo.<BaseBean<BbsTipBean>>get(ApiUrls.BBS_TIP)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Issues an HTTP DELETE with playId, and the reply is typed as RaiseBaseBean.
     */
    public static void getRaiseById(Context context, String playId, SimpleCallback<RaiseBaseBean<Object>> simpleCallback) {
        OkGo.<RaiseBaseBean<Object>>delete(ApiUrls.RAISE_PLAY).tag(context).params("playId", playId).execute(simpleCallback);
    }

    /**
     * GET with the current kq.
     */
    public static void getSpringGrade(Object tag, Callback<BaseBean<SpringGradeBean>> callback) {
        OkGo.<BaseBean<SpringGradeBean>>get(ApiUrls.SPRING_GRADE)
                .params("kq", UserInstance.getInstance().getKQ())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Requests ApiUrls.COLLECT_LIST with type and page. The reply is typed as a plain String
     * rather than BaseBean.
     */
    public static void getMsgType(Object tag, String type, int page, Callback<String> callback) {
        OkGo.<String>get(ApiUrls.COLLECT_LIST)
                .params("page", page)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * The reply's extraData is a map from String to String.
     */
    public static void getMap(Object tag, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>get(ApiUrls.MAP).tag(tag).execute(callback);
    }

    /**
     * kq, kf and wl come from the caller. pici and the mark and select maps come from
     * UserInstance's selected grade, which must be non-null. The maps from createMark and
     * createSelect are merged into the form parameters.
     */
    public static void getAdviceBatch(Object tag, String kq, String kf, String wl, Callback<BaseBean<AdviceBatchBean>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<AdviceBatchBean>>get(ApiUrls.ADVICE_BATCH)
                .tag(tag)
                .params("kq", kq)
                .params("kf", kf)
                .params("wl", wl)
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .params("pici", bean.getPici())
                .execute(callback);
    }

    /**
     * Takes kq and wl from UserInstance and only the mark map from the selected grade. Unlike
     * getAdviceBatch, it sends no select map and no pici.
     */
    public static void getCommonBatch(Object tag, Callback<BaseBean<List<CommonBatch>>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<List<CommonBatch>>>get(ApiUrls.COMMON_BATCH)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("wl", UserInstance.getInstance().getWL())
                .params(GradeRankBean.createMark(bean))
                .execute(callback);
    }

    /**
     * Fetches grade-rank data and caches it in UserInstance and SPUtils. listener gets true on
     * success and on error alike, so it signals completion only, and callers read UserInstance to
     * see what was loaded.
     */
    public static void loadGradeRankOpen(Context context, String kq, boolean isShowProgressDialog, OnItemClickListener<Boolean> listener) {
        OkGo.<BaseBean<GradeRankWithNumBean>>get(ApiUrls.GRADE_RANK_OPEN)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(new SimpleCallback<BaseBean<GradeRankWithNumBean>>(context, isShowProgressDialog, false, false) {
                    @Override
                    public void onSimpleError(Response<BaseBean<GradeRankWithNumBean>> response) {
                        super.onSimpleError(response);
                        if (listener != null) {
                            listener.onClick(true);
                        }
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<GradeRankWithNumBean>> response) {
                        super.onSimpleSuccess(response);
                        // A null extraData skips every cache update, but listener is still called.
                        GradeRankWithNumBean bean = response.body().getExtraData();
                        if (bean != null) {
                            UserInstance.getInstance().grade_open_vip_remain_num = DataUtils.str2Int(bean.getOpen_vip_remain_num());
                            UserInstance.getInstance().grade_remain_num = DataUtils.str2Int(bean.getRemain_num());
                            UserInstance.getInstance().grade_total_num = DataUtils.str2Int(bean.getTotal_num());
                            // is_after_gaokao is true only when the field parses to 1.
                            UserInstance.getInstance().is_after_gaokao = DataUtils.str2Int(bean.getIs_after_gaokao()) == 1;
                            GradeRankBean info = bean.getInfo();
                            if (info != null) {
                                // gradeManages is cleared and then holds only the returned info.
                                UserInstance.getInstance().gradeManages.clear();
                                UserInstance.getInstance().gradeManages.add(info);
                                // These SPUtils keys keep the grade, the joined subjects, pici,
                                // pm, the percent, the current pm number and the remark for later
                                // reads.
                                SPUtils.getInstance().put("kf", info.getGrade());
                                SPUtils.getInstance().put("subject", CommonUtils.joinSubjects(info, false));
                                SPUtils.getInstance().put("subject_pici", info.getPici());
                                SPUtils.getInstance().put("subject_pm", info.getPm());
                                SPUtils.getInstance().put("subject_pm_percent", bean.getPm_percent());
                                SPUtils.getInstance().put("subject_current_pm_num", bean.getCurrent_pm_num());
                                SPUtils.getInstance().put("SUBJECT_COMMIT_CJ_AGAIN", bean.getRemark());

                            }
                        }
                        if (listener != null) {
                            listener.onClick(true);
                        }
                    }
                });
    }

    /**
     * @param context   上下文用于获取activity
     * @param ui        分享海报数据
     * @param targetUis 目标平板列表
     * @param id        唯一ID
     * @param type      分享的类型
     */
    public static void postShareData(Context context, SharePopUi ui, ArrayList<SharePopTargetUi> targetUis, boolean isCollected, String uid, String nickname, String id, int type, View view, final ShareManager.SharePopListener sharePopListener) {
        // Asks the server for share data for id and type, then opens the share popup built from
        // that data and the caller's ui, targets, uid, nickname and collected flag. view is passed
        // to ShareManager.showSharePop, and so is sharePopListener.
        OkGo.<BaseBean<ShareDataBean>>post(ApiUrls.SHARE_DATA)
                .tag(context)
                .params("id", id)
                .params("type", "" + type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(new SimpleCallback<BaseBean<ShareDataBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ShareDataBean>> response) {
                        super.onSimpleSuccess(response);

                        // share_id and share_type are saved only after a successful reply, before
                        // the popup opens.
                        SPUtils.getInstance().put("share_id", id);
                        SPUtils.getInstance().put("share_type", type);

                        ShareDataBean shareDataBean = response.body().getExtraData();
                        String title = shareDataBean.getTitle();
                        // A title longer than 100 characters is cut to its first 100, so a
                        // 150-character title keeps 100. A null title passes through unchanged.
                        if (title != null && title.length() > 100) {
                            title = title.substring(0, 100);
                        }
                        ShareBean shareBean = new ShareBean();
                        shareBean.setContent(shareDataBean.getText());
                        shareBean.setTitle(title);
                        shareBean.setId(id);
                        shareBean.setUid(uid);
                        shareBean.setType(type);
                        shareBean.setUrl(shareDataBean.getUrl());
                        shareBean.setNickname(nickname);
                        shareBean.setUi(ui);
                        shareBean.setIsCollected(isCollected);
                        shareBean.setSharePopTargetUis(targetUis);
                        ShareManager.showSharePop(context, view, shareBean, sharePopListener);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ShareDataBean>> response) {
                        super.onSimpleError(response);
                        // After an error no popup opens, and a toast reports the failure.
                        DialogUtils.showToastRes(context, R.string.share_error);
                    }
                });
    }

    /**
     * GET with no parameters of its own; the reply is a list of ChildBean.
     */
    public static void getChildList(Object tag, Callback<BaseBean<List<ChildBean>>> callback) {
        OkGo.<BaseBean<List<ChildBean>>>get(ApiUrls.CHILD_LIST).tag(tag).execute(callback);
    }

    /**
     * GET with the topic id.
     */
    public static void getTopicDetail(Object tag, String id, Callback<BaseBean<FindTopicDetailBean>> callback) {
        OkGo.<BaseBean<FindTopicDetailBean>>get(ApiUrls.FIND_TOPIC_DETAIL)
                .params("id", id)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with task_type only.
     */
    public static void postTask(Object tag, String task_type, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_TASK)
                .params("task_type", task_type)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Sends the slide captcha result with app and appver; the reply is a CheckCodeBean.
     */
    public static void postCaptcha(Context context, String slide_captcha, Callback<BaseBean<CheckCodeBean>> callback) {
        OkGo.<BaseBean<CheckCodeBean>>post(ApiUrls.CAPTCHA)
                .tag(context)
                .params("slide_captcha", slide_captcha)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply lists AlertShowBean entries.
     */
    public static void getAlertShow(Context context, Callback<BaseBean<List<AlertShowBean>>> callback) {
        OkGo.<BaseBean<List<AlertShowBean>>>get(ApiUrls.ALERT_SHOW)
                .tag(context)
                .execute(callback);
    }

    /**
     * POST with app and appver only.
     */
    public static void getBase(Context context, Callback<BaseBean<GetBaseBean>> callback) {
        OkGo.<BaseBean<GetBaseBean>>post(ApiUrls.BASE)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

    /**
     * GET with app and appver; the reply is a MsgCount.
     */
    public static void getMsgCount(Object tag, Callback<BaseBean<MsgCount>> callback) {
        OkGo.<BaseBean<MsgCount>>get(ApiUrls.MSG_COUNT)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with app and appver; the reply is a GetInfoBean.
     */
    public static void getInfo(Context context, Callback<BaseBean<GetInfoBean>> callback) {
        OkGo.<BaseBean<GetInfoBean>>post(ApiUrls.INFO)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * GET with app and appver; the reply lists message types.
     */
    public static void getMsgTypes(Object tag, Callback<BaseBean<List<MsgFindTypeBean>>> callback) {
        OkGo.<BaseBean<List<MsgFindTypeBean>>>get(ApiUrls.MSG_FIND_TYPES).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).tag(tag).execute(callback);
    }

    /**
     * Carries the same fields as getMsgTypes on a different URL, and the reply's extraData is a
     * String.
     */
    public static void getMsgText(Object tag, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.MSG_TEXT).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).tag(tag).execute(callback);
    }

    /**
     * kf and wl come from bean, which must be non-null. kq comes from UserInstance and pici from
     * the caller. Sending is left to queryMatchRemind.
     */
    public static void getMatchRemind(Context context, String pici, GradeRankBean bean, Callback<BaseBean<MatchRemindBean>> callback) {
        String kq = UserInstance.getInstance().getKQ();
        queryMatchRemind(context, kq, bean.getGrade(), pici, bean.getWl(), GradeRankBean.createMark(bean), GradeRankBean.createSelect(bean), callback);
    }

    /**
     * Shared sender for the match-remind request. The mark and select maps are merged into the
     * form next to kq, kf, pici and wl.
     */
    public static void queryMatchRemind(Context context, String kq, String kf, String pici, String wl, Map<String, String> mark, Map<String, String> select, Callback<BaseBean<MatchRemindBean>> callback) {
        OkGo.<BaseBean<MatchRemindBean>>get(ApiUrls.MATCH_REMIND)
                .tag(context)
                .params("kq", kq)
                .params("kf", kf)
                .params("pici", pici)
                .params(mark)
                .params(select)
                .params("wl", wl)
                .execute(callback);
    }

    /**
     * app here is the type of MjStrategyFactory's current strategy, not VipOpenHelper.getMjType as
     * in most requests of this class, and uid comes from UserUtils.getUid.
     */
    public static void getKfBean(Context context, Callback<BaseBean<KfBean>> callback) {
        OkGo.<BaseBean<KfBean>>get(ApiUrls.KF)
                .params("uid", UserUtils.getUid())
                .params("app", MjStrategyFactory.getInstance().get().getType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }


    /**
     * GET with cid, app and appver.
     */
    public static void getCidInfo(Object tag, String cid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.CID_INFO)
                .tag(tag)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with kw and an int page.
     */
    public static void getTopicList(Object tag, String kw, int page, Callback<BaseBean<List<FindTopic2Bean>>> callback) {
        OkGo.<BaseBean<List<FindTopic2Bean>>>get(ApiUrls.FIND_TOPIC_LIST).params("kw", kw).params("page", page).tag(tag).execute(callback);
    }


    /**
     * The uid argument goes out under the name zj_uid.
     */
    public static void getExpertDetail(Context context, String uid, Callback<BaseBean<Expert>> callback) {
        OkGo.<BaseBean<Expert>>get(ApiUrls.EXPERT_DETAIL).tag(context).params("zj_uid", uid).execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply is a single Expert bean.
     */
    public static void getExpertList(Context context, Callback<BaseBean<Expert>> callback) {
        OkGo.<BaseBean<Expert>>get(ApiUrls.EXPERT_LIST).tag(context).execute(callback);
    }

    /**
     * Takes a SimpleCallback rather than a plain Callback.
     */
    public static void getProvinceList(Context context, SimpleCallback<BaseBean<List<ProvinceBean>>> callback) {
        OkGo.<BaseBean<List<ProvinceBean>>>get(ApiUrls.PROVINCE_LIST).tag(context).execute(callback);
    }

    /**
     * Sends provid with app and appver.
     */
    public static void getIdAndNameProv(Context context, String provid, Callback<BaseBean<List<IdAndName>>> callback) {
        OkGo.<BaseBean<List<IdAndName>>>get(ApiUrls.ID_NAME_PROV)
                .tag(context)
                .params("provid", provid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * cid, year, pici and type_id come from the caller, and kq from UserInstance.
     */
    public static void getTopic2(Object tag, String cid, String year, String pici, String type_id, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.TOPIC_2)
                .tag(tag)
                .params("cid", cid)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", year)
                .params("pici", pici)
                .params("type_id", type_id)
                .execute(callback);
    }

    /**
     * Same fields as getTopic2 without type_id, sent to PICI_LIST.
     */
    public static void getPiciList(Object tag, String cid, String year, String pici, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.PICI_LIST)
                .tag(tag)
                .params("cid", cid)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("year", year)
                .params("pici", pici)
                .execute(callback);
    }

    /**
     * Sends kq from UserInstance and bz from the caller; the reply's extraData is typed Void.
     */
    public static void getExamPersonal(Object tag, String bz, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.EXAM_PERSONAL)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("bz", bz)
                .execute(callback);
    }

    /**
     * Here kq is the caller's value, not UserInstance's.
     */
    public static void getKqStringList(Object tag, String kq, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.KQ_STRING_LIST)
                .tag(tag)
                .params("kq", kq)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends the caller's kq and year with app and appver.
     */
    public static void getKqYearList(Object tag, String kq, String year, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.KQ_YEAR_LIST)
                .tag(tag)
                .params("kq", kq)
                .params("year", year)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends kq, year and cid from the caller with app and appver.
     */
    public static void getCidKq(Object tag, String year, String kq, String cid, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.CID_KQ)
                .tag(tag)
                .params("kq", kq)
                .params("year", year)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }


    /**
     * GET with cid and year only.
     */
    public static void getCidYear(Object tag, String cid, String year, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.CID_YEAR)
                .tag(tag)
                .params("cid", cid)
                .params("year", year)
                .execute(callback);
    }

    /**
     * GET with cid only.
     */
    public static void getCidList(Object tag, String cid, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.CID_LIST)
                .tag(tag)
                .params("cid", cid)
                .execute(callback);
    }

    /**
     * POST with cid, app and appver; the reply is a list.
     */
    public static void postCidList(Object tag, String cid, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>post(ApiUrls.CID_LIST_POST)
                .tag(tag)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * POST with cid, app and appver; the reply is a single String.
     */
    public static void postCid(Object tag, String cid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.CID_POST)
                .tag(tag)
                .params("cid", cid)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply lists daily tasks.
     */
    public static void getDailyTask(Object tag, Callback<BaseBean<List<FindDailyTaskBean>>> callback) {
        OkGo.<BaseBean<List<FindDailyTaskBean>>>get(ApiUrls.FIND_DAILY_TASK).tag(tag).execute(callback);
    }

    /**
     * Looks up a dynamic by clockin_dynamics_id.
     */
    public static void getDynamicDetail(Object tag, String clockin_dynamics_id, Callback<BaseBean<FindDynamicDetailBean>> callback) {
        OkGo.<BaseBean<FindDynamicDetailBean>>get(ApiUrls.FIND_CLOCK_IN_DYNAMIC_DETAIL).params("clockin_dynamics_id", clockin_dynamics_id).tag(tag).execute(callback);
    }

    /**
     * Looks up a dynamic by dynamics_id on a different URL. Both lookups return
     * FindDynamicDetailBean.
     */
    public static void getDynamicDetailAlt(Object tag, String dynamics_id, Callback<BaseBean<FindDynamicDetailBean>> callback) {
        OkGo.<BaseBean<FindDynamicDetailBean>>get(ApiUrls.FIND_DYNAMIC_DETAIL).params("dynamics_id", dynamics_id).tag(tag).execute(callback);
    }

    /**
     * Requests replies under first_comment_id, with after_comment_id and page for paging; page is
     * a String here.
     */
    public static void getReplyList(Object tag, String dynamics_id, String first_comment_id, String after_comment_id, String page, Callback<BaseBean<List<FindReplyListBean>>> callback) {
        OkGo.<BaseBean<List<FindReplyListBean>>>get(ApiUrls.FIND_REPLY_LIST)
                .params("dynamics_id", dynamics_id)
                .params("first_comment_id", first_comment_id)
                .params("after_comment_id", after_comment_id)
                .params("page", page)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Requests the comments of a dynamic page by page.
     */
    public static void getCommentList(Object tag, String dynamics_id, int page, Callback<BaseBean<List<FindCommentListBean>>> callback) {
        OkGo.<BaseBean<List<FindCommentListBean>>>get(ApiUrls.FIND_COMMENT_LIST).params("dynamics_id", dynamics_id).params("page", page).tag(tag).execute(callback);
    }
    /**
     * POST with task_id and subtask_id.
     */
    public static void postTaskSubtask(Object tag, String task_id, String subtask_id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CAREER_TASK_SUBTASK).tag(tag).params("task_id", task_id).params("subtask_id", subtask_id).execute(callback);
    }


    /**
     * GET with app and appver; the reply is a DiscountBean.
     */
    public static void getDiscount(Object tag, Callback<BaseBean<DiscountBean>> callback) {
        OkGo.<BaseBean<DiscountBean>>get(ApiUrls.DISCOUNT).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).tag(tag).execute(callback);
    }

    /**
     * GET with no parameters of its own.
     */
    public static void getJoinClockIn(Object tag, Callback<BaseBean<FindIsJoinClockInBean>> callback) {
        OkGo.<BaseBean<FindIsJoinClockInBean>>get(ApiUrls.FIND_IS_JOIN_CLOCK_IN).tag(tag).execute(callback);
    }

    /**
     * is_recommend and type_id are sent as given, with an int page.
     */
    public static void getClockInList(Object tag, String is_recommend, String type_id, int page, Callback<BaseBean<ClockInListBean>> callback) {
        OkGo.<BaseBean<ClockInListBean>>get(ApiUrls.FIND_CLOCK_IN_LIST).params("is_recommend", is_recommend).params("type_id", type_id).params("page", page).tag(tag).execute(callback);
    }

    /**
     * GET with an int page only.
     */
    public static void getClockInPage(Object tag, int page, Callback<BaseBean<ClockInListBean>> callback) {
        OkGo.<BaseBean<ClockInListBean>>get(ApiUrls.FIND_CLOCK_IN_PAGE).params("page", page).tag(tag).execute(callback);
    }

    /**
     * Sends msg_type and page as ints together with app and appver.
     */
    public static void getMsgFind(Object tag, int msg_type, int page, Callback<BaseBean<List<MsgFindBean>>> callback) {
        OkGo.<BaseBean<List<MsgFindBean>>>get(ApiUrls.MSG_FIND).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).params("msg_type", msg_type).params("page", page).tag(tag).execute(callback);
    }

    /**
     * Builds a GET for COLLECT_LIST and returns it as an Observable from RxRequest instead of
     * taking a callback. type is the reflective Type passed to RxRequest for the reply.
     */
    public static <T> Observable<BaseBean<CollectListBean<T>>> getCollectList(Type type, String col_type, int page, String subject_name) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("type", col_type);
        // subject_name is left out entirely when it is null or empty, rather than sent blank.
        if (!TextUtils.isEmpty(subject_name)) {
            params.put("subject_name", subject_name);
        }
        return RxRequest.request(HttpMethod.GET, ApiUrls.COLLECT_LIST, type, params);
    }

    /**
     * Generic paged GET by id against any caller-supplied url, with app and appver added.
     */
    public static <T> Observable<T> getPagedById(Type type, String url, String id, int page) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("page", page);
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        return RxRequest.request(HttpMethod.GET, url, type, params);
    }

    /**
     * Same as the other overload, plus first_id.
     */
    public static <T> Observable<T> getPagedById(Type type, String url, String id, String firstId, int page) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("page", page);
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        params.put("first_id", firstId);
        return RxRequest.request(HttpMethod.GET, url, type, params);
    }

    /**
     * Sends keyword, type_id, page, num and the current kq.
     */
    public static Observable<BaseBean<List<SearchOneTypeBean<Object>>>> searchOneType(Type type, String keyword, int typeId, int page, int num) {
        HttpParams params = new HttpParams();
        params.put("keyword", keyword);
        params.put("type_id", typeId);
        params.put("page", page);
        params.put("num", num);
        params.put("kq", UserInstance.getInstance().getKQ());
        return RxRequest.request(HttpMethod.GET, ApiUrls.SEARCH_ONE_TYPE, type, params);
    }

    /**
     * Sends kw, page and num.
     */
    public static Observable<BaseBean<List<SearchOneTypeBean<Object>>>> searchByKw(Type type, String kw, int typeId, int page, int num) {
        HttpParams params = new HttpParams();
        params.put("kw", kw);
        params.put("page", page);
        params.put("num", num);
        return RxRequest.request(HttpMethod.GET, ApiUrls.SEARCH_KW, type, params);
    }

    /**
     * Sends the same fields as searchByKw to SEARCH_KW_ALT.
     */
    public static Observable<BaseBean<List<SearchOneTypeBean<Object>>>> searchByKwAlt(Type type, String kw, int typeId, int page, int num) {
        HttpParams params = new HttpParams();
        params.put("kw", kw);
        params.put("page", page);
        params.put("num", num);
        return RxRequest.request(HttpMethod.GET, ApiUrls.SEARCH_KW_ALT, type, params);
    }

    /**
     * POST with id, app and appver.
     */
    public static void deleteById(Object tag, String id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.DELETE_BY_ID).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).params("id", id).tag(tag).execute(callback);
    }

    /**
     * The caller picks the URL through urlType, and context is the OkGo tag. The String parameter
     * named tag is sent as select_grade1 and avoidTag as select_grade2. sortType goes out as
     * glsort and glType as gl_type.
     */
    public static void queryUnivList(Context context,String urlType, String kw, String kq, String kf, String dq, String fw, String zd, String pici, String wl, int page, String sortType, String tag, String avoidTag, int glType, Callback<BaseBean<UnivListBean>> action) {
        OkGo.<BaseBean<UnivListBean>>get(urlType).tag(context).params("kw", kw).params("kq", kq).params("kf", kf).params("dq", dq).params("fw", fw).params("zd", zd).params("pici", pici).params("wl", wl).params("page", page).params("glsort", sortType).params("select_grade1", tag).params("select_grade2", avoidTag).params("gl_type", glType).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * kf and pici come from the selected grade and wl from getWL_noDefault, and the mark and
     * select maps are merged in. The selected grade must be non-null.
     */
    public static void getHomePage(Object tag, String kq, Callback<BaseBean<HomePageBean>> action) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<HomePageBean>>get(ApiUrls.HOME_PAGE)
                .params("kq", kq)
                .params("kf", bean.getGrade())
                .params("pici", bean.getPici())
                .params("wl", UserInstance.getInstance().getWL_noDefault())
                .params(GradeRankBean.createMark(bean))
                .params(GradeRankBean.createSelect(bean))
                .tag(tag).execute(action);
    }

    /**
     * Sends is_lz as the int given, with app and appver.
     */
    public static void getExamProperty(Object tag, int is_lz, Callback<BaseBean<ExamPropertyBean>> action) {
        OkGo.<BaseBean<ExamPropertyBean>>get(ApiUrls.EXAM_PROPERTY).tag(tag).params("is_lz", is_lz).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * POST with the user's uid, a fixed version_name and is_url set to 1, plus xk_id, year and
     * page.
     */
    public static void getExamOldList(Object tag, String xkId, String year, int page, Callback<BaseBean<ExamOldListBean>> action) {
        OkGo.<BaseBean<ExamOldListBean>>post(ApiUrls.EXAM_OLD_LIST)
                .tag(tag)
                .params("uid", UserUtils.getUid())
                .params("xk_id", xkId)
                .params("version_name", "人教版")
                .params("is_url", 1)
                .params("year", year)
                .params("page", page)
                .execute(action);
    }

    /**
     * Sends kq from UserInstance with app and appver.
     */
    public static void getExplain(Object tag, Callback<BaseBean<ExplainBean>> callback) {
        OkGo.<BaseBean<ExplainBean>>get(ApiUrls.EXPLAIN)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends kq and type from the caller with app and appver.
     */
    public static void getRemark(Object tag, String kq, String type, Callback<BaseBean<RemarkBean>> callback) {
        OkGo.<BaseBean<RemarkBean>>get(ApiUrls.REMARK)
                .tag(tag)
                .params("kq", kq)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }


    /**
     * The subject flags wuli through zz are sent as ints, together with cid, college_code, kq, kf
     * and page.
     */
    public static void getMajorListAlt(Context context, String cid, String collegeCode, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, SimpleCallback<BaseBean<MajorListBean>> callback) {
        OkGo.<BaseBean<MajorListBean>>get(ApiUrls.MAJOR_LIST_ALT)
                .tag(context)
                .params("cid", cid)
                .params("college_code", collegeCode)
                .params("kq", kq)
                .params("kf", kf)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Same as getMajorListAlt but sent to MAJOR_LIST, and it adds pici and zyid.
     */
    public static void getMajorList(Context context, String cid, String collegeCode, String pici, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String zyid, SimpleCallback<BaseBean<MajorListBean>> callback) {
        OkGo.<BaseBean<MajorListBean>>get(ApiUrls.MAJOR_LIST)
                .tag(context)
                .params("cid", cid)
                .params("college_code", collegeCode)
                .params("pici", pici)
                .params("kq", kq)
                .params("kf", kf)
                .params("wuli", wuli)
                .params("sw", sw)
                .params("hx", hx)
                .params("js", js)
                .params("ls", ls)
                .params("dl", dl)
                .params("zz", zz)
                .params("page", page)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("zyid", zyid)
                .execute(callback);
    }

    /**
     * Sends cids as a single string together with the current kq.
     */
    public static void getUnivHot(Object tag, String cids, Callback<BaseBean<UnivHotBean>> callback) {
        OkGo.<BaseBean<UnivHotBean>>get(ApiUrls.UNIV_HOT).tag(tag).params("cids", cids).params("kq", UserInstance.getInstance().getKQ()).execute(callback);
    }

    /**
     * Sends cid with app and appver.
     */
    public static void getUnivDetail(Object tag, String cid, Callback<BaseBean<UnivDetailBean>> callback) {
        OkGo.<BaseBean<UnivDetailBean>>get(ApiUrls.UNIV_DETAIL).tag(tag).params("cid", cid).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Sends only cid, to UNIV_DETAIL_ALT.
     */
    public static void getUnivDetailAlt(Object tag, String cid, Callback<BaseBean<UnivDetailBean>> callback) {
        OkGo.<BaseBean<UnivDetailBean>>get(ApiUrls.UNIV_DETAIL_ALT).tag(tag).params("cid", cid).execute(callback);
    }

    /**
     * Sends the caller's kq with app and appver.
     */
    public static void getSubjectList(Object tag, String kq, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.SUBJECT_LIST).tag(tag).params("kq", kq).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Sends type as an int.
     */
    public static void getTypeList(Context context, int type, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.TYPE_LIST).tag(context).params("type", type).execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply is an UploadAndTokenBean.
     */
    public static void getUploadToken(Object tag, Callback<BaseBean<UploadAndTokenBean>> callback) {
        OkGo.<BaseBean<UploadAndTokenBean>>get(ApiUrls.UPLOAD_TOKEN).tag(tag).execute(callback);
    }

    /**
     * The SMS URL depends on MjMsg.isCuccMj(). The request runs through a wrapper SimpleCallback
     * built on activity, and then callback.
     */
    public static void sendSmsCode(Activity activity, String phone, String captcha, String action, SimpleCallback<BaseBean<String>> callback) {
        String url = MjMsg.isCuccMj() ? ApiUrls.SMS_CODE_CUCC : ApiUrls.SMS_CODE;
        // dev is fixed at "2" and pt at "1", and the captcha argument goes out under the name
        // tpcode.
        OkGo.<BaseBean<String>>post(url).tag(activity).params("dev", "2").params("pt", "1").params("phone", phone).params("tpcode", captcha).params("action", action).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(new SimpleCallback<BaseBean<String>>(activity) {
            @Override
            public void onSimpleError(Response<BaseBean<String>> response) {
                super.onSimpleError(response);
                // The wrapper runs its own handling first and then forwards to callback, so callback
                // must be non-null on both paths.
                callback.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                callback.onSimpleSuccess(response);
            }
        });
    }

    /**
     * Builds the form for changing a university entry. The bean supplies the subject fields and
     * select grades, UserInstance supplies kq, kf and wl, and glsort goes out as select_grade.
     * isLz picks the URL and one extra field.
     */
    public static void submitChangeUniv(Context context, Univ univ, int position, boolean isLz, String pici, String tbid, String type, GradeRankBean bean, String glsort, SimpleCallback<BaseBean<FormChangeUnivHttpBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("cid", univ.getCid());
        params.put("pici", pici);
        // position goes out as text under sort, so position 3 is sent as "3".
        params.put("sort", String.valueOf(position));
        params.put("year", univ.getYear());
        params.put("kq", UserInstance.getInstance().getKQ());
        params.put("difen", univ.getDifen());
        params.put("istj", univ.getIs_tj());
        params.put("gl", univ.getGl());
        params.put("kf", UserInstance.getInstance().getKF());
        params.put("wl", UserInstance.getInstance().getWL());
        params.put("type", type);
        params.put("wuli", bean.getWuli());
        params.put("hx", bean.getHx());
        params.put("sw", bean.getSw());
        params.put("ls", bean.getLs());
        params.put("dl", bean.getDl());
        params.put("zz", bean.getZz());
        params.put("js", bean.getJs());
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        params.put("select_grade1", bean.getSelect_grade1());
        params.put("select_grade2", bean.getSelect_grade2());
        params.put("select_grade", glsort);
        String url;
        // The LZ URL carries gl_type from univ, and the other URL carries the caller's tbid. The
        // form never has both.
        if (isLz) {
            url = ApiUrls.CHANGE_UNIV_LZ;
            params.put("gl_type", univ.getGl_type());
        } else {
            url = ApiUrls.CHANGE_UNIV;
            params.put("tbid", tbid);
        }
        OkGo.<BaseBean<FormChangeUnivHttpBean>>post(url).tag(context).params(params).execute(callback);
    }

    /**
     * Builds the form for changing a major entry from the fields of major.
     */
    public static void submitChangeMajor(Context context, Major major, boolean isLz, String id, SimpleCallback<BaseBean<FormChangeMajorHttpBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("major", major.getMajor());
        params.put("major_code", major.getMajor_code());
        // The same major.getNum() value is sent twice, as grade_remain_num and as num.
        params.put("grade_remain_num", major.getNum());
        params.put("num", major.getNum());
        params.put("sort", major.getSort());
        params.put("year", major.getYear());
        params.put("major_year", major.getZsjh_major_year());
        params.put("major_money", major.getZsjh_major_money());
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        String url;
        // The caller's id goes out as tbid for the LZ URL and as id otherwise.
        if (isLz) {
            params.put("tbid", id);
            url = ApiUrls.CHANGE_MAJOR_LZ;
        } else {
            params.put("id", id);
            url = ApiUrls.CHANGE_MAJOR;
        }
        OkGo.<BaseBean<FormChangeMajorHttpBean>>post(url).tag(context).params(params).execute(callback);
    }

    /**
     * POST with id, type, app and appver.
     */
    public static void postFormIdType(Context context, String id, String type, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FORM_ID_TYPE).tag(context).params("id", id).params("type", type).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * ids and sorts are each passed as a single string built by the caller.
     */
    public static void postFormSort(Context context, String ids, String sorts, String type, SimpleCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FORM_SORT).tag(context).params("ids", ids).params("type", type).params("sorts", sorts).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }


    /**
     * GET with app and appver; the reply lists VIP categories.
     */
    public static void getVipCategory(Object tag, Callback<BaseBean<List<VipOperateMinCategoryBean>>> callback) {
        OkGo.<BaseBean<List<VipOperateMinCategoryBean>>>get(ApiUrls.VIP_CATEGORY)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * category_id and hGrade are read from UserInstance's profile, so getProfile() must return
     * non-null before this runs; loadUserProfile stores that profile.
     */
    public static void getVipActivityList(Object tag, Callback<BaseBean<List<AdForActivityBean>>> callback) {
        OkGo.<BaseBean<List<AdForActivityBean>>>get(ApiUrls.VIP_ACTIVITY_LIST)
                .params("category_id", UserInstance.getInstance().getProfile().getVip_list_category_id())
                .params("kq", UserInstance.getInstance().getKQ())
                .params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Sends category_id with app and appver.
     */
    public static void getVipCondition(Object tag, String categoryId, Callback<BaseBean<List<VipChooseCondition3Bean>>> callback) {
        OkGo.<BaseBean<List<VipChooseCondition3Bean>>>get(ApiUrls.VIP_CONDITION)
                .params("category_id", categoryId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Uses the same URL as getVipCondition and adds hGrade.
     */
    public static void getVipConditionByGrade(Object tag, String categoryId, String hGrade, Callback<BaseBean<List<VipChooseCondition3Bean>>> callback) {
        OkGo.<BaseBean<List<VipChooseCondition3Bean>>>get(ApiUrls.VIP_CONDITION)
                .params("category_id", categoryId)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("hGrade", hGrade)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Uses a different URL and sends only category_id.
     */
    public static void getVipConditionByCategory(Object tag, String categoryId, Callback<BaseBean<List<VipChooseCondition3Bean>>> callback) {
        OkGo.<BaseBean<List<VipChooseCondition3Bean>>>get(ApiUrls.VIP_CONDITION_BY_CATEGORY)
                .params("category_id", categoryId)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Creates an order with type 2, and the reply is a WechatPayBean, whose fields payByWechat
     * reads. wl is "0" unless the subject type is COMMON. addr is the device's IPv4 address from
     * NetworkUtils. source_from_type is the sub-category's code, or an empty string when it is
     * null.
     */
    public static void postWechatPay(Object tag, String toUid, String current_grade, String vip_list_id, String zj_uid, String model_id, ComponentParameter.VipOpenParameter.SubCategory source_from_type_c, Callback<BaseBean<WechatPayBean>> callback) {
        OkGo.<BaseBean<WechatPayBean>>post(ApiUrls.VIP_ORDER)
                .tag(tag)
                .params("yhid", toUid)
                .params("type", 2)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("hGrade", current_grade)
                .params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
                .params("vip_list_id", vip_list_id)
                .params("zj_uid", zj_uid)
                .params("phone", UserInstance.getInstance().getUserPhone())
                .params("model_id", model_id)
                .params("source_from_type", source_from_type_c != null ? source_from_type_c.getCode() : "")
                .params("kq", UserInstance.getInstance().getKQ())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends the same URL and fields as postWechatPay but with type 1, and the reply's extraData is
     * a String.
     */
    public static void postVipOrder(Object tag, String toUid, String current_grade, String vip_list_id, String zj_uid, String model_id, ComponentParameter.VipOpenParameter.SubCategory source_from_type_c, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIP_ORDER)
                .tag(tag)
                .params("yhid", toUid)
                .params("type", 1)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("hGrade", current_grade)
                .params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
                .params("vip_list_id", vip_list_id)
                .params("zj_uid", zj_uid)
                .params("phone", UserInstance.getInstance().getUserPhone())
                .params("model_id", model_id)
                .params("source_from_type", source_from_type_c != null ? source_from_type_c.getCode() : "")
                .params("kq", UserInstance.getInstance().getKQ())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * VIP_ORDER_ALT variant with type 2. hGrade comes from the profile, and yhid, zj_uid, model_id
     * and source_from_type are not sent.
     */
    public static void postWechatPayAlt(Object tag, String vip_list_id, Callback<BaseBean<WechatPayBean>> callback) {
        OkGo.<BaseBean<WechatPayBean>>post(ApiUrls.VIP_ORDER_ALT)
                .tag(tag)
                .params("type", 2)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
                .params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
                .params("vip_list_id", vip_list_id)
                .params("phone", UserInstance.getInstance().getUserPhone())
                .params("kq", UserInstance.getInstance().getKQ())
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Type 1 counterpart of postWechatPayAlt, with a String reply.
     */
    public static void postVipOrderAlt(Object tag, String vip_list_id, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIP_ORDER_ALT)
                .tag(tag)

                .params("type", 1)
                .params("addr", NetworkUtils.getIPAddress(true))
                .params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
                .params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
                .params("vip_list_id", vip_list_id)

                .params("phone", UserInstance.getInstance().getUserPhone())

                .params("kq", UserInstance.getInstance().getKQ())

                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Wraps payInfo in an AlipayReq bound to activity and sends it through PayAPI; listener is
     * attached to that request.
     */
    public static void payByAlipay(Activity activity, String payInfo, AlipayReq.OnAliPayListener listener) {
        PayAPI.getInstance().sendPayRequest(new AlipayReq.Builder().with(activity).setPayInfo(payInfo).create()
                .setOnAliPayListener(listener));
    }

    public static void payByWechat(Activity activity, WechatPayBean bean, WechatPayReq.OnWechatPayListener listener) {
        // When CommonUtils2.isWechatAvailable reports false, no request is built and listener is
        // never called, so the caller gets no outcome at all.
        if (CommonUtils2.isWechatAvailable(activity)) {
            // The app id comes from Constants.getWxAppId, and the partner id, prepay id, nonce,
            // package, timestamp and sign are copied from bean.
            PayAPI.getInstance().sendPayRequest(new WechatPayReq.Builder().with(activity).setAppId(Constants.getWxAppId())
                    .setPartnerId(bean.getPartnerid()).setPrepayId(bean.getPrepayid()).setNonceStr(bean.getNonce_str())
                    .setPackageValue(bean.getPackageX()).setNonceStr(bean.getNonce_str())
                    .setTimeStamp(bean.getTimestamp()).setSign(bean.getSign()).create().setOnWechatPayListener(listener));
        }
    }

    /**
     * GET with app and appver; the reply is a TipBean.
     */
    public static void getTip(Context context, Callback<BaseBean<TipBean>> callback) {
        OkGo.<BaseBean<TipBean>>get(ApiUrls.TIP)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);

    }

    /**
     * isRenew true sends type 1, and false sends type 2.
     */
    public static void postVipQuery(Object tag, boolean isRenew, Callback<BaseBean<VipQueryOrderBean>> callback) {
        OkGo.<BaseBean<VipQueryOrderBean>>post(ApiUrls.VIP_QUERY_ORDER)
                .tag(tag)
                .params("type", isRenew ? 1 : 2)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with app and appver; the reply is a MemberNewBean.
     */
    public static void getMemberNew(Object tag, Callback<BaseBean<MemberNewBean>> action) {
        OkGo.<BaseBean<MemberNewBean>>get(ApiUrls.MEMBER_NEW)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(action);
    }

    /**
     * GET with app and appver; the reply is a MemberAlertBean.
     */
    public static void getMemberAlert(Object tag, Callback<BaseBean<MemberAlertBean>> action) {
        OkGo.<BaseBean<MemberAlertBean>>get(ApiUrls.MEMBER_ALERT)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(action);
    }

    /**
     * coupons is turned into JSON by GsonUtils and sent as the single form field coupon_info.
     */
    public static void postMemberCoupons(Object tag, List<MemberCouponBean2> coupons, Callback<BaseBean<Void>> action) {
        OkGo.<BaseBean<Void>>post(ApiUrls.MEMBER_COUPONS)
                .params("coupon_info", GsonUtils.toJson(coupons))
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(action);
    }

    /**
     * Sends kf, kq and wl from the caller with app and appver.
     */
    public static void getControlList(Context context, String kf, String kq, String wl, SimpleCallback<BaseBean<ControlListBean>> callback) {
        OkGo.<BaseBean<ControlListBean>>get(ApiUrls.CONTROL_LIST)
                .tag(context)
                .params("kf", kf)
                .params("kq", kq)
                .params("wl", wl)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * type is fixed at "1".
     */
    public static void getAllConfig(Context context, Callback<BaseBean<AllConfigBean>> callback) {
        OkGo.<BaseBean<AllConfigBean>>get(ApiUrls.ALL_CONFIG).params("type", "1").params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).tag(context).execute(callback);
    }

    /**
     * GET with the caller's kq, app and appver.
     */
    public static void getKqVoid(Object tag, String kq, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.KQ_VOID).tag(tag).params("kq", kq).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Sends the same fields as getKqVoid to SUBMIT_KQ, also as a GET.
     */
    public static void submitKq(Object tag, String kq, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.SUBMIT_KQ).tag(tag).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).params("kq", kq).execute(callback);
    }

    /**
     * POST with kq only, without app or appver.
     */
    public static void postKq(Context context, String kq, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.POST_KQ).tag(context).params("kq", kq).execute(callback);
    }

    /**
     * POSTs msg_type to MSG_TYPE_SEND.
     */
    public static void sendMsgType(Object tag, int type, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.MSG_TYPE_SEND)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("msg_type", type)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Sends the same fields as sendMsgType to MSG_TYPE_POST.
     */
    public static void postMsgType(Object tag, int type, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.MSG_TYPE_POST)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("msg_type", type)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with only app and appver, to the URL that submitSuggest also uses.
     */
    public static void submitFeedback(Object tag, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.FEEDBACK_SUBMIT)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * newPwd goes out as new and oldPwd as old.
     */
    public static void changePassword(Context context, String newPwd, String oldPwd, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CHANGE_PASSWORD)
                .tag(context)
                .params("new", newPwd)
                .params("old", oldPwd)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * useParam true posts to REPORT and false to REPORT_ALT; dev is fixed at "2".
     */
    public static void sendReport(Context context, boolean useParam, String content, String type, Callback<BaseBean<Void>> callback) {
        String url = useParam ? ApiUrls.REPORT : ApiUrls.REPORT_ALT;
        OkGo.<BaseBean<Void>>post(url)
                .tag(context)
                .params("dev", "2")
                .params("content", content)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * POST with cid and year, plus app and appver.
     */
    public static void postCidYear(Object tag, String cid, String year, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.CID_YEAR_POST)
                .tag(tag)
                .params("cid", cid)
                .params("year", year)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Posts cid with type "2". kq and year are added only when ObjectUtils.isEmpty reports false for them.
     */
    public static void postCidQuery(Context context, String cid, boolean isHttps, String kq, String year, SimpleCallback<BaseBean<String>> callback) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        params.put("type", "2");
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        if (!ObjectUtils.isEmpty(kq)) {
            params.put("kq", kq);
        }
        if (!ObjectUtils.isEmpty(year)) {
            params.put("year", year);
        }


        // When both year and kq are non-empty, the KQ_YEAR URL wins and isHttps is ignored.
        // Otherwise isHttps picks CID_QUERY_2 over CID_QUERY. With kq set and year empty, isHttps
        // decides, and kq is still sent.
        String urlHttp = !ObjectUtils.isEmpty(year) && !ObjectUtils.isEmpty(kq) ? ApiUrls.CID_QUERY_KQ_YEAR : isHttps ? ApiUrls.CID_QUERY_2 : ApiUrls.CID_QUERY;
        OkGo.<BaseBean<String>>post(urlHttp)
                .tag(context)
                .params(params)
                .execute(callback);

    }

    /**
     * Same as postCidQuery without the type field, sent to the CID_QUERY_ALT family of URLs.
     */
    public static void postCidQueryAlt(Context context, String cid, boolean isHttps, String kq, String year, SimpleCallback<BaseBean<String>> callback) {
        HttpParams params = new HttpParams();
        params.put("cid", cid);
        params.put("app", VipOpenHelper.getMjType());
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        if (!ObjectUtils.isEmpty(kq)) {
            params.put("kq", kq);
        }
        if (!ObjectUtils.isEmpty(year)) {
            params.put("year", year);
        }


        // Uses the same precedence as postCidQuery: kq and year both set override isHttps.
        String urlHttp = !ObjectUtils.isEmpty(year) && !ObjectUtils.isEmpty(kq) ? ApiUrls.CID_QUERY_ALT_KQ_YEAR : isHttps ? ApiUrls.CID_QUERY_ALT_2 : ApiUrls.CID_QUERY_ALT;
        OkGo.<BaseBean<String>>post(urlHttp)
                .tag(context)
                .params(params)
                .execute(callback);

    }

    /**
     * POST with json_str only.
     */
    public static void postJsonStr(Object tag, String json_str, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.JSON_STR)
                .params("json_str", json_str)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with json_str only, to JSON_STR_ALT.
     */
    public static void postJsonStrAlt(Object tag, String json_str, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.JSON_STR_ALT)
                .params("json_str", json_str)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with json_str, app and appver.
     */
    public static void postUserJson(Context context, String json_str, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.USER_JSON)
                .tag(context)
                .params("json_str", json_str)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * kq, kf, pici and wl come from the caller; only the mark and select maps are read from the
     * selected grade.
     */
    public static void getMatchRemindFromSelectedGrade(Context context, String kq, String kf, String pici, String wl, Callback<BaseBean<MatchRemindBean>> callback) {
        GradeRankBean bean = UserInstance.getInstance().getSelectGrade();
        queryMatchRemind(context, kq, kf, pici, wl, GradeRankBean.createMark(bean), GradeRankBean.createSelect(bean), callback);
    }


    /**
     * Sends the caller's kq with app and appver.
     */
    public static void getYearPici(Context context, String kq, Callback<BaseBean<YearBean>> callback) {
        OkGo.<BaseBean<YearBean>>get(ApiUrls.YEAR_PICI)
                .tag(context)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .params("kq", kq)
                .execute(callback);
    }

    /**
     * Sends the current kq from UserInstance.
     */
    public static void getYearByKq(Object tag, SimpleCallback<BaseBean<YearBean>> callback) {
        OkGo.<BaseBean<YearBean>>get(ApiUrls.YEAR_BY_KQ)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .execute(callback);
    }

    /**
     * The reply is typed as RaiseBaseBean.
     */
    public static void getRaiseSubjects(Context context, SimpleCallback<RaiseBaseBean<List<Subject>>> callback) {
        OkGo.<RaiseBaseBean<List<Subject>>>get(ApiUrls.RAISE_SUBJECTS).tag(context).execute(callback);
    }

    /**
     * Sends type, and the reply goes to an AfterConvertCallback.
     */
    public static void getSsoToken(Context context, String type, AfterConvertCallback<BaseBean<SsoTokenBean>> callback) {
        OkGo.<BaseBean<SsoTokenBean>>get(ApiUrls.SSO_TOKEN).tag(context).params("type", type).execute(callback);
    }

    /**
     * current_grade goes out as hGrade and Sex as sex.
     */
    public static void updateProfile(Context context, String nickname, String Sex, String current_grade, String kq, String gk_year, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.UPDATE_PROFILE)
                .tag(context)
                .params("nickname", nickname)
                .params("hGrade", current_grade)
                .params("sex", Sex)
                .params("kq", kq)
                .params("gk_year", gk_year)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * POST with nickname, app and appver.
     */
    public static void updateNickname(Context context, String nickname, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.NICKNAME)
                .tag(context)
                .params("nickname", nickname)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Like sendSmsCode, the response is handled by an activity-bound wrapper before being
     * forwarded to callback, which must be non-null.
     */
    public static void postPhone(Activity context, String url, String phone, SimpleCallback<BaseBean<String>> callback) {
        // The URL is the caller's; only phone, app and appver are sent.
        OkGo.<BaseBean<String>>post(url)
                .tag(context)
                .params("phone", phone)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(new SimpleCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                        callback.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        callback.onSimpleSuccess(response);
                    }
                });
    }

    /**
     * @param context 上下文
     * @param uids    多个uid逗号拼接的uid
     */
    public static void postUids(Context context, String uids, SimpleCallback<BaseBean<String>> action) {
        // Sends the caller's uids string to POST_UIDS with app and appver.
        OkGo.<BaseBean<String>>post(ApiUrls.POST_UIDS).tag(context).params("uids", uids).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * Sends the same fields to POST_UIDS_ALT.
     */
    public static void postUidsAlt(Context context, String uids, SimpleCallback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_UIDS_ALT).tag(context).params("uids", uids).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * POST with id and type.
     */
    public static void postIdType(Context context, String id, String type, SimpleCallback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_ID_TYPE).tag(context).params("id", id).params("type", type).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * POST with id and type to POST_ID_TYPE_ALT.
     */
    public static void postIdTypeAlt(Context context, String id, String type, SimpleCallback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_ID_TYPE_ALT).tag(context).params("id", id).params("type", type).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * POST with id, uid and type.
     */
    public static void postIdUidType(Context context, String id, String uid, String type, SimpleCallback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_ID_UID_TYPE).tag(context).params("id", id).params("uid", uid).params("type", type).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * Sends id, uid, type and app to POST_ID_UID_TYPE_ALT.
     */
    public static void postIdUidTypeAlt(Context context, String id, String uid, String type, SimpleCallback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>post(ApiUrls.POST_ID_UID_TYPE_ALT).tag(context).params("id", id).params("uid", uid).params("type", type).params("app", VipOpenHelper.getMjType()).execute(action);
    }

    /**
     * POST with id only.
     */
    public static void postId(Object tag, String id, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_POST_ID).params("id", id).tag(tag).execute(callback);
    }

    /**
     * POST with the topic id only.
     */
    public static void postTopicId(Object tag, String id, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_TOPIC_ID).params("id", id).tag(tag).execute(callback);
    }

    /**
     * Sends province and city with app and appver.
     */
    public static void postCityRegion(Context context, String province, String city, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.CITY_REGION)
                .tag(context)
                .params("province", province)
                .params("city", city)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * GET with cid only.
     */
    public static void getUnivGoldMsg(Object tag, String cid, Callback<BaseBean<UnivGoldMsgBean>> callback) {
        OkGo.<BaseBean<UnivGoldMsgBean>>get(ApiUrls.UNIV_GOLD_MSG).params("cid", cid).tag(tag).execute(callback);
    }

    /**
     * Sends page and dynamics_type as ints.
     */
    public static void getDynamicByType(Object tag, int dynamics_type, int page, Callback<BaseBean<List<FindDynamicBean>>> callback) {
        OkGo.<BaseBean<List<FindDynamicBean>>>get(ApiUrls.FIND_DYNAMIC_BY_TYPE).params("page", page).params("dynamics_type", dynamics_type).tag(tag).execute(callback);
    }

    /**
     * Sends every filter as given: topic_id, sort_type, page, author_uid, show_type, dynamics_type
     * and clockin_id.
     */
    public static void getDynamicList(Object tag, String topic_id, int sort_type, int page, String author_uid, int show_type, int dynamics_type, String clockin_id, Callback<BaseBean<List<FindDynamicBean>>> callback) {
        OkGo.<BaseBean<List<FindDynamicBean>>>get(ApiUrls.FIND_DYNAMIC_LIST)
                .params("topic_id", topic_id)
                .params("sort_type", sort_type)
                .params("page", page)
                .params("author_uid", author_uid)
                .params("show_type", show_type)
                .params("dynamics_type", dynamics_type)
                .params("clockin_id", clockin_id)
                .tag(tag)
                .execute(callback);
    }

    /**
     * kq and wl come from UserInstance and the mark map from the selected grade, which must be
     * non-null. cid, pici and typeId come from the caller.
     */
    public static void getDynamicMark(Object tag, String cid, String pici, String typeId, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>get(ApiUrls.DYNAMIC_MARK)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("cid", cid)

                .params("wl", UserInstance.getInstance().getWL())
                .params("pici", pici)
                .params("type_id", typeId)
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
                .tag(tag)
                .execute(callback);
    }

    /**
     * GET with no parameters of its own; the reply lists report reasons.
     */
    public static void getCreateReasons(Object tag, Callback<BaseBean<List<FindCreateInformReasonBean>>> callback) {
        OkGo.<BaseBean<List<FindCreateInformReasonBean>>>get(ApiUrls.FIND_INFORM_REASONS).tag(tag).execute(callback);
    }

    /**
     * POST with id, app and appver.
     */
    public static void postDelete(Object tag, String id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.DELETE_POST)
                .params("id", id)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * infoId goes out as info_id.
     */
    public static void postInfoId(Context context, String infoId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.INFO_ID).tag(context).params("info_id", infoId).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * finalFen goes out as fen.
     */
    public static void postFen(Object tag, String finalFen, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FEN).tag(tag).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).params("fen", finalFen).execute(callback);
    }

    /**
     * uid is the logged-in user's, from UserUtils.getUid, sent with the caller's id and
     * login_token.
     */
    public static void postBindLogin(Context context, String id, String login_token, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.BIND_LOGIN).tag(context).params("id", id).params("uid", UserUtils.getUid()).params("login_token", login_token).execute(callback);
    }

    /**
     * Same fields as postBindLogin, sent to BIND_LOGIN_ALT.
     */
    public static void postBindLoginAlt(Context context, String id, String login_token, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.BIND_LOGIN_ALT).tag(context).params("id", id).params("uid", UserUtils.getUid()).params("login_token", login_token).execute(callback);
    }

    /**
     * type is fixed at "png", and head is sent as given.
     */
    public static void postHeadUpload(Context context, String head, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.HEAD_UPLOAD).tag(context).params("head", head).params("type", "png").params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Sends every reaction field the caller passes, without app or appver.
     */
    public static void postEmote(Object tag, String oped_uid, String topic_id, String dynamics_id, String type, String emote_type, String dynamics_type, String clockin_id, String comment_id, Callback<BaseBean<FindExperienceBean>> callback) {
        OkGo.<BaseBean<FindExperienceBean>>post(ApiUrls.FIND_EMOTE)
                .params("oped_uid", oped_uid)
                .params("topic_id", topic_id)
                .params("dynamics_id", dynamics_id)
                .params("type", type)
                .params("emote_type", emote_type)
                .params("dynamics_type", dynamics_type)
                .params("clockin_id", clockin_id)
                .params("comment_id", comment_id)
                .tag(tag)
                .execute(callback);
    }


    /**
     * dev is fixed at "2".
     */
    public static void postDevFlag(Object tag, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.DEV_FLAG).tag(tag).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).params("dev", "2").execute(callback);
    }

    /**
     * Sends concern_type, concern_uid and nickname.
     */
    public static void postFollow(Object tag, String concern_type, String concern_uid, String nickname, Callback<BaseBean<FindExperienceBean>> callback) {
        OkGo.<BaseBean<FindExperienceBean>>post(ApiUrls.FIND_FOLLOW).params("concern_type", concern_type).params("concern_uid", concern_uid).params("nickname", nickname).tag(tag).execute(callback);
    }

    /**
     * type is an int, and the other fields are strings sent as given.
     */
    public static void postComment(Object tag, String topic_id, String dynamics_id, String content, String comment_id, String comment_uid, String first_comment_id, int type, String clockin_id, String dynamics_type, Callback<BaseBean<FindExperienceBean>> callback) {
        OkGo.<BaseBean<FindExperienceBean>>post(ApiUrls.FIND_COMMENT)
                .params("topic_id", topic_id)
                .params("dynamics_id", dynamics_id)
                .params("content", content)
                .params("comment_id", comment_id)
                .params("comment_uid", comment_uid)
                .params("first_comment_id", first_comment_id)
                .params("type", type)
                .params("clockin_id", clockin_id)
                .params("dynamics_type", dynamics_type)
                .tag(tag)
                .execute(callback);
    }

    /**
     * action runs only on success and must be non-null. Errors stop at SimpleCallback's handling.
     */
    public static void postSuccessId(Context context, String id, OnSuccessAction action) {
        OkGo.<BaseBean<Void>>post(ApiUrls.SUCCESS_ID).tag(context).params("id", id).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                action.action();
            }
        });
    }

    /**
     * Behaves like postSuccessId, on SUCCESS_ID_ALT.
     */
    public static void postSuccessIdAlt(Context context, String id, OnSuccessAction action) {
        OkGo.<BaseBean<Void>>post(ApiUrls.SUCCESS_ID_ALT).tag(context).params("id", id).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                action.action();
            }
        });
    }

    /**
     * img_fids is a single string, and the reply is a FindExperienceBean.
     */
    public static void postDynamic(Object tag, String title, String jump_link, String img_fids, String topic_id, String dynamics_type, String clockin_id, String mood_id, Callback<BaseBean<FindExperienceBean>> callback) {
        OkGo.<BaseBean<FindExperienceBean>>post(ApiUrls.FIND_DYNAMIC_POST)
                .params("title", title)
                .params("jump_link", jump_link)
                .params("img_fids", img_fids)
                .params("topic_id", topic_id)
                .params("dynamics_type", dynamics_type)
                .params("clockin_id", clockin_id)
                .params("mood_id", mood_id)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with dynamics_id only.
     */
    public static void postDynamicsId(Object tag, String dynamics_id, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_DYNAMICS_ID).params("dynamics_id", dynamics_id).tag(tag).execute(callback);
    }

    /**
     * Sends the dynamic's identifiers and share_type.
     */
    public static void postShare(Object tag, String dynamics_id, String dynamics_type, String topic_id, String clockin_id, String share_type, Callback<BaseBean<FindExperienceBean>> callback) {
        OkGo.<BaseBean<FindExperienceBean>>post(ApiUrls.FIND_SHARE)
                .params("dynamics_id", dynamics_id)
                .params("dynamics_type", dynamics_type)
                .params("topic_id", topic_id)
                .params("clockin_id", clockin_id)
                .params("share_type", share_type)
                .tag(tag)
                .execute(callback);
    }

    /**
     * Reports a finished share without a progress dialog. Success refreshes through
     * GlobalUpdateManager.updateAfterSelf and then shows the completion toast. Failure shows the
     * share error toast. Nothing is returned to the caller.
     */
    public static void postShareComplete(Context context, String dynamics_id, String type) {
        OkGo.<BaseBean<Void>>post(ApiUrls.SHARE_COMPLETE)
                .tag(context)
                .params("id", dynamics_id)
                .params("type", type)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .execute(new SimpleCallback<BaseBean<Void>>(context, false, false, false) {
                    @Override
                    public void onSimpleError(Response<BaseBean<Void>> response) {
                        super.onSimpleError(response);
                        DialogUtils.showToastRes(context, R.string.share_error);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        GlobalUpdateManager.updateAfterSelf();
                        DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
                    }
                });
    }

    /**
     * Sends step_num and step_jdata as given.
     */
    public static void postStepData(Object tag, String step_num, String step_jdata, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_STEP_DATA).params("step_num", step_num).params("step_jdata", step_jdata).tag(tag).execute(callback);
    }

    /**
     * Returns without sending when the stored uid is empty, and callback is then never called.
     * Otherwise the uid is read again for the parameter.
     */
    public static void getMemberInfo(Object tag, Callback<BaseBean<FindMemberInfo>> callback) {
        String uid = UserUtils.getUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        OkGo.<BaseBean<FindMemberInfo>>get(ApiUrls.FIND_MEMBER_INFO).params("uid", UserUtils.getUid()).tag(tag).execute(callback);
    }

    /**
     * Applies the same guard to the caller's uid.
     */
    public static void getMemberInfoByUid(Object tag, String uid, Callback<BaseBean<FindMemberInfo>> callback) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        OkGo.<BaseBean<FindMemberInfo>>get(ApiUrls.FIND_MEMBER_INFO).params("uid", uid).tag(tag).execute(callback);
    }


    /**
     * Sends each report field as given.
     */
    public static void postInform(Object tag, String type_id, String informed_uid, String informed_nickname, String content, String content_id, String reason_id, String imgs_fid, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.FIND_INFORM)
                .params("type_id", type_id)
                .params("informed_uid", informed_uid)
                .params("informed_nickname", informed_nickname)
                .params("content", content)
                .params("content_id", content_id)
                .params("reason_id", reason_id)
                .params("imgs_fid", imgs_fid)
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with code, app and appver.
     */
    public static void postVerifyCode(Context context, String code, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VERIFY_CODE).tag(context).params("code", code).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(callback);
    }

    /**
     * Loads the year bean for the current kq without a dialog and passes it to callback: null on
     * error, and on success the extraData, which may itself be null.
     */
    public static void loadYearBean(Context context, CallBackAction callback) {
        getYearPici(context, UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<YearBean>>(context, false, false, false) {
            @Override
            public void onSimpleError(Response<BaseBean<YearBean>> response) {
                super.onSimpleError(response);
                if (callback != null) {
                    callback.action((YearBean) null);
                }
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<YearBean>> response) {
                super.onSimpleSuccess(response);
                YearBean bean = response.body().getExtraData();
                if (callback != null) {
                    callback.action(bean);
                }

            }
        });
    }

    /**
     * Ends the session on the server and locally. When activity is null it falls back to the top
     * activity; when that is null too, nothing happens and callback is never called. The request
     * carries no tag, so cancelTag cannot cancel it.
     */
    public static void logout(Activity activity, CallBackAction callback) {
        String url = ApiUrls.LOGOUT;
        if (activity == null) {
            activity = getTopActivity();
        }
        if (activity != null) {
            // activity is reassigned above, so it is not effectively final; current is the final
            // copy that the anonymous callback needs.
            Activity current = activity;
            OkGo.<BaseBean<String>>get(url).execute(new SimpleCallback<BaseBean<String>>(activity) {
                @Override
                public void onError(Response<BaseBean<String>> response) {
                    // On error the local logout still runs, and callback receives null.
                    super.onError(response);
                    UserUtils.logOut(current);
                    if (callback != null) {
                        callback.action(null);
                    }
                }

                @Override
                public void onSuccess(Response<BaseBean<String>> response) {
                    // Success counts only when the body's code is "200". Any other code skips both
                    // UserUtils.logOut and callback.
                    if (response != null && response.body() != null && response.body().getCode().equals("200")) {
                        UserUtils.logOut(current);
                        if (callback != null) {
                            callback.action(response);
                        }
                    }
                }
            });
        }
    }

    /**
     * Lets logout fall back to the top activity.
     */
    public static void logout(CallBackAction callback) {
        logout(null, callback);
    }

    /**
     * Casts the application context to Application and passes it, with context, to
     * AppStartup.startWhenAgreed.
     */
    public static void startUp(Context context) {
        AppStartup.INSTANCE.startWhenAgreed((Application) context.getApplicationContext(), context);
    }

    /**
     * The reply is typed as a raw String.
     */
    public static void getRawString(Object tag, Callback<String> callback) {
        OkGo.<String>get(ApiUrls.RAW_STRING)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * POST with app and appver only.
     */
    public static void postNoArg(Object tag, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(ApiUrls.NO_ARG_POST)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(tag).execute(callback);
    }

    /**
     * Builds an object keyed from 1, so ["x", "y"] becomes {"1":"x","2":"y"}. In i + 1 + "", the
     * addition happens before the concatenation, so index 0 gives the key "1".
     */
    private static String toJsonString(List<String> infos) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < infos.size(); i++) {
            object.addProperty(i + 1 + "", infos.get(i));
        }
        return object.toString();
    }

    /**
     * kq and wl come from UserInstance, and the mark map from the selected grade.
     */
    public static void getUnivByKq(Context context, String keyword, String pici, int page, SimpleCallback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_BY_KQ)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("keyword", keyword)
                .params("pici", pici)
                .params("page", page)
                .params("wl", UserInstance.getInstance().getWL())
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
                .execute(callback);
    }

    /**
     * Sends the current kq with kw and page.
     */
    public static void searchUnivByKeyword(Context context, String kw, int page, SimpleCallback<BaseBean<CommonListListBean<Univ>>> callback) {
        OkGo.<BaseBean<CommonListListBean<Univ>>>get(ApiUrls.UNIV_SEARCH_BY_KEYWORD)
                .tag(context)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kw", kw)
                .params("page", page)
                .execute(callback);
    }

    /**
     * isHttps true uses UNIV_SEARCH_ALT, and false uses UNIV_SEARCH.
     */
    public static void searchUniversities(Context context, boolean isHttps, String kw, String kq, String wl, SimpleCallback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(isHttps ? ApiUrls.UNIV_SEARCH_ALT : ApiUrls.UNIV_SEARCH)
                .params("kw", kw)
                .params("kq", kq)
                .params("wl", wl)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())

                .tag(context).execute(callback);
    }

    /**
     * GET with no parameters of its own.
     */
    public static void getUnivList(Object tag, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_LIST).tag(tag).execute(callback);
    }

    /**
     * Delegates with pici set to an empty string.
     */
    public static void getPiciString(Context context, String kq, Callback<BaseBean<String>> callback) {
        getPiciString(context, kq, "", callback);
    }

    /**
     * Sends kq and pici with app and appver.
     */
    public static void getPiciString(Context context, String kq, String pici, Callback<BaseBean<String>> action) {
        OkGo.<BaseBean<String>>get(ApiUrls.PICI_STRING).tag(context).params("kq", kq).params("pici", pici).params("app", VipOpenHelper.getMjType()).params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName()).execute(action);
    }

    /**
     * wl is added only when hasWl is true; kq is always sent.
     */
    public static void getUnivListByKq(Object tag, boolean hasWl, Callback<BaseBean<List<Univ>>> callback) {
        GetRequest<BaseBean<List<Univ>>> getRequest = OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_LIST_BY_KQ).tag(tag).params("kq", UserInstance.getInstance().getKQ());
        if (hasWl) {
            getRequest.params("wl", UserInstance.getInstance().getWL());
        }
        getRequest.execute(callback);
    }

    /**
     * Sends kw and page, with page as a String.
     */
    public static void getTopicDetailList(Object tag, String kw, String page, Callback<BaseBean<List<FindTopicDetailBean>>> callback) {
        OkGo.<BaseBean<List<FindTopicDetailBean>>>get(ApiUrls.FIND_TOPIC_DETAIL_LIST).params("kw", kw).params("page", page).tag(tag).execute(callback);
    }

    /**
     * GET with no parameters of its own.
     */
    public static void getUserGradeYear(Context context, Callback<BaseBean<List<UserGradeExamYearBean>>> callback) {
        OkGo.<BaseBean<List<UserGradeExamYearBean>>>get(ApiUrls.USER_GRADE_YEAR).tag(context).execute(callback);
    }

    /**
     * POST with no parameters of its own.
     */
    public static void getCommonListUniv(Object tag, Callback<BaseBean<CommonListListBean<Univ>>> callback) {
        OkGo.<BaseBean<CommonListListBean<Univ>>>post(ApiUrls.COMMON_LIST_UNIV).tag(tag).execute(callback);
    }

    /**
     * POST with year, cid and kq from the caller.
     */
    public static void getCommonPiciList(Object tag, String year, String cid, String kq, Callback<BaseBean<List<CommonPiciBean>>> callback) {
        OkGo.<BaseBean<List<CommonPiciBean>>>post(ApiUrls.COMMON_PICI_LIST)
                .tag(tag)
                .params("year", year)
                .params("cid", cid)
                .params("kq", kq)
                .execute(callback);
    }

    /**
     * POST with cid, year, kq, pici, wl and majorMark, which goes out as major_mark.
     */
    public static void getUnivSpecialList(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, Callback<BaseBean<List<UnivSpecialBean2>>> callback) {
        OkGo.<BaseBean<List<UnivSpecialBean2>>>post(ApiUrls.UNIV_SPECIAL_LIST)
                .tag(tag)
                .params("cid", cid)
                .params("year", year)
                .params("kq", kq)
                .params("pici", pici)
                .params("wl", wl)
                .params("major_mark", majorMark)
                .execute(callback);
    }

    /**
     * Sends the same fields as getUnivSpecialList to UNIV_SPECIAL_LIST_ALT.
     */
    public static void getUnivSpecialListAlt(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, Callback<BaseBean<List<UnivSpecialBean2>>> callback) {
        OkGo.<BaseBean<List<UnivSpecialBean2>>>post(ApiUrls.UNIV_SPECIAL_LIST_ALT)
                .tag(tag)
                .params("cid", cid)
                .params("year", year)
                .params("kq", kq)
                .params("pici", pici)
                .params("wl", wl)
                .params("major_mark", majorMark)
                .execute(callback);
    }

    /**
     * POSTs for rank data and caches the counts in rank_remain_num and rank_total_num and the info
     * in rankManages and SPUtils. As in loadGradeRankOpen, listener gets true on success and on
     * error.
     */
    public static void loadGradeRank(Context context, OnItemClickListener<Boolean>listener) {
        OkGo.<BaseBean<GradeRankWithNumBean>>post(ApiUrls.GRADE_RANK)
                .params("app",VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(new SimpleCallback<BaseBean<GradeRankWithNumBean>>(context){
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<GradeRankWithNumBean>> response) {
                        super.onSimpleSuccess(response);
                        GradeRankWithNumBean bean=response.body().getExtraData();
                        if(bean!=null){
                            UserInstance.getInstance().rank_remain_num= DataUtils.str2Int(bean.getRemain_num());
                            UserInstance.getInstance().rank_total_num=DataUtils.str2Int(bean.getTotal_num());
                            GradeRankBean data=bean.getInfo();
                            if(data!=null){
                                // rankManages is replaced by the single returned info.
                                UserInstance.getInstance().rankManages.clear();
                                UserInstance.getInstance().rankManages.add(data);
                                SPUtils.getInstance().put("rank_wl",data.getWl());
                                SPUtils.getInstance().put("ranking",data.getGrade());
                                SPUtils.getInstance().put("subject_rank", CommonUtils.joinSubjects(data,false));
                                SPUtils.getInstance().put("subject_rank_pici",data.getPici());
                            }
                        }
                        if(listener!=null){
                            listener.onClick(true);
                        }

                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<GradeRankWithNumBean>> response) {
                        super.onSimpleError(response);
                        if(listener!=null){
                            listener.onClick(true);
                        }
                    }
                });
    }

    /**
     * A suggestion: its text, the contact number and the uploaded files; the reply's extraData is
     * the suggestion's number.
     */
    public static void submitSuggest(Context context, String content, String num, String fileInfo, Callback<BaseBean<String>> callback) {
        // Posts to FEEDBACK_SUBMIT, the URL that submitFeedback also uses, with content, num and
        // file_info added.
        OkGo.<BaseBean<String>>post(ApiUrls.FEEDBACK_SUBMIT)
                .params("content", content)
                .params("num", num)
                .params("file_info", fileInfo)
                .params("app", VipOpenHelper.getMjType())
                .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

    /**
     * After a login, drops what was cached for the user before it: grades, ranks, home page,
     * children, subjects and target universities are loaded again for the new user.
     */
    public static void clearCache(Context context) {
        // Makes ten removals on the UserInstance singleton; the price list and activity list are
        // not among them.
        UserInstance instance = UserInstance.getInstance();
        instance.removeGradeListByWork();
        instance.removeGradeAndYearListByWork();
        instance.removeRankListByWork();
        instance.removeSpringGradeListByWork();
        instance.removeHomeInfoByWork();
        instance.removeChildListByWork();
        instance.removeKfByWork();
        instance.removeIntentSubjectByWork();
        instance.removeMySubjectByWork();
        instance.removeTargetUnivByWork();
    }
}
