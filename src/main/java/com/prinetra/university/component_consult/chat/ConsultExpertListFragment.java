/*
 * Shows the list of chat conversations, one row per pair of users, and keeps it current from a
 * live socket. The presenter loads the stored records, which showHistory puts in place of the
 * adapter's contents. In onCreateView it also starts a session from the ip, socket_dk and token
 * arguments, with this fragment as listener. Each incoming IMMsgBean goes through upsertMessage,
 * which either adds a new row at the top or refreshes the matching row and moves it up. Tapping a
 * row launches the consult component for the other party. Pull-to-refresh and the error tip both
 * reload through the presenter, and onDestroy stops the session.
 */
package com.prinetra.university.component_consult.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_consult.ImWebSocketClient;
import com.prinetra.university.component_consult.R;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_live.bean.IMRecieveBean;
import com.prinetra.university.component_consult.module.presenter.ConsultRecordPresenter;
import com.prinetra.university.component_consult.databinding.ConsultExpertListBinding;
import com.prinetra.university.component_consult.databinding.ConsultItemChatBinding;
import com.prinetra.university.component_consult.ui.view.ChatMessageView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ConsultExpertListFragment
        extends BaseFragmentWithDrawHook<ChatMessageView, ConsultRecordPresenter>
        implements ChatMessageView, ImWebSocketClient.MessageListener {

    private static final String TAG = "ConsultExpertListFragment";
    private ConsultExpertListBinding binding;

    /**
     * The keys written here are the ones onCreateView reads back, so both places must change
     * together.
     */
    public static Bundle newArguments(String wsServer, String socketDK, String token) {
        Bundle params = new Bundle();
        params.putString("ip", wsServer);
        params.putString("socket_dk", socketDK);
        params.putString("token", token);
        return params;
    }

    /**
     * Finds the row for the message's conversation by a linear scan of the adapter items and
     * updates it in place, or creates one; the list therefore stays ordered by most recent
     * activity.
     */
    private void upsertMessage(IMMsgBean msg) {
        MultiTypeAdapter adapter = ((MultiTypeAdapter) binding.rvChatList.getAdapter());
        List<ItemModel> items = adapter.getItems();
        ItemModel found = null;
        // a conversation matches in either direction between the same two users
        for (ItemModel item : items) {
            IMMsgBean data = (IMMsgBean) item.getData();
            // Example: a row holding a message from A to B matches an incoming message from B to A
            // through the second clause, so both directions share one row.
            if ((TextUtils.equals(data.getFromId(), msg.getFromId()) && TextUtils.equals(data.getTo(), msg.getTo()))
                    ||
                    (TextUtils.equals(data.getFromId(), msg.getTo()) && TextUtils.equals(data.getTo(), msg.getFromId()))) {
                found = item;
                break;
            }
        }
        if (found == null) {
            int index = 0;
            // A new conversation goes in at position 0, and its display name is taken from the
            // sender since there is no earlier row to copy it from.
            items.add(index, ItemModel.createUngrouped(msg));
            msg.setToName(msg.getFromName());
            adapter.notifyItemInserted(index);
        } else {
            IMMsgBean data = (IMMsgBean) found.getData();
            // The new message replaces the old one as the row's data, but the stored display name
            // and avatar are copied over first so the row keeps them.
            msg.setToName(data.getToName());

            msg.setAvatar(data.getAvatar());
            found.setData(msg);

            int index = items.indexOf(found);
            // After the move the refreshed row is redrawn at position 0.
            adapter.moveItemToTop(index);
            adapter.notifyItemChanged(0);
        }

    }

    private void loadData() {
        presenter.loadRecords(getContext());
    }

    @Override
    public void showHistory(List<IMMsgBean> records) {
        // Replaces every row with the loaded records rather than merging, so any rows added by
        // live messages since the last load are replaced too.
        MultiTypeAdapter adapter = ((MultiTypeAdapter) binding.rvChatList.getAdapter());
        adapter.setItems(ItemModel.wrapList(records));
        adapter.notifyDataSetChanged();
        // The second argument tells the refresh view whether the list ended up empty.
        binding.refreshView.noMoreDataDelay(true, binding.rvChatList.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onMessageReceived(IMRecieveBean<?> bean) {
        Object data = bean.getData();
        // Only chat-message payloads change the list; any other payload type is ignored.
        if (data instanceof IMMsgBean) {
            upsertMessage((IMMsgBean) data);
        }
    }


    @Override
    public void onSendDone() {
        // Passes whether the list is currently empty, so the refresh view can pick its state after
        // a request ends.
        binding.refreshView.noWebDataDelay(binding.rvChatList.getAdapter().getItemCount() == 0);
    }

    @Override
    public ConsultRecordPresenter initPresenter() {
        return new ConsultRecordPresenter();
    }

    @Override
    protected void setDataBinding(View v) {
        binding = (ConsultExpertListBinding) getContentViewByBinding(v);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consult_fragment_consult_expert_list;
    }

    @Override
    protected void initFragmentData() {
        // First load of the conversation history when the fragment's data is initialised.
        loadData();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every row uses the single consult_item_chat layout, with one binder per row built by the
        // provider below.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.consult_item_chat);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
                    private ConsultItemChatBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, final ItemModel item, int position) {
                        super.prepare(items, item, position);
                        IMMsgBean data = (IMMsgBean) item.getData();
                        binding.setMessage(data);
                        // When addtime is empty the insTime value is divided by 1000 before
                        // formatting, so insTime is treated as a unit a thousand times finer than
                        // addtime; for example an insTime of 5000 is passed on as 5.
                        if (TextUtils.isEmpty(data.getAddtime())) {
                            binding.dateText.setText(CommonUtils.formatAgo(DataUtils.str2Long(data.getInsTime()) / 1000));
                        } else {
                            binding.dateText.setText(CommonUtils.formatAgo(DataUtils.str2Long(data.getAddtime())));
                        }

                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ConsultItemChatBinding) binding;

                        // The click listener is attached once per binder, not on every prepare
                        // call.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // item is read at click time, so a recycled row opens
                                    // the conversation it currently shows.
                                    IMMsgBean data = (IMMsgBean) item.getData();

                                    ComponentParameter parameter = new ComponentParameter("COMPONENT_CONSULT",
                                            "COMPONENT_CONSULT_ACTION_GOING");
                                    // The other party is whichever side is not the current user;
                                    // for a message from the current user to B the id is B,
                                    // otherwise it is the sender.
                                    if (TextUtils.equals(UserUtils.getUid(), data.getFromId())) {
                                        parameter.getExtras().putString("id", data.getTo());
                                    } else {
                                        parameter.getExtras().putString("id", data.getFromId());
                                    }
                                    // The title is the display name that upsertMessage keeps on
                                    // the row's data.
                                    parameter.getExtras().putString("title", data.getToName());
                                    ComponentLauncher.launchWithoutContext(parameter);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });


                    }
                };
            }
        });
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(getContext()));


        // Only the fourth edge argument is non-zero, so each row gets a divider of dimen_2 pixels
        // on a single side, drawn in the color_1affffff colour.
        BorderDecoration borderDecoration = new BorderDecoration(
                0,
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_2),
                new ColorSideDrawer(ContextCompat.getColor(getContext(),
                        R.color.color_1affffff)));

        binding.rvChatList.addItemDecoration(borderDecoration);


        binding.rvChatList.setAdapter(adapter);
        binding.refreshView.setLoad_nodata(getString(R.string.hp_consult_empty_2));
        // Pull-to-refresh reloads the whole history through the presenter, and the result arrives
        // again in showHistory.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();

            }
        });

        // The error tip retries the same load; the debouncer drops repeated taps in quick
        // succession.
        binding.refreshView.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view first; only then is the socket session started from the
        // arguments set by newArguments.
        View contentViewByBinding = super.onCreateView(inflater, container, savedInstanceState);

        String ip = getArguments().getString("ip");
        String socketDk = getArguments().getString("socket_dk");
        String token = getArguments().getString("token");


        presenter.startSession(getContext(), ip, socketDk, token);
        // Registering this fragment routes every socket message to onMessageReceived.
        presenter.getSession().setMessageListener(this);

        return contentViewByBinding;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the session started in onCreateView so the socket does not outlive the fragment.
        presenter.stopSession();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
    }
}
