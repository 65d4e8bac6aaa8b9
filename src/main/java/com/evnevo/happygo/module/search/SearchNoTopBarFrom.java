/*
 * Entry points that select the search screen's history, hint and routing.
 */
package com.evnevo.happygo.module.search;

public enum SearchNoTopBarFrom {
    FROMNEAR,
    FROMEXCHANGE,
    FROMALLCHANGE,
    FROMACTIVITY,
    FROMCOUPON,
    FROMDONATION,
    LIVERANGE,
    GIFT_BOX_SEARCH_HISTORY
}
