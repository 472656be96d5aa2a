/*
 * Shows one user's home page: a header with that user's profile (avatar, role badge, VIP icon,
 * name, signature, grade and follow, fan and update counts) above a paged list of the user's
 * updates. myInit runs initView, then initData, then initListener. initView binds views, reads uid
 * and position from the intent, and builds the header, the popup and the adapter. initData
 * requests the profile and page 1, and initListener registers on views that initView created, so
 * the order cannot change. loadProfile fills profile and the header, and loadList replaces or
 * extends updateList while tracking loadedPage. Follow toggles adjust shouldUpdate, and a nonzero
 * value on leaving returns RESULT_OK with the position.
 */
package com.prinetra.university.component_find.hp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.UnivRequests;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureSelectorFixed;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.UpdateAdapter;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.ff.FindFfActivity;
import com.prinetra.university.component_find.c0.FindHttpApi;
import com.prinetra.university.component_find.update.FindUpdateActivity;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.pulltorefresh.PullToRefreshListView;
import com.lzy.okgo.model.Response;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户主页
 */
public class UserHpActivity extends MyActivity implements View.OnClickListener {
    private static final String TAG = "UserHpActivity";
    private static final int REQUEST_CODE = 1;
    /**
     * Position from the intent extra "position", or -1 when the extra is absent; it is sent back
     * to the caller only when shouldUpdate is nonzero.
     */
    private int position;
    /**
     * Latest profile reply; it is null until loadProfile succeeds, and onClick ignores every click
     * while it is null.
     */
    private ProfileBean profile;
    /**
     * Id of the user on show, from the intent extra "uid"; it is compared with UserUtils.getUid()
     * to decide whether the page is the viewer's own.
     */
    private String uid;

    @Override
    public int getLayoutResID() {
        return R.layout.mine_hp;
    }

