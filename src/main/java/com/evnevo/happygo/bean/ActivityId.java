/*
 * Mutable holder pairing a long imuid, a string hguid and an int type.
 */
package com.evnevo.happygo.bean;

public class ActivityId {
    public long imuid;
    public String hguid;
    public int type;

    public ActivityId(long imuid, String hguid, int type){
        this.imuid = imuid;
        this.hguid = hguid;
        this.type = type;
    }
}
