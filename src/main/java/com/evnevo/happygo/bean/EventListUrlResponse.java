/*
 * Holds one URL string and is Serializable, so it can go through Java serialization, for example
 * as a Bundle extra.
 */
package com.evnevo.happygo.bean;

import java.io.Serializable;

public class EventListUrlResponse implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
