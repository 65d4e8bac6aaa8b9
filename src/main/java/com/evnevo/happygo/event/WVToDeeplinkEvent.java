/*
 * Wraps one URL string, returned unchanged by getURL, including null.
 */
package com.evnevo.happygo.event;

public class WVToDeeplinkEvent {

    private String url;

    public WVToDeeplinkEvent(String url){
        this.url =url;
    }

    public String getURL(){
        return url;
    }

}
