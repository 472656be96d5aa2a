/*
 * Binds each field of FormAdapter.ViewHolder to its view inside an inflated form row, and clears
 * those fields again. ButterKnife.bind, called from the ViewHolder constructor with the row view
 * as source, runs bind. bind looks up seventeen ids through the Finder and casts each view to the
 * type of the field it fills. unbind sets the same seventeen fields back to null, so the holder no
 * longer keeps the row's views reachable.
 */
package com.prinetra.university.hp.form.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.MyGridView;

/**
 * The type bound lets this binder fill a ViewHolder or any subclass of it, since it only writes
 * fields that ViewHolder declares.
 */
public class FormAdapter$ViewHolder$$ViewBinder<T extends FormAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills the holder's fields one id at a time from source, which is the row view passed to
     * ButterKnife.bind. Every id is required, so the row layout must contain all seventeen or
     * binding stops at the first one missing.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is stored into its field before
        // the next lookup overwrites it.
        View view;
        // findRequiredView fails with an exception when the id is not under source; the quoted
        // field text only feeds that error message.
        view = finder.findRequiredView(source, R.id.indexTv, "field 'indexTv'");
        // castView converts the found view to the field's declared type, here TextView, and
        // reports the same field text if the view is of another type.
        target.indexTv = finder.castView(view, R.id.indexTv, "field 'indexTv'");
        view = finder.findRequiredView(source, R.id.univ_item_name_tv, "field 'univItemNameTv'");
        target.univItemNameTv = finder.castView(view, R.id.univ_item_name_tv, "field 'univItemNameTv'");
        view = finder.findRequiredView(source, R.id.univ_tj_tv, "field 'univTjTv'");
        target.univTjTv = finder.castView(view, R.id.univ_tj_tv, "field 'univTjTv'");
        view = finder.findRequiredView(source, R.id.univ_item_score_tv, "field 'univItemScoreTv'");
        target.univItemScoreTv = finder.castView(view, R.id.univ_item_score_tv, "field 'univItemScoreTv'");
        view = finder.findRequiredView(source, R.id.univ_item_pro_tv, "field 'univItemProTv'");
        target.univItemProTv = finder.castView(view, R.id.univ_item_pro_tv, "field 'univItemProTv'");
        // This id must resolve to a MyGridView, because the holder's field has that type and the
        // adapter later calls setAdapter and setOnItemClickListener on it.
        view = finder.findRequiredView(source, R.id.majorGridView, "field 'majorGridView'");
        target.majorGridView = finder.castView(view, R.id.majorGridView, "field 'majorGridView'");
        view = finder.findRequiredView(source, R.id.formModifyLayout, "field 'formModifyLayout'");
        target.formModifyLayout = finder.castView(view, R.id.formModifyLayout, "field 'formModifyLayout'");
        view = finder.findRequiredView(source, R.id.formUpLayout, "field 'formUpLayout'");
        target.formUpLayout = finder.castView(view, R.id.formUpLayout, "field 'formUpLayout'");
        view = finder.findRequiredView(source, R.id.formDownLayout, "field 'formDownLayout'");
        target.formDownLayout = finder.castView(view, R.id.formDownLayout, "field 'formDownLayout'");
        view = finder.findRequiredView(source, R.id.formDeleteLayout, "field 'formDeleteLayout'");
        target.formDeleteLayout = finder.castView(view, R.id.formDeleteLayout, "field 'formDeleteLayout'");
        view = finder.findRequiredView(source, R.id.formOperationLayout, "field 'formOperationLayout'");
        target.formOperationLayout = finder.castView(view, R.id.formOperationLayout, "field 'formOperationLayout'");
        view = finder.findRequiredView(source, R.id.univInfoLayout, "field 'univInfoLayout'");
        target.univInfoLayout = finder.castView(view, R.id.univInfoLayout, "field 'univInfoLayout'");
        view = finder.findRequiredView(source, R.id.formAddMajorLayout, "field 'formAddMajorLayout'");
        target.formAddMajorLayout = finder.castView(view, R.id.formAddMajorLayout, "field 'formAddMajorLayout'");
        view = finder.findRequiredView(source, R.id.formAddUnivLayout, "field 'formAddUnivLayout'");
        target.formAddUnivLayout = finder.castView(view, R.id.formAddUnivLayout, "field 'formAddUnivLayout'");
        view = finder.findRequiredView(source, R.id.markTv, "field 'markTv'");
        target.markTv = finder.castView(view, R.id.markTv, "field 'markTv'");
        view = finder.findRequiredView(source, R.id.tipTv, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.tipTv, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.warningLayout, "field 'warningLayout'");
        target.warningLayout = finder.castView(view, R.id.warningLayout, "field 'warningLayout'");
    }

    /**
     * Reverses bind by clearing exactly the fields bind assigned, so the holder stops holding
     * references to the row's views.
     */
    @Override
    public void unbind(T target) {
        // After this line the field is null, and getView would throw if it ran on this holder
        // again without a new bind.
        target.indexTv = null;
        target.univItemNameTv = null;
        target.univTjTv = null;
        target.univItemScoreTv = null;
        target.univItemProTv = null;
        target.majorGridView = null;
        target.formModifyLayout = null;
        target.formUpLayout = null;
        target.formDownLayout = null;
        target.formDeleteLayout = null;
        target.formOperationLayout = null;
        target.univInfoLayout = null;
        target.formAddMajorLayout = null;
        target.formAddUnivLayout = null;
        target.markTv = null;
        target.tipTv = null;
        target.warningLayout = null;
    }
}
