/*
 * Renders a list of tip strings as tappable rows using the item_bbs_tip layout. The first
 * case-sensitive match of the keyword is wrapped in a font tag, and the whole string goes through
 * Html.fromHtml. The list is exposed through getTipList for the caller to fill and clear, followed
 * by the caller's own notify call. setKeyword takes effect at each row's next bind. Taps go
 * through a debounce check before the string reaches the click listener, while the analytics
 * helper sees every tap.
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

public class BbsInteractTipAdapter extends
        BaseRecyclerAdapter<BbsInteractTipAdapter.TipHolder> {

    private List<String> tipList = new ArrayList<>();
    private String keyword;
    /**
     * May be null; onClick checks it before each call, so taps then do nothing beyond tracking.
     */
    private final OnItemClickListener<String> clickListener;


    public BbsInteractTipAdapter(OnItemClickListener<String> clickListener) {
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
        return new TipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_tip, parent, false));
    }



    class TipHolder extends BaseViewHolder<String> implements View.OnClickListener {

        @BindView(R.id.tv_tip)
        TextView tv_tip;

        public TipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks anywhere on the row reach onClick below.
            itemView.setOnClickListener(this);
        }

        private ClickDebouncer clickHelper = new ClickDebouncer();
        private String openTag = "<font color=#0077ff>" ;
        private String closeTag = "</font>";
        @Override
        public void bind(String bean, int pos) {
            super.bind(bean, pos);
            // Trimming happens before the search, so positions refer to the trimmed string; tips
            // must not be null.
            String tip = bean.trim();
            // highlight the first occurrence of the keyword
            if (!ObjectUtils.isEmpty(keyword)) {
                int position = tip.indexOf(keyword);
                if (position != -1) {
                    StringBuilder builder = new StringBuilder(tip);
                    // Inserting the open tag shifts the keyword right by openTag.length(), which
                    // is why the close tag's index adds that length: keyword "fee" at 4 in "the
                    // fee list" puts the close tag at 4 + 20 + 3 = 27.
                    builder.insert(position, openTag );
                    builder.insert(position + openTag.length() + keyword.length(), closeTag );
                    tv_tip.setText(Html.fromHtml(builder.toString()));
                } else {
                    tv_tip.setText(Html.fromHtml(tip));
                }

            } else {
                tv_tip.setText(Html.fromHtml(tip));
            }

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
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
