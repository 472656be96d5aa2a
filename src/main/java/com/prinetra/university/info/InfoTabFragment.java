/*
 * Shows a news tab with three category sub-tabs, an auto-rotating ad carousel in the list header,
 * and a pull-to-refresh news list with paging. `onCreateView` builds the view once and caches it.
 * `initViews` binds the views and hands shared Vectors to the adapters, `bindListeners` attaches
 * the input handlers, and `selectTab(0)` starts the first load. A tab switch, pull-down or refresh
 * click sets `pageIndex` to 1 and calls `loadNews`, which clears everything and fetches page one
 * with the ads; a pull-up calls `loadMoreNews`, which appends the page held in `pageIndex`.
 * `adSwitchTask` reposts itself on `handler` every 3000 ms and is removed before reloads and when
 * the view is destroyed.
 */
package com.prinetra.university.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.adapter.AdsPagerAdapter;
import com.prinetra.university.hp.bean.Ads;
import com.prinetra.university.info.adapter.NewsAdapter;
import com.prinetra.university.info.bean.News;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.MyViewPager;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

// 资讯tab，包含三个子标签
public class InfoTabFragment extends BaseFragment implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    /**
     * Title-bar views: `initViews` hides the back text and sets the title text.
     */
    @Bind(R.id.tvBack)
    TextView mBackTv;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    // tab
    @Bind(R.id.infoBddtTv)
    TextView infoBddtTv;        // 报考咨询tab文本
    @Bind(R.id.infoBddtLine)
    ImageView infoBddtLine;    // 报考咨询tab下面高亮的下划线
    @Bind(R.id.infoBddtLayout)
    LinearLayout infoBddtLayout;    // 报考咨询tab布局
    @Bind(R.id.infoZkxxTv)
    TextView infoZkxxTv;    // 招考信息tab文本
    @Bind(R.id.infoZkxxLine)
    ImageView infoZkxxLine; // 招考信息tab下面高亮的下划线
    @Bind(R.id.infoZkxxLayout)
    LinearLayout infoZkxxLayout;    // 招考信息布局
    @Bind(R.id.infoGxzxTv)
    TextView infoGxzxTv;    // 高校资讯tab文本
    @Bind(R.id.infoGxzxLine)
    ImageView infoGxzxLine; // 高校资讯tab下面高亮的下划线
    @Bind(R.id.infoGxzxLayout)
    LinearLayout infoGxzxLayout;    // 高校资讯布局
    /**
     * Empty-state bar shown in place of the list when page one has no news; `handleResult` gives
     * it a 272dp height and puts `emptyText` in `tipTv`.
     */
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    /**
     * Adapter position 0 is the ad header and `newsItems` follow it, so click positions are offset
     * by one.
     */
    @Bind(R.id.newsList)
    PullToRefreshListView newsList;
    /**
     * Every load ends with `finishLoading`: 0 after a good reply, 1 after a rejected or
     * empty-first-page reply, and 2 when the page-one task reports an error (`loadMoreNews` uses 1
     * for errors).
     */
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    /**
     * Set just before `initViews`, which does its one-time binding and setup only while this is
     * true.
     */
    private boolean pendingInit;
    private View contentView;   // Fragment的根View
    /**
     * Inflated with no parent so it can be added to `newsList` as a header; `ViewHolder` binds the
     * carousel views inside it.
     */
    private View headerView;

    private ViewHolder viewHolder;
    /**
     * One dot per entry of `adList`, in the same order; the dot at `historyPosition` is the one
     * drawn as selected.
     */
    private List<View> adIndicatorViews;
    private AdsPagerAdapter adPagerAdapter;    // ViewPager的适配器
    private NewsAdapter newsAdapter;
    /**
     * These Vectors are the same instances given to the two adapters. They are cleared and filled
     * in place, each time followed by `notifyDataSetChanged`, instead of being replaced.
     */
    private Vector<Ads> adList;
    private Vector<News> newsItems;
    /**
     * Created in `initViews` on the thread running `onCreateView`, so `adSwitchTask` runs there.
     * It is null before that first setup.
     */
    private Handler handler = null;

    private String newsType;    // 大的新闻类型，从1开始，1：报考资讯,2:招考信息, 3:高校资讯
    /**
     * Built once in `initViews` from the tab title string.
     */
    private String emptyText;
    /**
     * Total item count from the first-page response.
     */
    private int totalCount;

    /**
     * Reuses `contentView` across view recreation. Only the first call inflates, binds, wires
     * listeners and loads. Later calls restart the carousel that `onDestroyView` stopped, and only
     * when ads were loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.tab_info, container, false);
            headerView = inflater.inflate(R.layout.info_header, null, false);
            pendingInit = true;
            initViews();
            bindListeners();
            selectTab(0);
        } else if (!adList.isEmpty()) {
            // Restart the carousel stopped in onDestroyView.
            handler.removeCallbacks(adSwitchTask);
            handler.postDelayed(adSwitchTask, 3000);
        }

        // A View can have only one parent, and the cached `contentView` may still be attached to
        // the previous container. Detaching it first lets the framework add it to the new one.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }

        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Stops the self-reposting carousel so it does not keep moving the pager while the
        // fragment has no view; `onCreateView` posts it again.
        handler.removeCallbacks(adSwitchTask);
        super.onDestroyView();
    }

    private void initViews() {
        if (pendingInit) {
            // Sets all `@Bind` fields of this fragment from `contentView`; everything below relies
            // on them.
            ButterKnife.bind(this, contentView);
            viewHolder = new ViewHolder(headerView);

            mBackTv.setVisibility(View.GONE);
            mTitleTv.setText(R.string.title_info);
            emptyText = getString(R.string.empty, getString(R.string.title_info));

            // The "kq" preference falls back to "15" when unset. It is converted to a display name
            // only for the tab label; both fetch methods send the raw stored value as the `kq`
            // query parameter.
            String kq = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
            kq = ViewUtils.getKqName(kq);

            // 设置报考咨询tab的文字
            infoBddtTv.setText(getString(R.string.info_bddt, kq));

            // The lists and `handler` are created here, before the adapters that wrap them and
            // before `selectTab` and `bindListeners` use them.
            adIndicatorViews = new ArrayList<>();
            adList = new Vector<>();
            newsItems = new Vector<>();
            handler = new Handler();

            // The header is added before `setAdapter`, as older ListView versions require, and
            // becomes list position 0.
            newsList.addHeaderView(headerView);
            adPagerAdapter = new AdsPagerAdapter(getActivity(), adList);
            newsAdapter = new NewsAdapter(getActivity(), newsItems, true);

            viewHolder.adViewPager.setAdapter(adPagerAdapter);
            // 设置ListView的适配器
            newsList.setAdapter(newsAdapter);
        }
    }

    // 选中第二级标签，3种新闻类型中的一种
    private void selectTab(int tabId) {
        // Clears all three highlights so only the chosen tab ends up marked. The carousel is
        // stopped because the reload below empties `adList`.
        resetTabs();
        handler.removeCallbacks(adSwitchTask);

        switch (tabId) {
            case 0:
                infoBddtLine.setVisibility(View.VISIBLE);
                infoBddtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                newsType = "1";
                break;
            case 1:
                infoZkxxLine.setVisibility(View.VISIBLE);
                infoZkxxTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                newsType = "2";
                break;
            case 2:
                infoGxzxLine.setVisibility(View.VISIBLE);
                infoGxzxTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                newsType = "3";
                break;
            // Any other `tabId` keeps the previous `newsType`, so the reload fetches the same
            // category again.
            default:
                break;
        }

        // With `pageIndex` at 1, `loadNews` clears the header and list before fetching;
        // `handleResult` then moves it to 2.
        pageIndex = 1;
        loadNews();
    }

    private void resetTabs() {
        infoBddtLine.setVisibility(View.INVISIBLE);
        infoZkxxLine.setVisibility(View.INVISIBLE);
        infoGxzxLine.setVisibility(View.INVISIBLE);

        infoBddtTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.info_tab_text));
        infoZkxxTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.info_tab_text));
        infoGxzxTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.info_tab_text));
    }

    // 加载指定类型的新闻第一页
    private void loadNews() {
        // `fetchData` runs from `doInBackground`, and its Boolean reaches `handleResult` through
        // `onSuccess`. The parsed ads and news wait in the task's own fields until then.
        BackgroundTask<Boolean> backgroundTask = new BackgroundTask(getActivity()) {
            // Set when the reply's news value is exactly "[]"; `news` stays null in that case and
            // is not read.
            private Boolean noMoreNews = false;
            private Vector<Ads> ads;
            private Vector<News> news;

            @Override
            public void onSuccess(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            // 获取数据
            public Boolean fetchData() throws JSONException {
                String kq = PreferenceHelper.getInstance(getContext()).getString("kq", "15");
                String urlStr = "http://www.news-portal.example/yd/xinwen/show_2?type=" + newsType + "&kq=" + kq;
                DialogUtils.logDebug("InfoTabFragment", "initData url:" + urlStr);
                String content = HttpClient.getInstance(getContext()).get(urlStr);
                DialogUtils.logDebug("InfoTabFragment", "initData result:" + content);

                // java获取字节流时,有的时候会自动在头部加上三个字节:EF BB BF.这三个字节通常是由BOM而来 （Byte Order Mark）。
                if (content != null && content.startsWith("\uFEFF")) {
                    content = content.substring(1);
                }

                // A body that is not JSON, or a missing key, throws JSONException out of
                // `doInBackground`. `dt` and `news` are read as strings holding JSON arrays and
                // turned into Vectors by Gson.
                JSONObject json = new JSONObject(content);
                String code = json.getString("code");
                // Only code "200" returns true. "9001" goes to `handleErrorCode`; any other code
                // shows the reply's `message` and returns false, which ends in `finishLoading(1)`.
                if ("200".equals(code)) {
                    JSONObject dataJson = json.getJSONObject("extraData");
                    String adsStr = dataJson.getString("dt");
                    String newsStr = dataJson.getString("news");
                    totalCount = dataJson.getInt("count");

                    Gson gson = new Gson();
                    Type adsListType = new TypeToken<Vector<Ads>>() {}.getType();
                    Vector<Ads> adsVector = gson.fromJson(adsStr, adsListType);
                    this.ads = adsVector;

                    // The test is on the text itself, so only the exact string "[]" counts as no
                    // news.
                    if ("[]".equals(newsStr)) {
                        noMoreNews = true;
                    } else {
                        Type newsListType = new TypeToken<Vector<News>>() {}.getType();
                        Vector<News> newsVector = gson.fromJson(newsStr, newsListType);
                        this.news = newsVector;
                    }

                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String message = json.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }

                return false;
            }

            // `finishLoading` is called before the `isAdded` check, so the refresh state ends even
            // when the fragment was detached meanwhile; the views are updated only while it is
            // attached.
            public void handleResult(Boolean result) {
                // 处理取出来的数据
                if (result) {
                    mLayout.setVisibility(View.VISIBLE);
                    mLayout.finishLoading(0);
                    if (!isAdded()) {
                        return;
                    }

                    // The next pull-up will request page 2.
                    pageIndex = 2;
                    // An empty `dt` array hides the whole ad area and leaves the carousel stopped.
                    if (ads.isEmpty()) {
                        viewHolder.adLayout.setVisibility(View.GONE);
                    } else {
                        viewHolder.adLayout.setVisibility(View.VISIBLE);
                        adList.addAll(ads);
                        adPagerAdapter.notifyDataSetChanged();

                        // Adds one dot per ad. Each dot is 8dp square with 4dp margins on both
                        // sides, so three ads take 3 × 16 = 48dp of the row. `adList` was emptied
                        // before this task started, so its size is the number of ads just added.
                        for (int i = 0; i < adList.size(); ++i) {
                            View indicator = new View(getActivity());
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewUtils.dp2px(getActivity(), 8f), ViewUtils.dp2px(getActivity(), 8f));
                            param.setMargins(ViewUtils.dp2px(getActivity(), 4f), 0, ViewUtils.dp2px(getActivity(), 4f), 0);
                            indicator.setLayoutParams(param);
                            indicator.setBackgroundResource(R.drawable.hp_img_normal); // 设置点的背景图片为不选中的样式
                            viewHolder.indicator.addView(indicator);
                            adIndicatorViews.add(indicator);
                        }

                        viewHolder.tvNewsTitle.setText(ads.get(0).getTitle());
                        // The first dot is marked selected, matching `historyPosition`, which
                        // `loadNews` reset to 0.
                        adIndicatorViews.get(0).setBackgroundResource(R.drawable.hp_img_selected);   // 设置第一个点选中
                        viewHolder.adViewPager.setCurrentItem(0);   // 选中第一个图片

                        // Pending callbacks were removed when this load began, so this starts a
                        // new 3000 ms chain.
                        handler.postDelayed(adSwitchTask, 3000);
                    }

                    // When page one has no news, the list is hidden and the tip bar gets a fixed
                    // 272dp height with `emptyText`.
                    if (noMoreNews) {
                        newsList.setVisibility(View.GONE);
                        tipBar.setVisibility(View.VISIBLE);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                ViewUtils.dp2px(getContext(), 272f));
                        tipBar.setLayoutParams(layoutParams);
                        tipTv.setText(emptyText);
                    } else {
                        // `newsItems` was emptied in `loadNews`, so after this the list holds
                        // exactly page one.
                        newsItems.addAll(news);
                        newsAdapter.notifyDataSetChanged();
                        newsList.setVisibility(View.VISIBLE);
                        tipBar.setVisibility(View.GONE);
                    }
                } else {
                    mLayout.finishLoading(1);
                }
            }

            @Override
            public void onError(Exception e) {
                // An exception from the fetch ends loading with code 2, unlike the code 1 used for
                // a rejected reply.
                mLayout.finishLoading(2);
                super.onError(e);
            }
        };

        // The clearing runs on the calling thread before the task starts, so the lists are already
        // empty when `handleResult` appends. `setCanPullUp(true)` allows pull-up loading again for
        // the new list.
        if (pageIndex == 1) {
            // 因为在ListView的Header中包含ViewPager，需要同时处理
            handler.removeCallbacks(adSwitchTask);
            // Matches the first dot that `handleResult` will mark selected.
            historyPosition = 0;   // 初始化标记
            viewHolder.tvNewsTitle.setText("");
            adList.removeAllElements();
            adPagerAdapter.notifyDataSetChanged();
            adIndicatorViews.clear();
            viewHolder.indicator.removeAllViews();
            newsItems.removeAllElements();
            newsAdapter.notifyDataSetChanged();
            newsList.setCanPullUp(true);
        }
        backgroundTask.start();
    }

    private void loadMoreNews() {
        // Appends the page numbered `pageIndex` for the current `newsType`.
        BackgroundTask<Boolean> task = new BackgroundTask(getActivity()) {
            String extraData;
            private Vector<News> news;

            @Override
            public void onSuccess(Object result) {
                handleResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            // 获取数据
            public Boolean fetchData() throws JSONException {
                String kq = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
                // `pageIndex` is read here in the background. `handleResult` increments it only
                // after a true result, so a failed page is requested again on the next pull-up.
                String urlStr = "http://www.news-portal.example/yd/xinwen/fenye_2?type=" + newsType + "&kq=" + kq + "&page=" + pageIndex;
                DialogUtils.logDebug("InfoTabFragment", "addData url:" + urlStr);
                String content = HttpClient.getInstance(getContext()).get(urlStr);
                DialogUtils.logDebug("InfoTabFragment", "addData result:" + content);

                // java获取字节流时,有的时候会自动在头部加上三个字节:EF BB BF.这三个字节通常是由BOM而来 （Byte Order Mark）。
                if (content != null && content.startsWith("\uFEFF")) {
                    content = content.substring(1);
                }

                JSONObject json = new JSONObject(content);
                String code = json.getString("code");
                if ("200".equals(code)) {
                    extraData = json.getString("extraData");

                    // An empty reply on page 2 means there is nothing beyond page one and counts
                    // as failure. On later pages it shows the last-page message and returns true
                    // with `news` still null, so `pageIndex` still goes up. Example: an empty page
                    // 3 shows the message, moves `pageIndex` to 4 and appends nothing.
                    if ("[]".equals(extraData)) {
                        if (pageIndex == 2) {
                            return false;
                        } else {
                            DialogUtils.showMessage(getActivity(), R.string.pull_last_page);
                            return true;
                        }
                    } else {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<Vector<News>>() {
                        }.getType();
                        Vector<News> news = gson.fromJson(extraData, listType);
                        this.news = news;
                    }

                    return true;
                } else if ("9001".equals(code)) {
                    handleErrorCode("9001", null);
                    return false;
                } else {
                    String message = json.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                }

                return false;
            }

            // `notifyDataSetChanged` runs in both branches, after any new items have been
            // appended.
            public void handleResult(Boolean result) {
                if (result) {
                    pageIndex++;
                    if (news != null) {
                        newsItems.addAll(news);
                    }
                    // Finished with code 0 after every successful load.
                    mLayout.finishLoading(0);
                } else {
                    mLayout.finishLoading(1);
                }

                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // Here an exception ends loading with code 1, the same code as a rejected reply.
                mLayout.finishLoading(1);
                super.onError(e);
            }
        };

        // The task's loading display is requested only while no news is shown.
        if (newsItems.isEmpty()) {
            task.setShowLoading(true);
        } else {
            task.setShowLoading(false);
        }

        task.start();
    }

    /**
     * Index of the dot currently marked selected. `onPageSelected` resets that dot before marking
     * the new one, and `loadNews` sets this back to 0.
     */
    private int historyPosition = 0;
    /**
     * Next page to request: 1 means a full reload, and 2 or more is the page `loadMoreNews`
     * fetches. `selectTab` replaces the initial 2 with 1 before the first load.
     */
    private int pageIndex = 2;
    // 广告自动轮播任务
    Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            int current = viewHolder.adViewPager.getCurrentItem();
            if (current == adList.size() - 1) {
                viewHolder.adViewPager.setCurrentItem(0);
            } else {
                viewHolder.adViewPager.setCurrentItem(current + 1);
            }

            // 重复执行任务
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * These `setOnClickListener` calls replace the debouncing listeners set during binding; both
     * routes end in `onClick`.
     */
    private void bindListeners() {
        infoBddtLayout.setOnClickListener(this);
        infoZkxxLayout.setOnClickListener(this);
        infoGxzxLayout.setOnClickListener(this);
        mLayout.setOnRefreshListener(this);
        // Tapping the refresh control reloads page one, the same as a pull-down.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                loadNews();
            }
        });
        mLayout.setAutoLoadMore(newsList);

        newsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // `i` counts the header as position 0, so taps on the header are ignored; `i` = 3
                // opens `newsItems.get(2)`.
                if (i < 1) {
                    return;
                }
                News news = newsItems.get(i - 1);   // 点击ListView数据项，要从list中减去Header对应的的1条数据,所以取位置i - 1的数据
                String id = news.getId();
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("fr", newsType);
                startActivity(intent);
            }
        });

        viewHolder.adViewPager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
                DialogUtils.logDebug("InfoTabFragment", "OnSingleTouchListener type:" + newsType + ",current:" + viewHolder.adViewPager.getCurrentItem());
                // Opens the detail screen for the ad on the current page. `fr` carries the current
                // `newsType`, as it does for list items.
                String id = adList.get(viewHolder.adViewPager.getCurrentItem()).getId();
                Intent intent = new Intent(getActivity(), InfoDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("fr", newsType);
                startActivity(intent);
            }
        });

        // 为ViewPager设置滑动监听器
        viewHolder.adViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Set on state 2 and cleared on state 1. The idle wrap-around below happens only while
            // it is false, that is after a drag that reached idle without a settling phase.
            boolean settling = false;
            /**
             * 滑动过程回调的方法
             * @param i 第一个可见页
             * @param v 正在滑动的比例
             * @param i1 正在移动的像素距离
             */
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            /**
             * 滑动到指定Index页,回调
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                DialogUtils.logDebug("InfoTabFragment", "onPageSelected position:" + position + ", historyPosition:" + historyPosition);
                // `adList` and `adIndicatorViews` are filled together in `handleResult`, so both
                // hold an entry for `position`.
                viewHolder.tvNewsTitle.setText(adList.get(position).getTitle());

                // 滑动到某一页后，将对应当前页的点设置为选中样式
                adIndicatorViews.get(historyPosition).setBackgroundResource(R.drawable.hp_img_normal);
                adIndicatorViews.get(position).setBackgroundResource(R.drawable.hp_img_selected);

                historyPosition = position;
            }
            /**
             * ViewPager页面滚动状态改变时，回调该方法
             * @param i  表示滑动状态，值为0时，代表ViewPager处于空闲状态
             *           值为1时，代表用户开始拖动ViewPager
             *           值为2时，代表ViewPager正在自动滑向目标页
             */
            @Override
            public void onPageScrollStateChanged(int i) {
                // 循环轮播
                switch (i) {
                    case 0:
                        // When the pager is idle after an unsettled drag on the last page, it
                        // jumps to the first; on the first page it jumps to the last. A smooth
                        // `setCurrentItem`, whether from the carousel or from these jumps, passes
                        // through state 2 and sets `settling`, so it does not cause another jump.
                        if (viewHolder.adViewPager.getCurrentItem() == viewHolder.adViewPager.getAdapter().getCount() - 1 && !settling) {
                            viewHolder.adViewPager.setCurrentItem(0);
                        }
                        // 停在第一张时跳到最后一张
                        else if (viewHolder.adViewPager.getCurrentItem() == 0 && !settling) {
                            viewHolder.adViewPager.setCurrentItem(viewHolder.adViewPager.getAdapter().getCount() - 1);
                        }
                        break;
                    case 1:
                        // A drag restarts the 3000 ms countdown, so the carousel does not advance
                        // right after the user moves the pager.
                        settling = false;
                        handler.removeCallbacks(adSwitchTask);
                        handler.postDelayed(adSwitchTask, 3000);
                        break;
                    case 2:
                        settling = true;
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down reloads page one of the current category, clearing ads and news first.
        pageIndex = 1;
        loadNews();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        loadMoreNews();
    }

    /**
     * Reached both from the listeners set in `bindListeners` and from the binder. Ids other than
     * the three tab layouts do nothing.
     */
    @OnClick({R.id.infoBddtLayout, R.id.infoZkxxLayout, R.id.infoGxzxLayout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.infoBddtLayout:
                selectTab(0);
                break;
            case R.id.infoZkxxLayout:
                selectTab(1);
                break;
            case R.id.infoGxzxLayout:
                selectTab(2);
                break;
        }
    }

    /**
     * Holds the header's carousel views. The constructor binds them from the given view, so it
     * needs an already inflated `headerView`.
     */
    static class ViewHolder {
        @Bind(R.id.adViewPager)
        MyViewPager adViewPager;
        @Bind(R.id.tvNewsTitle)
        TextView tvNewsTitle;
        @Bind(R.id.indicator)
        LinearLayout indicator;
        @Bind(R.id.adLayout)
        RelativeLayout adLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
