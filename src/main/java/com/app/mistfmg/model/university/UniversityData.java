package com.app.mistfmg.model.university;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One university of the registration list, in the shape of CountryData.
 */
public class UniversityData implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
