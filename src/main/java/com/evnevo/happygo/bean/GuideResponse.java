/*
 * Read-only entry of eleven strings: picture URL, id, name and address, plus the same seven link
 * and redirect fields that GgResponse has.
 */
package com.evnevo.happygo.bean;

public class GuideResponse {
    private String picUrl;
    private String id;
    private String name;
    private String address;
    private String linkTarget;
    private String target2;
    private String args;
    /**
     * isInside and needRedirectInfo are text, so any check compares strings rather than testing a
     * boolean.
     */
    private String isInside;
    private String url;
    private String needRedirectInfo;
    private String redirectSrcType;

    public String getPicUrl() {
        return picUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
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

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }
}
