/*
 * Labels areas of the home page, each with a fixed name. BannerArea and ExchangeArea carry the
 * same text as the constants of the same name in ExchangeAreaType.
 */
package com.evnevo.happygo.module.fcm.report;

public enum HomeAreaType implements AreaType {

    HeadArea("上方訊息區"),
    ToolBar("功能Bar"),
    BannerArea("廣告位"),
    AtyArea("點點出任務"),
    ExchangeArea("熱門兌換"),
    GoodServiceArea("點點好服務"),
    MerchantHot("優惠活動"),
    OtimizationArea("點點優選"),
    IgcArea("常用功能");

    private String name;
    HomeAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }
}
