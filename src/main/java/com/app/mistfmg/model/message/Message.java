/*
 * Holds one message entry: the sender's first and last name, several id strings, an image URL and
 * a photo, the message text, a type, a last-activity string and a numeric profile id. It also
 * keeps an isSelected flag, which is plain object state rather than message content. The getters
 * for the two picture fields return an empty string instead of null. Only imageUrl, lastActivityOn
 * and profileId carry a b_2 key, and each key is the field name in lower case.
 */
package com.app.mistfmg.model.message;

import H5.b_2;

import java.io.Serializable;

public class Message implements Serializable {
    private String firstname;
    private String id;
    @b_2("imageurl")
    private String imageUrl;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected = false;
    @b_2("lastactivityon")
    private String lastActivityOn;
    private String lastname;
    private String message;
    private String messageId;
    private String photo;

    /**
     * A primitive int, so it reads 0 until a value is set; it is never null, unlike the String
     * fields.
     */
    @b_2("profileid")
    private int profileId;
    private String type;

    public String getFirstname() {
        return firstname;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns "" rather than null, so callers can pass the result straight to string methods
     * without checking it first.
     */
    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getLastActivityOn() {
        return lastActivityOn;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    /**
     * Returns "" when photo is unset, for the same reason as getImageUrl.
     */
    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public int getProfileId() {
        return profileId;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastActivityOn(String lastActivityOn) {
        this.lastActivityOn = lastActivityOn;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
