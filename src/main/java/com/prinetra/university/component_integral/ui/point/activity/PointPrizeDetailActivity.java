/*
 * Displays one prize received in the "exchange" extra and decides whether it can be exchanged by
 * comparing two integers parsed with DataUtils.str2Int: the profile's getJf value and the prize's
 * getFen value. myInit binds the views first and then fills them, since initData writes to bound
 * fields. The exchange button forwards the same prize bean to PointExchangeActivity. tv_winmore
 * starts a SingleCall chain with a LoginCheck condition whose callback opens PointWinActivity.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class PointPrizeDetailActivity extends MyActivity{
    private static final String tag = "PointPrizeDetailActivity";


    /**
     * Both stay 0 unless the prize and its getFen are present, so with no prize the test 0 < 0 is
     * false and the exchange button keeps its layout state.
     */
    private int userPoints = 0;
    private int requiredPoints = 0;

    @BindView(R2.id.detailIv)
    ImageView detailIv;
    @BindView(R2.id.detailPointTv)
    TextView detailPointTv;
    @BindView(R2.id.detailInfoTv)
    TextView detailInfoTv;
    @BindView(R2.id.exchangeTv)
    TextView exchangeTv;
    @BindView(R2.id.tv_winmore)
    TextView tv_winmore;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.countTv)
    TextView countTv;


    private PointPrizeBean prize;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_point_price_detail;
    }

    @Override
    public void myInit() {
        // Order matters: initView calls ButterKnife.bind, and initData then writes to the bound
        // views.
        initView();
        initData();
    }

    private void initData() {
        if (getIntent().hasExtra("exchange")){
            prize = (PointPrizeBean)
                    getIntent().getSerializableExtra("exchange");
        }
        // With a null prize or a null getFen, the screen shows "0" and both counters remain 0.
        if (prize != null && prize.getFen() != null) {
            detailPointTv.setText(String.valueOf(prize.getFen()));
            // Example: getJf "80" and getFen "100" give 80 < 100, so the button is disabled and
            // tv_winmore shown; getJf "120" takes the else branch.
            userPoints = DataUtils.str2Int(UserInstance.getInstance().getProfile().getJf());
            requiredPoints = DataUtils.str2Int(prize.getFen());
        }else {
            detailPointTv.setText("0");
        }


        // Only the shortfall path changes exchangeTv; the else branch hides tv_winmore but leaves
        // the button as the layout defines it.
        if (userPoints < requiredPoints) {
            exchangeTv.setText(getString(R.string.mine_exchange_btn_not));
            exchangeTv.setEnabled(false);
            exchangeTv.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_4dp);

            tv_winmore.setVisibility(View.VISIBLE);
        } else {
            tv_winmore.setVisibility(View.GONE);
        }


        if (prize != null && prize.getTitle() != null)
            detailInfoTv.setText(Html.fromHtml(prize.getTitle() + "——" + prize.getDetail()));
        else
            detailInfoTv.setText("");


        if (prize != null && prize.getImg_detail() != null)
        {
            // The image URL is ConfigUtil.getImgUrl() followed directly by the prize's
            // getImg_detail path, with no separator added.
            ImageLoader.getInstance().displayImage(ConfigUtil.getImgUrl() +prize.getImg_detail(),detailIv, Constants.IMAGE_OPTIONS);
        }

        // With no prize, countTv keeps whatever text the layout gives it.
        if (prize != null)
            countTv.setText("剩"+prize.getStock()+"件");
    }

    private void initView() {
        // Binding happens here, not in the base class, which is why myInit must call initView
        // before initData.
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.mine_exchange_detail_title);
    }

    private ClickDebouncer clickFilter = new ClickDebouncer();

    @OnClick({R2.id.tvBack, R2.id.exchangeTv,  R2.id.tv_winmore})
    public void onClick(View v) {
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.exchangeTv) {
                // Uses the same null checks as initData, so a prize that showed "0" is never
                // forwarded.
                if (prize != null && prize.getFen() != null) {
                    Intent intent = new Intent(PointPrizeDetailActivity.this, PointExchangeActivity.class);
                    intent.putExtra("exchange", prize);
                    startActivity(intent);
                }
            }

            else if(id == R.id.tv_winmore){//添加回调，登录后执行指定代码

                    // The PointWinActivity launch is registered as the callback, a LoginCheck
                    // built on this activity is appended as a condition, and proceed then runs the
                    // chain.
                    SingleCall.getDefault()
                            .addCallbackFirst(new Callback() {
                                @Override
                                public void call() {
                                    //去登录之后跳转
                                    Intent intent = new Intent(PointPrizeDetailActivity.this, PointWinActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .appendCondition(new LoginCheck(this))
                            .proceed();

            }
        }
    }
}
