/*
 * Serializable holder for one controller string, set in the constructor and returned unchanged.
 */
package com.evnevo.happygo.event;

import java.io.Serializable;

public class GuideLoadEvent implements Serializable {

    private String controller;

    public GuideLoadEvent(String controller) {
        this.controller = controller;
    }

    public String getController() {
        return controller;
    }
}
