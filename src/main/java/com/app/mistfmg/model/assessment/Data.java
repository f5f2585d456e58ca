package com.app.mistfmg.model.assessment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One question of an assessment (GET assessment?id=). The whole object, options included, is
 * posted back as the answer once the question is submitted.
 */
public class Data implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("coursecurriculumid")
    private Integer coursecurriculumid;
    @SerializedName("questiontext")
    private String questiontext;
    @SerializedName("solution")
    private String solution;
    @SerializedName("CurriculumQuestionOptionData")
    private List<CurriculumQuestionOptionData> curriculumQuestionOptionData = null;

    public Integer getId() {
        return this.id;
    }

    public Integer getCoursecurriculumid() {
        return this.coursecurriculumid;
    }

    public String getQuestiontext() {
        return this.questiontext;
    }

    public String getSolution() {
        return this.solution;
    }

    public List<CurriculumQuestionOptionData> getCurriculumQuestionOptionData() {
        return this.curriculumQuestionOptionData;
    }
}
