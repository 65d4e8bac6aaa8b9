/*
 * Carries a health-point query result: a status decoded from a string code, plus the point and url
 * strings as received.
 */
package com.evnevo.happygo.repository.health;

import com.evnevo.happygo.repository.ApiException;

public class HealthPointInfo {

    public enum Status {
        NORMAL,
        NOT_JOINED,
        NOT_LOGGED_IN;

        /**
         * Only the exact codes 5000, 5100 and 9999 map to a status; null or any other code throws
         * ApiException.
         */
        public static Status from(String code) {
            if ("5000".equals(code)) {
                return NORMAL;
            }
            if ("5100".equals(code)) {
                return NOT_JOINED;
            }
            if ("9999".equals(code)) {
                return NOT_LOGGED_IN;
            }
            throw new ApiException("健康點數狀態未知" + code);
        }
    }

    public final Status status;
    public final String point;
    public final String url;

    public HealthPointInfo(Status status, String point, String url) {
        this.status = status;
        this.point = point;
        this.url = url;
    }
}
