/*
 * Holds a hotWord, a createTime and an id. Only hotWord has a setter, so callers can replace the
 * text but not the numbers.
 */
package com.evnevo.happygo.bean;

public class SearchResponse {
    private String hotWord;
    private long createTime;
    private long id;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }
}
