package com.app.mistfmg.model.assessment;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * One question of an assessment (GET assessment?id=). The whole object, options included, is
 * posted back as the answer once the question is submitted.
 */
public class Data implements Serializable {
    @b_2("id")
    private Integer id;
    @b_2("coursecurriculumid")
    private Integer coursecurriculumid;
    @b_2("questiontext")
    private String questiontext;
    @b_2("solution")
    private String solution;
    @b_2("CurriculumQuestionOptionData")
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
