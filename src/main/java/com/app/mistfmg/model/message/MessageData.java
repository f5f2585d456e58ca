/*
 * Holds one page of Message entries in data, alongside a totalRecords count. Both fields are
 * object types, so either stays null until it is set.
 */
package com.app.mistfmg.model.message;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class MessageData implements Serializable {
    @b_2("Data")
    private List<Message> data;
    @b_2("TotalRecords")
    private Integer totalRecords;

    public List<Message> getData() {
        return this.data;
    }

    public Integer getTotalRecords() {
        return this.totalRecords;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }
}
