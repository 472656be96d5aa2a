/*
 * Shows a college's enrollment-plan list for the province stored in preferences, filtered by the
 * option chosen in a drop-down. onCreateView inflates the layout only once and keeps it in
 * rootView, running setupViews and then the first loadRecruits; later calls just detach and return
 * that same view. setupViews binds the views, attaches the adapter over the shared recruits vector
 * and fills the drop-down from AppConfig.WENLI_OPTIONS, reloading whenever an option is picked.
 * loadRecruits empties the list and fetches JSON in a BackgroundTask into a task-local buffer.
 * That buffer is copied into recruits only if no newer load has started since, which loadSeq
 * tracks.
 */
package com.prinetra.university.hp.univ.detail;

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
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.network.HttpClient;
import com.prinetra.university.hp.univ.adapter.RecruitAdapter;
import com.prinetra.university.hp.univ.bean.Recruit;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.DropDownSpinner;
import com.prinetra.university.view.OnDropDownSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivRecruitFragment extends BaseFragment {
    @Bind(R.id.univRecruitYearTv)
    TextView univRecruitYearTv;
    @Bind(R.id.univRecruitProvTv)
    TextView univRecruitProvTv;
    @Bind(R.id.wlDropSp)
    DropDownSpinner wlDropSp;
    @Bind(R.id.univRecruitList)
    ListView univRecruitList;
    @Bind(R.id.tipIv)
    ImageView tipIv;
    @Bind(R.id.tipTv)
    TextView tipTv;
    @Bind(R.id.tipBar)
    LinearLayout tipBar;
    /**
     * Cached across onCreateView calls, so setupViews and the first load run only on the first
     * inflation.
     */
    private View rootView;
    /**
     * Set just before setupViews, which does nothing while this is false.
     */
    private boolean viewCreated;
    private String collegeId;
    /**
     * Backing list the adapter reads; only loadRecruits and handleResult change it.
     */
    private Vector<Recruit> recruits = new	Vector<>();
    private RecruitAdapter adapter;
    /**
     * Id of the current drop-down choice, sent as the wl query parameter; it starts as the first
     * option's id.
     */
    private String wenliId;
    /**
     * Bumped once per load; a finished task whose captured seq differs is dropped. Example: pick A
     * (seq 1), then B (seq 2); if A returns last, 1 != 2 and its data is ignored.
     */
    private int loadSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read on every call; collegeId stays null if no "cid" argument was given, and then goes
        // into the URL as "null".
        if (getArguments() != null) {
            collegeId = getArguments().getString("cid");
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.univ_recruit, container, false);
            viewCreated = true;
            setupViews();
            loadRecruits();
        }

        // A cached rootView can still be attached to the old container; Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void setupViews() {
        if (viewCreated) {
            ButterKnife.bind(this, rootView);
            String prov = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
            prov = ViewUtils.formatText(prov);
            univRecruitProvTv.setText("（" + prov + "）");
            adapter = new RecruitAdapter(getActivity(), recruits);
            univRecruitList.setAdapter(adapter);
            // notifyDataSetInvalidated in loadRecruits hides the tip icon and text while loading;
            // notifyDataSetChanged in handleResult shows them again, so the empty view carries its
            // tip only after a result.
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
            tipTv.setText(getString(R.string.empty_3, getString(R.string.univ_recruit_2016)));
            // The ListView shows tipBar instead of the list whenever the adapter has no rows.
            univRecruitList.setEmptyView(tipBar);

            List<IdAndName> data = new ArrayList<>();
            // Each option array gives an id in slot 0 and a label suffix in slot 1, and the label
            // is prefixed with the wenli string and two spaces.
            for (String[] str : AppConfig.WENLI_OPTIONS) {
                IdAndName idAndName = new IdAndName(str[0], getString(R.string.wenli) + "  " + str[1]);
                data.add(idAndName);
            }
            // Requires WENLI_OPTIONS to hold at least one entry.
            wenliId = data.get(0).getId();
            wlDropSp.setOnSelectedListener(new OnDropDownSelectedListener() {
                @Override
                public void onSelected(AdapterView<?> parent, int position) {
                    IdAndName selItem = (IdAndName) parent.getItemAtPosition(position);
                    // wenliId is updated before loadRecruits so the new request uses the new
                    // choice.
                    wenliId = selItem.getId();
                    loadRecruits();
                    DialogUtils.logDebug("UnivRecruitFragment", "wl id:" + selItem.getId() + ",name:" + selItem.getName());
                }
            });
            wlDropSp.setValueText(data.get(0).getName());
            wlDropSp.setData(data);
        }
    }

    private void loadRecruits() {
        // The list empties at once, so the view shows the empty state while the request runs.
        recruits.clear();
        adapter.notifyDataSetInvalidated();
        // seq is captured in a final local so the task can later compare it with loadSeq.
        final int seq = ++loadSeq;
        new BackgroundTask(getActivity()) {
            // Private buffer filled on the background side, so recruits, which the adapter reads,
            // is only touched in handleResult.
            private final Vector<Recruit> loaded = new Vector<>();

            @Override
            public void onPostExecute(Object o) {
                handleResult((Boolean) o);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return fetchData();
            }

            public Boolean fetchData() throws JSONException {
                loaded.removeAllElements();
                String prov = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
                String url = "http://www.campus-portal.example/yd/v3college/zsjh?kq=" + prov+"&cid="+collegeId +"&wl="+wenliId;
                DialogUtils.logDebug("UnivRecruitFragment","recruit url:"+url);
                String result = HttpClient.from(getContext()).get(url);
                DialogUtils.logDebug("UnivRecruitFragment","recruit result:"+result);
                // A null or empty response returns false, which leaves the list empty.
                if(TextUtils.isEmpty(result)){
                    return false;
                }
                JSONObject jo = new JSONObject(result);
                String code = jo.getString("code");
                // Code "200" is success; an extraData of "[]" returns true with nothing added.
                // "9001" is passed to onError, any other code shows the server message, and both
                // return false.
                if ("200".equals(code)) {
                    String data = jo.getString("extraData");
                    if("[]".equals(data)){
                        return true;
                    }
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic Vector<Recruit> type, so
                    // Gson can build Recruit elements.
                    Vector<Recruit> result1 = gson.fromJson(data, new TypeToken<Vector<Recruit>>(){}.getType());
                    loaded.addAll(result1);
                    DialogUtils.logDebug("UnivRecruitFragment","size:"+loaded.size());
                    return true;
                }
                else if ("9001".equals(code)) {
                    onError("9001", null);
                }
                else
                {
                    String msg = jo.getString("message");
                    DialogUtils.showMessage(getContext(), msg);
                }
                return false;
            }

            public void handleResult(Boolean result) {
                // Stale results are dropped without touching the list.
                if (seq != loadSeq) {
                    return;
                }
                recruits.clear();
                if (result) {
                    // On failure nothing is copied, so the list stays empty and the empty view
                    // shows.
                    recruits.addAll(loaded);
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.execute();
    }
}
