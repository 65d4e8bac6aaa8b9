/*
 * Holder for five private String values with getters and no setters. toString prints all of them.
 */
package com.evnevo.happygo.bean;

public class EinvoiceGetPageResponse {
    private String result;
    private String sg;
    private String url;
    private String token;
    private String access;

    public String getAccess() {
        return access;
    }

    public String getResult() {
        return result;
    }

    public String getSg() {
        return sg;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    /**
     * token and access appear verbatim in this output, so logging the object writes them out.
     */
    @Override
    public String toString() {
        return "EinvoiceGetPageResponse{" +
                "result='" + result + '\'' +
                ", sg='" + sg + '\'' +
                ", url='" + url + '\'' +
                ", token='" + token + '\'' +
                ", access='" + access + '\'' +
                '}';
    }
}
