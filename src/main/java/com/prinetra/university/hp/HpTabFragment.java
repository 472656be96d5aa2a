/*
 * Home tab screen. It inflates its layout once and reuses that root on later onCreateView calls.
 * It fetches a home payload in a background task; the result fills an auto-rotating banner pager
 * with dot indicators, a flipper of news lines, a consult-count line and a topic list.
 * Pull-to-refresh, the refresh button and reload all re-run loadData, which empties the shared
 * adList and subjectAds vectors before the task refills them. onClick picks a target screen,
 * keeping it in pendingIntent along with a VIP kind. An OK result for request code 1001 then
 * replays that target. The first location fix supplies the area label for logged-out users through
 * the handler.
 */
package com.prinetra.university.hp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.MainActivity;
import com.prinetra.university.R;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.hp.adapter.AdsPagerAdapter;
import com.prinetra.university.hp.adapter.HpSubjectAdapter;
import com.prinetra.university.hp.bean.Ads;
import com.prinetra.university.hp.consult.HpExpertActivity;
import com.prinetra.university.hp.control.HpControlActivity;
import com.prinetra.university.hp.form.HpFormMainActivity;
import com.prinetra.university.hp.grade.HpGradeActivity;
import com.prinetra.university.hp.major.MajorListActivity;
import com.prinetra.university.hp.nceeSprint.NceeSprintHomeActivity;
import com.prinetra.university.hp.pro.HpVipProActivity;
import com.prinetra.university.hp.senior.HpSeniorActivity;
import com.prinetra.university.hp.ss.HpSsActivity;
import com.prinetra.university.hp.subject.HpSubjectActivity;
import com.prinetra.university.hp.subject.HpSubjectDetailActivity;
import com.prinetra.university.hp.test.HpTestIntroActivity;
import com.prinetra.university.hp.univ.HpUnivActivity;
import com.prinetra.university.mine.bean.MsgCount;
import com.prinetra.university.mine.guide.GuideMainActivity;
import com.prinetra.university.mine.msg.MsgMainActivity;
import com.prinetra.university.mine.vip.VipActivity;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.BadgeView;
import com.prinetra.university.view.MyViewPager;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HPFragment
 */
public class HpTabFragment extends BaseFragment implements BooleanCallback, PullToRefreshLayout.OnRefreshListener {

    /**
     * Kept across onCreateView calls so that a recreated view returns the same hierarchy instead
     * of inflating and loading the data again.
     */
    private View rootView;

    /**
     * Set only when the layout is inflated. initViews binds views and builds adapters only while
     * this flag is set.
     */
    private boolean needsBind;
    /**
     * 最新动态
     */
    @Bind(R.id.hpDtFlipper)
    ViewFlipper hpDtFlipper;

    /**
     * 广告
     */
    @Bind(R.id.adViewPager)
    MyViewPager adViewPager;
    /**
     * 广告指示器
     */
    @Bind(R.id.indicator)
    LinearLayout mIndicator;

    /* 广告索引数据 */
    private List<View> indicatorViews;

    /**
     * 滑动
     */
    @Bind(R.id.hpSv)
    PullToRefreshScrollView hpSv;

    /**
     * 您的地址
     */
    @Bind(R.id.areaTv)
    TextView areaTv;

    /**
     * 咨询人数
     */
    @Bind(R.id.hpCountTv)
    TextView hpCountTv;

    /**
     * 专业详情
     */
    @Bind(R.id.subjectList)
    ListView subjectList;

    /**
     * 下拉刷新
     */
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;

    /**
     * 消息中心
     */
    @Bind(R.id.msgIv)
    ImageView msgIv;
    /**
     * Red dot anchored on msgIv. onResume shows it when the summed unread count is above zero and
     * hides it otherwise.
     */
    private BadgeView msgBadge;
    /**
     * 初高中学习方案指导
     */
    @Bind(R.id.guideTv)
    TextView guideTv;
    /**
     * 咨询
     */
    @Bind(R.id.consultTv)
    TextView consultTv;

