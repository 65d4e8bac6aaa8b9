/*
 * Holds a list of MenuResponse items that can be replaced through setNewData.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.MenuResponse;

import java.util.ArrayList;
import java.util.List;

public class RefreshMenuEvent {
    /**
     * The empty list created here is discarded whenever the constructor runs, so a null argument
     * leaves the field null.
     */
    List<MenuResponse> mNewData = new ArrayList<MenuResponse>();

    public RefreshMenuEvent(List<MenuResponse> data) {
        mNewData = data;
    }

    public List<MenuResponse> getNewData() {
        return mNewData;
    }

    public void setNewData(List<MenuResponse> newData) {
        mNewData = newData;
    }
}
