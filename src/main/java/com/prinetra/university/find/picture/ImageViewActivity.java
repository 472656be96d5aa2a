/*
 * Shows full-screen images in a swipeable pager with a page counter, and closes when MyViewPager
 * reports a single touch. The starting page, image paths, album id and flags arrive as Intent
 * extras. The pager can report more pages than paths known so far, and pages past the list are
 * built blank and tagged. Reaching the middle or end of the list starts loadMore, which fetches
 * the next server page in the background, appends its paths to the list the adapter shares, and
 * asks the pager to rebuild the blank pages.
 */
package com.prinetra.university.find.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.MyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageViewActivity extends Activity {
	@Bind(R.id.imgNumTv)
	TextView imgNumTv;
	
	@Bind(R.id.viewpager)
	MyViewPager viewpager;
	private PagerAdapter adapter;
	/**
	 * The next server page to request; loadMore advances it only after a page has been merged.
	 */
	public int pageNumber;
	/**
	 * The number of pages the pager reports; it can exceed urls.size() while more paths are still
	 * to be fetched.
	 */
	public int totalCount;
	private String cid;
	private Boolean isFind;
	private Boolean isHp;
	/**
	 * Guards loadMore so only one request runs at a time; it is reset on success and on failure.
	 */
	private boolean isLoadingMore;
	private ArrayList<String> urls = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.interact_image_view);

		bindViews();
		initData();
		initListeners();
	}
	
	private void bindViews(){
		ButterKnife.bind(this);
	}
	
	private void initData(){
		Intent intent = getIntent();
		int pagerPosition = intent.getIntExtra("id", 0);
		pageNumber = intent.getIntExtra("page", 1);
		cid = intent.getStringExtra("cid");
		urls = intent.getStringArrayListExtra("urls");
		isFind = intent.getBooleanExtra("is_find", false);
		isHp = intent.getBooleanExtra("is_hp", false);
		
		// When is_find or is_hp is set, the list holds every image, so its size is the total.
		// Otherwise the caller's all_count is used, falling back to the list size.
		if(isFind || isHp){
			totalCount = urls.size();
		}else{
			totalCount = intent.getIntExtra("all_count", urls.size());
		}
		// The counter is 1-based, so starting at index 0 shows page 1.
		imgNumTv.setText(getString(R.string.img_page,
				(pagerPosition + 1), totalCount));
		imgNumTv.setVisibility(isHp?View.GONE:View.VISIBLE);
		
		// The adapter keeps this same list object, so paths that loadMore later appends to urls
		// are visible to it.
		adapter = new ImagePagerAdapter(urls);
		viewpager.setAdapter(adapter);
		viewpager.setCurrentItem(pagerPosition);
	}
	
	private void initListeners(){
		viewpager.addOnPageChangeListener(pageListener);
		viewpager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {
			@Override
			public void onSingleTouch() {
				finish();
			}
		});
	}

	private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			imgNumTv.setText(getString(R.string.img_page,
					( position + 1), totalCount));
		}
	};

	private class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<String> urls = new ArrayList<String>();
		private LayoutInflater inflater;

		ImagePagerAdapter(ArrayList<String> urls) {
			this.urls = urls;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// Counts totalCount rather than urls.size(), so pages can exist before their paths
			// arrive.
			return totalCount;
		}

		@Override
		public int getItemPosition(Object object) {
			// Only a page built before its path arrived is built again.
			Object blankAt = ((View) object).getTag();
			// Example: with 12 paths, the page at index 12 is built blank and tagged 12. Once
			// loadMore brings the list to 24, 12 < 24, so POSITION_NONE makes the pager rebuild
			// that page with its image.
			return blankAt != null && (Integer) blankAt < urls.size() ? POSITION_NONE : POSITION_UNCHANGED;
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			DialogUtils.logDebug("ImageViewActivity", "view image pos:" + position);
			// Fetch the next page when halfway through or past the loaded images
			if (position == (urls.size() / 2) || position > (urls.size() - 1)) {
				// Example: with 12 paths, showing index 6 or any index from 12 up starts a fetch.
				// This happens only when more than 12 pages are reported and is_find is not set.
				if(totalCount>12){
					if(!isFind){
						loadMore();
					}
				}
			}
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view,
					false);
			ImageView imageView = (ImageView) imageLayout
					.findViewById(R.id.image);
			final ProgressBar loading = (ProgressBar) imageLayout
					.findViewById(R.id.loading);

			// A page with a known path loads it through ImageLoader, prefixed with
			// AppConfig.imageUrlPrefix. The spinner shows while loading and hides on completion or
			// failure.
			if (position < urls.size()) {
				String url = AppConfig.imageUrlPrefix + urls.get(position)
						;
				DialogUtils.logDebug("ImageViewActivity", "view image url:" + url);
				ImageLoader.getInstance().displayImage(url, imageView, AppConfig.displayOptions,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								loading.setVisibility(View.VISIBLE);
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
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
								DialogUtils.logDebug("ImageViewActivity", message);
								loading.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								loading.setVisibility(View.GONE);
							}
						});
			} else {
				// A page without a path is tagged with its index so that getItemPosition can find
				// it later.
				imageLayout.setTag(position);
			}
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public Parcelable saveState() {
			return null;
		}
	}
	
	private void loadMore(){
		if(isLoadingMore){
			return;
		}
		isLoadingMore = true;
		new BackgroundTask(this){
			private final ArrayList<String> loadedUrls = new ArrayList<String>();

			@Override
			public void onSuccess(Object result) {
				onPageLoaded((Boolean) result);
			}

			@Override
			public Object doInBackground() throws JSONException {
				return loadPage();
			}
			
			public Boolean loadPage() throws JSONException {
				Boolean hasData = false;
        		String url = "http://www.college-guide.example/yd/v3college/xyfg?cid="+ cid + "&page=" + pageNumber;
        		DialogUtils.logDebug("ImageViewActivity", "url:"+url);
        		String result = HttpClient.getInstance(getContext()).get(url);
        		DialogUtils.logDebug("ImageViewActivity", "json:"+result);
        		JSONObject json = new JSONObject(result);
        		String code = json.getString("code");
        		if("200".equals(code)){
        			String info = json.getJSONObject("extraData").get("info").toString();
        			DialogUtils.logDebug("ImageViewActivity", "info:"+info);
        			// An empty array, or info text containing false, adds no paths but still
        			// counts as success, so pageNumber moves past that page.
        			if(!"[]".equals(info) && !info.contains("false")){
        				// Strips brackets, double quotes and backslashes from the JSON array text,
        				// then splits on commas. Example: ["a.jpg","b.jpg"] becomes a.jpg,b.jpg
        				// and yields two paths.
        				info = info.replaceAll("\\[|\\]|\"|\\\\", "");
        				String[] picUrls = info.split(",");
        				for(int i = 0;i<picUrls.length;i++){
        					loadedUrls.add(picUrls[i]);
        				}
    					hasData = true;
        			}else{
        				if(pageNumber==1){
        					
        				}
        				hasData = true;
        			}
    			}else if("9001".equals(code)){
    				// Code 9001 is handed to BackgroundTask's handleResultCode, and the call
    				// returns false.
    				handleResultCode("9001",null);
    			}
				return hasData;
			}
			
			public void onPageLoaded(Boolean isSuccess){
				// A non-200 code keeps the loaded paths, so the same page can be asked again.
				if(isSuccess){
					urls.addAll(loadedUrls);
					pageNumber = pageNumber+1;
				}
				isLoadingMore = false;
				// notifyDataSetChanged makes the pager call getItemPosition, which rebuilds the
				// blank pages whose paths have now arrived.
				adapter.notifyDataSetChanged();
			}
			
			@Override
			public void onFailure(Exception e) {
				// Clearing the flag lets a later page build start a new request.
				isLoadingMore = false;
				super.onFailure(e);
			}
		}.start();
	}
}
