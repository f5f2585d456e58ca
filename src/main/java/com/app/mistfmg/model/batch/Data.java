/*
 * Holds one batch enrollment record: batch and student batch ids, batch, session and franchise
 * titles, a topic, a payment mode, and registration fee, discount and paid amounts as Integers.
 * BatchResponse carries a list of these. getFranchisetitle and getTopic turn null into an empty
 * string, while the other getters pass null straight through.
 */
package com.app.mistfmg.model.batch;

import H5.JsonName;

import java.io.Serializable;

public class Data implements Serializable {

    @JsonName("batchid")
    private Integer batchid;

    /**
     * "batchtite" and "batchtitle" are separate keys backed by separate fields, and each getter
     * reads only its own field, so a caller using one sees null when only the other was filled.
     */
    @JsonName("batchtite")
    private String batchtite;

    @JsonName("batchtitle")
    private String batchtitle;

    /**
     * Amounts are whole-number Integers, so they hold no fractional part, and any of them may be
     * null.
     */
    @JsonName("discountamount")
    private Integer discountamount;

    @JsonName("franchisetitle")
    private String franchisetitle;

    @JsonName("id")
    private Integer id;

    @JsonName("paidamount")
    private Integer paidamount;

    @JsonName("paymentmode")
    private String paymentmode;

    @JsonName("registrationfees")
    private Integer registrationfees;

    @JsonName("sessiontitle")
    private String sessiontitle;

    @JsonName("studentbatchid")
    private Integer studentbatchid;

    @JsonName("topic")
    private String topic;

    public Integer getBatchid() {
        return this.batchid;
    }

    public String getBatchtite() {
        return this.batchtite;
    }

    public String getBatchtitle() {
        return this.batchtitle;
    }

    public Integer getDiscountamount() {
        return this.discountamount;
    }

    public String getFranchisetitle() {
        // Null becomes "", so callers can concatenate or call length() without a null check; an
        // empty stored title also yields "", so the two cases cannot be told apart through this
        // getter.
        if (this.franchisetitle == null) {
            return "";
        } else {
            return this.franchisetitle;
        }
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getPaidamount() {
        return this.paidamount;
    }

    public String getPaymentmode() {
        return this.paymentmode;
    }

    public Integer getRegistrationfees() {
        return this.registrationfees;
    }

    public String getSessiontitle() {
        return this.sessiontitle;
    }

    public Integer getStudentbatchid() {
        return this.studentbatchid;
    }

    public String getTopic() {
        // Follows the same null-to-empty rule as getFranchisetitle; the stored field itself stays
        // null.
        if (this.topic == null) {
            return "";
        } else {
            return this.topic;
        }
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public void setBatchtite(String batchtite) {
        this.batchtite = batchtite;
    }

    public void setBatchtitle(String batchtitle) {
        this.batchtitle = batchtitle;
    }

    public void setDiscountamount(Integer discountamount) {
        this.discountamount = discountamount;
    }

    public void setFranchisetitle(String franchisetitle) {
        this.franchisetitle = franchisetitle;
    }

    public void setPaidamount(Integer paidamount) {
        this.paidamount = paidamount;
    }

    public void setPaymentmode(String paymentmode) {
        this.paymentmode = paymentmode;
    }

    public void setRegistrationfees(Integer registrationfees) {
        this.registrationfees = registrationfees;
    }

    public void setSessiontitle(String sessiontitle) {
        this.sessiontitle = sessiontitle;
    }

    public void setStudentbatchid(Integer studentbatchid) {
        this.studentbatchid = studentbatchid;
    }

}
