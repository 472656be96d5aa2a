/*
 * Shows collected subjects in a RecyclerView, each with a rounded image, a title, the author, and
 * comment and collect counts. A long press shows a remove panel, and a tap on the row opens the
 * subject detail component after a login check. Each binder keeps a reference to its adapter, so
 * row listeners share one selectedPosition and the optional selectListener. Removal is confirmed
 * in a dialog, then sent through UnivRequests; on success a SubjectCollectEvent is posted and the
 * list here is left unchanged. The list changes only through removeItemById and setData, and both
 * clear the selection.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.EventBusEvent.SubjectCollectEvent;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.CollectSpecialBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

/**
 * Every ItemModel must wrap a Subject, because prepare, the listeners and removeItemById all cast
 * its data to that type.
 */
public class SubjectCollectAdapter extends MultiTypeAdapter {
    // Position whose remove panel is shown, -1 for none
    int selectedPosition = -1;
    /**
     * Stays null until setSelectListener is called and is read only after a successful detail
     * launch, which is why that read is null-checked.
     */
    OnItemClickListener<Boolean> selectListener;

    /**
     * Each call builds a new adapter. It clears old decorations from the highest index down, since
     * each removal shifts the later indices, so repeated calls do not stack them. It then adds one
     * divider-style spacing from dimen_1, painted by ColorSideDrawer in color_eeeeee.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        final SubjectCollectAdapter adapter = new SubjectCollectAdapter();
        adapter.setLayoutId(R.layout.mine_item_collect_special);
        adapter.setDefaultBinderProvider(new SubjectCollectItemFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        final int dimen = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        for (int j = recyclerView.getItemDecorationCount() - 1; j >= 0; j--) {
            recyclerView.removeItemDecorationAt(j);
        }
        recyclerView.addItemDecoration(
                new SpacingItemDecoration(0, 0, 0, dimen, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passes the same adapter to every binder, so row listeners can change selectedPosition and
     * call notifyDataSetChanged on it.
     */
    static final class SubjectCollectItemFactory extends BinderProvider {
        final SubjectCollectAdapter adapter;

        SubjectCollectItemFactory(SubjectCollectAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new SubjectCollectViewHolder(this);
        }
    }

    static class SubjectCollectViewHolder extends ItemBinder {
        final SubjectCollectItemFactory factory;
        private CollectSpecialBinding binding;

        SubjectCollectViewHolder(SubjectCollectItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);

            // selectedPosition is a single value and every change to it rebinds all rows, so at
            // most one row shows its panel.
            updateRemoveIcon(position == factory.adapter.selectedPosition);

