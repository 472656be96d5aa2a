/*
 * Fills a RecyclerView with score rows, one row per UnivScoreShowBean. The static factory attaches
 * a divider decoration, a vertical LinearLayoutManager and an adapter. The adapter's binder picks
 * one of five sub-layouts in one shared row layout. The choice depends first on the supplementary
 * flag given at creation, then on CommonUtils mode checks, then on whether the bean has a remark.
 * setScores is how data enters: it wraps the beans as ItemModel entries and forces a full rebind.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.UnivSearchHistoryUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.ItemEnrollScoreDataMainBinding;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class UnivScoreDataAdapter extends MultiTypeAdapter {
    /**
     * Each call adds one more decoration to the given RecyclerView and replaces its layout manager
     * and adapter. isSupplementarySchool is captured by the binder and cannot change later, so
     * switching row style needs a new adapter from this method.
     */
    public static UnivScoreDataAdapter create(RecyclerView recyclerView,boolean isSupplementarySchool) {
        Context context = recyclerView.getContext();
        // The spacing arguments are 0, 0, 0 and dimen_1, and ColorSideDrawer paints that gap in
        // color_eeeeee.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1),
                new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        UnivScoreDataAdapter adapter = new UnivScoreDataAdapter();
        // Every item uses this single layout; the five score sub-layouts inside it are switched by
        // visibility rather than by view type.
        adapter.setLayoutId(R.layout.univ_item_enroll_score_data_main);
        // Each createBinder call returns a new ItemBinder with its own binding field, so binders
        // do not share view references.
        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding and read by prepare without a null check, so setBinding
                    // must run on this binder before prepare does.
                    private ItemEnrollScoreDataMainBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The item data must be a UnivScoreShowBean, which is what setScores
                        // passes in; any other data type fails this cast.
                        UnivScoreShowBean itemScoreShowBean = (UnivScoreShowBean) item.getData();
                        if(isSupplementarySchool){
                            binding.scoreItemFifth.getRoot().setVisibility(View.VISIBLE);
                            binding.scoreItemFirst.getRoot().setVisibility(View.GONE);
                            binding.scoreItemSecond.getRoot().setVisibility(View.GONE);
                            binding.scoreItemThird.getRoot().setVisibility(View.GONE);
                            binding.scoreItemFourth.getRoot().setVisibility(View.GONE);

                            binding.scoreItemFifth.textFirst.setText(itemScoreShowBean.getMajorGroupCode());
                            // The fixed label is written on every bind but shown only when
                            // isBuLu() is true.
                            binding.scoreItemFifth.textSecond.setText("补录专业组");
                            binding.scoreItemFifth.textSecond.setVisibility(itemScoreShowBean.isBuLu() ? View.VISIBLE : View.GONE);
                            binding.scoreItemFifth.textThird.setText(itemScoreShowBean.getType_name_show());
                            // Unlike the non-supplementary paths, each value here gets "--" as a
                            // fallback argument, and the two score helpers below also receive the
                            // false flag.
                            binding.scoreItemFifth.textFourth.setText(CommonUtils2.nonZeroOrDefault(itemScoreShowBean.getLuQu(), "--"));
                            binding.scoreItemFifth.textFifth.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayTextWithDefault(itemScoreShowBean.getDifen(), "--", "分", false));
                            binding.scoreItemFifth.textSixth.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayTextWithDefault(itemScoreShowBean.getZdwc(), "--", "名", false));
                        }else {
                            // These lines reset the state left by a previous bind. The mode branch
                            // below then hides the sub-layouts it does not use, and
                            // scoreItemFourth stays visible until the remark check decides.
                            binding.scoreItemFirst.getRoot().setVisibility(View.VISIBLE);
                            binding.scoreItemSecond.getRoot().setVisibility(View.VISIBLE);
                            binding.scoreItemThird.getRoot().setVisibility(View.VISIBLE);
                            binding.scoreItemFourth.getRoot().setVisibility(View.VISIBLE);
                            binding.scoreItemFifth.getRoot().setVisibility(View.GONE);

                            // isKq11 is tested before the major-group modes, so when both would
                            // match, the third sub-layout wins.
                            if (CommonUtils.isKq11()) {
                                binding.scoreItemThird.getRoot().setVisibility(View.VISIBLE);
                                binding.scoreItemSecond.getRoot().setVisibility(View.GONE);
                                binding.scoreItemFirst.getRoot().setVisibility(View.GONE);
                                binding.scoreItemThird.tvType.setText(itemScoreShowBean.getType_name_show());
                                binding.scoreItemThird.tvPici.setText(itemScoreShowBean.getPici());
                                // The selection grade falls back to a single "-", not the "--"
                                // used in the supplementary row.
                                binding.scoreItemThird.tvMajorGroup01.setText(CommonUtils2.valueOrDefault(itemScoreShowBean.getSelect_grade(), "-"));
                                binding.scoreItemThird.tvHigh.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getGaofen(), "分"));
                                binding.scoreItemThird.tvAverage.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getPjfen(), "分"));
                                binding.scoreItemThird.tvLow.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getDifen(), "分"));
                                binding.scoreItemThird.tvMajorGroup02.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getZdwc(), "名"));
                            } else if (CommonUtils.isMajorGroup312() || CommonUtils.isMajorGroup33()) {
                                binding.scoreItemThird.getRoot().setVisibility(View.GONE);
                                binding.scoreItemSecond.getRoot().setVisibility(View.VISIBLE);
                                binding.scoreItemFirst.getRoot().setVisibility(View.GONE);
                                binding.scoreItemSecond.textEighth.setText(itemScoreShowBean.getType_name_show());
                                binding.scoreItemSecond.textSixth.setText(itemScoreShowBean.getPici());
                                // The second column widens when a major group table type is shown
                                if (TextUtils.isEmpty(itemScoreShowBean.getMajorGroupTableType())) {
                                    // Weights 211 and 86 give the first column about 71% and the
                                    // second about 29% of their combined 297; the other branch
                                    // uses 148 and 149, an almost even split.
                                    binding.scoreItemSecond.layoutFirst.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 211));
                                    binding.scoreItemSecond.layoutSecond.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 86));
                                } else {
                                    binding.scoreItemSecond.layoutFirst.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 148));
                                    binding.scoreItemSecond.layoutSecond.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 149));
                                    // Only a value that splits on "\n" into exactly two parts
                                    // fills textFourth and textFifth; for example, "A\nB" gives A
                                    // and B. One part or three parts leave both views untouched.
                                    String[] strings = itemScoreShowBean.getMajorGroupTableType().split("\n");
                                    if (strings.length == 2) {
                                        binding.scoreItemSecond.textFourth.setText(strings[0]);
                                        binding.scoreItemSecond.textFifth.setText(strings[1]);
                                    }
                                }

                                // The mapping does not follow view-name order: textSecond gets the
                                // high score, textFirst the average, textThird the low score and
                                // textSeventh the rank.
                                binding.scoreItemSecond.textSecond.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getGaofen(), "分"));
                                binding.scoreItemSecond.textFirst.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getPjfen(), "分"));
                                binding.scoreItemSecond.textThird.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getDifen(), "分"));
                                binding.scoreItemSecond.textSeventh.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getZdwc(), "名"));
                            } else {
                                binding.scoreItemThird.getRoot().setVisibility(View.GONE);
                                binding.scoreItemSecond.getRoot().setVisibility(View.GONE);
                                binding.scoreItemFirst.getRoot().setVisibility(View.VISIBLE);
                                binding.scoreItemFirst.tvTypeName.setText(itemScoreShowBean.getType_name_show());
                                binding.scoreItemFirst.tvPici.setText(itemScoreShowBean.getPici());
                                binding.scoreItemFirst.tvGaofen.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getGaofen(), "分"));
                                binding.scoreItemFirst.tvPjfen.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getPjfen(), "分"));
                                binding.scoreItemFirst.tvDifen.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getDifen(), "分"));
                                binding.scoreItemFirst.tvZdwc.setText(UnivSearchHistoryUtils.INSTANCE.buildDisplayText(itemScoreShowBean.getZdwc(), "名"));

                            }
                            // A non-empty remark overrides every other sub-layout. The score
                            // values already written stay in hidden views, and only the remark
                            // text is shown.
                            if (TextUtils.isEmpty(itemScoreShowBean.getRemark())) {
                                binding.scoreItemFourth.getRoot().setVisibility(View.GONE);
                            } else {
                                binding.scoreItemFirst.getRoot().setVisibility(View.GONE);
                                binding.scoreItemSecond.getRoot().setVisibility(View.GONE);
                                binding.scoreItemThird.getRoot().setVisibility(View.GONE);
                                binding.scoreItemFourth.getRoot().setVisibility(View.VISIBLE);
                                binding.scoreItemFourth.noEnrollText.setText(itemScoreShowBean.getRemark());
                            }
                        }

                    }

                    @Override
                    public void setBinding(ViewDataBinding viewDataBinding) {
                        // The cast ties this binder to the univ_item_enroll_score_data_main
                        // binding class; a binding from another layout would fail here.
                        binding = (ItemEnrollScoreDataMainBinding) viewDataBinding;
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Replaces all items and calls notifyDataSetChanged, so every visible row is rebound; nothing
     * is diffed or updated partially.
     */
    public void setScores(List<UnivScoreShowBean> list) {
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
