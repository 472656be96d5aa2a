/*
 * Fragment listing the IM conversations from AppConfig.imClient, with a nickname and avatar for
 * each peer uid. Those are fetched through FollowManager.getProfile and cached in static maps,
 * which are exposed via getNicknames and getHeads. onResume triggers loadConversations while
 * firstLoad is true. Returning from a conversation (request 4006) marks it read and reloads.
 * Tapping a row opens HpConsultActivity with the cached title and head, and a long press deletes
 * the conversation after confirmation.
 */
package com.prinetra.university.expert;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.b.AppConfig;
import com.prinetra.university.c.FollowManager;
import com.prinetra.university.hp.consult.HpConsultActivity;
import com.prinetra.university.hp.consult.adapter.ConsultExpertAdapter;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.util.ConfirmCallback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertTabFragment extends BaseFragment{
    @Bind(R.id.resultList)
    PullToRefreshListView consultList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    /**
     * Static, so it is shared by all instances. It stays true until a load runs while imClient is
     * non-null.
     */
    public static boolean firstLoad = true;

    private View rootView;
    private List<YWConversation> conversations;
    private IYWConversationService conversationService;
    private ConsultExpertAdapter adapter;
    private YWConversation selectedConversation;
    private Dialog loadingDialog;
    /**
     * Static caches keyed by uid. initViews replaces both with empty maps, so the cache is reset
     * whenever a new root view is built.
     */
    private static Map<String,String> nicknames;
    private static Map<String,String> heads;

    public static Map<String, String> getNicknames() {
        return nicknames;
    }

    public static Map<String, String> getHeads() {
        return heads;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and bound once per fragment instance. On later calls it is
        // detached from its old parent, because adding a view that already has a parent throws
        // IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.simple_title_list_layout, container, false);
            initViews();
            initListeners();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initViews() {
        ButterKnife.bind(this, rootView);
        tvBack.setVisibility(View.GONE);
        mTitleTv.setText(R.string.tab_expert_title);

        nicknames = new HashMap<>();
        heads = new HashMap<>();
        conversations = new ArrayList<YWConversation>();
        adapter = new ConsultExpertAdapter(getActivity(), conversations);
        consultList.setAdapter(adapter);
    }
    /**
     * Does nothing while imClient is null, including leaving loadingDialog open. onResume handles
     * that case.
     */
    public void loadConversations(){
        if(AppConfig.imClient != null){
            conversationService = AppConfig.imClient.getConversationService();
            conversations = conversationService.getConversationList();

            // loadingDialog is created only in onResume of the first load, so it may be null when
            // called from elsewhere.
            if(conversations == null || conversations.size() == 0){
                if(loadingDialog != null) loadingDialog.dismiss();
                consultList.setVisibility(View.INVISIBLE);
                tipBar.setVisibility(View.VISIBLE);
                tipTv.setText(R.string.hp_consult_empty_2);
                return;
            }
            // The list is pushed to the adapter before profiles arrive, so rows first draw with
            // whatever the maps already hold.
            adapter.setConversations(conversations);
            adapter.notifyDataSetChanged();
            DialogUtils.logDebug("ExpertTabFragment", "initData size:" + conversations.size());
            consultList.setVisibility(View.VISIBLE);
            tipBar.setVisibility(View.GONE);
            for(final YWConversation conversation : conversations){
                // The uid is the conversation id from index 8 on. An id shorter than 8 characters
                // makes substring throw.
                final String uid = conversation.getConversationId().substring(8);
                // A profile is fetched when either map lacks the uid. The callback fills both maps
                // and redraws the list. Uids already cached are skipped.
                if(!nicknames.containsKey(uid) || !heads.containsKey(uid)){
                    DialogUtils.logDebug("ExpertTabFragment", "getProfile user id:" + uid);
                    // The callback can arrive after this loop and after the dialog is dismissed.
                    // Each non-null profile triggers its own adapter redraw.
                    FollowManager.getProfile(getActivity(), uid, new ResultCallback() {
                        @Override
                        public void onResult(Object data) {
                            Profile profile = ((Profile) data);
                            if (profile != null) {
                                DialogUtils.logDebug("ExpertTabFragment", "put uid:"+uid+",title:"+profile.getNickname()+",head:"+profile.getHead());
                                heads.put(uid, profile.getHead());
                                nicknames.put(uid,profile.getNickname());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }else {
                    continue;
                }
            }
            // Dismissed once the requests are started, not when they complete.
            if(loadingDialog != null) loadingDialog.dismiss();
        }
    }
    private void initListeners() {
        // Pull-to-refresh is off in both directions, so reloads come only from onResume and
        // onActivityResult.
        consultList.setCanPullUp(false);
        consultList.setCanPullDown(false);
        consultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), HpConsultActivity.class);
                intent.putExtra("position",position);
                selectedConversation = ((YWConversation)adapter.getItem(position));
                // The uid is derived the same way as in loadConversations, so the map keys match.
                // An uid whose profile has not arrived yet passes null extras.
                String uid = selectedConversation.getConversationId().substring(8);
                DialogUtils.logDebug("ExpertTabFragment", "uid:"+uid+",title:"+nicknames.get(uid)+",head:"+heads.get(uid));
                intent.putExtra("title",nicknames.get(uid));
                intent.putExtra("head",heads.get(uid));
                intent.putExtra("id",selectedConversation.getConversationId().substring(8));
                // Request code 4006 is the one onActivityResult checks before marking the
                // conversation read.
                startActivityForResult(intent,4006);
            }

        });
        consultList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedConversation = ((YWConversation)adapter.getItem(position));
                // The confirm dialog appears only after a load has set conversationService. The
                // long click is consumed either way, so no item click follows.
                if(conversationService != null){
                    DialogUtils.showConfirm(getActivity(), getString(R.string.hp_consult_delete), new ConfirmCallback() {
                        @Override
                        public boolean onConfirm() {
                            if(selectedConversation != null && conversations != null){
                                // Removes the conversation from the local list and from the IM
                                // service, then redraws.
                                conversations.remove(selectedConversation);
                                conversationService.deleteConversation(selectedConversation);
                                adapter.notifyDataSetChanged();
                            }
                            return true;
                        }
                    });
                }
                return true;
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any resultCode, as long as a conversation was selected and the service exists.
        if(requestCode == 4006 && selectedConversation != null && conversationService != null){
            conversationService.markReaded(selectedConversation);
            loadConversations();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        DialogUtils.logDebug("ExpertTabFragment", "onResume");
        // Trace: if imClient is null, the dialog is shown, loadConversations does nothing,
        // firstLoad stays true and the dialog is dismissed here, so the next resume retries. If
        // imClient is non-null, the load runs, firstLoad becomes false and the dialog is dismissed
        // inside loadConversations.
        if(firstLoad){
            loadingDialog = new DialogUtils.LoadingDialog(getActivity());
            loadingDialog.show();
            loadConversations();
            firstLoad = AppConfig.imClient == null;
            if(firstLoad) loadingDialog.dismiss();
        }
    }
}
