// Plain stand-in for the Taboola SDK (com.taboola.android): the publisher name given at init.
package com.taboola.android;

public class TBLPublisherInfo {
    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherName() {
        return publisherName;
    }
}
