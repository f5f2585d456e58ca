/*
 * Serializable holder for a testimonial reply: a response code, a message, a date string and a
 * list of TestimonialData entries, each field annotated with a string such as "ResponseCode".
 * Plain getters and setters read and replace the fields without any checks.
 */
package com.app.mistfmg.model.testimonial;

import H5.b_2;

import java.io.Serializable;
import java.util.List;

public class TestimonialResponse implements Serializable
{

    @b_2("ResponseCode")
    private Integer responseCode;
    @b_2("ResponseMessage")
    private String responseMessage;
    @b_2("date")
    private String date;
    /**
     * Starts as null and stays so until a setter or the filling code assigns it, so code that
     * loops over getData must check for null.
     */
    @b_2("Data")
    private List<TestimonialData> data = null;

    public List<TestimonialData> getData() {
        return data;
    }

    public void setData(List<TestimonialData> data) {
        this.data = data;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
