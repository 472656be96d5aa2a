/*
 * Binds one chooser row, either the title or a data item, to a single text view. It shows the
 * row's string and styles it by comparing the row's data index with the attacher's currPos. It
 * also sizes the row according to the attacher's layout mode. prepare writes through the binding
 * field, so setBinding must have stored that binding first.
 */
package com.prinetra.university.common_work.dialog;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonItemText2Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

import java.util.List;

class ChooserViewHolder extends MultiTypeAdapter.ItemBinder {

	final ChooserHolderFactory factory;
	private CommonItemText2Binding binding;
	
	ChooserViewHolder(ChooserHolderFactory factory) {
		this.factory = factory;
	}
	
	@Override
	public void prepare(List<ItemModel> adapterItems, ItemModel item, int position) {
		
		super.prepare(adapterItems, item, position);
		
		String title = (String) item.getData();
		
		binding.textView.setText(title);
		
		// The title row maps to -1, so when currPos is left at its default of -1, the title row is
		// the one highlighted.
		if (factory.attacher.getDataPosition(position) == factory.attacher.currPos) {
			binding.textView.getPaint().setFakeBoldText(true);
			binding.textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
		} else {
			binding.textView.getPaint().setFakeBoldText(false);
			binding.textView.setTextColor(ColorUtils.getColor(R.color.color_666666));
		}
		
	}
	
	@Override
	public void setBinding(ViewDataBinding viewDataBinding) {
		binding = (CommonItemText2Binding) viewDataBinding;
		// In flow layout each row wraps its text; in grid layout each row fills its column.
		if (factory.attacher.flowManager) {
			ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			binding.getRoot().setLayoutParams(layoutParams);
		} else {
			ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			binding.getRoot().setLayoutParams(layoutParams);
		}
		
		binding.getRoot().setOnClickListener(new ChooserItemClickListener(this));
	}
}
