/*
 * Read-only record of a terms type, its version string and whether it was agreed. agree is false
 * when unset.
 */
package com.evnevo.happygo.bean;

public class checkTermsResponse {

    private String type;
    private String version;
    private boolean agree;

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAgree() {
        return agree;
    }

}
