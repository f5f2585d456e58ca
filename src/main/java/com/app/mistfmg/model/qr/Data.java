/*
 * Describes one QR record: batch, franchise, package and session titles, amounts, ids, a
 * registration number, a QR code path and a last-activity string. All fields are wrapper or
 * reference types, so each is null until set. Unboxing amount, installmentamount or one of the
 * Integer ids into an int throws NullPointerException when the value is absent.
 */
package com.app.mistfmg.model.qr;

import H5.b_2;

import java.io.Serializable;

public class Data implements Serializable {
    @b_2("amount")
    private Integer amount;
    @b_2("batchid")
    private Integer batchid;
    @b_2("batchtite")
    private String batchtite;
    @b_2("franchisetitle")
    private String franchisetitle;
    @b_2("id")
    private Integer id;
    @b_2("installmentamount")
    private Integer installmentamount;
    @b_2("lastactivityon")
    private String lastactivityon;
    @b_2("packageid")
    private Integer packageid;
    @b_2("packagetitle")
    private Object packagetitle;
    @b_2("profilid")
    private Integer profilid;
    @b_2("qrcodepath")
    private String qrcodepath;
    @b_2("registrationno")
    private String registrationno;
    @b_2("sessiontitle")
    private String sessiontitle;

    public Integer getAmount() {
        return this.amount;
    }

    public Integer getBatchid() {
        return this.batchid;
    }

    public String getBatchtite() {
        return this.batchtite;
    }

    public String getFranchisetitle() {
        return this.franchisetitle;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getInstallmentamount() {
        return this.installmentamount;
    }

    public String getLastactivityon() {
        return this.lastactivityon;
    }

    public Integer getPackageid() {
        return this.packageid;
    }

    public Object getPackagetitle() {
        return this.packagetitle;
    }

    public Integer getProfilid() {
        return this.profilid;
    }

    public String getQrcodepath() {
        return this.qrcodepath;
    }

    public String getRegistrationno() {
        return this.registrationno;
    }

    public String getSessiontitle() {
        return this.sessiontitle;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBatchid(Integer batchid) {
        this.batchid = batchid;
    }

    public void setBatchtite(String batchtite) {
        this.batchtite = batchtite;
    }

    public void setFranchisetitle(String franchisetitle) {
        this.franchisetitle = franchisetitle;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstallmentamount(Integer installmentamount) {
        this.installmentamount = installmentamount;
    }

    public void setLastactivityon(String lastactivityon) {
        this.lastactivityon = lastactivityon;
    }

    public void setPackageid(Integer packageid) {
        this.packageid = packageid;
    }

    public void setPackagetitle(Object packagetitle) {
        this.packagetitle = packagetitle;
    }

    public void setProfilid(Integer profilid) {
        this.profilid = profilid;
    }

    public void setQrcodepath(String qrcodepath) {
        this.qrcodepath = qrcodepath;
    }

    public void setRegistrationno(String registrationno) {
        this.registrationno = registrationno;
    }

    public void setSessiontitle(String sessiontitle) {
        this.sessiontitle = sessiontitle;
    }
}
