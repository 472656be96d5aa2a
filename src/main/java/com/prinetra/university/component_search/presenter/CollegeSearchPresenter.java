/*
 * Loads a single list per keyword. A refresh requests the universities with the trimmed keyword
 * and the user's KQ and WL values, then passes the list to the view; a load-more call answers at
 * once with an empty list and refresh set to false.
 */
package com.prinetra.university.component_search.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_search.view.CollegeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the universities whose name holds the keyword (ApiRequests.searchUniversities, one
 * list in the user's exam area); a further page has nothing more.
 */
public class CollegeSearchPresenter extends BasePresent<CollegeListView> {
    public void searchColleges(Fragment fragment, final String keyword, final boolean refresh) {
        // Load-more answers synchronously with an empty list; for example, scrolling past the
        // first page adds nothing and sends no request.
        if (!refresh) {
            view.showColleges(new ArrayList<>(), false, keyword);
            return;
        }
        // The keyword is trimmed only for the request, and the view gets it back untrimmed.
        ApiRequests.searchUniversities(fragment.getContext(), false, keyword.trim(), UserInstance.getInstance().getKQ(),
                UserInstance.getInstance().getWL(), new SimpleCallback<BaseBean<List<Univ>>>(fragment.getContext()) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        List<Univ> list = response.body().getExtraData();
                        // The view may be gone by the time the response arrives, so it is checked,
                        // and a null list becomes an empty one.
                        if (view != null) {
                            view.showColleges(list == null ? new ArrayList<>() : list, true, keyword);
                        }
                    }
                });
    }
}
