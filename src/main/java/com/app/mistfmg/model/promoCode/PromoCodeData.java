/*
 * Describes one promo code: its code and title, an amount, start and end dates, an extra-month
 * count, active and default flags, promotion type, package id, user id and a last-activity string.
 * Every field is a wrapper or reference type, so each reads null until set. Unboxing one, for
 * example using getIsactive() in an if, throws NullPointerException when it is null. Each field's
 * b_2 key matches its name exactly.
 */
package com.app.mistfmg.model.promoCode;

import H5.b_2;

import java.io.Serializable;

public class PromoCodeData implements Serializable {
    @b_2("amount")
    private Float amount;
    @b_2("code")
    private String code;
    @b_2("enddate")
    private String enddate;
    @b_2("extramonth")
    private Integer extramonth;
    @b_2("id")
    private Integer id;
    @b_2("isactive")
    private Boolean isactive;
    @b_2("isdefault")
    private Boolean isdefault;
    @b_2("lastactivityon")
    private String lastactivityon;
    @b_2("packageid")
    private Object packageid;
    @b_2("promotiontype")
    private String promotiontype;
    @b_2("startdate")
    private String startdate;
    @b_2("title")
    private String title;
    @b_2("userid")
    private String userid;

    public Float getAmount() {
        return this.amount;
    }

    public String getCode() {
        return this.code;
    }

    public String getEnddate() {
        return this.enddate;
    }

    public Integer getExtramonth() {
        return this.extramonth;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsactive() {
        return this.isactive;
    }

    public Boolean getIsdefault() {
        return this.isdefault;
    }

    public String getLastactivityon() {
        return this.lastactivityon;
    }

    public Object getPackageid() {
        return this.packageid;
    }

    public String getPromotiontype() {
        return this.promotiontype;
    }

    public String getStartdate() {
        return this.startdate;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserid() {
        return this.userid;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public void setExtramonth(Integer extramonth) {
        this.extramonth = extramonth;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsactive(Boolean isactive) {
        this.isactive = isactive;
    }

    public void setIsdefault(Boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setLastactivityon(String lastactivityon) {
        this.lastactivityon = lastactivityon;
    }

    public void setPackageid(Object packageid) {
        this.packageid = packageid;
    }

    public void setPromotiontype(String promotiontype) {
        this.promotiontype = promotiontype;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
