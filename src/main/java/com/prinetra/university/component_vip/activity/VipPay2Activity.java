/*
 * Runs a checkout screen for paid memberships and services. It picks one of two layouts from the
 * intent extras and fills it with product, price and user details. It then starts an Alipay or
 * WeChat payment through the presenter, and after payment it opens a success screen or closes. The
 * category id in the VIP_MSG bean decides the layout, title, analytics event, displayed fields and
 * success destination, and the molei_pay and report_pay flags override it in several of those
 * choices. Payment completes as a chain of callbacks (pay info, pay call, order query, profile
 * refresh, then handlePaySuccess), which sets paySuccess so that finish can report the outcome to
 * a CC caller.
 */
package com.prinetra.university.component_vip.activity;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipQueryOrderBean;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.databinding.CommonPayConfirmBinding;
import com.prinetra.university.component_vip.databinding.VipPayConfirmBinding;
import com.prinetra.university.component_vip.presenter.VipExpertPresenter;
import com.prinetra.university.component_vip.view.VipExpertView;
import com.prinetra.university.util.ChineseNumberUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.Logger;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * Acts as the VipExpertView of its own presenter, so the presenter's pay, order-query and
 * expert-loading results come back through the callback methods below.
 */
public class VipPay2Activity extends BaseMvpActivity<VipExpertView, VipExpertPresenter> implements VipExpertView {

    private static final String TAG = "CommonPayConfirmActivity";
    /**
     * Assigned only when getLayoutId chose vip_activity_common_pay_confirm; in that case
     * payBinding stays null, and for every other layout the reverse holds.
     */
    private CommonPayConfirmBinding commonPayBinding;//通用布局
    private VipPayConfirmBinding payBinding;
    /**
     * Order details read from the VIP_MSG extra. Its category id drives nearly every branch, and
     * getLayoutId already reads it, so it must be set before the layout is chosen.
     */
    private VipChooseCondition3Bean vipChooseBean;
    /**
     * When non-empty, fillCommonView shows the reduction and coupon price breakdown. It is also
     * passed to the pay request and to expert loading, and it may be null when the extra is
     * absent.
     */
    private String zjUid;//专家一对一 专家id
    /**
     * Built in onQueryPaySuccess from the order's etime. On the activation-code path it keeps
     * whatever value it had, which is null unless an order query already succeeded.
     */
    private Date expireDate;//到期时间
    /**
     * Becomes true only in handlePaySuccess; finish reads it to send success rather than an error
     * to a CC caller.
     */
    private boolean paySuccess;
    /**
     * Raw expert valid_time string. It is assigned only in onGetOneExpert2 and handed to the
     * success component in handlePaySuccess.
     */
    private String validTime;//专家一对一到期时间
    /**
     * Read from KEY_CALL_ID in initViews; finish sends the payment result to this call.
     */
    private String callId;
    //是否是测评付费
    private boolean isMoleiPay = false;
    /**
     * Flag from the report_pay extra. Together with isMoleiPay (molei_pay) it overrides the
     * category id in the layout, title and success choices, and it makes requestPay send reportId
     * instead of professionId.
     */
    private boolean isReportPay = false;
    /**
     * Filled in initViews. professionId falls back to the modelId extra when professionID is
     * missing or empty, and both default to an empty string.
     */
    private String professionId, reportId;

