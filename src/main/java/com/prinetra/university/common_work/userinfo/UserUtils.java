/*
 * Answers login, VIP and account-state questions with static checks over the profile and login
 * bean in UserInstance. Some checks also read key-value stores: the default SPUtils store, its
 * "HJY_SET" store and PreferenceHelper. VIP category ids and flags are compared as strings, and a
 * source_from_model_type of "4" marks an experience user. Some getters swap a null profile for a
 * fresh UserProfile and so return null or false; others dereference the profile directly and need
 * one to exist. logOut clears the stores these checks read, then calls UserInstance.logout.
 */
package com.prinetra.university.common_work.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.util.PreferenceHelper;

public class UserUtils {
    private static final String TAG = "UserUtils";

    public static boolean canCopySuperVipWX(GetBaseBean info){
        // && binds tighter than ||, so this is true when the user is a super VIP and
        // info.setSuccess() holds, or when info.orderSuccess() holds alone. info is dereferenced
        // on every path and must not be null.
        if(isSuperVip() && info.setSuccess()|| info.orderSuccess()) return true;
       else return false;
    }

    public static boolean canLogin() {
        // Tries password, the two HJY flags, quick code and third-party login in that order, and
        // stops at the first that is true.
        if (canLoginByPwd() ||
                canLoginByHJY_GX() ||
                canLoginByHJY_SD() ||
                canLoginByCode() ||
                canLoginByThird()
                ) {
            
            return true;
        } else {
            
            return false;
        }
    }

    public static boolean canLoginByCode() {
        return canLoginByType(2);
    }

    public static boolean canLoginByHJY_GX() {

        SPUtils sp = SPUtils.getInstance("HJY_SET");
        // Reads the FROM_HJY_GX flag from the "HJY_SET" store, false when absent; logOut clears
        // that store.
        boolean shouldRemoveUid = sp.getBoolean("FROM_HJY_GX", false);
       
        return shouldRemoveUid;
    }

    public static boolean canLoginByHJY_SD() {
        SPUtils sp = SPUtils.getInstance("HJY_SET");
        // Same as canLoginByHJY_GX, with the FROM_HJY_SD flag.
        boolean shouldRemoveUid = sp.getBoolean("FROM_HJY_SD", false);
       
        return shouldRemoveUid;
    }

    public static boolean canLoginByPwd() {
        return canLoginByType(1);
    }

    public static boolean canLoginByThird() {
        return canLoginByType(3);
    }
    /**
     * Type 1 needs phone and pwd, type 2 needs phone and quick_token, and type 3 needs all four
     * third-party values; any other type gives false. Phone comes from UserInstance and the rest
     * from the default SPUtils store with "" as default; all are read whatever the type.
     */
    private static boolean canLoginByType(int type){
        String phone = UserInstance.getInstance().getUserPhone();
        String pwd = SPUtils.getInstance().getString("pwd","");
        String platform_name = SPUtils.getInstance().getString("platform_name","");
        String aid = SPUtils.getInstance().getString("aid","");
        String atime = SPUtils.getInstance().getString("atime","");
        String atoken = SPUtils.getInstance().getString("atoken","");
        String quick_token = SPUtils.getInstance().getString("quick_token","");
        boolean ret;
        switch (type){
            case 1:
                ret = !ObjectUtils.isEmpty(phone ) && ! ObjectUtils.isEmpty(pwd  )  ;
                break;
            case 2:
                ret = !ObjectUtils.isEmpty(phone ) && ! ObjectUtils.isEmpty(quick_token);
                break;
            case 3:
                ret = !ObjectUtils.isEmpty(platform_name) && !ObjectUtils.isEmpty(aid) && !ObjectUtils.isEmpty(atime)&& !ObjectUtils.isEmpty(atoken);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * 获取当前绑定的孩子信息
     *
     * @return
     */
    public static ChildBean getCurrentBindChild() {
        // Delegates the choice of child to ChildBean.findDefault over UserInstance's child list.
        return ChildBean.findDefault(UserInstance.getInstance().getChildBeans());
    }

    /**
     * 获取登录Token
     *
     * @return
     */
    public static String getLoginToken() {
        // The profile is dereferenced directly, so one must exist; a null token becomes "" so
        // callers can use it without a null check.
        String login_token = UserInstance.getInstance().getProfile().getLogin_token();
        if (login_token == null){
            login_token = "";
        }
        return login_token;
    }

    /**
     * 获取当前登录用户昵称
     *
     * @return
     */
    public static String getNickname() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        if (profile == null) {
            // A fresh UserProfile has every string field null, so with no profile the result is
            // null, not "".
            profile = new UserProfile();
        }
        return profile.getNickname();
    }

    /**
     * 获取当前登录用户ID
     *
     * @return
     */
    public static String getUid() {
        String uid = UserInstance.getInstance().getLoginBean().getUid();
        // Mapping null to "" lets isLogIn decide on emptiness alone.
        if (uid == null){
            uid = "";
        }
        return uid;
    }

    /**
     * 获取vip开始日期
     *
     * @return
     */
    public static String getVipBTime() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        if(profile == null){
            profile = new UserProfile();
        }
        // May return null, both with no profile and when the field was never set.
        return profile.getVip_list_btime();
    }

