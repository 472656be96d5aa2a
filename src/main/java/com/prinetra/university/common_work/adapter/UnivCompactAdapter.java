/*
 * Shows universities in a single-column list with thin separators; each row has name, flag labels,
 * location, a combined level/type line and a logo. setupUnivCompact creates the adapter, its
 * binder provider and decoration, and attaches them to the RecyclerView. The keyword given there
 * stays fixed for the adapter's life and is only forwarded to the detail screen on click, never
 * highlighted. updateUnivs fills the list; callers reach it by casting the RecyclerView's adapter.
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
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UnivItemBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivCompactAdapter extends MultiTypeAdapter {
    /**
     * keyword is captured by every binder's click listener, so a new keyword needs a new setup
     * call and adapter.
     */
    public static void setupUnivCompact(RecyclerView rv, String keyword) {
        // Held only by rv once attached, so data can arrive only through the adapter taken back
        // from the view.
        MultiTypeAdapter adapter = new UnivCompactAdapter();
        adapter.setLayoutId(R.layout.item_univ_binding_2);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivItemBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        Univ univ = (Univ) item.getData();
                        itemBinding.marqueeText.setText(univ.getName());
                        // Each label's visibility follows one flag: phoneText for issyl, nameText
                        // for is211, codeText for is985, typeText for isBaoYan, tagText for
                        // isNationalKey. Both states are set so a recycled row does not keep the
                        // previous row's labels.
                        itemBinding.phoneText.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
                        itemBinding.nameText.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
                        itemBinding.codeText.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
                        itemBinding.typeText.setVisibility(univ.isBaoYan() ? View.VISIBLE : View.GONE);
                        itemBinding.tagText.setVisibility(univ.isNationalKey() ? View.VISIBLE : View.GONE);
                        // A null province or city is formatted as the text "null", e.g.
                        // "Hubei-null".
                        itemBinding.addressText.setText(String.format("%s-%s", univ.getProvince(), univ.getCity()));
                        String bg = CommonUtils.getBgValue(univ.getLevel());
                        String nh = CommonUtils.getNhValue(univ.getSchoolType());
                        String type = univ.getType();
                        final StringBuilder builder = new StringBuilder();
                        // Empty parts are left out with their slash: with bg "A" and nh and type
                        // empty the builder holds "A/", which the loop below trims to "A"; all
                        // three empty give an empty line.
                        builder.append(TextUtils.isEmpty(bg) ? "" : bg + "/");
                        builder.append(TextUtils.isEmpty(nh) ? "" : nh + "/");
                        builder.append(TextUtils.isEmpty(type) ? "" : type);
                        // drop trailing separators left by empty parts
                        while (builder.length() > 0 && "/".equals(builder.substring(builder.length() - 1))) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        itemBinding.rankText.setText(builder);

                        String img = ConfigUtil.toFullImageUrl(univ.getImg());
                        // Called even when the URL is empty, with Constants.DEFAULT_IMAGE as the
                        // fallback argument.
                        ImageLoaderUtil.getInstance().loadImage(img, Constants.DEFAULT_IMAGE, itemBinding.logoImage);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemBinding) binding;
                        // The click reads the binder's item when it happens, so it follows the row
                        // the binder currently shows.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // Rejected clicks skip navigation but are still tracked below;
                                // unlike UnivListAdapter rows, no login check is applied here.
                                if (debouncer.isValidClick(v)) {
                                    Univ univ = (Univ) item.getData();
                                    // Only the setup keyword and the university cid reach the
                                    // detail screen; the other parameters are null.
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(keyword, null, univ.getCid(), null));
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Decorations are added without removing older ones, so running setup twice on one view
        // stacks separators.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1);
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, space, new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee))));
        rv.setAdapter(adapter);
    }

    /**
     * isClear false appends to the current items; either way the whole list is refreshed.
     */
    public void updateUnivs(List<Univ> univs, boolean isClear) {
        if (isClear) {
            getItems().clear();
        }

        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
