/*
 * Lists MajorName entries as plain text rows, one name per row, inflated from hp_pro_univ_list and
 * recycled through a tagged ViewHolder. The Vector is held by reference, so the caller changes it
 * and then notifies the adapter.
 */
package com.prinetra.university.hp.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class MajorSearchAdapter extends BaseAdapter {
    private Context context;
    private Vector<MajorName> names;

    public MajorSearchAdapter(Context context, Vector<MajorName> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        return names.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        View contentView;
        ViewHolder viewHolder;

        // Only a new row is inflated and bound; a recycled row reuses the holder stored in its
        // tag.
        if (view == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.hp_pro_univ_list, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            contentView = view;
        }
        ViewUtils.applyStyle((ViewGroup) contentView, ViewUtils.getStyle(context));
        if (i > names.size()) {
            return null;
        }
        MajorName majorName = names.get(i);
        // Only the name is shown, and no click listener is set on the row here.
        viewHolder.majorSearchHistoryTv.setText(majorName.getName());
        return contentView;
    }

    static class ViewHolder {
        @Bind(R.id.majorSearchHistoryTv)
        TextView majorSearchHistoryTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
