/*
 * Shows a vertical list of Univ rows, optionally ending in one footer row, and styles each row
 * from display flags set on the adapter. setupRecyclerViewWithFlag registers the row layout with a
 * UnivItemFactory and the footer layout under its own view type, then installs a linear layout and
 * a colored spacing decoration. Each UnivViewHolder hands binding to bindItem, which reads the
 * adapter's flags. Row taps go through UnivClickListener to the listener given to
 * setClickListener. The action icon cancels a collection through UnivRequests and removes the row
 * once that request reports success.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.prinetra.university.common_work.binding.ItemUnivBinding5;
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

public class UnivAdapter3 extends MultiTypeAdapter {
    private Context context;

    /**
     * Copied from setupRecyclerViewWithFlag; only while it is false can replaceData append the
     * footer row.
     */
    private boolean dataFinished;

    /**
     * View-type keys that pair each ItemModel with a layout, and rows with a binder provider.
     */
    private static final int TYPE_UNIV = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Read directly by UnivClickListener; when it is null, row taps only record analytics.
     */
    OnItemClickListener<Univ> clickListener;

    private boolean showTip;
    private boolean showProbability;
    private String filterKey;
    private boolean showScore;
    private boolean showActionButton;
    private boolean showKqAndYear;
    private boolean actionFlag;
    /**
     * Year shown in the lowest-score label; when it is null or empty, the label uses the fixed
     * year passed with univ_low_score.
     */
    private String scoreYear;

    /**
     * Same as setupRecyclerViewWithFlag with the flag false, so the footer can appear.
     */
    public static void setupRecyclerView(Context context, RecyclerView recyclerView) {
        setupRecyclerViewWithFlag(context, recyclerView, false);
    }

    public static void setupRecyclerViewWithFlag(Context context, RecyclerView recyclerView, boolean dataFinished) {
        UnivAdapter3 adapter = new UnivAdapter3(context);
        adapter.dataFinished = dataFinished;
        adapter.putLayoutId(TYPE_UNIV, R.layout.item_univ_binding_5);
        adapter.putBinderProvider(TYPE_UNIV, new UnivItemFactory(adapter, dataFinished));
        // The footer type gets a layout but no binder provider, and its ItemModel carries null
        // data.
        adapter.putLayoutId(TYPE_FOOTER, R.layout.common_datafinished_bottom_tip);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Each call adds another decoration; unlike MultiChoiceAdapter.setupGrid, this does not
        // remove existing decorations first.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_10),
                new ColorSideDrawer(ColorUtils.getColor(R.color.color_f2f4f7)))
        );
        recyclerView.setAdapter(adapter);
    }

    public UnivAdapter3(Context context) {
        this.context = context;
    }

    /**
     * Appends univs as rows, emptying the list first when clear is true, then refreshes once. An
     * empty univs on a non-empty list while dataFinished is false marks the end: 20 rows followed
     * by an empty page leaves 20 rows plus one footer.
     */
    public void replaceData(List<Univ> univs, boolean clear){
        if(clear){
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapListWithType(TYPE_UNIV, univs));
        if (!dataFinished && !getItems().isEmpty() && univs.isEmpty()) {
            // Any earlier footer is removed through the iterator, which avoids a
            // ConcurrentModificationException, so exactly one footer ends up at the tail.
            for (Iterator<ItemModel> iterator = getItems().iterator(); iterator.hasNext(); ) {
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
     * Fills one row from its Univ and the current flag fields; it runs on every bind, so a flag
     * change shows once the adapter is notified.
     */
    final void bindItem(final ItemUnivBinding5 binding, final ItemModel item, boolean dataFinished) {
        final Univ univ = (Univ) item.getData();
        binding.marqueeText.setText(univ.getName());
        // Each badge view is shown only when its matching Univ flag is true, and is removed from
        // the layout otherwise.
        binding.statusView.setVisibility(univ.issyl() ? View.VISIBLE : View.GONE);
        binding.titleView.setVisibility(univ.is211() ? View.VISIBLE : View.GONE);
        binding.subtitleView.setVisibility(univ.is985() ? View.VISIBLE : View.GONE);
        binding.detailView.setVisibility(univ.isBaoYan() ? View.VISIBLE : View.GONE);
        binding.countView.setVisibility(univ.isNationalKey() ? View.VISIBLE : View.GONE);
        String bg= CommonUtils.getBgValue(univ.getLevel());
        String nh= CommonUtils.getNhValue(univ.getBeizhu());
        String school=CommonUtils.getSchoolTypeLabel(univ.getTypeId());
        // Joins the level, note and school-type labels with slashes, skipping empty ones.
        StringBuilder builder=new StringBuilder();
        builder.append(TextUtils.isEmpty(bg)?"":bg+"/");
        builder.append(TextUtils.isEmpty(nh)?"":nh+"/");
        builder.append(TextUtils.isEmpty(school)?"":school);
        // Trims trailing slashes left by empty later labels: labels A, empty, empty give "A/" and
        // then "A"; if all are empty the text is empty.
        while(builder.length()>0&&"/".equals(builder.substring(builder.length()-1))){
            builder.deleteCharAt(builder.length()-1);
        }
        binding.timeView.setText(builder);
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toFullImageUrl(univ.getImg()), Constants.IMAGE_PLACEHOLDER, binding.logoView);
        // Displayed as province-city; String.format writes a null part as the text null.
        binding.originView.setText(String.format("%s-%s", univ.getProvince(), univ.getCity()));
        if (showScore) {
            String difen = univ.getDifen();
            // When the user's KQ equals "11" and a real score exists, the select grade is
            // appended, so a score of 550 with grade X becomes "550 X".
            if (TextUtils.equals(UserInstance.getInstance().getKQ(), "11") && !ObjectUtils.isEmpty(difen) && !"0".equals(difen)) {
                difen = String.format("%s %s", difen, univ.getSelect_grade());
            }
            String score;
            // In both resources, an empty score or "0" is displayed as "--".
            if(scoreYear == null || scoreYear.length() == 0){
                score=context.getString(R.string.univ_low_score, "2015", ObjectUtils.isEmpty(difen) || "0".equals(difen) ? "--" : difen);
            }else{
                score=context.getString(R.string.univ_low_score_new, scoreYear, ObjectUtils.isEmpty(difen) || "0".equals(difen) ? "--" : difen);
            }


            SpannableString highLightString = new SpannableString(score);
            // Colors from the fixed offset 10 to the end, so the highlight depends on the prefix
            // length of both score string resources.
            highLightString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_fb4242)), 10, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tagView.setText(highLightString);
            binding.tagView.setVisibility(View.VISIBLE);
        }
        // The showProbability block below also shows footerLayout; otherwise this decides.
        if(showTip) {
            // The legacy exam-region checks hide the footer even when the tip is enabled.
            if (CommonUtils.isKq12Legacy(context) || CommonUtils.isKq3Legacy(context)) {
                binding.footerLayout.setVisibility(View.GONE);
            } else {
                binding.footerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
        if (showProbability) {
            String gl = univ.getGl();
            String probability = context.getString(R.string.univ_probability, ObjectUtils.isEmpty(gl) ? "--" : gl);
            SpannableString highLightString = new SpannableString(probability);
            // Colors the formatted probability text from the fixed offset 4 to its end.
            highLightString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 4, probability.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.priceView.setText(highLightString);
        }
        // Net effect of both blocks: the footer shows when showProbability is on, or when showTip
        // is on and neither legacy check holds; otherwise it is hidden.
        if (showProbability) {
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else if (!showTip || CommonUtils.isKq12Legacy(context) || CommonUtils.isKq3Legacy(context)) {
            binding.footerLayout.setVisibility(View.GONE);
        }

        if (showActionButton) {
            binding.iconView.setVisibility(View.VISIBLE);

            if (showKqAndYear) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                // Looks up the region in KQ_LIST by the parsed kq index and takes its second
                // column; an index outside the table's range would throw.
                binding.nameView.setText("考区:" + Constants.KQ_LIST[DataUtils.str2Int(univ.getKq())][1]);
                binding.extraView.setText("年份:" + univ.getYear());
            }
            // A new listener with its own debouncer is set on each bind, so it captures the univ
            // and item of the latest bind.
            binding.iconView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // Kq and year are sent only when rows display them; otherwise empty
                        // strings are passed.
                        UnivRequests.cancelCollectionDetailed(context, univ.getCid(), univ.getName(), actionFlag, showKqAndYear ? univ.getKq() : "", showKqAndYear ? univ.getYear() : "", new OnSuccessAction() {
                            @Override
                            public void action() {
                                // Removes the captured ItemModel object rather than an index,
                                // refreshes, and then asks a context that implements
                                // UpdateDataCaller to update with false.
                                getItems().remove(item);
                                notifyDataSetChanged();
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

    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    public void setActionFlag(boolean actionFlag) {
        this.actionFlag = actionFlag;
    }

    /**
     * Refreshes immediately, as setShowTip does; the other setters take effect only at the next
     * bind.
     */
    public void setShowProbability(boolean showProbability) {
        this.showProbability = showProbability;
        notifyDataSetChanged();
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public void setShowActionButton(boolean showActionButton) {
        this.showActionButton = showActionButton;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
        notifyDataSetChanged();
    }

    public void setShowKqAndYear(boolean showKqAndYear) {
        this.showKqAndYear = showKqAndYear;
    }

    public void setScoreYear(String scoreYear) {
        this.scoreYear = scoreYear;
    }

    /**
     * Carries the adapter and the setup flag into every UnivViewHolder it creates; the holder
     * passes the flag on to bindItem at each bind.
     */
    static final class UnivItemFactory extends MultiTypeAdapter.BinderProvider {
        final UnivAdapter3 adapter;
        final boolean dataFinished;

        UnivItemFactory(UnivAdapter3 adapter, boolean dataFinished) {
            this.adapter = adapter;
            this.dataFinished = dataFinished;
        }

        @Override
        public MultiTypeAdapter.ItemBinder createBinder() {
            return new UnivViewHolder(this);
        }
    }

    /**
     * Keeps the row binding from setBinding and leaves all drawing to the adapter's bindItem.
     */
    static class UnivViewHolder extends MultiTypeAdapter.ItemBinder {
        final UnivItemFactory factory;
        private ItemUnivBinding5 binding;

        UnivViewHolder(UnivItemFactory factory) {
            this.factory = factory;
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = (ItemUnivBinding5) binding;
            // The row listener is attached once per view and reads holder.item when tapped,
            // instead of capturing a Univ, so recycled views need no new listener.
            this.binding.getRoot().setOnClickListener(new UnivClickListener(this));
        }

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            factory.adapter.bindItem(binding, item, factory.dataFinished);
        }
    }

    static class UnivClickListener implements View.OnClickListener {
        final UnivViewHolder holder;
        private ClickDebouncer clickGuard;

        UnivClickListener(UnivViewHolder holder) {
            this.holder = holder;
            clickGuard=new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Rejected taps are skipped but still tracked; without a clickListener, an accepted
            // tap does nothing further.
            if(clickGuard.isValidClick(v)) {
                Univ univ = (Univ) holder.item.getData();

                if (holder.factory.adapter.clickListener != null) {
                    holder.factory.adapter.clickListener.onClick(univ);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
