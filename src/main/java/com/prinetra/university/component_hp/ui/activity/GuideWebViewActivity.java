/*
 * Shows one guide in a WebView. The GuideBean passed under the "BEAN" extra supplies the title
 * text and the URL to load.
 */
package com.prinetra.university.component_hp.ui.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuideWebViewActivity extends MyActivity {

    private static final String TAG = "GuideWebViewActivity";

    @BindView(R2.id.webView)
    WebView webView;

    GuideBean guide;

    @BindView(R2.id.tvTitle)
    TextView mTitleTv;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_guide_webview;
    }

    @Override
    public void myInit() {
        initView();
    }

    private void initView() {
        // Binding must come first, because webView and mTitleTv are null until ButterKnife assigns
        // them.
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        // Wide viewport plus overview mode make the WebView zoom out so the page fits the screen
        // width; zoom support stays off.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        guide = (GuideBean) getIntent().getExtras().getSerializable("BEAN");
        // If no bean is stored under that key, the title and page stay blank. The URL comes from
        // the guide's img field.
        if (guide != null) {
            mTitleTv.setText(guide.getName());
            String url = guide.getImg();
            webView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    @OnClick(R2.id.tvBack)
    public void onClick() {
        finishPost();
    }
}
