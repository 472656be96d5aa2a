/*
 * Shows a bottom list with a title row, the IShowMsg entries below it, and a separate bottom label
 * that only closes the dialog. The adapter holds two view types. Type 0 is one header item with
 * null data, bound by an inline binder that shows title. Type 1 holds the entries, bound by
 * Chooser2ItemHolder. Because the header takes index 0, Chooser2ItemClickListener subtracts one
 * from a row's position before reporting it. msgs and bottomText are read in onCreate(), and title
 * when the header binds.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.binding.CommonItemSelector3Binding;
import com.prinetra.university.common_work.binding.ListChooserDialogBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出选择单个条目
 */
public class DialogListChooser2 extends BottomPopupView {

    public DialogListChooser2(@NonNull Context context) {
        super(context);
    }

    private ListChooserDialogBinding binding;
    private String title;
    private String bottomText;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        SingleChoiceAdapter adapter = new SingleChoiceAdapter();
        // View type 0 is the header, and only one item of this type is added below.
        adapter.putLayoutId(0, R.layout.common_item_selector3);
        adapter.putBinderProvider(0, new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CommonItemSelector3Binding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        // title is read at bind time; a null title leaves the header text empty.
                        binding.textView.setText(title);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemSelector3Binding) binding;
                        // Set once when a view is given to this binder, not on each prepare().
                        this.binding.frameLayout.setBackgroundResource(R.drawable.popup_top_selector);
                    }
                };
            }
        });
        adapter.putLayoutId(1, R.layout.common_item_selector2);
        // Type 1 rows use the shared entry binder, which reaches back to this chooser for
        // selectedMsg, posClickListener and dismiss().
        adapter.putBinderProvider(1, new Chooser2ItemFactory(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The header goes first with no data. Its binder never reads item data, so the null is not
        // dereferenced.
        adapter.getItems().add(ItemModel.create(0, null));
        // Entries follow with type 1, so entry i sits at position i + 1.
        adapter.getItems().addAll(ItemModel.wrapListWithType(1, msgs));
        adapter.notifyDataSetChanged();
        // bottomText must be set before onCreate(). A null value shows an empty label.
        binding.listChooser.labelText.setText(bottomText);
        // Tapping the bottom row calls dismiss() and leaves selectedMsg unchanged.
        binding.listChooser.getRoot().setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickThrottle = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_list_chooser2;
    }
    /**
     * Written by a row tap just before dismiss(); it can also be preset with
     * setiShowMsgSelector().
     */
    IShowMsg selectedMsg;
    private List<? extends IShowMsg> msgs = new ArrayList<>();
    /**
     * Read at click time. If null, a row tap still records the entry and closes the dialog.
     */
    OnItemPositionClickListener<IShowMsg> posClickListener;

    public void setAdapterPosClick(OnItemPositionClickListener<IShowMsg> posClickListener) {
        this.posClickListener = posClickListener;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setiShowMsgSelector(IShowMsg selectedMsg) {
        this.selectedMsg = selectedMsg;
    }

    /**
     * The list is kept, not copied, and onCreate() reads it only once.
     */
    public void setiShowMsgs(List<? extends IShowMsg> msgs) {
        this.msgs = msgs;
    }

}
