/*
 * Shows one teacher's page with an info tab and a course-list tab, plus share in the title bar and
 * a follow button in the body. The teacher's name, image and guid arrive in the intent's "DATA"
 * extra and are held in fields. The course-list tab loads pages through ListTaskRunCaller, which
 * calls the teacher-detail API, stores the returned teacher info on the activity and binds it,
 * then hands the classroom list back to the fragment. The follow button acts only once that info
 * is present. Follow results come back through the LiveFollowView callbacks, which update the
 * stored info and post a LiveAttentionEvent.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.LiveApi;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveMyAttentionBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.bean.LiveTeacherDetailBean;
import com.prinetra.university.component_live.bean.LiveTeacherInfoBean;
import com.prinetra.university.component_live.bean.eventbus.LiveAttentionEvent;
import com.prinetra.university.component_live.databinding.LiveAttentionDetailBinding;
import com.prinetra.university.component_live.presenter.LiveSharePresenter;
import com.prinetra.university.component_live.ui.fragment.LiveAttentionDetailInfoFragment;
import com.prinetra.university.component_live.ui.fragment.LiveCourseListFragment;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.view.LiveFollowView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class LiveAttentionDetailActivity extends BaseMvpActivity<LiveFollowView, LiveSharePresenter> implements LiveFollowView {

        private static final String TAG = LiveAttentionDetailActivity.class.getSimpleName();

        /**
         * Both fragments are created once with the activity. The pager adapter hands out these
         * same instances and gives them their arguments when it is built.
         */
        private List<Fragment> fragments = Arrays.asList(new LiveAttentionDetailInfoFragment(), new LiveCourseListFragment());

        private LiveMyAttentionBean attentionBean;
        /**
         * Each screen keeps its own teacher. ListTaskRunCaller, a static nested class, holds no
         * activity reference and reaches them through the activity its request is given.
         */
        private String teacherName, teacherImg, teacherGuid;
        /**
         * Null until the first course-list page loads. Each successful page load replaces it with
         * the teacher info from that response.
         */
        private LiveTeacherInfoBean teacherInfo;
        private LiveAttentionDetailBinding binding;

        @Override
        protected int getLayoutId() {
            return R.layout.live_activity_live_attention_detail;
        }

        @Override
        protected void initListener() {
            binding.setClickListener(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The debouncer is asked first on every click. A tap on tv_follow is ignored
                    // while teacherInfo is still null, which is before any course page has
                    // arrived. The tracking call below runs for every click, valid or not.
                    if (debouncer.isValidClick(v) && v.getId() == R.id.tv_follow && teacherInfo != null) {
                        // When isConcern() is true the presenter cancels the follow, otherwise it
                        // follows. Both calls use teacherGuid.
                        if (teacherInfo.isConcern()) {
                            presenter.cancelFollow(LiveAttentionDetailActivity.this, teacherGuid);
                        } else {
                            presenter.follow(LiveAttentionDetailActivity.this, teacherGuid);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The name, image and guid are copied into the fields before the pager is built, because
        // the course-list request reads them from there.
        attentionBean = (LiveMyAttentionBean) getIntent().getSerializableExtra("DATA");
        //为了传递图片和姓名
        teacherName = attentionBean.getTeacher_name();
        teacherImg = attentionBean.getImg();
        teacherGuid = attentionBean.getTeacher_guid();

        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle(attentionBean.getTeacher_name())
                .setMenuIcon(R.drawable.nav_icon_share)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if(debouncer.isValidClick(v)) {
                            // Shares with type "4" and the teacher's guid as the last argument.
                            // The result returns in onGetShareSuccess.
                            presenter.share(LiveAttentionDetailActivity.this, "4", "", "", "", teacherGuid);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(false)
                .build());

        // There are only two pages, so a limit of one keeps the page not in view alive as well.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Titles match the fragments by index: 0 is teacher info and 1 is the course list.
            private List<String> titles = Arrays.asList("老师信息", "课程目录");

            {
                // The info fragment's arguments are built from the teacher guid and the value 2 by
                // its own buildArguments.
                fragments.get(0).setArguments(LiveAttentionDetailInfoFragment.buildArguments(attentionBean.getTeacher_guid(), 2));
                // The caller goes into the fragment's arguments. It holds no fields of its own and
                // takes everything from the activity it is given.
                fragments.get(1).setArguments(LiveCourseListFragment.buildArguments(new ListTaskRunCaller(), 1));
            }

            @Override
            public int getCount() {
                // The page count follows the fragments list, so titles must hold at least as many
                // entries.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // This runs after the adapter is set, because the tab strip takes its pages and titles
        // from the pager.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void onGetShareSuccess(LiveShareBean bean) {
        LiveShareHelper.shareLive(this, bean);
    }

    @Override
    public LiveSharePresenter initPresenter() {
        return new LiveSharePresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * 设置当前TAB
     *
     * @param position
     */
    public void setCurrentTab(int position) {
        // Switches the pager to the given index, where 0 is teacher info and 1 is the course list.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void setContentViewByBinding(int res) {
        // Stored in the field that ListTaskRunCaller also uses to push teacher info.
        binding = (LiveAttentionDetailBinding) getContentViewByBinding(res);
    }

    @Override
    public void onFollowSuccess(String guid) {
        // After a follow succeeds, status 1 is written to the stored info and the info is rebound.
        // teacherInfo is set here because the click handler only calls the presenter once it
        // exists.
        teacherInfo.setConcern_status(1);
        binding.setTeacherInfo(teacherInfo);

        // The same event, with true, is posted after a follow and after a cancel.
        EventBus.getDefault().post(new LiveAttentionEvent(true));
    }

    @Override
    public void onCancelFollowSuccess(String guid) {
        // After a cancel, status 2 is written, in place of the 1 set in onFollowSuccess.
        teacherInfo.setConcern_status(2);
        binding.setTeacherInfo(teacherInfo);

        EventBus.getDefault().post(new LiveAttentionEvent(true));
    }

    /**
     * Feeds LiveCourseListFragment one page at a time. The fragment supplies the page number as
     * params[0]. The teacher's guid, name and image are read from the activity passed in, so that
     * context must be a LiveAttentionDetailActivity or the cast throws.
     */
    static class ListTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {
        private static final long serialVersionUID = -2893286514204166889L;

        @Override
        public void request(BaseActivity mContext, OnItemClickListener<BaseBean<List<CourseBean>>> listener, Object... params) {
            int page = (int) params[0];
            LiveAttentionDetailActivity activity = (LiveAttentionDetailActivity) mContext;
            // One request returns both the teacher info and that page's classroom list.
            LiveApi.getTeacherDetail(mContext, page, activity.teacherGuid, new SimpleCallback<BaseBean<LiveTeacherDetailBean>>(mContext) {

                @Override
                public void onSimpleError(Response<BaseBean<LiveTeacherDetailBean>> response) {
                    super.onSimpleError(response);
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<LiveTeacherDetailBean>> response) {
                    super.onSimpleSuccess(response);
                    LiveTeacherDetailBean teacherDetailBean = response.body().getExtraData();
                    LiveTeacherInfoBean liveTeacherInfoBean = teacherDetailBean.getTeacher_info();
                    // The server's name and image are replaced with the ones from the intent bean,
                    // so the header shows what the previous screen passed.
                    liveTeacherInfoBean.setTeacher_name(activity.teacherName);
                    liveTeacherInfoBean.setImg(activity.teacherImg);
                    // Storing the info here is what lets the follow click in initListener reach
                    // the presenter.
                    activity.teacherInfo = liveTeacherInfoBean;
                    activity.binding.setTeacherInfo(activity.teacherInfo);

                    // The classroom list is rewrapped in a new BaseBean with code "200" and an
                    // empty message so that it fits the listener's type.
                    BaseBean<List<CourseBean>> baseBean = new BaseBean<>();
                    baseBean.setCode("200");
                    baseBean.setMessage("");
                    baseBean.setExtraData(teacherDetailBean.getClassroom_list());
                    listener.onClick(baseBean);
                }
            });
        }

        /**
         * Private, so only the enclosing activity creates it.
         */
        private ListTaskRunCaller() {}
    }
}
