/*
 * Attaches the eleven views of a UnivAdapter.ViewHolder to one university row: img, name, is211,
 * is985, type, bz, prov, score, prob, univProLayout and collectIv. bind finds each required id
 * under source and casts it to the field's declared type, so the view classes in the layout must
 * match those fields; for example, univ_item_name_tv must be an AlwaysMarqueeTextView. unbind
 * nulls all eleven fields.
 */
package com.prinetra.university.hp.univ.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class UnivAdapter$ViewHolder$$ViewBinder<T extends UnivAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field names differ from the ids here, so id univ_item_ic fills img. The quoted text
        // names the field, not the id, in any error message.
        view = finder.findRequiredView(source, R.id.univ_item_ic, "field 'img'");
        target.img = finder.castView(view, R.id.univ_item_ic, "field 'img'");
        view = finder.findRequiredView(source, R.id.univ_item_name_tv, "field 'name'");
        target.name = finder.castView(view, R.id.univ_item_name_tv, "field 'name'");
        view = finder.findRequiredView(source, R.id.univ_item_211_tv, "field 'is211'");
        target.is211 = finder.castView(view, R.id.univ_item_211_tv, "field 'is211'");
        view = finder.findRequiredView(source, R.id.univ_item_985_tv, "field 'is985'");
        target.is985 = finder.castView(view, R.id.univ_item_985_tv, "field 'is985'");
        view = finder.findRequiredView(source, R.id.univ_item_type_tv, "field 'type'");
        target.type = finder.castView(view, R.id.univ_item_type_tv, "field 'type'");
        view = finder.findRequiredView(source, R.id.univ_item_bz_tv, "field 'bz'");
        target.bz = finder.castView(view, R.id.univ_item_bz_tv, "field 'bz'");
        view = finder.findRequiredView(source, R.id.univ_item_province_tv, "field 'prov'");
        target.prov = finder.castView(view, R.id.univ_item_province_tv, "field 'prov'");
        view = finder.findRequiredView(source, R.id.univ_item_score_tv, "field 'score'");
        target.score = finder.castView(view, R.id.univ_item_score_tv, "field 'score'");
        view = finder.findRequiredView(source, R.id.univ_item_pro_tv, "field 'prob'");
        target.prob = finder.castView(view, R.id.univ_item_pro_tv, "field 'prob'");
        // univProLayout is cast to a LinearLayout, so the view with this id must be one.
        view = finder.findRequiredView(source, R.id.univProLayout, "field 'univProLayout'");
        target.univProLayout = finder.castView(view, R.id.univProLayout, "field 'univProLayout'");
        // collectIv is required even in lists that never show the collect icon, so every row
        // layout bound here must contain it.
        view = finder.findRequiredView(source, R.id.collectIv, "field 'collectIv'");
        target.collectIv = finder.castView(view, R.id.collectIv, "field 'collectIv'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.name = null;
        target.is211 = null;
        target.is985 = null;
        target.type = null;
        target.bz = null;
        target.prov = null;
        target.score = null;
        target.prob = null;
        target.univProLayout = null;
        target.collectIv = null;
    }
}
