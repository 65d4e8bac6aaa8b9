/*
 * Categories of search: shop type, special shop, area, exchange kinds.
 */
package com.evnevo.happygo.module.search;

public enum SearchType {
    SHOP_TYPE,    //店铺类别
    SPECIAL_SHOP, //特殊店铺
    AREA, //地区
    EXCHANGE_TYPE,
    EXCHANGE_DEAL
}
