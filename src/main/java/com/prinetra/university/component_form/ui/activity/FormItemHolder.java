/*
 * Binds one ReportBean to a form list row. It pushes the report, the manage-mode flag and the
 * activity's shared selection list into the data binding, sets the first block's side margins by
 * mode, and switches between a risk result badge and a prompt using the report's risk-pay, checked
 * and risk-count fields. Taps go to a per-bind FormItemClickListener and to a checkbox listener
 * that refreshes the activity's delete bar. setBinding must run before prepare, which dereferences
 * the binding.
 */
package com.prinetra.university.component_form.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemFormBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class FormItemHolder extends MultiTypeAdapter.ItemBinder {
    final FormItemFactory factory;
    /**
     * Set by setBinding; null until then.
     */
    private FormItemFormBinding binding;
    /**
     * One debouncer per holder, shared by every bind of the second block's tap.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    FormItemHolder(FormItemFactory factory) {
        this.factory = factory;
    }

    @Override public void prepare(List<ItemModel> items, ItemModel model, int position) {
        super.prepare(items, model, position);
        // The adapter item must wrap a ReportBean; any other payload fails this cast.
        ReportBean bean = (ReportBean) model.getData();
        binding.setReport(bean);
        binding.setChecked(factory.activity.isManageMode);
        // The live list is passed, so later changes are seen on the next rebind.
        binding.setChoices(factory.activity.selectedIds);
        // The cast requires layoutFirst to sit in a LinearLayout; the object is edited in place
        // and then reapplied below.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutFirst.getLayoutParams();
        // Manage mode drops both side margins to 0; normal mode uses dimen_30 on each side.
        if (factory.activity.isManageMode) {
            params.leftMargin = 0;
            params.rightMargin = 0;
        } else {
            params.leftMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
            params.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        }
        // Loads details for the report's risk type without checking pay or checked flags.
        binding.layoutSecond.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                factory.activity.presenter.loadVoluntaryDetails(factory.activity, bean, bean.getRisk_type());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Reassigning the params makes the view re-layout with the new margins.
        binding.layoutFirst.setLayoutParams(params);
        binding.checkBox.setOnCheckedChangeListener(new FormCheckChangeListener(this));
        // Badge and second text are exclusive: both flags "1" shows the badge and hides the text,
        // otherwise the reverse.
        binding.imageView.setVisibility(bean.getIs_pay_checkrisk().equals("1") && bean.getIs_checked().equals("1") ? View.VISIBLE : View.GONE);
        binding.textSecond.setVisibility(bean.getIs_pay_checkrisk().equals("1") && bean.getIs_checked().equals("1") ? View.GONE : View.VISIBLE);
        // Example: both flags "1" and risk_num "3" gives the warning badge, text "此志愿存在3个风险…" and
        // a hidden third frame; risk_num "0" or empty takes the else branch. risk_num must parse
        // as an integer once it is non-empty.
        if (bean.getIs_pay_checkrisk().equals("1") && bean.getIs_checked().equals("1") && !TextUtils.isEmpty(bean.getRisk_num()) && Integer.valueOf(bean.getRisk_num()) > 0) {
            binding.imageView.setImageResource(R.drawable.common_volunteerform_checkresult_no);
            binding.textFourth.setVisibility(View.VISIBLE);
            binding.textFourth.setText("此志愿存在" + Integer.valueOf(bean.getRisk_num()) + "个风险，调整后可提高录取概率");
            binding.textFourth.setOnClickListener(null);
            binding.frameThird.setVisibility(View.GONE);
        } else {
            binding.imageView.setImageResource(R.drawable.common_volunteerform_checkresult_yes);
            binding.textFourth.setVisibility(View.GONE);
            binding.frameThird.setVisibility(View.VISIBLE);
        }
        // Rebuilt on every bind so taps act on the report now in this row.
        binding.setItem(new FormItemClickListener(this, bean));
    }

    @Override public void setBinding(ViewDataBinding binding) {
        this.binding = (FormItemFormBinding) binding;
    }
}
