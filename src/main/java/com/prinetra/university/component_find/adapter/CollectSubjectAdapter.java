/*
 * Lists collected Subject items, each row showing an image, a title, and author, pl and sc values
 * formatted through string resources. Rows are recycled through a tagged ViewHolder, as in the
 * other adapters of this package. After setCollectable(true), each row's collectTv becomes visible
 * and, on a debounced click, asks UnivRequests.removeCollection to drop that subject. Its success
 * callback removes the subject from the shared Vector and calls notifyDataSetChanged, so the list
 * redraws without it.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Vector;

public class CollectSubjectAdapter extends BaseAdapter {
    private Context context;
    private Vector<Subject> subjects;
    /**
     * Defaults to false, which leaves collectTv at the layout's own visibility and attaches no
     * removal listener.
     */
    private  boolean  collectable;

    public CollectSubjectAdapter( Context context, Vector<Subject> subjectes){
        this.context = context;
        this.subjects = subjectes;
    }

    public void setCollectable(boolean collectable) {
        this.collectable = collectable;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.collect_subject_list_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        if( position > subjects.size()) return null;
        Subject subject = subjects.get(position);

        // The URL is the configured base with the img path appended directly, so a base ending in
        // "/" plus "a.png" gives base followed by "a.png"; no separator is added here.
        String imgUrl = ConfigUtil.getImgUrl() + subject.getImg();
        ImageLoaderUtil.getInstance().loadImage(imgUrl,R.drawable.shape_rectangle_solid_eeeeee,holder.subjectIv);
        holder.subjectNameTv.setText(subject.getTitle());
        holder.subjectAuthorTv.setText(context.getString(R.string.hp_subject_author,subject.getNickname()));
        holder.subjectCommentTv.setText(context.getString(R.string.hp_subject_comment,subject.getPl()));
        holder.subjectCollectTv.setText(context.getString(R.string.hp_subject_collect,subject.getSc()));
        if(collectable){
            holder.collectTv.setVisibility(View.VISIBLE);
            // A fresh listener with its own ClickDebouncer replaces whatever a recycled row
            // carried, so the click acts on the subject now shown in that row.
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter = new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(clickFilter.isValidClick(v)){
                        // The list changes only if the request reports success; "1" and the
                        // trailing null are passed through as they are.
                        UnivRequests.removeCollection(context, subject.getId(), "1", new OnSuccessAction() {
                            @Override
                            public void action() {
                                // Vector.remove(Object) matches by equals, not position, so this
                                // still finds the subject if earlier rows were removed meanwhile.
                                subjects.remove(subject);
                                notifyDataSetChanged();
                            }
                        }, null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R2.id.subjectIv)
        ImageView subjectIv;
        @BindView(R2.id.subjectNameTv)
        TextView subjectNameTv;
        @BindView(R2.id.subjectAuthorTv)
        TextView subjectAuthorTv;
        @BindView(R2.id.subjectCommentTv)
        TextView subjectCommentTv;
        @BindView(R2.id.subjectCollectTv)
        TextView subjectCollectTv;
        @BindView(R2.id.collectTv)
        ImageView collectTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
