/*
 * Labels the member card page's only area, a banner, with the same name other banner areas use.
 */
package com.evnevo.happygo.module.fcm.report;

public enum MemberCardAreaType implements AreaType {
    BannerArea("廣告位");
    private String name;
    MemberCardAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }
}
