/*
 * Holds one item: title, URL, images, instructor name, photo and share link, lesson, lecture and
 * completed counts, a validity date and ids, each tagged with a b_2 key string. It has getters
 * only; no setter in this class writes any field.
 */
package com.app.mistfmg.model.itemModel;

import H5.b_2;

import java.io.Serializable;

public class ItemModelData implements Serializable {

    @b_2("id")
    private Integer id;
    @b_2("images")
    private String images;
    @b_2("instructorgooglesharelink")
    private String instructorgooglesharelink;
    @b_2("instructorname")
    private String instructorname;
    @b_2("instructorphoto")
    private String instructorphoto;
    @b_2("profileid")
    private Integer profileid;
    @b_2("title")
    private String title;
    @b_2("totalcompleted")
    private Integer totalcompleted;
    @b_2("totallecture")
    private Integer totallecture;
    @b_2("totallesson")
    private Integer totallesson;
    @b_2("url")
    private String url;
    @b_2("validuptodate")
    private String validuptodate;

    public Integer getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getInstructorgooglesharelink() {
        return instructorgooglesharelink;
    }

    public String getInstructorname() {
        return instructorname;
    }

    public String getInstructorphoto() {
        return instructorphoto;
    }

    public Integer getProfileid() {
        return profileid;
    }

    public String getTitle() {
        // A null title reads as "", so callers can call String methods on it without a null check.
        // Every other getter here passes null through.
        return title==null?"":title;
    }

    /**
     * The counts are boxed Integers. Unboxing a null one, for example in arithmetic, throws
     * NullPointerException.
     */
    public Integer getTotalcompleted() {
        return totalcompleted;
    }

    public Integer getTotallecture() {
        return totallecture;
    }

    public Integer getTotallesson() {
        return totallesson;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A raw string, not parsed or checked as a date here.
     */
    public String getValiduptodate() {
        return validuptodate;
    }



}
