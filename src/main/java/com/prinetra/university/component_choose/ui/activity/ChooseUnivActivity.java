/*
 * Shows a paged list of universities in one of three modes chosen by the "type" intent extra:
 * university search, major search, or browsing by subject tabs that the presenter loads. Filter
 * dropdowns, tab selection, pull-to-refresh, error retry, returning from the search screen and the
 * arrival of subjects all go through refreshData, which resets to page one and calls initData.
 * Load-more calls initData directly to fetch the next page. initData sends the search terms, the
 * subject, the four comma-joined filter lists, kq, year, type and the page to ChooseApi.
 * handleUnivResult then appends the rows, advances the page or marks the end, and updates the
 * count hint. A request sequence number lets only the latest request's response take effect.
 */
package com.prinetra.university.component_choose.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.TitledFragmentPagerAdapter;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.R2;
import com.prinetra.university.component_choose.search.ChooseApi;
import com.prinetra.university.component_choose.bean.CommonJsonA;
import com.prinetra.university.component_choose.mvp.fragment.ChooseUnivListFragment;
import com.prinetra.university.component_choose.mvp.presenter.SubjectPresenter;
import com.prinetra.university.component_choose.mvp.view.SubjectView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.DurationFormatter;
import com.prinetra.university.view.DropDownMultiBtn;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 院校列表：搜索大学、搜索专业或按学科查看
 */
public class ChooseUnivActivity extends MyMvpActivity<SubjectView, SubjectPresenter> implements SubjectView {

    private static final String TAG = "ChooseUnivActivity";

