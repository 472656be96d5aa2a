/*
 * Loads the user's target universities into a three-column grid. The constructor sets up the
 * RecyclerView with an empty CareerAddSchoolAdapter. A later call to loadTargetUnivs fetches the
 * list through UserInstance and hands it to that same adapter, along with the isAddable flag given
 * at construction.
 */
package com.prinetra.university.component_career.binder;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.bean.CommenTabBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.adapter.CareerAddSchoolAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;

import java.util.ArrayList;

public class AddSchoolListBinder {

    private final RecyclerView recyclerView;
    /**
     * Passed to the adapter on every load, together with the fetched list.
     */
    private final boolean isAddable;

    public AddSchoolListBinder(RecyclerView recyclerView, boolean isAddable) {
        this.recyclerView = recyclerView;
        this.isAddable = isAddable;

        // The adapter starts empty, so the grid shows nothing until loadTargetUnivs delivers data.
        CareerAddSchoolAdapter adapter = new CareerAddSchoolAdapter(new ArrayList<CommenTabBean>(), recyclerView.getContext());
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), 3));
        int dimenPixelSize = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_18);
        // The right padding uses the same size as the decoration below, but negated, so change
        // both together or the grid's right edge will shift.
        this.recyclerView.setPadding(0, 0, -dimenPixelSize, 0);
        this.recyclerView.addItemDecoration(new BorderDecoration(0, 0, dimenPixelSize, 0, null));
        this.recyclerView.setAdapter(adapter);
    }

    public void loadTargetUnivs() {
        // The view's context is cast to FragmentActivity, so this binder only works inside a
        // FragmentActivity.
        UserInstance.getInstance().getTargetUnivByWork((FragmentActivity) recyclerView.getContext(), new UserInstance.MsgCaller<CommonListListBean<Univ>>() {
            @Override
            public void data(CommonListListBean<Univ> bean) {
                ((CareerAddSchoolAdapter) AddSchoolListBinder.this.recyclerView.getAdapter()).setMyData(bean.getList(), AddSchoolListBinder.this.isAddable);
            }

            @Override
            public void error(String msg, Object netObj) {

            }
        });
    }

}
