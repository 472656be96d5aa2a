/*
 * Shows the user's wrong-question list in a pull-to-refresh RecyclerView. Pages are loaded through
 * ExamErrorPresenter, and results come back through the ExamErrorListView callbacks onListSuccess
 * and onListFailure. Tapping a row opens its practice page in the web browser activity. Confirming
 * a row uploads a result for that question and, on success, reloads the list from the first page.
 * A refresh replaces the adapter's items while a load-more appends to them, and the adapter
 * created in initViews is what both callbacks write into.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebBrowserActivity;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamErrorBean;
import com.prinetra.university.component_paper.bean.ExamPraticeBean;
import com.prinetra.university.component_paper.presenter.ExamErrorPresenter;
import com.prinetra.university.component_paper.view.ExamErrorListView;
import com.prinetra.university.component_paper.ui.adapter.ExamErrorAdapter;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ExamErrorActivity extends MyMvpActivity<ExamErrorListView, ExamErrorPresenter> implements ExamErrorListView {


    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.ivClose)
    ImageView mIvClose;
    @BindView(R2.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R2.id.tvMore)
    TextView mTvMore;
    @BindView(R2.id.rv_error)
    RecyclerView mRvError;
    @BindView(R2.id.layout_refreshLayout)
    HTSmartRefreshLayout mLayoutRefreshLayout;
    private ArrayList<ExamErrorBean> errorList;
    private ExamErrorAdapter adapter;

    private static final String TAG = "ExamErrorActivity";

    /**
     * Every load goes out under the current user id. It passes true for the first load, for
     * pull-to-refresh and after a successful confirm, and false only for load-more.
     */
    private void loadList(boolean refresh) {
        presenter.loadErrorList(this, UserUtils.getUid(), refresh);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_error;
    }

    @Override
    public void initData() {
        loadList(true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.my_wrong_title_this);
        mTvBack.setVisibility(View.VISIBLE);
        // Icon and text the refresh layout uses for its empty state when the list has no rows.
        mLayoutRefreshLayout.setLoad_nodata_icon(R.drawable.tip_wrong_question);
        mLayoutRefreshLayout.setLoad_nodata("还没有错题哦~");


        mRvError.setLayoutManager(new LinearLayoutManager(this));
        mRvError.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));
        // The adapter is also kept in a field because onListSuccess replaces or extends its items
        // directly, not through the RecyclerView.
        mRvError.setAdapter(adapter = new ExamErrorAdapter(new ExamErrorAdapter.ItemActionListener<ExamErrorBean.ListBean>() {
            @Override
            public void onClick(ExamErrorBean.ListBean item) {
                // Builds the practice URL from the row's pid and name with fixed numeric and
                // boolean arguments, then opens it in the in-app browser.
                WebBrowserActivity.goHere(ExamErrorActivity.this, ExamPraticeBean.practiceUrl(ExamErrorActivity.this, item.getPid(), item.getName(), 0, 0, false, true, false));
            }

            @Override
            public void onConfirm(final ExamErrorBean.ListBean item) {
                // Sends the question's pid with the fixed arguments "1" and "" for the current
                // user. Only onSimpleSuccess reloads the list, so after a failure the row stays
                // exactly as it was.
                presenter.uploadError(ExamErrorActivity.this, item.getPid(), "1", "", UserUtils.getUid(), new SimpleCallback<BaseBean<String>>(ExamErrorActivity.this) {
                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        // Reloads from the first page so the confirmed question's change is
                        // reflected in a fresh list rather than patched in place.
                        loadList(true);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }

                    @Override
                    protected boolean showSuccessFromServer() {
                        return true;
                    }
                });
            }
        }));


        mLayoutRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down starts over from the first page, while the load-more gesture below
                // asks for the next one.
                loadList(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
            }
        });
    }

    @Override
    public void onListFailure() {
        // The flag is true only when the adapter holds no rows, as after a failed first load. It
        // is false when a failed load-more leaves earlier pages on screen.
        mLayoutRefreshLayout.noWebDataDelay(mRvError.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onListSuccess(List<ExamErrorBean.ListBean> beans, boolean refresh) {
        if (refresh) {
            // A refresh swaps in the new page. Otherwise the page is appended to the existing
            // items, and the single notify below redraws both cases.
            adapter.setItems(beans);
        } else {
            adapter.getItems().addAll(beans);
        }

        mRvError.getAdapter().notifyDataSetChanged();

        // The first flag is true when the returned page was null or empty, meaning nothing more to
        // load; the second is true when the whole list is empty. For example, appending 0 rows
        // onto 20 gives (true, false).
        mLayoutRefreshLayout.noMoreDataDelay(beans == null || beans.size() == 0, mRvError.getAdapter().getItemCount() == 0);

    }

    @OnClick(R2.id.tvBack)
    public void onViewClicked() {
        finishPost();
    }


    @Override
    protected void initListener() {

    }

    @Override
    public ExamErrorPresenter initPresenter() {
        return new ExamErrorPresenter();
    }
}
