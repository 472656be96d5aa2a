/*
 * Displays one news article identified by the "id" intent extra. The "fr" extra chooses the title,
 * the menu icon and the source value sent with the detail request. initViews reads the extras,
 * configures the title bar and related-news list, and asks for a module "9" alert, which comes
 * back through eventbus() as a clickable thumbnail. initData requests the detail and, on success,
 * fills the header texts, embeds a web browser fragment for the body and shows related articles
 * unless the screen was opened from that list. share() needs the news and newsUrl fields set by a
 * successful load, so sharing does nothing before one.
 */
package com.prinetra.university.component_info.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.bean.eventbus.NewsClickEvent;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.util.worksequence.WorkItemFactory;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.web.WebRawBrowserFragment;
import com.prinetra.university.component_info.R;
import com.prinetra.university.component_info.adapter.NewsListAdapter;
import com.prinetra.university.component_info.api.NewsApi;
import com.prinetra.university.component_info.bean.NewsDetail;
import com.prinetra.university.component_info.databinding.NewsDetailBinding;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoDetailActivity extends MyMvpActivity {
    private static final String TAG = "InfoDetailActivity";
    private NewsDetailBinding binding;
    private String newsId;
    /**
     * Article from the last successful detail load; it stays null until then, which share() checks
     * before building a payload.
     */
    private News news;
    /**
     * The "0" default survives only when getIntent() is null. Otherwise initViews replaces it with
     * the "fr" extra, which is null when that extra is absent. TextUtils.equals tolerates that
     * null in every comparison below.
     */
    private String source="0";
    /**
     * True when this screen was opened from another article's related list. It hides the related
     * list here, so this nesting goes only one level deep.
     */
    private Boolean hotMode = false;
    /**
     * Share link from the detail response; it stays null until a load succeeds.
     */
    private String newsUrl;

    @Override
    protected boolean haveBus() {
        return true;
    }

    //注入js，为页面图片添加点击回调
    private void loadImageClickScript(WebView webView) {
        // The script joins every img src into one comma-terminated string; for example, images
        // a.png and b.png give "a.png,b.png,". It then makes each image, when tapped, call
        // window.imagelistener.openImage with its own src and that full list.
        String script = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";" +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "imgUrl += objs[i].src + ',';" +
                "}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {" +
                "          window.imagelistener.openImage(this.src,imgUrl);" +
                "      }  " +
                "}" +
                "})()";
        webView.loadUrl(script);
        SensorsDataAutoTrackHelper.loadUrl2(webView, script);
    }


    /**
     * Stores the article id and share type 10 in preferences, then opens the share popup. The
     * popup gets the article title, a fixed promotional line after the app name, the user's uid
     * and nickname, and newsUrl as the link. All popup callbacks are empty, so collect, report and
     * target taps add no behaviour here.
     */
    private void share(View view) {
        if (news == null) {
            return;
        }
        SPUtils.getInstance().put("share_id", newsId);
        SPUtils.getInstance().put("share_type", 10);
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(news.getTitle());
        shareBean.setContent(getString(R.string.app_name) + "APP，志愿填报好助手，一键匹配全国适合您的大学！");
        shareBean.setId(newsId);
        shareBean.setUid(UserInstance.getInstance().getLoginBean().getUid());
        shareBean.setType(10);
        shareBean.setUrl(newsUrl);
        shareBean.setNickname(UserInstance.getInstance().getProfile().getNickname());
        shareBean.setUi(SharePopUi.NONE);
        shareBean.setIsCollected(false);

        ShareManager.showSharePop(this, view, shareBean, new ShareManager.SharePopListener() {
            @Override
            public void onCollectClick(String type, int pos) {
            }

            @Override
            public void onJubaoClick(String bodyType, String subType, String bodyId, int pos) {
            }

            @Override
            public void onTargetClick(SharePopTargetUi shareTarget) {
            }
        });
    }

    /**
     * Runs on the main thread. Only module "9" alerts are handled, matching the showAlert request
     * made in initViews. A missing thumbnail hides the image view; otherwise the thumbnail is
     * loaded with rounded corners and a transparent placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        if (event == null || event.getAlertShowBean() == null) {
            return;
        }
        if (event.getModuleType().equals("9")) {
            if (TextUtils.isEmpty(event.getAlertShowBean().getThumb_img())) {
                binding.thumbImage.setVisibility(View.GONE);
            } else {
                binding.thumbImage.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10)))
                        .placeholder(android.R.color.transparent);
                com.bumptech.glide.Glide.with(getThisActivity())
                        .load(event.getAlertShowBean().getThumb_img())
                        .apply(options)
                        .into(binding.thumbImage);
                // Taps are debounced. An accepted tap converts the alert into an AdBean, records
                // an event only when its addr is non-empty, and passes it to IntentUtil. The
                // click-tracking call after the debounce check runs on every tap, accepted or not.
                binding.thumbImage.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            AdBean model = AlertShowUtils.toAdBean(event.getAlertShowBean());
                            if (model != null && !TextUtils.isEmpty(model.getAddr())) {
                                CommonUtils.recordEvent(model.getId(), model.getAddr());
                            }
                            if (model != null) {
                                IntentUtil.handleAdClick((FragmentActivity) getThisActivity(), model);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_activity_news_detail;
    }

    @Override
    public BasePresent initPresenter() {
        return null;
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    /**
     * Posts a NewsClickEvent on every call, refreshes included, before requesting the detail. A
     * source of "1" is sent as "2"; every other source, null included, is sent unchanged.
     */
    @Override
    public void initData() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new NewsClickEvent());
        NewsApi.loadNewsDetail(this, newsId, TextUtils.equals(source, "1") ? "2" : source,
                UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<NewsDetail>>(this) {
                    @Override
                    public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<NewsDetail>> response) {
                        super.onSimpleError(response);
                        // A failed load switches the refresh view to its no-data state, and news
                        // and newsUrl keep their earlier values.
                        binding.refreshView.noWebDataDelay(false);
                    }

                    @Override
                    public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<NewsDetail>> response) {
                        super.onSimpleSuccess(response);
                        NewsDetail newsDetail = response.body().getExtraData();
                        news = newsDetail.getNews();
                        newsUrl = newsDetail.getUrl();
                        binding.titleText.setText(news.getTitle());
                        binding.timeText.setText(com.prinetra.university.common_work.util.CommonUtils.formatTime("yyyy-MM-dd  HH:mm", DataUtils.str2Long(news.getTime())));
                        binding.originText.setText(news.getOrigin());
                        binding.countText.setText(news.getCount());
                        // The body goes into a WebRawBrowserFragment for the zwurl, whose browser
                        // args are combined with the image-listening args and tagged with the
                        // class's toString value. Every successful load, refreshes included,
                        // repeats this call.
                        FragmentHelper.addFragment(getSupportFragmentManager(), R.id.layout_brower,
                                WebRawBrowserFragment.class,
                                BundleManage.combine(WebRawBrowserFragment.buildArgs(newsDetail.getZwurl(), false, 0, 0, true, true),
                                        WebRawBrowserFragment.buildListenImgArgs(true)),
                                WebRawBrowserFragment.class.toString());
                        // Related articles appear only on a non-hot-mode screen with a non-empty
                        // list. The adapter attached by bindNewsList in initViews receives the new
                        // list, and the replace is skipped if no adapter is attached.
                        if (!hotMode && !newsDetail.getData().isEmpty()) {
                            binding.hotsLayout.setVisibility(View.VISIBLE);
                            if (binding.hotsRecycler.getAdapter() != null) {
                                ((NewsListAdapter) binding.hotsRecycler.getAdapter()).replaceNews(newsDetail.getData());
                            }
                        } else {
                            binding.hotsLayout.setVisibility(View.GONE);
                        }
                        binding.refreshView.noMoreDataDelay(true, false);
                    }
                });
    }

    @Override
    public void initListener() {
        // A debounced tap builds a single-call chain: the VIP-opening callback is added first, a
        // LoginCheck condition is appended, and proceed() starts the chain. Inside the callback,
        // VIP users go to openVipByType and everyone else to openVipWithCategory with category
        // "4".
        binding.superVipBanner.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {
                            if (UserUtils.isVip()) {
                                VipOpenHelper.openVipByType(activity, null, "", null);
                            } else {
                                VipOpenHelper.openVipWithCategory(activity, "4", "", null);
                            }
                        }
                    })
                            .appendCondition(new LoginCheck(InfoDetailActivity.this))
                            .proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reads the intent extras before anything uses them. newsId then keys the module "9" alert
     * request whose reply eventbus() handles.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            source = getIntent().getStringExtra("fr");
            newsId = getIntent().getStringExtra("id");
            hotMode = getIntent().getBooleanExtra("hot_mode", false);
        }
        WorkItemFactory.showAlert(this, "9", newsId);
        // The title defaults to the info title. Source "1" uses the value getZhValue returns for
        // the user's KQ, made a String by the + "" concatenation. Sources "2", "3", "9" and "11"
        // each set their own fixed title.
        String title = getString(R.string.title_info);
        if (TextUtils.equals(source, "1")) {
            title = com.prinetra.university.common_work.util.CommonUtils.getZhValue(UserInstance.getInstance().getKQ())+"";
        } else if (TextUtils.equals(source, "2")) {
            title = "";
        } else if (TextUtils.equals(source, "3")) {
            title = "";
        } else if (TextUtils.equals(source, "9")){
            title = "";
        } else if (TextUtils.equals(source, "11")) {
            title = "";
        }

        // Source "11" gets no menu icon and is the only source with setShowBottom true; every
        // other source gets the share icon. Back and menu clicks are debounced, with back going
        // through finishPost and menu through share().
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(title)
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            finishPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setMenuIcon(TextUtils.equals(source, "11") ? 0 : R.drawable.common_share_small)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer clickDebouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickDebouncer.isValidClick(v)) {
                            share(v);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setShowBottom(TextUtils.equals(source, "11"))
                .build());


        // Tapping a related article opens another InfoDetailActivity with the same source and
        // hot_mode true. For example, from source "3" the new screen also uses "3" and hides its
        // own related list.
        NewsListAdapter.bindNewsList(binding.hotsRecycler, true, (news, pos) -> {
            Intent intent = new Intent(this, InfoDetailActivity.class);
            intent.putExtra("id", news.getId());
            intent.putExtra("fr", source);
            intent.putExtra("hot_mode", true);
            startActivity(intent);
        });
        // Pull-to-refresh and a debounced tap on the error tip both call initData, so each also
        // reposts NewsClickEvent and adds the browser fragment again on success.
        binding.refreshView.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        binding.refreshView.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickDebouncer.isValidClick(v)) {
                    initData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // binding is assigned only here and every other method reads it, so it must be set before
        // initViews, initListener and initData run.
        binding = (NewsDetailBinding) getContentViewByBinding(layoutResId);
    }
}
