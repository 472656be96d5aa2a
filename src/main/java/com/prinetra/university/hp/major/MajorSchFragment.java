/*
 * Lists the universities that offer one major, whose code comes from the "major_code" argument,
 * filtered by province and school type picked in two multi-select drop-downs. The root view is
 * inflated once and reused. initViews sets up the adapter over a shared Vector, a footer, an empty
 * view and the filter listeners, and each filter listener calls loadUnivs. loadUnivs clears the
 * list, builds query parameters from the filters and stored preferences, and fetches in the
 * background; the result is applied only if no newer load has started. Tapping a row opens
 * UnivActivity with that Univ.
 */
package com.prinetra.university.hp.major;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.hp.univ.adapter.UnivAdapter;
import com.prinetra.university.hp.univ.bean.Univ;
import com.prinetra.university.hp.univ.detail.UnivActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.view.DropDownMultiBtn;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class MajorSchFragment extends BaseFragment {

    /**
     * Set true only when the root view is first inflated; it gates the one-time setup in
     * initViews.
     */
    private boolean needsInit;

    private View rootView;

    @Bind(R.id.provinceDropMultiBtn)
    DropDownMultiBtn provinceDropMultiBtn;
    @Bind(R.id.schLxDropMultiBtn)
    DropDownMultiBtn schLxDropMultiBtn;
    @Bind(R.id.majorSchList)
    ListView majorSchList;
    @Bind(R.id.tipIv)
    ImageView tipIv;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;



    private Vector<Univ> univs;
    private UnivAdapter adapter;

    private PtrBottomViewHolder bottomHolder;

    private List<String> provinceFilters;
    private List<String> schTypeFilters;

    private String majorCode;

    /**
     * Each loadUnivs call increments this counter, and a finished request whose captured value no
     * longer matches is ignored.
     */
    private int loadGeneration;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            majorCode = getArguments().getString("major_code");
        }

        // The inflated view and its setup are kept across later onCreateView calls, so views,
        // adapter and listeners are created only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hp_major_sch, container, false);
            needsInit = true;
            initViews();
            loadUnivs();
            setListListener();
        }

        // A view can have only one parent, so the reused root is removed from its old container
        // before it is returned for the new one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void setListListener() {
        majorSchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Univ univ = null;
                // The footer row's position equals adapter.getCount(), so footer taps are ignored.
                // With 10 universities, rows 0 to 9 pass the check and position 10 does not.
                if (adapter.getCount() - 1 >= position) {
                    univ = (Univ) adapter.getItem(position);
                }

                if (univ != null) {
                    DialogUtils.logDebug("MajorSchFragment", "Go to University cid:" + univ.getCid() + ",name:" + univ.getName());

                    Intent intent = new Intent(getActivity(), UnivActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("univ", univ);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Holds the footer layout's bar, which loadUnivs hides at the start of a load and shows after
     * a successful one.
     */
    static class PtrBottomViewHolder {
        @Bind(R.id.ptrBottomBar)
        LinearLayout ptrBottomBar;

        PtrBottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initViews() {
        if (needsInit) {
            ButterKnife.bind(this, rootView);
            univs = new Vector<>();
            adapter = new UnivAdapter(getActivity(), univs);

            View bottomView = LayoutInflater.from(getActivity()).inflate(R.layout.ptr_bottom_tip, null);
            bottomHolder = new PtrBottomViewHolder(bottomView);

            // The footer is added before setAdapter, which older platform versions require for
            // footer views.
            majorSchList.addFooterView(bottomView);

            majorSchList.setAdapter(adapter);

            tipTv.setText(getString(R.string.empty,getString(R.string.major_sch)));

            // The ListView shows tipBar in place of the list while the adapter has no items.
            majorSchList.setEmptyView(tipBar);

            // loadUnivs calls notifyDataSetInvalidated at the start, which hides the tip icon and
            // text. The result callback calls notifyDataSetChanged, which shows them again, so the
            // empty tip appears only after a load has finished.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    tipIv.setVisibility(View.VISIBLE);
                    tipTv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInvalidated() {
                    super.onInvalidated();
                    tipIv.setVisibility(View.GONE);
                    tipTv.setVisibility(View.GONE);
                }
            });

            provinceFilters = new ArrayList<>();
            schTypeFilters = new ArrayList<>();

            provinceDropMultiBtn.setName(getString(R.string.major_sch_loc_2));
            provinceDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
                @Override
                public void onConfirm(List<String> selectedItems) {
                    DialogUtils.logDebug("MajorSchFragment", "pro:" + selectedItems);
                    // Confirming replaces the filter list with the drop-down's selection and
                    // reloads; clearing empties the current filter list and reloads.
                    provinceFilters = selectedItems;
                    loadUnivs();
                }

                @Override
                public void onClear() {
                    provinceFilters.clear();
                    loadUnivs();
                }
            });

            provinceDropMultiBtn.setData(AppConfig.provinces);


            schLxDropMultiBtn.setName(getString(R.string.sch_type));
            schLxDropMultiBtn.setOnConfirmListener(new DropDownMultiBtn.OnConfirmListener() {
                @Override
                public void onConfirm(List<String> selectedItems) {
                    DialogUtils.logDebug("MajorSchFragment", "sch lx:" + selectedItems);
                    schTypeFilters = selectedItems;
                    loadUnivs();
                }

                @Override
                public void onClear() {
                    schTypeFilters.clear();
                    loadUnivs();
                }
            });

            schLxDropMultiBtn.setData(AppConfig.schTypes);

        }
    }

    private void loadUnivs() {
        // The generation is taken before anything else, so any request already running becomes
        // stale right away.
        final int generation = ++loadGeneration;
        univs.clear();
        adapter.notifyDataSetInvalidated();
        // The footer stays hidden until a load succeeds with data.
        bottomHolder.ptrBottomBar.setVisibility(View.GONE);

        final Map<String, String> params = new HashMap<>();

        // Selections are joined with leading commas and the first comma is cut off. For example,
        // ["A","B"] builds ",A,B", which is sent as dq=A,B; an empty filter adds no dq parameter.
        String p = "";
        for (String pf : provinceFilters) {
            p = p + "," + pf;
        }
        if (!TextUtils.isEmpty(p)) {
            params.put("dq", p.substring(1));
        }

        String t = "";
        for (String t3 : schTypeFilters) {
            t = t + "," + t3;
        }
        if (!TextUtils.isEmpty(t)) {
            params.put("fw", t.substring(1));
        }

        PreferenceHelper pHelper = PreferenceHelper.getInstance(getActivity());
        // kq and wl come from stored preferences, defaulting to "15" and "1" when unset.
        params.put("kq", pHelper.getString("kq", "15"));
        params.put("wl", pHelper.getString("wl", "1"));

        new BackgroundTask(getActivity()) {

            @Override
            public void onResult(Object o) {
                // A result from an older generation is dropped, so a slow earlier request cannot
                // overwrite a newer filter's list.
                if (generation != loadGeneration) {
                    return;
                }
                onUnivsLoaded((Boolean) o);
            }

            @Override
            public Object runInBackground() throws JSONException {
                return requestUnivs();
            }

            // This task-local list shadows the fragment's univs field, which is why the fragment's
            // list is reached through MajorSchFragment.this.
            private Vector<Univ> univs;

            public Boolean requestUnivs() throws JSONException {
                boolean success = true;

                String paramStr = "?code=" + majorCode;

                // Parameters are appended in HashMap iteration order, which is unspecified, so
                // their order in the URL can vary.
                for (final Map.Entry<String, String> entry : params.entrySet()) {
                    paramStr = paramStr + "&" + entry.getKey() + "=" + entry.getValue();
                }

                String url = "http://api.service.example/yd/v3major/ksyx" + paramStr;
                DialogUtils.logDebug("MajorSchFragment", "major sch url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("MajorSchFragment", "major sch result:" + result);

                // strip a leading byte order mark
                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);
                }
                JSONObject jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    String univArrStr = jsonObject.getString("extraData");
                    // An extraData of exactly "[]" counts as no results and is reported as a
                    // failure.
                    if ("[]".equals(univArrStr)) {
                        success = false;
                    } else {
                        Type type = new TypeToken<Vector<Univ>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Gson parses the extraData string straight into a Vector of Univ using
                        // the generic TypeToken.
                        univs = gson.fromJson(univArrStr, type);
                    }
                } else if ("9001".equals(code)) {
                    handleCode("9001", null);
                    success = false;
                } else {
                    String message = jsonObject.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    success = false;
                }
                return success;
            }

            public void onUnivsLoaded(Boolean univsLoaded) {
                // On failure the list is emptied. On success with data, the results are appended
                // and the footer is shown.
                if (!univsLoaded) {
                    MajorSchFragment.this.univs.clear();
                } else if (univs != null) {
                    MajorSchFragment.this.univs.addAll(univs);
                    bottomHolder.ptrBottomBar.setVisibility(View.VISIBLE);
                }

                // Called on every path, so the observer shows the tip once the load ends, whether
                // or not it found results.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

}
