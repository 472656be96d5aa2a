/*
 * Shows a two-column grid of exchangeable prizes under a header built from the user profile's
 * getJf value, and sends taps to the detail and record screens. initViews sets the title and
 * header, creates the empty prize list and attaches the adapter. initData then asks PrizePresenter
 * to load prizes, and onGetPriceSuccess appends each delivered batch to that list and redraws the
 * grid. A PointEvent subscriber rebuilds the header from the profile while the screen is open.
 * Tapping a grid item opens PointPrizeDetailActivity with the chosen bean under the "exchange"
 * extra.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.R2;
import com.prinetra.university.component_integral.point.presenter.PrizePresenter;
import com.prinetra.university.component_integral.point.view2.PointPriceView;
import com.prinetra.university.component_integral.ui.point.adapter.PointPrizeAdapter;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointPrizeActivity extends MyMvpActivity<PointPriceView, PrizePresenter> implements PointPriceView {
    private static final String tag = "PointPrizeActivity";


    /**
     * Filled by PointPrizeActivity_ViewBinding from the layout and set back to null by its unbind,
     * so it is only usable between those two points.
     */
    @BindView(R2.id.rv_gifts)
    RecyclerView rv_gifts;
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.pointTv)
    TextView pointTv;


    /**
     * One filter instance guards both click targets handled in onClick.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();


    /**
     * Holds every prize batch received so far. It is created in initViews, so onGetPriceSuccess
     * must not arrive before initViews has run.
     */
    private List<PointPrizeBean> prizes;
    private PointPrizeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_prize;
    }

    @Override
    public void initData() {
        // The result comes back through onGetPriceSuccess or onGetPriceError, because this
        // activity is the PointPriceView handed to the presenter.
        presenter.loadPrizes(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.mine_exchange_point);

        // Inserts the profile's getJf value into the mine_point_title format string; onEventbus
        // uses the same expression, so change both together.
        SpannableString spanPoint = new SpannableString(getString(R.string.mine_point_title, UserInstance.getInstance().getProfile().getJf()));
        pointTv.setText(spanPoint);

        prizes = new ArrayList<>();
        rv_gifts.setLayoutManager(new GridLayoutManager(this, 2));
        // Adds a BorderDecoration whose four side values are all 1, with its lines drawn by a
        // ColorSideDrawer in color_dcdcdc.
        rv_gifts.addItemDecoration(
                new BorderDecoration(
                        1,
                        1,
                        1,
                        1,
                        new ColorSideDrawer(ContextCompat.getColor(this, R.color.color_dcdcdc))

                )
        );

        // The assignment inside setAdapter keeps the adapter in the field that onGetPriceSuccess
        // later updates.
        rv_gifts.setAdapter(adapter = new PointPrizeAdapter(new OnItemPositionClickListener<PointPrizeBean>() {
            @Override
            public void onItemClick(PointPrizeBean data, int position) {
                Intent intent = new Intent(PointPrizeActivity.this, PointPrizeDetailActivity.class);
                // The "exchange" key must match what PointPrizeDetailActivity.initData reads back
                // with getSerializableExtra, so the bean travels as a Serializable.
                intent.putExtra("exchange", data);
                startActivity(intent);
            }
        }));

    }

    @OnClick({R2.id.tvBack, R2.id.historyTv})
    public void onClick(View v) {
        if (clickFilter.isValidClick(v)) {
            int id = v.getId();
            if (id == R.id.tvBack) {
                finish();
            } else if (id == R.id.historyTv) {
                Intent intent = new Intent(PointPrizeActivity.this, PointRecordActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * EventBus delivers this on the main thread whatever thread posted it, so the TextView can be
     * touched directly; the event's contents are not read, and the header is re-read from
     * UserInstance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(PointEvent event) {
        SpannableString spanPoint = new SpannableString(getString(R.string.mine_point_title, UserInstance.getInstance().getProfile().getJf()));
        pointTv.setText(spanPoint);
    }

    @Override
    public void onGetPriceError() {

    }

    @Override
    public void onGetPriceSuccess(List<PointPrizeBean> prizes) {
        // Appends rather than replaces, so each successful load adds to the rows already shown
        // before the adapter is told the whole data set changed.
        this.prizes.addAll(prizes);
        adapter.setPrizes(this.prizes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public PrizePresenter initPresenter() {
        return new PrizePresenter();
    }
}
