/*
 * Builds the mine tab's screen and keeps it in step with the login state. initViews mounts the
 * grade chooser child fragment, the ad banner and a four-column service grid. initFragmentData and
 * the four bus events (login, logout, mine refresh, KQ) all lead to refresh. refresh switches
 * between the logged-in and logged-out layouts and starts the loads: ads and the coupon count
 * through the presenter, and children, profile and unread messages through callbacks that write
 * straight into the binding. The childReport field is shared by serviceItems, which creates it,
 * and showChildReport, which adds it to or removes it from the grid's adapter.
 */
package com.prinetra.university.component_mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment2;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.view.e.AdBannerPresenter;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.adapter.NewFreeServiceAdapter;
import com.prinetra.university.component_mine.bean.CouponCountBean;
import com.prinetra.university.component_mine.databinding.NewMineTabBinding;
import com.prinetra.university.component_mine.ui.activity.MsgFindActivity;
import com.prinetra.university.component_mine.ui.present.MineActivateVipWork;
import com.prinetra.university.component_mine.ui.present.MineCollectWork;
import com.prinetra.university.component_mine.ui.present.MineCouponWork;
import com.prinetra.university.component_mine.ui.present.MineCustomerServiceWork;
import com.prinetra.university.component_mine.ui.present.MineFeedbackWork;
import com.prinetra.university.component_mine.ui.present.MineHomePresenter;
import com.prinetra.university.component_mine.ui.present.MineQaWork;
import com.prinetra.university.component_mine.ui.present.XinGkWork;
import com.prinetra.university.component_mine.view.MineHomeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab (COMPONENT_MINE, empty action): the profile or the login prompt, the VIP state, the
 * user's grade (GradeChooserFragment2), the tab's banner and the service grid, whose items are the
 * Work classes of this package; the message and settings icons on top.
 */
public class NewMineTabFragment extends BaseFragmentWithDrawHook<MineHomeView, MineHomePresenter> implements MineHomeView {
    /**
     * Assigned in setDataBinding. Every other method reads it, so none of them may run before the
     * binding is set.
     */
    private NewMineTabBinding binding;
    /**
     * Created in initViews and used by showAds, so ads must not arrive before initViews has run.
     */
    private AdBannerPresenter banner;
    /** 新高考: the report of the user's bound child. */
    private FreeServiceItem childReport;

    @Override
    protected MineHomePresenter initPresenter() {
        return new MineHomePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_new_mine_tab;
    }

    @Override
    protected void setDataBinding(View view) {
        // The cast must match the layout returned by getCreateViewLayoutId.
        binding = (NewMineTabBinding) getContentViewByBinding(view);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // commitNow attaches the grade fragment before this method returns. refresh later finds it
        // by R.id.layout_fragment_grade and casts it, which would fail if the transaction were
        // still pending.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_fragment_grade, GradeChooserFragment2.class, GradeChooserFragment2.createArgs(false, true))
                .commitNow();
        banner = new AdBannerPresenter(binding.commonBanner);
        banner.setClickListener(BannerClickListener.INSTANCE);
        // With the eight items built in serviceItems, before the strategy filters them, the grid
        // shows two rows of four.
        binding.rvFreeService.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // showChildReport and showCouponCount cast getAdapter() back to NewFreeServiceAdapter, so
        // the grid's adapter must stay this type.
        binding.rvFreeService.setAdapter(new NewFreeServiceAdapter(serviceItems(), this));
    }

