/*
 * Displays a list of Point entries as rows grouped under a name header. The adapter keeps the list
 * passed to its constructor and builds a PointDescHolder for each row from item_point_desc.
 * onBindViewHolder passes each Point and its position to the holder's bind. bind reads the
 * adapter's list again to compare the entry with the one before it, which decides whether the
 * header shows.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.ui.point.bean.Point;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PointDescAdapter extends BaseRecyclerAdapter<PointDescAdapter.PointDescHolder> {
    /**
     * The constructor replaces this default with the caller's list. That list is kept by
     * reference, so later changes to it are seen by getItemCount and by binding.
     */
    private List<Point> points = new ArrayList<>();

    public PointDescAdapter(List<Point> points) {
        this.points = points;
    }

    @Override
    public PointDescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointDescHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_desc, parent, false));
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public void onBindViewHolder(PointDescHolder holder, int position) {
        holder.bind(points.get(position), position);
    }

    /**
     * Inner (non-static) class, so bind can read the enclosing adapter's points list.
     */
    class PointDescHolder extends BaseViewHolder<Point> {

        @BindView(R.id.schTv)
        TextView schTv;
        @BindView(R.id.view_space)
        View view_space;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.amountTv)
        TextView amountTv;
        @BindView(R.id.conditionTv)
        TextView conditionTv;

        public PointDescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies the typeface from CommonUtils.getEmptyTypeface to the views under the row
            // root. The cast requires the inflated root to be a ViewGroup.
            CommonUtils.applyTypefaceRecursive((ViewGroup) itemView, CommonUtils.getEmptyTypeface(itemView.getContext()));
        }

        @Override
        public void bind(Point item, int pos) {
            super.bind(item, pos);
            // The header shows only where the name changes from the row before. With names [A, A,
            // B], it shows at positions 0 and 2 and is hidden at 1. getName must be non-null from
            // position 1 on, since equals is called on it.
            if(pos > 0) {
                Point last = points.get(pos - 1);
                schTv.setVisibility(item.getName().equals(last.getName()) ? View.GONE : View.VISIBLE);
            } else {
                schTv.setVisibility(View.VISIBLE);
            }
            // The spacer follows the header's visibility, so every group, including the first,
            // starts with a gap.
            view_space.setVisibility(schTv.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            schTv.setText(item.getName());
            nameTv.setText(itemView.getContext().getString(R.string.mine_point_type, item.getTypeName()));
            amountTv.setText(itemView.getContext().getString(R.string.mine_point_score, item.getScore()));
            // When ObjectUtils.isEmpty returns true for the mark, "--" is put into the string instead.
            String markText = itemView.getContext().getString(R.string.mine_point_mark, ObjectUtils.isEmpty(item.getMark()) ? "--" : item.getMark());

            Spannable spannable = new SpannableString(markText);
            // Colors characters 0 to 3 of the formatted mark text. The string built from
            // mine_point_mark must be at least three characters long, or setSpan throws.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.color_333333)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            conditionTv.setText(spannable);
        }
    }
}
