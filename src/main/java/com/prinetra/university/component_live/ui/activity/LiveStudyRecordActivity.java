/*
 * Shows a titled screen that hosts one LiveCourseListFragment and feeds it through a study-record
 * request. initViews binds the title bar, whose back button finishes the screen after a debounce
 * check. It then puts the fragment into fragment_content, with arguments built from a
 * StudyRecordTaskRunCaller and the value 3. The caller's request reads page, uid and guid from its
 * first three varargs, fetches the list, and hands the response body back through the given
 * listener. initData and initListener do nothing, and the LiveStubView side adds no behaviour of
 * its own here.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.databinding.ActivityLiveStudyRecordBinding;
import com.prinetra.university.component_live.presenter.LiveChatPresenter2;
import com.prinetra.university.component_live.view.LiveStubView;
import com.prinetra.university.component_live.ui.fragment.LiveCourseListFragment;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class LiveStudyRecordActivity extends BaseMvpActivity<LiveStubView, LiveChatPresenter2> implements LiveStubView {
	private static final String TAG = "LiveStudyRecordActivity";
	private ActivityLiveStudyRecordBinding binding;

	@Override
	protected int getLayoutId() {
		return R.layout.live_activity_live_study_record;
	}

	@Override
	protected void setContentViewByBinding(int res) {
		// initViews dereferences binding straight away, so this cast-and-store has to happen
		// before it.
		binding = (ActivityLiveStudyRecordBinding) getContentViewByBinding(res);
	}

	@Override
	public LiveChatPresenter2 initPresenter() {
		return new LiveChatPresenter2();
	}

	@Override
	public void initData() {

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
						                     // Each callback owns its debouncer, so rapid repeat
						                     // taps are dropped before finishPost. The tracking
						                     // call still runs for every tap, including rejected
						                     // ones.
						                     if (debouncer.isValidClick(v)) {
							                     finishPost();
						                     }
						                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
					                     }
				                     })
				                     .setTitle("学习记录")
				                     .setShowBottom(false)
				                     .build());

		// The fragment's class string is used as the tag, so this fragment can be found again by
		// that same string.
		FragmentHelper.showFragmentExclusive(getSupportFragmentManager(),
				R.id.fragment_content,
				LiveCourseListFragment.class,
				LiveCourseListFragment.buildArguments(new StudyRecordTaskRunCaller(),
						3),
				LiveCourseListFragment.class.toString());
	}

	/**
	 * Static, so it keeps no reference to the activity and can sit inside fragment arguments. The
	 * private constructor still lets the enclosing activity create it.
	 */
	static class StudyRecordTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {
		@Override
		public void request(BaseActivity context, OnItemClickListener<BaseBean<List<CourseBean>>> listener, Object... objects) {
			// objects must hold at least three entries in the order Integer page, String uid,
			// String guid. A shorter array or other types make the casts throw before the request
			// is sent. Tagging with context lets OkGo cancel the request by that activity.
			OkGo.<BaseBean<List<CourseBean>>>get(ApiUrls.STUDY_RECORD_URL)
					.params("page", (Integer) objects[0])
					.params("uid", (String) objects[1])
					.params("guid", (String) objects[2])
					.params("app", VipOpenHelper.getMjType())
					.params("appver", AppUtils.getAppVersionName())
					.tag(context)
					.execute(new SimpleCallback<BaseBean<List<CourseBean>>>(context) {
						@Override
						public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> bean) {
							// The base SimpleCallback handling runs first. Then the whole BaseBean
							// body goes to the listener. Only this success path reaches the
							// listener.
							super.onSimpleSuccess(bean);
							listener.onClick(bean.body());
						}
					});
		}

		private StudyRecordTaskRunCaller() {
		}
	}

}
