/*
 * Shows the user's collected universities by filling in the hooks of MineCollectAbstractFragment:
 * Gson parsing of the fetched JSON into a Vector of Univ, a UnivAdapter over that vector, the
 * empty-state icon and text, and the URL value. Tapping an item opens ChooseUnivDetailActivity for
 * it.
 */
package com.prinetra.university.component_choose.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.common_work.adapter.UnivAdapter;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.component_choose.R;
import com.prinetra.university.component_choose.ui.activity.ChooseUnivDetailActivity;
import com.prinetra.university.util.DialogUtils;

import java.util.Vector;

public class MineCollectUnivFragment extends MineCollectAbstractFragment<Univ, UnivAdapter> {
	private static final String TAG5 = "MineCollectXgkFragment";

	@Override
	public void onItemSelected(Vector<Univ> mList, int postion) {
		// postion must be a valid index into mList, since Vector.get throws
		// ArrayIndexOutOfBoundsException otherwise.
		Univ cur = mList.get(postion);
		DialogUtils.logDebug(TAG5, "Go to University cid:" + cur.getCid() + ",name:" + cur.getName());
		Bundle bundle = new Bundle();
		// The whole Univ travels as a Serializable extra, and kq and year are also copied out as
		// separate string extras.
		bundle.putSerializable("univ", cur);
		bundle.putString("kq", cur.getKq());
		bundle.putString("year", cur.getYear());
		Intent intent = new Intent(mActivity, ChooseUnivDetailActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public Vector<Univ> parseList(String inputString) {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the Vector<Univ> generic type, so Gson builds
		// Univ objects instead of generic maps.
		return gson.fromJson(inputString, new TypeToken<Vector<Univ>>() {
		}.getType());
	}


	@Override
	public int getNoDataIcon() {
		return R.drawable.tip_collection_school;
	}

	@Override
	public String getNoDataText() {
		return getString(R.string.tip_empty_6, "院校");
	}

	@Override
	public UnivAdapter createAdapter(Vector<Univ> mList) {
		final UnivAdapter adapter = new UnivAdapter(getContext(), mList);
		adapter.setShowCollect(true);
		adapter.setShowXgk(true);
		return adapter;
	}

	@Override
	public String getUrl() {
		return "7";
	}
}
