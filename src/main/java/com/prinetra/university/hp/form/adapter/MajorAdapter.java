/*
 * Backs a list of major slots on a form. Each slot shows either an add-major prompt or a filled
 * major with its planned count, and in edit mode it also shows delete, move up, move down and
 * modify controls. The host passes in the Vector and sets the province code, college id and table
 * id before any row is clicked, because the add and modify clicks copy those values into the
 * intent for HpFormMajorListActivity. Reordering and deletion write into the same Vector and then
 * call notifyDataSetChanged, so getMajors returns the edited order.
 */
package com.prinetra.university.hp.form.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.manager.FollowManager;
import com.prinetra.university.hp.form.HpFormMajorActivity;
import com.prinetra.university.hp.form.HpFormMajorListActivity;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;

import java.util.Vector;

public class MajorAdapter extends BaseAdapter {


    private Context context;
    /**
     * This is the very Vector object passed to the constructor, so swaps and resets change the
     * caller's list directly.
     */
    private Vector<Major> majors;
    /**
     * Read on each getView. A change only shows on rows bound after it, for example after
     * notifyDataSetChanged.
     */
    private boolean editable;
    /**
     * These three ids are only stored and forwarded as the pc, cid and tbid extras. Each stays
     * null if its setter was never called.
     */
    private String provinceCode;
    private String collegeId;
    private String tableId;

    public MajorAdapter(Context context, Vector<Major> majors) {
        this.context = context;
        this.majors = majors;

    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public Vector<Major> getMajors() {
        return majors;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return majors.size();
    }

    @Override
    public Object getItem(int i) {
        return majors.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position, so a row's id changes when it is moved up or down.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View contentView;
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as its tag, so inflation and binding
        // happen only for new rows.
        if (view == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.hp_form_major_item, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            contentView = view;
        }
        // The style is reapplied on every bind, recycled rows included.
        ViewUtils.applyStyle((ViewGroup) contentView, ViewUtils.getStyle(context));
        // The label is the major string followed by the character at position in "123456", so
        // position 0 reads as 1 and position 3 reads as 4.
        viewHolder.indexTv.setText(context.getString(R.string.major) + "123456".substring(position, position + 1));
        final Major major = majors.get(position);
        // A slot whose major name is null or empty counts as unfilled and shows only the add
        // layout.
        if (TextUtils.isEmpty(major.getMajor())) {//添加专业
            viewHolder.formAddMajorLayout.setVisibility(View.VISIBLE);
            viewHolder.majorInfoLayout.setVisibility(View.GONE);
            // Listeners are set again on each bind, so the captured position and major match the
            // slot this view currently shows.
            viewHolder.formAddMajorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires context to be an Activity. The add and modify clicks both
                    // use request code 4004 and differ in is_new, so the result handler has to
                    // tell them apart by that extra.
                    Intent intent = new Intent(context, HpFormMajorListActivity.class);
                    intent.putExtra("is_new", true);
                    intent.putExtra("pc", provinceCode);
                    intent.putExtra("cid", collegeId);
                    intent.putExtra("tbid",tableId);
                    intent.putExtra("position",position);
                    ((Activity)context).startActivityForResult(intent, 4004);
                }
            });
        } else {//专业信息
            viewHolder.formAddMajorLayout.setVisibility(View.GONE);
            viewHolder.majorInfoLayout.setVisibility(View.VISIBLE);
            viewHolder.majorNameTv.setText(major.getMajor());
            // Everything after the first three characters of the formatted count is shown in the
            // theme color, so the formatted text must be at least three characters long.
            SpannableString numStr = new SpannableString(context.getString(R.string.form_major_num,major.getJhrs()));
            numStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 3, numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.majorNumTv.setText(numStr);
            // The edit controls appear only for filled slots while editable is true.
            if (editable) {
                viewHolder.formOperationLayout.setVisibility(View.VISIBLE);
                viewHolder.formAddMajorLayout.setVisibility(View.GONE);
                viewHolder.formDeleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion goes through FollowManager with type "2". The Vector is changed
                        // only inside onSuccess, so nothing here alters the list until that
                        // callback runs.
                        FollowManager.delete(context, major.getId(), "2", new ActionCallback() {
                            @Override
                            public void onSuccess() {
                                // The slot is replaced by a new Major instead of being removed.
                                // This keeps the Vector's size and every other row's position, and
                                // the slot redraws as an add prompt when that Major's name is
                                // empty.
                                majors.set(position, new Major());
                                // After the redraw, the host is told to reset edit mode; this cast
                                // requires context to be an HpFormMajorActivity.
                                notifyDataSetChanged();
                                ((HpFormMajorActivity) context).resetEditMode();
                            }
                        });
                    }
                });
                viewHolder.formUpLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first row cannot move up, so a message is shown instead of changing
                        // the list.
                        if(position == 0){
                            DialogUtils.showMessage(context,R.string.form_up_failed);
                        }else{
                            // Swaps this row with the one above. Moving position 2 up puts its
                            // major at 1 and the former 1 at 2. The redraw then rebinds each
                            // listener with the new positions.
                            Major curMajor = majors.get(position - 1);
                            majors.set(position - 1,majors.get(position));
                            majors.set(position,curMajor);
                            notifyDataSetChanged();
                        }
                    }
                });
                viewHolder.formDownLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getCount is read at click time, so the last-row check follows the
                        // Vector's current size.
                        if(position == getCount() - 1){
                            DialogUtils.showMessage(context,R.string.form_down_failed);
                        }else{
                            // Mirror of the move-up swap. Moving position 1 down puts its major at
                            // 2 and the former 2 at 1.
                            Major curMajor = majors.get(position + 1);
                            majors.set(position + 1,majors.get(position));
                            majors.set(position,curMajor);
                            notifyDataSetChanged();
                        }
                    }
                });
                viewHolder.formModifyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the same list screen with is_new set to false, carrying the slot
                        // position and the current major's id along with the form ids.
                        Intent intent = new Intent(context, HpFormMajorListActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("is_new", false);
                        intent.putExtra("pc", provinceCode);
                        intent.putExtra("cid", collegeId);
                        intent.putExtra("tbid",tableId);
                        intent.putExtra("id",major.getId());
                        ((Activity) context).startActivityForResult(intent, 4004);
                    }
                });

            } else {
                // Read-only mode hides the whole operation layout for filled slots.
                viewHolder.formOperationLayout.setVisibility(View.GONE);
            }
        }

        return contentView;
    }

    /**
     * Its fields are filled by the generated MajorAdapter$ViewHolder$$ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.major_name_tv)
        AlwaysMarqueeTextView majorNameTv;
        @Bind(R.id.major_num_tv)
        TextView majorNumTv;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.formModifyLayout)
        LinearLayout formModifyLayout;
        @Bind(R.id.formUpLayout)
        LinearLayout formUpLayout;
        @Bind(R.id.formDownLayout)
        LinearLayout formDownLayout;
        @Bind(R.id.formDeleteLayout)
        LinearLayout formDeleteLayout;
        @Bind(R.id.formOperationLayout)
        LinearLayout formOperationLayout;
        @Bind(R.id.majorInfoLayout)
        LinearLayout majorInfoLayout;
        @Bind(R.id.formAddMajorLayout)
        LinearLayout formAddMajorLayout;
        @Bind(R.id.indexTv)
        TextView indexTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
