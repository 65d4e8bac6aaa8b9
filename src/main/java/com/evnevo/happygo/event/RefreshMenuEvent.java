package com.evnevo.happygo.event;

import com.evnevo.happygo.bean.MenuResponse;

import java.util.ArrayList;

public class RefreshMenuEvent {
    /**
     * The initial empty list is replaced by the constructor, so null can be returned.
     */
    ArrayList<MenuResponse> mNewData = new ArrayList<MenuResponse>();

    public RefreshMenuEvent(ArrayList<MenuResponse> data) {
        mNewData = data;
    }

    public ArrayList<MenuResponse> getNewData() {
        return mNewData;
    }

    public void setNewData(ArrayList<MenuResponse> newData) {
        mNewData = newData;
    }
}
