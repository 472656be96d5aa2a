/*
 * Shows a list of controls fetched from the server, plus a tip naming the batches the reply lists,
 * and opens the form screen when the start view is tapped. onCreateView inflates the layout once
 * and reuses it on later calls, and that first inflation runs setUp, which builds the adapter over
 * a fresh controls vector and then starts loading. loadControls empties the list and runs a
 * background task whose request parses the JSON reply; its boolean result decides, in onComplete,
 * whether parsed controls are appended or the list is cleared.
 */
package com.prinetra.university.hp.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.control.adapter.ControlAdapter;
import com.prinetra.university.hp.control.bean.Control;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HpFormSelfFragment extends BaseFragment {

    @Bind(R.id.controlList)
    ListView controlList;
    @Bind(R.id.formTitleTv)
    TextView formTitleTv;


    /**
     * Set just before the first setUp call, so setUp returns early if called before the root view
     * exists.
     */
    private boolean initialized;

    /**
     * controls shown in the list
     */
    private Vector<Control> controls;

    /**
     * The inflated root is kept across view recreation, so the list and its loaded data survive.
     */
    private View rootView;

    private ControlAdapter controlAdapter;

    /**
     * Read from preferences each time loadControls runs, with defaults 600, 15 and 1; only kq and
     * wl go into the request.
     */
    private String kfParam;
    private String kqParam;
    private String wlParam;

    @Bind(R.id.tipTv)
    TextView tipTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate only once; later calls return the same view without reloading.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hp_form_self,
                    container, false);
            initialized = true;
            setUp();
        }
        // A reused root may still be attached to its old container, and ViewGroup refuses to add a
        // view that already has a parent.
        ViewGroup p = (ViewGroup) rootView.getParent();
        if (p != null) {
            p.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected void setUp() {
        if (!initialized) {
            return;
        }
        initAdapter();
        loadControls();
    }


    private void initAdapter() {
        // Needed because initAdapter runs before onCreateView's own bind, when controlList would
        // still be null.
        ButterKnife.bind(this, rootView);
        // loadControls and applyResult change this vector and then call notifyDataSetChanged on
        // the adapter built over it.
        controls = new Vector<Control>();
        controlAdapter = new ControlAdapter(getActivity(), controls,
                R.layout.hp_form_self_item);
        controlList.setAdapter(controlAdapter);
    }



    /********************************
     * load the controls for the view
     ********************************/
    protected void loadControls() {
        kfParam = PreferenceHelper.getInstance(getActivity()).getString("kf", "600");
        kqParam = PreferenceHelper.getInstance(getActivity()).getString("kq", "15");
        wlParam = PreferenceHelper.getInstance(getActivity()).getString("wl", "1");
        // The task's fields carry data between threads: requestControls fills them in the
        // background and applyResult reads them in onComplete.
        BackgroundTask<Boolean> task = new BackgroundTask(getActivity()) {

            private Vector<Control> pendingControls;

            // Starts empty so applyResult can clear it or test it even when parsing never reached
            // the batch list.
            List<String> batchNames = new ArrayList<>();

            @Override
            public void onComplete(Object result) {
                applyResult((Boolean) result);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return requestControls();
            }

            public Boolean requestControls() throws JSONException {
                String url = "http://www.university-app.example/yd/v3tianbaonew/homeself?kq=" + kqParam + "&wl=" + wlParam + "&year=2016";
                DialogUtils.logDebug("HpFormSelfFragment", "control url:" + url);
                String result = HttpClient.getInstance(getContext()).get(url);

                DialogUtils.logDebug("HpFormSelfFragment", "control result:" + result);
                // An empty reply counts as failure, so applyResult clears the list.
                if (TextUtils.isEmpty(result)) {
                    return false;
                } else {
                    JSONObject resultObject = new JSONObject(result);
                    String code = resultObject.getString("code");
                    //200表示操作成功
                    if ("200".equals(code)) {
                        JSONObject extraDataObject = resultObject.getJSONObject("extraData");
                        //request controls
                        String controlsStr = extraDataObject.getString("info");
                        // An empty JSON array means no controls; returning false clears the list
                        // and skips the tip.
                        if ("[]".equals(controlsStr)) {
                            return false;
                        }
                        Gson gson = new Gson();
                        // The TypeToken subclass keeps the generic Vector<Control> type at
                        // runtime, so Gson builds Control objects rather than maps.
                        pendingControls = gson.fromJson(controlsStr, new TypeToken<Vector<Control>>() {
                        }.getType());
                        batchNames = gson.fromJson(extraDataObject.getString("batch"), new TypeToken<List<String>>() {
                        }.getType());

                    } else if ("9001".equals(code)) {
                        // Code 9001 goes to onErrorCode with no message and the load counts as
                        // failed.
                        onErrorCode("9001", null);
                        return false;
                    } else {
                        // Any other code shows the reply's message field; if that field is
                        // missing, getString throws JSONException.
                        String message = resultObject.getString("message");
                        DialogUtils.showMessage(getActivity(), message);
                        return false;
                    }
                }
                return true;
            }

            // On false the vector and batch names are emptied; on true the parsed controls are
            // appended to the vector that was cleared before execute.
            public void applyResult(Boolean result) {
                // loading controls
                if (!result) {
                    controls.clear();
                    batchNames.clear();
                } else {
                    if (pendingControls != null) {
                        controls.addAll(pendingControls);
                    }
                    if (!batchNames.isEmpty()) {
                        // Each name is prefixed with the separator and the first separator is then
                        // cut, so names A and B give tip A、B.
                        String tip = "";
                        for (String name : batchNames) {
                            tip += "、" + name;
                        }
                        if (tip.length() > 0) {
                            tip = tip.substring(1);
                        }
                        // The highlight runs from character 9 to 9 plus the tip length, for
                        // example 9 to 12 for A、B, so it covers the names only when they start at
                        // index 9 of the formatted resource text.
                        SpannableString spannableString = new SpannableString(getString(R.string.hp_grade_pc_tip, tip));
                        // highlight the batch names inside the tip text
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)),
                                9,
                                9 + tip.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipTv.setText(spannableString);
                        tipTv.setVisibility(View.VISIBLE);
                    }
                }
                // Called on both paths so the list redraws after the vector changes.
                controlAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // Leaves the handling to BackgroundTask; the list stays empty from the clear done
                // before execute.
                super.onError(e);

            }

        };
        // Clearing first removes old controls while the request runs, so a successful load appends
        // to an empty vector instead of duplicating entries.
        controls.removeAllElements();
        controlAdapter.notifyDataSetChanged();
        task.execute();
    }


    /**
     * Starts HpFormActivity with extra state set to 1; clicks arrive through the debounced
     * listener set up in the view binder.
     */
    @OnClick(R.id.startTv)
    public void onClick() {
        Intent intent = new Intent(getActivity(), HpFormActivity.class);
        intent.putExtra("state", "1");
        startActivity(intent);
    }
}
