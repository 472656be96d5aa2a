/*
 * Shows a university's introduction: basic facts, a picture and an intro text that stays cut to
 * 200 characters until expanded. onCreateView inflates the layout once, binds views and starts
 * loadIntro, whose BackgroundTask fetches the detail, decodes it with Gson and fills the views in
 * onResult. introText is shared between onResult, which builds it, and the expand button's
 * listener, which shows it in full or cut short. The two row layouts open further university
 * activities, passing on this fragment's arguments and the host UnivActivity's isConcerned flag.
 */
package com.prinetra.university.hp.univ.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.univ.bean.UnivDetail;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class UnivIntroFragment extends BaseFragment {
    private View rootView;
    private String univId;
    @Bind(R.id.cityTv) TextView cityTv;
    @Bind(R.id.timeTv) TextView timeTv;
    @Bind(R.id.typeTv) TextView typeTv;
    @Bind(R.id.numTv) TextView numTv;
    @Bind(R.id.ssdTv) TextView ssdTv;
    @Bind(R.id.bsdTv) TextView bsdTv;
    @Bind(R.id.introIv) ImageView introIv;
    @Bind(R.id.introTv) TextView introTv;
    @Bind(R.id.introKeyIv) ImageView introKeyIv;
    /**
     * Full formatted intro built in onResult; the toggle listener reads it, so it is null until a
     * load succeeds.
     */
    private String introText;

    @Bind(R.id.univSsLayout) RelativeLayout univSsLayout;
    @Bind(R.id.univSfLayout) RelativeLayout univSfLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            univId = getArguments().getString("cid");
        }
        // Inflation and loading happen once; later calls reuse the view and the data already
        // shown.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.univ_intro, container, false);
            initViews();
            loadIntro();
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    private void loadIntro() {
        new BackgroundTask<Boolean>(getActivity()) {
            @Override
            public Boolean fetch() throws JSONException {
                String url = "http://www.univ-guide.example/yd/v3college/dxjs?cid=" + univId;
                DialogUtils.logDebug("UnivIntroFragment", "univ intro url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);
                // A leading byte order mark is stripped because JSONObject rejects text that does
                // not begin with '{'.
                if (json != null && json.startsWith("\ufeff")) {
                    json = json.substring(1);
                }
                DialogUtils.logDebug("UnivIntroFragment", "univ intro result:" + json);
                boolean x = true;
                JSONObject obj = new JSONObject(json);
                String code = obj.getString("code");
                if ("200".equals(code)) {
                    // extraData is read as a string and decoded by Gson into UnivDetail; the
                    // task's detail field carries it to onResult.
                    String data = obj.getString("extraData");
                    Type type = new TypeToken<UnivDetail>(){}.getType();
                    Gson gson = new Gson();
                    detail = gson.fromJson(data, type);
                    x = true;
                }else if ("9001".equals(code)){
                    handleErrorCode("9001", null);
                    x = false;
                }else {
                    // Other codes show the server's message, which needs a "message" key or
                    // getString throws JSONException.
                    String message = obj.getString("message");
                    DialogUtils.showMessage(getContext(), message);
                    x = false;
                }
                return x;
            }

            private UnivDetail detail;

            @Override
            public void onResult(Boolean r) {
                if (r) {
                    cityTv.setText(detail.getCity());
                    typeTv.setText(detail.getSchooltype());
                    // A value of "0" for these two counts is shown as "--".
                    ssdTv.setText("0".equals(detail.getSsd()) ? "--" : detail.getSsd());
                    bsdTv.setText("0".equals(detail.getBsd()) ? "--" : detail.getBsd());
                    timeTv.setText(detail.getCjsj());
                    numTv.setText(detail.getStudents());
                    String intr;
                    // Each paragraph is indented with two U+3000 spaces: runs of newlines become
                    // one newline plus that indent and longer U+3000 runs shrink to two, so
                    // "A\n\nB" becomes indent, A, newline, indent, B.
                    introText = "　　" + Html.fromHtml(detail.getIntr()).toString();
                    introText = introText.replaceAll("\\n+", "\n　　");
                    introText = introText.replaceAll("\\u3000+", "　　");
                    // The 200-character cut must match the one in the toggle listener so
                    // collapsing restores the same text.
                    int num = 200;
                    if (introText.length() > num) {
                        intr = introText.substring(0, num);
                    } else {
                        intr = introText;
                    }
                    introTv.setText(intr);

                    String picture = detail.getTupian();
                    // The picture path is appended to AppConfig.FILE_HOST, and nothing is loaded
                    // when it is null or empty.
                    if (!TextUtils.isEmpty(picture)) {
                        ImageLoader.getInstance().displayImage(AppConfig.FILE_HOST + picture,
                                introIv, AppConfig.IMAGE_OPTIONS);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        }.start();
    }

    private void initViews() {
        ButterKnife.bind(this, rootView);
        introKeyIv.setOnClickListener(new View.OnClickListener() {
            // b true means the text is collapsed; the first click shows the full text and hides
            // the button.
            Boolean b = true;
            @Override
            public void onClick(View v) {
                if (b) {
                    b = false;
                    introTv.setText(introText);
                    introKeyIv.setVisibility(View.GONE);
                } else {
                    b = true;
                    int num = 200;
                    String introStr;
                    if (introText.length() > num) {
                        introStr = introText.substring(0, num);
                    } else {
                        introStr = introText;
                    }
                    introTv.setText(introStr);
                    introKeyIv.setImageResource(R.drawable.drop_down_key);
                }
            }
        });
    }

    @OnClick({R.id.univSsLayout, R.id.univSfLayout}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.univSsLayout:
                Intent ssIntent = new Intent(getActivity(), UnivSsActivity.class);
                // The fragment's arguments, including cid, are copied into the intent, and the
                // cast requires the host to be UnivActivity.
                if(getArguments() != null){

                ssIntent.putExtras(getArguments());
                }
                ssIntent.putExtra("collected", ((UnivActivity) getActivity()).isConcerned());
                // Started from the activity with request code 3003, or 3004 below, so the result
                // goes to the activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(ssIntent, 3003);

                break;
            case R.id.univSfLayout:
                Intent sfIntent = new Intent(getActivity(), UnivSfActivity.class);

                if(getArguments() != null) {
                    sfIntent.putExtras(getArguments());
                }
                sfIntent.putExtra("collected", ((UnivActivity) getActivity()).isConcerned());
                getActivity().startActivityForResult(sfIntent, 3004);

                break;
        }
    }
}
