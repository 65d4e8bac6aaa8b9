/*
 * Plain holder of four invite-related values with only getters and setters, no checks and no
 * Parcelable support. The ivtNum field is a primitive, so it reads as zero when the source never
 * set it, while unset strings stay null.
 */
package com.evnevo.happygo.bean;

public class InviteCodeResponse {
    /**
     * beivtCode : string
     * code : string
     * groupCode : string
     * ivtNum : 0
     */

    private String beivtCode;
    private String code;
    private String groupCode;
    private int ivtNum;

    public String getBeivtCode() {
        return beivtCode;
    }

    public String getCode() {
        return code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getIvtNum() {
        return ivtNum;
    }

    public void setBeivtCode(String beivtCode) {
        this.beivtCode = beivtCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setIvtNum(int ivtNum) {
        this.ivtNum = ivtNum;
    }
}
