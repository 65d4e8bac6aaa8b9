// Plain stand-in for the Taboola SDK (com.taboola.android): a page that units are added to.
package com.taboola.android;

import com.taboola.android.listeners.TBLClassicListener;

public class TBLClassicPage {
    private final String pageUrl;
    private final String pageType;

    TBLClassicPage(String pageUrl, String pageType) {
        this.pageUrl = pageUrl;
        this.pageType = pageType;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * The unit keeps only the placement here; Taboola also applies the mode, placement type and
     * listener.
     */
    public TBLClassicUnit addUnitToPage(TBLClassicUnit unit, String placement, String mode, int placementType,
                                        TBLClassicListener listener) {
        unit.attach(this, placement, mode, placementType, listener);
        return unit;
    }
}
