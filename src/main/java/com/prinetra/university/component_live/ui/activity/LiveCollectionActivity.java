/*
 * Shows the user's course collection: a title bar with a back button and one
 * LiveCourseListFragment in fragment_content. The fragment pages through results with
 * CollectionTaskRunCaller. That caller fetches USER_COURSE_LIST with the page, uid and guid the
 * fragment passes and returns the server's response unchanged.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.databinding.LiveCollectionActivityBinding;
import com.prinetra.university.component_live.presenter.LiveDetailPresenter;
import com.prinetra.university.component_live.ui.fragment.LiveCourseListFragment;
import com.prinetra.university.component_live.view.LiveEmptyView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LiveCollectionActivity extends BaseMvpActivity<LiveEmptyView, LiveDetailPresenter> implements LiveEmptyView {

    private static final String TAG = LiveCollectionActivity.class.getSimpleName();

    private LiveCollectionActivityBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_collection;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Back runs finishPost only when the debouncer accepts the click. The
                        // tracking call still records every tap.
                        if (debouncer.isValidClick(v)) {
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTitle("我的收藏")
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        debouncer.isValidClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(false)
                .build());

        // The caller and the value 2 are packed into the fragment's arguments. The fragment
        // class's toString text, which starts with "class ", serves as the fragment tag.
        FragmentHelper.showFragmentExclusive(getSupportFragmentManager(), R.id.fragment_content, LiveCourseListFragment.class,
                LiveCourseListFragment.buildArguments(new CollectionTaskRunCaller(), 2), LiveCourseListFragment.class.toString());
    }

    @Override
    protected void setContentViewByBinding(int res) {
        binding = (LiveCollectionActivityBinding) getContentViewByBinding(res);
    }

    @Override
    public LiveDetailPresenter initPresenter() {
        return new LiveDetailPresenter();
    }

    @Override
    public void initData() {

    }

    /**
     * Needs nothing from the activity: all query values come in params. mContext serves only as
     * the request tag and the callback's context.
     */
    static class CollectionTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {

        @Override
        public void request(BaseActivity mContext, OnItemClickListener<BaseBean<List<CourseBean>>> listener, Object... params) {
            // Expects at least three params in this order: an Integer page, then uid and guid as
            // Strings. Other types throw ClassCastException, and fewer params throw
            // ArrayIndexOutOfBoundsException.
            int page = (int) params[0];
            String uid = (String) params[1];
            String guid = (String) params[2];

            // Besides the paging and user values, each request sends the app type from
            // VipOpenHelper and the installed app's version name.
            OkGo.<BaseBean<List<CourseBean>>>get(ApiUrls.USER_COURSE_LIST).params("page",page).params("uid",uid).params("guid",guid)
                    .params("app", VipOpenHelper.getMjType())
                    .params("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName())
                    .tag(mContext)
                    .execute(new SimpleCallback<BaseBean<List<CourseBean>>>(mContext) {

                @Override
                public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
                    super.onSimpleSuccess(response);
                    // The body goes to the listener unchanged. Errors are handled by
                    // SimpleCallback and do not reach the listener.
                    listener.onClick(response.body());
                }
            });
        }

        /**
         * Private, so only LiveCollectionActivity creates it.
         */
        private CollectionTaskRunCaller() {}
    }
}
