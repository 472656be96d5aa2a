/*
 * Shows a volunteer form as one row per university: a letter index, the name, the lowest score
 * beside the stored score, a probability, the tj flag, and a nested grid of that university's
 * majors. The score is read on every bind, so setScore must run before the rows are drawn to
 * appear in them. Each row that has majors gets a fresh MajorGridAdapter over that Univ's own
 * Vector.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.MyGridView;

import java.util.Vector;

public class VolunteerFormAdapter extends BaseAdapter {

    private Context context;
    private Vector<Univ> univs;
    /**
     * Formatted into every row's score line and never changed by the adapter.
     */
    private String score;

    public VolunteerFormAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int i) {
        return univs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View contentView;
        ViewHolder viewHolder;
        // Only a new view is inflated and bound; a recycled view reuses the holder stored in its
        // tag.
        if (view == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.hp_volunteer_form_item, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            contentView = view;
        }
        ViewUtils.applyStyle((ViewGroup) contentView, ViewUtils.getStyle(context));
        // Row n shows univs element n, and the letter below comes from the same position.
        Univ univ = univs.get(position);
        // Only the first 14 rows get a letter, A to N. Bounding the index keeps substring in
        // range, and later rows get an empty indexTv.
        if (position < 14) {
            viewHolder.indexTv.setText("ABCDEFGHIJKLMN".substring(position, position + 1));
        } else {
            viewHolder.indexTv.setText("");
        }
        viewHolder.univItemNameTv.setText(univ.getName());
        //最低分
        String difen = univ.getDifen();
        // A lowest score that is empty or exactly "0" is shown as "--", so a zero in the data
        // reads as no score rather than a real zero.
        String str = context.getString(R.string.univ_low_score_new, score, !TextUtils.isEmpty(difen) && !"0".equals(difen) ? difen : "--");
        SpannableString spanStr = new SpannableString(str);
        // Characters from index 10 to the end take the theme color, so the formatted string must
        // be at least ten characters long.
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 10, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.univItemScoreTv.setText(spanStr);
        viewHolder.univItemScoreTv.setVisibility(View.VISIBLE);
        //概率
        String probability = univ.getGl();
        // A null or empty probability becomes "--"; unlike the score, "0" is shown as it is.
        String gl = context.getString(R.string.univ_probability, TextUtils.isEmpty(probability) ? "--" : probability);
        SpannableString spanStr2 = new SpannableString(gl);
        // Coloring of the formatted probability starts at index 4.
        spanStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 4, gl.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.univItemProTv.setText(spanStr2);
        // isTj chooses between two fixed resource strings.
        viewHolder.univTjTv.setText(univ.isTj()?R.string.form_info_tj:R.string.form_info_no_tj);
        // Null and empty major lists both hide the grid, which also hides it again on a recycled
        // row that showed majors before.
        if(univ.getMajor() == null || univ.getMajor().isEmpty()) {//没有专业
            viewHolder.majorGridView.setVisibility(View.GONE);
        }else{
            Vector<Major> majors = univ.getMajor();
            // A new adapter is built on every bind, and it is handed the Univ's own Vector rather
            // than a copy.
            MajorGridAdapter majorGridAdapter = new MajorGridAdapter(context,majors);
            viewHolder.majorGridView.setAdapter(majorGridAdapter);
            viewHolder.majorGridView.setVisibility(View.VISIBLE);
        }
        return contentView;
    }

    /**
     * Its fields are bound by ButterKnife.bind in the constructor, one per resource id in the
     * inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.univ_item_name_tv)
        AlwaysMarqueeTextView univItemNameTv;
        @Bind(R.id.univ_item_score_tv)
        TextView univItemScoreTv;
        @Bind(R.id.univ_item_pro_tv)
        TextView univItemProTv;
        @Bind(R.id.univ_tj_tv)
        TextView univTjTv;
        @Bind(R.id.majorGridView)
        MyGridView majorGridView;
        @Bind(R.id.indexTv)
        TextView indexTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
