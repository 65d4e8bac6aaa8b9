package com.evnevo.happygo.bean;

public class SearchResponse {
    private String hotWord;
    private String createTime;
    private String id;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }
}
