/*
 * Holds a list of string arrays; the constructor replaces the initial empty list with the
 * argument, so the field may end up null.
 */
package com.evnevo.happygo.event;

import java.util.ArrayList;
import java.util.List;

public class MapTagEvent {

    private List<String[]> chooseList = new ArrayList<>();

    public MapTagEvent(List<String[]> chooseList) {
        this.chooseList = chooseList;
    }

    public List<String[]> getChooseList() {
        return chooseList;
    }

}
