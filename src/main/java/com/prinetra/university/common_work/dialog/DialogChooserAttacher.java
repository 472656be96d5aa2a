/*
 * Drop-down popup that lists strings in a RecyclerView. The list is a five-column grid, or a flow
 * layout with horizontal spacing when flowManager is set. onCreate builds the adapter once from
 * allTitle and dataList, and the title row, when present, is always item 0. ChooserViewHolder and
 * ChooserItemClickListener read currPos, flowManager and adapterClick from this object, and they
 * call getDataPosition to turn adapter positions into data indexes.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.ChooserAttacherBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.util.FlowLayoutManager;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown list of strings with an optional leading title row. It highlights the entry at currPos
 * and reports taps through adapterClick. Set every field through its setter before the view is
 * built, since onCreate() reads them only once.
 */
public class DialogChooserAttacher extends PartShadowPopupView {
	/**
	 * Both view types use the same layout and the same binder; the type only lets getDataPosition
	 * tell the title row apart.
	 */
	private static final int TYPE_TITLE = 1;
	private static final int TYPE_ITEM = 2;
	OnItemPositionClickListener<String> adapterClick;
	int currPos = -1;
	boolean flowManager = false;
	private ChooserAttacherBinding binding;
	private List<String> dataList = new ArrayList<>();
	private String allTitle;
	
	public DialogChooserAttacher(@NonNull Context context) {
		super(context);
	}
	
	@Override
	protected int getMaxWidth() {
		return -1;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
		// Zero elevation and a transparent container leave no shadow or background of its own
		// around the list.
		defaultOffsetY = 0;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			attachPopupContainer.setElevation(0);
		}
		attachPopupContainer.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent));
	}
	
	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		
		MultiTypeAdapter adapter = new MultiTypeAdapter();
		adapter.putLayoutId(TYPE_TITLE, R.layout.common_item_text_2);
		adapter.putLayoutId(TYPE_ITEM, R.layout.common_item_text_2);
		
		// One factory serves both types, and it gives every binder it creates a reference back to
		// this popup.
		ChooserHolderFactory chooserHolderFactory = new ChooserHolderFactory(this);
		adapter.putBinderProvider(TYPE_TITLE, chooserHolderFactory);
		adapter.putBinderProvider(TYPE_ITEM, chooserHolderFactory);
		
		if (flowManager) {
			binding.listView.setLayoutManager(new FlowLayoutManager());
			binding.listView.addItemDecoration(new BorderDecoration(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), 0, null));
		} else {
			binding.listView.setLayoutManager(new GridLayoutManager(getContext(), 5));
		}
		binding.listView.setAdapter(adapter);
		
		if (!TextUtils.isEmpty(allTitle)) {
			adapter.getItems().add(ItemModel.create(TYPE_TITLE, allTitle));
		}
		
		// dataList here is the list passed to setDataList, not a copy, and its strings come after
		// the optional title row.
		adapter.getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM, dataList));
		
		adapter.notifyDataSetChanged();
		
		// A tap on backgroundView closes the popup without calling adapterClick.
		binding.backgroundView.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					dismiss();
				}
			}
		});
	}
	
	@Override
	protected int getImplLayoutId() {
		return R.layout.dialog_chooser_attacher;
	}
	
	public void setAdapterClick(
			OnItemPositionClickListener<String> adapterClick) {
		this.adapterClick = adapterClick;
	}
	
	public void setAllTitle(String allTitle) {
		this.allTitle = allTitle;
	}
	
	public void setCurrPos(int currPos) {
		this.currPos = currPos;
	}
	
	public void setDataList(List<String> dataList) {
		this.dataList = dataList;
	}
	
	public void setFlowManager(boolean flowManager) {
		this.flowManager = flowManager;
	}
	
	// Maps an adapter position to its index among the data items, skipping the title row
	final int getDataPosition(int position) {
		// Needs onCreate to have run first, because it reads the adapter through the binding.
		MultiTypeAdapter adapter = (MultiTypeAdapter) binding.listView.getAdapter();
		List<ItemModel> items = adapter.getItems();
		int dataPosition = -1;
		// Example with a title: items are [title, A, B]. For position 2 the loop counts A and B
		// and returns 1, and for position 0 it returns -1. Without a title, position 0 returns 0.
		// A position past the end returns -1.
		if (items.size() > position) {
			for (int i = 0; i <= position; i++) {
				if (items.get(i).getViewType() == TYPE_ITEM) {
					dataPosition++;
				}
			}
		}
		return dataPosition;
	}
}
