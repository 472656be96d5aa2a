/*
 * Hosts the main screen: a bottom tab bar over one fragment container, where each tab's fragment
 * class comes from a CC component call. setupTabs builds the tabs from fixed arrays or from the
 * server menu list, depending on the MjMsg flavor checks. A click runs SingleCall checks, then
 * setCurrentTab highlights the tab and starts the component call; componentCallback shows the
 * returned fragment or rolls the highlight back. Each onResume runs loginIfNeeded, which confirms
 * or restores the session and then calls finishLoginSetup to reload config, rebuild tabs, handle
 * launch extras once and advance the WorkQueue. EventBus handlers switch tabs, set the MINE tab
 * badge, hide the bar and queue alerts.
 */
package com.prinetra.university;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.AlertEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MsgTipEvent;
import com.prinetra.university.bean.EventBusEvent.UnreadMsgEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.HideTabBarBean;
import com.prinetra.university.common_work.bean.HomeTabEntity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.bean.TabFragCanBack;
import com.prinetra.university.common_work.bean.WebviewBackPage;
import com.prinetra.university.common_work.bean.enums.HomeTabEnum;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.holder.BlankHolder;
import com.prinetra.university.common_work.holder.EmptyHolder;
import com.prinetra.university.common_work.holder.TextHolder;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.callback.Callbacks.BaseCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentNavigator;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.worksequence.WorkItemFactory;
import com.prinetra.university.common_work.util.worksequence.WorkQueue;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.BindCheck;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.UserInfoCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.web.WebRawBrowserFragment;
import com.prinetra.university.plugwidget.tablayout.CommonTabLayout;
import com.prinetra.university.plugwidget.tablayout.api.OnTabSelectListener;
import com.prinetra.university.plugwidget.tablayout.api.TabEntity2;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.NotificationPermissionHelper;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.util.ViewBundleExtKt;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyActivity {
    private static final String TAG = "MainActivity";
    /**
     * Sets the size of the three URL arrays until setupTabs replaces them; in flavors that keep
     * the default eight titles, tabH5Urls is read at indexes 0 to 7, so these slots stay null
     * there.
     */
    private static final int TAB_SLOT_COUNT = 10;
    /**
     * Values of the launch extra "type" that handleLaunchExtras switches on; 2 has no case of its
     * own and reaches the default ad branch, like any code not listed.
     */
    private static final int SPLASH_TYPE_5 = 5;
    private static final int SPLASH_TYPE_4 = 4;
    private static final int SPLASH_TYPE_3 = 3;
    private static final int SPLASH_TYPE_2 = 2;
    private static final int SPLASH_TYPE_1 = 1;
    private static final int SPLASH_TYPE_7 = 7;
    private static final int SPLASH_TYPE_8 = 8;
    private static final int SPLASH_TYPE_9 = 9;
    private static final int SPLASH_TYPE_10 = 10;
    private static final int SPLASH_TYPE_11 = 11;
    @BindView(R.id.mainFragmentLayout)
    FrameLayout mainFragmentLayout;
    @BindView(R.id.tablayout)
    CommonTabLayout tabLayout;
    /**
     * Lets only the first onResume post LoginEvent when the stored session is already valid.
     */
    private boolean firstResume = true;
    /**
     * True from onResume until onPause; workSequence.runNext is called only while this is set, so
     * queued items start only while the screen is in front.
     */
    private boolean resumed = false;
    /**
     * Set at the end of the first finishLoginSetup; until then an AlertEvent with module type "1"
     * is queued but not run.
     */
    private boolean initialLoadDone = false;
    /**
     * Index i of tabTitles, tabTypes, normalIcons and selectedIcons describes one tab; setupTabs
     * may swap in shorter arrays, and all of them must keep the same length or its entity loop
     * indexes past an end.
     */
    private String[] tabTitles = {"首页", "备考圈", "资讯", "专家", "生涯规划", "我的", "找大学", "试题库"};
    private HomeTabEnum[] tabTypes = {HomeTabEnum.HOME, HomeTabEnum.FIND, HomeTabEnum.INFO, HomeTabEnum.EXPERT, HomeTabEnum.CAREER, HomeTabEnum.MINE, HomeTabEnum.FINDUNIV, HomeTabEnum.ITEM_BANK};
    private Integer[] normalIcons = {R.drawable.ic_homepage_normal, R.drawable.ic_interact_normal, R.drawable.ic_info_normal,
            R.drawable.ic_expert_normal, R.drawable.ic_career_normal, R.drawable.ic_user_normal, R.drawable.ic_finduniv_normal,
            R.drawable.tab_icon_item_bank_grey};
    private Integer[] selectedIcons = {R.drawable.ic_homepage_selected, R.drawable.ic_interact_selected, R.drawable.ic_info_selected,
            R.drawable.ic_expert_selected, R.drawable.ic_career_selected, R.drawable.ic_user_selected, R.drawable.ic_finduniv_selected,
            R.drawable.tab_icon_item_bank_blue};
    /**
     * Icon URLs per tab, used instead of drawables only in the Bkdx flavor when the server menu
     * list is not empty.
     */
    private String[] selectedIconUrls = new String[TAB_SLOT_COUNT];
    private String[] normalIconUrls = new String[TAB_SLOT_COUNT];
    /**
     * Link per tab; setupTabs fills it only for menu entries of type "7", and setCurrentTab later
     * reads it back from the entity for CUSTOM_LINK.
     */
    private String[] tabH5Urls = new String[TAB_SLOT_COUNT];
    /**
     * A tab asked for before the tabs exist in their final form; loadConfigAndSelectTab selects it
     * after rebuilding if that tab type is present, and setCurrentTab clears it whenever it finds
     * its target.
     */
    private HomeTabEnum pendingTab;
    /**
     * Set when the EXPERT tab is chosen; onActivityResult reopens the expert fragment only while
     * this holds and clears it on any non-OK result.
     */
    private boolean pendingExpertJump;
    /**
     * Time of the last back press that showed the exit tip; a second press within 2000 ms of it
     * exits.
     */
    private long lastBackPressTime;
    /**
     * setCurrentTab moves the old value into previousTabIndex before storing the new one, so
     * componentCallback can restore the previous highlight when a component call fails.
     */
    private int currentTabIndex;
    private int previousTabIndex;
    private MsgCount msgCount;
    /**
     * Field initializers run before setupTabs replaces the arrays, so these two entities always
     * take the default entries at indexes 1 and 7; setupTabs inserts them only into the static
     * Bkdx layout.
     */
    HomeTabEntity communityTab = new HomeTabEntity(tabTitles[1], selectedIcons[1], normalIcons[1], "", tabTypes[1]);
    HomeTabEntity itemBankTab = new HomeTabEntity(tabTitles[7], selectedIcons[7], normalIcons[7], "", tabTypes[7]);
    /**
     * The list given to tabLayout; positions here equal tab positions in the bar, so every
     * position-to-type lookup in this class goes through it.
     */
    private ArrayList<TabEntity2> tabEntities = new ArrayList<>();
    private Intent intent;

    /**
     * Ordered popup work filled by WorkItemFactory; each runNext call moves it forward, and the
     * calls come from finishLoginSetup, the LoginEvent handler and the AlertEvent handler.
     */
    private WorkQueue workSequence = new WorkQueue();
    /**
     * finishLoginSetup runs on every resume, so this flag keeps the launch extras from being acted
     * on more than once per activity instance.
     */
    private boolean splashHandled = false;
    /**
     * When true, setupTabs leaves the community tab out of the static Bkdx layout; hideItemBankTab
     * does the same for the item bank tab.
     */
    private boolean hideCommunityTab = false;
    private boolean initialFlag = true;
    private boolean hideItemBankTab = false;

    /**
     * Positions outside the list yield HOME; with three tabs, both -1 and 5 map to HOME.
     */
    private HomeTabEnum getTabTypeAt(int tabPosition) {
        if (tabPosition >= 0 && tabPosition < tabEntities.size()) {
            return ((HomeTabEntity) tabEntities.get(tabPosition)).getTabType();
        }
        return HomeTabEnum.HOME;
    }

    /**
     * Returns the first matching position and falls back to 0 when the type is absent, so with no
     * MINE tab the badge calls in the event handlers land on the first tab.
     */
    private int indexOfTabType(HomeTabEnum tabType) {
        for (int index = 0; index < tabEntities.size(); index++) {
            if (((HomeTabEntity) tabEntities.get(index)).getTabType() == tabType) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Maps the server menu "type" code to a tab kind; any unknown code becomes HOME, and only code
     * "7" also carries an H5 link in setupTabs.
     */
    private HomeTabEnum tabTypeFromCode(String type) {
        switch (type) {
            case "1":
                return HomeTabEnum.HOME;
            case "2":
                return HomeTabEnum.ITEM_BANK;
            case "3":
                return HomeTabEnum.SUPER_VIP;
            case "4":
                return HomeTabEnum.FIND;
            case "5":
                return HomeTabEnum.CAREER;
            case "6":
                return HomeTabEnum.MINE;
            case "7":
                return HomeTabEnum.CUSTOM_LINK;
            default:
                return HomeTabEnum.HOME;
        }
    }

    /**
     * With deferred set, the tab is kept in pendingTab as well; setCurrentTab clears it when the
     * tab already exists, so the request survives only until a later rebuild in
     * loadConfigAndSelectTab can place it.
     */
    private void selectTab(HomeTabEnum tabType, boolean deferred) {
        if (deferred) {
            pendingTab = tabType;
        }
        setCurrentTab(tabType);
    }

    /**
     * Runs finishLoginSetup only from the callback of checkGradeThenNotify, so the grade check
     * comes before config reload, tab rebuild and the work queue.
     */
    private void onLoginSuccess() {
        HttpRequestManager.getInstance().checkGradeThenNotify(this, new CallBackAction() {
            @Override
            public void action(Object params) {
                finishLoginSetup();
            }
        });
    }

    /**
     * Stores the returned counts for getMsgCount and posts them as MsgTipEvent, which
     * eventBus(MsgTipEvent) in this class turns into the MINE tab badge.
     */
    private void fetchMsgCount() {
        ApiRequests.getMsgCount(this, new SimpleCallback<BaseBean<MsgCount>>(this, false, false, false) {
            
            @Override
            public void onSimpleSuccess(Response<BaseBean<MsgCount>> response) {
                super.onSimpleSuccess(response);
                msgCount = response.body().getExtraData();
                DialogUtils.logDebug("MainActivity", "msgCount:" + msgCount.toString());
                EventBus.getDefault().post(new MsgTipEvent(msgCount));
            }
        });
    }

    /**
     * The unread count arrives as a string; posting it as UnreadMsgEvent hands it to the handler
     * in this class that parses it and sets the MINE tab badge.
     */
    private void fetchUnreadMsg() {
        ApiRequests.getMsgText(this, new SimpleCallback<BaseBean<String>>(this, false, false, false) {
            
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                EventBus.getDefault().post(new UnreadMsgEvent(response.body().getExtraData()));
            }
        });
    }

    /**
     * Rebuilds tabEntities from scratch on each call, so callers that care about the selected tab
     * must reselect it by type afterwards, as loadConfigAndSelectTab does.
     */
    private void setupTabs() {
        tabEntities.clear();
        List<AllConfigBean.MenuBean> menus = ConfigUtil.getMenuList();
        // An empty server menu list also decides below whether drawable or URL icons are used, and
        // whether the item bank and community tabs are inserted. URL icons are used only in the
        // flavor that reads the menus.
        boolean useStaticTabs = menus.size() == 0;
        // The Gkzyzs flavor always gets three fixed tabs, whatever the server menu holds.
        if (MjMsg.isGkzyzs()) {
            tabTitles = new String[]{"首页", "找大学", "我的"};
            selectedIcons = new Integer[]{R.drawable.ic_homepage_selected, R.drawable.ic_finduniv_selected, R.drawable.ic_user_selected};
            normalIcons = new Integer[]{R.drawable.ic_homepage_normal, R.drawable.ic_finduniv_normal, R.drawable.ic_user_normal};
            tabTypes = new HomeTabEnum[]{HomeTabEnum.HOME, HomeTabEnum.FINDUNIV, HomeTabEnum.MINE};
        } else if (MjMsg.isBkdx()) {
            List<String> titleList = new ArrayList<>();
            List<Integer> selectedList = new ArrayList<>();
            List<Integer> normalList = new ArrayList<>();
            List<String> selectedUrlList = new ArrayList<>();
            List<String> normalUrlList = new ArrayList<>();
            List<String> h5Urls = new ArrayList<>();
            List<HomeTabEnum> tabTypeList = new ArrayList<>();
            // Without server menus the Bkdx flavor falls back to three fixed tabs, with empty
            // strings so the URL lists stay as long as the title list.
            if (useStaticTabs) {
                titleList = new ArrayList<>(Arrays.asList("首页", "生涯规划", "我的"));
                selectedList = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_selected, R.drawable.ic_career_selected, R.drawable.ic_user_selected));
                normalList = new ArrayList<>(Arrays.asList(R.drawable.ic_homepage_normal, R.drawable.ic_career_normal, R.drawable.ic_user_normal));
                tabTypeList = new ArrayList<>(Arrays.asList(HomeTabEnum.HOME, HomeTabEnum.CAREER, HomeTabEnum.MINE));
                for (int index = 0; index < titleList.size(); index++) {
                    selectedUrlList.add("");
                    normalUrlList.add("");
                    h5Urls.add("");
                }
            } else {
                // Each menu entry adds one item to every list, so all seven lists end with
                // menus.size() entries; the same drawables are added as fillers only to keep the
                // icon arrays aligned.
                for (int index = 0; index < menus.size(); index++) {
                    titleList.add(menus.get(index).getName());
                    tabTypeList.add(tabTypeFromCode(menus.get(index).getType()));
                    if (menus.get(index).getType().equals("7")) {
                        h5Urls.add(menus.get(index).getH5_url());
                    } else {
                        h5Urls.add("");
                    }
                    // Icon URLs are taken only when both the checked and normal URLs are present;
                    // with either one missing, both slots hold empty strings.
                    if (!TextUtils.isEmpty(menus.get(index).getChecked_img_url()) && !TextUtils.isEmpty(menus.get(index).getImg_url())) {
                        selectedUrlList.add(menus.get(index).getChecked_img_url());
                        normalUrlList.add(menus.get(index).getImg_url());
                    } else {
                        selectedUrlList.add("");
                        normalUrlList.add("");
                    }
                    selectedList.add(R.drawable.ic_homepage_selected);
                    normalList.add(R.drawable.ic_homepage_normal);
                }
            }
            tabTitles = titleList.toArray(new String[0]);
            selectedIcons = selectedList.toArray(new Integer[0]);
            normalIcons = normalList.toArray(new Integer[0]);
            selectedIconUrls = selectedUrlList.toArray(new String[0]);
            normalIconUrls = normalUrlList.toArray(new String[0]);
            tabH5Urls = h5Urls.toArray(new String[0]);
            tabTypes = tabTypeList.toArray(new HomeTabEnum[0]);
        }
        // Drawable icons are used in every case except the Bkdx flavor built from server menus,
        // which uses the URL icons.
        for (int index = 0; index < tabTitles.length; index++) {
            if (useStaticTabs || !MjMsg.isBkdx()) {
                tabEntities.add(new HomeTabEntity(tabTitles[index], selectedIcons[index], normalIcons[index], tabH5Urls[index], tabTypes[index]));
            } else {
                tabEntities.add(new HomeTabEntity(tabTitles[index], selectedIconUrls[index], normalIconUrls[index], tabH5Urls[index], tabTypes[index]));
            }
        }
        // Only the static Bkdx layout gets extra tabs: [HOME, CAREER, MINE] becomes [HOME,
        // ITEM_BANK, CAREER, MINE] and then [HOME, ITEM_BANK, FIND, CAREER, MINE]. With the item
        // bank hidden, the community tab still goes to index 2, giving [HOME, CAREER, FIND, MINE].
        // The community tab is also left out for two fixed account phone numbers.
        if (useStaticTabs && MjMsg.isBkdx()) {
            if (tabEntities.size() >= 1 && !hideItemBankTab) {
                tabEntities.add(1, itemBankTab);
            }
            //指定账号不显示备考圈
            if (tabEntities.size() >= 2 && !TextUtils.equals(UserInstance.getInstance().getUserPhone(), "10000000000") && !TextUtils.equals(UserInstance.getInstance().getUserPhone(), "10000000001") && !hideCommunityTab) {
                tabEntities.add(2, communityTab);
            }
        }

        tabLayout.setIndicatorAnimEnable(false);
        tabLayout.setTabData(tabEntities);
        // Each tab view's tag is read as its position on click, so the tab layout must tag its
        // views with their index before this runs.
        for (int i = 0; i < ((ViewGroup) tabLayout.getChildAt(0)).getChildCount(); i++) {
            View child = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);

            ViewBundleExtKt.clickWithThrottle(child, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    int position = (int) child.getTag();
                    HomeTabEnum tabType = MainActivity.this.getTabTypeAt(position);
                    String statName = null;
                    // Only HOME, CAREER, BOTTOM_ACTIVITY, SUPER_VIP and MINE get a page name for
                    // recordName; CAREER and SUPER_VIP also send a Umeng event.
                    if (tabType == HomeTabEnum.HOME) {
                        statName = "导航栏-首页";
                    } else if (tabType == HomeTabEnum.CAREER) {
                        UmengHelper.recordEvent(child.getContext(), "1DC21_dbdhlsygh0", "底部导航栏--生涯规划");
                        statName = "导航栏-生涯规划";
                    } else if (tabType == HomeTabEnum.BOTTOM_ACTIVITY) {
                        statName = "导航栏-喜登金科";
                    } else if (tabType == HomeTabEnum.SUPER_VIP) {
                        UmengHelper.recordEvent(child.getContext(), "1DC21_dbdhlwzj00", "底部导航栏--问专家");
                        statName = "导航栏-问专家";
                    } else if (tabType == HomeTabEnum.MINE) {
                        statName = "导航栏-我的";
                    }
                    if (!TextUtils.isEmpty(statName)) {
                        CommonUtils.recordName(statName);
                    }
                    // FINDUNIV and FIND require login, and CAREER also passes KqCondition;
                    // selectTabIndex is the callback run through SingleCall after these checks.
                    if (tabType == HomeTabEnum.FINDUNIV) {
                        SingleCall.getDefault().addCallbackFirst(() -> selectTabIndex(position))
                                .appendCondition(new LoginCheck(child.getContext()))

                                .proceed();
                    } else if (tabType == HomeTabEnum.CAREER) {
                        SingleCall.getDefault().addCallbackFirst(() -> selectTabIndex(position))
                                .appendCondition(new LoginCheck(child.getContext()))
                                .appendCondition(new KqCondition(MainActivity.this))
                                .proceed();
                    } else if (tabType == HomeTabEnum.FIND) {
                        SingleCall.getDefault().addCallbackFirst(() -> selectTabIndex(position))
                                .appendCondition(new LoginCheck(child.getContext()))
                                .proceed();
                    } else if (tabType == HomeTabEnum.BOTTOM_ACTIVITY) {
                        UmengHelper.recordEvent(child.getContext(), "1DC21_dbdhlhdrk0", "底部导航栏-活动入口");
                        openActivityEntry();
                    } else {
                        MainActivity.this.selectTabIndex(position);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Lets loadConfigAndSelectTab check that pendingTab exists, since indexOfTabType would
     * otherwise send a missing type to position 0.
     */
    private boolean hasTabType(HomeTabEnum tabType) {
        for (int index = 0; index < tabEntities.size(); index++) {
            if (((HomeTabEntity) tabEntities.get(index)).getTabType() == tabType) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no configured URL it shows a message and stops; otherwise the formatted URL goes into
     * an AdBean, so the same handler that opens ad clicks opens the entry.
     */
    private void openActivityEntry() {
        AllConfigBean.BottomActivityInfo bottomActivity = ConfigUtil.getBottomActivity();
        if (TextUtils.isEmpty(bottomActivity.getUrl())) {
            DialogUtils.showMessageText(this, "活动地址URL未配置");
            return;
        }
        AdBean adBean = new AdBean();
        adBean.setAddr(ApiUrls.formatUrl(bottomActivity.getUrl()));
        IntentUtil.handleAdClick(this, adBean);
    }

    /**
     * Like the other jump methods, the result goes to componentCallback, which shows the fragment
     * or restores the previous highlight.
     */
    private void jumpToFindUniv() {
        CC.obtainBuilder("COMPONENT_UNIV")
                .setActionName("COMPONENT_UNIV_ACTION_LIST_FRAGMENT")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * The tag is the class's toString, the same tag componentCallback uses to remove an earlier
     * instance, so each fragment class has one tag in the container.
     */
    private void showFragment(Class<? extends Fragment> targetClass, Bundle bundle) {
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.mainFragmentLayout, targetClass, bundle, targetClass.toString());
    }

    /**
     * If the position changes, the bar moves first and onTabReselect then calls setCurrentTab to
     * load the fragment; if it is already current, onTabSelect runs, which does nothing here, so
     * clicking the selected tab loads nothing new.
     */
    private void selectTabIndex(int position) {
        if (tabLayout.getCurrentTab() != position) {
            tabLayout.setCurrentTab(position);
            tabSelectListener.onTabReselect(position);
        } else {
            tabSelectListener.onTabSelect(position);
        }
        refreshBottomActivityTab();
    }

    /**
     * Styles only the first BOTTOM_ACTIVITY tab with the configured image, name and red text; an
     * empty name hides the title view. It is called after each highlight change in this class.
     */
    private void refreshBottomActivityTab() {
        for (int index = 0; index < tabEntities.size(); index++) {
            if (((HomeTabEntity) tabEntities.get(index)).getTabType() == HomeTabEnum.BOTTOM_ACTIVITY) {
                AllConfigBean.BottomActivityInfo bottomActivity = ConfigUtil.getBottomActivity();
                String imageUrl = ConfigUtil.toFullImageUrl(bottomActivity.getImg());
                ImageView iconView = tabLayout.getIconView(index);
                ImageLoaderUtil.getInstance().loadImage(imageUrl, R.drawable.ic_tab_activity_entry_selected, iconView);

                TextView textView = tabLayout.getTitleView(index);
                String activityName = bottomActivity.getName();
                textView.setText(activityName);
                textView.setVisibility(TextUtils.isEmpty(activityName) ? View.GONE : View.VISIBLE);
                textView.setTextColor(getResources().getColor(R.color.color_e02020));
                break;
            }
        }
    }

    /**
     * The current tab type is read before the config reload because setupTabs can reorder tabs;
     * selecting by type keeps the same page, e.g. CAREER at index 3 moves to index 2 if the item
     * bank tab drops out. The error callback is empty, so on failure the tabs are not rebuilt.
     */
    private void loadConfigAndSelectTab() {
        HomeTabEnum currentTab = getTabTypeAt(tabLayout.getCurrentTab());
        UserInstance.getInstance().getConfigByWork(getSupportFragmentManager(), this,
                new UserInstance.MsgCaller<AllConfigBean>() {
                    
                    @Override
                    public void data(AllConfigBean person) {
                        setupTabs();
                        if (pendingTab != null && hasTabType(pendingTab)) {
                            selectTabIndex(indexOfTabType(pendingTab));
                        } else {
                            selectTabIndex(indexOfTabType(currentTab));
                        }
                        pendingTab = null;
                    }

                    
                    @Override
                    public void error(String hint, Object extra) {
                    }
                });
    }

    /**
     * Only queues the update and market-comment items; they start when workSequence.runNext is
     * called while the screen is resumed.
     */
    private void initData() {
        WorkItemFactory.addUpdateItem(this, workSequence);
        WorkItemFactory.addMarketCommentItem(this, workSequence);
    }

    private void initListener() {
        tabLayout.setOnTabSelectListener(tabSelectListener);
    }

    /**
     * ButterKnife.bind must run before setupTabs because tabLayout is a bound view; the
     * TYPE_HOME_TAB extra picks the first tab, and HOME is the default.
     */
    private void initView() {
        ButterKnife.bind(this);
        clearPictureCache();
        setupTabs();

        if (!isFinishing()) {
            if (getIntent().getSerializableExtra("TYPE_HOME_TAB") != null) {
                setCurrentTab((HomeTabEnum) getIntent().getSerializableExtra("TYPE_HOME_TAB"));
            } else {
                setCurrentTab(HomeTabEnum.HOME);
            }
        }
    }

    /**
     * A valid, bound and complete session skips network login. Otherwise stored credentials are
     * tried in a fixed order: password, HJY_GX, HJY_SD, third party, code. Every success path
     * passes BindCheck and UserInfoCheck before onLoginSuccess, and every failure logs out and
     * opens the login component. With no usable method, finishLoginSetup still runs, so tabs and
     * config load for a guest.
     */
    private void loginIfNeeded(boolean notifyLogin) {
        if (UserUtils.isLogIn() && !UserUtils.isNeedBind(this)&&new UserInfoCheck(this).isSatisfied()) {
            if (notifyLogin) {
                EventBus.getDefault().post(new LoginEvent());
            }
            finishLoginSetup();
        } else {
            // Stored values default to empty strings when nothing is saved; the canLoginBy checks
            // below decide which of them is used.
            String phone = UserInstance.getInstance().getUserPhone();
            String password = SPUtils.getInstance().getString("pwd", "");
            String thirdPlatformName = SPUtils.getInstance().getString("platform_name", "");
            String thirdPlatformOpenId = SPUtils.getInstance().getString("aid", "");
            String thirdPlatformAccessTime = SPUtils.getInstance().getString("atime", "");
            String thirdPlatformAccessToken = SPUtils.getInstance().getString("atoken", "");
            String quickToken = SPUtils.getInstance().getString("quick_token", "");
            if (UserUtils.canLoginByPwd()) {
                HttpRequestManager.getInstance().loginByPassword(this, phone, password, false, new BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                onLoginSuccess();
                            }
                        })
                                .appendCondition(new BindCheck(activity))
                                .appendCondition(new UserInfoCheck(activity))
                                .proceed();
                    }

                    @Override
                    public void onFail(Throwable exception) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByHJY_GX()) {
                HttpRequestManager.getInstance().loginByHjyGx(MainActivity.this, false, new BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                onLoginSuccess();
                            }
                        })
                                .appendCondition(new BindCheck(activity))
                                .appendCondition(new UserInfoCheck(activity))
                                .proceed();
                    }

                    @Override
                    public void onFail(Throwable exception) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByHJY_SD()) {
                HttpRequestManager.getInstance().loginByHjySd(MainActivity.this, false, new BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                onLoginSuccess();
                            }
                        })
                                .appendCondition(new BindCheck(activity))
                                .appendCondition(new UserInfoCheck(activity))
                                .proceed();
                    }

                    @Override
                    public void onFail(Throwable exception) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByThird()) {
                HttpRequestManager.getInstance().loginByThirdParty(MainActivity.this, "", thirdPlatformName, thirdPlatformOpenId, thirdPlatformAccessToken, thirdPlatformAccessTime, false, new BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                onLoginSuccess();
                            }
                        })
                                .appendCondition(new BindCheck(activity))
                                .appendCondition(new UserInfoCheck(activity))
                                .proceed();
                    }

                    @Override
                    public void onFail(Throwable exception) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else if (UserUtils.canLoginByCode()) {
                HttpRequestManager.getInstance().loginByCode(MainActivity.this, phone, "", quickToken, false, new BaseCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> response) {
                        SingleCall.getDefault().addCallbackFirst(new Callback() {
                            @Override
                            public void call() {
                                onLoginSuccess();
                            }
                        })
                                .appendCondition(new BindCheck(activity))
                                .appendCondition(new UserInfoCheck(activity))
                                .proceed();
                    }

                    @Override
                    public void onFail(Throwable exception) {
                        UserUtils.logOut(MainActivity.this);
                        HttpRequestManager.getInstance().openLoginComponent();
                    }
                });
            } else {
                finishLoginSetup();
            }
        }
    }

    /**
     * Reached from every resume path and from BindPhoneEvent, so it can run many times: the launch
     * extras act once through splashHandled, the queue moves only while resumed, and
     * initialLoadDone stays true after the first pass.
     */
    private void finishLoginSetup() {
        fetchUnreadMsg();
        loadConfigAndSelectTab();
        handleLaunchExtras();
        if (resumed) {
            workSequence.runNext();
        }
        initialLoadDone = true;
    }

    /**
     * Clears the picture selector's cache directory only when write storage permission is already
     * granted; otherwise nothing is deleted.
     */
    private void clearPictureCache() {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        }
    }

    /**
     * Reads the launch extras once. A missing bundle ends the method; a missing "type" reads as 0
     * and goes to the default branch, which opens the "ad" extra only if one is present.
     */
    private void handleLaunchExtras() {
        if (splashHandled) {
            return;
        }
        splashHandled = true;
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        int type = bundle.getInt("type", 0);
        String thirdId = bundle.getString("id");
        String thirdFr = bundle.getString("fr");
        AdBean adBean = (AdBean) bundle.getSerializable("ad");
        String dids = bundle.getString("dids");
        DialogUtils.logDebug(TAG, "splash type:" + type + ",id:" + thirdId + ",fr:" + thirdFr);
        switch (type) {
            case SPLASH_TYPE_1:
                ComponentNavigator.openWithRecord(activity, thirdId);
                break;
            case SPLASH_TYPE_3:
                ComponentNavigator.openWithAlternate(activity, thirdId);
                break;
            case SPLASH_TYPE_4:
                ComponentNavigator.openComponent(thirdId, thirdFr);
                break;
            // In the Zj flavor, type 5 switches to the EXPERT tab after login and profile checks;
            // in other flavors it launches the consult component behind an added VIP category
            // check, and a successful result finishes this activity.
            case SPLASH_TYPE_5:
                if (MjMsg.isZj()) {
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    setCurrentTab(HomeTabEnum.EXPERT);
                                }
                            })
                            .appendCondition(new LoginCheck(activity))
                            .appendCondition(new UserInfoCheck(activity))
                            .proceed();
                } else {
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter("COMPONENT_CONSULT", "COMPONENT_CONSULT_ACTION_GOING"), new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                            if(result.isSuccess()) {
                                                activity.finish();
                                            }
                                        }
                                    });
                                }
                            })
                            .appendCondition(new LoginCheck(activity))
                            .appendCondition(new UserInfoCheck(activity))
                            .appendCondition(new VipCategoryCondition(activity,"010","首页"))
                            .proceed();
                }
                break;
            case SPLASH_TYPE_7:
                ComponentNavigator.openLoginGated(activity, thirdId);
                break;
            // Types 8 to 11 share one handler that receives the "dids" extra.
            case SPLASH_TYPE_8:
            case SPLASH_TYPE_9:
            case SPLASH_TYPE_10:
            case SPLASH_TYPE_11:
                ComponentNavigator.postLoginPushAndOpen(activity, dids);
                break;
            default:
                if (adBean != null) {
                    IntentUtil.handleAdClick(this, adBean);
                }
                break;

        }
    }

    /**
     * Sums six counts parsed by str2Int and shows the total on the MINE tab; e.g. 2+0+1+0+0+3
     * gives a badge of 6, while an empty MsgCount or a zero total hides it. Unlike the
     * UnreadMsgEvent handler, this total is not capped at 99.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MsgTipEvent event) {
        MsgCount msgCount = event.getMsgCount();
        if (ObjectUtils.isEmpty(msgCount)) {
            tabLayout.hideMsg(indexOfTabType(HomeTabEnum.MINE));
        } else {
            int bbsCount = DataUtils.str2Int(msgCount.getPl_count());
            int viewCount = DataUtils.str2Int(msgCount.getAt_count());
            int focusCount = DataUtils.str2Int(msgCount.getFs_count());
            int praiseCount = DataUtils.str2Int(msgCount.getZan_count());
            int tzCount = DataUtils.str2Int(msgCount.getTz_count());
            int wdCount = DataUtils.str2Int(msgCount.getWd_count());
            int totalCount = bbsCount + viewCount + focusCount + praiseCount + tzCount + wdCount;
            if (totalCount > 0) {
                tabLayout.showMsg(indexOfTabType(HomeTabEnum.MINE), totalCount);
                tabLayout.setMsgMargin(indexOfTabType(HomeTabEnum.MINE), -CommonUtils2.getDimensionPixelSize(R.dimen.dimen_4), CommonUtils2.getDimensionPixelSize(R.dimen.dimen_2));
            } else {
                tabLayout.hideMsg(indexOfTabType(HomeTabEnum.MINE));
            }
        }

    }

    @Override
    public int getLayoutResID() {

        return R.layout.activity_main;
    }

    /**
     * Returns null until fetchMsgCount has succeeded once.
     */
    public MsgCount getMsgCount() {
        return msgCount;
    }

    public void jumpSuperVip() {
        CC.obtainBuilder("COMPONENT_VIP")
                .setActionName("COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * Shared result handler for every CC call in this class. A fragment class with KEY_CUSTOM_URL
     * is shown with that URL as "homeUrl"; without it the old instance is removed first, and
     * FRAGMENT_POSITION is passed once and removed from the intent so later shows do not reuse it.
     * A failed call restores the previous index: on HOME (0) choosing index 2 then failing returns
     * the highlight to 0.
     */
    IComponentCallback componentCallback = new IComponentCallback() {
        @Override
        public void onResult(CC cc, CCResult result) {
            if (result.isSuccess()) {
                Class<? extends Fragment> frg = (Class<? extends Fragment>) result.getDataItem("KEY_FRAGMENT");
                if (frg != null) {
                    String url = (String) cc.getParamItem("KEY_CUSTOM_URL");
                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("homeUrl", url);
                        showFragment(frg, bundle);
                    } else {
                        FragmentHelper.removeFragment(getSupportFragmentManager(), R.id.mainFragmentLayout, frg.toString());
                        Bundle bundle = new Bundle();
                        if (getIntent().hasExtra("FRAGMENT_POSITION")) {
                            bundle.putInt("FRAGMENT_POSITION", getIntent().getIntExtra("FRAGMENT_POSITION",0));
                            getIntent().removeExtra("FRAGMENT_POSITION");
                        }
                        showFragment(frg, bundle);
                    }
                }
            } else {
                currentTabIndex = previousTabIndex;
            }
            tabLayout.setCurrentTab(currentTabIndex);
            refreshBottomActivityTab();
        }
    };

    /**
     * An empty URL shows a toast and makes no component call, so componentCallback does not run
     * for it.
     */
    public void jumpToCustomUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("暂无链接数据，请重启再试");
        } else {
            CC.obtainBuilder("COMPONENT_CUSTOM_URL")
                    .setActionName("COMPONENT_FRAGMENT_CUSTOM_URL")
                    .addParam("KEY_CUSTOM_URL", url)
                    .build().callAsyncCallbackOnMainThread(componentCallback);
        }
    }

    public void jumpToExpert() {
        CC.obtainBuilder("COMPONENT_CONSULT")
                .setActionName("COMPONENT_FRAGMENT_CONSULT_ACTION_HOME")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * Posts EmptyHolder before calling the find component; no handler for EmptyHolder exists in
     * this class.
     */
    public void jumpToFind() {
        EventBus.getDefault().post(new EmptyHolder());
        CC.obtainBuilder("COMPONENT_FIND")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToHp() {
        UmengHelper.recordEvent(this, "1DC21_ff4mlPCcwt", "首页按钮");
        CC.obtainBuilder("COMPONENT_HP")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToInfo() {
        UmengHelper.recordEvent(this, "1DC21_wUYD2IX739", "首页--资讯按钮");
        CC.obtainBuilder("COMPONENT_INFO")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    /**
     * The item bank component is called only when a link is configured; otherwise a toast is shown
     * and no callback runs.
     */
    public void jumpToItemBank() {
        if (TextUtils.isEmpty(ConfigUtil.getItembankUrl())) {
            ToastUtils.showShort("暂无试题库链接，请稍后再试");
        } else {
            CC.obtainBuilder("COMPONENT_ITEM_BANK")
                    .setActionName("COMPONENT_FRAGMENT_ITEM_BANK_HOME")
                    .build().callAsyncCallbackOnMainThread(componentCallback);
        }
    }

    public void jumpToMine() {
        UmengHelper.recordEvent(this, "1DC21_onETORMiLf", "首页--我的按钮");
        CC.obtainBuilder("COMPONENT_MINE")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }

    public void jumpToSubject() {
        UmengHelper.recordEvent(this, "1DC21_P5HV49aQTT", "首页--专题按钮");
        CC.obtainBuilder("COMPONENT_CAREER")
                .build().callAsyncCallbackOnMainThread(componentCallback);
    }


    /**
     * initView sets up the tabs and the first tab before initListener attaches the listener; the
     * notification dialog appears on each start until the NOTIFICATION_ACCESS flag is stored as
     * true.
     */
    @Override
    public void myInit() {
        setOnResultToFragment(true);
        initView();
        initData();
        initListener();
        if (!SPUtils.getInstance().getBoolean("NOTIFICATION_ACCESS")) {
            NotificationPermissionHelper.showNotificationPermissionDialog(this);
        }
    }

    /**
     * onTabSelect does nothing; selectTabIndex calls onTabReselect after moving the highlight, and
     * that loads the tab through setCurrentTab.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
        }

        @Override
        public void onTabReselect(int position) {
            MainActivity.this.setCurrentTab(getTabTypeAt(position));
        }
    };

    /**
     * Only an OK result for request 1001 with a pending expert jump reopens the expert fragment;
     * any other result code clears the pending flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            pendingExpertJump = false;
            return;
        }
        if (requestCode == 1001 && pendingExpertJump) {
            jumpToExpert();
        }
    }

    /**
     * Updated from TabFragCanBack events and read by onKeyDown.
     */
    boolean webviewCanGoBack = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TabFragCanBack tabFragCanBack) {
        webviewCanGoBack = tabFragCanBack.isCanGoBack();
    }

    /**
     * Other back presses use a double-press exit: a press at 0 ms shows the tip, one at 1500 ms
     * closes all activities and exits, and one at 2500 ms shows the tip again and restarts the
     * window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the tab's web page can go back, the back key press is handed to it instead of the
        // exit logic.
        if (webviewCanGoBack && keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new WebviewBackPage());
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis();
                    DialogUtils.showToastRes(getBaseContext(), R.string.exit_tip);
                } else {
                    AppManager.getInstance().finishAllActivity();
                    UserInstance.getInstance().exitApp();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getBarBackgroundColor() {
        return R.color.white;
    }

    /**
     * Both BlankHolder and TextHolder events switch to the FIND tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BlankHolder blankFragment) {
        setCurrentTab(HomeTabEnum.FIND);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TextHolder textHolder) {
        setCurrentTab(HomeTabEnum.FIND);
    }

    /**
     * A type of 0 hides the tab bar; any other value shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(HideTabBarBean event) {
        tabLayout.setVisibility(event.getType() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the tab extra of the new intent is used; getIntent() still returns the launch intent,
     * so handleLaunchExtras and the FRAGMENT_POSITION lookup keep reading that one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("TYPE_HOME_TAB")) {
            setCurrentTab((HomeTabEnum) intent.getSerializableExtra("TYPE_HOME_TAB"));
        }
    }

    /**
     * Clears resumed first so no queued work starts while paused, then removes the notice fragment
     * that the LoginEvent handler put in layout_brower.
     */
    @Override
    public void onPause() {
        resumed = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_brower);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        super.onPause();
    }

    /**
     * resumed is set before loginIfNeeded so that finishLoginSetup, if it runs now, can advance
     * the work queue; firstResume limits LoginEvent to the first resume.
     */
    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
        loginIfNeeded(firstResume);
        firstResume = false;
    }

    /**
     * A null type becomes HOME. If no tab of that type exists, nothing is highlighted, nothing is
     * loaded and pendingTab is kept. Otherwise the highlight moves, the index history updates, and
     * the matching component is called.
     */
    public void setCurrentTab(HomeTabEnum tabType) {
        if (tabType == null) {
            tabType = HomeTabEnum.HOME;
        }
        boolean selected = false;
        for (int index = 0; index < tabEntities.size(); index++) {
            if (((HomeTabEntity) tabEntities.get(index)).getTabType() == tabType) {
                tabLayout.setCurrentTab(index);
                refreshBottomActivityTab();
                selected = true;
                previousTabIndex = currentTabIndex;
                currentTabIndex = index;
                break;
            }
        }
        if (selected) {
            pendingTab = null;
            switch (tabType) {
                case HOME:
                    jumpToHp();
                    break;
                case INFO:
                    jumpToInfo();
                    CommonUtils.recordPage("首页", "资讯");
                    break;
                case EXPERT:
                    // Set before the login check so that a later OK result for request 1001 in
                    // onActivityResult can still open the expert fragment.
                    pendingExpertJump = true;
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    jumpToExpert();

                                }
                            })
                            .appendCondition(new LoginCheck(this))
                            .proceed();
                    break;
                case CAREER:
                    jumpToSubject();
                    CommonUtils.recordPage("首页", "生涯规划");
                    break;
                case MINE:
                    jumpToMine();
                    CommonUtils.recordPage("首页", "个人中心");
                    break;
                case FIND:
                    jumpToFind();
                    break;
                case FINDUNIV:
                    jumpToFindUniv();
                    break;
                case ITEM_BANK:
                    jumpToItemBank();
                    break;
                case SUPER_VIP:
                    jumpSuperVip();
                    break;
                // The link comes from the first entity of this type; an empty link makes
                // jumpToCustomUrl show a toast. Reaching default afterwards has no further effect.
                case CUSTOM_LINK:
                    String url = "";
                    for (int i = 0; i < tabEntities.size(); i++) {
                        HomeTabEntity homeTabEntity = (HomeTabEntity) tabEntities.get(i);
                        if (homeTabEntity.getTabType() == tabType) {
                            url = homeTabEntity.getCustomUrl();
                            break;
                        }
                    }
                    jumpToCustomUrl(url);
                default:
                    break;
            }
        }
    }

    /**
     * Passes no caller, so nothing in this class handles the year result.
     */
    public void updateYear() {
        UserInstance.getInstance().getYearByWork(this, null);
    }

    /**
     * Loads the profile and puts a web notice page, built from the login token and user id, into
     * layout_brower, replacing any earlier one. In the Bkdx flavor it also queues the new-user and
     * activity-list items, which run now only if the screen is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
            
            @Override
            public void data(UserProfile person) {
                String noticeUrl = ApiUrls.getNoticeUrl(person.getLogin_token(), UserUtils.getUid());
                Bundle bundle = WebRawBrowserFragment.buildArgs(noticeUrl, false, 0, 0, true, true);
                Fragment noticeFragment = new WebRawBrowserFragment();
                noticeFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().replace(R.id.layout_brower, noticeFragment).commitAllowingStateLoss();
            }

            
            @Override
            public void error(String hint, Object extra) {
            }
        });

        if (MjMsg.isBkdx()) {
            WorkItemFactory.addNewUserItem(this, workSequence);
            WorkItemFactory.addActivityListItem(this, workSequence);
        }

        if (resumed) {
            workSequence.runNext();
        }
    }

    /**
     * Match, pro and form origins all go to HOME, univ to FINDUNIV and find to FIND;
     * isHandleAfterLogin decides whether the request is also kept for the next rebuild. Any other
     * origin is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(OriginTypeEvent event) {
        if (event.getOriginType() == Constants.OriginType.ORIGIN_MATCH) {
            selectTab(HomeTabEnum.HOME, event.isHandleAfterLogin());
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_PRO) {
            selectTab(HomeTabEnum.HOME, event.isHandleAfterLogin());
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_FORM) {
            selectTab(HomeTabEnum.HOME, event.isHandleAfterLogin());
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_UNIV) {
            selectTab(HomeTabEnum.FINDUNIV, event.isHandleAfterLogin());
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_FIND) {
            selectTab(HomeTabEnum.FIND, event.isHandleAfterLogin());

        }
    }

    /**
     * A phone binding reruns finishLoginSetup, which reloads config and rebuilds the tabs for the
     * bound account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(BindPhoneEvent event) {
        finishLoginSetup();
    }

    /**
     * An empty string or "0" hides the MINE badge; other values are parsed and capped, so "150"
     * shows 99.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UnreadMsgEvent event) {
        if (!TextUtils.isEmpty(event.getUnreadCount()) && !event.getUnreadCount().equals("0")) {
            int unReadCount = Integer.parseInt(event.getUnreadCount());
            tabLayout.showMsg(indexOfTabType(HomeTabEnum.MINE), Math.min(unReadCount, 99));
            tabLayout.setMsgMargin(indexOfTabType(HomeTabEnum.MINE), -CommonUtils2.getDimensionPixelSize(R.dimen.dimen_4), CommonUtils2.getDimensionPixelSize(R.dimen.dimen_2));
        } else {
            tabLayout.hideMsg(indexOfTabType(HomeTabEnum.MINE));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(AlertEvent event) {

        // The alert is always queued; when it is held back it stays in the queue for a later
        // runNext call, such as the one in finishLoginSetup.
        WorkItemFactory.addAlertItem(this, workSequence, event.getModuleType(), "");
        if (initialLoadDone || !event.getModuleType().equals("1")) {
            workSequence.runNext();//模块类型为1时需等首次加载完成后再执行
        }

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }
}
