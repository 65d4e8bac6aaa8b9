/*
 * Holds a two-level place list: each areaData entry carries a name and a districts list, and each
 * district entry carries only a name. Everything is read-only, and on an instance built with new
 * both lists are null.
 */
package com.evnevo.happygo.bean;

import java.util.List;

public class TwAreaData {
    private List<AreaDataBean> areaData;

    public List<AreaDataBean> getAreaData() {
        return areaData;
    }

    public static class AreaDataBean {
        private String name;
        private List<DistrictsBean> districts;

        public String getName() {
            return name;
        }

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        public static class DistrictsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
