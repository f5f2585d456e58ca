/*
 * Holds a flat record of text, Boolean and Integer values, each tagged with a b_2 key and read or
 * replaced through a matching getter and setter. Most values are kept as String, including ones
 * whose names suggest dates or numbers, so no parsing or validation happens here. The Boolean and
 * Integer fields are wrapper types and can be null. Only two accessors change what they return:
 * getUniversity turns null into empty text, and isTermConditionAccepted turns null into false. The
 * class is Serializable without a declared serialVersionUID, so changing its fields changes the
 * identifier the JVM computes.
 */
package com.app.mistfmg.model.login;

import H5.b_2;

import java.io.Serializable;

public class LoggedData implements Serializable {
    @b_2("about")
    private String about;
    @b_2("address")
    private String address;
    /**
     * The key here is "Attachment" with a capital A while the field is lowercase, so key and field
     * name differ in case. Keep that in mind when matching by key.
     */
    @b_2("Attachment")
    private String attachment;
    @b_2("biography")
    private String biography;
    @b_2("birthplace")
    private String birthplace;
    @b_2("blocknumber")
    private String blocknumber;
    @b_2("branchid")
    private String branchid;
    @b_2("buildingname")
    private String buildingname;
    @b_2("categoryid")
    private String categoryid;
    @b_2("city")
    private String city;
    @b_2("country")
    private String country;
    @b_2("countrycode")
    private String countrycode;
    /**
     * Held as text, not as a number. Any arithmetic on it needs parsing first, and
     * Integer.parseInt throws NumberFormatException on non-numeric text. The same applies to
     * maxcourselimit, rank and rewardpoint.
     */
    @b_2("credits")
    private String credits;
    /**
     * Kept as a String exactly as set, and nothing here checks its format. The same holds for
     * joindate, lastactivityon, registeredon, universitydoj and validupto.
     */
    @b_2("dateofbirth")
    private String dateofbirth;
    @b_2("emailid")
    private String emailid;
    /**
     * getFacebookshraelink and setFacebookshraelink copy this spelling letter for letter, as
     * linkedinshrarelink and its accessors do. Renaming the field alone leaves the accessor names
     * out of step with it.
     */
    @b_2("facebookshraelink")
    private String facebookshraelink;
    @b_2("firstname")
    private String firstname;
    @b_2("gender")
    private String gender;
    @b_2("googlesharelink")
    private String googlesharelink;
    /**
     * Integer rather than int, so it is null until set. Unboxing it into an int while it is null
     * throws NullPointerException, and the same is true of lastactivityby.
     */
    @b_2("id")
    private Integer id;
    @b_2("idproof")
    private String idproof;

    @b_2("idprooftitle")
    private String idprooftitle;
    /**
     * A wrapper Boolean has three states: true, false and null. Writing if (getIsactive()) unboxes
     * the value and throws NullPointerException when it is null. The same holds for iscompleted,
     * isdeleted, isteacher and referbycredited.
     */
    @b_2("isactive")
    private Boolean isactive;
    @b_2("iscompleted")
    private Boolean iscompleted;
    @b_2("isdeleted")
    private Boolean isdeleted;

