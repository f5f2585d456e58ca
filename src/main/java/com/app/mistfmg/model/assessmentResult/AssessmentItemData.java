/*
 * Carries one assessment result record: course and section titles, attempt and evaluation
 * statuses, start and end times as plain strings, marks and per-outcome question counts, raw JSON
 * text fields, and a nested leaderboard of LeaderboardData entries. Each field is tagged with a
 * JsonName key, and AssessmentResultResponse holds an instance as its Data. Values are read
 * through getters, and only id, profileid and totalquestion have setters here. Numbers and flags
 * use wrapper types, so any of them can be null because nothing here assigns a default.
 */
package com.app.mistfmg.model.assessmentResult;

import H5.JsonName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssessmentItemData implements Serializable {

    @JsonName("attemptstatus")
    private String attemptstatus;

    @JsonName("coursecurriculumid")
    private Integer coursecurriculumid;

    @JsonName("coursecurriculumtitle")
    private String coursecurriculumtitle;

    @JsonName("coursesectionname")
    private String coursesectionname;

    @JsonName("coursesectiontitle")
    private String coursesectiontitle;

    @JsonName("coursetitle")
    private String coursetitle;

    @JsonName("courseurl")
    private String courseurl;

    @JsonName("curriculumassessmentid")
    private Integer curriculumassessmentid;

    /**
     * Start and end times stay raw strings, and nothing here parses them or checks their format.
     */
    @JsonName("enddatetime")
    private String enddatetime;

    @JsonName("evaluationstatus")
    private String evaluationstatus;

    @JsonName("id")
    private Integer id;

    /**
     * The key "islive" differs in case from the field name, so keep the annotation string
     * unchanged when renaming the field.
     */
    @JsonName("islive")
    private Boolean isLive;

    /**
     * Final and initialized to false in its declaration, so Java code in this class cannot assign
     * it any other value.
     */
    @JsonName("isnew")
    private final Boolean isNew = false;

    @JsonName("ishintshow")
    private Boolean ishintshow;

    @JsonName("jsonresponse")
    private String jsonresponse;

    @JsonName("leaderboard")
    private List<LeaderboardData> leaderboard;

    @JsonName("questionhint")
    private String questionhint;

    @JsonName("overallreview")
    private String overallreview;

    @JsonName("playlistjson")
    private String playlistjson;

    @JsonName("profileid")
    private Integer profileid;

    @JsonName("scoredmarks")
    private Integer scoredmarks;

    /**
     * Unlike the other keys in this class, "ResponseData" starts with a capital letter, matching
     * the casing of the envelope keys in AssessmentResultResponse.
     */
    @JsonName("ResponseData")
    private String responseData;

    @JsonName("startdatetime")
    private String startdatetime;

    @JsonName("totalattempt")
    private Integer totalattempt;

    @JsonName("totalcorrectquestion")
    private Integer totalcorrectquestion;

    @JsonName("totalmarks")
    private Integer totalmarks;

    @JsonName("totalopen")
    private Integer totalopen;

    @JsonName("totalpartialycorrect")
    private Integer totalpartialycorrect;

    @JsonName("totalquestion")
    private Integer totalquestion;

    @JsonName("totalunattempted")
    private Integer totalunattempted;

    @JsonName("totalwrong")
    private Integer totalwrong;

    public String getAttemptstatus() {
        return this.attemptstatus;
    }

    public Integer getCoursecurriculumid() {
        return this.coursecurriculumid;
    }

    public String getCoursecurriculumtitle() {
        return this.coursecurriculumtitle;
    }

    public String getCoursesectionname() {
        return this.coursesectionname;
    }

    public String getCoursesectiontitle() {
        return this.coursesectiontitle;
    }

    public String getCoursetitle() {
        return this.coursetitle;
    }

    public String getCourseurl() {
        return this.courseurl;
    }

    public Integer getCurriculumassessmentid() {
        return this.curriculumassessmentid;
    }

    public String getEnddatetime() {
        return this.enddatetime;
    }

    public String getEvaluationstatus() {
        return this.evaluationstatus;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIshintshow() {
        return this.ishintshow;
    }

    public String getJsonresponse() {
        return this.jsonresponse;
    }

    /**
     * When leaderboard is null this returns a new empty ArrayList, so callers can loop or call
     * size() without a null check. That list is not stored: items added to it are lost, and the
     * next call returns another empty list. A non-null leaderboard is returned as the same list
     * object, so changes to it do persist.
     */
    public List<LeaderboardData> getLeaderboard() {
        if (leaderboard == null) {
            return new ArrayList<>();
        } else {
            return this.leaderboard;
        }
    }

    public String getOverallreview() {
        return this.overallreview;
    }

    public String getPlaylistjson() {
        return this.playlistjson;
    }

    public Integer getProfileid() {
        return this.profileid;
    }

    public String getQuestionhint() {
        return this.questionhint;
    }

    public String getResponseData() {
        return this.responseData;
    }

    public Integer getScoredmarks() {
        return this.scoredmarks;
    }

    public String getStartdatetime() {
        return this.startdatetime;
    }

    public Integer getTotalattempt() {
        return this.totalattempt;
    }

    public Integer getTotalcorrectquestion() {
        return this.totalcorrectquestion;
    }

    public Integer getTotalmarks() {
        return this.totalmarks;
    }

    public Integer getTotalopen() {
        return this.totalopen;
    }

    public Integer getTotalpartialycorrect() {
        return this.totalpartialycorrect;
    }

    public Integer getTotalquestion() {
        return this.totalquestion;
    }

    public Integer getTotalunattempted() {
        return this.totalunattempted;
    }

    public Integer getTotalwrong() {
        return this.totalwrong;
    }

    /**
     * Returns the Boolean wrapper, which is null when the field was never set; unboxing it in an
     * if or a boolean assignment would then throw NullPointerException.
     */
    public Boolean isLive() {
        return isLive;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setProfileid(Integer profileid) {
        this.profileid = profileid;
    }

    public void setTotalquestion(Integer totalquestion) {
        this.totalquestion = totalquestion;
    }
}
