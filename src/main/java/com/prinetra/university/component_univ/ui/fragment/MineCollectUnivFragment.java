/*
 * Specializes MineCollectAbstractFragment for Univ items. It supplies a request key, a Gson parser
 * for the response text, and an adapter with the collect marker on. It also provides the
 * empty-state icon and text, and the action for a selected item, which opens the university detail
 * component for that item's cid. Any activity result triggers refresh(), so the list is reloaded
 * after returning from another screen.
 */
package com.prinetra.university.component_univ.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class MineCollectUnivFragment extends MineCollectAbstractFragment<Univ, UnivAdapter> {

    private static final String TAG = "MineCollectUnivFragment";

    @Override
    public String getUrl() {
        return "1";
    }


    @Override
    public void onItemSelected(Vector<Univ> mList, int pos) {
        Univ univ = mList.get(pos);
        DialogUtils.logDebug(TAG, "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("univ", univ);
        // Only the cid is passed to the detail component, and no Context is needed, so the
        // fragment does not need its activity here.
        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("我的收藏", null, univ.getCid(),null));
    }

    @Override
    public Vector<Univ> parseList(String msg) {
        Gson gson = new Gson();
        return gson.fromJson(msg, new TypeToken<Vector<Univ>>() {}.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_school;
    }

    @Override
    public String getNoDataText() {
        // The empty-state format string is filled with the university label.
        return getString(R.string.tip_empty_6,getString(R.string.univ));
    }


    @Override
    public UnivAdapter createAdapter(Vector<Univ> univList) {
        UnivAdapter adapter = new UnivAdapter(getContext(), univList);
        // Turns on the collect marker in the shared UnivAdapter for this list.
        adapter.setShowCollect(true);
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        refresh();
    }

}
