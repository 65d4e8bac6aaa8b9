/*
 * Holds a BottomNavigationView.BottomType that is set in the constructor.
 */
package com.evnevo.happygo.event;

import com.evnevo.happygo.view.BottomNavigationView;

public class LeadMainNavigationEvent {
    private BottomNavigationView.BottomType type;

    public LeadMainNavigationEvent(BottomNavigationView.BottomType type){
        this.type = type;
    }

    public BottomNavigationView.BottomType getType(){
        return type;
    }

    /**
     * Lets the target type be replaced after construction, so anyone holding this instance sees
     * the new value through getType.
     */
    public void setType(BottomNavigationView.BottomType type){
        this.type = type;
    }


}
