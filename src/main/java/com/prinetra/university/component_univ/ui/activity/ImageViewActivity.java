/*
 * Shows a set of image URLs full screen in a swipeable pager with a "page n of total" counter, and
 * closes on a single tap. onCreate reads the start position, URL list, total, page number and cid
 * from the launching intent and gives that same list object to ImagePagerAdapter. The adapter
 * reports allCount pages, which can be more than the URLs held. Pages without a URL are built
 * blank, and building a page near or past the loaded end calls loadImages, which appends the next
 * page of URLs to the shared list and calls notifyDataSetChanged so the blank pages are rebuilt.
 */
package com.prinetra.university.component_univ.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.ImgListBean;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.MyViewPager;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class ImageViewActivity extends Activity {
	@BindView(R2.id.viewpager)
	MyViewPager viewpager;
	@BindView(R2.id.imgNumTv)
	TextView imgNumTv;
	/**
	 * Page count the adapter reports and the counter shows; it can run ahead of urls.size(), and a
	 * non-empty count from a successful load replaces it.
	 */
	public int allCount;
	private ImagePagerAdapter adapter;
	private ArrayList<String> urls = new ArrayList<String>();
	/**
	 * Page number sent with the next image-list request; it advances only after a reply carries
	 * URLs.
	 */
	public int page;
	private String cid;
	private static final String TAG = "ImageViewActivity";
	private Boolean isFind;
	private Boolean isHp;
	/**
	 * Set while an image-list request is in flight, so pages built in the meantime do not start a
	 * second request.
	 */
	private boolean isLoading;
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		public void onPageScrollStateChanged(int state) {

		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		// allCount is read at selection time, so the counter picks up a total changed by
		// loadImages.
		public void onPageSelected(int pos) {
			imgNumTv.setText(getString(R.string.img_page, pos + 1, allCount));
		}

	};


	private class ImagePagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;
		/**
		 * Same list object as the activity's urls, so URLs appended by loadImages show up here
		 * without copying.
		 */
		private ArrayList<String> urls;

		ImagePagerAdapter(ArrayList<String> urls) {
			this.urls = urls;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}

		@Override
		public int getCount() {
			return allCount;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			DialogUtils.logDebug(TAG, "view image pos:" + position);
			// Fetches more when the page being built sits at the middle of the loaded URLs or past
			// their end; for example, with 20 URLs loaded, building page 10 or page 20 triggers
			// it. An allCount of 12 or less, or an is_find launch, never loads.
			if((position == urls.size()/2 ||(position>urls.size()-1 ))
					&&allCount >12 && !isFind){
				loadImages();
			}
			View imageLayout = inflater.inflate(R.layout.univ_item_pager_image, view, false);
			ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
			final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.loading);
			if (position<urls.size()) {
				String imageUrl = ConfigUtil.getImgUrl() + urls.get(position);
				DialogUtils.logDebug(TAG, "view image url:" + imageUrl);
				ImageLoader.getInstance().displayImage(imageUrl, imageView, Constants.DEFAULT_IMAGE_OPTIONS, new SimpleImageLoadingListener() {
					public void onLoadingStarted(String imageUri, View view) {
						progressBar.setVisibility(View.VISIBLE);
					}

					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						// The failure type only chooses the logged text; the progress bar is
						// hidden for every type.
						String message = null;
						switch (failReason.getType()) {
							case IO_ERROR:
								message = "Input/Output error";
								break;
							case DECODING_ERROR:
								message = "Image can't be decoded";
								break;
							case NETWORK_DENIED:
								message = "Downloads are denied";
								break;
							case OUT_OF_MEMORY:
								message = "Out Of Memory error";
								break;
							case UNKNOWN:
								message = "Unknown error";
								break;
						}
						DialogUtils.logDebug(TAG, message);
						progressBar.setVisibility(View.GONE);
					}

					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressBar.setVisibility(View.GONE);
					}
				});
			} else {
				// Marks the page as blank for getItemPosition; once urls grows past this position,
				// notifyDataSetChanged drops the page and builds it again.
				imageLayout.setTag(position);
			}

			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public int getItemPosition(Object object) {
			// Only a page built before its URL arrived is built again.
			Object blankAt = ((View) object).getTag();
			return blankAt != null && (Integer) blankAt < urls.size() ? POSITION_NONE : POSITION_UNCHANGED;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page object returned by instantiateItem is the inflated layout itself.
			return view.equals(object);
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}

	private void initData() {
		Intent sourceIntent = getIntent();
		int position = sourceIntent.getIntExtra("id", 0);
		page = sourceIntent.getIntExtra("page",1);
		cid = sourceIntent.getStringExtra("cid");
		// Replaces the field's initial empty list with the intent's list; the adapter receives
		// this same object below.
		urls = sourceIntent.getStringArrayListExtra("urls");
		isFind = sourceIntent.getBooleanExtra("is_find", false);
		isHp = sourceIntent.getBooleanExtra("is_hp", false);
		// all_count is used only when neither is_find nor is_hp is set; otherwise the total is
		// just the URLs passed in, so 5 URLs give 5 pages.
		if (!isFind && !isHp) {
			allCount = sourceIntent.getIntExtra("all_count", urls.size());
		} else {
			allCount = urls.size();
		}
		if (urls != null) {
			imgNumTv.setText(getString(R.string.img_page, position + 1, allCount));
			// The counter starts at the launch position; for example, id 3 with 40 in total shows
			// page 4 of 40. is_hp hides the counter.
			imgNumTv.setVisibility(isHp ? View.GONE : View.VISIBLE);
		}
		adapter = new ImagePagerAdapter(urls);
		viewpager.setAdapter(adapter);
		viewpager.setCurrentItem(position);
	}

	private void initListeners() {

		viewpager.addOnPageChangeListener(pageChangeListener);
		viewpager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {
			public void onSingleTouch() {
				ImageViewActivity.this.finish();
			}
		});
	}

	private void bindViews() {
		ButterKnife.bind(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the title-less full-screen
		// setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.univ_activity_image_view);
		// Views are bound before initData, which writes the counter and sets the pager's adapter.
		bindViews();
		initData();
		initListeners();
	}

	private void loadImages(){
			if (isLoading) {
				return;
			}
			isLoading = true;
			UnivApi.getUnivImgList(this, cid, page, new SimpleCallback<BaseBean<ImgListBean>>(this) {
				@Override
				public void onSimpleSuccess(Response<BaseBean<ImgListBean>> response) {
					isLoading = false;
					super.onSimpleSuccess(response);
					// An empty count leaves allCount as it was; otherwise the server's total
					// replaces it, so "60" makes the pager report 60 pages.
					if(!TextUtils.isEmpty(response.body().getExtraData().getCount())) {
						allCount = DataUtils.str2Int(response.body().getExtraData().getCount());
					}
					String[] imgUrlArr = response.body().getExtraData().getInfo().toArray(new String[]{});
					if (imgUrlArr != null && imgUrlArr.length > 0) {
						for (int i = 0; i < imgUrlArr.length; i++) {
							urls.add(imgUrlArr[i]);
						}
					}
					// The page advances only when URLs came back, so after an empty reply the next
					// trigger asks for the same page.
					if (imgUrlArr != null && imgUrlArr.length > 0) {
						page++;
					}
					// Needed after allCount or urls change, so the pager reads getCount again and
					// rebuilds blank pages whose URL now exists.
					adapter.notifyDataSetChanged();
				}

				@Override
				public void onSimpleError(Response<BaseBean<ImgListBean>> response) {
					isLoading = false;
					super.onSimpleError(response);
					// On error the loaded URLs are kept, so the same page can be requested again.
					adapter.notifyDataSetChanged();
				}
			});
		}
}
