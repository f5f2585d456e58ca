/*
 * Holds three text values, classurl, topic and type, each tagged with a b_2 key; topic has a
 * getter but no setter.
 */
package com.app.mistfmg.model.liveVideo;

import H5.b_2;

import java.io.Serializable;

public class Data implements Serializable {

    @b_2("classurl")
    private String classurl;
    @b_2("topic")
    private String topic;
    @b_2("type")
    private String type;

    public String getClassurl() {
        return classurl;
    }

    public void setClassurl(String classurl) {
        this.classurl = classurl;
    }

    public String getTopic() {
        return topic;
    }


    /**
     * A null type reads back as "", so callers never get null from this getter.
     */
    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }
}
