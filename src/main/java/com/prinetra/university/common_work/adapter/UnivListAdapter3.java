/*
 * Shows universities in a vertical list that can end with a single tip row. setupList wires up the
 * item layout, a binder factory and a divider decoration, and each UnivViewHolder then delegates
 * to bindItem, which reads the adapter-wide display flags set through the setters. A row tap
 * forwards the Univ to the registered OnItemClickListener. The action icon sends a
 * cancel-collection request, and on success the row is removed and an UpdateDataCaller context is
 * asked to refresh. Flags whose setters do not notify take effect only on the next bind, so set
 * them before data arrives.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.UnivItemBinding4;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Iterator;
import java.util.List;
import androidx.databinding.ViewDataBinding;

/**
 * 院校列表适配器，数据加载完毕时可在末尾追加提示项
 */

public class UnivListAdapter3 extends MultiTypeAdapter {

    /**
     * These view types are stored in each ItemModel; setupList registers a binder provider only
     * for TYPE_ITEM.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Passed unchanged to the cancel-collection request sent from the action icon.
     */
    private boolean collectMode;

    private boolean showProbability;  //是否显示概率

    private String keyword;

    private boolean showAction;  //是否显示操作按钮

    private boolean showLowScore;  //是否显示最低分

    private String lowScoreYear;  //最低分年份
    private boolean showTip;  //是否显示提示
    /**
     * When true, replaceData never appends the footer row; setupList sets it from showCity.
     */
    private boolean noFooter;
    private boolean showYear;

    /**
     * Used for strings, colors and click callbacks; the removal callback also checks whether it
     * implements UpdateDataCaller.
     */
    private Context context;

    public UnivListAdapter3(Context context) {
        this.context = context;
    }

    public static void setupDefault(Context context, RecyclerView recyclerView) {
        setupList(context, recyclerView, false);
    }

