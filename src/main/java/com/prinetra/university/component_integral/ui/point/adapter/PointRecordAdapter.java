/*
 * Supplies a list view with rows built from PointRecordBean records, each showing the record's
 * image, title, points and formatted time. getView either reuses the row passed in, taking its
 * ViewHolder from the view's tag, or inflates a new row and stores a fresh holder as its tag. It
 * then fills the holder from the record at that position. The record list and context come from
 * the constructor, and every overridden method reads them directly.
 */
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

    private Context context;

    /**
     * Kept by reference and read directly by getCount, getItem and getView, so it must be
     * non-null.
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
        // Row ids are simply the positions.
        return position;
    }

    /**
     * Static, so it holds only the four views of a row, filled by ButterKnife, and no reference to
     * the adapter.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = null;
        ViewHolder holder = null;
        // A row is inflated and its holder stored as the tag only when no convertView is passed in. A
        // passed-in convertView reuses the holder from its tag.
        if(convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not resolved
            // against parent.
            rowView = LayoutInflater.from(context).inflate(R.layout.mine_exchange_history_item, null);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }


        if(position > records.size()) {
            return null;
        }
        PointRecordBean record = records.get(position);
        // The image URL is ConfigUtil.getImgUrl() followed by the record's img value.
        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.getImgUrl() + record.getImg(), R.drawable.shape_rectangle_solid_eeeeee, holder.ivImage);

        holder.tvTitle.setText(record.getTitle());
        // Set visible on every call, because rows are reused.
        holder.tvTitle.setVisibility(View.VISIBLE);

        // Shows the points value followed by the mine_point string.
        SpannableString fenText = new SpannableString(record.getFen() + context.getString(R.string.mine_point));
        holder.tvFen.setText(fenText);

        holder.tvFen.setText(fenText);
        // The time string is converted to a long by DataUtils.str2Long, then formatted by
        // CommonUtils.formatDate.
        long time =  DataUtils.str2Long(record.getTime());
        holder.tvTime.setText(CommonUtils.formatDate(time));
        return rowView;
    }
}
