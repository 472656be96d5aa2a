/*
 * Renders a numbered vertical list of service steps, each with a title and body that may contain
 * HTML markup. setupProcessList sets spacing from the dimen_30 and dimen_48 sizes, attaches the
 * adapter and installs a binder that reads one VipServiceTip per row. setProcesses supplies the
 * tips and redraws the list.
 */
package com.prinetra.university.component_vip.adapter;

import android.text.Html;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.ExpertProcessItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class ExpertProcessAdapter extends MultiTypeAdapter {

    public static void setupProcessList(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int dp30 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        int dp48 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_48);
        // The two sizes are looked up once and reused across the decoration's arguments.
        rv.addItemDecoration(new SpacingItemDecoration(dp48, 0, dp30, dp30, dp48, 0, 0, dp30, null));
        ExpertProcessAdapter expertProcessAdapter = new ExpertProcessAdapter();
        rv.setAdapter(expertProcessAdapter);
        expertProcessAdapter.setLayoutId(R.layout.vip_item_expert_process);
        expertProcessAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ExpertProcessItemBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ExpertProcessItemBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Item data must be a VipServiceTip, as setProcesses supplies.
                        VipSuperSettingBean.VipServiceTip tip = (VipSuperSettingBean.VipServiceTip) item.getData();
                        // Numbering comes from the adapter position, so the first row shows "1、"
                        // and the fourth "4、". The number follows list order, not any field of the
                        // tip.
                        binding.tvPos.setText(String.format("%s、", Integer.valueOf(position + 1)));
                        // Title and content are parsed as HTML, so tags in them become styled text
                        // instead of showing literally.
                        binding.tvTitle.setText(Html.fromHtml(tip.getTitle()));
                        binding.tvContent.setText(Html.fromHtml(tip.getContent()));
                    }
                };
            }
        });
    }

    /**
     * Replaces all steps and redraws; row numbers are recomputed from the new order.
     */
    public void setProcesses(List<VipSuperSettingBean.VipServiceTip> processes) {
        setItems(ItemModel.wrapList(processes));
        notifyDataSetChanged();
    }
}
