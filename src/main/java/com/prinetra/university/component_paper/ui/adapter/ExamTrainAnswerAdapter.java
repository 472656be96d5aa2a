/*
 * Lists answer options as lettered rows and tracks which ones the user has picked. The caller
 * supplies the options, the set of selected indexes, a callback and two fixed modes; bind labels
 * each row by position and, unless read-only, shows and lets the user toggle its selection. A tap
 * edits the shared set, redraws every row and reports the set to the callback.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.callback.IdsCallback;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ExamTrainAnswerAdapter extends BaseRecyclerAdapter<ExamTrainAnswerAdapter.AnswerHolder> {
    private List<String> answers = new ArrayList<>();
    //点击回调
    private IdsCallback selectListener;
    //已选答案下标
    private Set<Integer> selectedPositions = new TreeSet<>();
    //只读模式
    private boolean readOnly;
    //单选模式
    private boolean singleChoice;

    /**
     * The selection set is stored, not copied, so the caller's set is the one changed by taps; the
     * field initialisers above are always replaced here.
     */
    public ExamTrainAnswerAdapter(List<String> answers, Set<Integer> selectedPositions, IdsCallback selectListener, boolean readOnly, boolean singleChoice) {
        this.answers = answers;
        this.selectedPositions = selectedPositions;
        this.selectListener = selectListener;
        this.readOnly = readOnly;
        this.singleChoice = singleChoice;
    }

    @Override
    public void onBindViewHolder(AnswerHolder holder, int position) {
        holder.bind(answers.get(position),position);
    }

    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_answer,parent,false));
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }


    class AnswerHolder extends BaseViewHolder<String> implements View.OnClickListener {
        @BindView(R2.id.tv_answer_mark)
        TextView tv_answer_mark;
        @BindView(R2.id.tv_answer_description)
        TextView tv_answer_description;

        private ClickDebouncer clickDebouncer = new ClickDebouncer();

        public AnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(String answer, int position) {
            super.bind(answer, position);

            // Rows are lettered from their position: 0 gives "A", 2 gives "C".
            tv_answer_mark.setText(String.valueOf((char)('A'+position)));
            tv_answer_description.setText(answer);
            // In read-only mode rows get neither a selected state nor a click listener, so they
            // cannot be toggled.
            if (!readOnly){
                itemView.setSelected(selectedPositions.contains(position));
                itemView.setOnClickListener(this);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (clickDebouncer.isValidClick(v)) {
                // Clearing first means single choice keeps at most one index; tapping the already
                // chosen row clears it and then re-adds it, so it stays selected.
                if (singleChoice){
                    selectedPositions.clear();
                }
                //选择题作答区处理
                if (selectedPositions.contains(position)){
                    // Multiple choice toggles: with {0, 2} selected, tapping row 2 leaves {0},
                    // while tapping row 1 gives {0, 1, 2}.
                    selectedPositions.remove(position);
                }else {
                    selectedPositions.add(position);
                }
                // Every row is rebound so a row deselected by the clear above also loses its
                // selected state.
                notifyDataSetChanged();

                if (selectListener!=null) {
                    // The callback receives the live set itself and the tapped position.
                    selectListener.onIdsSelected(selectedPositions,position);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
