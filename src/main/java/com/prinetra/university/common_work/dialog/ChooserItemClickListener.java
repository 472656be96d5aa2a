/*
 * Handles a tap on one chooser row. Once the debouncer lets the tap through, it reports the row's
 * string to the attacher's callback and then closes the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;

class ChooserItemClickListener implements View.OnClickListener {
	
	
	final ChooserViewHolder holder;
	private ClickDebouncer clickGuard;
	
	ChooserItemClickListener(
			ChooserViewHolder holder) {
		this.holder = holder;
		clickGuard = new ClickDebouncer();
	}
	
	@Override
	public void onClick(View v) {
		if (clickGuard.isValidClick(v)) {
			// holder.item and holder.position are read when the tap happens, not when the listener
			// was created.
			String data = (String) holder.item.getData();
			if (holder.factory.attacher.adapterClick != null) {
				// The callback receives the data index (-1 for the title row) and runs before dismiss().
				holder.factory.attacher.adapterClick.onItemClick(data, holder.factory.attacher.getDataPosition(holder.position));
			}
			holder.factory.attacher.dismiss();
		}
	}
}
