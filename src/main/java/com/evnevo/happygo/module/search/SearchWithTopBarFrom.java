/*
 * Named origins of a top-bar search: near filter, exchange, activity.
 */
package com.evnevo.happygo.module.search;

public enum SearchWithTopBarFrom {
    FROM_NEAR_FILTER, // 附近过滤进来
    FROM_EXCHANGE, // 换购
    FROM_ACTIVITY
}
