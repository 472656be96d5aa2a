/*
 * Shows a bottom list of IdAndName entries in which disabled ones are drawn grey, struck through
 * and ignore taps. onCreate() builds a one-type MultiTypeAdapter whose inline binder styles each
 * row from isDisable() and attaches a debounced click handler. A tap on an enabled entry reports
 * it with its position to posClickListener and dismisses. A separate text view closes the dialog
 * without a choice.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.CommonItemSelector4Binding;
import com.prinetra.university.common_work.binding.ListChooserDialogBinding2;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 从底部弹出选择单个条目，不可用的条目不能选择
 */
public class DialogListChooser3 extends BottomPopupView {

    public DialogListChooser3(@NonNull Context context) {
        super(context);
    }

    private ListChooserDialogBinding2 binding;

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        // A plain MultiTypeAdapter with one layout. Rows are added without a header, so positions
        // match indexes in msgs.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.common_item_selector4);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CommonItemSelector4Binding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);
                        // Every item must wrap an IdAndName; other data fails this cast.
                        IdAndName data = (IdAndName) item.getData();
                        binding.textView.setText(data.getName());
                        // The colour is set on every bind in both cases, so recycled rows take the
                        // right one.
                        binding.textView.setTextColor(ColorUtils.getColor(data.isDisable() ? R.color.color_aaaaaa : R.color.color_333333));
                        // Only the strike-through bit is set or cleared; the other paint flags are
                        // kept. Because this runs on
                        // each bind, a reused row never keeps a stale strike.
                        binding.textView.setPaintFlags(data.isDisable() ? (binding.textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (binding.textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (CommonItemSelector4Binding) binding;
                        // Attached once per view. The handler reads item and position from this
                        // binder only when tapped, so it follows rebinding.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickThrottle = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (clickThrottle.isValidClick(v)) {
                                    IdAndName entry = (IdAndName) item.getData();
                                    // A disabled entry gets no report and the dialog stays open.
                                    if (!entry.isDisable()) {
                                        if (posClickListener != null) {
                                            // There is no header row here, so the position is
                                            // reported as is: the third entry gives 2.
                                            posClickListener.onItemClick(entry, position);
                                        }
                                        // Qualified because the call sits inside two nested
                                        // anonymous classes and must reach the dialog.
                                        DialogListChooser3.this.dismiss();
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Each row gets a SpacingItemDecoration whose only non-zero size is dimen_1, drawn in
        // color_eeeeee.
        binding.recyclerList.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        // wrapList() gives the default type, matching the single layout set above. An empty msgs
        // gives no rows.
        adapter.setItems(ItemModel.wrapList(msgs));
        adapter.notifyDataSetChanged();
        // Tapping textView calls dismiss() without reporting any entry.
        binding.textView.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.dialog_list_chooser_3;
    }

    /**
     * Both must be set before onCreate(), which reads msgs once. The list is kept, not copied.
     */
    private List<IdAndName> msgs = new ArrayList<>();
    /**
     * Read on each tap. When null, a tap on an enabled entry just closes the dialog.
     */
    private OnItemPositionClickListener<IdAndName> posClickListener;

    public void setAdapterPosClick(OnItemPositionClickListener<IdAndName> posClickListener) {
        this.posClickListener = posClickListener;
    }

    public void setiShowMsgs(List<IdAndName> msgs) {
        this.msgs = msgs;
    }

}
