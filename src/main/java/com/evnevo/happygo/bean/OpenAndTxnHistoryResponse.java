package com.evnevo.happygo.bean;

import java.util.List;

/**
 * There are no setters, so getOpen and getTxn return null rather than an empty list when nothing
 * was filled in.
 */
public class OpenAndTxnHistoryResponse {
    private String updateDate;
    private List<openVo> open;
    private List<txnVo> txn;

    public List<openVo> getOpen() {
        return open;
    }

    public List<txnVo> getTxn() {
        return txn;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public static class openVo {
        private long openDate;

        public long getOpenDate() {
            return openDate;
        }
    }

    public static class txnVo {
        /**
         * These are primitive longs, so an unset value reads as 0, not null.
         */
        private long txnDate;
        private long realTxnAmt;
        private String groupNameChn;

        public String getGroupNameChn() {
            return groupNameChn;
        }

        public long getRealTxnAmt() {
            return realTxnAmt;
        }

        public long getTxnDate() {
            return txnDate;
        }
    }
}
