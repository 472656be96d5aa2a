/*
 * Shows a list of exam recommendations where each entry becomes one of two row kinds, chosen by
 * the bean's getIs_lx value: a PraticeHolder row with name, difficulty and count, or an OldHolder
 * row with a name. getItemViewType maps the bean to 0 or 1, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder hands the bean to that holder's bind, where the
 * shared base fills the subject and version labels and colours the card by subject. Taps go
 * through a per-holder debouncer to the listener given at construction.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamRecommendBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExamRecommendAdapter extends BaseRecyclerAdapter<ExamRecommendAdapter.RecommendHolder> {
    private final OnItemClickListener<ExamRecommendBean> itemClickListener;
    /**
     * Starts empty so getItemCount is 0 before any data is set; setRecommendBeans replaces it with
     * the caller's list.
     */
    private List<ExamRecommendBean> recommendBeans = new ArrayList<>();

    public ExamRecommendAdapter(OnItemClickListener<ExamRecommendBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecommendHolder holder, int position) {
        holder.bind(recommendBeans.get(position), position);
    }

    @Override
    public RecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 falls through to the OldHolder layout.
        if (viewType == 0){
            return new PraticeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_recommend_pratice,parent,false));
        }
        return new OldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_recommend_old,parent,false));
    }


    /**
     * Stores the caller's list itself without notifying the RecyclerView, so the caller must
     * trigger a refresh; passing null makes getItemCount throw.
     */
    public void setRecommendBeans(List<ExamRecommendBean> recommendBeans) {
        this.recommendBeans = recommendBeans;
    }

    @Override
    public int getItemCount() {
        return recommendBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals is null-safe, so a bean whose value is null or anything but "1" gets
        // type 1 and an OldHolder.
        if (TextUtils.equals(recommendBeans.get(position).getIs_lx(), "1")){
            return 0;
        }
        return 1;
    }

    /**
     * Returns the live list, so changes made through it change what the adapter shows once it is
     * refreshed.
     */
    public List<ExamRecommendBean> getRecommendBeans() {
        return recommendBeans;
    }

    /**
     * Base for both row kinds; it is an inner class, so holders read the adapter's
     * itemClickListener directly.
     */
    abstract class RecommendHolder extends BaseViewHolder<ExamRecommendBean> implements View.OnClickListener{
        @BindView(R2.id.layout_bg)
        View layout_bg;
        @BindView(R2.id.tv_major)
        TextView tv_major;

        @BindView(R2.id.tv_version)
        TextView tv_version;
        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public RecommendHolder(View itemView) {
            super(itemView);
            // ButterKnife binds by the holder's runtime class, so a subclass instance gets its own
            // binding, which also fills these base fields; the bold call below needs tv_major
            // already set.
            ButterKnife.bind(this,itemView);
            tv_major.getPaint().setFakeBoldText(true);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ExamRecommendBean bean, int position) {
            super.bind(bean, position);
            Context context = itemView.getContext();
            tv_major.setText(bean.getXueke());

            tv_version.setText(bean.getBanben());

            // Subjects fall into three colour groups; for example "数学" gives the blue background
            // and color_45aac6 on the version label. A null or unlisted subject takes the same
            // yellow styling as the first group.
            String subject = bean.getXueke();
            if (TextUtils.equals(subject, "语文")|| TextUtils.equals(subject, "物理")||TextUtils.equals(subject, "历史")){
                layout_bg.setBackgroundResource(R.drawable.raise_bg_yellow);
                tv_version.setBackgroundColor(ContextCompat.getColor(context,R.color.color_d2871a));
            }else if (TextUtils.equals(subject, "数学")|| TextUtils.equals(subject, "文数")||TextUtils.equals(subject, "理数")||TextUtils.equals(subject, "化学")||TextUtils.equals(subject, "政治")){
                layout_bg.setBackgroundResource(R.drawable.raise_bg_blue);
                tv_version.setBackgroundColor(ContextCompat.getColor(context,R.color.color_45aac6));
            }else if (TextUtils.equals(subject, "英语")|| TextUtils.equals(subject, "生物")||TextUtils.equals(subject, "地理")){
                layout_bg.setBackgroundResource(R.drawable.raise_bg_green);
                tv_version.setBackgroundColor(ContextCompat.getColor(context,R.color.color_81af3a));
            }else {
                layout_bg.setBackgroundResource(R.drawable.raise_bg_yellow);
                tv_version.setBackgroundColor(ContextCompat.getColor(context,R.color.color_d2871a));
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener only runs for taps the debouncer accepts, while the analytics tracking
            // below runs for every tap.
            if (clickDebouncer.isValidClick(v) && itemClickListener!=null) {
                itemClickListener.onClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    class OldHolder extends RecommendHolder{
        @BindView(R2.id.tv_major)
        TextView tv_major;
        @BindView(R2.id.tv_old_title)
        TextView tv_old_title;
        @BindView(R2.id.tv_version)
        TextView tv_version;
        public OldHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ExamRecommendBean bean, int position) {
            super.bind(bean, position);
            // The name goes into tv_old_title after the base bind has set subject, version and
            // colours.
            tv_old_title.setText(bean.getName());
        }
    }

    class PraticeHolder extends RecommendHolder {
        @BindView(R2.id.tv_pratice_title)
        TextView tv_pratice_title;
        @BindView(R2.id.tv_difficulty_desc)
        TextView tv_difficulty_desc;
        @BindView(R2.id.tv_exam_num)
        TextView tv_exam_num;
        public PraticeHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(ExamRecommendBean bean, int position) {
            super.bind(bean, position);
            // PraticeHolder rows show name, difficulty and count on top of the base styling
            // applied by super.bind.
            tv_pratice_title.setText(bean.getName());
            tv_difficulty_desc.setText(bean.getNandu());
            tv_exam_num.setText(bean.getNums());
        }
    }
}
