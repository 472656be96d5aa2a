package com.prinetra.university.hp.consult;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.hp.consult.adapter.ConsultStudentAdapter;
import com.prinetra.university.hp.consult.bean.Expert;
import com.prinetra.university.util.ConfirmCallback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * Lists the user's IM conversations and opens a chat with the expert behind the tapped one.
 */
public class HpConsultListActivity extends MyActivity {

    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    private IYWConversationService conversationService;
    private List<YWConversation> conversations;
    @Bind(R.id.resultList)
    PullToRefreshListView consultList;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    @Bind(R.id.tipTv)
    TextView tipTv;

    private ConsultStudentAdapter adapter;
    /**
     * Set by both tap and long press; onActivityResult marks this conversation read, so it must
     * still point at the chat that was opened.
     */
    private YWConversation selectedConversation;

    @Override
    public int getLayoutId() {
        return R.layout.simple_title_list_layout;
    }

    @Override
    public void initViews() {
        // Views must be bound before loadConversations touches them, and the adapter must exist
        // before listeners use it.
        setupViews();
        loadConversations();
        setListeners();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.hp_consult_list);
        consultList.setCanPullDown(false);
        consultList.setCanPullUp(false);
    }


    /**
     * Does nothing when AppConfig.imKit is null, leaving the views as the layout defines them.
     * Each call builds a new adapter from a fresh conversation list.
     */
    public void loadConversations() {
        if (AppConfig.imKit != null) {
            conversationService = AppConfig.imKit.getConversationService();
            conversations = conversationService.getConversationList();
            // An empty or null list shows the tip bar in place of the list, so no adapter is set
            // and no item can be clicked.
            if (conversations == null || conversations.size() == 0) {
                consultList.setVisibility(View.INVISIBLE);
                tipBar.setVisibility(View.VISIBLE);
                tipTv.setText(R.string.hp_consult_empty);
            } else {
                DialogUtils.logDebug("HpConsultListActivity", "initData size:" + conversations.size());
                consultList.setVisibility(View.VISIBLE);
                tipBar.setVisibility(View.GONE);
                adapter = new ConsultStudentAdapter(this, conversations);
                consultList.setAdapter(adapter);
            }
        }
    }

    private void setListeners() {
        consultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HpConsultListActivity.this, HpConsultActivity.class);
                intent.putExtra("position", position);
                selectedConversation = (YWConversation) adapter.getItem(position);
                // The expert key is the conversation id from index 8 on. Without a matching expert
                // the chat is not opened and a toast is shown.
                if (selectedConversation.getConversationId() == null || adapter.getExperts().get(selectedConversation.getConversationId().substring(8)) == null) {
                    DialogUtils.showToast(HpConsultListActivity.this, R.string.hp_consult_empty_3);
                } else {
                    intent.putExtra("title", adapter.getExperts().get(selectedConversation.getConversationId().substring(8)).getName());
                    intent.putExtra("head", adapter.getExperts().get(selectedConversation.getConversationId().substring(8)).getHead());
                    intent.putExtra("id", selectedConversation.getConversationId().substring(8));
                    // onActivityResult checks this same request code; change both together.
                    HpConsultListActivity.this.startActivityForResult(intent, 4006);
                }
            }
        });
        consultList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                selectedConversation = (YWConversation) adapter.getItem(position);
                if (conversationService != null) {
                    DialogUtils.showConfirmDialog(HpConsultListActivity.this, getString(R.string.hp_consult_delete), new ConfirmCallback() {
                        @Override
                        public boolean onConfirm() {
                            if (selectedConversation != null && conversations != null) {
                                // Removes from the list given to the adapter and from the service,
                                // then refreshes the list view.
                                conversations.remove(selectedConversation);
                                conversationService.deleteConversation(selectedConversation);
                                adapter.notifyDataSetChanged();
                            }
                            return true;
                        }
                    });
                }
                // Consumes the long press so the item click does not fire as well.
                return true;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4006) {
            // Runs after any return from the chat, whatever the result code, and reloads so the
            // read state shows.
            if (selectedConversation != null && conversationService != null) {
                conversationService.markReaded(selectedConversation);
                loadConversations();
            }
        }
    }

    @OnClick({R.id.tvBack, R.id.tvTitle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }
    }
}
