/*
 * Models a nested response: a list of Placements, each with an Events object and a list of ListDTO
 * items, and each item carrying a list of ThumbnailDTO entries. Callers read it down the chain:
 * getPlacements, then getEvents or getList, then getUrl, getName, getBranding or getThumbnail. The
 * classes expose only getters, so none of the shown code assigns these fields. The outer class
 * implements Parcelable, and CREATOR delegates to the Parcel constructor.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaboolaNewsResponse implements Parcelable {

    private List<Placements> placements;

    protected TaboolaNewsResponse(Parcel in) {
    }

    public static final Creator<TaboolaNewsResponse> CREATOR = new Creator<TaboolaNewsResponse>() {
        @Override
        public TaboolaNewsResponse createFromParcel(Parcel in) {
            return new TaboolaNewsResponse(in);
        }

        @Override
        public TaboolaNewsResponse[] newArray(int size) {
            return new TaboolaNewsResponse[size];
        }
    };

    /**
     * Returns the stored list as is; it is null when the field has not been filled.
     */
    public List<Placements> getPlacements() {
        return placements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * One placement: id, name and ui strings, an Events object, and a list of items. Only events
     * and list have getters.
     */
    public static class Placements {
        private String id;
        private String name;
        private String ui;
        private Events events;
        private List<ListDTO> list;

        /**
         * Returns null when events has not been filled, so callers need to check before calling
         * getVisible.
         */
        public Events getEvents() {
            return events;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Holds available and visible as strings. Only visible has a getter, and it returns the
         * raw text, not a boolean.
         */
        public static class Events {
            private String available;
            private String visible;

            public String getVisible() {
                return visible;
            }
        }

        /**
         * One item with fifteen fields; only branding, name, thumbnail and url have getters.
         */
        public static class ListDTO {
            private Integer duration;
            private Integer views;
            private String branding;
            private String tat;
            private String description;
            private String name;
            private String created;
            private List<String> categories;
            private Boolean isdconlyprovider;
            private Boolean isdc;
            private String id;
            private String origin;
            private String url;
            private String type;
            private List<ThumbnailDTO> thumbnail;

            public String getBranding() {
                return branding;
            }

            public String getName() {
                return name;
            }

            public List<ThumbnailDTO> getThumbnail() {
                return thumbnail;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Builds a debug string with all fifteen fields. String fields are wrapped in single
             * quotes, so a null name prints as name='null'. Numbers, booleans and lists print
             * bare.
             */
            @Override
            public String toString() {
                // thumbnail prints each ThumbnailDTO with Object's default toString, since that
                // class defines none, so the thumbnail urls do not appear.
                return "ListDTO{" +
                        "type='" + type + '\'' +
                        ", thumbnail=" + thumbnail +
                        ", tat='" + tat + '\'' +
                        ", description='" + description + '\'' +
                        ", name='" + name + '\'' +
                        ", created='" + created + '\'' +
                        ", branding='" + branding + '\'' +
                        ", duration=" + duration +
                        ", views=" + views +
                        ", categories=" + categories +
                        ", isdconlyprovider=" + isdconlyprovider +
                        ", isdc=" + isdc +
                        ", id='" + id + '\'' +
                        ", origin='" + origin + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }

            /**
             * Holds only a url per thumbnail.
             */
            public static class ThumbnailDTO {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
