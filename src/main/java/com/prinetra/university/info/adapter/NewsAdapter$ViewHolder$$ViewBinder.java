/*
 * Binds the news row's image, title and digest views into a NewsAdapter.ViewHolder and releases
 * them again. bind looks up each id in the source view with findRequiredView, which reports an
 * error naming the field when the id is absent, and casts the view to the field's type. unbind
 * sets the same three fields back to null.
 */
package com.prinetra.university.info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.university.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hp_news_img, "field 'img'");
    target.img = finder.castView(view, R.id.hp_news_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.hp_news_title, "field 'title'");
    target.title = finder.castView(view, R.id.hp_news_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.hp_news_digest, "field 'digest'");
    target.digest = finder.castView(view, R.id.hp_news_digest, "field 'digest'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.title = null;
    target.digest = null;
  }
}
