/*
 * Shows the user's collected updates on MineCollectAbstractFragment. parseList turns JSON text
 * into a Vector of Update, and createAdapter builds an UpdateAdapter in collect mode with the
 * follow control hidden. The other overrides give the list's string key and its empty-state icon
 * and text. Every return from a started activity logs its codes and reloads the list.
 */
package com.prinetra.university.component_find.minecollect;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class CollectUpdateFragment extends MineCollectAbstractFragment<Update, UpdateAdapter> {

    private static final String TAG8 = "MineCollectUpdateFragment";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The codes are only logged; refresh runs for any request and result.
        DialogUtils.logDebug(TAG8, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        refresh();
    }

    @Override
    public void onItemSelected(Vector<Update> updateVector, int position) {

    }

    @Override
    public Vector<Update> parseList(String json) {
        // Gson needs the TypeToken to keep Update as the element type at runtime; empty input
        // yields null.
        return new Gson().fromJson(json, new TypeToken<Vector<Update>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_dynamic;
    }

    @Override
    public String getNoDataText() {
        // find_update is the format argument of tip_empty_6.
        return getString(R.string.tip_empty_6, getString(R.string.find_update));
    }

    @Override
    public String getUrl() {
        return "3";
    }

    @Override
    public UpdateAdapter createAdapter(Vector<Update> objects) {
        UpdateAdapter adapter = new UpdateAdapter(getContext(), objects);
        adapter.setCollectMode(true);//设置收藏模式
        // UpdateAdapter is shared with other lists, so here collect mode is set and follow is
        // turned off together.
        adapter.setFollowVisible(false);
        return adapter;
    }
}
