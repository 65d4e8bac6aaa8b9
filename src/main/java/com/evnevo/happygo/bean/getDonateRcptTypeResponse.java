/*
 * Read-only holder for a user's name, email and receipt-type string, plus hg_uid, which no getter
 * returns. Because the class implements Serializable, Java serialization carries all four fields.
 */
package com.evnevo.happygo.bean;

import java.io.Serializable;

public class getDonateRcptTypeResponse implements Serializable {

    private String user_name;
    private String user_email;
    private String hg_uid;
    private String recpt_type;

    public String getRecpt_type() {
        return recpt_type;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_name() {
        return user_name;
    }
}
