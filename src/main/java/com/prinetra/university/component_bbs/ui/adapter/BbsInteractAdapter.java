/*
 * Shows a chat with an automatic responder as a RecyclerView list, picking an answer row or a
 * question row for each message from its isAnswer flag. Rows show a time label only after a gap
 * from the previous message. Answer rows hold a nested recommendation list whose taps go to
 * recommendListener. The chat list, the online-service flag and the avatar URL are read during
 * bind, so changes made through getChatList and the setters show only after the caller triggers a
 * rebind.
 */
package com.prinetra.university.component_bbs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.HtTimeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_bbs.R;
import com.prinetra.university.component_bbs.bean.InteractChatBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.ArrayList;
import java.util.List;

public class BbsInteractAdapter extends
        BaseRecyclerAdapter<BbsInteractAdapter.InteractHolder> {

    /**
     * Any view type other than viewTypeAnswer gets a question row in onCreateViewHolder.
     */
    private static final int viewTypeAnswer = 0x01;
    private static final int viewTypeQuestion = 0x02;

    /**
     * getChatList returns this list itself, so callers edit it in place and notify the adapter;
     * rows read the previous entry, so the list order must match adapter positions.
     */
    private List<InteractChatBean> chatList = new ArrayList<>();
    private String headerUrl;
    /**
     * Read at bind time to choose between the online-service and message-board buttons, and
     * whether answered rows also list related questions.
     */
    private boolean onlineService;
    private final OnItemClickListener<InteractChatBean> gotoListener;
    private final OnItemClickListener<String> recommendListener;

    public BbsInteractAdapter(OnItemClickListener<InteractChatBean> gotoListener, OnItemClickListener<String> recommendListener) {
        this.gotoListener = gotoListener;
        this.recommendListener = recommendListener;
    }

    public List<InteractChatBean> getChatList() {
        return chatList;
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (chatList.get(position).isAnswer()) {
            return viewTypeAnswer;
        } else {
            return viewTypeQuestion;
        }

    }

    @Override
    public void onBindViewHolder(InteractHolder holder, int position) {
        holder.bind(chatList.get(position), position);
    }

    @Override
    public InteractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeAnswer) {
            return new AnswerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_answer, parent, false));
        } else {
            return new QuestionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_question, parent, false));
        }
    }

    public void setOnlineService(boolean onlineService) {
        this.onlineService = onlineService;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    class InteractHolder extends BaseViewHolder<InteractChatBean> {

        @BindView(R.id.tv_interact_time)
        TextView tv_interact_time;

        public InteractHolder(View itemView) {
            super(itemView);
            // Binds the runtime subclass's fields too, which lets AnswerHolder use rv_recommends
            // right after super(itemView).
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(InteractChatBean bean, int pos) {
            super.bind(bean, pos);
            // The timestamp is multiplied by 1000 for formatting, while the gap below uses the
            // stored units: previous 1000 and current 1181 give 181 > 180, so the label shows,
            // whereas 1180 hides it; row 0 always shows it.
            tv_interact_time.setText(HtTimeUtils.getTimeShowFromBBS(bean.getTimeStamp() * 1000L));
            // only show the time when more than three minutes passed since the previous message
            if (pos == 0 || bean.getTimeStamp() - chatList.get(pos - 1).getTimeStamp() > 60 * 3) {
                tv_interact_time.setVisibility(View.VISIBLE);
            } else {
                tv_interact_time.setVisibility(View.GONE);
            }

        }
    }

    class AnswerHolder extends InteractHolder {

        @BindView(R.id.tv_interact_answer)
        TextView tv_interact_answer;

        @BindView(R.id.tv_interact_gotoBBS)
        TextView tv_interact_gotoBBS;

        @BindView(R.id.rv_recommends)
        RecyclerView rv_recommends;
        private BbsInteractRecommendAdapter recommendAdapter;

        @BindView(R.id.tv_interact_gotoKf)
        TextView tv_interact_gotoKf;


        public AnswerHolder(View itemView) {
            super(itemView);
            // Layout manager, divider and adapter are set once per holder; bind only refills the
            // tips.
            rv_recommends.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rv_recommends.addItemDecoration(new BorderDecoration(0, CommonUtils2.getDimensionPixelSize_2(R.dimen.dimen_2), 0, 0, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_dcdcdc))));
            recommendAdapter = new BbsInteractRecommendAdapter(new OnItemClickListener<String>() {
                @Override
                public void onClick(String tip) {
                    // Checked at tap time, so with a null recommendListener the tips do nothing.
                    if (recommendListener != null) {
                        recommendListener.onClick(tip);
                    }
                }
            });
            rv_recommends.setAdapter(recommendAdapter);
        }

        @Override
        public void bind(InteractChatBean bean, int pos) {
            super.bind(bean, pos);
            // The holder and its nested adapter are recycled across messages, so old tips and
            // buttons are reset before this message is applied.
            recommendAdapter.getTipList().clear();

            tv_interact_gotoBBS.setVisibility(View.GONE);
            tv_interact_gotoKf.setVisibility(View.GONE);
            // With no answer and no questions, one of two fixed prompts and its button are shown,
            // chosen by onlineService. With no answer but some questions, the questions are listed
            // with the keyword highlighted. An answer is shown as is, unless onlineService is on
            // and questions exist; then a fixed greeting replaces it above the listed questions.
            // getQuestions must not return null.
            if (ObjectUtils.isEmpty(bean.getAnswer())) {
                if (bean.getQuestions().size() == 0) {
                    if (onlineService) {
                        tv_interact_answer.setText("这个问题我暂时回答不了，请联系在线客服");
                        tv_interact_gotoKf.setVisibility(View.VISIBLE);
                    } else {
                        tv_interact_answer.setText("没有您想要的答案？可移步留言区提问，官方咨询师将为您作答。");
                        tv_interact_gotoBBS.setVisibility(View.VISIBLE);
                    }
                } else {
                    tv_interact_answer.setText("为你找到以下相关问题：");
                    recommendAdapter.setKeyword(bean.getKw());
                    recommendAdapter.getTipList().addAll(bean.getQuestions());
                }

            } else {
                tv_interact_answer.setText(bean.getAnswer());
                if (onlineService && bean.getQuestions().size() > 0) {
                    tv_interact_answer.setText("HI,在线客服报考君很高兴为您服务，您可以通过输入框描述问题，或直接点击下面进行问答\n您可能想问：");
                    recommendAdapter.getTipList().addAll(bean.getQuestions());
                }
            }
            // One refresh after every branch, which also covers the case where the list was only
            // cleared.
            recommendAdapter.notifyDataSetChanged();

        }

        @OnClick({R.id.tv_interact_gotoBBS, R.id.tv_interact_gotoKf})
        public void onClickEvent(View v) {
            // Both ids make the same call, so the listener gets only the message, not which button
            // was tapped.
            switch (v.getId()) {
                case R.id.tv_interact_gotoBBS:
                case R.id.tv_interact_gotoKf:
                    if (gotoListener != null) {
                        gotoListener.onClick(data);
                    }

                    break;
            }
        }
    }

    class QuestionHolder extends InteractHolder {
        @BindView(R.id.tv_interact_question)
        TextView tv_interact_question;

        @BindView(R.id.iv_interact_header)
        ImageView iv_interact_header;

        public QuestionHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(InteractChatBean bean, int pos) {
            super.bind(bean, pos);
            tv_interact_question.setText(bean.getAnswer());
            // headerUrl is read on each bind, so setHeaderUrl changes only rows bound afterwards.
            ImageLoaderUtil.getInstance().loadImage(headerUrl, R.drawable.user_default_icon, iv_interact_header);
        }
    }


}