    @BindView(R2.id.ivIcon)
    ImageView ivIcon;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.mListView)
    PullToRefreshListView mListView;
    private View headerView;
    private ViewHolder viewHolder;
    private int pageIndex = 1;
    private List<Update> updateList;
    private UpdateAdapter updateAdapter;
    /**
     * Net follow changes made on this page: plus one per successful follow and minus one per
     * successful unfollow, so following and then unfollowing leaves 0 and no result is set.
     */
    private int shouldUpdate = 0;
    /**
     * One debouncer shared by every click that reaches onClick.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();
    @BindView(R2.id.mLayout)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    /**
     * Last page appended so far, 0 before any non-empty page arrives; load more requests
     * loadedPage + 1.
     */
    private int loadedPage = 0;
    /**
     * Applied to the small toolbar icon only when it is non-null.
     */
    private Bitmap iconBitmap;
    private Button informButton;
    private Button cancelButton;
    /**
     * Popup offered on other users' pages, holding the inform and cancel buttons.
     */
    private PopupWindow popupWindow;

    @Override
    public void myInit() {
        // initListener dereferences viewHolder, informButton and popupWindow, and initData needs
        // uid, all of which initView sets up first.
        initView();
        initData();
        initListener();
    }


    private void initData() {
        // The profile and page 1 are requested separately, and each callback fills only its own
        // part of the screen.
        loadProfile();
        loadList(true);

    }

    private void initListener() {
        // Pull to refresh reloads page 1 and replaces the list, while load more appends the next
        // page.
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList(false);
            }
        });
        // Tapping the error tip retries page 1, and this listener's own debouncer keeps repeated
        // taps from sending repeated requests.
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v))
                    loadList(true);
            }
        });
        // These header views and both popup buttons share onClick, which dispatches on the view
        // id.
        viewHolder.userVipIv.setOnClickListener(this);
        viewHolder.userEditTv.setOnClickListener(this);
        viewHolder.userFollowTv.setOnClickListener(this);
        viewHolder.userFindFansNumTv.setOnClickListener(this);
        viewHolder.userFindFollowNumTv.setOnClickListener(this);
        viewHolder.userFindUpdateNumTv.setOnClickListener(this);
        informButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Restores full window opacity, undoing the 0.5 dimming applied when the popup is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setWindowAlpha(UserHpActivity.this, 1f);
            }
        });
        mListView.setOnScrollChangedListener(new PullToRefreshListView.ScrollChangedListener() {
            @Override
            public void onScrollChanged(Context context, int y) {
                super.onScrollChanged(context, y);
                // Scroll offset divided by CommonUtils.dpToPx(context, 108); if that call returns
                // 216, then y = 300 gives about 1.39, which is above 1 and switches to the compact
                // title.
                float quotient = (float) y / CommonUtils.dpToPx(context, 108);

                DialogUtils.logDebug(TAG,"y:" + y+",quotient:"+quotient);
                // Past the threshold the small avatar and the nickname show at text size 16; below
                // it the icon hides and the default title returns at size 18.
                if (quotient > 1) {
                    if (null != iconBitmap) {
                        ivIcon.setImageBitmap(iconBitmap);
                    }

                    ivIcon.setVisibility(View.VISIBLE);
                    tvTitle.setTextSize(16);
                    // Keeps the previous title text when the profile has not loaded or has no
                    // nickname.
                    if (null != profile && null != profile.getNickname()) {
                        tvTitle.setText(profile.getNickname());
                    }

                } else {
                    ivIcon.setVisibility(View.GONE);
                    tvTitle.setTextSize(18);
                    tvTitle.setText(R.string.user_hp);
                }
            }
        });

    }


    private void initView() {
        // Binds only the activity's own annotated fields; the header's fields are bound separately
        // by ViewHolder.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.user_hp);
        ivMenu.setImageResource(R.drawable.ic_more);
        tvMore.setVisibility(View.GONE);
        // The header is inflated without a parent and is attached to the list by addHeaderView
        // before the adapter is set.
        headerView = getLayoutInflater().inflate(R.layout.find_hp_header, null, false);
        viewHolder = new ViewHolder(headerView);
        position = getIntent().getIntExtra("position", -1);
        uid = getIntent().getStringExtra("uid");
        // Own page shows the edit button and hides follow; any other uid, including an empty or
        // missing one, shows follow instead.
        if (!ObjectUtils.isEmpty(uid) && uid.equals(UserUtils.getUid())) {
            viewHolder.userEditTv.setVisibility(View.VISIBLE);
            viewHolder.userFollowTv.setVisibility(View.GONE);
        } else {
            viewHolder.userEditTv.setVisibility(View.GONE);
            viewHolder.userFollowTv.setVisibility(View.VISIBLE);
        }
        ivMenu.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.find_hp_popup, null);
        informButton = contentView.findViewById(R.id.informBtn);
        cancelButton = contentView.findViewById(R.id.cancelBtn);
        // Focusable, full-width popup; the ColorDrawable background together with outside touches
        // lets a tap outside dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        mListView.addHeaderView(headerView);
        updateList = new ArrayList<>();
        updateAdapter = new UpdateAdapter(UserHpActivity.this, updateList);
        // Every item on this page belongs to the same user, so per-item follow buttons and user
        // clicks are switched off.
        updateAdapter.setFollowVisible(false);
        updateAdapter.disableUserClick();
        mListView.setAdapter(updateAdapter);
        mLayout.setHideOthersIfEmpty(false);
    }


    private void loadProfile() {
        // The reply is cast and stored even when null; a null reply leaves the header untouched,
        // and onClick then ignores clicks.
        ApiRequests.getProfile2(this, uid, new CallBackAction() {
            @Override
            public void action(Object reply) {
                profile = (ProfileBean) reply;
                if (null != profile) {
                    // The name colour is reset to the default first, so that only role "2" ends up
                    // with the primary colour, even after a reload.
                    viewHolder.userNameTv.setTextColor(getResources().getColor(R.color.color_333333));
                    DialogUtils.logDebug(TAG, "profile:" + profile.toString());

                    // Roles "0" and "1" (and a role for which ObjectUtils.isEmpty holds) hide the badge, and role
                    // "2" shows it. Any other role leaves the badge as it was.
                    if (ObjectUtils.isEmpty(profile.getRole()) || "0".equals(profile.getRole())) {
                        viewHolder.userTypeIv.setVisibility(View.GONE);
                    } else if ("1".equals(profile.getRole())) {
                        viewHolder.userTypeIv.setVisibility(View.GONE);
                    } else if ("2".equals(profile.getRole())) {
                        viewHolder.userTypeIv.setVisibility(View.VISIBLE);
                        viewHolder.userNameTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                        viewHolder.userTypeIv.setImageResource(R.drawable.ic_big_s);
                    }
                    // Relative head paths get ConfigUtil.getImgUrl() prepended; values starting
                    // with "http" are used as they are, and null stays null.
                    String head = profile.getHead();
                    if (null != head) {
                        if (!head.startsWith("http"))
                            head = ConfigUtil.getImgUrl() + head;
                    }

                    // Final copy so that the click listener below can capture the resolved URL.
                    final String fullHead = head;

                    // The listener is replaced on every load, so a tap previews the most recent
                    // head.
                    viewHolder.userIconIv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer debouncer = new ClickDebouncer();

                        @Override
                        public void onClick(View v) {
                            if (debouncer.isValidClick(v)) {
                                List<String> imgs = new ArrayList<>();
                                imgs.add(fullHead);
                                List<LocalMedia> localMediaList = new ArrayList<>();

                                // The list holds only fullHead, so this is always 0.
                                int position = imgs.indexOf(fullHead);
                                for (String path : imgs) {
                                    LocalMedia image = new LocalMedia();
                                    image.setPath(path);
                                    localMediaList.add(image);
                                }
                                PictureSelectorFixed.previewImages(UserHpActivity.this, position, localMediaList);

                            }
                        }
                    });
                    // The same URL loads both the header avatar and the small toolbar icon shown
                    // after scrolling, with user_default_icon as the placeholder.
                    ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, viewHolder.userIconIv);
                    ImageLoaderUtil.getInstance().loadCircleImage(head, R.drawable.user_default_icon, ivIcon);
                    updateVipIcon(profile);
                    if (!ObjectUtils.isEmpty(uid) && uid.equals(UserUtils.getUid())) {// 如果是自己，还是同步一下
                        // Only these five fields are copied into the cached UserProfile before it
                        // is stored back; its other fields keep their values.
                        UserProfile userProfile = UserInstance.getInstance().getProfile();
                        userProfile.setHead(profile.getHead());
                        userProfile.setGender(profile.getGender());
                        userProfile.setSignature(profile.getSignature());
                        userProfile.setNickname(profile.getNickname());
                        userProfile.setRole(profile.getRole());
                        UserInstance.getInstance().setProfile(userProfile);
                    }
                    // 是否关注此用户
                    if (profile.isGz()) {
                        // Followed state shows a checked icon at the left, a white background with
                        // a theme outline and theme-coloured text; the else branch switches to a
                        // solid theme background with white text and no icon.
                        viewHolder.userFollowTv.setText(R.string.user_followed);
                        Drawable drawable = ContextCompat.getDrawable(UserHpActivity.this, R.drawable.pay_checked);
                        viewHolder.userFollowTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        viewHolder.userFollowTv.setBackgroundResource(R.drawable.shape_rectangle_solid_ffffff_stroke_theme);
                        viewHolder.userFollowTv.setTextColor(ContextCompat.getColor(UserHpActivity.this, R.color.colorPrimary));
                    } else {
                        viewHolder.userFollowTv.setText(R.string.user_follow);
                        viewHolder.userFollowTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        viewHolder.userFollowTv.setBackgroundResource(R.drawable.shape_rectangle_solid_theme_stroke_ffffff);
                        viewHolder.userFollowTv.setTextColor(ContextCompat.getColor(UserHpActivity.this, R.color.white));
                    }
                    viewHolder.userNameTv.setText(profile.getNickname());
                    if (ObjectUtils.isEmpty(profile.getSignature())) {
                        // An empty signature shows a fixed placeholder, and any other signature
                        // gets a label prefix.
                        viewHolder.userSignatureTv.setText("这个人很懒，什么也没有写...");
                    } else {
                        viewHolder.userSignatureTv.setText("个性签名：" + profile.getSignature());
                    }
                    // Gender "1" picks the male icon; any other value, null included, picks the
                    // female one.
                    viewHolder.userGenderTv.setImageResource("1".equals(profile.getGender()) ? R.drawable.mine_male : R.drawable.mine_female);
                    // When isKqWithoutWl holds, only the Kq name is shown; otherwise
                    // user_grade_info combines the Kq and Wl names.
                    if (CommonUtils.isKqWithoutWl(profile.getKq())) {

                        viewHolder.userGradeTv.setText(CommonUtils.getKqName(profile.getKq()));
                    } else {

                        viewHolder.userGradeTv.setText(getString(R.string.user_grade_info, CommonUtils.getKqName(profile.getKq()), CommonUtils.getWlName(profile.getWl())));
                    }
                    // profile.getTjdt() fills find_update_num as is.
                    viewHolder.userFindUpdateNumTv.setText(getString(R.string.find_update_num, profile.getTjdt()));
                    // The follow and fan counts fall back to "0" when ObjectUtils.isEmpty holds for them. The
                    // update count is passed as is.
                    viewHolder.userFindFollowNumTv.setText(getString(R.string.find_follow_num, ObjectUtils.isEmpty(profile.getGz()) ? "0" : profile.getGz()));
                    viewHolder.userFindFansNumTv.setText(getString(R.string.find_fans_num, ObjectUtils.isEmpty(profile.getFs()) ? "0" : profile.getFs()));

                }
            }
        });
    }

    /**
     * Picks one of four icons from two checks, expired or not and super or regular, so an expired
     * super VIP gets ic_svip_out_date_small; a non-VIP profile hides the icon.
     */
    private void updateVipIcon(ProfileBean profile) {
        if (UserUtils.isVip(profile)) {
            viewHolder.userVipIv.setVisibility(View.VISIBLE);
            if (UserUtils.isVipOutDate(profile)) {
                if (UserUtils.isSuperVip(profile)) {
                    viewHolder.userVipIv.setImageResource(R.drawable.ic_svip_out_date_small);
                } else {
                    viewHolder.userVipIv.setImageResource(R.drawable.ic_vip_out_date_small);
                }
            } else {
                if (UserUtils.isSuperVip(profile)) {
                    viewHolder.userVipIv.setImageResource(R.drawable.ic_svip_small);
                } else {
                    viewHolder.userVipIv.setImageResource(R.drawable.ic_vip_small);
                }
            }
            viewHolder.userVipIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.userVipIv.setVisibility(View.GONE);
        }
    }

    private void loadList(final boolean isRefresh) {
        // Refresh always asks for page 1, and load more asks for loadedPage + 1, so after pages 1
        // and 2 it asks for page 3.
        int page = isRefresh ? 1 : loadedPage + 1;
        FindHttpApi.getUpdateUserList(this, uid, page, new SimpleCallback<BaseBean<FindUpdateRecommendListHttpBean>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleError(response);
                // The error state is flagged as empty only when the adapter holds no items, so
                // items already shown stay visible.
                mLayout.noWebDataDelay(updateAdapter.getCount() == 0);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FindUpdateRecommendListHttpBean>> response) {
                super.onSimpleSuccess(response);
                FindUpdateRecommendListHttpBean data = response.body().getExtraData();
                List<Update> list = data.getInfo();
                int totalCount = data.getCount();
                // The header label uses the server's total count, not the number of items loaded;
                // zero or a negative total shows the no-updates text.
                if (totalCount > 0) {
                    viewHolder.updateCountTv.setText(getString(R.string.user_all_update, String.valueOf(totalCount)));
                } else {
                    viewHolder.updateCountTv.setText("暂无动态");
                }
                // An empty page changes neither loadedPage nor the list, so an empty refresh keeps
                // the old items and a later load more asks for the same page again.
                if (list.size() > 0) {
                    // Refresh resets loadedPage to 1, and load more raises it only after a
                    // non-empty page has arrived.
                    if (isRefresh) {
                        loadedPage = 1;
                    } else {
                        loadedPage++;
                    }

                    if (isRefresh) {
                        updateList.clear();
                        updateList.addAll(list);
                    } else {
                        updateList.addAll(list);
                    }
                }
                updateAdapter.notifyDataSetChanged();
                // The first flag marks that no more data exists when this page came back empty;
                // the second marks that the list as a whole is empty.
                mLayout.noMoreDataDelay(list.size() == 0, updateAdapter.getCount() == 0);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Request 1003 returning RESULT_OK reloads both the profile and the list from page 1; any
        // other result, such as a return from FindFfActivity with 1007, reloads only the profile.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            pageIndex = 1;
            initData();
        } else {
            loadProfile();
        }
    }

    @Override
    public void onBackPressed() {
        DialogUtils.logDebug(TAG, "0 shouldUpdate =" + shouldUpdate);
        // A nonzero count means the follow state changed here, so the caller gets RESULT_OK with
        // the original position and the counter is reset.
        if (shouldUpdate != 0) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(RESULT_OK, intent);
            shouldUpdate = 0;
        }
        super.onBackPressed();
    }

    @Override
    @OnClick({R2.id.tvBack, R2.id.ivMenu})
    public void onClick(View v) {
        // Drops debounced clicks and every click made before the profile loads, back and cancel
        // included.
        if (!clickFilter.isValidClick(v) || null == profile) return;
        int id = v.getId();
        // The back arrow repeats the onBackPressed result handling and then closes through
        // finishPost.
        if (id == R.id.tvBack) {
            DialogUtils.logDebug(TAG, "1 shouldUpdate =" + shouldUpdate);
            if (shouldUpdate != 0) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                shouldUpdate = 0;
            }
            finishPost();
        } else if (id == R.id.userVipIv) {
            // The VIP icon acts only on the viewer's own page: VIP users go to openVipByType, and
            // other users go to openVipWithCategory with category "3".
            if (!ObjectUtils.isEmpty(uid) && uid.equals(UserUtils.getUid())) {
                if (UserUtils.isVip()) {
                    VipOpenHelper.openVipByType(v.getContext(), null, "个人中心", null);
                } else {
                    VipOpenHelper.openVipWithCategory(v.getContext(), "3", "个人中心", null);
                }
            }
        } else if (id == R.id.ivMenu) {
            // On the own page the share panel opens through postShareData with empty listener
            // bodies; on another user's page the window dims to 0.5 and the popup shows at the
            // bottom.
            if (!ObjectUtils.isEmpty(uid) && uid.equals(UserUtils.getUid())) {
                ApiRequests.postShareData(UserHpActivity.this, SharePopUi.NONE, null, false, "", "", uid, 4, v, new ShareManager.SharePopListener() {
                    @Override
                    public void onJubaoClick(String mms_id, String cid, String mms_title, int index) {

                    }

                    @Override
                    public void onTargetClick(SharePopTargetUi sharePopTargetUi) {

                    }

                    @Override
                    public void onCollectClick(String mms_id, int position) {

                    }
                });
            } else {
                CommonUtils.setWindowAlpha(UserHpActivity.this, 0.5f);
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        } else if (id == R.id.userFollowTv && profile != null) {
            // Whether to follow or unfollow is chosen from the current profile. On success the
            // adapter's follow flags change, the profile reloads to refresh the button, and
            // shouldUpdate moves by one.
            if (profile.isGz()) {
                UnivRequests.unfollowItem(UserHpActivity.this, uid, new OnSuccessAction() {
                    @Override
                    public void action() {
                        updateAdapter.setAllFollowed(false);
                        loadProfile();
                        shouldUpdate--;
                        DialogUtils.logDebug(TAG, "2 shouldUpdate =" + shouldUpdate);
                    }
                });
            } else {
                UnivRequests.followItem(UserHpActivity.this, uid, new OnSuccessAction() {
                    @Override
                    public void action() {
                        updateAdapter.setAllFollowed(true);
                        loadProfile();
                        shouldUpdate++;
                        DialogUtils.logDebug(TAG, "3 shouldUpdate =" + shouldUpdate);
                    }
                });
            }
        } else if (id == R.id.userEditTv) {
            // Opens the profile editor component, which needs no context from this activity.
            ComponentLauncher.launchWithoutContext(new ComponentParameter.UserProfile2());
        } else if (id == R.id.userFindFansNumTv && profile != null) {
            // The fan list uses the same FindFfActivity as the follow list and differs only by
            // is_follow set to false; request 1007 makes onActivityResult reload the profile.
            Intent intent = new Intent(UserHpActivity.this, FindFfActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("nickname",profile.getNickname());
            intent.putExtra("is_follow",false);
            startActivityForResult(intent,1007);
        } else if (id == R.id.userFindFollowNumTv && profile != null) {
            Intent ffIntent = new Intent(UserHpActivity.this, FindFfActivity.class);
            ffIntent.putExtra("uid", uid);
            ffIntent.putExtra("nickname",profile.getNickname());
            startActivityForResult(ffIntent,1007);
        } else if (id == R.id.userFindUpdateNumTv && profile != null) {
            Intent updateIntent = new Intent(UserHpActivity.this, FindUpdateActivity.class);
            // Opens the update list with is_recommend set to true for this uid and nickname.
            updateIntent.putExtra("is_recommend", true);
            updateIntent.putExtra("uid", uid);
            updateIntent.putExtra("nickname", profile.getNickname());
            startActivity(updateIntent);
        } else if (id == R.id.informBtn && profile != null) {
            Intent informIntent = new Intent(this, FindInformActivity.class);
            informIntent.putExtra("uid", uid);
            informIntent.putExtra("nickname", profile.getNickname());
            startActivity(informIntent);
            // Dismissing here also restores the window opacity through the dismiss listener.
            popupWindow.dismiss();
        } else if (id == R.id.cancelBtn) {
            // Closes the popup, which also restores full window opacity through the dismiss
            // listener.
            popupWindow.dismiss();
        }
    }

    /**
     * Sets gz to "1" or "0" on the local profile, then loadProfile requests fresh data, which
     * replaces profile when it arrives; before the first load this does nothing.
     */
    public void setIsFollow(boolean isFollow) {
        if (profile != null) {
            profile.setGz(isFollow ? "1" : "0");
            loadProfile();
        }
    }

    /**
     * Holds the header views filled from headerView; initListener and the callbacks reach the
     * header only through these fields.
     */
    static class ViewHolder {
        @BindView(R2.id.userIconIv)
        ImageView userIconIv;
        @BindView(R2.id.userTypeIv)
        ImageView userTypeIv;
        @BindView(R2.id.userEditTv)
        TextView userEditTv;
        @BindView(R2.id.userFollowTv)
        TextView userFollowTv;
        @BindView(R2.id.userNameTv)
        TextView userNameTv;
        @BindView(R2.id.userGenderTv)
        ImageView userGenderTv;
        @BindView(R2.id.userVipIv)
        ImageView userVipIv;
        @BindView(R2.id.userInfoLayout)
        LinearLayout userInfoLayout;
        @BindView(R2.id.userGradeTv)
        TextView userGradeTv;
        @BindView(R2.id.userSignatureTv)
        TextView userSignatureTv;
        @BindView(R2.id.userFindFollowNumTv)
        TextView userFindFollowNumTv;
        @BindView(R2.id.userFindFansNumTv)
        TextView userFindFansNumTv;
        @BindView(R2.id.userFindUpdateNumTv)
        TextView userFindUpdateNumTv;
        @BindView(R2.id.userFindUpdateNumLine)
        View userFindUpdateNumLine;
        @BindView(R2.id.updateCountTv)
        TextView updateCountTv;

        /**
         * Binding inside the constructor means every field is set as soon as initView creates the
         * holder.
         */
        ViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

}
