/*
 * Stores the constructor's id argument in the final field result, which getResult returns.
 */
package com.evnevo.happygo.event;

public class TaskWebviewBannerEvent {

    public String getResult() {
        return result;
    }

    private final String result;
    public TaskWebviewBannerEvent(String id){
            this.result = id;
    }

}
