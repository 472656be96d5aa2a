/*
 * Drives a two-level expandable list: each group is a CatalogListBean showing its pici, and each
 * child is one string from that catalog's ksxs_list. setCatalogs loads the groups and setSelection
 * records one pici/ksxs pair; both refresh the list. getChildView highlights the child whose group
 * and text match that pair. Row views are reused through holders kept in each view's tag, and
 * group rows switch icon and divider with their expanded state.
 */
package com.prinetra.university.component_art.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

import java.util.ArrayList;
import java.util.List;

public class ArtNavigationAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate rows and to look up colors and drawables.
     */
    private Context context;
    /**
     * Holds the holder of the row bound most recently. Each view method reassigns it before use,
     * so no state is carried between calls.
     */
    private BatchHolder batchHolder;
    private ExamFormatHolder examHolder;
    /**
     * The adapter owns this list: setCatalogs copies the caller's elements in, so later adds or
     * removals on the caller's list do not change what is shown.
     */
    private List<ArtNavigationBean.CatalogListBean> catalogList;
    /**
     * Together with selectedKsxs this names the highlighted child. Both stay null until
     * setSelection is called.
     */
    private String selectedPici;
    private String selectedKsxs;

    public ArtNavigationAdapter(Context context) {
        this.context = context;
        catalogList = new ArrayList<>();
    }

    /**
     * Both values must match for a highlight. A ksxs that appears under several groups is marked
     * only in the group whose pici equals the given pici.
     */
    public void setSelection(String pici, String ksxs) {
        this.selectedPici = pici;
        this.selectedKsxs = ksxs;
        notifyDataSetChanged();
    }

    public void setCatalogs(List<ArtNavigationBean.CatalogListBean> catalogs) {
        catalogList.clear();
        catalogList.addAll(catalogs);
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the raw ksxs string. Both positions must lie within getGroupCount and
        // getChildrenCount for that group.
        return catalogList.get(groupPosition).getKsxs_list().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A null convertView means a new row: it is inflated and its holder is stored in the tag.
        // Otherwise the holder in the tag is reused, so the views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.art_item_pop_exam_format, null);
            examHolder = new ExamFormatHolder(convertView);
            convertView.setTag(examHolder);
        } else {
            examHolder = (ExamFormatHolder) convertView.getTag();
        }
        ArtNavigationBean.CatalogListBean catalog = catalogList.get(groupPosition);
        String ksxs = catalogList.get(groupPosition).getKsxs_list().get(childPosition);
        // For example, selection ("P1", "K1") highlights K1 under group P1 but not K1 under group
        // P2. TextUtils.equals also treats two nulls as equal.
        boolean isSelected = TextUtils.equals(selectedPici, catalog.getPici()) && TextUtils.equals(selectedKsxs, ksxs);
        // Color and typeface are set on both branches, so a reused row that was highlighted goes
        // back to normal.
        examHolder.text.setTextColor(context.getResources().getColor(isSelected ? R.color.color_0077ff : R.color.color_666666));
        examHolder.text.setTypeface(Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL));
        examHolder.text.setText(ksxs);

        // Hides the separator under the final child. With three options, only childPosition 2 gets
        // INVISIBLE; that line still keeps its layout space.
        boolean isLastItem = childPosition == catalog.getKsxs_list().size() - 1;
        examHolder.lineBottom.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return catalogList.get(groupPosition).getKsxs_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return catalogList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The group count comes straight from the catalog list, so an empty list gives 0 groups.
        return catalogList == null ? 0 : catalogList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.art_item_expansive_pici, null);
            batchHolder = new BatchHolder(convertView);
            convertView.setTag(batchHolder);
        } else {
            batchHolder = (BatchHolder) convertView.getTag();
        }
        String pici = catalogList.get(groupPosition).getPici();
        batchHolder.batchText.setText(pici);
        // An expanded group shows catalog_icon_close and a visible divider. A collapsed one shows
        // catalog_icon_open with the divider invisible.
        if (isExpanded) {
            batchHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.catalog_icon_close));
        } else {
            batchHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.catalog_icon_open));
        }
        batchHolder.divider.setVisibility(isExpanded ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so the list reports child clicks for all options.
        return true;
    }


    /**
     * Caches the three views of a group row, so binding does not call findViewById again.
     */
    static class BatchHolder {
        public TextView batchText;
        public ImageView icon;
        public View divider;

        public BatchHolder(View v) {
            batchText = (TextView) v.findViewById(R.id.tv_batch);
            icon = (ImageView) v.findViewById(R.id.image_icon);
            divider = v.findViewById(R.id.line);
        }
    }

    /**
     * Caches the text and the bottom line of a child row.
     */
    static class ExamFormatHolder {
        public TextView text;
        public View lineBottom;

        public ExamFormatHolder(View v) {
            text = (TextView) v.findViewById(R.id.tv_exam_format);
            lineBottom = v.findViewById(R.id.line_bottom);
        }
    }
}
