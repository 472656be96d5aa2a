/*
 * Renders one list row per course from the list given to setCourses. Each row shows title, lesson
 * count, a shared expiry date, teacher and cover image in views held by a ViewHolder stored as the
 * row view's tag. Two maps keyed by course id set the learning state: progressMap gives a stored
 * progress number that switches the row between not-started, learning and finished styling, and
 * lastLearnMap gives the sort value shown as the last-learned item. The setters only swap
 * references and do not call notifyDataSetChanged, so callers must call it after changing data.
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
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.mine.bean.MyCourseBean;
import com.prinetra.university.mine.bean.XueBean;
import com.prinetra.university.view.MapRoundView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * Row count and contents come entirely from the four values handed in through the setters; nothing
 * is loaded here.
 */
public class CourseAdapter extends BaseAdapter {

    //上下文
    private Context context;

    //view holder
    private ViewHolder holder;

    //数据
    //课程集合
    private List<MyCourseBean.ExtraDataBean.InfoBean> courses;
    //最近学习
    private HashMap<String, XueBean> lastLearnMap;
    //学习进度
    private HashMap<String, Integer> progressMap;
    //失效日期
    private String expDate;

    /**
     * Keeps the context for inflating rows and resolving strings, colours and drawables; all data
     * arrives later through the setters.
     */
    public CourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before setCourses is called.
        return courses == null ? 0 : courses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates mine_course_item only when no recycled view is offered; a recycled view brings
        // its ViewHolder back through the tag, so view lookup happens once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_course_item, null);
            // The holder field is reassigned on every call, so it only refers to the row being
            // bound during this getView.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (courses != null && courses.size() > 0) {
            holder.mTvCourseName.setText(courses.get(position).getTitle());
            // The lesson count and the expiry text are both inserted into format strings; a null
            // expDate is formatted as the text null.
            holder.mTvCourseCount.setText(context.getString(R.string.mine_course_count, courses.get(position).getTotal()));
            holder.mTvCourseEXPDate.setText(context.getString(R.string.mine_course_item_time, expDate));
            holder.mTvCourseTeacher.setText(courses.get(position).getLaoshi());
            // The course's image path is appended to a fixed host prefix, and
            // AppConfig.defaultCourseImage is passed as the loader's display options.
            ImageLoader.getInstance().displayImage("http://img.campus.example" + courses.get(position).getImg(), holder.mIvCourseImg, AppConfig.defaultCourseImage);
            // A course counts as started only if its id is a key of progressMap. Otherwise the
            // else branch resets every styled view, which recycled rows need because they keep the
            // previous row's look.
            if (progressMap != null && progressMap.containsKey(courses.get(position).getId())) {
                holder.mTvCourseLearnState.setBackgroundResource(R.drawable.rectangle_corner_border_course_blue);
                holder.mTvCourseLearnState.setTextColor(context.getResources().getColor(R.color.mine_course_item_blue));
                holder.mTvCourseHistory.setVisibility(View.VISIBLE);
                //设置进度条
                int state = progressMap.get(courses.get(position).getId());
                int total = courses.get(position).getTotal();
                // Passes 0, the stored progress and total + 1 to the progress view, and the
                // finished test uses the same total + 1. For a course with total 10, a stored
                // value of 11 shows the finished text and 4 shows the learning text.
                holder.mRPLearningProgress.setProgress(0,state, total+1);
                if (state==total+1){
                    holder.mTvCourseLearnState.setText(context.getString(R.string.mine_course_already_finish));
                }else{
                    holder.mTvCourseLearnState.setText(context.getString(R.string.mine_course_learning));
                }
                //判断最近学习
                if (lastLearnMap != null && lastLearnMap.containsKey(courses.get(position).getId())) {
                    String sort = String.valueOf(lastLearnMap.get(courses.get(position).getId()).getSort());
                    holder.mTvCourseHistory.setText(context.getString(R.string.mine_course_item_last_learn,sort));
                }else{
                    holder.mTvCourseHistory.setText(context.getString(R.string.mine_course_item_last_learn,"1"));
                }
            } else {
                // Not-started rows get a fixed 0 of 100 and the history line is set to GONE so it
                // takes no space.
                holder.mRPLearningProgress.setProgress(0,0,100);
                holder.mTvCourseLearnState.setText(context.getString(R.string.mine_course_state_not_start));
                holder.mTvCourseLearnState.setTextColor(context.getResources().getColor(R.color.mine_course_circle_gray));
                holder.mTvCourseLearnState.setBackgroundResource(R.drawable.rectangle_corner_border_send);
                holder.mTvCourseHistory.setVisibility(View.GONE);
            }
        }


        return convertView;
    }


    //setter

    public void setCourses(List<MyCourseBean.ExtraDataBean.InfoBean> courses) {
        // Only stores the reference; the list is read on every getView, so later changes show
        // after the next notifyDataSetChanged.
        this.courses = courses;
    }

    public void setLastLearnMap(HashMap<String, XueBean> lastLearnMap) {
        this.lastLearnMap = lastLearnMap;
    }

    public void setProgressMap(HashMap<String, Integer> progressMap) {
        // Values are looked up by the course id string, so keys must match getId of the course
        // entries exactly.
        this.progressMap = progressMap;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * Fields are filled by ButterKnife.bind from ids in mine_course_item; each annotated id must
     * exist in that layout for binding to succeed.
     */
    static class ViewHolder {
        @Bind(R.id.tvCourseName)
        TextView mTvCourseName;
        @Bind(R.id.tvCourseCount)
        TextView mTvCourseCount;
        @Bind(R.id.tvCourseEXPDate)
        TextView mTvCourseEXPDate;
        @Bind(R.id.tvCourseTeacher)
        TextView mTvCourseTeacher;
        @Bind(R.id.ivCourseImg)
        ImageView mIvCourseImg;
        @Bind(R.id.tvCourseLearnState)
        TextView mTvCourseLearnState;
        @Bind(R.id.tvCourseHistory)
        TextView mTvCourseHistory;
        @Bind(R.id.rPLearningProgress)
        MapRoundView mRPLearningProgress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
