/*
 * Holds four strings and a list of events, and implements Parcelable so the whole set can be
 * written to and rebuilt from an Android Parcel. writeToParcel writes the four strings, then the
 * event count or -1 for a null list, then five strings per event, and the Parcel constructor reads
 * that same sequence back, so both sides must change together. Each event is a non-static inner
 * MyBarcodeFindEvent that also serves as picker data through IPickerViewData.
 */
package com.evnevo.happygo.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import com.contrarywind.interfaces.IPickerViewData;

public class MyBarcodeFindEventResponse implements Parcelable {

    private String group_name;
    private String message;
    private String tier_code;
    private String branch_name;
    private ArrayList<MyBarcodeFindEvent> events;

    protected MyBarcodeFindEventResponse(Parcel in) {
        group_name = in.readString();
        message = in.readString();
        tier_code = in.readString();
        branch_name = in.readString();
        // Elements are read back field by field, pairing with the count and fields written
        // in writeToParcel; a count of -1 means the list was null.
        int count = in.readInt();
        // A count of 0 builds an empty list, so an empty list and a null list survive the round
        // trip as different values; -1, or any negative count, leaves events null.
        if (count >= 0) {
            events = new ArrayList<MyBarcodeFindEvent>(count);
            for (int i = 0; i < count; i++) {
                // Created inside the outer constructor, each event is bound to this response as
                // its enclosing instance, and the outer class may set the inner private fields
                // directly.
                MyBarcodeFindEvent event = new MyBarcodeFindEvent();
                event.id = in.readString();
                event.name = in.readString();
                event.content = in.readString();
                event.event_basic_id = in.readString();
                event.type = in.readString();
                events.add(event);
            }
        }
    }

    /**
     * Leaves every field null, including events.
     */
    public MyBarcodeFindEventResponse() {
    }

    public static final Creator<MyBarcodeFindEventResponse> CREATOR = new Creator<MyBarcodeFindEventResponse>() {
        @Override
        public MyBarcodeFindEventResponse createFromParcel(Parcel in) {
            return new MyBarcodeFindEventResponse(in);
        }

        @Override
        public MyBarcodeFindEventResponse[] newArray(int size) {
            return new MyBarcodeFindEventResponse[size];
        }
    };

    public String getBranch_name() {
        return branch_name;
    }

    public ArrayList<MyBarcodeFindEvent> getEvents() {
        return events;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getMessage() {
        return message;
    }

    public String getTier_code() {
        return tier_code;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setEvents(ArrayList<MyBarcodeFindEvent> events) {
        this.events = events;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTier_code(String tier_code) {
        this.tier_code = tier_code;
    }

    public class MyBarcodeFindEvent implements IPickerViewData {
        private String id;
        private String name;
        private String content;
        private String event_basic_id;
        private String type;


        /**
         * Returns "" for null, empty or the literal text "null"; for example a stored "null"
         * yields "", while " " comes back unchanged.
         */
        public String getContent() {
            if (TextUtils.isEmpty(content) || "null".equals(content)) {
                return "";
            } else {
                return content;
            }
        }

        public String getEvent_basic_id() {
            return event_basic_id;
        }

        public String getId() {
            return id;
        }

        /**
         * Applies the same null, empty and "null" filtering as getContent.
         */
        public String getName() {
            if (TextUtils.isEmpty(name) || "null".equals(name)) {
                return "";
            } else {
                return name;
            }
        }

        public String getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEvent_basic_id(String event_basic_id) {
            this.event_basic_id = event_basic_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the raw name field rather than getName, so the picker receives null or the
         * literal "null" unfiltered.
         */
        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }

    /**
     * Returns 0 because only strings and ints are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(group_name);
        dest.writeString(message);
        dest.writeString(tier_code);
        dest.writeString(branch_name);
        // A null events list is written as a count of -1.
        if (events == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(events.size());
            // Each event's five strings go out in the order id, name, content, event_basic_id,
            // type, matching the reads in the Parcel constructor; every element must be non-null,
            // since its fields are read directly.
            for (MyBarcodeFindEvent event : events) {
                dest.writeString(event.id);
                dest.writeString(event.name);
                dest.writeString(event.content);
                dest.writeString(event.event_basic_id);
                dest.writeString(event.type);
            }
        }
    }
}
