/*
 * Wraps one URL string, returned unchanged by getURL, including null.
 */
package com.evnevo.happygo.event;

public class BrowserEvent {

    private String url;

    public BrowserEvent(String url){
        this.url =url;
    }

    public String getURL(){
        return url;
    }

}
