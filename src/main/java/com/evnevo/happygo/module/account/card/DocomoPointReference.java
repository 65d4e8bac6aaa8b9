/*
 * Plain holder for a point-reference reply. It carries a result value, the normal and limited-time
 * point amounts and the response date, all kept as strings, plus a nested Common carrying a
 * d_pt_number. Each field has a matching getter and setter, and no value is checked or converted.
 */
package com.evnevo.happygo.module.account.card;

public class DocomoPointReference {

    private String result;
    private String normal_d_point;
    private String limitedtime_d_point;
    private String response_date;
    private Common api_identity_common;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNormal_d_point() {
        return normal_d_point;
    }

    public void setNormal_d_point(String normal_d_point) {
        this.normal_d_point = normal_d_point;
    }

    public String getLimitedtime_d_point() {
        return limitedtime_d_point;
    }

    public void setLimitedtime_d_point(String limitedtime_d_point) {
        this.limitedtime_d_point = limitedtime_d_point;
    }

    public String getResponse_date() {
        return response_date;
    }

    public void setResponse_date(String response_date) {
        this.response_date = response_date;
    }

    public Common getApi_identity_common() {
        return api_identity_common;
    }

    public void setApi_identity_common(Common api_identity_common) {
        this.api_identity_common = api_identity_common;
    }

    /**
     * Common is an inner, non-static class, so each instance is tied to an enclosing
     * DocomoPointReference and cannot be created without one.
     */
    public class Common {

        private String d_pt_number;

        public String getD_pt_number() {
            return d_pt_number;
        }

        public void setD_pt_number(String d_pt_number) {
            this.d_pt_number = d_pt_number;
        }
    }
}
