/*
 * Activates VIP membership with a code the user types in. A click on activeTv sends a non-empty
 * code to the server as vcode. The JSON reply counts as success only when its code field is the
 * string 200; then a toast is shown, isvip is set to 1 in the preferences, and the screen finishes
 * with RESULT_OK. On any other code the server's message is shown and the screen stays open.
 */
package com.prinetra.university.mine.vip;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.http.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipActiveActivity extends MyActivity {
    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.codeEt)
    EditText codeEt;

    @Override
    public int getLayoutId() {
        return R.layout.mine_vip_active;
    }

    @Override
    public void initViews() {
        initView();
    }


    private void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.mine_vip_active);
    }

    @OnClick({R.id.tvBack, R.id.activeTv})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.activeTv:
                submitActiveCode();
                break;
        }
    }

    /**
     * 提供激活码激活会员
     */
    private void submitActiveCode() {
        final String code = codeEt.getText().toString();
        // An empty code only shows a tip and starts no request.
        if (TextUtils.isEmpty(code)) {
            DialogUtils.showTipById(this, R.string.mine_vip_card);
        } else {
            new BackgroundTask(this) {

                @Override
                public void onResult(Object o) {
                    handleResult((Boolean) o);
                }

                @Override
                public Object runInBackground() throws JSONException {
                    return requestActivation();
                }

                // A reply that is not JSON, or that has no code field, makes JSONObject throw
                // JSONException, which is declared up through runInBackground. A failure reply
                // must also carry a message field.
                public Boolean requestActivation() throws JSONException {
                    Map params = new HashMap<>();
                    params.put("vcode", code);
                    DialogUtils.logDebug("VipActiveActivity", "jihuo url:http://www.school-app.example/yd/v3vip/jihuo");
                    String str = HttpClient.getInstance(getContext()).request("http://www.school-app.example/yd/v3vip/jihuo", params);
                    DialogUtils.logDebug("VipActiveActivity", "jihuo str:" + str);
                    JSONObject json = new JSONObject(str);
                    if ("200".equals(json.getString("code"))) {
                        return true;
                    } else {
                        String msg = json.getString("message");
                        DialogUtils.showTip(getContext(), msg);
                        return false;
                    }

                }

                // Only a true result acts here; a false result was already reported with the
                // server message by requestActivation, so nothing more is shown.
                public void handleResult(Boolean b) {
                    if (b) {
                        Toast.makeText(getContext(), R.string.mine_active_succeed, Toast.LENGTH_SHORT).show();
                        Map<String,Object> map = new HashMap<>();
                        map.put("isvip","1");
                        // Marks the user as VIP locally by writing the string 1 under isvip
                        // through putAll.
                        PreferenceHelper.getInstance(getContext()).putAll(map);
                        // No intent data is attached; the caller learns only that activation
                        // succeeded.
                        VipActiveActivity.this.setResult(RESULT_OK);
                        VipActiveActivity.this.finish();
                    }
                }
            }.start();
        }
    }
}
