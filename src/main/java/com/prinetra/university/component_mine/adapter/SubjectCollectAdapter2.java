/*
 * Lists saved entries that each pair a college with a kq value and a year, and lets the user open
 * or remove them. The row flow is the same as the college list: setupRecyclerView wires an
 * adapter, a binder factory and one divider. A long press stores the row in the shared
 * selectedPosition and shows the remove overlay on that row, and a confirm dialog then sends a
 * cancel-collection request. Unlike the college list, both the removal request and the detail page
 * receive the entry's kq and year as well as the college.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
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
import com.prinetra.university.component_mine.databinding.UnivItemDetailBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

/**
 * Each item must wrap a Univ; binding, removal and navigation cast getData() without checking.
 */
public class SubjectCollectAdapter2 extends MultiTypeAdapter {


    /**
     * Row position whose remove overlay is visible, or -1 for none. Any change to the item list
     * resets it, because stored positions stop matching rows once items shift.
     */
    int selectedPosition = -1;

    /**
     * Replaces any adapter already on the view with a new, empty one, so setData must follow this
     * call.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        SubjectCollectAdapter2 adapter = new SubjectCollectAdapter2();
        adapter.setLayoutId(R.layout.mine_item_collect_subject);
        adapter.setDefaultBinderProvider(adapter.new SubjectViewHolderFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int divideHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        // Clears existing decorations from the end so indices stay valid, so repeated setup leaves
        // exactly one divider.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, divideHeight, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Matches on cid only, so entries for the same college with different kq or year values all go
     * together. Example: items with cids a, b, a and cid "a" leave only b. The iterator's remove
     * avoids ConcurrentModificationException, and the full refresh covers the shifted positions.
     */
    public void removeByCid(String cid){
        selectedPosition = -1;
        for (Iterator<ItemModel> iterator = getItems().iterator(); iterator.hasNext();) {
            ItemModel item = iterator.next();
            Univ univ = (Univ) item.getData();
            if(TextUtils.equals(univ.getCid(), cid)){
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * With isRefreshed the old entries are cleared first; otherwise the new page is appended. The
     * selection is reset either way.
     */
    public void setData(List<Univ> univList, boolean isRefreshed) {
        selectedPosition = -1;
        if(isRefreshed){
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univList));
        notifyDataSetChanged();
    }


    /**
     * Creates one SubjectViewHolder per row binding, each linked back to this adapter through the
     * factory field.
     */
    class SubjectViewHolderFactory extends BinderProvider {

        final SubjectCollectAdapter2 adapter;

        SubjectViewHolderFactory(SubjectCollectAdapter2 adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new SubjectViewHolder(this);
        }

        /**
         * Holds the row binding assigned in setBinding, which must be called before prepare.
         * Listeners read holder.item and holder.position at click time, so a reused row acts on
         * its current entry.
         */
        class SubjectViewHolder extends ItemBinder {

            private UnivItemDetailBinding binding;
            final SubjectViewHolderFactory factory;

            SubjectViewHolder(SubjectViewHolderFactory factory) {
                super();
                this.factory = factory;
            }

            /**
             * GONE removes the overlay from layout entirely; the remove icon image is set each
             * time it becomes visible.
             */
            private void setRemoveIconVisible(boolean visible){
                if(visible){
                    binding.raiseLayoutRemove.icon.setImageResource(R.drawable.raise_collect_icon_remove);
                    binding.raiseLayoutRemove.getRoot().setVisibility(View.VISIBLE);
                }else{
                    binding.raiseLayoutRemove.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                // Shows the overlay only on the row matching the shared selection; -1 matches no
                // row.
                setRemoveIconVisible(position == factory.adapter.selectedPosition);
                Univ univ = (Univ) item.getData();
                binding.univItemNameTv.setText(univ.getName());
                // Each of the three badges follows the flag with the matching name.
                if (univ.is985()) {
                    binding.univItem985Tv.setVisibility(View.VISIBLE);
                } else {
                    binding.univItem985Tv.setVisibility(View.GONE);
                }
                if (univ.is211()) {
                    binding.univItem211Tv.setVisibility(View.VISIBLE);
                } else {
                    binding.univItem211Tv.setVisibility(View.GONE);
                }
                if (univ.issyl()) {
                    binding.univItemSylTv.setVisibility(View.VISIBLE);
                } else {
                    binding.univItemSylTv.setVisibility(View.GONE);
                }

                // The type and level labels go into separate views as returned, with no joining or
                // trimming as in the college list.
                binding.univItemTypeTv.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));

                binding.univItemBzTv.setText(CommonUtils.getLevelName(univ.getLevel()));

                String img = ConfigUtil.toFullImageUrl(univ.getImg());

                ImageLoaderUtil.getInstance().loadImage(img, Constants.gi, binding.univItemIc);

                // Location is shown as one string from the entry rather than being built from its
                // parts.
                binding.univItemProvinceTv.setText(univ.getLocation());

                // Converts the kq string with DataUtils.str2Int and uses the result as the row
                // index into Constants.zh, showing element 1 of that row after the 考区 label. The
                // converted value must be a valid row index, or the array access throws
                // ArrayIndexOutOfBoundsException.
                binding.tvKq.setText(String.format("考区:%s", Constants.zh[DataUtils.str2Int(univ.getKq())][1]));

                // Shows the entry's year after the 年份 label.
                binding.tvYear.setText(String.format("年份:%s", univ.getYear()));

            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (UnivItemDetailBinding) binding;
                this.binding.getRoot().setOnLongClickListener(new SubjectLongClickListener(this));
                this.binding.raiseLayoutRemove.container.setOnClickListener(new SubjectClearSelectListener(this));
                this.binding.raiseLayoutRemove.icon.setOnClickListener(new SubjectRemoveClickListener(this));
                this.binding.getRoot().setOnClickListener(new SubjectItemClickListener(this));
            }

            class SubjectLongClickListener implements View.OnLongClickListener{

                final SubjectViewHolder holder;

                SubjectLongClickListener(SubjectViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                public boolean onLongClick(View v) {
                    holder.factory.adapter.selectedPosition = holder.position;
                    holder.factory.adapter.notifyDataSetChanged();
                    return true;
                }
            }

            class SubjectClearSelectListener implements View.OnClickListener {

                final SubjectViewHolder holder;
                private ClickDebouncer clickGuard;

                SubjectClearSelectListener(SubjectViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Clears the selection on a tap of the overlay container, only when the
                    // debouncer accepts the click; the analytics call runs regardless.
                    if(clickGuard.isValidClick(view)){
                        holder.factory.adapter.selectedPosition = -1;
                        holder.factory.adapter.notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }

            class SubjectRemoveClickListener implements View.OnClickListener {

                final SubjectViewHolder holder;
                private ClickDebouncer clickGuard;

                SubjectRemoveClickListener(SubjectViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if(clickGuard.isValidClick(view)){
                        // Asks for confirmation first; the request is sent only from
                        // SubjectRemoveConfirmAction, and no cancel action is passed.
                        DialogUtils.showCancelConfirm(view.getContext(), null, "确定从收藏中移除？", new SubjectRemoveConfirmAction(this, view), null);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                /**
                 * Keeps the clicked view so the request can use its context once the dialog
                 * confirms.
                 */
                class SubjectRemoveConfirmAction extends ActionWithResult{

                    final SubjectRemoveClickListener listener;
                    final View view;

                    SubjectRemoveConfirmAction(SubjectRemoveClickListener listener, View view) {
                        this.listener = listener;
                        this.view = view;
                    }

                    @Override
                    public boolean action() {
                        Univ data = (Univ) listener.holder.item.getData();
                        // Passes the entry's kq and year along with cid and name, so the request
                        // names this specific entry. A success toast follows, and no failure
                        // action is given.
                        UnivRequests.cancelCollectionFull(view.getContext(), data.getCid(), data.getName(), false, data.getKq(), data.getYear(), new SubjectRemoveSuccessAction(this), null, true);
                        // Returns true once the request is issued; its outcome arrives later
                        // through the success action.
                        return true;
                    }

                    class SubjectRemoveSuccessAction implements OnSuccessAction{

                        final SubjectRemoveConfirmAction listener;

                        SubjectRemoveSuccessAction(SubjectRemoveConfirmAction listener) {
                            this.listener = listener;
                        }

                        @Override
                        public void action() {
                            // Shows a toast saying the removal succeeded.
                            ToastUtils.showStyle1Toast("移除成功");
                        }
                    }
                }

            }



            class SubjectItemClickListener implements View.OnClickListener {

                final SubjectViewHolder holder;
                private ClickDebouncer clickGuard;

                SubjectItemClickListener(SubjectViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if(clickGuard.isValidClick(view)){
                        // Chains the detail-opening callback with a LoginCheck on this view's
                        // context through SingleCall and proceeds; SubjectOpenDetailAction does
                        // the navigation.
                        SingleCall.getDefault().addCallbackFirst(new SubjectOpenDetailAction(this)).appendCondition(new LoginCheck(view.getContext())).proceed();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                class SubjectOpenDetailAction implements Callback{

                    final SubjectItemClickListener listener;

                    SubjectOpenDetailAction(SubjectItemClickListener listener) {
                        this.listener = listener;
                    }

                    @Override
                    public void call() {
                        Univ data = (Univ) listener.holder.item.getData();
                        // Hands the whole Univ plus its kq and year to the choose-detail page,
                        // whereas the college list passes only the cid.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.ChooseUnivDetail(data, data.getKq(), data.getYear()));
                    }
                }

            }

        }

    }

}
