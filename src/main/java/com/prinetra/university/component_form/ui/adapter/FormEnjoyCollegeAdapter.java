/*
 * Drives a selectable list of universities in which tapping a row toggles it in or out of a
 * selection held in a FormEnjoyCollegeBean, capped by that bean's max count. The rows shown
 * (getItems) and the selection (enjoyCollege.getInfo()) are separate lists. A row renders as
 * selected when its cid matches any selected entry. Every change to the selection redraws the
 * whole list and then calls selectionListener with null so the host can refresh. setEnjoyCollege
 * must be called before any row binds or is tapped, because binding and every selection method
 * read the bean.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.binding.FormItemUnivChooseSpringBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;

public class FormEnjoyCollegeAdapter extends MultiTypeAdapter {

    /**
     * Supplies both the selection list through getInfo() and the cap through getMax_count().
     * addUniv, removeUniv and clearSelectedUnivs change the list that getInfo() returns.
     */
    private FormEnjoyCollegeBean enjoyCollege;

    /**
     * Called with null after each selection change, so the listener gets no row data and must
     * re-read the selection itself.
     */
    private OnItemClickListener<Void> selectionListener;

    public static void setUpRecycler(RecyclerView recycler) {
        FormEnjoyCollegeAdapter adapter = new FormEnjoyCollegeAdapter();
        adapter.setLayoutId(R.layout.form_item_univ_choose_spring);

        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemUnivChooseSpringBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> checkedPositions, final ItemModel item, int position) {
                        super.prepare(checkedPositions, item, position);
                        ((FormEnjoyCollegeAdapter) adapter).bindItem(itemBinding, item);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemUnivChooseSpringBinding) binding;

                        // The listener is attached once per holder, in setBinding. It reads the
                        // binder's item field only when tapped, so it acts on whichever row the
                        // holder currently shows.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                // Taps rejected by the debouncer change nothing, but the analytics
                                // call below still runs for every tap.
                                if (debouncer.isValidClick(v)) {
                                    Univ univ = (Univ) item.getData();
                                    // Toggles the row: a selected row is removed, otherwise
                                    // addUniv is tried, and it may refuse at the cap.
                                    if (((FormEnjoyCollegeAdapter) adapter).isSelected(univ)) {
                                        ((FormEnjoyCollegeAdapter) adapter).removeUniv(univ);
                                    } else {
                                        ((FormEnjoyCollegeAdapter) adapter).addUniv(univ);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        // Adds dimen_10 pixels through the fourth spacing argument and paints the gap in
        // color_f2f4f7 through the ColorSideDrawer.
        recycler.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),
                new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_f2f4f7))
        ));
        recycler.setAdapter(adapter);
    }

    /**
     * Fills one row from its Univ: name, three badge visibilities, type and level labels, logo,
     * and selected state. Every field is set on each bind, so recycled views never keep the
     * previous row's values.
     */
    private void bindItem(FormItemUnivChooseSpringBinding binding, ItemModel item) {
        Univ univ = (Univ) item.getData();
        binding.marqueeText.setText(univ.getName());

        // The flags map to the views out of name order: is985 drives textTwo, is211 drives
        // textOne, and issyl drives textFour.
        if (univ.is985()) {
            binding.textTwo.setVisibility(View.VISIBLE);
        } else {
            binding.textTwo.setVisibility(View.GONE);
        }
        if (univ.is211()) {
            binding.textOne.setVisibility(View.VISIBLE);
        } else {
            binding.textOne.setVisibility(View.GONE);
        }
        if (univ.issyl()) {
            binding.textFour.setVisibility(View.VISIBLE);
        } else {
            binding.textFour.setVisibility(View.GONE);
        }

        binding.textTag.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
        binding.textThree.setText(CommonUtils.getBgValue(univ.getLevel()));

        // Loads the logo from the univ's img after ConfigUtil turns it into a full URL, with the
        // university placeholder supplied to the loader.
        ImageLoaderUtil.getInstance().loadImage(
                ConfigUtil.toFullImageUrl(univ.getImg()),
                Constants.PLACEHOLDER_UNIV_LOGO,
                binding.imageArrow
        );

        // The root view's selected state is recomputed on every bind from the current selection,
        // so a full notify is enough to refresh it.
        boolean selected = isSelected(univ);
        binding.getRoot().setSelected(selected);
    }

    public void addUniv(Univ univ) {
        // Cap check before adding. Example: with max_count 3 and 3 entries selected, the toast
        // shows 3 and the method returns without adding, redrawing or calling the listener. With 2
        // selected, the univ is added.
        if (enjoyCollege.getInfo().size() >= enjoyCollege.getMax_count()) {
            ToastUtils.showIconToast(R.drawable.toast_icon_failed, String.format("意向院校\n最多选择%s所", enjoyCollege.getMax_count()));
            return;
        }
        // No duplicate check is made here; the row click path only reaches addUniv when isSelected
        // is false.
        enjoyCollege.getInfo().add(univ);
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onClick(null);
        }
    }

    public FormEnjoyCollegeBean getEnjoyCollege() {
        return enjoyCollege;
    }

    public int getMaxCount() {
        return enjoyCollege.getMax_count();
    }

    public List<Univ> getSelectedUnivs() {
        return enjoyCollege.getInfo();
    }

    /**
     * Linear scan by cid. TextUtils.equals treats two null cids as equal.
     */
    public boolean isSelected(Univ univ) {
        for (Univ enjoy : enjoyCollege.getInfo()) {
            if (TextUtils.equals(enjoy.getCid(), univ.getCid())) {
                return true;
            }
        }
        return false;
    }

    public void clearSelectedUnivs() {
        enjoyCollege.getInfo().clear();
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onClick(null);
        }
    }

    /**
     * Removes only the first entry with a matching cid and then stops. If none matches, nothing is
     * redrawn and the listener is not called.
     */
    public void removeUniv(Univ univ) {
        Iterator<Univ> univIterator = enjoyCollege.getInfo().iterator();
        while (univIterator.hasNext()) {
            if (TextUtils.equals(univIterator.next().getCid(), univ.getCid())) {
                univIterator.remove();
                notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.onClick(null);
                }
                break;
            }
        }
    }

    /**
     * Installing a bean refreshes all rows and notifies the listener, so the host sees the initial
     * selection count.
     */
    public void setEnjoyCollege(FormEnjoyCollegeBean enjoyCollege) {
        this.enjoyCollege = enjoyCollege;
        notifyDataSetChanged();
        if (selectionListener != null) {
            selectionListener.onClick(null);
        }
    }

    public void setSelectionListener(OnItemClickListener<Void> l) {
        this.selectionListener = l;
    }

    /**
     * With overwrite false, the univs are appended after the current rows; with true, they replace
     * them. The selection in enjoyCollege is left unchanged either way.
     */
    public void updateUnivs(List<Univ> univs, boolean overwrite) {
        if (overwrite) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));

        notifyDataSetChanged();
    }
}
