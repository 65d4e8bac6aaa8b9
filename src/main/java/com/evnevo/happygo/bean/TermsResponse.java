/*
 * Holds the type, name, version and content text of a terms document. The fields are public and
 * also exposed through getters, and there are no setters.
 */
package com.evnevo.happygo.bean;

public class TermsResponse {
    public String type;
    public String termsName;
    public String version;
    public String content;

    public String getContent() {
        return content;
    }

    public String getTermsName() {
        return termsName;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