    /**
     * 获取vip截至日期
     *
     * @return
     */
    public static String getVipOverTime() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        if(profile == null){
            profile = new UserProfile();
        }
        return profile.getVip_list_etime();
    }

    /**
     * 判断当前用户是否有该操作权限
     *
     * @param operate
     * @return
     */
    public static boolean hasOperate(String operate) {
        UserProfile profile = UserInstance.getInstance().getProfile();
        if(profile == null){
            profile = new UserProfile();
        }
        // A fresh UserProfile has an empty operation list, so no profile means false.
        return profile.haveOperate(operate);
    }

    public static boolean hasSuperVip() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        String zj_uid = profile.getZj_uid();
        // An empty zj_uid and "0" both mean none: "0" gives false and "17" gives true; the profile
        // must exist.
        return !TextUtils.isEmpty(zj_uid) && !zj_uid.equals("0");
    }

    /**
     * 是否拥有多快vip以上的等级的权限
     */
    public static boolean isAboveDuokuiVip() {
        UserProfile profile= UserInstance.getInstance().getProfile();
        // True only for category "4" or "5", through the String overload; the profile must exist.
        return UserUtils.isAboveDuokuiVip(profile.getVip_list_category_id());
    }

    /**
     * 是否为体验用户
     *
     * @return
     */
    public static boolean isExperienceUser() {
        UserProfile profile= UserInstance.getInstance().getProfile();
        return TextUtils.equals(profile.getSource_from_model_type(),"4");
    }

    public static boolean isGradeRedirect(Context context){
        String is_redirect = PreferenceHelper.getInstance(context).getString("is_redirect", "");
        // A stored "0", or any value ObjectUtils.isEmpty accepts, returns true.
        return "0".equals(is_redirect) || ObjectUtils.isEmpty(PreferenceHelper.getInstance(context).getString("is_redirect", ""));
    }

    public static boolean isLogIn() {
        // Logged in means a non-empty uid from getUid(), which already maps null to "".
        return !ObjectUtils.isEmpty(UserUtils.getUid());
    }

    public static boolean isNeedBind(Context context) {
        String phone = UserInstance.getInstance().getUserPhone();
        // True when the phone held by UserInstance is empty by ObjectUtils.isEmpty.
        return ObjectUtils.isEmpty(phone);
    }

    /**
     * 是否未完善所有信息
     *
     * @param context
     * @return
     */
    public static boolean isNotAllInfo(Context context) {
        // Same rule as isGradeRedirect: "0" or a value ObjectUtils.isEmpty accepts means the info is incomplete.
        return "0".equals(SPUtils.getInstance().getString("allinfo", "")) || ObjectUtils.isEmpty(SPUtils.getInstance().getString("allinfo", ""));
    }



    /**
     * 是否为非体验用户
     * @return
     */
    public static boolean isNotTiYan(String source_from_model_type) {
        // TextUtils.equals is null-safe, so a null source counts as non-experience and returns
        // true.
        return !TextUtils.equals(source_from_model_type,"4");
    }

    /**
     * 是否有资料权限
     *
     * @return
     */
    public static boolean isOpenDataService() {
        // Data service access is the "002" code among the profile's VIP operations.
        return UserUtils.hasOperate("002");
    }

    /**
     * 是否为用户需要的vip
     *
     * @param expVip
     * @return
     */
    public static boolean isOpenVip(String expVip) {
        // Needs both an exact category match and a source other than "4": category "3" with expVip
        // "3" and source "4" gives false.
        boolean isEquel = TextUtils.equals(UserInstance.getInstance().getProfile().getVip_list_category_id(), expVip);
        boolean isTiYan = UserUtils.isNotTiYan(UserInstance.getInstance().getProfile().getSource_from_model_type());
        return isEquel && isTiYan;
    }

    public static boolean isShengXueVip() {
        // Only category "3" counts; the profile must exist.
        return TextUtils.equals(UserInstance.getInstance().getProfile().getVip_list_category_id(),"3");
    }

    /**
     * 是否为升学vip或v18且非体验用户
     *
     * @param vipCategory       点击的vipCategory
     * @param source_from_model_type
     * @return
     */
    public static boolean isShengXueVipOrV18NotTiYan(String vipCategory, String source_from_model_type) {
        // Checks the passed values, not the stored profile: category "2" or "3", with a source
        // other than "4".
        return (TextUtils.equals(vipCategory, "3") || TextUtils.equals(vipCategory, "2")) &&
                !TextUtils.equals(source_from_model_type, "4");
    }

    public static boolean isSuperVip() {
        // For UserProfile, super VIP means holding operation "010", unlike the ProfileBean
        // overload, which reads the isSvip flag.
        return isSuperVip(UserInstance.getInstance().getProfile());
    }

    public static boolean isTheSameSuperVip(String zj_uid) {
        // Dereferences the stored zj_uid, so the profile and its zj_uid must both be non-null; a
        // null argument gives false.
        return UserInstance.getInstance().getProfile().getZj_uid().equals(zj_uid);
    }

    public static boolean isThirdLogin(Context context) {
        // Checks the same four values as canLoginByType(3), but reads them from PreferenceHelper
        // instead of the default SPUtils store.
        String platform_name = PreferenceHelper.getInstance(context).getString("platform_name", "");
        String aid = PreferenceHelper.getInstance(context).getString("aid", "");
        String atime = PreferenceHelper.getInstance(context).getString("atime", "");
        String atoken = PreferenceHelper.getInstance(context).getString("atoken", "");
        return !ObjectUtils.isEmpty(platform_name) && !ObjectUtils.isEmpty(aid) && !ObjectUtils.isEmpty(atime) && !ObjectUtils.isEmpty(atoken);
    }

    public static boolean isVip() {
        return isVip(UserInstance.getInstance().getProfile());
    }

    public static boolean isImperfectVip() {
        return false;
    }

    /**
     * 是否为vip
     *
     * @param userProfile
     * @return
     */
    public static boolean isVip(UserProfile userProfile) {
        return isVip(userProfile.getVip_list_category_id());
    }

    public static boolean isVip(String expVip) {
        // When MjMsg.isBkdx() is true, category "2" also counts, so "2" is a VIP there and not
        // otherwise; "3", "4" and "5" count in both cases.
        if (MjMsg.isBkdx()) {
            return TextUtils.equals(expVip, "2")||TextUtils.equals(expVip, "3")||TextUtils.equals(expVip, "4")||TextUtils.equals(expVip, "5");
        } else {
            return TextUtils.equals(expVip, "3")||TextUtils.equals(expVip, "4")||TextUtils.equals(expVip, "5");
        }
    }

    public static boolean isSuperVip(ProfileBean profileBean){
        return TextUtils.equals(profileBean.getIsSvip(),"1");
    }

    public static boolean isSuperVip(UserProfile userProfile) {
        if (userProfile == null) {
            userProfile = new UserProfile();
        }
        return userProfile.haveOperate("010");
    }


    public static boolean isVip(ProfileBean profileBean){
        // True when either the super VIP flag or the plain VIP flag is "1".
        return TextUtils.equals(profileBean.getIsSvip(),"1")||TextUtils.equals(profileBean.getIsvip(),"1");
    }
    /**
     * An etime of "0" counts as expired, as does any value ObjectUtils.isEmpty accepts.
     */
    public static boolean isVipOutDate(ProfileBean profileBean){
        String vip_etime = profileBean.getEtime();
        return ObjectUtils.isEmpty(vip_etime)||"0".equals(vip_etime);
    }

    public static boolean isVipRecently(String expVip) {
        UserProfile profile= UserInstance.getInstance().getProfile();
        // A null profile becomes a fresh one with a null category, and TextUtils.equals(null,
        // null) is true, so a null expVip then matches.
        if(profile == null){
            profile = new UserProfile();
        }
        return TextUtils.equals(expVip, profile.getVip_list_category_id());
    }

    public static boolean isAboveDuokuiVip(String expVip) {
        return TextUtils.equals(expVip, "4") || TextUtils.equals(expVip, "5");
    }


    public static void logOut(Context context) {
        Constants.pi = null;
        Constants.qi = null;
        // After these clears, the stored values read by canLoginByType and the HJY checks fall
        // back to their defaults.
        SPUtils.getInstance().clear();
        SPUtils.getInstance("MEMBERNEW_SET").clear();
        SPUtils.getInstance("HJY_SET").clear();
        PreferenceHelper.getInstance(context).clear();
        // the login's token header goes too: calls after this one carry no token of the user gone
        if (com.lzy.okgo.OkGo.getInstance().getCommonHeaders() != null) {
            com.lzy.okgo.OkGo.getInstance().getCommonHeaders().headersMap.remove("token");
        }
        // Runs after the stores and the token header are cleared.
        UserInstance.getInstance().logout();

    }

    public static String superVipWxAccount() {
      // The profile must exist; returns the stored wx_account, which may be null.
      return   UserInstance.getInstance().getProfile().getWx_account();
    }

	/**
	 * 是否为非体验用户
	 * @return
	 */
	public static boolean isNotTiYan() {
		// No-arg form of isNotTiYan(String) over the stored profile, which must exist.
		return !TextUtils.equals(UserInstance.getInstance().getProfile().getSource_from_model_type(),"4");
	}
}
