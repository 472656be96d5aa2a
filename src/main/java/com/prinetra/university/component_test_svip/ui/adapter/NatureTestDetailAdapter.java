/*
 * Shows a yes/no questionnaire as a RecyclerView list of NatureTestBean questions. Each
 * NatureDetailHolder renders one question and restores its saved choice. It also acts as the
 * RadioGroup listener, so a user's choice is written into the bean. After every choice, the holder
 * reports the answered bean to answerListener. It then scans the whole shared list and calls
 * completeListener when every bean has an answer.
 */
package com.prinetra.university.component_test_svip.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.component_test_svip.R;
import com.prinetra.university.component_test_svip.R2;
import com.prinetra.university.component_test_svip.bean.NatureTestBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NatureTestDetailAdapter extends BaseRecyclerAdapter<NatureTestDetailAdapter.NatureDetailHolder> {
    private List<NatureTestBean> beans =new ArrayList<>();

    private OnItemClickListener<NatureTestBean> answerListener;
    private OnItemClickListener<Void> completeListener;
    /**
     * Either listener may be null; onCheckedChanged checks both before calling them.
     */
    public NatureTestDetailAdapter(List<NatureTestBean> beans, OnItemClickListener<NatureTestBean> answerListener,OnItemClickListener<Void>completeListener) {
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
        return new NatureDetailHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nature_test_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class NatureDetailHolder extends BaseViewHolder<NatureTestBean> implements  RadioGroup.OnCheckedChangeListener{

        @BindView(R2.id.tv_questionDetail)
        TextView tv_questionDetail;
        @BindView(R2.id.rg_chooseManager)
        RadioGroup rg_chooseManager;

        public NatureDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(NatureTestBean bean, int pos) {
            super.bind(bean, pos);
            // Numbers from zero-based testPos; testPos 0 shows as "1." followed by the content.
            tv_questionDetail.setText((bean.getTestPos()+1)+"."+bean.getTestContent());
            // Detaching the listener first keeps clearCheck and check from firing onCheckedChanged
            // while a recycled row is restored. Otherwise the stored answer would be rewritten and
            // the listeners called.
            rg_chooseManager.setOnCheckedChangeListener(null);
            rg_chooseManager.clearCheck();
            // When the bean is neither No nor Yes, the group stays cleared.
            if(bean.isNo())
               rg_chooseManager.check(R.id.rb_chooseNO);
            else if(bean.isYes())
                rg_chooseManager.check(R.id.rb_chooseYES);
            rg_chooseManager.setOnCheckedChangeListener(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            // No maps to setAnswer(false) and Yes to setAnswer(true). data is the bean held by the
            // base holder for this row.
            if(checkedId==R.id.rb_chooseNO)
                data.setAnswer(false);
            else if(checkedId==R.id.rb_chooseYES)
                data.setAnswer(true);
            if(answerListener!=null)
                answerListener.onClick(this.data) ;
            // Checks every bean in the list, not only the visible rows. Because this runs on each
            // change, completeListener fires again whenever an answer changes after all are
            // answered.
            boolean allAnswered=true;
            for (NatureTestBean bean : beans) {
                if(!bean.hasAnswer()) {
                    allAnswered = false;
                    break;
                }
            }
            if(allAnswered&& completeListener!=null)
                completeListener.onClick(null);
            // Reports the RadioGroup selection to the Sensors Data analytics tracker.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        }
    }
}
