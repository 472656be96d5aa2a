/*
 * Shows one topic's detail: a header with its image, title, update count and intro, then a paged
 * list of updates, under a title bar that fades in as the list scrolls. setupViews inflates the
 * header, binds it through ViewHolder and adds it to the list. loadUpdates fetches a page for the
 * topic id from the launching intent, and its onResult fills the header from the parsed topic and
 * appends the updates to the vector behind the adapter. The page field, topic and isConcerned are
 * shared by the background task, the click handlers and onActivityResult.
 */
package com.prinetra.university.find.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.Topic;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.update.FindPublishActivity;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.Type;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题详情
 */
public class FindTopicDetailActivity extends MyActivity implements PullToRefreshLayout.OnRefreshListener {
    @Override
    public int getLayoutId() {
        return R.layout.find_topic_detail;
    }

    @Bind(R.id.resultList)
    PullToRefreshListView mUpdateList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    /**
     * Header inflated once in setupViews and added above the list rows; headerHolder keeps its
     * subviews.
     */
    private View headerView;
    private ViewHolder headerHolder;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.ivMore)
    ImageView ivMore;
    @Bind(R.id.titleBar)
    RelativeLayout titleBar;

    /**
     * Topic id read from the launching intent's "id" extra and sent with every page request.
     */
    private String topicId;
    private Vector<Update> updates;
    /**
     * Set by the background parse on each successful load and null until then, which the click
     * handlers check.
     */
    private Topic topic;
    private UpdateAdapter adapter;

    @Override
    public void initViews() {
        setupViews();
        // loadUpdates runs before initListeners; both rely on the views and the adapter from
        // setupViews.
        loadUpdates();
        initListeners();
    }

    @Override
    public void setTranslucentStatus(Activity activity) {
        // On KitKat and later, clears the content view's padding and makes the status bar
        // translucent so the header can draw beneath it.
        View viewById = findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewById.setPadding(0, 0, 0, 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private int page = 1;

    private void setupViews() {
        ButterKnife.bind(this);

        headerView = getLayoutInflater().inflate(R.layout.find_topic_header, null, false);
        headerHolder = new ViewHolder(headerView);
        // The header content is pushed down by the status bar height plus 48dp, leaving room for
        // the title bar laid over it; the title bar itself is padded only by the status bar
        // height.
        headerHolder.titleLayout.setPadding(0, getStatusBarHeight() + ViewUtils.dip2px(this, 48), 0, 0);
        titleBar.setPadding(0, getStatusBarHeight(), 0, 0);
        // An alpha byte of 00 keeps the bar fully transparent until the list is scrolled.
        titleBar.setBackgroundColor(Color.parseColor("#006b82f2"));

        topicId = getIntent().getStringExtra("id");

        mUpdateList.addHeaderView(headerView);

        updates = new Vector<>();
        adapter = new UpdateAdapter(this, updates);
        mUpdateList.setAdapter(adapter);
    }

    private void loadUpdates() {
        final BackgroundTask<Boolean> backgroundTask = new BackgroundTask<Boolean>(this) {
            private Vector<Update> temp;
            private int count;

            @Override
            public Boolean runInBackground() throws JSONException {
                // Requests one page of updates for this topic; the response also carries the topic
                // itself under "ht".
                String url = "http://www.campus-app.example/yd/v3find/htxq?id=" + topicId + "&page=" + page;
                DialogUtils.logDebug("FindTopDetailActivity", "url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("FindTopDetailActivity", "result:" + result);

                // Strip a leading byte-order mark so the JSON parse does not fail.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                final JSONObject jo = new JSONObject(result);
                String code = jo.getString("code");
                // Any code other than "200" shows the server message and returns false.
                if ("200".equals(code)) {
                    JSONObject jsonObject = jo.getJSONObject("extraData");
                    count = jsonObject.getInt("count");
                    String topicJson = jsonObject.getString("ht");
                    Gson gson = new Gson();
                    topic = gson.fromJson(topicJson, Topic.class);

                    String infoJson = jsonObject.get("info").toString();
                    Type type = new TypeToken<Vector<Update>>() {
                    }.getType();
                    temp = gson.fromJson(infoJson, type);

                    return true;
                } else {
                    String message = jo.getString("message");
                    DialogUtils.showToast(getContext(), message);

                    return false;
                }
            }

            @Override
            public void onResult(Boolean resulte) {
                if (resulte) {
                    if (topic != null) {
                        // The follow state comes from the topic's issc field, where "1" counts as
                        // followed, and it picks the menu icon.
                        isConcerned = "1".equals(topic.getIssc());
                        ivMenu.setImageResource(isConcerned ? R.drawable.university_already_concerned : R.drawable.university_not_concerned);
                        String content = topic.getContent();
                        // An intro longer than 200 characters shows only its first 200 with the
                        // expand icon visible. For example, a 250-character intro shows characters
                        // 0 to 199 until the icon is tapped.
                        if (content.length() > 200) {
                            headerHolder.introKeyIv.setVisibility(View.VISIBLE);
                            headerHolder.contentTv.setText(content.substring(0, 200));
                        } else {
                            headerHolder.contentTv.setText(content);
                            headerHolder.introKeyIv.setVisibility(View.GONE);
                        }

                        headerHolder.titleTv.setText(topic.getTitle());
                        headerHolder.numTv.setText(FindTopicDetailActivity.this.getString(R.string.find_topic_count, String.valueOf(count)));

                        // The background image is loaded without a target view and set as the
                        // title layout's background once loading completes.
                        String bjImg = AppConfig.IMAGE_BASE_URL + topic.getBjimg();
                        ImageLoader.getInstance().loadImage(bjImg, AppConfig.DISPLAY_OPTIONS, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                super.onLoadingComplete(imageUri, view, loadedImage);
                                headerHolder.titleLayout.setBackgroundDrawable(new BitmapDrawable(loadedImage));
                            }
                        });

                        String img = AppConfig.IMAGE_BASE_URL + topic.getImg();
                        ImageLoader.getInstance().displayImage(img, headerHolder.iv, AppConfig.DISPLAY_OPTIONS);
                    }
                    if (temp != null) {
                        updates.addAll(temp);
                    }

                    // Pull-up stops once the list holds as many updates as the server's total. For
                    // example, with a count of 25, loads adding 10, 10 and 5 reach 25 and disable
                    // it.
                    if (count == updates.size()) {
                        mUpdateList.setCanPullUp(false);
                    }

                    // The page is advanced only after a successful response.
                    page++;
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(0);
                } else {
                    // A failed response empties the list only on a page-1 load.
                    if (page == 1) {
                        updates.clear();
                    }
                    adapter.notifyDataSetChanged();
                    mLayout.refreshFinish(1);
                }
            }

            @Override
            public void onError(Exception e) {
                mLayout.refreshFinish(2);
                super.onError(e);
            }
        };
        // A page-1 load re-enables pull-up, which an earlier full load may have turned off, and
        // empties the list before the request.
        if (page == 1) {
            mUpdateList.setCanPullUp(true);
            updates.removeAllElements();
            adapter.notifyDataSetChanged();
        }
        backgroundTask.start();
    }

    private void initListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadUpdates();
            }
        });
        mLayout.setAutoLoadMore(mUpdateList);

        // Tapping the expand icon replaces the truncated intro with the full content and hides the
        // icon.
        headerHolder.introKeyIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerHolder.contentTv.setText(topic.getContent());
                headerHolder.introKeyIv.setVisibility(View.GONE);
            }
        });

        mUpdateList.setOnScrollChangedListener(new PullToRefreshListView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(Context context, int y) {
                super.onScrollChanged(context, y);

                // The scroll offset is mapped to an opacity over 108dp and clamped to the range 0
                // to 1.
                float radio = ((float) y) / ViewUtils.dip2px(context, 108);
                if (radio > 1) {
                    radio = 1f;
                }
                if (radio < 0) {
                    radio = 0f;
                }

                // For example, scrolling 54dp gives 0.5, alpha 127, hex "7f" and the color
                // #7f6b82f2. An alpha below 16, such as 10, gives "a", which is padded to "0a" so
                // the color string keeps eight hex digits.
                int alpha = (int) (radio * 0xff);
                String hex = Integer.toHexString(alpha);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }

                titleBar.setBackgroundColor(Color.parseColor("#" + hex + "6b82f2"));
            }
        });
    }

    /**
     * Holds the header's subviews, bound by ButterKnife from the inflated header view.
     */
    static class ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.numTv)
        TextView numTv;
        @Bind(R.id.titleLayout)
        LinearLayout titleLayout;
        @Bind(R.id.contentTv)
        TextView contentTv;
        @Bind(R.id.introKeyIv)
        ImageView introKeyIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout layout) {
        // Pull-down restarts from page 1, while load-more keeps the current page.
        page = 1;
        loadUpdates();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout layout) {
        loadUpdates();
    }

    @OnClick({R.id.ivBack, R.id.ivMenu, R.id.ivMore, R.id.publishTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMenu:
                if (topic != null) {
                    // Follow and unfollow flip isConcerned and the icon only inside their success
                    // callbacks.
                    if (isConcerned) {
                        FollowManager.unfollow(this, topic.getId(), "3", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                isConcerned = false;
                                ivMenu.setImageResource(R.drawable.university_not_concerned);
                            }
                        }, ivMenu);
                    } else {
                        FollowManager.follow(this, topic.getId(), "3", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                isConcerned = true;
                                ivMenu.setImageResource(R.drawable.university_already_concerned);
                            }
                        }, ivMenu);
                    }
                }
                break;
            case R.id.ivMore:
                if (topic != null) {
                    // Needs a loaded topic; before the first successful load the tap does nothing.
                    FollowManager.showMoreMenu(this, topic.getId(), "3", view);
                }
                break;
            case R.id.publishTv:
                // Publishing is started for request 2007, whose OK result triggers a reload of
                // this list.
                Intent intent = new Intent(this, FindPublishActivity.class);
                intent.putExtra("topic", topic);
                startActivityForResult(intent, 2007);
                break;
        }
    }

    /**
     * Whether the topic counts as followed; set from the loaded topic and flipped by the follow
     * callbacks.
     */
    private boolean isConcerned;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("FindTopDetailActivity", "resultCode:" + resultCode + ",requestCode:" + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 2005 returns an edited update and its list position; a position of -1
                // leaves the list unchanged.
                case 2005:
                    if (data != null) {
                        int position = data.getIntExtra("position", -1);
                        Update update = (Update) data.getExtras().getSerializable("update");
                        if (position != -1) {
                            updates.set(position, update);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 2007:
                    // Marks this screen's result as OK for its caller, then reloads from page 1.
                    setResult(Activity.RESULT_OK);
                    page = 1;
                    loadUpdates();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