            Context context = binding.getRoot().getContext();
            final Subject data = (Subject) item.getData();
            // The image path is made into a full URL by ConfigUtil. It is loaded with corners from
            // dimen_8, and a grey rounded drawable is used as the placeholder.
            CommonUtils2.loadRoundedImage(ConfigUtil.toFullImageUrl(data.getImg()),
                    R.drawable.shape_rectangle_solid_d8d8d8_corner_8,
                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8),
                    binding.ivIcon);
            binding.tvName.setText(data.getTitle());
            // The author, the comment count (pl) and the collect count (sc) are each put into
            // their own string resource template, using the row's Context.
            binding.tvAuthor.setText(context.getString(R.string.hp_subject_author, data.getNickname()));
            binding.tvCommentNum.setText(context.getString(R.string.hp_subject_comment, data.getPl()));
            binding.tvCollectNum.setText(context.getString(R.string.hp_subject_collect, data.getSc()));
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (CollectSpecialBinding) binding;
            // The listeners read the holder's position and item when they fire, so after the view
            // is rebound they act on the newly bound item.
            this.binding.getRoot().setOnLongClickListener(new SubjectCollectLongClickListener(this));
            this.binding.raiseLayoutRemove.container.setOnClickListener(new SubjectCollectResetClickListener(this));
            this.binding.raiseLayoutRemove.icon.setOnClickListener(new SubjectCollectRemoveClickListener(this));
            this.binding.getRoot().setOnClickListener(new SubjectCollectItemClickListener(this));
        }

        /**
         * The icon is set again on every show; hiding uses GONE, so the panel takes no layout
         * space.
         */
        private void updateRemoveIcon(boolean isSelected) {
            if (isSelected) {
                binding.raiseLayoutRemove.icon.setImageResource(R.drawable.raise_collect_icon_remove);
                binding.raiseLayoutRemove.getRoot().setVisibility(View.VISIBLE);
            } else {
                binding.raiseLayoutRemove.getRoot().setVisibility(View.GONE);
            }
        }

        static class SubjectCollectLongClickListener implements View.OnLongClickListener {
            final SubjectCollectViewHolder holder;

            SubjectCollectLongClickListener(SubjectCollectViewHolder holder) {
                this.holder = holder;
            }

            /**
             * Selects this row and rebinds the whole list to move the panel. Returning true
             * consumes the press, so the row's click listener does not also open the detail.
             */
            @Override
            public boolean onLongClick(View v) {
                holder.factory.adapter.selectedPosition = holder.position;
                holder.factory.adapter.notifyDataSetChanged();
                return true;
            }
        }

        static class SubjectCollectResetClickListener implements View.OnClickListener {
            final SubjectCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            SubjectCollectResetClickListener(SubjectCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The debouncer only gates the reset; the analytics tracking below runs for every
                // tap.
                if (clickThrottle.isValidClick(v)) {
                    holder.factory.adapter.selectedPosition = -1;
                    holder.factory.adapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }

        static class SubjectCollectRemoveClickListener implements View.OnClickListener {
            final SubjectCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            SubjectCollectRemoveClickListener(SubjectCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    // Removal waits for confirmation, and no cancel action is given. The confirm
                    // action keeps the tapped view for its Context.
                    DialogUtils.showCancelConfirm(v.getContext(), null, "确定从收藏中移除？", new SubjectCollectRemoveConfirmAction(this, v), null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            static class SubjectCollectRemoveConfirmAction extends ActionWithResult {
                final SubjectCollectRemoveClickListener clickListener;
                final View view;

                SubjectCollectRemoveConfirmAction(SubjectCollectRemoveClickListener clickListener, View view) {
                    this.clickListener = clickListener;
                    this.view = view;
                }

                @Override
                public boolean action() {
                    // The subject is read when the dialog is confirmed. The request gets the
                    // subject id with the fixed flag "1", this success callback, a null fourth
                    // argument and true.
                    final Subject data = (Subject) clickListener.holder.item.getData();
                    UnivRequests.removeCollectionWithFlag(view.getContext(), data.getId(), "1", new SubjectCollectRemoveCallback(this, data), null, true);
                    return true;
                }

                /**
                 * Runs only as the success action. It posts a SubjectCollectEvent with the subject
                 * id and false, then shows a success toast; it does not touch the adapter's items.
                 */
                static class SubjectCollectRemoveCallback implements OnSuccessAction {
                    final SubjectCollectRemoveConfirmAction confirmAction;
                    final Subject subject;

                    SubjectCollectRemoveCallback(SubjectCollectRemoveConfirmAction confirmAction, Subject subject) {
                        this.confirmAction = confirmAction;
                        this.subject = subject;
                    }


                    @Override
                    public void action() {
                        EventBus.getDefault().post(new SubjectCollectEvent(subject.getId(), false));
                        ToastUtils.showStyle1Toast("移除成功");
                    }
                }
            }
        }

        static class SubjectCollectItemClickListener implements View.OnClickListener {
            final SubjectCollectViewHolder holder;
            private ClickDebouncer clickThrottle;

            SubjectCollectItemClickListener(SubjectCollectViewHolder holder) {
                this.holder = holder;
                clickThrottle = new ClickDebouncer();
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickThrottle.isValidClick(v)) {
                    // The detail launch is added as the SingleCall's callback, a LoginCheck built
                    // from the tap's context is appended as a condition, and proceed() starts the
                    // chain last.
                    SingleCall.getDefault().addCallbackFirst(new SubjectCollectCheckAction(this)).appendCondition(new LoginCheck(v.getContext())).proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            static class SubjectCollectCheckAction implements Callback {
                final SubjectCollectItemClickListener itemClick;

                SubjectCollectCheckAction(SubjectCollectItemClickListener itemClick) {
                    this.itemClick = itemClick;
                }

                /**
                 * The subject is read when the callback runs, not at tap time, and its id is
                 * passed to the SubjectDetail component launch, which needs no Context.
                 */
                @Override
                public void call() {
                    Subject data = (Subject) itemClick.holder.item.getData();
                    ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SubjectDetail(data.getId()), new SubjectCollectCheckResultCallback(this));
                }

                static class SubjectCollectCheckResultCallback implements IComponentCallback {
                    final SubjectCollectCheckAction checkAction;

                    SubjectCollectCheckResultCallback(SubjectCollectCheckAction checkAction) {
                        this.checkAction = checkAction;
                    }

                    /**
                     * Only a successful component result notifies the listener, and only if one is
                     * set. It always passes true and never reports which row was opened.
                     */
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess() && checkAction.itemClick.holder.factory.adapter.selectListener != null) {
                            checkAction.itemClick.holder.factory.adapter.selectListener.onClick(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every item whose subject id equals id, so duplicates all go, and TextUtils.equals
     * treats two nulls as equal. The iterator's remove keeps the loop valid. The selection is
     * reset because removal shifts positions, and the panel would otherwise show on another row.
     */
    public void removeItemById(String id) {
        selectedPosition = -1;
        Iterator<ItemModel> itemModelIterator = getItems().iterator();
        while (itemModelIterator.hasNext()) {
            if (TextUtils.equals(((Subject) itemModelIterator.next().getData()).getId(), id)) {
                itemModelIterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; passing null turns the notification off, since the result
     * callback checks for null.
     */
    public void setSelectListener(OnItemClickListener<Boolean> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * isRefresh true replaces the items; false appends a page. For example, 5 items plus 5 more
     * gives 10 without refresh and 5 with it. The selection is cleared in both cases.
     */
    public void setData(List<Subject> subjectList, boolean isRefresh) {
        selectedPosition = -1;
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(subjectList));
        notifyDataSetChanged();
    }
}
