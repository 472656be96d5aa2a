/*
 * Shows one news item, chosen by the intent's id and source code, with its title, time, origin and
 * full text in a WebView. Unless opened in hot mode, it also shows a list of related hot items
 * below. initViews binds the views and sets the title, then loads the detail through a
 * BackgroundTask whose background half parses into fields that showResult puts on screen, and
 * finally installs the hot-list click handler. Tapping a hot item opens another instance in hot
 * mode, which skips parsing the hot list and hides it. The share buttons reuse the title and share
 * URL filled in by the load.
 */
package com.prinetra.university.info;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpHelper;
import com.prinetra.university.info.adapter.NewsAdapter;
import com.prinetra.university.info.bean.News;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @descrip 招考信息，查看资料详情
 */
public class InfoDetailActivity extends MyActivity
{
    private String newsId;
    /**
     * Source code read from the fr extra; it picks the toolbar title, is sent as fr in the request
     * and is passed on to hot items.
     */
    private String from = "0";
    /**
     * Indexed by the numeric value of from, so "0" to "3" pick these in order, except that "1" is
     * handled apart with a title formatted with the kq name.
     */
    private int[] titleResIds = {
        R.string.title_info, R.string.info_bddt, R.string.info_zkxx, R.string.info_gxzx
    };

    private String newsTitle;
    private String newsTime;
    private String newsOrigin;
    @Bind(R.id.infoSv) ScrollView infoSv;
    @Bind(R.id.titleTv) TextView titleTv;
    @Bind(R.id.timeTv) TextView timeTv;
    @Bind(R.id.originTv) TextView originTv;
    @Bind(R.id.webView) WebView webView;
    @Bind(R.id.hotsList) ListView hotsList;
    @Bind(R.id.hotsLayout) LinearLayout hotsLayout;
    @Bind(R.id.tvBack) TextView mBackTv;
    @Bind(R.id.tvTitle) TextView mTitleTv;
    
    /* 分享功能 */
    private String shareUrl;
    private String fullTextUrl;
    
    /**
     * True when opened from a hot item; it selects the nohot endpoint, skips parsing the hot list
     * and hides hotsLayout.
     */
    private Boolean hotMode = false;
    private NewsAdapter newsAdapter;
    /**
     * Backing list for the hot-list adapter, filled during the background load and shown once
     * showResult notifies the adapter.
     */
    private Vector<News> newsList = new Vector<News>();
    
    @Override
    public int getLayoutId()
    {
        return R.layout.info_detail;
    }

    @Override
    public void initViews()
    {
        initView();
        loadNewsDetail();
        setHotsItemClick();
    }
    
    private void initView()
    {
        ButterKnife.bind(this);
        // Initialised here during initViews, before any share button can reach DialogUtils.share.
        ShareSDK.initSDK(this);

        if (getIntent() != null) 
        {
            from = getIntent().getStringExtra("fr");
            newsId = getIntent().getStringExtra("id");
            hotMode = getIntent().getBooleanExtra("hot_mode", false);
        }
        if ("1".equals(from))
        {
            // kq is read from preferences with "15" as the default and turned into a display name;
            // the request uses the same key and default.
            String kqText = ViewUtils.getKqName(PreferenceHelper.getInstance(this).getString("kq", "15"));
            mTitleTv.setText(getString(R.string.info_bddt, kqText));
        }
        else
        {
            // Any other value is parsed as an int and used as an index, so for example "2" shows
            // info_zkxx.
            mTitleTv.setText(titleResIds[Integer.valueOf(from)]);
        }
        
        newsAdapter = new NewsAdapter(this, newsList, true);
        hotsList.setAdapter(newsAdapter);
    }
    
