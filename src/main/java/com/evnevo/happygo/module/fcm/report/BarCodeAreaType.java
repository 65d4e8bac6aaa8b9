/*
 * Labels the barcode page's button and scan areas, each constant keeping the fixed name getName
 * returns.
 */
package com.evnevo.happygo.module.fcm.report;

public enum  BarCodeAreaType implements AreaType {
    BtnArea(""),
    ScanArea("掃描");

    private String name;
    BarCodeAreaType(String name){
        this.name = name;
    }
    @Override
    public String getName() {
        return name;
    }
}
