/*
 * Labels areas of the points-exchange page, from the banner area to nearby exchanges, each with a
 * fixed name that getName returns.
 */
package com.evnevo.happygo.module.fcm.report;

public enum ExchangeAreaType implements AreaType {

    BannerArea("廣告位"),
    ShopArea("精選店家"),
    ExchangeArea("熱門兌換"),
    SellArea("點轉點"),
    RecommendArea("推薦兌換"),
    NearArea("附近兌換");


    private String name;
    ExchangeAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }
}
