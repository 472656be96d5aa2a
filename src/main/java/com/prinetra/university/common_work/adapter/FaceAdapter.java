/*
 * A GridView page always shows count cells, whatever the data holds. Each cell's text comes from
 * faceAt: the page's row of the faces table once setFaces has run, else the name of the matching
 * IdAndName, else an empty string. Cells are TextViews built in code, reused when the GridView
 * hands one back.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinetra.university.common_work.bean.IdAndName;

import java.util.List;

/**
 * One page of the face picker (a GridView): the faces of that page, in the given count of cells.
 */
public class FaceAdapter extends BaseAdapter {

    private final Context context;
    private final List<IdAndName> items;
    private final int count;
    private String[][] faces;
    private int page;

    public FaceAdapter(Context context, List<IdAndName> items, int count) {
        this.context = context;
        this.items = items;
        this.count = count;
    }

    /** The faces of every page, and which page this adapter shows. */
    public void setFaces(String[][] faces, int page) {
        this.faces = faces;
        this.page = page;
        notifyDataSetChanged();
    }

    /**
     * Example: with count 21, faces[page] holding 20 entries and items empty, cells 0 to 19 show
     * faces and cell 20 shows an empty string. A null entry in the row also falls through to
     * items.
     */
    private String faceAt(int position) {
        if (faces != null && page < faces.length && position < faces[page].length && faces[page][position] != null) {
            return faces[page][position];
        }
        return position < items.size() ? items.get(position).getName() : "";
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return faceAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every property is set again, since a reused view may carry another cell's text.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(faceAt(position));
        return view;
    }
}
