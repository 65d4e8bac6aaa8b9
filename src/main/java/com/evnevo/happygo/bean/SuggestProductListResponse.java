/*
 * Reuses ExchangeTopListResponse unchanged under a second type name, adding no fields or methods.
 */
package com.evnevo.happygo.bean;

public class SuggestProductListResponse extends ExchangeTopListResponse {
}
