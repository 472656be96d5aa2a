/*
 * Backs a university pick list in which each row can be toggled into or out of a selection. The
 * selection is the info list of a FormEnjoyCollegeBean and is capped by its max_count. setup or
 * setupWithMode builds the adapter with an EnjoyCollegeFactory, whose holders read keyword and
 * call containsUniv, addUniv and removeUniv through ToggleClickListener. Rows come from update,
 * and the bean must be set before any row binds, because binding reads its info list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;

import java.util.Iterator;
import java.util.List;

public class EnjoyCollegeAdapter extends MultiTypeAdapter {

    /**
     * Owns the selection; addUniv and removeUniv change its info list in place.
     */
    private FormEnjoyCollegeBean enjoyCollege;
    /**
     * Package-private so EnjoyCollegeHolder can read it when highlighting names.
     */
    String keyword;

    public static void setup(RecyclerView recyclerView) {
        setupWithMode(recyclerView, false);
    }

    /**
     * With ignoreKeyword true, the holders skip the adapter's keyword when colouring names.
     */
    public static void setupWithMode(RecyclerView recyclerView, boolean ignoreKeyword) {
        EnjoyCollegeAdapter adapter = new EnjoyCollegeAdapter();
        adapter.setLayoutId(R.layout.form_univ_item_search_choose_spring);
        adapter.setDefaultBinderProvider(new EnjoyCollegeFactory(adapter, ignoreKeyword));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setEnjoyCollege(FormEnjoyCollegeBean enjoyCollege) {
        this.enjoyCollege = enjoyCollege;
    }

    public FormEnjoyCollegeBean getEnjoyCollege() {
        return enjoyCollege;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With clear false, the new universities are appended after the existing rows, for example
     * when loading a further page.
     */
    public void update(List<Univ> univs, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }

    public void addUniv(Univ item) {
        // With max_count 5 and five already picked, a sixth tap shows a failure toast with the
        // limit and adds nothing. There is no duplicate check here; ToggleClickListener tests
        // containsUniv first.
        if (enjoyCollege.getInfo().size() >= enjoyCollege.getMax_count()) {
            ToastUtils.showIconToast(R.drawable.toast_icon_failed, String.format("意向院校\n最多选择%s所", enjoyCollege.getMax_count()));
        } else {
            enjoyCollege.getInfo().add(item);
            // Redraws all rows so their selected state matches the new selection.
            notifyDataSetChanged();
        }
    }


    public boolean containsUniv(Univ univ) {
        Iterator<Univ> iterator = enjoyCollege.getInfo().iterator();
        for (; iterator.hasNext(); ) {
            Univ next = iterator.next();
            // Matches by cid only; TextUtils.equals also treats two null cids as equal.
            if (TextUtils.equals(next.getCid(), univ.getCid())) {
                return true;
            }
        }
        return false;
    }

    public void removeUniv(Univ univ) {
        Iterator<Univ> iterator = enjoyCollege.getInfo().iterator();
        while (iterator.hasNext()) {
            Univ next = iterator.next();
            if (TextUtils.equals(next.getCid(), univ.getCid())) {
                iterator.remove();
                notifyDataSetChanged();
                // Only the first matching entry is removed.
                break;
            }
        }
    }
}
