/*
 * Shows the user's saved colleges in a vertical list and lets them open or remove each one.
 * setupRecyclerView builds the adapter, registers a binder factory whose binders fill one row per
 * Univ, and installs a single divider decoration. All rows share the adapter's selectedPosition: a
 * long press writes it, every row is rebound, and only the matching row shows the remove overlay,
 * which a tap on the overlay container clears again. Removal goes through a confirm dialog and
 * then a cancel-collection request. Tapping a row runs the detail-opening callback through
 * SingleCall together with a login check.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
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
import com.prinetra.university.component_mine.databinding.CollectCollegeItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

/**
 * Every item must wrap a Univ, because removal, binding and the click actions all cast getData()
 * to Univ without a check.
 */
public class CollegeCollectAdapter extends MultiTypeAdapter {


    /**
     * Adapter position of the row showing the remove overlay, or -1 for none. It indexes rows, not
     * colleges, so removeByCid and setData reset it; otherwise the overlay would land on whatever
     * row shifted into that slot.
     */
    int selectedPosition = -1;

    /**
     * Creates a fresh, empty adapter each time, so call it before setData; data held by an adapter
     * previously set on this view is not carried over.
     */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        CollegeCollectAdapter adapter = new CollegeCollectAdapter();
        adapter.setLayoutId(R.layout.mine_item_collect_college);
        // The factory is an inner class of this adapter instance and keeps it in a field, which is
        // how its binders reach selectedPosition.
        adapter.setDefaultBinderProvider(adapter.new CollegeViewHolderFactory(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int divideHeight = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        // Removes decorations from the last index down so the remaining indices stay valid, and so
        // that calling setup again on the same view does not stack a second divider.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // One spacing decoration with only its last side value set to the dimen_1 size, filled by
        // a ColorSideDrawer in the color_eeeeee resource.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, divideHeight, new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Drops every row whose cid matches, duplicates included, through the iterator so removing
     * during the loop does not throw ConcurrentModificationException. TextUtils.equals treats two
     * nulls as equal, so a null cid removes only rows whose cid is also null. A full refresh is
     * used because all later rows shift position.
     */
    public void removeByCid(String cid) {
        selectedPosition = -1;
        for (Iterator<ItemModel> iterator = getItems().iterator(); iterator.hasNext(); ) {
            ItemModel item = iterator.next();
            Univ univ = (Univ) item.getData();
            if (TextUtils.equals(univ.getCid(), cid)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * isRefreshed true replaces the whole list and false appends the new colleges after the
     * current ones; the selection is dropped in both cases.
     */
    public void setData(List<Univ> univList, boolean isRefreshed) {
        selectedPosition = -1;
        if (isRefreshed) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univList));
        notifyDataSetChanged();
    }


    class CollegeViewHolderFactory extends BinderProvider {

        final CollegeCollectAdapter adapter;

        CollegeViewHolderFactory(CollegeCollectAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        public ItemBinder createBinder() {
            return new CollegeViewHolder(this);
        }

        /**
         * Binds one row. binding is assigned in setBinding and used by prepare, so setBinding must
         * run first. The listeners read holder.item and holder.position when clicked, not when
         * created, so they follow the row as it is reused for other colleges.
         */
        class CollegeViewHolder extends ItemBinder {

            private CollectCollegeItemBinding binding;
            final CollegeViewHolderFactory factory;

            CollegeViewHolder(CollegeViewHolderFactory factory) {
                super();
                this.factory = factory;
            }

            /**
             * The overlay is hidden with GONE so it takes no layout space, and the remove icon
             * image is set again every time it is shown.
             */
            private void setRemoveIconVisible(boolean visible) {
                if (visible) {
                    binding.commonInfo.icon.setImageResource(R.drawable.raise_collect_icon_remove);
                    binding.commonInfo.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.commonInfo.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                // Only the row whose position equals the shared selectedPosition shows the
                // overlay; with -1 no row does.
                setRemoveIconVisible(position == factory.adapter.selectedPosition);
                Univ univ = (Univ) item.getData();
                binding.tvScrollingTitle.setText(univ.getName());
                // Each badge view is toggled by one flag getter; the view ids do not follow the
                // flag names, so pair them as this code does.
                binding.tvMore.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                binding.tvName.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                binding.tvLocation.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                binding.tvLevel.setVisibility(univ.isBaoYan() ? View.VISIBLE : View.GONE);
                binding.tvRank.setVisibility(univ.isNationalKey() ? View.VISIBLE : View.GONE);
                // Joins province and city with a hyphen; String.format prints a null part as the
                // text null.
                binding.tvSubtitle.setText(String.format("%s-%s", univ.getProvince(), univ.getCity()));
                String level = CommonUtils.getLevelName(univ.getLevel());
                String schType = CommonUtils.getNhValue(univ.getSchoolType());
                String type = CommonUtils.getSchoolTypeLabel(univ.getTypeId());
                // Builds a slash-separated tag from the three labels, adding nothing for an empty
                // one. Example: level "A", empty school type and empty type give "A/", which the
                // loop below trims to "A"; all three empty give an empty tag.
                StringBuilder tag = new StringBuilder();
                tag.append(TextUtils.isEmpty(level) ? "" : level + "/");
                tag.append(TextUtils.isEmpty(schType) ? "" : schType + "/");
                tag.append(TextUtils.isEmpty(type) ? "" : type);
                // Only trailing slashes can occur, because an empty part adds nothing and so no
                // gap appears in the middle. The length check keeps substring from running on an
                // empty builder.
                while (tag.length() > 0) { // drop trailing separators
                    if ("/".equals(tag.substring(tag.length() - 1))) {
                        tag.deleteCharAt(tag.length() - 1);
                    } else {
                        break;
                    }
                }
                binding.tvTag.setText(tag);
                // The stored image value is turned into a full URL before loading into the logo
                // view.
                ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.gi, binding.ivCollegeLogo);
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.binding = (CollectCollegeItemBinding) binding;
                this.binding.getRoot().setOnLongClickListener(new CollegeLongClickListener(this));
                this.binding.commonInfo.container.setOnClickListener(new CollegeClearSelectListener(this));
                this.binding.commonInfo.icon.setOnClickListener(new CollegeRemoveClickListener(this));
                this.binding.getRoot().setOnClickListener(new CollegeItemClickListener(this));
            }

            class CollegeLongClickListener implements View.OnLongClickListener {

                final CollegeViewHolder holder;

                CollegeLongClickListener(CollegeViewHolder holder) {
                    this.holder = holder;
                }

                /**
                 * Returning true consumes the long press, so Android does not also deliver the row
                 * click that would open the detail page. The full notifyDataSetChanged lets the
                 * previously selected row hide its overlay while this row shows it.
                 */
                @Override
                public boolean onLongClick(View v) {
                    holder.factory.adapter.selectedPosition = holder.position;
                    holder.factory.adapter.notifyDataSetChanged();
                    return true;
                }
            }

            class CollegeClearSelectListener implements View.OnClickListener {

                final CollegeViewHolder holder;
                private ClickDebouncer clickGuard;

                CollegeClearSelectListener(CollegeViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A tap on the overlay container rebinds every row with no selection, hiding
                    // the overlay. The clear is skipped when the debouncer rejects the click, but
                    // the analytics call below runs for every click.
                    if (clickGuard.isValidClick(view)) {
                        holder.factory.adapter.selectedPosition = -1;
                        holder.factory.adapter.notifyDataSetChanged();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }

            class CollegeRemoveClickListener implements View.OnClickListener {

                final CollegeViewHolder holder;
                private ClickDebouncer clickGuard;

                CollegeRemoveClickListener(CollegeViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (clickGuard.isValidClick(view)) {
                        // Only shows a dialog asking whether to remove the item from favorites;
                        // the request is sent from CollegeRemoveConfirmAction on confirm, and no
                        // cancel action is passed.
                        DialogUtils.showCancelConfirm(view.getContext(), null, "确定从收藏中移除？", new CollegeRemoveConfirmAction(this, view), null);
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                /**
                 * Keeps the clicked view so that the request made after the dialog can use its
                 * context.
                 */
                class CollegeRemoveConfirmAction extends ActionWithResult {

                    final CollegeRemoveClickListener listener;
                    final View view;

                    CollegeRemoveConfirmAction(CollegeRemoveClickListener listener, View view) {
                        this.listener = listener;
                        this.view = view;
                    }

                    @Override
                    public boolean action() {
                        // The college is read from the binder when the user confirms, so it is
                        // whatever item the row holds at that moment.
                        Univ data = (Univ) listener.holder.item.getData();
                        // Sends empty strings for the two values that SubjectCollectAdapter2 fills
                        // from getKq and getYear; CollegeRemoveSuccessAction runs on success, and
                        // no failure action is given.
                        UnivRequests.cancelCollectionFull(view.getContext(), data.getCid(), data.getName(), false, "", "", new CollegeRemoveSuccessAction(this), null, true);
                        // Returns true as soon as the request is issued, without waiting for its
                        // result.
                        return true;
                    }

                    class CollegeRemoveSuccessAction implements OnSuccessAction {

                        final CollegeRemoveConfirmAction listener;

                        CollegeRemoveSuccessAction(CollegeRemoveConfirmAction listener) {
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


            class CollegeItemClickListener implements View.OnClickListener {

                final CollegeViewHolder holder;
                private ClickDebouncer clickGuard;

                CollegeItemClickListener(CollegeViewHolder holder) {
                    this.holder = holder;
                    clickGuard = new ClickDebouncer();
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (clickGuard.isValidClick(view)) {
                        // Builds a SingleCall with the detail-opening callback first and a
                        // LoginCheck on this view's context as its condition, then proceeds. The
                        // navigation itself is in CollegeOpenDetailAction.
                        SingleCall.getDefault().addCallbackFirst(new CollegeOpenDetailAction(this)).appendCondition(new LoginCheck(view.getContext())).proceed();
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                class CollegeOpenDetailAction implements Callback {

                    final CollegeItemClickListener listener;

                    CollegeOpenDetailAction(CollegeItemClickListener listener) {
                        this.listener = listener;
                    }

                    @Override
                    public void call() {
                        Univ data = (Univ) listener.holder.item.getData();
                        // Opens the college detail page by cid alone, with the other constructor
                        // arguments null and no context passed.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(null, null, data.getCid(), null));
                    }
                }

            }

        }

    }

}
