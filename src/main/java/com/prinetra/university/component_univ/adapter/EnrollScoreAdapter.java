/*
 * Supplies one list row per UnivScoreBean from a caller-owned Vector, showing year or batch text,
 * select grade, high, low and average scores, a rank slot, a diff slot, type and batch text.
 * Callers set display flags through the setters and enable methods, and getView reads them again
 * on every call. Rows are inflated once and recycled through a ViewHolder kept in the view's tag.
 * useTdScore switches several columns to another data set: batch text comes from getBz instead of
 * getPici, the rank slot from getTdscore instead of getXc, and the high, low and average columns
 * are hidden.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.R2;
import com.prinetra.university.component_univ.bean.UnivScoreBean;

import java.util.Vector;

/**
 * Description: 大学录取分数线
 */
public class EnrollScoreAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so getCount and getView always read the caller's current contents.
     */
    private Vector<UnivScoreBean> beans;
    /**
     * Defaults: average, high and rank start shown, while year, batch, type, select grade and
     * proPc start hidden.
     */
    private boolean showAvg = true, showYear, showBatch, showHigh = true, showSelectGrade = false, showRank = true,
            showType, showProPc = false; // 显示平均
    private boolean useTdScore;
    /**
     * With the default false, getView writes the rank value into holder.mDiffTv and the getZdwc
     * value into holder.mRankTv. With true, each view gets the value its name suggests.
     */
    private boolean swapRankDiff = false; // 切换 mRankTv 与 mDiffTv 的对应关系
    public EnrollScoreAdapter(Context context, Vector<UnivScoreBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * Flags only affect rows drawn after the change. Rows already on screen keep their old content
     * until the list redraws them.
     */
    public void setUseTdScore(boolean useTdScore) {
        this.useTdScore = useTdScore;
    }

    public void setShowAvg(boolean showAvg) {
        this.showAvg = showAvg;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    public void setShowHigh(boolean showHigh) {
        this.showHigh = showHigh;
    }

    public void setShowBatch(boolean showBatch) {
        this.showBatch = showBatch;
    }

    public void setShowProPc(boolean showProPc) {this.showProPc = showProPc;}

    public void setShowSelectGrade(boolean showSelectGrade) {
        this.showSelectGrade = showSelectGrade;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is attached as the tag. Otherwise the holder stored earlier is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.univ_item_enroll_score, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (i > beans.size()) {
            return null;
        }
        // Alternating background: even positions are white and odd ones use the f5f5f5 shape, so
        // position 0 is white and position 1 is shaded. It is set on every call because a recycled
        // row keeps the background of its last position.
        holder.contentLayout.setBackgroundResource(
                (i % 2) == 0 ? R.color.white : R.drawable.shape_rectangle_solid_f5f5f5);
        UnivScoreBean bean = beans.get(i);
        // These locals pick which holder view plays the rank role. Example: with swapRankDiff
        // false, mRankTv refers to holder.mDiffTv, so the rank value and the showRank visibility
        // apply to the diffTv view.
        TextView mRankTv, mDiffTv;
        if (swapRankDiff) {
            mRankTv = holder.mRankTv;
            mDiffTv = holder.mDiffTv;
        } else {
            mRankTv = holder.mDiffTv;
            mDiffTv = holder.mRankTv;
        }
        if (bean != null) {
            // showBatch takes priority over showYear. With both true, the year view shows batch
            // text. With neither, its text is left as it was, but the view is hidden below.
            if (showBatch) {
                if (useTdScore) {
                    holder.mYearTv.setText(bean.getBz());
                } else {
                    holder.mYearTv.setText(bean.getPici());
                }
            } else if (showYear) {
                holder.mYearTv.setText(bean.getYear());
            }
            // A score of "0", or one ObjectUtils.isEmpty accepts, shows as "--". The same rule holds for each
            // score field below.
            holder.selectGradeTv
                    .setText(("0".equals(bean.getSelect_grade()) || ObjectUtils.isEmpty(bean.getSelect_grade())) ?
                            "--" : bean.getSelect_grade());
            // Batch text is always written here, whatever the flags are. Only showProPc decides
            // whether it is seen.
            holder.mProPcTv.setText(bean.getPici());
            holder.mHighTv.setText(("0".equals(bean.getGaofen()) || ObjectUtils.isEmpty(bean.getGaofen())) ?
                    "--" : bean.getGaofen());
            holder.mLowTv.setText(("0".equals(bean.getDifen()) || ObjectUtils.isEmpty(bean.getDifen())) ?
                    "--" : bean.getDifen());
            holder.mAvgTv.setText(("0".equals(bean.getPjfen()) || ObjectUtils.isEmpty(bean.getPjfen())) ?
                    "--" : bean.getPjfen());
            if (useTdScore) {
                mRankTv.setText(
                        ("0".equals(bean.getTdscore()) || ObjectUtils.isEmpty(bean.getTdscore())) ? "--" : bean.getTdscore());
            } else {
                mRankTv.setText(("0".equals(bean.getXc()) || ObjectUtils.isEmpty(bean.getXc())) ? "--" : bean.getXc());
            }
            mDiffTv.setText(("0".equals(bean.getZdwc()) || ObjectUtils.isEmpty(bean.getZdwc())) ? "--" : bean.getZdwc());
            // Type only falls back on ObjectUtils.isEmpty, so a type of "0" is shown as it is.
            holder.mTypeTv.setText(ObjectUtils.isEmpty(bean.getType()) ? "--" : bean.getType());
        }
        // Visibility is applied outside the null check, so a null bean still gets the current
        // column layout while its recycled text stays as it was.
        holder.mYearTv.setVisibility(showYear || showBatch ? View.VISIBLE : View.GONE);
        // Type needs both useTdScore and showType. showType alone never shows it.
        holder.mTypeTv.setVisibility(useTdScore && showType ? View.VISIBLE : View.GONE);
        holder.selectGradeTv.setVisibility(showSelectGrade ? View.VISIBLE : View.GONE);
        holder.mHighTv.setVisibility(!useTdScore && showHigh ? View.VISIBLE : View.GONE);
        // The low column has no flag of its own and is shown whenever useTdScore is false.
        holder.mLowTv.setVisibility(useTdScore ? View.GONE : View.VISIBLE);
        holder.mAvgTv.setVisibility(!useTdScore && showAvg ? View.VISIBLE : View.GONE);
        // Only the rank slot has a visibility flag. The diff slot is never hidden here.
        mRankTv.setVisibility(showRank ? View.VISIBLE : View.GONE);
        holder.mProPcTv.setVisibility(showProPc? View.VISIBLE : View.GONE);
        return view;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }

    public void setSwapRankDiff(boolean swapRankDiff) {
        this.swapRankDiff = swapRankDiff;
    }

    /**
     * enableBatch and enableYear only turn their column on. Within this class, showYear has no way
     * to be turned off again.
     */
    public void enableBatch() {
        showBatch = true;
    }

    public void enableYear() {
        showYear = true;
    }

    /**
     * Holds the row's views so that recycled rows skip repeated lookups. ButterKnife.bind fills
     * each field from its R2 id when the holder is created.
     */
    static class ViewHolder {
        @BindView(R2.id.contentLayout)
        View contentLayout;
        @BindView(R2.id.yearTv)
        TextView mYearTv;
        @BindView(R2.id.typeTv)
        TextView mTypeTv;
        @BindView(R2.id.selectGradeTv)
        TextView selectGradeTv;
        @BindView(R2.id.highTv)
        TextView mHighTv;
        @BindView(R2.id.lowTv)
        TextView mLowTv;
        @BindView(R2.id.avgTv)
        TextView mAvgTv;
        @BindView(R2.id.diffTv)
        TextView mDiffTv;
        @BindView(R2.id.rankTv)
        TextView mRankTv;
        @BindView(R2.id.proPcTv)
        TextView mProPcTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
