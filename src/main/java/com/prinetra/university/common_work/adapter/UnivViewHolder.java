/*
 * Fills one university row and attaches its click handler. It takes keyword and bold state from
 * the shared UnivListAdapter, and the compact flag and click settings from UnivViewHolderFactory.
 * prepare uses the binding stored by setBinding and sets each view state both ways, so recycled
 * rows keep nothing from earlier rows. setBinding installs a UnivItemClickListener that reaches
 * back to this holder for its item and factory.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UnivItemBinding3;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
    /**
     * Shared by all holders of one list; the click listener and click action read their settings
     * through it.
     */
    final UnivViewHolderFactory factory;
    private UnivItemBinding3 itemBinding;

    UnivViewHolder(UnivViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel item, int position) {
        super.prepare(items, item, position);
        Univ univ = (Univ) item.getData();
        // Fake bold is set in both branches because the paint belongs to a view that may be reused
        // for another row.
        if (factory.adapter.boldName) {
            TextPaint paint = itemBinding.textMarquee.getPaint();
            paint.setFakeBoldText(true);
        } else {
            TextPaint paint = itemBinding.textMarquee.getPaint();
            paint.setFakeBoldText(false);
        }
        // Highlights the trimmed adapter keyword in colorPrimary; a null keyword is passed as "".
        TextSpansKt.setSomeTextBold2(itemBinding.textMarquee, univ.getName(), factory.adapter.keyword != null ? factory.adapter.keyword.trim() : "", com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));

        if (univ.is985()) {
            itemBinding.textDesc.setVisibility(View.VISIBLE);
        } else {
            itemBinding.textDesc.setVisibility(View.GONE);
        }

        if (univ.is211()) {
            itemBinding.textName.setVisibility(View.VISIBLE);
        } else {
            itemBinding.textName.setVisibility(View.GONE);
        }

        if (univ.issyl()) {
            itemBinding.textScore.setVisibility(View.VISIBLE);
        } else {
            itemBinding.textScore.setVisibility(View.GONE);
        }

        // textExtra gets the school type label for the type id, and textCount below gets the bg
        // value for the level.
        itemBinding.textExtra.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));

        itemBinding.textCount.setText(CommonUtils.getBgValue(univ.getLevel()));

        String imgUrl = ConfigUtil.toFullImageUrl(univ.getImg());

        // The logo is hidden when the full URL is empty, yet loadImage is still called with the
        // default image.
        itemBinding.imageLogo.setVisibility(TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);
        ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.DEFAULT_IMAGE, itemBinding.imageLogo);
        // Compact lists show province and city; the default style shows the location.
        if (factory.compact) {
            itemBinding.textTag.setText(univ.getProvinceAndCity());
        } else {
            itemBinding.textTag.setText(univ.getLocation());
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        itemBinding = (UnivItemBinding3) binding;
        // Each binding gets a new listener with its own debouncer.
        itemBinding.getRoot().setOnClickListener(new UnivItemClickListener(this));
    }
}
