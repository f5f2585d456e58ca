/*
 * Holds one country entry with an id, a name and a code string.
 */
package com.app.mistfmg.model.country;

import H5.JsonName;

import java.io.Serializable;

public class CountryData implements Serializable {

    @JsonName("id")
    private Integer id;

    @JsonName("name")
    private String name;

    /**
     * The JSON key is "code", but the field and its accessors are named responseCode; it is a
     * String here, unlike the Integer ResponseCode in the response envelopes.
     */
    @JsonName("code")
    private String responseCode;

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getResponseCode() {
        return this.responseCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

}
