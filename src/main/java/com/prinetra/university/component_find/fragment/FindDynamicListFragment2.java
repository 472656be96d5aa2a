/*
 * Shows one user's feed posts in a refreshable list and keeps that list in step with events from
 * the rest of the app. The list is either a given author's posts (TYPE_POSTS) or, for any other
 * type, the presenter's own-dynamics list. createArguments packs the settings that initViews reads
 * back, and initViews also wires the adapter's click handlers. initFragmentData, the refresh
 * layout and several EventBus subscribers call loadDynamics; the presenter answers through
 * onLoadDynamics, which fills the adapter, picks an empty state and posts a FindRefreshLoadEvent.
 * When the publish screen returns, onActivityResult shows reward dialogs, and PublishCallback
 * chains a member-info request into a share dialog.
 */
package com.prinetra.university.component_find.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.binding.FindFragmentDynamicListBinding;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mvp.view.FindDynamicView;
import com.prinetra.university.common_work.ui.presenter.FindDynamicPresenter;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.web.WebRawBrowserActivity;
import com.prinetra.university.component_find.adapter.FindDynamicAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindDelDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicTypeEvent;
import com.prinetra.university.component_find.bean.eventbus.FindPersonCenterRefreshEvent;
import com.prinetra.university.component_find.bean.eventbus.FindRefreshLoadEvent;
import com.prinetra.university.component_find.bean.eventbus.FindToTopActionEvent;
import com.prinetra.university.component_find.bean.eventbus.FindTopicDetailToTopEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDynamicEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateUserEvent;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.component_find.update.FindCreateInformActivity;
import com.prinetra.university.component_find.update.FindDynamicDetailActivity;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.component_find.update.FindTopicDetailActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindDynamicListFragment2 extends BaseFragmentWithDrawHook<FindDynamicView, FindDynamicPresenter> implements FindDynamicView {

    /**
     * Default value of dynamicType when the argument is missing; it is also compared with
     * FindToTopActionEvent.getCurPage to decide which tab scrolls to the top.
     */
    public static final int TYPE_POSTS = 21;

    /**
     * Selects the liked-posts empty state; for loading, it behaves like any other type that is not
     * TYPE_POSTS.
     */
    public static final int TYPE_LIKES = 22;

    private FindFragmentDynamicListBinding binding;
    /**
     * Filters rapid repeated taps on the publish entry, so a double tap cannot start the publish
     * screen twice.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * Read once in initViews; it decides which presenter call loadDynamics makes, which empty
     * state is shown and which tab tag FindRefreshLoadEvent carries.
     */
    private int dynamicType;
    /**
     * Compared with UserUtils.getUid in onLoadDynamics to tell the current user's own page from
     * someone else's.
     */
    private String authorUid;
    /**
     * Starts from the "type" argument and is replaced by FindDynamicTypeEvent; it is passed to
     * every presenter load, and the value 2 blocks the publish-refresh insertion in the
     * FindDynamicListRefreshForPublishEvent handler.
     */
    private int dynamicFilter = 0;
    /**
     * Package-private so PublishCallback can read it; it chooses the adapter source code ("4"
     * rather than "2") and the share and dynamics types set before sharing.
     */
    boolean fromPersonalCenter;

    /**
     * Builds the arguments bundle whose keys initViews reads back. The int values are autoboxed to
     * Integer, so getInt in initViews still finds them.
     */
    public static Bundle createArguments(int dynamicType, String authorUid, int type, boolean fromPersonalCenter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dynamicType", dynamicType); // 21 自己的 22 自己点赞的
        bundle.putSerializable("author_uid", authorUid);
        bundle.putSerializable("type", type);
        bundle.putSerializable("", fromPersonalCenter);
        return bundle;
    }

    @Override
    protected FindDynamicPresenter initPresenter() {
        return new FindDynamicPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_dynamic_list;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // TYPE_POSTS is used only when the key is absent; getArguments must not be null, so the
        // fragment has to be created with a bundle like the one createArguments returns.
        dynamicType = getArguments().getInt("dynamicType", TYPE_POSTS); // 21 自己的 22 自己点赞的
        authorUid = getArguments().getString("author_uid");
        dynamicFilter = getArguments().getInt("type");
        fromPersonalCenter = getArguments().getBoolean("");

        // This check only shows a toast; setup carries on either way.
        if (dynamicType <= 0 || TextUtils.isEmpty(authorUid)) {
            com.blankj.utilcode.util.ToastUtils.showShort("");
        }

        // setupAdapter attaches a FindDynamicAdapter to the RecyclerView; the cast on the next
        // line and every later adapter cast depend on that.
        FindDynamicAdapter.setupAdapter(binding.recyclerView, "SOURCE_USER_CENTER_PAGE", 123, fromPersonalCenter ? "4" : "2");
        ((FindDynamicAdapter) binding.recyclerView.getAdapter()).setListener(new FindDynamicAdapter.DynamicClickListener() {
            // Author taps do nothing in this list.
            @Override
            public void onUserClick(FindDynamicBean dynamicBean) {

            }

            @Override
            public void onShareClick(FindDynamicBean dynamicBean) {
                // Sharing opens the same detail screen as an item tap and passes "clock_in" as the
                // type for clock-in posts.
                Intent intent = new Intent(getActivity(), FindDynamicDetailActivity.class);
                intent.putExtra("dynamic_id", dynamicBean.getId());
                intent.putExtra("type", dynamicBean.isClockIn() ? "clock_in" : "");
                startActivity(intent);
            }

            @Override
            public void onItemClick(FindDynamicBean dynamicBean) {
                Intent intent = new Intent(getActivity(), FindDynamicDetailActivity.class);
                intent.putExtra("dynamic_id", dynamicBean.getId());
                intent.putExtra("type", dynamicBean.isClockIn() ? "clock_in" : "");
                startActivity(intent);
            }

            @Override
            public void onTopicClick(String topicId) {
                Intent intent = new Intent(getActivity(), FindTopicDetailActivity.class);
                intent.putExtra("topic_id", topicId);
                startActivity(intent);
            }

            @Override
            public void onLinkClick(String link) {
                WebRawBrowserActivity.goHere(getActivity(), link, FindLinkView.getPlatformName(link), true);
            }

            @Override
            public void onCommentClick(FindDynamicBean bean) {
                // A post counts as clock-in when clockin_id is non-empty and not "0", and then
                // report type "6" is used; otherwise "3" is used, so clockin_id "0" gives "3".
                // getClockin_id must not return null. The result comes back in onActivityResult
                // under request code 7021.
                Intent intent = FindCreateInformActivity.createIntent(new Intent(mActivity, FindCreateInformActivity.class), !bean.getClockin_id().isEmpty() && !bean.getClockin_id().equals("0") ? "6" : "3", bean.getUid(), bean.getNickname(), bean.getTitle(), bean.getId());

                startActivityForResult(intent, 7021);
            }
        });

        // Both gestures start disabled in this fragment, so loads come from initFragmentData, the
        // event handlers and autoRefresh.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initFragmentData() {
        // The first load is a refresh, so it replaces any adapter content.
        loadDynamics(true);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDynamics(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDynamics(false);
            }
        });

        binding.dynamicTextView.setOnClickListener(v -> {
            // Analytics tracking below runs for every click, including clicks the debouncer
            // rejects.
            if (clickGuard.isValidClick(v)) {
                Intent intent = new Intent(getActivity(), FindPublish2Activity.class);
                intent.putExtra("FIND_PUBLISH_SOURCE", 4);
                // Starting the publish screen is queued behind a LoginCheck condition in
                // SingleCall; the result returns to onActivityResult with request code 7020.
                SingleCall.getDefault()
                        .addCallbackFirst(() -> startActivityForResult(intent, 7020))
                        .appendCondition(new LoginCheck(getActivity()))
                        .proceed();

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void setDataBinding(View contentViewByBinding) {
        // Every other method uses binding, so it has to be assigned before them.
        binding = (FindFragmentDynamicListBinding) getContentViewByBinding(contentViewByBinding);
    }

    /**
     * For TYPE_POSTS it asks for authorUid's list; inside this branch the ternary always yields 2.
     * Other types call loadMyDynamics with only the filter, so authorUid is ignored.
     * isRefresh=true replaces the rows and false appends them, as onLoadDynamics passes it to
     * setData.
     */
    private void loadDynamics(boolean isRefresh) {
        if (dynamicType == TYPE_POSTS) {
            presenter.loadDynamicList(getActivity(), "", TYPE_POSTS == dynamicType ? 2 : 1, authorUid, 2, dynamicFilter, "", isRefresh);
        } else {
            presenter.loadMyDynamics(getActivity(), dynamicFilter, isRefresh);
        }
    }

    /**
     * Same branching as loadDynamics, but for TYPE_POSTS it hands the freshly published bean to
     * addDynamicToList; other types just reload.
     */
    private void loadDynamicsWithBean(boolean isRefresh, FindDynamicBean bean) {
        if (dynamicType == TYPE_POSTS) {
            presenter.addDynamicToList(getActivity(), "", TYPE_POSTS == dynamicType ? 2 : 1, authorUid, 2, dynamicFilter, "", isRefresh, bean);
        } else {
            presenter.loadMyDynamics(getActivity(), dynamicFilter, isRefresh);
        }
    }

    @Override
    public void onLoadDynamics(List<FindDynamicBean> dynamicList, boolean isRefresh) {
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();

        if (adapter != null) {
            adapter.setData(dynamicList, isRefresh);
        }

        // Jumps to the top only when a refresh brought rows; an empty refresh or an appended page
        // leaves the scroll position alone.
        if (isRefresh && !dynamicList.isEmpty()) {
            binding.recyclerView.scrollToPosition(0);
        }

        // The first flag marks the end of data when this page came back empty; the second reports
        // whether the whole list is now empty.
        binding.refreshLayout.noMoreDataDelay(dynamicList.isEmpty(), adapter.getItemCount() == 0);
        // The empty state appears only when a refresh leaves the adapter empty. For example, a
        // refresh returning 0 rows shows it, but a load-more returning 0 rows after 20 keeps the
        // 20 rows visible and only marks no more data.
        if (!isRefresh || adapter.getItemCount() != 0) {
            binding.constraintLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

        } else {
            binding.constraintLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // On another user's page only TYPE_POSTS changes the image and text, and the publish
            // entry is hidden. On the user's own page, liked posts get the like prompt, and own
            // posts ask the presenter whether publishing is allowed.
            if (!authorUid.equals(UserUtils.getUid())) {
                if (dynamicType == TYPE_POSTS) {
                    binding.imageView.setImageResource(R.drawable.find_default_dynamic);
                    binding.textView.setText("这位同学很懒，什么也没留下");
                    binding.dynamicTextView.setVisibility(View.GONE);
                }
            } else if (dynamicType == TYPE_LIKES) {
                binding.imageView.setImageResource(R.drawable.find_default_like);
                binding.textView.setText("点赞，是优秀的品德");
                binding.dynamicTextView.setVisibility(View.GONE);

            } else {
                // The answer arrives asynchronously, so the callback reasserts the empty-state
                // visibility itself. true shows the start prompt with the publish entry, and false
                // shows a no-posts text without it.
                presenter.loadDynamicPermission(getActivity(), new CallBackAction() {
                    @Override
                    public void action(Object data) {
                        if((Boolean)data){
                            binding.textView.setText("你好，在这里开启备考之旅");
                            binding.dynamicTextView.setVisibility(View.VISIBLE);
                        }else{
                            binding.textView.setText("暂无相关动态");
                            binding.dynamicTextView.setVisibility(View.GONE);
                        }
                        binding.imageView.setImageResource(R.drawable.find_default_dynamic);
                        binding.constraintLayout.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                });

            }
        }
        // Tells listeners which tab finished (first for TYPE_POSTS, second otherwise) and whether
        // the page and the whole list are empty.
        EventBus.getDefault().post(new FindRefreshLoadEvent(dynamicType == TYPE_POSTS ? "FROM_FIRST_TAB" : "FROM_SECOND_TAB", dynamicList.isEmpty(), adapter.getItemCount() == 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 7020 is the publish screen started from dynamicTextView.
        if (requestCode == 7020) {
            if (data != null) {
                // When the checking flag is set, only a reward dialog is shown, and no post bean
                // or upload result is read.
                if (data.getBooleanExtra("FIND_PUBLISH_CHECKING", false)) {
                    FindExperienceBean findExperienceBean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                    if (null != findExperienceBean) {
                        // "1" shows the level-up dialog. Otherwise the points string is parsed as
                        // an int: "5" gives dialog type 9 with "5", and "0" gives type 8 with no
                        // points. A non-numeric string makes parseInt throw NumberFormatException.
                        boolean isUpLeve = findExperienceBean.getIs_up_experience_level().equals("1");
                        if (isUpLeve) {
                            //显示升级框
                            FindDialogs.showExperienceLevelDialog(getActivity(), findExperienceBean.getUp_experience_level_name());
                        } else {
                            String experiencePoints = findExperienceBean.getAdd_experience_num();
                            if (Integer.parseInt(experiencePoints) > 0) {
                                FindDialogs.showOperateSuccessDialog(getActivity(), 9, experiencePoints, true, true, false, null);
                            } else {
                                FindDialogs.showOperateSuccessDialog(getActivity(), 8, "", true, true, false, null);
                            }
                        }
                    }
                } else {
                    FindDynamicBean newDynamic = (FindDynamicBean) data.getSerializableExtra("FIND_PUBLISH_DYNAMIC");
                    // A missing post is replaced by an empty bean, so PublishCallback always has
                    // an object to fill in.
                    if (newDynamic == null) newDynamic = new FindDynamicBean();
                    FindExperienceBean findExperienceBean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                    String uploadResultJson = data.getStringExtra("FIND_PUBLISH_UPLOAD_RESULT");
                    List<UploadResultBean> uploadResults = null;
                    // Upload results arrive as a JSON string and are parsed with a Gson TypeToken
                    // into a typed list; a missing or empty string leaves the list null, which
                    // PublishInfoCallback treats as no images.
                    if (!TextUtils.isEmpty(uploadResultJson)) {
                        Gson gson = new Gson();
                        uploadResults = gson.fromJson(uploadResultJson, new TypeToken<List<UploadResultBean>>() {
                        }.getType());
                    }
                    // Without an experience bean no dialog appears. On the level-up path
                    // PublishCallback is not attached, so the share flow only starts from the
                    // success dialog of type 5 (points above zero) or type 4.
                    if (null != findExperienceBean) {
                        boolean isUpLeve = findExperienceBean.getIs_up_experience_level().equals("1");
                        if (isUpLeve) {
                            //显示升级框
                            FindDialogs.showExperienceLevelDialog(getActivity(), findExperienceBean.getUp_experience_level_name());
                        } else {
                            String experiencePoints = findExperienceBean.getAdd_experience_num();
                            int type;
                            if (Integer.parseInt(experiencePoints) > 0) {
                                type = 5;
                            } else {
                                type = 4;
                            }
                            FindDialogs.showOperateSuccessDialog(getActivity(), type, experiencePoints, true, true, false, new PublishCallback(this, newDynamic, findExperienceBean, uploadResults));
                        }
                    }
                }
            }
        } else if (requestCode == 7021) {
            // 7021 is the report screen from onCommentClick; the adapter's open popup is closed
            // and a success dialog with the 1500L argument is shown.
            FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
            adapter.dismissPopup();
            FindDialogs.showWarmingDialog(mActivity, "", com.prinetra.university.component_find.R.drawable.find_toast_icon_success, 1500L, false, false, true, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindPersonCenterRefreshEvent event){
        // isFirstLoad chooses between reloading from the start and appending the next page.
        loadDynamics(event.isFirstLoad());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindTopicDetailToTopEvent event) {
        binding.recyclerView.scrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindToTopActionEvent event) {
        // Only the tab whose type matches the event's page scrolls to the top.
        if (event.getCurPage() == dynamicType) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDelDynamicEvent event) {
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            // The row is removed by id, and the list reloads from the first page when the adapter
            // invokes the callback.
            adapter.removeById(event.getDynamicsId(), new CallBackAction() {
                @Override
                public void action(Object data) {
                    loadDynamics(true);
                }
            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicTypeEvent event) {
        // A filter change replaces the stored filter and reloads from the first page, so later
        // loads use it too.
        dynamicFilter = event.getType();
        loadDynamics(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateDynamicEvent event) {
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            // Patches the matching row in place without a network reload.
            adapter.updateDetail(event.getDynamicDetailBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateUserEvent event) {
        FindDynamicAdapter adapter = (FindDynamicAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.updateMember(event.getInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicListRefreshForPublishEvent event) {
        // Only the TYPE_POSTS list reacts, and only to publishes from the user-center source while
        // the filter is not 2. With a bean, member info is fetched first so the bean carries the
        // current experience level before loadDynamicsWithBean inserts it; without a bean the
        // layout auto-refreshes. The scroll to the top runs immediately, before the request
        // returns.
        if (dynamicType == TYPE_POSTS && event.getSource().equals("SOURCE_USER_CENTER_PAGE") && dynamicFilter != 2) {
            if (event.getFindDynamicBean() != null) {
                ApiRequests.getMemberInfo(getActivity(),
                        new SimpleCallback<BaseBean<FindMemberInfo>>(getActivity()) {
                            @Override
                            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                                //重新调整数据诶
                                FindDynamicBean dynamicBean = event.getFindDynamicBean();
                                dynamicBean.setExperience_level(response.body().getExtraData().getExperience_level());
                                dynamicBean.setExperience_level_name(response.body().getExtraData().getExperience_level_name());
                                FindDynamicListFragment2.this.loadDynamicsWithBean(true, dynamicBean);
                            }
                        });
            }else{
                binding.refreshLayout.autoRefresh();
            }
            binding.recyclerView.scrollToPosition(0);
        }

    }

    @Override
    protected boolean haveBus() {
        return true;
    }


    /**
     * Static nested listener that holds the fragment and the publish data explicitly. onAction
     * runs from the success dialog, requests member info, and PublishInfoCallback then completes
     * the bean and opens the share dialog.
     */
    static class PublishCallback implements DialogOperateSuccess.OnActionListener {
        final FindDynamicListFragment2 fragment;
        final FindDynamicBean dynamicBean;
        final FindExperienceBean experienceBean;
        final List<UploadResultBean> uploadResults;

        PublishCallback(FindDynamicListFragment2 fragment, FindDynamicBean dynamicBean, FindExperienceBean experienceBean, List<UploadResultBean> uploadResults) {
            this.fragment = fragment;
            this.dynamicBean = dynamicBean;
            this.experienceBean = experienceBean;
            this.uploadResults = uploadResults;
        }

        @Override
        public void onAction() {
            ApiRequests.getMemberInfo(fragment.getActivity(), new PublishInfoCallback(this, fragment.getActivity()));
        }

        static class PublishInfoCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {

            final PublishCallback parent;

            PublishInfoCallback(PublishCallback parent, Context context) {
                super(context);
                this.parent = parent;
            }

            /**
             * Copies author fields from the member info onto the published bean and takes its id
             * from the experience bean. The title is read first and written back last. Each upload
             * result becomes an ImgListBean with its fid and url; with no results the image list
             * is set to an empty list rather than null.
             */
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                String title = parent.dynamicBean.getTitle();
                FindMemberInfo memberInfo = response.body().getExtraData();
                parent.dynamicBean.setHead(memberInfo.getHead());
                parent.dynamicBean.setNickname(memberInfo.getNickname());
                parent.dynamicBean.setRole(memberInfo.getRole());
                parent.dynamicBean.setId(parent.experienceBean.getId());
                parent.dynamicBean.setExperience_level(memberInfo.getExperience_level());
                parent.dynamicBean.setExperience_level_name(memberInfo.getExperience_level_name());
                parent.dynamicBean.setTitle(title);
                if (parent.uploadResults != null && parent.uploadResults.size() > 0) {
                    List<ImgListBean> list = new ArrayList<>();
                    for (UploadResultBean uploadResult : parent.uploadResults) {
                        ImgListBean bean = new ImgListBean();
                        bean.setImg_fid(uploadResult.getFid());
                        bean.setImg_url(uploadResult.getFurl());
                        list.add(bean);
                    }
                    parent.dynamicBean.setImg_list(list);
                } else {
                    parent.dynamicBean.setImg_list(new ArrayList<>());
                }

                // The share dialog's click sets dynamics_type "2" and share_type "4" when
                // fromPersonalCenter is true, "1" and "2" otherwise, then hands the bean to
                // FindShareManager with pending type 113.
                FindDialogs.showShareDialog(parent.fragment.getActivity(), false, parent.dynamicBean, memberInfo, v -> {
                    parent.dynamicBean.setDynamics_type(parent.fragment.fromPersonalCenter ? "2" : "1");
                    parent.dynamicBean.setShare_type(parent.fragment.fromPersonalCenter ? "4" : "2");
                    FindShareManager.getInstance().setDynamicBean(parent.dynamicBean).setPendingType(113);
                });
            }
        }
    }
}
