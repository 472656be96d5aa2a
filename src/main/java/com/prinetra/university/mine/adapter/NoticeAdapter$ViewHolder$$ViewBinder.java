/*
 * Binds the twelve view fields of NoticeAdapter.ViewHolder to the children of a list row and
 * clears them again. bind looks up each id under source through the supplied Finder and casts the
 * result to the field's widget type. unbind sets the same twelve fields back to null. The fields
 * and ids match the @Bind annotations on ViewHolder, so a field that is added, renamed or retyped
 * there must change in both methods here.
 */
package com.prinetra.university.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

/**
 * T is bounded by NoticeAdapter.ViewHolder, so the casts of target below only restate that bound.
 * The class fulfils ButterKnife's ViewBinder contract, which hands a Finder to bind.
 */
public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a row layout that lacks one of these ids fails here
     * instead of leaving a null field. The quoted field description is the text used in that
     * failure. castView then checks the found view against the field's declared type; for example,
     * R.id.userIv must resolve to an ImageView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        ((NoticeAdapter.ViewHolder) target).userIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.userIv, "field 'userIv'"), R.id.userIv, "field 'userIv'");
        ((NoticeAdapter.ViewHolder) target).userNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.userNameTv, "field 'userNameTv'"), R.id.userNameTv, "field 'userNameTv'");
        ((NoticeAdapter.ViewHolder) target).timeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
        ((NoticeAdapter.ViewHolder) target).infoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'"), R.id.infoLayout, "field 'infoLayout'");
        ((NoticeAdapter.ViewHolder) target).followTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.followTv, "field 'followTv'"), R.id.followTv, "field 'followTv'");
        ((NoticeAdapter.ViewHolder) target).readIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.readIv, "field 'readIv'"), R.id.readIv, "field 'readIv'");
        ((NoticeAdapter.ViewHolder) target).titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
        ((NoticeAdapter.ViewHolder) target).originalContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.originalContentTv, "field 'originalContentTv'"), R.id.originalContentTv, "field 'originalContentTv'");
        ((NoticeAdapter.ViewHolder) target).originalLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.originalLayout, "field 'originalLayout'"), R.id.originalLayout, "field 'originalLayout'");
        ((NoticeAdapter.ViewHolder) target).updateLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.updateLayout, "field 'updateLayout'"), R.id.updateLayout, "field 'updateLayout'");
        ((NoticeAdapter.ViewHolder) target).updateIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.updateIv, "field 'updateIv'"), R.id.updateIv, "field 'updateIv'");
        ((NoticeAdapter.ViewHolder) target).updateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.updateTv, "field 'updateTv'"), R.id.updateTv, "field 'updateTv'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the holder no longer references the
     * row's views once it is unbound.
     */
    @Override
    public void unbind(T target) {
        ((NoticeAdapter.ViewHolder) target).userIv = null;
        ((NoticeAdapter.ViewHolder) target).userNameTv = null;
        ((NoticeAdapter.ViewHolder) target).timeTv = null;
        ((NoticeAdapter.ViewHolder) target).infoLayout = null;
        ((NoticeAdapter.ViewHolder) target).followTv = null;
        ((NoticeAdapter.ViewHolder) target).readIv = null;
        ((NoticeAdapter.ViewHolder) target).titleTv = null;
        ((NoticeAdapter.ViewHolder) target).originalContentTv = null;
        ((NoticeAdapter.ViewHolder) target).originalLayout = null;
        ((NoticeAdapter.ViewHolder) target).updateLayout = null;
        ((NoticeAdapter.ViewHolder) target).updateIv = null;
        ((NoticeAdapter.ViewHolder) target).updateTv = null;
    }
}
