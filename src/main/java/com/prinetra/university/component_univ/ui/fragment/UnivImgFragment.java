/*
 * Shows a paged three-column grid of image URLs for the "cid" fragment argument, with
 * pull-to-refresh and load-more. onCreateView inflates the layout once and reuses it on later
 * calls; initFragmentData binds views, installs listeners and requests page 1. loadImages is the
 * single request path. mPage selects the page, page 1 clears mUrls first, and each success appends
 * its URLs, advances mPage and turns off load-more once mUrls reaches the server's count. Tapping
 * an image opens ImageViewActivity with the index, current page, cid, total count and URL list.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.BaseOldFragment;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.RecyclerImageGridAdapter;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.ImgListBean;
import com.prinetra.university.component_univ.ui.activity.ImageViewActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class UnivImgFragment extends BaseOldFragment {
    private static final String TAG = "UnivImgFragment";

    private String mCid;
    /**
     * Next page to request, counting from 1; refresh and the error-tip retry reset it to 1, and
     * only a successful load advances it.
     */
    private int mPage = 1;
    /**
     * Total image count from the server; it keeps its last value when a response has an empty
     * count.
     */
    private int mAllCount;

    /**
     * Cached across onCreateView calls so the grid, its data and its listeners survive the
     * fragment's view being recreated.
     */
    private View mRootView;
    /**
     * Set only after inflation, so initFragmentData does nothing before a root view exists.
     */
    private boolean mViewInflated;

    private ArrayList<String> mUrls;
    private RecyclerImageGridAdapter mAdapter;

    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R.id.imgGv)
    RecyclerView mImgGrid;

    @BindView(R.id.tipBar)
    View tipBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call, so the cid follows the current arguments even when the cached view
        // is reused.
        if (getArguments() != null) {
            mCid = getArguments().getString("cid");
        }

        // Only the first call inflates and starts loading; later calls return the same view with
        // its loaded images.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.univ_fragment_univ_envir, container, false);
            mViewInflated = true;
            initFragmentData();
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        // A view that still has a parent cannot be added to the new container, so it is detached
        // from the old one first.
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    protected void initFragmentData() {
        if (!mViewInflated) {
            return;
        }
        initView();
        initListener();
        loadImages();
    }

    private void initView() {
        ButterKnife.bind(this, mRootView);

        // Text the refresh layout shows when there is nothing to display.
        mLayout.setLoad_nodata(getString(R.string.empty, getString(R.string.univ_img)));
        mUrls = new ArrayList<>();
        mAdapter = new RecyclerImageGridAdapter(getActivity(), mUrls);
        // Lays the images out three per row.
        mImgGrid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mImgGrid.setAdapter(mAdapter);
    }

    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts over from page 1, which also clears the list in
                // loadImages.
                mPage = 1;
                loadImages();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses mPage as already advanced by the last success, so it fetches the following
                // page.
                loadImages();
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    mPage = 1;
                    loadImages();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mAdapter.setClickListener(new OnItemPositionClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                Intent intent = new Intent(getActivity(), ImageViewActivity.class);
                // The tapped position is sent as "id" along with the paging state, so the viewer
                // receives the same list and counters as the grid.
                intent.putExtra("id", position);
                intent.putExtra("page", mPage);
                intent.putExtra("cid", mCid);
                intent.putExtra("all_count", mAllCount);
                intent.putStringArrayListExtra("urls", mUrls);
                startActivity(intent);
            }
        });
    }

    private void loadImages() {
        // Page 1 starts a fresh list and re-enables load-more, since an earlier load may have
        // switched it off.
        if (1 == mPage) {
            mUrls.clear();
            mAdapter.notifyDataSetChanged();
            mLayout.setEnableLoadMore(true);
        }
        UnivApi.getUnivImgList(getActivity(), mCid, mPage, new SimpleCallback<BaseBean<ImgListBean>>(getActivity()) {
            @Override
            public void onSimpleError(Response<BaseBean<ImgListBean>> response) {
                super.onSimpleError(response);
                // An error on the first page empties the list; pages loaded earlier are kept.
                if (1 == mPage) {
                    mUrls.clear();
                }
                mAdapter.notifyDataSetChanged();
                // Passing true marks an error, and the second argument reports whether anything is
                // left to show.
                mLayout.showNoDataState(true, mAdapter.getItemCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ImgListBean>> response) {
                super.onSimpleSuccess(response);
                // Only an empty first page counts as no data; an empty later page just adds
                // nothing.
                boolean isNoData = mPage == 1 && response.body().getExtraData().getInfo().isEmpty();
                // The count is parsed only when present; for example "25" sets mAllCount to 25.
                if (!TextUtils.isEmpty(response.body().getExtraData().getCount())) {
                    mAllCount = DataUtils.str2Int(response.body().getExtraData().getCount());
                }

                String[] data = response.body().getExtraData().getInfo().toArray(new String[]{});
                // Advanced right after a successful response, before the end-of-data check, so the
                // next load-more asks for the following page.
                mPage++;

                for (int i = 0; data != null && i < data.length; i++) {
                    mUrls.add(data[i]);
                }

                // Swaps the grid for the tip bar only when the first page came back empty.
                if (isNoData) {
                    mImgGrid.setVisibility(View.GONE);
                    tipBar.setVisibility(View.VISIBLE);
                } else {
                    mImgGrid.setVisibility(View.VISIBLE);
                    tipBar.setVisibility(View.GONE);
                }

                // The match must be exact. With a count of 25 and pages of 10, 10 and 5 URLs, size
                // reaches 25 after the third page and load-more is disabled; if the size never
                // equals the count, load-more stays on.
                if (mAllCount == mUrls.size()) {
                    mLayout.setEnableLoadMore(false);
                }

                mAdapter.notifyDataSetChanged();
                // Ends the refresh state, with isNoData deciding whether the empty-data state is
                // shown.
                mLayout.showNoDataState(isNoData, mAdapter.getItemCount() == 0);
            }
        });
    }
}
