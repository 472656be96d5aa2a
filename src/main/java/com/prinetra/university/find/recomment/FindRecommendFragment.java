/*
 * Shows a recommend feed: a header (banner image, a flipper of square-update rows and a topic
 * list) above a paged list of updates inside a pull-to-refresh layout. onCreateView builds the
 * views once and caches rootView; refresh() reloads the header only when page is 1, then
 * loadUpdates requests page `page` and increments it on success. Both loads run in a
 * BackgroundTask, parse a JSON envelope whose code decides success, and end the refresh with
 * finishRefresh 0 on success, 1 on a failing code and 2 on an exception. Click targets that pass
 * through checkLogin keep their intent in pendingIntent, which request 1001 starts later.
 */
package com.prinetra.university.find.recomment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.User;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.SquareUpdate;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.topic.FindTopicActivity;
import com.prinetra.university.find.topic.FindTopicDetailActivity;
import com.prinetra.university.find.update.FindPublishActivity;
import com.prinetra.university.find.update.FindUpdateDetailActivity;
import com.prinetra.university.hp.adapter.HpSubjectAdapter;
import com.prinetra.university.hp.bean.Ads;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.MyListView;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发现-推荐
 */
public class FindRecommendFragment extends BaseFragment implements OnClickListener, PullToRefreshLayout.OnRefreshListener {

	private static final String TAG = "FindRecommendFragment";

	/**
	 * These three fields are null until ButterKnife.bind runs in initViews, so nothing may touch
	 * them before that.
	 */
	@Bind(R.id.findUpdateList)
	PullToRefreshListView findUpdateList;
	@Bind(R.id.refresh_view)
	PullToRefreshLayout mLayout;
	@Bind(R.id.findPublishIv)
	ImageView findPublishIv;
	//headerView
	private View headerView;
	private ViewHolder headerHolder;
	/**
	 * Holds the header layout's views; they are bound in the constructor through the generated
	 * ViewHolder binder.
	 */
	static class ViewHolder {
		@Bind(R.id.findRecommendHeaderIv)
		ImageView findRecommendHeaderIv;
		@Bind(R.id.findHeaderFlipper)
		ViewFlipper findHeaderFlipper;
		@Bind(R.id.findRecommendTopicLayout)
		RelativeLayout findRecommendTopicLayout;
		@Bind(R.id.findTopicHeaderList)
		MyListView findTopicHeaderList;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Cached across onCreateView calls, so views and loaded data survive view recreation; only the
	 * first call inflates and starts loading.
	 */
	private View rootView;
	private LayoutInflater inflater;
	private List<Update> updates;
	private UpdateAdapter updateAdapter;
	/**
	 * Replaced, not filled, by the header task's doWork, then read by its onResult.
	 */
	private Vector<SquareUpdate> squareUpdates;
	/**
	 * Next page to request, starting at 1; page 1 also reloads the header and clears the list
	 * first.
	 */
	private int page=1;
	private Vector<Ads> topicAds;
	private HpSubjectAdapter topicAdapter;
	/**
	 * The screen to open once the login check passes; set by each gated click and consumed by
	 * request 1001 in onActivityResult.
	 */
	private Intent pendingIntent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		if (null == rootView){
			rootView = inflater.inflate(R.layout.find_recommend, container,false);
			//headerView
			headerView = inflater.inflate(R.layout.find_recommend_header, null,false);

			initViews();
			setupListeners();
			refresh();
		}
		// 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	private void refresh() {
		if (1 == page){
			loadHeader();
		}
		loadUpdates();
	}

	private void initViews() {
		// Must come first: the lines below use the bound fields.
		ButterKnife.bind(this, rootView);
		headerHolder = new ViewHolder(headerView);

		squareUpdates = new Vector<SquareUpdate>();

		topicAds = new Vector<Ads>();
		topicAdapter = new HpSubjectAdapter(getActivity(), topicAds);
		headerHolder.findTopicHeaderList.setAdapter(topicAdapter);

		// Adds the header before setAdapter, so it sits above every update row.
		findUpdateList.addHeaderView(headerView);
		updates = new ArrayList<Update>();
		updateAdapter = new UpdateAdapter(getActivity(), updates);
		updateAdapter.setHasRecommend(false);
		findUpdateList.setAdapter(updateAdapter);

	}