    public static void setupList(Context context, RecyclerView recyclerView, boolean showCity) {
        UnivListAdapter3 adapter = new UnivListAdapter3(context);
        // The same flag both adds the city to each row and suppresses the footer, so city lists
        // never get the end tip.
        adapter.noFooter = showCity;
        adapter.putLayoutId(TYPE_ITEM, R.layout.item_univ_binding_4);
        adapter.putBinderProvider(TYPE_ITEM, new UnivViewHolderFactory(adapter, showCity));
        adapter.putLayoutId(TYPE_FOOTER, R.layout.common_datafinished_bottom_tip);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Row spacing is the dimen_10 pixel size, drawn through a ColorSideDrawer filled with
        // color_f2f4f7.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10), new ColorSideDrawer(ColorUtils.getColor(R.color.color_f2f4f7))));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills one row from the Univ in item, reading the adapter flags at bind time, so a flag
     * changed without a notify affects only rows bound afterwards.
     */
    final void bindItem(UnivItemBinding4 binding, ItemModel item, boolean showCity) {
        final Univ univ = (Univ) item.getData();
        binding.marqueeText.setText(univ.getName());
        // Each of the three flag labels is shown or hidden in both branches, so a recycled row
        // never keeps a label from its previous Univ.
        if (univ.is985()) {
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
        if (univ.is211()) {
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        if (univ.issyl()) {
            binding.scoreText.setVisibility(View.VISIBLE);
        } else {
            binding.scoreText.setVisibility(View.GONE);
        }
        binding.rankText.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId())
        );
        binding.timeText.setText(CommonUtils.getBgValue(univ.getLevel()));
        ImageLoaderUtil.getInstance().loadImage(
                ConfigUtil.toFullImageUrl(univ.getImg()),
                Constants.gi, binding.arrowIcon);
        // With showCity the text joins province and city with a hyphen, for example
        // Jiangsu-Nanjing; otherwise it shows the province alone.
        if (showCity) {
            binding.priceText.setText(String.format("%s-%s", univ.getProvince(), univ.getCity()));
        } else {
            binding.priceText.setText(univ.getProvince());
        }

        //最低分
        if (showLowScore) {
            String score;

            // A nonempty difen other than "0" is combined with the select grade only when the
            // user's KQ equals "11"; otherwise difen is shown alone.
            if (TextUtils.equals(UserInstance.getInstance().getKQ(), "11") && !ObjectUtils.isEmpty(univ.getDifen()) && !"0".equals(univ.getDifen())) {
                score = String.format("%s %s", univ.getDifen(), univ.getSelect_grade());
            } else {
                score = univ.getDifen();
            }

            String tip = "";
            // A set lowScoreYear selects the newer string resource; otherwise the literal "2015"
            // takes the year's place. In both cases an empty or "0" score is shown as "--".
            if (lowScoreYear != null && lowScoreYear.length() != 0) {
                tip = context.getString(R.string.univ_low_score_new, lowScoreYear, ObjectUtils.isEmpty(score) || "0".equals(score) ? "--" : score);
            } else {
                tip = context.getString(R.string.univ_low_score, "2015", ObjectUtils.isEmpty(score) || "0".equals(score) ? "--" : score);
            }
            SpannableString spannableString = new SpannableString(tip);
            // The red span runs from character offset 10 to the end, so it relies on the resource
            // text having that many leading characters before the value.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fb4242)), 10, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.nameText.setText(spannableString);
            binding.nameText.setVisibility(View.VISIBLE);
        }

        // leftLayout ends up visible when showProbability is set, or when showTip is set and
        // neither legacy KQ check holds. The second block below only changes this result to
        // visible for showProbability, because its else branch repeats this condition.
        if (showTip && !CommonUtils.isKq12Legacy(context) && !CommonUtils.isKq3Legacy(context)) {
            binding.leftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);
        }

        // A missing gl shows as "--", and colorPrimary is applied from offset 4 to the end of the
        // formatted text.
        if (showProbability) {
            String gl = univ.getGl();
            String text = context.getString(R.string.univ_probability, ObjectUtils.isEmpty(gl) ? "--" : gl);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tagText.setText(spannableString);
        }

        if (showProbability) {
            binding.leftLayout.setVisibility(View.VISIBLE);
        } else if (!showTip || CommonUtils.isKq12Legacy(context) || CommonUtils.isKq3Legacy(context)) {
            binding.leftLayout.setVisibility(View.GONE);
        }

        if (showAction) {
            binding.iconView.setVisibility(View.VISIBLE);

            if (showYear) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                // The kq string is parsed to an int that picks a row of Constants.zh, and column 1
                // of that row is shown.
                binding.badgeText.setText("考区:" + Constants.zh[DataUtils.str2Int(univ.getKq())][1]);
                binding.rateText.setText("年份:" + univ.getYear());
            }
            // A fresh listener with its own debouncer is attached on every bind and replaces the
            // previous one, so the callback always captures this bind's univ and item.
            binding.iconView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(final View v) {
                    if (debouncer.isValidClick(v)) {
                        UnivRequests.cancelCollectionDetailed(context,
                                univ.getCid(), univ.getName(),
                                collectMode, showYear ? univ.getKq() : "", showYear ? univ.getYear() : "",new OnSuccessAction() {
                                    @Override
                                    public void action() {
                                        // Removes the captured ItemModel as an object rather than
                                        // by position, so the right row is removed even if the
                                        // list shifted while the request was pending.
                                        getItems().remove(item);
                                        notifyDataSetChanged();
                                        // The hosting context is told to refresh only if it
                                        // implements UpdateDataCaller, with false as the argument.
                                        if (context instanceof UpdateDataCaller) {
                                            ((UpdateDataCaller) context).updateData(false);
                                        }
                                    }
                                }, v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * May stay null; the row click listener checks for null before calling it.
     */
    OnItemClickListener<Univ> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<Univ> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
    }

    /**
     * Unlike most setters, this one and setShowTip refresh all rows immediately.
     */
    public void setShowProbability(boolean showProbability) {
        this.showProbability = showProbability;
        notifyDataSetChanged();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setShowLowScore(boolean showLowScore) {
        this.showLowScore = showLowScore;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
        notifyDataSetChanged();
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    public void setLowScoreYear(String lowScoreYear) {
        this.lowScoreYear = lowScoreYear;
    }


    /**
     * When finishLoad is true the list is replaced, otherwise data is appended. A footer is added
     * when data is empty but the list is not, and old footers are removed first. So after page one
     * returns ten items and page two returns none, the list holds ten rows plus one footer, and
     * another empty page still leaves only one footer.
     */
    public void replaceData(List<Univ> data, boolean finishLoad) {
        if (finishLoad) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_ITEM, data));
        if (!noFooter && !getItems().isEmpty() && data.isEmpty()) {
            Iterator<ItemModel> iterator = getItems().iterator();
            while (iterator.hasNext()) {
                ItemModel item = iterator.next();
                if (item.getViewType() == TYPE_FOOTER) {
                    iterator.remove();
                }
            }
            getItems().add(ItemModel.create(TYPE_FOOTER, null));
        }
        notifyDataSetChanged();
    }

    /**
     * Carries the adapter and the showCity choice made at setup into every holder it creates.
     */
    static final class UnivViewHolderFactory extends MultiTypeAdapter.BinderProvider {
        final UnivListAdapter3 adapter;
        final boolean showCity;
        UnivViewHolderFactory(UnivListAdapter3 adapter,boolean showCity) {
            this.adapter = adapter;
            this.showCity = showCity;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new UnivViewHolder(this);
        }
    }

    static class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
        private UnivItemBinding4 binding;

        final UnivViewHolderFactory factory;

        UnivViewHolder(UnivViewHolderFactory factory) {
            this.factory = factory;
        }

        @Override
        public void prepare(List<ItemModel> list, ItemModel item, int position) {
            super.prepare(list, item, position);
            // All row binding lives in the adapter so that it can read the adapter's flags and
            // context.
            factory.adapter.bindItem(binding, item, factory.showCity);
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (UnivItemBinding4) binding;
            // Attached once per holder; the listener reads the holder's current item when clicked,
            // so it follows rebinding.
            this.binding.getRoot().setOnClickListener(new UnivItemClickListener(this));
        }
    }

    static class UnivItemClickListener implements View.OnClickListener {
        private ClickDebouncer clickGuard;

        final UnivViewHolder holder;

        UnivItemClickListener(UnivViewHolder holder) {
            this.holder = holder;
            clickGuard = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A debounced tap delivers the row's Univ to the adapter's listener if one is set, and
            // the analytics tracking call runs either way.
            if (clickGuard.isValidClick(v)) {
                Univ univ = ((Univ) holder.item.getData());
                if (holder.factory.adapter.onItemClickListener != null) {
                    holder.factory.adapter.onItemClickListener.onClick(univ);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
