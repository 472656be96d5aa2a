/*
 * Shows a message-board screen with two tabs, each holding a BbsListFragment given an "mType"
 * argument: type 1 for the first tab and type 3 for the second. Selecting a tab shows that type's
 * fragment alone through FragmentHelper, under a tag that lets it be found again. Picking a
 * province updates provinceCode, returned by getmKq, and reloads the visible fragment. goHere puts
 * the launch behind login and VIP checks, and initData shows a server tip dialog when
 * InteractTipManager reports none shown that day.
 */
package com.prinetra.university.component_bbs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.BbsTipBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.db.record.InteractTipManager;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.R2;
import com.prinetra.university.component_bbs.presenter.BbsTrialPresenter;
import com.prinetra.university.component_bbs.view.KqView;
import com.prinetra.university.component_bbs.ui.fragment.BbsListFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BbsListActivity extends MyMvpActivity<KqView, BbsTrialPresenter> implements KqView {

    private static final String TAG = BbsListActivity.class.getSimpleName();
    @BindView(R2.id.backTv)
    TextView mBackTv;
    @BindView(R2.id.tabL_find)
    TabLayout mTabLFind;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.searchIv)
    ImageView mSearchIv;
    @BindView(R2.id.tv_privince)
    TextView mTvPrivince;
    @BindView(R2.id.iv_province_drop)
    ImageView mIvProvinceDrop;

    /**
     * Names from the second column of each Constants.zh row, filled in initViews and offered by
     * the province picker.
     */
    private ArrayList<String> provinceNames = new ArrayList<>();
    /**
     * Starts as "全国" with code "0"; afterwards name and code change only together, through
     * setProvince.
     */
    private String province = "全国";
    private String provinceCode = "0";
    private boolean isView;

    @Override
    protected void initListener() {
    }

    @Override
    public BbsTrialPresenter initPresenter() {
        return new BbsTrialPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_list;
    }

    @Override
    public void initData() {
        showTipDialog();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CommonUtils.recordPage(CommonUtils.getSourceEntry(getIntent().getExtras()), "在线留言");

        mTabLFind.addTab(mTabLFind.newTab().setCustomView(R.layout.item_bbs_tab_simple).setText("最新"));
        mTabLFind.addTab(mTabLFind.newTab().setCustomView(R.layout.item_bbs_tab_simple).setText("我的"));
        // Tab 0 shows type 1 and tab 1 shows type 3. Reselection reruns the same branch, which
        // matters below: the first tab added is already selected before this listener exists, so
        // selecting tab 0 again arrives as a reselect and still shows its fragment.
        mTabLFind.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            private TabLayout.Tab unselectedTab;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        UmengHelper.recordEvent(BbsListActivity.this, "1DC21_4BQFYlRKpx", "在线问答--留言区--最新");
                        showTabFragment(1);
                        break;
                    case 1:
                        UmengHelper.recordEvent(BbsListActivity.this, "1DC21_oZc35LDMRZ", "在线问答--留言区--我的");
                        showTabFragment(3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectedTab = tab;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        // Selecting tab 1 is a real change and fires onTabSelected, so either branch ends with
        // exactly one fragment shown.
        isView = getIntent().getBooleanExtra("is_view", false);
        if (isView) {
            mTabLFind.getTabAt(1).select();
        } else {
            mTabLFind.getTabAt(0).select();
        }

        provinceNames = new ArrayList<>();
        for (int i = 0; i < Constants.zh.length; i++) {
            provinceNames.add(Constants.zh[i][1]);
        }
    }

    /**
     * The tag is the class string plus the type, e.g. type 3 gives "class
     * com.prinetra.university.component_bbs.ui.fragment.BbsListFragment3". Each type therefore keeps
     * one tagged instance, and refreshFragment finds it by the same tag.
     */
    private void showTabFragment(int mType) {
        Bundle bundle = new Bundle();
        bundle.putInt("mType", mType);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentHelper.showFragmentExclusive(fragmentManager, R.id.layout_fragment, BbsListFragment.class, bundle, BbsListFragment.class.toString() + mType);
    }

    /**
     * For request code 4007 the filter returns to "全国" and the first tab is selected. Every list
     * fragment then resets its last region, and the type-1 fragment reloads.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4007) {
            setProvince("全国");
            if (mTabLFind.getTabAt(0) != null) {
                mTabLFind.getTabAt(0).select();
            }
            refreshFragments();
            refreshFragment(1);
        }
    }

    @Override
    public String getmKq() {
        return provinceCode;
    }

    /**
     * 刷新全部fragment
     */
    private void refreshFragments() {
        // Resets every BbsListFragment the manager holds, shown or hidden, without reloading any
        // of them.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof BbsListFragment) {
                    ((BbsListFragment) fragment).resetLastKq();
                }
            }
        }
    }

    /**
     * 刷新fragment
     *
     * @param index 标签对应的类型
     */
    private void refreshFragment(int index) {
        // Uses the same class-string-plus-type tag as showTabFragment. A type that was never shown
        // has no fragment, and then nothing happens.
        Fragment fragment = FragmentHelper.findFragment(getSupportFragmentManager(),
                R.id.layout_fragment, BbsListFragment.class.toString() + index);
        if (fragment != null && fragment instanceof BbsListFragment) {
            ((BbsListFragment) fragment).loadData(true);
        }
    }

    @OnClick({R2.id.backTv, R2.id.searchIv, R2.id.tv_privince})
    public void onViewClicked(View view) {
        int viewID = view.getId();
        if (viewID == R.id.backTv) {
            UmengHelper.recordEvent(this, "1DC21_SOAuKshPrB", "在线问答--留言区--返回");
            finishPost();
        } else if (viewID == R.id.searchIv) {
        } else if (viewID == R.id.tv_privince) {
            UmengHelper.recordEvent(this, "1DC21_fgAmRNI8fN", "在线问答--留言区--全国");
            // The picker's choice updates the name, code and label, then reloads only the visible
            // fragments. A hidden tab is not reloaded here.
            PopupUtils.showCityPicker(this, mTvPrivince, mIvProvinceDrop, provinceNames, province, new OnItemClickListener<String>() {
                @Override
                public void onClick(String data) {
                    setProvince(data);
                    refreshVisibleFragments();
                }
            });
        }
    }

    private void setProvince(String name) {
        province = name;
        // The code is derived from the name through getZhCode, so the two are set as a pair.
        provinceCode = com.prinetra.university.common_work.util.CommonUtils.getZhCode(name);
        mTvPrivince.setText(name);
    }

    /**
     * 刷新正在展示的fragment
     */
    private void refreshVisibleFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment instanceof BbsListFragment && fragment.isVisible()) {
                    ((BbsListFragment) fragment).loadData(true);
                }
            }
        }
    }

    /**
     * Builds a SingleCall chain with the launch as its callback, then appends a login check and a
     * VIP category check for "007" before proceed() runs it. isView travels as the "is_view"
     * extra, which selects the second tab.
     */
    public static void goHere(Context context, boolean isView) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, BbsListActivity.class);
                        intent.putExtra("is_view", isView);
                        context.startActivity(intent);
                    }
                })
                .appendCondition(new LoginCheck(context))
                .appendCondition(new VipCategoryCondition(context, "007", "在线留言"))
                .proceed();
    }

    private void showTipDialog() {
        // The date is captured once, so the day that is checked and the day that is recorded are
        // the same even if the reply arrives later.
        final Date date = new Date();
        final InteractTipManager manager = new InteractTipManager();
        if (!manager.hasShownToday(date)) {
            ApiRequests.getBbsTip(this, new SimpleCallback<BaseBean<BbsTipBean>>(this) {
                @Override
                protected boolean showErrorFromServer() {
                    return false;
                }

                // Older records are cleared and this show is recorded before the content is
                // checked. A reply with empty content therefore still counts for the day, yet
                // shows no dialog.
                @Override
                public void onSimpleSuccess(Response<BaseBean<BbsTipBean>> response) {
                    super.onSimpleSuccess(response);
                    BbsTipBean bbsTipBean = response.body().getExtraData();
                    manager.clearAll();
                    manager.recordShow(date, bbsTipBean.getType());
                    String content = bbsTipBean.getContent();
                    if (!TextUtils.isEmpty(content)) {
                        DialogUtils.showConfirmFull(BbsListActivity.this, "温馨提示", content, null, "知道了", new ActionWithResult() {
                            @Override
                            public boolean action() {
                                return true;
                            }
                        }, null, false, 0, R.color.colorPrimary);
                    }
                }
            });
        }
    }
}
