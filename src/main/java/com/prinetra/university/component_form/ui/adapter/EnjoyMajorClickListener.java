/*
 * Toggles the tapped row's major in or out of the adapter's selection, but only for clicks the
 * debouncer accepts.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.MajorName;

 class EnjoyMajorClickListener implements View.OnClickListener {

 final EnjoyMajorViewHolder viewHolder;
 private ClickDebouncer clickGuard = new ClickDebouncer();

 EnjoyMajorClickListener(EnjoyMajorViewHolder viewHolder) {
 this.viewHolder = viewHolder;
 }

 @Override
 public void onClick(View v) {
     if (clickGuard.isValidClick(v)) {
     // toggle the clicked major in the selection
     MajorName major = (MajorName) viewHolder.item.getData();
     // A tap on an unselected row does not always select it, because addMajor refuses once the
     // selection is full.
     if (viewHolder.factory.adapter.isMajorSelected(major)) {
         viewHolder.factory.adapter.removeMajor(major);
     } else {
         viewHolder.factory.adapter.addMajor(major);
     }
 }
 }
 }
