/*
 * Three public string fields, read and written directly without accessors.
 */
package com.evnevo.happygo.bean;

public class HealthPointResponse {

    public String code;
    public String point;
    public String url;
}
