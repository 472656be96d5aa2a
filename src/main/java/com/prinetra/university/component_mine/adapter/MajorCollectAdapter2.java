/*
 * Lists collected majors in a RecyclerView with the same interaction as the job list: a long press
 * marks one row and reveals its remove overlay, a confirmed tap on the overlay icon posts a delete
 * request keyed by the major's code, and a plain tap runs the detail launch paired with a login
 * check. All binders share the adapter's selectedPosition through MajorHolderFactory, and every
 * change to it is followed by a full notifyDataSetChanged. Each title combines the major's name
 * with a value derived from its level. A successful delete posts a MajorCollectEvent and shows a
 * toast but leaves the adapter's items unchanged.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.MajorCollectEvent;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.CollectType1Binding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

public class MajorCollectAdapter2 extends MultiTypeAdapter {
    /**
     * -1 means no row shows the remove overlay; any other value is the adapter position set by the
     * last long press.
     */
    int selectedPosition = -1;

    /**
     * Creates a new adapter each call and attaches it with a vertical linear layout. Clearing
     * decorations from the highest index down keeps the remaining indices valid during removal,
     * and leaves exactly one divider decoration even when this is called again on the same
     * RecyclerView.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        MajorCollectAdapter2 adapter = new MajorCollectAdapter2();
        adapter.setLayoutId(R.layout.mine_item_collect_type1);
        adapter.setDefaultBinderProvider(new MajorHolderFactory(adapter));

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int dividerHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, dividerHeight,
                new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes every row whose MajorName code equals the given code, so duplicates all go, using
     * the iterator's own remove to avoid a concurrent-modification failure. The selection resets
     * because later rows move up: with rows A, B, C and C selected at 2, removing B leaves only
     * two rows and index 2 would point past the end. A null code matches rows whose code is also
     * null.
     */
    public void removeByCode(String code) {
        selectedPosition = -1;
        for (Iterator<ItemModel> iterator = getItems().iterator(); iterator.hasNext(); ) {
            MajorName majorName = (MajorName) iterator.next().getData();
            if (TextUtils.equals(majorName.getCode(), code)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * isRefresh true clears before adding, so a refresh with an empty list shows nothing; false
     * appends the new rows to the end. The selection is dropped in both cases since row indices
     * may no longer mean the same rows.
     */
    public void replaceData(List<MajorName> data, boolean isRefresh) {
        selectedPosition = -1;
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

    /**
     * Every binder it creates keeps this factory, which is the only route from a row back to the
     * adapter's shared selection.
     */
    final static class MajorHolderFactory extends MultiTypeAdapter.BinderProvider {
        final MajorCollectAdapter2 adapter;

        MajorHolderFactory(MajorCollectAdapter2 adapter) {
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new MajorItemHolder(this);
        }

        class MajorItemHolder extends ItemBinder {
            final MajorHolderFactory factory;
            private CollectType1Binding binding;

            MajorItemHolder(MajorHolderFactory factory) {
                this.factory = factory;
            }

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                // The inherited item and position fields are read by the click listeners at click
                // time, so they follow whichever row this recycled binder was last prepared with.
                super.prepare(items, item, position);
                showSelection(position == factory.adapter.selectedPosition);

                MajorName data = (MajorName) item.getData();
                // The level is converted by CommonUtils.getBgValue and placed in full-width
                // parentheses after the name, so a name N with value V displays as N（V）.
                String score = CommonUtils.getBgValue(data.getLevel());
                binding.tvTitle.setText(String.format("%s（%s）", data.getName(), score));
            }

            /**
             * Both branches set visibility so a recycled binder that showed the overlay hides it
             * when prepared for an unselected row.
             */
            private void showSelection(boolean isSelection) {
                if (isSelection) {
                    binding.raiseLayoutRemove.icon.setImageResource(R.drawable.raise_collect_icon_remove);
                    binding.raiseLayoutRemove.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.raiseLayoutRemove.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (CollectType1Binding) binding;

                // Returning true from onLongClick consumes the press, so the root's click listener
                // does not also fire after a long press.
                this.binding.getRoot().setOnLongClickListener(new LongClickListener(this));
                this.binding.raiseLayoutRemove.container.setOnClickListener(new DeselectClickListener(this));
                this.binding.raiseLayoutRemove.icon.setOnClickListener(new RemoveClickListener(this));
                this.binding.getRoot().setOnClickListener(new DetailClickListener(this));
            }

            class LongClickListener implements View.OnLongClickListener {
                final MajorItemHolder holder;

                LongClickListener(MajorItemHolder holder) {
                    this.holder = holder;
                }

                @Override
                public boolean onLongClick(View v) {
                    // Replacing the single stored position both selects this row and clears any
                    // previous one; the full refresh redraws both rows.
                    holder.factory.adapter.selectedPosition = holder.position;
                    holder.factory.adapter.notifyDataSetChanged();
                    return true;
                }
            }

            class DeselectClickListener implements View.OnClickListener {
                private ClickDebouncer debounder;

                final MajorItemHolder holder;

                DeselectClickListener(MajorItemHolder holder) {
                    this.holder = holder;
                    debounder = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The debouncer belongs to this listener alone; analytics tracking below runs
                    // even when a tap is filtered out.
                    if (debounder.isValidClick(v)) {
                        holder.factory.adapter.selectedPosition = -1;
                        holder.factory.adapter.notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }

            class RemoveClickListener implements View.OnClickListener {
                private ClickDebouncer debounder;

                final MajorItemHolder holder;


                RemoveClickListener(MajorItemHolder holder) {
                    this.holder = holder;
                    debounder = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debounder.isValidClick(v)) {
                        // Only a confirmation dialog is shown here; the delete request is sent
                        // from RemoveAction.
                        DialogUtils.showCancelConfirm(v.getContext(), null, "确定从收藏中移除？", new RemoveAction(v), null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                class RemoveAction extends ActionWithResult {
                    final RemoveClickListener parent;
                    final View view;

                    RemoveAction(View view) {
                        this.parent = RemoveClickListener.this;
                        this.view = view;
                    }

                    @Override
                    public boolean action() {
                        // The major is read from the holder when the dialog is confirmed, then
                        // held by RemoveCallback so the posted event uses this major's code even
                        // if the binder is rebound before the response arrives.
                        MajorName majorName = (MajorName) parent.holder.item.getData();
                        // The request is keyed by the major's code, the same key removeByCode
                        // matches on.
                        ApiRequests.postVerifyCode(view.getContext(), majorName.getCode(), new RemoveCallback(view.getContext(), majorName));

                        return true;
                    }

                    class RemoveCallback extends SimpleCallback<BaseBean<String>> {
                        final MajorName majorName;

                        RemoveCallback(Context context, MajorName majorName) {
                            super(context);
                            this.majorName = majorName;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            // Posts the code with false; this adapter's items are not modified
                            // here, so the row stays listed until removeByCode or replaceData
                            // runs.
                            EventBus.getDefault().post(new MajorCollectEvent(majorName.getCode(), false));
                            ToastUtils.showStyle1Toast("移除成功");

                        }
                    }
                }

            }

            class DetailClickListener implements View.OnClickListener {
                private ClickDebouncer debounder;
                final MajorItemHolder holder;

                DetailClickListener(MajorItemHolder holder) {
                    this.holder = holder;
                    debounder = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debounder.isValidClick(v)) {
                        // DetailCall is added as the first callback and LoginCheck appended as a
                        // condition before proceed.
                        SingleCall.getDefault()
                                .addCallbackFirst(new DetailCall())
                                .appendCondition(new LoginCheck(v.getContext()))
                                .proceed();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                class DetailCall implements Callback {
                    final DetailClickListener parent;

                    DetailCall() {
                        this.parent = DetailClickListener.this;
                    }

                    @Override
                    public void call() {
                        MajorName data = (MajorName) parent.holder.item.getData();
                        // The whole MajorName object is passed to the detail component, unlike the
                        // job list, which passes only the name and info id.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(data));
                    }
                }
            }
        }
    }
}
