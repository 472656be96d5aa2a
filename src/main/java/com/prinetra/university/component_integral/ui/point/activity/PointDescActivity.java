/*
 * Static help screen for points. It colors the start of two question lines and lists four fixed
 * point-earning rules in a RecyclerView inside a scroll view. myInit calls initView, which binds
 * the views and sets the texts, before initData, which needs the bound RecyclerView and scroll
 * view. The only click handled is the back view, which closes the screen.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.ui.point.adapter.PointDescAdapter;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class PointDescActivity extends MyActivity {
    private static final String TAG = "PointDescActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.rv_pointDesc)
    RecyclerView rv_pointDesc;
    @BindView(R2.id.contentSv)
    NestedScrollView contentSv;
    @BindView(R2.id.questionOneTv)
    TextView questionOneTv;
    @BindView(R2.id.questionTwoTv)
    TextView questionTwoTv;
    /**
     * Filled once in initData and handed to the adapter; nothing changes it afterwards.
     */
    private Vector<Point> points;
    private PointDescAdapter pointAdapter;
    private ClickDebouncer clickFilter = new ClickDebouncer();


    @Override
    public int getLayoutResID() {
        return R.layout.activity_point_desc;
    }

    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText("积分说明");

        String lineOne = getString(R.string.mine_point_q1);
        SpannableString spannableStringOne = new SpannableString(lineOne);
        // Colors characters 0 and 1 (the end index 2 is exclusive) with the primary color. The
        // string resource must be at least two characters long, or setSpan throws.
        spannableStringOne.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionOneTv.setText(spannableStringOne);

        String lineTwo = getString(R.string.mine_point_q2);
        SpannableString spannableStringTwo = new SpannableString(lineTwo);
        spannableStringTwo.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        questionTwoTv.setText(spannableStringTwo);
    }

    private void initData() {
        points = new Vector<>();
        // The four entries and their order are fixed here, and the adapter receives them in this
        // order.
        points.add(new Point("每月签到满10天额外奖励200积分", "每日任务", "每日签到", "10"));
        points.add(new Point("在高考圈发布一次评论", "每日任务", "每日评论", "15"));
        // This text is built at runtime because it includes the app_name string resource.
        points.add(new Point("成功邀请一位好友注册" + getString(R.string.app_name) + "可获得100积分，邀请好友越多积分更多哟", "邀请好友注册", "邀请好友注册", "100"));
        points.add(new Point("此任务只能完成一次", "功能使用", "完成测性格找专业", "100"));
        // With nested scrolling off, the outer NestedScrollView handles all scrolling, so the list
        // moves together with the question text.
        rv_pointDesc.setNestedScrollingEnabled(false);
        rv_pointDesc.setLayoutManager(new LinearLayoutManager(this));
        pointAdapter = new PointDescAdapter(points);
        rv_pointDesc.setAdapter(pointAdapter);
        // Returns the page to the top after the list has been attached.
        contentSv.smoothScrollTo(0, 0);

    }

    @Override
    public void myInit() {
        initView();
        initData();
    }

    @OnClick({R2.id.tvBack})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that the debouncer rejects does nothing, but it is still reported to the
        // analytics helper.
        if (clickFilter.isValidClick(view)) {
            if (view.getId() == R.id.tvBack) {
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

}
