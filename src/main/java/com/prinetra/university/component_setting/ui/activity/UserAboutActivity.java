/*
 * Shows a static "about" screen: it sets the title and fills one TextView with a paragraph built
 * from the app name and fixed text. Two counts, 2700 and 1500, are coloured with the primary
 * colour and spliced into the middle of that paragraph. myInit runs initView, initData and
 * initListener in that order, and initView binds the views before touching them. The back button
 * closes the activity, but only when the click filter accepts the click.
 */
package com.prinetra.university.component_setting.ui.activity;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_setting.R;
import com.prinetra.university.component_setting.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserAboutActivity extends MyActivity {
    private static final String TAG = "HpTempActivity";
    @BindView(R2.id.aboutTv)
    TextView aboutTv;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    /**
     * onClick acts only when isValidClick accepts the view; the analytics call after it runs
     * either way.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    private void initView() {
        // Binding must come first, because aboutTv and mTitleTv stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.user_about);
        // The text is built as plain characters first so that the splice point can be found by
        // searching for the marker text afterwards.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("\t\t\t\t").append(getString(R.string.app_name)).append("是一款专业的高考志愿智能填报工具，根据分数为你量身定制志愿填报方案。基于高校大数据信息资源，采用先进的云计算方法，囊括").append("多个专业详情，让你知己知彼，填报志愿不再凭感觉。").append("\n\t\t\t\t").append(getString(R.string.app_name)).append("依据院校往年录取分数与排名大数据，采用“多维区间法”给出录取概率，并且独创考分智能匹配学校，解决考生及家长们盲目择校、保守择校的痛点，让考生的每一分更有价值。")
                .append(getString(R.string.app_name)).append("独家推出互动社区，名师在线实时解答疑问，学长学姐分享亲身经验，还有高考命题组专家坐镇，为你的高三学习、志愿填报保驾护航。");

        // Each count becomes its own span, coloured over its full length, so only the digits show
        // in colorPrimary.
        SpannableString univCountSpan = new SpannableString(String.valueOf(2700));
        univCountSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), 0, univCountSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString majorCountSpan = new SpannableString(String.valueOf(1500));
        majorCountSpan.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), 0, majorCountSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The result is the text before the first "多个专业详情", then "2700", then "多所高校信息与", then
        // "1500", then the rest from the marker onward. The marker is always appended above, so
        // indexOf never returns -1 here.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // the highlighted counts go between the intro and the part starting at "多个专业详情"
        ssb.append(stringBuilder.substring(0, stringBuilder.indexOf("多个专业详情")))
                .append(univCountSpan).append("多所高校信息与").append(majorCountSpan)
                .append(stringBuilder.substring(stringBuilder.toString().indexOf("多个专业详情")));
        // Passing the SpannableStringBuilder rather than a String keeps the colour spans.
        aboutTv.setText(ssb);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.user_about;
    }

    @Override
    public void myInit() {
        initView();
        initData();
        initListener();
    }

    @OnClick({R2.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back button is routed here, so a valid click always finishes the activity.
        if (clickFilter.isValidClick(view)) {
            int id = view.getId();
            if (id == R.id.tvBack) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initData() {
    }

    private void initListener() {
    }
}
