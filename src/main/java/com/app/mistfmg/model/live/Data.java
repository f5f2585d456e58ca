/*
 * Holds one live class: batch and franchise ids and titles, class URL, schedule and last-activity
 * times as strings, duration, rank, topic, an active flag, and Object-typed description and file
 * URL, each tagged with a b_2 key string. LiveClassResponse carries a list of these. Only duration
 * is defaulted, to 0 when null; every other getter returns its field as stored.
 */
package com.app.mistfmg.model.live;

import H5.b_2;

import java.io.Serializable;

public class Data implements Serializable {

    @b_2("batchid")
    private Integer batchid;
    @b_2("batchtitle")
    private String batchtitle;
    @b_2("classurl")
    private String classurl;
    /**
     * Typed as Object, so its concrete class depends on what was stored. Callers must check or
     * cast before using it as text.
     */
    @b_2("description")
    private Object description;
    @b_2("duration")
    private Integer duration;
    /**
     * Like description, typed as Object, so check its type before treating it as a URL string.
     */
    @b_2("fileurl")
    private Object fileurl;
    @b_2("franchiseid")
    private Integer franchiseid;
    @b_2("franchisetitle")
    private String franchisetitle;
    @b_2("id")
    private Integer id;
    /**
     * Boxed, so getIsactive can return null, and unboxing that null in a condition throws
     * NullPointerException.
     */
    @b_2("isactive")
    private Boolean isactive;
    @b_2("lastactivityon")
    private String lastactivityon;
    /**
     * Boxed with no default. Null passes through getRank, so sorting on it needs a null check.
     */
    @b_2("rank")
    private Integer rank;
    /**
     * The schedule time stays a raw string; this class does no parsing or time-zone handling.
     */
    @b_2("scheduleon")
    private String scheduleon;
    @b_2("topic")
    private String topic;

    public Integer getBatchid() {
        return batchid;
    }

    public String getBatchtitle() {
        return batchtitle;
    }

    public String getClassurl() {
        return classurl;
    }

    public Object getDescription() {
        return description;
    }

    public Integer getDuration() {
        // Null reads as 0: null gives 0, 60 gives 60.
        return duration == null ? 0 : duration;
    }

    public Object getFileurl() {
        return fileurl;
    }

    public Integer getFranchiseid() {
        return franchiseid;
    }

    public String getFranchisetitle() {
        return franchisetitle;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsactive() {
        return isactive;
    }

    public String getLastactivityon() {
        return lastactivityon;
    }

    public Integer getRank() {
        return rank;
    }

    public String getScheduleon() {
        return scheduleon;
    }

    public String getTopic() {
        return topic;
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public void setBatchtitle(String batchtitle) {
        this.batchtitle = batchtitle;
    }

    public void setClassurl(String classurl) {
        this.classurl = classurl;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFileurl(Object fileurl) {
        this.fileurl = fileurl;
    }

    public void setFranchiseid(Integer franchiseid) {
        this.franchiseid = franchiseid;
    }

    public void setFranchisetitle(String franchisetitle) {
        this.franchisetitle = franchisetitle;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsactive(Boolean isactive) {
        this.isactive = isactive;
    }

    public void setLastactivityon(String lastactivityon) {
        this.lastactivityon = lastactivityon;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setScheduleon(String scheduleon) {
        this.scheduleon = scheduleon;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
