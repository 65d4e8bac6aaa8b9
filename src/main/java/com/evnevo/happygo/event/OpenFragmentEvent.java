package com.evnevo.happygo.event;

import me.yokeyword.fragmentation.d_2;

/**
 * openType defaults to empty and isPopTarget to true when the shorter constructors are used;
 * openFragment is final and never reassigned.
 */
public class OpenFragmentEvent {

    private final d_2 openFragment;
    private String openType = "";
    private boolean isPopTarget = true;

    public OpenFragmentEvent(d_2 openFragment) {
        this.openFragment = openFragment;
    }

    public OpenFragmentEvent(d_2 f, String openType) {
        this.openFragment = f;
        this.openType = openType;
    }

    public OpenFragmentEvent(d_2 f, String openType, boolean isPopTarget){
        this.openFragment = f;
        this.openType = openType;
        this.isPopTarget = isPopTarget;
    }

    public d_2 getOpenFragment() {
        return openFragment;
    }

    public String getOpenType() {
        return openType;
    }

    public boolean isPopTarget() {
        return isPopTarget;
    }
}
