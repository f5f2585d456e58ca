/*
 * Describes one curriculum item: course and lecture titles, content type, file, image, size,
 * duration, question count, a video id and the completed, preview, published and new flags. It
 * also keeps a local playing flag. QuestionBankData unboxes iscompleted and ispreview and reads
 * other to sort items, so those values decide which filter an item appears in. Only duration and
 * ytVideoId have getters that replace null with a fallback.
 */
package com.app.mistfmg.model.questionBankModel;

import H5.b_2;

import java.io.Serializable;

public class UserInCourseCurriculumVM implements Serializable {
    @b_2("contenttypeid")
    private String contenttypeid;
    @b_2("courseid")
    private Integer courseid;
    @b_2("coursetitle")
    private String coursetitle;
    @b_2("courseurl")
    private String courseurl;
    @b_2("duration")
    private String duration;
    @b_2("file")
    private String file;
    @b_2("id")
    private Integer id;
    @b_2("image")
    private String image;
    /**
     * Has no default, so it stays null until set; QuestionBankData unboxes it and throws
     * NullPointerException while it is null.
     */
    @b_2("iscompleted")
    private Boolean iscompleted;
    /**
     * Has no default; the Free filter unboxes it.
     */
    @b_2("ispreview")
    private Boolean ispreview;
    @b_2("ispublished")
    private Boolean ispublished;
    /**
     * Starts as Boolean false, so getNewCount can unbox it when no value is ever assigned.
     */
    @b_2("isnew")
    private Boolean isNew = Boolean.valueOf(false);
    @b_2("lecturename")
    private String lecturename;
    @b_2("lecturetitle")
    private String lecturetitle;
    /**
     * Used only as a null test by QuestionBankData: any non-null value on an unfinished item puts
     * it in the Paused group.
     */
    @b_2("other")
    private String other;
    /**
     * Carries no b_2 key, starts false and changes only through setPlaying.
     */
    private boolean playing = false;
    @b_2("size")
    private Integer size;
    @b_2("totalquestion")
    private Integer totalquestion;
    @b_2("ytvideoid")
    private String ytVideoId;

    public String getContenttypeid() {
        return this.contenttypeid;
    }

    public Integer getCourseid() {
        return this.courseid;
    }

    public String getCoursetitle() {
        return this.coursetitle;
    }

    public String getCourseurl() {
        return this.courseurl;
    }

    /**
     * Returns "0" when duration is unset, so callers always get a string.
     */
    public String getDuration() {
        String duration = this.duration;
        return duration == null ? "0" : duration;
    }

    public String getFile() {
        return this.file;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public Boolean getIsNew() {
        return this.isNew;
    }

    public Boolean getIscompleted() {
        return this.iscompleted;
    }

    public Boolean getIspreview() {
        return this.ispreview;
    }

    public Boolean getIspublished() {
        return this.ispublished;
    }

    public String getLecturename() {
        return this.lecturename;
    }

    public String getLecturetitle() {
        return this.lecturetitle;
    }

    public String getOther() {
        return this.other;
    }

    public Integer getSize() {
        return this.size;
    }

    public Integer getTotalquestion() {
        return this.totalquestion;
    }

    /**
     * Returns "" when no video id is set.
     */
    public String getYtVideoId() {
        String ytVideoId = this.ytVideoId;
        return ytVideoId == null ? "" : ytVideoId;
    }

    public boolean isPlaying() {
        return this.playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setYtVideoId(String ytVideoId) {
        this.ytVideoId = ytVideoId;
    }
}
