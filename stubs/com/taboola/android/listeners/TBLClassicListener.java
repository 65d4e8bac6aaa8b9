// Plain stand-in for the Taboola SDK (com.taboola.android): told of clicks on a unit's items; true lets the SDK
// open the item.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
        return true;
    }
}
