/*
 * Describes one leaderboard row nested inside AssessmentItemData: a participant's id, name,
 * profile id, university and question counts, each under a JsonName key.
 */
package com.app.mistfmg.model.assessmentResult;

import H5.JsonName;

import java.io.Serializable;

public class LeaderboardData implements Serializable {

    @JsonName("id")
    private Integer id;

    @JsonName("name")
    private String name;

    @JsonName("profileid")
    private Integer profileid;

    @JsonName("totalattempt")
    private Integer totalAttempt;

    @JsonName("totalcorrectquestion")
    private Integer totalCorrectQuestion;

    @JsonName("totalquestion")
    private Integer totalQuestion;

    @JsonName("totalunattempted")
    private Integer totalUnattempted;

    @JsonName("totalwrong")
    private Integer totalWrong;

    @JsonName("university")
    private String university;

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Named getProfileId with a capital I, while AssessmentItemData uses getProfileid for the same
     * "profileid" key.
     */
    public Integer getProfileId() {
        return this.profileid;
    }

    /**
     * Counts are Integer wrappers and may be null, so unboxing one for arithmetic such as a
     * percentage throws NullPointerException in that case.
     */
    public Integer getTotalCorrectQuestion() {
        return this.totalCorrectQuestion;
    }

    public Integer getTotalQuestion() {
        return this.totalQuestion;
    }

    public Integer getTotalUnattempted() {
        return this.totalUnattempted;
    }

    public Integer getTotalWrong() {
        return this.totalWrong;
    }

    public String getUniversity() {
        return this.university;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}
