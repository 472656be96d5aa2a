/*
 * Binds a shared Vector of Univ records to list rows inflated from item_univ, and reuses recycled
 * rows through a ViewHolder kept in each row's tag. Display flags, set by the owning screen,
 * decide which parts getView fills or shows: the score line, the probability, univProLayout, the
 * collect icon and mUnivXgkLayout. A click on the collect icon sends a request through
 * UnivRequests. On success, the click handler removes the record from the same Vector, redraws the
 * list and asks the hosting context to reload if that context implements UpdateDataCaller.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;

import java.util.Vector;

public class UnivAdapter extends BaseAdapter {
    private static final String TAG = "UnivAdapter";
    private Context mContext;
    /**
     * This is the caller's own Vector, not a copy: removals from the collect handler show up for
     * the caller, and the caller's changes show up on the next redraw.
     */
    private Vector<Univ> univs;
    //用来标示那个界面展示probability
    private boolean showProb;
    //收藏
    private boolean collectFlag;
    //是否显示收藏图标
    private boolean showCollect;
    //显示省市名
    private boolean showProvinceAndCity;
    //是否显示院校专业组
    private boolean showUnivPro;
    private String kqName;
    private boolean showScore;
    private String scoreYear;
    //是否显示选课考区年份
    private boolean showXgk;

    /**
     * Read only when a collect click happens and passed on to cancelCollectionDetailed, so
     * changing it needs no redraw.
     */
    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public UnivAdapter(Context context, Vector<Univ> univs) {
        this.mContext = context;
        this.univs = univs;
    }

    /**
     * This setter and setShowUnivPro are the only ones here that redraw the list at once.
     */
    public void setShowProb(boolean showProb) {
        this.showProb = showProb;
        notifyDataSetChanged();
    }

    public void setKqName(String kqName) {
        this.kqName = kqName;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    /**
     * The position doubles as the id, so ids shift whenever an item is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings back the holder stored in its tag; otherwise item_univ is inflated
        // and a new holder is attached to it.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_univ, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The typeface is applied across the whole row on every call, recycled rows included.
        CommonUtils.applyTypefaceRecursive((ViewGroup) view,CommonUtils.getEmptyTypeface(mContext));

        if (position > univs.size()) {
            return null;
        }
        // A null entry leaves the row's views as they were.
        if (univs.size() > 0 && univs.get(position) != null) {
            final Univ univ = univs.get(position);
            holder.name.setText(univ.getName());
            if (univ.is985()) {
                holder.is985.setVisibility(View.VISIBLE);
            } else {
                holder.is985.setVisibility(View.GONE);
            }
            if (univ.is211()) {
                holder.is211.setVisibility(View.VISIBLE);
            } else {
                holder.is211.setVisibility(View.GONE);
            }
            if (univ.issyl()) {
                holder.issyl.setVisibility(View.VISIBLE);
            } else {
                holder.issyl.setVisibility(View.GONE);
            }

            holder.type.setText(CommonUtils.getSchoolTypeLabel(univ.getTypeId()));
            holder.bz.setText(CommonUtils.getBgValue(univ.getLevel()));
            //加载图片
            String imgUrl = ConfigUtil.getImgUrl() + univ.getImg();
            if(!ObjectUtils.isEmpty(univ.getImg()))
                ImageLoaderUtil.getInstance().loadImage(imgUrl, Constants.DEFAULT_IMAGE, holder.img);
            else
                holder.img.setImageDrawable(null);

            //按设置显示省+城市或只显示省
            if(showProvinceAndCity){
                holder.prov.setText(univ.getProvinceAndCity());
            }else{
                holder.prov.setText(univ.getLocation());
            }

            if (showScore ) {
                String score;
                // When the user's KQ is "11" and difen holds a value that is neither empty nor
                // "0", select_grade is appended after a space: difen "580" and grade "A" give "580
                // A". Otherwise difen is used alone.
                if(TextUtils.equals(UserInstance.getInstance().getKQ(), "11") && !ObjectUtils.isEmpty(univ.getDifen()) && !"0".equals(univ.getDifen())){
                    score = String.format("%s %s",univ.getDifen(),univ.getSelect_grade());
                }else{
                    score = univ.getDifen();
                }
                // With no scoreYear, univ_low_score is filled with the fixed year "2015"; with a
                // scoreYear, univ_low_score_new gets that year. In both cases an empty or "0"
                // score shows as "--".
                String scoreText = scoreYear == null || scoreYear.length() == 0 ?
                        mContext.getString(R.string.univ_low_score,"2015",ObjectUtils.isEmpty(score)||"0".equals(score)?"--":score):mContext.getString(R.string.univ_low_score_new,scoreYear,ObjectUtils.isEmpty(score)||"0".equals(score)?"--":score);
                SpannableString spannableString = new SpannableString(scoreText);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_fb4242));
                // Colours text from index 10 to the end with color_fb4242, so the first ten
                // characters of the formatted string keep the default colour.
                spannableString.setSpan(span, 10, scoreText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.score.setText(spannableString);
                holder.score.setVisibility(View.VISIBLE);
            }
            //显示院校专业组
            if(showUnivPro && !CommonUtils.isKq12Legacy(mContext) && !CommonUtils.isKq3Legacy(mContext)){
                holder.univProLayout.setVisibility(View.VISIBLE);
            }else {
                holder.univProLayout.setVisibility(View.GONE);
            }
            if (showProb) {
                // An empty gl shows as "--". The colorPrimary span starts at index 4, so the first
                // four characters of univ_probability stay in the default colour.
                String probability = univ.getGl();
                if (ObjectUtils.isEmpty(probability))
                    probability = "--";
                String text = mContext.getString(R.string.univ_probability,probability);
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan span = new ForegroundColorSpan(
                        ContextCompat.getColor(mContext,R.color.colorPrimary));
                spannableString.setSpan(span, 4, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.prob.setText(spannableString);
            }
            // This runs after the showUnivPro check and sets the same layout. showProb also shows
            // univProLayout; otherwise the showUnivPro check decides its visibility.
            if(showProb){
                holder.univProLayout.setVisibility(View.VISIBLE);
            }else if(!showUnivPro || CommonUtils.isKq12Legacy(mContext) || CommonUtils.isKq3Legacy(mContext)){
                holder.univProLayout.setVisibility(View.GONE);
            }
            if(showCollect){
                holder.collectTv.setVisibility(View.VISIBLE);
                if(showXgk){
                    holder.mUnivXgkLayout.setVisibility(View.VISIBLE);
                    // The kq string is turned into an int with DataUtils.str2Int and used as the
                    // row index into Constants.KQ_NAMES, and column 1 of that row is shown. The
                    // year is shown as stored.
                    holder.mUnivItemKqTv.setText("考区:" + Constants.KQ_NAMES[DataUtils.str2Int(univ.getKq())][1]);
                    holder.mUnivItemYearTv.setText("年份:" + univ.getYear());
                }

                // A new listener is attached on every bind so that it holds this row's current
                // univ. Each listener has its own ClickDebouncer, and only clicks it accepts as
                // valid send a request.
                holder.collectTv.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    public void onClick(final View v) {
                        if(debouncer.isValidClick(v)) {
                            // kq and year are sent only when showXgk is on; otherwise empty
                            // strings are sent. The clicked view goes along with the success
                            // callback.
                            UnivRequests.cancelCollectionDetailed(mContext, univ.getCid(), univ.getName(), collectFlag,
                                    showXgk ? univ.getKq() : "",
                                    showXgk ? univ.getYear() : "",
                                    new OnSuccessAction() {
                                        @Override
                                        public void action() {
                                            // On success the record is removed from the shared
                                            // Vector (matched with equals), the list is redrawn,
                                            // and a context implementing UpdateDataCaller is told
                                            // to reload with false.
                                            univs.remove(univ);
                                            notifyDataSetChanged();
                                            if(mContext instanceof UpdateDataCaller){
                                                ((UpdateDataCaller)mContext).updateData(false);
                                            }
                                        }
                                    },v);
                        }
                    }
                });
            }
        }
        return view;
    }

    /**
     * These plain setters only store the flag, which takes effect on the next getView. Call them
     * before attaching the adapter, or follow them with notifyDataSetChanged.
     */
    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setShowProvinceAndCity(boolean showProvinceAndCity) {
        this.showProvinceAndCity = showProvinceAndCity;
    }

    public void setShowUnivPro(boolean showUnivPro) {
        this.showUnivPro = showUnivPro;
        notifyDataSetChanged();
    }

    public void setShowXgk(boolean showXgk) {
        this.showXgk = showXgk;
    }

    public void setScoreYear(String scoreYear) {
        this.scoreYear = scoreYear;
    }


    /**
     * Holds one row's views. The fields are package-visible so UnivAdapter$ViewHolder_ViewBinding
     * can assign and clear them directly.
     */
    static class ViewHolder {
        @BindView(R2.id.univ_item_ic)   ImageView img;
        @BindView(R2.id.univ_item_name_tv)   AlwaysMarqueeTextView name;
        @BindView(R2.id.univ_item_211_tv)   TextView is211;
        @BindView(R2.id.univ_item_985_tv)   TextView is985;
        @BindView(R2.id.univ_item_syl_tv)   TextView issyl;
        @BindView(R2.id.univ_item_type_tv)   TextView type;
        @BindView(R2.id.univ_item_bz_tv)   TextView bz;
        @BindView(R2.id.univ_item_province_tv)   TextView prov;
        @BindView(R2.id.univ_item_score_tv)   TextView score;
        @BindView(R2.id.univ_item_pro_tv)   TextView prob;
        @BindView(R2.id.univProLayout)  LinearLayout univProLayout;
        @BindView(R2.id.collectTv)  ImageView collectTv;
        @BindView(R2.id.univ_item_kq_tv)  TextView mUnivItemKqTv;
        @BindView(R2.id.univ_item_year_tv)  TextView mUnivItemYearTv;
        @BindView(R2.id.univXgkLayout)  LinearLayout mUnivXgkLayout;

        ViewHolder(View view) {
            // Runs once per inflated row; after that the holder lives in the row's tag for reuse.
            ButterKnife.bind(this, view);
        }
    }

}