	/**
	 * Clears topics and updates at once, so the old rows disappear while the request runs.
	 */
	private void loadHeader() {
		topicAds.clear();
		topicAdapter.notifyDataSetChanged();

		updates.clear();
		updateAdapter.notifyDataSetChanged();

		final BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {

			// Written by doWork on the background side and read by onResult; both are null until a
			// 200 response sets them.
			private String headerImageUrl;
			private Vector<Ads> topicList;

			@Override
			public Boolean doWork() throws JSONException {
				String url = "http://www.service.example/yd/v3find/tj";
				DialogUtils.logDebug(TAG, "url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);
				//去掉bom头
				if (str != null && str.startsWith("\ufeff")) {
					str = str.substring(1);
				}
				DialogUtils.logDebug(TAG, "str:" + str);
				JSONObject jo = new JSONObject(str);
				String code = jo.getString("code");
				// Code 200 parses the data, 9001 goes to handleCode, and any other code shows the
				// server message; the last two make onResult end with finishRefresh(1).
				if ("200".equals(code)) {
					JSONObject extraData = jo.getJSONObject("extraData");
					headerImageUrl = extraData.getString("headimg");
					String squareUpdatesStr = extraData.getString("dtgz");
					// An empty dtgz array gives an empty square update list. huati is still read
					// below.
					if ("[]".equals(squareUpdatesStr)) {
						squareUpdates = new Vector<SquareUpdate>();
					} else {
						Gson gson = new Gson();
						Type type = new TypeToken<Vector<SquareUpdate>>() {
						}.getType();
						squareUpdates = gson.fromJson(squareUpdatesStr, type);
					}

					//话题
					Gson gson = new Gson();
					Type type = new TypeToken<Vector<Ads>>() {
					}.getType();
					topicList = gson.fromJson(extraData.getString("huati"), type);
				} else if ("9001".equals(code)) {
					handleCode("9001", null);
					return false;
				} else {
					String msg = jo.getString("message");
					DialogUtils.showMessage(getContext(), msg);
					return false;
				}
				return true;
			}

			@Override
			public void onResult(Boolean result) {
				if (result) {
					// Skips all view work when the fragment is no longer attached; in that case
					// finishRefresh is not called either.
					if (isAdded()){
						ImageLoader.getInstance().displayImage(AppConfig.IMAGE_BASE_URL
								+ headerImageUrl,
								headerHolder.findRecommendHeaderIv,
								AppConfig.IMAGE_OPTIONS);

						//广场动态
						findPublishIv.setVisibility(View.VISIBLE);
						// Clearing first stops repeated refreshes from appending duplicate rows to
						// the flipper.
						headerHolder.findHeaderFlipper.removeAllViews();
						if (squareUpdates != null) {
							for (int i = 0; i < squareUpdates.size(); i++) {
								View view = inflater.inflate(R.layout.find_square_update_item, null);
								TextView tv = (TextView) view.findViewById(R.id.tv);
								ImageView ivHead = (ImageView) view.findViewById(R.id.iv);
								ImageView userTypeIv = (ImageView) view.findViewById(R.id.userTypeIv);
								final SquareUpdate item = squareUpdates.get(i);
								//显示用户图标
								if (TextUtils.isEmpty(item.getRole()) || "0".equals(item.getRole())) {
									userTypeIv.setVisibility(View.GONE);
								} else if ("1".equals(item.getRole())) {
									userTypeIv.setVisibility(View.VISIBLE);
									userTypeIv.setImageResource(R.drawable.ic_small_t);
								} else if ("2".equals(item.getRole())) {
									userTypeIv.setVisibility(View.VISIBLE);
									userTypeIv.setImageResource(R.drawable.ic_small_s);
								}

								//头像图标
								String head = item.getHead();
								if (!TextUtils.isEmpty(head)) {
									// Relative paths get the image base URL; "a/b.jpg" becomes
									// IMAGE_BASE_URL + "a/b.jpg", while values starting with
									// "http" are used as given.
									if (head != null && !head.startsWith("http")) {
										head = AppConfig.IMAGE_BASE_URL + head;
									}

									ImageLoader.getInstance().displayImage(head, ivHead, AppConfig.IMAGE_OPTIONS, new SimpleImageLoadingListener() {
										@Override
										public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
											super.onLoadingComplete(imageUri, view, loadedImage);
											((ImageView) view).setImageBitmap(BitmapUtils.toRoundBitmap(loadedImage));
										}
									});
								}

								SpannableString formattedText = new SpannableString(getContext().getString(R.string.find_square_update, item.getNickname(), item.getTitle()));
								// Colors characters 0 up to the nickname length black; a nickname
								// "Amy" spans 0..3, and an empty or null nickname gives an empty
								// range.
								formattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.black)), 0, TextUtils.isEmpty(item.getNickname()) ? 0 : item.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								tv.setText(formattedText);
								view.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										// Item id goes to the detail screen; the intent starts now
										// only when checkLogin returns false.
										pendingIntent = new Intent(getContext(), FindUpdateDetailActivity.class);
										pendingIntent.putExtra("id", item.getId());
										if(!checkLogin(getActivity())){
											startActivity(pendingIntent);
										}
									}
								});
								headerHolder.findHeaderFlipper.addView(view);
							}
						}

