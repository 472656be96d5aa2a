/*
 * Shows a vertical list of enrollment rows, one per EnrollInfo, each with a year, a lowest-score
 * label, a score/rank pair and a remark. setUpRecycler creates the adapter, registers one layout
 * and a binder that formats each row, and attaches it to the given RecyclerView. setEnrollInfos is
 * then called on that adapter to replace all rows and redraw them.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemMajorEnrollByBatchBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.List;

public class MajorEnrollByBatchAdapter extends MultiTypeAdapter {
    /**
     * Builds and attaches a new adapter each time it is called. A caller that wants to push data
     * later has to fetch the adapter back from rvEnroll.
     */
    public static void setUpRecycler(RecyclerView rvEnroll) {
        MajorEnrollByBatchAdapter enrollAdapter = new MajorEnrollByBatchAdapter();
        enrollAdapter.setLayoutId(R.layout.form_item_major_enroll_by_batch);
        enrollAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        // Stores the row binding so prepare can write into it. prepare depends on
                        // setBinding having run first for this binder; otherwise enrollBinding is
                        // still null.
                        this.enrollBinding = (FormItemMajorEnrollByBatchBinding) binding;
                    }

                    private FormItemMajorEnrollByBatchBinding enrollBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The cast holds only while rows come from setEnrollInfos; any other data type
                        // here throws ClassCastException.
                        EnrollInfo item = (EnrollInfo) model.getData();
                        // String.format turns a null year into the literal text "null" followed by
                        // the suffix, so an unset field is not blank here.
                        enrollBinding.fourthText.setText(String.format("%s年", item.getYear()));
                        enrollBinding.secondText.setText(String.format("%s最低分/位次:", item.getLowestScore()));
                        // Score and rank are each passed through wrapNonZeroOrDefault with "--" as
                        // the fallback, an empty prefix and their own unit suffix. The two results
                        // are then joined with a slash.
                        enrollBinding.thirdText.setText(String.format(
                                "%s/%s",
                                CommonUtils2.wrapNonZeroOrDefault(item.getScore(), "--", "", "分"),
                                CommonUtils2.wrapNonZeroOrDefault(item.getRank(), "--", "", "名")
                        ));
                        // Unlike score and rank, the remark gets a "--" fallback but no unit
                        // suffix.
                        enrollBinding.firstText.setText(CommonUtils2.nonZeroOrDefault(item.getRemark(), "--"));
                    }
                };
            }
        });
        rvEnroll.setLayoutManager(new LinearLayoutManager(rvEnroll.getContext()));
        // Only one spacing argument is non-zero: dimen_24, converted to pixels.
        rvEnroll.addItemDecoration(new SpacingItemDecoration(
                0, 0,
                0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24), null));
        // The adapter is attached after the layout manager and decoration are in place.
        rvEnroll.setAdapter(enrollAdapter);
    }

    /**
     * Clears the current rows and wraps the new infos as untyped items, so every row uses the
     * default layout and binder. notifyDataSetChanged then redraws the whole list without diffing.
     */
    public void setEnrollInfos(List<EnrollInfo> infos) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(infos));
        notifyDataSetChanged();
    }

    /**
     * Plain holder of display strings. Every field stays null until its setter is called, and
     * prepare formats whatever is there.
     */
    public static class EnrollInfo {
        private String year;
        private String lowestScore;
        private String score;
        private String rank;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public String getLowestScore() {
            return lowestScore;
        }

        public String getScore() {
            return score;
        }

        public String getYear() {
            return year;
        }

        public String getRank() {
            return rank;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setLowestScore(String lowestScore) {
            this.lowestScore = lowestScore;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }
}
