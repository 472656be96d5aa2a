package com.prinetra.university.component_integral.ui.point.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.component_integral.R;
import com.prinetra.university.component_integral.ui.point.bean.PointRecordBean;
import com.prinetra.university.common_work.util.CommonUtils;

import java.util.List;

/**
 * Description ： 积分记录
 */
public class PointRecordAdapter extends BaseAdapter {

    /**
     * Used to inflate rows and to read the mine_point string.
     */
    private Context context;

    /**
     * Held by reference and must not be null, because getCount calls size on it.
     */
    private List<PointRecordBean> records;
    private static final String TAG = "PointRecordAdapter";

    public PointRecordAdapter(Context context, List<PointRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when the list changes.
        return position;
    }

    static class ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvFen)
        TextView tvFen;
        @BindView(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View v = null;
        ViewHolder holder = null;
        // A row is inflated and its holder stored as the tag only when no view is passed in. A
        // passed-in view reuses the holder from its tag.
        if(view == null) {
            // Inflated with a null parent, so the row root's layout params are not applied from a
            // parent.
            v = LayoutInflater.from(context).inflate(R.layout.mine_exchange_history_item, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = view;
            holder = (ViewHolder) v.getTag();
        }


        if(position > records.size()) {
            return null;
        }
        PointRecordBean pr = records.get(position);
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + pr.getImg(), R.drawable.shape_rectangle_solid_eeeeee, holder.ivImage);

        holder.tvTitle.setText(pr.getTitle());
        holder.tvTitle.setVisibility(View.VISIBLE);

        // The fen value is followed by the mine_point string, e.g. fen 20 followed by that text.
        SpannableString ss = new SpannableString(pr.getFen() + context.getString(R.string.mine_point));
        holder.tvFen.setText(ss);

        holder.tvFen.setText(ss);
        // The time arrives as a string and is turned into a long before CommonUtils.formatDate
        // formats it.
        long str2Long =  DataUtils.str2Long(pr.getTime());
        holder.tvTime.setText(CommonUtils.formatDate(str2Long));
        return v;
    }
}
