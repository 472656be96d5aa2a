/*
 * Carries the data for one home-page load: a VideoBean, lists of HomeNewsBean, Univ, AdBean,
 * ZtBean, NoticeBean, ClassRoom, UnivRank and SourceExamBean items, two MemberNewBean values, and
 * the string flags gk_type, tb_type, is_first_year_gk and is_show_lqgl. The nested static classes
 * model the list items and hold plain strings reached through getters and setters. Flags become
 * values in two ways. canUseLQGL and isFirstYearGk compare against "1" here, while getSubjectType,
 * getMajorType and getFirstYearType hand the raw string to KqType, which holds that mapping.
 * Getters return the stored references, so a caller that edits a returned list edits this bean.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    /**
     * Fixed version id for Java serialization. Changing it makes instances serialized earlier fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = 3954564691743013568L;
    private VideoBean video;
    private List<HomeNewsBean> news;
    private List<Univ> guess_you_like;
    private List<AdBean> ad;
    private List<ZtBean> zt;
    private List<NoticeBean> notice;
    private List<ClassRoom> classroom;
    /**
     * Read both by isFirstYearGk, which checks for "1", and by getFirstYearType, which goes
     * through KqType, so the two answers come from the same string by different rules.
     */
    private String is_first_year_gk;
    private String gk_type;
    private String tb_type;
    private List<SourceBean> gk_dataBaseList;
    private MemberNewBean new_member_activity;
    private MemberNewBean new_member_bonus_activity;
    private String is_show_lqgl;//是否展示录取概率 1是 0否

    public boolean canUseLQGL() {
        // True only for the exact string "1". A missing key leaves the field null, which gives
        // false.
        return TextUtils.equals(is_show_lqgl, "1");
    }
    /**
     * 自定义排名列表
     */
    private List<UnivRank> custom_ranking_list;

    private List<SourceExamBean> exam_list;

    public KqType.SubjectType getSubjectType() {
        // Only forwards gk_type, which is null when the key was absent. How that maps to an enum
        // is decided in KqType, not here.
        return KqType.SubjectType.getSubjectType(gk_type);
    }

    public KqType.MajorType getMajorType() {
        // Same pattern as getSubjectType, but for tb_type.
        return KqType.MajorType.getMajorType(tb_type);
    }

    public KqType.FirstYearType getFirstYearType() {
        // Same pattern again for is_first_year_gk.
        return KqType.FirstYearType.getFirstYearType(is_first_year_gk);
    }

    public MemberNewBean getNew_member_activity() {
        return new_member_activity;
    }

    public MemberNewBean getNew_member_bonus_activity() {
        return new_member_bonus_activity;
    }

    /**
     * Like every list getter here, this returns null when the payload lacked the key, so callers
     * check before iterating.
     */
    public List<UnivRank> getCustom_ranking_list() {
        return custom_ranking_list;
    }

    public List<SourceExamBean> getExam_list() {
        return exam_list;
    }

    public List<SourceBean> getGk_dataBaseList() {
        return gk_dataBaseList;
    }

    public String getTb_type() {
        return tb_type;
    }

    /**
     * The enum is derived again on every getMajorType call and not cached, so a new tb_type shows
     * up on the next call.
     */
    public void setTb_type(String tb_type) {
        this.tb_type = tb_type;
    }

    public String getGk_type() {
        return gk_type;
    }

    /**
     * Likewise, getSubjectType reflects a new gk_type on its next call.
     */
    public void setGk_type(String gk_type) {
        this.gk_type = gk_type;
    }

    public Boolean isFirstYearGk() {
        // The return type is a boxed Boolean, yet it is never null, because TextUtils.equals
        // returns a primitive. Only "1" yields true.
        return TextUtils.equals(is_first_year_gk, "1");
    }

    public List<ClassRoom> getClassroom() {
        return classroom;
    }

    public void setClassroom(List<ClassRoom> classroom) {
        this.classroom = classroom;
    }

    public VideoBean getVideo() {
        return video;
    }

    public String getIs_show_lqgl() {
        return is_show_lqgl;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public List<HomeNewsBean> getNews() {
        return news;
    }

    public void setNews(List<HomeNewsBean> news) {
        this.news = news;
    }

    public List<Univ> getGuess_you_like() {
        return guess_you_like;
    }

    public void setGuess_you_like(List<Univ> guess_you_like) {
        this.guess_you_like = guess_you_like;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<ZtBean> getZt() {
        return zt;
    }

    public void setZt(List<ZtBean> zt) {
        this.zt = zt;
    }

    /**
     * One classroom item. Every value except is_pay stays a String and is never parsed here, so
     * callers convert prices, counts and times themselves.
     */
    public static class ClassRoom {
        private String img;
        private String classroom_guid;
        private String title;
        private String price;
        private String study_num;
        private String update_time;
        /**
         * The only int field in this class. It reads 0 when never set, and a non-numeric value
         * cannot be stored in it as text the way the other fields can.
         */
        private int is_pay;
        private String day_num;
        private String is_video;
        private String addr;
        private String date;
        private String period;
        private String number;
        private String base_num;
        private String count_signup;
        private String begintime;
        private String endtime;
        private String btime;
        private String etime;

        public String getAddr() {
            return addr;
        }

        public String getBase_num() {
            return base_num;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getBtime() {
            return btime;
        }

        public String getClassroom_guid() {
            return classroom_guid;
        }

        public String getCount_signup() {
            return count_signup;
        }

        public String getDate() {
            return date;
        }

        public String getDay_num() {
            return day_num;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getEtime() {
            return etime;
        }

        public String getImg() {
            return img;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getNumber() {
            return number;
        }

        public String getPeriod() {
            return period;
        }

        public String getPrice() {
            return price;
        }

        public String getStudy_num() {
            return study_num;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setBase_num(String base_num) {
            this.base_num = base_num;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public void setClassroom_guid(String classroom_guid) {
            this.classroom_guid = classroom_guid;
        }

        public void setCount_signup(String count_signup) {
            this.count_signup = count_signup;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStudy_num(String study_num) {
            this.study_num = study_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public void setNotice(List<NoticeBean> notice) {
        this.notice = notice;
    }

    /**
     * One notice item made of id, content, time and kq strings. Nothing is parsed or validated.
     */
    public static class NoticeBean {
        private String id;
        private String content;
        private String time;
        private String kq;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getKq() {
            return kq;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKq(String kq) {
            this.kq = kq;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Has only the nine-argument constructor. All nine parameters are Strings, so passing them in
     * the wrong order still compiles and silently fills the wrong fields. The order is id, uid,
     * title, subtitle, img, nickname, click_count, time, app_tjimg.
     */
    public static class ZtBean {
        private String id;
        private String uid;
        private String title;
        private String subtitle;
        private String img;
        private String nickname;
        /**
         * Kept as text, so anyone needing a number must parse it and handle null or non-numeric
         * content.
         */
        private String click_count;
        private String time;
        private String app_tjimg;

        public ZtBean(String id, String uid, String title, String subtitle, String img, String nickname, String click_count, String time, String app_tjimg) {
            this.id = id;
            this.uid = uid;
            this.title = title;
            this.subtitle = subtitle;
            this.img = img;
            this.nickname = nickname;
            this.click_count = click_count;
            this.time = time;
            this.app_tjimg = app_tjimg;
        }

        public String getApp_tjimg() {

            return app_tjimg;
        }

        public String getClick_count() {

            return click_count;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public void setApp_tjimg(String app_tjimg) {
            this.app_tjimg = app_tjimg;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Unlike the other nested item classes, it implements Serializable. It has getters but no
     * setters, so its fields are filled only by reflection-based parsing or else stay null.
     */
    public static class UnivRank implements Serializable {
        private String id;//id
        private String link_id;//link_id
        private String name;//院校名
        private String link_type;//link_type
        private String img;//院校图片
        private String redirect_type;//跳转类型

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLink_id() {
            return link_id;
        }

        public String getLink_type() {
            return link_type;
        }

        public String getName() {
            return name;
        }

        public String getRedirect_type() {
            return redirect_type;
        }
    }

    /**
     * Gson fills id from either the id key or the nid key and writes it back as id. If a payload
     * carries both, the one read later is kept.
     */
    public static class HomeNewsBean {//首页资讯
        /*
         *        "id":"2852",//nid
         *              "title":"2015\u5e74\u5317\u4eac\u811a\u624b\u67b6\u9ad8\u8003\u51c6\u78390",//标题
         *              "zhaiyao":"\u4fe1\u606f\u53d1\u5e03\u7edf\u8ba1",//摘要
         *              "count":"6",//评论数
         *              "time":"2014-11-03",//时间
         *              "img":"",//图片
         *              "provid":null,//本身id
         *              "type":"1",//1:普通资讯 2:专题资讯
         *              "detail_url"://url详情
         * */
        @SerializedName(alternate = "nid",value = "id")
        private String id;//id

        private String title;//标题
        private String zhaiyao;//补充 摘要

        /**
         * A count held as a string such as "6", which must be converted before any arithmetic or
         * numeric comparison.
         */
        private String count;//评论数
        private String time;//时间
        private String img;//图片
        /**
         * Can arrive as JSON null, as the sample above shows, so readers must expect null.
         */
        private String provid;//本身id
        /**
         * Only "1" and "2" are described, but nothing here rejects other values, so branching code
         * needs a default path.
         */
        private String type;//1:普通资讯 2:专题资讯
        private String detail_url;//url详情

        public String getCount() {
            return count;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getProvid() {
            return provid;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getZhaiyao() {
            return zhaiyao;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setZhaiyao(String zhaiyao) {
            this.zhaiyao = zhaiyao;
        }
    }

    /**
     * Three independent strings. Nothing checks that url or share_url is set before they are
     * handed out.
     */
    public static class VideoBean {//首页视频
        /*
         *        "img":"",//图片(小)
         *              "url":"",//视频
         *              "share_url":"//share_url 分享url*/
        private String img;
        private String url;
        private String share_url;

        public String getImg() {
            return img;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getUrl() {
            return url;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
