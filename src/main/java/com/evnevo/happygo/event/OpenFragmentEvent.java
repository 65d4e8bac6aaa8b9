/*
 * Describes a fragment to open, along with an open-type string and a pop-target flag.
 */
package com.evnevo.happygo.event;

import me.yokeyword.fragmentation.ISupportFragment;

public class OpenFragmentEvent {

    /**
     * Final, so every constructor must assign it and it cannot change afterwards.
     */
    private final ISupportFragment openFragment;
    /**
     * Defaults to the empty string when the one-argument constructor is used.
     */
    private String openType = "";
    /**
     * Stays true unless the three-argument constructor passes false; the two shorter constructors
     * keep this default.
     */
    private boolean isPopTarget = true;

    public OpenFragmentEvent(ISupportFragment openFragment) {
        this.openFragment = openFragment;
    }

    public OpenFragmentEvent(ISupportFragment f, String openType) {
        this.openFragment = f;
        this.openType = openType;
    }

    public OpenFragmentEvent(ISupportFragment f, String openType, boolean isPopTarget){
        this.openFragment = f;
        this.openType = openType;
        this.isPopTarget = isPopTarget;
    }

    public ISupportFragment getOpenFragment() {
        return openFragment;
    }

    public String getOpenType() {
        return openType;
    }

    public boolean isPopTarget() {
        return isPopTarget;
    }
}
