/*
 * Holds a d point inquiry response: the regular and limited-time balances, the response date and
 * the result, all as strings. A nested Common holds the member's d point number. There are only
 * getters and setters, with no parsing or validation.
 */
package com.evnevo.happygo.module.channel.card;

/**
 * 參照 d 點數照會
 */
public class DocomoPointReference {

    /**
     * Null until set; every getter returns whatever was last stored.
     */
    private Common api_identity_common;
    private String limitedtime_d_point; //限時點數
    private String normal_d_point;  //行動D幣餘額
    private String response_date;
    private String result;


    public Common getApi_identity_common() {
        return api_identity_common;
    }

    public String getLimitedtime_d_point() {
        return limitedtime_d_point;
    }

    public String getNormal_d_point() {
        return normal_d_point;
    }

    public String getResponse_date() {
        return response_date;
    }

    public String getResult() {
        return result;
    }

    public void setApi_identity_common(Common api_identity_common) {
        this.api_identity_common = api_identity_common;
    }

    public void setLimitedtime_d_point(String limitedtime_d_point) {
        this.limitedtime_d_point = limitedtime_d_point;
    }

    public void setNormal_d_point(String normal_d_point) {
        this.normal_d_point = normal_d_point;
    }

    public void setResponse_date(String response_date) {
        this.response_date = response_date;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each Common can only be created through an enclosing
     * DocomoPointReference instance.
     */
    public class Common {
        private String d_pt_number; //會員 ID

        public String getD_pt_number() {
            return d_pt_number;
        }

        public void setD_pt_number(String d_pt_number) {
            this.d_pt_number = d_pt_number;
        }
    }
}
