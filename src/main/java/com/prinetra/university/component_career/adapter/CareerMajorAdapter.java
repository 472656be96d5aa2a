/*
 * Shows a list of CareerMajorBean rows and lets the user open, favourite or delete a major. A
 * static setup method configures a RecyclerView and installs a MajorViewHolderFactory. The
 * factory's two flags decide, for the whole list, whether each row shows a delete control or an
 * icon. They also decide whether that icon toggles the intention flag or is only an arrow. Each
 * binder fills its row in prepare and attaches its click listeners once in setBinding. Adding or
 * removing an intention posts an IntentionMajorChangeEvent on success instead of editing the list,
 * so the screen must reload and call updateData to show the new state.
 */
package com.prinetra.university.component_career.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerMajorBean;
import com.prinetra.university.component_career.databinding.MajorItemBinding2;
import com.prinetra.university.component_career.event.IntentionMajorChangeEvent;
import com.prinetra.university.component_career.http.CareerApi;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CareerMajorAdapter extends MultiTypeAdapter {

    /**
     * Plain list: rows have no delete control, and tapping a row opens the major's detail screen.
     */
    public static void setupList(RecyclerView view) {
        setupRecyclerView(view, false, false);
    }

    /**
     * When deletable is true, each row shows the delete control in place of the icon. Favouriting
     * stays off.
     */
    public static void setupList(RecyclerView view, boolean deletable) {
        setupRecyclerView(view, deletable, false);
    }

    /**
     * Call this once per RecyclerView: each call adds another spacing decoration and installs a
     * new adapter. The deletable and favoritable values are captured in the factory and hold for
     * the adapter's whole life.
     */
    public static void setupRecyclerView(RecyclerView view, boolean deletable, boolean favoritable) {
        Context context = view.getContext();
        view.setLayoutManager(new LinearLayoutManager(context));
        view.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8), null));
        MultiTypeAdapter adapter = new CareerMajorAdapter();
        view.setAdapter(adapter);
        adapter.setLayoutId(R.layout.career_item_major);
        adapter.setDefaultBinderProvider(new MajorViewHolderFactory(favoritable, view, deletable));
    }

    /**
     * With isRefresh true the current rows are replaced; otherwise the new beans are appended,
     * e.g. 10 shown plus 5 passed with false gives 15. An empty list with isRefresh true leaves no
     * rows. notifyDataSetChanged rebinds every visible row in every case.
     */
    public void updateData(List<CareerMajorBean> datas, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(datas));
        notifyDataSetChanged();
    }

    /**
     * Holds the list-wide flags and the RecyclerView. Every binder it creates reads them through
     * its factory field, so all rows of one list behave alike.
     */
    final static class MajorViewHolderFactory extends BinderProvider {
        final boolean favoritable;
        final RecyclerView view;
        final boolean deletable;

        MajorViewHolderFactory(boolean favoritable, RecyclerView view, boolean deletable) {
            this.favoritable = favoritable;
            this.view = view;
            this.deletable = deletable;
        }

        /**
         * Called for each new row view; each binder keeps a reference back to this factory.
         */
        @Override
        public ItemBinder createBinder() {
            return new MajorViewHolder(this);
        }

        class MajorViewHolder extends ItemBinder {
            final MajorViewHolderFactory factory;

            MajorViewHolder(MajorViewHolderFactory factory) {
                this.factory = factory;
            }

            /**
             * Assigned in setBinding and dereferenced in prepare, so setBinding must run first.
             */
            private MajorItemBinding2 binding;

            /**
             * The delete layout and the icon are mutually exclusive: deletable shows the layout
             * and hides the icon. The icon uses the like selector only when favoritable, selected
             * when is_myintention equals "1". A null or any other value leaves it unselected.
             */
            @Override
            public void prepare(List<ItemModel> list, ItemModel item, int pos) {
                super.prepare(list, item, pos);
                CareerMajorBean bean = (CareerMajorBean) item.getData();
                binding.secondTextView.setText(bean.getMajor_name());
                binding.firstTextView.setText(bean.getBig_major());
                binding.thirdTextView.setText(bean.getMiddle_major());
                binding.layout.setVisibility(factory.deletable ? View.VISIBLE : View.GONE);
                binding.imageView.setVisibility(factory.deletable ? View.GONE : View.VISIBLE);
                if (factory.favoritable) {
                    binding.imageView.setImageResource(R.drawable.selector_like_4);
                    binding.imageView.setSelected(TextUtils.equals(bean.getIs_myintention(), "1"));
                } else {
                    binding.imageView.setImageResource(R.drawable.arrow_right);
                }
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (MajorItemBinding2) binding;
                // Listeners are created once per binder, not per bind, and read holder.item when
                // clicked, so they act on whatever item the holder carries at that moment.
                this.binding.getRoot().setOnClickListener(new MajorItemClickListener(this));
                // Attached even in non-deletable lists, where prepare hides the layout so it
                // cannot be tapped.
                this.binding.layout.setOnClickListener(new DeleteClickListener(this));
                // Only favouritable lists give the icon a click action; elsewhere it stays the
                // arrow.
                if (factory.favoritable) {
                    this.binding.imageView.setOnClickListener(new FavoriteClickListener(this));
                }
            }

            /**
             * Each listener owns its own ClickDebouncer, so repeated taps are filtered per row and
             * per control.
             */
            class MajorItemClickListener implements View.OnClickListener {
                private ClickDebouncer clickFilter;
                final MajorViewHolder holder;

                MajorItemClickListener(MajorViewHolder holder) {
                    this.holder = holder;
                    this.clickFilter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        // In favouritable lists a row tap does nothing, leaving the icon as the
                        // only action. Otherwise the detail screen is opened with the major's code
                        // and name.
                        if (!holder.factory.favoritable) {
                            CareerMajorBean bean = (CareerMajorBean) holder.item.getData();
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(bean.getMajor_code(), bean.getMajor_name()));
                        }
                    }
                }
            }

            /**
             * Toggles the intention flag on the server according to the bean's current
             * is_myintention value.
             */
            class FavoriteClickListener implements View.OnClickListener {
                private ClickDebouncer clickFilter;
                final MajorViewHolder holder;

                FavoriteClickListener(MajorViewHolder holder) {
                    this.holder = holder;
                    this.clickFilter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        CareerMajorBean bean = (CareerMajorBean) holder.item.getData();
                        // "1" means the major is already an intention, so it is removed by the
                        // bean's id. Any other value, null included, submits the major with its
                        // big, middle and major codes and names.
                        if (TextUtils.equals(bean.getIs_myintention(), "1")) {
                            CareerApi.deleteCareerItem(v.getContext(), bean.getId(), new RemoveIntentionCallback(this, v.getContext()));
                        } else {
                            CareerApi.submitMajorInfo(v.getContext(), bean.getBig_major_code(), bean.getBig_major(),
                                    bean.getMiddle_major_code(), bean.getMiddle_major(), bean.getMajor_code(), bean.getMajor_name(),
                                    new AddIntentionCallback(this, v.getContext()));
                        }
                    }
                }

                /**
                 * Neither callback here changes the row; the icon's selected state changes only
                 * after a subscriber reloads and the row is rebound.
                 */
                class RemoveIntentionCallback extends SimpleCallback<BaseBean<Void>> {
                    final FavoriteClickListener listener;
                    RemoveIntentionCallback(FavoriteClickListener listener, Context context) {
                        super(context);
                        this.listener = listener;
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        // Broadcast so whichever screen holds the intention list can refresh.
                        EventBus.getDefault().post(new IntentionMajorChangeEvent());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                }

                class AddIntentionCallback extends SimpleCallback<BaseBean<Void>> {
                    final FavoriteClickListener listener;
                    AddIntentionCallback(FavoriteClickListener listener, Context context) {
                        super(context);
                        this.listener = listener;
                    }
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                        super.onSimpleSuccess(response);
                        EventBus.getDefault().post(new IntentionMajorChangeEvent());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                }
            }

            /**
             * Asks for confirmation before deleting, using the RecyclerView's context for the
             * dialog.
             */
            class DeleteClickListener implements View.OnClickListener {
                private ClickDebouncer clickFilter;
                final MajorViewHolder holder;

                DeleteClickListener(MajorViewHolder holder) {
                    this.holder = holder;
                    this.clickFilter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickFilter.isValidClick(v)) {
                        // The bean is read now and handed to the confirm action, so confirming
                        // deletes the major that was tapped even if the row is rebound while the
                        // dialog is open.
                        CareerMajorBean bean = (CareerMajorBean) holder.item.getData();
                        // The cancel action is null, so dismissing the dialog sends no request.
                        DialogUtils.showConfirmSimple(holder.factory.view.getContext(), "提示", "确定删除该意向专业？", "取消", "确认",
                                new DeleteConfirmAction(this, v, bean), null);
                    }
                }

                /**
                 * Runs only when the user confirms.
                 */
                class DeleteConfirmAction extends ActionWithResult {
                    final DeleteClickListener listener;
                    final View view;
                    final CareerMajorBean bean;

                    DeleteConfirmAction(DeleteClickListener listener, View view, CareerMajorBean bean) {
                        this.listener = listener;
                        this.view = view;
                        this.bean = bean;
                    }

                    @Override
                    public boolean action() {
                        // Uses the same id-based delete as removing a favourite, on the bean
                        // captured at tap time.
                        CareerApi.deleteCareerItem(view.getContext(), bean.getId(), new DeleteCallback(this, view.getContext()));
                        return true;
                    }

                    class DeleteCallback extends SimpleCallback<BaseBean<Void>> {
                        final DeleteConfirmAction confirmAction;

                        DeleteCallback(DeleteConfirmAction confirmAction, Context context) {
                            super(context);
                            this.confirmAction = confirmAction;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            // The row is not removed here; the list changes only when the event
                            // leads to a reload.
                            EventBus.getDefault().post(new IntentionMajorChangeEvent());
                        }

                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }
                    }
                }
            }
        }
    }

}
