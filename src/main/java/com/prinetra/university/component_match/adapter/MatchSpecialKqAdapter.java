/*
 * Builds and configures the vertical list of admission-probability rows for majors. setupList
 * wires a RecyclerView to a new adapter, a shared detail dialog and a per-row binder. The binder
 * fills each row from a MatchSpecialKqBean: ring, percent text, icons, the nested admission-score
 * list and click routing. The adapter's keyword picks the ProbClassify that colours every row, and
 * updateData feeds or replaces the rows.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.component_match.databinding.SpecialKqBinding;
import com.prinetra.university.component_match.h.MatchSpecialDetailDialog;
import com.prinetra.university.util.DialogUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

/**
 * Multi-type adapter whose rows all use the match_item_special_kq layout; the binder reads its
 * keyword on every bind.
 */
public class MatchSpecialKqAdapter extends MultiTypeAdapter {

    /**
     * Classification code looked up through ProbClassify.getClassify when a row binds. Setting it
     * changes nothing on screen until rows are bound again, for example after updateData.
     */
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Sets the adapter, layout, layout manager, spacing decoration and binder on the recycler in
     * one step. The flags are captured by the binder for every row, so changing them means calling
     * setupList again.
     */
    public static void setupList(View from, RecyclerView recycler, boolean showTag, boolean showBadge, boolean showLuqu) {
        Context mContext = recycler.getContext();
        // One dialog serves every row; each click on a score block reloads its bean and classify
        // code before showing it.
        MatchSpecialDetailDialog mMatchSpecialDetailDialog = new MatchSpecialDetailDialog(mContext, from, true, showBadge, showLuqu);
        MatchSpecialKqAdapter mAdapter = new MatchSpecialKqAdapter();
        mAdapter.setLayoutId(R.layout.match_item_special_kq);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(mAdapter);
        int borderWidth = CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        // Only one side gets a nonzero width (dimen_10), drawn in a transparent colour, so the
        // decoration adds spacing between rows and paints nothing.
        recycler.addItemDecoration(new BorderDecoration(0, 0, 0, borderWidth, new ColorSideDrawer(Color.TRANSPARENT)));
        mAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    // Row binding that prepare dereferences, so setBinding must assign it before
                    // the first prepare.
                    private SpecialKqBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Items whose data is not a MatchSpecialKqBean are skipped entirely, so a
                        // recycled row keeps whatever it showed before.
                        if (item.getData() instanceof MatchSpecialKqBean) {
                            MatchSpecialKqBean bean = (MatchSpecialKqBean) item.getData();
                            binding.setItem(bean);
                            binding.setShowTag(true);
                            binding.setShowLuqu(showLuqu);
                            binding.setShowBadge(showBadge);
                            // The ring shows only when badges are off and the bean has no
                            // admission-score data (null or empty list).
                            binding.setShowRing(!showBadge && (bean.getLuqu_score_data() == null || bean.getLuqu_score_data().isEmpty()));

                            // The keyword is read at bind time and captured by the click listener
                            // below. Rows already bound keep the old value until they rebind.
                            String keyword = mAdapter.getKeyword();
                            ProbClassify classify = ProbClassify.getClassify(keyword);
                            Drawable drawable = recycler.getContext().getResources()
                                    .getDrawable(classify.getIcon2());
                            binding.icon.setImageDrawable(drawable);
                            // Majors flagged "1" as new have no probability: they show fixed grey
                            // text and an empty ring instead of a percentage.
                            if (TextUtils.equals(bean.getIs_new_major(), "1")) {
                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                sb.append(CommonUtils2.buildStyledText("新增", ColorUtils.getColor(R.color.color_999999), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                                binding.scoreText.setText(sb);
                                binding.ringView.setRate(0);
                            } else {
                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                // A null here means the probability text did not parse; in that
                                // case no percent sign is appended.
                                Double rate = CommonUtils2.parsePercentToDoubleOrNull(bean.getGl());
                                sb.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(bean.getGl(), false), true), ColorUtils.getColor(classify.getClassifyColor2()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                                // The smaller "%" suffix is added only when the value parsed and
                                // the formatted text contains neither "--" nor "暂无", so
                                // placeholder text never gets a percent sign.
                                if (rate != null && !sb.toString().contains("--") && !sb.toString().contains("暂无")) {
                                    sb.append(CommonUtils2.buildStyledText(
                                            "%", ColorUtils.getColor(classify.getClassifyColor2()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
                                }

                                binding.scoreText.setText(sb);
                                // Unlike the nullable parse above, this call yields a plain number
                                // that feeds the ring.
                                float fRate = (float) CommonUtils2.parsePercentToDouble(bean.getGl());
                                binding.ringView.setRingColor(classify.getClassifyColor2());
                                // With no classification the ring stays empty even if a
                                // probability value exists.
                                if (classify == ProbClassify.NONE) {
                                    binding.ringView.setRate(0);
                                } else {
                                    // The ring has a floor of 5 percent. A parsed value of 2
                                    // becomes 5 and is drawn as 0.05 of the ring; 63 is drawn as
                                    // 0.63.
                                    binding.ringView.setRate(Math.max(fRate, 5) / 100);
                                }
                            }
                            // The unusual-mark icon shows only when getUnusual() is exactly 1.
                            binding.unusualMark.setVisibility(bean.getUnusual() == 1 ? View.VISIBLE : View.GONE);
                            // The nested admission-score list is set up again on every bind with
                            // this bean's data.
                            SpecialUnivKqAdapter
                                    .setupList(binding.luquList, bean.getLuqu_score_data());

                            // A new listener is created on each bind, so it always holds the bean
                            // and keyword of the row's current item.
                            binding.setClickListener(new ClickCallback() {
                                // Debouncer belongs to this listener, so rapid repeated taps are
                                // filtered per bound row.
                                private ClickDebouncer clickGuard = new ClickDebouncer();

                                @Override
                                public void onClick(View view) {
                                    if (clickGuard.isValidClick(view)) {
                                        int id = view.getId();
                                        // Click targets are told apart by view id: score block,
                                        // university block, or problem icon.
                                        if (id == R.id.ll_score) {
                                            mMatchSpecialDetailDialog.setSpecialBean(bean);
                                            mMatchSpecialDetailDialog.setClassifyCode(keyword);
                                            mMatchSpecialDetailDialog.show();
                                        } else if (id == R.id.layout_univ) {
                                            // Opens the university detail with this bean's cid; no
                                            // Context is passed.
                                            ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("智能匹配",null,bean.getCid(),null));
                                        } else if (id == R.id.iv_problem) {
                                            // The tip text is loaded from resources and rendered
                                            // as HTML inside the simple dialog.
                                            String knowledge = mContext.getResources().getString(R.string.match_tip_problem);
                                            new DialogUtils.SimpleDialogBuilder(mContext)
                                                .setTitle("该专业录取概率高于历年水平")
                                                .setMessage(Html.fromHtml(knowledge))
                                                .setDialogWidth(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_566))
                                                .setMessageGravity(Gravity.START)
                                                .setHorizontalMargin(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_42))
                                                .setTextSize(CommonUtils2.getDimensionPixelSize2(R.dimen.font_24))
                                                .setLineSpacing(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10))
                                                .setCancelText("")
                                                .setConfirmText("我知道了")
                                                .build();
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding viewDataBinding) {
                        // Cast assumes the layout set in setupList, which produces a
                        // SpecialKqBinding.
                        binding = (SpecialKqBinding) viewDataBinding;
                    }
                };
            }
        });
    }

    /**
     * With init true the list is replaced; with init false the new beans are appended after the
     * existing rows. Each bean is wrapped as an ItemModel, and the whole list is redrawn, so
     * appending 20 rows to 40 still rebinds all 60.
     */
    public void updateData(List<MatchSpecialKqBean> professionalList, boolean init) {
        if (init) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(professionalList));
        notifyDataSetChanged();
    }
}