    /**
     * 广告数据
     */
    private Vector<Ads> adList;
    /* 广告数据适配器 */
    private AdsPagerAdapter adPagerAdapter;

    /**
     * 专业详情
     */
    private Vector<Ads> subjectAds;
    /**
     * 专业详情适配器
     */
    private HpSubjectAdapter subjectAdapter;

    /**
     * The screen that onClick chose most recently. It is kept so that onActivityResult can start
     * it after a successful result, and it is cleared by any other result.
     */
    private Intent pendingIntent;
    private boolean pendingMainRefresh;  //登录返回后是否刷新主界面
    /**
     * Tells onActivityResult which paid screen should replace the VipActivity target once the user
     * turns out to be VIP. With VIP_NONE, pendingIntent is left as onClick set it.
     */
    private int pendingVipType = VIP_NONE;
    private static final int VIP_NONE = 0;
    private static final int VIP_PRO = 1;
    private static final int VIP_FORM = 2;
    private static final int VIP_EXPERT = 3;



    /**
     * Shown until a payload supplies "num". An empty value is replaced with "1000" before it is
     * displayed.
     */
    private String consultNum = "112";
    /**
     * Set from the payload key "zyurl", saved to preferences as zy_url, and sent as the url extra
     * when tbdLayout is tapped. It stays null until a load succeeds.
     */
    private String zyUrl;

    public HpTabFragment() {
    }

    /**
     * On the first call, the steps run in this order: inflate, set needsBind, initViews, loadData,
     * setListeners. loadData needs the vectors and adapters that initViews creates, and
     * setListeners needs the bound views. On later calls rootView is detached from its old parent
     * first, because a view with a parent cannot be added to another container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, 
                             Bundle savedInstanceState) {

        if (rootView == null) {
            
            rootView = inflater.inflate(R.layout.tab_hp, container, false);
            needsBind = true;
            initViews();
            loadData();
            setListeners();
        }
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Runs on every onCreateView, not just the first, so each call creates and starts a new
        // LocationClient.
        initLocation();
        return rootView;
    }

    public LocationClient locationClient = null;
    /**
     * The listener is registered and the options are applied before start, so the first fix goes
     * to locationListener with address lookup already enabled.
     */
    private void initLocation() {
        locationClient = new LocationClient(getContext());
        locationClient.registerLocationListener(locationListener);
        // 设置定位参数
        configLocation();
        locationClient.start(); // 启动定位
    }



    /**
     * Makes sure autoScrollRunnable is posted only once. Without it, each refresh would add
     * another self-repeating post and speed up the rotation.
     */
    private boolean adScrollStarted = false;

    private void initViews() {
        if (needsBind) {
            ButterKnife.bind(this, rootView);
            consultTv.setText(R.string.hp_consult);
            // BadgeView draws its marker over msgIv, using the red_circle drawable as its
            // background.
            msgBadge = new BadgeView(getActivity(), msgIv);
            msgBadge.setBackgroundResource(R.drawable.red_circle);
            // 广告
            adList = new Vector<>();
            adPagerAdapter = new AdsPagerAdapter(getActivity(), adList);
            // Both adapters wrap the vectors themselves. Later code changes adList and subjectAds
            // in place and then calls notifyDataSetChanged, rather than replacing the lists.
            adViewPager.setAdapter(adPagerAdapter);
            // 专业详情
            subjectAds = new Vector<>();
            subjectAdapter = new HpSubjectAdapter(getActivity(), subjectAds);
            subjectList.setAdapter(subjectAdapter);
        }
    }

