/*
 * Shows a fixed list of university choices as rows labelled with letters, and turns taps on a row
 * into edits of the shared Univ vector or into launches of other screens. getView fills each row
 * through the ButterKnife-bound ViewHolder, choosing among three layouts: an empty slot offering
 * "add university", an edit row with modify, up, down and delete, or a normal row showing up to
 * six majors in a grid. Every tap handler checks lockReason first and autoStatus second before
 * acting. The setters change fields that getView and those handlers read, and up, down and delete
 * change the vector in place before calling notifyDataSetChanged.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.R;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.hp.form.HpFormActivity;
import com.prinetra.university.hp.form.HpFormMajorActivity;
import com.prinetra.university.hp.form.bean.Major;
import com.prinetra.university.hp.grade.HpGradeListActivity;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.MyGridView;

import java.util.Vector;

public class FormAdapter extends BaseAdapter {
    /**
     * Cast to Activity to launch screens for a result, and cast to HpFormActivity after a delete,
     * so it must be an HpFormActivity for every action to work.
     */
    private Context context;
    /**
     * This is the caller's own Vector, not a copy; swaps and deletes made here are seen by the
     * caller and returned by getUnivs.
     */
    private Vector<Univ> univs;
    private String type;
    private String max;
    private String year;
    private String pc;
    /**
     * When true, a filled row shows the modify/up/down/delete bar instead of the major grid; read
     * only while a row is being drawn.
     */
    private boolean editMode;
    /**
     * The warning row appears only when this is true and the row's cid is non-empty.
     */
    private boolean showWarning;
    /**
     * Any non-empty value blocks every action in the list with the uneditable message; handlers
     * read it when tapped, not when the row is drawn.
     */
    private String lockReason;
    /**
     * When this equals "2", every action shows the auto-uneditable message instead; this check
     * runs only when lockReason is empty.
     */
    private String autoStatus;

    /**
     * Stores the vector by reference, so the row count follows whatever the vector holds when the
     * list next asks.
     */
    public FormAdapter(Context context, Vector<Univ> univs) {
        this.context = context;
        this.univs = univs;
    }

    public void setShowWarning(boolean showWarning) {
        this.showWarning = showWarning;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    /**
     * Only changes how rows are drawn next time, so the current rows keep their old look until the
     * list redraws them.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the same vector the adapter edits, so after a swap it already holds the new order.
     */
    public Vector<Univ> getUnivs() {
        return univs;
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
        // The id is the slot index, so after an up or down swap the same id refers to a different
        // university.
        return position;
    }

    /**
     * Recycled rows keep listeners and visibilities from their last use, so each branch below
     * resets every part it depends on and attaches new listeners that capture this position and
     * univ.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflating with a null parent means the root layout's parameters from XML are not
            // applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.hp_form_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs on every call, including for recycled rows, so the current style from
        // ViewUtils.getStyle is applied each time a row is drawn.
        ViewUtils.applyStyle((ViewGroup) convertView, ViewUtils.getStyle(context));
        final Univ univ = univs.get(position);
        // Shared handler that opens the major editor for this university; it is used for the whole
        // filled row and for the add-major entry.
        View.OnClickListener itemClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(lockReason)) {
                    // The isEmpty test adds nothing here, since "2".equals already fails for null
                    // or empty values.
                    if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                        DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                        return;
                    }

                    // The result comes back to the hosting activity under request code 4004 with
                    // the university, year, pc and max limit attached.
                    Intent intent = new Intent(context, HpFormMajorActivity.class);
                    intent.putExtra("year", year);
                    intent.putExtra("pc", pc);
                    intent.putExtra("form", univ);
                    intent.putExtra("max", max);
                    ((Activity) context).startActivityForResult(intent, 4004);
                } else {
                    DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                }
            }
        };
        // The row label is one letter from the fourteen-letter string, so position 0 gives A and
        // position 2 gives C; a position of 14 or more would make substring throw.
        holder.indexTv.setText("ABCDEFGHIJKLMN".substring(position, position + 1));
        // 先设置学校信息是否显示
        // 没有填志愿的话，显示添加志愿
        if (TextUtils.isEmpty(univ.getCid())) {
            // An empty cid marks an unfilled slot, so only the add-university block is visible.
            holder.formAddUnivLayout.setVisibility(View.VISIBLE);
            holder.univInfoLayout.setVisibility(View.GONE);
            holder.formAddMajorLayout.setVisibility(View.GONE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (TextUtils.isEmpty(lockReason)) {
                        if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                            DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                            return;
                        }

                        // is_new true together with position tells the grade list to fill this
                        // empty slot; the chosen result returns under request code 4003.
                        Intent intent = new Intent(context, HpGradeListActivity.class);
                        intent.putExtra("is_select", true);
                        intent.putExtra("is_new", true);
                        intent.putExtra("type", type);
                        intent.putExtra("position", position);
                        intent.putExtra("pc", pc);
                        ((Activity) context).startActivityForResult(intent, 4003);
                    } else {
                        DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                    }
                }
            });
            holder.warningLayout.setVisibility(View.GONE);
        } else {
            // 否则显示相应的学校信息
            // 把点击事件先给这个
            convertView.setOnClickListener(itemClick);
            // 先处理第一行的信息
            holder.formAddUnivLayout.setVisibility(View.GONE);
            holder.univInfoLayout.setVisibility(View.VISIBLE);
            // 学校名称
            holder.univItemNameTv.setText(univ.getName());
            // 录取线
            String difen = univ.getDifen();
            // A missing score or a score of "0" is shown as "--"; for example, difen "0" is
            // formatted into the string resource as "--".
            String pro1 = context.getString(R.string.univ_low_score_new, year, TextUtils.isEmpty(difen)
                    || "0".equals(difen) ? "--" : difen);
            SpannableString span = new SpannableString(pro1);
            // The theme colour covers the text from index 10 to the end, so the formatted resource
            // must have at least 10 characters in front of the score or setSpan will throw.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 10, pro1
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.univItemScoreTv.setText(span);
            holder.univItemScoreTv.setVisibility(View.VISIBLE);
            // 概率
            String gl = univ.getGl();
            String pro2 = context.getString(R.string.univ_probability, TextUtils.isEmpty(gl) ? "--" : gl);
            span = new SpannableString(pro2);
            // The same colouring starts at index 4 in the probability text, with "--" standing in
            // for an empty gl.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme_color)), 4, pro2
                    .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.univItemProTv.setText(span);
            // 调剂
            holder.univTjTv.setText(univ.isTj() ? R.string.form_info_tj : R.string.form_info_no_tj);
            // 处理第二行
            if (editMode) {
                // 志愿填报中
                // 将第二行菜单改为选择修改删除等
                holder.formOperationLayout.setVisibility(View.VISIBLE);
                // 隐藏专业网格布局
                holder.majorGridView.setVisibility(View.GONE);
                // 隐藏添加专业布局
                holder.formAddMajorLayout.setVisibility(View.GONE);

                // 删除志愿
                holder.formDeleteLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(lockReason)) {
                            if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                                DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                                return;
                            }

                            // The delete request is sent with this university's id; nothing
                            // changes locally until the callback's onComplete runs.
                            FollowManager.deleteForm(context, univ.getId(), "1", new ActionCallback() {
                                @Override
                                public void onComplete() {
                                    // The slot gets a fresh Univ instead of being removed, so the
                                    // list keeps its length and the other rows keep their letters.
                                    univs.set(position, new Univ());
                                    FormAdapter.this.notifyDataSetChanged();
                                    ((HpFormActivity) context).exitEditMode();
                                }
                            });
                        } else {
                            DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                        }

                    }
                });
                // 向上
                holder.formUpLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(lockReason)) {
                            if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                                DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                                return;
                            }
                            // The first row cannot move up; for example, position 0 only shows the
                            // up-failed message.
                            if (position == 0) {
                                DialogUtils.showMessage(context, R.string.form_up_failed);
                            } else {
                                // Swaps with the row above; at position 2 the items in slots 1 and
                                // 2 trade places, and the list is then redrawn.
                                Univ temp = univs.get(position - 1);
                                univs.set(position - 1, univs.get(position));
                                univs.set(position, temp);
                                FormAdapter.this.notifyDataSetChanged();
                            }
                        } else {
                            DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                        }
                    }
                });
                // 向下
                holder.formDownLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(lockReason)) {
                            if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                                DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                                return;
                            }
                            // The last row, at index getCount() - 1, cannot move down and shows
                            // the down-failed message instead.
                            if (position == getCount() - 1) {
                                DialogUtils.showMessage(context, R.string.form_down_failed);
                            } else {
                                Univ temp = univs.get(position + 1);
                                univs.set(position + 1, univs.get(position));
                                univs.set(position, temp);
                                FormAdapter.this.notifyDataSetChanged();
                            }
                        } else {
                            DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                        }

                    }
                });
                // 修改志愿
                holder.formModifyLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(lockReason)) {

                            if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                                DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                                return;
                            }

                            // Same grade-list screen as for an empty slot, but with is_new false
                            // and the existing tbid so the choice replaces this entry; the result
                            // comes back under request code 4003.
                            Intent intent = new Intent(context, HpGradeListActivity.class);
                            intent.putExtra("is_select", true);
                            intent.putExtra("position", position);
                            intent.putExtra("is_new", false);
                            intent.putExtra("pc", pc);
                            intent.putExtra("type", type);
                            intent.putExtra("tbid", univ.getId());
                            ((Activity) context).startActivityForResult(intent, 4003);
                        } else {
                            DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                        }
                    }
                });

            } else {
                // 非志愿填报中
                // 将第二行菜单改为正常的
                holder.formOperationLayout.setVisibility(View.GONE);
                // 如果专业数据不为空，显示专业网格列表
                if (null != univ.getMajor() && !univ.getMajor().isEmpty()) {
                    // The grid always has six slots, filled first with blank Major objects so that
                    // gaps show as empty cells.
                    Vector<Major> majors = new Vector<>();
                    majors.removeAllElements();
                    for (int j = 0; j < 6; j++) {
                        majors.add(new Major());
                    }
                    for (Major major : univ.getMajor()) {
                        // A sort value that is not a number throws NumberFormatException here;
                        // values outside 1 to 6 are skipped.
                        int sort = Integer.valueOf(major.getSort());
                        if (sort < 7 && sort > 0) {
                            // A major goes to index sort minus one, so sort "3" lands in the third
                            // cell; if two majors share a sort, the later one wins.
                            majors.set(Integer.valueOf(major.getSort()) - 1, major);
                        }
                    }
                    // A new grid adapter is built each time the row is drawn, so the grid always
                    // reflects the current univ.
                    MajorGridAdapter adapter = new MajorGridAdapter(context, majors);
                    holder.majorGridView.setAdapter(adapter);
                    holder.majorGridView.setVisibility(View.VISIBLE);
                    holder.majorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                            if (TextUtils.isEmpty(lockReason)) {
                                if (!TextUtils.isEmpty(autoStatus) && "2".equals(autoStatus)) {
                                    DialogUtils.showMessage(context, R.string.hp_form_auto_uneditable);
                                    return;
                                }

                                // Tapping any grid cell opens the same major editor as itemClick,
                                // whichever cell was tapped.
                                Intent intent = new Intent(context, HpFormMajorActivity.class);
                                intent.putExtra("pc", pc);
                                intent.putExtra("year", year);
                                intent.putExtra("form", univ);
                                intent.putExtra("max", max);
                                ((Activity) context).startActivityForResult(intent, 4004);
                            } else {
                                DialogUtils.showMessage(context, R.string.hp_form_uneditable);
                            }

                        }
                    });

                    // 有专业数据时，隐藏添加专业条目
                    holder.formAddMajorLayout.setVisibility(View.GONE);
                } else {
                    // 没有数据的情况，显示添加专业条目，隐藏网格列表
                    holder.majorGridView.setVisibility(View.GONE);
                    // With no majors, the add-major entry takes the grid's place and opens the
                    // major editor through itemClick.
                    holder.formAddMajorLayout.setVisibility(View.VISIBLE);
                    holder.formAddMajorLayout.setOnClickListener(itemClick);
                }
            }

        }

        // 是否显示警示信息
        holder.warningLayout.setVisibility(showWarning && !TextUtils.isEmpty(univ.getCid()) ? View.VISIBLE : View.GONE);
        // The mark line appears only when the university has a non-empty mark, formatted through
        // the hp_form_mark string.
        if (TextUtils.isEmpty(univ.getMark())) {
            holder.markTv.setVisibility(View.GONE);
        } else {
            holder.markTv.setVisibility(View.VISIBLE);
            holder.markTv.setText(context.getString(R.string.hp_form_mark, univ.getMark()));
        }

        // The tip line follows the same rule, using tishi and the hp_form_tip string.
        if (TextUtils.isEmpty(univ.getTishi())) {
            holder.tipTv.setVisibility(View.GONE);
        } else {
            holder.tipTv.setVisibility(View.VISIBLE);
            holder.tipTv.setText(context.getString(R.string.hp_form_tip, univ.getTishi()));
        }

        return convertView;
    }

    /**
     * Handlers read this when tapped, so a new value takes effect on the next tap without
     * redrawing the list.
     */
    public void setLockReason(String lockReason) {
        this.lockReason = lockReason;
    }

    /**
     * Like lockReason, this is read by the handlers when tapped.
     */
    public void setAutoStatus(String autoStatus) {
        this.autoStatus = autoStatus;
    }

    /**
     * Holds the views of one row, found once when the row is inflated and reused whenever the row
     * is recycled.
     */
    static class ViewHolder {
        @Bind(R.id.indexTv)
        TextView indexTv;
        @Bind(R.id.univ_item_name_tv)
        AlwaysMarqueeTextView univItemNameTv;
        @Bind(R.id.univ_tj_tv)
        TextView univTjTv;
        @Bind(R.id.univ_item_score_tv)
        TextView univItemScoreTv;
        @Bind(R.id.univ_item_pro_tv)
        TextView univItemProTv;
        @Bind(R.id.majorGridView)
        MyGridView majorGridView;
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
        @Bind(R.id.univInfoLayout)
        LinearLayout univInfoLayout;
        @Bind(R.id.formAddMajorLayout)
        LinearLayout formAddMajorLayout;
        @Bind(R.id.formAddUnivLayout)
        LinearLayout formAddUnivLayout;
        @Bind(R.id.markTv)
        TextView markTv;
        @Bind(R.id.tipTv)
        TextView tipTv;
        @Bind(R.id.warningLayout)
        LinearLayout warningLayout;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

}
