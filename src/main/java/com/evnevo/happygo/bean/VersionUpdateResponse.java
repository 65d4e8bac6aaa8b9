/*
 * Holds an int update indicator and a text string; the indicator is 0 and the text null until set.
 */
package com.evnevo.happygo.bean;

public class VersionUpdateResponse {

    private int is_update;
    private String text;

    public int getIs_update() {
        return is_update;
    }

    public String getText() {
        return text;
    }

    public void setIs_update(int is_update) {
        this.is_update = is_update;
    }

    public void setText(String text) {
        this.text = text;
    }
}
