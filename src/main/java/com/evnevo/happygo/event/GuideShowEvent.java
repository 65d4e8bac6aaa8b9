/*
 * Pairs a controller string with a list of guide responses, both kept as the references passed in.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.GuideResponse;

import java.io.Serializable;
import java.util.List;

public class GuideShowEvent implements Serializable {

    private String controller;
    private List<GuideResponse> data;

    public GuideShowEvent(String controller, List<GuideResponse> data) {
        this.controller = controller;
        this.data = data;
    }

    public String getController() {
        return controller;
    }

    /**
     * Returns the caller's list itself, so any change made through it is seen by every other
     * holder of that list.
     */
    public List<GuideResponse> getDataList() {
        return data;
    }

}
