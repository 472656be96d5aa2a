/*
 * Builds and refreshes the account tab: it inflates its layout once, binds views through
 * ButterKnife, fills two menu lists, and on each resume reloads the profile in a BackgroundTask
 * and the unread-message count through FollowManager. The background fetch parses the JSON reply
 * into the profile field and a loginExpired flag; applyProfile then switches the header between
 * the logged-out layout and the filled profile, copying profile values into AppConfig static
 * fields that onFailure and onActivityResult read later. Clicks open other activities, some with
 * request codes that onActivityResult uses to refresh views. A broadcast receiver, registered with
 * the view and unregistered in onDestroy, keeps the points menu entry in step with
 * AppConfig.POINTS.
 */
package com.prinetra.university.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinetra.university.BaseFragment;
import com.prinetra.university.MainActivity;
import com.prinetra.university.MyApplication;
import com.prinetra.university.R;
import com.prinetra.university.config.AppConfig;
import com.prinetra.university.bean.ExeResult;
import com.prinetra.university.bean.ToDo;
import com.prinetra.university.bean.User;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.hp.UserHpActivity;
import com.prinetra.university.find.update.FindUpdateActivity;
import com.prinetra.university.hp.grade.HpGradeManageActivity;
import com.prinetra.university.hp.test.HpTestResultActivity;
import com.prinetra.university.mine.adapter.MenuListAdapter;
import com.prinetra.university.mine.bean.MsgCount;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.mine.course.MineCourseChooseWlActivity;
import com.prinetra.university.mine.course.MyCourseActivity;
import com.prinetra.university.mine.ff.FindFfActivity;
import com.prinetra.university.mine.msg.MsgMainActivity;
import com.prinetra.university.mine.point.MinePointActivity;
import com.prinetra.university.mine.point.MinePointExchangeActivity;
import com.prinetra.university.mine.setting.UserSettingActivity;
import com.prinetra.university.mine.user.UserLoginActivity;
import com.prinetra.university.mine.user.UserPhoneActivity;
import com.prinetra.university.mine.user.UserProfileActivity;
import com.prinetra.university.mine.vip.VipActivity;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.BadgeView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class MineTabFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls so the inflated tree, its bindings and its menu adapters are
     * built only once per fragment instance.
     */
    private View rootView;
    /**
     * Set to true when the layout is inflated; it gates both receiver registration in initViews
     * and unregistration in onDestroy, so the two stay paired.
     */
    private boolean viewInflated;

    @Bind(R.id.userBindLayout)
    LinearLayout userBindLayout;
    @Bind(R.id.userMenuList)
    ListView userMenuList;
    @Bind(R.id.userMoreMenuList)
    ListView userMoreMenuList;

    @Bind(R.id.vipIv)
    ImageView vipIv;
    @Bind(R.id.userIv)
    ImageView userIv;
    @Bind(R.id.userTypeIv)
    ImageView userTypeIv;
    @Bind(R.id.msgIv)
    ImageView msgIv;
    @Bind(R.id.settingIv)
    ImageView settingIv;
    @Bind(R.id.userNameTv)
    TextView userNameTv;
    @Bind(R.id.userEditTv)
    TextView userEditTv;
    @Bind(R.id.vipOpenTv)
    TextView vipOpenTv;
    @Bind(R.id.userFindNumTv)
    TextView userFindNumTv;
    @Bind(R.id.userFindFollowNumTv)
    TextView userFindFollowNumTv;
    @Bind(R.id.userFindFansNumTv)
    TextView userFindFansNumTv;
    @Bind(R.id.userCollegeTv)
    TextView userCollegeTv;
    @Bind(R.id.userMajorTv)
    TextView userMajorTv;
    @Bind(R.id.userUpdateTv)
    TextView userUpdateTv;
    @Bind(R.id.userTopicTv)
    TextView userTopicTv;
    @Bind(R.id.userSubjectTv)
    TextView userSubjectTv;

    @Bind(R.id.userGradeProTv)
    TextView userGradeProTv;
    @Bind(R.id.userGradeWlTv)
    TextView userGradeWlTv;
    @Bind(R.id.userGradeScoreTv)
    TextView userGradeScoreTv;


    @Bind(R.id.userInfoLayout)
    LinearLayout userInfoLayout;
    @Bind(R.id.userEmptyLayout)
    LinearLayout userEmptyLayout;
    @Bind(R.id.userGradeInfoLayout)
    RelativeLayout userGradeInfoLayout;
    @Bind(R.id.userGradeLayout)
    LinearLayout userGradeLayout;



    /**
     * Index order matters: item 0 of moreMenuItems is the points entry, and both the receiver and
     * applyProfile update it by that position.
     */
    private Vector<ToDo> mineMenuItems;
    private Vector<ToDo> moreMenuItems;

    private MenuListAdapter mineMenuAdapter;
    private MenuListAdapter moreMenuAdapter;

    /**
     * Written by the background fetch on a successful reply, then read by applyProfile and by the
     * follow and fans clicks for the nickname extra; it stays null until the first successful
     * load.
     */
    private Profile profile;

    /**
     * Anchored to msgIv in initViews; onResume shows or hides it with the summed unread count.
     */
    private BadgeView msgBadge;


    /**
     * Only POINTS_ACTION is acted on: it copies the current AppConfig.POINTS into the points entry
     * and redraws the list. The generic DATA action the filter also accepts falls through with no
     * effect.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(AppConfig.POINTS_ACTION)) {
                moreMenuItems.get(0).setMore(AppConfig.POINTS);
                moreMenuAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Registered against the host activity, not the fragment, so the receiver must be unregistered
     * with the same activity before the fragment goes away.
     */
    private void registerDataReceiver() {
        IntentFilter filter = new IntentFilter("com.prinetra.university.DATA");
        filter.addAction(AppConfig.POINTS_ACTION);
        getActivity().registerReceiver(dataReceiver, filter);
    }

    /**
     * The viewInflated check keeps unregisterReceiver from running when registration never
     * happened, since unregistering an unknown receiver throws IllegalArgumentException.
     */
    @Override
    public void onDestroy() {
        if (viewInflated) {
            getActivity().unregisterReceiver(dataReceiver);
        }
        super.onDestroy();
    }


    /**
     * On a repeat call the cached view may still be attached to the container from an earlier
     * pass; it is removed first because a View can have only one parent and adding it again would
     * throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // 只在首次调用时加载布局，之后复用同一个 view
        if (null == rootView) {
            // The three init calls must run in this order: initViews binds the list fields,
            // initMenus sets adapters on those lists, and initMenuListeners attaches item clicks
            // to them.
            rootView = inflater.inflate(R.layout.tab_mine, container, false);
            viewInflated = true;
            initViews();
            initMenus();
            initMenuListeners();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * The viewInflated check is always true when called from onCreateView, which sets it just
     * before.
     */
    private void initViews() {
        if (viewInflated) {
            // Fills every @Bind field from rootView; any code touching those fields must run after
            // this call.
            ButterKnife.bind(this, rootView);

            msgBadge = new BadgeView(getActivity(), msgIv);
            msgBadge.setBackgroundResource(R.drawable.red_circle);

            // Registering here ties the receiver to the one-time inflation, so repeated
            // onCreateView calls do not register it twice.
            registerDataReceiver();
        }
    }


    /**
     * The profile is reloaded on every resume, so returning from any launched screen repaints the
     * header even without an activity result.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadProfile();


        // The unread count is only requested for a logged-in user; when logged out the badge keeps
        // whatever state it last had.
        if (User.isLogIn(getActivity())) {
            FollowManager.getMsgCount(getActivity(), new ResultCallback() {
                @Override
                public void onResult(Object data) {
                    ExeResult result = (ExeResult) data;
                    // A null result or an unsuccessful one leaves the badge unchanged.
                    if (result != null && result.isSuccess()) {
                        MsgCount msgCount = (MsgCount) result.getExtraData();
                        DialogUtils.logDebug("UserTabFragment", "msgCount:" + msgCount.toString());

                        // Each count arrives as a string and is parsed with Integer.valueOf, which
                        // throws NumberFormatException if any of the five is not a decimal
                        // integer.
                        int pl = Integer.valueOf(msgCount.getPl_count());
                        int at = Integer.valueOf(msgCount.getAt_count());
                        int fs = Integer.valueOf(msgCount.getFs_count());
                        int zan = Integer.valueOf(msgCount.getZan_count());
                        int tz = Integer.valueOf(msgCount.getTz_count());

                        // Example: pl 2, at 0, fs 1, zan 3, tz 0 sum to 6, so the badge shows "6";
                        // all five at zero hides the badge.
                        int count = pl + at + fs + zan + tz;

                        if (count > 0) {
                            msgBadge.setText(String.valueOf(count));
                            msgBadge.show();
                        } else {
                            msgBadge.hide();
                        }

                    }
                }
            });
        }

    }

    /**
     * 加载用户资料
     */
    private void loadProfile() {
        // Each call builds a new task, so loginExpired starts false for every load and the flag
        // from an earlier run cannot leak into this one.
        new BackgroundTask(getActivity()) {
            // Set on the background side by fetchProfile and read afterwards by applyProfile to
            // pick the logged-out layout.
            private boolean loginExpired = false;

            @Override
            public void onSuccess(Object o) {
                applyProfile((Boolean) o);
            }

            @Override
            public Object runInBackground() throws JSONException {
                return fetchProfile();
            }


            // Returns true for codes "200" and "9001" and false for any other code; only a true
            // result lets applyProfile change the views.
            public Boolean fetchProfile() throws JSONException {
                String result = null;
                String url = "http://www.app-host.example/yd/v3wode/wdzl";
                DialogUtils.logDebug("UserTabFragment", "profile url:" + url);
                boolean flag = true;
                result = HttpClient.getInstance(getContext()).get(url);
                DialogUtils.logDebug("UserTabFragment", "profile json:" + result);

                // A reply that begins with a byte-order mark would not parse as a JSON object, so
                // that one leading character is dropped first.
                if (result != null && result.startsWith("\ufeff")) {
                    result = result.substring(1);
                }

                JSONObject jsonObject;
                // The parse and the getString calls throw JSONException for a malformed body or a
                // missing "code" key, which runInBackground declares and passes up to the task.
                jsonObject = new JSONObject(result);
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    String extraData = jsonObject.getString("extraData");
                    Type type = new TypeToken<Profile>() {
                    }.getType();
                    Gson gson = new Gson();
                    // extraData is itself a JSON string and is parsed a second time into Profile;
                    // on other codes the profile field keeps its previous value.
                    profile = gson.fromJson(extraData, type);

                } else if ("9001".equals(code)) {
                    // 登录过期
                    handleResultCode("9001", null);
                    // The flag stays true on this path so applyProfile still runs and can switch
                    // to the logged-out layout.
                    loginExpired = true;
                } else {
                    // Any other code is shown to the user through its "message" field, and the
                    // false result stops applyProfile from touching the views.
                    String message = jsonObject.getString("message");
                    flag = false;
                    DialogUtils.showMessage(getContext(), message);
                }
                return flag;
            }

            public void applyProfile(Boolean result) {
                // isAdded is checked because the task can finish after the fragment has been
                // detached, when updating its views or reading resources would be unsafe.
                if (result == true && isAdded()) {
                    // Logged-out layout: profile, grade and VIP views are hidden and
                    // userEmptyLayout, which opens login, is shown instead.
                    if (loginExpired) {
                        userBindLayout.setVisibility(View.GONE);
                        userInfoLayout.setVisibility(View.GONE);
                        userGradeLayout.setGravity(Gravity.CENTER_VERTICAL);
                        userGradeLayout.setPadding(0, 0, 0, 0);
                        userGradeInfoLayout.setVisibility(View.GONE);
                        userEmptyLayout.setVisibility(View.VISIBLE);
                        vipIv.setVisibility(View.GONE);
                        vipOpenTv.setVisibility(View.GONE);

                        userFindNumTv.setVisibility(View.GONE);
                        userFindFollowNumTv.setVisibility(View.GONE);
                        userFindFansNumTv.setVisibility(View.GONE);


                        // The points entry loses its value text and has hide_jump reset, undoing
                        // what the logged-in branch below sets on the same item.
                        ToDo todo = moreMenuItems.get(0);
                        todo.setHide_jump(false);
                        todo.setMore(null);
                        moreMenuItems.set(0, todo);
                        moreMenuAdapter.notifyDataSetChanged();

                    } else {
                        // The bind prompt is only shown here, never hidden; hiding it happens
                        // after a successful phone bind in onActivityResult.
                        if (User.isNeedBind(getActivity())) {
                            userBindLayout.setVisibility(View.VISIBLE);
                        }

                        userInfoLayout.setVisibility(View.VISIBLE);
                        userGradeLayout.setGravity(Gravity.TOP);
                        userGradeLayout.setPadding(0, ViewUtils.dip2px(getContext(), 10.0F), 0, 0);
                        userGradeInfoLayout.setVisibility(View.VISIBLE);
                        userEmptyLayout.setVisibility(View.GONE);

                        if (profile != null) {
                            // Role "" or "0" hides the type icon, "1" and "2" each select a
                            // drawable, and any other value leaves the icon as it already was.
                            if (TextUtils.isEmpty(profile.getRole()) || "0".equals(profile.getRole())) {
                                userTypeIv.setVisibility(View.GONE);
                            } else if ("1".equals(profile.getRole())) {
                                userTypeIv.setVisibility(View.VISIBLE);
                                userTypeIv.setImageResource(R.drawable.ic_middle_t);
                            } else if ("2".equals(profile.getRole())) {
                                userTypeIv.setVisibility(View.VISIBLE);
                                userTypeIv.setImageResource(R.drawable.ic_middle_s);
                            }


                            // The raw head value is stored before the URL is resolved, so
                            // AppConfig.headUrl may hold a relative path.
                            AppConfig.headUrl = profile.getHead();
                            final String image = profile.getHead();
                            if (!TextUtils.isEmpty(image)) {
                                String headUrl = image;
                                // A relative path is joined to imageBaseUrl; for example "a/1.png"
                                // becomes imageBaseUrl + "a/1.png", while a value beginning
                                // "https" also starts with "http" and is used unchanged.
                                if (!image.startsWith("http")) {
                                    headUrl = AppConfig.imageBaseUrl + image;
                                }
                                ImageLoader.getInstance().loadImage(headUrl,
                                        AppConfig.headOptions, new SimpleImageLoadingListener() {

                                            @Override
                                            public void onLoadingComplete(String imageUri, View view,
                                                    Bitmap loadedImage) {
                                                super.onLoadingComplete(imageUri, view, loadedImage);
                                                // The loaded bitmap is cached in AppConfig so
                                                // onFailure, the empty-head branch and the
                                                // profile-edit result can redraw the avatar without
                                                // reloading it.
                                                AppConfig.headBitmap = loadedImage;
                                                userIv.setImageBitmap(
                                                        BitmapUtils.toRoundBitmap(AppConfig.headBitmap));
                                            }

                                            @Override
                                            public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                                                super.onLoadingFailed(imageUri, view, failReason);
                                                // On failure the default head is cached and shown
                                                // without rounding, unlike the loaded image.
                                                AppConfig.headBitmap = MyApplication.getDefaultHead();
                                                if (AppConfig.headBitmap != null) {
                                                    userIv.setImageBitmap(AppConfig.headBitmap);
                                                }

                                            }
                                        });

                            } else {
                                // With no head value, the header falls back to any bitmap cached
                                // by an earlier load.
                                if (AppConfig.headBitmap != null) {
                                    userIv.setImageBitmap(
                                            BitmapUtils.toRoundBitmap(AppConfig.headBitmap));
                                }
                            }

                            // These static copies outlive this task; onFailure and the
                            // profile-edit result read nickname from here when no fresh profile is
                            // available.
                            AppConfig.province = profile.getProv();
                            AppConfig.city = profile.getCity();
                            AppConfig.role = profile.getRole();
                            AppConfig.gender = profile.getGender();
                            AppConfig.signature = profile.getSignature();
                            AppConfig.nickname = profile.getNickname();
                            AppConfig.endTime = profile.getEndTime();

                            // A VIP user sees vipIv, whose drawable marks an expired or active
                            // membership; anyone else sees the vipOpenTv entry instead.
                            if (User.isVip(getContext())) {
                                vipOpenTv.setVisibility(View.GONE);
                                vipIv.setVisibility(View.VISIBLE);
                                vipIv.setImageResource(User.isVipOutDate(getContext()) ? R.drawable.mine_not_vip : R.drawable.mine_vip);
                            } else {
                                vipOpenTv.setVisibility(View.VISIBLE);
                                vipIv.setVisibility(View.GONE);
                            }
                            userNameTv.setText(AppConfig.nickname);

                            userFindNumTv.setVisibility(View.VISIBLE);
                            userFindFollowNumTv.setVisibility(View.VISIBLE);
                            userFindFansNumTv.setVisibility(View.VISIBLE);

                            userFindNumTv.setText(profile.getDt());
                            userFindFollowNumTv.setText(profile.getGz());
                            userFindFansNumTv.setText(profile.getFs());


                            // AppConfig.POINTS is kept equal to the entry's text so a later
                            // POINTS_ACTION broadcast writes back the same value until something
                            // else changes it.
                            ToDo todo = moreMenuItems.get(0);
                            todo.setMore(profile.getJf());
                            AppConfig.POINTS = profile.getJf();
                            todo.setHide_jump(true);
                            todo.setDisabled(profile.isQd());
                            moreMenuItems.set(0, todo);
                            moreMenuAdapter.notifyDataSetChanged();
                        }

                        // Grade values come from preferences, not the profile, falling back to
                        // "600", "15" and "1" when unset; kq and wl are turned into display names
                        // through ViewUtils.
                        String kf = PreferenceHelper.getInstance(getContext()).getString("kf", "600");
                        String kq = PreferenceHelper.getInstance(getContext()).getString("kq", "15");
                        String wl = PreferenceHelper.getInstance(getContext()).getString("wl", "1");

                        userGradeProTv.setText(ViewUtils.getProvinceName(kq));
                        userGradeWlTv.setText(ViewUtils.getWlName(wl));
                        userGradeScoreTv.setText(kf);
                    }

                }
            }

            // On failure the header is rebuilt from cached AppConfig values rather than left
            // blank, but only for a logged-in user on an attached fragment.
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);

                if (isAdded() && User.isLogIn(getActivity())) {
                    if (User.isNeedBind(getActivity())) {
                        userBindLayout.setVisibility(View.VISIBLE);
                    }

                    if (null != AppConfig.headBitmap) {
                        userIv.setImageBitmap(
                                BitmapUtils.toRoundBitmap(AppConfig.headBitmap));
                    }

                    userInfoLayout.setVisibility(View.VISIBLE);
                    userGradeLayout.setGravity(Gravity.TOP);
                    userGradeLayout.setPadding(0, ViewUtils.dip2px(getContext(), 10.0F), 0, 0);
                    userGradeInfoLayout.setVisibility(View.VISIBLE);
                    userEmptyLayout.setVisibility(View.GONE);

                    if (User.isVip(getContext())) {
                        vipOpenTv.setVisibility(View.GONE);
                        vipIv.setVisibility(View.VISIBLE);
                        vipIv.setImageResource(User.isVipOutDate(getContext()) ? R.drawable.mine_not_vip : R.drawable.mine_vip);
                    } else {
                        vipOpenTv.setVisibility(View.VISIBLE);
                        vipIv.setVisibility(View.GONE);
                    }


                    // The nickname is only written when one has been cached, so the text view
                    // otherwise keeps its existing text.
                    if (null != AppConfig.nickname) {
                        userNameTv.setText(AppConfig.nickname);
                    }

                    userFindNumTv.setVisibility(View.VISIBLE);
                    userFindFollowNumTv.setVisibility(View.VISIBLE);
                    userFindFansNumTv.setVisibility(View.VISIBLE);

                }
            }
        }.start();


    }

    /**
     * Requires the list fields to be bound; the order of add calls fixes item positions, and
     * moreMenuItems index 0 must stay the points entry.
     */
    private void initMenus() {
        mineMenuItems = new Vector<ToDo>();
        ToDo todo = new ToDo();
        todo.setTitle(getResources().getString(R.string.user_class));
        todo.setImg(R.drawable.mine_class);
        todo.setCls(MyCourseActivity.class);
        mineMenuItems.add(todo);

        todo = new ToDo();
        todo.setTitle(getResources().getString(R.string.user_test));
        todo.setImg(R.drawable.mine_test);
        todo.setCls(HpTestResultActivity.class);
        mineMenuItems.add(todo);

        todo = new ToDo();
        todo.setTitle(getResources().getString(R.string.user_form));
        todo.setImg(R.drawable.mine_report);
        todo.setCls(MineReportActivity.class);
        mineMenuItems.add(todo);


        // The adapter wraps the same Vector, so later changes to the items show after
        // notifyDataSetChanged.
        mineMenuAdapter = new MenuListAdapter(getActivity(), mineMenuItems);
        userMenuList.setAdapter(mineMenuAdapter);


        moreMenuItems = new Vector<ToDo>();
        todo = new ToDo();
        todo.setTitle(getResources().getString(R.string.mine_point));
        todo.setImg(R.drawable.mine_point);
        todo.setCls(MinePointActivity.class);
        moreMenuItems.add(todo);

        todo = new ToDo();
        todo.setTitle(getResources().getString(R.string.user_gift));
        todo.setImg(R.drawable.mine_gift);
        todo.setCls(MinePointExchangeActivity.class);
        moreMenuItems.add(todo);


        moreMenuAdapter = new MenuListAdapter(getActivity(), moreMenuItems);
        userMoreMenuList.setAdapter(moreMenuAdapter);

    }

    /**
     * Both lists ignore taps while the user is logged out, checked directly through isLogOut
     * rather than needLogin.
     */
    private void initMenuListeners() {

        userMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!User.isLogOut(getActivity())) {
                    final ToDo todo = (ToDo) parent.getItemAtPosition(position);
                    if (todo.getCls() != null) {
                        Intent intent = new Intent(getActivity(), todo.getCls());
                        // The test-results screen is told, through the "classname" extra, which
                        // activity to name as its origin.
                        if (getString(R.string.user_test).equals(todo.getTitle())) {
                            intent.putExtra("classname", MainActivity.class.getName());
                        } else if (getString(R.string.mine_course_head).equals(todo.getTitle())) {
                            if (User.isVip(getActivity()) && !User.isVipOutDate(getActivity())) {
                                if (PreferenceHelper.getInstance(getActivity()).getString("VIP_WL", "0").equals("0")) {
                                    intent.putExtra("classname", MineCourseChooseWlActivity.class);
                                } else {
                                    intent.putExtra("classname", MainActivity.class.getName());
                                }
                            } else {
                                intent.putExtra("classname", VipActivity.class);
                                startActivityForResult(intent, 1008);
                                return;
                            }
                        }
                        startActivity(intent);
                        return;
                    }
                    // An item whose class is null shows the wait message instead of opening a
                    // screen.
                    DialogUtils.showMessageRes(getActivity(), R.string.user_wait);
                }
            }

        });

        userMoreMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!User.isLogOut(getActivity())) {
                    final ToDo todo = (ToDo) parent.getItemAtPosition(position);
                    // Items in the second list open their class with no extras and no request
                    // code.
                    if (todo.getCls() != null) {
                        Intent intent = new Intent(getActivity(), todo.getCls());
                        startActivity(intent);
                        return;
                    }
                    DialogUtils.showMessageRes(getActivity(), R.string.user_wait);
                }
            }
        });


    }

    /**
     * Every bound click except the login prompt passes through needLogin first; the switch runs
     * only when it returns false.
     */
    @OnClick({R.id.userInfoLayout, R.id.userEmptyLayout, R.id.userEditTv, R.id.msgIv, R.id.settingIv, R.id.vipOpenTv, R.id.vipIv, R.id.userGradeLayout, R.id.userFindUpdateLayout, R.id.userFindFollowLayout, R.id.userFindFansLayout, R.id.userCollegeTv, R.id.userMajorTv, R.id.userUpdateTv, R.id.userTopicTv, R.id.userSubjectTv, R.id.userBindTv})
    public void onClick(View view) {
        // needLogin is true only when the network is up and the user is logged out, so for example
        // a logged-out user offline still reaches the switch; userEmptyLayout skips the check
        // because it opens the login screen.
        if (view.getId() != R.id.userEmptyLayout && needLogin(getActivity())) {
            return;
        }

        // Of the request codes used below, only 1001, 1003, 1004 and 1010 have handling in
        // onActivityResult; the rest get only the super call.
        switch (view.getId()) {
            case R.id.userInfoLayout:
                Intent intent0 = new Intent(getActivity(), UserHpActivity.class);
                intent0.putExtra("uid", User.getUid(getActivity()));
                startActivityForResult(intent0, 1002);
                break;
            case R.id.userEditTv:
                Intent intent1 = new Intent(getActivity(), UserProfileActivity.class);
                startActivityForResult(intent1, 1003);
                break;
            case R.id.msgIv:
                Intent intentMsg = new Intent(getActivity(), MsgMainActivity.class);
                startActivityForResult(intentMsg, 1006);
                break;
            case R.id.userEmptyLayout:
                Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.settingIv:
                Intent intent3 = new Intent(getActivity(), UserSettingActivity.class);
                startActivityForResult(intent3, 1004);
                break;
            case R.id.vipOpenTv:
            case R.id.vipIv:
                Intent intent4 = new Intent(getActivity(), VipActivity.class);
                startActivityForResult(intent4, 1008);
                break;
            case R.id.userGradeLayout:
                Intent intent5 = new Intent(getActivity(), HpGradeManageActivity.class);
                startActivityForResult(intent5, 4002);
                break;
            case R.id.userFindUpdateLayout:
                Intent intent6 = new Intent(getActivity(), FindUpdateActivity.class);
                intent6.putExtra("uid", User.getUid(getActivity()));
                startActivity(intent6);
                break;

            // Follow and fans open the same activity; fans differ only by the is_follow extra set
            // to false.
            case R.id.userFindFollowLayout:
                Intent intent7 = new Intent(getActivity(), FindFfActivity.class);
                intent7.putExtra("uid", User.getUid(getActivity()));
                if (profile != null) {
                    intent7.putExtra("nickname", profile.getNickname());
                }
                startActivity(intent7);
                break;
            case R.id.userFindFansLayout:
                Intent intent8 = new Intent(getActivity(), FindFfActivity.class);
                intent8.putExtra("uid", User.getUid(getActivity()));
                if (profile != null) {
                    intent8.putExtra("nickname", profile.getNickname());
                }
                intent8.putExtra("is_follow", false);
                startActivity(intent8);
                break;
            // The five collection entries share one activity and differ only by the string type
            // "1" to "5".
            case R.id.userCollegeTv:
                Intent intent9 = new Intent(getActivity(), MineCollectActivity.class);
                intent9.putExtra("type", "1");
                startActivity(intent9);
                break;
            case R.id.userMajorTv:
                Intent intent10 = new Intent(getActivity(), MineCollectActivity.class);
                intent10.putExtra("type", "2");
                startActivity(intent10);
                break;
            case R.id.userUpdateTv:
                Intent intent11 = new Intent(getActivity(), MineCollectActivity.class);
                intent11.putExtra("type", "3");
                startActivity(intent11);
                break;
            case R.id.userTopicTv:
                Intent intent12 = new Intent(getActivity(), MineCollectActivity.class);
                intent12.putExtra("type", "4");
                startActivity(intent12);
                break;
            case R.id.userSubjectTv:
                Intent intent13 = new Intent(getActivity(), MineCollectActivity.class);
                intent13.putExtra("type", "5");
                startActivity(intent13);
                break;
            case R.id.userBindTv:
                Intent intent14 = new Intent(getActivity(), UserPhoneActivity.class);
                // This type extra is an int, unlike the string type extras passed to the
                // collection screen.
                intent14.putExtra("type", 3);
                startActivityForResult(intent14, 1010);
                break;
        }
    }


    /**
     * Returns false whenever the network is unavailable, whatever the login state.
     */
    public boolean needLogin(Activity activity) {
        if (HttpClient.isNetworkAvailable(activity) && User.isLogOut(activity)) {
            return true;
        }
        return false;
    }

    /**
     * Request code 1001 reloads the profile before the result code is checked, so a cancelled
     * login also refreshes the header.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logDebug("UserTabFragment", "User resultCode：" + resultCode + ",requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            loadProfile();
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only a non-null data intent redraws the name and avatar, both read from
                // AppConfig rather than from the intent.
                case 1003:
                    if (data != null) {
                        userNameTv.setText(AppConfig.nickname);
                        if (null != AppConfig.headBitmap) {
                            userIv.setImageBitmap(
                                    BitmapUtils.toRoundBitmap(AppConfig.headBitmap));
                        }
                    }
                    break;
                // Putting null for username and head clears them through PreferenceHelper.putAll;
                // the badge is hidden and the profile reloaded so the header shows the new state.
                case 1004:
                    Map<String, Object> map = new HashMap<>();
                    map.put("username", null);
                    map.put("head", null);
                    PreferenceHelper.getInstance(getActivity()).putAll(map);
                    if (msgBadge != null)
                        msgBadge.hide();
                    loadProfile();
                    break;
                // A successful phone bind hides the prompt that applyProfile and onFailure
                // otherwise show.
                case 1010:
                    userBindLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
