/*
 * Holds the version and the download link from the Data of the getAppVersion reply, both kept as
 * strings just as the server sends them.
 */
package com.app.mistfmg.model.appUpdate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateData implements Serializable {
    @SerializedName("updateversion")
    private String updateversion;
    @SerializedName("updateurl")
    private String updateurl;

    public String getUpdateversion() {
        return updateversion;
    }

    public String getUpdateurl() {
        return updateurl;
    }
}
