/*
 * Shows one summary row per NatureResultSVIPBean in a RecyclerView. onCreateViewHolder inflates
 * the summary layout, and Holder binds its views through ButterKnife. onBindViewHolder then hands
 * the bean at each position to Holder.bind, which fills the name and content texts.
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
import com.prinetra.university.component_test_svip.bean.NatureResultSVIPBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NatureAllTypeAdapter extends BaseRecyclerAdapter<NatureAllTypeAdapter.Holder> {
    public NatureAllTypeAdapter(List<NatureResultSVIPBean> items) {
        this.items = items;
    }

    /**
     * Field initializers run before the constructor body, so this empty list is always replaced by
     * the constructor argument. A null argument makes getItemCount throw.
     */
    private List<NatureResultSVIPBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature_type_summary, parent, false));

    }

    class Holder extends BaseViewHolder<NatureResultSVIPBean> {
        @BindView(R2.id.tv_summary_name)
        TextView tv_summary_name;
        @BindView(R2.id.tv_summary_content)
        TextView tv_summary_content;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; bind dereferences them, so this must run before any bind
            // call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(NatureResultSVIPBean bean, int pos) {
            super.bind(bean, pos);
            // Appends the character 型 to the type; for example, type "A" is shown as "A型".
            tv_summary_name.setText(String.format("%s型", bean.getType()));
            tv_summary_content.setText(bean.getSummary());
        }
    }
}
