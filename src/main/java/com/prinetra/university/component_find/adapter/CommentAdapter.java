/*
 * Feeds a list view with comments from a shared Vector, building one row per comment with avatar,
 * name, relative time, text, like count and an optional quoted comment. getView recycles rows
 * through a holder kept in the view tag, and it rebinds every field and listener on each call,
 * since a recycled row still carries the previous comment's state. Taps on the avatar, the name
 * area, the reply button and the like button each pass a debouncer and then run through a
 * login-gated SingleCall chain. The like button hands off to LikeClickListener, which reads this
 * adapter's context and uid.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.bean.Comment;
import com.prinetra.university.component_find.hp.UserHpActivity;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class CommentAdapter extends BaseAdapter {

	/**
	 * Used for inflation, resources and starting activities; every click handler casts it to
	 * Activity, and the reply handler acts only if it also implements CallBackAction.
	 */
	Context context;
	/**
	 * Held by reference, not copied, so the owner's later edits to the Vector are what getCount
	 * and getView read.
	 */
	private Vector<Comment> comments;
	/**
	 * Sent with the like and unlike requests as the acting user's id, next to the comment author's
	 * uid.
	 */
	String uid;

	public CommentAdapter(Context context, Vector<Comment> comments, String uid) {
		this.context = context;
		this.comments = comments;
		this.uid = uid;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its holder cached in the tag; otherwise the holder from the
		// earlier inflation is taken back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if (position > comments.size()) {
			return null;
		}
		final Comment comment = comments.get(position);

		if (!ObjectUtils.isEmpty(comment.getHead())) {
			String img = comment.getHead();
			// Relative avatar paths get the configured image base URL prepended, e.g. "a/1.png"
			// becomes base plus "a/1.png", while any path starting with "http" passes through
			// unchanged.
			if (img != null && !img.startsWith("http")) {
				img = ConfigUtil.getImgUrl() + img;
			}
			ImageLoaderUtil.getInstance().loadCentercropCircleImage(img, R.drawable.user_default_icon, holder.userIv);
		} else {
			// Clearing any pending load on a recycled row stops an earlier comment's avatar from
			// arriving late over the default icon.
			Glide.with(holder.userIv).clear(holder.userIv);
			holder.userIv.setImageResource(R.drawable.user_default_icon);
		}
		// One listener instance serves both the avatar and the info area, so the two share a
		// debouncer; a new one is built on each bind and captures this row's comment.
		View.OnClickListener clickListener = new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The analytics call below runs for every click, whether or not the debouncer lets
				// it through.
				if (clickGuard.isValidClick(v)) {
					SingleCall.getDefault().addCallbackFirst(new Callback() {
						@Override
						public void call() {
							Intent intent = new Intent(context, UserHpActivity.class);
							intent.putExtra("uid", comment.getUid());
							context.startActivity(intent);
						}
					})
							.appendCondition(new LoginCheck((Activity) context))
							.proceed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		};
		holder.userIv.setOnClickListener(clickListener);
		holder.infoLayout.setOnClickListener(clickListener);
		holder.userNameTv.setText(comment.getNickname());
		// The stored time string is parsed as a long; a non-numeric value makes Long.valueOf throw
		// NumberFormatException.
		holder.timeTv.setText(CommonUtils.formatAgo(Long.valueOf(comment.getTime())));
		holder.contentTv.setText(CommonUtils.replaceEmojiSpans(context, holder.contentTv, comment.getContent()));
		// A count of "0" shows as empty text, so only nonzero counts appear.
		holder.likeTv.setText("0".equals(comment.getZan()) ? "" : comment.getZan());
		// An isdz of "0" gets the grey outline icon; any other value, null included, gets the
		// pressed icon in the primary colour.
		if ("0".equals(comment.getIsdz())) {
			Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_normal);
			holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
		} else {
			Drawable drawable = ContextCompat.getDrawable(context, R.drawable.find_like_pressed);
			holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			holder.likeTv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
		}
		// A new listener on each bind ties the like tap to this comment and this holder, which the
		// like callbacks later update in place.
		holder.likeTv.setOnClickListener(new LikeClickListener(this, comment, holder));
		holder.commentTv.setOnClickListener(new View.OnClickListener() {
			private ClickDebouncer clickGuard = new ClickDebouncer();

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				if (clickGuard.isValidClick(v)) {
					SingleCall.getDefault().addCallbackFirst(new Callback() {
						@Override
						public void call() {
							// The reply is handed to the hosting activity along with the comment;
							// if the context does not implement CallBackAction, nothing happens.
							if (context instanceof CallBackAction) {
								((CallBackAction) context).action(comment);
							}
						}
					})
							.appendCondition(new LoginCheck((Activity) context))
							.proceed();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// The quote shows only when both the quoted nickname and the quoted content are non-empty;
		// e.g. nickname "ab" and content "hi" give "ab：hi", with the first two characters
		// coloured.
		if (!ObjectUtils.isEmpty(comment.getContent_a()) && !ObjectUtils.isEmpty(comment.getNickname_a())) {
			holder.originalLayout.setVisibility(View.VISIBLE);
			SpannableString span = new SpannableString(comment.getNickname_a() + "：" + comment.getContent_a());
			span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
					R.color.colorPrimary)), 0, comment.getNickname_a().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.originalContentTv.setText(span);
		} else {
			// Hidden explicitly so that a recycled row does not keep showing the previous
			// comment's quote.
			holder.originalLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Holds one row's views, bound by resource id; the fields are package-visible, and
	 * LikeClickListener and both like callbacks write to likeTv through them.
	 */
	static class ViewHolder {
		@BindView(R.id.likeTv)
		TextView likeTv;
		@BindView(R.id.timeTv)
		TextView timeTv;
		@BindView(R.id.userNameTv)
		TextView userNameTv;
		@BindView(R.id.commentTv)
		TextView commentTv;
		@BindView(R.id.contentTv)
		TextView contentTv;
		@BindView(R.id.userIv)
		ImageView userIv;
		@BindView(R.id.infoLayout)
		LinearLayout infoLayout;
		@BindView(R.id.originalContentTv)
		TextView originalContentTv;
		@BindView(R.id.originalLayout)
		LinearLayout originalLayout;

		ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}

}
