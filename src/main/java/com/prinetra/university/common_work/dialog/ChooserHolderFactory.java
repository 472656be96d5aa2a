/*
 * Supplies the chooser list's item binders, and gives each new ChooserViewHolder a link back to
 * the DialogChooserAttacher whose state it reads.
 */
package com.prinetra.university.common_work.dialog;

import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;

class ChooserHolderFactory extends MultiTypeAdapter.BinderProvider {
	
	final DialogChooserAttacher attacher;
	
	ChooserHolderFactory(DialogChooserAttacher attacher) {
		this.attacher = attacher;
	}
	
	@Override
	public MultiTypeAdapter.ItemBinder createBinder() {
		return new ChooserViewHolder(this);
	}
}
