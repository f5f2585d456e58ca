/*
 * Holds one assessment instruction sheet: ids, lecture and section names and titles, marks,
 * question and open counts, preview and publish flags, status and result time, each tagged with a
 * b_2 key string. Only duration is defaulted, to 0 when null; every other getter returns its field
 * as stored. Assessment status and result time have getters but no setters, so no method here
 * writes them.
 */
package com.app.mistfmg.model.instructionModel;

import H5.b_2;

import java.io.Serializable;

public class InstructionData implements Serializable {

    @b_2("assessmentstatus")
    private String assessmentStatus;
    @b_2("coursecurriculumid")
    private Integer coursecurriculumid;
    @b_2("duration")
    private Integer duration;
    @b_2("id")
    private Integer id;
    @b_2("instructionsheet")
    private String instructionsheet;
    /**
     * Boxed Boolean, so it may be null. getIspreview returns it as is, and unboxing a null in a
     * condition throws NullPointerException.
     */
    @b_2("ispreview")
    private Boolean ispreview;
    /**
     * Same as ispreview: null is possible and passes straight through getIspublished.
     */
    @b_2("ispublished")
    private Boolean ispublished;
    @b_2("lecturename")
    private String lecturename;
    @b_2("lecturetitle")
    private String lecturetitle;
    /**
     * Boxed, and null passes through getMarks unchanged, unlike duration, which reads 0.
     */
    @b_2("marks")
    private Integer marks;
    @b_2("openassessmentid")
    private Integer openassessmentid;
    /**
     * Kept as a plain String, and nothing in this class parses it as a date.
     */
    @b_2("resultpublishedon")
    private String resultPublishedOn;
    @b_2("sectionname")
    private String sectionname;
    @b_2("sectiontitle")
    private String sectiontitle;
    /**
     * Boxed count with no default. Arithmetic on a null value unboxes it and throws
     * NullPointerException.
     */
    @b_2("totalopen")
    private Integer totalopen;
    @b_2("totalquestion")
    private Integer totalquestion;

    public String getAssessmentStatus() {
        return assessmentStatus;
    }

    public Integer getCoursecurriculumid() {
        return coursecurriculumid;
    }

    public Integer getDuration() {
        // A null duration reads as 0: null gives 0, 30 gives 30. Calling setDuration(null)
        // therefore still yields 0 from this getter.
        return duration == null ? 0 : duration;
    }

    public Integer getId() {
        return id;
    }

    public String getInstructionsheet() {
        return instructionsheet;
    }

    public Boolean getIspreview() {
        return ispreview;
    }

    public Boolean getIspublished() {
        return ispublished;
    }

    public String getLecturename() {
        return lecturename;
    }

    public String getLecturetitle() {
        return lecturetitle;
    }

    public Integer getMarks() {
        return marks;
    }

    public Integer getOpenassessmentid() {
        return openassessmentid;
    }

    public String getResultPublishedOn() {
        return resultPublishedOn;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSectiontitle() {
        return sectiontitle;
    }

    public Integer getTotalopen() {
        return totalopen;
    }

    public Integer getTotalquestion() {
        return totalquestion;
    }

    public void setCoursecurriculumid(Integer coursecurriculumid) {
        this.coursecurriculumid = coursecurriculumid;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstructionsheet(String instructionsheet) {
        this.instructionsheet = instructionsheet;
    }

    public void setIspreview(Boolean ispreview) {
        this.ispreview = ispreview;
    }

    public void setIspublished(Boolean ispublished) {
        this.ispublished = ispublished;
    }

    public void setLecturename(String lecturename) {
        this.lecturename = lecturename;
    }

    public void setLecturetitle(String lecturetitle) {
        this.lecturetitle = lecturetitle;
    }

    public void setMarks(Integer marks) {
        this.marks = marks;
    }

    public void setOpenassessmentid(Integer openassessmentid) {
        this.openassessmentid = openassessmentid;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public void setSectiontitle(String sectiontitle) {
        this.sectiontitle = sectiontitle;
    }

    public void setTotalopen(Integer totalopen) {
        this.totalopen = totalopen;
    }

    public void setTotalquestion(Integer totalquestion) {
        this.totalquestion = totalquestion;
    }

}
