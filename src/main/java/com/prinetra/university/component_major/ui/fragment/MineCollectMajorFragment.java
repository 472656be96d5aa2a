/*
 * Supplies the major-specific parts of a shared "my collections" list. It parses the server JSON
 * into MajorName items, builds the adapter, and gives the empty-state icon and text. Tapping an
 * item opens MajorDetailActivity with request code 5001, and any result coming back triggers a
 * refresh of the list.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.MajorCollectAdapter;
import com.prinetra.university.component_major.ui.activity.MajorDetailActivity;
import com.prinetra.university.util.DialogUtils;

import java.lang.reflect.Type;
import java.util.Vector;

public class MineCollectMajorFragment extends MineCollectAbstractFragment<MajorName, MajorCollectAdapter> {
    private static final String TAG = "MineCollectMajorFragment";

    @Override
    public void onItemSelected(final Vector<MajorName> data, int position) {
        Intent intent = new Intent(getContext(), MajorDetailActivity.class);
        // Passes the tapped MajorName itself to the detail screen under the "major" key.
        intent.putExtra("major", data.get(position));
        startActivityForResult(intent, 5001);
    }

    @Override
    public Vector<MajorName> parseList(String response) {
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds MajorName objects instead
        // of generic maps.
        Type listType = new TypeToken<Vector<MajorName>>() {
        }.getType();
        return gson.fromJson(response, listType);
    }

    @Override
    public int getNoDataIcon() {
        return R.drawable.tip_collection_subject;
    }

    @Override
    public String getNoDataText() {
        // The empty-state text fills the shared template with the localized word for "major".
        return getString(R.string.tip_empty_6, getString(R.string.major));
    }

    @Override
    public MajorCollectAdapter createAdapter(Vector<MajorName> data) {
        return new MajorCollectAdapter(getContext(), data);
    }

    /**
     * The list is refreshed on every returned result, whatever the request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        refresh();
    }

    @Override
    public String getUrl() {
        return "2";
    }


}
