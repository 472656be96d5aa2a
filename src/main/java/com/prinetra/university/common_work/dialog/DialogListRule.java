/*
 * Shows a centred popup listing IShowMsg rules, each row numbered from 1 and showing its
 * htjyDesc() text, together with a title. onCreate() wires the close image to a debounced dismiss.
 * It then builds a SingleChoiceAdapter with an inline row binder, adds transparent spacing between
 * rows, and loads title and msgs. Rows get no click handler, so the image is the only control.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.binding.CommonItemRuleBinding;
import com.prinetra.university.common_work.binding.ListRuleBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 居中弹出的编号规则列表
 */
public class DialogListRule extends CenterPopupView {

    public DialogListRule(@NonNull Context context) {
        super(context);
    }

    private ListRuleBinding binding;
    private String title;
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // clickThrottle is a field initialised at construction, so it already exists when onCreate() runs
        // even though it is declared further down.
        binding.imageView.setOnClickListener(v -> {
            if (clickThrottle.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // One layout and one binder serve all rows, so positions equal indexes in msgs.
        SingleChoiceAdapter adapter = new SingleChoiceAdapter();
        adapter.setLayoutId(R.layout.common_item_rule);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CommonItemRuleBinding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        IShowMsg msg = (IShowMsg) item.getData();
                        binding.ruleTitle.setText(msg.htjyDesc());
                        // Numbers count from 1: position 0 shows "1" and position 4 shows "5".
                        // Concatenating with the empty string makes the int text, so setText does
                        // not treat it as a resource id.
                        binding.ruleContent.setText(""+(position+1));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemRuleBinding) binding;
                    }
                };
            }
        });

        // A 12 dp BorderDecoration drawn in transparent separates rows without a visible line.
        binding.recyclerView.addItemDecoration(new BorderDecoration(0, 0, 0, SizeUtils.dp2px(12.0F), new ColorSideDrawer(ColorUtils.getColor(R.color.transparent))));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // title and msgs are read only once, here, so set them before onCreate() runs. A null title shows
        // empty text.
        binding.textView.setText(title);
        adapter.setItems(ItemModel.wrapList(msgs));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_rule;
    }

    private List<? extends IShowMsg> msgs = new ArrayList<>();
    /**
     * Debounces only the close image.
     */
    private ClickDebouncer clickThrottle = new ClickDebouncer();


    public void setShowMsgs(List<? extends IShowMsg> msgs) {
        this.msgs = msgs;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
