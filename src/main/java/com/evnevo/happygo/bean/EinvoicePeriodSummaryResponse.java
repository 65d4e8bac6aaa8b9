/*
 * Public fields. count is a boxed Integer that can be null, while status defaults to 0.
 */
package com.evnevo.happygo.bean;

public class EinvoicePeriodSummaryResponse {
    public String invPeriod;
    public Integer count;
    public int status;
}
