// Plain stand-in for the Taboola SDK (com.taboola.android): init keeps the publisher; pages are created locally.
// No content is fetched from the ad network.
package com.taboola.android;

public class Taboola {
    private static TBLPublisherInfo publisherInfo;

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLPublisherInfo getPublisherInfo() {
        return publisherInfo;
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }
}
