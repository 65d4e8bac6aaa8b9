/*
 * Holds loyalty_id, memberType and rocid as read-only strings, all null on an instance built with
 * new.
 */
package com.evnevo.happygo.bean;

public class SelMemberResponse {
    private String loyalty_id;
    private String memberType;
    private String rocid;

    public String getLoyalty_id() {
        return loyalty_id;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getRocid() {
        return rocid;
    }
}
