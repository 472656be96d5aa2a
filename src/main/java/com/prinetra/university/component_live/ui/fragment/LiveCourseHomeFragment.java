/*
 * Builds the live-course home screen: an auto-playing image banner above a tab strip and a
 * ViewPager holding one course-list page per column. initFragmentData asks the LiveBannerPresenter
 * for banners and columns, and the results arrive through the LiveHomeView callbacks showBanners
 * and showColumns. Each column page is a LiveCourseListFragment carrying a
 * ColumnListTaskRunCaller, which fetches that column's courses page by page over OkGo. The other
 * two callers build similar GET requests for recommended lessons and for the general course list.
 * Every view method works through binding, which setDataBinding fills, so none of them may run
 * before it.
 */
package com.prinetra.university.component_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.base.BaseActivity;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.TaskRunCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.view.ScaleAlphaTransformer;
import com.prinetra.university.component_live.LiveSession;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.bean.BannerBean;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.university.component_live.bean.LiveColumnBean;
import com.prinetra.university.component_live.databinding.LiveCourseHomeBinding;
import com.prinetra.university.component_live.presenter.LiveBannerPresenter;
import com.prinetra.university.component_live.view.LiveHomeView;
import com.prinetra.university.component_live.ui.activity.LiveVideoDetailActivity;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class LiveCourseHomeFragment extends BaseFragmentWithDrawHook<LiveHomeView, LiveBannerPresenter> implements LiveHomeView {
	private static final String TAG = "LiveCourseHomeFragment";

	private LiveCourseHomeBinding binding;
	/**
	 * Index of the tab to select once columns arrive. showColumns replaces it with the position of
	 * the column named by the KEY_MODULE_NAME argument when one matches; otherwise it keeps its
	 * last value, which starts at 0.
	 */
	private int currentTab = 0;

	public LiveCourseHomeFragment() {
	}

	@Override
	public LiveBannerPresenter initPresenter() {
		return new LiveBannerPresenter();
	}

	/**
	 * The index is a position in the column list last passed to showColumns.
	 */
	public void selectTab(int index) {
		binding.viewPager.setCurrentItem(index);
	}

	@Override
	public int getCreateViewLayoutId() {
		return R.layout.live_fragment_live_course_home;
	}
	
	@Override
	protected void initFragmentData() {
		// Both loads take the host activity cast to BaseActivity, so a host of any other type
		// fails here with ClassCastException.
		presenter.loadBanners((BaseActivity)mActivity);
		presenter.loadColumns((BaseActivity)mActivity);
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		binding.banner.setAdapter(new BGABanner.Adapter<ImageView, BannerBean>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean bean, int position) {
				// The image URL is ConfigUtil.getImgUrl() with the bean's img path appended. It is
				// loaded center-cropped with a corner value of 20 into the banner's own ImageView.
				ImageLoaderUtil
						.getInstance()
						.loadCenterCropWithCorner(
								banner.getContext(),
								ConfigUtil.getImgUrl() + bean.getImg(),
								itemView,
								20
						);
			}
		});
		binding.banner.setDelegate(new BGABanner.Delegate<ImageView, BannerBean>() {
			@Override
			public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerBean bean, int position) {
				// A banner tap opens LiveVideoDetailActivity keyed by that banner's classroom
				// guid.
				LiveVideoDetailActivity.goHere(mActivity, bean.getClassroom_guid());
			}
		});
		binding.banner.setAutoPlayAble(true);
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void showBanners(List<BannerBean> banners) {
		binding.banner.setData(banners, null);
		// The inner ViewPager is fetched and styled again after every setData call. The cast
		// assumes the banner's first child is a ViewPager and throws ClassCastException otherwise.
		ViewPager innerViewPager = (ViewPager) binding.banner.getChildAt(0);
		// Passing true asks ViewPager to draw pages in reverse order while ScaleAlphaTransformer
		// scales and fades them. The gap between pages is dimen_20 converted to pixels.
		innerViewPager.setPageTransformer(true, new ScaleAlphaTransformer());
		innerViewPager.setPageMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
	}


	@Override
	public void onRefreshDone(boolean success) {
	}

	@Override
	public void showColumns(List<LiveColumnBean> columns) {
		// A new adapter is built each time columns arrive. Its instance initializer fills
		// fragments and titles in the same order, so index i of each list belongs to the same
		// column.
		binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
			private List<Fragment> fragments = new ArrayList<>();
			List<String> titles = new ArrayList<>();
			{
				for (LiveColumnBean column : columns) {
					titles.add(column.getColumn_name());
					// Each page gets its own caller bound to its column guid. buildArguments packs
					// that caller, together with the value 1, into the page's arguments.
					ColumnListTaskRunCaller listTaskRunCaller = new ColumnListTaskRunCaller(column.getColumn_guid());
					LiveCourseListFragment fragment = new LiveCourseListFragment();
					Bundle bundle = LiveCourseListFragment.buildArguments(listTaskRunCaller, 1);
					fragment.setArguments(bundle);
					fragments.add(fragment);
				}

				// For columns named A, B, C and a KEY_MODULE_NAME of B, indexOf gives currentTab
				// 1. With duplicate names the first match wins, and a missing or unknown name
				// leaves currentTab unchanged.
				if(getArguments() != null){
					String moduleName = getArguments().getString("KEY_MODULE_NAME");
					if(titles.contains(moduleName)){
						currentTab = titles.indexOf(moduleName);
					}
				}
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				return titles.get(position);
			}
		});
		// The offscreen limit equals the number of columns, so every column page is kept alive
		// once created instead of being torn down when the user swipes between distant tabs.
		binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
		binding.tabLayout.setViewPager(binding.viewPager);
		//切换tab到相应的模块
		binding.tabLayout.setCurrentTab(currentTab);
		binding.viewPager.setCurrentItem(currentTab);
	}

	@Override
	protected void setDataBinding(View rootView) {
		binding = (LiveCourseHomeBinding) getContentViewByBinding(rootView);
	}

	/**
	 * Fetches recommended lessons. params[1] and params[2] must be Strings for uid and guid, and
	 * params[0] is not read. Fewer than three params throws ArrayIndexOutOfBoundsException. The
	 * mode comes from the LiveSession singleton, and the app type and version name are sent with
	 * each call.
	 */
	static class RecommendTaskRunCaller implements TaskRunCaller<BaseBean<List<LessonBean>>> {

		public RecommendTaskRunCaller() {
		}

		@Override
		public void request(BaseActivity activity, OnItemClickListener<BaseBean<List<LessonBean>>> listener, Object... params) {
			GetRequest<BaseBean<List<LessonBean>>> request = OkGo
					.<BaseBean<List<LessonBean>>>get(ApiUrls.LIVE_RECOMMEND_LESSONS)
					.params("project_type", LiveSession.getInstance().getMode())
					.params("uid", (String) params[1])
					.params("guid", (String) params[2])
					.params("app", VipOpenHelper.getMjType())
					.params("appver", AppUtils.getAppVersionName());

			// Tagging with the activity lets OkGo cancel the call by that tag. The listener hears
			// only about success, receiving the response body after the base callback's own
			// handling.
			request.tag(activity).execute(new SimpleCallback<BaseBean<List<LessonBean>>>(activity) {
				@Override
				public void onSimpleSuccess(Response<BaseBean<List<LessonBean>>> response) {
					super.onSimpleSuccess(response);
					BaseBean<List<LessonBean>> baseBean = response.body();
					listener.onClick(baseBean);
				}
			});
		}
	}

	/**
	 * Fetches one page of a column's courses. The column guid is fixed at construction, uid comes
	 * from UserUtils, and params[0] must be an Integer page number. The body reaches the listener
	 * only on success, in the same way as the recommend caller.
	 */
	static class ColumnListTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {

		private final String columnGuid;

		private ColumnListTaskRunCaller(String columnGuid) {
			this.columnGuid = columnGuid;
		}

		@Override
		public void request(BaseActivity activity, OnItemClickListener<BaseBean<List<CourseBean>>> listener, Object... params) {
			GetRequest<BaseBean<List<CourseBean>>> request = OkGo
					.<BaseBean<List<CourseBean>>>get(ApiUrls.LIVE_COLUMN_COURSES)
					.params("column_guid", columnGuid)
					.params("uid", UserUtils.getUid())
					.params("page", (Integer) params[0]);

			request.tag(activity).execute(new SimpleCallback<BaseBean<List<CourseBean>>>(activity) {
				@Override
				public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
					super.onSimpleSuccess(response);
					BaseBean<List<CourseBean>> baseBean = response.body();
					listener.onClick(baseBean);
				}
			});
		}
	}

	/**
	 * Fetches the general course list filtered by isVideo. params must hold an Integer page, a
	 * String uid and a String guid at indexes 0 to 2.
	 */
	static class ListTaskRunCaller implements TaskRunCaller<BaseBean<List<CourseBean>>> {

		private final int isVideo;

		private ListTaskRunCaller(int isVideo) {
			this.isVideo = isVideo;
		}

		@Override
		public void request(BaseActivity activity, OnItemClickListener<BaseBean<List<CourseBean>>> listener, Object... params) {
			GetRequest<BaseBean<List<CourseBean>>> request = OkGo
					.<BaseBean<List<CourseBean>>>get(ApiUrls.LIVE_COURSES)
					.params("project_type", LiveSession.getInstance().getMode())
					.params("is_video", isVideo)
					.params("page", (Integer) params[0])
					.params("uid", (String) params[1])
					.params("guid", (String) params[2])
					.params("app", VipOpenHelper.getMjType())
					.params("appver", AppUtils.getAppVersionName());

			request.tag(activity).execute(new SimpleCallback<BaseBean<List<CourseBean>>>(activity) {
				@Override
				public void onSimpleSuccess(Response<BaseBean<List<CourseBean>>> response) {
					super.onSimpleSuccess(response);
					BaseBean<List<CourseBean>> baseBean = response.body();
					listener.onClick(baseBean);
				}
			});
		}
	}
}
