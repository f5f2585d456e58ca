/*
 * Wraps a reply whose "Data" key holds a single ItemModelData, beside the code and message, each
 * tagged with a b_2 key string. ItemModelResponse is the list-shaped counterpart.
 */
package com.app.mistfmg.model.itemModel;

import H5.b_2;

import java.io.Serializable;

public class ItemModelObjResponse implements Serializable {
    @b_2("Data")
    private ItemModelData itemModelData= null;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    public ItemModelData getItemModelData() {
        return itemModelData;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setItemModelData(ItemModelData itemModelData) {
        this.itemModelData = itemModelData;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
