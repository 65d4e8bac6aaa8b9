package com.evnevo.happygo.event;

import java.io.Serializable;

/**
 * Asks MainActivity to share something; the type picks the link that is built from name and
 * parameters, or the plain link for coupons and web pages.
 */
public class ShareEvent implements Serializable {
    private final ShareType type;
    private String name;
    private String imageUrl;
    private String link;
    private Object[] parameters;

    public ShareEvent(ShareType type) {
        this.type = type;
    }

    public ShareType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public void setParameters(Object... parameters) {
        this.parameters = parameters;
    }

    public enum ShareType {
        InviteShare,
        ProductShare,
        ActivityShare,
        ShopShare,
        TaskShare,
        MyFriend,
        DONATION,
        CouponShare,
        INNERWEB
    }
}