    /**
     * Unlike the other is-prefixed flags, this one is a String, so it is compared as text rather
     * than tested as a boolean. Boolean.parseBoolean gives false for anything except "true",
     * ignoring case.
     */
    @b_2("isstudentpartner")
    private String isstudentpartner;
    @b_2("isteacher")
    private Boolean isteacher;
    @b_2("joindate")
    private String joindate;
    /**
     * Stored as one raw String. This class never parses it, so any structure inside it is for the
     * caller to read.
     */
    @b_2("jsondata")
    private String jsondata;
    @b_2("language")
    private String language;
    @b_2("lastactivityby")
    private Integer lastactivityby;
    @b_2("lastactivityon")
    private String lastactivityon;
    @b_2("lastname")
    private String lastname;
    @b_2("linkedinshrarelink")
    private String linkedinshrarelink;
    @b_2("maxcourselimit")
    private String maxcourselimit;
    @b_2("mobile")
    private String mobile;
    @b_2("packageid")
    private String packageid;
    @b_2("paddress")
    private String paddress;
    @b_2("parentcontactno")
    private String parentcontactno;
    @b_2("parentemailid")
    private String parentemailid;
    @b_2("parentid")
    private String parentid;
    @b_2("password")
    private String password;
    /**
     * Separate from city, just as pcountry, pregion, pzipcode and paddress are separate from their
     * unprefixed counterparts. Each has its own key, and setting one never changes the other.
     */
    @b_2("pcity")
    private String pcity;
    @b_2("pcountry")
    private String pcountry;
    @b_2("photo")
    private String photo;
    @b_2("pregion")
    private String pregion;
    @b_2("pzipcode")
    private String pzipcode;
    @b_2("qualification")
    private String qualification;
    @b_2("rank")
    private String rank;
    @b_2("referby")
    private String referby;
    @b_2("referbycredited")
    private Boolean referbycredited;
    @b_2("referralcode")
    private String referralcode;
    @b_2("region")
    private String region;
    @b_2("registeredon")
    private String registeredon;
    @b_2("registrationno")
    private String registrationno;
    @b_2("rewardpoint")
    private String rewardpoint;
    @b_2("role")
    private String role;
    @b_2("sessionid")
    private String sessionid;
    @b_2("streetname")
    private String streetname;
    /**
     * The field name differs from its key in case. Its accessors, isTermConditionAccepted and
     * setTermConditionAccepted, sit at the end of the class and use the boolean is-style rather
     * than the getX style used elsewhere.
     */
    @b_2("istermconditionaccepted")
    private Boolean isTermConditionAccepted;
    @b_2("unitnumber")
    private String unitnumber;
    @b_2("university")
    private String university;
    @b_2("universitydoj")
    private String universitydoj;
    @b_2("userid")
    private String userid;
    @b_2("validupto")
    private String validupto;
    @b_2("verificationcode")
    private String verificationcode;
    @b_2("whatsappno")
    private String whatsappno;
    @b_2("zipcode")
    private String zipcode;

    /**
     * From here on, getters return each field as stored, null included, except getUniversity and
     * isTermConditionAccepted further down. Setters store the argument as given, with no checks.
     */
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getBlocknumber() {
        return blocknumber;
    }

