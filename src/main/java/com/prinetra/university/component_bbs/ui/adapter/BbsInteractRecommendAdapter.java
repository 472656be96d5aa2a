/*
 * Lists recommended question strings as tappable rows, wrapping the first match of an optional
 * keyword in a coloured font tag before rendering the string as HTML. The tip list is owned here,
 * but the caller fills and clears it through getTipList and must then notify the adapter. Taps
 * pass the row's string to the click listener after a debounce check, and every tap is reported to
 * the analytics helper.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_bbs.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BbsInteractRecommendAdapter extends
        BaseRecyclerAdapter<BbsInteractRecommendAdapter.TipHolder> {

    private List<String> tipList = new ArrayList<>();
    /**
     * Applies to every row at its next bind; null or empty turns highlighting off.
     */
    private String keyword;
    private final OnItemClickListener<String> clickListener;


    public BbsInteractRecommendAdapter(OnItemClickListener<String> clickListener) {
        this.clickListener = clickListener;
    }

    public List<String> getTipList() {
        return tipList;
    }

    @Override
    public int getItemCount() {
        return tipList.size();
    }

    @Override
    public void onBindViewHolder(TipHolder holder, int position) {
        holder.bind(tipList.get(position), position);

    }

    @Override
    public TipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_recommend, parent, false));
    }



    class TipHolder extends BaseViewHolder<String> implements View.OnClickListener {

        @BindView(R.id.tv_recommend)
        TextView tv_recommend;

        public TipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder listens on its whole row, so a tap anywhere in it counts.
            itemView.setOnClickListener(this);
        }

        private ClickDebouncer clickHelper = new ClickDebouncer();
        private String openTag = "<font color=#0077ff>" ;
        private String closeTag = "</font>";
        @Override
        public void bind(String bean, int pos) {
            super.bind(bean, pos);
            // Leading and trailing spaces are dropped before matching; a null tip would throw
            // here.
            String tip = bean.trim();
            // highlight the first occurrence of the keyword
            if (!ObjectUtils.isEmpty(keyword)) {
                int position = tip.indexOf(keyword);
                if (position != -1) {
                    StringBuilder builder = new StringBuilder(tip);
                    // Example: tip "how to apply" with keyword "apply" gives position 7. The
                    // 20-character open tag goes in at 7, so the close tag lands at 7 + 20 + 5 =
                    // 32, right after the keyword. Matching is case-sensitive.
                    builder.insert(position, openTag );
                    builder.insert(position + openTag.length() + keyword.length(), closeTag );
                    tv_recommend.setText(Html.fromHtml(builder.toString()));
                } else {
                    tv_recommend.setText(Html.fromHtml(tip));
                }

            } else {
                tv_recommend.setText(Html.fromHtml(tip));
            }

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // A click rejected by the debouncer skips the listener but still reaches the tracking
            // call below.
            if (clickHelper.isValidClick(view)) {
                if (clickListener != null) {
                    clickListener.onClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
