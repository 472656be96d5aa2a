/*
 * Lists PointPrizeBean items, each shown with an image, a title, a point price and the remaining
 * stock, and reports row clicks to the listener given at construction. setPrizes swaps the backing
 * list, and getItemCount and onBindViewHolder read from it. Each GiftHolder fills its row from one
 * bean and acts as that row's click listener. It forwards accepted clicks with its inherited data
 * and position.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.ui.point.bean.PointPrizeBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ： 积分兑换
 */
public class PointPrizeAdapter extends BaseRecyclerAdapter<PointPrizeAdapter.GiftHolder> {

    /**
     * May be null; onClick checks it before forwarding.
     */
    private OnItemPositionClickListener<PointPrizeBean> listener;

    /**
     * Starts empty, so getItemCount returns 0 until setPrizes is called.
     */
    private List<PointPrizeBean> prizes = new ArrayList<>();
    private static final String TAG = "PointPrizeAdapter";
    public PointPrizeAdapter(OnItemPositionClickListener<PointPrizeBean> listener) {
        this.listener = listener;
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_exchange_item, parent, false));
    }

    /**
     * Only the reference is replaced, and this method sends no change notification. A null list
     * would make getItemCount throw.
     */
    public void setPrizes(List<PointPrizeBean> prizes) {
        this.prizes = prizes;
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int position) {
        holder.bind(prizes.get(position), position);
    }


    class GiftHolder extends BaseViewHolder<PointPrizeBean> implements View.OnClickListener {

        @BindView(R.id.userIv)
        ImageView userIv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.userSignatureTv)
        TextView userSignatureTv;
        @BindView(R.id.countTv)
        TextView countTv;

        /**
         * Each holder has its own ClickDebouncer, and its isValidClick decides which clicks reach
         * the listener.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        public GiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final PointPrizeBean item, int pos) {
            super.bind(item, pos);
            // The image URL is ConfigUtil.getImgUrl() followed by the bean's img value, with
            // shape_rectangle_solid_eeeeee passed alongside it.
            ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + item.getImg(), R.drawable.shape_rectangle_solid_eeeeee, userIv);
            // An empty title hides the view, and a non-empty one shows it again. Recycled holders
            // need both branches, since an earlier item may have hidden the view.
            if(ObjectUtils.isEmpty(item.getTitle())) {
                userNameTv.setVisibility(View.GONE);
            } else {
                userNameTv.setText(item.getTitle());
                userNameTv.setVisibility(View.VISIBLE);
            }
            // For example, fen 100 shows as "100积分", and the next line turns stock 5 into "剩5件".
            userSignatureTv.setText(String.format("%s积分", item.getFen()));
            countTv.setText("剩" + item.getStock() + "件");

            // The holder itself is the click target, registered again on every bind.
            itemView.setOnClickListener(this);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // Clicks the debouncer rejects are not forwarded, but they are still tracked below.
            if(clickFilter.isValidClick(view)) {
                if(listener != null) {
                    listener.onItemClick(data, position);
                }
            }
            // Runs on every click, whether or not the listener was called.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
