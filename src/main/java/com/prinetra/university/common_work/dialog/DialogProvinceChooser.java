/*
 * Grid of provinces attached to an anchor view, five per row, built from Constants.PROVINCES. Each
 * entry is a String array: its first element is compared with the value set by setCurrSF to
 * highlight the current province, and its second element is the label shown. Tapping a row passes
 * that row's whole array to the callback and closes the popup. Tapping the background closes it
 * without reporting.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonItemTextBinding;
import com.prinetra.university.common_work.binding.DialogProvinceChooserBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

public class DialogProvinceChooser extends AttachPopupView {
    public DialogProvinceChooser(@NonNull Context context) {
        super(context);
    }

    /**
     * Receives the tapped row's full array, not just its label, and may be null.
     */
    private OnItemClickListener<String[]> adapterClick;
    /**
     * Read each time a row is bound, so setCurrSF must be called before the rows are shown.
     * Changing it later does not rebind rows that are already on screen.
     */
    private String selectedProvince;
    private DialogProvinceChooserBinding binding;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_province_chooser;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // No vertical offset and no elevation, so the grid appears flush against the anchor.
        defaultOffsetY = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            attachPopupContainer.setElevation(0);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.common_item_text);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private CommonItemTextBinding itemBinding;
                    @Override
                    public void prepare(List<ItemModel> dataList, ItemModel model, int index) {
                        super.prepare(dataList, model, index);
                        String[] data = (String[]) model.getData();
                        // data[1] is the shown text; data[0] is used only for matching against
                        // selectedProvince.
                        itemBinding.textView.setText(data[1]);
                        // Both branches set the bold flag and the color because row views are
                        // reused. Without the else, a reused row could keep the highlight from a
                        // previously selected province.
                        if (TextUtils.equals(data[0], selectedProvince)) {
                            itemBinding.textView.getPaint().setFakeBoldText(true);
                            itemBinding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                        } else {
                            itemBinding.textView.getPaint().setFakeBoldText(false);
                            itemBinding.textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (CommonItemTextBinding) binding;
                        // Attached once when the binding is set, not on every prepare. The row's
                        // data is looked up only when it is tapped.
                        itemBinding.getRoot().setOnClickListener(new OnClickListener() {
                            private final ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // the item most recently bound by prepare()
                                    String[] data = (String[]) item.getData();
                                    if (adapterClick != null) {
                                        adapterClick.onClick(data);
                                    }
                                    // Closes after the callback, and only for a tap the debouncer
                                    // accepts.
                                    dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Five columns, filled left to right in the order of Constants.PROVINCES.
        binding.provinceList.setLayoutManager(new GridLayoutManager(getContext(),5));
        binding.provinceList.setAdapter(adapter);
        adapter.setItems(ItemModel.wrapList(Arrays.asList(Constants.PROVINCES)));
        adapter.notifyDataSetChanged();

        // A background tap closes the popup without calling adapterClick.
        binding.viewBackground.setOnClickListener(new OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    public void setAdapterClick(OnItemClickListener<String[]> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public void setCurrSF(String currSF) {
        this.selectedProvince = currSF;
    }
}
