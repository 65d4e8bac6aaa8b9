/*
 * Describes one menu-bar entry as eleven String fields and an int flag, exposed read-only through
 * getters, with isPinned turning the int into a yes-or-no answer and toString printing the
 * strings.
 */
package com.evnevo.happygo.bean;

public class MenuBarResponse {

    private String target2;
    private String target1;
    private String args;
    private String image;
    private String linkTarget;
    private String id;
    private String isInside;//是否內链
    private String title;
    private String url;
    private String needRedirectInfo;
    private String redirectSrcType;
    /**
     * Only the value 1 counts as pinned in isPinned; 0, 2 or -1 all read as not pinned, and an
     * absent key leaves 0.
     */
    private int isFixed;

    /**
     * There are no setters, so these private fields can be filled only reflectively, as a JSON
     * binder does.
     */
    public String getArgs() {
        return args;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIsInside() {
        return isInside;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getNeedRedirectInfo() {
        return needRedirectInfo;
    }

    public String getRedirectSrcType() {
        return redirectSrcType;
    }

    public String getTarget1() {
        return target1;
    }

    public String getTarget2() {
        return target2;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPinned() {
        return isFixed == 1;
    }

    /**
     * Prints every String field, with null shown as 'null' inside the quotes, but leaves out
     * isFixed, so the pinned state does not appear in this text.
     */
    @Override
    public String toString() {
        return "MenuBarResponse{" +
                "args='" + args + '\'' +
                ", image='" + image + '\'' +
                ", linkTarget='" + linkTarget + '\'' +
                ", id='" + id + '\'' +
                ", isInside='" + isInside + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", target2='" + target2 + '\'' +
                ", target1='" + target1 + '\'' +
                ", needRedirectInfo='" + needRedirectInfo + '\'' +
                ", redirectSrcType='" + redirectSrcType + '\'' +
                '}';
    }
}
