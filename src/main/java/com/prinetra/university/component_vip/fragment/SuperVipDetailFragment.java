/*
 * Shows one expert's detail page for the premium VIP service, built from a serialized Expert
 * passed in the fragment arguments, and turns taps into booking, contact-copy or purchase flows.
 * initViews reads the expert under the "DATA" key that createArguments writes, builds the title
 * bar, picks the action text from the user's VIP state and then calls fillExpertInfo to fill the
 * data-bound layout. initListener links the collapsing app bar to the title and installs one
 * debounced click callback that branches on view id. Purchases run through startPurchase as a
 * chain of profile fetch, price-list fetch and pay component. A success while hosted by
 * SuperVipDetailActivity sets wxCopyEnabled, which onResume reads.
 */
package com.prinetra.university.component_vip.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipAppointExpertActivity;
import com.prinetra.university.component_vip.activity.VipSuperProcessActivity;
import com.prinetra.university.component_vip.adapter.ExpertCaseAdapter;
import com.prinetra.university.component_vip.adapter.ExpertLabelAdapter;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.FragmentSuperVipDetailBinding;
import com.prinetra.university.component_vip.presenter.VipPricePresenter;
import com.prinetra.university.component_vip.view.VipPriceView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Can be hosted by SuperVipDetailActivity or by another activity; several branches check
 * mActivity's type to decide back navigation, result delivery and the copy-mode switch.
 */
public class SuperVipDetailFragment extends BaseFragmentWithDrawHook<VipPriceView, VipPricePresenter> implements VipPriceView {
    /**
     * Tag for the debug logs written from the set-expert request callbacks below.
     */
    private static final String TAG = "VipSuperVipDetailFragment";
    private FragmentSuperVipDetailBinding binding;
    /**
     * Assigned from the arguments in initViews; the fill code and every click branch read its
     * fields.
     */
    private Expert expert;
    private String expertUid;
    // Set once a purchase succeeded from SuperVipDetailActivity; switches the action text on resume
    private boolean wxCopyEnabled = false;

    /**
     * Copies the expert's fields into the binding; fields stored as comma-separated strings are
     * split into parts, and each optional section is hidden when its source value is empty.
     */
    private void fillExpertInfo(Expert expert) {
        binding.expertNameTv.setText(expert.getName());
        binding.experienceTv.setText(expert.getExperience());
        binding.scoreTv.setText(expert.getScore());
        // The flags are compared as the string "1", so any other value, including null, hides the
        // badge.
        binding.tjTv.setVisibility(TextUtils.equals(expert.getIs_tj(), "1") ? View.VISIBLE : View.GONE);
        binding.hotTv.setVisibility(TextUtils.equals(expert.getIs_hot(), "1") ? View.VISIBLE : View.GONE);
        String headUrl = ConfigUtil.toFullImageUrl(expert.getHead());
        ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.color.transparent, binding.expertIv);

        final String designation = expert.getDesignation();
        if(!TextUtils.isEmpty(designation)) {
            // Designation parts are joined by joinStringsAlt with a bar separator; unlike labels
            // and reasons, empty segments are not filtered out first.
            String[] split = designation.split(",");
            List<String> data = Arrays.asList(split);
            String designationText = ApiRequests.joinStringsAlt(data, " | ", true);
            binding.designationTv.setText(designationText);
            binding.designationTv.setVisibility(View.VISIBLE);
        } else {
            binding.designationTv.setVisibility(View.GONE);
        }

