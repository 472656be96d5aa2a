/*
 * Hosts the two dynamic-list pages, "最新" and "最热", in a ViewPager with a tab strip, a publish
 * button (firstImage) and a back-to-top button (secondImage). Two FindToTopShowEvent holders,
 * updated by EventBus events, store each page's back-to-top state. currentPage (1 or 2) picks
 * which holder applies and is also sent when the button is tapped. The publish button shows only
 * after FindPermissionPresenter reports access, sits behind a login check and opens the publish
 * screen for a result. A successful result shows experience dialogs and, for a normal post,
 * fetches member info to fill in the post and offer sharing.
 */
package com.prinetra.university.component_find.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.FindDynamicBean;
import com.prinetra.university.common_work.bean.FindExperienceBean;
import com.prinetra.university.common_work.bean.FindMemberInfo;
import com.prinetra.university.common_work.bean.ImgListBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.common_work.binding.FindFragmentDynamicBinding;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.dialog.DialogOperateSuccess;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.eventbus.FindPublishBtnVisible;
import com.prinetra.university.component_find.bean.eventbus.FindToTopActionEvent;
import com.prinetra.university.component_find.bean.eventbus.FindToTopShowEvent;
import com.prinetra.university.component_find.d0.FindDialogs;
import com.prinetra.university.component_find.d0.FindShareManager;
import com.prinetra.university.component_find.presenter.FindPermissionPresenter;
import com.prinetra.university.component_find.update.FindPublish2Activity;
import com.prinetra.university.component_find.view.PermissionView;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragmentWithDrawHook<PermissionView, FindPermissionPresenter> implements PermissionView {

    private FindFragmentDynamicBinding binding;
    /**
     * Last result of the permission check; every path that can show firstImage checks it first.
     */
    private boolean hasPermission;
    private ClickDebouncer clickFilter = new ClickDebouncer();

    @Override
    protected FindPermissionPresenter initPresenter() {
        return new FindPermissionPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.find_fragment_dynamic_layout;
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // The permission check is rerun on every true resume, and the result arrives in
        // havePermission.
        presenter.checkDynamicPermission(getActivity());
    }

    @Override
    public void havePermission(boolean access) {
        hasPermission = access;
        binding.firstImage.setVisibility(access ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (FindFragmentDynamicBinding) getContentViewByBinding(view);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The limit equals the number of titles (2), so every page stays alive off screen.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            private List<Fragment> fragments = new ArrayList<>();

            {
                for (String title : tabTitles) {
                    Fragment fragment = new FindDynamicListFragment();
                    if (title.equals(tabTitles.get(0))) {
                        fragment.setArguments(FindDynamicListFragment.createArguments(1));
                    } else if (title.equals(tabTitles.get(1))) {
                        fragment.setArguments(FindDynamicListFragment.createArguments(2));
                    }
                    fragments.add(fragment);
                }
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the 0-based pager position into the 1-based page number the events use, so
                // position 0 becomes 1 and any other position becomes 2. The back-to-top button
                // then follows that page's stored flag; switching to page 2 while only page 1 had
                // asked for the button hides it.
                currentPage = position == 0 ? 1 : 2;
                binding.secondImage.setVisibility((currentPage == 1 && firstPageToTopEvent.isNeedShowToTopBtn())
                        || (currentPage == 2 && secondPageToTopEvent.isNeedShowToTopBtn()) ? View.VISIBLE : View.INVISIBLE);
                // Shows the publish button again, which a FindPublishBtnVisible event may have
                // hidden, but only when permission is held.
                if (hasPermission) {
                    binding.firstImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
        // Highlights the tab for the pager's current item at startup.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        binding.secondImage.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                // Asks the page on screen (1 or 2) to scroll back to the top.
                EventBus.getDefault().post(new FindToTopActionEvent(currentPage));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private final List<String> tabTitles = new ArrayList<>(Arrays.asList("最新", "最热"));

    private int currentPage = 1;
    /**
     * Last known back-to-top state for each page, both hidden at start; later only the
     * needShowToTopBtn flag changes.
     */
    private FindToTopShowEvent firstPageToTopEvent = new FindToTopShowEvent(false, 1);
    private FindToTopShowEvent secondPageToTopEvent = new FindToTopShowEvent(false, 2);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindToTopShowEvent showEvent) {
        // Stores the flag for page 1 or 2 but changes the button only when the event belongs to
        // the page on screen, so scrolling on the hidden page cannot show it.
        if (showEvent.getCurPage() == 1) {
            firstPageToTopEvent.setNeedShowToTopBtn(showEvent.isNeedShowToTopBtn());
        } else if (showEvent.getCurPage() == 2) {
            secondPageToTopEvent.setNeedShowToTopBtn(showEvent.isNeedShowToTopBtn());
        }
        if (showEvent.getCurPage() == currentPage) {
            binding.secondImage.setVisibility(showEvent.isNeedShowToTopBtn() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FindPublishBtnVisible visibleEvent) {
        // Without permission the publish button stays as it is; otherwise it switches between
        // VISIBLE and INVISIBLE, which keeps its space in the layout.
        if (!hasPermission) {
            return;
        }
        binding.firstImage.setVisibility(visibleEvent.isVisible() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {
        binding.firstImage.setOnClickListener(v -> {
            if (clickFilter.isValidClick(v)) {
                Intent intent = new Intent(getActivity(), FindPublish2Activity.class);
                // The publish screen opens with request code 7020 only after the LoginCheck
                // condition passes through SingleCall.
                SingleCall.getDefault().addCallbackFirst(() -> startActivityForResult(intent, 7020))
                        .appendCondition(new LoginCheck(getActivity())).proceed();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 7020 and non-null data is handled, and the pager then jumps
        // back to the first page.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 7020 && data != null) {//发布动态成功
            binding.viewPager.setCurrentItem(0, true);
            // FIND_PUBLISH_CHECKING chooses between two result shapes. When it is true, only the
            // experience bean is read and the dialog gets no listener; otherwise the post, the
            // experience bean and the upload list are read and the dialog gets a
            // PublishSuccessListener.
            boolean isUploadExperience = data.getBooleanExtra("FIND_PUBLISH_CHECKING", false);
            if (isUploadExperience) {
                FindExperienceBean bean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                if (null != bean) {
                    // An is_up_experience_level of "1" shows the level-up dialog in place of the
                    // experience dialog.
                    if (bean.getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(getActivity(), bean.getUp_experience_level_name());
                    } else {
                        String exNum = bean.getAdd_experience_num();
                        // The count is parsed as an int: a positive value such as "10" shows
                        // dialog type 9 with that count, and zero or less shows type 8 with an
                        // empty count.
                        int exNum_ = Integer.parseInt(exNum);
                        if (exNum_ > 0) {
                            FindDialogs.showOperateSuccessDialog(getActivity(), 9, exNum, true, true, false, null);
                        } else {
                            FindDialogs.showOperateSuccessDialog(getActivity(), 8, "", true, true, false, null);
                        }
                    }
                }
            } else {
                FindDynamicBean findDynamicBean = (FindDynamicBean) data.getSerializableExtra("FIND_PUBLISH_DYNAMIC");
                // A missing post still produces an empty FindDynamicBean, so the listener always
                // has a bean to fill.
                if(null==findDynamicBean){
                    findDynamicBean= new FindDynamicBean();
                }
                FindExperienceBean bean = (FindExperienceBean) data.getSerializableExtra("FIND_PUBLISH_EXPERIENCE");
                List<UploadResultBean> fileList = null;
                // The uploaded files arrive as a JSON array string that Gson turns into
                // UploadResultBean objects; an empty or absent string leaves fileList null.
                String uploadFilesStr = data.getStringExtra("FIND_PUBLISH_UPLOAD_RESULT");
                if (!TextUtils.isEmpty(uploadFilesStr)) {
                    fileList = new Gson().fromJson(uploadFilesStr, new TypeToken<List<UploadResultBean>>() {
                    }.getType());
                }
                // With no experience bean, no dialog is shown and the share flow never starts.
                if (null != bean) {
                    if (bean.getIs_up_experience_level().equals("1")) {
                        FindDialogs.showExperienceLevelDialog(getActivity(), bean.getUp_experience_level_name());
                    } else {
                        String exNum = bean.getAdd_experience_num();
                        int exNum_ = Integer.parseInt(exNum);
                        int type;
                        // Same count test as above, but mapped to types 5 and 4 and followed by
                        // the share flow.
                        if (exNum_ > 0) {
                            type = 5;
                        } else {
                            type = 4;
                        }
                        FindDialogs.showOperateSuccessDialog(getActivity(), type, exNum, true, true, false, new PublishSuccessListener(this,findDynamicBean,bean,fileList));
                    }
                }
            }
        }
    }

    /**
     * Carries the returned post, the experience bean and the upload list from the publish result
     * to the dialog action, which fetches the member info before sharing.
     */
    class PublishSuccessListener implements DialogOperateSuccess.OnActionListener{
        DynamicFragment fragment;
        FindDynamicBean dynamicBean;
        FindExperienceBean experienceBean;
        List<UploadResultBean> uploadResults;
        PublishSuccessListener(DynamicFragment fragment
                ,FindDynamicBean findDynamicBean,
                FindExperienceBean bean, List<UploadResultBean> fileList){
            this.fragment=fragment;
            this.dynamicBean=findDynamicBean;
            this.experienceBean =bean;
            this.uploadResults=fileList;
        }

        @Override
        public void onAction() {
            ApiRequests.getMemberInfo(fragment.getActivity(), new PublishInfoCallback(this,fragment.getActivity()));
        }

        /**
         * Fills the post with the current member's head, nickname, role and experience level and
         * takes its id from the experience bean, then opens the share dialog.
         */
        class PublishInfoCallback extends SimpleCallback<BaseBean<FindMemberInfo>> {
            PublishSuccessListener listener;
            public PublishInfoCallback(PublishSuccessListener listener,Context context) {
                super(context);
                this.listener=listener;
            }
            @Override
            public void onSimpleSuccess(Response<BaseBean<FindMemberInfo>> response) {
                super.onSimpleSuccess(response);
                // The title is read before the member fields are copied and set again afterwards.
                String oldTitle= listener.dynamicBean.getTitle();
                FindMemberInfo memberInfo = response.body().getExtraData();
                listener.dynamicBean.setHead(memberInfo.getHead());
                listener.dynamicBean.setNickname(memberInfo.getNickname());
                listener.dynamicBean.setRole(memberInfo.getRole());
                listener.dynamicBean.setId(listener.experienceBean.getId());
                listener.dynamicBean.setExperience_level(memberInfo.getExperience_level());
                listener.dynamicBean.setExperience_level_name(memberInfo.getExperience_level_name());
                listener.dynamicBean.setTitle(oldTitle);
                // Each upload result becomes an ImgListBean holding its fid and furl; a null or
                // empty list yields an empty image list rather than null.
                if (null != listener.uploadResults && listener.uploadResults.size() > 0) {
                    List<ImgListBean> imgLists = new ArrayList<ImgListBean>();
                    for (UploadResultBean uploadResultBean : listener.uploadResults) {
                        ImgListBean imgListBean = new ImgListBean();
                        imgListBean.setImg_fid(uploadResultBean.getFid());
                        imgListBean.setImg_url(uploadResultBean.getFurl());
                        imgLists.add(imgListBean);
                    }
                    listener.dynamicBean.setImg_list(imgLists);
                }else{
                    listener.dynamicBean.setImg_list(new ArrayList<ImgListBean>());
                }
                // When the share dialog reports back, the post is tagged with dynamics type "1"
                // and share type "2" and handed to FindShareManager with pending type 111.
                FindDialogs.showShareDialog(listener.fragment.getActivity(), false, listener.dynamicBean, memberInfo, result -> {
                    listener.dynamicBean.setDynamics_type("1");
                    listener.dynamicBean.setShare_type("2");
                    FindShareManager.getInstance().setDynamicBean(listener.dynamicBean).setPendingType(111);
                });
            }
        }
    }
}
