/*
 * Holds a search keyword and a long time value. Both are set only in the constructor and then only
 * read through the getters.
 */
package com.evnevo.happygo.bean;

public class StoreSearchHistoryBean {
    private String keyWord;
    private long time;

    public StoreSearchHistoryBean(String keyWord, long time) {
        this.keyWord = keyWord;
        this.time = time;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public long getTime() {
        return time;
    }
}
