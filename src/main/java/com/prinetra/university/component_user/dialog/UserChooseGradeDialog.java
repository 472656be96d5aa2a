/*
 * Bottom popup that lists grade entries and reports the tapped one to a listener. The list and
 * listener come from the constructor or, for the listener, from the setter. In onCreate the list
 * is wrapped into item models for a multi-type adapter. A per-row binder fills each row from its
 * bean and sets up the row's click handler. A row tap closes the popup and then passes that row's
 * bean to the listener; the cancel button only closes it.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.binding.ChooseGradeDialogBinding;
import com.prinetra.university.component_user.binding.ItemDialogChooseGradeBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class UserChooseGradeDialog extends BottomPopupView {
	private ChooseGradeDialogBinding binding;

	/**
	 * The two-argument constructor replaces this empty default with the caller's list itself,
	 * without copying it.
	 */
	private List<UserGradeExamYearBean> gradeList = new ArrayList<>();
	private UserChooseGradeDialog.GradeChooseListener listener;

	/**
	 * Leaves an empty list and no listener, so the popup shows no rows unless a listener and data
	 * are supplied some other way.
	 */
	public UserChooseGradeDialog(@NonNull Context context) {
		super(context);
	}

	public UserChooseGradeDialog(@NonNull Context context, List<UserGradeExamYearBean> grades,
	                             UserChooseGradeDialog.GradeChooseListener listener) {
		super(context);
		gradeList = grades;
		this.listener = listener;
	}


	@Override
	protected int getImplLayoutId() {
		return R.layout.user_dialog_choose_grade;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		binding = DataBindingUtil.bind(getPopupImplView());
		binding.tvCancel.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer debouncer = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (debouncer.isValidClick(v)) {
					dismiss();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		MultiTypeAdapter adapter = new MultiTypeAdapter();
		adapter.setLayoutId(R.layout.user_item_dialog_choose_grade);
		adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
			@Override
			public MultiTypeAdapter.ItemBinder createBinder() {
				return new MultiTypeAdapter.ItemBinder() {
					// Must be set through setBinding before prepare runs, since prepare writes to
					// it.
					private ItemDialogChooseGradeBinding itemBinding;

					@Override
					public void prepare(List<ItemModel> models, ItemModel model, int position) {
						super.prepare(models, model, position);
						// The adapter's models are assumed to hold UserGradeExamYearBean data; any
						// other type fails this cast.
						UserGradeExamYearBean userGradeExamYearBean = (UserGradeExamYearBean) model.getData();
						// a grade of 0 is shown as "其他" (other)
						itemBinding.setGradeValue((userGradeExamYearBean.getHGrade() == 0 ? "其他" :
								CommonUtils.getIgValue(String.valueOf(userGradeExamYearBean.getHGrade()))));
						itemBinding.setGradeName(userGradeExamYearBean.getGk_year());
						// Hides the divider on the last row only; with 3 models, positions 0 and 1
						// show it and position 2 does not.
						itemBinding.background.setVisibility(position == models.size() - 1 ? View.GONE : View.VISIBLE);
						// A new listener is installed on each bind and captures this row's bean,
						// so a recycled view always reports the item it currently shows.
						itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
							private ClickDebouncer debouncer = new ClickDebouncer();

							@Override
							@SensorsDataInstrumented
							public void onClick(View v) {
								if (debouncer.isValidClick(v)) {
									// The popup closes before the listener runs; a null listener
									// makes the tap just close it.
									UserChooseGradeDialog.this.dismiss();
									if (null != listener) {
										listener.onGradeChosen(userGradeExamYearBean);
									}
								}
								SensorsDataAutoTrackHelper.trackViewOnClick(v);
							}
						});
					}

					@Override
					public void setBinding(ViewDataBinding binding) {
						itemBinding = (ItemDialogChooseGradeBinding) binding;
					}
				};
			}
		});
		binding.rvGrade.setAdapter(adapter);
		binding.rvGrade.setLayoutManager(new LinearLayoutManager(getContext()));

		// The rows are taken from gradeList once, here; later changes to that list do not reach
		// the adapter.
		adapter.getItems().addAll(ItemModel.wrapList(gradeList));
		adapter.notifyDataSetChanged();

	}

	/**
	 * Replaces any listener given to the constructor; it takes effect on the next row tap.
	 */
	public void setGradeChooseListener(GradeChooseListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the bean of the tapped row, after the popup has been dismissed.
	 */
	public interface GradeChooseListener {
		void onGradeChosen(UserGradeExamYearBean gradeExamYearBean);
	}


}
