/*
 * Binds a shared Vector of Univ records to list rows inflated from item_univ2, and reuses recycled
 * rows through a ViewHolder kept in each row's tag. Next to the name and logo, each row shows five
 * badges driven by booleans, a province-city line, and a desc text that joins three CommonUtils
 * labels with slashes. The flags showScore, showProb, showUnivPro, showCollect and showXgk turn on
 * the optional parts. A collect click sends a request through UnivRequests; on success the record
 * is removed from the same Vector, the list is redrawn, and an UpdateDataCaller context is asked
 * to reload.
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

public class UnivAdapter2 extends BaseAdapter {
    private static final String TAG = "UnivAdapter2";
    private Context mContext;
    /**
     * This is the caller's own Vector: the collect handler removes items from it, and the caller's
     * changes show on the next redraw.
     */
    private Vector<Univ> univs;
    //是否显示收藏图标
    private boolean showCollect;
    private boolean showUnivPro;

    //是否显示选课考区年份
    private boolean showXgk;

    //用来标示那个界面展示probability
    private boolean showProb;
    //收藏
    private boolean collectFlag;
    private boolean showScore;
    private String scoreYear;



    public UnivAdapter2(Context context, Vector<Univ> univs) {
        this.mContext = context;
        this.univs = univs;
    }

    /**
     * Read only at click time and passed to cancelCollectionDetailed, so it needs no redraw.
     */
    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    /**
     * Redraws at once, as setShowUnivPro does; the other setters wait for the next getView.
     */
    public void setShowProb(boolean showProb) {
        this.showProb = showProb;
        notifyDataSetChanged();
    }

    public void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    @Override
    public int getCount() {
        return univs.size();
    }

    @Override
    public Object getItem(int position) {
        return univs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift after a removal.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row brings back the holder stored in its tag; otherwise item_univ2 is
        // inflated and a new holder is attached.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_univ2,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The typeface is applied across the whole row on every call.
        CommonUtils.applyTypefaceRecursive((ViewGroup) view, CommonUtils.getEmptyTypeface(mContext));
        if (position > univs.size()) {
            return null;
        }
        if (univs.size() > 0 && univs.get(position) != null) {
            final Univ univ = univs.get(position);
            holder.name.setText(univ.getName());

            // Each badge is set to VISIBLE or GONE on every bind, so a recycled row never keeps
            // the previous item's badges.
            holder.issyl.setVisibility(univ.issyl()?View.VISIBLE:View.GONE);
            holder.is211.setVisibility(univ.is211()?View.VISIBLE:View.GONE);
            holder.is985.setVisibility(univ.is985()?View.VISIBLE:View.GONE);
            holder.isby.setVisibility(univ.isBaoYan()?View.VISIBLE:View.GONE);
            holder.isgzd.setVisibility(univ.isNationalKey()?View.VISIBLE:View.GONE);

            // Province and city are joined with "-": "P" and "C" give "P-C". String.format writes
            // a null part as the text "null".
            holder.prov.setText(String.format("%s-%s",univ.getProvince(),univ.getCity()));
            String newV = CommonUtils.getBgValue(univ.getLevel());
            String nhStr = CommonUtils.getNhValue(univ.getSchoolType());
            String typeStr = CommonUtils.getSchoolTypeLabel(univ.getTypeId());
            StringBuilder builder = new StringBuilder();
            // Each non-empty label is added with a trailing slash, except typeStr, which has none.
            // A level label "X" with an empty nhStr and an empty typeStr builds "X/".
            builder.append(TextUtils.isEmpty(newV)?"":(newV+"/"))
                    .append(TextUtils.isEmpty(nhStr)?"":(nhStr+"/"))
                    .append(TextUtils.isEmpty(typeStr)?"":typeStr);
            // Strips trailing slashes, so "X/" becomes "X". If all three labels are empty, the
            // length check stops the loop at once and desc is empty.
            while (builder.length()>0 && "/".equals(builder.substring(builder.length()-1))){
                builder.deleteCharAt(builder.length()-1);
            }
            holder.desc.setText(builder);
            //加载图片
            String imgUrl =ConfigUtil.toFullImageUrl(univ.getImg());
            ImageLoaderUtil.getInstance().loadImage(imgUrl, com.prinetra.university.common_work.constant.Constants.DEFAULT_IMAGE, holder.img);


            if (showScore ) {
                String score;
                // With KQ "11" and a difen that is neither empty nor "0", select_grade follows
                // after a space: "580" and "A" give "580 A". Otherwise difen is used alone.
                if(TextUtils.equals(UserInstance.getInstance().getKQ(), "11") && !ObjectUtils.isEmpty(univ.getDifen()) && !"0".equals(univ.getDifen())){
                    score = String.format("%s %s",univ.getDifen(),univ.getSelect_grade());
                }else{
                    score = univ.getDifen();
                }
                // With no scoreYear, univ_low_score is used with the fixed year "2015"; otherwise
                // univ_low_score_new gets scoreYear. An empty or "0" score shows as "--".
                String scoreText = scoreYear == null || scoreYear.length() == 0 ?
                        mContext.getString(R.string.univ_low_score,"2015", ObjectUtils.isEmpty(score)||"0".equals(score)?"--":score):mContext.getString(R.string.univ_low_score_new,scoreYear,ObjectUtils.isEmpty(score)||"0".equals(score)?"--":score);
                SpannableString spannableString = new SpannableString(scoreText);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_fb4242));
                // Only text from index 10 onward gets the color_fb4242 colour.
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
                // An empty gl shows as "--". The colorPrimary span covers the text from index 4 to
                // the end.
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
                    // The kq string, turned into an int by DataUtils.str2Int, picks the row of
                    // Constants.KQ_NAMES, and column 1 of that row is shown next to the year.
                    holder.mUnivItemKqTv.setText("考区:" + Constants.KQ_NAMES[DataUtils.str2Int(univ.getKq())][1]);
                    holder.mUnivItemYearTv.setText("年份:" + univ.getYear());
                }

                // A new listener is attached on each bind so that it holds this row's univ. Its
                // own ClickDebouncer decides which clicks send a request.
                holder.collectTv.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();
                    @Override
                    public void onClick(final View v) {
                        if(debouncer.isValidClick(v)) {
                            // kq and year go out only when showXgk is on; otherwise empty strings
                            // are sent.
                            UnivRequests.cancelCollectionDetailed(mContext, univ.getCid(), univ.getName(), collectFlag,
                                    showXgk ? univ.getKq() : "",
                                    showXgk ? univ.getYear() : "", new OnSuccessAction() {
                                        @Override
                                        public void action() {
                                            // On success the record is removed from the shared
                                            // Vector (matched with equals), the list is redrawn,
                                            // and a context implementing UpdateDataCaller is asked
                                            // to reload with false.
                                            univs.remove(univ);
                                            notifyDataSetChanged();
                                            if (mContext instanceof UpdateDataCaller) {
                                                ((UpdateDataCaller) mContext).updateData(false);
                                            }
                                        }
                                    }, v);
                        }
                    }
                });
            }



        }
        return view;
    }

    /**
     * Stores the flag only; call it before attaching the adapter, or redraw afterwards.
     */
    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public void setShowUnivPro(boolean showUnivPro) {
        this.showUnivPro = showUnivPro;
        notifyDataSetChanged();
    }

    public void setShowXgk(boolean showXgk) {
        this.showXgk = showXgk;
    }

    /**
     * A null or empty value makes getView fall back to univ_low_score with the year "2015".
     */
    public void setScoreYear(String scoreYear) {
        this.scoreYear = scoreYear;
    }

    /**
     * Holds one row's views. The package-visible fields let UnivAdapter2$ViewHolder_ViewBinding
     * assign and clear them.
     */
    static class ViewHolder {
        @BindView(R2.id.univ_item_ic) ImageView img;
        @BindView(R2.id.univ_item_name_tv)
        AlwaysMarqueeTextView name;
        @BindView(R2.id.univ_item_desc) TextView desc;
        @BindView(R2.id.univ_item_211_tv) TextView is211;
        @BindView(R2.id.univ_item_985_tv) TextView is985;
        @BindView(R2.id.univ_item_syl_tv) TextView issyl;
        @BindView(R2.id.univ_item_by_tv) TextView isby;
        @BindView(R2.id.univ_item_gzd_tv) TextView isgzd;
        @BindView(R2.id.univ_item_province_tv)  TextView prov;
        @BindView(R2.id.univ_item_score_tv)  TextView score;
        @BindView(R2.id.univ_item_pro_tv)  TextView prob;
        @BindView(R2.id.univProLayout)  LinearLayout univProLayout;
        @BindView(R2.id.collectTv)  ImageView collectTv;
        @BindView(R2.id.univ_item_kq_tv)  TextView mUnivItemKqTv;
        @BindView(R2.id.univ_item_year_tv)  TextView mUnivItemYearTv;
        @BindView(R2.id.univXgkLayout)  LinearLayout mUnivXgkLayout;

        ViewHolder(View view) {
            // Runs once per inflated row; after that the holder is reused through the row's tag.
            ButterKnife.bind(this, view);
        }
    }
}
