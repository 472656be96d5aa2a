/*
 * Carries one score-raising video record: grade, subject, book, chapter, knowledge points, media
 * details, counters and playback progress. All fields are strings except the two int flags. Gson
 * reads each annotated field under either its camelCase name or the listed alternate, such as
 * total_time for videoTime or img for videoImg, and writes it back under the camelCase name.
 * Unannotated fields such as playId, bookId and menuId map only to their exact field names. Being
 * Serializable lets Java serialization carry the whole record in one object.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 提分视频信息
 */
public class RaiseVideo implements Serializable {

    /**
     * 播放id
     */
    private String playId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 年级ID
     */
    @SerializedName(value = "gradeId", alternate = "grade_id")
    private String gradeId;
    /**
     * 科目ID
     */
    @SerializedName(value = "subjectId", alternate = "subject_id")
    private String subjectId;
    /**
     * 教材id
     */
    private String bookId;
    /**
     * 教材名字
     */
    private String bookName;
    /**
     * 知识点id
     */
    @SerializedName(value = "knowledgeIds", alternate = "knowledge_ids")
    private String knowledgeIds;
    /**
     * 知识点名字
     */
    @SerializedName(value = "knowledgeNames",alternate = "knowledge_names")
    private String knowledgeNames;
    /**
     * 章节id
     */
    private String menuId;
    /**
     * 章节名字
     */
    private String menuName;
    /**
     * 视频id
     */
    @SerializedName(value = "videoId", alternate = "video_id")
    private String videoId;
    /**
     * 视频截图地址
     */
    @SerializedName(value = "videoImg", alternate = "img")
    private String videoImg;
    /**
     * 视频来源
     */
    @SerializedName(value = "videoSource", alternate = "video_source")
    private String videoSource;
    /**
     * 视频来源id
     */
    @SerializedName(value = "videoSourceId", alternate = "video_source_id")
    private String videoSourceId;
    /**
     * 视频总时长
     */
    @SerializedName(value = "videoTime", alternate = "total_time")
    private String videoTime;
    /**
     * 视频标题
     */
    @SerializedName(value = "videoTitle", alternate = "title")
    private String videoTitle;
    /**
     * 视频类型
     */
    @SerializedName(value = "videoType", alternate = "video_type")
    private String videoType;
    /**
     * 视频播放地址
     */
    @SerializedName(value = "videoUrl", alternate = "video_url")
    private String videoUrl;
    /**
     * 视频说明
     */
    @SerializedName(value = "videoDescribe", alternate = "video_describe")
    private String videoDescribe;
    /**
     * 视频播放次数
     */
    @SerializedName(value = "playSum", alternate = "play_sum")
    private String playSum;
    /**
     * 视频点赞数量
     */
    @SerializedName(value = "likeSum", alternate = "like_sum")
    private String likeSum;
    /**
     * 视频播放开始时间
     */
    private String beginTime;
    /**
     * 视频播放结束时间
     */
    private String endTime;
    /**
     * 播放时长
     */
    @SerializedName(value = "playDuration", alternate = "watch_time")
    private String playDuration;
    /**
     * 是否播放结束
     */
    private int isEnd;
    /**
     * 收藏状态
     */
    private int status;
    /**
     * Snake-case field with no annotation, so Gson fills it only from a key named exactly
     * insert_time; it has a getter but no setter and is left out of toString.
     */
    private String insert_time;
    /**
     * Read only through getId; no setter exists and toString leaves it out.
     */
    private String id;

    /**
     * beginTime and endTime have no annotation, so they map only to keys with those exact names.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getId() {
        return id;
    }

    public String getInsert_time() {
        return insert_time;
    }

    /**
     * Stays 0 when the JSON omits it, since an int field keeps its default.
     */
    public int getIsEnd() {
        return isEnd;
    }

    /**
     * The getter and setter use the singular name knowledgeId, while the field and its JSON keys
     * are plural. Gson works on fields, so renaming these accessors would not change the JSON
     * keys.
     */
    public String getKnowledgeId() {
        return knowledgeIds;
    }

    /**
     * Returns knowledgeNames, filled from either knowledgeNames or knowledge_names.
     */
    public String getKnowledgeName() {
        return knowledgeNames;
    }

    public String getLikeSum() {
        return likeSum;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    /**
     * Backed by JSON playDuration or watch_time and kept as a string without parsing.
     */
    public String getPlayDuration() {
        return playDuration;
    }

    public String getPlayId() {
        return playId;
    }

    public String getPlaySum() {
        return playSum;
    }

    /**
     * Int flag that defaults to 0 when absent; no set of allowed values is defined here.
     */
    public int getStatus() {
        return status;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The alternate key for this field is img, not video_img.
     */
    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoSourceId() {
        return videoSourceId;
    }

    /**
     * Read from videoTime or total_time and returned unparsed, so callers do any numeric
     * conversion themselves.
     */
    public String getVideoTime() {
        return videoTime;
    }

    /**
     * The alternate key is plain title, so a response that uses title fills videoTitle.
     */
    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Writes the plural knowledgeIds field despite the singular parameter name.
     */
    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeIds = knowledgeId;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeNames = knowledgeName;
    }

    public void setLikeSum(String likeSum) {
        this.likeSum = likeSum;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setPlayDuration(String playDuration) {
        this.playDuration = playDuration;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public void setPlaySum(String playSum) {
        this.playSum = playSum;
    }

    /**
     * Stores the int exactly as given; no range check is made.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoDescribe(String videoDescribe) {
        this.videoDescribe = videoDescribe;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setVideoSourceId(String videoSourceId) {
        this.videoSourceId = videoSourceId;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Labels the output Video and quotes the string fields except playSum and likeSum. It
        // prints isEnd and status as numbers and omits insert_time and id. For example, an empty
        // instance prints playSum=null with no quotes.
        return "Video{" +
                "playId='" + playId + '\'' +
                ", userId='" + userId + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", knowledgeId='" + knowledgeIds + '\'' +
                ", knowledgeName='" + knowledgeNames + '\'' +
                ", menuId='" + menuId + '\'' +
                ", menuName='" + menuName + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoSource='" + videoSource + '\'' +
                ", videoSourceId='" + videoSourceId + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoType='" + videoType + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoDescribe='" + videoDescribe + '\'' +
                ", playSum=" + playSum +
                ", likeSum=" + likeSum +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", playDuration='" + playDuration + '\'' +
                ", isEnd=" + isEnd +
                ", status=" + status +
                '}';
    }
}
