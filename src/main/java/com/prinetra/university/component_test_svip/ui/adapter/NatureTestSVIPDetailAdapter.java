/*
 * Shows a two-choice questionnaire of NatureTestSVIPBean items in a RecyclerView. Each
 * NatureDetailHolder shows an optional title and the numbered question parsed as HTML, and
 * restores the saved A/B choice. As RadioGroup listener, the holder records each pick in its bean
 * and passes the bean to answerListener. It then calls completeListener once every bean in the
 * shared list has an answer.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.bean.NatureTestSVIPBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NatureTestSVIPDetailAdapter extends BaseRecyclerAdapter<NatureTestSVIPDetailAdapter.NatureDetailHolder> {
    private List<NatureTestSVIPBean> beans =new ArrayList<>();

    private OnItemClickListener<NatureTestSVIPBean> answerListener;
    private OnItemClickListener<Void> completeListener;
    /**
     * The list is kept as passed; the completion scan in onCheckedChanged reads this same list.
     */
    public NatureTestSVIPDetailAdapter(List<NatureTestSVIPBean> beans, OnItemClickListener<NatureTestSVIPBean> answerListener, OnItemClickListener<Void>completeListener) {
        this.beans = beans;
        this.answerListener = answerListener;
        this.completeListener=completeListener;
    }

    @Override
    public void onBindViewHolder(NatureDetailHolder holder, int position) {
        holder.bind(beans.get(position),position);
    }

    @Override
    public NatureDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NatureDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature_test_svip_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class NatureDetailHolder extends BaseViewHolder<NatureTestSVIPBean> implements  RadioGroup.OnCheckedChangeListener{

        @BindView(R2.id.tv_questionTitle)
        TextView tv_questionTitle;

        @BindView(R2.id.tv_questionDetail)
        TextView tv_questionDetail;
        @BindView(R2.id.rg_chooseManager)
        RadioGroup rg_chooseManager;

        public NatureDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(NatureTestSVIPBean bean, int pos) {
            super.bind(bean, pos);
            tv_questionTitle.setText(bean.getTestTitle());
            // Set on every bind from ObjectUtils.isEmpty on the title, so a recycled row does not keep another
            // row's visibility.
            tv_questionTitle.setVisibility(ObjectUtils.isEmpty(bean.getTestTitle()) ?View.GONE:View.VISIBLE);
            // The question is parsed as HTML, so markup in the content is rendered. testPos 2
            // shows as "3、" followed by the content.
            tv_questionDetail.setText(Html.fromHtml((bean.getTestPos()+1)+"、"+bean.getTestContent()));
            // The listener is removed while the saved choice is restored, so clearCheck and check
            // on a recycled row do not change the bean or call the listeners.
            rg_chooseManager.setOnCheckedChangeListener(null);
            rg_chooseManager.clearCheck();
            // If the bean is neither A nor B, the group stays cleared.
            if(bean.isA())
               rg_chooseManager.check(R.id.rb_chooseA);
            else if(bean.isB())
                rg_chooseManager.check(R.id.rb_chooseB);
            rg_chooseManager.setOnCheckedChangeListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // Choice A stores setAnswer(false) and choice B stores setAnswer(true); isA and isB
            // are expected to reflect these values on the next bind.
            if(checkedId==R.id.rb_chooseA)
                data.setAnswer(false);
            else if(checkedId==R.id.rb_chooseB)
                data.setAnswer(true);
            if(answerListener!=null)
                answerListener.onClick(this.data) ;
            // Scans the whole list, so completeListener fires on each change made while every bean
            // has an answer, not only the first time.
            boolean allAnswered=true;
            for (NatureTestSVIPBean bean : beans) {
                if(!bean.hasAnswer()) {
                    allAnswered = false;
                    break;
                }
            }
            if(allAnswered&& completeListener!=null)
                completeListener.onClick(null);
            // Forwards the RadioGroup selection to the Sensors Data analytics tracker.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        }
    }
}
