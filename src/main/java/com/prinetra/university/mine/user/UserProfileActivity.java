/*
 * Shows and edits the signed-in user's profile, kept in the static AppConfig values. Name and
 * signature are edited in child screens and come back through onActivityResult; the avatar comes
 * from an image picker, is decoded and uploaded; gender and province/city are chosen in pickers
 * and saved with background POST requests. AppConfig and the on-screen text are updated only after
 * the server reports success. initViews must run first, since it binds views, builds both popups,
 * loads the province list and requests the first province's cities.
 */
package com.prinetra.university.mine.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.prinetra.university.MyActivity;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.IdAndName;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.hp.form.bean.Province;
import com.prinetra.university.mine.bean.CityBean;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.WheelView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileActivity extends MyActivity implements View.OnClickListener {

	@Bind(R.id.iconIv)
	ImageView iconIv;
	@Bind(R.id.nameTv)
	TextView nameTv;
	@Bind(R.id.genderTv)
	TextView genderTv;
	@Bind(R.id.signatureTv)
	TextView signatureTv;
	@Bind(R.id.tvBack)
	TextView mBackTv;
	@Bind(R.id.tvTitle)
	TextView mTitleTv;
	@Bind(R.id.rootView)
	LinearLayout rootView;
	@Bind(R.id.proTv)
	TextView proTv;

	/**
	 * Bottom popup offering camera, gallery and cancel for changing the avatar; its buttons share
	 * this activity's onClick.
	 */
	private PopupWindow iconPopup;
	private Button cameraBtn;
	private Button galleryBtn;
	private Button cancelBtn;

	private Uri photoUri;
	/**
	 * Set when name, photo or signature changes, so the caller receives RESULT_OK on exit; gender
	 * and location do not set any flag.
	 */
	private Boolean photoChanged = false;
	private Boolean nameChanged = false;
	private Boolean signatureChanged = false;

	private String gender;
	/**
	 * Gender choices built from AppConfig.genderArray; genderIndex is the position preselected
	 * when the picker opens and stays 0 if no id matches.
	 */
	private Vector<IdAndName> genderOptions;
	private int genderIndex;

	private View cityPickerView;
	private WheelView provinceWheel;
	private WheelView cityWheel;
	private LinearLayout cityCancelBox;
	private LinearLayout cityOkBox;
	private PopupWindow cityPickerPopup;

	private Boolean initialFlag = true;
	/**
	 * provinces is filled once from AppConfig.provinceArray; cities is refilled by loadCities for
	 * the chosen province.
	 */
	protected ArrayList<Province> cities, provinces;
	/**
	 * Current wheel choices; saveLocation sends them and copies them into AppConfig on success.
	 */
	private String selectedProvince;
	private String selectedCity;

	@Override
	public int getLayoutId() {
		return R.layout.user_profile;
	}

	/**
	 * Popup and picker setup needs the bound views, so ButterKnife.bind must come first.
	 */
	@Override
	public void initViews() {

		ButterKnife.bind(this);

		mTitleTv.setText(R.string.user_profile);

		View contentView = LayoutInflater.from(this).inflate(R.layout.user_icon_popup, null);
		// Scales the popup's views with the same factor the app applies to its layouts.
		ViewUtils.scaleViews((ViewGroup) contentView, ViewUtils.getScaleFactor(this));

		cameraBtn = (Button) contentView.findViewById(R.id.cameraBtn);
		galleryBtn = (Button) contentView.findViewById(R.id.galleryBtn);
		cancelBtn = (Button) contentView.findViewById(R.id.cancelBtn);
		// A focusable popup with a background drawable and outside touch enabled closes when the
		// user taps outside it.
		iconPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		iconPopup.setTouchable(true);
		iconPopup.setOutsideTouchable(true);
		iconPopup.setBackgroundDrawable(new ColorDrawable());

		// Crop on and single selection, so the picker returns one cropped image, read as item 0 in
		// onActivityResult.
		ImagePicker imagePicker1 = ImagePicker.getInstance();
		imagePicker1.setCrop(true);
		imagePicker1.setMultiMode(false);

		initProfile();
		bindListeners();
		provinces = new ArrayList<>();
		cities = new ArrayList<>();
		// Each row is [id, name]; for example a row {"1", "X"} becomes a Province with id "1" and
		// name "X".
		String[][] provinceStr = AppConfig.provinceArray;
		for (int i = 0; i < provinceStr.length; i++) {
			Province province = new Province();
			province.setId(provinceStr[i][0]);
			province.setName(provinceStr[i][1]);
			provinces.add(province);
		}
		// Must follow the fill of provinces, since the picker reads provinces.get(0).
		initCityPicker();
	}

	private void initProfile() {
		// Appending "" turns a null value into the text "null", so the equals calls below never
		// receive null.
		String province = AppConfig.province + "";
		String city = AppConfig.city + "";

		// Shows "province-city" only when the two differ; for a province "A" with city "A" just
		// "A" is shown.
		if (!"".equals(province) && !province.equals(city)) {
			proTv.setText(AppConfig.province + "-" + AppConfig.city);
		} else {
			proTv.setText(AppConfig.province);
		}
		nameTv.setText(AppConfig.nickname);
		if (AppConfig.avatar != null && AppConfig.avatar != null) {
			Bitmap bitmap = BitmapUtils.getIconBitmap(AppConfig.avatar);
			iconIv.setImageBitmap(bitmap);
		}
		signatureTv.setText(AppConfig.signature);
		genderTv.setText(ViewUtils.getGenderText(AppConfig.gender));
		genderOptions = new Vector<>();
		for (String[] option : AppConfig.genderArray) {
			IdAndName idAndName = new IdAndName(option[0], option[1]);
			genderOptions.add(idAndName);
		}
		// Finds the first option whose id matches the saved gender so the picker opens on it.
		for (int i = 0; i < genderOptions.size(); i++) {
			if (genderOptions.get(i).getId().equals(AppConfig.gender)) {
				genderIndex = i;
				break;
			}
		}
	}

	private void bindListeners() {
		cameraBtn.setOnClickListener(this);
		galleryBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		// Restores full window brightness when the avatar popup closes, undoing the 0.5 dimming
		// set in onClick.
		iconPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				ViewUtils.setBackgroundAlpha(UserProfileActivity.this, 1f);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		DialogUtils.logDebug("UserProfileActivity", "requestCode:" +
				requestCode + "," + "resultCode:" + resultCode);
		// Request codes come from onClick: 13 name screen, 14 signature screen, 666 camera, 444
		// gallery.
		switch (requestCode) {
			case 13:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						nameChanged = true;
						AppConfig.nickname = data.getStringExtra("nickname");
						nameTv.setText(AppConfig.nickname);
					}
				} else {
					// A cancelled name or signature edit returns early, so super.onActivityResult
					// is skipped for it.
					return;
				}
				break;
			case 14:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						signatureChanged = true;
						AppConfig.signature = data.getStringExtra("signatuer");
						signatureTv.setText(AppConfig.signature);
					}
				} else {
					return;
				}
				break;
			case 666:
			// Camera and gallery both open the picker grid, so they share this branch; only result
			// code 1004 with a non-empty item list leads to an upload.
			case 444: {
				if (resultCode == 1004) {
					if (data != null) {
						ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
						if (imageList != null && imageList.size() > 0) {
							String string = imageList.get(0).path;
							DialogUtils.logDebug("UserProfileActivity", "string:" + string);
							// Only the first picked image is used, turned into a file Uri for
							// uploadPhoto.
							photoUri = Uri.fromFile(new File((imageList.get(0)).path));
							uploadPhoto(photoUri);
						}
					} else {
						DialogUtils.logDebug("UserProfileActivity", getString(R.string.empty));
					}
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Sends the gender chosen in the picker; AppConfig.gender changes only when the server reports
	 * success, though genderTv already shows the new choice.
	 */
	private void saveGender() {
		final Map<String, String> params = new HashMap<>();
		params.put("gender", gender);

		new BackgroundTask<ExeResult>(this) {

			@Override
			public ExeResult fetch() {
				String str = HttpClient.getInstance(getContext()).post("http://www.app.example/yd/v3wode/xb", params);
				DialogUtils.logDebug("UserProfileActivity", "Profile saveGender str:" + str);

				Gson gson = new Gson();
				ExeResult yxResult = gson.fromJson(str, ExeResult.class);
				return yxResult;
			}

			@Override
			public void handleResult(ExeResult result) {
				if (result != null && result.isSuccess()) {
					AppConfig.gender = gender;
					DialogUtils.showToast(getContext(), result.getMessage());
				}
			}
		}.start();
	}

	/**
	 * Reads the image through the content resolver, closing the stream in finally even when
	 * decoding throws. A null bitmap or any exception shows the save-failed toast and sends
	 * nothing.
	 */
	private void uploadPhoto(Uri uri) {
		try {
			final Bitmap bitmap;
			InputStream in = getContentResolver().openInputStream(uri);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (bitmap != null) {
				// Set before the upload result arrives, so leaving the screen reports a change
				// even if the upload later fails.
				photoChanged = true;
				final Map<String, String> params = new HashMap<>();
				params.put("head", BitmapUtils.bitmapToString(bitmap));
				params.put("type", "png");

				// fetch runs the POST off the UI thread; handleResult then updates
				// AppConfig.avatar and iconIv only on success.
				new BackgroundTask<ExeResult>(this) {

					@Override
					public ExeResult fetch() {
						String str = HttpClient.getInstance(getContext()).post("http://www.app.example/yd/v3wode/xgtx", params);
						DialogUtils.logDebug("UserProfileActivity", "Profile savePhoto str:" + str);

						Gson gson = new Gson();
						ExeResult yxResult = gson.fromJson(str, ExeResult.class);
						return yxResult;
					}

					@Override
					public void handleResult(ExeResult result) {
						if (result != null && result.isSuccess()) {
							DialogUtils.showToast(getContext(), result.getMessage());
							AppConfig.avatar = bitmap;
							if (AppConfig.avatar != null) {
								Bitmap showBitmap = BitmapUtils.getIconBitmap(AppConfig.avatar);
								iconIv.setImageBitmap(showBitmap);
							}
						}
					}
				}.start();
			} else {
				DialogUtils.showToast(this, R.string.save_img_failed);
			}
		} catch (Exception e) {
			DialogUtils.logDebug("UserProfileActivity", "crop error" + e.toString());
			DialogUtils.showToast(this, R.string.save_img_failed);
			e.printStackTrace();
		}
	}

	/**
	 * Hardware back follows the same result rule as the title back button.
	 */
	@Override
	public void onBackPressed() {
		if (nameChanged || photoChanged || signatureChanged) {
			setResult(RESULT_OK, getIntent());
		}
		super.onBackPressed();
	}

	/**
	 * Handles the bound rows and also the popup buttons, which bindListeners wired to this
	 * activity.
	 */
	@Override
	@OnClick({R.id.tvBack, R.id.nameLayout, R.id.iconLayout, R.id.signatureLayout, R.id.genderLayout, R.id.proLayout})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvBack:
				if (nameChanged || photoChanged || signatureChanged) {
					setResult(RESULT_OK, getIntent());
				}
				finish();
				break;
			case R.id.iconLayout:
				ViewUtils.hideSoftInput(this, v);
				ViewUtils.setBackgroundAlpha(this, 0.5f);
				iconPopup.showAtLocation(iconIv, Gravity.BOTTOM, 0, 0);
				break;
			case R.id.cameraBtn:
				Intent intent = new Intent(UserProfileActivity.this, ImageGridActivity.class);
				intent.putExtra("TAKE", true);
				startActivityForResult(intent, 666);
				// The popup is dismissed after the picker is started, and its dismiss listener
				// restores brightness.
				iconPopup.dismiss();
				break;
			case R.id.galleryBtn:
				Intent gallery = new Intent(UserProfileActivity.this, ImageGridActivity.class);
				startActivityForResult(gallery, 444);
				iconPopup.dismiss();
				break;
			case R.id.cancelBtn:
				iconPopup.dismiss();
				break;
			case R.id.nameLayout:
				Intent nickname = new Intent(UserProfileActivity.this, UserNameActivity.class);
				startActivityForResult(nickname, 13);
				break;
			case R.id.signatureLayout:
				Intent signature = new Intent(UserProfileActivity.this, UserSignatureActivity.class);
				startActivityForResult(signature, 14);
				break;
			// Highlights genderTv while the picker is open; the dismiss listener below sets the
			// normal color back.
			case R.id.genderLayout:
				ViewUtils.hideSoftInput(this, nameTv);
				genderTv.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
				OptionsPickerView optionsPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
					@Override
					public void onOptionsSelect(int options1, int option2, int options3, View v) {
						// options1 indexes genderOptions, so picking position 1 sends
						// genderOptions.get(1)'s id to saveGender.
						genderIndex = options1;
						gender = genderOptions.get(options1).getId();
						genderTv.setText(ViewUtils.getGenderText(gender));
						saveGender();
					}
				}).build();
				optionsPicker.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
					@Override
					public void onDismiss(Object o) {
						genderTv.setTextColor(ContextCompat.getColor(UserProfileActivity.this, R.color.user_profile_color));
					}
				});
				optionsPicker.setPicker(genderOptions);
				optionsPicker.setSelectOptions(genderIndex);
				optionsPicker.show();
				break;
			// The popup is shown with the slide-in animation; it is created in initViews, so the
			// null check only guards an unbuilt picker.
			case R.id.proLayout:
				if (cityPickerPopup != null) {
					Animation animation = AnimationUtils.loadAnimation(this, R.anim.iphone_ui_in);
					cityPickerView.startAnimation(animation);
					cityPickerPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
				}
				break;
		}
	}

	/**
	 * Builds the province/city popup once and preselects province 0, loading its cities right away
	 * so the city wheel has data before first use.
	 */
	private void initCityPicker() {
		cityPickerView = LayoutInflater.from(this).inflate(R.layout.provice_city_picker, null);
		provinceWheel = (WheelView) cityPickerView.findViewById(R.id.province);
		cityWheel = (WheelView) cityPickerView.findViewById(R.id.city);
		cityCancelBox = (LinearLayout) cityPickerView.findViewById(R.id.box_btn_cancel);
		cityOkBox = (LinearLayout) cityPickerView.findViewById(R.id.box_btn_ok);
		cityPickerPopup = new PopupWindow(cityPickerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

		cityPickerPopup.setBackgroundDrawable(new BitmapDrawable());
		provinceWheel.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void onSelectEnd(int index, String text) {
				String province = provinces.get(index).getName();
				String provinceId = provinces.get(index).getId();
				if (!selectedProvince.equals(province)) {
					selectedProvince = province;
					selectedCity = null;
					loadCities(provinceId);
				} else {
					return;
				}
			}

			@Override
			public void onSelecting(int index, String text) {

			}
		});

		cityWheel.setOnSelectListener(new WheelView.OnSelectListener() {
			@Override
			public void onSelectEnd(int index, String text) {
				selectedCity = (cities.get(index)).getName();
			}

			@Override
			public void onSelecting(int index, String text) {
			}
		});
		cityCancelBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideCityPicker();
			}
		});
		// Closes the picker first and saves only when a city is selected, which loadCities sets
		// after a successful load.
		cityOkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideCityPicker();
				if (selectedCity != null) {
					saveLocation(selectedProvince, selectedCity);
				}
			}
		});
		provinceWheel.setData(provinces);
		provinceWheel.setDefault(0);
		selectedProvince = provinces.get(0).getName();
		loadCities(provinces.get(0).getId());
	}

	/**
	 * Plays the slide-out animation and dismisses the popup only after it ends, so the animation
	 * is not cut off; the dismiss is posted to run after the callback returns.
	 */
	private void hideCityPicker() {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.iphone_ui_out);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						cityPickerPopup.dismiss();
					}
				});
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		cityPickerView.startAnimation(animation);
	}

	/**
	 * Requests the cities of one province by id; fetch returns true only when the JSON "code" is
	 * "200".
	 */
	private void loadCities(final String province) {
		BackgroundTask<Boolean> cityTask = new BackgroundTask<Boolean>(
				UserProfileActivity.this) {

			private CityBean cityBean;

			@Override
			public Boolean fetch() throws JSONException {
				String url = "http://www.app.example/yd/v3wode/getby?provid=" + province;
				DialogUtils.logDebug("UserProfileActivity", "url:" + url);
				String result = HttpClient.getInstance(getContext()).get(url);
				DialogUtils.logDebug("UserProfileActivity", "result:" + result);
				// Strip a leading byte order mark before parsing
				if (result != null && result.startsWith("\uFEFF")) {
					result = result.substring(1);
				}
				// Parsing the whole response as JSON first reads the status code before Gson maps
				// it onto CityBean.
				if ("200".equals(new JSONObject(result).getString("code"))) {
					Gson gson = new Gson();
					cityBean = gson.fromJson(result.toString(), CityBean.class);
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void handleResult(Boolean result) {
				if (Boolean.TRUE.equals(result)) {
					if (cityBean != null) {
						// cities is replaced only when the response holds at least one city;
						// otherwise the previous list stays and is shown again.
						if (cityBean.getExtraData() != null && cityBean.getExtraData().size() > 0) {
							cities.clear();
							cities.addAll(cityBean.getExtraData());
						}
					}
					if (cityWheel != null) {
						cityWheel.refreshData(cities);
					}
					// Selects the first city, so pressing OK without moving the city wheel saves
					// city 0.
					if (cities.size() > 0) {
						if (cityWheel != null) {
							cityWheel.setDefault(0);
						}
						selectedCity = (cities.get(0)).getName();
					}
				}
			}
		};
		// Runs without progress display or error toast.
		cityTask.setShowProgress(false);
		cityTask.setShowErrorToast(false);
		cityTask.start();
	}

	/**
	 * Posts the province and city names; on success AppConfig and proTv take the current selected
	 * fields, shown as in initProfile.
	 */
	private void saveLocation(final String province, final String city) {
		final Map<String, String> params = new HashMap<>();
		params.put("province", province);
		params.put("city", city);

		new BackgroundTask<ExeResult>(this) {

			@Override
			public ExeResult fetch() {
				String str2 = HttpClient.getInstance(getContext()).post("http://www.app.example/yd/v3wode/xglocation", params);
				DialogUtils.logDebug("UserProfileActivity", "Profile saveProvice City str:" + str2);

				Gson gson = new Gson();
				ExeResult result = gson.fromJson(str2, ExeResult.class);
				return result;
			}

			@Override
			public void handleResult(ExeResult result) {
				if (result != null && result.isSuccess()) {
					DialogUtils.showToast(getContext(), result.getMessage());
					AppConfig.province = selectedProvince;
					AppConfig.city = selectedCity;
					if (!"".equals(selectedProvince) && !selectedProvince.equals(selectedCity)) {
						proTv.setText(selectedProvince + "-" + selectedCity);
					} else {
						proTv.setText(selectedProvince);
					}
				}
			}
		}.start();
	}
}
