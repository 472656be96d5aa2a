/*
 * Lists point tasks as rows grouped under a name header. Each row shows a type, a score, a mark,
 * optional source text, an optional HTML note and a status button. setPoints swaps the backing
 * list, and getPoints returns that same list. onBindViewHolder passes each Point and its position
 * to PointDescHolder.bind, which also reads the previous entry to decide on the header. The
 * button's background, text, enabled state and click listener all come from the Point itself.
 */
package com.prinetra.university.component_integral.ui.point.adapter;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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

public class PointWinAdapter extends BaseRecyclerAdapter<PointWinAdapter.PointDescHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setPoints is called.
     */
    private List<Point> points = new ArrayList<>();

    @Override
    public void onBindViewHolder(PointDescHolder holder, int position) {
        holder.bind(points.get(position), position);
    }

    @Override
    public PointDescHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointDescHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_win, parent, false));
    }

    /**
     * Only the reference is replaced, and no change notification is sent here.
     */
    public void setPoints(List<Point> points) {
        this.points = points;
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect what the adapter
     * shows.
     */
    public List<Point> getPoints() {
        return points;
    }

    /**
     * Inner class, so bind can read the adapter's points list to compare with the previous entry.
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
        @BindView(R.id.tv_pointData)
        TextView tv_pointData;
        @BindView(R.id.btn_winStatus)
        Button btn_winStatus;
        @BindView(R.id.tv_additionalDesc)
        TextView tv_additionalDesc;

        public PointDescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies CommonUtils.getEmptyTypeface to the views in the row. The row root must be a
            // ViewGroup.
            CommonUtils.applyTypefaceRecursive((ViewGroup) itemView, CommonUtils.getEmptyTypeface(itemView.getContext()));
        }

        @Override
        public void bind(Point item, int pos) {
            super.bind(item, pos);
            // The header shows where the name differs from the row before. With names [A, A, B],
            // position 0 shows the header without a spacer, position 1 hides both, and position 2
            // shows both. So the spacer separates groups but never sits above the first one.
            if(pos > 0) {
                Point last = points.get(pos - 1);
                schTv.setVisibility(item.getName().equals(last.getName()) ? View.GONE : View.VISIBLE);
                view_space.setVisibility(item.getName().equals(last.getName()) ? View.GONE : View.VISIBLE);
            } else {
                schTv.setVisibility(View.VISIBLE);
                view_space.setVisibility(View.GONE);
            }

            schTv.setText(item.getName());
            nameTv.setText(item.getTypeName());
            // For example, score 10 shows as "+10".
            amountTv.setText(String.format("+%s", item.getScore()));
            conditionTv.setText(item.getMark());
            // 积分来源描述
            if (ObjectUtils.isEmpty(item.getPointData())) {
                tv_pointData.setVisibility(View.GONE);
            } else {
                tv_pointData.setVisibility(View.VISIBLE);
            }
            // The text is set in both branches. Only visibility depends on ObjectUtils.isEmpty.
            tv_pointData.setText(item.getPointData());
            //积分任务 附加说明
            Spanned htmlAdditional;
            if (ObjectUtils.isEmpty(item.getAdditionalDesc())) {
                tv_additionalDesc.setVisibility(View.GONE);
            } else {
                tv_additionalDesc.setVisibility(View.VISIBLE);
                   // additionalDesc serves as a format string filled with getAttendCount, and the
                   // result is parsed as HTML. From API 24 on, FROM_HTML_MODE_LEGACY is passed;
                   // older versions use the one-argument call.
                   if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.N) {
                       htmlAdditional = Html.fromHtml(String.format(item.getAdditionalDesc(), item.getAttendCount()), Html.FROM_HTML_MODE_LEGACY);
                   } else {
                       htmlAdditional = Html.fromHtml(String.format(item.getAdditionalDesc(), item.getAttendCount()));
                   }
                tv_additionalDesc.setText(htmlAdditional);

            }
            //积分任务 按钮
            btn_winStatus.setBackgroundResource(item.getCompleteBG());
            // The listener is set when ObjectUtils.isEmpty returns false for it, and cleared otherwise.
            if (!ObjectUtils.isEmpty(item.getWinOnClickListener())) {
                btn_winStatus.setOnClickListener(item.getWinOnClickListener());
            } else {
                // Clearing the listener keeps a recycled button from running one left over from an
                // earlier item.
                btn_winStatus.setOnClickListener(null);
            }
            // A finished task shows getCompletedTip on a disabled button. Any other task shows
            // getToCompleteTip on an enabled button, so its listener can fire.
            if (item.isFinished()) {
                btn_winStatus.setText(item.getCompletedTip());
                btn_winStatus.setEnabled(false);
            } else {
                btn_winStatus.setText(item.getToCompleteTip());
                btn_winStatus.setEnabled(true);
            }

        }
    }
}
