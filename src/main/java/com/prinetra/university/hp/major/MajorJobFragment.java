/*
 * Shows the employment outlook and job directions for a major. onCreateView reads "major_code"
 * from the arguments and, on the first call only, inflates and binds the layout it caches and
 * starts one load. The load task fetches JSON for the code and stores the two texts on the
 * fragment when the code is "200". showJobInfo then writes them into the text views, substituting
 * an empty-content message for any empty value.
 */
package com.prinetra.university.hp.major;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MajorJobFragment extends BaseFragment {

  /**
   * Cached so repeat onCreateView calls reuse the same views and do not fetch again.
   */
  private View rootView;
  private String majorCode;

  @Bind(R.id.majorJobTv)
  TextView majorJobTv;
  @Bind(R.id.majorJobDirectionTv)
  TextView majorJobDirectionTv;

  //就业信息
  private String jobRequire;
  private String jobDirectionText;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (getArguments() != null) {
      majorCode = getArguments().getString("major_code");
    }
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.hp_major_job, container, false);
      initViews();
      loadJobInfo();
    }
    //缓存的rootView需要判断是否已经被加过parent，
    //如果有parent需要从parent删除
    ViewGroup parent = (ViewGroup) rootView.getParent();
    // Detaches the cached view from an earlier parent, since a view that already has a parent
    // cannot be added to another container.
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  private void initViews() {
    //初始化组件注解
    ButterKnife.bind(this, rootView);
  }

  private void loadJobInfo() {
    new BackgroundTask<Boolean>(getActivity()) {
      private List<IdAndName> items = new ArrayList<>();

      @Override public void onResult(Boolean result) {
        showJobInfo(result);
      }

      @Override public Boolean doInBackground() throws JSONException {
        return requestJobInfo();
      }

      /**
       * 请求服务器数据
       */
      public Boolean requestJobInfo() throws JSONException {
        String url = "http://www.major-guide.example/yd/v3major/jyqj?code=" + majorCode;
        DialogUtils.logDebug("MajorJobFragment", "major intro url:" + url);

        String jobResult = HttpClient.getInstance(getContext()).get(url);
        DialogUtils.logDebug("MajorJobFragment", "major intro result:" + jobResult);
        //去掉前面的BOM
        if (jobResult != null && jobResult.startsWith("\uFEFF")) {
          jobResult = jobResult.substring(1);
        }
        JSONObject jsonObject = new JSONObject(jobResult);
        String code = jsonObject.getString("code");
        // Only "200" stores both texts and yields true; "9001" and every other code fall through
        // to a false result.
        if ("200".equals(code)) {
          JSONObject extraData = jsonObject.getJSONObject("extraData");
          // getString throws JSONException if "jyqj" or "jyfx" is missing, which ends the request
          // with an exception instead of false.
          jobRequire = extraData.getString("jyqj");
          jobDirectionText = extraData.getString("jyfx");
          return true;
        } else if ("9001".equals(code)) {
          onErrorCode("9001", null);
        } else {
          String message = jsonObject.getString("message");
          DialogUtils.showMessage(getContext(), message);
        }
        return false;
      }

      /**
       * 显示就业信息
       */
      public void showJobInfo(Boolean result) {
        // Nothing is written on a false result or while detached, so the views keep whatever text
        // the layout gives them.
        if (result && isAdded()) {
          // TextUtils.isEmpty is true for null or ""; for example, an empty "jyqj" value shows the
          // formatted empty message for the job section.
          majorJobTv.setText(
              TextUtils.isEmpty(jobRequire) ? getString(R.string.empty, getString(R.string.major_job))
                  : jobRequire);
          majorJobDirectionTv.setText(TextUtils.isEmpty(jobDirectionText) ? getString(R.string.empty,
              getString(R.string.major_job_direction)) : jobDirectionText);
        }
      }

      // Defers entirely to BackgroundTask's own error handling.
      @Override public void onError(Exception e) {
        super.onError(e);
      }
    }.start();
  }
}