    /**
     * For a logged-in user, the area label comes from the stored "kq" preference, defaulting to
     * "15", which ViewUtils.getAreaName turns into a name. Logged-out users get the label from the
     * location fix instead, through the handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (User.isLogIn(getActivity())) {
            String kq = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
            String areaName = ViewUtils.getAreaName(kq);
            if (areaTv != null) {
                areaTv.setText(areaName);
            }
           // Sums five unread counters, each of which must be a decimal string for
           // Integer.valueOf. For example, 0+2+0+1+0 = 3 shows the badge, and a total of 0 hides
           // it. A failed or null result leaves the badge as it was.
           FollowManager.loadMsgCount(getActivity(), new ResultCallback() {
                @Override
                public void onResult(Object msg) {
                    ExeResult result = (ExeResult) msg;
                    if (result != null && result.isSuccess()) {
                        MsgCount msgCount = (MsgCount) result.getExtraData();
                        DialogUtils.logDebug("HpTabFragment", "msgCount:" + msgCount.toString());
                        int zgMsg = Integer.valueOf(msgCount.getPl_count()); // 主评未读
                        int atMsg = Integer.valueOf(msgCount.getAt_count()); // @未读
                        int fsMsg = Integer.valueOf(msgCount.getFs_count()); // 粉丝未读
                        int dzMsg = Integer.valueOf(msgCount.getZan_count());// 点赞未读
                        int tzMsg = Integer.valueOf(msgCount.getTz_count());
                        int count = zgMsg + atMsg + fsMsg + dzMsg + tzMsg;
                        // 更新消息红点
                        if (count > 0) {
                            msgBadge.show();
                        } else {
                            msgBadge.hide();
                        }
                    }
                }
            });
        }
    }


    /**
     * Resets the indicator list and the selected index, then empties both vectors and notifies
     * their adapters. This keeps stale banners and topics off the screen while the request is
     * running.
     */
    private void loadData() {
        indicatorViews = new ArrayList<View>();
        currentAdIndex = 0;
        adList.removeAllElements();
        adPagerAdapter.notifyDataSetChanged();

        subjectAds.clear();
        subjectAdapter.notifyDataSetChanged();


        // loadHomeData stores its parsed pieces in these task fields and returns a success flag.
        // onPostExecute passes that flag to showHomeData, which reads the same fields to update
        // the views.
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(getActivity()) {
            private JSONArray dtArray;
            private Vector<Ads> bannerAds;
            private Vector<Ads> topicAds;

            @Override
            public void onPostExecute(Object result) {
                showHomeData((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return loadHomeData();
            }

            // Runs a GET request and parses the reply. A response code of "200" means success; any
            // other code shows the server's message and returns false. On success the optional
            // keys are copied only when present, so missing keys keep their previous values. "ad"
            // and "zt" are required: getString throws JSONException when either is absent.
            public Boolean loadHomeData() throws JSONException {
                String url = "http://api.host.example/yd/v3shouye/show";
                DialogUtils.logDebug("HpTabFragment","HP url:" + url);
                HttpClient httpClient = HttpClient.getInstance(getContext());
                String result = httpClient.get(url);
                DialogUtils.logDebug("HpTabFragment","HP result:" + result);
                // A leading U+FEFF byte order mark would make JSONObject reject the text, so it is
                // removed first.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }
                JSONObject json = new JSONObject(result);
                if ("200".equals(json.getString("code"))) {
                    JSONObject extraMap = json.getJSONObject("extraData");
                    if (extraMap.has("imgurl")) {
                        AppConfig.imageUrl = extraMap.getString("imgurl");
                    }
                    if (extraMap.has("zyurl")) {
                        zyUrl = extraMap.getString("zyurl");
                    }
                    if (extraMap.has("dt")) {
                        dtArray = extraMap.getJSONArray("dt");
                    }
                    if (extraMap.has("num")) {
                        consultNum = extraMap.getString("num");
                    }
                    if (extraMap.has("zj_ip")) {
                        AppConfig.expertIp = extraMap.getString("zj_ip");
                    }
                    if (extraMap.has("zj_port")) {
                        AppConfig.expertPort = extraMap.getInt("zj_port");
                    }

                    // On Android, org.json's getString returns a JSON array value as its text.
                    // Gson then parses that text into Vector<Ads>, and the anonymous TypeToken
                    // subclass keeps the element type for parsing.
                    String adData = extraMap.getString("ad");
                    Gson gson = new Gson();
                    bannerAds = gson.fromJson(adData, new TypeToken<Vector<Ads>>() {
                    }.getType());
                    String subjectData =  extraMap.getString("zt");
                    topicAds = gson.fromJson(subjectData, new TypeToken<Vector<Ads>>() {
                    }.getType());

                    return true;
                } else {
                    String message = json.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    return false;
                }
            
            }

            // Success with the fragment attached: the views are updated and refreshFinish(0) is
            // called. Success while detached: only refreshFinish(1). A false result changes
            // nothing here.
            public void showHomeData(Boolean success) {
                if (success) {
                    // getActivity, getContext and getString all need the fragment to be attached.
                    // The task can finish after the user has left this tab.
                    if (isAdded()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("zy_url", zyUrl);
                        PreferenceHelper.getInstance(getActivity()).putAll(map);
                        // The flipper is rebuilt with one single-line, ellipsized TextView per
                        // news line. With exactly one line, flipping is stopped so the same text
                        // does not animate in again.
                        if (dtArray != null) {
                            hpDtFlipper.removeAllViews();
                            try {
                                for (int i = 0; i < dtArray.length(); i++) {
                                    TextView textView = new TextView(getContext());
                                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.x_text));
                                    textView.setTextSize(14);
                                    textView.setText(dtArray.getString(i));

                                    textView.setEllipsize(TextUtils.TruncateAt.END);
                                    textView.setSingleLine(true);
                                    textView.setMaxEms(20);
                                    hpDtFlipper.addView(textView);
                                }
                                if (dtArray.length() == 1) {
                                    hpDtFlipper.stopFlipping();
                                }
                            } catch (Exception e) {
                                DialogUtils.logDebug("HpTabFragment", "e:" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        if (TextUtils.isEmpty(consultNum)) {
                            consultNum = "1000";
                        }
                        // The span colors characters 8 up to 8 plus the number's length. For "112"
                        // that is characters 8 to 11. This lines up only if the formatted resource
                        // string puts the number at offset 8.
                        SpannableString s = new SpannableString(getString(R.string.hp_consult_full_count, consultNum));
                        s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.sub_theme_color)), 8, 8 + consultNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        hpCountTv.setText(s);

                        /* 广告数据 */
                        if (!bannerAds.isEmpty()) {
                            indicatorViews.clear();
                            mIndicator.removeAllViews();
                            adList.addAll(bannerAds);
                            
                            for (int i = 0; i < adList.size(); i++) {
                                View view = new View(getActivity());
                                LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(
                                        ViewUtils.dp2px(getActivity(), 8f),
                                        ViewUtils.dp2px(getActivity(), 8f));
                                localLayoutParams.setMargins(0, 0, ViewUtils.dp2px(getActivity(), 5f), 0);
                                view.setLayoutParams(localLayoutParams);
                                view.setBackgroundResource(R.drawable.hp_img_normal);
                                mIndicator.addView(view);
                                indicatorViews.add(view);
                            }
                            indicatorViews.get(0).setBackgroundResource(R.drawable.hp_img_selected);

                            adPagerAdapter.notifyDataSetChanged();
                            // Only the first successful load resets the pager to page 0 and starts
                            // the 3000 ms rotation.
                            if (!adScrollStarted) {
                                adViewPager.setCurrentItem(0);
                                handler.postDelayed(autoScrollRunnable, 3000);
                                adScrollStarted = true;
                            }
                        }
                        /* 专业介绍数据 */
                        if (!topicAds.isEmpty()) {
                            subjectAds.addAll(topicAds);
                            subjectAdapter.notifyDataSetChanged();
                        }

                        // Scrolls back to the top. refreshFinish gets 0 here, 1 when the fragment
                        // is detached, and 2 from onException.
                        hpSv.smoothScrollTo(0, 0);
                        mLayout.refreshFinish(0);
                    } else {
                        mLayout.refreshFinish(1);
                    }
                    
                }
            
            }

            @Override
            public void onException(Exception e) {
                // Ends the pull-to-refresh state first, so the layout does not stay in its
                // refreshing state when the task fails. The base handling runs afterwards.
                mLayout.refreshFinish(2);
                super.onException(e);
            }
        };
        if(adList.isEmpty()) {
            task.setShowProgress(true);
        } else {
            task.setShowProgress(false);
        }
        task.start();

    }

    /**
     * Index of the dot that is currently highlighted. onPageSelected reverts that dot before
     * highlighting the new page.
     */
    private int currentAdIndex = 0;

    /**
     * new Handler() binds to the looper of the thread that creates the fragment. The location
     * listener sends what 1 to it. The area label is set from cityName only for a logged-out user,
     * because onResume fills it from preferences for a logged-in user.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (User.isLogIn(HpTabFragment.this.getActivity())) {

                    } else {
                        if (areaTv != null) {
                            areaTv.setText(cityName);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Moves forward one page and wraps from the last page back to 0. With three ads the order is
     * 0, 1, 2, 0. It then schedules itself again after 3000 ms, until onDestroy removes it.
     */
    Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = adViewPager.getCurrentItem();
            if (pos == adList.size() - 1) {
                adViewPager.setCurrentItem(0);
            } else {
                adViewPager.setCurrentItem(pos + 1);
            }
            handler.postDelayed(autoScrollRunnable, 3000);
        }
    };

    private void setListeners() {
        mLayout.setOnRefreshListener(this);
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // A single tap opens the banner on the current page. The index guard covers a pager
        // position past the end of adList, for example while a reload has emptied it.
        adViewPager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {

            @Override
            public void onSingleTouch() {
                int current = adViewPager.getCurrentItem();
                if (current >= adList.size()) {
                    return;
                }
                Ads ads = adList.get(current);
                final String url = ads.getAddr();
                String inapp = ads.getInapp();
                DialogUtils.logDebug("HpTabFragment","ads:" + ads.toString());
                if (!TextUtils.isEmpty(url)) {
                    DialogUtils.logDebug("HpTabFragment","HP ad url:" + url);
                    String realUrl = url.trim();
                    try {
                        Intent intent;
                        // An inapp value of "0" opens the address in an external app. Any other
                        // value opens HpWebViewActivity with "&PHPSESSID=" and the session id
                        // appended, which assumes the address already has a query string.
                        // ActivityNotFoundException happens when no app handles the external link.
                        if ("0".equals(inapp)) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(realUrl));
                        } else {
                            intent = new Intent(getActivity(), HpWebViewActivity.class);
                            intent.putExtra("url", realUrl + "&PHPSESSID=" + HttpClient.getInstance(getActivity()).getSessionId());
                        }
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        DialogUtils.showToast(getActivity(), R.string.no_explorer);
                    }


                }
            }
        });
        adViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean isDragging = false;

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                indicatorViews.get(currentAdIndex).setBackgroundResource(R.drawable.hp_img_normal);
                indicatorViews.get(arg0).setBackgroundResource(R.drawable.hp_img_selected);
                currentAdIndex = arg0;
            }

            // The states are 0 idle, 1 dragging and 2 settling. isDragging is false after a drag
            // and becomes true only once a settle starts. When the pager goes idle with no settle
            // since the last drag, a stop on the last page jumps to page 0 and a stop on the first
            // page jumps to the last page. A drag also restarts the 3000 ms timer, so rotation
            // does not move right after a manual swipe.
            @Override
            public void onPageScrollStateChanged(int arg0) {
                switch (arg0) {
                    case 0:// 滑动结束，即切换完毕或者加载完毕
                        if (adViewPager.getCurrentItem() == adViewPager.getAdapter().getCount() - 1 && !isDragging) {
                            adViewPager.setCurrentItem(0);// 这时候是最后一页,把它置为首页
                        } else if (adViewPager.getCurrentItem() == 0 && !isDragging) {// 这时候是首页
                            adViewPager.setCurrentItem(adViewPager.getAdapter().getCount() - 1);// 把它置为最后一页
                        }
                        break;
                    case 1:// 手势滑动中
                        isDragging = false;
                        handler.removeCallbacks(autoScrollRunnable);
                        handler.postDelayed(autoScrollRunnable, 3000);
                        break;
                    case 2:// 界面切换中
                        isDragging = true;
                        break;
                }
            }


        });

        subjectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent = new Intent(getActivity(), HpSubjectDetailActivity.class);
                // The row item comes from the list's adapter and must be an Ads. Its id is what
                // the detail screen receives.
                Ads ads = (Ads) parent.getAdapter().getItem(position);
                intent.putExtra("id", ads.getId());
                startActivity(intent);
            }
        });
    }


    /**
     * Only RESULT_OK with request code 1001 replays pendingIntent. For a VIP user, pendingVipType
     * swaps the VipActivity target for the chosen paid screen. A non-VIP user is sent to
     * pendingIntent unchanged. Any other result clears the pending state. This method casts the
     * host to MainActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("HpTabFragment","HP resultCode：" + resultCode + ",requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (pendingMainRefresh) {
                ((MainActivity) getActivity()).refreshMain();
                pendingMainRefresh = false;
            }
            if (pendingIntent != null) {
                if (User.isVip(getActivity())) {
                    switch (pendingVipType) {
                        case VIP_PRO:
                            pendingIntent = new Intent(getActivity(), HpVipProActivity.class);
                            break;

                        case VIP_FORM:
                            pendingIntent = new Intent(getActivity(), HpFormMainActivity.class);
                            break;

                        case VIP_EXPERT:
                            pendingIntent = new Intent(getActivity(), HpExpertActivity.class);
                            break;

                        default:
                            break;
                    }
                    pendingVipType = VIP_NONE;
                }
                startActivity(pendingIntent);
            }
        } else {
            pendingMainRefresh = false;
            pendingIntent = null;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the self-repeating rotation from the handler. Otherwise it would keep running
        // and touching the pager after the fragment is destroyed.
        handler.removeCallbacks(autoScrollRunnable);
        super.onDestroy();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        loadData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    public void reload(boolean success) {
        loadData();
    }

    /**
     * The consult, pro and form entries default to VipActivity and record their VIP kind. When no
     * login is needed, a VIP user whose VIP has not expired goes straight to the paid screen. When
     * login is needed, nothing starts here, and pendingIntent waits for onActivityResult. guideTv,
     * userVipLayout, llConsultingDynamics and recommendSubjectLayout open without any check.
     * tbdLayout also requires network access and passes zyUrl, which is null before the first
     * successful load.
     */
    @OnClick({R.id.consultTv, R.id.proTv, R.id.formTv, R.id.msgIv, R.id.guideTv, R.id.univLayout, R.id.majorLayout,
            R.id.gradeLayout, R.id.controlLayout, R.id.testLayout, R.id.ssLayout, R.id.tbcLayout, R.id.tbdLayout,
            R.id.userVipLayout, R.id.recommendSubjectLayout,R.id.gaokaoTv,R.id.llConsultingDynamics})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consultTv:
                pendingIntent = new Intent(getActivity(), VipActivity.class);
                pendingVipType = VIP_EXPERT;
                if (!needsLogin(getActivity())) {
                    if (User.isVip(getActivity()) && !User.isVipOutDate(getActivity())) {
                        pendingIntent = new Intent(getActivity(), HpExpertActivity.class);
                    }
                    startActivity(pendingIntent);
                }
                break;
            case R.id.proTv:
                pendingIntent = new Intent(getActivity(), VipActivity.class);
                pendingVipType = VIP_PRO;
                if (!needsLogin(getActivity())) {
                    if (User.isVip(getActivity()) && !User.isVipOutDate(getActivity())) {
                        pendingIntent = new Intent(getActivity(), HpVipProActivity.class);
                    }
                    startActivity(pendingIntent);
                }
                break;
            case R.id.formTv:
                pendingIntent = new Intent(getActivity(), VipActivity.class);
                pendingVipType = VIP_FORM;
                if (!needsLogin(getActivity())) {
                    if (User.isVip(getActivity()) && !User.isVipOutDate(getActivity())) {
                        pendingIntent = new Intent(getActivity(), HpFormMainActivity.class);
                    }
                    startActivity(pendingIntent);
                }
                break;
            case R.id.gaokaoTv:
                if (!needsLogin(getActivity())) {
                    pendingIntent = new Intent(getActivity(), NceeSprintHomeActivity.class);
                    startActivity(pendingIntent);
                }
                break;
            case R.id.msgIv://消息中心
                pendingIntent = new Intent(getActivity(), MsgMainActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.guideTv://初高中学习方案指导
                pendingIntent = new Intent(getActivity(), GuideMainActivity.class);
                startActivity(pendingIntent);
                break;
            case R.id.univLayout:
                pendingIntent = new Intent(getActivity(), HpUnivActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.majorLayout:
                pendingIntent = new Intent(getActivity(), MajorListActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.gradeLayout:
                pendingIntent = new Intent(getActivity(), HpGradeActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.controlLayout:
                pendingIntent = new Intent(getActivity(), HpControlActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.testLayout:
                pendingIntent = new Intent(getActivity(), HpTestIntroActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.ssLayout:
                pendingIntent = new Intent(getActivity(), HpSsActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.tbcLayout:
                pendingIntent = new Intent(getActivity(), HpSeniorActivity.class);
                if (!needsLogin(getActivity())) {
                    startActivity(pendingIntent);
                }
                break;
            case R.id.tbdLayout:
                pendingIntent = new Intent(getActivity(), HpWebViewActivity.class);
                pendingIntent.putExtra("is_gk", true);
                pendingIntent.putExtra("url", zyUrl);
                if (!needsLogin(getActivity())) {
                    if (HttpClient.isNetworkAvailable(getActivity())) {
                        startActivity(pendingIntent);
                    }

                }
                break;
            case R.id.userVipLayout:
                pendingIntent = new Intent(getActivity(), VipActivity.class);
                startActivity(pendingIntent);
                break;
            case R.id.llConsultingDynamics:
                  pendingIntent = new Intent(getActivity(), VipActivity.class);
                  startActivity(pendingIntent);
                  break;
            case R.id.recommendSubjectLayout://推荐专业
                pendingIntent = new Intent(getActivity(),HpSubjectActivity.class);
                startActivity(pendingIntent);
                break;
        }
    }

    /**
     * True only when the network is available and the user is logged out. While offline it returns
     * false, so gated entries open without asking the user to log in.
     */
    public boolean needsLogin(Activity activity) {
        return HttpClient.isNetworkAvailable(activity) && User.isLogOut(activity);
    }

    /**
     * Province from the latest GPS or network fix. For any other fix type it is a fixed
     * placeholder label. The handler reads it when it handles what 1.
     */
    String cityName = "";
    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr() + "---city-->" + location.getCity() + "---getProvince-->" + location.getProvince());

                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
                cityName = location.getProvince();
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr() + "---city-->" + location.getCity() + "---getProvince-->" + location.getProvince());

                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
                cityName = location.getProvince();
            } else {
                cityName = "考区";
            }
            handler.sendEmptyMessage(1);
            locationClient.stop(); // 首次定位，停止定位
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    /**
     * Sets high-accuracy mode and the bd09ll coordinate type, and enables address lookup, which
     * the listener's getProvince relies on. setScanSpan(1000) asks for repeated fixes every
     * second, but the listener stops the client after the first one.
     */
    private void configLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
    }



}
