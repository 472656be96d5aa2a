/*
 * Shows one course's detail page: a header bound from CourseBean, a two-tab pager (lesson list,
 * detail info), a study button behind a pay check, a favourite toggle and a link to the live
 * lesson. initData asks the presenter for the course detail and the latest lesson using the "id"
 * intent extra. The replies arrive in onDetail and onNewsSuccess, which store courseBean and
 * lessonBean for the click handlers to read later. The collect callbacks flip the favourite flag
 * and broadcast LiveAttentionEvent. Bus events reload the data or switch the button text to the
 * play label.
 */
package com.prinetra.university.component_live.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LivePayCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.bean.eventbus.LiveAttentionEvent;
import com.prinetra.university.component_live.bean.eventbus.LivePaySuccessEvent;
import com.prinetra.university.component_live.bean.eventbus.LiveVideoStatusBean;
import com.prinetra.university.component_live.databinding.ActivityLiveVideoDetailBinding;
import com.prinetra.university.component_live.presenter.LiveDetailPresenter2;
import com.prinetra.university.component_live.view.LiveCourseDetailView;
import com.prinetra.university.component_live.ui.fragment.LiveAttentionDetailInfoFragment;
import com.prinetra.university.component_live.ui.fragment.LiveLessonListFragment;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveVideoDetailActivity extends BaseMvpActivity<LiveCourseDetailView, LiveDetailPresenter2> implements LiveCourseDetailView {
	private static final String TAG = "LiveVideoDetailActivity";
	public static void goHere(Context context, String courseId) {

		// Builds a LiveDetail parameter from courseId and hands it to ComponentLauncher.
		ComponentParameter componentParameter =
				new ComponentParameter.LiveDetail(courseId);
		ComponentLauncher.launchWithoutContext(componentParameter);
	}

	/**
	 * Stays null until onDetail runs. toggleEnshrine and the study click both check for null
	 * before using it.
	 */
	private CourseBean courseBean;

	public CourseBean getCourseBean() {
		return courseBean;
	}
	/**
	 * Set only by onNewsSuccess. Until that reply arrives, the live-hint click and the pay
	 * callback pass null.
	 */
	private LessonBean lessonBean;
	private String courseId;
	/**
	 * Fixed in size; entries are replaced by the instances the pager attaches or restores. Index 0 must stay LiveLessonListFragment because the study
	 * click casts it, and the order must match the pager titles.
	 */
	private List<Fragment> fragments = Arrays.asList(new LiveLessonListFragment(), new LiveAttentionDetailInfoFragment());
	private boolean loaded;

	/**
	 * Chooses cancelCollect or collect from the current isEnshrine flag. The flag changes only in
	 * the success callbacks, so each tap acts on the last state the server confirmed.
	 */
	private void toggleEnshrine() {
		if (courseBean == null) {
			toast("未拉取到课程相关信息，请稍等");
			return;
		}

		if (courseBean.isEnshrine()) {
			presenter.cancelCollect(LiveVideoDetailActivity.this, courseBean.getClassroom_guid());
		} else {
			presenter.collect(LiveVideoDetailActivity.this, courseBean.getClassroom_guid());
		}
	}

	private void continuePlay() {
		// Replaces the button text with the play label. After payment it can run twice, once
		// directly and once from the LivePaySuccessEvent this activity also receives; setting the
		// same text twice changes nothing.
		binding.setPageTitle("继续播放");
	}


	private ActivityLiveVideoDetailBinding binding;

	@Override
	protected int getLayoutId() {
		return R.layout.live_activity_live_video_detail;
	}

	@Override
	protected void setContentViewByBinding(int res) {
		binding = (ActivityLiveVideoDetailBinding) getContentViewByBinding(res);
	}

	@Override
	public LiveDetailPresenter2 initPresenter() {
		return new LiveDetailPresenter2();
	}

	@Override
	protected boolean haveBus() {
		// Returning true opts this activity into the base class's event-bus handling, which the
		// @Subscribe methods below rely on.
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventbus(LivePaySuccessEvent event) {
		continuePlay();
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void eventbus(LiveVideoStatusBean liveVideoStatueEvent) {
		// A status change reloads both the course detail and the lesson news, so both cached beans
		// get refreshed.
		initData();
	}
	@Override
	public void initData() {
		// Reads the extra again rather than the courseId field, which initViews fills from the
		// same extra.
		presenter.loadDetail(LiveVideoDetailActivity.this, getIntent().getStringExtra("id"));
		presenter.loadLessonNews(this, getIntent().getStringExtra("id"));
	}

	@Override
	protected void initListener() {
		binding.setViewModel(new ClickCallback() {
			private ClickDebouncer debouncer = new ClickDebouncer();
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if(debouncer.isValidClick(v)) {
					if (v.getId() == R.id.tv_study) {
						if (courseBean != null) {
							// The callback is registered first and a LivePayCheck, built from the
							// course's is_pay, classroom guid and price, is appended as a
							// condition before proceed. The callback then marks the course paid
							// locally, updates the button, broadcasts the payment and opens the
							// selected lesson.
							SingleCall.getDefault()
									.addCallbackFirst(new Callback() {
										@Override
										public void call() {
											//用于刷新界面
											courseBean.setIs_pay(1);
											continuePlay();
											EventBus.getDefault().post(new LivePaySuccessEvent(lessonBean));
											// fragments.get(0) is whichever instance the pager
											// last attached. isAdded skips the call when that
											// tab's fragment is not currently in the manager.
											if (fragments.get(0) != null && fragments.get(0) instanceof LiveLessonListFragment && fragments.get(0).isAdded()) {
												((LiveLessonListFragment) fragments.get(0)).openSelectedLesson();
											}
										}
									}).appendCondition(new LivePayCheck(
											LiveVideoDetailActivity.this,
											courseBean.getIs_pay(),
											courseBean.getClassroom_guid(),
											courseBean.getPrice()
									)).proceed();
						}

					} else if (v.getId() == R.id.tv_enshrine) {
						toggleEnshrine();
					} else if (v.getId() == R.id.rl_live_hint) {
						LiveVideoPlayWithIMActivity.goHere(LiveVideoDetailActivity.this, lessonBean);
					}
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		courseId = getIntent().getStringExtra("id");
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
				.setTitle("课堂名")
				.setMenuIcon(R.drawable.nav_icon_share)
				.setMenuClick(new ClickCallback() {
					private ClickDebouncer debouncer = new ClickDebouncer();

					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						if (debouncer.isValidClick(v)) {
							presenter.loadShareInfo(
									LiveVideoDetailActivity.this, "2", courseId, "", "", "");
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				})
				.setShowBottom(false)
				.build());

		// A repeat limit of -1 makes the marquee run indefinitely. Marquee scrolling needs both
		// the MARQUEE ellipsize and single-line mode.
		binding.tvSecond.setMarqueeRepeatLimit(-1);
		binding.tvSecond.setEllipsize(TextUtils.TruncateAt.valueOf("MARQUEE"));
		binding.tvSecond.setSingleLine(true);
		// With only two pages, a limit of 1 keeps both fragments alive while the user switches
		// tabs.
		binding.viewPager.setOffscreenPageLimit(1);

		binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			private List<String> titles = Arrays.asList("课程目录", "课程详情");

			{
				// This initializer runs when the adapter is constructed, after courseId has been
				// read above. The fragments were created at field initialisation, before any extra
				// was available, so their arguments are attached here, before the pager adds them.
				fragments.get(0).setArguments(LiveLessonListFragment.newArguments(courseId));
				fragments.get(1)
						.setArguments(LiveAttentionDetailInfoFragment.buildArguments(courseId, 1));
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// After recreation the base adapter may return an existing fragment from the
				// manager instead of calling getItem. Storing it keeps fragments pointing at the
				// live instance that the study callback casts and calls.
				Fragment fragment = (Fragment) super.instantiateItem(container, position);
				fragments.set(position, fragment);
				return fragment;
			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				return titles.get(position);
			}
		});
		// The tab strip takes its labels from getPageTitle, so titles must stay in the same order
		// as fragments.
		binding.tabLayout.setViewPager(binding.viewPager);
	}


	@Override
	public void onCancelCollectSuccess(String s) {
		// courseBean is non-null here, because collect and cancelCollect are only requested after
		// toggleEnshrine's null check.
		courseBean.setEnshrine(false);
		binding.setCourseBean(courseBean);
		EventBus.getDefault().post(new LiveAttentionEvent());
	}

	@Override
	public void onCollectSuccess(String s) {
		courseBean.setEnshrine(true);
		binding.setCourseBean(courseBean);
		EventBus.getDefault().post(new LiveAttentionEvent());
	}

	@Override
	public void onDetail(CourseBean courseBean) {
		this.courseBean = courseBean;
		// Example: is_pay 1, or price exactly "0", gives the play label. Price "9.9" with is_pay 0
		// gives "9.9元购买". The price is compared as a string, so "0.00" still yields the purchase
		// text.
		String string=courseBean.getIs_pay()==1||TextUtils.equals(courseBean.getPrice(), "0")?"继续播放":courseBean.getPrice()+"元购买";
		binding.setPageTitle(string);
		// Sets the title on the existing title bean, replacing the placeholder that initViews
		// built it with.
		binding.getTitleBean().title.set(this.courseBean.getCourse_title());
		binding.setCourseBean(courseBean);
	}

	@Override
	public void onGetShareSuccess(LiveShareBean s) {
		LiveShareHelper.shareLive(this, s);
	}

	@Override
	public void onNewsSuccess(LessonBean lessonBean) {
		this.lessonBean = lessonBean;
		binding.setLessonBean(lessonBean);
	}
}
