/*
 * Holds one folder entry: class URL, content type, duration, id, title and topic, each tagged with
 * a b_2 key string, plus an untagged isFile flag. The getters turn a null duration into 0 and a
 * null flag into false.
 */
package com.app.mistfmg.model.folder;

import H5.b_2;

import java.io.Serializable;

public class FolderData implements Serializable {

    @b_2("classurl")
    private String classUrl;
    @b_2("contenttype")
    private String contentType;
    @b_2("duration")
    private Integer duration;
    @b_2("id")
    private Integer id;
    @b_2("title")
    private String title;
    @b_2("topic")
    private String topic;
    /**
     * Untagged and package-private, so code in the same package can write it directly. It stays
     * null until setFile runs, and isFile() reads that null as false.
     */
    Boolean isFile;

    public String getClassUrl() {
        return classUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getDuration() {
        // A missing duration reads as 0: null gives 0, 45 gives 45. The stored field itself stays
        // null.
        return duration == null ? 0 : duration;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isFile() {
        return isFile != null && isFile;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
