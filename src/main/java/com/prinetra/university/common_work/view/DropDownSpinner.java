/*
 * A drop-down selector: a value row shows the current text and, when it holds more than one item,
 * opens either a PopupWindow list or an XPopup chooser dialog to pick another. Style attributes
 * read in init pick the row background and the popup look. resolveLayouts turns useUi and
 * useBottom into layout ids. refreshView rebuilds the row and its click handler from items,
 * valueText and the display flags. Setters that change data, text or placement call refreshView
 * again, and a pick writes valueText and notifies the OnSelectedListener.
 */
package com.prinetra.university.common_work.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.adapter.SpinnerTextAdapter;
import com.prinetra.university.common_work.bean.IShowMsg;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.dialog.DialogListChooser2;
import com.prinetra.university.common_work.interfaces.OnSelectedListener;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class DropDownSpinner extends FrameLayout {

	public enum UseUi {
		DEFAULT(0),
		BLACK_TRANSLUCENT(1);

		UseUi(int value) {
			this.value = value;
		}

		private int value;
	}

	private boolean useLeftCorner;
	private boolean useCorner;
	private boolean useGrayCorner;

	private boolean showMenuByMiddle;
	private boolean useBottom;
	private boolean showAtCenter;

	/**
	 * These are read only when the popup opens, so a style change takes effect from the next open.
	 */
	private int itemLayoutResId;
	private int popupLayoutResId;

	private OnSelectedListener onSelectedListener;
	private Context context;

	/**
	 * Shared with the adapter of each popup. setData(List) swaps in the caller's own list, which
	 * setData(String[][]) and setStringData then clear in place.
	 */
	private List<IdAndName> items = new ArrayList<>();
	private String valueText;
	private boolean isBottomButton = false;//指定spinner是否为底部选取条样式
	private UseUi useUi;
	private static final UseUi[] uiOptions = UseUi.values();

	private static class StringShowMsg implements IShowMsg {
		private final String desc;

		@Override
		public String htjyDesc() {
			return desc;
		}

		private StringShowMsg(String desc) {
			this.desc = desc;
		}
	}

	/**
	 * Binding fails if the inflated layout lacks any of the three ids.
	 */
	static class ViewHolder {
		@BindView(R2.id.valueLayout)
		ViewGroup valueLayout;
		@BindView(R2.id.valueTv)
		TextView valueTv;
		@BindView(R2.id.iv)
		ImageView iv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	private ViewHolder viewHolder;

	public DropDownSpinner(Context context) {
		this(context, null);
	}

	public DropDownSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		this.context = context;
		// Inflated with no parent so it can be bound and styled before addView at the end of init.
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dropdown_spinner, null, false);
		viewHolder = new ViewHolder(view);
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DropDownSpinner);
		useLeftCorner = a.getBoolean(R.styleable.DropDownSpinner_useLeftCorner, false);
		useCorner = a.getBoolean(R.styleable.DropDownSpinner_useCorner, false);
		useGrayCorner = a.getBoolean(R.styleable.DropDownSpinner_useGrayCorner, false);
		showMenuByMiddle = a.getBoolean(R.styleable.DropDownSpinner_showMenuByMiddle, false);
		// The attribute is used as an index into UseUi.values(): 0 is DEFAULT, 1 is
		// BLACK_TRANSLUCENT, and any other number throws ArrayIndexOutOfBoundsException.
		int index = a.getInt(R.styleable.DropDownSpinner_useUi, 0);
		// useUi starts as null, so this first call always runs resolveLayouts and refreshView.
		// With no items yet, the arrow is hidden.
		setUseUi(uiOptions[index]);
		a.recycle();
		// The three checks run in order, so when several flags are set the last one wins. For
		// example, useCorner and useGrayCorner together give the gray shape.
		if (useLeftCorner) {
			viewHolder.valueLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_corner_leftcomplete);
		}
		if (useCorner) {
			viewHolder.valueLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_dddddd_2_corner_6);
		}
		if (useGrayCorner) {
			viewHolder.valueLayout.setBackgroundResource(R.drawable.shape_rectangle_solid_f2f4f7_corner_4dp);
		}
		resolveLayouts();
		addView(view);
	}

	/**
	 * useBottom is read when this runs, from init, from setUseUi when the style changes, and from
	 * setShowAsBottom.
	 */
	private void resolveLayouts() {
		if (useUi == UseUi.DEFAULT) {
			popupLayoutResId = R.layout.dropdown_spinner_popup;
			itemLayoutResId = useBottom ? R.layout.simple_spinner_list_bottom_item : R.layout.simple_spinner_list_item;
		} else if (useUi == UseUi.BLACK_TRANSLUCENT) {
			popupLayoutResId = R.layout.dropdown_spinner_popup_translucent;
			itemLayoutResId = R.layout.simple_spinner_list_item_translucent;
		}
	}

	/**
	 * The old click listener is cleared first, so a repeated call never leaves a handler behind
	 * once the list drops below two items.
	 */
	private void refreshView() {
		viewHolder.valueTv.setText(valueText);
		viewHolder.valueLayout.setOnClickListener(null);
		if (showAtCenter || useGrayCorner) {
			viewHolder.valueTv.setGravity(Gravity.CENTER);
		} else {
			viewHolder.valueTv.setGravity(Gravity.CENTER_VERTICAL);
		}
		// Only two or more items make the row clickable. With zero or one item the arrow is hidden
		// and taps do nothing.
		if (items.size() > 1) {
			viewHolder.iv.setVisibility(View.VISIBLE);
			// Enabled state is read only here, so a later setEnabled changes nothing until some
			// setter runs refreshView again.
			if (this.isEnabled()) {
				viewHolder.valueLayout.setSelected(false);
				viewHolder.valueLayout.setOnClickListener(new View.OnClickListener() {
					private ClickDebouncer debouncer = new ClickDebouncer();

					@Override
					@SensorsDataInstrumented
					public void onClick(final View v) {
						// Rejected repeat taps and taps while the spinner is not visible still
						// report the click to the tracking helper before returning.
						if (!debouncer.isValidClick(v)) {
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						if (getVisibility() != View.VISIBLE) {
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
							return;
						}
						// Dialog mode lists each item's id, not its name. A pick stores that id as
						// valueText and calls the listener with a null AdapterView, so only the
						// position is passed.
						if (isBottomButton) {
							List<IShowMsg> data = new ArrayList<>();
							for (IdAndName idAndName : items) {
								data.add(new StringShowMsg(idAndName.getId()));
							}
							DialogListChooser2 mDialogListChooser = new DialogListChooser2(v.getContext());
							mDialogListChooser.setAdapterPosClick(new OnItemPositionClickListener<IShowMsg>() {
								@Override
								public void onItemClick(IShowMsg iShowMsg, int position) {
									String desc = iShowMsg.htjyDesc();
									valueText = desc;
									viewHolder.valueTv.setText(desc);
									if (onSelectedListener != null) {
										onSelectedListener.onSelected(null, position);
									}
								}
							});
							mDialogListChooser.setTitle("请选择批次");
							mDialogListChooser.setBottomText("取消");
							mDialogListChooser.setiShowMsgSelector(null);
							mDialogListChooser.setiShowMsgs(data);
							new XPopup.Builder(v.getContext()).dismissOnTouchOutside(true).asCustom(mDialogListChooser).show();
						} else {
							viewHolder.valueLayout.setSelected(true);
							int padding = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
							View view = LayoutInflater.from(context).inflate(popupLayoutResId, null);
							// With showMenuByMiddle the width is the spinner width plus padding on
							// both sides, e.g. 300 px plus 2 × 20 px gives 340 px. Otherwise it is
							// full width for useBottom and the spinner width for the rest.
							// showMenuByMiddle wins over useBottom here and in placement.
							final PopupWindow popupWindow = new PopupWindow(view,
									showMenuByMiddle ? getWidth() + padding * 2 : (useBottom ? ViewGroup.LayoutParams.MATCH_PARENT : getWidth()),
									ViewGroup.LayoutParams.WRAP_CONTENT, true);
							ListView listView = view.findViewById(R.id.listView);
							final LinearLayout layoutCancel = view.findViewById(R.id.layout_cancel);
							layoutCancel.setVisibility(useGrayCorner ? VISIBLE : GONE);
							layoutCancel.setOnClickListener(new OnClickListener() {
								private ClickDebouncer debouncer = new ClickDebouncer();

								@Override
								@SensorsDataInstrumented
								public void onClick(View v) {
									if (debouncer.isValidClick(v)) {
										popupWindow.dismiss();
									}
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								}
							});
							// The adapter shares items and receives the current text, so the
							// matching row shows as selected when the list opens.
							final SpinnerTextAdapter adapter = new SpinnerTextAdapter(context, items, itemLayoutResId);
							adapter.setUiStyle(useUi);
							//点开时设置选中的数据
							adapter.setSelectedValue(valueText);
							listView.setAdapter(adapter);

							listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								@SensorsDataInstrumented
								public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
									popupWindow.dismiss();
									IdAndName value = (IdAndName) adapterView.getItemAtPosition(position);
									// The item's toString() becomes both the shown text and the
									// adapter's selection, so later opens mark the row by that
									// string.
									adapter.setSelectedValue(value.toString());
									valueText = value.toString();
									adapter.notifyDataSetChanged();
									viewHolder.valueTv.setText(value.toString());
									if (onSelectedListener != null) {
										onSelectedListener.onSelected(adapterView, position);
									}
									SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
								}
							});
							popupWindow.setTouchable(true);
							popupWindow.setOutsideTouchable(true);
							popupWindow.setBackgroundDrawable(new ColorDrawable());
							popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
								@Override
								public void onDismiss() {
									if (useBottom) {
										// Undoes the 0.5 dim set when the bottom popup opened.
										// Like that call, the cast fails unless context is an
										// Activity.
										CommonUtils.setWindowAlpha((Activity) context, 1);
									}
									viewHolder.valueLayout.setSelected(false);
								}
							});

							if (showMenuByMiddle) {
								int[] location = new int[2];
								viewHolder.valueLayout.getLocationInWindow(location);
								// Moving x left by padding centres the wider popup over the row,
								// and y places it just below the row, both in window coordinates.
								int x = location[0] - padding;
								int y = location[1] + viewHolder.valueLayout.getHeight();
								popupWindow.showAtLocation(viewHolder.valueLayout, Gravity.START | Gravity.TOP, x, y);
							} else if (useBottom) {
								popupWindow.showAtLocation(viewHolder.valueLayout, Gravity.BOTTOM, 0, 0);
								CommonUtils.setWindowAlpha((Activity) context, 0.5f);
							} else {
								popupWindow.showAsDropDown(viewHolder.valueLayout);
							}
						}
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			} else {
				viewHolder.valueTv.setCompoundDrawables(null, null, null, null);
			}
		} else {
			viewHolder.iv.setVisibility(View.GONE);
			viewHolder.valueTv.setCompoundDrawables(null, null, null, null);
		}
	}

	public List<IdAndName> getList() {
		return items;
	}

	/**
	 * Returns the first item whose name equals valueText (TextUtils.equals, so two nulls match),
	 * or null if none does. After a dialog-mode pick, valueText holds an id, so a match needs an
	 * item whose id equals its name.
	 */
	public IdAndName getSelectValue() {
		for (IdAndName idAndName : items) {
			if (TextUtils.equals(idAndName.getName(), valueText)) {
				return idAndName;
			}
		}
		return null;
	}

	public String getmValueText() {
		return valueText;
	}

	public void setArrowSrc(int resId) {
		viewHolder.iv.setImageResource(resId);
	}

	/**
	 * Each row gives the id at index 0 and the name at index 1. A row shorter than two entries
	 * throws.
	 */
	public void setData(String[][] data) {
		items.clear();
		for (String[] aData : data) {
			items.add(new IdAndName(aData[0], aData[1]));
		}
		refreshView();
	}

	public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
		this.onSelectedListener = onSelectedListener;
	}

	public void setShowAsBottom(boolean useBottom) {
		this.useBottom = useBottom;
		resolveLayouts();
		refreshView();
	}

	public void setShowAtCenter(boolean showAtCenter) {
		this.showAtCenter = showAtCenter;
		refreshView();
	}

	/**
	 * Needs no refresh, because the click handler reads this flag on each tap.
	 */
	public void setShowBottomChoose(boolean isBottomButton) {
		this.isBottomButton = isBottomButton;
	}

	public void setStringData(List<String> list) {
		items.clear();
		// Each string serves as both id and name, so dialog mode and getSelectValue agree on it.
		for (String name : list) {
			items.add(new IdAndName(name, name));
		}
		refreshView();
	}

	public void setData(List<IdAndName> data) {
		// The caller's list is kept, not copied, so later changes to it show at the next popup or
		// refresh.
		this.items = data;
		refreshView();
	}

	public void setUseUi(UseUi useUi) {
		// Null is rejected. Passing the current value again does nothing.
		if (useUi == null) {
			throw new NullPointerException();
		}
		if (this.useUi != useUi) {
			this.useUi = useUi;
			resolveLayouts();
			refreshView();
		}
	}

	public void setValueLayoutBackground(Drawable drawable) {
		viewHolder.valueLayout.setBackground(drawable);
	}

	public void setValueText(String valueText) {
		this.valueText = valueText;
		refreshView();
	}

	public void setValueTextColor(int color) {
		viewHolder.valueTv.setTextColor(color);
	}

	public void setValueTextTypeface(int typeface) {
		viewHolder.valueTv.setTypeface(Typeface.defaultFromStyle(typeface));
	}
}
