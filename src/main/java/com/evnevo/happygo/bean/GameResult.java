/*
 * Wraps a data object that wraps a gift with image URL, name and id. Each getter returns null if
 * its level was never set, so a check is needed before going deeper.
 */
package com.evnevo.happygo.bean;

public class GameResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GiftBean gift;

        public GiftBean getGift() {
            return gift;
        }

        public static class GiftBean {
            private String imageUrl;
            private String name;
            private String id;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
