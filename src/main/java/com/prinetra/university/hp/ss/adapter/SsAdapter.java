/*
 * Supplies rows for a list of Ss entries grouped by name. Each row shows its name heading only
 * where the name differs from the previous entry, and its divider only where the next entry shares
 * the name or the row is the last one. Rows reuse recycled views through a ViewHolder kept in the
 * view's tag, and the shared style is reapplied on every call. setShowHeaders turns the headings
 * on or off and redraws the list. The adapter keeps the caller's Vector rather than its own list,
 * so changes to that Vector show after notifyDataSetChanged.
 */
package com.prinetra.university.hp.ss.adapter;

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
import com.prinetra.university.hp.ss.bean.Ss;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class SsAdapter extends BaseAdapter {
    private Context context;

    private Vector<Ss> items;
    private boolean showHeaders = true;

    public SsAdapter(Context context, Vector<Ss> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are added or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder stored in the tag; later calls read the holder back and skip the view lookups.
        if(convertView==null) {
            view = LayoutInflater.from(context).inflate(R.layout.hp_ss_result_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The style is applied on every bind, not only at inflation, so a recycled row also picks
        // up the current style.
        ViewUtils.applyStyle((ViewGroup) view,ViewUtils.getStyle(context));
        Ss ss = items.get(position);
        if(showHeaders) {
            // Example: with names A, A, B the heading shows on rows 0 and 2 and is hidden on row
            // 1.
            if (position > 0) {
                Ss pre = items.get(position - 1);
                holder.schTv.setVisibility(ss.getName().equals(pre.getName())?View.GONE:View.VISIBLE);
            }else {
                holder.schTv.setVisibility(View.VISIBLE);
            }
            // Example: with names A, A, B the divider shows on row 0 (next is also A), is hidden
            // on row 1 (next is B) and shows on row 2 as the last row.
            if(position < getCount() - 1){
                Ss nxt = items.get(position + 1);
                holder.line.setVisibility(ss.getName().equals(nxt.getName())?View.VISIBLE:View.GONE);
            }else{
                holder.line.setVisibility(View.VISIBLE);
            }
        }else {
            holder.schTv.setVisibility(View.GONE);
        }
        holder.schTv.setText(ss.getName());
        holder.nameTv.setText(context.getString(R.string.ss_name,ss.getMing()));
        holder.amountTv.setText(context.getString(R.string.ss_amount,ss.getEdu()));
        // An empty or null criterion is shown as "--" inside the formatted text.
        String temp = context.getString(R.string.ss_condition,TextUtils.isEmpty(ss.getBiaozhun())?"--":ss.getBiaozhun());
        SpannableString span = new SpannableString(temp);
        // The colour runs from character index 5 to the end of the formatted text, so its first
        // five characters keep the default colour.
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.x_text)),5,temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.conditionTv.setText(span);

        return view;
    }
    /**
     * notifyDataSetChanged makes the visible rows bind again, so the new flag takes effect at
     * once.
     */
    public void setShowHeaders(boolean flag){
        showHeaders = flag;
        notifyDataSetChanged();
    }
    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from the given row view
     * when the holder is created.
     */
    static class ViewHolder {
        @Bind(R.id.schTv)
        TextView schTv;
        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.amountTv)
        TextView amountTv;
        @Bind(R.id.conditionTv)
        TextView conditionTv;
        @Bind(R.id.line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
