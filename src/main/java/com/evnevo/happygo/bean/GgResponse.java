/*
 * Read-only entry of thirteen strings: title, start and end times, default and mobile images, id,
 * and link and redirect settings (target, second target, args, inside flag, URL, redirect info and
 * source type).
 */
package com.evnevo.happygo.bean;

public class GgResponse {
    private String title;
    /**
     * Times are strings, so ordering or comparing them needs parsing first.
     */
    private String startTime;
    private String endTime;
    private String image;
    private String id;
    private String linkTarget;
    private String target2;
    private String args;
    /**
     * isInside and needRedirectInfo are strings, not booleans, so any check must compare text.
     */
    private String isInside;
    private String url;
    private String mobileImage;
    private String needRedirectInfo;
    private String redirectSrcType;

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getTarget2() {
        return target2;
    }

    public String getArgs() {
        return args;
    }

    public String getIsInside() {
        return isInside;
    }

    public String getUrl() {
        return url;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }
}
