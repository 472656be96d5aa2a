/*
 * Shows a major's introduction (code, degree, study length, remark, main courses, training goal
 * and requirements) plus a grid of similar majors. onCreateView reads "major_code" from the
 * arguments; only on its first call does it inflate the layout, bind views, build the grid adapter
 * and start one load, and later calls reuse the cached rootView. The load task fetches JSON for
 * the code, stores the parsed texts on the fragment and collects similar-major names in its own
 * list. showIntro then fills the views and copies the names into the adapter's list. A false
 * result or an error shows the tip bar with the empty-content message instead.
 */
package com.prinetra.university.hp.major;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.adapter.DropDownListAdapter;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MajorIntroFragment extends BaseFragment {

  /**
   * Cached across onCreateView calls, so the layout is inflated, bound and loaded once per
   * fragment instance.
   */
  private View rootView;
  private String majorCode;
  /**
   * Set right after inflation; initViews does nothing while it is false.
   */
  private boolean viewInflated;

  @Bind(R.id.contentSv)
  ScrollView contentSv;//内容面板
  @Bind(R.id.majorInfoBzTv)
  TextView majorInfoBzTv;//备注
  @Bind(R.id.majorInfoCodeTv)
  TextView majorInfoCodeTv;//专业代码
  @Bind(R.id.majorInfoDegreeTv)
  TextView majorInfoDegreeTv;//授予学位
  @Bind(R.id.majorInfoYearTv)
  TextView majorInfoYearTv;//学制
  @Bind(R.id.majorInfoCourseTv)
  TextView majorInfoCourseTv;//主要课程
  @Bind(R.id.majorInfoGoalTv)
  TextView majorInfoGoalTv;//培养目标
  @Bind(R.id.majorInfoRequireTv)
  TextView majorInfoRequireTv;//培养要求
  @Bind(R.id.introKeyIv)
  ImageView introKeyIv;//钥匙
  @Bind(R.id.majorGridView)
  GridView majorGridView;//相似专业
  private DropDownListAdapter adapter;
  /**
   * Backs the grid adapter and is only changed in place (clear, addAll), so the adapter keeps
   * reading the same list instance.
   */
  private List<IdAndName> similarMajors;

  //错误提示
  @Bind(R.id.tipBar)
  LinearLayout tipBar;
  @Bind(R.id.tipTv)
  TextView tipTv;
  private String emptyTip;

  //专业简介信息
  private String degree;
  private String schoolYear;
  private String remark;
  private String course;
  private String goal;
  private String require;
  private String similarMajorNames;
  private final int textLimit = 150;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    if (getArguments() != null) {
      // Read on every call, but a load only starts on the call that inflates the layout.
      majorCode = getArguments().getString("major_code");
    }
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.hp_major_intro, container, false);
      viewInflated = true;
      initViews();
      loadMajorIntro();
    }
    //缓存的rootView需要判断是否已经被加过parent，
    //如果有parent需要从parent删除
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  /**
   * 初始化View
   */
  private void initViews() {
    if (viewInflated) {
      //初始化组件注解
      ButterKnife.bind(this, rootView);
      // Formats the empty-content message with the intro section name as its argument; the tip bar
      // shows it when loading fails.
      emptyTip = getString(R.string.empty, getString(R.string.major_intro));
      similarMajors = new ArrayList<>();
      adapter = new DropDownListAdapter(getActivity(), similarMajors,
          R.layout.scroll_text_grid_item);
      majorGridView.setAdapter(adapter);
    }
  }

  /**
   * 加载专业简介、同类专业数据
   */
  private void loadMajorIntro() {
    // Empties the grid before the request so names from an earlier load are not shown meanwhile.
    similarMajors.clear();
    adapter.notifyDataSetChanged();

    new BackgroundTask<Boolean>(getActivity()) {
      // Task-local list filled by requestIntro; it shadows the fragment field, and showIntro
      // appends it to the fragment's list only on success.
      private List<IdAndName> similarMajors = new ArrayList<>();

      @Override public void onResult(Boolean result) {
        showIntro(result);
      }

      @Override public Boolean doInBackground() throws JSONException {
        return requestIntro();
      }

      /**
       * 请求服务器数据
       */
      public Boolean requestIntro() throws JSONException {
        String url = "http://www.major-guide.example/yd/v3major/zyjs?code=" + majorCode;
        DialogUtils.logDebug("MajorIntroFragment", "major intro url:" + url);

        String introResult = HttpClient.getInstance(getContext()).get(url);
        DialogUtils.logDebug("MajorIntroFragment", "major intro result:" + introResult);
        //去掉前面的BOM
        if (introResult != null && introResult.startsWith("\uFEFF")) {
          introResult = introResult.substring(1);
        }
        JSONObject jsonObject = new JSONObject(introResult);
        String code = jsonObject.getString("code");
        // Only "200" stores the fields and returns true; "9001" goes to onErrorCode and any other
        // code shows the server's message, and both of these return false.
        if ("200".equals(code)) {
          JSONObject extraData = jsonObject.getJSONObject("extraData");
          // Each getString throws JSONException when its key is missing, so one absent key ends
          // the parse, and the fields already assigned keep their new values.
          degree = extraData.getString("degree");
          schoolYear = extraData.getString("xz");
          remark = extraData.getString("bz");
          course = extraData.getString("course");
          goal = extraData.getString("major_goal");
          require = extraData.getString("major_require");
          // Strips brackets and quotes from an array text, e.g. ["A","B"] becomes A,B and splits
          // into A and B. An empty array "[]" becomes "", whose one empty name is skipped. A name
          // that contains a comma is split in two.
          similarMajorNames = extraData.getString("major_similar").replaceAll("\\[|\\]|\"", "");
          final String[] strings = similarMajorNames.split("\\,");
          for (int i = 0; i < strings.length; i++) {
            if (!strings[i].isEmpty()) {
              similarMajors.add(new IdAndName(strings[i], strings[i]));
            }
          }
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
       * 显示简介信息，同类专业
       */
      public void showIntro(Boolean result) {
        if (result) {
          // Views and resources are touched only while the fragment is attached, since getString
          // and getActivity need a host.
          if (isAdded()) {
            contentSv.setVisibility(View.VISIBLE);
            //专业代码
            SpannableString majorInfoCodeSpan = new SpannableString(
                getString(R.string.major_info_code, majorCode));
            // Colors characters 0 to 4 of the formatted text black; setSpan throws if that text is
            // shorter than five characters.
            majorInfoCodeSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 5,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoCodeTv.setText(majorInfoCodeSpan);
            //授予学位
            SpannableString majorInfoDegreeSpan = new SpannableString(
                getString(R.string.major_info_degree, degree));
            majorInfoDegreeSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 5,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoDegreeTv.setText(majorInfoDegreeSpan);
            //备注
            SpannableString majorInfoBzSpan = new SpannableString(
                getString(R.string.major_info_bz, ViewUtils.toDisplayText(remark)));
            majorInfoBzSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 5,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoBzTv.setText(majorInfoBzSpan);
            //修业年限
            SpannableString majorInfoYearSpan = new SpannableString(
                getString(R.string.major_info_year, schoolYear));
            majorInfoYearSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 5,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoYearTv.setText(majorInfoYearSpan);
            //主要课程
            majorInfoCourseTv.setText(course);
            //同类专业
            if (similarMajors != null) {
              // The unqualified similarMajors is the task's own list; it is appended to the
              // fragment's list that backs the adapter, and the grid is then refreshed.
              MajorIntroFragment.this.similarMajors.addAll(similarMajors);
              adapter.notifyDataSetChanged();
            }

            //培养目标
            goal = getString(R.string.major_analyze_goal, goal);
            //培养要求
            require = getString(R.string.major_analyze_require, require);
            DialogUtils.logDebug("MajorIntroFragment",
                "goal length:" + goal.length() + ", require length:" + require.length());
            SpannableString majorInfoGoalSpan = new SpannableString(goal);
            // Here the black span covers characters 0 to 6, so the formatted goal text needs at
            // least seven characters.
            majorInfoGoalSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 7,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoGoalTv.setText(majorInfoGoalSpan);
            SpannableString majorInfoRequireSpan = new SpannableString(require);
            majorInfoRequireSpan.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getActivity(), R.color.black)), 0, 7,
                android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            majorInfoRequireTv.setText(majorInfoRequireSpan);
          }
        } else {
          // Reached for every false result, whether the server sent "9001" or another non-200
          // code.
          tipBar.setVisibility(View.VISIBLE);
          tipTv.setText(emptyTip);
        }
      }

      // An exception from the request or the parsing shows the same empty-content message as a
      // false result.
      @Override public void onError(Exception e) {
        tipBar.setVisibility(View.VISIBLE);
        tipTv.setText(emptyTip);
      }
    }.start();
  }

  /**
   * Reveals the requirements text and hides the key image that was tapped; the click is wired by
   * the view binder.
   */
  @OnClick(R.id.introKeyIv) public void onClick() {
    majorInfoRequireTv.setVisibility(View.VISIBLE);
    introKeyIv.setVisibility(View.GONE);
  }
}