						//话题
						if (topicList != null){
							// topicAds was emptied at the start of loadHeader, so this replaces
							// the previous topics rather than appending to them.
							topicAds.addAll(topicList);
							topicAdapter.notifyDataSetChanged();
						}

						mLayout.finishRefresh(0);
					}
				} else {
					mLayout.finishRefresh(1);
				}
			}

			@Override
			public void onError(Exception e) {
				super.onError(e);
				// Status 2 marks a failure by exception, as against 1 for a failing response code.
				mLayout.finishRefresh(2);
			}
		};
		task.setShowTip(false);
		task.start();
	}


	private void loadUpdates() {
		final BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {

			private int totalCount;
			private Vector<Update> updateList;

			@Override
			public Boolean doWork() throws JSONException {
				// The page number is read when doWork runs, not when the task is built.
				String url = "http://www.service.example/yd/v3find/tjdt?page="+page;
				DialogUtils.logDebug(TAG, "url:" + url);
				String str = HttpClient.getInstance(getContext()).get(url);
				//去掉bom头
				if (str != null && str.startsWith("\ufeff")) {
					str = str.substring(1);
				}
				DialogUtils.logDebug(TAG, "str:" + str);
				JSONObject jo = new JSONObject(str);
				String code = jo.getString("code");
				if ("200".equals(code)) {
					JSONObject extraData = jo.getJSONObject("extraData");
					// Total across all pages; onResult compares it with the list size to decide
					// when pull-up stops.
					totalCount = extraData.getInt("count");
					String updateStr = extraData.getString("info");
					if ("[]".equals(updateStr)) {
						// An empty page succeeds with updateList still null, so onResult adds
						// nothing but still advances page.
						return true;
					} else {
						Gson gson = new Gson();
						Type type = new TypeToken<Vector<Update>>() {}.getType();
						updateList = gson.fromJson(updateStr, type);
					}


				} else if ("9001".equals(code)) {
					handleCode("9001", null);
					return false;
				} else {
					String msg = jo.getString("message");
					DialogUtils.showMessage(getContext(), msg);
					return false;
				}
				return true;
			}

			@Override
			public void onResult(Boolean result) {
				if (result){
					if (updateList != null){
						updates.addAll(updateList);
					}
					updateAdapter.notifyDataSetChanged();

					DialogUtils.logDebug(TAG, "count:" +totalCount + ", size:" + updates.size());
					// Example: count 25 and a list that reaches 25 entries disables pull-up, which
					// also stops auto load-more in the scroll listener.
					if (totalCount == updates.size()){
						DialogUtils.logDebug(TAG, "all");
						findUpdateList.setCanPullUp(false);
					}

					// Advanced only on success, so a failed page is requested again on the next
					// load.
					page++;
					mLayout.finishRefresh(0);
				}else{
					// A failing code empties the whole list, including earlier pages.
					updates.clear();
					updateAdapter.notifyDataSetChanged();
					mLayout.finishRefresh(1);
				}
			}

			@Override
			public void onError(Exception e) {
				mLayout.finishRefresh(2);
				super.onError(e);
			}
		};
		// The progress indicator is shown only for a load into an empty list, not for load-more.
		if (updates.isEmpty()){
			task.setShowProgress(true);
		}else{
			task.setShowProgress(false);
		}
		// A page-1 load re-enables pull-up and drops the old entries before requesting fresh ones.
		if (page == 1){
			findUpdateList.setCanPullUp(true);
			updates.clear();
			updateAdapter.notifyDataSetChanged();
		}

		task.start();
	}

	private void setupListeners() {
		mLayout.setOnRefreshListener(this);
		mLayout.setOnRefreshClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				page = 1; // 点击后重新加载重置page
				refresh(); // 刷新操作
			}
		});

		//scrollListener
		OnScrollListener scrollListener = new OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Idle shows the publish button and resumes image loading; touch scroll and fling
				// pause it, and only fling hides the button.
				switch (scrollState){
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
						findPublishIv.setVisibility(View.VISIBLE);
						updateAdapter.setImagesDisabled(false);
						ImageLoader.getInstance().resume();
						DialogUtils.logDebug(TAG, "SCROLL_STATE_IDLE");
						break;
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
						ImageLoader.getInstance().pause();
						updateAdapter.setImagesDisabled(false);
						DialogUtils.logDebug(TAG, "SCROLL_STATE_TOUCH_SCROLL");
						break;
					case AbsListView. OnScrollListener.SCROLL_STATE_FLING:
						ImageLoader.getInstance().pause();
						findPublishIv.setVisibility(View.GONE);
						updateAdapter.setImagesDisabled(false);
						DialogUtils.logDebug(TAG, "SCROLL_STATE_FLING");
						break;
					default:break;
				}

				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
					// getCount includes the header row; with the header and 10 updates the count
					// is 11, so reaching position 10 while idle triggers load-more.
					if (view.getLastVisiblePosition() == (view.getCount() - 1) && ((PullToRefreshListView)view).canPullUp()) {
						mLayout.autoLoadMore();
					}
				}
			}
		};
		findUpdateList.setOnScrollListener(scrollListener);

		//topic
		headerHolder.findRecommendTopicLayout.setOnClickListener(this);

		headerHolder.findTopicHeaderList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				pendingIntent = new Intent(getActivity(),FindTopicDetailActivity.class);
				// The item is taken from the parent's adapter, so position is passed as the list
				// reports it.
				Ads item = (Ads) parent.getAdapter().getItem(position);
				pendingIntent.putExtra("id", item.getId());
				if (!checkLogin(getActivity())) {
					startActivity(pendingIntent);
				}
			}
		});


	}


	@OnClick(R.id.findPublishIv)
	@Override
	public void onClick(View v) {
		// Serves both the annotated publish button and the topic layout registered in
		// setupListeners; only publish goes through the login check.
		switch (v.getId()) {
			case R.id.findPublishIv: // 发布
				pendingIntent = new Intent(getActivity(), FindPublishActivity.class);
				if(!checkLogin(getActivity())){
					startActivity(pendingIntent);
				}
				break;
			case R.id.findRecommendTopicLayout: // 话题广场
				startActivity(new Intent(getActivity(), FindTopicActivity.class));
				break;

			default:
				break;
		}

	}

	public boolean checkLogin(Activity activity){

		// True only when the network check passes and User.isLogOut is true; callers start their
		// intent only on false.
		if (HttpClient.checkNetwork(activity) && User.isLogOut(activity)){
			return true;
		}
		return false;
	}

	@Override
	public void onRefresh(PullToRefreshLayout layout){
		findUpdateList.setCanPullUp(true);
		page = 1;
		refresh();
	}

	@Override
	public void onLoadMore(PullToRefreshLayout layout){
		loadUpdates();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		DialogUtils.logDebug(TAG, "resultCode:"+resultCode+",requestCode"+requestCode);
		// Every other result code is ignored, and super is called only for RESULT_OK.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
				case 1001:
					if (pendingIntent != null){
						if (isAdded()){
							startActivity(pendingIntent);
						}
						// Cleared whether or not it started, so a later 1001 result cannot reopen
						// the same screen.
						pendingIntent = null;
					}
					break;
				case 1002:
					if (intent != null) {
						// position indexes updates; the follow flag of that entry is flipped for
						// every entry with the same uid, so "1" becomes "0" on all of that user's
						// rows.
						int position = intent.getIntExtra("position", -1);
						if(position != -1){
							String uid = updates.get(position).getUid();
							String isgz = updates.get(position).getIsgz();

							for (int i = 0; i < updates.size(); i++) {
								Update update = updates.get(i);
								if(update.getUid().equals(uid)){
									update.setIsgz("1".equals(isgz) ? "0" : "1");
									updates.set(i, update);
								}
							}
							updateAdapter.notifyDataSetChanged();
						}
					}
					break;
				case 2005:
					if (intent != null) {
						int position = intent.getIntExtra("position", -1);
						Update update = (Update) intent.getExtras().getSerializable("update");
						// The returned update replaces the entry at position only when it lies
						// inside the current list.
						if(position != -1 && position < updates.size()){
							updates.set(position, update);
							updateAdapter.notifyDataSetChanged();
						}
					}
					break;
				default:
					break;
			}

			super.onActivityResult(requestCode, resultCode, intent);
		}
	}
}
