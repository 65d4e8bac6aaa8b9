/*
 * Builds the JSON request body tree. JsonData holds placements, user, view, source and app, and
 * Gson writes each under the key named in its @SerializedName annotation. App nests MobileData,
 * which nests MobileApp, so the app section comes out as app, then mobileData, then another app.
 * Every nested class takes all its fields through its constructor, so a caller builds the tree
 * bottom-up: MobileApp, then MobileData, then App, and finally assigns them to a JsonData. The
 * outer class has no members of its own.
 */
package com.evnevo.happygo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaboolaPostDataBody {

    public static class JsonData {

        /**
         * The JSON keys are fixed by the annotations, so renaming a Java field here does not
         * change the serialized output.
         */
        @SerializedName(value = "placements")
        public List<Placement> placements;
        @SerializedName(value = "user")
        public User user;
        @SerializedName(value = "view")
        public View view;
        @SerializedName(value = "source")
        public Source source;
        @SerializedName(value = "app")
        public App app;

        public static class Placement {
            @SerializedName(value = "name")
            public String name;
            @SerializedName(value = "organicType")
            public String organicType;
            @SerializedName(value = "recCount")
            public int recCount;

            /**
             * Parameters come in the order name, recCount, organicType, which is not the order the
             * fields are declared in. recCount is an int, so it always has a value.
             */
            public Placement(String name, int recCount, String organicType) {
                this.name = name;
                this.recCount = recCount;
                this.organicType = organicType;
            }
        }

        public static class User {
            @SerializedName(value = "session")
            public String session;
            @SerializedName(value = "device")
            public String device;
            @SerializedName(value = "agent")
            public String agent;

            /**
             * Parameters come in the order agent, session, device. All three are Strings, so
             * swapped arguments compile without error and land under the wrong JSON keys.
             */
            public User(String agent, String session, String device) {
                this.agent = agent;
                this.session = session;
                this.device = device;
            }

        }

        public static class View {
            @SerializedName(value = "id")
            public String id;

            public View(String id) {
                this.id = id;
            }

        }

        public static class Source {

            @SerializedName(value = "id")
            public String id;

            @SerializedName(value = "url")
            public String url;

            @SerializedName(value = "type")
            public String type;

            /**
             * Parameters come in the order id, type, url, while the fields are declared as id,
             * url, type; the compiler cannot catch swapped String arguments.
             */
            public Source(String id, String type, String url) {
                this.id = id;
                this.type = type;
                this.url = url;
            }

        }

        public static class App {

            @SerializedName(value = "apiKey")
            public String apiKey;
            @SerializedName(value = "origin")
            public String origin;
            @SerializedName(value = "type")
            public String type;
            @SerializedName(value = "name")
            public String name;
            @SerializedName(value = "mobileData")
            public MobileData mobileData;

            /**
             * Takes all five members, in the order apiKey, origin, type, name, mobileData.
             * mobileData has to be built first.
             */
            public App(String apiKey, String origin, String type, String name, MobileData mobileData) {
                this.apiKey = apiKey;
                this.origin = origin;
                this.type = type;
                this.name = name;
                this.mobileData = mobileData;
            }

        }

        public static class MobileData {
            /**
             * The inner key is also "app", so the JSON nests an app object inside app.mobileData.
             */
            @SerializedName(value = "app")
            public MobileApp app;

            public MobileData(MobileApp app) {
                this.app = app;
            }

        }

        public static class MobileApp {

            /**
             * Parameters come in the order id, name, version, while the fields are declared as id,
             * version, name.
             */
            public MobileApp(String id, String name, String version) {
                this.id = id;
                this.name = name;
                this.version = version;
            }

            @SerializedName(value = "id")
            public String id;
            @SerializedName(value = "version")
            public String version;
            @SerializedName(value = "name")
            public String name;

        }
    }
}