        // The casts to ExpertLabelAdapter below depend on this setup having installed that adapter
        // on the list.
        ExpertLabelAdapter.setupLabelList(binding.labelRv, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12));
        // Turning off nested scrolling makes the list move with the enclosing page scroll instead
        // of scrolling on its own.
        binding.labelRv.setNestedScrollingEnabled(false);
        final String label = expert.getLabel();
        if (!TextUtils.isEmpty(label)) {
            final String[] split = label.split(",");
            List<String> labelList = new ArrayList<>();
            // Empty segments are dropped, so "a,,b" yields the two labels a and b; trailing
            // empties are already removed by String.split.
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    labelList.add(s);
                }
            }
            ExpertLabelAdapter adapter = (ExpertLabelAdapter) binding.labelRv.getAdapter();
            adapter.setLabels(labelList);
        } else {
            ExpertLabelAdapter adapter = (ExpertLabelAdapter) binding.labelRv.getAdapter();
            adapter.setLabels(Collections.emptyList());
        }
        // Visibility comes from the adapter's item count after setLabels, so a label string made
        // only of commas, such as ",,", leaves the list hidden just like an empty one.
        binding.labelRv.setVisibility(binding.labelRv.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);

        binding.servicePersonNumTv.setText(expert.getService_person_num());
        // "%s%%" appends a literal percent sign, turning a rating of "98" into "98%".
        binding.favorableRatingTv.setText(String.format("%s%%", expert.getFavorable_rating()));
        binding.remainNumTv.setText(expert.getRemain_person_num());
        binding.backgroundTv.setText(expert.getBackground());
        // The text is always set, but the whole background section is hidden when it is empty.
        binding.layoutBackground.setVisibility(TextUtils.isEmpty(expert.getBackground()) ? View.GONE : View.VISIBLE);

        final String tj_reason = expert.getTj_reason();
        if (!TextUtils.isEmpty(tj_reason)) {
            final String[] split = tj_reason.split(",");
            List<String> tjReason = new ArrayList<>();
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    // Each non-empty reason gets a bullet prefix, and the parts are joined with
                    // "\n\n", so "a,b" shows as two bulleted lines with a blank line between them.
                    tjReason.add(String.format("◎ %s", s));
                }
            }
            String valuesStr = ApiRequests.joinStringsAlt(tjReason, "\n\n", true);
            binding.tjReasonTv.setText(valuesStr);
            binding.layoutTjReason.setVisibility(View.VISIBLE);
        } else {
            binding.layoutTjReason.setVisibility(View.GONE);
        }

        final List<String> serviceCaseImages = expert.getService_case_img();
        // The service count goes into a fixed sentence template; a null count is printed as
        // "null".
        binding.serviceNumTv.setText(String.format("成功帮助%s+考生圆梦理想大学，附部分咨询截图", expert.getService_num()));
        ExpertCaseAdapter.setupCaseList(binding.rvServiceNum);
        binding.rvServiceNum.setNestedScrollingEnabled(false);
        ((ExpertCaseAdapter) binding.rvServiceNum.getAdapter()).setImages(serviceCaseImages);
        // ObjectUtils.isEmpty treats both null and an empty image list as empty, hiding the case
        // section in either case.
        binding.layoutCopy.setVisibility(ObjectUtils.isEmpty(serviceCaseImages) ? View.GONE : View.VISIBLE);

        final String deliverResultImg = expert.getDeliver_result_img();
        ImageLoaderUtil.getInstance().loadImage(deliverResultImg, binding.ivDeliverResult);
        // The image load is still attempted; only the section visibility depends on whether the
        // URL is empty.
        binding.layoutDeliverResult.setVisibility(TextUtils.isEmpty(deliverResultImg) ? View.GONE : View.VISIBLE);

        // This reads the field rather than the parameter; they are the same object when called
        // from initViews.
        final String serviceExplainImg = this.expert.getService_explain_img();
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(serviceExplainImg), binding.ivDetail);
    }

    /**
     * Stores the expert under "DATA", the same key initViews reads back, so the two must stay in
     * sync.
     */
    public static Bundle createArguments(Expert expert) {
        Bundle args = new Bundle();
        args.putSerializable("DATA", expert);
        return args;
    }

    /**
     * Runs a nested chain: fetch the profile, then the price list for category "5" (passing "3" as
     * an extra argument only when MjMsg.isBkdx is true), then launch the pay component with a bean
     * carrying the expert's subscription price and the user's grade.
     */
    private void startPurchase() {
        final UserInstance userInstance = UserInstance.getInstance();
        userInstance.getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(final UserProfile profile) {
                userInstance.getPriceListByWork(SuperVipDetailFragment.this, "5", MjMsg.isBkdx() ? "3" : null, new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
                    @Override
                    public void data(List<VipChooseCondition3Bean> list) {
                        // The entry found in the list is then overwritten with this expert's
                        // category, price and grade before it is sent to payment.
                        VipChooseCondition3Bean bean =  VipChooseCondition3Bean.find(list, "5", "");
                        bean.setCategory_id("5");
                        bean.setTruePrice(expert.getSubscription());
                        bean.sethGrade(profile.gethGrade());
                        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.VipPay(bean, expert.getUid()), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    // Only a SuperVipDetailActivity host switches to copy mode;
                                    // under any other host a successful payment changes nothing
                                    // here.
                                    if (mActivity instanceof SuperVipDetailActivity) {
                                        wxCopyEnabled = true;
                                    }
                                } else {
                                    // A failed payment result shows the component's error message
                                    // as a short toast.
                                    Toast.makeText(getActivity(), result.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    // A failed price-list fetch ends the flow with no message to the user; the
                    // same applies to the profile fetch below.
                    @Override
                    public void error(String msg, Object data) {

                    }
                });
            }

            @Override
            public void error(String msg, Object data) {
            }
        });
    }

    /**
     * Pads the title bar for the status bar, uses a white navigation bar and dark icons, and tags
     * this setup; any exception is caught and printed so a bar failure does not crash the page.
     */
    @Override
    protected void initImmersionBarSafe() {
        super.initImmersionBarSafe();
        try {
            immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
            immersionBar.init();
            immersionBar
                .titleBar(binding.includedTitleBar.appBar)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .addTag("PicAndColor")
                .init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_super_vip_detail;
    }

    @Override
    protected void initFragmentData() {
        // The close icon is shown only when the user is a super VIP.
        binding.ivClose.setVisibility(UserUtils.isSuperVip() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        // The title shows the expert's name only when fully collapsed; EXPANDED and IDLE both
        // clear it, so a partly scrolled bar shows no title.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                final TitleCommonBean bean = binding.getTitleBean();
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                    {
                        bean.title.set("");
                        break;
                    }

                    case COLLAPSED:
                    {
                        bean.title.set(expert.getName());
                        break;
                    }


                }
            }
        });

        // One callback serves every clickable view and branches on id; the debouncer drops rapid
        // repeat taps, and the analytics call at the end runs on every path, while the early
        // returns make it themselves before leaving.
        binding.setExpertBean(new com.prinetra.university.common_work.binding.ClickCallback() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if(clickDebouncer.isValidClick(view)) {
                    int id = view.getId();
                    if (id == R.id.layout_customer_online) {//联系客服
                        VipAppointExpertActivity.goHere(mActivity, expert.getUid());
                    } else if (id == R.id.tv_open_now) {
                        // Fetches the base config first; its result decides between binding this
                        // expert directly and starting a purchase.
                        ApiRequests.getBase(mActivity, new SimpleCallback<BaseBean<GetBaseBean>>(mActivity) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                                super.onSimpleSuccess(response);
                                // Only a super VIP whose config reports set_zhuanjia as "0" takes
                                // the binding path; a non-super VIP, or any other value, goes to
                                // startPurchase.
                                boolean isSetZjNeeded = UserUtils.isSuperVip() && "0".equals(response.body().getExtraData().getSet_zhuanjia());
                                if (isSetZjNeeded) {
                                    VipApi.postZjUid(mActivity, expert.getUid(), new SimpleCallback<BaseBean<Void>>(mActivity) {
                                        @Override
                                        public void onSimpleError(Response<BaseBean<Void>> response) {
                                            super.onSimpleError(response);
                                            // A failed binding request is only logged; the page
                                            // stays open.
                                            DialogUtils.logDebug(TAG, "error msg:" + response.getException().getMessage());
                                        }

                                        @Override
                                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                            super.onSimpleSuccess(response);
                                            DialogUtils.logDebug(TAG, "success msg:" + response.body().getMessage());
                                            // Records locally that an expert has now been set.
                                            SPUtils.getInstance().put("IS_SET_ZHUANJIA", "1");
                                            if (mActivity instanceof SuperVipDetailActivity) {
                                                SuperVipDetailActivity activity = (SuperVipDetailActivity) mActivity;
                                                // Returns result code 1 with the launching intent,
                                                // then closes the page through finishPost; other
                                                // hosts stay open.
                                                activity.setResult(1, activity.getIntent());
                                                activity.finishPost();
                                            }
                                        }
                                    });
                                } else {
                                    startPurchase();
                                }
                            }
                        });
                    } else if (id == R.id.layout_serviceExplain) {//服务说明
                        // Opens the service-process explanation page.
                        VipSuperProcessActivity.goHere(mActivity);
                    } else if (id == R.id.iv_myfile) {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.MyFiles());
                    } else if (id == R.id.tv_consult) {
                        // Without an expert or uid there is nothing to copy, so a message is shown
                        // instead.
                        if (ObjectUtils.isEmpty(expert) || ObjectUtils.isEmpty(expert.getUid())) {
                            DialogUtils.showMessageText(mActivity, "服务器开小差了~~请联系客服");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Puts the expert's own contact account on the clipboard as plain text.
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", expert.getWx_account()));
                        toast("复制成功, 请到微信添加客服");
                    } else if (id == R.id.apply_or_copy) {
                        // Three cases: a super VIP copies an account only when this is their own
                        // expert and otherwise nothing happens; a logged-in user without the
                        // service starts a purchase; a logged-out user is sent through the
                        // condition chain.
                        if (UserUtils.hasSuperVip()) {
                            final boolean theSameSuperVip = UserUtils.isTheSameSuperVip(expert.getUid());
                            if (theSameSuperVip) {
                                if (ObjectUtils.isEmpty(expert) || ObjectUtils.isEmpty(expert.getUid())) {
                                    DialogUtils.showMessageText(mActivity, "服务器开小差了~~请联系客服");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // This copies the account stored for the user's super VIP rather
                                // than the one on this expert object.
                                clipboard.setPrimaryClip(ClipData.newPlainText("Label", UserUtils.superVipWxAccount()));
                                Toast.makeText(mActivity, "复制成功, 请到微信添加客服", Toast.LENGTH_SHORT).show();
                            }
                        } else if (UserUtils.isLogIn()) {
                            startPurchase();
                        } else {
                            // The callback is empty, so passing the login and KqCondition checks
                            // does nothing more; the user must tap again to buy.
                            SingleCall.getDefault().addCallbackFirst(() -> {
                            }).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // With no arguments, expert stays null.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            expert = (Expert) arguments.getSerializable("DATA");
        }

        // The host type decides whether a back arrow is drawn and whether tapping the title bar
        // goes back.
        final boolean isSuperDetail = mActivity instanceof SuperVipDetailActivity;
        final TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
            .setBackArrow(isSuperDetail ? R.drawable.selector_back : 0)
            .setCommonClick(new com.prinetra.university.common_work.binding.ClickCallback() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (clickDebouncer.isValidClick(view) && isSuperDetail) {
                        mActivity.onBackPressed();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).build();

        binding.setTitleBean(titleCommonBean);

        // Both sections are forced visible here; bottomTv2 gets its deposit text but stays hidden.
        binding.layoutServiceNum.setVisibility(View.VISIBLE);
        binding.layoutRoot.setVisibility(View.VISIBLE);
        binding.bottomTv2.setText(getString(R.string.to_pay_a_deposit_to_make_an_appointment));
        binding.bottomTv2.setVisibility(View.GONE);

        // Action text: a super VIP viewing their own expert sees the copy prompt, a super VIP
        // viewing another expert sees no action text at all, and everyone else sees the booking
        // text.
        if (UserUtils.hasSuperVip()) {
            if (UserUtils.isTheSameSuperVip(expert.getUid())) {
                binding.actionTv.setText("请复制微信号");
            } else {
                binding.actionTv.setVisibility(View.GONE);
            }
        } else {
            binding.actionTv.setText("立即预订");
        }

        // Filled last, after the title bean and action text are in place.
        fillExpertInfo(expert);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after a successful purchase under SuperVipDetailActivity, so the button reads as
        // the copy prompt when the page comes back to the front.
        if (wxCopyEnabled) {
            binding.actionTv.setText("请复制微信号");
        }
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // Every other method uses binding, so it must be assigned here before any of them runs.
        binding = (FragmentSuperVipDetailBinding) getContentViewByBinding(view);
    }

    @Override
    protected VipPricePresenter initPresenter() {
        return new VipPricePresenter();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean needsImmersionBar() {
        // Always true, so the immersion-bar setup in initImmersionBarSafe applies to this page.
        return true;
    }
}
