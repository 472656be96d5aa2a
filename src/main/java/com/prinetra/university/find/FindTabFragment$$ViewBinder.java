/*
 * Wires the views of a FindTabFragment's layout into its fields and routes clicks to its onClick.
 * bind looks up each id in source, requires the view to exist, casts it to the field's type and
 * stores it. The four tab layouts and the search icon get a debouncing click listener that passes
 * the clicked view to target.onClick, which tells them apart by id. unbind sets the twelve fields
 * back to null, but the listeners stay on the views.
 */
package com.prinetra.university.find;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prinetra.university.R;

public class FindTabFragment$$ViewBinder<T extends com.prinetra.university.find.FindTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup, so each cast has to follow its own
        // findRequiredView before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.findRecommendTv, "field 'findRecommendTv'");
        target.findRecommendTv = finder.castView(view, R.id.findRecommendTv, "field 'findRecommendTv'");
        view = finder.findRequiredView(source, R.id.findRecommendLine, "field 'findRecommendLine'");
        target.findRecommendLine = finder.castView(view, R.id.findRecommendLine, "field 'findRecommendLine'");
        // The description names both the field and the method, so the error for a missing view
        // says that both need it.
        view = finder.findRequiredView(source, R.id.findRecommendLayout, "field 'findRecommendLayout' and method 'onClick'");
        target.findRecommendLayout = finder.castView(view, R.id.findRecommendLayout, "field 'findRecommendLayout'");
        // DebouncingOnClickListener drops a click that arrives right after one it has already
        // handled, so quick double taps do not run onClick twice for the same switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.findUpdateTv, "field 'findUpdateTv'");
        target.findUpdateTv = finder.castView(view, R.id.findUpdateTv, "field 'findUpdateTv'");
        view = finder.findRequiredView(source, R.id.findUpdateLine, "field 'findUpdateLine'");
        target.findUpdateLine = finder.castView(view, R.id.findUpdateLine, "field 'findUpdateLine'");
        view = finder.findRequiredView(source, R.id.findUpdateLayout, "field 'findUpdateLayout' and method 'onClick'");
        target.findUpdateLayout = finder.castView(view, R.id.findUpdateLayout, "field 'findUpdateLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.findTopicTv, "field 'findTopicTv'");
        target.findTopicTv = finder.castView(view, R.id.findTopicTv, "field 'findTopicTv'");
        view = finder.findRequiredView(source, R.id.findTopicLine, "field 'findTopicLine'");
        target.findTopicLine = finder.castView(view, R.id.findTopicLine, "field 'findTopicLine'");
        view = finder.findRequiredView(source, R.id.findTopicLayout, "field 'findTopicLayout' and method 'onClick'");
        target.findTopicLayout = finder.castView(view, R.id.findTopicLayout, "field 'findTopicLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.findGroupTv, "field 'findGroupTv'");
        target.findGroupTv = finder.castView(view, R.id.findGroupTv, "field 'findGroupTv'");
        view = finder.findRequiredView(source, R.id.findGroupLine, "field 'findGroupLine'");
        target.findGroupLine = finder.castView(view, R.id.findGroupLine, "field 'findGroupLine'");
        view = finder.findRequiredView(source, R.id.findGroupLayout, "field 'findGroupLayout' and method 'onClick'");
        target.findGroupLayout = finder.castView(view, R.id.findGroupLayout, "field 'findGroupLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // searchIv is looked up only to attach its listener; the target has no field for it, so
        // unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.searchIv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the target drop its references to the views, in the same
        // twelve-field set that bind filled.
        target.findRecommendTv = null;
        target.findRecommendLine = null;
        target.findRecommendLayout = null;
        target.findUpdateTv = null;
        target.findUpdateLine = null;
        target.findUpdateLayout = null;
        target.findTopicTv = null;
        target.findTopicLine = null;
        target.findTopicLayout = null;
        target.findGroupTv = null;
        target.findGroupLine = null;
        target.findGroupLayout = null;
    }
}
