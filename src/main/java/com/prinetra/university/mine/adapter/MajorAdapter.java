/*
 * Lists MajorName entries from a Vector shared with the caller, each row showing the name followed
 * by a level label in full-width parentheses. Row views are recycled through a tagged ViewHolder.
 * Tapping collectIv calls FollowManager.uncollectMajor with the major's code. Only on success is
 * the entry removed from the shared Vector and the list redrawn, so the caller's Vector shrinks as
 * well.
 */
package com.prinetra.university.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.common.FollowManager;
import com.prinetra.university.hp.major.bean.MajorName;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.ViewUtils;

import java.util.Vector;

public class MajorAdapter extends BaseAdapter {
    private Context context;
    private Vector<MajorName> majors;

    public MajorAdapter(Context context, Vector<MajorName> majors) {
        this.context = context;
        this.majors = majors;
    }

    @Override
    public int getCount() {
        // The Vector passed to the constructor must not be null.
        return majors.size();
    }

    @Override
    public Object getItem(int position) {
        return majors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.user_major_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Passes the status bar height to ViewUtils.setTopPadding on every bind, recycled rows
        // included.
        ViewUtils.setTopPadding((ViewGroup) convertView, ViewUtils.getStatusBarHeight(context));
        if (position > majors.size()) {
            return null;
        }
        final MajorName majorName = majors.get(position);

        // With name "Physics" and a level label L from ViewUtils.getLevelText, the row reads
        // "Physics（L）".
        String level = ViewUtils.getLevelText(majorName.getLevel());
        holder.majorNameTv.setText(majorName.getName() + "（" + level + "）");
        // A new listener is set on each bind so the captured majorName always matches the row
        // being shown.
        holder.collectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowManager.uncollectMajor(context, majorName.getCode(), new ActionCallback() {
                    @Override
                    public void onSuccess() {
                        // Removes by object rather than index, so the tapped entry is removed even
                        // if rows have shifted since binding; Vector.remove(Object) drops the
                        // first equal element.
                        majors.remove(majorName);
                        MajorAdapter.this.notifyDataSetChanged();
                    }
                }, null);
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind from ids in user_major_list_item; both ids must exist
     * there.
     */
    static class ViewHolder {
        @Bind(R.id.majorNameTv)
        TextView majorNameTv;
        @Bind(R.id.collectIv)
        ImageView collectIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