    /** The service grid, less what the app's flavour leaves out. */
    private List<FreeServiceItem> serviceItems() {
        // The order of the adds below is the order of the grid, before any filtering.
        ArrayList<FreeServiceItem> items = new ArrayList<>();
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_COLLECT, R.drawable.ic_collect, R.string.mine_collect, new MineCollectWork(requireActivity())));
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_COUPON, R.drawable.tip_coupon, R.string.mine_coupon, new MineCouponWork(requireActivity())));
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_QA, R.drawable.guide_qa, R.string.mine_qa, new MineQaWork(requireActivity())));
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_FEEDBACK, R.drawable.common_report, R.string.user_feedback, new MineFeedbackWork(requireActivity())));
        // The customer service work is the only one here that is also given the fragment itself.
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_SERVICE_CENTER, R.drawable.ic_interact_normal, R.string.mine_service_center, new MineCustomerServiceWork(requireActivity(), this)));
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_VIP_CARD, R.drawable.vip_card_blue_activated, R.string.mine_vip_card, new MineActivateVipWork(requireActivity())));
        // The launch of the children screen is registered first and the LoginCheck is added as a
        // condition before proceed. The fragment the item passes in supplies the activity for the
        // check.
        items.add(new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_CHILD, R.drawable.ic_user_normal, R.string.mine_child,
                fragment -> SingleCall.getDefault()
                        .addCallbackFirst(() -> ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_CHILD", "COMPONENT_CHILD_ACTION_MYCHILDREN")))
                        .appendCondition(new LoginCheck(fragment.getActivity()))
                        .proceed()));
        // The item is kept in a field so showChildReport can add or remove this same instance
        // later. It is in the list from the start, unless the strategy drops it.
        childReport = new FreeServiceItem(FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MINE_ICON_ANALYSE, R.drawable.prob_analyse_diagram, R.string.mine_child_report, new XinGkWork(this));
        items.add(childReport);
        // The flavour strategy receives the full list, and whatever it returns is what the adapter
        // shows.
        return MjStrategyFactory.getInstance().get().getMineServiceItem(items);
    }

    @Override
    protected void initListener() {
        // Settings is opened with a null action.
        binding.ivSetting.setOnClickListener(v -> ComponentLauncher.launchWithoutContext(new ComponentParameter("COMPONENT_SETTING", null)));
        // Messages go through the same SingleCall and LoginCheck chain as the children item, with
        // the activity start as the callback.
        binding.ivMsg.setOnClickListener(v -> SingleCall.getDefault()
                .addCallbackFirst(() -> startActivity(new android.content.Intent(getActivity(), MsgFindActivity.class)))
                .appendCondition(new LoginCheck(getActivity()))
                .proceed());
        binding.tvLogin.setOnClickListener(v -> HttpRequestManager.getInstance().openLoginComponent());
        binding.rlUser.setOnClickListener(v -> ComponentLauncher.launchWithoutContext(new ComponentParameter.UserProfile2()));
        binding.btnOpenVip.setOnClickListener(v -> VipOpenHelper.openVipDefault(getActivity()));
    }

    @Override
    protected void initFragmentData() {
        // Data is loaded here only, since lazyLoad is empty. Later updates come from the bus
        // events.
        refresh();
    }

    @Override
    protected void lazyLoad() {
    }

    /** The profile, VIP and counters of the logged-in user, or the login prompt. */
    private void refresh() {
        // Login is read once for the visibility switches. showChildReport checks it again when it
        // runs.
        boolean loggedIn = UserUtils.isLogIn();
        binding.clUserLogin.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.clUserUnlogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        binding.layoutVip.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The unread badge starts hidden. Only the getMsgText success shows it again, so a
        // logged-out user never sees an old count.
        binding.tvMsgCount.setVisibility(View.GONE);
        // Ads and the grade refresh run in both states. The grade refresh runs on the child
        // fragment that initViews committed.
        presenter.loadAds(getContext());
        ((GradeChooserFragment2) getChildFragmentManager().findFragmentById(R.id.layout_fragment_grade)).refreshGrade();
        // When logged out, showChildReport takes the child report out of the grid, and none of the
        // user requests below are sent.
        if (!loggedIn) {
            showChildReport();
            return;
        }
        // When the child list arrives, showChildReport decides from the currently bound child. On
        // error nothing happens, so the grid keeps its previous state.
        UserInstance.getInstance().getChildListByWork(getChildFragmentManager(), getContext(), new UserInstance.MsgCaller<List<ChildBean>>() {
            @Override
            public void data(List<ChildBean> children) {
                showChildReport();
            }

            @Override
            public void error(String msg, Object obj) {
            }
        });
        // Errors are ignored, so a failed load leaves the previous name, avatar and VIP text on
        // screen.
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile profile) {
                showProfile(profile);
            }

            @Override
            public void error(String msg, Object obj) {
            }
        });
        // The answer comes back through showCouponCount.
        presenter.loadCouponCount(getContext());
        ApiRequests.getMsgText(this, new SimpleCallback<BaseBean<String>>(this, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                // The unread count arrives as a string in extraData.
                String count = response.body().getExtraData();
                // For example, "3" sets the text and shows the badge, while "0" or an empty value
                // sets the text but hides it.
                boolean unread = !TextUtils.isEmpty(count) && !"0".equals(count);
                binding.tvMsgCount.setText(count);
                binding.tvMsgCount.setVisibility(unread ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** 新高考 only while a child is bound (XinGkWork opens that child's report). */
    private void showChildReport() {
        // This assumes the adapter set in initViews.
        NewFreeServiceAdapter adapter = (NewFreeServiceAdapter) binding.rvFreeService.getAdapter();
        // Both conditions must hold. A logged-in user with no bound child has the item removed.
        if (UserUtils.isLogIn() && UserUtils.getCurrentBindChild() != null) {
            // The report is inserted at position 0, the front of the grid.
            adapter.addGkCj(0, childReport);
        } else {
            adapter.removeXGKCJ();
        }
    }

    private void showProfile(UserProfile profile) {
        binding.tvUsername.setText(UserInstance.getInstance().getNickName(profile.getNickname()));
        ImageLoaderUtil.getInstance().loadCircleImage(profile.getAllHead(), R.drawable.user_default_icon, binding.ivUser);
        // With no KQ set, the location shows the prompt string. Otherwise the KQ value is mapped
        // through getZhValue.
        String kq = UserInstance.getInstance().getKQOrNull();
        binding.tvLocation.setText(kq == null ? getString(R.string.user_choose_kq) : CommonUtils.getZhValue(kq));
        // A user is VIP when the category id is neither empty nor "0".
        boolean vip = !TextUtils.isEmpty(profile.getVip_list_category_id()) && !"0".equals(profile.getVip_list_category_id());
        binding.ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        // The end time is in seconds and is multiplied by 1000 for millis2String. For example,
        // "1700000000" becomes 1700000000000 ms, which is then formatted with dotDateFormat.
        binding.tvVipTips.setText(vip ? getString(R.string.mine_vip_until, VipOpenHelper.getCategoryName(profile.getVip_list_category_id()),
                TimeUtils.millis2String(DataUtils.str2Long(profile.getVip_list_etime()) * 1000, CommonUtils2.dotDateFormat))
                : getString(R.string.mine_vip_none));
        // The open-VIP block is shown only to users without VIP.
        binding.layoutOpenVip.setVisibility(vip ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showCouponCount(@NonNull CouponCountBean bean) {
        NewFreeServiceAdapter adapter = (NewFreeServiceAdapter) binding.rvFreeService.getAdapter();
        // Every item with the coupon module id is updated, and only the matching position is
        // redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            FreeServiceItem item = adapter.getData().get(i);
            if (item.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_COUPON) {
                item.setPoint(bean.getCount());
                // An is_unread value of "1" marks the coupon item as new.
                item.setNew("1".equals(bean.getIs_unread()));
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void showTip(@NonNull String tip) {
        binding.tvUsageTips.setText(tip);
    }

    @Override
    public void showMessage(@Nullable String message) {
    }

    @Override
    public void showError(@Nullable String error) {
        // An error hides the whole root, the same as an empty result.
        showEmpty();
    }

    @Override
    public void showAds(@Nullable List<? extends AdBean> adBeans) {
        // The root is shown again whenever ads arrive, undoing an earlier showEmpty. The ads are
        // copied into a new ArrayList for the banner.
        binding.layoutRoot.setVisibility(View.VISIBLE);
        banner.showAds(new ArrayList<>(adBeans));
    }

    @Override
    public void showEmpty() {
        binding.layoutRoot.setVisibility(View.GONE);
    }

    /**
     * Each of the four subscribed events runs a full refresh on the main thread, re-reading the
     * login state and reloading everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(LoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UnLoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MineRefreshEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(KQEvent event) {
        refresh();
    }
}
