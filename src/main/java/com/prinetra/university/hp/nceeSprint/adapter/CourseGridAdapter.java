/*
 * Supplies course cards to a list or grid widget from a list of course beans. getView inflates the
 * item layout only when no recycled view is passed, keeps the card's child views in a ViewHolder
 * stored as the view's tag, then fills teacher, title and lesson count and starts an asynchronous
 * image load. setBeans swaps the backing list.
 */
package com.prinetra.university.hp.nceeSprint.adapter;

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
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.hp.nceeSprint.bean.NceeSprintHomeCourseBean;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.baoliVideo.AnimateFirstDisplayListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CourseGridAdapter extends BaseAdapter {
    private Context context;
    private int layoutId;
    private List<NceeSprintHomeCourseBean.ExtraDataBean> beans;

    public CourseGridAdapter(Context context, List<NceeSprintHomeCourseBean.ExtraDataBean> beans) {
        this.context = context;
        this.beans = beans;
        this.layoutId = R.layout.gaokaocc_home_course_item;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget requests no rows until setBeans supplies
        // data.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent the root element's layout_width and layout_height are not applied
            // to the inflated card.
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view still carries the holder made when it was first inflated, so the
            // child lookups are not repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        if (beans != null && beans.size() > 0) {
            holder.mTvGaokaoccCourseTeacher.setText(beans.get(position).getLaoshi());
            holder.mTvGaokaoccCourseTitle.setText(beans.get(position).getTitle());
            // The bean's total is passed as the format argument of the count string resource.
            holder.tvGaokaoccCourseCount.setText(context.getString(R.string.hp_gaokaocc_course_count, beans.get(position).getTotal()));
            DialogUtils.logDebug("CourseGridAdapter", AppConfig.imageBaseUrl + beans.get(position).getImg());
            // The bean's image path is appended to a fixed host, and the listener animates the
            // first display once the bitmap arrives.
            ImageLoader.getInstance().displayImage("http://img.college-app.example" + beans.get(position).getImg(), holder.mIvGaokaoccCourse, AppConfig.imageOptions, new AnimateFirstDisplayListener());
        }
        return convertView;
    }

    /**
     * Replaces the list without notifying; rows change only after the caller invokes
     * notifyDataSetChanged.
     */
    public void setBeans(List<NceeSprintHomeCourseBean.ExtraDataBean> beans) {
        this.beans = beans;
    }

    static class ViewHolder {
        @Bind(R.id.tvGaokaoccCourseTitle)
        TextView mTvGaokaoccCourseTitle;
        @Bind(R.id.tvGaokaoccCourseTeacher)
        TextView mTvGaokaoccCourseTeacher;
        @Bind(R.id.ivGaokaoccCourse)
        ImageView mIvGaokaoccCourse;
        @Bind(R.id.tvGaokaoccCourseCount)
        TextView tvGaokaoccCourseCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
