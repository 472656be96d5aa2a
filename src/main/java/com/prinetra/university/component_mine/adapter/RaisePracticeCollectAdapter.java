/*
 * Shows collected practice questions in a RecyclerView. A row can be long-pressed to show a remove
 * panel, tapped to open its exercise as a web page, or removed after a confirmation dialog. Every
 * binder keeps a reference to its adapter, so each row listener can change the one shared
 * selectedPosition and rebind the whole list. Removal passes through a chain of small callbacks:
 * the dialog confirm, then a user-profile lookup for the login token, then a request whose success
 * posts a RaisePracticeCollectEvent. Nothing in this file drops the row on success; removeItemById
 * and setData change the items, and both clear the selection.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.RaisePracticeCollectEvent;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.CollectPracticeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

/**
 * Items come from the MultiTypeAdapter base through getItems(). Every ItemModel must wrap a
 * RaiseProblemBean, because prepare, the listeners and removeItemById all cast its data to that
 * type.
 */
public class RaisePracticeCollectAdapter extends MultiTypeAdapter {
    // Position whose remove panel is shown, -1 for none
    int selectedPosition = -1;

    /**
     * Each call creates a new adapter and returns nothing, so afterwards the adapter can only be
     * reached through the RecyclerView.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        final RaisePracticeCollectAdapter adapter = new RaisePracticeCollectAdapter();
        adapter.setLayoutId(R.layout.mine_item_collect_practice);
        adapter.setDefaultBinderProvider(new RaisePracticeCollectItemFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        final int dimen = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20);
        // Decorations are removed from the last index down because each removal shifts the later
        // indices. Clearing them keeps repeated setup calls from stacking spacing; only dimen_20
        // in the fourth slot is then added, with no drawer.
        for (int j = recyclerView.getItemDecorationCount() - 1; j >= 0; j--) {
            recyclerView.removeItemDecorationAt(j);
        }
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(0, 0, 0, dimen, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gives every new binder the same adapter, which is how row listeners reach selectedPosition
     * and notifyDataSetChanged.
     */
    static final class RaisePracticeCollectItemFactory extends BinderProvider {
        final RaisePracticeCollectAdapter adapter;

        RaisePracticeCollectItemFactory(RaisePracticeCollectAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new RaisePracticeCollectViewHolder(this);
        }
    }

    static class RaisePracticeCollectViewHolder extends ItemBinder {
        final RaisePracticeCollectItemFactory factory;
        private CollectPracticeBinding binding;

        RaisePracticeCollectViewHolder(RaisePracticeCollectItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);

            // Every selection change calls notifyDataSetChanged, so each row runs this comparison
            // again and at most one row shows its panel.
            updateRemoveIcon(position == factory.adapter.selectedPosition);

            final RaiseProblemBean data = (RaiseProblemBean) item.getData();
            binding.tvType.setText(data.getTag());
            binding.tvContent.setText(data.getTitle());
            try {
                // insert_time is read as seconds and scaled to milliseconds before formatting; for
                // example "1500" becomes 1500000 ms. If parsing or formatting throws, the time is
                // set to empty so the row keeps no text from an item it showed before.
                binding.tvTime.setText(TimeUtils.millis2String(DataUtils.str2Long(data.getInsert_time()) * 1000L, CommonUtils2.dateDotFormat));
            } catch (Exception e) {
                binding.tvTime.setText("");
            }
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (CollectPracticeBinding) binding;
            // The listeners read the holder's position and item when they fire, not here, so they
            // act on the item that prepare last bound to this view.
            this.binding.getRoot().setOnLongClickListener(new RaisePracticeLongClickListener(this));
            this.binding.raiseLayoutRemove.container.setOnClickListener(new RaisePracticeResetClickListener(this));
            this.binding.raiseLayoutRemove.icon.setOnClickListener(new RaisePracticeRemoveClickListener(this));
            this.binding.getRoot().setOnClickListener(new RaisePracticeItemClickListener(this));
        }

        private void updateRemoveIcon(boolean isSelected) {
            if (isSelected) {
                binding.raiseLayoutRemove.icon.setImageResource(R.drawable.raise_collect_icon_remove);
                binding.raiseLayoutRemove.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.raiseLayoutRemove.getRoot().setVisibility(View.GONE);
            }
        }

        static class RaisePracticeLongClickListener implements View.OnLongClickListener {
            final RaisePracticeCollectViewHolder holder;

            RaisePracticeLongClickListener(RaisePracticeCollectViewHolder holder) {
                this.holder = holder;
            }

            /**
             * Selects this row and rebinds the whole list, so a row that was selected before hides
             * its panel. Returning true consumes the long press, so the root's click listener does
             * not also open the exercise.
             */
            @Override
            public boolean onLongClick(View v) {
                holder.factory.adapter.selectedPosition = holder.position;
                holder.factory.adapter.notifyDataSetChanged();
                return true;
            }
        }

