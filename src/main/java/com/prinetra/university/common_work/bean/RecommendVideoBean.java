/*
 * Holds one recommended video: media fields, counters, a dataId, knowledge ids and names, and
 * grade and subject ids, all as strings. There are no serialization annotations, so any mapper
 * must use these exact camelCase field names as keys.
 */
package com.prinetra.university.common_work.bean;

public class RecommendVideoBean {
    /**
     * No constructor is declared, so an instance starts with every field null until setters or
     * reflection fill it.
     */
    private String videoId;
    private String videoImg;
    private String videoSource;
    private String videoSourceId;
    private String videoTime;
    private String videoTitle;
    private String videoType;
    private String videoUrl;
    private String videoDescribe;
    /**
     * Play and like counts are kept as strings and are never parsed here.
     */
    private String playSum;
    private String likeSum;
    /**
     * dataId has its own setter and appears in toString, unlike gradeId and subjectId.
     */
    private String dataId;
    private String knowledgeIds;
    private String knowledgeNames;
    /**
     * gradeId and subjectId have getters but no setters, so only reflective filling can set them.
     */
    private String gradeId;
    private String subjectId;

    public String getDataId() {
        return dataId;
    }

    public String getGradeId() {
        return gradeId;
    }

    /**
     * Unlike RaiseVideo, these accessors keep the plural names knowledgeIds and knowledgeNames.
     */
    public String getKnowledgeIds() {
        return knowledgeIds;
    }

    public String getKnowledgeNames() {
        return knowledgeNames;
    }

    public String getLikeSum() {
        return likeSum;
    }

    public String getPlaySum() {
        return playSum;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoSourceId() {
        return videoSourceId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setKnowledgeIds(String knowledgeIds) {
        this.knowledgeIds = knowledgeIds;
    }

    public void setKnowledgeNames(String knowledgeNames) {
        this.knowledgeNames = knowledgeNames;
    }

    public void setLikeSum(String likeSum) {
        this.likeSum = likeSum;
    }

    public void setPlaySum(String playSum) {
        this.playSum = playSum;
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

    /**
     * Setters do no validation, so null or empty strings are stored as given.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // Quotes every value, counts included, and stops after knowledgeIds, so knowledgeNames,
        // gradeId and subjectId never appear. A null field prints as 'null' inside quotes.
        return "RecommendVideoBean{" +
                "videoId='" + videoId + '\'' +
                ", videoImg='" + videoImg + '\'' +
                ", videoSource='" + videoSource + '\'' +
                ", videoSourceId='" + videoSourceId + '\'' +
                ", videoTime='" + videoTime + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoType='" + videoType + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoDescribe='" + videoDescribe + '\'' +
                ", playSum='" + playSum + '\'' +
                ", likeSum='" + likeSum + '\'' +
                ", dataId='" + dataId + '\'' +
                ", knowledgeIds='" + knowledgeIds + '\'' +
                '}';
    }
}
