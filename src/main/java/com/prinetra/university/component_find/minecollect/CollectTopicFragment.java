/*
 * Shows the user's collected topics on MineCollectAbstractFragment. parseList turns JSON text into
 * a Vector of Topic, and createAdapter builds a collect-enabled CollectTopicAdapter over it. The
 * other overrides give the list's string key and its empty-state icon and text. Any return from a
 * started activity logs the codes and reloads the list.
 */
package com.prinetra.university.component_find.minecollect;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.adapter.CollectTopicAdapter;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class CollectTopicFragment extends MineCollectAbstractFragment<Topic, CollectTopicAdapter> {

    private static final String TAG7 = "MineCollectTopicFragment";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reloads the list, whatever requestCode or resultCode is, even a
        // cancellation; super runs first so the base class still sees the result.
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG7, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        refresh();
    }

    @Override
    public void onItemSelected(Vector<Topic> topicVector, int position) {

    }

    @Override
    public Vector<Topic> parseList(String json) {
        // TypeToken keeps Vector<Topic> as the runtime type, so Gson builds Topic elements; empty
        // input gives null.
        return new Gson().fromJson(json, new TypeToken<Vector<Topic>>() {
        }.getType());
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_topic;
    }

    @Override
    public String getNoDataText() {
        // find_topic fills the format argument of tip_empty_6.
        return getString(R.string.tip_empty_6, getString(R.string.find_topic));
    }

    @Override
    public String getUrl() {
        return "4";
    }

    @Override
    public CollectTopicAdapter createAdapter(Vector<Topic> objects) {
        CollectTopicAdapter adapter = new CollectTopicAdapter(getContext(), objects);
        adapter.setCollectable(true);
        return adapter;
    }
}