    private void loadNewsDetail()
    {
        // Empties the hot list on screen before loading.
        newsList.removeAllElements();
        newsAdapter.notifyDataSetChanged();
        new BackgroundTask(this) {

            @Override
            public void onFinished(Object result)
            {
                showResult((Boolean) result);
            }

            @Override
            public Object runInBackground() throws JSONException
            {
                return loadData();
            }

            public Boolean loadData() throws JSONException
            {
                // Example: in normal mode with from "0", id "42" and kq "15", the request is the
                // detail endpoint followed by ?fr=0&id=42&kq=15.
                String url_prefix = hotMode ? "http://www.college-portal.example/yd/xinwen/nohot" : "http://www.college-portal.example/yd/xinwen/detail";
                String kq = PreferenceHelper.getInstance(InfoDetailActivity.this).getString("kq", "15");
                String url = url_prefix + "?fr=" + from + "&id=" + newsId + "&kq=" + kq;
                DialogUtils.logDebug("InfoDetailActivity", "url:"+ url);
                String jsonStr = HttpHelper.getInstance(getContext()).get(url);
                DialogUtils.logDebug("InfoDetailActivity", "json:"+ jsonStr);
                // 移除json开头的BOM字符
                if (jsonStr != null && jsonStr.startsWith("\ufeff"))
                {
                    jsonStr = jsonStr.substring(1);
                }
                JSONObject json = new JSONObject(jsonStr);
                String code = json.getString("code");
                // Any code other than "200" shows the server's message as a toast and returns
                // false; showResult acts only on success, so the screen is left as it was.
                if ("200".equals(code))
                {
                    JSONObject extra = json.getJSONObject("extraData");
                    DialogUtils.logDebug("InfoDetailActivity", "extra:"+ extra.toString());
                    if(!hotMode)
                    {   // 非热门模式才解析热门列表
                        // data is a JSON array string that Gson maps into News objects appended to
                        // newsList; the adapter is notified only later, in showResult.
                        String newsStr = extra.getString("data");
                        Gson gson = new Gson();
                        Vector<News> newsArray = gson.fromJson(newsStr, new TypeToken<Vector<News>>(){}.getType());
                        newsList.addAll(newsArray);
                    }

                    // 解析分享链接和资讯内容
                    shareUrl = extra.getString("url");
                    // zwurl is the page the WebView loads, while url is used only for sharing.
                    fullTextUrl = extra.getString("zwurl");
                    JSONObject newsJson = extra.getJSONObject("news");
                    newsTitle = newsJson.getString("title");
                    newsTime = newsJson.getString("time");
                    newsOrigin = newsJson.getString("origin");
                    
                    return true;
                }
                else
                {
                    String message = json.getString("message");
                    DialogUtils.showToast(InfoDetailActivity.this, message);
                    return false;
                }
            }

            public void showResult(Boolean success)
            {
                if (success)
                {
                    titleTv.setText(newsTitle);
                    // newsTime is parsed with Long.valueOf and formatted by ViewUtils with the
                    // given pattern.
                    timeTv.setText(ViewUtils.formatTime("yyyy-MM-dd  HH:mm", Long.valueOf(newsTime)));
                    originTv.setText(newsOrigin);
                    webView.loadUrl(fullTextUrl);
                    if (hotMode)
                    {   // 热门模式下隐藏热门栏
                        hotsLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        hotsLayout.setVisibility(View.VISIBLE);
                        newsAdapter.notifyDataSetChanged();
                    }
                    // The scroll view is made visible here, then scrolled back to the top so the
                    // new content starts at its title.
                    infoSv.setVisibility(View.VISIBLE);
                    // 加载后滚动到顶部
                    infoSv.smoothScrollTo(0, 0);
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
            }
        }.start();
    }

    @OnClick({
        R.id.tvBack, R.id.wechatTv, R.id.momentTv, R.id.weiboTv, R.id.qqTv, R.id.qzoneTv
    })
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.wechatTv:
                // Each share passes the title, the title followed directly by shareUrl as the
                // text, shareUrl as the link, and the platform name.
                DialogUtils.share(this, newsTitle, newsTitle + shareUrl, shareUrl, Wechat.NAME);
                break;
            case R.id.momentTv:
                DialogUtils.share(this, newsTitle, newsTitle + shareUrl, shareUrl, WechatMoments.NAME);
                break;
            case R.id.weiboTv:
                DialogUtils.share(this, newsTitle, newsTitle + shareUrl, shareUrl, SinaWeibo.NAME);
                break;
            case R.id.qqTv:
                DialogUtils.share(this, newsTitle, newsTitle + shareUrl, shareUrl, QQ.NAME);
                break;
            case R.id.qzoneTv:
                DialogUtils.share(this, newsTitle, newsTitle + shareUrl, shareUrl, QZone.NAME);
                break;
            // Unlike UnivSsActivity, back here sets no result and simply finishes.
            case R.id.tvBack:
                finish();
                break;
        }
    }
    
    private void setHotsItemClick()
    {
        // Each tap starts a new InfoDetailActivity for the item's nid, keeping from and forcing
        // hot mode, so the child shows the item without its own hot list.
        hotsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                News hot = (News)newsAdapter.getItem(position);
                String _newsId = hot.getNid();
                Intent intent = new Intent(InfoDetailActivity.this, InfoDetailActivity.class);
                intent.putExtra("id", _newsId);
                intent.putExtra("fr", from);
                intent.putExtra("hot_mode", true);
                startActivity(intent);
            }
        });
    }
}
