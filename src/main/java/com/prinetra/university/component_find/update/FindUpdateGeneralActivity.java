/*
 * Shows the updates of the users the current user follows, or a list of recommended users when the
 * user follows nobody. myInit binds the views and builds both adapters, then wires the listeners,
 * then starts the first load. Every load, refresh, load-more and error retry goes through
 * loadFollowStatus. It asks the server for the followed users and then either calls loadList to
 * page through their updates or calls loadRecommendUsers. The update list is kept in place inside
 * updates, which the adapter shares, and currentPage records how far paging has reached.
 * onActivityResult writes an edited update back into the list or launches a deferred intent.
 */
package com.prinetra.university.component_find.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.RecommendFollowAdapter;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FindUpdateGeneralActivity extends MyActivity {
    private static final String TAG = "FindUpdateGeneralActivity";
    @BindView(R2.id.resultList)
    ListView mList;
    @BindView(R2.id.vg_recommendFollow)
    ViewGroup vg_recommendFollow;
    @BindView(R2.id.tv_choose_title_name)
    TextView tv_choose_title_name;
    @BindView(R2.id.rv_recommendFollows)
    RecyclerView rv_recommendFollows;
    private RecommendFollowAdapter recommendFollowAdapter;

    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tipBar)
    View tipBar;
    @BindView(R2.id.tvBack)
    TextView mTvBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;

    /**
     * This list is shared with updateAdapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<Update> updates;
    private UpdateAdapter updateAdapter;
    private static final int FIRST_PAGE = 1;
    /**
     * The last page of updates loaded with data; 0 means none has been loaded, and load-more asks
     * for currentPage + 1.
     */
    private int currentPage = 0;


    /**
     * Started and cleared when request 1001 returns RESULT_OK.
     */
    private Intent pendingIntent;

    /**
     * Always asks for the first page of followed users, because only the question of whether the
     * list is empty matters here; refresh is passed on unchanged to loadList.
     */
    private void loadFollowStatus(boolean refresh) {
        OkGo.<BaseBean<FocusMsg>>get(ApiUrls.FOCUS_MSG_LIST)
                .params("page",FIRST_PAGE)
                .params("uid",UserUtils.getUid())
                .params("app",VipOpenHelper.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(this)
                .execute(new SimpleCallback<BaseBean<FocusMsg>>(FindUpdateGeneralActivity.this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                        super.onSimpleSuccess(response);
                        /**
                         * 判断是否有关注
                         */
                        if(response.body().getExtraData().getInfo().size() > 0) {
                            vg_recommendFollow.setVisibility(View.GONE);
                            if(mList != null) {
                                mList.setVisibility(View.VISIBLE);
                            }
                            if(tipBar != null) {
                                tipBar.setVisibility(View.GONE);
                            }
                            // With refresh true this reloads page 1; otherwise it fetches the page
                            // after currentPage.
                            loadList(refresh);
                        } else {
                            if(tipBar != null) {
                                tipBar.setVisibility(View.VISIBLE);
                            }
                            if(mList != null) {
                                mList.setVisibility(View.GONE);
                            }
                            vg_recommendFollow.setVisibility(View.VISIBLE);
                            // The recommendations replace the update list, so no update paging
                            // happens on this branch.
                            loadRecommendUsers();
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<FocusMsg>> response) {
                        super.onSimpleError(response);
                        // The flag is true only when no update rows are shown, such as when the
                        // very first load fails.
                        mLayout.noWebDataDelay(updateAdapter.getCount() == 0);
                    }
                });
    }

    private void loadRecommendUsers() {
        // Load-more is marked exhausted before the request, because the recommendation list is
        // fetched in a single call.
        mLayout.noMoreDataDelay(true, true);
        OkGo.<BaseBean<List<ProfileBean>>>get(ApiUrls.RECOMMEND_USER_LIST)
                .tag(this)
                .params("app",VipOpenHelper.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(new SimpleCallback<BaseBean<List<ProfileBean>>>(FindUpdateGeneralActivity.this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<ProfileBean>>> response) {
                        super.onSimpleSuccess(response);
                        // Replaces all the profiles and redraws the whole list.
                        recommendFollowAdapter.setProfiles(response.body().getExtraData());
                        recommendFollowAdapter.notifyDataSetChanged();

                    }
                });
    }

    private void initData() {
        loadFollowStatus(true);
    }

    private void initListener() {

        mTvBack.setOnClickListener(new View.OnClickListener() {
            // Each listener has its own debouncer, so a tap on back does not block a tap on the
            // error tip.
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)) {
                    finishPost();
                }
            }
        });

        // Both gestures go through the follow check first, so a user who has just unfollowed
        // everyone is switched to the recommendations instead of paging on.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFollowStatus(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadFollowStatus(false);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if(debouncer.isValidClick(v)) {
                    loadFollowStatus(true);
                }
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);

        // The list and adapter are created before any request is made, because the callbacks read
        // updateAdapter.getCount().
        updates = new ArrayList<>();
        updateAdapter = new UpdateAdapter(this,updates);
        updateAdapter.setFollowVisible(false);
        updateAdapter.setMoreVisible(false);
        updateAdapter.setMoreOperateEnabled(true);
        updateAdapter.setImagesEnabled(true);
        mList.setAdapter(updateAdapter);

        mLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        // The empty-state text is the empty_3 format filled with the recommend-user string.
        mLayout.setLoad_nodata(getString(R.string.empty_3,getString(R.string.find_recommend_user)));

        mTvTitle.setText(R.string.find_my_follow);
        //推荐关注列表
        tv_choose_title_name.setText(R.string.find_recommend_follow);
        rv_recommendFollows.setLayoutManager(new LinearLayoutManager(this));

        rv_recommendFollows.addItemDecoration(new BorderDecoration(0, 0, 0, 1, new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))));

        // The first listener opens the user's profile page when the row is tapped; the second
        // follows the user when the follow button is tapped.
        rv_recommendFollows.setAdapter(recommendFollowAdapter = new RecommendFollowAdapter(new OnItemPositionClickListener<ProfileBean>() {
            @Override
            public void onItemClick(ProfileBean bean, int position) {
                //点击整个条目
                Intent intent = new Intent(FindUpdateGeneralActivity.this,UserHpActivity.class);
                // The profile screen receives the user through the extra "uid".
                intent.putExtra("uid",bean.getUid());
                startActivity(intent);
            }

        }, new OnItemPositionClickListener<ProfileBean>() {
            @Override
            public void onItemClick(final ProfileBean bean, final int position) {
                //点击关注按钮的时候
                UnivRequests.followItem(FindUpdateGeneralActivity.this, bean.getUid(), new OnSuccessAction() {
                    @Override
                    public void action() {
                        // Only after the follow request succeeds is gz set to "1", and only that
                        // row is redrawn.
                        bean.setGz("1");
                        recommendFollowAdapter.notifyItemChanged(position);
                    }
                });
            }

        }));

    }

    private void loadList(boolean refresh) {
        // For example, with currentPage 2, load-more requests page 3 and refresh requests page 1.
        FindHttpApi.getUpdateRecommendListByUser(this, UserUtils.getUid(), refresh ? 1 : currentPage + 1, new SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                FindUpdateRecommendListHttpBean extraData = response.body().getExtraData();
                List<Update> list = extraData.getInfo();
                // A missing info list is treated as empty, so the size checks below never see
                // null.
                if (list == null) {
                    list = Collections.emptyList();
                }
                // A refresh that returns nothing clears the shown updates and resets paging to 0.
                if (refresh && list.isEmpty()) {
                    updates.clear();
                    currentPage = 0;
                }
                if (list.size() > 0) {
                    // The page advances only when data arrived; an empty load-more leaves
                    // currentPage unchanged, so a retry asks for the same page.
                    currentPage = refresh ? 1 : currentPage + 1;
                    if (refresh) {
                        updates.clear();
                        updates.addAll(list);
                    } else {
                        updates.addAll(list);
                    }
                }
                updateAdapter.notifyDataSetChanged();
                // The first flag marks the end of paging when this page was empty, and the second
                // flag is true when nothing at all is shown.
                mLayout.noMoreDataDelay(list.size() == 0, updateAdapter.getCount() == 0);
            }

            @Override
            public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleError(response);
                mLayout.noWebDataDelay(updateAdapter.getCount() == 0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResID() {
        // Both the update list and the recommendation views come from this one layout, and their
        // visibility is switched by loadFollowStatus.
        return R.layout.activity_find_update;
    }

    @Override
    public void myInit() {
        // initView must run first, because the listeners and the first load use the views and
        // adapters that it creates.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("FindUpdateGeneralActivity","resultCode:"+resultCode + ",requestCode"+requestCode);
        // Results other than RESULT_OK return early, before super.onActivityResult is reached.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001: {
                if (pendingIntent != null) {
                    startActivity(pendingIntent);
                    pendingIntent = null;
                }
            }
            break;
            case 2005: {
                if (data != null) {
                    // A missing "position" extra yields -1, and the list is then left unchanged.
                    int position = data.getIntExtra("position", -1);
                    Update update = (Update) data.getExtras().getSerializable("update");
                    if (position != -1) {
                        // The position must lie inside updates, because set on an index outside
                        // the list throws.
                        updates.set(position, update);
                        updateAdapter.notifyDataSetChanged();
                    }
                }
                break;
            }

            default:
                break;
        }
        // Only RESULT_OK results reach this call, after the update or the deferred intent has been
        // handled.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
