/*
 * Shows one user's home page: a list header with that user's profile and counters, followed by a
 * paged list of their updates with pull-to-refresh and load-more. initViews binds the views and
 * checks the "uid" extra against the signed-in user to pick edit and share controls or follow and
 * popup controls. It then loads the profile through FollowManager and the first update page
 * through a BackgroundTask. The page counter, the updates list and the adapter are shared by
 * loadUpdates, onRefresh and onLoadMore, and setting page to 1 before a load starts the list over.
 * Follow changes are counted so that leaving the page returns the caller's list position with
 * RESULT_OK.
 */
package com.prinetra.university.find.hp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.prinetra.university.bean.User;
import com.prinetra.university.net.FollowManager;
import com.prinetra.university.net.HttpClient;
import com.prinetra.university.find.adapter.UpdateAdapter;
import com.prinetra.university.find.bean.Update;
import com.prinetra.university.find.update.FindUpdateActivity;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.mine.ff.FindFfActivity;
import com.prinetra.university.mine.user.UserProfileActivity;
import com.prinetra.university.mine.vip.VipActivity;
import com.prinetra.university.util.ActionCallback;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.BitmapUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.ResultCallback;
import com.prinetra.university.util.ViewUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshLayout;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHpActivity extends MyActivity implements View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.titleBar)
    RelativeLayout titleBar;
    @Bind(R.id.ivMenu)
    ImageView ivMenu;
    @Bind(R.id.tvMore)
    TextView tvMore;
    @Bind(R.id.resultList)
    PullToRefreshListView mListView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout mLayout;
    private View headerView;
    private ViewHolder headerHolder;
    /**
     * Next page number to request. It starts at 1, advances only after a successful load, and is
     * reset to 1 by the refresh paths so that loadUpdates clears the list first.
     */
    private int page = 1;
    private UpdateAdapter updateAdapter;
    /**
     * Backing list shared with updateAdapter. loadUpdates appends each loaded page to it and
     * clears it whenever page is 1.
     */
    private List<Update> updates;
    private String uid;
    private Button informButton;
    private Button cancelButton;
    private PopupWindow popupWindow;
    private Profile profile;
    /**
     * Net follow changes made on this page: a follow adds one and an unfollow subtracts one.
     * Following and then unfollowing leaves 0, so no result is set on exit.
     */
    private int shouldUpdateCount = 0;
    /**
     * The "position" extra from the launching intent, or -1 when absent. It is handed back
     * unchanged in the result intent.
     */
    private int originalPosition;

    @Override
    public int getLayoutId() {
        return R.layout.mine_hp;
    }

    @Override
    public void initViews() {

        initViews3();

        reloadData();

        bindListeners();
    }

    private void initViews3() {
        ButterKnife.bind(this);

        // In the #AARRGGBB string the alpha starts at 00, so the title bar begins fully
        // transparent. The scroll listener raises the alpha later.
        titleBar.setBackgroundColor(Color.parseColor("#006b82f2"));

        headerView = getLayoutInflater().inflate(R.layout.find_hp_header, null, false);
        headerHolder = new ViewHolder(headerView);

        originalPosition = getIntent().getIntExtra("position", -1);
        uid = getIntent().getStringExtra("uid");

        // The update counter is shown only when the signed-in user is VIP, whichever profile is on
        // screen.
        headerHolder.userFindUpdateNumTv.setVisibility(User.isVip(this) ? View.VISIBLE : View.GONE);
        // An empty or absent uid counts as another user's page and gets the follow button and the
        // more icon. Only a uid equal to the signed-in user's gives the edit button and the share
        // icon.
        if (TextUtils.isEmpty(uid) || !uid.equals(User.getUid(this))) {
            headerHolder.userEditTv.setVisibility(View.GONE);
            headerHolder.userFollowTv.setVisibility(View.VISIBLE);
            ivMenu.setImageResource(R.drawable.find_hp_more);
        } else {
            headerHolder.userEditTv.setVisibility(View.VISIBLE);
            headerHolder.userFollowTv.setVisibility(View.GONE);
            ivMenu.setImageResource(R.drawable.share);
        }

        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);

        View view = LayoutInflater.from(this).inflate(R.layout.find_hp_popup, null);

        informButton = (Button) view.findViewById(R.id.informBtn);
        cancelButton = (Button) view.findViewById(R.id.cancelBtn);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and fits
        // its buttons' height. The last argument makes it focusable.
        popupWindow = new PopupWindow(view, -1, -2, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // The header is added before setAdapter, because ListView on older Android versions
        // rejects headers added after an adapter is set.
        mListView.addHeaderView(headerView);

        updates = new ArrayList<Update>();
        updateAdapter = new UpdateAdapter(UserHpActivity.this, updates);
        updateAdapter.setShowFollow(false);
        mListView.setAdapter(updateAdapter);

    }

    /**
     * page is not reset here. Callers that want a fresh list set page to 1 first, and initViews
     * relies on its initial value of 1.
     */
    private void reloadData() {
        loadProfile();
        loadUpdates();
    }

    private void loadProfile() {
        FollowManager.getProfile(this, uid, new ResultCallback() {
            @Override
            public void onResult(Object data) {
                // When the profile comes back null, the header keeps whatever it showed before and
                // profile stays null. The click handlers then ignore taps that need it.
                profile = (Profile) data;
                if (profile != null) {
                    DialogUtils.logDebug("UserHpActivity", "profile:" + profile.toString());

                    // An empty role or "0" hides the type icon, "1" and "2" pick their drawables,
                    // and any other value leaves the icon as it was.
                    if (TextUtils.isEmpty(profile.getRole()) || "0".equals(profile.getRole())) {
                        headerHolder.userTypeIv.setVisibility(View.GONE);
                    } else if ("1".equals(profile.getRole())) {
                        headerHolder.userTypeIv.setVisibility(View.VISIBLE);
                        headerHolder.userTypeIv.setImageResource(R.drawable.ic_big_t);
                    } else if ("2".equals(profile.getRole())) {
                        headerHolder.userTypeIv.setVisibility(View.VISIBLE);
                        headerHolder.userTypeIv.setImageResource(R.drawable.ic_big_s);
                    }

                    String headImage = profile.getHead();
                    // A relative path is prefixed with AppConfig.imageBaseUrl, so "a/b.jpg"
                    // becomes imageBaseUrl + "a/b.jpg". Values starting with "http" are used as
                    // they are, and null passes through unchanged.
                    if (headImage != null && !headImage.startsWith("http")) {
                        headImage = AppConfig.imageBaseUrl + headImage;
                    }

                    // A final copy lets the anonymous click listener capture the resolved URL.
                    final String iconUrl = headImage;

                    headerHolder.userIconIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            List<String> urlList = new ArrayList<String>();
                            urlList.add(iconUrl);

                            com.liji.imagezoom.util.ImageZoom.show(UserHpActivity.this, iconUrl, urlList);
                        }
                    });

                    ImageLoader.getInstance().loadImage(headImage, AppConfig.imageOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            // On the user's own page the raw bitmap is cached before
                            // toAvatarBitmap converts it, so AppConfig.userHeadBitmap holds the
                            // unconverted image.
                            if (!TextUtils.isEmpty(uid) && uid.equals(User.getUid(UserHpActivity.this))) {
                                AppConfig.userHeadBitmap = loadedImage;
                            }
                            loadedImage = BitmapUtils.toAvatarBitmap(loadedImage);
                            headerHolder.userIconIv.setImageBitmap(loadedImage);
                        }
                    });

                    // Only the signed-in user's own profile is copied into the AppConfig statics.
                    // That page also offers vipOpenTv when the user is not VIP.
                    if (!TextUtils.isEmpty(uid) && uid.equals(User.getUid(UserHpActivity.this))) {
                        AppConfig.userHead = profile.getHead();
                        AppConfig.userGender = profile.getGender();
                        AppConfig.userSignature = profile.getSignature();
                        AppConfig.userNickname = profile.getNickname();
                        AppConfig.userRole = profile.getRole();
                        if (profile.isVip()) {
                            headerHolder.vipOpenTv.setVisibility(View.GONE);
                            // For the signed-in user's own page, the badge depends on
                            // User.isVipOutDate: mine_not_vip when it reports outdated, mine_vip
                            // otherwise.
                            headerHolder.userVipIv.setImageResource(User.isVipOutDate(UserHpActivity.this) ? R.drawable.mine_not_vip : R.drawable.mine_vip);
                            headerHolder.userVipIv.setVisibility(View.VISIBLE);
                        } else {
                            headerHolder.vipOpenTv.setVisibility(View.VISIBLE);
                            headerHolder.userVipIv.setVisibility(View.GONE);
                        }
                    } else {
                        // On another user's page vipOpenTv is always hidden, and a VIP profile
                        // always gets the mine_vip badge.
                        headerHolder.vipOpenTv.setVisibility(View.GONE);
                        if (profile.isVip()) {
                            headerHolder.userVipIv.setVisibility(View.VISIBLE);
                            headerHolder.userVipIv.setImageResource(R.drawable.mine_vip);
                        } else {
                            headerHolder.userVipIv.setVisibility(View.GONE);
                        }
                    }

                    //设置是否已经关注
                    if (profile.isGz()) {
                        // Both branches set the text, the left drawable, the background and the
                        // text colour. The button therefore switches fully whenever loadProfile
                        // reruns after a follow or unfollow.
                        headerHolder.userFollowTv.setText(R.string.user_followed);
                        Drawable drawable = ContextCompat.getDrawable(UserHpActivity.this, R.drawable.ic_theme_selected);
                        headerHolder.userFollowTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        headerHolder.userFollowTv.setBackgroundResource(R.drawable.rectangle_border_theme);
                        headerHolder.userFollowTv.setTextColor(ContextCompat.getColor(UserHpActivity.this, R.color.theme_color));
                    } else {
                        headerHolder.userFollowTv.setText(R.string.user_follow);
                        headerHolder.userFollowTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        headerHolder.userFollowTv.setBackgroundResource(R.drawable.rectangle_border_white);
                        headerHolder.userFollowTv.setTextColor(ContextCompat.getColor(UserHpActivity.this, R.color.white));
                    }

                    headerHolder.userNameTv.setText(profile.getNickname());
                    headerHolder.userSignatureTv.setText(profile.getSignature());

                    // Only "1" selects mine_male. Any other value, null included, shows
                    // mine_female.
                    headerHolder.userGenderTv.setImageResource("1".equals(profile.getGender()) ? R.drawable.mine_male : R.drawable.mine_female);

                    // The grade line passes the names ViewUtils returns for getKq and getWl into
                    // the user_grade_info format.
                    headerHolder.userGradeTv.setText(getString(R.string.user_grade_info, ViewUtils.getKqName(profile.getKq()), ViewUtils.getWlName(profile.getWl())));

                    headerHolder.userFindUpdateNumTv.setText(getString(R.string.find_update_num, profile.getTjdt()));
                    headerHolder.userFindFollowNumTv.setText(getString(R.string.find_follow_num, profile.getGz()));
                    headerHolder.userFindFansNumTv.setText(getString(R.string.find_fans_num, profile.getFs()));
                }
            }
        });
    }


    private void loadUpdates() {
        // A new task is built on each call, so updateCount and updateList start fresh for every
        // page request.
        BackgroundTask<Boolean> updateTask = new BackgroundTask(this) {

            private int updateCount;
            private Vector<Update> updateList;

            @Override
            public void onSuccess(Object data) {
                // data is cast to Boolean to match the value doInBackground returns from loadPage.
                showResult((Boolean) data);
            }

            @Override
            public Object doInBackground() throws JSONException {
                return loadPage();
            }

            public Boolean loadPage() throws JSONException {
                // Requests the current page for this uid. page is read at request time, so a
                // refresh that sets page to 1 beforehand fetches the first page.
                String url = "http://www.host.example/yd/v3wode/sydt?page=" + page + "&uid=" + uid;
                DialogUtils.logDebug("UserHpActivity", "update url:" + url);
                HttpClient hc = HttpClient.getInstance(UserHpActivity.this);
                String result = hc.get(url);
                DialogUtils.logDebug("UserHpActivity", "update result:" + result);

                if (result != null && result.startsWith("\uFEFF")) {
                    result = result.substring(1);// 去除bom字符
                }

                JSONObject json = new JSONObject(result);

                // "200" fills updateCount and updateList and reports success. "9001" goes to
                // handleCode, and any other code shows the server's message, both reporting false.
                String code = json.getString("code");
                if ("200".equals(code)) {
                    JSONObject extraData = json.getJSONObject("extraData");
                    updateCount = extraData.getInt("count");
                    // info is turned back into a JSON string for Gson. The anonymous TypeToken
                    // subclass keeps Vector<Update> as the target type at runtime.
                    String info = extraData.get("info").toString();
                    Gson gson = new Gson();
                    updateList = gson.fromJson(info, new TypeToken<Vector<Update>>() {
                    }.getType());
                    return true;
                } else if ("9001".equals(code)) {
                    handleCode(code, null);
                    return false;
                } else {
                    String message = json.getString("message");
                    DialogUtils.showMessage(UserHpActivity.this, message);
                    return false;
                }
            }

            public void showResult(Boolean result) {
                // Example: the server reports count 25 and loads add 10, 10 and 5 items. After the
                // third load updates.size() is 25, so pull-up is disabled.
                if (result) {
                    if (updateList != null) {
                        updates.addAll(updateList);
                    }
                    if (updateCount == updates.size()) {
                        mListView.setCanPullUp(false);
                    }
                    // page advances only on success, so a failed load retries the same page next
                    // time.
                    ++page;
                    // A count of 0 is passed as "", so the format shows no number rather than 0.
                    headerHolder.updateCountTv.setText(getString(R.string.user_all_update, updateCount == 0 ? "" : updateCount));
                    mLayout.finishRefresh(0);
                } else {
                    // A false result clears only this task's updateList. Items already in updates
                    // stay on screen.
                    if (updateList != null) {
                        updateList.clear();
                    }
                    mLayout.finishRefresh(1);
                }
                // The adapter is notified in both branches, so the list reflects any items
                // appended above.
                updateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Exception e) {
                // Exceptions end the refresh with 2 before the superclass handles the failure, so
                // the pull indicator is not left spinning.
                mLayout.finishRefresh(2);
                super.onFailure(e);
            }
        };
        // On page 1, pull-up is re-enabled and the old items are removed and the adapter notified
        // before the request starts. A refresh after the list was exhausted can then load more
        // again.
        if (page == 1) {
            mListView.setCanPullUp(true);
            updates.clear();
            updateAdapter.notifyDataSetChanged();
        }


        updateTask.execute();
    }

    private void bindListeners() {
        mLayout.setOnRefreshListener(this);
        // The refresh click resets page and reloads both the profile and the updates.
        mLayout.setOnRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                reloadData();
            }
        });
        mLayout.setAutoLoadMore(mListView);

        // The header views and popup buttons all route to this activity's onClick, whose switch
        // dispatches by view id.
        headerHolder.userVipIv.setOnClickListener(this);
        headerHolder.vipOpenTv.setOnClickListener(this);
        headerHolder.userEditTv.setOnClickListener(this);
        headerHolder.userFollowTv.setOnClickListener(this);
        headerHolder.userFindFansNumTv.setOnClickListener(this);
        headerHolder.userFindFollowNumTv.setOnClickListener(this);
        headerHolder.userFindUpdateNumTv.setOnClickListener(this);

        informButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha that onClick lowered to 0.5 when it showed the popup.
                ViewUtils.setBackgroundAlpha(UserHpActivity.this, 1.0f);
            }
        });


        mListView.setOnScrollChangedListener(new PullToRefreshListView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(Context context, int position) {
                super.onScrollChanged(context, position);

                // The fade completes after 45 + 63 = 108 dp of scrolling.
                float height = ViewUtils.dp2px(context, 45 + 63);

                float curPos = position;

                // ratio is clamped to the range 0 to 1. Example: scrolling half of height gives
                // 0.5 × 255 = 127, which is "7f", so the colour is #7f6b82f2.
                float ratio = curPos / height;

                if (ratio > 1f) {
                    ratio = 1f;
                }

                if (ratio < 0f) {
                    ratio = 0f;
                }

                String alphaStr = Integer.toHexString((int) (ratio * 255));

                // Small alphas produce a single hex digit, for example 5 gives "5". It is padded
                // to "05" so the colour string keeps its eight digits.
                if (alphaStr.length() == 1) {
                    alphaStr = "0" + alphaStr;
                }

                titleBar.setBackgroundColor(Color.parseColor("#" + alphaStr + "6b82f2"));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        // The profile is reloaded after any returning activity, so follow and fan counts refresh
        // after the 1007 and 1008 screens too.
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug("UserHpActivity", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // 刷新关注、粉丝数目
        loadProfile();

        switch (requestCode) {
            case 1003:
                // 1003 comes from the edit button. Only RESULT_OK reloads everything, starting
                // again from page 1.
                if (resultCode == RESULT_OK) {
                    page = 1;
                    reloadData();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        DialogUtils.logDebug("UserHpActivity", "0 shouldUpdate =" + shouldUpdateCount);
        // This mirrors the tvBack path. The counter is reset so that a later exit does not set the
        // result again.
        if (shouldUpdateCount != 0) {
            Intent it = new Intent();
            it.putExtra("position", originalPosition);
            setResult(RESULT_OK, it);
            shouldUpdateCount = 0;
        }

        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onClick(View v) {
        // tvBack and ivMenu arrive here through the ButterKnife bindings, and the other ids
        // through the listeners set in bindListeners.
        switch (v.getId()) {

            case R.id.tvBack:
                DialogUtils.logDebug("UserHpActivity", "1 shouldUpdate =" + shouldUpdateCount);
                if (shouldUpdateCount != 0) {
                    Intent it = new Intent();
                    it.putExtra("position", originalPosition);
                    setResult(RESULT_OK, it);
                    shouldUpdateCount = 0;
                }

                finish();
                break;
            case R.id.ivMenu:
                // On the user's own page the menu shares with type "4". On another user's page it
                // dims the window and opens the popup at the bottom.
                if (!TextUtils.isEmpty(uid) && uid.equals(User.getUid(this))) {
                    FollowManager.share(UserHpActivity.this, uid, "4", v);
                } else {
                    ViewUtils.setBackgroundAlpha(UserHpActivity.this, 0.5f);
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.informBtn:
                // Until loadProfile has produced a non-null profile, taps that need the nickname
                // do nothing.
                if (profile == null) break;
                Intent it = new Intent(this, FindInformActivity.class);
                it.putExtra("uid", uid);
                it.putExtra("nickname", profile.getNickname());
                startActivity(it);
                popupWindow.dismiss();
                break;
            case R.id.cancelBtn:
                popupWindow.dismiss();
                break;
            //他关注了的数目
            case R.id.userFindFollowNumTv:
                // Both counters open FindFfActivity for this uid. The fans entry differs only by
                // adding is_follow set to false.
                if (profile == null) break;
                Intent findFollowIntent = new Intent(this, FindFfActivity.class);
                findFollowIntent.putExtra("uid", uid);
                findFollowIntent.putExtra("nickname", profile.getNickname());
                startActivityForResult(findFollowIntent, 1007);
                break;

            //关注了他的数目
            case R.id.userFindFansNumTv:
                if (profile == null) break;
                Intent findFansIntent = new Intent(this, FindFfActivity.class);
                findFansIntent.putExtra("uid", uid);
                findFansIntent.putExtra("nickname", profile.getNickname());
                findFansIntent.putExtra("is_follow", false);
                startActivityForResult(findFansIntent, 1007);
                break;
            case R.id.userFindUpdateNumTv:
                if (profile == null) break;
                // Opens FindUpdateActivity with is_recommend set to true, for this uid and
                // nickname.
                Intent findRecommendIntent = new Intent(this, FindUpdateActivity.class);
                findRecommendIntent.putExtra("is_recommend", true);
                findRecommendIntent.putExtra("uid", uid);
                findRecommendIntent.putExtra("nickname", profile.getNickname());
                startActivity(findRecommendIntent);
                break;
            case R.id.userEditTv:
                // The edit screen is started for result with 1003, which onActivityResult handles
                // with a full reload.
                Intent intent = new Intent(this, UserProfileActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.userFollowTv:
                if (profile == null) break;
                // The action is chosen by profile.isGz. On completion the profile is reloaded so
                // the button and counts update, and the net counter moves by one.
                if (profile.isGz()) {
                    FollowManager.unfollow(UserHpActivity.this, uid, new ActionCallback() {
                        @Override
                        public void onComplete() {
                            loadProfile();
                            --shouldUpdateCount;
                            DialogUtils.logDebug("UserHpActivity", "2 shouldUpdate =" + shouldUpdateCount);
                        }
                    });
                } else {
                    FollowManager.follow(UserHpActivity.this, uid, new ActionCallback() {
                        @Override
                        public void onComplete() {
                            loadProfile();
                            ++shouldUpdateCount;
                            DialogUtils.logDebug("UserHpActivity", "3 shouldUpdate =" + shouldUpdateCount);
                        }
                    });
                }
                break;
            case R.id.vipOpenTv:
            case R.id.userVipIv:
                // VIP entries respond only on the user's own page, and their 1008 result just
                // refreshes the profile.
                if (!TextUtils.isEmpty(uid) && uid.equals(User.getUid(UserHpActivity.this))) {
                    Intent vipIntent = new Intent(this, VipActivity.class);
                    startActivityForResult(vipIntent, 1008);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-to-refresh reloads only the updates from page 1. The profile header is left as it
        // is.
        page = 1;
        loadUpdates();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Load-more uses the current page, which showResult advanced after the last successful
        // load.
        loadUpdates();
    }

    /**
     * Holds the header's views. It is created once in initViews3, and its constructor binds the
     * fields against the inflated header.
     */
    static class ViewHolder {
        @Bind(R.id.userIconIv)
        ImageView userIconIv;
        @Bind(R.id.userTypeIv)
        ImageView userTypeIv;
        @Bind(R.id.userEditTv)
        TextView userEditTv;
        @Bind(R.id.userFollowTv)
        TextView userFollowTv;
        @Bind(R.id.userNameTv)
        TextView userNameTv;
        @Bind(R.id.userGenderTv)
        ImageView userGenderTv;
        @Bind(R.id.userVipIv)
        ImageView userVipIv;
        @Bind(R.id.vipOpenTv)
        TextView vipOpenTv;
        @Bind(R.id.userInfoLayout)
        LinearLayout userInfoLayout;
        @Bind(R.id.userGradeTv)
        TextView userGradeTv;
        @Bind(R.id.userSignatureTv)
        TextView userSignatureTv;
        @Bind(R.id.userFindFollowNumTv)
        TextView userFindFollowNumTv;
        @Bind(R.id.userFindFansNumTv)
        TextView userFindFansNumTv;
        @Bind(R.id.userFindUpdateNumTv)
        TextView userFindUpdateNumTv;
        @Bind(R.id.updateCountTv)
        TextView updateCountTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
