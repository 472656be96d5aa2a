/*
 * Shows the daily task list from `FindDailyTaskPresenter` and sends each task kind on its own
 * path. Check-in, other tasks and the post task leave for the main screen or the publish screen;
 * claiming a reward submits it, shows the points and reloads the list. The publish screen returns
 * on request code 7020. Its result shows experience or level dialogs, and after a normal publish
 * it can go on to fetch member info, complete the published dynamic and open the share dialog. The
 * chosen share is parked in `FindShareManager` under pending type 104, and `onResume` hands it on.
 * Two EventBus events reload the list, and back always returns `RESULT_OK`.
 */
package com.prinetra.university.component_find.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.FindDailyTaskBean;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.dialog.DialogWarming2;
import com.prinetra.university.common_work.holder.BlankHolder;
import com.prinetra.university.common_work.holder.TextHolder;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.DailyTaskAdapter;
import com.prinetra.university.component_find.bean.eventbus.FindDynamicListRefreshForPublishEvent;
import com.prinetra.university.component_find.bean.eventbus.FindUpdateDynamicEvent;
import com.prinetra.university.component_find.binding.FindDailyTaskBinding;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.presenter.FindDailyTaskPresenter;
import com.prinetra.university.component_find.view.DailyTaskView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FindDailyTaskActivity extends BaseMvpActivity<DailyTaskView, FindDailyTaskPresenter> implements DailyTaskView {
    /**
     * Drops rapid repeat taps on the back icon.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    private FindDailyTaskBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.find_daily_task;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (FindDailyTaskBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected boolean haveBus() {
        // Must be true because this class has two `@Subscribe` methods that need registration to
        // receive events.
        return true;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        DailyTaskAdapter.setUpList(binding.recyclerView, new DailyTaskAdapter.DailyTaskClickListener() {
            @Override
            public void onCheckInTaskClick(FindDailyTaskBean bean) {
                // The presenter's result is cast to `String` and carried in a `TextHolder` posted
                // after returning to the main screen.
                presenter.checkJoinedClockIn(getThisActivity(), joined -> {
                    String text = (String) joined;
                    AppManager.getInstance().backToMain();
                    TextHolder holder = new TextHolder(text);
                    org.greenrobot.eventbus.EventBus.getDefault().post(holder);
                });
            }

            @Override
            public void onPostTaskClick(FindDailyTaskBean bean) {
                // The answer arrives in `havePermission`, which opens the publish screen or shows
                // a toast.
                presenter.checkDynamicsPermission(activity);
            }

            @Override
            public void onOtherTaskClick(FindDailyTaskBean bean) {
                AppManager.getInstance().backToMain();
                org.greenrobot.eventbus.EventBus.getDefault().post(new BlankHolder());
            }

            @Override
            public void onClaimReward(FindDailyTaskBean bean) {
                // The task's type is sent to the presenter. On success a dialog shows the task's
                // points and cannot be dismissed by touching outside; `initData` then reloads so
                // the claimed state shows.
                String type = bean.getTask_type();
                presenter.submitClockIn(getThisActivity(), type, data -> {
                    String rewardPoint = bean.getPoints_num();
                    DialogWarming2 dialog = new DialogWarming2(getThisActivity(),
                            String.format("", rewardPoint),
                            R.drawable.find_toast_icon_success);
                    new com.lxj.xpopup.XPopup.Builder(getThisActivity())
                            .dismissOnTouchOutside(false)
                            .hasShadowBg(false)
                            .asCustom(dialog)
                            .show();
                    initData();
                });
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initListener() {
        binding.icon.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                onBackPressed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return from the publish screen, started with 7020 in
        // `havePermission`, and only when result data is present.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode != 7020) {
            return;
        }
        if (data == null)
            return;
        // When the extra is true the list is reloaded and only an experience dialog follows. A
        // level-up flag of "1" shows the new level's name; otherwise mode 9 shows the added count
        // when it is above zero, and mode 8 shows no count. No share flow follows in this branch.
        boolean isChecking = data.getBooleanExtra("FIND_PUBLISH_CHECKING", false);
        if (isChecking) {
            initData();
            FindExperienceBean experience = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
            if (experience != null) {
                if (experience.getIs_up_experience_level().equals("1")) {
                    FindDialogs.showExperienceLevelDialog(activity,
                            experience.getUp_experience_level_name());
                } else {
                    String experienceNum = experience.getAdd_experience_num();
                    if (Integer.parseInt(experienceNum) > 0) {
                        FindDialogs.showOperateSuccessDialog(activity,
                                9, experienceNum, true, true, false,
                                null);
                    } else {
                        FindDialogs.showOperateSuccessDialog(activity,
                                8, "", true, true, false,
                                null);
                    }
                }
            }
        } else {
            // A missing dynamic is replaced by an empty bean so the share flow below always has
            // one to fill.
            FindDynamicBean bean = (FindDynamicBean) data.getSerializableExtra("FIND_PUBLISH_DYNAMIC");
            if (bean == null) {
                bean = new FindDynamicBean();
            }
            FindExperienceBean experience = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
            // Upload results come back as JSON and are parsed with a `TypeToken` into
            // `UploadResultBean` objects; an absent or empty string leaves the list null.
            String uploadStr = data.getStringExtra("FIND_PUBLISH_UPLOAD_RESULT");
            List<UploadResultBean> uploadResults = null;
            if (!TextUtils.isEmpty(uploadStr)) {
                uploadResults = new Gson().fromJson(uploadStr, new TypeToken<List<UploadResultBean>>() {
                }.getType());
            }
            if (experience != null) {
                if (experience.getIs_up_experience_level().equals("1")) {
                    FindDialogs.showExperienceLevelDialog(activity,
                            experience.getUp_experience_level_name());
                } else {
                    String experienceNum = experience.getAdd_experience_num();
                    int mode;
                    // Mode 5 when experience was added and 4 otherwise; either dialog's action
                    // starts `PublishSuccessCallback`.
                    if (Integer.parseInt(experienceNum) > 0) {
                        mode = 5;
                    } else {
                        mode = 4;
                    }
                    FindDialogs.showOperateSuccessDialog(activity,
                            mode, experienceNum, true, true, false,
                            new PublishSuccessCallback(this, bean, experience, uploadResults));
                }
            }
        }
    }

    /**
     * Holds the published bean, experience and upload results until the success dialog's action
     * fires, then fetches member info to finish the bean for sharing.
     */
    class PublishSuccessCallback implements DialogOperateSuccess.OnActionListener {
        final FindDailyTaskActivity owner;
        final FindDynamicBean bean;
        final FindExperienceBean experience;
        final List uploadResults;


        PublishSuccessCallback(FindDailyTaskActivity owner, FindDynamicBean bean, FindExperienceBean experience, List uploadResults) {
            this.owner = owner;
            this.bean = bean;
            this.experience = experience;
            this.uploadResults = uploadResults;
        }

        @Override
        public void onAction() {
            ApiRequests.getMemberInfo(owner.activity, new MemberInfoCallback(this, owner.activity));
        }


        /**
         * Fills the held bean from the member-info response, then opens the share dialog.
         */
        class MemberInfoCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
            final PublishSuccessCallback parent;

            MemberInfoCallback(PublishSuccessCallback parent, Context activity) {
                super(activity);
                this.parent = parent;
            }

            @Override
            public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                // The title is read before the member fields are copied and written back after, so
                // the bean leaves with the same title it came with.
                String title = parent.bean.getTitle();

                FindMemberInfo member = response.body().getExtraData();
                parent.bean.setHead(member.getHead());
                parent.bean.setNickname(member.getNickname());
                parent.bean.setRole(member.getRole());
                // The dynamic's id is taken from the experience bean returned by the publish
                // screen, not from member info.
                parent.bean.setId(parent.experience.getId());
                parent.bean.setExperience_level(member.getExperience_level());
                parent.bean.setExperience_level_name(member.getExperience_level_name());
                parent.bean.setTitle(title);

                // Each upload result becomes an image entry with its fid and furl; with no results
                // an empty list is set, so the image list is never null.
                if (parent.uploadResults != null && parent.uploadResults.size() > 0) {
                    List<ImgListBean> imgList = new ArrayList<>();
                    for (UploadResultBean resultBean : (List<UploadResultBean>) parent.uploadResults) {
                        ImgListBean imgListBean = new ImgListBean();
                        imgListBean.setImg_fid(resultBean.getFid());
                        imgListBean.setImg_url(resultBean.getFurl());
                        imgList.add(imgListBean);
                    }
                    parent.bean.setImg_list(imgList);
                } else {
                    parent.bean.setImg_list(new ArrayList<ImgListBean>());
                }

                // Picking a channel marks the bean's dynamics and share types and parks it in
                // `FindShareManager` under pending type 104, which `onResume` passes to `share`.
                FindDialogs.showShareDialog(parent.owner.activity, false, parent.bean, member, channel -> {
                    parent.bean.setDynamics_type("1");
                    parent.bean.setShare_type("2");
                    FindShareManager.getInstance().setDynamicBean(parent.bean).setPendingType(104);
                });
            }
        }
    }

    @Override
    protected void initData() {
        // Also called after a claim, after a checked publish and on both EventBus events, so each
        // of these reloads the full list.
        presenter.loadDailyTasks(this);
    }

    @Override
    public FindDailyTaskPresenter initPresenter() {
        return new FindDailyTaskPresenter();
    }

    @Override
    public void getDailyTaskSuccess(List<FindDailyTaskBean> data) {
        // The adapter is attached by `DailyTaskAdapter.setUpList` in `initViews`; the null check
        // skips the update if no adapter is attached.
        DailyTaskAdapter adapter = (DailyTaskAdapter) binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setTasks(data);
        }
    }

    @Override
    public void havePermission(boolean have) {
        if (have) {
            // Source 3 marks this screen as the publish origin. `SingleCall` runs the login check
            // before starting the publish screen with 7020, the code `onActivityResult` expects.
            Intent contor = new Intent(activity, FindPublish2Activity.class);
            contor.putExtra("FIND_PUBLISH_SOURCE", 3);
            SingleCall.getDefault()
                    .addCallbackFirst(() -> startActivityForResult(contor, 7020))
                    .appendCondition(new LoginCheck(activity)).proceed();
        } else {
            ToastUtils.showShort("暂无发布权限");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindUpdateDynamicEvent event) {
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindDynamicListRefreshForPublishEvent event) {
        initData();
    }

    @Override
    public void onBackPressed() {
        // The caller always gets `RESULT_OK`, whether or not anything changed here.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the share for pending type 104 each time the activity resumes, including after the
        // share dialog closes.
        FindShareManager.getInstance().share(this, 104);
    }
}
