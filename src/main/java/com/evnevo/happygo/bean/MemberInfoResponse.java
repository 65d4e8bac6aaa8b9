/*
 * Holds one member's profile as separate fields that Gson fills by matching JSON keys to field
 * names, with one key renamed by annotation, and that callers then read through getters. Almost
 * every value is kept as the text received, so parsing, trimming and null checks fall to whoever
 * reads it; BIRTHDAY and MEM_GRADE_EXPIRE_TIME are the only numeric fields. Implementing
 * Serializable lets a whole instance go through Java serialization. There is no validation, and
 * each setter simply overwrites its field.
 */
package com.evnevo.happygo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberInfoResponse implements Serializable {


    /**
     * MESSAGE sits on the same object as the member fields, so one parsed response carries both
     * the message text and the profile data.
     */
    private String MESSAGE;

    private String UID;
    private String ID_NO;
    private String STATUS;
    private String NAME;
    /**
     * BIRTHDAY is held as a number while ISSUE_DATE and CREATE_DATETIME are Strings, so each needs
     * its own conversion, and its unit is not fixed by this class; it stays 0 when the JSON omits
     * it.
     */
    private long BIRTHDAY = 0;
    private String SEX;
    private String EMAIL;
    private String MPHONE;
    private String ZIP;
    private String ADDRESS2;
    private String TEL;
    private String NICKNAME;
    private String MEM_GRADE_CODE;
    private String MEM_GRADE_DESC;
    /**
     * MEM_GRADE_CODE, MEM_GRADE_DESC and this long have getters but no setters, so, being private,
     * they can be filled only reflectively, as Gson does, and stay null or 0 on an instance built
     * with new.
     */
    private long MEM_GRADE_EXPIRE_TIME;
    /**
     * A hyphen cannot appear in a Java identifier, so this annotation binds the JSON key E-DM to
     * the field EDM; it is a separate value from SEND_EDM, and getEDM and setEDM use the Java name
     * only.
     */
    @SerializedName("E-DM")
    private String EDM;
    private String PIC;
    private String FNAME;
    private String LNAME;
    private String TEL2;
    private String ADD_NO;
    private String NEIGH_NO;
    private String ROAD_SECTI;
    private String ADD_FL;
    private String ALLY_NO1;
    private String ALLEY_NO2;
    private String ADD_SUB;
    private String MERCHANT_ID;
    private String STORE_ID;
    private String MARRIED;
    private String OCCUPATION;//職業
    private String REL_CARD;//關係卡
    private String EMP_NO;//關係卡號碼1
    private String EMP_NO2;//關係卡號碼2
    private String EMP_NO3;//關係卡號碼3
    private String VIP_MEMBER;//vip
    /**
     * INCOME, FAMILY_NUM and AGE are kept as text, so any arithmetic on them has to parse first
     * and cope with null or non-numeric values.
     */
    private String INCOME;//收入
    private String EDUC;//教育程度
    private String FAMILY_NUM;//家庭人數
    /**
     * SEND_EDM, SEND_TRANS, REDEEM_FLAG and VIP_MEMBER are Strings rather than booleans, so
     * callers compare against whatever flag text was received, and this class supplies no default.
     */
    private String SEND_EDM;//是否寄送EDM
    private String SEND_TRANS;//是否寄送交易明細
    private String FLAG3;
    private String REMARK3;//備註3
    private String REDEEM_FLAG;//紅利
    private String ISSUE_DATE;//發卡日期
    private String TRANCE_NO;
    private String CREATE_DATETIME;
    private String AGE;//年齡
    private String NATION;//國籍
    private String CITY_ID;
    private String HSIEN_ID;
    private String VILLAGE_ID;
    private String ROAD_NAME;
    private String GROUP_ID;


    /**
     * Every getter returns its field unchanged, with no trimming or null replacement, so a missing
     * JSON key surfaces as null, or as 0 for the two long fields.
     */
    public String getADDRESS2() {
        return ADDRESS2;
    }

    public String getADD_FL() {
        return ADD_FL;
    }

    public String getADD_NO() {
        return ADD_NO;
    }

    public String getADD_SUB() {
        return ADD_SUB;
    }

    public String getAGE() {
        return AGE;
    }

    public String getALLEY_NO2() {
        return ALLEY_NO2;
    }

    public String getALLY_NO1() {
        return ALLY_NO1;
    }

    /**
     * Returns 0 both when the JSON held 0 and when it had no birthday key, so 0 alone cannot tell
     * those cases apart.
     */
    public long getBIRTHDAY() {
        return BIRTHDAY;
    }

    public String getCITY_ID() {
        return CITY_ID;
    }

    public String getCREATE_DATETIME() {
        return CREATE_DATETIME;
    }

    public String getEDM() {
        return EDM;
    }

    public String getEDUC() {
        return EDUC;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getEMP_NO2() {
        return EMP_NO2;
    }

    public String getEMP_NO3() {
        return EMP_NO3;
    }

    public String getFAMILY_NUM() {
        return FAMILY_NUM;
    }

    public String getFLAG3() {
        return FLAG3;
    }

    public String getFNAME() {
        return FNAME;
    }

    public String getGROUP_ID() {
        return GROUP_ID;
    }

    public String getHSIEN_ID() {
        return HSIEN_ID;
    }

    public String getID_NO() {
        return ID_NO;
    }

    public String getINCOME() {
        return INCOME;
    }

    public String getISSUE_DATE() {
        return ISSUE_DATE;
    }

    public String getLNAME() {
        return LNAME;
    }

    public String getMARRIED() {
        return MARRIED;
    }

    public String getMEM_GRADE_CODE() {
        return MEM_GRADE_CODE;
    }

    public String getMEM_GRADE_DESC() {
        return MEM_GRADE_DESC;
    }

    /**
     * With no setter available, this returns the deserialized value, or 0 on an instance built in
     * code.
     */
    public long getMEM_GRADE_EXPIRE_TIME() {
        return MEM_GRADE_EXPIRE_TIME;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getMPHONE() {
        return MPHONE;
    }

    public String getNAME() {
        return NAME;
    }

    public String getNATION() {
        return NATION;
    }

    public String getNEIGH_NO() {
        return NEIGH_NO;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public String getOCCUPATION() {
        return OCCUPATION;
    }

    public String getPIC() {
        return PIC;
    }

    public String getREDEEM_FLAG() {
        return REDEEM_FLAG;
    }

    public String getREL_CARD() {
        return REL_CARD;
    }

    public String getREMARK3() {
        return REMARK3;
    }

    public String getROAD_NAME() {
        return ROAD_NAME;
    }

    public String getROAD_SECTI() {
        return ROAD_SECTI;
    }

    public String getSEND_EDM() {
        return SEND_EDM;
    }

    public String getSEND_TRANS() {
        return SEND_TRANS;
    }

    public String getSEX() {
        return SEX;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getSTORE_ID() {
        return STORE_ID;
    }

    public String getTEL() {
        return TEL;
    }

    public String getTEL2() {
        return TEL2;
    }

    public String getTRANCE_NO() {
        return TRANCE_NO;
    }

    public String getUID() {
        return UID;
    }

    public String getVILLAGE_ID() {
        return VILLAGE_ID;
    }

    public String getVIP_MEMBER() {
        return VIP_MEMBER;
    }

    public String getZIP() {
        return ZIP;
    }

    /**
     * Setters store the argument as given, including null, and nothing re-checks related fields
     * such as the address parts against each other.
     */
    public void setADDRESS2(String ADDRESS2) {
        this.ADDRESS2 = ADDRESS2;
    }

    public void setADD_FL(String ADD_FL) {
        this.ADD_FL = ADD_FL;
    }

    public void setADD_NO(String ADD_NO) {
        this.ADD_NO = ADD_NO;
    }

    public void setADD_SUB(String ADD_SUB) {
        this.ADD_SUB = ADD_SUB;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public void setALLEY_NO2(String ALLEY_NO2) {
        this.ALLEY_NO2 = ALLEY_NO2;
    }

    public void setALLY_NO1(String ALLY_NO1) {
        this.ALLY_NO1 = ALLY_NO1;
    }

    public void setBIRTHDAY(long BIRTHDAY) {
        this.BIRTHDAY = BIRTHDAY;
    }

    public void setCITY_ID(String CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public void setCREATE_DATETIME(String CREATE_DATETIME) {
        this.CREATE_DATETIME = CREATE_DATETIME;
    }

    /**
     * Sets the value that the annotation ties to the E-DM key, so Gson writes it back out under
     * that key rather than under EDM.
     */
    public void setEDM(String EDM) {
        this.EDM = EDM;
    }

    public void setEDUC(String EDUC) {
        this.EDUC = EDUC;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setEMP_NO(String EMP_NO) {
        this.EMP_NO = EMP_NO;
    }

    public void setEMP_NO2(String EMP_NO2) {
        this.EMP_NO2 = EMP_NO2;
    }

    public void setEMP_NO3(String EMP_NO3) {
        this.EMP_NO3 = EMP_NO3;
    }

    public void setFAMILY_NUM(String FAMILY_NUM) {
        this.FAMILY_NUM = FAMILY_NUM;
    }

    public void setFLAG3(String FLAG3) {
        this.FLAG3 = FLAG3;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public void setGROUP_ID(String GROUP_ID) {
        this.GROUP_ID = GROUP_ID;
    }

    public void setHSIEN_ID(String HSIEN_ID) {
        this.HSIEN_ID = HSIEN_ID;
    }

    public void setID_NO(String ID_NO) {
        this.ID_NO = ID_NO;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setISSUE_DATE(String ISSUE_DATE) {
        this.ISSUE_DATE = ISSUE_DATE;
    }

    public void setLNAME(String LNAME) {
        this.LNAME = LNAME;
    }

    public void setMARRIED(String MARRIED) {
        this.MARRIED = MARRIED;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setMPHONE(String MPHONE) {
        this.MPHONE = MPHONE;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setNATION(String NATION) {
        this.NATION = NATION;
    }

    public void setNEIGH_NO(String NEIGH_NO) {
        this.NEIGH_NO = NEIGH_NO;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = OCCUPATION;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public void setREDEEM_FLAG(String REDEEM_FLAG) {
        this.REDEEM_FLAG = REDEEM_FLAG;
    }

    public void setREL_CARD(String REL_CARD) {
        this.REL_CARD = REL_CARD;
    }

    public void setREMARK3(String REMARK3) {
        this.REMARK3 = REMARK3;
    }

    public void setROAD_NAME(String ROAD_NAME) {
        this.ROAD_NAME = ROAD_NAME;
    }

    public void setROAD_SECTI(String ROAD_SECTI) {
        this.ROAD_SECTI = ROAD_SECTI;
    }

    public void setSEND_EDM(String SEND_EDM) {
        this.SEND_EDM = SEND_EDM;
    }

    public void setSEND_TRANS(String SEND_TRANS) {
        this.SEND_TRANS = SEND_TRANS;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSTORE_ID(String STORE_ID) {
        this.STORE_ID = STORE_ID;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public void setTEL2(String TEL2) {
        this.TEL2 = TEL2;
    }

    public void setTRANCE_NO(String TRANCE_NO) {
        this.TRANCE_NO = TRANCE_NO;
    }

    /**
     * UID is replaced like any other field; nothing in this class guards it against change or
     * compares it with ID_NO.
     */
    public void setUID(String UID) {
        this.UID = UID;
    }

    public void setVILLAGE_ID(String VILLAGE_ID) {
        this.VILLAGE_ID = VILLAGE_ID;
    }

    public void setVIP_MEMBER(String VIP_MEMBER) {
        this.VIP_MEMBER = VIP_MEMBER;
    }

    public void setZIP(String ZIP) {
        this.ZIP = ZIP;
    }
}