    @BindView(R2.id.tv_back)
    TextView mTvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R2.id.tv_search)
    TextView mTvSearch;

    @BindView(R2.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;
    @BindView(R2.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;
    @BindView(R2.id.schTypeDropMultiBtn)
    DropDownMultiBtn schTypeDropMultiBtn;
    @BindView(R2.id.bzDropMultiBtn)
    DropDownMultiBtn bzDropMultiBtn;

    @BindView(R2.id.tipBar)
    View mTipBar;
    @BindView(R2.id.tipIv_error)
    ImageView mTipIvError;
    @BindView(R2.id.tipTv_error)
    TextView mTipTvError;
    @BindView(R2.id.tipTv_detail)
    TextView mTipTvDetail;
    @BindView(R2.id.tipBtn_error)
    TextView mTipBtnError;
    @BindView(R2.id.tip_error)
    LinearLayout mTipError;
    @BindView(R2.id.tipIv_empty)
    ImageView mTipIvEmpty;
    @BindView(R2.id.tipTv_empty)
    TextView mTipTvEmpty;
    @BindView(R2.id.tipBtn_empty)
    TextView mTipBtnEmpty;
    @BindView(R2.id.tip_empty)
    LinearLayout mTipEmpty;

    @BindView(R2.id.result_list)
    ListView mResultList;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mRefreshView;

    @BindView(R2.id.layout_choose)
    LinearLayout mLayoutChoose;
    @BindView(R2.id.tv_choose)
    TextView mTvChoose;

    @BindView(R2.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R2.id.vp)
    ViewPager vp;

    /**
     * Search term returned by the search screen in major mode; onActivityResult sets it or
     * univSearchInput and blanks the other, so after a search only one of the two holds text.
     */
    private String majorSearchInput;

    private String univSearchInput;
    /**
     * Subject tab titles from the presenter; the selected tab position indexes into this list, so
     * it must be set before any tab is selected.
     */
    private List<String> subjectList;
    private String subject;
    /**
     * Read from the launching intent in initViews and forwarded unchanged to every page request
     * and to the detail and search screens.
     */
    private String kq, year, type;
    /**
     * Backing list shared with univAdapter; rows are appended page by page and dropped on a fresh
     * first-page load.
     */
    private Vector<Univ> univList;
    private UnivAdapter univAdapter;
    /**
     * 1-based index of the next page to request: refreshData resets it to 1, and handleUnivResult
     * increments it only after a page at least as long as the reported page size.
     */
    private int pageIndex;
    /**
     * Incremented for each request sent; a callback whose captured id no longer matches belongs to
     * a superseded request and is ignored.
     */
    private int requestSeq;
    /**
     * Selected values of the four filter dropdowns, joined with commas into each request; a
     * confirm replaces a list and a dismiss clears it.
     */
    private List<String> bzList, schTypeList, provinceList, schLxList;
    /**
     * Request codes for the search screen; onActivityResult uses them to tell which search term
     * the returned input belongs to.
     */
    private final int requestCodeMajor = 111;
    private final int requestCodeUniv = 222;
    private PtrBottomViewHolder footerHolder;

    /**
     * Holds the list footer bar, which handleUnivResult shows when it detects the last page and
     * refreshData hides again.
     */
    public static class PtrBottomViewHolder

    {
        @BindView(R2.id.ptrBottomBar)
        LinearLayout ptrBottomBar;

        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_univ;
    }


    /**
     * Subject mode does not load the list here: it asks for subjects, and the first load comes
     * from onGetSubjectSuccess once they arrive.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        kq = getIntent().getStringExtra("kq");
        year = getIntent().getStringExtra("year");
        type = getIntent().getStringExtra("type");

        switch (type) {
            case "1":// 搜索大学
                mSearchLayout.setVisibility(View.VISIBLE);
                mTvSearch.setText("搜索大学");
                mLayoutChoose.setVisibility(View.GONE);
                break;
            case "2":// 按学科查看
                mSearchLayout.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                presenter.loadSubjects(this, kq, year);
                break;
            case "3":// 搜索专业
                mSearchLayout.setVisibility(View.VISIBLE);
                mTvSearch.setText("搜索专业");
                mLayoutChoose.setVisibility(View.VISIBLE);
                break;
        }

        univList = new Vector<>();
        univAdapter = new UnivAdapter(this, univList);
        // The footer row carries the end-of-results bar; it sits after the adapter's rows, which
        // is why the item-click handler checks the position.
        View footer = LayoutInflater.from(this).inflate(R.layout.ptr_bottom_tip, null);
        footerHolder = new PtrBottomViewHolder(footer);
        mResultList.addFooterView(footer);
        mResultList.setAdapter(univAdapter);


        bzList = new ArrayList<>();
        schTypeList = new ArrayList<>();
        provinceList = new ArrayList<>();
        schLxList = new ArrayList<>();
        provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
        // All four dropdowns follow the same rule: confirming stores the chosen values and reloads
        // from page one, and dismissing clears that filter and reloads as well.
        provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> selectedList) {
                DialogUtils.logInfo(TAG, "pro:" + selectedList);
                provinceList = selectedList;
                refreshData();
            }

            @Override
            public void onDismiss() {
                provinceList.clear();
                refreshData();
            }
        });
        provinceDropMultiBtn.setData(Constants.PROVINCE_OPTIONS);
        schLxDropMultiBtn.setName(getString(R.string.sch_type));
        schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> selectedList) {
                DialogUtils.logInfo(TAG, "sch lx:" + selectedList);
                schLxList = selectedList;
                refreshData();
            }

            @Override
            public void onDismiss() {
                schLxList.clear();
                refreshData();
            }
        });
        schLxDropMultiBtn.setData(Constants.SCH_LX_OPTIONS);
        schTypeDropMultiBtn.setVisibility(View.VISIBLE);
        schTypeDropMultiBtn.setName(getString(R.string.univ_sch_type_2));
        schTypeDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> selectedList) {
                DialogUtils.logInfo(TAG, "sch type:" + selectedList);
                schTypeList = selectedList;
                refreshData();
            }

            @Override
            public void onDismiss() {
                schTypeList.clear();
                refreshData();
            }
        });
        schTypeDropMultiBtn.setData(Constants.SCH_TYPE_OPTIONS);
        bzDropMultiBtn.setName(getString(R.string.batch));
        bzDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> selectedList) {
                DialogUtils.logInfo(TAG, "bz:" + selectedList);
                bzList = selectedList;
                refreshData();
            }

            @Override
            public void onDismiss() {
                bzList.clear();
                refreshData();
            }
        });
        bzDropMultiBtn.setData(Constants.BATCH_OPTIONS);


    }

    @Override
    public void initData() {

        // In subject mode with no subject yet, either because subjects have not arrived or because
        // the list is empty, no request is made and the list shows the empty state.
        if (ObjectUtils.isEmpty(subject) && "2".equals(type)) {//按学科查看但没有学科时直接显示为空
            mRefreshView.noMoreDataDelay(true, true);
            return;
        }
        // Capture this request's id. For example, if a filter change sends request 5 while 4 is
        // pending, the late response to 4 fails the check below and is dropped.
        final int requestId = ++requestSeq;
        ChooseApi.fetchUnivPage(
                this,
                univSearchInput,
                subject,
                majorSearchInput,
                DurationFormatter.INSTANCE.joinWithComma(provinceList),
                DurationFormatter.INSTANCE.joinWithComma(schLxList),
                DurationFormatter.INSTANCE.joinWithComma(schTypeList),
                DurationFormatter.INSTANCE.joinWithComma(bzList),
                kq,
                year,
                type,
                pageIndex + "",
                new SimpleCallback<BaseBean<CommonJsonA>>(this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<CommonJsonA>> response) {
                        super.onSimpleError(response);
                        // Only the latest request may report an error; the flag passed says
                        // whether the list currently has no rows.
                        if (requestId != requestSeq) {
                            return;
                        }
                        mRefreshView.noWebDataDelay(univAdapter.isEmpty());
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonJsonA>> response) {
                        super.onSimpleSuccess(response);
                        if (requestId != requestSeq) {
                            return;
                        }
                        CommonJsonA extraData = response.body().getExtraData();
                        String len = extraData.getLen();
                        String count = extraData.getCount();
                        ArrayList<Univ> info = extraData.getInfo();
                        // An empty or null page counts as failure only on page 1, meaning no
                        // results at all. On later pages it is handled as a success with no rows,
                        // which ends paging.
                        if (info != null && info.size() != 0) {
                            handleUnivResult(true, info, count, len);
                        } else {
                            if (pageIndex == 1){
                                handleUnivResult(false, info, count, len);
                            }else {
                                handleUnivResult(true, info, count, len);
                            }
                        }
                    }
                });
        // A first-page load drops the old rows right after sending the request, so the response
        // replaces them rather than extending them.
        if (pageIndex == 1) {
            univList.removeAllElements();
            univAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        // Icon and texts the refresh layout shows when a search returns nothing.
        mRefreshView.setLoad_nodata_icon(R.drawable.tip_search);
        mRefreshView.setLoad_nodata(getString(R.string.tip_empty_16));
        mRefreshView.setLoad_nodata_detail(getString(R.string.tip_empty_17));

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
                // Selecting a tab switches the subject and reloads page one; reselecting the
                // current tab does nothing.
                subject = subjectList.get(position);
                refreshData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Skips refreshData so that pageIndex, already advanced past the last full page,
                // selects the next page.
                initData();

            }
        });
        mRefreshView.setTipErrorOnClickListener(new View.OnClickListener() {
            private com.prinetra.library_ui_optimize.ClickDebouncer debouncer = new com.prinetra.library_ui_optimize.ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry from the error view is debounced, so rapid taps do not send several
                // reloads.
                if (debouncer.isValidClick(v)) {
                    refreshData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the adapter's count are the footer row, which has no
                // university to open.
                if (position < univAdapter.getCount()) {
                    Univ univ = (Univ) univAdapter.getItem(position);
                    if (univ != null) {
                        DialogUtils.logInfo(TAG, "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
                        Intent intent = new Intent(ChooseUnivActivity.this, ChooseUnivDetailActivity.class);
                        intent.putExtra("univ", univ);
                        intent.putExtra("kq", kq);
                        intent.putExtra("year", year);
                        startActivity(intent);
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    public SubjectPresenter initPresenter() {
        return new SubjectPresenter();
    }


    @Override
    public void onGetSubjectSuccess(List<String> subjectList) {
        mTabLayout.setVisibility(View.VISIBLE);
        this.subjectList = subjectList;
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String title : this.subjectList) {
            fragments.add(new ChooseUnivListFragment());
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, this.subjectList);
        vp.setAdapter(adapter);
        mTabLayout.setViewPager(vp);
        if (this.subjectList.size() != 0) {
            subject = subjectList.get(0);
            refreshData();
        }else {
            mRefreshView.noMoreDataDelay(true,true);
        }
    }

    /**
     * Back finishes the screen. The search box opens the search screen for the current mode,
     * passing the current term and a request code that matches the mode.
     */
    @OnClick({R2.id.tv_back, R2.id.search_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        } else if (id == R.id.search_layout) {
            Intent intent = new Intent(ChooseUnivActivity.this, ChooseSearchActivity.class);
            boolean isMajor = "3".equals(type);
            intent.putExtra("major", isMajor);
            intent.putExtra("kq", kq);
            intent.putExtra("year", year);
            intent.putExtra("type", type);
            intent.putExtra("input", isMajor ? majorSearchInput : univSearchInput);
            startActivityForResult(intent, isMajor ? requestCodeMajor : requestCodeUniv);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or missing data leaves the terms and the list unchanged.
        if (Activity.RESULT_OK == resultCode && data != null) {
            // The returned text replaces the search prompt, and the prompt's icon and centring are
            // removed.
            mTvSearch.setText(data.getStringExtra("input"));
            mTvSearch.setCompoundDrawables(null, null, null, null);
            mSearchLayout.setGravity(Gravity.NO_GRAVITY);
            // Storing one term and blanking the other means the next request carries only the term
            // from the latest search.
            switch (requestCode) {
                case requestCodeMajor:
                    majorSearchInput = data.getStringExtra("input");
                    univSearchInput = "";
                    break;
                case requestCodeUniv:
                    univSearchInput = data.getStringExtra("input");
                    majorSearchInput = "";
                    break;
            }

            refreshData();
        }


    }

    /**
     * Common reset path: it re-enables load-more and hides the end footer that an earlier last
     * page may have shown, then requests page 1.
     */
    public void refreshData() {
        mRefreshView.setEnableLoadMore(true);
        footerHolder.ptrBottomBar.setVisibility(View.GONE);
        pageIndex = 1;
        initData();
    }

    /**
     * Called with isSuccess false only for an empty first page, which clears the rows, shows the
     * empty state and sets the count hint.
     */
    private void handleUnivResult(boolean isSuccess, ArrayList<Univ> univList, String count, String len) {
        if (!isSuccess) {
            this.univList.clear();
            univAdapter.notifyDataSetChanged();
            mRefreshView.noMoreDataDelay(true, true);
            refreshChooseHint(count);
        } else {

            DialogUtils.logInfo(TAG, "len:" + len+",page："+pageIndex);


            // The count hint describes the whole result set, so it is refreshed only on the first
            // page.
            if (pageIndex == 1) {
                refreshChooseHint(count);
            }

            if (univList != null) {
                this.univList.addAll(univList);
                // len is the page size, and a page shorter than it is the last one. With len "20",
                // 13 rows disable load-more and show the footer, while 20 rows move pageIndex on;
                // if that next page is empty, 0 < 20 ends paging there.
                if (univList.size() < DataUtils.str2Int(len)) {
                    DialogUtils.logInfo(TAG, "last page");
                    mRefreshView.setEnableLoadMore(false);
                    mResultList.setFooterDividersEnabled(false);
                    footerHolder.ptrBottomBar.setVisibility(View.VISIBLE);
                } else {
                    pageIndex++;
                }
            }
            DialogUtils.logInfo(TAG, "univ succeed");
            univAdapter.notifyDataSetChanged();
            // First flag: this page brought no rows. Second flag: the whole list is empty.
            mRefreshView.noMoreDataDelay(univList == null || univList.isEmpty(), univAdapter.isEmpty());
        }

    }

    /**
     * Sets the hint line above the list for the current mode, using count ("0" when missing) and
     * colouring parts of the formatted text.
     */
    private void refreshChooseHint(String count) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        switch (type) {
            case "1":// 搜索大学
                mLayoutChoose.setVisibility(View.GONE);
                break;
            case "2":// 按学科查看
                mLayoutChoose.setVisibility(View.VISIBLE);

                SpannableString info = new SpannableString(getString(R.string.choose_subject_text, subject, count));
                // The offsets assume the formatted string puts the subject at index 2 and the
                // count 6 characters after the subject ends. For example, subject "Math" with
                // count "12" colours [2,6) and [12,14).
                info.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 2, 2 + subject.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                info.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 8 + subject.length(), 8 + subject.length() + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvChoose.setText(info);
                break;
            case "3":// 搜索专业
                mLayoutChoose.setVisibility(View.VISIBLE);

                // Without a major term there is nothing counted, so a plain prompt is shown.
                if (ObjectUtils.isEmpty(majorSearchInput)) {
                    mTvChoose.setText(R.string.choose_major_hint);
                } else {
                    info = new SpannableString(getString(R.string.choose_major_text, majorSearchInput, count));
                    // Same scheme for majors: the term starts at index 3 and the count at 12 plus
                    // the term length. For example, term "Law" with count "5" colours [3,6) and
                    // [15,16).
                    info.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 3, 3 + majorSearchInput.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    info.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 12 + majorSearchInput.length(), 12 + majorSearchInput.length() + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvChoose.setText(info);
                }
                break;
        }
    }
}
