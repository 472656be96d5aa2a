/*
 * Runs a three-step form. Step one collects gender, nickname and avatar, step two a province
 * picked twice, and step three an exam type and a grade; the form then posts everything and
 * closes. The field step picks which of three panels refreshStep shows, and each nextTv tap goes
 * to submitStep, which checks the current step and either raises step or shows a tip. At start a
 * background request fills in nickname, avatar and gender from the saved profile. The picker
 * result in onActivityResult can replace the avatar, and iconBitmap carries it to the final
 * upload.
 */
package com.prinetra.university.mine.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.common.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.User;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ViewUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back key is overridden to do nothing, so this screen closes only through finish after a
 * successful submit.
 */
public class UserInfoActivity extends MyActivity implements View.OnClickListener {

    @Bind(R.id.tvTitle)
    TextView mTitleTv;
    @Bind(R.id.tvBack)
    TextView tvBack;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvSubTitle)
    TextView tvSubTitle;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.titleBar)
    RelativeLayout titleBar;
    @Bind(R.id.iconIv)
    ImageView iconIv;
    @Bind(R.id.maleBtn)
    RadioButton maleBtn;
    @Bind(R.id.femaleBtn)
    RadioButton femaleBtn;
    @Bind(R.id.genderGroup)
    RadioGroup genderGroup;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.nextTv)
    TextView nextTv;
    /**
     * infoLayout, provLayout and wenliLayout are the panels for steps 1, 2 and 3; refreshStep
     * shows exactly one of them.
     */
    @Bind(R.id.userInfoLayout)
    LinearLayout infoLayout;
    @Bind(R.id.provinceTv)
    TextView provinceTv;
    @Bind(R.id.confirmProvTv)
    TextView confirmProvTv;
    @Bind(R.id.provLayout)
    LinearLayout provLayout;
    @Bind(R.id.wenBtn)
    RadioButton wenBtn;
    @Bind(R.id.liBtn)
    RadioButton liBtn;
    @Bind(R.id.wenliGroup)
    RadioGroup wenliGroup;
    @Bind(R.id.gradeEt)
    EditText gradeEt;
    @Bind(R.id.gradeTipTv)
    TextView gradeTipTv;
    @Bind(R.id.gradeNumTipTv)
    TextView gradeNumTipTv;
    @Bind(R.id.wenliLayout)
    LinearLayout wenliLayout;
    @Bind(R.id.nameTipTv)
    TextView nameTipTv;



    private Button cameraBtn;
    private Button cancelBtn;
    private Button galleryBtn;
    /**
     * Built once in setupViews and shown from the iconIv tap; its three buttons send their clicks
     * to onClick.
     */
    private PopupWindow popupWindow;
    /**
     * Set by the profile image load or by showIconFromUri. checkNameStep needs it to be non-null,
     * and submitInfo uploads it.
     */
    private Bitmap iconBitmap;
    private Uri imageUri;


    /**
     * Runs from 1 to 3; submitStep and refreshStep both switch on it, and only checkNameStep,
     * checkProvinceStep and the tvBack tap change it.
     */
    private int step = 1;
    /**
     * Holds "1" or "2" once set, from the profile or from the gender radio group, and is sent as
     * "sex".
     */
    private String gender;
    private String nickname;
    private String province;
    /**
     * Derived from the confirmed province name in checkProvinceStep; sent and stored under "kq".
     */
    private String provinceCode;
    /**
     * "1" for wenBtn and "2" for liBtn; sent and stored under "wl".
     */
    private String examType;
    private String grade;


    @Override
    public int getLayoutId() {
        return R.layout.user_info;
    }

    /**
     * setupViews must run first: it binds the views that refreshStep touches and creates the popup
     * buttons that setListeners registers.
     */
    @Override
    public void initViews() {
        setupViews();
        refreshStep();
        setListeners();
    }

    private void setupViews() {
        // Must come before any bound field is used below, or tvBack and the rest would still be
        // null.
        ButterKnife.bind(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        // With single mode the picker returns one image, which is why onActivityResult reads only
        // index 0.
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        tvBack.setVisibility(View.GONE);
        PreferenceHelper sp = PreferenceHelper.getInstance(this);
        // Starts province from the stored "kq" value (default "15") turned into a name;
        // refreshStep uses it as the first choice in step 2.
        province = ViewUtils.getProvinceName(sp.getString("kq", "15"));
        DialogUtils.showTipDialog(this, getString(R.string.user_info_tip), getString(R.string.user_info_confirm), null);

        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(this) {

            // Written on the background thread and read in onResult once the request has finished.
            private Profile profile;

            @Override
            public Boolean runInBackground() throws JSONException {
                String url = "https://www.university-app.example/yd/v3wode/wdzl";
                DialogUtils.logDebug("UserInfoActivity", "checkAutoLogin url:" + url);
                String json = HttpClient.getInstance(getContext()).get(url);

                DialogUtils.logDebug("UserInfoActivity", "checkAutoLogin json:" + json);

                // strip a leading byte order mark
                if (json != null && json.startsWith("\uFEFF")) {
                    json = json.substring(1);
                }

                JSONObject obj = new JSONObject(json);

                // Only code "200" parses extraData with Gson into a Profile and returns true;
                // "9001" is passed to handleErrorCode, and every other code returns false without
                // touching profile.
                String code = obj.getString("code");
                if ("200".equals(code)) {
                    String extraData = obj.getString("extraData");
                    Type type = new TypeToken<Profile>(){}.getType();
                    profile = new Gson().fromJson(extraData, type);
                    return true;
                }else if("9001".equals(code)) {
                    handleErrorCode("9001", null);
                }
                return false;
            }

            @Override
            public void onResult(Boolean result) {
                // Both checks are needed: a true result with no Profile, or a false result, leaves
                // the form as it is.
                if (result && profile != null) {
                    String head = profile.getHead();
                    // These static AppConfig values are shared with other screens, so they are
                    // updated even if the user never submits.
                    AppConfig.userHead = head;
                    AppConfig.vipEndTime = profile.getEndTime();
                    nickname = profile.getNickname();

                    if (!TextUtils.isEmpty(nickname)) {
                        nameEt.setText(nickname);
                        // Puts the cursor after the prefilled name, e.g. at index 4 for a
                        // four-character nickname.
                        nameEt.setSelection(nickname.length());
                    }

                    // relative head paths are prefixed with the image server address
                    String headUrl = (head == null || head.startsWith("http")) ? head : AppConfig.imageBaseUrl + head;
                    // For example, a head of "u/1.png" is loaded from AppConfig.imageBaseUrl
                    // followed by "u/1.png"; a head starting with "http" is used as it is, and a
                    // null head stays null.
                    ImageLoader.getInstance().displayImage(headUrl, iconIv, new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            // The square bitmap is kept for upload; only the on-screen copy is
                            // made round.
                            iconBitmap = loadedImage;
                            iconIv.setImageBitmap(BitmapUtils.toRoundBitmap(iconBitmap));
                        }
                    });

                    gender = profile.getGender();
                    // A profile gender of "0" is treated as "1", so the male button is checked;
                    // "2" checks female, and any other value checks neither.
                    if ("0".equals(gender)) {
                        gender = "1";
                    }
                    maleBtn.setChecked("1".equals(gender));
                    femaleBtn.setChecked("2".equals(gender));
                }

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);

            }
        };
        task.setShowLoading(false);
        task.start();



        View view = LayoutInflater.from(this).inflate(R.layout.user_icon_popup,null);
        cameraBtn = (Button) view.findViewById(R.id.cameraBtn);
        galleryBtn = (Button) view.findViewById(R.id.galleryBtn);
        cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        popupWindow=new PopupWindow(view,WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable lets the outside-touch setting above dismiss the popup on
        // these Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

    }

    /**
     * Relies on setupViews having created the popup buttons and popupWindow; called before that,
     * these lines would throw.
     */
    private void setListeners() {
        cameraBtn.setOnClickListener(this);
        galleryBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming set when the iconIv tap opened the popup, however the
                // popup was closed.
                ViewUtils.setBackgroundAlpha(UserInfoActivity.this,1.0f);
            }
        });
        // Keeps gender in sync with the checked button and swaps the filled and outlined
        // backgrounds so the chosen one stands out.
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.maleBtn) {
                    gender = "1";
                    maleBtn.setBackgroundResource(R.drawable.rectangle_theme);
                    femaleBtn.setBackgroundResource(R.drawable.rectangle_border_theme);
                } else if (checkedId == R.id.femaleBtn) {
                    femaleBtn.setBackgroundResource(R.drawable.rectangle_theme);
                    maleBtn.setBackgroundResource(R.drawable.rectangle_border_theme);
                    gender = "2";
                }
            }
        });
        wenliGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.wenBtn) {
                    examType = "1";
                } else if (checkedId == R.id.liBtn) {
                    examType = "2";
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //do nothing

    }

    /**
     * Clicks come in two ways: the five annotated ids are wired by the generated binder, and the
     * three popup buttons by setListeners.
     */
    @OnClick({R.id.confirmProvTv, R.id.tvBack, R.id.iconIv, R.id.provinceTv, R.id.nextTv})
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // Request code 666 marks the camera path and 444 the gallery path; onActivityResult
            // handles both the same way.
            case R.id.cameraBtn:
                Intent cameraIntent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                // 是否是直接打开相机
                cameraIntent.putExtra("TAKE", true);
                startActivityForResult(cameraIntent, 666);
                popupWindow.dismiss();
                break;
            case R.id.galleryBtn:
                Intent galleryIntent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                startActivityForResult(galleryIntent, 444);
                popupWindow.dismiss();
                break;
            case R.id.cancelBtn:
                popupWindow.dismiss();
                break;
            // Hides the keyboard first so the popup anchored at the bottom is not covered, then
            // dims the window until the dismiss listener restores it.
            case R.id.iconIv:
                ViewUtils.hideKeyboard(UserInfoActivity.this, v);
                ViewUtils.setBackgroundAlpha(this, 0.5f);
                popupWindow.showAtLocation(iconIv, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tvBack:
                // tvBack is hidden in step 1, so this decrement is reached only from steps 2 and
                // 3.
                step--;
                refreshStep();
                break;
            case R.id.provinceTv:
                // Both dialogs write their choice into the text view passed in; checkProvinceStep
                // later compares the two texts.
                DialogUtils.showProvinceDialog(this, provinceTv);
                break;
            case R.id.confirmProvTv:
                DialogUtils.showProvinceDialog(this, confirmProvTv);
                break;
            case R.id.nextTv:
                submitStep();
                break;
        }
    }





    /**
     * Only results with code 1004 and a non-null Intent change the avatar; a cancelled picker
     * leaves iconBitmap as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("UserInfoActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        switch (requestCode) {
            // camera and gallery requests
            case 666:
            case 444:
                // the image picker returned selected items
                if (resultCode == 1004) {
                    if (data != null) {
                        ArrayList<ImageItem> list = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        DialogUtils.logDebug("UserInfoActivity", "string:" + list.get(0).path);
                        // Uses the first item's file path as a file Uri, then decodes that file
                        // into the avatar.
                        imageUri = Uri.fromFile(new File(list.get(0).path));
                        showIconFromUri(imageUri);
                    } else {
                        DialogUtils.logDebug("UserInfoActivity", getString(R.string.empty));
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Decodes the whole image into iconBitmap; a null decode or any exception shows the
     * save_img_failed toast. The stream is closed in finally, and errors from close are ignored.
     */
    private void showIconFromUri(Uri uri) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            iconBitmap = BitmapFactory.decodeStream(in);
            if (iconBitmap != null) {
                iconIv.setImageBitmap(BitmapUtils.toRoundBitmap(iconBitmap));
            } else {
                DialogUtils.showToast(this, R.string.save_img_failed);
            }

        } catch (Exception e) {
            DialogUtils.logDebug("UserInfoActivity", "crop error" + e.toString());
            DialogUtils.showToast(this, R.string.save_img_failed);
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    

    /**
     * A step outside 1 to 3 matches no case, so the tap does nothing.
     */
    private void submitStep() {
        switch (step) {
            case 1:
                checkNameStep();
                break;
            case 2:
                checkProvinceStep();
                break;
            case 3:
                checkGradeStep();
                break;
        }
    }

    private void checkGradeStep() {
        // An exam type must be chosen first. The grade must be non-empty and a whole number from 1
        // to 999: "0" or "1000" shows gradeTipTv and hides gradeNumTipTv, while "650" goes on to
        // submitInfo.
        if (wenBtn.isChecked() || liBtn.isChecked()) {
            grade = gradeEt.getText().toString();
            if (TextUtils.isEmpty(grade)) {
                DialogUtils.showToast(this, R.string.user_info_grade_hint);
            } else if (Integer.valueOf(grade) < 1 || Integer.valueOf(grade) > 999){
                gradeTipTv.setVisibility(View.VISIBLE);
                gradeNumTipTv.setVisibility(View.GONE);
            } else {
                submitInfo();
            }
        } else {
            DialogUtils.showToast(this, R.string.user_info_wl_tip);
        }
    }

    /**
     * Posts every value gathered over the three steps in one request; the avatar is added as
     * base64 with type "png" only when iconBitmap is set.
     */
    private void submitInfo() {
        new BackgroundTask<ExeResult>(this) {

            @Override
            public ExeResult runInBackground() {
                Map<String, String> params = new HashMap<>();
                params.put("nickname", nickname);
                params.put("grade", grade);
                params.put("kq", provinceCode);
                params.put("wl", examType);
                params.put("sex", gender);
                if (iconBitmap != null) {
                    params.put("type", "png");
                    params.put("head", BitmapUtils.toBase64(iconBitmap));
                }
                String url = "https://www.university-app.example/yd/v3user/setinfo";
                DialogUtils.logDebug("UserInfoActivity", "set info url:" + url + ",params:" + params.toString());
                String json = HttpClient.getInstance(getContext()).post(url, params);
                DialogUtils.logDebug("UserInfoActivity", "set info result:" + json);
                // Removes a leading byte order mark so Gson sees the JSON object first.
                if (json != null && json.startsWith("\uFEFF")) {
                    json = json.substring(1);
                }
                return new Gson().fromJson(json, ExeResult.class);
            }

            @Override
            public void onResult(ExeResult result) {
                // A null result (e.g. an empty response) does nothing, so the user can tap finish
                // again.
                if (result != null) {
                    if (result.isSuccess()) {
                        // On success the values are saved to preferences under "allinfo", "wl",
                        // "kq" and "kf"; the keyboard is hidden and the activity finishes.
                        AppConfig.userIcon = iconBitmap;
                        Map<String, Object> map = new HashMap<>();
                        map.put("allinfo", "1");
                        map.put("wl", examType);
                        map.put("kq", provinceCode);
                        map.put("kf", grade);
                        PreferenceHelper.getInstance(getContext()).putAll(map);
                        ViewUtils.hideKeyboard(getContext(), gradeEt);
                        UserInfoActivity.this.finish();


                    } else {
                        DialogUtils.showMessage(getContext(), result.getMessage());
                    }
                }

            }
        }.start();
    }

    private void checkProvinceStep() {
        // Moves on only when both text views show the same province, e.g. both still showing the
        // default set in refreshStep; provinceCode is then worked out from that name.
        if (provinceTv.getText().equals(confirmProvTv.getText())) {
            province = provinceTv.getText().toString();
            provinceCode = ViewUtils.getProvinceCode(province);
            step ++;
            refreshStep();
        } else {

            DialogUtils.showToast(this, R.string.user_info_prov_select_tip);
        }
    }




    /**
     * Checks run in this order: a gender is chosen, the nickname is not empty, it has at least 2
     * characters ("A" fails, "Al" passes), an avatar is present, and then the server check.
     */
    private void checkNameStep() {
        if (maleBtn.isChecked() || femaleBtn.isChecked()) {
            nickname = nameEt.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                DialogUtils.showToast(this, R.string.user_name_tip);
            } else if (nickname.length() < 2) {
                DialogUtils.showToast(this, R.string.user_name_hint);
            } else {
                if (iconBitmap == null) {
                    DialogUtils.showToast(this, R.string.user_photo_tip);
                } else {
                    // The nickname is posted to the server. A result with isSuccess() true shows
                    // the name tip and stays on step 1, a false one moves to step 2, and a null
                    // result does nothing.
                    new BackgroundTask<ExeResult>(this) {

                        @Override
                        public ExeResult runInBackground() {
                            Map<String, String> params = new HashMap<>();
                            params.put("nickname", nickname);
                            String url = "https://www.university-app.example/yd/v3user/notone";
                            DialogUtils.logDebug("UserInfoActivity", "check name url:" + url + ",params:" + params.toString());
                            String json = HttpClient.getInstance(getContext()).post(url, params);
                            DialogUtils.logDebug("UserInfoActivity", "check name result:" + json);
                            if (json != null && json.startsWith("\uFEFF")) {
                                json = json.substring(1);
                            }
                            return new Gson().fromJson(json, ExeResult.class);
                        }

                        @Override
                        public void onResult(ExeResult result) {
                            if (result != null) {
                                if (result.isSuccess()) {
                                    nameTipTv.setVisibility(View.VISIBLE);
                                    nameTipTv.setText(R.string.user_profile_name_tip);
                                } else {
                                    step ++;
                                    nameTipTv.setVisibility(View.GONE);
                                    refreshStep();
                                }
                            }

                        }
                    }.start();
                }
            }
        } else {
            DialogUtils.showToast(this, R.string.user_gender_tip);
        }
    }



    /**
     * Each case shows one panel and sets the title and button text. Case 3 does not touch tvBack,
     * so it stays visible from step 2.
     */
    private void refreshStep() {
        switch (step) {
            case 1:
                tvBack.setVisibility(View.GONE);
                mTitleTv.setText(R.string.user_info);
                nextTv.setText(R.string.next);
                infoLayout.setVisibility(View.VISIBLE);
                provLayout.setVisibility(View.GONE);
                wenliLayout.setVisibility(View.GONE);
                break;
            case 2:
                tvBack.setVisibility(View.VISIBLE);
                mTitleTv.setText(R.string.user_more_info);
                nextTv.setText(R.string.confirm);
                infoLayout.setVisibility(View.GONE);
                provLayout.setVisibility(View.VISIBLE);
                // Falls back to the default text when no province name was found from preferences.
                provinceTv.setText(TextUtils.isEmpty(province) ? "广东" : province);
                confirmProvTv.setText(TextUtils.isEmpty(province) ? "广东" : province);
                wenliLayout.setVisibility(View.GONE);
                break;
            case 3:
                mTitleTv.setText(R.string.user_info_grade);
                nextTv.setText(R.string.finish);
                infoLayout.setVisibility(View.GONE);
                provLayout.setVisibility(View.GONE);
                wenliLayout.setVisibility(View.VISIBLE);
                // Only a VIP whose membership has not expired gets the VIP text in gradeNumTipTv;
                // everyone else keeps the layout's text.
                if (User.isVip(this) && !User.isVipOutDate(this)) {
                    gradeNumTipTv.setText(R.string.hp_grade_num_vip_tip);
                }
                break;
        }

    }
}
