/*
 * Binds the base-info form. It maps an 18-slot view tree, shows bean values in twelve ItemEditText
 * inputs, copies edits back into the bean, toggles a tip text, and routes clicks on four inputs to
 * a shared callback. Each setter stores its variable, ORs a bit into dirtyFlags under
 * synchronized(this) and requests a rebind: 0x1 for enabled, 0x2 for commonBean, 0x4 for baseInfo,
 * with 0x8 meaning a full refresh. executeBindings takes and clears those bits, then runs only the
 * blocks whose masks match, and each mask includes 0x8. Text watchers are attached only during a
 * full refresh, and they write into whichever baseInfo is current when the text changes.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.view.ItemEditText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentBaseInfoBindingImpl extends FragmentBaseInfoBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The content layout is located by id into slot 17, after the tagged views in slots 0 to
		// 16.
		sViewsWithIds.put(R.id.ll_content, 17);
	}

	@NonNull
	private final ScrollView scrollView;
	@NonNull
	private final TextView tipText;
	@NonNull
	private final ItemEditText visionInput;
	@NonNull
	private final ItemEditText otherConditionInput;
	@NonNull
	private final ItemEditText phoneInput;
	@NonNull
	private final ItemEditText emailInput;
	@NonNull
	private final ItemEditText addressInput;
	@NonNull
	private final ItemEditText userNameInput;
	@NonNull
	private final ItemEditText nativePlaceInput;
	@NonNull
	private final ItemEditText highSchoolInput;
	@NonNull
	private final ItemEditText subjectInput;
	@NonNull
	private final ItemEditText heightInput;
	@NonNull
	private final ItemEditText weightInput;
	/**
	 * Created on the first pass with a non-null commonBean, then reused by later passes.
	 */
	private OnClickListenerImpl commonBeanClickListener;
	/**
	 * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8.
	 */
	private long dirtyFlags = -1L;

	public FragmentBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 18 slots. Indices 0 to 16 come from the tagged views in the layout, and 17 comes from
		// the id lookup above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}
	private FragmentBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed field slots, so onFieldChange never has a slot to route.
		super(bindingComponent, root, 0
			, (com.prinetra.university.view.ItemEditText) bindings[11]
			, (com.prinetra.university.view.ItemEditText) bindings[12]
			, (com.prinetra.university.view.ItemEditText) bindings[3]
			, (com.prinetra.university.view.ItemEditText) bindings[5]
			, (LinearLayout) bindings[17]
			);
		// Each setTag(null) clears the tag that the mapping step used to find that view.
		this.placeInput.setTag(null);
		this.dateInput.setTag(null);
		this.genderInput.setTag(null);
		this.nationInput.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.tipText = (TextView) bindings[1];
		this.tipText.setTag(null);
		this.visionInput = (com.prinetra.university.view.ItemEditText) bindings[10];
		this.visionInput.setTag(null);
		this.otherConditionInput = (com.prinetra.university.view.ItemEditText) bindings[13];
		this.otherConditionInput.setTag(null);
		this.phoneInput = (com.prinetra.university.view.ItemEditText) bindings[14];
		this.phoneInput.setTag(null);
		this.emailInput = (com.prinetra.university.view.ItemEditText) bindings[15];
		this.emailInput.setTag(null);
		this.addressInput = (com.prinetra.university.view.ItemEditText) bindings[16];
		this.addressInput.setTag(null);
		this.userNameInput = (com.prinetra.university.view.ItemEditText) bindings[2];
		this.userNameInput.setTag(null);
		this.nativePlaceInput = (com.prinetra.university.view.ItemEditText) bindings[4];
		this.nativePlaceInput.setTag(null);
		this.highSchoolInput = (com.prinetra.university.view.ItemEditText) bindings[6];
		this.highSchoolInput.setTag(null);
		this.subjectInput = (com.prinetra.university.view.ItemEditText) bindings[7];
		this.subjectInput.setTag(null);
		this.heightInput = (com.prinetra.university.view.ItemEditText) bindings[8];
		this.heightInput.setTag(null);
		this.weightInput = (com.prinetra.university.view.ItemEditText) bindings[9];
		this.weightInput.setTag(null);
		// Stores this binding on the root view, so bind on the same root returns this instance
		// instead of mapping again.
		setRootTag(root);
		// Schedules the first pass with 0x8, which matches every block in executeBindings,
		// including the one that attaches the text watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs: 0x8 already selects every block, so the earlier bits
				// add nothing.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Ids this layout does not declare leave variableSet false, which tells the caller the
		// variable was not taken.
		if (com.prinetra.university.component_supersys.SupersysCodes.ENABLED == variableId) {
			setEnabled((Boolean) variable);
		}
		else if (com.prinetra.university.component_supersys.SupersysCodes.COMMON_BEAN == variableId) {
			setCommonBean((com.prinetra.university.common_work.binding.ClickCallback) variable);
		}
		else if (com.prinetra.university.component_supersys.SupersysCodes.BASE_INFO == variableId) {
			setBaseInfo((com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEnabled(@Nullable Boolean Enabled) {
		this.enabled = Enabled;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Observers of this binding hear of the change first. The requested rebind then picks up
		// bit 0x1 and recomputes the tip visibility.
		notifyPropertyChanged(com.prinetra.university.component_supersys.SupersysCodes.ENABLED);
		super.requestRebind();
	}

	@Override
	public void setBaseInfo(@Nullable com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo) {
		this.baseInfo = baseInfo;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		// Bit 0x4 makes the next pass refresh the text of all twelve content inputs, but not the
		// watchers.
		notifyPropertyChanged(com.prinetra.university.component_supersys.SupersysCodes.BASE_INFO);
		super.requestRebind();
	}

	@Override
	public void setCommonBean(@Nullable com.prinetra.university.common_work.binding.ClickCallback CommonBean) {
		this.commonBean = CommonBean;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// Bit 0x2 makes the next pass rebuild the click listener from the new callback.
		notifyPropertyChanged(com.prinetra.university.component_supersys.SupersysCodes.COMMON_BEAN);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed field slots there is nothing to route, so every call reports no change.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock. A setter that runs after this point sets fresh bits
		// for the next pass instead of having them wiped.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.Boolean enabled = this.enabled;
		com.prinetra.university.common_work.binding.ClickCallback commonBean = this.commonBean;
		java.lang.String phone = null;
		java.lang.String height = null;
		java.lang.String address = null;
		int _android_view_View_1_enabled_View_android_view_View_VISIBLE_View_GONE = 0;
		com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo = this.baseInfo;
		java.lang.String subject = null;
		java.lang.String email = null;
		java.lang.String vision = null;
		android.view.View.OnClickListener commonBeanOnClickAndroidViewViewOnClickListener = null;
		java.lang.String high_school = null;
		java.lang.String user_name = null;
		java.lang.String weight = null;
		java.lang.String native_place = null;
		java.lang.String nation = null;
		java.lang.String other_physical_condition = null;
      boolean _android_databinding_ViewDataBinding_BOOL_EnabledBoolean0 = false;
		// 0x9 is enabled (0x1) or full refresh (0x8). Any other pass leaves the tip visibility as
		// it was.
		if ((dirtyFlags & 0x9L) != 0) {
          // safeUnbox maps null to false, so enabled = TRUE gives VISIBLE, while FALSE or null
          // gives GONE.
          _android_databinding_ViewDataBinding_BOOL_EnabledBoolean0 =  androidx.databinding.ViewDataBinding.safeUnbox(enabled);

			if((dirtyFlags & 0x9L) != 0) {
				if(_android_databinding_ViewDataBinding_BOOL_EnabledBoolean0) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}


          _android_view_View_1_enabled_View_android_view_View_VISIBLE_View_GONE = _android_databinding_ViewDataBinding_BOOL_EnabledBoolean0 ? View.VISIBLE : View.GONE;
		}
		// 0xa is commonBean (0x2) or full refresh (0x8). When commonBean is null the listener
		// local stays null, and the later block clears the click listeners of the four public
		// inputs.
		if ((dirtyFlags & 0xaL) != 0) {
			if (commonBean != null) {
				// one click listener is created and reused for every rebind
				commonBeanOnClickAndroidViewViewOnClickListener = (((this.commonBeanClickListener == null) ? (this.commonBeanClickListener = new OnClickListenerImpl()) : this.commonBeanClickListener).withListener(commonBean));
			}
		}
		// 0xc is baseInfo (0x4) or full refresh (0x8). For example, after setBaseInfo alone
		// dirtyFlags is 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 & 0xc is 0x4, so only the
		// text content is refreshed. With a null baseInfo every string stays null, and null is
		// what the content bindings receive.
		if ((dirtyFlags & 0xcL) != 0) {
			if (baseInfo != null) {
				phone = baseInfo.getPhone();
				height = baseInfo.getHeight();
				address = baseInfo.getAddress();
				subject = baseInfo.getSubject();
				email = baseInfo.getEmail();
				vision = baseInfo.getVision();
				user_name = baseInfo.getUser_name();
				high_school = baseInfo.getHigh_school();
				other_physical_condition = baseInfo.getOther_physical_condition();
				native_place = baseInfo.getNative_place();
				nation = baseInfo.getNation();
				weight = baseInfo.getWeight();
			}
		}
		// The same listener instance goes to all four inputs, so they share one debouncer.
		if ((dirtyFlags & 0xaL) != 0) {
			this.placeInput.setOnClickListener(commonBeanOnClickAndroidViewViewOnClickListener);
			this.dateInput.setOnClickListener(commonBeanOnClickAndroidViewViewOnClickListener);
			this.genderInput.setOnClickListener(commonBeanOnClickAndroidViewViewOnClickListener);
			this.nationInput.setOnClickListener(commonBeanOnClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			// nationInput is the only public input whose text is bound. Place, date and gender get
			// only the click listener.
			com.prinetra.university.view.ItemEditText.bindItemContent(this.nationInput, nation);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.visionInput, vision);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.otherConditionInput, other_physical_condition);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.phoneInput, phone);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.emailInput, email);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.addressInput, address);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.userNameInput, user_name);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.nativePlaceInput, native_place);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.highSchoolInput, high_school);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.subjectInput, subject);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.heightInput, height);
			com.prinetra.university.view.ItemEditText.bindItemContent(this.weightInput, weight);
		}
		// Runs only on a full refresh, so each watcher is attached at the first pass or after
		// invalidateAll, not on each baseInfo change.
		if ((dirtyFlags & 0x8L) != 0) {
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.nationInput, null, null, null, nationListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.visionInput, null, null, null, visionListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.otherConditionInput, null, null, null, otherConditionListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.phoneInput, null, null, null, phoneListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.emailInput, null, null, null, emailListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.addressInput, null, null, null, addressListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.userNameInput, null, null, null, userNameListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.nativePlaceInput, null, null, null, nativePlaceListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.highSchoolInput, null, null, null, highSchoolListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.subjectInput, null, null, null, subjectListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.heightInput, null, null, null, heightListener);
			com.prinetra.university.view.ItemEditText.bindTextWatcher(this.weightInput, null, null, null, weightListener);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// Applied last, using the visibility computed in the 0x9 block above.
			this.tipText.setVisibility(_android_view_View_1_enabled_View_android_view_View_VISIBLE_View_GONE);
		}
	}
	// Inverse bindings: copy the edited text back into baseInfo
	private androidx.databinding.InverseBindingListener nationListener = new androidx.databinding.InverseBindingListener() {
		// These listener fields are instance initializers. Although they are declared after
		// executeBindings, they are assigned before the constructor body calls invalidateAll.
		@Override
		public void onChange() {
			// Reads the field baseInfo at the moment of the edit, not the bean seen in the last
			// pass. A bean set later therefore receives edits even though the watchers are not
			// reattached.
			java.lang.String baseInfoSetNationInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(nationInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			// While baseInfo is null the typed text stays only in the view and nothing is stored.
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setNation(baseInfoSetNationInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener visionListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Each listener follows the nation pattern. Only the source input and the setter on
			// the bean differ.
			java.lang.String baseInfoSetVisionInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(visionInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setVision(baseInfoSetVisionInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener otherConditionListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// otherConditionInput feeds the bean's other_physical_condition property, which is the
			// same property the 0xc block reads back into it.
			java.lang.String baseInfoSetOther_physical_conditionInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(otherConditionInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setOther_physical_condition(baseInfoSetOther_physical_conditionInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetPhoneInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(phoneInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setPhone(baseInfoSetPhoneInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetEmailInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(emailInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setEmail(baseInfoSetEmailInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener addressListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetAddressInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(addressInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setAddress(baseInfoSetAddressInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener userNameListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// userNameInput maps to the bean's user_name property. The names differ only in
			// spelling, not in meaning.
			java.lang.String baseInfoSetUser_nameInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(userNameInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setUser_name(baseInfoSetUser_nameInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener nativePlaceListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetNative_placeInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(nativePlaceInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setNative_place(baseInfoSetNative_placeInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener highSchoolListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetHigh_schoolInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(highSchoolInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setHigh_school(baseInfoSetHigh_schoolInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener subjectListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String baseInfoSetSubjectInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(subjectInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setSubject(baseInfoSetSubjectInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener heightListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Height is handled as a String on both sides, so no number parsing happens in either
			// direction.
			java.lang.String baseInfoSetHeightInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(heightInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setHeight(baseInfoSetHeightInverseObservationValue);
			}
		}
	};
	private androidx.databinding.InverseBindingListener weightListener = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Weight, like height, is stored exactly as the text the input reports.
			java.lang.String baseInfoSetWeightInverseObservationValue = com.prinetra.university.view.ItemEditText.getItemContentText(weightInput);
			com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean baseInfo_1 = baseInfo;
			boolean baseInfoJavaLangObjectNull = false;
			// Null Check
			baseInfoJavaLangObjectNull = (baseInfo_1) != (null);
			if (baseInfoJavaLangObjectNull) {
				baseInfo_1.setWeight(baseInfoSetWeightInverseObservationValue);
			}
		}
	};
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * Replaced by each withListener call, so the shared instance calls the callback from the
		 * most recent pass.
		 */
		private com.prinetra.university.common_work.binding.ClickCallback listener;

		public OnClickListenerImpl withListener(com.prinetra.university.common_work.binding.ClickCallback listener) {
				this.listener = listener;
				// Returning null for a null callback lets setOnClickListener clear the views'
				// listener instead of installing this object.
				return listener == null ? null : this;
		}
		/**
		 * One debouncer per listener instance, shared by every view that uses that instance.
		 */
		private ClickDebouncer clickGuard = new ClickDebouncer();
		@Override
		@SensorsDataInstrumented
		public void onClick(android.view.View arg0) {
			// Without braces the if guards only the callback. A click the debouncer rejects still
			// reaches trackViewOnClick on the next line.
			if (clickGuard.isValidClick(arg0))
			listener.onClick(arg0);
			SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
		}
	}

}
