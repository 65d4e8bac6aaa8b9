/*
 * Keyword entry with public, mutable fields. The constructor sets only id and keywords, which
 * leaves isSelected false, loginId, userName and status empty, and the three time fields at 0.
 */
package com.evnevo.happygo.bean;

public class SubscribeKeyword {
    public long id;
    public String keywords;//關鍵字
    public boolean isSelected = false;//是否被選
    public String loginId = "";
    public String userName = "";
    public String status = "";
    public long createTime = 0L;
    public long updateTime = 0L;
    public long deleteTime = 0L;

    public SubscribeKeyword(long id, String keywords) {
        this.id = id;
        this.keywords = keywords;
    }

}
