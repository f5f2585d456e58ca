package com.app.mistfmg.model.appUpdate;

import H5.b_2;

import java.io.Serializable;

public class AppUpdateData implements Serializable {
    @b_2("updateversion")
    private String updateversion;
    @b_2("updateurl")
    private String updateurl;

    public String getUpdateversion() {
        return updateversion;
    }

    public String getUpdateurl() {
        return updateurl;
    }
}
