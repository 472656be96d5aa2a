/*
 * Lists key/value pairs as detail rows and ends the list with one fixed footer row. getItemCount
 * adds one extra position, and getItemViewType marks that last position as the footer.
 * onCreateViewHolder then inflates either the detail layout or the footer layout. onBindViewHolder
 * fills only detail rows, each from one Map.Entry.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NatureResultDetailAdapter extends BaseRecyclerAdapter<BaseViewHolder> {
    private static final int VIEW_TYPE_ITEM=1;
    private static final int VIEW_TYPE_FOOTER=2;
    public NatureResultDetailAdapter(List<Map.Entry<String, String>> items) {
        this.items = items;
    }

    private List<Map.Entry<String, String>> items=new ArrayList<>();

    @Override
    public int getItemCount() {
        // One more than the entry count, for the footer; an empty list still yields one row.
        return items.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, positions 0 to 2 are items and position 3 is the footer. With 0 entries,
        // the test is 0 <= -1, which is false, so position 0 is the footer.
        if(position <= items.size()-1)
            return VIEW_TYPE_ITEM;
        return VIEW_TYPE_FOOTER;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Footer rows are skipped here because their position equals items.size(), and items.get
        // would throw for that index.
        if(holder.getItemViewType() ==VIEW_TYPE_ITEM)
         holder.bind(items.get(position), position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder basehoder;
        if(viewType == VIEW_TYPE_ITEM) {
            basehoder= new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature_detail, parent, false));
        }
        else {
            basehoder= new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature_detail_footer, parent, false));
        }
        return basehoder;
    }
  /**
   * Holds only the static footer layout; its bind just delegates and sets no views.
   */
  class FooterHolder extends  BaseViewHolder<String>{
        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(String bean, int pos) {
            super.bind(bean, pos);
        }
    }
    class Holder extends BaseViewHolder<Map.Entry<String, String>> {
        @BindView(R2.id.tv_detail_name)
        TextView tv_detail_name;
        @BindView(R2.id.tv_detail_content)
        TextView tv_detail_content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Map.Entry<String, String> bean, int pos) {
            super.bind(bean, pos);
            tv_detail_name.setText(bean.getKey());
            tv_detail_content.setText(bean.getValue());
        }
    }
}
