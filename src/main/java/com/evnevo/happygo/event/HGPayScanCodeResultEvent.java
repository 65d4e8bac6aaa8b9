/*
 * Wraps a scan result string; getResult returns it as stored, which is null when constructed with
 * null.
 */
package com.evnevo.happygo.event;

public class HGPayScanCodeResultEvent {

    private String result;

    public HGPayScanCodeResultEvent(String result) {
        this.result = result;
    }

    public String getResult() {
        if (result != null) {
            return result;
        }
        return null;
    }
}
