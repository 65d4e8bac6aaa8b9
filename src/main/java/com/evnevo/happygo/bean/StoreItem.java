/*
 * Adapts one place to the maps clustering ClusterItem, so a cluster manager can position it and
 * show its title and snippet.
 */
package com.evnevo.happygo.bean;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A place shown as a marker on the task map.
 */
public class StoreItem implements ClusterItem {
    private final LatLng position;
    private final String title;
    private final String snippet;

    /**
     * The coordinates are wrapped once into a final LatLng, so the item cannot move after it is
     * added.
     */
    public StoreItem(double lat, double lng, String title, String snippet) {
        this.position = new LatLng(lat, lng);
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    /**
     * Returns null, so no z-index is set for this marker.
     */
    @Override
    public Float getZIndex() {
        return null;
    }
}
