/*
 * Lists universities vertically. Each row shows the name, a province-city line, five badge views
 * switched by boolean flags on Univ, a joined tag line and an image. Tapping the row launches the
 * detail component with the recommend code given at setup. Tapping the logo image sends a
 * remove-from-collection request, and on success the row is dropped from the list, the adapter
 * refreshes, and the hosting context is asked to reload if it implements UpdateDataCaller.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UniversityItemBinding2;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class UnivListAdapter2 extends MultiTypeAdapter {

    /**
     * recommendCode is stored in the factory's keyword field and later forwarded to the detail
     * screen. Existing decorations are removed first, so calling setup again on the same
     * RecyclerView does not stack spacing.
     */
    public static void setupUnivList(RecyclerView recyclerView, String recommendCode) {
        UnivListAdapter2 adapter = new UnivListAdapter2();
        adapter.setLayoutId(R.layout.item_univ_binding_3);
        adapter.setDefaultBinderProvider(new UnivItemFactory(recommendCode, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int spacing = com.prinetra.university.common_work.util.CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10);
        // Removes from the last index down, because removing at a lower index would shift the ones
        // above it.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, spacing, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * With clear true the list is replaced; with false the new entries are appended after the
     * existing ones.
     */
    public void setUnivList(List<Univ> list, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }


    static final class UnivItemFactory extends BinderProvider {
        /**
         * Holds the recommendCode passed to setupUnivList, not a search term.
         */
        final String keyword;
        final UnivListAdapter2 adapter;
        UnivItemFactory(String keyword, UnivListAdapter2 adapter) {
            this.keyword = keyword;
            this.adapter = adapter;
        }
        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new UnivViewHolder(this);
        }

        class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
            private UniversityItemBinding2 itemBinding;
            final UnivItemFactory factory;

            UnivViewHolder(UnivItemFactory factory) {
                this.factory = factory;
            }
            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                // The cast assumes every item wraps a Univ.
                Univ univ = (Univ) item.getData();
                itemBinding.marqueeText.setText(univ.getName());
                // Each of these five views is shown only when its matching flag on Univ is true,
                // and gone otherwise.
                itemBinding.priceText.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                itemBinding.nameText.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                itemBinding.typeText.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                itemBinding.levelText.setVisibility(univ.isBaoYan() ? View.VISIBLE : View.GONE);
                itemBinding.rankText.setVisibility(univ.isNationalKey() ? View.VISIBLE : View.GONE);
                // For province "A" and city "B" this gives "A-B". A null part prints as "null",
                // because String.format renders null that way.
                itemBinding.subtitleText.setText(String.format("%s-%s", univ.getProvince(), univ.getCity()));
                String bg = com.prinetra.university.common_work.util.CommonUtils.getBgValue(univ.getLevel());
                String nh = com.prinetra.university.common_work.util.CommonUtils.getNhValue(univ.getSchoolType());

                String schoolType = com.prinetra.university.common_work.util.CommonUtils.getSchoolTypeLabel(univ.getTypeId());
                StringBuilder builder = new StringBuilder();
                // Joins the non-empty parts with "/". For example, bg "X", an empty nh and an
                // empty school type first give "X/", which the loop below trims to "X". If all
                // three parts are empty, the tag text is empty.
                builder.append(TextUtils.isEmpty(bg) ? "" : bg + "/")
                        .append(TextUtils.isEmpty(nh) ? "" : nh + "/")
                        .append(TextUtils.isEmpty(schoolType) ? "" : schoolType);

                // drop trailing separators
                while (builder.length() > 0 && "/".equals(builder.substring(builder.length() - 1))) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                itemBinding.tagText.setText(builder);
                String url = ConfigUtil.toFullImageUrl(univ.getImg());
                ImageLoaderUtil.getInstance().loadImage(url, Constants.gi, itemBinding.badgeImage);
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                this.itemBinding = (UniversityItemBinding2) binding;
                // The row and the logo image each get their own listener and their own debouncer,
                // so a logo tap does not count as a row tap.
                itemBinding.getRoot().setOnClickListener(new UnivItemClickListener(this));
                itemBinding.logoImage.setOnClickListener(new UnivFavoriteClickListener(this));
            }

            class UnivItemClickListener implements View.OnClickListener {
                private ClickDebouncer clickLimiter;
                final UnivViewHolder viewHolder;

                UnivItemClickListener(UnivViewHolder viewHolder) {
                    this.viewHolder = viewHolder;
                    clickLimiter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickLimiter.isValidClick(v)) {
                        Univ univ = (Univ) viewHolder.item.getData();
                        // Only the recommend code and the university cid are sent; the other two
                        // detail parameters are null.
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(viewHolder.factory.keyword, null, univ.getCid(), null));
                    }
                }
            }

            class UnivFavoriteClickListener implements View.OnClickListener {
                private ClickDebouncer clickLimiter;
                final UnivViewHolder viewHolder;

                UnivFavoriteClickListener(UnivViewHolder viewHolder) {
                    this.viewHolder = viewHolder;
                    clickLimiter = new ClickDebouncer();
                }

                @Override
                public void onClick(View v) {
                    if (clickLimiter.isValidClick(v)) {
                        Univ univ = (Univ) viewHolder.item.getData();
                        // The success action gets the clicked view so it can later reach the
                        // hosting context.
                        UnivRequests.cancelCollectionDetailed(v.getContext(), univ.getCid(), univ.getName(), false, "", "", new UnivFavoriteSuccessAction(this, v), v);
                    }
                }

                class UnivFavoriteSuccessAction implements OnSuccessAction {
                    final UnivFavoriteClickListener favoriteClickListener;
                    final View view;
                    UnivFavoriteSuccessAction(UnivFavoriteClickListener favoriteClickListener, View view) {
                        this.favoriteClickListener = favoriteClickListener;
                        this.view = view;
                    }
                    @Override
                    public void action() {
                        // Removes, by index, the entry at the position this binder was last
                        // prepared with, from the items list passed to prepare. A full refresh
                        // then redraws the list.
                        favoriteClickListener.viewHolder.items.remove(favoriteClickListener.viewHolder.position);
                        favoriteClickListener.viewHolder.factory.adapter.notifyDataSetChanged();
                        // Only a host context that implements UpdateDataCaller is asked to reload,
                        // with false; any other context is left as it is.
                        if (this.view.getContext() instanceof UpdateDataCaller) {
                            ((UpdateDataCaller) this.view.getContext()).updateData(false);
                        }
                    }
                }
            }
        }
    }
}
