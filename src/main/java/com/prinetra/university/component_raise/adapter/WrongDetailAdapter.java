/*
 * Lists wrong-answer exercises, each row showing its mastery tag, error and right counts, the
 * question as HTML in a WebView, and error-reason marks. A row tap has two behaviours: in edit
 * mode it toggles that row's entry in checkedStates, otherwise it opens the exercise's web page
 * with its error rate. setupWrongDetail wires the adapter, layout and decoration into a
 * RecyclerView. setEditMode, selectAll and setData change the shared editMode and checkedStates
 * and refresh every row, and the registered observer reports those refreshes to the caller.
 */
package com.prinetra.university.component_raise.adapter;

import android.util.Base64;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.HtmlContentUtil;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.binding.ItemWrongDetailBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.plugwidget.listener.AdapterChangeObserver;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class WrongDetailAdapter extends MultiTypeAdapter {
	/**
	 * Read by every bound row: it shifts the row content and decides whether a tap toggles or
	 * opens.
	 */
	boolean editMode = false;
	/**
	 * Keyed by adapter position, and any unset position reads as false. It is cleared on each
	 * edit-mode change and on each first page.
	 */
	SparseBooleanArray checkedStates = new SparseBooleanArray(); // 保存选中状态

	public static void setupWrongDetail(RecyclerView recyclerView, final OnItemClickListener<Void> longClickListener,
	                                    final OnItemClickListener<Void> dataChangedListener) {
		final WrongDetailAdapter wrongAdapter = new WrongDetailAdapter();
		// Every notifyChanged of this observer is forwarded to dataChangedListener with a null
		// argument. Unlike longClickListener, it is called without a null check.
		wrongAdapter.registerAdapterDataObserver(new AdapterChangeObserver() {
			@Override
			public void notifyChanged() {
				super.notifyChanged();
				dataChangedListener.onClick(null);
			}
		});
		wrongAdapter.setLayoutId(R.layout.raise_item_wrong_detail);
		wrongAdapter.setDefaultBinderProvider(new BinderProvider() {
			@Override
			public ItemBinder createBinder() {
				return new ItemViewHolder();
			}

			class ItemViewHolder extends ItemBinder {
				private ItemWrongDetailBinding binding;

				@Override
				public void prepare(List<ItemModel> items, final ItemModel item, final int position) {
					super.prepare(items, item, position);
					// Rows are recycled, so the selected state is set on every bind from the
					// stored flag for this position.
					binding.getRoot().setSelected(wrongAdapter.checkedStates.get(position));
					// 根据编辑模式偏移内容布局
					int deleteBtnWidth = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_78);
					// Scrolling to a negative x moves the content right by the dimen_78 width.
					// Non-edit rows are reset to 0 so that a recycled, shifted row comes back
					// aligned.
					if (wrongAdapter.editMode) {
						binding.contentLayout.scrollTo(-deleteBtnWidth, 0);
					} else {
						binding.contentLayout.scrollTo(0, 0);
					}
					final RaiseWrongBean bean = (RaiseWrongBean) item.getData();
					MasteryDegree degreeType = bean.getMasteryDegreeType();
					// A null type or ALL shows no tag, and every other type brings its own text,
					// colour and background.
					if (degreeType == null || degreeType == MasteryDegree.ALL) {
						binding.masteryDegreeText.setVisibility(View.GONE);
					} else {
						binding.masteryDegreeText.setVisibility(View.VISIBLE);
						binding.masteryDegreeText.setText(degreeType.getDesc());
						binding.masteryDegreeText.setTextColor(ColorUtils.getColor(degreeType.getTextColor()));
						binding.masteryDegreeText.setBackgroundResource(degreeType.getIconBG());
					}
					binding.numText.setText(String.format("错%s  对%s", bean.getErrorNumbers(), bean.getRightNumbers()));
					// 刷新一下WebView
					binding.webView.onPause();
					binding.webView.pauseTimers();
					binding.webView.onResume();
					binding.webView.resumeTimers();
					// 加载试题内容
					binding.webView.loadHtml(HtmlContentUtil.injectMathJax(new String(Base64.decode(bean.getExerciseContent(), Base64.DEFAULT))));
					// 标签
					List<String> marks = bean.getErrorReasonShow();
					// getErrorReasonShow must not return null, and an empty list hides the marks
					// row.
					if (marks.isEmpty()) {
						binding.markList.setVisibility(View.GONE);
					} else {
						binding.markList.setVisibility(View.VISIBLE);
						// The marks list is unfrozen only while its adapter updates, then frozen
						// again so that it does not lay out or scroll on its own.
						binding.markList.setLayoutFrozen(false);
						MarkAdapter markAdapter = (MarkAdapter) binding.markList.getAdapter();
						markAdapter.updateList(marks);
						binding.markList.setLayoutFrozen(true);
					}
				}

				@Override
				public void setBinding(ViewDataBinding dataBinding) {
					binding = (ItemWrongDetailBinding) dataBinding;
					// 标签
					MarkAdapter.setupMarks(binding.markList);
					binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							// A long press outside edit mode is consumed after notifying the
							// listener. In edit mode it returns false, leaving the long press
							// unhandled.
							if (!wrongAdapter.editMode) {
								if (longClickListener != null) {
									longClickListener.onClick(null);
								}
								return true;
							} else {
								return false;
							}
						}
					});
					binding.getRoot().setOnClickListener(new View.OnClickListener() {
						// Each row listener has its own debouncer. A rejected tap skips both
						// branches, but tracking below still runs.
						private final ClickDebouncer clickGuard = new ClickDebouncer();
						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							if (clickGuard.isValidClick(v)) {
								if (wrongAdapter.editMode) {
									// Only this row is refreshed after toggling, rather than the
									// whole list.
									wrongAdapter.checkedStates.put(position, !wrongAdapter.checkedStates.get(position)); // 切换选中状态
									adapter.notifyItemChanged(position); // 刷新当前项
								} else {
									RaiseWrongBean bean = (RaiseWrongBean) item.getData();
									int errorCount = DataUtils.str2Int(bean.getErrorNumbers());
									// With 3 errors and 1 right, doneCount is 4 and the rate is
									// 3*100/4 = 75, using integer division. With no attempts the
									// rate is 0, which avoids dividing by zero.
									int doneCount = DataUtils.str2Int(bean.getRightNumbers()) + errorCount;
									WebLauncher.openUrl(v.getContext(), ApiUrls.wrongExerciseUrl(bean.getSubjectId(),
											bean.getExerciseId(),
											bean.getExerciseDegree(),
											doneCount > 0 ? errorCount * 100 / doneCount : 0,
											UserInstance.getInstance().getProfile().getGrade()));
								}
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
					// 禁用WebView的触摸处理和焦点
					binding.webView.setHandleTouch(false);
					binding.webView.setCanFocus(false);
				}
			}
		});
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), 0,
				0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
		recyclerView.setAdapter(wrongAdapter);
	}

	/**
	 * 获取所有选中的数据
	 *
	 * @return 选中的集合
	 */
	public List<RaiseWrongBean> getSelectedWrongs() {
		// Walks positions in order, so the result keeps list order. Checked flags beyond the item
		// count are never read.
		List<RaiseWrongBean> beans = new ArrayList<>();
		for (int i = 0; i < getItems().size(); i++) {
			if (checkedStates.get(i)) {
				beans.add((RaiseWrongBean) getItems().get(i).getData());
			}
		}
		return beans;
	}

	/**
	 * 全选
	 *
	 * @param checked 是否全选
	 */
	public void selectAll(boolean checked) {
		// Only current positions are marked, so rows appended later by setData start unchecked.
		for (int i = 0; i < getItemCount(); i++) {
			checkedStates.put(i, checked);
		}
		notifyDataSetChanged();
	}

	public void setEditMode(boolean editMode) {
		// Entering or leaving edit mode always drops every selection.
		this.editMode = editMode;
		checkedStates.clear();
		notifyDataSetChanged();
	}

	public void setData(List<RaiseWrongBean> beans, boolean isFirstPage) {
		// A first page replaces both items and selections. Later pages append after the existing
		// positions, so existing checks keep pointing at the same rows.
		if (isFirstPage) {
			getItems().clear();
			checkedStates.clear();
		}
		getItems().addAll(ItemModel.wrapList(beans));
		notifyDataSetChanged();
	}
}
