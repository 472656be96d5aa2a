/*
 * Lists searchable majors and keeps the user's chosen majors in a FormEnjoyMajorResult. Its info
 * list holds one entry per chosen major, and its max count caps how many entries there can be.
 * Rows call isMajorSelected, addMajor and removeMajor through their holder, and each change
 * redraws the list so the selection marks update. setResult must be called before any row is bound
 * or tapped, since those methods read the result directly.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;

import java.util.Iterator;
import java.util.List;

public class FormEnjoyMajorAdapter extends MultiTypeAdapter {

    public static void setUpAdapter(RecyclerView rv) {
        setUpAdapterWithMode(rv, false);
    }

    public static void setUpAdapterWithMode(RecyclerView rv, boolean hideKeyword) {
        FormEnjoyMajorAdapter adapter = new FormEnjoyMajorAdapter();
        adapter.setLayoutId(R.layout.form_univ_item_search_choose_spring);
        adapter.setDefaultBinderProvider(new EnjoyMajorHolderFactory(adapter, hideKeyword));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    private FormEnjoyMajorResult result;
    /**
     * Package-private so row holders can read it directly when highlighting. setKeyword does not
     * redraw, so rows show a new keyword only once they are bound again.
     */
    String keyword;

    public void addMajor(MajorName major) {
        // With a max count of 3 and three entries already chosen, a fourth add shows the failure
        // toast and leaves the list unchanged.
        if (result.getInfo().size() >= result.getMax_count()) {
            ToastUtils.showIconToast(R.drawable.toast_icon_failed, String.format("意向专业\n最多选择%s个", result.getMax_count()));
            return;
        }
        // Only the code and name go into the new entry; isMajorSelected and removeMajor match on
        // the code alone.
        FormEnjoyMajorBean bean = new FormEnjoyMajorBean();
        bean.setMajor_code(major.getCode());
        bean.setMajor(major.getName());
        result.getInfo().add(bean);
        notifyDataSetChanged();
    }

    public FormEnjoyMajorResult getResult() {
        return result;
    }

    public boolean isMajorSelected(MajorName major) {
        for (FormEnjoyMajorBean bean : result.getInfo()) {
            // TextUtils.equals treats two null codes as equal, so a major without a code matches a
            // stored entry without a code.
            if (TextUtils.equals(bean.getMajor_code(), major.getCode())) {
                return true;
            }
        }
        return false;
    }

    public void removeMajor(MajorName major) {
        Iterator<FormEnjoyMajorBean> iterator = result.getInfo().iterator();
        while (iterator.hasNext()) {
            FormEnjoyMajorBean tmp = iterator.next();
            // Stops at the first match, so only one entry per call is removed. When nothing
            // matches, the list is not redrawn.
            if (TextUtils.equals(tmp.getMajor_code(), major.getCode())) {
                iterator.remove();
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setResult(FormEnjoyMajorResult result) {
        this.result = result;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void refreshMajors(List<MajorName> data, boolean clear) {
        // With clear false, the new majors are added after the existing rows.
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

}
