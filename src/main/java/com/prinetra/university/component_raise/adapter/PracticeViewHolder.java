/*
 * Binds one practice record row. The title gets the bean's icon inlined before it. Finished
 * records get a score line, a progress bar and a percentage, and other records a not-done label.
 * The row also shows its finishing date, and the remove icon when it is the adapter's selected
 * row. setBinding attaches the four listeners once per view, and prepare reads binding, so
 * setBinding must have run first.
 */
package com.prinetra.university.component_raise.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.binding.RaiseItemPracticeRecordBinding;

import java.util.Date;
import java.util.List;

class PracticeViewHolder extends MultiTypeAdapter.ItemBinder {
    final PracticeHolderFactory factory;
    private RaiseItemPracticeRecordBinding binding;

    PracticeViewHolder(PracticeHolderFactory factory) {
        this.factory = factory;
    }

    /**
     * Visibility is set in both branches because views are recycled, and a reused row may still
     * show the icon from an earlier bind.
     */
    private void showRemoveIcon(boolean show) {
        if (show) {
            binding.removeLayout.icon.setImageResource(R.drawable.raise_record_icon_remove);
            binding.removeLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.removeLayout.getRoot().setVisibility(View.GONE);
        }
    }


    @Override
    public void prepare(List<ItemModel> items, ItemModel data, int position) {
        super.prepare(items, data, position);
        // Compares this row's position with the adapter-wide selection that the long-press and
        // clear listeners change.
        showRemoveIcon(position == factory.adapter.selectedPosition);
        RaisePracticeBean bean = (RaisePracticeBean) data.getData();
        Context context = binding.getRoot().getContext();
        String title = bean.getTitle();
        // getIcon() is used as a drawable resource id. Bounds are set from the intrinsic size
        // because an ImageSpan drawable with unset bounds has zero size.
        Drawable drawable = context.getResources().getDrawable(bean.getIcon());
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
        // The text starts with the four-character placeholder "icon" and a space. The span over
        // 0..4 replaces exactly that placeholder with the image, so the placeholder and the end
        // index 4 must change together.
        SpannableStringBuilder sp = new SpannableStringBuilder(String.format("%s %s", "icon", title));
        sp.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.descTextView.setText(sp);
        if (bean.getIsDone() == 1) {
            //已完成
            binding.titleTextView.setText(Html.fromHtml(String.format(
                "共<b><font color='#333333'>%s</font></b>道题，做对<b><font color='#333333'>%s</font></b>道题",
                bean.getExerciseTotal(), bean.getExerciseRight())));
            int right = bean.getExerciseRight();
            int total = bean.getExerciseTotal();
            // The bar gets correct and incorrect counts; for example, 7 right out of 9 gives 7 and
            // 2.
            binding.progressView.setProgress(right, total - right);
            binding.rateLayout.setVisibility(View.VISIBLE);
            binding.notDoneTextView.setVisibility(View.GONE);
            // Integer division truncates, so 7 right of 9 gives 700 / 9 = 77, shown as "77%". A
            // total of 0 shows 0% instead of dividing by zero.
            binding.numShowTextView.setText(String.format("%s%%", total > 0 ? right * 100 / total : 0));
        } else {
            //未完成
            binding.titleTextView.setText("未做完");
            // Zeroing the bar clears values left from a recycled finished row.
            binding.progressView.setProgress(0, 0);
            binding.rateLayout.setVisibility(View.GONE);
            binding.notDoneTextView.setVisibility(View.VISIBLE);
        }
        Date date = null;
        // A missing or unparsable end time leaves date null, and the branch below then shows empty
        // text rather than a stale date.
        try {
            date = TimeUtils.string2Date(bean.getEndTime(), CommonUtils2.dateTimeSecondFormat);
        } catch (Exception e) {

        }
        if (date != null) {
            binding.timeTextView.setText(TimeUtils.date2String(date, CommonUtils2.dateDotFormat));
        } else {
            binding.timeTextView.setText("");
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (RaiseItemPracticeRecordBinding) binding;
        // Listeners are attached once per view rather than per bind; they read the holder's item
        // and position when the event fires.
        this.binding.getRoot().setOnLongClickListener(new LongClickSelectListener(this));
        this.binding.removeLayout.container.setOnClickListener(new ClearSelectionClickListener(this));
        this.binding.removeLayout.icon.setOnClickListener(new RemoveClickListener(this));
        this.binding.getRoot().setOnClickListener(new PracticeItemClickListener(this));
    }
}
