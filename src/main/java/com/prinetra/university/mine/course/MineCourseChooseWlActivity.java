/*
 * Lets the user pick one of two subject tracks and saves the choice to the server. Tapping tvWen
 * or tvLi stores "1" or "2" in wlType and swaps the highlight colour and background between the
 * two labels. Tapping tvOpenVipNow runs submitWl, which posts wlType on a BackgroundTask, reads
 * code and message from the JSON reply, and closes the screen when code is "200". tvBack closes
 * the screen without saving.
 */
package com.prinetra.university.mine.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.ApiUrls;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCourseChooseWlActivity extends MyActivity {

    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvSubTitle)
    TextView mTvSubTitle;
    @Bind(R.id.tvBack)
    TextView mTvBack;
    @Bind(R.id.ivClose)
    ImageView mIvClose;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.tvWen)
    TextView mTvWen;
    @Bind(R.id.tvLi)
    TextView mTvLi;
    @Bind(R.id.tvOpenVipNow)
    TextView mTvOpenVipNow;
    @Bind(R.id.tvMore)
    TextView mTvMore;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.titleBar)
    RelativeLayout mTitleBar;
    @Bind(R.id.ivMenu)
    ImageView mIvMenu;

    // "1" = 文科, "2" = 理科
    private String wlType = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_course_choose_wl;
    }

    /**
     * Views are bound here; onCreate below adds nothing beyond the superclass call.
     */
    @Override
    public void initViews() {
        bindViews();
    }

    private void submitWl() {
        new BackgroundTask(this) {
            @Override
            public void onPostExecute(Object obj) {
                // Unboxes the Boolean that requestWl returned.
                boolean b = (boolean) obj;
                onSaveResult(b);

            }

            @Override
            public Object doInBackground() throws JSONException {
                return requestWl();
            }

            public Boolean requestWl() throws JSONException {

                // The only request parameter is wl, read from wlType when the task runs. It is "1"
                // if neither label was tapped.
                Map params = new HashMap();
                params.put("wl", wlType);

                DialogUtils.logDebug("MineCourseChooseWlActivity", ApiUrls.UPDATE_WL + params.toString());

                HttpClient hc = HttpClient.getInstance(getContext());
                String json = hc.request(ApiUrls.UPDATE_WL, params);
                DialogUtils.logDebug("MineCourseChooseWlActivity", json);
                // strip a leading byte order mark
                if (json != null && json.startsWith("\ufeff")) {
                    // org.json rejects text that starts with U+FEFF instead of '{', so that
                    // character is dropped before parsing.
                    json = json.substring(1);
                }


                JSONObject obj;
                obj = new JSONObject(json);
                // getString throws JSONException when code or message is missing, so such a reply
                // never reaches the code check below.
                String code = obj.getString("code");
                String message = obj.getString("message");
                // The server's message is toasted for every reply that parses, whether or not it
                // reports success.
                DialogUtils.showToast(getContext(), message);
                // Success means the string "200" in code. Any other value returns false, and the
                // screen stays open.
                if ("200".equals(code)) {
                    return true;
                }

                return false;

            }

            // On false nothing happens here; the user sees only the server message toasted
            // earlier.
            public void onSaveResult(Boolean b) {
                if (b) {
                    DialogUtils.showToast(MineCourseChooseWlActivity.this, "设置成功");
                    MineCourseChooseWlActivity.this.finish();
                }

            }
        }.execute();


    }


    private void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.tvWen, R.id.tvLi, R.id.tvOpenVipNow, R.id.tvBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvWen:
                // Choosing a label only updates local state and styling; nothing is sent until
                // tvOpenVipNow is tapped.
                wlType = "1";
                mTvWen.setTextColor(getResources().getColor(R.color.hp_gaokao_chongci_detail_color_blue_tab_6b82f2));
                mTvWen.setBackgroundResource(R.drawable.rectangle_corner_border_course_blue);
                mTvLi.setTextColor(getResources().getColor(R.color.hp_mine_course_choose_wl_tc_737373));
                mTvLi.setBackgroundResource(R.drawable.rectangle_corner_border_coursegray);
                break;
            case R.id.tvLi:
                // Mirrors the 文科 branch, with the two labels' styles swapped.
                wlType = "2";
                mTvLi.setTextColor(getResources().getColor(R.color.hp_gaokao_chongci_detail_color_blue_tab_6b82f2));
                mTvLi.setBackgroundResource(R.drawable.rectangle_corner_border_course_blue);
                mTvWen.setTextColor(getResources().getColor(R.color.hp_mine_course_choose_wl_tc_737373));
                mTvWen.setBackgroundResource(R.drawable.rectangle_corner_border_coursegray);
                break;
            case R.id.tvOpenVipNow:
                submitWl();
                break;
            case R.id.tvBack:
                finish();
                break;
        }
    }
}