    public void setBlocknumber(String blocknumber) {
        this.blocknumber = blocknumber;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getBuildingname() {
        return buildingname;
    }

    public void setBuildingname(String buildingname) {
        this.buildingname = buildingname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getEmailid() {
        return emailid;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public String getFacebookshraelink() {
        return facebookshraelink;
    }

    public void setFacebookshraelink(String facebookshraelink) {
        this.facebookshraelink = facebookshraelink;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGooglesharelink() {
        return googlesharelink;
    }

    public void setGooglesharelink(String googlesharelink) {
        this.googlesharelink = googlesharelink;
    }

    /**
     * Returns null if nothing has set the id. Compare ids with equals, because == on two Integer
     * objects compares references outside the small cached range of -128 to 127.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdproof() {
        return idproof;
    }

    public void setIdproof(String idproof) {
        this.idproof = idproof;
    }

    public String getIdprooftitle() {
        return idprooftitle;
    }

    public void setIdprooftitle(String idprooftitle) {
        this.idprooftitle = idprooftitle;
    }

    /**
     * Returns the wrapper as stored, null included. Boolean.TRUE.equals(getIsactive()) treats null
     * as false without risking an unboxing exception.
     */
    public Boolean getIsactive() {
        return isactive;
    }

    public void setIsactive(Boolean isactive) {
        this.isactive = isactive;
    }

    public Boolean getIscompleted() {
        return iscompleted;
    }

    public void setIscompleted(Boolean iscompleted) {
        this.iscompleted = iscompleted;
    }

    public Boolean getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Boolean isdeleted) {
        this.isdeleted = isdeleted;
    }

    public String getIsstudentpartner() {
        return isstudentpartner;
    }

    public void setIsstudentpartner(String isstudentpartner) {
        this.isstudentpartner = isstudentpartner;
    }

    public Boolean getIsteacher() {
        return isteacher;
    }

    public void setIsteacher(Boolean isteacher) {
        this.isteacher = isteacher;
    }

    public String getJoindate() {
        return joindate;
    }

    public void setJoindate(String joindate) {
        this.joindate = joindate;
    }

    /**
     * Hands back the same String reference the field holds. String is immutable, so callers cannot
     * change the stored text through it.
     */
    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getLastactivityby() {
        return lastactivityby;
    }

    public void setLastactivityby(Integer lastactivityby) {
        this.lastactivityby = lastactivityby;
    }

    public String getLastactivityon() {
        return lastactivityon;
    }

    public void setLastactivityon(String lastactivityon) {
        this.lastactivityon = lastactivityon;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getLinkedinshrarelink() {
        return linkedinshrarelink;
    }

    public void setLinkedinshrarelink(String linkedinshrarelink) {
        this.linkedinshrarelink = linkedinshrarelink;
    }

    public String getMaxcourselimit() {
        return maxcourselimit;
    }

    public void setMaxcourselimit(String maxcourselimit) {
        this.maxcourselimit = maxcourselimit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPackageid() {
        return packageid;
    }

    public void setPackageid(String packageid) {
        this.packageid = packageid;
    }

    public String getPaddress() {
        return paddress;
    }

    public void setPaddress(String paddress) {
        this.paddress = paddress;
    }

    public String getParentcontactno() {
        return parentcontactno;
    }

    public void setParentcontactno(String parentcontactno) {
        this.parentcontactno = parentcontactno;
    }

    public String getParentemailid() {
        return parentemailid;
    }

    public void setParentemailid(String parentemailid) {
        this.parentemailid = parentemailid;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPcity() {
        return pcity;
    }

    public void setPcity(String pcity) {
        this.pcity = pcity;
    }

    public String getPcountry() {
        return pcountry;
    }

    public void setPcountry(String pcountry) {
        this.pcountry = pcountry;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPregion() {
        return pregion;
    }

    public void setPregion(String pregion) {
        this.pregion = pregion;
    }

    public String getPzipcode() {
        return pzipcode;
    }

    public void setPzipcode(String pzipcode) {
        this.pzipcode = pzipcode;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getReferby() {
        return referby;
    }

    public void setReferby(String referby) {
        this.referby = referby;
    }

    public Boolean getReferbycredited() {
        return referbycredited;
    }

    public void setReferbycredited(Boolean referbycredited) {
        this.referbycredited = referbycredited;
    }

    public String getReferralcode() {
        return referralcode;
    }

    public void setReferralcode(String referralcode) {
        this.referralcode = referralcode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegisteredon() {
        return registeredon;
    }

    public void setRegisteredon(String registeredon) {
        this.registeredon = registeredon;
    }

    public String getRegistrationno() {
        return registrationno;
    }

    public void setRegistrationno(String registrationno) {
        this.registrationno = registrationno;
    }

    public String getRewardpoint() {
        return rewardpoint;
    }

    public void setRewardpoint(String rewardpoint) {
        this.rewardpoint = rewardpoint;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getStreetname() {
        return streetname;
    }

    public void setStreetname(String streetname) {
        this.streetname = streetname;
    }

    public String getUnitnumber() {
        return unitnumber;
    }

    public void setUnitnumber(String unitnumber) {
        this.unitnumber = unitnumber;
    }

    /**
     * This is the only getter here that substitutes a default. Null becomes "", so an unset value
     * and an explicit empty string look the same to callers, while any other value, say "X", comes
     * back unchanged. The setter still stores null as given.
     */
    public String getUniversity() {
        return university != null ? university : "";
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public String getUniversitydoj() {
        return universitydoj;
    }

    public void setUniversitydoj(String universitydoj) {
        this.universitydoj = universitydoj;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getValidupto() {
        return validupto;
    }

    public void setValidupto(String validupto) {
        this.validupto = validupto;
    }

    public String getVerificationcode() {
        return verificationcode;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }

    public String getWhatsappno() {
        return whatsappno;
    }

    public void setWhatsappno(String whatsappno) {
        this.whatsappno = whatsappno;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Null counts as false: null gives false, Boolean.FALSE gives false and Boolean.TRUE gives
     * true. The && short-circuits, so the unboxing on the right runs only after the null check has
     * passed.
     */
    public boolean isTermConditionAccepted() {
        return isTermConditionAccepted != null && isTermConditionAccepted;
    }

    /**
     * Takes a primitive that is autoboxed into the field. After any call the field holds TRUE or
     * FALSE, and this setter can never put it back to null.
     */
    public void setTermConditionAccepted(boolean termConditionAccepted) {
        isTermConditionAccepted = termConditionAccepted;
    }

}
