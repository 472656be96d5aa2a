/*
 * Shows one tab of posts under a single topic, with loading driven by the topic detail page
 * instead of by its own gestures. createArguments supplies dynamicType and topicId. loadData sends
 * the topic id and tab to FindDynamicPresenter, and onLoadDynamics fills FindDynamicAdapter,
 * toggles the empty view and posts FindRefreshLoadEvent so the host can update its own refresh
 * state. Pull-to-refresh and load-more are turned off in initViews, so loads come from the
 * topic-refresh, publish and delete subscribers. Scroll callbacks post publish-button and
 * back-to-top events tagged with dynamicType, and further subscribers patch rows after edits made
 * on other screens.
 */
package com.prinetra.university.component_find.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.binding.FindFragmentDynamicListBinding;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.mvp.view.FindDynamicView;
import com.prinetra.university.common_work.ui.presenter.FindDynamicPresenter;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_find.adapter.FindDynamicAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindDelDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.bean.eventbus.FindPublishBtnVisible;
import com.prinetra.university.component_find.bean.eventbus.FindRefreshLoadEvent;
import com.prinetra.university.component_find.bean.eventbus.FindToTopActionEvent;
import com.prinetra.university.component_find.bean.eventbus.FindToTopShowEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicDetailRefreshEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicDetailToTopEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.component_find.update.FindCreateInformActivity;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.component_find.update.FindPersonCenterActivity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class FindTopicDynamicListFragment  extends BaseFragmentWithDrawHook<FindDynamicView, FindDynamicPresenter> implements FindDynamicView {
    /**
     * Tab ids 11 and 12 differ from FindDynamicListFragment's 1 and 2, so button events tagged
     * with dynamicType from the two kinds of list do not collide.
     */
    public static final int TYPE_FIRST_TAB = 11;
    public static final int TYPE_SECOND_TAB = 12;
    private FindFragmentDynamicListBinding binding;
    private int dynamicType;
    /**
     * The topic the list is scoped to. It is sent as the first query argument in place of the
     * empty string the main feed sends.
     */
    private String topicId;

    /**
     * Last publish-button state this fragment posted. It turns false on the first non-idle scroll
     * state and true only when the delayed show runs.
     */
    private boolean publishBtnVisible = true;
    /**
     * Bound to the looper of the thread that constructs the fragment. It only carries the delayed
     * show of the publish button.
     */
    Handler handler = new Handler();
    /**
     * Both values are read back in initViews. A missing topicId reads as null and a missing type
     * as 11.
     */
    public static Bundle createArguments(int dynamicType,String topicId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamicType", dynamicType);
        bundle.putSerializable("topicId", topicId);
        return bundle;
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_dynamic_list;
    }

    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    /**
     * TYPE_FIRST_TAB (11) sends 2, so tab 12 sends 1. The topic id goes first, and isRefresh comes
     * back unchanged in onLoadDynamics.
     */
    private void loadData(boolean isRefresh) {
        presenter.loadDynamicList(getActivity(), topicId,dynamicType==TYPE_FIRST_TAB?2:1,"",1,1,"",isRefresh);
    }

    /**
     * Same query as loadData, plus the bean the presenter should place into the list; the publish
     * subscriber uses it.
     */
    private void loadDataForBean(boolean isRefresh,FindDynamicBean bean){
        presenter.addDynamicToList(getActivity(), topicId,dynamicType==TYPE_FIRST_TAB?2:1,"",1,1,"",isRefresh,bean);
    }
    @Override
    public void onLoadDynamics(List<FindDynamicBean> data, boolean isRefresh) {
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(data, isRefresh);
        }
        if (isRefresh && !data.isEmpty()) {
            binding.recyclerView.scrollToPosition(0);
        }
        binding.refreshLayout.noMoreDataDelay(data.isEmpty(), adapter.getItemCount() == 0);
        // The empty view appears only when a refresh leaves no items. An empty later page keeps
        // the existing rows visible.
        if (isRefresh && adapter.getItemCount() == 0) {
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.constraintLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The refresh/load state is handled by the hosting page, so report it there
        EventBus.getDefault().post(new FindRefreshLoadEvent(dynamicType == TYPE_FIRST_TAB?"FROM_FIRST_TAB":
                "FROM_SECOND_TAB",data.isEmpty(),adapter.getItemCount() == 0));
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // initViews disables both of these gestures, so loading here normally comes through the
        // event subscribers instead.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Hide the publish button while scrolling, show it again 250 ms after scrolling stops
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state hides the button once per gesture, and the flag blocks
                // repeated hide events.
                if(newState != RecyclerView.SCROLL_STATE_IDLE&&publishBtnVisible){
                    publishBtnVisible = false;
                    EventBus.getDefault().post(new FindPublishBtnVisible(false,dynamicType));
                }
                if(newState == RecyclerView.SCROLL_STATE_IDLE&&!publishBtnVisible){
                    // Clearing pending callbacks keeps at most one delayed show queued when
                    // several idle states arrive within 250 ms.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(()->{
                        EventBus.getDefault().post(new FindPublishBtnVisible(true, dynamicType));
                        publishBtnVisible = true;
                    },250);
                }
            }

            // Show the "to top" button once scrolled further than one screen height
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pixels scrolled from the top compared with the list's own height. With a list
                // 1200 px tall, 1300 posts show and 900 posts hide, while exactly 1200 posts
                // nothing. An event is posted on every scroll callback.
                int offset = recyclerView.computeVerticalScrollOffset();
                if (offset > recyclerView.getHeight()) {
                    EventBus.getDefault().post(new FindToTopShowEvent(true,dynamicType));
                }else if(offset<recyclerView.getHeight()){
                    EventBus.getDefault().post(new FindToTopShowEvent(false,dynamicType));
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing key falls back to 11, which is TYPE_FIRST_TAB.
        dynamicType = getArguments().getInt("dynamicType", 11);
        // Stays null if the arguments lack topicId, and is passed to the presenter as it is.
        topicId = getArguments().getString("topicId");
        // The source string "SOURCE_TOPIC_PAGE" is the same one the publish subscriber checks, so
        // only publishes from the topic page reach this list.
        FindDynamicAdapter.setupAdapter(binding.recyclerView,"SOURCE_TOPIC_PAGE",122,"2");
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        adapter.setListener(new FindDynamicAdapter.DynamicClickListener() {
            @Override
            public void onCommentClick(FindDynamicBean bean) {
                // Opens FindCreateInformActivity for a result with request code 7021, which
                // onActivityResult handles.
                Intent intent = new Intent(mActivity, FindCreateInformActivity.class);
                // Clock-in posts are reported with type "6", other posts with "3"
                String objectType = "3";
                // An empty id and "0" both mean no clock-in, so "0" gives type "3" and any other
                // non-empty id gives "6". getClockin_id must not return null here.
                if(!bean.getClockin_id().isEmpty()&&!bean.getClockin_id().equals("0")){
                    objectType = "6";
                }
                Intent intentInform = FindCreateInformActivity.createIntent(intent, objectType, bean.getUid(), bean.getNickname(), bean.getTitle(), bean.getId());
                startActivityForResult(intentInform, 7021);
            }

            @Override
            public void onLinkClick(String url) {
                // FindLinkView derives a platform name from the URL for the browser screen.
                WebRawBrowserActivity.goHere(getActivity(), url,  FindLinkView.getPlatformName(url), true);
            }

            @Override
            public void onTopicClick(String id) {
                Intent intent = new Intent(getActivity(), FindTopicDetailActivity.class);
                intent.putExtra("topic_id",id);
                startActivity(intent);
            }

            @Override
            public void onShareClick(FindDynamicBean data) {
                Intent intent = new Intent(getActivity(), FindDynamicDetailActivity.class);
                intent.putExtra("dynamic_id",data.getId());
                // Share and item clicks open the same detail screen, with type "clock_in" for
                // clock-in posts and an empty type otherwise.
                intent.putExtra("type",data.isClockIn()?"clock_in":"");
                startActivity(intent);
            }

            @Override
            public void onUserClick(FindDynamicBean data) {
                Intent intent = new Intent(getActivity(), FindPersonCenterActivity.class);
                startActivity(FindPersonCenterActivity.createIntent(intent,data.getUid()));
            }

            @Override
            public void onItemClick(FindDynamicBean data) {
                Intent intent = new Intent(getActivity(), FindDynamicDetailActivity.class);
                intent.putExtra("dynamic_id",data.getId());
                intent.putExtra("type",data.isClockIn()?"clock_in":"");
                startActivity(intent);
            }
        });
        // The hosting page owns refresh and load-more. This list's own gestures are turned off,
        // and it reports each result through FindRefreshLoadEvent instead.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected FindDynamicPresenter initPresenter() {
        return new FindDynamicPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed report returns here and leaves the adapter popup open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A completed report closes the adapter's popup and shows a success dialog for 1500
            // ms.
            case 7021:
                ((FindDynamicAdapter)binding.recyclerView.getAdapter()).dismissPopup();
                FindDialogs.showWarmingDialog(mActivity, "", com.prinetra.university.component_find.R.drawable.find_toast_icon_success, 1500L, false, false, true,null);
                break;
        }
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FindFragmentDynamicListBinding) getContentViewByBinding(contentView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicDetailToTopEvent event) {
        // Not filtered by dynamicType, so every registered topic tab scrolls to the top, unlike
        // the FindToTopActionEvent handler below.
        binding.recyclerView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicDetailRefreshEvent event) {
        // The host drives paging: isFirstLoad true reloads the first page and false asks for the
        // next one. It is not filtered by tab, so each registered tab loads.
        loadData(event.isFirstLoad());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDelDynamicEvent event){
        // The adapter drops the post with the event's id, and the callback it is given reloads the
        // first page.
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if(adapter!=null){
            adapter.removeById(event.getDynamicsId(), bean -> {
                loadData(true);
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindToTopActionEvent event) {
        // Only the tab whose dynamicType equals the event's page scrolls. Ids 11 and 12 keep this
        // from matching the main feed's tabs.
        if(event.getCurPage()==dynamicType) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicListRefreshForPublishEvent event){
        // Only the first topic tab reacts, and only to publishes tagged with the source string
        // given to setupAdapter.
        if(dynamicType==TYPE_FIRST_TAB&&event.getSource().equals("SOURCE_TOPIC_PAGE")){
            if (event.getFindDynamicBean() != null) {
                // The member's experience level and level name are copied onto the published bean
                // before it is added, so the new row shows them. Nothing is inserted unless this
                // request succeeds.
                ApiRequests.getMemberInfo(getActivity(), new SimpleCallback<BaseBean<FindMemberInfo>>(getActivity()) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                        FindDynamicBean findDynamicBean = event.getFindDynamicBean();
                        findDynamicBean.setExperience_level(response.body().getExtraData().getExperience_level());
                        findDynamicBean.setExperience_level_name(response.body().getExtraData().getExperience_level_name());
                        loadDataForBean(true, findDynamicBean);
                    }
                });
            }
            else {
                // With no bean, the first page is reloaded directly. This layout's refresh is
                // disabled, unlike the main feed, which goes through autoRefresh here.
                loadData(true);
            }
            // Runs at once, before the member-info request returns.
            binding.recyclerView.scrollToPosition(0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateDynamicEvent event) {
        // Post edits made on other screens are patched into the adapter's rows in place without a
        // reload.
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if(adapter!=null){
            adapter.updateDetail(event.getDynamicDetailBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateUserEvent event) {
        // User profile changes are applied by the adapter to the rows it already holds.
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if(adapter!=null){
            adapter.updateMember(event.getInfo());
        }

    }
}
