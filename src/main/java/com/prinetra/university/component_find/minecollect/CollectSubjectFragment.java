/*
 * Lists the subjects the user has collected by overriding the hooks of
 * MineCollectAbstractFragment. parseList turns JSON text into a Vector of Subject, and
 * createAdapter wraps such a Vector in a CollectSubjectAdapter with collecting enabled. The other
 * overrides give the list's string key and its empty-state icon and text. Picking an item opens
 * that subject's detail component and reloads the list when the component reports success.
 */
package com.prinetra.university.component_find.minecollect;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.CollectSubjectAdapter;

import java.util.Vector;

public class CollectSubjectFragment extends MineCollectAbstractFragment<Subject, CollectSubjectAdapter> {

    private static final String TAG6 = "MineCollectSubjectFragment";


    @Override
    public void onItemSelected(Vector<Subject> subjectVector, int position) {
        // get throws ArrayIndexOutOfBoundsException when position is outside the vector, so
        // position must index this same vector.
        Subject subject = subjectVector.get(position);
        // Only the subject id is handed to the detail component, and the callback runs when that
        // component returns its result.
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SubjectDetail(subject.getId()), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // Reloading only on success leaves the list untouched when the detail component
                // reports a failure.
                if (result.isSuccess()) {
                    refresh();
                }
            }
        });
    }

    @Override
    public Vector<Subject> parseList(String json) {
        // The anonymous TypeToken subclass keeps Vector<Subject> as the runtime type, so Gson
        // builds Subject elements rather than maps; Gson returns null for empty input.
        return new Gson().fromJson(json, new TypeToken<Vector<Subject>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_special;
    }

    @Override
    public String getNoDataText() {
        // getString uses user_subject as the format argument of tip_empty_6, so the two resources
        // make one empty-list message.
        return getString(R.string.tip_empty_6, getString(R.string.user_subject));
    }

    @Override
    public String getUrl() {
        return "5";
    }

    @Override
    public CollectSubjectAdapter createAdapter(Vector<Subject> objects) {
        CollectSubjectAdapter adapter = new CollectSubjectAdapter(getContext(), objects);
        adapter.setCollectable(true);
        return adapter;
    }
}
