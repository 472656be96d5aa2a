/*
 * Multi-select popup over the fixed Constants.COLLEGE_MARKS entries, each a string array whose
 * element 0 is a key and element 1 the shown label. Selected keys live in markList. Tapping a cell
 * toggles its key and rebinds the whole list so the highlights refresh. Tapping textView sends the
 * selected entries to adapterClick and closes the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CollegeMarkChooserBinding;
import com.prinetra.university.common_work.binding.CommonItemTextBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DialogCollegeMarkChooser extends AttachPopupView {
	
	private CollegeMarkChooserBinding binding;
	
	private OnItemClickListener<List<String[]>> adapterClick;
	/**
	 * Holds keys (element 0 of a mark), not labels; both prepare and the confirm tap test
	 * membership here.
	 */
	private List<String> markList = new ArrayList<>();
	
	public DialogCollegeMarkChooser(@NonNull Context context) {
		super(context);
	}
	
	@Override
	protected int getMaxWidth() {
		return -1;
	}
	
	@Override
	protected void initPopupContent() {
		super.initPopupContent();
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
		// Every cell uses this one layout and the default binder defined below.
		adapter.setLayoutId(R.layout.common_item_text);
		
		adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
			@Override
			public MultiTypeAdapter.ItemBinder createBinder() {
				
				return new MultiTypeAdapter.ItemBinder() {
					
					private CommonItemTextBinding binding;
					
					@Override
					public void prepare(List<ItemModel> adapterItems, ItemModel item, int position) {
						super.prepare(adapterItems, item, position);
						String[] markArr = (String[]) item.getData();
						binding.textView.setText(markArr[1]);
						
						// Selected cells are drawn bold in colorPrimary; the others are regular
						// weight in color_999999.
						if (markList.contains(markArr[0])) {
							binding.textView.getPaint().setFakeBoldText(true);
							binding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
						} else {
							binding.textView.getPaint().setFakeBoldText(false);
							binding.textView.setTextColor(ColorUtils.getColor(R.color.color_999999));
						}
					}
					
					@Override
					public void setBinding(ViewDataBinding viewDataBinding) {
						binding = (CommonItemTextBinding) viewDataBinding;
						binding.getRoot().setOnClickListener(new View.OnClickListener() {
							private ClickDebouncer clickGuard = new ClickDebouncer();
							
							@Override
							public void onClick(View v) {
								if (clickGuard.isValidClick(v)) {
									// The binder's item is read at tap time, so the toggle applies
									// to the mark the cell shows when it is tapped.
									String[] markArr = (String[]) item.getData();
									// Toggle the selection of this mark
									if (markList.contains(markArr[0])) {
										markList.remove(markArr[0]);
									} else {
										markList.add(markArr[0]);
									}
									// Every row must be rebound, because only prepare applies the
									// highlight.
									adapter.notifyDataSetChanged();
								}
							}
						});
					}
				};
			}
		});
		// One column per mark puts all marks in a single row.
		binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Constants.COLLEGE_MARKS.length));
		binding.recyclerView.setAdapter(adapter);
		adapter.setItems(ItemModel.wrapList(Arrays.asList(Constants.COLLEGE_MARKS)));
		adapter.notifyDataSetChanged();
		
		binding.textView.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();
			
			@Override
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					if (adapterClick != null) {
						// The output follows COLLEGE_MARKS order, not tap order: with selected
						// keys [b, a] and marks a, b, c, the callback gets the a pair and then the
						// b pair.
						List<String[]> data = new ArrayList<>();
						for (String[] markArr : Constants.COLLEGE_MARKS) {
							if (markList.contains(markArr[0])) {
								data.add(markArr);
							}
						}
						// The callback still runs when nothing is selected, and it then receives
						// an empty list.
						adapterClick.onClick(data);
					}
					dismiss();
				}
			}
		});
		
		// A divider tap calls dismiss() without invoking adapterClick, and markList keeps its toggles.
		binding.divider.setOnClickListener(new View.OnClickListener() {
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
		return R.layout.dialog_college_mark_chooser;
	}
	
	public void setAdapterClick(
			OnItemClickListener<List<String[]>> adapterClick) {
		this.adapterClick = adapterClick;
	}
	
	public void setCurrMarkList(List<String> markList) {
		// Copies the list, so toggles never change the caller's list; passing null throws from the
		// ArrayList constructor.
		this.markList = new ArrayList<>(markList);
	}
}
