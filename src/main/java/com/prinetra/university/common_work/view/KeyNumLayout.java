/*
 * Shows a horizontally scrolling list of string/integer pairs. backspaceIcon shows only while the
 * list can scroll back, and confirmIcon only while it can scroll forward. The scroll listener and
 * setDataList both call updateArrows, so the icons follow scrolling and new data.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.LayoutKeyNumBinding;
import com.prinetra.university.common_work.view.adapter.KeyNumAdapter;

import java.util.List;

public class KeyNumLayout extends FrameLayout {
	private LayoutKeyNumBinding binding;

	public KeyNumLayout(Context context) {
		this(context, null);
	}

	public KeyNumLayout(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KeyNumLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Inflated without attaching, then added with match-parent width and wrap-content height,
		// which replace the root's XML layout params.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_key_num, this, false);
		addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		binding.keyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// RecyclerView also reports onScrolled with zero deltas after a layout changes the
				// visible range, so the icons update once new data is laid out.
				updateArrows();
			}
		});
	}

	private void updateArrows() {
		binding.backspaceIcon.setVisibility(binding.keyList.canScrollHorizontally(-1) ? VISIBLE : GONE);
		binding.confirmIcon.setVisibility(binding.keyList.canScrollHorizontally(1) ? VISIBLE : GONE);
	}

	public void setDataList(List<Pair<String, Integer>> pairList) {
		// setupRecyclerView runs on every call. The cast on the next line throws
		// ClassCastException unless the list's adapter is a KeyNumAdapter.
		KeyNumAdapter.setupRecyclerView(binding.keyList);
		((KeyNumAdapter) binding.keyList.getAdapter()).setPairs(pairList);
		updateArrows();
	}

}