    /**
     * Casts the inflated binding to the class that matches the layout id, so each call assigns
     * only one of the two binding fields. The getters below and every null check on
     * commonPayBinding rely on that.
     */
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        if (layoutResID == R.layout.vip_activity_common_pay_confirm) {
            commonPayBinding = (CommonPayConfirmBinding) getContentViewByBinding(layoutResID);
        } else {
            payBinding = (VipPayConfirmBinding) getContentViewByBinding(layoutResID);
        }
    }

    /**
     * The bean and both flags are assigned before super.onCreate, so any layout choice or view
     * setup done during that call already sees them.
     */
    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        vipChooseBean = (VipChooseCondition3Bean) getIntent().getSerializableExtra("VIP_MSG");
        isMoleiPay = getIntent().getExtras().getBoolean("molei_pay", false);
        isReportPay = getIntent().getExtras().getBoolean("report_pay", false);
        super.onCreate(savedInstanceState);
    }

    /**
     * Checks run in order and the first match wins. Molei pay, then categories 15 and 16, take the
     * common layout; report pay and categories 4, 3, 2, 12, 5, 21 and 22 take the shengxue_duokui
     * layout; anything else falls back to the common layout. For example, a report payment whose
     * category is 15 still gets the common layout, because 15 is tested before isReportPay.
     */
    @Override
    protected int getLayoutId() {
        if (isMoleiPay) {
            return R.layout.vip_activity_common_pay_confirm;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "15")) {
            return R.layout.vip_activity_common_pay_confirm;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "16")) {
            return R.layout.vip_activity_common_pay_confirm;
        } else if (isReportPay) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "4")) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "3")) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "2")) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "12")) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "5")) {
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "21")) {//风险评测
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        }else if (TextUtils.equals(vipChooseBean.getCategory_id(), "22")) {//志愿表下载
            return R.layout.vip_activity_common_pay_confirm_shengxue_duokui;
        } else {
            return R.layout.vip_activity_common_pay_confirm;
        }
    }


    @Override
    public VipExpertPresenter initPresenter() {
        return new VipExpertPresenter(this);
    }

    @Override
    protected void initListener() {
        // One callback serves both bindings. It reacts to the confirm-pay and activation-code
        // buttons and does nothing for any other view id.
        ClickCallback clickCallback = new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                // Clicks go on only when the debouncer accepts them; rejected repeat taps start
                // nothing.
                if (debouncer.isValidClick(view)) {
                    if (view.getId() == R.id.tv_pay_sure) {
                        onPaySureClick();
                    } else if (view.getId() == R.id.tv_activation_code) {
                        // The activation code is redeemed by another component. A successful
                        // result goes straight to handlePaySuccess and skips the order query, so
                        // expireDate is not refreshed on this path; a failed result leaves the
                        // page as it was.
                        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.PayActivationCode(), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    handlePaySuccess();
                                }
                            }
                        });
                    }
                }
            }
        };
        // Only the inflated binding is non-null, and the two layouts name their click variable
        // differently.
        if (commonPayBinding != null) {
            commonPayBinding.setHandler(clickCallback);
        } else {
            payBinding.setPayCallback(clickCallback);
        }
    }


    @Override
    public void initData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        zjUid = getIntent().getStringExtra("ZJ_UID");
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        // The profession id can arrive under either of two keys; modelId is used only when
        // professionID is missing or empty.
        professionId = getIntent().getExtras().getString("professionID", "");
        if (TextUtils.isEmpty(professionId)) {
            professionId = getIntent().getExtras().getString("modelId", "");
        }
        reportId = getIntent().getExtras().getString("reportID", "");
        // WeChat is preselected, so onPaySureClick requests WeChat unless the user switches to
        // Alipay.
        getPayTypeGroup().check(R.id.rb_wechat);

        // The title follows the same priority as getLayoutId, except that isReportPay is tested
        // before categories 15 and 16. Categories 2, 3, 4, 5, 12, 21 and 22 all get the same
        // confirm-pay title, and unlisted categories get the open_vip string.
        TitleCommonBean.Builder builder = new TitleCommonBean.Builder().setCommonClick(view -> onBackPressed());
        if (isMoleiPay) {
            if (vipChooseBean.is2021KaiXueHongDong()) {
                builder.setTitle("支付");
            } else {
                builder.setTitle("开通CPES测评");
            }
        } else if (isReportPay) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "15")) {
            builder.setTitle("预约一对一升学服务");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "16")) {
            builder.setTitle("开通保录取卡服务");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "4")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "3")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "2")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "12")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "5")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "21")) {
            builder.setTitle("确认支付");
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "22")) {
            builder.setTitle("确认支付");
        } else {
            builder.setTitle(getString(R.string.open_vip));
        }
        // The title is set before the views are filled, because fillCommonView and fillPayView
        // replace it through getTitleBean for some categories.
        if (commonPayBinding != null) {
            commonPayBinding.setTitleBean(builder.build());

            fillCommonView(vipChooseBean);
        } else {
            payBinding.setTitleBean(builder.build());

            fillPayView(vipChooseBean);

        }


    }

    /**
     * 支付确认按钮点击
     */
    private void onPaySureClick() {
        // Analytics events and stored prices apply only to non-molei payments and only to the
        // listed categories. For example, category 7 stores its parsed truePrice but records no
        // event, while category 12 records an event but stores no price.
        if (!isMoleiPay) {
            switch (vipChooseBean.getCategory_id()) {
                case "3":
                    UmengHelper.recordEvent(activity, "1DC21_4Sjdbz06b1", "升学卡开通VIP页-确认支付");
                    CommonUtils.putDouble("升学卡", DataUtils.str2Double(vipChooseBean.getTruePrice()));
                    break;
                case "4":
                    UmengHelper.recordEvent(activity, "1DC21_R0bd4zJ6bM", "夺魁卡开通VIP页-确认支付");
                    CommonUtils.putDouble("夺魁卡", DataUtils.str2Double(vipChooseBean.getTruePrice()));
                    break;
                case "5":
                    UmengHelper.recordEvent(activity, "1DC21_2fX6ferzkG", "专家一对一-确认支付");
                    CommonUtils.putDouble("专家一对一", DataUtils.str2Double(vipChooseBean.getTruePrice()));
                    break;
                case "7":
                    CommonUtils.putDouble("高考提分", DataUtils.str2Double(vipChooseBean.getTruePrice()));
                    break;
                case "12":
                    UmengHelper.recordEvent(activity, "1DC21_qrzfyqrzf0", "确认支付页-确认支付");
                    break;
                default:
                    break;
            }
        }

        // Any checked id other than the Alipay button, including no selection at all, requests
        // WeChat.
        if (getPayTypeGroup().getCheckedRadioButtonId() == R.id.rb_alipay) {
            requestPay(true)
            ;
        } else {
            requestPay(false)
            ;
        }
    }

    /**
     * 请求获得支付信息
     */
    private void requestPay(boolean isAliPay) {
        // Starts the chain, whose results come back through onGetAliPayInfoSuccess or
        // onGetWeiChatPayInfoSuccess. The last id argument is reportId for report payments and
        // professionId otherwise, and zjUid may be null when no expert was passed.
        presenter.commonContextPresenter.requestVipPayInfo(this, isAliPay, vipChooseBean.getYhid(), vipChooseBean.gethGrade(), vipChooseBean.getId(), zjUid, isReportPay ? reportId : professionId, null);
    }

    @Override
    public void onAliPayError(String msg) {

    }

    @Override
    public void onPayError(String msg) {

    }

    /**
     * Success here does not end the flow. The order is queried next, with true marking an Alipay
     * payment, and onQueryPaySuccess continues from there.
     */
    @Override
    public void onAliPaySuccess(String out_trade_no) {
        presenter.commonContextPresenter.queryPayOrder(this, true);
    }

    @Override
    public void onGetAliPayInfoError(String msg) {

    }

    /**
     * Hands the pay info string received from the presenter unchanged to the Alipay call.
     */
    @Override
    public void onGetAliPayInfoSuccess(String info) {
        presenter.commonContextPresenter.payByAlipay(this, info);
    }

    /**
     * WeChat counterpart of onAliPaySuccess: it queries the order with false and passes the same
     * continuation to onQueryPaySuccess.
     */
    @Override
    public void onWechatPaySuccess(int flag) {
        presenter.commonContextPresenter.queryPayOrder(this, false);
    }

    @Override
    public void onGetWeiChatPayInfoError(String msg) {

    }

    /**
     * Passes the WeChat order bean to the presenter; success comes back through
     * onWechatPaySuccess.
     */
    @Override
    public void onGetWeiChatPayInfoSuccess(final WechatPayBean bean) {
        presenter.commonContextPresenter.payByWechat(this, bean);
    }

    @Override
    public void onQueryPaySuccess(VipQueryOrderBean bean, boolean isAlipay) {
        // etime is in seconds, so it is multiplied by 1000 before conversion. For example, etime
        // "86400" becomes 86400000 ms, one day after the epoch.
        expireDate = TimeUtils.millis2Date(DataUtils.str2Long(bean.getEtime()) * 1000);
        // Name and price are read back from the active layout's views, so they are submitted as
        // displayed. With payBinding the price text also carries the leading ￥ sign, which textSix
        // in the common layout does not.
        presenter.commonContextPresenter.submitPaymentAndRefreshProfile(this, getNameView().getText().toString(), getPriceView().getText().toString());
    }

    @Override
    public void onQueryPayError(boolean isFirst, String msg) {

    }

    /**
     * Last link of the payment chain, reached once the profile refresh succeeds.
     */
    @Override
    public void onPayStatusSuccess(UserProfile profile) {
        handlePaySuccess();
    }

    /**
     * 支付成功后按类别跳转或关闭页面
     */
    private void handlePaySuccess() {
        // Set first, so that a later finish reports success to a CC caller.
        paySuccess = true;
        if (isMoleiPay) {
            finishPost();
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "15")
                || TextUtils.equals(vipChooseBean.getCategory_id(), "16")) {
            // Categories 15 and 16 open their own success page and broadcast a VipEvent carrying
            // the category id before this page goes.
            VipOpenSuccessCooperationActivity.goHere(this, vipChooseBean.getCategory_id());
            EventBus.getDefault().post(new VipEvent().setCategory_id(vipChooseBean.getCategory_id()));
            finishPost();
        } else if (TextUtils.equals(vipChooseBean.getCategory_id(), "7")) {
            // Category 7 closes the page with no success screen.
            finish();
        } else {
            // Chosen in order, first match wins. Categories 3, 4, 5 and 12 are tested before
            // isReportPay, so a report payment in one of those categories gets that category's
            // component, and anything unmatched gets the _18 component.
            String compName = TextUtils.equals(vipChooseBean.getCategory_id(), "3") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE" :
                    TextUtils.equals(vipChooseBean.getCategory_id(), "4") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI" :
                            TextUtils.equals(vipChooseBean.getCategory_id(), "5") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V5" :
                                    TextUtils.equals(vipChooseBean.getCategory_id(), "12") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SPRING" :
                                            isReportPay ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_REPORT" :
                                                    TextUtils.equals(vipChooseBean.getCategory_id(), "21") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RISK" :
                                                            TextUtils.equals(vipChooseBean.getCategory_id(), "22") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER_FORM_DOWNLOAD" : "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18";
            // validTime is null unless onGetOneExpert2 ran, and expireDate is null unless an order
            // query succeeded.
            final ComponentParameter.VipValidity parameter = new ComponentParameter.VipValidity(compName, validTime).setDate(expireDate);
            ComponentLauncher.launchWithCallbackNoContext(parameter, new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    // The page closes whatever the component returns, success or error.
                    finish();
                }
            });
        }
    }

    @Override
    public void onGetOneExpert(Expert expert) {
        // Writes directly to commonPayBinding, so it depends on the common layout having been
        // inflated.
        commonPayBinding.setExpert(expert);
        String imageUrl = ConfigUtil.toFullImageUrl(expert.getHead());
        ImageLoaderUtil.getInstance().loadImage(imageUrl, R.drawable.vip_img_zhuanjia, commonPayBinding.imageThree);
        commonPayBinding.textSixteen.setText(String.format("专家一对一服务（%s）", expert.getName()));
        commonPayBinding.textEight.setVisibility(View.VISIBLE);
        commonPayBinding.textFourteen.setVisibility(View.VISIBLE);
        // valid_time is in seconds, hence the factor of 1000 before it is formatted with
        // isoDateFormat.
        commonPayBinding.textFourteen.setText(String.format("VIP有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(expert.getValid_time()) * 1000, CommonUtils2.isoDateFormat)));
        String tip = expert.getTip();
        // The tip block is made visible only when the tip has text.
        if (!TextUtils.isEmpty(tip)) {
            commonPayBinding.layoutFour.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder(tip);
            // Only the first occurrence of the name and of the price is bolded and coloured black,
            // because indexOf returns the first match. For example, the tip "expert X costs 199"
            // with name "X" and price "199" styles indexes 7 to 8 and 15 to 18.
            if (tip.contains(expert.getName())) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), tip.indexOf(expert.getName()), tip.indexOf(expert.getName()) + expert.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), tip.indexOf(expert.getName()), tip.indexOf(expert.getName()) + expert.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (tip.contains(expert.getPrice())) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), tip.indexOf(expert.getPrice()), tip.indexOf(expert.getPrice()) + expert.getPrice().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), tip.indexOf(expert.getPrice()), tip.indexOf(expert.getPrice()) + expert.getPrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            commonPayBinding.textEighteen.setText(builder);
        }
        // A level that fails to parse, or any other failure while looking up its icon, is only
        // logged; the level icon is made visible only after a successful lookup.
        try {
            Expert.LEVEL level = Expert.LEVEL.find(Integer.parseInt(expert.getLevel()));
            commonPayBinding.imageTwo.setImageResource(level.getIcon1());
            commonPayBinding.imageTwo.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Logger.logError(e.getMessage());
        }
    }

    @Override
    public void onGetOneExpert2(Expert expert) {
        String imageUrl = ConfigUtil.toFullImageUrl(expert.getHead());
        if (!TextUtils.equals(vipChooseBean.getCategory_id(), "5")) {
            ImageLoaderUtil.getInstance().loadImage(imageUrl, R.drawable.vip_pay_img_expert, payBinding.ivIcon);
        }
        payBinding.tvTipEight.setText(String.format("专家一对一 %s", expert.getName()));
        // The price goes through truncateDecimal and is shown as a ￥ sign at font_26 followed by
        // the amount at font_38, both in color_ff8200. fillPayView uses the same two-part style.
        String truePrice = ChineseNumberUtils.truncateDecimal(expert.getPrice());
        // Kept for handlePaySuccess, which passes it to the success component.
        validTime = expert.getValid_time();
        SpannableStringBuilder text = CommonUtils2.buildStyledText("￥", ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
        text.append(CommonUtils2.buildStyledText(truePrice, ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
        payBinding.tvTipOne.setText(text);
    }

    /**
     * 界面填充view
     *
     * @param vipChooseBean
     */
    private void fillCommonView(VipChooseCondition3Bean vipChooseBean) {
        // Nickname and head image come from the current profile, and the phone number comes from
        // UserInstance.
        UserProfile user = UserInstance.getInstance().getProfile();

        commonPayBinding.textNine.setText(user.getNickname());
        String headImgUrl = user.getAllHead();
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(headImgUrl, R.drawable.user_default_icon, commonPayBinding.imageOne);
        String iphoneNumber = UserInstance.getInstance().getUserPhone();
        // The expiry line shows etime (in seconds) times 1000, formatted with isoDateFormat. The
        // molei 2021 activity case below overwrites it with a different label.
        commonPayBinding.textFourteen.setText(String.format("VIP有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(vipChooseBean.getEtime()) * 1000, CommonUtils2.isoDateFormat)));

        // The plain truePrice is shown first and replaced below only when an expert id is present.
        commonPayBinding.textSix.setText(vipChooseBean.getTruePrice());
        //优惠减免计算
        if (!ObjectUtils.isEmpty(zjUid)) {
            VipPriceBean priceBean = new VipPriceBean();
            // Worked example: truePrice 299.5, reduce_money 20 and yhmoney 30 give a normal price
            // of 299 after the int cast, and a true price of 299.5 - 20 - 30 = 249.5. The
            // reduction and the coupon are parsed as ints.
            double original_money = CommonUtils2.toDoubleSafe(vipChooseBean.getTruePrice());
            int reduce_money = DataUtils.str2Int(vipChooseBean.getReduce_money());
            int coupon_money = DataUtils.str2Int(vipChooseBean.getYhmoney());

            priceBean.setNormalPrice((int) original_money);
            priceBean.setCouponPrice(coupon_money);
            priceBean.setLijianPrice(reduce_money);
            priceBean.setTruePrice(original_money - reduce_money - coupon_money);
            // textSix then shows the bean's raw true price in place of the plain truePrice.
            commonPayBinding.textSix.setText(priceBean.getTruePriceRaw());
            commonPayBinding.setPriceBean(priceBean);
        }


        commonPayBinding.textEleven.setText(String.format("手机号：%s", iphoneNumber));
        // Molei payments use the "name" extra and skip the category switch. When the 2021 activity
        // flag is set, it then replaces the product name, subtitle, image and expiry label.
        if (isMoleiPay) {
            String name = getIntent().getExtras().getString("name", "");
            commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_moleiceping);
            commonPayBinding.textSixteen.setText(vipChooseBean.getName() + "-" + name);
            if (vipChooseBean.is2021KaiXueHongDong()) {
                commonPayBinding.textOne.setVisibility(View.VISIBLE);
            } else {
                commonPayBinding.textOne.setVisibility(View.GONE);
            }
            commonPayBinding.textThree.setVisibility(View.VISIBLE);
            // The number of test sessions comes from getNum; for the 2021 activity this text is
            // replaced just below.
            commonPayBinding.textThree.setText("共" + vipChooseBean.getNum() + "次测试机会，建议每学期做一次");
            if (vipChooseBean.is2021KaiXueHongDong()) {
                commonPayBinding.textSixteen.setText("迎新开学礼包");
                commonPayBinding.textThree.setText("购买后立即获得测评特权");
                commonPayBinding.imageThree.setImageResource(R.drawable.vip_2021kaixue_image);
                commonPayBinding.textFourteen.setText(String.format("测评有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(vipChooseBean.getEtime()) * 1000, CommonUtils2.isoDateFormat)));
                // The struck-through original price row is shown only when an original price is
                // given.
                if (!TextUtils.isEmpty(vipChooseBean.getOriginal_money())) {
                    commonPayBinding.layoutSeven.setVisibility(View.VISIBLE);
                    // ORs the strike-through flag into the existing paint flags instead of
                    // replacing them, so the other paint settings are kept.
                    commonPayBinding.textSeventeen.getPaint().setFlags(commonPayBinding.textSeventeen.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    commonPayBinding.textSeventeen.setText(vipChooseBean.getOriginal_money());
                } else {
                    commonPayBinding.layoutSeven.setVisibility(View.GONE);
                }
            }
        } else {
            commonPayBinding.textThree.setVisibility(View.GONE);
            // Categories without a case leave the image, the name and textOne unchanged.
            switch (vipChooseBean.getCategory_id()) {
                case "3":
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_shengxue);
                    commonPayBinding.textSixteen.setText("报考大学升学卡");
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    break;
                case "4":
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_duodui);
                    commonPayBinding.textSixteen.setText("报考大学夺魁卡");
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    break;
                case "7":
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_gaokaotifen);
                    commonPayBinding.textSixteen.setText("高考提分，助你上好大学");
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    break;
                case "5":
                    // Category 5 replaces the title set in initViews and hides the expiry line. It
                    // then asks the presenter for the expert with zjUid and for a grade warning.
                    commonPayBinding.getTitleBean().setTitle(new ObservableField<>(getString(R.string.order_super_vip)));
                    commonPayBinding.textFourteen.setVisibility(View.INVISIBLE);
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_zhuanjia);
                    commonPayBinding.textSixteen.setText("专家一对一服务");
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    presenter.loadOneExpert(this, zjUid);
                    presenter.showGradeWarning(this);
                    break;
                case "15":
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_cooperation_super);
                    commonPayBinding.textSixteen.setText(vipChooseBean.getName());
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    break;
                case "16":
                    commonPayBinding.imageThree.setImageResource(R.drawable.vip_img_cooperation_atleast);
                    commonPayBinding.textSixteen.setText(vipChooseBean.getName());
                    commonPayBinding.textOne.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Each getter returns the view from the active binding, so shared code such as
     * onQueryPaySuccess and onPaySureClick works with either layout.
     */
    private TextView getPriceView() {
        if (commonPayBinding != null) {
            return commonPayBinding.textSix;
        } else {
            return payBinding.tvTipOne;
        }
    }

    private TextView getNameView() {
        if (commonPayBinding != null) {
            return commonPayBinding.textSixteen;
        } else {
            return payBinding.tvTipEight;
        }
    }

    /**
     * initViews checks rb_wechat in this group and onPaySureClick compares against rb_alipay, so
     * the groups in both layouts must use those ids.
     */
    private RadioGroup getPayTypeGroup() {
        if (commonPayBinding != null) {
            return commonPayBinding.radioGroup;
        } else {
            return payBinding.payGroup;
        }
    }

    /**
     * 支付确认布局填充view
     */
    private void fillPayView(final VipChooseCondition3Bean condition) {
        // Report payments take their price straight from the bean. Other payments get their price
        // through the listener below and set up category-specific fields in the switch.
        if (isReportPay) {
            UserProfile user = UserInstance.getInstance().getProfile();
            payBinding.tvTipTwo.setText(user.getNickname());
            String originalPrice = condition.getOriginal_money();
            String price = ChineseNumberUtils.truncateDecimal(condition.getMoney());
            SpannableStringBuilder text = CommonUtils2.buildStyledText("￥", ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
            text.append(CommonUtils2.buildStyledText(price, ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
            // Category 5 does not write tvTipOne here.
            if (!TextUtils.equals(condition.getCategory_id(), "5")) {
                payBinding.tvTipOne.setText(text);
                payBinding.tvTipFive.getPaint().setFlags(payBinding.tvTipFive.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                payBinding.tvTipFive.setText(String.format("￥%s", originalPrice));
                // The struck-through original is shown only when it is higher than the pay price.
                // For example, original 399 and price 199 show it, while equal values hide it.
                payBinding.tvTipFive.setVisibility(CommonUtils2.toDoubleSafe(originalPrice) > CommonUtils2.toDoubleSafe(price) ? View.VISIBLE : View.GONE);
            }
            // Both flags are set unconditionally here, whereas the other branch sets payEnabled
            // only for categories 5, 21 and 22, from their detail fields.
            payBinding.setVipOpened(true);
            payBinding.setPayEnabled(true);
            payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_career_assessment);
            payBinding.tvTipEight.setText(String.format("报考大学%s", condition.getName()));
        } else {
            UserProfile user = UserInstance.getInstance().getProfile();
            payBinding.tvTipTwo.setText(user.getNickname());
            // The listener writes only the price views, and the switch below writes only icon,
            // name and detail views, so the two do not overwrite each other.
            ApiRequests.loadAdThenPrice(this, condition, new OnItemClickListener<VipWelPriceBean>() {
                @Override
                public void onClick(VipWelPriceBean data) {
                    String originalPrice = data.getOriginalPrice();
                    // The original price comes from data.getOriginalPrice by default, from the
                    // nested price bean for category 12, and from the order bean for categories 21
                    // and 22.
                    if (TextUtils.equals(condition.getCategory_id(), "12")) {
                        originalPrice = data.getPriceBean().getOriginal_money();
                    } else if (TextUtils.equals(condition.getCategory_id(), "21")
                    || TextUtils.equals(condition.getCategory_id(), "22")) {
                        originalPrice = condition.getOriginal_money();
                    }
                    String payPrice = data.getPayPrice();
                    // Categories 21 and 22 show the bean's money; all other categories show the
                    // loaded pay price, truncated with truncateDecimal.
                    String price = ChineseNumberUtils.truncateDecimal((TextUtils.equals(condition.getCategory_id(), "21") || TextUtils.equals(condition.getCategory_id(), "22")) ? condition.getMoney() : payPrice);
                    SpannableStringBuilder text = CommonUtils2.buildStyledText("￥", ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));
                    text.append(CommonUtils2.buildStyledText(price, ColorUtils.getColor(R.color.color_ff8200), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
                    if (!TextUtils.equals(condition.getCategory_id(), "5")) {
                        payBinding.tvTipOne.setText(text);
                        payBinding.tvTipFive.getPaint().setFlags(payBinding.tvTipFive.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        payBinding.tvTipFive.setText(String.format("￥%s", originalPrice));
                        payBinding.tvTipFive.setVisibility(CommonUtils2.toDoubleSafe(originalPrice) > CommonUtils2.toDoubleSafe(price) ? View.VISIBLE : View.GONE);
                    }
                }
            });
            switch (condition.getCategory_id()) {
                case "2":
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_azure);
                    payBinding.tvTipEight.setText("报考大学数据卡");
                    break;
                case "3":
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_blue);
                    payBinding.tvTipEight.setText("报考大学升学卡");
                    break;
                case "4":
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_gold);
                    payBinding.tvTipEight.setText("报考大学夺魁卡");
                    break;
                case "12":
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_volunteer_card);
                    payBinding.tvTipEight.setText("报考大学春季高考志愿卡");
                    break;
                case "5":
                    payBinding.getTitleBean().setTitle(new ObservableField<>(getString(R.string.pay_sure)));
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_expert);
                    payBinding.tvTipEight.setText("专家一对一");
                    // Category 5 hides the Alipay option and its divider, which leaves the WeChat
                    // choice that initViews preselects.
                    payBinding.divider.setVisibility(View.GONE);
                    payBinding.rbPayAlipay.setVisibility(View.GONE);
                    payBinding.setVipOpened(true);
                    // For category 5, tvPrice and tvOriginalPrice are reused to show the
                    // applicable batch and range with label prefixes, and each is hidden when its
                    // value is empty.
                    payBinding.tvPrice.setText("·适用批次：" + condition.getFit_batch());
                    payBinding.tvPrice.setVisibility(TextUtils.isEmpty(condition.getFit_batch()) ? View.GONE : View.VISIBLE);
                    payBinding.tvOriginalPrice.setText("·适用范围：" + condition.getFit_range());
                    payBinding.tvOriginalPrice.setVisibility(TextUtils.isEmpty(condition.getFit_range()) ? View.GONE : View.VISIBLE);
                    payBinding.tvDiscount.setText(String.format("·有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(condition.getEtime()) * 1000, CommonUtils2.slashFullDateFormat)));
                    // Paying is enabled when any detail is present: a batch, a range, or an etime
                    // that is non-empty and not "0". For example, an empty batch and range with
                    // etime "0" disable the button.
                    payBinding.setPayEnabled(!TextUtils.isEmpty(condition.getFit_batch()) ||
                            !TextUtils.isEmpty(condition.getFit_range()) || (!TextUtils.isEmpty(condition.getEtime()) && !condition.getEtime().equals("0")));
                    // Loads the expert for zjUid. The price shown for category 5 comes from
                    // onGetOneExpert2, not from the price listener above.
                    presenter.loadOneExpert2(this, zjUid);
                    break;
                case "21":
                    payBinding.getTitleBean().setTitle(new ObservableField<>(getString(R.string.pay_sure)));
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_scheme_diagnosis);
                    payBinding.tvTipEight.setText("方案诊断");
                    payBinding.setVipOpened(true);
                    // Categories 21 and 22 show batch and range without the label prefixes used
                    // for category 5, and they follow the same enabling rule.
                    payBinding.tvPrice.setText(condition.getFit_batch());
                    payBinding.tvPrice.setVisibility(TextUtils.isEmpty(condition.getFit_batch()) ? View.GONE : View.VISIBLE);
                    payBinding.tvOriginalPrice.setText(condition.getFit_range());
                    payBinding.tvOriginalPrice.setVisibility(TextUtils.isEmpty(condition.getFit_range()) ? View.GONE : View.VISIBLE);
                    payBinding.tvDiscount.setText(String.format("·有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(condition.getEtime()) * 1000, CommonUtils2.slashFullDateFormat)));
                    payBinding.setPayEnabled(!TextUtils.isEmpty(condition.getFit_batch()) ||
                            !TextUtils.isEmpty(condition.getFit_range()) || (!TextUtils.isEmpty(condition.getEtime()) && !condition.getEtime().equals("0")));
                    break;
                case "22":
                    payBinding.getTitleBean().setTitle(new ObservableField<>(getString(R.string.pay_sure)));
                    payBinding.ivIcon.setImageResource(R.drawable.vip_pay_img_volunteer_form_download);
                    payBinding.tvTipEight.setText("志愿表下载");
                    payBinding.setVipOpened(true);
                    payBinding.tvPrice.setText(condition.getFit_batch());
                    payBinding.tvPrice.setVisibility(TextUtils.isEmpty(condition.getFit_batch()) ? View.GONE : View.VISIBLE);
                    payBinding.tvOriginalPrice.setText(condition.getFit_range());
                    payBinding.tvOriginalPrice.setVisibility(TextUtils.isEmpty(condition.getFit_range()) ? View.GONE : View.VISIBLE);
                    payBinding.tvDiscount.setText(String.format("·有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(condition.getEtime()) * 1000, CommonUtils2.slashFullDateFormat)));
                    payBinding.setPayEnabled(!TextUtils.isEmpty(condition.getFit_batch()) ||
                            !TextUtils.isEmpty(condition.getFit_range()) || (!TextUtils.isEmpty(condition.getEtime()) && !condition.getEtime().equals("0")));
                    break;
            }
            // These detail rows are filled for every non-report category after the switch, and
            // each row is hidden when its value is empty. etime in seconds is multiplied by 1000
            // for formatting.
            payBinding.tvTipSeven.setText(TimeUtils.millis2String(DataUtils.str2Long(condition.getEtime()) * 1000, CommonUtils2.slashFullDateFormat));
            payBinding.tvTipFour.setText(condition.getFit_batch());
            payBinding.llCoupon.setVisibility(TextUtils.isEmpty(condition.getFit_batch()) ? View.GONE : View.VISIBLE);
            payBinding.tvTipSix.setText(condition.getFit_range());
            payBinding.llReduce.setVisibility(TextUtils.isEmpty(condition.getFit_range()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // callId is present only when the page was started through a CC call. The caller learns of
        // success only if handlePaySuccess ran first, and of no failure while a check is running.
        if (callId != null) {
            if (paySuccess) {
                CC.sendCCResult(callId, CCResult.success());
            } else if (!presenter.commonContextPresenter.querying) {
                CC.sendCCResult(callId, CCResult.error("开通失败"));
            }
        }
        // While the presenter is still querying, the page stays open and shows a pay tip instead.
        // Closing then needs another finish call once querying is false.
        if (presenter.commonContextPresenter.querying) {
            LogUtils.d("检查支付结果或更新VIP信息中");
            presenter.commonContextPresenter.showPayTip();
            return;
        }
        // Any pay tip is cancelled before the page actually closes.
        presenter.commonContextPresenter.cancelPayTip();
        LogUtils.d("finish==========");
        super.finish();

    }
}
