/*
 * Shows Degree items as a single-choice grid. create sets up the RecyclerView with a grid layout,
 * spacing and a binder that pushes each cell's Degree into its layout binding. setDegrees swaps in
 * a new list, and selectDegree marks the entry whose id matches. Each binder needs setBinding to
 * run before prepare, because prepare writes to the binding field that setBinding fills.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Degree;
import com.prinetra.university.component_raise.binding.RaiseItemSingleCheckBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class DegreeAdapter extends SingleChoiceAdapter {
	public static DegreeAdapter create(Context context, RecyclerView recyclerView, int spanCount) {
		final DegreeAdapter adapter = new DegreeAdapter();
		adapter.setLayoutId(R.layout.raise_item_single_check);
		// The span count is the number of columns, so 3 degrees with spanCount 2 fill one full row
		// and half of a second.
		recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
		adapter.setDefaultBinderProvider(new BinderProvider() {
			@Override
			public SelectableItemBinder createBinder() {
				return new SelectableItemBinder() {
					private RaiseItemSingleCheckBinding degreeBinding;

					@Override
					public void prepare(List<ItemModel> items, ItemModel item, int position) {
						super.prepare(items, item, position);
						Degree degree = (Degree) item.getData();
						// The cast assumes every item was wrapped from a Degree, which setDegrees
						// ensures for lists it loads.
						degreeBinding.setDegree(degree);
					}

					@Override
					public void setBinding(ViewDataBinding dataBinding) {
						super.setBinding(dataBinding);
						degreeBinding = (RaiseItemSingleCheckBinding) dataBinding;
					}
				};
			}
		});
		int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_28);
		recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, space, space, new ColorSideDrawer(0)));
		recyclerView.setAdapter(adapter);
		return adapter;
	}

	/**
	 * Replaces the whole list instead of appending, so every item is rebound after
	 * notifyDataSetChanged.
	 */
	public void setDegrees(List<Degree> degrees) {
		getItems().clear();
		getItems().addAll(ItemModel.wrapList(degrees));
		notifyDataSetChanged();
	}

	/**
	 * Selects by adapter position, as a user's tap does, so it works before layout and whatever
	 * the grid's scroll. exerciseDegree must be non-null.
	 */
	public void selectDegree(RecyclerView recyclerView, String exerciseDegree) {
		// The loop does not stop at a match, so with duplicate ids each match calls
		// setSelectedPosition in turn and the last one runs last. With no match nothing is
		// selected or refreshed, and a null degree id simply fails equals.
		for (int i = 0; i < getItems().size(); i++) {
			Degree degree = (Degree) getItems().get(i).getData();
			if (exerciseDegree.equals(degree.getDegreeId())) {
				setSelectedPosition(i);
				notifyDataSetChanged();
			}
		}
	}
}
