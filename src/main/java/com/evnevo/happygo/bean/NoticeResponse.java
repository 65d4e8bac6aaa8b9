/*
 * Holds a notice's type, title and content strings, plus a long id and an int readed value, all
 * read-only; on a new instance both numbers are 0.
 */
package com.evnevo.happygo.bean;

public class NoticeResponse {
    private String type;
    private int readed;
    private String title;
    private String content;
    private long id;

    public String getType() {
        return type;
    }

    public int getReaded() {
        return readed;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }
}
