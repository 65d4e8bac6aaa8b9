/*
 * Labels the search area and list area of a search list page, each with a fixed name.
 */
package com.evnevo.happygo.module.fcm.report;

public enum SearchListAreaType implements AreaType {
    SearchArea("搜索區"),
    ListArea("列表區");
    private String name;
    SearchListAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }
}
