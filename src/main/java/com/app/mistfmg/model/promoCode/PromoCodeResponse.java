/*
 * Wraps a promo-code reply: a response code, response text and one PromoCodeData body. The field
 * is named promoCodeData, but its accessors are getData and setData.
 */
package com.app.mistfmg.model.promoCode;

import H5.b_2;

import java.io.Serializable;

public class PromoCodeResponse implements Serializable {
    @b_2("Data")
    private PromoCodeData promoCodeData;
    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;

    /**
     * Returns the promoCodeData field; it is null when no body was set.
     */
    public PromoCodeData getData() {
        return this.promoCodeData;
    }

    public Integer getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setData(PromoCodeData promoCodeData) {
        this.promoCodeData = promoCodeData;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