        static class RaisePracticeResetClickListener implements View.OnClickListener {
            final RaisePracticeCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            RaisePracticeResetClickListener(RaisePracticeCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap that the debouncer rejects changes nothing, but the analytics tracking
                // below still runs for every tap.
                if (clickThrottle.isValidClick(v)) {
                    holder.factory.adapter.selectedPosition = -1;
                    holder.factory.adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

        static class RaisePracticeRemoveClickListener implements View.OnClickListener {
            final RaisePracticeCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            RaisePracticeRemoveClickListener(RaisePracticeCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    // Nothing is removed until the user confirms, and no cancel action is given.
                    // The confirm action keeps this listener and the tapped view so it can later
                    // reach the item and a Context.
                    DialogUtils.showCancelConfirm(v.getContext(), null, "确定从收藏中移除？", new RaisePracticeRemoveConfirmAction(this, v), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            static class RaisePracticeRemoveConfirmAction extends ActionWithResult {
                final RaisePracticeRemoveClickListener clickListener;
                final View view;

                RaisePracticeRemoveConfirmAction(RaisePracticeRemoveClickListener clickListener, View view) {
                    this.clickListener = clickListener;
                    this.view = view;
                }

                @Override
                public boolean action() {
                    // The bean is read when the dialog is confirmed. The view's context must be a
                    // FragmentActivity for the profile lookup; any other context fails this cast.
                    final RaiseProblemBean bean = (RaiseProblemBean) clickListener.holder.item.getData();
                    UserInstance.getInstance().getProfileByWork((FragmentActivity) view.getContext(), new RaisePracticeRemoveProfileCallback(this, bean));
                    return true;
                }

                static class RaisePracticeRemoveProfileCallback implements UserInstance.MsgCaller<UserProfile> {
                    final RaisePracticeRemoveConfirmAction confirmAction;
                    final RaiseProblemBean bean;

                    RaisePracticeRemoveProfileCallback(RaisePracticeRemoveConfirmAction confirmAction, RaiseProblemBean bean) {
                        this.confirmAction = confirmAction;
                        this.bean = bean;
                    }

                    @Override
                    public void data(UserProfile data) {
                        // The request carries the bean id and the profile's login token. The
                        // result callback keeps this object so it can get the bean id back on
                        // success.
                        ApiRequests.postBindLogin(confirmAction.view.getContext(), bean.getId(), data.getLogin_token(), new RaisePracticeRemoveResultCallback(this, confirmAction.view.getContext()));
                    }

                    @Override
                    public void error(String msg, Object data) {
                        Toast.makeText(confirmAction.view.getContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    /**
                     * On success it posts a RaisePracticeCollectEvent with the bean id and false,
                     * then shows a success toast; the adapter's items are not changed here.
                     */
                    static class RaisePracticeRemoveResultCallback extends SimpleCallback<BaseBean<Void>> {
                        final RaisePracticeRemoveProfileCallback profileCallback;

                        RaisePracticeRemoveResultCallback(RaisePracticeRemoveProfileCallback profileCallback, Context context) {
                            super(context);
                            this.profileCallback = profileCallback;
                        }

                        /**
                         * Returning true asks the SimpleCallback base to show the server's error
                         * when the request fails; this class handles only success.
                         */
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            EventBus.getDefault().post(new RaisePracticeCollectEvent(profileCallback.bean.getId(), false));
                            ToastUtils.showStyle1Toast("移除成功");
                        }
                    }
                }
            }

        }

        static class RaisePracticeItemClickListener implements View.OnClickListener {
            final RaisePracticeCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            RaisePracticeItemClickListener(RaisePracticeCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    RaiseProblemBean bean = (RaiseProblemBean) holder.item.getData();
                    String url = ApiUrls.buildExerciseUrl(bean.getExam_id(), bean.getExercise_id());
                    WebLauncher.openValidatedUrl(v.getContext(), url);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    /**
     * Drops every item whose bean id equals id, so duplicates all go, and TextUtils.equals treats
     * two nulls as equal. The iterator's remove keeps the loop valid as the list shrinks. The
     * selection is cleared because positions shift, and the panel would otherwise show on a
     * different row.
     */
    public void removeItemById(String id) {
        selectedPosition = -1;
        Iterator<ItemModel> itemModelIterator = getItems().iterator();
        while (itemModelIterator.hasNext()) {
            if (TextUtils.equals(((RaiseProblemBean) itemModelIterator.next().getData()).getId(), id)) {
                itemModelIterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With isRefresh the old items are cleared first; otherwise the list is appended. For example,
     * 10 items plus a list of 10 gives 20 without refresh and 10 with it. The selection is cleared
     * in both cases.
     */
    public void setData(List<RaiseProblemBean> list, boolean isRefresh) {
        selectedPosition = -1;
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
